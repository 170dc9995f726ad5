/*
 * Controls a servlet engine runner from the workspace and keeps its JSP debug settings in a
 * properties file. actionPerformed turns start, stop/exit and restart commands into short-lived
 * agents whose run methods execute on the caller's thread. Start and restart build a combined
 * workspace classpath, record it as a string together with the trace flag, and then call
 * startServer or restartServer. getLaunchArgs returns that string and flag with the communication
 * port. loadSettings, loadDefaultSettings and saveSettings exchange the same four flags as string
 * arrays in a fixed order, while saveCurrentDebugMode writes all seven settings back to disk.
 */
package com.ibm.ivj.control.node;

import com.ibm.ivj.control.DebugConstants;
import com.ibm.ivj.control.util.FileUtil;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlSocketProtocol;
import com.ibm.ivj.util.base.Project;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.Vector;

public class ServletEngineModel  extends CommonServerModel {    
   private final static String copyright = "(c) Copyright Example Corporation 2000."; //$NON-NLS-1$
   protected boolean traceMsgOn   = false;
   protected boolean isLoadExternalServlet = false;   
   protected boolean isHaltAtServiceBegin  = false;   
   protected boolean isJspSrcDebug         = false;  
   /**
    * Written under the port key; loadSettings can override it, but loadDefaultSettings and the
    * load failure path leave it unchanged.
    */
   protected int port = 8082;
   protected boolean debugModeOn = false;
   protected boolean isRetrieveSyntaxErr = false;
   /**
    * Created lazily by getServletEngineRunner and reused afterwards.
    */
   private ServletEngineRunner servletEngineRunner = null;
   /**
    * Holds the workspace classpath saved by the start and restart agents before they replace it;
    * getDefaultClasspath turns null into an empty array.
    */
   private Object [] defaultClasspath = null; 
   private String    [] extraClasspathLst = null;
   private String [] launchArgs = new String[0];
   private boolean runtimeTraceFlag = false;
   /**
    * Combined classpath as a string, set by the agents and passed as the third launch argument and
    * in the restart data message.
    */
   private String runtimeClasspathStr = " ";

  public ServletEngineModel() {   
     super();
     if(DebugConstants.getDump()) {
	    System.out.println("Settings filename is : " + getSettingsFileName()); //$NON-NLS-1$
     }
  } //constructor
  
  /**
   * Handles three command groups and does nothing for any other id. Each path first fires the
   * matching model event, then builds an agent and calls its run method directly, so the call
   * returns only after the agent finishes. The result is false on every path.
   */
  public boolean actionPerformed(int id, String [] args) {  
     if(id == ControllerActionCommandID.START_SERVLET_ENGINE) { //start server and load servlet
           fireModelActionEvent(new ModelActionEvent(this,ModelActionCommandID.STARTING_SERVLET_ENGINE)); 
           StartEngineAgent agent = new StartEngineAgent();
           // Start expects exactly three args: a trace flag string, a project name list and an
           // extra classpath list, both lists parsed by FileUtil.parseClasspathStr. Any other
           // count leaves trace off and both lists empty, so the combined classpath is just the
           // WebSphere and saved workspace entries. Only "true", in any case, turns trace on.
           if(args != null && args.length == 3) {
              agent.setTrace((args[0].equalsIgnoreCase("true"))); //$NON-NLS-1$
              agent.setProjectLst(FileUtil.parseClasspathStr(args[1]));
              agent.setExtraClasspathLst(FileUtil.parseClasspathStr(args[2])); 
           }
           agent.run();
    } else if(id == ControllerActionCommandID.UNLOAD_SERVLET_ENGINE || id == ControllerActionCommandID.APPLICATION_EXIT) { //stop
           fireModelActionEvent(new ModelActionEvent(this,ModelActionCommandID.UNLOADING_SERVLET_ENGINE)); 
           StopEngineAgent agent = new StopEngineAgent();
           if(args != null && args.length == 1) {
              agent.setTrace((args[0].equalsIgnoreCase("true"))); //$NON-NLS-1$
           }   
           agent.run(); 
     } else if(id == ControllerActionCommandID.RESTART_SERVLET_ENGINE) { 
           fireModelActionEvent(new ModelActionEvent(this,ModelActionCommandID.RESTARTING_SERVLET_ENGINE)); 
           RestartEngineAgent agent = new RestartEngineAgent();
           // Same three-argument layout as the start command.
           if(args != null && args.length == 3) {
              agent.setTrace((args[0].equalsIgnoreCase("true"))); //$NON-NLS-1$
              agent.setProjectLst(FileUtil.parseClasspathStr(args[1]));
              agent.setExtraClasspathLst(FileUtil.parseClasspathStr(args[2])); 
           }
           agent.run();
    }  //restart
    return false; 
  } //actionPerformed
  
  
  /**
   * @return java.lang.String
   */
  public String generateSettingsFileName() {
	  // Joins the WebSphere directory and the properties file name with the platform separator.
	  return WebControlDynamicPathFactory.getWebSphereFullPath() + File.separator + "jspdebug.properties"; //$NON-NLS-1$
  }
  
