package com.ibm.ivj.control.node;

import com.ibm.ejs.ras.FormattedTraceLogger;
import com.ibm.ejs.ras.Tr;
import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;
import com.ibm.ivj.control.util.WebControlResource;
import com.ibm.ivj.control.util.WebControlSocketProtocol;
import com.ibm.servlet.engine.ServletEngine;
import com.ibm.servlet.engine.config.ServletEngineInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class ServletEngineRunner extends CommonServerRunner {

	private final static String copyright = "Licensed Material - Property of IBM "+
		"IBM(R) VisualAge(R) for Java(TM), Version 3.5 "+
		"(C) Copyright IBM Corp. 2000 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted "+
		"by GSA ADP Schedule Contract with IBM Corp.";
	// indicators for the status of the server
	private class ServerStatus {
		static final int SERVER_STARTED = 0;
		static final int SERVER_STOPPED = 1;

		/**
		 * Starts as SERVER_STOPPED (1), and only the two constants above are ever stored.
		 */
		private int serverState  = 1;
		ServerStatus() {
		}
		/**
		 * Return the serverState
		 * @return int
		 */
		int getServerState() {
			
			return serverState;
		}

		/**
		 * Set the serverState
		 * @param newServerState int
		 */
		void setServerState(int newServerState) {
			serverState = newServerState;
		}

	}

	// the thread to unload server
	private static class UnloadServletEngineThread extends Thread {
	
		private final ServletEngineRunner runner;
		boolean isTraceOn = false;
	
		UnloadServletEngineThread(ServletEngineRunner runner_, boolean isTraceOn_) {
			runner = runner_;
			isTraceOn = isTraceOn_ ;
		}
		public void run() {
			boolean b;
			try{
				runner.unloadServletEngine(isTraceOn); 
				b = true;
				runner.setResponseMsg("SERVER STOPPED"); 
			} catch (Throwable ex) {
				System.out.println(WebControlResource.getStaticErrorStr("E-CannotStopServletEngine"));
				runner.setResponseMsg(WebControlSocketProtocol.pendMsgStr("CANNOT STOP SERVER", 
					ex.toString()) );
				ex.printStackTrace();
				b = false;
			}
		}
	}

	// the thread to restart server
	private static class RestartServletEngineThread extends Thread {
	
		private final ServletEngineRunner runner;
		boolean isTraceOn = false;
	
		RestartServletEngineThread(ServletEngineRunner runner_, boolean isTraceOn_) {
			runner = runner_;
			isTraceOn = isTraceOn_ ;
		}
		public void run() {
			boolean b;
			try{
				runner.unloadServletEngine(isTraceOn); 
				b = true;
			} catch (Throwable ex) {
				System.out.println(WebControlResource.getStaticErrorStr("E-CannotStopServletEngine"));
				runner.setResponseMsg(WebControlSocketProtocol.pendMsgStr("CANNOT STOP SERVER", 
					runner.getReturnDataMsg()));
				ex.printStackTrace();
				b = false;
			}
			// Restart runs only if the unload did not throw. The action is set back to 0 before
			// starting, and restartServletEngine does nothing unless the unload left the state at
			// SERVER_STOPPED.
			if(b){
				runner.getServerAction().setAction(ServerAction.START_SERVER);
				try{
					runner.restartServletEngine(isTraceOn); 
					b = true;
					runner.setResponseMsg("SERVER STARTED"); 
				} catch (Throwable ex) {
					System.out.println(WebControlResource.getStaticErrorStr("E-CannotStartServletEngine"));
					runner.setResponseMsg(WebControlSocketProtocol.pendMsgStr("CANNOT START SERVER", 
						runner.getReturnDataMsg() ));
					ex.printStackTrace();
					b = false;
				}				 
			}
		}
	}
 
	/**
	 * Static, but recreated by every constructor through initConnections.
	 */
	private static FormattedTraceLogger logger = null;
	private String serverRoot = null;
	private static ServletEngine engine = null;
	private static String activePort = null;
	private ServerStatus serverStatus = null;
	private WebControlResource resourceStrs = null;
	
	// bootstrap control parameters
	private boolean isTrace = false;
	private String runtimeClasspathStr = " ";

	
	public ServletEngineRunner(int port) {
		super(port);
		initConnections();
		serverStatus = new ServerStatus();
		serverStatus.setServerState(ServerStatus.SERVER_STOPPED);
		serverRoot = WebControlDynamicPathFactory.getWebSphereFullPath();
			
	}

	/**
	 * Return the isTrace
	 * @return boolean
	 */
	private boolean getIsTrace() {
		
		return isTrace;
	}

	/**
	 * Return the resourceStrs
	 * @return WebControlResource
	 */
	private WebControlResource getResourceStrs() {
	
		if(resourceStrs == null){
			resourceStrs = new WebControlResource();
		}
		
		return resourceStrs;
	}

	/**
	 * Return the runtimeClasspathStr
	 * @return String
	 */
	private String getRuntimeClasspathStr() {
		
		return runtimeClasspathStr;
	}

private void initConnections() {
	logger = new FormattedTraceLogger();
}
 
public static void main(String[] args) {

	// Expects three arguments: port, trace flag and classpath. A wrong count or a non-integer port
	// exits with status 1.
	if(args.length != 3){
		System.out.println("Usage: CommonServerRunner <port> <isTrace>");
		System.exit(1);
	}
	int port = 0;
	try{
		port = Integer.parseInt(args[0]);
	}catch(Throwable e){
		System.out.println("Unable to convert " + args[0] + "into an integer");
		System.out.println("Usage: CommonServerRunner <port> <trace flag> <classpath>");
		System.exit(1);
	}
	ServletEngineRunner runner = new ServletEngineRunner(port);
	runner.launchCommunicator();
	// Only a case-insensitive "true" enables tracing; any other value means off.
	boolean startTrace = (args[1] != null && args[1].equalsIgnoreCase("true"))? true : false;
	System.getProperties().put("ivj.version", "3.5");
	// The trace flag must be set before startServer, which reads it.
	runner.setTrace(startTrace);
	runner.setRuntimeClasspathStr(args[2]);
	runner.setIsServerStarted(runner.startServer());

}
public boolean restartServer() {
	// need to set successful or not
	boolean bRet = true;
	
	getServerAction().setAction(ServerAction.STOP_SERVER);
	
	Vector svrInit = WebControlSocketProtocol.parseReceivedString(getDataMsg());
	boolean startTrace = getIsTrace();
	
	// Expects exactly two fields: the trace flag, then a classpath string. Any other shape is only
	// traced, and the restart goes on with the current trace flag. The engine keeps the classpath
	// this runner was launched with; the workspace classpath is not changed.
	if(svrInit != null && svrInit.size() == 2){
		// where startTrace is a boolean
		String eStr = (String) svrInit.elementAt(0);
		if(eStr != null){
			startTrace = (eStr.equalsIgnoreCase("true"))? true : false;
		}
	}else{
		Tracer.trace(this, "Error: data message string format error in: " + this.toString());
	}

	// open a new thread to unload and start the server
	RestartServletEngineThread unloadServer =
		new RestartServletEngineThread(this, startTrace);
		
	// Returns at once so the communicator can take the next message. The outcome reaches the
	// client only through the response message the thread sets.
	unloadServer.start();
	
	// return here to get ready for the next communication
	return true;
}
public synchronized void restartServletEngine(boolean isTrace_)  {

	if (serverStatus.getServerState() != ServerStatus.SERVER_STOPPED){
		return;
	}
	System.out.println("***" + getResourceStrs().getToolStr("L-RestartingServletEngine") + "***");
	System.getProperties().put("server.root", serverRoot);
	if(isTrace_){
		Tr.addTraceEventListener(logger);
	}else{
		Tr.removeTraceEventListener(logger);
	}	
	engine = ServletEngine.getEngine();
	ServletEngineInfo sehc = ServletEngine.getGlobalServletEngineInfo();
	if(isTrace_){
		System.err.println(sehc.toString());
	}
	serverStatus.setServerState(ServerStatus.SERVER_STARTED);
	System.out.println("***" + getResourceStrs().getToolStr("L-RestartedServletEngine") + "***");
	// activePort is static, so it is shared by every runner in this JVM and holds the port of the
	// most recent start.
	activePort = sehc.getTransportInfo(sehc.getActiveTransportName()).getArgs().getProperty("port"); 
	// The trace listener is attached only while the restart runs and is detached once it
	// completes.
	Tr.removeTraceEventListener(logger);
}
private void savePortNumber() {

	Properties vap = new Properties();
	// Properties rejects a null value with NullPointerException, so a start must have set
	// activePort before this runs.
	vap.put("activeport", activePort);

	try {
		FileOutputStream out = new FileOutputStream(this.serverRoot + File.separatorChar
			+ "servletEngineRunner.properties");
		vap.store(out, "Servlet Engine Runner Properties"); 

	} catch (IOException ex) {
		System.out.println("IOException: " + ex);
		ex.printStackTrace();
	}
}
/**
 * Set the runtimeClasspathStr
 * @param newRuntimeClasspathStr String
 */
private void setRuntimeClasspathStr(String newRuntimeClasspathStr) {
	runtimeClasspathStr = newRuntimeClasspathStr;
}

/**
 * Set the isTrace
 * @param newIsTrace boolean
 */
private void setTrace(boolean newIsTrace) {
	isTrace = newIsTrace;
}
public boolean startServer()  {
	// need to set successful or not
	boolean bRet = true;
	
	getServerAction().setAction(ServerAction.START_SERVER);
	boolean isTrace_ = getIsTrace();

	// The engine runs with the classpath this runner was launched with, which the workspace gave
	// it; the workspace classpath is not changed.
	// start the servlet engine
	try{
		startServletEngine(isTrace_); 
		bRet = true;
		setResponseMsg("SERVER STARTED"); 
	} catch (Throwable ex) {
			System.out.println(WebControlResource.getStaticErrorStr("E-CannotStartServletEngine"));
			setResponseMsg(WebControlSocketProtocol.pendMsgStr("CANNOT START SERVER", 
				ex.toString()));
			ex.printStackTrace();
			bRet = false;
	}
	
	// return here to get ready for the next communication
	return bRet;
}
public synchronized void startServletEngine(boolean isTrace_) {
	
	// Does nothing if the engine is already started, so repeated start requests do not reload it.
	if (serverStatus.getServerState() != ServerStatus.SERVER_STARTED){
		System.out.println("***" + getResourceStrs().getToolStr("L-StartingServletEngine") + "***");
		if(isTrace_){
			Tr.addTraceEventListener(logger);
		}else{
			Tr.removeTraceEventListener(logger);
		}	
		System.getProperties().put("server.root", serverRoot);
		engine = ServletEngine.getEngine();
		ServletEngineInfo sehc = ServletEngine.getGlobalServletEngineInfo();
		if(isTrace_){
			System.err.println(sehc.toString());
		}
		serverStatus.setServerState(ServerStatus.SERVER_STARTED);
		System.out.println("***" + getResourceStrs().getToolStr("L-StartedServletEngine") + "***");
		activePort = sehc.getTransportInfo(sehc.getActiveTransportName()).getArgs().getProperty("port"); 
		Tr.removeTraceEventListener(logger);
	}
}
/**
 * Always returns false, because it returns before the unload thread has run. Success or failure is
 * reported through the response message.
 */
public boolean stopServer()  {
	boolean bRet = false;
	
	getServerAction().setAction(ServerAction.STOP_SERVER);

	Vector svrInit = WebControlSocketProtocol.parseReceivedString(getDataMsg());
	boolean startTrace = getIsTrace();
	
	// Expects one field, the trace flag; otherwise the current flag is used.
	if(svrInit != null && svrInit.size() == 1){
		// where startTrace is a boolean
		String sStr = (String) svrInit.elementAt(0);
		if(sStr != null){
			startTrace = (sStr.equalsIgnoreCase("true"))? true : false;
		}
	}else{
		Tracer.trace(this, "Error: data message string format error in: " + this.toString());
	}

	// open a new thread to unload the server
	UnloadServletEngineThread unloadServer =
		new UnloadServletEngineThread(this, startTrace);
		
	unloadServer.start();
	
	// return here to get ready for the next communication
	return bRet;
}
public synchronized void unloadServletEngine(boolean isTrace_) {
	// check whether the engine is loaded
	if (serverStatus.getServerState() != ServerStatus.SERVER_STOPPED) {
		
		if(isTrace_){
			Tr.addTraceEventListener(logger);
		}else{
			Tr.removeTraceEventListener(logger);
		}
		// The state becomes SERVER_STOPPED even when there is no engine to shut down. If shutdown
		// throws, the state stays SERVER_STARTED and the calling thread reports the failure.
		if (engine != null){
			System.out.println("***" + getResourceStrs().getToolStr("L-UnloadingServletEngine") + "***");
			engine.shutdown();
		}
		serverStatus.setServerState(ServerStatus.SERVER_STOPPED);
		System.out.println("***" + getResourceStrs().getToolStr("L-UnloadedServletEngine") + "***");
		Tr.removeTraceEventListener(logger);
	}
}
}
