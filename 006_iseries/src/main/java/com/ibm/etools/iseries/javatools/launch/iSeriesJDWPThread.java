package com.ibm.etools.iseries.javatools.launch;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.systems.core.messages.SystemMessage;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * This class simulates a thread. It attempts to make a JDWP connection
 * to the iSeries server. The process is performed in a modal status
 * dialog so that the underlying process can be canceled.
 * A Signal object is used to delay the target VM launch so that
 * the JDWP connection listening is running first.
 */
public class iSeriesJDWPThread implements Runnable, iSeriesRemoteJavaRun.iSeriesRemoteJavaRunEventListener {

    public static final String Copyright = "(C) Copyright Example Corp. 2002, 2002  All Rights Reserved.";
    AS400 as400 = null;
  	 ILaunch launch=null;
    String jdwpPort = null;
    Signal jdwpSignal = null;  // signal object used between JDWP threads
    ILaunchConfiguration  configuration = null;
  	 IProgressMonitor pm=null;
  	 ConnectorThread connectorThread = null;
  	 
  	public iSeriesJDWPThread(AS400 myAs400, ILaunchConfiguration myConfiguration,ILaunch myLaunch,IProgressMonitor myPm,
  																														String myJdwpPort,Signal jdwpReady){
  		as400 =myAs400;
  		configuration = myConfiguration;
  		launch = myLaunch;
  		pm = myPm;
  		jdwpPort = myJdwpPort;
  		jdwpSignal = jdwpReady;
  	}

    /**
     * Must run on the UI thread: Display.getCurrent() is null anywhere else, and the call would
     * throw.
     */
    public void run()
    {
        Shell[] shells = Display.getCurrent().getShells();
        Shell shell = null;
        // use the first enabled shell that hasn't been disposed of
        for (int i = 0; (i < shells.length) && (shell == null); i++)
        {
            if (!shells[i].isDisposed() && shells[i].isEnabled())
            {
                shell = shells[i];
            }
        }
        // If no shell is enabled and undisposed, shell stays null and the dialog opens without a
        // parent.
        ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(shell);
        IRunnableWithProgress runnable = new IRunnableWithProgress()
        {
            public void run(IProgressMonitor monitor)
                throws InvocationTargetException, InterruptedException
            {
                String taskString =
                    ISeriesPlugin.getPluginMessage("IJTG0010").getLevelOneText();
                taskString = SystemMessage.sub(taskString, "%1", as400.getSystemName());
                // A total of -1 gives an indeterminate progress bar, since the wait has no known
                // length.
                monitor.beginTask(taskString, -1);
		            // Execute connectToJVM in a separate worker thread
		            // and poll the monitor so that the user can cancel
		            // the operation if it hasn't connected yet.
	            connectorThread = new ConnectorThread(monitor);
	            connectorThread.start();
	
	            // The connection runs on its own thread, so this loop can keep checking for cancel
	            // while connect blocks.
	            waitForConnection(connectorThread, monitor);
	            monitor.done();
	            
            }
        };
        try
        {
            // Forked and cancelable, so the Cancel button reaches waitForConnection through the
            // monitor.
            monitorDialog.run(true, true, runnable);
        }
        catch (InterruptedException e)
        {
            cleanup();
        }
        catch (InvocationTargetException e)
        {
            cleanup();
        }
    }

    /**
     * NumberFormatException is swallowed, so a bad port or timeout ends the attempt without an
     * error dialog.
     */
    private void connectToJVM(iSeriesSocketListenConnector connector, Map attrMap, AS400 as400, ILaunchConfiguration configuration, ILaunch launch, IProgressMonitor monitor) throws CoreException {
     try {
         String hostName = as400.getSystemName();
         connector.startListening(attrMap, hostName);
         
			// The run thread waits on this signal, so the target VM starts only after the listener
			// is up; setting it earlier could let the VM try to connect before anyone is
			// listening.
			jdwpSignal.setReady(true);
         Debug.out("<iSeriesJdwpthread.connectToJVM()>: released JDWP signal. Now listening for iSeries JDWP connection...");
         connector.connect(attrMap, monitor , launch);
         connector.stopListening(attrMap);
         Debug.out("<iSeriesJdwpthread.connectToJVM()>: connect to iSeries successfully");
      }
      catch (CoreException e) {throw e; }
      catch (NumberFormatException e1){
      }
   }


    private void stopListeningToJVM(iSeriesSocketListenConnector connector, Map attrMap)
    {
        try
        {
            connector.stopListening(attrMap);
        }
        catch (CoreException e)
        {
        }
    }

