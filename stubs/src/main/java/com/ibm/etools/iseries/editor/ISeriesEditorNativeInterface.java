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
		// the message is shown to the user over the active window
		org.eclipse.swt.widgets.Display d = org.eclipse.swt.widgets.Display.getCurrent();
		if (d != null)
			new com.ibm.etools.systems.core.ui.messages.SystemMessageDialog(d.getActiveShell(), msg).open();
	}
}
