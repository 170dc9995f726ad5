/*
 * The dialog area holds the subclass's inner controls above a message line; setErrorMessage shows
 * a message's first-level text there and disables OK until null clears it.
 */
package com.ibm.etools.systems.core.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the base of its prompt dialogs (dialog with a message line).
 */
public abstract class SystemPromptDialog extends Dialog
{
	private String title;
	private Label messageLine;

	public SystemPromptDialog(Shell shell, String title, boolean modal)
	{
		super(shell);
		this.title = title;
		if (!modal)
			setShellStyle(getShellStyle() & ~SWT.APPLICATION_MODAL | SWT.MODELESS);
	}

	protected void configureShell(Shell shell)
	{
		super.configureShell(shell);
		if (title != null)
			shell.setText(title);
	}

	protected Control createDialogArea(Composite parent)
	{
		Composite area = (Composite) super.createDialogArea(parent);
		createInner(area);
		messageLine = new Label(area, SWT.NONE);
		messageLine.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Control c = getInitialFocusControl();
		if (c != null)
			c.setFocus();
		return area;
	}

	protected abstract Control createInner(Composite parent);

	protected abstract Control getInitialFocusControl();

	protected boolean processOK()
	{
		return true;
	}

	protected void okPressed()
	{
		if (processOK())
			super.okPressed();
	}

	public void setErrorMessage(SystemMessage msg)
	{
		if (messageLine != null && !messageLine.isDisposed())
			messageLine.setText(msg == null ? "" : msg.getLevelOneText());
		if (getButton(IDialogConstants.OK_ID) != null)
			getButton(IDialogConstants.OK_ID).setEnabled(msg == null);
	}

	public void clearErrorMessage()
	{
		setErrorMessage((SystemMessage) null);
	}
}
