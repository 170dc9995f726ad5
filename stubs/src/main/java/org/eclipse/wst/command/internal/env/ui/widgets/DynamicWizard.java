package org.eclipse.wst.command.internal.env.ui.widgets;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.INewWizard;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): the wizard whose pages a registered wizard id names.
 */
public class DynamicWizard extends Wizard implements INewWizard
{
	private String wizardId;
	private IStructuredSelection selection;

	public void setInitialData(String id) throws CoreException
	{
		wizardId = id;
		setWindowTitle(id);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		this.selection = selection;
	}

	public IStructuredSelection getSelection()
	{
		return selection;
	}

	public boolean performFinish()
	{
		return true;
	}
}
