package com.ibm.etools.iseries.core.ui.view;

import java.util.Arrays;
import java.util.List;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.core.ui.view.ISystemSelectRemoteObjectAPIProviderCaller;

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
}
