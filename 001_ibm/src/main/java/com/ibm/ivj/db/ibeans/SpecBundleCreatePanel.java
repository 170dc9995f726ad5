/*
 * Builds an AWT panel where the user types a package name and a class name, or picks the package
 * through a browse prompt, and keeps an error message saying whether that pair can name a new
 * class. Text events from the two fields copy the typed text into the packageName and className
 * properties, and each setter reruns the validity check. The check tests, in order, that the
 * package exists, that the class name is a Java identifier and that no class of that qualified
 * name can already be loaded. Its result lands in errorStatusString, and each change to it fires
 * errorStatusString and validState property events for listeners. Only the no-argument constructor
 * builds the components and wires these listeners.
 */
package com.ibm.ivj.db.ibeans;

import com.ibm.uvm.abt.edit.codeGeneration.CgPackageDescription;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Panel for entering the package and class name of a new spec bundle,
 * reporting whether the combination is valid.
 */
public class SpecBundleCreatePanel extends Panel implements ActionListener, TextListener {
	/**
	 * Backing value of the className property, which is updated from the class field on each text
	 * event.
	 */
	String fieldClassName = "";
	/**
	 * Current error message; an empty string means the package and class pair passed every check.
	 */
	String fieldErrorStatusString = "";
	String fieldGetClassName = "";
	String fieldPackageName = "";
	private Button ivjButton1 = null;
	private TextField ivjClassTextField = null;
	private Label ivjLabel = null;
	private Label ivjLabel1 = null;
	private TextField ivjPackageTextField = null;
	/**
	 * Holds the registered property listeners; being transient, it is not serialized with the
	 * panel.
	 */
	protected transient PropertyChangeSupport propertyChange	= new PropertyChangeSupport(this);
/**
 * SpecBundleCreatePanel constructor comment.
 */
public SpecBundleCreatePanel() {
	super();

	// Lays out the children and wires the listeners, which also runs the first validity check.
	initialize();
}
/**
 * SpecBundleCreatePanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public SpecBundleCreatePanel(LayoutManager layout) {
	// Unlike the no-argument constructor, this one builds no child components, adds no listeners
	// and runs no validity check.
	super(layout);
}
public void actionPerformed(ActionEvent e) {
	// Only the browse button is registered for action events, so any other source is ignored.
	if (e.getSource() == getButton1()) 
		conn2(e);
}
public synchronized void addPropertyChangeListener(PropertyChangeListener newListener) {
	propertyChange.addPropertyChangeListener(newListener);
}
protected void browseButtonPressed() {
	// A null result from the prompt leaves the package field as it was.
	String packageName = CgPackageDescription.promptForPackageName(getPackageName());
	if (packageName != null)
		getPackageTextField().setText(packageName);
	getClassTextField().requestFocus();
}
private void conn0SetSource() {
	/*  Set the target from the source */
	try {
		// The setter stores the text and revalidates but never writes back to the field, so this
		// path cannot loop with conn0SetTarget.
		setPackageName(getPackageTextField().getText());
	} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
	}
}
private void conn0SetTarget() {
	/*  Set the target from the source */
	try {
		// Pushes the property into the field; any text event this raises only stores the same
		// value again.
		getPackageTextField().setText(getPackageName());
	} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
	}
}
private void conn1SetSource() {
	/*  Set the target from the source */
	try {
		// Called on every change in the class field, so each keystroke triggers a full validity
		// check.
		setClassName(getClassTextField().getText());
	} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
	}
}
private void conn1SetTarget() {
	/*  Set the target from the source */
	try {
		getClassTextField().setText(getClassName());
	} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
	}
}
private void conn2(java.awt.event.ActionEvent arg1) {
	/*  Invoke the target method */
	try {
		// Any Throwable from the prompt goes to the shared handler, so a failing browse never
		// escapes the event dispatch.
		browseButtonPressed();
	} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
	}
}
/**
 * Fire a PropertyChangeEvent to all registered PropertyChangeListeners.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
private static void getBuilderData() {}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
	// Created once on first use; if creation throws, the handler runs and null is returned, and
	// the next call tries again.
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setLabel(CommonUtil.getMessage(IBMIVJDBDialog.browse));
		} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjButton1;
}
public String getClassName() {
	// Turns a null set through setClassName into an empty string, so callers and isClassNameValid
	// never get null here.
	if (fieldClassName == null)
		fieldClassName = new String();
	return fieldClassName;
}
/**
 * Return the ClassTextField property value.
 * @return java.awt.TextField
 */
