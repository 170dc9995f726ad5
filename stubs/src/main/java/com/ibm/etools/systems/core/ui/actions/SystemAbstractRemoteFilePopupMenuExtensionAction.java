/*
 * Keeps the given part and structured selection; run(IAction) calls run(), and with no part the
 * active workbench shell serves.
 */
package com.ibm.etools.systems.core.ui.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

import com.ibm.etools.systems.core.SystemBasePlugin;
import com.ibm.etools.systems.subsystems.IRemoteFile;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the base of pop-up menu actions on remote files.
 */
public abstract class SystemAbstractRemoteFilePopupMenuExtensionAction implements IObjectActionDelegate
{
	private IWorkbenchPart part;
	protected IStructuredSelection selection;

	public void setActivePart(IAction action, IWorkbenchPart part)
	{
		this.part = part;
	}

	public void selectionChanged(IAction action, ISelection sel)
	{
		selection = sel instanceof IStructuredSelection ? (IStructuredSelection) sel : null;
	}

	public void run(IAction action)
	{
		run();
	}

	public abstract void run();

	public IRemoteFile getFirstSelectedRemoteFile()
	{
		Object o = selection == null ? null : selection.getFirstElement();
		return o instanceof IRemoteFile ? (IRemoteFile) o : null;
	}

	public Shell getShell()
	{
		return part != null ? part.getSite().getShell() : SystemBasePlugin.getActiveWorkbenchShell();
	}
}
