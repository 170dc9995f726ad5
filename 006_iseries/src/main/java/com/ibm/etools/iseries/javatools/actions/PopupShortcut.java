/*
 * Turns a remote file chosen in the remote systems view into a class to run: it derives a server
 * directory, the qualified class name and a classpath from the file's paths, then hands them to
 * the run console view. The class name comes from the universal file subsystem, and each directory
 * is found by cutting a path just before the class's package path.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.util.Debug;
import com.ibm.etools.systems.core.ui.actions.SystemBaseAction;
import com.ibm.etools.systems.subsystems.IRemoteFile;
import com.ibm.etools.systems.subsystems.RemoteFileSubSystem;
import com.ibm.etools.systems.universalfilesubsys.impl.UniversalFileSubSystemImpl;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IActionDelegate;

/**
 * Popup action that passes the selected remote class to the run console view
 */
public class PopupShortcut extends SystemBaseAction implements IActionDelegate
{
	
	/**
	 * Constructor
	 */
	public PopupShortcut()
	{
	  super("temp",null);
	}
	public void run(IAction action)
	{
	  boolean ShowMsg = false;
	  boolean ShowMsg2 = false;
	  String DIRServerDir = new String("");
	  String DIRPackageClass = new String("");
	  String DIRPackageClass2 = new String("");
	  String DIRServerDirPackageClass = new String("");
	  String DIRDirPackageClass = new String("");
	  String DIRClasspath = new String("");
	  // Get the sourcefile 
	  IRemoteFile myIRemoteFile = (IRemoteFile)getFirstSelection();	
      DIRServerDirPackageClass = myIRemoteFile.getAbsolutePathPlusConnection();
      RemoteFileSubSystem rfs = myIRemoteFile.getParentRemoteFileSubSystem();
      UniversalFileSubSystemImpl urfs = (UniversalFileSubSystemImpl)rfs;
      DIRPackageClass = urfs.getQualifiedClassName(myIRemoteFile);
      // When the class name is the literal string "null", the file name becomes the search segment
      // and message IJTP0014 is shown after the view is updated.
      if ("null".equals(DIRPackageClass))
      {
    	ShowMsg2 = true;
      	DIRPackageClass2 = myIRemoteFile.getName();
      }
      else
      	DIRPackageClass2 = DIRPackageClass.replace('.', '/');
      int begI = 0;
      int endI = 0;
      // Example: for the path /home/app/com/x/Hello.class and class com.x.Hello, the segment
      // com/x/Hello is found at its start, and substring(0, endI-1) drops the slash before it,
      // giving /home/app; this cut uses the path with the connection prefix.
      endI = DIRServerDirPackageClass.lastIndexOf(DIRPackageClass2);
      if (endI < 0)
      {
      	endI = DIRServerDirPackageClass.lastIndexOf(myIRemoteFile.getName());
      	if (endI < 0)
      	{
   	      endI = DIRServerDirPackageClass.lastIndexOf('/');
	      if (endI < 0)
	    	  DIRServerDir = "";
	      else
    	      DIRServerDir = DIRServerDirPackageClass.substring(begI,endI-1);
      	}
   	    else
    	  DIRServerDir = DIRServerDirPackageClass.substring(begI,endI-1);
      }
      else
    	  DIRServerDir = DIRServerDirPackageClass.substring(begI,endI-1);
      
      // The same cut on the plain absolute path gives the classpath; if the package path is not
      // found there, ShowMsg is set so message IJTV0001 is shown after the view is updated.
      DIRDirPackageClass = myIRemoteFile.getAbsolutePath();
      endI = DIRDirPackageClass.lastIndexOf(DIRPackageClass2);
      if (endI < 0)
      {
    	ShowMsg = true;  
      	endI = DIRDirPackageClass.lastIndexOf(myIRemoteFile.getName());
      	if (endI < 0)
      	{
   	      endI = DIRServerDirPackageClass.lastIndexOf('/');
	      if (endI < 0)
	    	  DIRServerDir = "";
	      else
    	      DIRClasspath = DIRDirPackageClass.substring(begI,endI-1);
      	}
   	    else
   	      DIRClasspath = DIRDirPackageClass.substring(begI,endI-1);
      }
      else
    	  DIRClasspath = DIRDirPackageClass.substring(begI,endI-1);
      
	  String id = "com.ibm.iseries.javatools.views.run";
      try 
      {
	     // showView opens or activates the run console view and returns it, so the three derived
	     // strings go straight to its setClassFromRSE.
	     ConsoleView rViewer = (ConsoleView)ISeriesPlugin.getActiveWorkbenchWindow().getActivePage().showView(id);
         rViewer.setClassFromRSE(DIRServerDir, DIRPackageClass, DIRClasspath);
         if (ShowMsg2)
         	ISeriesPlugin.displayMessage(getShell(),"IJTP0014", false);
       	 else if  (ShowMsg)
       	 	ISeriesPlugin.displayMessage(getShell(),"IJTV0001", true);
      } 
      catch (Exception ie) 
      {
 	     // Failures while opening the view or showing a message are logged with the exception and
 	     // also written to the debug output.
 	     ISeriesPlugin.logError("MessageFile:getMessage:" + ie.toString(), ie);
 	     Debug.out("PopupShortcut: launch():" + ie);
      }
    }
	/**
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) 
	{
		setSelection(selection);
	}
}
