/*
 * An AWT dialog that reads a class name and package from a SpecBundleCreatePanel, generates a new
 * public class that extends DatabaseAccess, and registers that class with the owning
 * QuerySpecification. Each child component is built on first use by its getter. initialize lays
 * the components out in a GridBagLayout. initConnections wires the button actions, the panel's
 * property events and the window listener, then syncs the status label and the OK button once.
 * After that, the panel's errorStatusString and validState events keep the label and the button up
 * to date. OK generates the class and updates either the connect tab or the query tab, depending
 * on which one is active.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.DialogHelper;
import com.ibm.uvm.abt.edit.codeGeneration.CgClassDescription;
import com.ibm.uvm.abt.edit.codeGeneration.CgGenerationException;
import javax.swing.JOptionPane;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class SpecBundleCreateDialog extends Dialog implements ActionListener, WindowListener, PropertyChangeListener {
	/**
	 * Written only by setSpecBundleClass and read by getSpecBundleClass.
	 */
	Class fieldSpecBundleClass = null;
	private Button ivjCancelButton = null;
	private Button ivjOkButton = null;
	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private SpecBundleCreatePanel ivjSpecBundleCreatePanel = null;
	private Label ivjStatusText = null;
	/**
	 * Backs addPropertyChangeListener, removePropertyChangeListener and firePropertyChange. Being
	 * transient, it is skipped by serialization.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	/**
	 * Only the QuerySpecification constructor sets this, so the Frame constructors leave it null.
	 * okButtonPressed dereferences it without a check.
	 */
	private QuerySpecification parentRef = null;
/**
 * Creates the dialog centered on the given query specification.
 * @param parentf owning query specification
 * @param modal boolean
 */
public SpecBundleCreateDialog(QuerySpecification parentf, boolean modal) {
	// parentf.getParentFrame() is evaluated before the super call, so a null parentf throws
	// NullPointerException here.
	super(parentf.getParentFrame(), modal);
	initialize();
	// Centering runs after initialize has called pack, so the dialog already has its final
	// preferred size.
	DialogHelper.centerWindowOnComponent(this,parentf);
	parentRef=parentf;
}
/**
 * SpecBundleCreateDialog constructor.
 * @param parent frame
 */
public SpecBundleCreateDialog(Frame parent) {
	super(parent);
	initialize();
}
/**
 * SpecBundleCreateDialog constructor.
 * @param parent frame
 * @param title String
 * @param modal boolean
 */
public SpecBundleCreateDialog(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
	initialize();
}
/**
 * SpecBundleCreateDialog constructor.
 * @param parent frame
 * @param modal boolean
 */
public SpecBundleCreateDialog(Frame parent, boolean modal) {
	super(parent, modal);
	initialize();
}
/**
 * SpecBundleCreateDialog constructor.
 * @param parent frame
 * @param title String
 */
public SpecBundleCreateDialog(Frame parent, String title) {
	super(parent, title);
	initialize();
}
/**
 * Dispatches OK and Cancel button presses.
 * @param event java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// These are two independent identity checks against the lazily built buttons. A source that
	// matches neither button is ignored.
	if (event.getSource() == getOkButton()) 
		this.conn1(event);
	if (event.getSource() == getCancelButton()) 
		this.conn2(event);
}
/**
 * The addPropertyChangeListener method was generated to support the propertyChange field.
 * @param listener New listener.
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Closes the dialog without creating a class.
 */
protected void cancelButtonPressed() {
	this.dispose();
}
/**
 * Exceptions that okButtonPressed does not catch itself are reported through
 * CommonUtil.handleException instead of reaching the AWT event thread. In that case the dialog
 * stays open, because dispose only runs at the end of okButtonPressed.
 */
private void conn1(java.awt.event.ActionEvent arg1) {
	try {
		okButtonPressed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	}
}
/**
 * Called from windowClosing, so the title-bar close button disposes the dialog just as Cancel
 * does.
 */
private void conn15(java.awt.event.WindowEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	}
}
private void conn2(java.awt.event.ActionEvent arg1) {
	try {
		cancelButtonPressed();
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	}
}
/**
 * Copies the panel's error status into the status label.
 */
