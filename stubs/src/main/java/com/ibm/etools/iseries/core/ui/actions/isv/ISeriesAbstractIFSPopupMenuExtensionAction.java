package com.ibm.etools.iseries.core.ui.actions.isv;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

import com.ibm.etools.systems.core.SystemBasePlugin;

/**
 * Stand-in for the iSeries host tools' pop-up menu actions (not served by any registry): on IFS objects.
 */
public abstract class ISeriesAbstractIFSPopupMenuExtensionAction implements IObjectActionDelegate
{
	private IWorkbenchPart part;
	private IStructuredSelection selection;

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

	public Object getFirstSelectedRemoteObject()
	{
		return selection == null ? null : selection.getFirstElement();
	}

	public Shell getShell()
	{
		return part != null ? part.getSite().getShell() : SystemBasePlugin.getActiveWorkbenchShell();
	}
}
