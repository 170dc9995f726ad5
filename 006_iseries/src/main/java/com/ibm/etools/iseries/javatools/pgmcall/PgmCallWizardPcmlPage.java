/*
 * First page of the program-call wizard, hosting a single lazily created
 * PgmCallWizardMainComposite that holds the PCML editing widgets. When built, it reads the
 * following location page: if that page carries an original PCML that PgmCallLauncherHelper says
 * can be launched, the composite restores it. Otherwise the original PCML is cleared and no
 * project is opened. Completion and focus are delegated to the composite's state.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlModelException;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class PgmCallWizardPcmlPage extends WizardPage {
	
	private PgmCallWizardMainComposite main=null;
	private Composite mainComposite;
	public static final String Copyright = "(C) Copyright IBM Corp. 2002, 2004  All Rights Reserved."; //$NON-NLS-1$

	public PgmCallWizardPcmlPage(String pageName, String title, ImageDescriptor image){
		super(pageName, title, image);
	}
	
	public void createControl(Composite parent){
		boolean restorePcmlData = false;
		try {
			// Relies on the next page being the location page; its selection and original PCML
			// values drive the restore.
			PgmCallWizardLocationPage locPage = (PgmCallWizardLocationPage)getNextPage();
			if (!locPage.getOriginalPcml().equals(""))  //$NON-NLS-1$
			{	
				PcmlProjectModel.getInstance().setWebIntProject(false);
				if (PgmCallLauncherHelper.canLaunch(
		                    locPage.getProject(),
		                    locPage.getSelection(),
		                    PgmCallAction.getObjectType(locPage.getSelection().getFirstElement()))) {
					
					getPgmCallWizardMainComposite().restorePcml(
							locPage.getOriginalFolder(),
							locPage.getOriginalPackage(),
							locPage.getOriginalPcml(),
							locPage.getOriginalPcmlPath(),
							locPage.getOriginalPcmlWithExtension(),
							locPage.getSelectionFullPath(),
							locPage.getSelectedMPcmlPath(),
							locPage.getProject(),
							parent.getShell());
							
							restorePcmlData = true;
				}
				else {
					// When the stored PCML cannot be launched, the location page's original names
					// are blanked so the page starts from the default PCML name.
					locPage.setOriginalPcml("");  //$NON-NLS-1$
					locPage.setOriginalPcmlWithExtension("");  //$NON-NLS-1$
					PcmlProjectModel.getInstance().openProject(null);
				}
			} else
				PcmlProjectModel.getInstance().openProject(null);
				
		}
		catch (PcmlModelException e) {
		}
			
		mainComposite=getPgmCallWizardMainComposite().createMainComposite(parent);		
			
		setControl(mainComposite);
		
		// Completion is taken from the composite only after a restore; otherwise the page keeps
		// its default state.
		if (restorePcmlData) {
			setPageComplete(getPgmCallWizardMainComposite().isPageComplete());
		}
		
		SystemWidgetHelpers.setHelp(mainComposite, "com.ibm.etools.iseries.javatools.pgcl1000"); //$NON-NLS-1$
	}
	 /**
	  * Creates the composite on first call and returns the same instance afterwards; the location
	  * page's listener reaches it through getPreviousPage.
	  */
	 public PgmCallWizardMainComposite getPgmCallWizardMainComposite(){
	 	if((main==null))
	 		main=new PgmCallWizardMainComposite(this,false);	 
	 return main;
	 }
	public boolean isPageComplete(){
		return main.isPageComplete();
	} 
	public void setVisible(boolean visible)
	 { 
	   super.setVisible(visible);
	   if (visible) {
		 int currentPageNo =	getPgmCallWizardMainComposite().getCurrentPageNo();
		 // Sub-pages 1 and 4 focus the bean name, 2 and 5 the parameter name, and 3 and 6 the
		 // structure name; any other number focuses the whole composite.
		 if ((currentPageNo==1) || (currentPageNo==4)) {
			 getPgmCallWizardMainComposite().getPgmBeanName().setFocus();
		 } else if ((currentPageNo==2) || (currentPageNo==5)) {
			 getPgmCallWizardMainComposite().getParamName().setFocus();
		 } else if ((currentPageNo==3) || (currentPageNo==6)) {
			 getPgmCallWizardMainComposite().getStructName().setFocus();
		 } else {
			mainComposite.setFocus();
		 }
	   }
	 }
}
