package com.ibm.etools.iseries.core.ui.actions.isv;

/**
 * Stand-in for the iSeries host tools' pop-up menu actions (not served by any registry): on QSYS objects.
 */
public abstract class ISeriesAbstractQSYSPopupMenuExtensionAction extends ISeriesAbstractIFSPopupMenuExtensionAction
{
	/** The host object a tree element stands for (elements are host objects here). */
	public Object getISeriesObjectFromRemoteObject(Object element)
	{
		return element;
	}
}
