package COM.ibm.ivj.examples.database.visual.DB2;

import COM.ibm.ivj.examples.database.visual.DB2gen.Employee;
import COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeForm;
import COM.ibm.ivj.javabeans.IMessageBox;

import java.awt.Button;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Window for adding, retrieving, updating and deleting an employee record.
 */



public class EmployeeWindow extends Frame implements ActionListener , WindowListener {
	/**
	 * Each component field starts null and is created on the first call to its getter, so code
	 * reaches it through the getter.
	 */
	private Button ivjButton4 = null;
	private Button ivjButton5 = null;
	private Button ivjButton6 = null;
	private Button ivjButton7 = null;
	private EmployeeForm ivjempForm1 = null;
	private Label ivjLabel1 = null;
	private IMessageBox ivjmsgBox = null;
	private Panel ivjPanel3 = null;
	private GridLayout ivjPanel3GridLayout = null;
	private Employee ivjtargetAsEmployee = null;
	/**
	 * Transient, so registered listeners are not serialized with the window.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
/**
 * Constructs the window and builds its contents.
 */
public EmployeeWindow() {
	initialize();
}
/**
 * @param title java.lang.String
 */
public EmployeeWindow(String title) {
	// Sets the title, then builds the contents as the no-argument constructor does.
	super(title);
	initialize();
}
/**
 * Method generated to support the propertyChange field.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// null while the Frame constructor reports its own properties, before this field is set
	if (propertyChange != null)
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Return the Button4 property value.
 * @return java.awt.Button
 */
private Button getButton4() {
	// If creation throws, handleException ignores it and the field may stay null, so the next call
	// tries again.
	if (ivjButton4 == null) {
		try {
			ivjButton4 = new java.awt.Button();
			ivjButton4.setName("Button4");
			ivjButton4.setLabel("Add");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton4;
}
/**
 * Return the Button5 property value.
 * @return java.awt.Button
 */
private Button getButton5() {
	if (ivjButton5 == null) {
		try {
			ivjButton5 = new java.awt.Button();
			ivjButton5.setName("Button5");
			ivjButton5.setLabel("Retrieve");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton5;
}
/**
 * Return the Button6 property value.
 * @return java.awt.Button
 */
private Button getButton6() {
	if (ivjButton6 == null) {
		try {
			ivjButton6 = new java.awt.Button();
			ivjButton6.setName("Button6");
			ivjButton6.setLabel("Update");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton6;
}
/**
 * Return the Button7 property value.
 * @return java.awt.Button
 */
private Button getButton7() {
	if (ivjButton7 == null) {
		try {
			ivjButton7 = new java.awt.Button();
			ivjButton7.setName("Button7");
			ivjButton7.setLabel("Delete");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton7;
}
/**
 * Return the empForm1 property value.
 * @return COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeForm
 */
private EmployeeForm getempForm1() {
	// The form shows the target employee; conn19SetTarget keeps it in step with this window's
	// target.
	if (ivjempForm1 == null) {
		try {
			ivjempForm1 = new EmployeeForm();
			ivjempForm1.setName("empForm1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjempForm1;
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
			ivjLabel1.setText("Employee Record Update Panel");
		} catch (java.lang.Throwable ivjExc) {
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
			ivjmsgBox.setName("msgBox");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjmsgBox;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3GridLayout());
			// Calling getPanel3() here does not recurse, because ivjPanel3 was assigned above and
			// is no longer null.
			getPanel3().add(getButton4(), getButton4().getName());
			getPanel3().add(getButton5(), getButton5().getName());
			getPanel3().add(getButton6(), getButton6().getName());
			getPanel3().add(getButton7(), getButton7().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel3GridLayout() {
	// This local shadows the ivjPanel3GridLayout field, so every call builds a new layout and the
	// field stays null.
	java.awt.GridLayout ivjPanel3GridLayout = null;
	try {
		/* Create part */
		ivjPanel3GridLayout = new java.awt.GridLayout();
		// GridLayout() starts with one row, and with rows set AWT derives the columns from the
		// component count, so the four buttons lie in one row of four cells.
		ivjPanel3GridLayout.setColumns(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3GridLayout;
}
/**
 * Return the targetAsEmployee property value.
 * @return COM.ibm.ivj.examples.database.visual.DB2gen.Employee
 */
private Employee gettargetAsEmployee() {
	return ivjtargetAsEmployee;
}
/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Each test calls the getter, which returns the existing button. Add, Retrieve, Update and
	// Delete map to conn2, conn3, conn4 and conn5.
	if (e.getSource() == getButton4()) 
		conn2(e);
	if (e.getSource() == getButton5()) 
		conn3(e);
	if (e.getSource() == getButton6()) 
		conn4(e);
	if (e.getSource() == getButton7()) 
		conn5(e);
}
/**
 * Adds the target employee; errors are shown in the message box.
 * @param value java.awt.event.ActionEvent
 */
private void conn2(java.awt.event.ActionEvent value) {
	try {
		// With no target set this throws NullPointerException, which is caught and shown in the
		// message box like any database error.
		gettargetAsEmployee().add();
	} catch (java.lang.Throwable ivjExc) {
		// Each action has its own reporting method; conn6 to conn9 all do the same thing.
		conn9(ivjExc);
	}
}
/**
 * Retrieves the target employee; errors are shown in the message box.
 * @param value java.awt.event.ActionEvent
 */
private void conn3(java.awt.event.ActionEvent value) {
	try {
		gettargetAsEmployee().retrieve();
	} catch (java.lang.Throwable ivjExc) {
		conn8(ivjExc);
	}
}
/**
 * Updates the target employee; errors are shown in the message box.
 * @param value java.awt.event.ActionEvent
 */
private void conn4(java.awt.event.ActionEvent value) {
	try {
		gettargetAsEmployee().update();
	} catch (java.lang.Throwable ivjExc) {
		conn7(ivjExc);
	}
}
/**
 * Deletes the target employee; errors are shown in the message box.
 * @param value java.awt.event.ActionEvent
 */
private void conn5(java.awt.event.ActionEvent value) {
	try {
		gettargetAsEmployee().delete();
	} catch (java.lang.Throwable ivjExc) {
		conn6(ivjExc);
	}
}
/**
 * Shows the exception in the message box.
 * @param arg1 java.lang.Throwable
 */
private void conn6(java.lang.Throwable arg1) {
	try {
		// A failure while showing the message goes to handleException, which ignores it.
		getmsgBox().showException(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Shows the exception in the message box.
 * @param arg1 java.lang.Throwable
 */
private void conn7(java.lang.Throwable arg1) {
	try {
		getmsgBox().showException(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Shows the exception in the message box.
 * @param arg1 java.lang.Throwable
 */
private void conn8(java.lang.Throwable arg1) {
	try {
		getmsgBox().showException(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Shows the exception in the message box.
 * @param arg1 java.lang.Throwable
 */
private void conn9(java.lang.Throwable arg1) {
	try {
		getmsgBox().showException(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection initialization.
 */
private void conn19SetTarget() {
	try {
		// The target may be null; it is passed on to the form as is.
		getempForm1().setTargetAsEmployee(this.gettargetAsEmployee());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 */
private void initConnections() {
	// Registers this window as listener on itself and on all four buttons, then hands the current
	// target to the form.
	this.addWindowListener(this);
	getButton4().addActionListener(this);
	getButton5().addActionListener(this);
	getButton6().addActionListener(this);
	getButton7().addActionListener(this);
	conn19SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	GridBagConstraints constraintsPanel3 = null;
	GridBagConstraints constraintsLabel1 = null;
	GridBagConstraints constraintsempForm1 = null;

	this.setName("EmployeeWindow");
	this.setName("EmployeeWindow");
	this.setLayout(new GridBagLayout());
	// Initial size 428 by 488 pixels.
	this.setSize(428, 488);
	constraintsPanel3 = new GridBagConstraints();
	// Rows run label (gridy 0), form (gridy 1), buttons (gridy 4); rows 2 and 3 hold nothing and
	// take no space.
	constraintsPanel3.gridx = 1; constraintsPanel3.gridy = 4;
	constraintsPanel3.anchor = GridBagConstraints.CENTER;
	constraintsPanel3.weightx = 0.0;
	constraintsPanel3.weighty = 0.0;
	((GridBagLayout)this.getLayout()).setConstraints(this.getPanel3(), constraintsPanel3);
	this.add(this.getPanel3());
	constraintsLabel1 = new GridBagConstraints();
	constraintsLabel1.gridx = 1; constraintsLabel1.gridy = 0;
	constraintsLabel1.anchor = GridBagConstraints.CENTER;
	constraintsLabel1.weightx = 0.0;
	constraintsLabel1.weighty = 0.0;
	((GridBagLayout)this.getLayout()).setConstraints(this.getLabel1(), constraintsLabel1);
	this.add(this.getLabel1());
	constraintsempForm1 = new GridBagConstraints();
	constraintsempForm1.gridx = 1; constraintsempForm1.gridy = 1;
	constraintsempForm1.fill = GridBagConstraints.BOTH;
	constraintsempForm1.anchor = GridBagConstraints.CENTER;
	constraintsempForm1.weightx = 1.0;
	// Only the form has weight, so it alone grows when the window is resized; the label and
	// buttons keep their preferred size.
	constraintsempForm1.weighty = 1.0;
	((GridBagLayout)this.getLayout()).setConstraints(this.getempForm1(), constraintsempForm1);
	this.add(this.getempForm1());

	initConnections();
}
/**
 * Method generated to support the propertyChange field.
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Method generated to support the propertyChange field.
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Return the Employee in use.
 * @return COM.ibm.ivj.examples.database.visual.DB2gen.Employee
 */
public Employee getEmployee() {

	return gettargetAsEmployee();
}
/**
 * Set the Employee to use.
 * @param arg COM.ibm.ivj.examples.database.visual.DB2gen.Employee
 */
public void setEmployee(Employee arg) {

	settargetAsEmployee(arg);
}
/**
 * Set the targetAsEmployee property value.
 * @param targetAsEmployee COM.ibm.ivj.examples.database.visual.DB2gen.Employee
 */
private void settargetAsEmployee(Employee targetAsEmployee) {
	// Identity comparison: setting the same object again does nothing and fires no event.
	if (ivjtargetAsEmployee != targetAsEmployee) {
		try {
			Employee old = gettargetAsEmployee();
			// The field is updated before the form is told and before the event fires, so both see
			// the new value.
			ivjtargetAsEmployee = targetAsEmployee;
			conn19SetTarget();
			// The property name matches the public getEmployee and setEmployee pair.
			firePropertyChange("employee", old, targetAsEmployee);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */

public void windowClosed(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent e) {
	// Reacts only to this window closing; closing disposes the frame.
	if (e.getSource() == this) 
		conn0(e);
}
/**
 * Disposes the window when it is closing.
 * @param arg1 java.awt.event.WindowEvent
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent e) {}
}
