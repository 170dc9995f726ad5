package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;

import workbenchhost.WorkbenchHost;

/** Job: plug-in start-up (the platform starts the bundle; its messages and images load). */
class PluginStartupTest
{
	@Test
	void thePlatformStartsThePluginWithItsMessagesAndImages() throws Exception
	{
		Bundle bundle = WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME);
		bundle.start();
		assertEquals(Bundle.ACTIVE, bundle.getState());
		ISeriesPlugin plugin = ISeriesPlugin.getDefault();
		assertSame(bundle, plugin.getBundle());
		assertNotNull(ResourcesPlugin.getWorkspace().getRoot());

		assertEquals("The PCML file %1 does not exist.", ISeriesPlugin.getPluginMessage("IJTP0026").getLevelOneText());
		assertEquals('Q', ISeriesPlugin.getPluginMessage("IJTP0030").getIndicator());
		assertEquals("Folder x does not exist.", org.eclipse.osgi.util.NLS.bind(PgmCallMessages.NewContainerWizardPage_error_ContainerDoesNotExist, "x"));

		Display display = Display.getDefault();
		assertNotNull(plugin.getImage("com.ibm.etools.iseries.javatools.full\\obj16\\tab_mainIcon"));
		ISeriesPlugin.loadImage();
		assertNotNull(ISeriesPlugin.pgmImage);
		assertNotNull(ISeriesPlugin.rootImage);
	}
}