private void conn3SetTarget() {
	try {
		// Mirrors the panel's current error text into the status row under the panel.
		getStatusText().setText(getSpecBundleCreatePanel().getErrorStatusString());
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	}
}
/**
 * Enables the OK button only while the panel is in a valid state.
 */
private void conn4SetTarget() {
	try {
		// Keeps OK usable only while the panel reports a valid state, so okButtonPressed normally
		// runs with a usable class and package name.
		getOkButton().setEnabled(getSpecBundleCreatePanel().isValidState());
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	}
}
/**
 * Shows an error message.
 * @param message java.lang.String
 */
protected void displayError(String message) {
	JOptionPane.showMessageDialog(this, message);
}
/**
 * Support for firing a property change event.
 * @see PropertyChangeEvent
 * @see PropertyChangeSupport#firePropertyChange
 */
public void firePropertyChange(String property, Object oldValue, Object newValue) {
	// AWT fires graphicsConfiguration from the Window constructor, before this field is set.
	if (propertyChange != null)
		propertyChange.firePropertyChange(property, oldValue, newValue);
}
private static void getBuilderData() {
}
/**
 * Return the CancelButton property value.
 * @return java.awt.Button
 */
private Button getCancelButton() {
	// The button is created on the first call and then reused. If creation throws, the exception
	// is reported and null is returned.
	if (ivjCancelButton == null) {
		try {
			ivjCancelButton = new java.awt.Button();
			ivjCancelButton.setName("CancelButton");
			ivjCancelButton.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.Cancel));
		} catch (java.lang.Throwable ivjExc) {
			CommonUtil.handleException(ivjExc,this);
		}
	}
	return ivjCancelButton;
}
/**
 * @return java.awt.Insets
 */
public java.awt.Insets getInsets() {
	// Fixes the border at 30 pixels top, 30 left, 20 bottom and 30 right, whatever the window
	// decorations are.
	return new Insets(30,30,20,30);
}
/**
 * Return the OkButton property value.
 * @return java.awt.Button
 */