  /**
   * Hook method to return default classpath used by server.
   * @return java.lang.Object[]
   */
  protected Object [] getDefaultClasspath() {
     // Null is replaced by an empty array, because getFinalClasspath returns an empty result when
     // any of its inputs is null.
     if(defaultClasspath == null)
        defaultClasspath = new String [0];
    return defaultClasspath;
  }
  /**
   * @return java.lang.String[]
   */
  protected String[] getLaunchArgs() {
         // The order is fixed: communication port, trace flag, then the classpath string, all as
         // strings; the flag and classpath are whatever the last agent run stored.
         return new String[] {   
                    String.valueOf(getCommPort()),String.valueOf(runtimeTraceFlag),
                    getRuntimeClasspathStr()};
  }
  /**
   * @return java.lang.String
   */
private String getRuntimeClasspathStr() {
	return runtimeClasspathStr;
}
/**
 * Cached at class level, so all instances share one lookup.
 */
static Class servletEngineRunnerClass;
/**
 * Wraps ClassNotFoundException in NoClassDefFoundError so the lookup can be used inside an
 * expression without a checked exception.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	}
	catch( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	}
}

  /**
   * @return java.lang.Class
   */
protected Class getServerRunnerClass() {
		// Looks the class up by name on the first call and caches it; later calls return the
		// cached Class.
		return servletEngineRunnerClass != null ? servletEngineRunnerClass : (servletEngineRunnerClass = classForName("com.ibm.ivj.control.node.ServletEngineRunner")); //$NON-NLS-1$
  }
  /**
   * shared server instance method
   */
  protected ServletEngineRunner getServletEngineRunner() {
     // Only the first call builds the runner; the system property is set just before that
     // construction.
     if(servletEngineRunner == null) {
     	
         System.getProperties().put("ivj.version", "3.5"); //$NON-NLS-2$ //$NON-NLS-1$
         servletEngineRunner = new ServletEngineRunner(0);
     }
     return servletEngineRunner;
  }
  /**
   * Return default settings.
   * @return java.lang.String[]  the default settings
   */
   public String [] loadDefaultSettings() throws IOException {
      // Resets only the four flags exchanged as arrays; port, debugModeOn and isRetrieveSyntaxErr
      // keep their values, and nothing here throws despite the declared IOException.
      traceMsgOn   = false;
      isLoadExternalServlet = false;
      isHaltAtServiceBegin  = false;
      isJspSrcDebug         = false;
      // Array order is trace, load external servlet, halt at service begin, JSP source debug: the
      // same order loadSettings returns and saveSettings reads.
      String [] settings = new String [4];
      settings[0]= new Boolean(traceMsgOn).toString();
      settings[1]= new Boolean(isLoadExternalServlet).toString();
      settings[2]= new Boolean(isHaltAtServiceBegin).toString();
      settings[3]= new Boolean(isJspSrcDebug).toString();                       
      return settings;
   } //loadDefaultSettings
   
