package com.ibm.etools.iseries.javatools.examples;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

/**
 * Page of the examples import wizard that prompts the user for the name of the 
 * project to create.
 */
public class ExampleImportWizardPage extends WizardNewProjectCreationPage {
	public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved."; //$NON-NLS-1$ 
	   
	private String[] helpIDs;
	private Composite parent;

    
	/**
	 * Main constructor.
	 * 
	 * @param pageName  Name of this Wizard Page
	 * @param helpIDs	String array of Help ContextIDs to be used when F1 pressed
	 * 		for this page
	 */
	public ExampleImportWizardPage(String pageName, String[] helpIDs) 
	{
		super(pageName);
		this.helpIDs = helpIDs;
	}

	/**
	 * Create the components of this Wizard Page.
	 * 
	 * @param parent The parent Composite
	 */
	public void createControl(Composite parent) 
	{ 
		  super.createControl(parent);
		  // The parent is kept so setVisible can give it the focus; setVisible(true) before
		  // createControl would throw a NullPointerException.
		  this.parent = parent;

		  // Set up this page's F1 help. 
		  SystemWidgetHelpers.setHelp(parent, helpIDs[0]);
	}

	/** Shows or hides this page; the parent gets the focus when shown.
	 * 
	 * @param visible
	 */
	public void setVisible(boolean visible) {
		// The superclass is called first so the page is shown before the focus moves.
		super.setVisible(visible);
		if (visible) 
			parent.setFocus();
	}
}
