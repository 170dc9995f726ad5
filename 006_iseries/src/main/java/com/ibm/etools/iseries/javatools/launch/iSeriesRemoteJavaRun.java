package com.ibm.etools.iseries.javatools.launch;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.iseries.javatools.util.Servers;

import java.util.Vector;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.osgi.util.NLS;

/**
 * Handles the thread to submit remote Calls to the iSeries System.
 */

public class iSeriesRemoteJavaRun extends Thread
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
	private iSeriesProcess process = null;

    // EventNotifier
    public interface iSeriesRemoteJavaRunEventListener {
        public void remoteRunFailed();
    }
    /**
     * Listeners are held in a Vector so adds, removes and the failure notification do not corrupt
     * the list when called from different threads.
     */
    private Vector iSeriesRemoteJavaRunEventListeners = new Vector();

    public iSeriesRemoteJavaRun(iSeriesProcess isp, String javaProgram, String wd,
      ILaunchConfiguration launchConfiguration) { 
        if (setupProcess(isp, javaProgram)) {
            // only configure the jCall if setup succeeds
            try {
                // Configure the jCall for the remote call.
                Servers.configureRemoteCall(process.jCall, process.as400, 
                  launchConfiguration, "", Servers.parseForPath(wd), "");
            } catch (Exception e) {
                process.jCall = null;
                Servers.error(e);
            }
        }
    }

    // Used for Debug
    public iSeriesRemoteJavaRun(iSeriesProcess isp, String javaProgram, String wd, 
      ILaunchConfiguration launchConfiguration, String localhostName, String jdwpPort) {
        if (setupProcess(isp, javaProgram)) {
            // only configure the jCall if setup succeeds
            try {
                // Configure the jCall for the remote call.
                Servers.configureRemoteCall(process.jCall, process.as400, 
                  launchConfiguration, "", Servers.parseForPath(wd), "", localhostName, jdwpPort);
            } catch (Exception e) {
                process.jCall = null;
                Servers.error(e);
            }
        }
    }

    /**
     * Shared by both constructors. On any failure jCall is left null, which run() treats as a
     * failed launch and reports instead of calling.
     */
    private boolean setupProcess(iSeriesProcess isp, String javaProgram) { 
		setName("iSeriesRemoteJavaRun" + " thread");
		process = isp;
        try {
            // Initialize the calling objects.
            CommandCall cc = new CommandCall(process.as400);
            // The job is read here, before the call starts, because run() prints its user, name
            // and number in the start banner.
            process.remoteJob = cc.getJob();
            process.jCall = new JavaApplicationCall(process.as400);
            // Set the JavaProgram to run.
            process.jCall.setJavaApplication(javaProgram);
            return true;
        } catch (Exception e) {
            process.jCall = null;
            Servers.error(e);
            return false;
        }
    }

    public void run()
    {
        // Do the remote JavaApplicationCall method.
        try { 
			// inCall is raised first so the I/O thread starts polling output even if the call
			// below fails at once; run() always lowers it again at the end.
			process.inCall = true;
		
			// A null jCall means setup or configuration already failed and was reported, so only
			// the failure line is printed and no call is made.
			if (process.jCall == null) {
				process.appendOut("=> " +
                  ISeriesPluginResources.launch_shortcut_Launch_failed__unexpected_exception +"\n");
            }
            else
			{
            // Display startup banner and configuration information
            String[] args =
            	{
                process.jCall.getJavaApplication(),
                process.jCall.getSystem().getSystemName(),
                process.remoteJob.getUser(),
				process.remoteJob.getName(),
				process.remoteJob.getNumber()
            	};                                                 
            String temp =NLS.bind(ISeriesPluginResources.run_start_block,args);
            process.appendOut(temp+"\n");
            if (ISeriesPlugin.debug) {
	            process.appendOut("==== Run arguments ====\r\n");
	            process.appendOut("Classpath="+process.jCall.getClassPath()+"\r\n");
	            process.appendOut(Servers.stringArrayOut("Options=",
	              process.jCall.getOptions())+"\r\n");
	            process.appendOut(Servers.stringArrayOut("Parameters",
	              process.jCall.getParameters())+"\r\n");
	            process.appendOut("Properties="+process.jCall.getProperties()+"\r\n");
	            process.appendOut("Interpret="+process.jCall.getInterpret()+"\r\n");
	            process.appendOut("Optimization="+process.jCall.getOptimization()+"\r\n");
	            process.appendOut("SecurityCheckLevel="+process.jCall.getSecurityCheckLevel()+"\r\n");
	            process.appendOut("Application="+process.jCall.getJavaApplication()+"\r\n");
	            process.appendOut("=======================\r\n");
            }
                
            // Go run the call
			boolean success = process.jCall.run();
			
			// Check for completion status after java program ends
			if (!success)
			{
				// Show any messages on failure
				AS400Message[] messageList = process.jCall.getMessageList();

				// Messages are only read when run() returns false; a successful call prints
				// nothing extra.
				for (int msg = 0; msg < messageList.length; msg++)
				{
					AS400Message m = messageList[msg];
					// The message text is not filled in until load() is called, so it must come
					// before getText().
					m.load(); // need to do this to rebuild the error message
					process.appendErr("(" + m.getSeverity() + ")" + m.getID() + ":" + m.getText()+"\n");
                }
			    // Listeners are told only about a call that ran and returned false, not about
			    // exceptions, which are caught below.
			    fireEvent();
            }
		} }
		catch (Exception ee)
		{
			process.appendErr(ISeriesPluginResources.run_exception +" "+ee.toString()+"\n");
		}
		process.appendOut(ISeriesPluginResources.run_end_block);
		// The pause of five bigDelay periods gives the I/O thread time to pull the last output
		// before the services are disconnected.
		try { Thread.sleep(process.bigDelay*5); } catch (Exception swallow)
        {}

		// The command service of the call is only disconnected when jCall is not null.
		if (process.as400 != null) {
	        Debug.out("iSeriesRemoteJavaRun Thread: as400.isConnected()="+process.as400.isConnected());
	        	// get BaseHost and disconnect self
	    		process.as400.disconnectAllServices();
				// disconnect the command service
				if (process.jCall != null)
					process.jCall.getSystem().disconnectService(2);
		}

        // We are finished
		process.inCall = false;
	}

    /**
     * Adds a listener to this run's list of event listeners.
     * @param aISeriesRemoteJavaRunEventListener
     */
    public void addListener(iSeriesRemoteJavaRunEventListener aISeriesRemoteJavaRunEventListener) {
        iSeriesRemoteJavaRunEventListeners.add(aISeriesRemoteJavaRunEventListener);
    }

    /**
     * Removes a listener from this run's list of event listeners.
     * @param aISeriesRemoteJavaRunEventListener
     */
    public void removeListener(iSeriesRemoteJavaRunEventListener aISeriesRemoteJavaRunEventListener) {
        iSeriesRemoteJavaRunEventListeners.remove(aISeriesRemoteJavaRunEventListener);
    }

    // Notify listeners that the remote run failed
    private void fireEvent() {
        // Listeners are called on this thread, in the order they were added.
        for (int i=0; i<iSeriesRemoteJavaRunEventListeners.size(); i++) {
            ((iSeriesRemoteJavaRunEventListener)iSeriesRemoteJavaRunEventListeners.get(i))
              .remoteRunFailed();
        }
    }

} // end class
