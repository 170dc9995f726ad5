package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.files.ui.actions.SystemRemoteFileTreeDialog;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select an IFS file.
 */
public class ISeriesSelectIFSFileAction
{
	private Shell shell;
	private SystemConnection connection;
	private String root = "/";
	private String types;
	private IRemoteFile selected;

	public ISeriesSelectIFSFileAction(Shell shell)
	{
		this.shell = shell;
	}

	public void setFileTypes(String types)
	{
		this.types = types;
	}

	public void setRestrictFolders(boolean b)
	{
	}

	public void setRootFolder(SystemConnection c, String folder)
	{
		connection = c;
		root = folder;
	}

	public void setShowPropertySheet(boolean b, boolean expand)
	{
	}

	/** Lets the user pick a file of the given types below the root folder of the host's IFS (the AS/400 stand-in's IFS folder). */
	public void run()
	{
		if (connection == null)
			connection = ISeriesConnection.getConnections()[0].getSystemConnection();
		selected = SystemRemoteFileTreeDialog.open(shell, "Browse For File", new SystemConnection[] { connection }, root, types == null ? "" : types);
	}

	public IRemoteFile getSelectedFile()
	{
		return selected;
	}
}
