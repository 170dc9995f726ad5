package com.ibm.ivj.control.util;

import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Model;
import com.ibm.ivj.util.base.Project;
import com.ibm.ivj.util.base.ToolEnv;
import com.ibm.ivj.util.base.Type;
import com.ibm.ivj.util.base.Workspace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class provides some more file IO capabilities.
 */
public class FileUtil {
   private static final String copyright = "(c) Copyright IBM Corporation 2000.";
   /**
    * Workspace connection shared by every method here. getWorkspace fills it on first success and
    * keeps it, so a failed connect is tried again on the next call.
    */
   protected static Workspace  ws		  = null;
   private static final String jspSrcDebugFileToken = "_jspsrc";
   
   /*
    * To prevent instantiation of this class
    */
   private FileUtil() {
   }
   /**
    * This method adds the path entry to the end of the workspace classpath.
    * This method only deals with one path entry. That is the star projects
    * in this path entry will NOT be expanded. 
    */
   public static void addToPath(Object pathEntry) {
   
   		// pathEntry must be a String, or the cast below throws ClassCastException. Nothing happens
   		// to the classpath unless the workspace can be reached.
   		if (getWorkspace() != null) {
			Object[] oldClasspath = getWorkspace().getClassPathEntries();
			Object[] newClasspath = new Object[oldClasspath.length + 1];
		
			// i is declared outside the loop because its final value, oldClasspath.length, is the
			// index of the spare slot for the new entry. For example, with 3 old entries the new
			// one lands at index 3.
			int i;
			for (i = 0; i < oldClasspath.length;
				 i++) {
				newClasspath[i] = oldClasspath[i];
			}
				
			// add ternminating slash if it's not there	
			String temp = (String)pathEntry;		
			// The separator is added only when missing, so it is never doubled. For example, on
			// Windows "c:\lib" becomes "c:\lib\" and "c:\lib\" is kept as is.
			if (!temp.endsWith(File.separator)) {
				temp = temp + File.separator;
			}
				
			// append the path entry to the end		
			newClasspath[i] = temp;
				
			try {
				getWorkspace().setClassPath(newClasspath);
			}
			catch (IvjException e) {
				// A failure to set the classpath is only printed and traced, and callers are not
				// told.
				e.printStackTrace();
				// fileUtilClass is looked up once and then reused by every trace call in this
				// class.
				Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot set path!");
			}
		}
		else {
			Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot connect to workspace");
		}
   }
   /**
    * This method appends the specified path entries to the workspace classpath.
    * No star projects in these path entries will be expanded. 
    * 
    * @param pathEntrys the path entries to add
    */
   public static void addToPath(Object[] pathEntrys) {
   		// A String[] argument picks the String[] overload, which adds separators, so only arrays
   		// typed as Object[] end up here.
   		addToPath(pathEntrys, true);
   }
   /**
    * This method adds the specified path entries to the workspace classpath, either
    * at the end or at the beginning. No star projects in these path entries will be expanded. 
    * 
    * @param pathEntrys the path entries to add
    * @param append true to add the entries at the end, false to add them at the beginning
    */
   public static void addToPath(Object[] pathEntrys, boolean append) {
   
   		if (getWorkspace() != null) {   
   			// A null or empty array leaves the classpath alone and, unlike the workspace case,
   			// traces nothing. Entries are stored as given, with no separator added.
   			if (pathEntrys != null && pathEntrys.length > 0) {
				Object[] oldClasspath = getWorkspace().getClassPathEntries();
				Object[] newClasspath = new Object[oldClasspath.length + pathEntrys.length];
			
				// set the first part of the array based on append flag or not
				Object[] temp = append ? oldClasspath : pathEntrys;
				// length is the size of the first block and the offset of the second. Appending 2
				// entries to 3 old ones puts the old at 0..2 and the new at 3..4; prepending puts
				// the new at 0..1 and the old at 2..4.
				int length = temp.length;
				
				for (int i = 0; i < length; i++) {
					newClasspath[i] = temp[i];
				}
				
				// set the second part of the array based on append flag or not
				temp = append ? pathEntrys : oldClasspath;
				
				for (int i = 0; i < temp.length; i++) {
					newClasspath[length + i] = temp[i];
				}
			
				try {
					getWorkspace().setClassPath(newClasspath);
				}
				catch (IvjException e) {
					e.printStackTrace();
					Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot set path!");
				}
			}
        }
        else {
   			Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot connect to workspace");      	
        }
   }
   /**
    * This method appends the specified path entries to the workspace classpath, adding a
    * terminating separator to each entry. No star projects in these path entries will be expanded. 
    * 
    * @param pathEntrys the path entries to add
    */
   public static void addToPath(String[] pathEntrys) {
   
   		if (getWorkspace() != null) {   
   			// A null or empty array leaves the classpath alone and traces nothing.
   			if (pathEntrys != null && pathEntrys.length > 0) {
				Object[] oldClasspath = getWorkspace().getClassPathEntries();
				Object[] newClasspath = new Object[oldClasspath.length + pathEntrys.length];
			
				int length = oldClasspath.length;
				 
				// set the old class path into the array
				for (int i = 0; i < length; i++) {
					newClasspath[i] = oldClasspath[i];
				}
				
				// set the pathEntries into new array
				String temp = null;
				
				for (int i = 0; i < pathEntrys.length; i++) {
								
					// add ternminating slash if it's not there	
					temp = pathEntrys[i];		
					// Every element must be non-null, or endsWith throws NullPointerException.
					if (!temp.endsWith(File.separator)) {
						temp = temp + File.separator;
					}
				
					// append the path entry to the end		
					newClasspath[length + i] = temp;
				}
			
				try {
					getWorkspace().setClassPath(newClasspath);
				}
				catch (IvjException e) {
					e.printStackTrace();
					Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot set path!");
				}
			}
		}
        else {
   			Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot connect to workspace");      	
        }
   } 
   static Class fileUtilClass;
	/**
	 * Turns the checked ClassNotFoundException into an error, so it can be called inside the trace
	 * expressions without a try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
    * Copy fileName sourcePath to destPath.
    *
    * @param sourcePath is a String representing a file name fully qualified with 
    *               path info which we want to copy
    * @param destPath is a String representing destination file name
    */
   public static void copyFile(String sourcePath, String destPath) throws IOException 
   {
		// Declared outside the try so the finally block can close whatever was opened.
		FileInputStream fileIn   = null;
		FileOutputStream fileOut  = null;
		
		BufferedInputStream in = null; // used for buffering the inputstream
		BufferedOutputStream out = null; // used for buffering the outputstream
	
		byte[] bytesBuff = null;
		
		// A FileNotFoundException from opening either the source or the destination is reported as
		// the source not existing. Every other IOException becomes the generic message, and the
		// original exception is not attached.
		try 
		{
			// Open the streams.
			fileIn = new FileInputStream(sourcePath);
			fileOut = new FileOutputStream(destPath);

			in = new BufferedInputStream(fileIn);
			out = new BufferedOutputStream(fileOut);
			
			// read from input stream and write to oputput stream
									
			//read in from buffer
			int byte_count = (int) ((new java.io.File(sourcePath)).length());
			// The buffer is as large as the source file, so a 10 MB file allocates 10 MB and is
			// usually copied in one pass.
			int bytes_read = 0;	
		
			// at least one byte, so that an empty file still reaches the end of the stream
			bytesBuff = new byte[Math.max(byte_count, 1)];
		
			// read may return fewer bytes than asked, so the loop runs until -1 and writes only
			// bytes_read bytes each time.
			while (((bytes_read = in.read(bytesBuff,0,bytesBuff.length)) != -1))
				out.write(bytesBuff,0,bytes_read);
			
		}
		catch (FileNotFoundException fnf) 		
		{ throw new IOException(sourcePath + " does not exist!"); }
		catch (IOException ioe)
		{  throw new IOException ("Error reading/writing files in com.ibm.ivj.jsp.util.FileUtil.copyFile!" ); }
		finally
		{
			// out, not fileOut, must be closed so the buffered bytes are flushed. An exception
			// thrown here replaces any exception from the try block.
			try
			{
				// Close the files.
				if (in != null)       in.close();
				else if (fileIn != null) fileIn.close();

				if (out != null) out.close();
			}
			catch (IOException ioe)
			{ throw new IOException("Cannot close the files in com.ibm.ivj.jsp.util.FileUtil.copyFile!"); }
		} //end of finally
		
   } 
   
