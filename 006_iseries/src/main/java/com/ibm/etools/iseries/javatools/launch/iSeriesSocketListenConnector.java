/*
 * Lets a debug launch wait on the developer's machine for a JDWP connection from a remote iSeries
 * JVM and then attach a JDI debug target for it to the launch. startListening finds the JDI
 * SocketListen connector and opens it with the given port and timeout, connect blocks in accept
 * and registers the target, and stopListening closes the listen. The connector is kept in a static
 * field, so connect and stopListening rely on getListeningConnector having run earlier in this
 * JVM. Failures surface as CoreException carrying the plugin id and a numeric code.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.connect.ListeningConnector;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.jdi.Bootstrap;
import org.eclipse.jdi.TimeoutException;
import org.eclipse.jdt.debug.core.JDIDebugModel;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMConnector;

/**
 * Listening mode Socket connector
 */

public class iSeriesSocketListenConnector implements IVMConnector {
public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2002  All Rights Reserved.";

    public boolean listeningStart = false;

	/**
	 * Shared by every instance; it is set whenever getListeningConnector finds a match and is
	 * never cleared.
	 */
	private static ListeningConnector connector = null;
	/**
	 * Set by startListening and used only inside the label that createLabel builds.
	 */
	private String hostName = null;

	protected ListeningConnector getListeningConnector() throws CoreException {
		// Scans JDI's listening connectors and stops at the first one whose trimmed name is
		// "com.sun.jdi.SocketListen".
		Iterator listeningConnectorsIter = Bootstrap.virtualMachineManager().listeningConnectors().iterator();
		while(listeningConnectorsIter.hasNext()){
			ListeningConnector listeningConnector = (ListeningConnector)listeningConnectorsIter.next();
			if("com.sun.jdi.SocketListen"  //$NON-NLS-1$
				.equals(listeningConnector.name().trim())){
				connector = listeningConnector;
				break;
			}
		}
		// Because the field is static, a connector found by an earlier call still passes this
		// check even when this scan finds no match.
		if(connector == null){
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, null, 119);
		}
		return connector;
	}

	public String getIdentifier(){
		return "iSeriesSocketListenConnector"; //$NON-NLS-1$
	}

	public String getName(){
		return "iSeriesSocketListenConnector"; //$NON-NLS-1$
	}
	
	/**
	 * Always throws, so code after an abort call runs only when the condition guarding it was
	 * false.
	 */
	protected void abort(String message, Throwable exception, int code) throws CoreException {
		throw new CoreException(new Status(IStatus.ERROR, ISeriesPlugin.getPluginId(), code, message, exception));
	}

	public void startListening(Map arguments, String host) throws CoreException {
		hostName = host;
		
		ListeningConnector connector = getListeningConnector(); // throw CoreException
		// Both values are expected as Strings; a missing port aborts with code 111 and a missing
		// timeout with code 109.
		String portNumberString = (String) arguments.get("port");
		if(portNumberString == null){
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, null, 111);
		}
		String timeout = (String) arguments.get("timeout");
		if(timeout == null){
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, null, 109);
		}

		// The port and timeout strings go onto the connector's default argument map, and that map
		// is what the connector listens with.
		Map map = connector.defaultArguments();
		Connector.Argument param = (Connector.Argument) map.get("timeout");
		param.setValue(timeout);
		param = (Connector.Argument) map.get("port");
		param.setValue(portNumberString);
		
		try {
			// IO, argument and timeout failures all map to code 113 with the cause attached.
			connector.startListening(map);
		} catch (IOException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (IllegalConnectorArgumentsException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (TimeoutException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		}
	}
	
	public void connect(Map arguments, IProgressMonitor monitor, ILaunch launch) throws CoreException {

		/* 
		 * Connect to a remote debuggee (iSeries)
		 *   the default SocketListeningConnector is DEVELOPER's machine
		 */
		try {
			// Set timeout and port options.
			Debug.out("<iSeriesSocketListenConnector.connect()>: waiting for a iSeries JDWP connection.");
			// Same port and timeout setup as in startListening, so the values in arguments must
			// again be Strings.
			Map map = connector.defaultArguments();
			Connector.Argument param = (Connector.Argument) map.get("timeout");
			param.setValue((String)arguments.get("timeout"));
			param = (Connector.Argument) map.get("port");
			param.setValue((String)arguments.get("port"));
			
			// Blocks until the iSeries JVM connects or the timeout expires.
			VirtualMachine vm = connector.accept(map);
			Debug.out("<iSeriesSocketListenConnector.connect()>: accepted a iSeries JDWP connection.");
			IDebugTarget debugTarget = null;
			try {
			
			// With no launch configuration terminate is not allowed; with one, a missing attribute
			// counts as true.
			boolean allowTerminate = false;
			ILaunchConfiguration configuration = launch.getLaunchConfiguration();
			if (configuration != null) {
				allowTerminate = configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_ALLOW_TERMINATE, true);
			}
			
			String vmLabel = createLabel(vm, configuration);
			
			IProcess[] processList = launch.getProcesses();
			
			// Uses the launch's first process, so the launch must already hold one; an empty array
			// throws, and the cleanup below then disposes the VM. The last argument always allows
			// disconnect.
			debugTarget = JDIDebugModel.newDebugTarget(launch, vm, vmLabel, processList[0], allowTerminate, true);

			try {
				// make sure the debugTarget(a JDIDebugTarget) is successfully created!
				IThread[] tmpThread = debugTarget.getThreads();
				// A target with no threads is treated as a failed creation and sent to the cleanup
				// path as an IOException.
				if (tmpThread == null || tmpThread.length == 0) {
					throw new IOException("iSeriesSocketListenConnector.connect(): error occurs when generating JDIDebugTarget");
				}
			}
			catch (DebugException e) {
				throw new IOException("iSeriesSocketListenConnector.connect(): error occurs when generating JDIDebugTarget");
			}

			// The target joins the launch only after the thread check passes.
			launch.addDebugTarget(debugTarget);
			} catch (Exception e) {
				// Release the accepted connection and any target built on it before reporting.
				try {
					// Disconnects the target when one exists and allows it, otherwise disposes the
					// VM directly; cleanup errors are ignored so that the first failure is the one
					// reported.
					if (debugTarget != null && debugTarget.canDisconnect()) {
						debugTarget.disconnect();
					} else {
						vm.dispose();
					}
				} catch (Exception ignored) {
				}
				// The rethrown exception reaches the outer handlers, and each of them wraps it as
				// code 113.
				throw e;
			}
			
	    } catch (UnknownHostException e) { 
            abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (VMDisconnectedException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (ConnectException e) { 
		    abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (IOException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (IllegalConnectorArgumentsException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (TimeoutException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (Exception e) { 
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		}
	}

	public void stopListening(Map arguments) throws CoreException {
		try {
			// Passes the caller's map straight to the static connector; IO and argument errors
			// become code 113.
			connector.stopListening(arguments);
		} catch (IOException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		} catch (IllegalConnectorArgumentsException e) {
			abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, e, 113);
		}
	}
	
	
	protected String createLabel(VirtualMachine vm, ILaunchConfiguration configuration) {
		String name = null;
		// If the VM times out or has disconnected, the name falls back to the configuration name,
		// or to "" with no configuration.
		try {
			name = vm.name();
		} catch (TimeoutException e) {
		} catch (VMDisconnectedException e) {
		}
		if (name == null) {
			if (configuration == null) {
				name = "";
			} else {
				name = configuration.getName();
			}
		}
		// For example, name "MyApp" and host "myhost" give "MyApp [myhost] ", with a trailing
		// space.
		StringBuffer label = new StringBuffer(String.valueOf(name));
		label.append(" [");  //$NON-NLS-1$
		label.append(hostName);
		label.append("] "); //$NON-NLS-1$
		return label.toString();
	}

	public java.util.Map getDefaultArguments() throws CoreException {
		Map defaultArgs = getListeningConnector().defaultArguments();

		// Set default port for this connector.
		Connector.IntegerArgument portArg = (Connector.IntegerArgument) defaultArgs.get("port");
		// The default port becomes 10000; any other defaults come unchanged from the SocketListen
		// connector.
		portArg.setValue(10000);
		return defaultArgs;
	}
	
	public List getArgumentOrder(){
		// The order is port first, then timeout.
		List list = new ArrayList(2);
		list.add("port");
		list.add("timeout");  //$NON-NLS-1$
		
		return list;
	}
	
}
