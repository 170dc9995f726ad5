package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesObject;

/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select an object.
 */
public class ISeriesSelectObjectAction extends ISeriesSelectAction
{
	private String[] types = { "*PGM" };

	public ISeriesSelectObjectAction(Shell shell)
	{
		super(shell);
		title = "Select Object";
	}

	public void setObjectTypes(String[] types)
	{
		this.types = types;
	}

	public String getSelectedName()
	{
		return name;
	}

	public ISeriesObject getSelectedObject()
	{
		return name == null ? null : new ISeriesObject(library, name, types[0]);
	}
}
