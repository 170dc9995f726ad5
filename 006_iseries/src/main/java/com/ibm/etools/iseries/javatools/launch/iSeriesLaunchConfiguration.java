package com.ibm.etools.iseries.javatools.launch;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.iseries.javatools.util.Servers;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.jdt.launching.AbstractJavaLaunchConfigurationDelegate;
import org.eclipse.swt.widgets.Display;

public class iSeriesLaunchConfiguration extends AbstractJavaLaunchConfigurationDelegate implements ILaunchConfigurationDelegate
{

    public iSeriesLaunchConfiguration() {}

    public final static String ID_ISERIES_LAUNCH_APPLICATION = "com.ibm.etools.iseries.javatools.launchconfig";

    public void launch(ILaunchConfiguration configuration,String mode,ILaunch launch, IProgressMonitor pm) throws CoreException
    {
        iSeriesLaunchThread runThread = null;
        AS400 as400 = null;
        try
        {
            // The working directory attribute carries the connection and system information; a
            // parse failure becomes a CoreException through abort.
            as400 = Servers.parseForAS400Clone(configuration.getAttribute("com.ibm.etools.iseries.javatools.main_working_directory", ""));
        }
        catch (Exception e)
        {
            as400 = null;
            abort(ISeriesPlugin.getPluginMessage("IJTG0006").getLevelOneText(), e, 0);
        }
        if (as400 != null)
        {
        	String launchMode = launch.getLaunchMode();
            if (launchMode.equals("debug"))
            {
            	// JDWP debugging needs V5R1 or later. If getVRM fails, targetVRM stays 0 and the
            	// launch aborts as a version failure.
            	int requriedVRM = AS400.generateVRM(5, 1,0);
                int targetVRM = 0;
                try
                {
					targetVRM = as400.getVRM();
				}
				catch (IOException e){
					 } 
			     catch (AS400SecurityException e)
				{}
                if (targetVRM>=requriedVRM)
                {
                    Debug.out("debugThread will be started");
                    // signal object used between JDWP & Run thread
                    Signal jdwpSignal= new Signal(false);
                    // jdwp listening port
                    
        			String jdwpPort = Servers.getJDWPPort(configuration);
        			String connectionName = Servers.parseForConnectionName(configuration.getAttribute("com.ibm.etools.iseries.javatools.main_working_directory", ""));
        			ISeriesConnection conn = ISeriesConnection.getConnection(connectionName); 
        			// The local address is passed to the remote JVM so it can connect back to this
        			// host's JDWP listener.
        			String localhostName = conn.getLocalAddress().getHostAddress();
        			
                    Debug.out("<iSeriesLaunchConfiguration.launch>: local_host_name=" + localhostName + 
                    				", local_jdwp_listening_port= "+jdwpPort);
                    // prepare "stop in main" as given by the Launch Configuration
                    prepareStopInMain(configuration);
                    // listen for the JDWP connection; the JVM is launched
                	// once the listening has started
                	iSeriesJDWPThread debugThread = new iSeriesJDWPThread(as400, configuration,launch,pm,jdwpPort,jdwpSignal);
                	// The debug thread needs the UI thread for its progress dialog, so a helper
                	// thread posts it there with syncExec, and launch() does not block.
                	JDWPLauncher jdwpLauncher = new JDWPLauncher(debugThread);
                	jdwpLauncher.start();
                	// starts JVM in another thread (the RUN thread)
                    Debug.out("<iSeriesLaunchConfiguration.launch>: runThread will be started");
            		// Registering the debug thread as the run listener lets a failed remote run
            		// stop the pending JDWP listen.
            		runThread = new iSeriesLaunchThread(configuration, launch, localhostName, jdwpPort, jdwpSignal);
			         //set AS400 instance on the thread to be the one we found above
			         runThread.setAs400(as400);
					 // set event listener
					 runThread.setRunEventListener(debugThread);
                	 runThread.start();
                }
                else
                {
                    abort(ISeriesPluginResources.launch_tab_debug_message_Launch_failed_general, null, 0);
                }
            }
            else
            {  // Start up the JVM in run mode (non debug mode)
            	
                // Setup the thread and launch information
                runThread = new iSeriesLaunchThread(configuration, launch);

                 //set AS400 instance on the thread to be the one we found above
                 runThread.setAs400(as400);
                 runThread.start();
            }

            // give the launch threads a moment to start
            if (pm != null)
            {
                try
                {
                    // The one-second pause applies only when a progress monitor was passed in.
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                }
            }
        }
        else
        {
            // no iSeries system could be found for this configuration
            abort(ISeriesPlugin.getPluginMessage("IJTG0002").getLevelOneText(), null, 0);
        }

    }

    protected void abort(String message, Throwable exception, int code) throws CoreException
    {
        // Always throws; callers rely on this to leave launch().
        throw new CoreException(new Status(IStatus.ERROR, ISeriesPlugin.getPluginId(), code, message, exception));
    }

	/**
	 * Internal class to fire off the thread to listen for JDWP requests
	 */
	private class JDWPLauncher extends Thread {
    	iSeriesJDWPThread debugThread = null;
		public JDWPLauncher(iSeriesJDWPThread myDebugThread) {
			debugThread = myDebugThread;
		}
    	
	    public void run() {
	        Display.getDefault().syncExec(debugThread);
	    }
	}
}