  /**
   * Returns the settings read from the properties file on disk;
   * if it cannot be read, the flags are reset and an IOException is thrown
   */
  public String [] loadSettings() throws IOException{
      FileInputStream settingsIn = null;
      // Any failure, including a missing file or a malformed properties stream, falls into the
      // catch below.
      try {
          File settingsFile = new File(getSettingsFileName());
          settingsIn = new FileInputStream(settingsFile);
	      PropertyResourceBundle propertyBundle 
	          = new PropertyResourceBundle(settingsIn);
	      // Each key is parsed with the field's current value passed in; the keys must match those
	      // written by saveCurrentDebugMode.
	      traceMsgOn = parseBooleanProperty(propertyBundle,"TraceMsgOn",traceMsgOn);
	      isLoadExternalServlet = parseBooleanProperty(propertyBundle, //$NON-NLS-1$
	      		"LoadExternalServlet",isLoadExternalServlet); //$NON-NLS-1$
	      isHaltAtServiceBegin = parseBooleanProperty(propertyBundle, //$NON-NLS-1$
	      		"HaltAtServiceBegin",isHaltAtServiceBegin); //$NON-NLS-1$
	      isJspSrcDebug        = parseBooleanProperty(propertyBundle, //$NON-NLS-1$
	      		"JspSrcDebug",isJspSrcDebug); //$NON-NLS-1$
			// Port, debug mode and syntax error retrieval are read too, though they are not part
			// of the returned array.
			port = parseIntProperty(propertyBundle, //$NON-NLS-1$
			  		"port", port); //$NON-NLS-1$
			debugModeOn = parseBooleanProperty(propertyBundle, //$NON-NLS-1$
			  		"DebugModeOn", debugModeOn); //$NON-NLS-1$
			isRetrieveSyntaxErr = parseBooleanProperty(propertyBundle, //$NON-NLS-1$
			  		"RetrieveSyntaxErr", isRetrieveSyntaxErr); //$NON-NLS-1$
		  	if(DebugConstants.getDump()) {
		     	System.out.println("The original trace message mode is " + traceMsgOn); //$NON-NLS-1$
		     	System.out.println("The original load external servlet flag is " + isLoadExternalServlet); //$NON-NLS-1$
				System.out.println("The original halt at service begin flag is " + isHaltAtServiceBegin); //$NON-NLS-1$
				System.out.println("The original debug JSP source flag is " + isJspSrcDebug); //$NON-NLS-1$
		  	}  
     }
     catch (Exception e) {
       	  // On failure only the four array flags are reset; the other three keep whatever was
       	  // parsed before the error, and the caller gets an IOException instead of an array.
       	  Tracer.trace(this,"Cannot open the file: " + getSettingsFileName()); //$NON-NLS-1$
       	  e.printStackTrace(); 
       	  traceMsgOn   = false;
       	  isLoadExternalServlet = false;
      	  isHaltAtServiceBegin  = false;
       	  isJspSrcDebug         = false;
      	  throw new IOException("Error: cannot loading the file " + getSettingsFileName()); //$NON-NLS-1$
     }
     finally {
          // Closes the stream on both the success and the failure path; a close error is dropped
          // so it cannot replace the result.
          if(settingsIn != null) {
             try {
                settingsIn.close();
             } catch (IOException ignored) {
             }
          }
     }
     // Reached only when reading succeeded; builds the array in the same order as
     // loadDefaultSettings.
     String [] settings = new String[4];
     settings[0] = new Boolean(traceMsgOn).toString();
     settings[1] = new Boolean(isLoadExternalServlet).toString();
     settings[2] = new Boolean(isHaltAtServiceBegin).toString(); 
     settings[3] = new Boolean(isJspSrcDebug).toString();                      
     return settings;
  } //loadSettings
  
public void saveCurrentDebugMode() throws java.io.IOException 
{  
      // The whole file is rewritten from the in-memory fields, so any key not written below is
      // lost.
      File propFile = new File(getSettingsFileName());
      if(propFile == null) {
         Tracer.trace(this,"Error: Cannot open the property file \"" 
            + getSettingsFileName()+ 
            "\nJSP debug flag will not be changed.");//$NON-NLS-1$ //$NON-NLS-2$
            return;
      }
      try {   
         // FileOutputStream truncates the existing file before writing.
         DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(propFile)));
         Boolean isTraceOn = new Boolean(traceMsgOn);
         Boolean isDebugModeOn = new Boolean(debugModeOn);
         Boolean isJspSrcOn  = new Boolean(isJspSrcDebug);
         Boolean isLoadExtSerlet = new Boolean(isLoadExternalServlet);  
         Boolean isHaltServiceBegin = new Boolean(isHaltAtServiceBegin);  
         Boolean isRetrieveErr = new Boolean(isRetrieveSyntaxErr);
          
