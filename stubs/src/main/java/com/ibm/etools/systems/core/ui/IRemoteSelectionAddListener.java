package com.ibm.etools.systems.core.ui;

import com.ibm.etools.systems.model.SystemConnection;

/**
 * Stand-in for the remote system explorer host (not served by any registry): listener of the "Add" button of its remote selection dialogs.
 */
public interface IRemoteSelectionAddListener
{
	public Object addButtonPressed(SystemConnection connection, Object[] selected);

	public Object okToEnableAddButton(SystemConnection connection, Object[] selected);
}
