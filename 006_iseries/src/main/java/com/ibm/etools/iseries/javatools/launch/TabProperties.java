/*
 * Launch configuration tab that hands its widgets and attribute handling to a
 * PropertiesPropertiesPage, which it constructs with itself. createControl builds the page and
 * uses the page's control as the tab control. initializeFrom and performApply forward to the
 * page's initialize and save, and setDefaults forwards to its setDefaults. touch lets the page ask
 * the dialog to refresh.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.preferences.PropertiesPropertiesPage;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class TabProperties extends iSeriesLaunchConfigurationTab {
	

	protected PropertiesPropertiesPage libPage = null;
	protected static final String EMPTY_STRING = "";//$NON-NLS-1$
	
	public void createControl(Composite parent) {
		// The tab passes itself to the page, which gives the page a reference back to this tab.
		libPage = new PropertiesPropertiesPage(this); 
		
		Control comp;
		comp = libPage.getControl(parent);
		setControl(comp);
		SystemWidgetHelpers.setHelp(getControl(), "com.ibm.etools.iseries.javatools.iseries_launch_context"); //$NON-NLS-1$

	}
	public boolean canSave() {
		Debug.out("Properties tab: in canSave()"); //$NON-NLS-1$
		return true;
	}
	public void dispose() {
	}
	public boolean isValid(ILaunchConfiguration config) {
		
		// Always valid; this tab never blocks a launch.
		return true;
	}
	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
		Debug.out("Properties tab: in setDefaults()"); //$NON-NLS-1$
		// The page is created here when it is null, so defaults can be written even when
		// createControl has not run.
		if (libPage == null) {
			libPage =new PropertiesPropertiesPage(this); 
		
		}
	   libPage.setDefaults(config);
		
	}
	public void initializeFrom(ILaunchConfiguration configuration) {
		Debug.out("Properties tab: in initializeFrom()"); //$NON-NLS-1$
		// Relies on libPage already existing, so createControl or setDefaults must have run first.
		libPage.initialize( configuration);
		
	}
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		Debug.out("Properties tab: in performApply()"); //$NON-NLS-1$
		// The page decides which attributes are written.
		libPage.save(configuration);
	
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
	 */
	public String getName() {
		return ISeriesPluginResources.launch_tab_prop_name;
	}
	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog) {
		super.setLaunchConfigurationDialog(dialog);
		Debug.out("Properties tab: in setLaunchConfigurationDialog()");
	}
	public String getErrorMessage() {
		String message = super.getErrorMessage();
		Debug.out("Properties tab: in getErrormessage()"); //$NON-NLS-1$
		return message;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getMessage()
	 */
	public String getMessage() {
		String message = super.getMessage();
		Debug.out("Properties tab: in getMessage()"); //$NON-NLS-1$
		return message;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getImage()
	 */
	public Image getImage() {
		Debug.out("Properties tab: in getImage().  returning:"+ ISeriesPlugin.getDefault().getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_propIcon").toString()); //$NON-NLS-1$
		// The same image lookup is also made in the trace line above.
		return ISeriesPlugin.getDefault().getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_propIcon");
	}
	/**
	 * Asks the launch configuration dialog to refresh its state.
	 */
	public void touch() {
		// Makes the launch dialog re-read this tab's error message and state.
		updateLaunchConfigurationDialog();
	}
}
