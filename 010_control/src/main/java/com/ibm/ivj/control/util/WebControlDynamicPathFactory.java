package com.ibm.ivj.control.util;

import com.ibm.ivj.util.base.Project;

import java.io.File;
import java.util.Vector;

public class WebControlDynamicPathFactory
{
    private static final String copyright = "(c) Copyright IBM Corporation 2000.";

    protected static final String separator = File.separator;

    /*
     * This is the name of the WebSphere Test Environment project.
     */
    public static final String webSphereProjName = "IBM WebSphere Test Environment";
    private static String jfaceJarName = "ControlCenter_jfaceall.jar";
    private static final int NUMBER_EXTRA_DIRECTORIES_CLASSPATHS = 15; 

    private static String [] defaultProjectClasspath =
    {
        webSphereProjName,
        "JFC class libraries",
        "IBM Persistence EJB Library",
        "IBM JSP Examples",
        "Servlet API Classes",
        "IBM Data Access Beans",
        "IBM XML Parser for Java",
        "JSP Page Compile Generated Code",
        "IBM IDE Utility local implementation",
        "IBM IDE Utility class libraries"
    };    
    
    private WebControlDynamicPathFactory () {}

    public static String getVAJHelpCfgFilename ()
    {
        String relativePath;
        relativePath = new StringBuffer (separator).append ("..").append (separator).append ("..").
                       append (separator).append ("doc").append (separator).append ("ivjhlp.cfg").toString();
                       
        // For example, java.home "C:\IBMVJava\program\jre" gives
        // "C:\IBMVJava\program\jre\..\..\doc\ivjhlp.cfg", the doc folder two levels up. An unset
        // property puts the text "null" in front.
        relativePath = new StringBuffer (String.valueOf (System.getProperty ("java.home"))).append (relativePath).toString();
         
        return relativePath;
    }
    
    public static Object [] getWebControlDefaultClasspath () {
       
        String sep = File.separator; 
        String jfacePath = getWebControlFullPath() + sep + "JFace";
        String rootProjPath = "."; 
        String classpath = System.getProperty("java.home");
        int index = classpath.toLowerCase().lastIndexOf("program");
        if( index != -1 ) {
      		rootProjPath = classpath.substring(0, index) + "project_resources" + sep;
        }
        
        // call this one to ensure that we get something valid here
        // we really just want the path to the IBM WebSphere Test Environment project
        String wasNsPath = getWebSphereFullPath();
        
        // The JFace jar is listed ahead of its own directory, and the WebSphere lib and properties
        // entries come last.
        return new Object[] { jfacePath + sep + jfaceJarName,
                jfacePath + sep,
                wasNsPath, 
                getWebControlToolsPath(),
                rootProjPath+"IBM Enterprise Extension Libraries",
                rootProjPath+"IBM Persistence EJB Libraries",
                rootProjPath+"IBM XML Parser for Java",
                wasNsPath + sep + "lib" + sep + "idb.jar",
                wasNsPath + sep + "properties" + sep };
    }

    public static String getWebControlFullPath() {
        return ".";
    }

    //
    // get the com-ibm-ivj-ui-webcontrolcenter directory
    // from the tools directory in VAJ's program home
    //
    public static String getWebControlToolsPath ()
    {
		String s = ".";
        //
        // try to get the path from the system property 'java.home'
        // if this fails, default to the current directory
        //
    	String prop = System.getProperty("java.home");
	    int index = prop.toLowerCase().lastIndexOf("program");
	    if (index != -1) 
            s = prop.substring(0, index) + "tools"+File.separator+"com-ibm-ivj-ui-webcontrolcenter";
		return s;
    }
    
