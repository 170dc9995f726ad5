package com.ibm.etools.iseries.core.ui.actions.isv;

import com.ibm.etools.systems.core.ui.actions.SystemAbstractRemoteFilePopupMenuExtensionAction;

/**
 * Stand-in for the iSeries host tools' pop-up menu actions (not served by any registry): on IFS objects.
 */
public abstract class ISeriesAbstractIFSPopupMenuExtensionAction extends SystemAbstractRemoteFilePopupMenuExtensionAction
{
	public Object getFirstSelectedRemoteObject()
	{
		return selection == null ? null : selection.getFirstElement();
	}
}
