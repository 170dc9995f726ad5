/*
 * Shows a dialog that places a ManageDSPanel above a row holding a Close button, arranged with
 * GridBagLayout. The constructor stores the QuerySpecification, builds the layout, then centres
 * the dialog on that QuerySpecification. Getters create each component on first use and cache it
 * in a field. initConnections makes the dialog its own action, window and key listener. The Close
 * button, the window's close request and Enter in most controls all dispose the dialog, but Enter
 * in the initial-context field reloads the data sources instead.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeSupport;

public class ManageDSDialog extends Dialog implements ActionListener, WindowListener, KeyListener {

	Class fieldSpecBundleClass  = null;

	private Button ivjCloseButton = null;
	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private ManageDSPanel ivjManageDSPanel = null;
	private Label ivjStatusText = null;


	// Declare the support for properyChange bound property
	protected transient PropertyChangeSupport propertyChange =
		new PropertyChangeSupport(this);
	private QuerySpecification parentRef = null;
	private final static String copyright =
		"Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor Inc., 2000";

	/**
	 * ManageDS Dialog constructor.
	 * @param parentRef QuerySpecification
	 * @param modalParm boolean
	 */
	public ManageDSDialog(QuerySpecification parentRef, boolean modalParm) {
		super(parentRef.getParentFrame(), modalParm);
		// parentRef has to be set before initialize() runs, because getManageDSPanel passes it to
		// the ManageDSPanel constructor.
		this.parentRef = parentRef;
		initialize();
		DialogHelper.centerWindowOnComponent(this, parentRef);
		this.parentRef = parentRef;
	}

	/**
	 * Handles the close button.
	 * @param event ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {
		// Only the Close button registers this dialog as an action listener, so the source check
		// keeps any other action source from closing it.
		if (event.getSource() == this.getCloseButton())
			conn1(event);
	}

	/**
	 * close action from close button.
	 * @param event ActionEvent
	 */
	private void conn1(ActionEvent event) {
		// Anything dispose throws goes to CommonUtil.handleException with this dialog, so it does
		// not spread into the AWT event thread.
		try {
			this.dispose();
		} catch (java.lang.Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * close the dialog for the windows "close" event
	 * @param event WindowEvent
	 */
	private void conn15(WindowEvent event) {
		try {
			this.dispose();
		} catch (java.lang.Throwable e) {
			CommonUtil.handleException(e, this);
		}
	}

	/**
	 * Return the CloseButton property value.
	 * @return Button
	 */
	private Button getCloseButton() {
		// The button is built once and reused by getPanel2 and initConnections. If building it
		// throws, the handler runs and the field may stay null.
		if (ivjCloseButton == null) {
			try {
				ivjCloseButton = new Button();
				ivjCloseButton.setLabel(
					CommonUtil.getMessage(IBMIVJDBDialog.close));
			} catch (java.lang.Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjCloseButton;
	}

	/**
	 * Return the ManageDSPanel property value.
	 * @return ManageDSPanel
	 */
	private ManageDSPanel getManageDSPanel() {
		if (ivjManageDSPanel == null) {
			try {
				ivjManageDSPanel = new ManageDSPanel(parentRef);
				ivjManageDSPanel.setName("ManageDSPanel");
			} catch (java.lang.Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjManageDSPanel;
	}

	/**
	 * Return the Panel2 property value.
	 * @return Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2GridLayout());
				// The nested getPanel2() call returns the panel just assigned, because the field
				// is no longer null. The button's name is passed as the constraint string, which
				// GridLayout does not use.
				getPanel2().add(getCloseButton(), getCloseButton().getName());
			} catch (java.lang.Throwable e) {
				CommonUtil.handleException(e, this);
			}
		}
		return ivjPanel2;
	}

	/**
	 * Return the Panel2GridLayout property value.
	 * @return GridLayout
	 */
	private GridLayout getPanel2GridLayout() {
		// This local hides the field of the same name, so each call builds a new layout and the
		// field keeps its value.
		GridLayout ivjPanel2GridLayout = null;
		try {
			ivjPanel2GridLayout = new GridLayout();
			ivjPanel2GridLayout.setHgap(5);
			// A default GridLayout has one row, and with a non-zero row count GridLayout works out
			// columns from the number of components. The single Close button therefore gets one
			// cell, and the 5-pixel gap only matters between neighbouring cells.
			ivjPanel2GridLayout.setColumns(2);
		} catch (java.lang.Throwable e) {
			CommonUtil.handleException(e, this);
		}
		return ivjPanel2GridLayout;
	}

	/**
	 * Registers the action, window and key listeners.
	 */
	private void initConnections() {
		getCloseButton().addActionListener(this);
		this.addWindowListener(this);
		// Each panel control is given this key listener so that Enter pressed in any of them
		// reaches keyPressed.
		getManageDSPanel().getButtonAdd().addKeyListener(this);
		getManageDSPanel().getChoice().addKeyListener(this);
		getManageDSPanel().getButtonEdit().addKeyListener(this);
		getManageDSPanel().getButtonDelete().addKeyListener(this);
		getManageDSPanel().getTextArea().addKeyListener(this);
		getManageDSPanel().getJTextFieldInitialContext().addKeyListener(this);
		this.getCloseButton().addKeyListener(this);
		getManageDSPanel().addKeyListener(this);
	}

	/**
	 * Builds the dialog layout.
	 */
	private void initialize() {
		this.setTitle(CommonUtil.getMessage(IBMIVJDBDialog.manageDS));
		setBackground(java.awt.SystemColor.control);
		setForeground(java.awt.Color.black);
		GridBagConstraints gbc, gbc1, gbc2;
		gbc = new GridBagConstraints();
		gbc1 = new GridBagConstraints();
		gbc2 = new GridBagConstraints();
		this.setResizable(true);
		this.setLayout(new GridBagLayout());
		{
			// The panel sits in row 0, fills both ways and has weight 1.0, so it takes all extra
			// space when the dialog is resized.
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.insets = new Insets(10, 10, 5, 10);
			this.add(getManageDSPanel(), gbc);
		}
		{
			gbc1.gridx = 0;
			// The button row is in row 2, anchored east with zero weight, so it stays
			// right-aligned at its preferred size.
			gbc1.gridy = 2;
			gbc1.gridwidth = 1;
			gbc1.gridheight = 1;
			gbc1.anchor = GridBagConstraints.EAST;
			gbc1.weightx = 0.0;
			gbc1.weighty = 0.0;
			gbc1.insets = new Insets(5, 0, 10, 10);
			this.add(getPanel2(), gbc1);
		}
		{
			gbc2.gridx = 0;
			gbc2.gridy = 1;
			gbc2.gridwidth = 1;
			gbc2.gridheight = 1;
			gbc2.fill = GridBagConstraints.HORIZONTAL;
			gbc2.anchor = GridBagConstraints.CENTER;
			gbc2.weightx = 0.0;
			gbc2.weighty = 0.0;
			gbc2.insets = new Insets(0, 10, 0, 10);
		}
		// Listeners are added once the components exist. pack() then sizes the window from the
		// children's preferred sizes and insets.
		initConnections();
		pack();
	}

	/**
	 * Enter in the initial context field reloads the data sources; Enter elsewhere closes the dialog.
	 */
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter in the initial-context field calls dataSourceUI_Initialize. Enter in any other
			// registered component calls dispose directly, without the CommonUtil exception
			// handling used by the Close button.
			if (event.getSource() == getManageDSPanel().getJTextFieldInitialContext())
				getManageDSPanel().dataSourceUI_Initialize();
			else
				this.dispose();
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

	public void windowActivated(java.awt.event.WindowEvent e) {
	}

	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	/**
	 * Closes the dialog when its window is closing.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		// The dialog is its own window listener, so this check only accepts close requests for
		// this dialog.
		if (e.getSource() == this)
			conn15(e);
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	public void windowOpened(java.awt.event.WindowEvent e) {
	}
}