private TextField getClassTextField() {
	if (ivjClassTextField == null) {
		try {
			ivjClassTextField = new java.awt.TextField();
			ivjClassTextField.setName("ClassTextField");
			// Fifty columns against the package field's ten, because this field spans both grid
			// columns.
			ivjClassTextField.setColumns(50);
			ivjClassTextField.setBackground(java.awt.Color.white);
			ivjClassTextField.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjClassTextField;
}
public String getErrorStatusString() {
	return fieldErrorStatusString;
}
/**
 * Return the Label property value.
 * @return java.awt.Label
 */
private Label getLabel() {
	if (ivjLabel == null) {
		try {
			ivjLabel = new java.awt.Label();
			ivjLabel.setText(CommonUtil.getMessage(IBMIVJDBDialog.className));
		} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjLabel;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText(CommonUtil.getMessage(IBMIVJDBDialog.Package));
		} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjLabel1;
}
public String getPackageName() {
	return fieldPackageName;
}
/**
 * Return the PackageTextField property value.
 * @return java.awt.TextField
 */
private TextField getPackageTextField() {
	if (ivjPackageTextField == null) {
		try {
			ivjPackageTextField = new java.awt.TextField();
			ivjPackageTextField.setName("PackageTextField");
			ivjPackageTextField.setColumns(10);
			ivjPackageTextField.setBackground(java.awt.Color.white);
			ivjPackageTextField.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
CommonUtil.handleException(ivjExc, this);
		}
	}
	return ivjPackageTextField;
}
public String getQualifiedClassName() {
	// Joins the two names with a dot: package "a.b" and class "C" give "a.b.C", while an empty
	// package gives ".C" with a leading dot.
	return new StringBuffer(String.valueOf(getPackageName())).append(".").append(getClassName()).toString();
}
private void initConnections() 
{
	// Listeners go on before the fields are filled, so the fill in conn0SetTarget and
	// conn1SetTarget can report back through textValueChanged.
	getPackageTextField().addTextListener(this);
	getClassTextField().addTextListener(this);
	getButton1().addActionListener(this);
	// The fields are filled from the properties after the listeners are added. A setText may fire
	// no text event before the peer exists, so the validity check is run directly afterwards.
	conn0SetTarget();
	conn1SetTarget();
	updateValidity();
}
private void initialize() 
{
	GridBagConstraints constraintsLabel1;
	GridBagConstraints constraintsLabel;
	GridBagConstraints constraintsPackageTextField;
	GridBagConstraints constraintsClassTextField;
	GridBagConstraints constraintsButton1;

	constraintsLabel1 = new java.awt.GridBagConstraints();
	constraintsLabel = new java.awt.GridBagConstraints();
	constraintsPackageTextField = new java.awt.GridBagConstraints();
	constraintsClassTextField = new java.awt.GridBagConstraints();
	constraintsButton1 = new java.awt.GridBagConstraints();

	// Rows from top to bottom are the package label, the package field with the browse button
	// beside it, the class label, and the class field spanning both columns.
	this.setLayout(new java.awt.GridBagLayout());
	this.setBackground(java.awt.SystemColor.control);
	this.setForeground(java.awt.Color.black);

	constraintsLabel1.gridx = 0; constraintsLabel1.gridy = 0;
	constraintsLabel1.gridwidth = 1; constraintsLabel1.gridheight = 1;
	constraintsLabel1.anchor = java.awt.GridBagConstraints.WEST;
	constraintsLabel1.weightx = 0.0;
	constraintsLabel1.weighty = 0.0;
	constraintsLabel1.insets = new Insets(0, 0, 5, 0);
	((java.awt.GridBagLayout)this.getLayout()).setConstraints(getLabel1(), constraintsLabel1);
	this.add(getLabel1());

	constraintsPackageTextField.gridx = 0; constraintsPackageTextField.gridy = 1;
	constraintsPackageTextField.gridwidth = 1; constraintsPackageTextField.gridheight = 1;
	constraintsPackageTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsPackageTextField.anchor = java.awt.GridBagConstraints.CENTER;
	// Only the two text fields have horizontal weight, so extra width goes to them rather than to
	// the labels or the button.
	constraintsPackageTextField.weightx = 1.0;
	constraintsPackageTextField.weighty = 0.0;
	constraintsPackageTextField.insets = new Insets(0, 0, 5, 5);
	((java.awt.GridBagLayout)this.getLayout()).setConstraints(getPackageTextField(), constraintsPackageTextField);
	this.add(getPackageTextField());

	constraintsButton1.gridx = 1; constraintsButton1.gridy = 1;
	constraintsButton1.gridwidth = 1; constraintsButton1.gridheight = 1;
	constraintsButton1.anchor = java.awt.GridBagConstraints.NORTH;
	constraintsButton1.weightx = 0.0;
	constraintsButton1.weighty = 0.0;
	constraintsButton1.insets = new Insets(0, 0, 5, 0);
	((java.awt.GridBagLayout)this.getLayout()).setConstraints(getButton1(), constraintsButton1);
	this.add(getButton1());

	constraintsLabel.gridx = 0; constraintsLabel.gridy = 2;
	constraintsLabel.gridwidth = 1; constraintsLabel.gridheight = 1;
	constraintsLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsLabel.weightx = 0.0;
	constraintsLabel.weighty = 0.0;
	constraintsLabel.insets = new Insets(0, 0, 5, 0);
	((java.awt.GridBagLayout)this.getLayout()).setConstraints(getLabel(), constraintsLabel);
	this.add(getLabel());

	constraintsClassTextField.gridx = 0; constraintsClassTextField.gridy = 3;
	constraintsClassTextField.gridwidth = 2; constraintsClassTextField.gridheight = 1;
	constraintsClassTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsClassTextField.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsClassTextField.weightx = 1.0;
	constraintsClassTextField.weighty = 0.0;
	((java.awt.GridBagLayout)this.getLayout()).setConstraints(getClassTextField(), constraintsClassTextField);
	this.add(getClassTextField());

	// Runs last, after every component is added, so the initial fill and validity check see the
	// finished panel.
	initConnections();
}
private boolean isClassNameValid() {
	String name = getClassName();
	// An empty name is invalid; otherwise the first character must be a legal Java identifier
	// start, so "2abc" fails while "_x1" passes.
	if(name.length() > 0){
		if(!Character.isJavaIdentifierStart(name.charAt(0)))
			return false;
	}else{
		return false;
	}
	
	if(name.length() > 1){
		// Each later character must be a legal identifier part, so "A-B" fails at the hyphen.
		for(int i = 1; i < name.length(); i++){
			if(!Character.isJavaIdentifierPart(name.charAt(i)))
				return false;
		}
	}
	return true;
}
public boolean isValidState() {
	// The panel is valid exactly when no error message is set. The no-argument constructor runs
	// the checks once, so a panel with empty names starts invalid.
	return getErrorStatusString().equals("");
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;		
		try {
			// Uses a test frame class if one can be loaded by name and falls back to a plain Frame
			// otherwise.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			frame = new java.awt.Frame();
		}

		SpecBundleCreatePanel aSpecBundleCreatePanel;
		aSpecBundleCreatePanel = new SpecBundleCreatePanel();
		frame.add("Center", aSpecBundleCreatePanel);
		frame.setSize(aSpecBundleCreatePanel.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
CommonUtil.handleException(exception, null);
	}
}
private boolean packageExists() {
	// Delegates to the code generation package lookup with the current package name, which may be
	// empty.
	return CgPackageDescription.packageExists(getPackageName());
}
public synchronized void removePropertyChangeListener(PropertyChangeListener newListener) {
	propertyChange.removePropertyChangeListener(newListener);
}
public void setClassName(String newClassName) {
	fieldClassName = newClassName;
	updateValidity();
}
protected void setErrorStatusString(String newErrorStatusString) 
{
	// The new message must not be null; events fire only when the message actually changes, so a
	// repeated result stays silent.
	if (!newErrorStatusString.equals(fieldErrorStatusString)) 
	{
		String oldErrorStatusString = fieldErrorStatusString;
		fieldErrorStatusString = newErrorStatusString;
		firePropertyChange("errorStatusString", oldErrorStatusString, newErrorStatusString);
		// With null as both old and new value, PropertyChangeSupport always delivers this event,
		// telling listeners to reread isValidState.
		firePropertyChange("validState", null, null);
	};
}
public void setPackageName(String newPackageName) {
	fieldPackageName = newPackageName;
	updateValidity();
}
/**
 * Splits a qualified name at its last dot into package and class name.
 */
public void setQualifiedClassName(String newClassName) {
	// Splits at the last dot: "a.b.C" sets class "C" and package "a.b", and "a.b." sets an empty
	// class name.
	int index = newClassName.lastIndexOf('.');
	if(index != -1){
		// The class is set before the package, and each setter revalidates, so the first check
		// sees the new class with the old package.
		setClassName(newClassName.substring(index + 1));
		setPackageName(newClassName.substring(0, index));
	}else{
		setClassName(newClassName);
		// A name with no dot clears the package.
		setPackageName("");
	}
}
public void textValueChanged(java.awt.event.TextEvent arg1) {
	if (arg1.getSource()==getPackageTextField()) 
		conn0SetSource();
	if (arg1.getSource()==getClassTextField()) 
		conn1SetSource();
}
private void updateValidity() {
	// The checks stop at the first failure, so a missing package is reported even when the class
	// name is also bad.
	if(!packageExists()){
		setErrorStatusString(CommonUtil.getMessage(IBMIVJDBDialog.errorPkgExist));
		return;
	}
	
	if(!isClassNameValid()){
		setErrorStatusString(CommonUtil.getMessage(IBMIVJDBDialog.errorClassName));
		return;
	}
	
	try{
		// Class.forName resolves and initializes the class through this class's loader; finding it
		// means the name is taken.
		Class.forName(this.getQualifiedClassName());
		setErrorStatusString(CommonUtil.getMessage(IBMIVJDBDialog.errorClassExist));
	}catch(ClassNotFoundException e){
		// Only a ClassNotFoundException clears the error; any other Throwable from the lookup
		// propagates to the caller.
		setErrorStatusString("");
	}
}
}
