package com.ibm.etools.iseries.core.ui.actions.select;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesField;
import com.ibm.etools.iseries.core.api.ISeriesRecord;
import com.ibm.etools.systems.core.ui.IRemoteSelectionAddListener;

/** Enter LIB/FILE (the whole record format) or LIB/FILE.FIELD[,FIELD...]; the choice is handed to the add listener. */
/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select database fields.
 */
public class ISeriesSelectFieldAction extends ISeriesSelectAction
{
	private IRemoteSelectionAddListener addListener;

	public ISeriesSelectFieldAction(Shell shell)
	{
		super(shell);
		title = "Select Fields";
	}

	public void enableAddMode(IRemoteSelectionAddListener l)
	{
		addListener = l;
	}

	public void setFileTypes(String[] types)
	{
	}

	public void setMultipleSelectionMode(boolean b)
	{
	}

	protected void selected()
	{
		String file = name;
		String fields = null;
		int i = name.indexOf('.');
		if (i > 0)
		{
			file = name.substring(0, i);
			fields = "," + name.substring(i + 1) + ",";
		}
		ISeriesRecord rec = new ISeriesRecord(ISeriesConnection.getConnection(connection), library, file, file);
		List<Object> sel = new ArrayList<>();
		if (fields == null)
			sel.add(rec);
		else
			try
			{
				for (ISeriesField f : rec.listFields(shell))
					if (fields.contains("," + f.getName() + ","))
						sel.add(f);
			}
			catch (Exception e)
			{
			}
		if (addListener != null && addListener.okToEnableAddButton(connection, sel.toArray()) == null)
			addListener.addButtonPressed(connection, sel.toArray());
	}
}
