/*
 * Builds the six tabs of the launch dialog in the order they appear; the same tabs are made
 * whatever the launch mode.
 */
package com.ibm.etools.iseries.javatools.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * The tabs of the iSeries Java application launch configuration.
 */
public class iSeriesLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		setTabs(new ILaunchConfigurationTab[] {
			new TabMain(),
			new TabEnvironment(),
			new TabLibraries(),
			new TabProperties(),
			new TabRunOptions(),
			new TabDebug() });
	}
}
