package com.ibm.etools.systems.core.ui.messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.systems.core.messages.SystemMessage;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the dialog that shows a system message.
 */
public class SystemMessageDialog
{
	private Shell shell;
	private SystemMessage msg;

	public SystemMessageDialog(Shell shell, SystemMessage msg)
	{
		this.shell = shell;
		this.msg = msg;
	}

	public int open()
	{
		String text = msg.getLevelOneText();
		switch (msg.getIndicator())
		{
			case 'I':
			case 'C':
				MessageDialog.openInformation(shell, msg.getFullMessageID(), text);
				break;
			case 'W':
				MessageDialog.openWarning(shell, msg.getFullMessageID(), text);
				break;
			case 'Q':
				return MessageDialog.openQuestion(shell, msg.getFullMessageID(), text) ? 0 : 1;
			default:
				MessageDialog.openError(shell, msg.getFullMessageID(), text);
		}
		return 0;
	}

	public int openWithDetails()
	{
		String text = msg.getLevelOneText();
		if (msg.getLevelTwoText().length() > 0)
			text += "\n\n" + msg.getLevelTwoText();
		MessageDialog.open(msg.getIndicator() == 'W' ? MessageDialog.WARNING : msg.getIndicator() == 'E' ? MessageDialog.ERROR : MessageDialog.INFORMATION,
			shell, msg.getFullMessageID(), text, 0);
		return 0;
	}

	public boolean openQuestionNoException()
	{
		return MessageDialog.openQuestion(shell, msg.getFullMessageID(), msg.getLevelOneText());
	}
}
