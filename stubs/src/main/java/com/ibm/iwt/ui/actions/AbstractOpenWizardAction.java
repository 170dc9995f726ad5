package com.ibm.iwt.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Stand-in for the web tools' action that opens a wizard (not served by any registry).
 */
public abstract class AbstractOpenWizardAction extends Action
{
	private IWorkbench workbench;

	public AbstractOpenWizardAction()
	{
		super();
	}

	public void setWorkbench(IWorkbench workbench)
	{
		this.workbench = workbench;
	}

	/** The selection of the active workbench window; empty without one. */
	public IStructuredSelection getCurrentSelection()
	{
		IWorkbenchWindow win = workbench == null ? null : workbench.getActiveWorkbenchWindow();
		ISelection sel = win == null ? null : win.getSelectionService().getSelection();
		return sel instanceof IStructuredSelection ? (IStructuredSelection) sel : new StructuredSelection();
	}

	protected abstract Wizard createWizard();

	protected abstract boolean shouldAcceptElement(Object obj);
}
