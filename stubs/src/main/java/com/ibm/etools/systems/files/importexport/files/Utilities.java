package com.ibm.etools.systems.files.importexport.files;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.core.SystemBasePlugin;
import com.ibm.etools.systems.model.SystemConnection;

/**
 * Stand-in for the remote system explorer host (not served by any registry): helpers of its import/export wizards (connection:path names).
 */
public class Utilities
{
	public static Shell getShell()
	{
		return SystemBasePlugin.getActiveWorkbenchShell();
	}

	public static void error(Exception e)
	{
		SystemBasePlugin.logError(e.toString(), e);
		Shell s = getShell();
		if (s != null)
			MessageDialog.openError(s, "Error", e.toString());
	}

	/** "CONNECTION:/path" -> "/path". */
	public static String parseForPath(String s)
	{
		int i = s.indexOf(':');
		return i < 0 ? s : s.substring(i + 1);
	}

	/** "CONNECTION:/path" -> the connection of that name. */
	public static SystemConnection parseForSystemConnection(String s)
	{
		int i = s.indexOf(':');
		ISeriesConnection c = i < 0 ? null : ISeriesConnection.getConnection(s.substring(0, i));
		return c == null ? null : c.getSystemConnection();
	}
}