    public static Object [] getWebSphereDefaultClasspath()
    {
        char sep = java.io.File.separatorChar;
        String classpath = null;
        int index = 0;
        
    	// On Windows the whole java.home is upper-cased before the search, so every path built
    	// from this prefix comes back in upper case. Elsewhere only a lowercase "program" matches.
    	if (!System.getProperty("os.name").startsWith("Windows")) {
	  	 classpath = System.getProperty("java.home");
	 	 index = classpath.lastIndexOf("program");
	} else {
	 	classpath = System.getProperty("java.home").toUpperCase ();
	 	index = classpath.lastIndexOf("PROGRAM");
	}
        
        String jspCompileDir = " ";
    	// A "program" match at position 0 or none at all leaves this entry as a single space.
    	if (index > 0) jspCompileDir = classpath.substring(0, index) + "project_resources"+sep+"JSP Page Compile Generated Code";

       /*
        * Collect the default projects that exist in VAJ - some may not exist.
        */
        Vector projects = new Vector();
        Project proj = null;
        
        // Projects not present in the workspace are skipped, so the array holds only those found,
        // in the order of defaultProjectClasspath.
        for (int i=0; i < defaultProjectClasspath.length; i++) {
            String defProj = defaultProjectClasspath[i];
            if( defProj != null ) {                         
                proj = FileUtil.getProjectFromVAJ( defProj );
                if( proj != null )
                    projects.addElement( proj );
            }
        }
        Project[] wsArray = FileUtil.makeProjectArrayFromVector(projects);
        
        proj = null;
        int cpArrayCounter = 0;
        // the projects plus the JSP compile directory
        int cpSize = wsArray.length + 1;
        // Sized as the projects found, one JSP compile entry, then exactly
        // NUMBER_EXTRA_DIRECTORIES_CLASSPATHS fixed entries. The assignments below fill 15 slots,
        // so adding or removing one means changing the constant. With 8 projects found, 8 + 1 + 15
        // = 24 slots, and the last is written at index 23.
        Object []cp =  new Object[ cpSize + NUMBER_EXTRA_DIRECTORIES_CLASSPATHS];
        
        int j = 0;
        for( ; j < cpSize-1; j++ )
            cp[j] = wsArray[cpArrayCounter++];
        
        cp[j++] = jspCompileDir;

    	// Outside the install layout (no "program" in java.home) the current directory stands for
    	// the project resources folder, as it does in getWebSphereFullPath.
    	String s = index < 0 ? "." : classpath.substring(0, index) + "project_resources";
    	
        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep;

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"hosts"+sep+"default_host"+sep+"default_app"+sep+"servlets";

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"hosts"+sep+"default_host"+sep+"default_app"+sep+"web";

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"lib"+sep+"ns.jar";

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"lib"+sep+"ibmwebas.jar";

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"lib"+sep+"servlet.jar";

        cp[j++] = s+sep+"IBM WebSphere Test Environment"+sep+"temp"+sep+"temp_dir";

		cp[j++] = s+sep+"JFC class libraries"+sep;

		cp[j++] = s+sep+"IBM Persistence EJB Library"+sep;

		cp[j++] = s+sep+"IBM JSP Examples"+sep;

		cp[j++] = s+sep+"Servlet API Classes"+sep;

		cp[j++] = s+sep+"IBM Data Access Beans"+sep;

		cp[j++] = s+sep+"IBM XML Parser for Java"+sep;

        cp[j++] = s+sep+"IBM IDE Utility local implementation"+sep;

        // This is the last slot, so j is not advanced and the array is filled exactly.
        cp[j] = s+sep+"IBM IDE Utility class libraries"+sep;

        return cp;
    }
    
    public static String getWebSphereFullPath()
    {
        String prop2ndTry = ".";
        //
        // try to get path from 'java.home' system property
        // if it fails, use the current directory
        //
        String prop1stTry = System.getProperty("java.home");
        // The search runs on a lower-cased copy but the cut is taken from the original string, so
        // the prefix keeps its case. For example, "C:\IBMVJava\program\jre" gives
        // "C:\IBMVJava\project_resources\IBM WebSphere Test Environment". Without "program" the
        // result is ".".
        int index = prop1stTry.toLowerCase().lastIndexOf("program");
        if( index != -1 ) {
            prop2ndTry = prop1stTry.substring(0, index) + "project_resources" + 
            File.separator + webSphereProjName;
        }
        return prop2ndTry;
    }
    
    public static String getWebSphereFullPathForwardSlash() {
        // Only backslashes change, so a path already using forward slashes, or the "." fallback,
        // comes back unchanged.
        return getWebSphereFullPath().replace('\\', '/');
    }
}
