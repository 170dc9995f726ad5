package com.ibm.etools.iseries.core.ui.view;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;
import com.ibm.etools.systems.core.ui.view.ISystemSelectRemoteObjectAPIProviderCaller;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): the content of the explorer tree for QSYS and remote objects.
 */
public class ISeriesSelectQSYSAndRemoteObjectAPIProvider
{
	private ISystemSelectRemoteObjectAPIProviderCaller caller;

	public void setCaller(ISystemSelectRemoteObjectAPIProviderCaller caller)
	{
		this.caller = caller;
	}

	public void setShowWorkspaceFolder(boolean b)
	{
	}

	public void setSystemTypes(String[] types)
	{
	}

	/** The roots of the tree: the connections. */
	public List<Object> getSystemViewRoots()
	{
		return Arrays.asList((Object[]) ISeriesConnection.getConnections());
	}

	/**
	 * The children of a connection or IFS folder: the folder's entries in the AS/400 stand-in's IFS (a
	 * connection's are the root's); the MBR entries of a source file /QSYS.LIB/LIB.LIB/FILE.FILE are its members.
	 */
	public Object[] getChildren(Object parent)
	{
		IRemoteFile dir = parent instanceof IRemoteFile ? (IRemoteFile) parent : null;
		ISeriesConnection conn = dir == null ? (ISeriesConnection) parent : ISeriesConnection.getConnection(dir.getSystemConnection());
		String path = dir == null ? "" : dir.getAbsolutePath();
		File[] fs = LocalSystem.ifsFile(path).listFiles();
		List<Object> l = new ArrayList<>();
		if (fs != null)
		{
			Arrays.sort(fs);
			for (File f : fs)
			{
				String[] p = (path + "/" + f.getName()).toUpperCase().split("/");
				if (p.length == 5 && p[1].equals("QSYS.LIB") && p[2].endsWith(".LIB") && p[3].endsWith(".FILE") && p[4].endsWith(".MBR"))
					l.add(new ISeriesMember(conn, p[2].substring(0, p[2].length() - 4), p[3].substring(0, p[3].length() - 5), p[4].substring(0, p[4].length() - 4)));
				else
					l.add(new IFSFileImpl(conn.getSystemConnection(), path + "/" + f.getName(), null));
			}
		}
		return l.toArray();
	}
}
