package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;

/** Enter LIB/FILE(MBR). */
/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select a source member.
 */
public class ISeriesSelectMemberAction extends ISeriesSelectAction
{
	public ISeriesSelectMemberAction(Shell shell)
	{
		super(shell);
		title = "Select Member";
	}

	public Object getSelected()
	{
		if (name == null)
			return null;
		int i = name.indexOf('(');
		return i < 0 ? null : new ISeriesMember(ISeriesConnection.getConnection(connection), library, name.substring(0, i), name.substring(i + 1).replace(")", ""));
	}
}