         // One key=value line per setting, with keys matching those loadSettings reads. For
         // example, port 8082 with all flags off gives "port=8082", then six lines each ending
         // "=false", then a blank line and two comment lines.
         String propertyStr = 
         		 "port=" + String.valueOf(port) + 				//$NON-NLS-1$
         		 "\n" + 			  	     //$NON-NLS-1$
         			"DebugModeOn=" + isDebugModeOn.toString() + "\n" +    //$NON-NLS-1$
                    "JspSrcDebug=" + isJspSrcOn.toString() + "\n" + //$NON-NLS-1$ 
                    "LoadExternalServlet=" + isLoadExtSerlet.toString()+  //$NON-NLS-1$
                    "\n" + 	 	 //$NON-NLS-1$
                    "HaltAtServiceBegin=" + isHaltServiceBegin.toString() + //$NON-NLS-1$
                    "\n" +  		 //$NON-NLS-1$
                    "RetrieveSyntaxErr=" + isRetrieveErr.toString() + "\n" +
	                 "TraceMsgOn=" + isTraceOn.toString() + "\n" +  //$NON-NLS-1$ //$NON-NLS-2$
	                 "\n" +
	                 "# Generated settings for the JSP Execution Monitor and Servlet Engine.\n" +
	                 "# Do not modify this file."; //$NON-NLS-1$
         // Every locale, zh_TW included, uses writeBytes, which keeps only the low byte of each
         // char.
         String currLocale = Locale.getDefault().toString();
         if(!currLocale.equals("zh_TW")) { //$NON-NLS-1$
            out.writeBytes(propertyStr);
         } else {
            out.writeBytes(propertyStr);
         }
         Tracer.trace(this,"The JSP debug flag is set to \"" + isDebugModeOn.toString()
                      + "\"" + "\n" +
                      "The JSP source debug is set to \"" + isJspSrcOn.toString()
                      + "\"" + "\"" + "\n" +
                      "The load generated servlet externally info is set to \"" 
                       + isLoadExtSerlet.toString() + "\"" + "\"" + "\n" +
                      "The halt at servlet begin info is set to \"" + isHaltServiceBegin.toString()
                      + "\"" + "\"" + "\n" +
                      "The JSP syntax error retrieve info is set to \""
                      + isRetrieveErr.toString() + "\"" + "\"" 
                      + "\n" +
                      "The port number is set to \"" + String.valueOf(port) + "\""
                      + "\"" + "\n" +
                      "The trace mode is set to \"" + String.valueOf(traceMsgOn) + "\"");
         // Closing flushes the buffered bytes to the file.
         if(out != null)
             out.close();
      } catch (IOException e) {
        // The error is traced and then rethrown, so saveSettings can report the failure.
        Tracer.trace(this,"Error: Cannot write to the property file "+ getSettingsFileName()
                       +"\n" 
                       +"JSP debug flag and syntax error flag will not be changed.");
        throw e;
      }
  } //saveCurrentDebugMode
  
  
  /**
   * Saves the settings to disk
   * @return boolean  true if settings successfully saved
   */
public boolean saveSettings(String [] settings) {
      boolean isSavingSucess = true;
      // Requires exactly four entries in the loadSettings order; anything else changes nothing and
      // returns false.
      if(settings == null || settings.length != 4) {
         Tracer.trace(this,"Error: cannot save the settings. Incorrect settings are sent to model when saving.");
         return false;
      }
      // Each string is converted with the current flag and key name passed along. The fields are
      // updated before writing, so they keep the new values even when the save then fails.
      traceMsgOn            = CommonModel.convertStringToBoolean(settings[0],traceMsgOn,"TraceMsgOn");
      isLoadExternalServlet = CommonModel.convertStringToBoolean(settings[1],isLoadExternalServlet,"LoadExternalServlet");
      isHaltAtServiceBegin  = CommonModel.convertStringToBoolean(settings[2],isHaltAtServiceBegin,"HaltAtServiceBegin");
      isJspSrcDebug         = CommonModel.convertStringToBoolean(settings[3],isJspSrcDebug,"JspSrcDebug");
      // Writes all seven settings, not just the four passed in.
      try {
            saveCurrentDebugMode();
         }
         catch (IOException e) {
            isSavingSucess = false;
       }
       return isSavingSucess;
  } //saveSettings
  
//  ********* COMMON ENGINE ACTION AGENT **************
/*
 * Methods related to starting, stopping, and restarting the engine
 */

