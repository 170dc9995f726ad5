package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.swt.widgets.Shell;

/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select a source member or a remote file.
 */
public class ISeriesSelectMemberAndRemoteFileAction extends ISeriesSelectMemberAction
{
	public ISeriesSelectMemberAndRemoteFileAction(Shell shell)
	{
		super(shell);
	}
}
