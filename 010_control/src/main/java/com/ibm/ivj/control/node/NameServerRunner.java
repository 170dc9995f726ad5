package com.ibm.ivj.control.node;

import com.ibm.ivj.control.tools.internal.EJSServer;
import com.ibm.ivj.control.util.ApplicationStatus;
import com.ibm.ivj.control.util.FileUtil;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.control.util.WebControlSocketProtocol;
import com.ibm.ivj.util.base.Project;

import java.io.File;

/**
 * This is the class that holds the data model of the server runner that is launched to start/stop/restart a 
 * particular name server configuration.
 */
class NameServerRunner extends CommonServerRunner {
	private final static String copyright = "Licensed Material - Property of Example Vendor Example Vendor(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Example Vendor 2000 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Shutdown runs on its own thread so stopServer returns at once. "SERVER STOPPED" is reported
	 * whether or not the shutdown throws.
	 */
	private static class StopNameServerThread extends Thread {
		private final NameServerRunner ns;
		StopNameServerThread (NameServerRunner newNS) {
			ns = newNS;
		}
		public void run() {
			boolean success = false;

			try {
				// server is null when startServer never ran.
				if (ns.server != null)
					ns.server.shutdownEJS();

				success = true;
				// The status is marked stopped only if the shutdown returned without throwing.
				if (ns.nameServerStatus != null)
					ns.nameServerStatus.stopApp();
				ns.setResponseMsg("SERVER STOPPED");	                
			} catch (Throwable ex) {
				// General Exception
			   ns.setResponseMsg("SERVER STOPPED");	                
			}
		} 
	}
	/**
	 * Set by startServer; null until then.
	 */
	EJSServer server = null;
	String serverConfigFile = null;
	ApplicationStatus nameServerStatus;
/**
 * This is the constructor for the ServerRunner. It sets the port number and a default configuration file name.
 * @param newPortNum int
 */
NameServerRunner(int newPortNum) {
	this(newPortNum, "-file", "e:\\ivj_user_00503\\ide\\temp\\server.config");
}
/**
 * This is the constructor for the ServerRunner. It sets the port number and configuration file name.
 * @param newPortNum int
 * @param newPortFileOption String
 * @param newConfigFileName String
 */
NameServerRunner(int newPortNum, String newPortFileOption, String newConfigFileName) {
	super(newPortNum);
	setServerConfigFile(newConfigFileName);
} 
/**
 * This method returns whether the name server is running.
 * The status file is ns.status in the temp folder under WebSphere.
 * @return boolean
 */
static boolean getIsNameServerStarted() {
	// Static, and depends only on the status file, so no runner instance is needed to check the
	// state.
	return ApplicationStatus.getIsAppRunning(getNameServerStatusFilename());
}
private static String getNameServerStatusFilename () 	{

	return WebControlDynamicPathFactory.getWebSphereFullPath() +
		File.separator + 
	// This is the temp folder path under websphere
		"temp"+ File.separator + "ns.status";
}
public String getServerConfigFile() {
	return serverConfigFile;
}
/**
 * args[0] is the port and args[2] the config file path. The process exits with status 1 when an
 * argument is missing or the port is not numeric.
 */
public static void main(String[] args) {

	if(args.length < 3) {
	 	System.out.println("Usage: CommonServerRunner <port> -file <config file>");
	 	System.exit(1);
	}
	 	int portNumToUse = 0;

	try {
	    portNumToUse = Integer.parseInt(args[0]);
	} catch (Throwable excep) {
	   	System.out.println("Unable to convert " + args[0] + "into an integer");
	   	System.out.println("Usage: CommonServerRunner <port>");
	   	System.exit(1);
	}
	// Project classes are put on the path before the server is started.
	Project[] allProjects = FileUtil.getAllProjectsFromVAJ();
	if ((allProjects != null) && (allProjects.length > 0))	{
		FileUtil.addToPath(allProjects, false);
	}
	NameServerRunner runner = new NameServerRunner(portNumToUse,args[1],args[2]);
	// The communicator is launched before the server starts, and the start result is recorded
	// afterwards with setIsServerStarted.
	runner.launchCommunicator();

	boolean serverStarted = runner.startServer();
	
	runner.setIsServerStarted(serverStarted);
}
/**
 * The name server can be restarted
 * 
 * @return boolean
 */
public boolean restartServer() {
	// Always reports that a restart is possible.
	return true;
}
public void setServerConfigFile(String newServerConfigFile) {
	serverConfigFile = newServerConfigFile;
}
/**
 * Start ns and set the response message
 * 
 * @return boolean
 */
public boolean startServer() {
	// Stays true unless a Throwable is caught below.
	boolean started=true; //assume everything is ok
	String servArgs[]=null;

	try {
		
		server = new EJSServer();

		servArgs = new String[2];
		servArgs[0] = "-file";
		servArgs[1]= getServerConfigFile();

		server.startEJS(servArgs);

		// The status file is written only after startEJS returns, so a failed start never marks
		// the server as running.
		nameServerStatus = new ApplicationStatus(getNameServerStatusFilename());
		nameServerStatus.startApp();
		setResponseMsg("SERVER STARTED");  
	} catch (Throwable startException) {
		System.out.println(
			WebControlResource.getStaticErrorStr("E-NS_CANTSTART"));
		// The reply joins a fixed failure text with the exception text.
		setResponseMsg(WebControlSocketProtocol.pendMsgStr("CANNOT START SERVER",startException.toString()));
		startException.printStackTrace();
		started = false;
	}	
	return started;
}
/**
 * Stop ns and set the response message
 * 
 * @return boolean
 */
public boolean stopServer() {
	
	// Returns true at once; it does not report whether the stop worked.
	StopNameServerThread stopThread = new StopNameServerThread(this);
	stopThread.start();
	
	return true;

}
}
