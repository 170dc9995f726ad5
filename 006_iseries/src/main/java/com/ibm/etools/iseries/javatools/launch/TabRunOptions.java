/*
 * Makes a launch-configuration tab whose controls and attribute handling all come from one
 * RunPropertiesPage built with this tab as its owner. The dialog's calls are forwarded to that
 * page: initializeFrom loads values into it, performApply saves them back, and setDefaults writes
 * defaults. The page is created in createControl, or earlier in setDefaults if defaults are
 * requested before any control exists.
 */
package com.ibm.etools.iseries.javatools.launch;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginResources;
import com.ibm.etools.iseries.javatools.preferences.RunPropertiesPage;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class TabRunOptions extends iSeriesLaunchConfigurationTab
{
	
	/**
	 * Shared by every lifecycle method; it stays null until createControl or setDefaults runs.
	 */
	protected RunPropertiesPage libPage = null;
	protected static final String EMPTY_STRING = "";

	public TabRunOptions()
		{
			super();
		}

	public void createControl(Composite parent)
		{
			Debug.out("Run options tab: in createControl()");
			// Replaces any page setDefaults made earlier, so the page that is shown is the one
			// later initialized and saved.
			libPage = new RunPropertiesPage(this);
			Control comp = libPage.getControl(parent);
			setControl(comp);
			SystemWidgetHelpers.setHelp(getControl(),
				"com.ibm.etools.iseries.javatools.iseries_launch_context");
		}

	public boolean canSave()
		{
			Debug.out("Run options tab: in canSave()");
			return true;
		}

	public void dispose()
		{

		}

	public boolean isValid(ILaunchConfiguration config)
		{
			return true;
		}

	public void setDefaults(ILaunchConfigurationWorkingCopy config)
		{
			Debug.out("Run options tab: in setDefaults()");
			// Allows defaults to be written before the tab has any controls.
			if (libPage == null)
				{
					libPage = new RunPropertiesPage(this);
				}
			libPage.setDefaults(config);
		}

	public void initializeFrom(ILaunchConfiguration configuration)
		{
			Debug.out("Run options tab: in initializeFrom()");
			// Requires libPage to exist already, so createControl or setDefaults must run first.
			libPage.initialize(configuration);
		}

	public void performApply(ILaunchConfigurationWorkingCopy configuration)
		{
			Debug.out("Run options tab: in performApply()");
			libPage.save(configuration);
		}

	public String getName()
		{
			return ISeriesPluginResources.launch_tab_run_name;
		}

	public void setLaunchConfigurationDialog(ILaunchConfigurationDialog dialog)
		{
			super.setLaunchConfigurationDialog(dialog);
			Debug.out("Run options tab: in setLaunchConfigurationDialog()");
		}

	public String getErrorMessage()
		{
			String m = super.getErrorMessage();
			Debug.out("Run options tab: in getErrormessage()");
			return m;
		}

	public String getMessage()
		{
			String m = super.getMessage();
			Debug.out("Run options tab: in getMessage()");
			return m;
		}

	/**
	 * Looks up the same image key twice: once for the log line and once for the value returned.
	 */
	public Image getImage() {
		Debug.out("Run options tab: in getImage().  returning:"+ISeriesPlugin.getDefault()
					   .getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_runIcon")
					   .toString());
		return ISeriesPlugin.getDefault()
							.getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_runIcon");
	}
	
	/**
	 * Lets the page ask the dialog to refresh its buttons and messages after a field changes.
	 */
	public void touch() {
		updateLaunchConfigurationDialog();
	}
	
	}
