package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesProcedure;
import com.ibm.etools.systems.model.SystemConnection;

/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): select a procedure of a service program.
 */
public class ISeriesSelectProcedureAction extends ISeriesSelectAction
{
	private String object;

	public ISeriesSelectProcedureAction(Shell shell)
	{
		super(shell);
		title = "Select Procedure";
	}

	public void setObjectTypes(String[] types)
	{
	}

	public void setPreSelection(SystemConnection c, String lib, String obj)
	{
		connection = c;
		library = lib;
		object = obj;
	}

	/** The service program; the procedure is the name entered. */
	public String getSelectedObjectName()
	{
		return object;
	}

	public ISeriesProcedure getSelectedProcedure()
	{
		return name == null ? null : new ISeriesProcedure(name);
	}
}