protected abstract class CommonEngineActionAgent{
   /**
    * Filled by the setters from actionPerformed before run; the extra list here shadows the outer
    * field of the same name.
    */
   boolean isTrace = false;
   Project [] projectClasspathLst = null;
   String [] extraClasspathLst = null;
 
  /**
   * Null becomes an empty array, so this getter never hands a null to getFinalClasspath.
   */
  protected String [] getExtraClasspathLst() {
     if(extraClasspathLst == null)
          extraClasspathLst = new String[0];
      return extraClasspathLst;
  }
  /**
   * Concatenates four lists into one array. Example: 2 project entries, 3 WebSphere entries, 1
   * extra entry and 4 default entries give length 10, with projects at 0–1, WebSphere at 2–4,
   * extra at 5 and defaults at 6–9.
   */
  protected Object[] getFinalClasspath  (
      Object [] defaultClasspath,
      Project [] projectClasspathLst, 
      String  [] extraClasspathLst, 
      Object [] webSphereDefaultClasspath) {
  
      Object [] finalClasspath = new Object [0];
      // If any list is null, the result is empty rather than partial.
      if(defaultClasspath == null || projectClasspathLst == null || 
         extraClasspathLst == null || webSphereDefaultClasspath == null)
           return finalClasspath;
      int defaultCP = defaultClasspath.length;
      int projectCP = projectClasspathLst.length;
      int extraCP = extraClasspathLst.length;
      int wspCP = webSphereDefaultClasspath.length;
      /*
    	 * The classpath order is projectCP + wspClasspath + extraCP + defaultCP
    	 * so that all the user's classpaths are in front of the default classpath 
    	 */    
      finalClasspath  = new Object[defaultCP+projectCP+extraCP+wspCP];
      // index is the start of the next block; after each block is copied, it grows by that block's
      // length.
      int index = 0;
      int i     = 0;
      for(i=0;i<projectCP; i++) {
           finalClasspath[index+i] = projectClasspathLst[i];
      }
      index = index + projectCP; 
      for(i=0;i<wspCP; i++) {
           finalClasspath[index+i] = webSphereDefaultClasspath[i];
      }
      index = index + wspCP; 
      for(i=0;i<extraCP; i++) {
           finalClasspath[index+i] = extraClasspathLst[i];
      }
      index = index + extraCP;  
      for(i=0;i<defaultCP; i++) {
           finalClasspath[index+i] = defaultClasspath[i];
      }
      return finalClasspath;
  }
  /**
   * Null becomes an empty array, for example when no arguments came with the command.
   */
  protected Project [] getProjectClasspathLst() {
     if(projectClasspathLst == null) {
     	projectClasspathLst = new Project [0];
     }
     return projectClasspathLst;
  }
  
  /**
   * Stores the list as given; null is turned into an empty array only when read through the
   * getter.
   */
  void setExtraClasspathLst(String [] extraClasspathLst) {
     this.extraClasspathLst = extraClasspathLst;
  }
  /**
   * Looks up the named projects and keeps the ones that are found
   */
  void setProjectLst(String [] projectNameLst) {
     // Skips null names, names FileUtil cannot resolve, and results that are not Project
     // instances; the remaining projects keep their order.
     Object projectObj = null;
     String projectName = null;
     Vector projectVector = new Vector();
     if(projectNameLst != null) {
        for(int i=0; i < projectNameLst.length; i++) {
           projectObj = null;
           projectName = projectNameLst[i];
 	       if(projectName == null) continue;
 	       projectObj = FileUtil.getProjectFromVAJ(projectName);
 	       if(projectObj == null) continue;
 	       if(projectObj instanceof Project) {
 	          projectVector.addElement((Project)projectObj);
 	       }
 	 }
     }
     // Replaces any earlier list, even when no names were given.
     projectClasspathLst = FileUtil.makeProjectArrayFromVector(projectVector);
  }
  /**
   * Copied into the model's runtime trace flag when the agent runs.
   */
  void setTrace(boolean isTrace) {
     this.isTrace = isTrace;
  }
}
/*
 * 
 * START ENGINE AGENT
 *
 */   
protected class StartEngineAgent extends CommonEngineActionAgent {
        
  protected StartEngineAgent() {
     super();
  }

