package com.ibm.etools.iseries.editor;

import com.ibm.etools.systems.core.SystemBasePlugin;
import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): the editor's message interface.
 */
public class ISeriesEditorNativeInterface
{
	public static void issueMessage(SystemMessage msg)
	{
		SystemBasePlugin.logInfo(msg.toString());
	}
}
