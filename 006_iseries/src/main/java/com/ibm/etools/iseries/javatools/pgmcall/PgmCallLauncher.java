/*
 * Opens the program call wizard for a file the workbench hands over as an external editor launch.
 * The file's location is mapped to its workspace project and file and wrapped in a one-item
 * selection. It is then passed through the launch checks in PgmCallLauncherHelper before the
 * wizard dialog is shown over the active window.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorLauncher;

public class PgmCallLauncher implements IEditorLauncher{
	public static final String			Copyright = "(C) Copyright Example Ltd. 2004  All Rights Reserved."; //$NON-NLS-1$

	public PgmCallLauncher() {
		super();
	}

	public void open(IPath file) {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getContainerForLocation(file).getProject();
		// Made absolute before getFileForLocation, which maps a file-system location to a
		// workspace file.
		file = file.makeAbsolute();  
	    IFile thePcmlFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(file);
	    IStructuredSelection selection = new StructuredSelection(thePcmlFile);
	    short objectType = PgmCallAction.getObjectType(selection.getFirstElement());
	    
	    // A refused launch simply returns without opening the wizard.
	    if (!PgmCallLauncherHelper.canLaunch(project, selection, objectType)) return;
	    
	    try {
   		   	PgmCallWizard wizard=new PgmCallWizard();
			wizard.init(ISeriesPlugin.getDefault().getWorkbench(), selection);
		    PgmCallWizardDialog pcmldialog=new PgmCallWizardDialog(ISeriesPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		    pcmldialog.open();
	    } 
	    catch (Exception e1) 
	    {
		    // Errors while building or opening the wizard are logged rather than shown.
		    ISeriesPlugin.logExceptionError("PgmCallLauncher.open: ", e1); //$NON-NLS-1$	    	
	    }						
	}	
	
}
