package com.ibm.etools.systems.files.ui.actions;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the action that lets the user pick a remote folder.
 */
public class SystemSelectRemoteFolderAction
{
	private Shell shell;
	private IRemoteFile selected;

	public SystemSelectRemoteFolderAction(Shell shell)
	{
		this.shell = shell;
	}

	public void setShowNewConnectionPrompt(boolean b)
	{
	}

	public void setShowPropertySheet(boolean show, boolean expand)
	{
	}

	public void setSystemType(String type)
	{
	}

	/** Lets the user choose a folder of a connection's IFS (a folder below the AS/400 stand-in's IFS root). */
	public void run()
	{
		ISeriesConnection[] conns = ISeriesConnection.getConnections();
		SystemConnection[] sc = new SystemConnection[conns.length];
		for (int i = 0; i < conns.length; i++)
			sc[i] = conns[i].getSystemConnection();
		selected = SystemRemoteFileTreeDialog.open(shell, "Browse For Folder", sc, "/", null);
	}

	public IRemoteFile getSelectedFolder()
	{
		return selected;
	}
}