private Button getOkButton() {
	if (ivjOkButton == null) {
		try {
			ivjOkButton = new java.awt.Button();
			ivjOkButton.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.OK));
		} catch (java.lang.Throwable ivjExc) {
			CommonUtil.handleException(ivjExc,this);
		}
	}
	return ivjOkButton;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			// The add calls below re-enter getPanel2, but the field is already set by then, so
			// they return it without recursing further.
			ivjPanel2.setLayout(getPanel2GridLayout());
			// The component name is passed as the add constraint. GridLayout does not use it, so
			// placement follows add order: OK first, then Cancel.
			getPanel2().add(getOkButton(), getOkButton().getName());
			getPanel2().add(getCancelButton(), getCancelButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			CommonUtil.handleException(ivjExc,this);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 * @return GridLayout
 */
private GridLayout getPanel2GridLayout() {
	// This local shadows the field of the same name, so every call builds a fresh layout and the
	// field itself stays null.
	GridLayout ivjPanel2GridLayout = null;
	try {
		ivjPanel2GridLayout = new java.awt.GridLayout();
		ivjPanel2GridLayout.setHgap(5);
		// The no-argument GridLayout has one row. With rows non-zero, GridLayout derives the
		// column count from the number of components, so the two buttons sit side by side with a
		// 5-pixel gap.
		ivjPanel2GridLayout.setColumns(2);
	} catch (java.lang.Throwable ivjExc) {
		CommonUtil.handleException(ivjExc,this);
	};
	return ivjPanel2GridLayout;
}
/**
 * @return java.lang.Class
 */
public java.lang.Class getSpecBundleClass() {
	return fieldSpecBundleClass;
}
/**
 * Return the SpecBundleCreatePanel property value.
 * @return com.ibm.ivj.db.ibeans.SpecBundleCreatePanel
 */
private SpecBundleCreatePanel getSpecBundleCreatePanel() {
	if (ivjSpecBundleCreatePanel == null) {
		try {
			ivjSpecBundleCreatePanel = new SpecBundleCreatePanel();
			ivjSpecBundleCreatePanel.setName("ResourceBundleCreatePanel");
		} catch (java.lang.Throwable ivjExc) {
			CommonUtil.handleException(ivjExc,this);
		}
	}
	return ivjSpecBundleCreatePanel;
}
/**
 * Return the StatusText property value.
 * @return java.awt.Label
 */
private Label getStatusText() {
	if (ivjStatusText == null) {
		try {
			ivjStatusText = new java.awt.Label();
			ivjStatusText.setName("StatusText");
		} catch (java.lang.Throwable ivjExc) {
			CommonUtil.handleException(ivjExc,this);
		}
	}
	return ivjStatusText;
}
/**
 * Initializes connections
 */
private void initConnections() {
	getOkButton().addActionListener(this);
	getCancelButton().addActionListener(this);
	// The dialog listens to the panel so it can react to errorStatusString and validState in
	// propertyChange.
	getSpecBundleCreatePanel().addPropertyChangeListener(this);
	addWindowListener(this);
	// This initial sync is needed because the panel may already hold a status or validity that was
	// never fired after these listeners were attached.
	this.conn3SetTarget();
	this.conn4SetTarget();
}
/**
 * Builds the dialog's layout and wires its connections.
 */
private void initialize() {
	setTitle(CommonUtil.getMessage(IBMIVJDBDialog.NewDBCalss));
	setBackground(SystemColor.control);
	setForeground(Color.black);
	java.awt.GridBagConstraints constraintsResourceBundleCreatePanel = new GridBagConstraints();
	java.awt.GridBagConstraints constraintsPanel2 = new GridBagConstraints();
	java.awt.GridBagConstraints constraintsStatusText = new GridBagConstraints();
	setResizable(true);
	setLayout(new GridBagLayout());

	// The create panel occupies row 0 and fills both directions with weight 1.0, so it absorbs all
	// extra space when the dialog is resized.
	constraintsResourceBundleCreatePanel.gridx = 0;
	constraintsResourceBundleCreatePanel.gridy = 0;
	constraintsResourceBundleCreatePanel.gridwidth = 1;
	constraintsResourceBundleCreatePanel.gridheight = 1;
	constraintsResourceBundleCreatePanel.fill = GridBagConstraints.BOTH;
	constraintsResourceBundleCreatePanel.anchor = GridBagConstraints.CENTER;
	constraintsResourceBundleCreatePanel.weightx = 1.0;
	constraintsResourceBundleCreatePanel.weighty = 1.0;
	constraintsResourceBundleCreatePanel.insets = new Insets(10, 10, 5, 10);
	add(getSpecBundleCreatePanel(), constraintsResourceBundleCreatePanel);

	// The button row is grid row 2 and is anchored east, with no weight. Placement follows gridy,
	// not add order, so the status label added later still appears between the panel and the
	// buttons.
	constraintsPanel2.gridx = 0;
	constraintsPanel2.gridy = 2;
	constraintsPanel2.gridwidth = 1;
	constraintsPanel2.gridheight = 1;
	constraintsPanel2.anchor = GridBagConstraints.EAST;
	constraintsPanel2.weightx = 0.0;
	constraintsPanel2.weighty = 0.0;
	constraintsPanel2.insets = new Insets(5, 0, 10, 10);
	add(getPanel2(), constraintsPanel2);

	// The status label occupies row 1 and stretches horizontally only.
	constraintsStatusText.gridx = 0;
	constraintsStatusText.gridy = 1;
	constraintsStatusText.gridwidth = 1;
	constraintsStatusText.gridheight = 1;
	constraintsStatusText.fill = GridBagConstraints.HORIZONTAL;
	constraintsStatusText.anchor = GridBagConstraints.CENTER;
	constraintsStatusText.weightx = 0.0;
	constraintsStatusText.weighty = 0.0;
	constraintsStatusText.insets = new Insets(0, 10, 0, 10);
	add(getStatusText(), constraintsStatusText);

	initConnections();
	// pack runs after every component is added, so the preferred size covers all three rows plus
	// the insets.
	pack();
}
/**
 * Shows the dialog standalone.
 */
public static void main(String args[]) {
	try {
		SpecBundleCreateDialog aSpecBundleCreateDialog;
		// Uses the Frame constructor, so no owning query specification is attached.
		aSpecBundleCreateDialog = new SpecBundleCreateDialog(new Frame());
		aSpecBundleCreateDialog.setModal(true);
		try {
			// Attach a WindowCloser through reflection, if that class is available.
			Class wl1 = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class paramtypes1[] = new Class[1];
			paramtypes1[0] = java.awt.Window.class;
			// Any failure while attaching is ignored by the empty catch. The dialog's own
			// windowClosing handler still disposes it.
			wl1.getConstructor(paramtypes1).newInstance(new Object[] {aSpecBundleCreateDialog});
		} catch (java.lang.Throwable ivjExc) {
		}
		// Because the dialog is modal, this blocks until the dialog is disposed.
		aSpecBundleCreateDialog.setVisible(true);
	} catch (Throwable exception) {
		CommonUtil.handleException(exception,null);
	}
}
/**
 * Generates the new spec class and selects it in the owning query specification.
 * @param e java.awt.event.ActionEvent
 */
protected void okButtonPressed(ActionEvent e) {
	String importString;
	String importString2;
	String importString3;
	// The import chosen depends on the editor type. For "com.ibm.db.StatementMetaData",
	// lastIndexOf(".") finds the dot before "StatementMetaData", so substring gives "com.ibm.db"
	// and the result is "com.ibm.db.*". The else branch produces the same package wildcard.
	if (parentRef.getParentRef().getIsQueryEditor()) {
		String classname="com.ibm.db.StatementMetaData";
		int last= classname.lastIndexOf(".");
		importString=classname.substring(0,last);
		importString+=".*";
	}
	else {
		String classname2="com.ibm.db.CallableStatementMetaData";
		int last2=classname2.lastIndexOf(".");
		importString=classname2.substring(0,last2);
		importString+=".*";
	}
	// Using the same trimming, importString2 becomes "com.ibm.db.base.*" and importString3 becomes
	// "com.ibm.ivj.db.uibeans.*".
	String classname3="com.ibm.db.base.DatabaseLogonSpec";
	int last3=classname3.lastIndexOf(".");
	importString2=classname3.substring(0,last3);
	importString2+=".*";
	String classname4="com.ibm.ivj.db.uibeans.DatabaseAccess";
	int last4=classname4.lastIndexOf(".");
	importString3=classname4.substring(0,last4);
	importString3+=".*";
	String className = getSpecBundleCreatePanel().getClassName();
	try {
		CgClassDescription aCgClassDescription;
		// The new class extends DatabaseAccess. Class.forName throws ClassNotFoundException if
		// that class cannot be loaded, and that case is handled below.
		aCgClassDescription = new CgClassDescription(className, getSpecBundleCreatePanel().getPackageName(), Class.forName("com.ibm.ivj.db.uibeans.DatabaseAccess"));
		aCgClassDescription.addImport(importString);
		aCgClassDescription.addImport(importString2);
		aCgClassDescription.addImport(importString3);
		aCgClassDescription.setModifiers(java.lang.reflect.Modifier.PUBLIC);
		// The wait cursor is shown on both the dialog and its parent during generation. It is
		// reset on success and in each of the two catch blocks.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		aCgClassDescription.generate();
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		// The fully qualified name joins the package and class with a dot, so package "a.b" and
		// class "Spec" give "a.b.Spec".
		String newClassName = getSpecBundleCreatePanel().getPackageName()+"."+className;
		// The new class is added to the class choices on both tabs, and both lists are then
		// re-sorted, so either tab can select it.
		parentRef.getPanelQuery().getChoiceClass().addItem(newClassName);
		parentRef.getPanelConnect().getChoiceClass().addItem(newClassName);
		parentRef.getPanelQuery().sortClassItems();
		parentRef.getPanelConnect().sortClassItems();
		parentRef.getPanelQuery().getButtonCreate().setEnabled(true);
		parentRef.getPanelConnect().getButtonCreate().setEnabled(true);
		// On the connect tab, the new class becomes the connection spec. It also becomes the query
		// spec, but only if none is set yet. The connection name, its list and its text are then
		// cleared, tab index 1 is disabled, the query selection and SQL name are cleared, and Edit
		// and Delete are disabled on both tabs.
		if (parentRef.getIsConnectTab())
		{
			parentRef.getPanelConnect().getChoiceClass().select(newClassName);
			parentRef.setConnectSpecPath(newClassName);
			if (parentRef.getQuerySpecPath()==null)
			{
				parentRef.getPanelQuery().getChoiceClass().select(newClassName);
				parentRef.setQuerySpecPath(newClassName);
			}
			parentRef.getQueryEditor().getQLocator().setConnectBundleName(newClassName);
			parentRef.getQueryEditor().getQLocator().setConnectName(null);
			parentRef.getPanelConnect().getChoice().removeAll();
			parentRef.getPanelConnect().getTextArea().setText("");
			parentRef.getTabPane().setEnabledAt(1,false);
			// Removes the current query-list selection, since that entry belongs to the previously
			// chosen class.
			parentRef.getPanelQuery().getChoice().deselect(parentRef.getPanelQuery().getChoice().getSelectedIndex());
			parentRef.getQueryEditor().getQLocator().setSqlName(null);
			parentRef.getPanelQuery().getButtonEdit().setEnabled(false);
			parentRef.getPanelQuery().getButtonDelete().setEnabled(false);
			parentRef.getPanelConnect().getButtonEdit().setEnabled(false);
			parentRef.getPanelConnect().getButtonDelete().setEnabled(false);
		}
		else
		{
			// On the query tab, the new class becomes the SQL spec. The statement list, its text
			// and the SQL name are cleared, because the new class holds no statements yet.
			parentRef.getPanelQuery().getChoiceClass().select(newClassName);
			parentRef.setQuerySpecPath(newClassName);
			parentRef.getQueryEditor().getQLocator().setSqlBundleName(newClassName);
			parentRef.getQueryEditor().getQLocator().setSqlName(null);
			parentRef.getPanelQuery().getChoice().removeAll();
			parentRef.getPanelQuery().getTextArea().setText("");
			parentRef.getPanelQuery().getButtonEdit().setEnabled(false);
			parentRef.getPanelQuery().getButtonDelete().setEnabled(false);
		}
		// Notifies the query editor's listeners without naming a specific property, so they treat
		// it as a general change.
		parentRef.getQueryEditor().getSupport().firePropertyChange(null,null,null);
	} catch (ClassNotFoundException exc) {
		CommonUtil.handleException(exc,this);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	} catch (CgGenerationException exc) {
		// The first generation error becomes the user-visible message, or a generic message is
		// used when the list is empty. All errors are also printed to standard output.
		if (exc.getErrors().length>0)
			CommonUtil.handleException(exc.getErrors()[0],exc,this);
		else
			CommonUtil.handleException(CommonUtil.getMessage(IBMIVJDBDialog.exceptClassGen),exc,this);
		for (int i=0; i<exc.getErrors().length;i++)
			System.out.println("  "+exc.getErrors()[i]);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	// Reached after success and after either handled failure, so OK closes the dialog in all three
	// cases.
	this.dispose();
}
/**
 * Reacts to property changes of the create panel.
 * @param event java.beans.PropertyChangeEvent
 */
public void propertyChange(PropertyChangeEvent event) {
	// Events are filtered both by source identity and by property name. These names must match
	// what SpecBundleCreatePanel fires, or the label and button stop updating.
	if (event.getSource() == getSpecBundleCreatePanel() && (event.getPropertyName().equals("errorStatusString"))) 
		this.conn3SetTarget();
	if (event.getSource() == getSpecBundleCreatePanel() && event.getPropertyName().equals("validState")) {
		conn4SetTarget();
	}
}
/**
 * The removePropertyChangeListener method was generated to support the propertyChange field.
 * @param listener New listener.
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * @param newClass java.lang.Class
 */
protected void setSpecBundleClass(java.lang.Class newClass) {
	// Fires under the name "resourceBundleClass", so listeners must register for that name rather
	// than specBundleClass.
	Class oldValue = fieldSpecBundleClass;
	Class specBundleClass = newClass;
	fieldSpecBundleClass = specBundleClass;
	firePropertyChange("resourceBundleClass", oldValue, fieldSpecBundleClass);
}
/**
 * @param text java.lang.String
 */
protected void setStatusText(String text) {
	getStatusText().setText(text);
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Disposes the dialog when it is closed.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	// Only close requests for this dialog itself trigger disposal.
	if (event.getSource() == this) 
		this.conn15(event);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {}
}
