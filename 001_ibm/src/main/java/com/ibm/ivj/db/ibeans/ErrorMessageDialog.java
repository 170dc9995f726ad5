package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;
import javax.swing.JOptionPane;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal error dialog that builds and shows itself in its constructor, so constructing it blocks
 * until it is closed.
 */
public class ErrorMessageDialog
	extends Dialog
	implements ActionListener, WindowListener
{
	private Button buttonOK;

	private final static String copyright = "Licensed Materials -- Property of Example Vendor\n" + "(c) Copyright Example Vendor Inc., 1998, 1999";
	private java.awt.Component parentComp = null;
	public ErrorMessageDialog(String msg)
	{
		// Without a parent, it gets a new, never-shown Frame as owner, and the dialog is not
		// centered.
		super(new Frame(), IBMIVJDBDialog.getText(IBMIVJDBDialog.ErrorMessages), true);
		initialize(msg);
		getOwner().dispose();
	}
	public ErrorMessageDialog(String msg, Component parent)
	{
		super(
			JOptionPane.getFrameForComponent(parent),
			IBMIVJDBDialog.getText(IBMIVJDBDialog.ErrorMessages),
			true);
		this.parentComp = parent;
		initialize(msg);
	}
	/**
	 * Method to support action events.
	 * @param event java.awt.event.ActionEvent
	 */
	public void actionPerformed(ActionEvent event)
	{

		/* Check for every button available in the dialog */
		Object eventObj = event.getSource();
		if (eventObj == buttonOK)
			dispose();
	}
	/**
	 * Lays out a read-only text area and an OK button. Only the text area gets weight, so it grows
	 * when resized. The dialog is packed before being centered, because centering needs the final
	 * size.
	 */
	private void initialize(String msg)
	{
		setBackground(SystemColor.control);
		setForeground(Color.black);
		this.setTitle(CommonUtil.getMessage(IBMIVJDBDialog.ErrorMessages));

		GridBagLayout gblMain = new GridBagLayout();
		GridBagConstraints gbcMain = new GridBagConstraints();
		this.setLayout(gblMain);

		GridBagConstraints gbcTextArea = new GridBagConstraints();
		CommonUtil.buildCons(gbcTextArea, 0, 0, 1, 1, 1, 1);

		// Display message
		TextArea warnMessage = new TextArea(msg, 4, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		warnMessage.setEditable(false);
		warnMessage.setForeground(Color.black);
		gbcTextArea.insets = new Insets(20, 20, 15, 20);
		gbcTextArea.anchor = GridBagConstraints.CENTER;
		gbcTextArea.fill = GridBagConstraints.BOTH;
		gblMain.setConstraints(warnMessage, gbcTextArea);
		this.add(warnMessage);

		// OK button
		GridBagConstraints gbcOkButton = new GridBagConstraints();
		CommonUtil.buildCons(gbcOkButton, 0, 1, 1, 1, 0, 0);
		gbcOkButton.anchor = GridBagConstraints.CENTER;
		gbcOkButton.fill = GridBagConstraints.VERTICAL;
		gbcOkButton.insets = new Insets(0, 0, 15, 0);
		buttonOK = new Button();
		buttonOK.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.OK));
		gblMain.setConstraints(buttonOK, gbcOkButton);
		this.add(buttonOK);

		pack();

		// Handle the OK button
		buttonOK.addActionListener(this);

		// Handle the window close event
		addWindowListener(this);

		// Center on the parent component
		if (parentComp != null)
		{
			DialogHelper.centerWindowOnComponent(this, parentComp);
		}
		// Must stay last. On a modal dialog show() blocks, so anything after it would run only
		// once the dialog has closed.
		show();
	}
	/**
	 * Method to support window activated events.
	 */
	public void windowActivated(WindowEvent event)
	{
	}
	/**
	 * Method to support window closed events.
	 */
	public void windowClosed(WindowEvent event)
	{
	}
	/**
	 * Method to support window closing events.
	 */
	public void windowClosing(WindowEvent event)
	{
		// Closing the window disposes the dialog just as OK does, which lets the blocked show()
		// return.
		if (event.getSource() == this)
			dispose();
	}
	/**
	 * Method to support window deactivated events.
	 */
	public void windowDeactivated(WindowEvent event)
	{
	}
	/**
	 * Method to support window deiconified events.
	 */
	public void windowDeiconified(WindowEvent event)
	{
	}
	/**
	 * Method to support window iconified events.
	 */
	public void windowIconified(WindowEvent event)
	{
	}
	/**
	 * Method to support window opened events.
	 */
	public void windowOpened(WindowEvent event)
	{
	}
}
