package com.ibm.as400.vaccess;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Stand-in for the AS/400 host's error listener that shows each error in a dialog. */
public class ErrorDialogAdapter implements ErrorListener
{
	private Component component;

	public ErrorDialogAdapter(Component component)
	{
		this.component = component;
	}

	public void errorOccurred(ErrorEvent event)
	{
		Exception e = event.getException();
		JDialog d = new JOptionPane(e.getMessage() == null ? e.toString() : e.getMessage(), JOptionPane.ERROR_MESSAGE).createDialog(component, "Error");
		d.setModal(false);
		d.setVisible(true);
	}
}
