package com.ibm.etools.systems.files.ui.actions;

import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Shell;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;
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

	/** Lets the user choose a folder of the host's IFS (a folder below the AS/400 stand-in's IFS root). */
	public void run()
	{
		DirectoryDialog d = new DirectoryDialog(shell);
		d.setFilterPath(LocalSystem.ifsRoot().getAbsolutePath());
		String dir = d.open();
		ISeriesConnection[] conns = ISeriesConnection.getConnections();
		selected = dir == null || conns.length == 0 ? null
			: new IFSFileImpl(conns[0].getSystemConnection(), LocalSystem.ifsPath(new java.io.File(dir)), null);
	}

	public IRemoteFile getSelectedFolder()
	{
		return selected;
	}
}
