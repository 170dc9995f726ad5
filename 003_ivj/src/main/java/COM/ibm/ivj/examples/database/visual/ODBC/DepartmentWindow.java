package COM.ibm.ivj.examples.database.visual.ODBC;

import COM.ibm.ivj.examples.database.visual.ODBCgen.Department;
import COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentForm;
import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeSupport;

/**
 * A frame that edits one Department through a form and four buttons (Add, Retrieve, Update,
 * Delete); any failure from the department's own operation is shown in a message box.
 */
public class DepartmentWindow extends Frame implements ActionListener, WindowListener {
	private java.awt.Button ivjButton4 = null;
	private java.awt.Button ivjButton5 = null;
	private java.awt.Button ivjButton6 = null;
	private java.awt.Button ivjButton7 = null;
	private DepartmentForm ivjdeptForm = null;
	private java.awt.Label ivjLabel1 = null;
	private IMessageBox ivjmsgBox = null;
	private java.awt.Panel ivjPanel3 = null;
	private java.awt.GridLayout ivjPanel3GridLayout = null;
	private Department ivjtargetAsDepartment1 = null;
	/**
	 * Being transient, this is not serialized and is null after deserialization until it is
	 * assigned again.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

/**
 * Constructs the window and builds its contents.
 */
public DepartmentWindow() {
	initialize();
}
/**
 * Constructs a titled window and builds its contents.
 * @param title java.lang.String
 */
public DepartmentWindow(String title) {
	// Like the no-argument constructor, this calls initialize() to build the label, form, buttons
	// and listeners.
	super(title);
	initialize();
}
/**
 * Method generated to support the promotion of the target property.
 * @return COM.ibm.ivj.examples.database.visual.ODBCgen.Department
 */
private Department gettargetAsDepartment1() {
	return ivjtargetAsDepartment1;
}
/**
 * Return the Button4 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton4() {
	// Each component is created once and then reused; actionPerformed depends on this because it
	// compares event sources by identity.
	if (ivjButton4 == null) {
		try {
			ivjButton4 = new java.awt.Button();
			ivjButton4.setName("Button4");
			ivjButton4.setLabel("Add");
		} catch (Throwable ivjExc) {
			// If construction fails partway, the exception is swallowed and the field may hold a
			// partly set-up button or stay null.
			handleException(ivjExc);
		}
	}
	return ivjButton4;
}
/**
 * Return the Button5 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton5() {
	if (ivjButton5 == null) {
		try {
			ivjButton5 = new java.awt.Button();
			ivjButton5.setName("Button5");
			ivjButton5.setLabel("Retrieve");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton5;
}
/**
 * Return the Button6 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton6() {
	if (ivjButton6 == null) {
		try {
			ivjButton6 = new java.awt.Button();
			ivjButton6.setName("Button6");
			ivjButton6.setLabel("Update");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton6;
}
/**
 * Return the Button7 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton7() {
	if (ivjButton7 == null) {
		try {
			ivjButton7 = new java.awt.Button();
			ivjButton7.setName("Button7");
			ivjButton7.setLabel("Delete");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton7;
}
/**
 * Return the deptForm property value.
 * @return COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentForm
 */
private DepartmentForm getdeptForm() {
	if (ivjdeptForm == null) {
		try {
			ivjdeptForm = new DepartmentForm();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjdeptForm;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("Department Record Update Panel");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the msgBox property value.
 * @return COM.ibm.ivj.javabeans.IMessageBox
 */
private IMessageBox getmsgBox() {
	if (ivjmsgBox == null) {
		try {
			ivjmsgBox = new IMessageBox();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmsgBox;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setLayout(getPanel3GridLayout());
			// Each button is added under its own name as the constraint string.
			ivjPanel3.add(getButton4(), getButton4().getName());
			ivjPanel3.add(getButton5(), getButton5().getName());
			ivjPanel3.add(getButton6(), getButton6().getName());
			ivjPanel3.add(getButton7(), getButton7().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel3GridLayout() {
	// This local shadows the field, so each call returns a new layout and the field is never
	// assigned.
	java.awt.GridLayout ivjPanel3GridLayout = null;
	try {
		/* Create part */
		ivjPanel3GridLayout = new java.awt.GridLayout();
		// GridLayout() starts with 1 row, and a nonzero row count takes precedence over columns,
		// so the four buttons still sit in a single row.
		ivjPanel3GridLayout.setColumns(4);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel3GridLayout;
}
/**
 * Return the department property value.
 * @return COM.ibm.ivj.examples.database.visual.ODBCgen.Department
 */
public Department getDepartment() {
	return gettargetAsDepartment1();
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	/* Exceptions are ignored. */
}
/**
 * Lays out the label, the form and the button panel.
 */
private void initialize() {
	GridBagConstraints constraintsPanel3 = new GridBagConstraints();
	GridBagConstraints constraintsLabel1 = new GridBagConstraints();
	GridBagConstraints constraintsdeptForm = new GridBagConstraints();
	// Grid rows are taken from gridy, not from the order of add(): label in row 1, form in row 2,
	// buttons in row 3.
	setLayout(new GridBagLayout());
	setSize(493, 264);
	constraintsPanel3.gridx = 1;
	constraintsPanel3.gridy = 3;
	constraintsPanel3.gridwidth = 1;
	constraintsPanel3.gridheight = 1;
	constraintsPanel3.anchor = GridBagConstraints.CENTER;
	constraintsPanel3.weightx = 0.0;
	constraintsPanel3.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getPanel3(), constraintsPanel3);
	add(getPanel3());
	constraintsLabel1.gridx = 1;
	constraintsLabel1.gridy = 1;
	constraintsLabel1.gridwidth = 1;
	constraintsLabel1.gridheight = 1;
	constraintsLabel1.anchor = GridBagConstraints.CENTER;
	constraintsLabel1.weightx = 0.0;
	constraintsLabel1.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getLabel1(), constraintsLabel1);
	add(getLabel1());
	constraintsdeptForm.gridx = 1;
	constraintsdeptForm.gridy = 2;
	constraintsdeptForm.gridwidth = 1;
	constraintsdeptForm.gridheight = 1;
	// Only the form has nonzero weights and BOTH fill, so it takes all extra space when the frame
	// is resized; the label and button panel keep their preferred sizes.
	constraintsdeptForm.fill = GridBagConstraints.BOTH;
	constraintsdeptForm.anchor = GridBagConstraints.CENTER;
	constraintsdeptForm.weightx = 1.0;
	constraintsdeptForm.weighty = 1.0;
	((GridBagLayout) getLayout()).setConstraints(getdeptForm(), constraintsdeptForm);
	add(getdeptForm());
	// This must follow the adds, because it registers listeners on the buttons that are already
	// placed and pushes the current target, still null here, into the form.
	initConnections();
}
/**
 * Initializes the connections.
 */
private void initConnections() {
	/* Register this as the listener for Window Events. */
	addWindowListener(this);
	/* Register this as the listener for ActionEvents. */
	getButton4().addActionListener(this);
	getButton5().addActionListener(this);
	getButton6().addActionListener(this);
	getButton7().addActionListener(this);
	conn19SetTarget();
}
/**
 * Method generated to support the propagation of the target property.
 */
private void conn19SetTarget() {
	/* Set the target of this bean to be the target of the source of the connection. */
	try {
		// The form is given the same Department reference this window holds, so both always work
		// on one object.
		getdeptForm().setTargetAsDepartment(gettargetAsDepartment1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Dispatches the button actions to their connections.
 */
public void actionPerformed(java.awt.event.ActionEvent actionEvent)
{
	// Sources are matched by identity; the checks do not return early, but only one button can
	// match.
	if ((actionEvent.getSource() == getButton4()))
		conn2(actionEvent);
	if ((actionEvent.getSource() == getButton5()))
		conn3(actionEvent);
	if ((actionEvent.getSource() == getButton6()))
		conn4(actionEvent);
	if ((actionEvent.getSource() == getButton7()))
		conn5(actionEvent);
}
/**
 * Connection
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		/* Call this object's dispose() method */
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection
 */
private void conn2(java.awt.event.ActionEvent arg1)
{
	// With no department set, the call fails on a null target; that failure is caught like any
	// other and shown in the message box.
	try
	{
		/* Call this object's add() method */
		gettargetAsDepartment1().add();
	}
	catch (Throwable t)
	{
		conn6(t);
	}
}
/**
 * Connection
 */
private void conn3(java.awt.event.ActionEvent arg1)
{
	try
	{
		/* Call this object's retrieve() method */
		gettargetAsDepartment1().retrieve();
	}
	catch (Throwable t)
	{
		conn7(t);
	}
}
/**
 * Connection
 */
private void conn4(java.awt.event.ActionEvent arg1)
{
	try
	{
		/* Call this object's update() method */
		gettargetAsDepartment1().update();
	}
	catch (Throwable t)
	{
		conn8(t);
	}
}
/**
 * Connection
 */
private void conn5(java.awt.event.ActionEvent arg1)
{
	try
	{
		/* Call this object's delete() method */
		gettargetAsDepartment1().delete();
	}
	catch (Throwable t)
	{
		conn9(t);
	}
}
/**
 * Connection
 */
private void conn6(java.lang.Throwable arg1) {
	try {
		/* Call this object's showException() method */
		getmsgBox().showException(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection
 */
private void conn7(java.lang.Throwable arg1) {
	try {
		/* Call this object's showException() method */
		getmsgBox().showException(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection
 */
private void conn8(java.lang.Throwable arg1) {
	try {
		/* Call this object's showException() method */
		getmsgBox().showException(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection
 */
private void conn9(java.lang.Throwable arg1) {
	try {
		/* Call this object's showException() method */
		getmsgBox().showException(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Removes a listener from the propertyChange listener list.
 * @param arg1 java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener arg1)
{
	propertyChange.removePropertyChangeListener(arg1);
}
/**
 * Set the department property value.
 * @param newValue COM.ibm.ivj.examples.database.visual.ODBCgen.Department
 * @see #getDepartment
 */
public void setDepartment(Department newValue) {
	settargetAsDepartment1(newValue);
}
/**
 * Set the targetAsDepartment1 to the specified value.
 * @param newTarget COM.ibm.ivj.examples.database.visual.ODBCgen.Department
 */
private void settargetAsDepartment1(Department newTarget) {
	// Reference comparison, so setting the same object again does nothing; null is accepted and
	// clears the target.
	if (ivjtargetAsDepartment1 != newTarget) {
		try {
			COM.ibm.ivj.examples.database.visual.ODBCgen.Department oldValue = gettargetAsDepartment1();
			// The field is assigned before the form is updated and listeners are notified, so both
			// see the new value.
			ivjtargetAsDepartment1 = newTarget;
			conn19SetTarget();
			// PropertyChangeSupport sends no event when old and new are equal and non-null, even
			// if they are distinct objects.
			firePropertyChange("department", oldValue, newTarget);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * Adds a listener to the propertyChange listener list.
 * @param arg1 java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener arg1)
{
	/* Register arg1 with the propertyChange listener list. */
	propertyChange.addPropertyChangeListener(arg1);
}
/**
 * Fires a property change to the registered listeners.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {

	// Pass the event on to the PropertyChangeSupport object for delivery
	// to registered listeners.
	// null while the Frame constructor reports its own properties, before this field is set
	if (propertyChange != null)
		propertyChange.firePropertyChange(propertyName,oldValue,newValue);

}
/**
 * Part of the WindowListener interface.
 */
public void windowActivated(java.awt.event.WindowEvent e) {} 
/**
 * Part of the WindowListener interface.
 */
public void windowClosed(java.awt.event.WindowEvent e) {} 
/**
 * Part of the WindowListener interface.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// The window closes only for its own closing event; it is disposed rather than hidden.
	if ((e.getSource() == this))
		conn0(e);
} 
/**
 * Part of the WindowListener interface.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {} 
/**
 * Part of the WindowListener interface.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {} 
/**
 * Part of the WindowListener interface.
 */
public void windowIconified(java.awt.event.WindowEvent e) {} 
/**
 * Part of the WindowListener interface.
 */
public void windowOpened(java.awt.event.WindowEvent e) {}
}
