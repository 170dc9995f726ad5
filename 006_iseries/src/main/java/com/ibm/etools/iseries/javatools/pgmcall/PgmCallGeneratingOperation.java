package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.pcmlmodel.PcmlMetaResource;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.util.PluginUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class PgmCallGeneratingOperation   extends WorkspaceModifyOperation   {
  	private String projectFolder;
  	private String packageName;
  	private String pcmlFileName;
  	private String projSrcPath;
  	private String fullPath;
  	private boolean genAppBean;
  	private int genWebServiceBean;
  	private IProgressMonitor monitor;
  	private IJavaProject iJavaProject;

  	private IProject iproject;
  	private Shell shell;
    private PgmCallWizard wizard;
  	private HostInfoModel hostInfo;
	private boolean genConfig;
    private String configFileName;
    private String serviceBeanName;
    // Classpath entries are only set for projects that are not J2EE web projects
    private boolean bSetJavaProperties = false;
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2005  All Rights Reserved."; 

	protected PgmCallGeneratingOperation(String projectFolder,
										 String projSrcPath,
										 String packageName,
										 String pcmlFileName,
										 String fullPath, 
										 IJavaProject iJavaProject, 
										 IProject iproject, 
										 Shell shell, 
										 boolean genAppBean,
										 int genWebServiceBean, 
										 boolean genConfig, 
										 String configFileName, 
										 String serviceBeaName,
										 PgmCallWizard wizard) {
		this.projectFolder = projectFolder;
		this.projSrcPath   = projSrcPath;
		this.packageName   = packageName;
		this.pcmlFileName  = pcmlFileName;
		this.fullPath      = fullPath;
		this.iJavaProject  = iJavaProject;
		this.iproject      = iproject;
		this.genAppBean    = genAppBean;
		this.genWebServiceBean = genWebServiceBean;
		this.shell            = shell;
		this.wizard = wizard;
		this.genConfig = genConfig;
		this.configFileName =   configFileName ;
		this.serviceBeanName = serviceBeaName;
		// The classpath is edited only for non-web projects. This flag is set only by this
		// constructor; the other constructor leaves it false.
		bSetJavaProperties =  ! PluginUtil.isJ2EEWebProject(iproject);
	}
	
    /**
     * Creates the operation without a wizard; the service bean name is also
     * used as the PCML file name.
     **/
    public PgmCallGeneratingOperation(String aProjectFolder,
                                      String aProjectSrcPath,
                                      String aPackageName,
                                      String aFullPath, 
                                      IJavaProject aIJavaProject, 
                                      IProject aIProject, 
                                      Shell aShell, 
                                      boolean aGenAppBean,
                                      int aGenWebService,
                                      boolean aGenerateConfiguration,
                                      String aConfigFilename,
                                      HostInfoModel aHostInfo,
                                      String aServiceBeanName) {
        this.projectFolder = aProjectFolder;
        this.projSrcPath   = aProjectSrcPath;
        this.packageName   = aPackageName;
        // Without a wizard, the service bean name doubles as the PCML file name.
        this.pcmlFileName  = aServiceBeanName;
        this.fullPath      = aFullPath;
        this.iJavaProject  = aIJavaProject;
        this.iproject      = aIProject;
        this.genAppBean    = aGenAppBean;
        this.genWebServiceBean = aGenWebService;
        this.shell            = aShell;
        this.genConfig = aGenerateConfiguration;
        this.hostInfo = aHostInfo;
        this.serviceBeanName = aServiceBeanName;
        this.configFileName  = aConfigFilename;
    }

	protected void execute(IProgressMonitor progressMonitor)
			throws CoreException, InvocationTargetException, InterruptedException {
		this.monitor = progressMonitor;

		try {
			monitor.beginTask(PgmCallMessages.GenOp_generating, 100);

			if (hostInfo != null) {
			  // Host settings are saved before generation starts.
			  hostInfo.saveAndRelease();
			}

			PcmlMetaResource metaRsc = new PcmlMetaResource (iproject);
			// The same single source path is used for beans, PCML and MPCML output.
			String straPath [] = new String [1];
			straPath[0] = projSrcPath;
			metaRsc.setBeanPaths(straPath);
			metaRsc.setPcmlPaths(straPath);
			metaRsc.setMPcmlPaths(straPath);
			metaRsc.setSystemPath (null);
			// A blank package gives an unqualified PCML name. Otherwise the name is qualified, for
			// example "com.x" plus "Svc" gives "com.x.Svc".
			if (packageName != null && packageName.trim().equals("")){
			    metaRsc.setPcmlName(pcmlFileName);	
			} else {
			    metaRsc.setPcmlName(packageName+"."+pcmlFileName);
			}
			metaRsc.setBeanPackageName( packageName );
			metaRsc.setGenAppBean(genAppBean);
			metaRsc.setGenWebService(genWebServiceBean);
			metaRsc.setGenConfig(genConfig);
			metaRsc.setConfigFilename(configFileName);
			metaRsc.setBeanName(serviceBeanName);

			// A null wizard means the no-wizard constructor was used.
			if (wizard == null) { // invoked from web project
			   metaRsc.setForWebServiceWizard(true);
			}

	        // iwdtrt.jar on the project classpath may not be the correct one.
	    	// If the driver in the Java tools plugin is newer than in the project,
	    	// remove the Toolbox related JAR files from the project.
	    	checkAndRemoveRuntimeJars();


            // This runs after checkAndRemoveRuntimeJars so that entries removed there are added
            // back pointing at the current plugin's JARs.
            if( bSetJavaProperties )
				setJavaProjectProperties(monitor);

            PcmlProjectModel.getInstance().saveProject( metaRsc );
     
		  monitor.worked(1);

		} catch (Exception e) {
	        ISeriesPlugin.logExceptionError ("IJTP0015", e);
	        ISeriesPlugin.displayMessage(shell, "IJTP0015", new Object[] {e.toString()}, true);
		}
		finally {
			// Refresh picks up files written outside the workspace API, and the clean build then
			// recompiles the generated sources.
			iproject.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			iproject.build(IncrementalProjectBuilder.CLEAN_BUILD, monitor);
			monitor.done();
		}
	}


	/*
	 * Parse version numbers and compare them with format <value>.<value>
	 * 0 - Version numbers are equal
	 * -1 - ver1 is less than ver2
	 * 1 - ver1 is greater than ver2
	 * 
	 */
	private int compareVersionNumber(String ver1, String ver2){
				
		try{
			ArrayList ver1Numbers = new ArrayList();
			ArrayList ver2Numbers = new ArrayList();
			// First, parse into separate elements
			// For this case, the delimiter is a '.'
			StringTokenizer tok1 = new StringTokenizer(ver1, ".");
			while (tok1.hasMoreTokens() ){
				ver1Numbers.add(tok1.nextToken());
			}
			
			StringTokenizer tok2 = new StringTokenizer(ver2, ".");
			while (tok2.hasMoreTokens() ){
				ver2Numbers.add(tok2.nextToken());
			}
					
			//Next, make sure the the version numbers match in length
			if (ver1Numbers.size() >  ver2Numbers.size()){
				while (ver2Numbers.size() < ver1Numbers.size()){
					ver2Numbers.add("0");
				}				
			} else if (ver2Numbers.size() >  ver1Numbers.size()) {
				while (ver1Numbers.size() < ver2Numbers.size()){
					ver1Numbers.add("0");
				}					
			}

			// Both lists have the same size here, so indexing ver2Numbers by i is in range.
			for (int i = 0; i < ver1Numbers.size(); i++){
				int num1 = Integer.parseInt((String)ver1Numbers.get(i));
				int num2 = Integer.parseInt((String)ver2Numbers.get(i));
				
				if (num1 > num2){
					return 1;
				} else if ( num1 < num2){
					return -1;
				}
				//else they are equal so far, try next element
			}
			// If been here then we are equal

			return 0;
		}catch (Exception e){
		}
		
		return 0;
	}

	
	private void checkAndRemoveRuntimeJars(){
		
		try{
			//Check Driver version number on project
	       	File projectIwdtrt = PluginUtil.resolveProjectJarFile(iproject, "iwdtrt.jar");

			//Check Driver version number on current Java tools plugin
			File currentPluginIwdtrt = PluginUtil.resolvePluginFile(
					ISeriesPluginConstants.LIB_IWDTRT, ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
			
			//If Java Tools driver exists
			if ( (currentPluginIwdtrt != null) && ( currentPluginIwdtrt.exists() ) ){

				JarFile jarFile = null;
				Manifest mf  = null;
				Attributes attr = null;
				String projectIwdtrtVersion = "";
				String currentPluginIwdtrtVersion = "";

				//Open driver in project
				if ( (projectIwdtrt != null) && ( projectIwdtrt.exists() ) ){
					// The manifest is read for its Specification-Version. A JAR without that
					// attribute gives null, which is normalized to "" below.
					jarFile = new JarFile(projectIwdtrt);
					try {
						mf = jarFile.getManifest();
						attr = mf.getMainAttributes();

						projectIwdtrtVersion = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
					} finally {
						jarFile.close();
					}
					if (projectIwdtrtVersion == null){
						projectIwdtrtVersion = "";
					}
					
				}
				
				//Open current Java Tools plugin driver in this plugin
				jarFile = new JarFile(currentPluginIwdtrt);
				try {
					mf = jarFile.getManifest();
					attr = mf.getMainAttributes();

					currentPluginIwdtrtVersion = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
				} finally {
					jarFile.close();
				}
				if (currentPluginIwdtrtVersion == null){
					currentPluginIwdtrtVersion = "";
				}
				
				// Runtime JARs are removed only when the plugin's version is strictly greater. An
				// unreadable or missing project version becomes "", which parses to no elements
				// and is padded with zeros, so any nonzero plugin version such as "5.1" counts as
				// newer than a project with no iwdtrt.jar.
				if (compareVersionNumber(currentPluginIwdtrtVersion, projectIwdtrtVersion)  > 0) { 
					//Current driver is newer, so remove runtime jars
					String[] strs ={"iwdtrt.jar", "jt400.jar", "eablib.jar", "recjava.jar", "ccf.jar", "ccf2.jar"};

					// Web projects keep the runtime JARs as workspace files, not as classpath
					// entries, so those files are deleted instead.
					if (PluginUtil.isJ2EEWebProject(iproject)){
						
						for (int i = 0; i < strs.length; i++) {
							IFile iFile = PluginUtil.resolveJ2EEWebProjectRuntimeJarFile(iproject, strs[i]);
							if ((iFile != null) && (iFile.exists())) {
						        iFile.delete(true, false, monitor);  // force, no keep history, and give progress monitor
							}
						}
						
						
					}else{

						// Entry order is kept, because survivors are appended in their original
						// sequence.
						IClasspathEntry[] origClasspathEntries = iJavaProject.getRawClasspath();
						ArrayList entryList = new ArrayList();
					
						for (int i = 0; i < origClasspathEntries.length; i++) {
							boolean remove = false;
							String cpVarName = "";
							String cpJarName = "";
							//We only care about variable kind or library kind
							//If we have a variable, the path should look like: WDSC_HOME/plugins/jt400.jar
							//If we have a library, the path should look like the full path of the jar
							if (origClasspathEntries[i].getEntryKind() ==  IClasspathEntry.CPE_VARIABLE){
								cpVarName =  origClasspathEntries[i].getPath().segment(0);
								cpJarName = origClasspathEntries[i].getPath().lastSegment();
							} else if (origClasspathEntries[i].getEntryKind() ==  IClasspathEntry.CPE_LIBRARY){
								cpJarName = origClasspathEntries[i].getPath().lastSegment();
							} else {
								//For other classpath entry types, do not remove from classpath
								entryList.add(origClasspathEntries[i]);
								//Keep looping
								continue;
							}
							
							//Look for toolbox jar file
							for (int j = 0; j < strs.length; j++){
								// The match is exact and case-sensitive on the last path segment,
								// so "JT400.jar" is not treated as a runtime JAR.
								if (cpJarName.compareTo(strs[j]) == 0) {
									//found a Toolbox runtime jar, remove
									remove = true;
									break;
								}
							}
							
							//Check if found runtime jar
							if (!remove){
								// A known JAR or WDSC_* variable entry is kept only if it still
								// resolves to an existing file. Stale entries are dropped so
								// setJavaProjectProperties can add fresh ones later in execute.
								boolean isKnownJarFile = (cpJarName.compareTo("j2ee.jar") == 0 )  || 
								    (cpJarName.compareTo("wdt400rt.jar") == 0 )  || 
								    (cpJarName.compareTo("xerces.jar") == 0 )  || 
								    (cpJarName.compareTo("xercesImpl.jar") == 0 )  ||  
								    (cpVarName.compareTo("WDSC_HOME") == 0)   || 
								    (cpVarName.compareTo("WDSC_ECLIPSE_HOME") == 0 )  || 
									(cpVarName.compareTo("WDSC_WSTOOLS_HOME") == 0 );
								
								//Verify file exists, if not, remove; Else, keep it
									if (isKnownJarFile){
										// A resolution failure here leaves remove unchanged, so
										// the entry is kept.
										try{
										//Attempt to resolve variable or library
										if (JavaCore.getResolvedClasspathEntry(origClasspathEntries[i]) != null){
											
											String entryPath =  JavaCore.getResolvedClasspathEntry(origClasspathEntries[i]).getPath().toString();
											File knownJar = new File(entryPath);
											if (!knownJar.exists()){
												remove = true;
											} //else, leave it in the classpath
										} else {
											//if here, then resolve failed on variable or library, so remove it
											remove = true;
										}
										}catch (Exception e){
									}
								}								
							}	
							
							if (!remove){
								//Keep classpath entry because either it is not a Toolbox runtime jar
								//or it is a known jar whose file exists
								entryList.add(origClasspathEntries[i]);
							}
						}
					
						//Re-write Classpath with removed entries if any
						IClasspathEntry[] newEntries = new IClasspathEntry[entryList.size()];
						entryList.toArray(newEntries);
						// The classpath is rewritten even when nothing was removed.
						iJavaProject.setRawClasspath(newEntries, null);
					}				
				}
				
			}

		}catch (Exception e){
		}
	}
 
	/*  
	 * Set entries to Java project classpath
	 */
	 private void  setJavaProjectProperties(IProgressMonitor monitor) throws CoreException, IOException {

		String pluginPath = null;
	    IPath javatoolsInstallPath = new Path(ISeriesPlugin.getPluginInstallURL().getFile()); 	      
	    String baseName =    ISeriesPlugin.JAVATOOLS_PLUGIN_NAME + ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION + File.separator;
	    String javatoolsPath1 = baseName+ ISeriesPluginConstants.LIB_IWDTRT;
	    String javatoolsPath2 = baseName+ ISeriesPluginConstants.LIB_EABLIB;
	    String javatoolsPath3 = baseName+ ISeriesPluginConstants.LIB_RECJAVA;
	    String javatoolsPath4  = baseName+ ISeriesPluginConstants.LIB_CCF;
	    String javatoolsPath5  = baseName+ ISeriesPluginConstants.LIB_CCF2;
	    String toolboxPath = ISeriesPlugin.TB_PLUGIN_NAME + ISeriesPlugin.TB_PLUGIN_VER + File.separator + ISeriesPluginConstants.LIB_JT400;
	    boolean isJavaToolsInstalled = ISeriesPlugin.JAVATOOLS_PLUGIN_VERSION.length() > 0;
	    boolean isToolboxInstalled   = ISeriesPlugin.TB_PLUGIN_VER.length() > 0;
	      
		  //Set WDSC_ECLIPSE_HOME variable to the eclipse install location
		  
		  URL installURL = Platform.getInstallLocation().getURL();
		  IPath installPath = new Path(installURL.getPath());
		  String eclipsePath = installPath.toOSString();
		  //Set eclipse home path
		  JavaCore.setClasspathVariable("WDSC_ECLIPSE_HOME", new Path(eclipsePath).removeTrailingSeparator(), null); 

	   
		  IPath j2eePath = PluginUtil.getJ2EEJarFilePath();

		  //Get path to WDSC installed (for classpath variable) by parsing out "plugins"
		  // which should be the end of local JavaTools path here
		  if (isJavaToolsInstalled){
		  	pluginPath = javatoolsInstallPath.toOSString();
		  
		    // This takes everything before "plugins" in the install path. For
		    // "C:\wdsc\plugins\jt\" it yields "C:\wdsc\", which becomes WDSC_HOME without its
		    // trailing separator.
		    String wdscHomePath = pluginPath.substring(0, pluginPath.indexOf("plugins"));
		   // Add WDSC_HOME variable 
		      JavaCore.setClasspathVariable("WDSC_HOME", new Path(wdscHomePath).removeTrailingSeparator(), null); 

		    
		  } else {
			  	pluginPath = javatoolsInstallPath.toOSString();
			  
			    // Without a versioned plugin, WDSC_HOME is the parent of the plugin folder, which
			    // is why the JAR paths below use "/" instead of "/plugins/".
			    String wdscHomePath = pluginPath.substring(0, pluginPath.indexOf(javatoolsInstallPath.lastSegment()));
			   // Add WDSC_HOME variable 
			      JavaCore.setClasspathVariable("WDSC_HOME", new Path(wdscHomePath).removeTrailingSeparator(), null); 
		  }

		  // Prepare classpath entries
	      ArrayList classPathEntries = new ArrayList();
	      String plugins_dir = null;

	      if (isJavaToolsInstalled){
			   // Path parses these separators into segments, so the entry begins with the
			   // WDSC_HOME variable segment.
			   plugins_dir = "/plugins/";
		  }else{
			   plugins_dir = "/";
	     }
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +javatoolsPath1 ), null, null));
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +javatoolsPath2 ), null, null));
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +javatoolsPath3 ), null, null));
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +javatoolsPath4 ), null, null));
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +javatoolsPath5 ), null, null));

	      	      
	      if (isToolboxInstalled){
	    	   plugins_dir = "/plugins/";
		  }else{
			   plugins_dir = "/";
	      }
	      classPathEntries.add( JavaCore.newVariableEntry(new Path("WDSC_HOME" +plugins_dir +toolboxPath ), null, null));
	      
	      // The J2EE JAR is added as a library entry with an absolute path, not as a variable
	      // entry.
	      classPathEntries.add( JavaCore.newLibraryEntry( j2eePath, null, null));

		  
		  // add existing ones as well
		  IClasspathEntry [] origClasspathEntries = iJavaProject.getRawClasspath();
		  IClasspathEntry [] origClasspathEntries1 = iJavaProject.getResolvedClasspath(true);
		  int origLen = origClasspathEntries.length;
		  ArrayList newEntries = new ArrayList();
		  String[] origJarFileName = new String[origClasspathEntries.length];
		  int indx1 = -1;
		  int indx2 = -1;

		  // copy to the new ones plus form a jar file name for ease of comparison to the existing jar file in the classpath

		  for ( int i = 0; i < origLen; i++) {
			  newEntries.add(origClasspathEntries[i]);
			  // cut file names 
			 IPath origClasspath = origClasspathEntries[i].getPath();				  
			  // The base JAR name is taken between the last "/" and the first ".jar". For
			  // "WDSC_HOME/plugins/x/jt400.jar" that gives "jt400". Paths without both markers are
			  // compared whole.
			  indx1 = origClasspath.toString().lastIndexOf("/");
			  indx2 = origClasspath.toString().indexOf(".jar");
			  if (indx1 >= 0 && indx2 >= 0){
				  origJarFileName[i] = origClasspath.toString().substring(indx1+1,indx2);
			  }else{
				  origJarFileName[i] = origClasspath.toString();
			  }
		  }


	      for (Iterator i = classPathEntries.iterator(); i.hasNext();)   {
				 boolean found = false;
	             IClasspathEntry entry = (IClasspathEntry )i.next();
	             IPath entryPath = entry.getPath();
	             for ( int j = 0; j < origLen; j++) {
	            	 if (origClasspathEntries[j].equals(entry)) {
	            		 found = true;
	            		break;
	            	 }
	    			  
	            	 //Compare jar file names to prevent duplicate entries.
	    			   indx1 = entryPath.toString().lastIndexOf("/");
				       indx2 = entryPath.toString().indexOf(".jar");
				       String entryJarFileName;
				      if (indx1 >= 0 && indx2 >= 0){
				    	 entryJarFileName = entryPath.toString().substring(indx1+1,indx2);
					  }else{
						 entryJarFileName = entryPath.toString();
					  }
						              	 
				      // Names are compared case-insensitively, so an existing "JT400.jar" under
				      // any folder blocks adding jt400 again.
				      if (origJarFileName[j].equalsIgnoreCase(entryJarFileName)) {
				    	found = true;
	            		break;
	            	 }
	             }
	             
	             // If a resolved classpath entry already has the same file name, then don't add
	             if (!found){
		             String resourceName = entryPath.lastSegment();
		             for (int j=0; j < origClasspathEntries1.length; j++) {
		            	IPath aPath = origClasspathEntries1[j].getPath();
		            	if (aPath.lastSegment().equals(resourceName)){
		            		found = true;
		            		break;
		            	}
		             }
	             }
	             
				// Only entries not found are appended after the original ones, so existing order
				// is preserved.
				if (!found){ // new ones
					newEntries.add(entry);
				}

		  }
		IClasspathEntry [] newClasspathEntries = new IClasspathEntry[newEntries.size()];
		newEntries.toArray(newClasspathEntries);
		
		monitor.worked(1);
		
		// Five progress units go to the classpath update.
		iJavaProject.setRawClasspath(newClasspathEntries, new SubProgressMonitor(monitor, 5));

	    monitor.worked(1);
	}

} // end of PgmCallGeneratingOperation
