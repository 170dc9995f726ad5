package com.ibm.etools.systems.core.ui.actions;

import java.util.Iterator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.systems.core.SystemBasePlugin;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the base of its actions (text, shell and current selection).
 */
public class SystemBaseAction extends Action
{
	private Shell shell;
	private ISelection selection;

	public SystemBaseAction(String text, Shell shell)
	{
		super(text);
		this.shell = shell;
	}

	public void setSelection(ISelection selection)
	{
		this.selection = selection;
	}

	public Object getFirstSelection()
	{
		if (selection instanceof IStructuredSelection)
		{
			Iterator<?> i = ((IStructuredSelection) selection).iterator();
			return i.hasNext() ? i.next() : null;
		}
		return null;
	}

	public Shell getShell()
	{
		return shell != null ? shell : SystemBasePlugin.getActiveWorkbenchShell();
	}
}
