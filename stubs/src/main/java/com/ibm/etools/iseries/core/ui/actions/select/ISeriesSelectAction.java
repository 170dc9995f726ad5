package com.ibm.etools.iseries.core.ui.actions.select;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.systems.model.SystemConnection;

/** Prompts for a qualified name "LIB/NAME" (a plain input dialog stands for the explorer's tree). */
/**
 * Stand-in for the iSeries host tools' selection dialogs (not served by any registry): their common part.
 */
public class ISeriesSelectAction
{
	protected Shell shell;
	protected SystemConnection connection;
	protected String library;
	protected String name;
	protected String message = "";
	protected String title = "Select";
	private boolean cancelled = true;

	public ISeriesSelectAction(Shell shell)
	{
		this.shell = shell;
	}

	public Shell getShell()
	{
		return shell;
	}

	public void setSystemConnection(SystemConnection c)
	{
		connection = c;
	}

	/**
	 * Ignored in this stub, unlike the workbench dialog, where it shows a prompt for defining a
	 * new connection.
	 */
	public void setShowNewConnectionPrompt(boolean b)
	{
	}

	public void setShowPropertySheet(boolean b)
	{
	}

	public void setShowPropertySheet(boolean b, boolean expand)
	{
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setDialogTitle(String title)
	{
		this.title = title;
	}

	/**
	 * The help id is ignored in this stub; the workbench dialog uses it as its help context.
	 */
	public void setDialogHelp(String id)
	{
	}

	public void addLibraryFilter(String lib)
	{
		if (library == null)
			library = lib;
	}

	public void reset()
	{
		name = null;
		cancelled = true;
	}

	public void run()
	{
		InputDialog d = new InputDialog(shell, title, message, (library == null ? "" : library + "/") + (name == null ? "" : name), null);
		cancelled = d.open() != Window.OK;
		if (!cancelled)
		{
			String v = d.getValue().trim().toUpperCase();
			int i = v.indexOf('/');
			library = i < 0 ? library : v.substring(0, i);
			name = v.substring(i + 1);
			if (connection == null)
				connection = ISeriesConnection.getConnections()[0].getSystemConnection();
			selected();
		}
	}

	/** Called after a selection was made. */
	protected void selected()
	{
	}

	public boolean wasCancelled()
	{
		return cancelled;
	}

	public SystemConnection getSelectedConnection()
	{
		return connection;
	}

	public String getSelectedLibraryName()
	{
		return library;
	}
}
