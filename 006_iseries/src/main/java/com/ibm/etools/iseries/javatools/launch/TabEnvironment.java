/*
 * Launch configuration tab that hands both its classpath UI and its storage to a
 * ClasspathPropertiesPage. createControl builds the page and uses its control as the tab, and
 * setDefaults creates the page only when none exists. initializeFrom and performApply forward to
 * the page's initialize and save, so one of the first two methods must have run or libPage is
 * null. touch lets code refresh the dialog, and Debug.out traces each lifecycle call.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.preferences.ClasspathPropertiesPage;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

/**
 *
 * <p>Launch configuration tab for the classpath environment settings of an iSeries launch configuration.
 */

public class TabEnvironment extends iSeriesLaunchConfigurationTab {	
	/**
	 * Stays null until createControl or setDefaults assigns it. initializeFrom and performApply
	 * dereference it without a check.
	 */
	protected ClasspathPropertiesPage libPage = null;
    protected static final String EMPTY_STRING = ""; //$NON-NLS-1$	
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		// A new page is built with a reference to this tab. It replaces any page that setDefaults
		// created earlier.
		libPage = new ClasspathPropertiesPage(this);  // UI work happens here
		Control comp = libPage.getControl(parent);
		setControl(comp);

		SystemWidgetHelpers.setHelp(getControl(), "com.ibm.etools.iseries.javatools.iseries_launch_context");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#canSave
	 */
	public boolean canSave() {
    	Debug.out("Environment tab: in canSave()");
	    return true;
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#dispose()
	 */
	public void dispose() {
		// Nothing to dispose
	}
	

	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getErrormessage()
	 */
	public String getErrorMessage() {	
	    String m = super.getErrorMessage();
    	Debug.out("Environment tab: in getErrormessage()");
	    return m;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getImage()
	 */
	public Image getImage() {
    	// The trace message looks up the same image key that the return line uses.
    	Debug.out("Environment tab: in getImage().  returning:"+ISeriesPlugin.getDefault().getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_envIcon").toString());
		return ISeriesPlugin.getDefault().getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_envIcon");
	}
	
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getMessage()
	 */
	public String getMessage() {	
	    String m = super.getMessage();
    	Debug.out("Environment tab: in getMessage()");
	    return m;
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
	 */
    public String getName() {
        return ISeriesPluginResources.launch_tab_env_name;
    }

  /* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#isValid	 */
	public boolean isValid(ILaunchConfiguration config) {
		// Always valid; this tab checks nothing itself.
		return true;
	}

 
   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
    */
    
    public void setDefaults(ILaunchConfigurationWorkingCopy config) {
    	Debug.out("Environment tab: in setDefaults()");
    	// setDefaults can run before createControl, so the page is created here without
    	// getControl, and no widgets exist yet.
    	if (libPage == null){
			libPage = new ClasspathPropertiesPage(this);  // UI work happens here
    	}
    	// The page decides which default attributes go into the working copy.
    	libPage.setDefaults(config);
    }
    
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
	 */
	public void initializeFrom(ILaunchConfiguration configuration) {
		Debug.out("Environment tab: in initializeFrom()");
		// The page loads its state from the stored configuration.
		libPage.initialize(configuration);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
	 */
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		Debug.out("Environment tab: in performApply()");
		// The page writes its current state into the working copy.
		libPage.save(configuration);
	}	



	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setLaunchConfigurationDialog(org.eclipse.debug.ui.ILaunchConfigurationDialog)
	 */
	
	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog) {
		super.setLaunchConfigurationDialog(dialog);
		Debug.out("Environment tab: in setLaunchConfigurationDialog()");
		
	}
	/**
	 * Set the buttons to the right state based on what is in the page.
	 */
	public void touch()
	{	
		// Public hook that refreshes the launch dialog's buttons and messages to match the page's
		// current state.
		updateLaunchConfigurationDialog();
	}
}
