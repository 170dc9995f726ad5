package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.core.ui.actions.SystemAbstractRemoteFilePopupMenuExtensionAction;
import com.ibm.etools.systems.subsystems.IRemoteFile;

import java.io.File;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

/**
 * Popup menu action class that is called from context popup menu.
 */
public class ISeriesWebServiceLocalFilesPopupMenuExtensionAction extends 
  SystemAbstractRemoteFilePopupMenuExtensionAction 
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved.";
  

  /**
   * The override run method that is automatically called when a selection action is made on the popup menu.
   * This method wraps the selected remote file in a file placed in a web project of the workspace
   * and launches the web service wizard for it.
   */
	public void run() {
		IRemoteFile remoteFile = null;
		IFile iFile;
		
		
		try {
			remoteFile = super.getFirstSelectedRemoteFile();
			
			// Used as the project name when no J2EE web project exists; the first web project
			// found wins.
			String tempPrjName = "WebServiceProject";
			IProject[] projects = (ISeriesPlugin.getWorkspace()).getRoot().getProjects();
	  	for (int i=0; (projects!=null)&&(i<projects.length); i++)	{
	  		if(PluginUtil.isJ2EEWebProject(projects[i])) {
	  			tempPrjName = projects[i].getName();
	  			break;  		
	  		}
	  	}

			// The remote file keeps its own name inside the chosen project.
			String tempFilePathName = File.separator + tempPrjName + File.separator + remoteFile.getName();
			Path tempFilePath = new Path(tempFilePathName);
			// The path is only used to wrap the remote file; no file is created in the workspace
			// here.
			iFile = new FileWrapper(tempFilePath, (Workspace) ISeriesPlugin.getWorkspace(), remoteFile);
		}catch (Exception e) {
			ISeriesPlugin.logExceptionError("IJTP0013",e);
			return;
		}
		WebServiceWizardLauncher.launchWebServiceWizard(iFile, getShell());
	}	
}