	/** 
	 * This method deletes any file from the specified directory. It goes on
	 * when a deletion fails. It returns true only when all the files get
	 * deleted successfully. Sub-directories are not emptied, so only empty
	 * ones can be deleted.
	 *
	 * @param	dirPath		The directory path
	 * @return	boolean	true if the operation succeeds, false otherwise
	 */
	public static boolean deleteDirFiles(String dirPath) {
		
		// A null path, a missing path or a plain file gives false.
		if (dirPath == null)
			return false;
		
		File file = new File(dirPath);
		
		if (file == null || !file.isDirectory())
			return false;

		// If list() returns null, nothing is deleted and true is returned.
		String fileList[] = file.list();

		// the return value
		boolean ret = true;
			
		if (fileList != null) {
			for (int i = 0; i < fileList.length; i++) {
				// if the file f does not exist, f.delete() will return false
				// the return value will be pass through 
				File f = new File (dirPath + File.separator + fileList[i]);
				// &= does not short-circuit, so later files are still tried after a failed delete.
				// An entry that vanished after listing is skipped without changing the result.
				if (f != null && f.exists())
					ret &= f.delete();
			}
		}
			
		return (ret);
	}
   /**  
    * Get all projects from Visual Age.
    *
    * @return all projects
    */
   public static Project[] getAllProjectsFromVAJ()
   {
      // Returns null when there is no workspace, unlike getVAJProjects, which returns an empty
      // array.
      Project	projects[] = null;

   	  if (getWorkspace() != null) {		
		  projects = getWorkspace().getProjects();
	  }
	  
	  return projects;                          
   }
   /**  
    * Get the class from Visual Age.
    *
    * @param className The class to check for.   
    * @param defaultPkg true if a class name without a package is in the default package
    * @return <CODE>Type</CODE> null if not found
    */
   public static Type getClassFromVAJ(String className, boolean defaultPkg)
   {
      Type clazz = null;
      
   	  if (getWorkspace() != null) { 
         // With defaultPkg set, className must be non-null. For example, "Foo" becomes "Default
         // package for JSP Page Compile Generated Code.Foo", while "a.Foo" is left as is.
         if (defaultPkg && className.indexOf('.') == -1) {
            className = "Default package for JSP Page Compile Generated Code." + className;
         }   
      	  
		  clazz = getWorkspace().loadedTypeNamed(className);
	  }
	  
      return clazz;                          
   }
   /**
   	* Change the array of <code>Object/Strings</code> to a string classpath entries.
   	* The check for <code>ClassCastException</code> is only needed when this method
   	* is passed an array of <code>Objects</code>.
    */
   public static String getClasspathStr(Object[] classpath, boolean newLine) {
      
      // On Windows {"a","b"} gives "a;b", or "a;\nb" with newLine. Non-String elements are
      // skipped, so {"a", 5} gives "a;". A null element appends "null".
      StringBuffer buf = new StringBuffer();
      
      if (classpath != null) {
         char ps = File.pathSeparatorChar;
         
         int lastEntry = classpath.length - 1;
         
	      // construct string to display
	      if (classpath != null && classpath.length > 0) {
	        for (int i = 0; i < classpath.length; i++) {
	            try {			  
		            buf.append((String)classpath[i]);                           
		            if (i != lastEntry) {
                        buf.append(ps);
                        if (newLine) {
		  		            buf.append('\n');
                        }
		            }   
                }
                catch (ClassCastException e) {
                }
	        }
	      }
      }  
      
      return buf.toString();          
   }
   /**
    * Change the array of <code>Strings</code> to a string of classpath entries.
    */
   public static String getClasspathStr(String[] classpath, boolean newLine) {
      
      // Same format as the Object[] version. A null element appends "null".
      StringBuffer buf = new StringBuffer();
      
      if (classpath != null) {
         char ps = File.pathSeparatorChar;
         
         int lastEntry = classpath.length - 1;
         
	      // construct string to display
	      if (classpath != null && classpath.length > 0) {
	        for (int i = 0; i < classpath.length; i++) {
	            buf.append(classpath[i]);                           
	            if (i != lastEntry) {
                    buf.append(ps);
                    if (newLine) {
	  		            buf.append('\n');
                    }
	            }   
	        }
	      }
      }  
      
      return buf.toString();          
   }
   /**  
    * Get the Package from Visual Age.
    *
    * @param pkgName the package name.
    * @return <CODE>Package</CODE> null if not found
    */
   public static com.ibm.ivj.util.base.Package getPackageFromVAJ(String pkgName) {
      com.ibm.ivj.util.base.Package pkg = null;

   	  if (getWorkspace() != null) { 
		  pkg = getWorkspace().loadedPackageNamed(pkgName);
	  }
	  
      return pkg;
   }   
   /**  
    * Get the project with the specified project name from Visual Age.
    *
    * @param projectName the needed project name
    * @return project
    */
   public static Project getProjectFromVAJ(String projectName)
   { 
      Project proj = null;
   
   	  if (getWorkspace() != null) { 		
         proj = getWorkspace().loadedProjectNamed(projectName);
      } 
      	  
      return proj;
   }
   /**  
    * Get all project names from Visual Age.
    *
    * @return An String array of project names.
    */
   public static String[] getVAJProjectNames() {
   	   Project[] proj = new com.ibm.ivj.util.base.local.Project[0];
   	   Workspace ws = getWorkspace();
   	   
   	   // retrieve the VAJ Projects
   	   if (ws != null) { 
			proj = ws.getProjects();
	   }   

	   String [] names = new String[0];
	   
	   if (proj != null) {
	   		names = new String[proj.length];
	   
			for (int i=0; i<proj.length; i++) {
				// Each project must also be a Model, or this throws ClassCastException.
				names[i] = ((Model) proj[i]).getName();
			}
	   }

	   return names;
   }
   /**  
    * Get an array of the VAJ Project objects.
    *
    * @return An Project array. 
    */
   public static Project[] getVAJProjects() {
   	  // An empty array when there is no workspace. Otherwise the result of getProjects is returned
   	  // unchanged.
   	  Project[] retVAJProjects = new com.ibm.ivj.util.base.local.Project[0];
   	  Workspace ws = getWorkspace();
   	   
   	  // retrieve the VAJ Projects
   	  if (ws != null) { 
   	  		retVAJProjects = ws.getProjects();
      }
      
      return retVAJProjects;
   }
   /**
    * Connects to the workspace on first use; returns null if that is not possible.
    */
   protected static Workspace getWorkspace() {
   		// Only a successful connection is kept. NoClassDefFoundError is swallowed and null is
   		// returned.
   		if (ws == null) {
	   		try {
	   			ws = ToolEnv.connectToWorkspace();
			}
			catch (NoClassDefFoundError e) {
			
	   		}		
		}
		return ws;
   }
   /**  
    * Get the workspace classpath entries, or an empty array if the workspace is not available.
    */
   public static Object[] getWorkspaceClasspath() 
   {
      Object[] classpath = new Object[0]; 
      Workspace ws = getWorkspace();
      
   	  if (ws != null) { 
		  classpath = ws.getClassPathEntries();
	  }
	  else {
			Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Error: Cannot get the workspace. Empty classpath is assumed.");
	  }          
	  
      return classpath;
   }
   /**  
    * Returns true if the workspace can be reached.
    */
   public static boolean isConnectToWorkspaceSuccess() 
   {
      boolean sts = false;
   	  if (getWorkspace() != null) { 
		  sts = true;
	  }
	  
      return sts;
   }
public static void main(java.lang.String[] args) {
	try {
	makeDir("e:\\temp\\temp\\hello");
	} catch (Exception e) {
	}
}
   /**
    * This method makes a directory in the specified path.
    * It returns false only if the directory cannot be created.
    *
    * @param path    String
    * @return boolean
    */
   public static boolean makeDir(String path) {
		// A null or empty path returns true without creating anything.
		boolean ret = true;

    	// create the directory
    	if (path != null && path.length() > 0) {
    		try {
    			File dir = new File(path);
    	
    			// it's ok when the directory structure already exists		
    			if (dir != null && (!dir.exists() || !dir.isDirectory())) {
        			ret = dir.mkdirs();
        		}
        	} catch (Exception e) {
        		// Any exception from File, such as a SecurityException, gives false.
        		ret = false;
        	}
   	    }		

		return ret;
    }
    /**
     * To turn a <code>Vector</code> of <code>Projects</code> into an array of 
     * <code>Project</code>s.
     */
    public static Project[] makeProjectArrayFromVector(Vector temp){

        Project[] retValue = new Project[0];
        
		if (temp != null) {
			// A null Vector gives an empty array. Every element must be a Project, or this throws
			// ClassCastException.
			retValue = new Project[temp.size()];
			for (int i=0;i< temp.size(); i++) {
				retValue[i] = (Project)temp.elementAt(i);					
			}
		}      
        
		return retValue;    
    }
   /**
    * To turn a <code>Vector</code> of <code>Strings</code> into an array of 
    * Strings.
    */
   public static String[] makeStringArrayFromVector(Vector temp){

        String[] retValue = new String[0];
        
	    if (temp != null) {
        	// A null Vector gives an empty array. Every element must be a String, or this throws
        	// ClassCastException.
        	retValue = new String[temp.size()];
	        for (int i=0;i< temp.size(); i++) {
	            retValue[i] = (String)temp.elementAt(i);					
	        }		
        }      
        
	    return retValue;    
    }
    /**
	 * This method parses a classpath string with the Vector temp as the storage and
	 * returns to the calling method a String[] of classpath entries.
	 *
	 * Newlines and tabs are turned into blanks; the entries are separated by File.pathSeparator. 
	 */
	public static String[] parseClasspathStr (String cpStr) {
       
       	// convert the end of line characters into blank
		String newCpStr = cpStr.replace ('\n', ' ').replace ('\t', ' ');
		Vector temp = new Vector();
	
		String token = null;
	    // cpStr must be non-null. On Windows "a;\nb" (the output of getClasspathStr with newLine)
	    // gives {"a","b"}. Adjacent separators give no token, but "a; ;b" gives {"a","","b"}.
	    StringTokenizer st = new StringTokenizer(newCpStr, File.pathSeparator);
		
		while (st.hasMoreElements()) {
			token = st.nextToken();
			temp.addElement (token.trim());
		}
	
		return makeStringArrayFromVector (temp);
	}
   /**  
    * This method resets the workspace classpath.
    */
   public static void setWorkspaceClasspath(Object[] classpath) 
   {
	   	// A null or empty array is ignored, so this cannot clear the classpath, and so is a missing
	   	// workspace. The workspace receives a new array, not the caller's.
	   	if (classpath != null && classpath.length > 0 && getWorkspace() != null) {
			Object[] newClasspath  = new Object[classpath.length];

			int i = 0;
			int length = 0;
				 
			// set the old class path into the array
			for (i = 0, length = classpath.length; i < length; i++) {
				newClasspath[i] = classpath[i];
 			}
			
	        try {
	 			getWorkspace().setClassPath(newClasspath);
			}
			catch (IvjException e) {
				e.printStackTrace();
				Tracer.trace(fileUtilClass != null ? fileUtilClass : (fileUtilClass = classForName("com.ibm.ivj.control.util.FileUtil")), "Cannot set path!");
			}
		}
   }
}
