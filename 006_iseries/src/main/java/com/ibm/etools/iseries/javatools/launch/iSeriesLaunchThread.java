/*
 * Runs a remote Java launch on its own thread. It reads the main class and working directory from
 * the launch configuration and builds an iSeriesProcess, passing the launch, host name and JDWP
 * port only in debug mode. It wraps that process as a platform IProcess through
 * DebugPlugin.newProcess, then blocks in the process's run until its loop ends and terminates the
 * IProcess. When built with a Signal, run calls getReady on it before reading the configuration.
 * setAs400 and setRunEventListener must be called before run for their values to be used.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.as400.access.AS400;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;

public class iSeriesLaunchThread extends Thread
{
    AS400 as400 = null;
    iSeriesProcess javaProcess = null;
    IProcess p = null;
    ILaunchConfiguration configuration = null;
    ILaunch launch = null;
  /**
   * Stays null with the two-argument constructor, which skips the wait in run.
   */
  Signal jdwpSignal = null; // Synchronise on jdwp
  String jdwpPort = null;
  String localhostName = null;
  iSeriesRemoteJavaRun.iSeriesRemoteJavaRunEventListener aListener = null;

  public iSeriesLaunchThread (ILaunchConfiguration c, ILaunch l)
  {
    configuration = c;
    launch = l;
  	jdwpSignal  = null;
  	jdwpPort 	= null;
  	localhostName = null;
  }
  
  public iSeriesLaunchThread (ILaunchConfiguration c, ILaunch l, String localhostNm, String jdwpPt, Signal jdwpReady)
  {
    configuration = c;
    launch = l;
  	jdwpSignal 		= jdwpReady;
  	jdwpPort 			= jdwpPt;
  	localhostName = localhostNm;
  }

  public void setRunEventListener(iSeriesRemoteJavaRun.iSeriesRemoteJavaRunEventListener aISeriesRemoteJavaRunEventListener) {
  	aListener = aISeriesRemoteJavaRunEventListener;
  }

  public void run ()
  {
  	// Waits on the signal before anything is read from the configuration.
  	if (jdwpSignal != null) {
  		jdwpSignal.getReady();
  		Debug.out("<iSeriesLaunchThread.run()>: Received signal about jdwp listening.");
  		Debug.out("<iSeriesLaunchThread.run()>: Launch Java application on iSeries...");
  	}
  	
    String className = "";
    String wd = "";
    javaProcess = null;

    setName ("iSeriesLaunchConfiguration_launch");

    Debug.out ("iSeriesLaunchThread: run().");

    try
    {
      // If reading either attribute throws, className stays empty, nothing is launched, and
      // destroy finds p null and does nothing.
      className = configuration.getAttribute ("com.ibm.etools.iseries.javatools.main_class_name","");
      wd = configuration.getAttribute ("com.ibm.etools.iseries.javatools.main_working_directory","");
    }
    catch (CoreException e){;}

    if (className.length () > 0)
    {
      String mode = launch.getLaunchMode();
      
      if (mode.equals("debug")) {
		    javaProcess = new iSeriesProcess (className,wd,configuration,as400,launch, localhostName, jdwpPort);	      
		    // The listener reaches the remote run thread only in debug mode; in run mode it is
		    // never attached.
		    if (aListener != null) {
		    	javaProcess.getRunThread().addListener(aListener);
		    }
      } else {
		    javaProcess = new iSeriesProcess (className,wd,configuration,as400);	      
      }
      
      Debug.out ("iSeriesLaunchThread: will create IProcess");
            	
      Debug.out ("iSeriesLaunchThread: launch.getLaunchMode():" + launch.getLaunchMode());
      
      p = DebugPlugin.newProcess (launch,javaProcess,ISeriesPluginResources.launch_process_name + " " + className);
      Debug.out ("iSeriesLaunchThread: IProcess generated");
      Debug.out("iSeriesLaunchThread:IProcess created!");

      // Runs on this thread and returns only after the process's polling loop has ended.
      javaProcess.run (p, javaProcess);

      Debug.out ("iSeriesLaunchThread: javaProcess.run() finished; ending this run()" + p.getLabel());

      destroy();
    }
    else
      destroy();

  }
  
  /**
   * Overrides Thread.destroy. It clears the process's alive flag so its polling loop exits, pauses
   * 44 ms, then terminates the IProcess. A DebugException from terminate is ignored, and nothing
   * happens before an IProcess exists.
   */
  public void destroy()
  {
    Debug.out ("iSeriesLaunchThread: in launch.destroy()");
    if (p != null)
    {
      try
      {
        javaProcess.alive = false;
        try
        {
          Thread.sleep (44L);
        }
        catch(Exception e)
        {
        }
        p.terminate();
      }
      catch (DebugException e){;}
    }
  }
  
  public void setAs400(AS400 a)
  {
    as400 = a;
  }
}
