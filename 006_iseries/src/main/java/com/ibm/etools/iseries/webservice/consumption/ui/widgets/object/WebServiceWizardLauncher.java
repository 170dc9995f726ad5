/*
 * Opens the web service creation wizard with one workspace file preselected, first turning on the
 * web services workbench activity if it is off. The wizard is a DynamicWizard set up with a fixed
 * wizard ID and a one-element selection, then shown in a WizardDialog on the caller's shell.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;
import org.eclipse.wst.command.internal.env.ui.widgets.DynamicWizard;

public class WebServiceWizardLauncher {
	
	public static void launchWebServiceWizard(IFile iFileInitiallySelected, Shell shell){
		String wsWizardID = "org.eclipse.jst.ws.creation.ui.wizard.serverwizard"; //$NON-NLS-1$
		DynamicWizard wizard = new DynamicWizard();
		 try { 
		 		
		        // The activity check and enabling run before the wizard gets its data and
		        // selection.
		        if (!isWebServiceCapabilityEnabled()) enableWebServiceCapability(); 
		        wizard.setInitialData(wsWizardID); 
				StructuredSelection selection = new StructuredSelection(iFileInitiallySelected);
	   			wizard.init(null,selection); 
	   		 	 WizardDialog  dialog = new WizardDialog(shell,wizard); 
	   		 	dialog.open(); 
		  } catch(CoreException e) { 
		   // A CoreException from setup or the dialog is reported in an error dialog built from
		   // its status, with null title and message.
		   ErrorDialog.openError(shell, null, null, e.getStatus()); 
		  } 
		 }
	 
	 private static boolean isWebServiceCapabilityEnabled(){
	   IWorkbench bench = PlatformUI.getWorkbench();
	   IWorkbenchActivitySupport activitySupport = bench.getActivitySupport();
	   Set enabledActivities = activitySupport.getActivityManager().getEnabledActivityIds();
	  
	   // The capability check is a plain membership test on the activity ID in the enabled set.
	   boolean isWebServiceCapabilityEnabled = enabledActivities.contains("com.ibm.wtp.webservices"); //$NON-NLS-1$
	  
	   return isWebServiceCapabilityEnabled;
	 }
	 
	 private static void enableWebServiceCapability(){
	   IWorkbenchActivitySupport activitySupport = PlatformUI.getWorkbench().getActivitySupport();
	   // Copies the enabled IDs into a new set, adds the web services ID, and enables the whole
	   // set, so activities that are already on stay on.
	   Set newSet = new HashSet(activitySupport.getActivityManager().getEnabledActivityIds());
	   newSet.add("com.ibm.wtp.webservices"); //$NON-NLS-1$
	   activitySupport.setEnabledActivityIds(newSet);
	 }
	
}
