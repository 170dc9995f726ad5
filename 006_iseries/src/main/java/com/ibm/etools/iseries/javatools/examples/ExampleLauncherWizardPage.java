package com.ibm.etools.iseries.javatools.examples;

import java.util.ArrayList;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

/**
 * Class that creates the viewer for the Beans and Examples. 
 */
public class ExampleLauncherWizardPage extends WizardPage {
	public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved."; //$NON-NLS-1$ 
    
	private Composite mainComposite;
	private LauncherComposite launcher = null;
   
	private String[] helpIDs;
	private boolean showExampleOnly;
	private String[] beans;
	private String[] beanGifs;
	private String[] beanDescs;
	private String[][] examples;
	private String[][] exampleDescs;
	private String[][] runClasses;
	private ArrayList runClasspaths;

	/**
    * Constructor for the launcher wizard page. 
    * 
    * @param pageName  Name of this Wizard Page
    * @param title
    * @param image
    */
	public ExampleLauncherWizardPage(String pageName, String title, ImageDescriptor image, String[] helpIDs, boolean showExampleOnly, String[] beans, String[] beanGifs, String[] beanDescs, String[][] examples, String[][] exampleDescs, String[][] runClasses, ArrayList runClasspaths)
	{
	    super(pageName, title, image);
	    this.helpIDs = helpIDs;
	    this.showExampleOnly = showExampleOnly;
	    this.beans = beans;
	    this.beanGifs = beanGifs;
	    this.beanDescs = beanDescs;
	    this.examples = examples;
	    this.exampleDescs = exampleDescs;
	    this.runClasses = runClasses;
	    this.runClasspaths = runClasspaths;
	}

	/**
    * Implemented method to create the composites and fill in the controls for them.
    */
   public void createControl(Composite parent)
   {
       // The launcher is created lazily and shared, so callers of getLauncherComposite get the
       // same instance that builds this page's controls.
       mainComposite = getLauncherComposite().createMainComposite(parent);
       // setControl must get the top composite so the wizard can show, size and dispose of this
       // page.
       setControl(mainComposite);
       // Set up the help context for this page
       SystemWidgetHelpers.setHelp(mainComposite, helpIDs[0]);
   }
   
   /**
    * The composite is created on first call only, so every caller works on one instance and its
    * state.
    */
   public LauncherComposite getLauncherComposite()
   {
       if (launcher == null)
       {
           launcher = new LauncherComposite(this, showExampleOnly, beans, beanGifs, beanDescs, examples, exampleDescs, runClasses, runClasspaths);
       }
       return launcher;
   }
   
   /**
    * Always complete: this page asks for no input, so Finish is never blocked by it.
    */
   public boolean isPageComplete()
   {
       return true;
   }
	
	   /* (non-Javadoc)
	    * @see org.eclipse.jface.wizard.IWizardPage#setVisible(boolean)
	    */
   public void setVisible(boolean visible) {
		super.setVisible(visible);
	   // mainComposite exists only after createControl, so showing the page before that would
	   // throw a NullPointerException.
	   if (visible) 
		   mainComposite.setFocus();
   }
}
