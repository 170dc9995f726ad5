package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.ui.actions.isv.ISeriesAbstractQSYSPopupMenuExtensionAction;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallImportComposite;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;

import java.io.File;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

/**
 * Popup menu action class that is called from context popup menu.
 */
public class ISeriesWebServiceIFSFileQSYSLIBsPopupMenuExtensionAction extends ISeriesAbstractQSYSPopupMenuExtensionAction 
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved.";

  /**
   * The override run method that is automatically called when a selection action is made on the popup menu.
   * This method wraps the selected member in a file placed in a web project of the workspace
   * and launches the web service wizard for it.
   */
	public void run()	{
		IFile iFile = null;
		ISeriesMember mbr = null;
		
		try {
			IFSFileImpl file = (IFSFileImpl) super.getFirstSelectedRemoteObject();
			
			mbr = PgmCallImportComposite.getISeriesMember(file.getAbsolutePath(), 
					 		                                          getShell(), 
					 		                                          file.getSystemConnection());
			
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

			// The member name and type form the file name, for example member PGM1 of type RPGLE
			// gives PGM1.RPGLE in the chosen project.
			String tempFilePathName = File.separator + tempPrjName + File.separator + mbr.getName() + "." + mbr.getType();
			Path tempFilePath = new Path(tempFilePathName);
			// The path is only used to wrap the member; no file is created in the workspace here.
			iFile = new FileWrapper(tempFilePath, (Workspace) ISeriesPlugin.getWorkspace(), mbr);
		}catch (Exception e) {
			ISeriesPlugin.logExceptionError("IJTP0013",e);
			return;
		}
		WebServiceWizardLauncher.launchWebServiceWizard(iFile, getShell());
	}	
}
