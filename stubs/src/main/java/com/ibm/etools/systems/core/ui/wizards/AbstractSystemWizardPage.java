/*
 * Keeps the SystemMessage error alongside the page's string message, sets the help id on the
 * control when one was set before createControl, and focuses the initial control whenever the page
 * shows.
 */
package com.ibm.etools.systems.core.ui.wizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.ui.messages.ISystemMessageLine;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the base of its wizard pages (page with a message line).
 */
public abstract class AbstractSystemWizardPage extends WizardPage implements ISystemMessageLine
{
	private SystemMessage errorMessage;
	private String helpId;

	public AbstractSystemWizardPage(IWizard wizard, String pageName, String title, String description)
	{
		super(pageName, title, null);
		setWizard(wizard);
		setDescription(description);
	}

	public void createControl(Composite parent)
	{
		Control c = createContents(parent);
		setControl(c);
		if (helpId != null)
			com.ibm.etools.systems.core.ui.SystemWidgetHelpers.setHelp(c, helpId);
	}

	public abstract Control createContents(Composite parent);

	protected abstract Control getInitialFocusControl();

	public abstract boolean performFinish();

	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		Control c = visible ? getInitialFocusControl() : null;
		if (c != null)
			c.setFocus();
	}

	public void setHelp(String id)
	{
		helpId = id;
	}

	public void clearErrorMessage()
	{
		errorMessage = null;
		super.setErrorMessage(null);
	}

	public void clearMessage()
	{
		super.setMessage(null);
	}

	public SystemMessage getSystemErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String message)
	{
		super.setErrorMessage(message);
	}

	public void setErrorMessage(SystemMessage message)
	{
		errorMessage = message;
		super.setErrorMessage(message == null ? null : message.getLevelOneText());
	}

	public void setErrorMessage(Throwable exc)
	{
		super.setErrorMessage(exc == null ? null : exc.getMessage());
	}

	public void setMessage(SystemMessage message)
	{
		super.setMessage(message == null ? null : message.getLevelOneText());
	}
}