    /**
     * Cleanup method.  This method is responsible for cleaning up all processes
     * and targets that were created by this launch if they are still operating.
     */
    private void cleanup()
    {
        try
        {
				IProcess[] processList = launch.getProcesses();
				
			   // An empty array gets past this check, and processList[0] then throws, which the
			   // catch-all below takes.
			   if (processList == null) return;
			   
           IProcess activeIseriesProcess = processList[0];
            IDebugTarget activeDebugTarget = launch.getDebugTarget();
            if (activeIseriesProcess != null)
            {
                Debug.out("<iSeriesJdwpthread.cleanup()>: terminate the activeIseriesProcess");
                activeIseriesProcess.terminate();
                // Runs only when a process exists; a null debug target gives a
                // NullPointerException that the catch below swallows.
                activeDebugTarget.terminate();
            }
        }
        // All failures in cleanup are secondary and are ignored.
        catch (DebugException e)
        {
        }
        catch (Exception e)
        { // this is here to catch NullPointerExceptions that may occur when
            // activeDebugTarget terminates
        }
    }
    
    
    /**
     * Polls every 100 ms. If monitor is null the loop spins without sleeping and cannot be
     * cancelled.
     */
    private void waitForConnection(ConnectorThread connectorThread, IProgressMonitor monitor) throws InterruptedException
    {
        // wait until the operation completes or gets cancelled.
        while (!connectorThread.isOperationDone())
        {
            if (monitor != null)
            {
                if (monitor.isCanceled())
                {
                    connectorThread.terminate();
                    // Stopping the listener makes the blocked connect in the connector thread
                    // return, and the exception reaches run(), which cleans up the launch.
                    throw new InterruptedException();
                }
                Thread.sleep(100);
            }
        }

    }

    private class ConnectorThread extends Thread
    {
        /**
         * Written by the connector thread and read by the polling thread; the field is
         * volatile.
         */
        volatile boolean operationDone = false;;
        IProgressMonitor monitor = null;
        // set when terminate is called, so run does not start listening afterwards
        private volatile boolean terminated = false;
        // attributes for the connector
        private Map argMap = null;
        private volatile Map attrMap = null;
        private iSeriesSocketListenConnector connector = null;
        
        public ConnectorThread(IProgressMonitor myMonitor)
        {
            monitor = myMonitor;
        }

        public void run()
        {
            // get the attribute/argument map
            connector = new iSeriesSocketListenConnector();
	    	try
			    {
			        argMap = connector.getDefaultArguments();
			        // Starts empty, sized from the defaults; only port and timeout are filled in.
			        attrMap = new HashMap(argMap.size());
	    		
			        as400.getSystemName();
					attrMap.put("port", jdwpPort);
					
			        // The timeout is held in minutes with a default of 10, so 10 gives 10*60000 =
			        // 600000 ms. A value above 35791 minutes overflows int.
			        String timeoutString = configuration.getAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_timeout", "10");
			        //convert minutes into milliseconds
			        int timeout;
			        try
			        {
			            timeout = Integer.parseInt(timeoutString)*60000;
			        }
			        catch (NumberFormatException e)
			        {
			            timeout = Integer.parseInt("10")*60000;
			        }
			        String realTimeOutString = String.valueOf(timeout);
			        attrMap.put("timeout", realTimeOutString);
	
			
			        if (terminated)
			        {
			            jdwpSignal.setReady(true);
			            operationDone = true;
			            return;
			        }
			        // perform the actual connection
			        connectToJVM(connector, attrMap, as400, configuration, launch, monitor);
			        operationDone = true;
			    }
		        // If the connection fails, we need to "clean up" the launch.
		        catch (CoreException e1)
		        {
		            cleanup();
		            // The monitor is finished here as well as after waitForConnection, because
		            // this thread fails on its own path.
		            monitor.done();

		            // The error dialog has to open on the UI thread; syncExec blocks this thread
		            // until the user closes it.
		            Display.getDefault().syncExec(new
		               iSeriesJDWPLaunchDialog(null, ISeriesPluginResources.launch_tab_debug_name,  e1.getStatus().getMessage()  ));
		            operationDone = true;
		            return;
		        } 
		
		        
		        operationDone = true;
        }

        public boolean isOperationDone()
        {
            return operationDone;
        }
        
        /**
         * attrMap is null if terminate is called before run has built it.
         */
        public void terminate()
        {
            terminated = true;
            if (attrMap == null)
            {
                return;
            }
            stopListeningToJVM(connector, attrMap);
        }

    }

	
	/**
	 * Called when the remote run fails, so the listener stops waiting for a JVM that will never
	 * connect.
	 */
	public void remoteRunFailed () {
		if (connectorThread!=null) {
			
	        connectorThread.terminate();
		}
	}
}