  /**
   * Saves the workspace classpath, swaps in the combined one, and records its string and the trace
   * flag for getLaunchArgs. It then starts the server and restores the saved classpath. Any
   * Throwable is reported as a model event rather than thrown.
   */
  public void run() {
     try {
       // The workspace classpath is saved first, so it can be put back once the runner has been
       // launched: the workspace starts it with the combined classpath.
       defaultClasspath = FileUtil.getWorkspaceClasspath();
       FileUtil.setWorkspaceClasspath(getFinalClasspath(
      	getDefaultClasspath(),
      	getProjectClasspathLst(),getExtraClasspathLst(),
      	WebControlDynamicPathFactory.getWebSphereDefaultClasspath()));
       // Reads the classpath back from the workspace, so the recorded string reflects what the
       // workspace actually holds.
       Object [] tempObj = FileUtil.getWorkspaceClasspath();
       setRuntimeClasspathStr(FileUtil.getClasspathStr(tempObj,false)); 
       setRuntimeTraceFlag(isTrace);
       try {
          // startServer must come after the classpath string and trace flag are set, because
          // getLaunchArgs reads them.
          startServer();
       } finally {
          // An empty saved classpath cannot be set back; the combined one then stays.
          FileUtil.setWorkspaceClasspath(getDefaultClasspath());
       }
     } catch(Throwable exp) {
       // Start and restart failures are both reported with code 16 and the caught throwable.
       fireModelActionEvent(new ModelActionEvent(this,
            16,exp));
     }
  }
}
/*
 * 
 * STOP ENGINE AGENT
 *
 */   
protected class StopEngineAgent extends CommonEngineActionAgent {
        
  protected StopEngineAgent() {
     super();
  }

  /**
   * Sends the trace flag as the data message before stopping, then records the workspace classpath
   * string; failures are reported with code 17.
   */
  public void run() {
     try {
          setRuntimeTraceFlag(isTrace);
          setDataMsg(String.valueOf(isTrace));
          stopServer();
          // After a stop the string is taken from the current workspace classpath, not from a
          // combined one.
          Object [] tempObj = FileUtil.getWorkspaceClasspath();
          setRuntimeClasspathStr(FileUtil.getClasspathStr(tempObj,false)); 
    } catch(Throwable exp) { 
           fireModelActionEvent(new ModelActionEvent(this,
               17,exp));
      } 
  }
}
/*
 * 
 * RESTART ENGINE AGENT
 *
 */   
 protected class RestartEngineAgent extends CommonEngineActionAgent {
        
    protected RestartEngineAgent() {
       super();
    }

    public void run() {
       try {
         // Same save and combine as StartEngineAgent; the saved classpath is put back at once, since
         // the running runner keeps the classpath it was launched with. The combined classpath
         // string is also sent in the data message together with the trace flag.
         defaultClasspath = FileUtil.getWorkspaceClasspath();
         FileUtil.setWorkspaceClasspath(getFinalClasspath(
      	  getDefaultClasspath(),getProjectClasspathLst(),
          getExtraClasspathLst(),WebControlDynamicPathFactory.getWebSphereDefaultClasspath()));
          Object [] tempObj = FileUtil.getWorkspaceClasspath();
          setRuntimeClasspathStr(FileUtil.getClasspathStr(tempObj,false));       
          // A null saved classpath was turned into an empty array by getDefaultClasspath above, so
          // in that case the combined classpath stays in the workspace.
          if(defaultClasspath != null && defaultClasspath.length > 0) {
             FileUtil.setWorkspaceClasspath(defaultClasspath);
          }
          String isTraceOnDataMsg = String.valueOf(isTrace);
          setDataMsg(
            WebControlSocketProtocol.pendMsgStr(isTraceOnDataMsg,getRuntimeClasspathStr()));
          // restartServer runs only after the data message is set.
          restartServer();
       } catch(Throwable exp){ 
           fireModelActionEvent(new ModelActionEvent(this,
               16,exp));
       }
    }
  }

  /**
 * @param newRuntimeClasspathStr java.lang.String
 */
 private void setRuntimeClasspathStr(String newRuntimeClasspathStr) {
	 // Called by all three agents; read by getLaunchArgs and the restart data message.
	 runtimeClasspathStr = newRuntimeClasspathStr;
}
  /**
 * @param newDebug boolean
 */
protected void setRuntimeTraceFlag(boolean newDebug) {
	// Read by getLaunchArgs as its second argument.
	runtimeTraceFlag = newDebug;
}
}
