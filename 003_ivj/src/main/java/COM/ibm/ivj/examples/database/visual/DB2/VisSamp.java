/*
 * Presents departments and employees from a database in two side-by-side lists, with buttons that
 * run manager queries, pick rows and open detail windows. Button and list events reach
 * actionPerformed and itemStateChanged, which dispatch to small conn methods; each wraps one call
 * and sends any Throwable either to the message box or to handleException. The chosen department
 * and employee live in ivjtheDept and ivjtheEmp, whose setters push them into the current detail
 * window, while propertyChange copies changes made in a window back, guarded by the two aligning
 * flags. Most parts are built lazily by their getters; init lays them out, then initConnections
 * registers listeners and pushes the starting values.
 */
package COM.ibm.ivj.examples.database.visual.DB2;

import COM.ibm.ivj.eab.data.DAManager;
import COM.ibm.ivj.eab.data.IConnectPanel;
import COM.ibm.ivj.eab.data.ManagerCompleteEvent;
import COM.ibm.ivj.eab.data.ManagerCompleteListener;
import COM.ibm.ivj.eab.data.ParameterEvent;
import COM.ibm.ivj.examples.database.visual.DB2gen.Department;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore;
import COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager;
import COM.ibm.ivj.examples.database.visual.DB2gen.Employee;
import COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager;
import COM.ibm.ivj.javabeans.IList;
import COM.ibm.ivj.javabeans.IMessageBox;

import java.applet.Applet;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The VisSamp applet contains a simple access to DB2 sample database
 */
public class VisSamp extends Applet implements ManagerCompleteListener, ActionListener, ItemListener, PropertyChangeListener {
	/**
	 * Buttons 1 and 4 act on departments and sit in Panel3; Buttons 2, 3 and 41 act on employees
	 * and sit in Panel2.
	 */
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private Button ivjButton4 = null;
	private Button ivjButton41 = null;
	// guard against re-entrant propagation between the applet and the window factories
	private boolean ivjConn54Aligning = false;
	private boolean ivjConn64Aligning = false;
	/**
	 * Cast to Applet in start, stop and destroy, so the instantiated object must be an Applet
	 * subclass or those calls throw ClassCastException.
	 */
	private IConnectPanel ivjconnectPanel = null;
	private IList ivjdeptList = null;
	/**
	 * The only manager set asynchronous in getdeptMgr; empMgr keeps whatever its constructor sets.
	 */
	private DepartmentManager ivjdeptMgr = null;
	/**
	 * Stays null until Button4 is pressed; each press replaces it with a newly built window.
	 */
	private DepartmentWindow ivjdeptWindowFactory = null;
	private IList ivjeList = null;
	private EmployeeManager ivjempMgr = null;
	private EmployeeWindow ivjempWindowFactory = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel5 = null;
	private IMessageBox ivjmsgBox = null;
	private Panel ivjPanel2 = null;
	private FlowLayout ivjPanel2FlowLayout = null;
	private Panel ivjPanel3 = null;
	/**
	 * Null until a row of deptList is chosen or the department window reports a change; conn8
	 * reads its department number.
	 */
	private Department ivjtheDept = null;
	/**
	 * Created by gettheDS and handed to the connect panel once, from initConnections.
	 */
	private DepartmentDatastore ivjtheDS = null;
	private Employee ivjtheEmp = null;

	/**
	 * The checks are separate ifs, not else-if, so one button can run two handlers in sequence:
	 * Button3 runs conn8 then conn17, Button4 builds a window then shows it, Button41 likewise for
	 * employees.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1()) 
			conn1(e);
		if (e.getSource() == getButton2()) 
			conn13(e);
		if (e.getSource() == getButton3()) 
			conn8(e);
		// The new window is installed, and receives the current department, before conn22 later in
		// this method calls show on it.
		if (e.getSource() == getButton4()) 
			setdeptWindowFactory(conn12(e));
		if (e.getSource() == getButton41()) 
			setempWindowFactory(conn14(e));
		// Runs only after conn8 has issued the department query, then moves the employee list
		// selection to index 0.
		if (e.getSource() == getButton3()) 
			conn17(e);
		if (e.getSource() == getButton4()) 
			conn22(e);
		if (e.getSource() == getButton41()) 
			conn44(e);
	}
	/**
	 * Errors a manager reports as events are shown through the message box rather than thrown;
	 * sources other than the two managers are ignored.
	 */
	public void exceptionOccurred(ParameterEvent e) {
		if (e.getSource() == getdeptMgr()) 
			conn25(e);
		if (e.getSource() == getempMgr()) 
			conn26(e);
	}
	/**
	 * This and the other empty ManagerCompleteEvent handlers do nothing, so a finished operation
	 * does not by itself refresh either list.
	 */
	public void cancelComplete(ManagerCompleteEvent e) {
	}
	public void itemsModified(ManagerCompleteEvent e) {
	}
	/**
	 * Builds a new left-aligned layout on every call instead of caching it; getPanel2 calls it
	 * once. On failure it returns null.
	 */
	private FlowLayout getPanel2FlowLayout() {
		java.awt.FlowLayout ivjPanel2FlowLayout = null;
		try {
			/* Create part */
			ivjPanel2FlowLayout = new java.awt.FlowLayout();
			ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			/* Flag the error */
			handleException(ivjExc);
		};
		return ivjPanel2FlowLayout;
	}
	/**
	 * Loads every department sorted by department number; any Throwable from the call is shown in
	 * the message box via conn5.
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			getdeptMgr().select("order by deptno");
		} catch (java.lang.Throwable ivjExc) {
			conn5(ivjExc);
		}
	}
	/**
	 * With no department chosen, gettheDept returns null and getDeptno throws
	 * NullPointerException, which conn10 shows in the message box instead of propagating.
	 */
	private void conn8(java.awt.event.ActionEvent arg1) {
		try {
			getempMgr().selectEmpInDept(gettheDept().getDeptno(), "order by empno");
		} catch (java.lang.Throwable ivjExc) {
			conn10(ivjExc);
		}
	}
	/**
	 * Shows the caught Throwable in the message box; a failure while showing goes to
	 * handleException so nothing escapes the event handler.
	 */
	private void conn10(java.lang.Throwable arg1) {
		try {
			getmsgBox().showException(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Returns null when the constructor throws, after conn21 shows the error;
	 * setdeptWindowFactory(null) then detaches the old window, and conn22's show hits a
	 * NullPointerException that handleException absorbs.
	 */
	private DepartmentWindow conn12(java.awt.event.ActionEvent arg1) {
		DepartmentWindow window = null;
		try {
			window = new DepartmentWindow();
		} catch (java.lang.Throwable ivjExc) {
			conn21(ivjExc);
		}
		return window;
	}
	/**
	 * Loads all employees sorted by employee number, regardless of the chosen department.
	 */
	private void conn13(java.awt.event.ActionEvent arg1) {
		try {
			getempMgr().select("order by empno");
		} catch (java.lang.Throwable ivjExc) {
			conn6(ivjExc);
		}
	}
	/**
	 * Same pattern as conn12: a failed construction yields null, reported through conn23.
	 */
	private EmployeeWindow conn14(java.awt.event.ActionEvent arg1) {
		EmployeeWindow window = null;
		try {
			window = new EmployeeWindow();
		} catch (java.lang.Throwable ivjExc) {
			conn23(ivjExc);
		}
		return window;
	}
	/**
	 * Catches any Throwable from selecting index 0, for instance when the employee list has no
	 * rows.
	 */
	private void conn17(java.awt.event.ActionEvent arg1) {
		try {
			geteList().select(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * The selected element is cast to Department; a null selection clears ivjtheDept, and an
	 * element of another type throws ClassCastException, which handleException absorbs.
	 */
	private void conn18(java.awt.event.ItemEvent arg1) {
		try {
			settheDept((Department) getdeptList().getSelectedElement());
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	private void conn21(java.lang.Throwable arg1) {
		try {
			getmsgBox().showException(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Needs a window already installed by Button4's first handler; otherwise the null factory
	 * throws and handleException absorbs it.
	 */
	private void conn22(java.awt.event.ActionEvent arg1) {
		try {
			getdeptWindowFactory().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void conn23(java.lang.Throwable arg1) {
		try {
			getmsgBox().showException(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Copies the manager's current items into deptList; it is called from initConnections.
	 */
	private void conn24SetTarget() {
		try {
			getdeptList().setElements(getdeptMgr().items());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * conn25 and conn26 differ only in which manager raised the event; both show it with
	 * showEvent.
	 */
	private void conn25(ParameterEvent arg1) {
		try {
			getmsgBox().showEvent(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	private void conn26(ParameterEvent arg1) {
		try {
			getmsgBox().showEvent(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Mirror of conn18 for the employee list, feeding settheEmp.
	 */
	private void conn29(java.awt.event.ItemEvent arg1) {
		try {
			settheEmp((Employee) geteList().getSelectedElement());
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Mirror of conn24SetTarget for the employee manager and eList.
	 */
	private void conn34SetTarget() {
		try {
			geteList().setElements(getempMgr().items());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gives the connect panel the datastore built by gettheDS, so the panel is configured before
	 * its own init runs.
	 */
	private void conn35SetTarget() {
		try {
			getconnectPanel().setDatastore(gettheDS());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Needs a window installed by Button41's first handler; a null factory throws and
	 * handleException absorbs it.
	 */
	private void conn44(java.awt.event.ActionEvent arg1) {
		try {
			getempWindowFactory().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void conn5(java.lang.Throwable arg1) {
		try {
			getmsgBox().showException(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Window-to-applet direction: the flag is set while settheDept runs, so the nested
	 * conn54SetTarget that settheDept calls sees it and returns without writing back into the
	 * window.
	 */
	private void conn54SetSource() {
		try {
			if ( !ivjConn54Aligning ) {
				ivjConn54Aligning = true;
				settheDept(getdeptWindowFactory().getDepartment());
				ivjConn54Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			// Resetting here keeps a failed update from leaving the flag set, which would block
			// every later sync in both directions.
			ivjConn54Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Applet-to-window direction; if the window reports the change back through propertyChange
	 * while the flag is set, conn54SetSource does nothing. When no window exists yet, as during
	 * initConnections, the call throws, the catch clears the flag and nothing is written.
	 */
	private void conn54SetTarget() {
		try {
			if ( !ivjConn54Aligning ) {
				ivjConn54Aligning = true;
				getdeptWindowFactory().setDepartment(gettheDept());
				ivjConn54Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn54Aligning = false;
			handleException(ivjExc);
		}
	}
	private void conn6(java.lang.Throwable arg1) {
		try {
			getmsgBox().showException(arg1);
		} catch (java.lang.Throwable ivjExc) {
			/* Trap and process any exceptions. */
			handleException(ivjExc);
		}
	}
	/**
	 * Employee counterpart of conn54SetSource, using its own flag so department and employee
	 * syncing do not block each other.
	 */
	private void conn64SetSource() {
		try {
			if ( !ivjConn64Aligning ) {
				ivjConn64Aligning = true;
				settheEmp(getempWindowFactory().getEmployee());
				ivjConn64Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn64Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Employee counterpart of conn54SetTarget; also reaches the catch when no employee window
	 * exists yet.
	 */
	private void conn64SetTarget() {
		try {
			if ( !ivjConn64Aligning ) {
				ivjConn64Aligning = true;
				getempWindowFactory().setEmployee(gettheEmp());
				ivjConn64Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn64Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * The lifecycle calls are forwarded to the embedded connect panel because the container does
	 * not call them on child applets.
	 */
	public void destroy() {
		super.destroy();
		((java.applet.Applet)getconnectPanel()).destroy();
	}
	public void start() {
		super.start();
		((java.applet.Applet)getconnectPanel()).start();
	}
	public void stop() {
		super.stop();
		((java.applet.Applet)getconnectPanel()).stop();
	}
	public void fetchComplete(ManagerCompleteEvent e) {
	}
	public void fillComplete(ManagerCompleteEvent e) {
	}
	/**
	 * Return the Button1 property value.
	 * @return java.awt.Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				/* Create part */
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("Get All");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjButton1;
	}
	/**
	 * Return the Button2 property value.
	 * @return java.awt.Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				/* Create part */
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("Get All");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjButton2;
	}
	/**
	 * Return the Button3 property value.
	 * @return java.awt.Button
	 */
	private Button getButton3() {
		if (ivjButton3 == null) {
			try {
				/* Create part */
				ivjButton3 = new Button();
				ivjButton3.setName("Button3");
				ivjButton3.setLabel("Get From Selected Dept");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjButton3;
	}
	/**
	 * Return the Button4 property value.
	 * @return java.awt.Button
	 */
	private Button getButton4() {
		if (ivjButton4 == null) {
			try {
				/* Create part */
				ivjButton4 = new Button();
				ivjButton4.setName("Button4");
				ivjButton4.setLabel("Display Selected");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjButton4;
	}
	/**
	 * Return the Button41 property value.
	 * @return java.awt.Button
	 */
	private Button getButton41() {
		if (ivjButton41 == null) {
			try {
				/* Create part */
				ivjButton41 = new Button();
				ivjButton41.setName("Button41");
				ivjButton41.setLabel("Display Selected");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjButton41;
	}
	/**
	 * Return the connectPanel property value.
	 * @return COM.ibm.ivj.eab.data.IConnectPanel
	 */
	private IConnectPanel getconnectPanel() {
		// Created with Beans.instantiate using the class loader of IConnectPanel, which loads a
		// serialized bean if one is found and otherwise builds a new instance; a failure leaves
		// the field null for a retry on the next call.
		if (ivjconnectPanel == null) {
			try {
				/* Create part */
				ivjconnectPanel = (IConnectPanel)
					java.beans.Beans.instantiate(Class.forName("COM.ibm.ivj.eab.data.IConnectPanel").getClassLoader(), "COM.ibm.ivj.eab.data.IConnectPanel");
				ivjconnectPanel.setName("connectPanel");
				ivjconnectPanel.setURL("jdbc:db2://node:port/dbName");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjconnectPanel;
	}
	/**
	 * Return the deptList property value.
	 * @return COM.ibm.ivj.javabeans.IList
	 */
	private IList getdeptList() {
		if (ivjdeptList == null) {
			try {
				/* Create part */
				ivjdeptList = new IList();
				ivjdeptList.setName("deptList");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjdeptList;
	}
	/**
	 * Return the deptMgr property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager
	 */
	private DepartmentManager getdeptMgr() {
		// Like the other lazy getters, a failed construction leaves the field null, so the next
		// call tries again.
		if (ivjdeptMgr == null) {
			try {
				/* Create part */
				ivjdeptMgr = new DepartmentManager();
				ivjdeptMgr.setAsynchronous(true);
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjdeptMgr;
	}
	/**
	 * Return the deptWindowFactory property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2.DepartmentWindow
	 */
	private DepartmentWindow getdeptWindowFactory() {
		// No lazy creation: only setdeptWindowFactory assigns this, so callers must allow for
		// null.
		return ivjdeptWindowFactory;
	}
	/**
	 * Return the eList property value.
	 * @return COM.ibm.ivj.javabeans.IList
	 */
	private IList geteList() {
		if (ivjeList == null) {
			try {
				/* Create part */
				ivjeList = new IList();
				ivjeList.setName("eList");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjeList;
	}
	/**
	 * Return the empMgr property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager
	 */
	private EmployeeManager getempMgr() {
		// Built with its defaults; unlike deptMgr it is not set asynchronous here.
		if (ivjempMgr == null) {
			try {
				/* Create part */
				ivjempMgr = new EmployeeManager();
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjempMgr;
	}
	/**
	 * Return the empWindowFactory property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2.EmployeeWindow
	 */
	private EmployeeWindow getempWindowFactory() {
		return ivjempWindowFactory;
	}
	/**
	 * Return the Label1 property value.
	 * @return java.awt.Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				/* Create part */
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setAlignment(java.awt.Label.CENTER);
				ivjLabel1.setText("Data Access Builder DB2 Sample");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjLabel1;
	}
	/**
	 * Return the Label3 property value.
	 * @return java.awt.Label
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				/* Create part */
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("Departments");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjLabel3;
	}
	/**
	 * Return the Label5 property value.
	 * @return java.awt.Label
	 */
	private Label getLabel5() {
		if (ivjLabel5 == null) {
			try {
				/* Create part */
				ivjLabel5 = new Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setText("Employees");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjLabel5;
	}
	/**
	 * Return the msgBox property value.
	 * @return COM.ibm.ivj.javabeans.IMessageBox
	 */
	private IMessageBox getmsgBox() {
		// Every error path that reports to the user goes through this single shared message box.
		if (ivjmsgBox == null) {
			try {
				/* Create part */
				ivjmsgBox = new IMessageBox();
				ivjmsgBox.setName("msgBox");
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjmsgBox;
	}
	/**
	 * Return the Panel2 property value.
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel2() {
		// Holds the employee buttons, left-aligned, in the order Get All, Get From Selected Dept,
		// Display Selected.
		if (ivjPanel2 == null) {
			try {
				/* Create part */
				ivjPanel2 = new java.awt.Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2FlowLayout());
				ivjPanel2.add(getButton2(), getButton2().getName());
				ivjPanel2.add(getButton3(), getButton3().getName());
				ivjPanel2.add(getButton41(), getButton41().getName());
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjPanel2;
	}
	/**
	 * Return the Panel3 property value.
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel3() {
		// Holds the department buttons with a default centered FlowLayout: Get All, then Display
		// Selected.
		if (ivjPanel3 == null) {
			try {
				/* Create part */
				ivjPanel3 = new java.awt.Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(new java.awt.FlowLayout());
				ivjPanel3.add(getButton1(), getButton1().getName());
				ivjPanel3.add(getButton4(), getButton4().getName());
			} catch (java.lang.Throwable ivjExc) {
				/* Flag the error */
				handleException(ivjExc);
			};
		}
		return ivjPanel3;
	}
	/**
	 * Return the theDept property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2gen.Department
	 */
	private Department gettheDept() {
		// No lazy creation; null until a department is chosen.
		return ivjtheDept;
	}
	/**
	 * Return the theDS property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore
	 */
	private DepartmentDatastore gettheDS() {
		// Sets the driver class and connection URL on the datastore before returning it, so
		// conn35SetTarget hands over a datastore that is already configured.
		if (ivjtheDS == null) {
			try {
				ivjtheDS = new DepartmentDatastore();
				ivjtheDS.setDriver("COM.ibm.db2.jdbc.net.DB2Driver");
				ivjtheDS.setURL("jdbc:db2://node:8888/SAMPLE");
				// With auto-commit on, each statement is committed on its own rather than grouped
				// into a transaction.
				ivjtheDS.setAutoCommit(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjtheDS;
	}
	/**
	 * Return the theEmp property value.
	 * @return COM.ibm.ivj.examples.database.visual.DB2gen.Employee
	 */
	private Employee gettheEmp() {
		return ivjtheEmp;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param ivjExc java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable ivjExc) {
	}
	public void closeComplete(ManagerCompleteEvent e) {
	}
	public void deleteFetchedComplete(ManagerCompleteEvent e) {
	}
	/**
	 * Returns a fixed description string for the applet container.
	 */
	public String getAppletInfo() {
		return "COM.ibm.ivj.examples.database.visual.DB2.VisSamp created using VisualAge for Java.";
	}
	/**
	 * Initializes the applet: lays out its parts and wires up the connections.
	 */
	public void init() {
		// Lays out a two-column grid: the title spans both columns in row 0, the connect panel is
		// in row 1, the two list labels in row 2, the button panels in row 3 and the two lists in
		// row 4.
		super.init();
		try {
			setName("VisSamp");
			setLayout(new java.awt.GridBagLayout());
			// main later copies this size onto its frame, so it must be set here in init.
			setSize(708, 528);
			java.awt.GridBagConstraints constraintsLabel1 = new java.awt.GridBagConstraints();
			constraintsLabel1.gridx = 0; constraintsLabel1.gridy = 0;
			// Spanning both columns with horizontal fill lets the centered title stretch over the
			// full width.
			constraintsLabel1.gridwidth = 2;
			constraintsLabel1.gridheight = 1;
			constraintsLabel1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsLabel1.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsLabel1.weightx = 0.0;
			constraintsLabel1.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getLabel1(), constraintsLabel1);
			add(getLabel1());
			java.awt.GridBagConstraints constraintsPanel2 = new java.awt.GridBagConstraints();
			constraintsPanel2.gridx = 1; constraintsPanel2.gridy = 3;
			constraintsPanel2.gridwidth = 1;
			constraintsPanel2.gridheight = 1;
			constraintsPanel2.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsPanel2.weightx = 0.0;
			constraintsPanel2.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getPanel2(), constraintsPanel2);
			add(getPanel2());
			java.awt.GridBagConstraints constraintsconnectPanel = new java.awt.GridBagConstraints();
			constraintsconnectPanel.gridx = 0; constraintsconnectPanel.gridy = 1;
			constraintsconnectPanel.gridwidth = 1;
			constraintsconnectPanel.gridheight = 1;
			constraintsconnectPanel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsconnectPanel.weightx = 0.0;
			constraintsconnectPanel.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getconnectPanel(), constraintsconnectPanel);
			add(getconnectPanel());
			java.awt.GridBagConstraints constraintsLabel3 = new java.awt.GridBagConstraints();
			constraintsLabel3.gridx = 0; constraintsLabel3.gridy = 2;
			constraintsLabel3.gridwidth = 1;
			constraintsLabel3.gridheight = 1;
			constraintsLabel3.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsLabel3.weightx = 0.0;
			constraintsLabel3.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getLabel3(), constraintsLabel3);
			add(getLabel3());
			java.awt.GridBagConstraints constraintsPanel3 = new java.awt.GridBagConstraints();
			constraintsPanel3.gridx = 0; constraintsPanel3.gridy = 3;
			constraintsPanel3.gridwidth = 1;
			constraintsPanel3.gridheight = 1;
			constraintsPanel3.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsPanel3.weightx = 0.0;
			constraintsPanel3.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getPanel3(), constraintsPanel3);
			add(getPanel3());
			java.awt.GridBagConstraints constraintsLabel5 = new java.awt.GridBagConstraints();
			constraintsLabel5.gridx = 1; constraintsLabel5.gridy = 2;
			constraintsLabel5.gridwidth = 1;
			constraintsLabel5.gridheight = 1;
			constraintsLabel5.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsLabel5.weightx = 0.0;
			constraintsLabel5.weighty = 0.0;
			((GridBagLayout) getLayout()).setConstraints(getLabel5(), constraintsLabel5);
			add(getLabel5());
			java.awt.GridBagConstraints constraintsdeptList = new java.awt.GridBagConstraints();
			constraintsdeptList.gridx = 0; constraintsdeptList.gridy = 4;
			constraintsdeptList.gridwidth = 1;
			constraintsdeptList.gridheight = 1;
			// The lists are the only parts with nonzero weights, so they take all extra space when
			// the applet is resized; the insets leave five pixels at the left, right and bottom.
			constraintsdeptList.fill = java.awt.GridBagConstraints.BOTH;
			constraintsdeptList.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsdeptList.weightx = 1.0;
			constraintsdeptList.weighty = 1.0;
			constraintsdeptList.insets = new java.awt.Insets(0, 5, 5, 5);
			((GridBagLayout) getLayout()).setConstraints(getdeptList(), constraintsdeptList);
			add(getdeptList());
			java.awt.GridBagConstraints constraintseList = new java.awt.GridBagConstraints();
			constraintseList.gridx = 1; constraintseList.gridy = 4;
			constraintseList.gridwidth = 1;
			constraintseList.gridheight = 1;
			constraintseList.fill = java.awt.GridBagConstraints.BOTH;
			constraintseList.anchor = java.awt.GridBagConstraints.CENTER;
			constraintseList.weightx = 1.0;
			constraintseList.weighty = 1.0;
			constraintseList.insets = new java.awt.Insets(0, 5, 5, 5);
			((GridBagLayout) getLayout()).setConstraints(geteList(), constraintseList);
			add(geteList());
			// Connections are set up after every part has been added, and the connect panel's own
			// init runs last, after initConnections has given it the datastore.
			initConnections();
			getconnectPanel().init();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void initConnections() {
		/* Listen for events from the ui. */
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
		getButton3().addActionListener(this);
		getButton4().addActionListener(this);
		getButton41().addActionListener(this);
		((java.awt.List)getdeptList()).addItemListener(this);
		((java.awt.List)geteList()).addItemListener(this);
		((DAManager)getdeptMgr()).addManagerCompleteListener(this);
		((DAManager)getempMgr()).addManagerCompleteListener(this);
		/* Propogate all current property values to the targets */
		conn35SetTarget();
		// Both list fills run before any query, so they copy whatever the managers hold at
		// startup.
		conn24SetTarget();
		conn34SetTarget();
		// No windows exist yet, so these two calls end in their catch blocks and only reset their
		// flags.
		conn54SetTarget();
		conn64SetTarget();
	}
	/**
	 * Only the two lists send item events here; the buttons arrive through actionPerformed.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == getdeptList()) 
			conn18(e);
		if (e.getSource() == geteList()) 
			conn29(e);
	}
	/**
	 * Lets the applet run outside a browser by hosting it in a frame and calling init and start,
	 * as an applet container would.
	 */
	public static void main(java.lang.String[] args) {
		try {
			java.awt.Frame f;
			try {
				// Loads an optional test frame class by name; if it cannot be loaded or cast, a
				// plain Frame is used instead.
				f = (java.awt.Frame)Class.forName("uvm.abt.edit.TestFrame").newInstance();
			}  catch (Throwable e)  {
				f = new Frame();
			}
			final VisSamp aVisSamp = new VisSamp();
			f.add("Center", aVisSamp);
			aVisSamp.init();
			// Sized after init, since init is what sets the applet to 708 by 528.
			f.setSize(aVisSamp.getSize());
			aVisSamp.start();
			// Closing the frame runs stop and destroy in container order, which also stops and
			// destroys the connect panel, then disposes the window.
			f.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					aVisSamp.stop();
					aVisSamp.destroy();
					e.getWindow().dispose();
				}
			});
			f.setVisible(true);
		} catch (Throwable e) {
			System.err.println("Exception occurred in main() of java.applet.Applet");
			e.printStackTrace(System.err);
		}
	}
	public void openComplete(ManagerCompleteEvent e) {
	}
	/**
	 * Only "department" events from the current department window and "employee" events from the
	 * current employee window are acted on; events from windows already replaced are ignored.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
		if( evt.getSource() == this.getdeptWindowFactory() && 
			evt.getPropertyName().equals("department")){
			conn54SetSource();
		}
		if( evt.getSource() == this.getempWindowFactory() && 
			evt.getPropertyName().equals("employee")){
			conn64SetSource();
		}
	}
	public void selectComplete(ManagerCompleteEvent e) {
	}
	/**
	 * Sets the theDept property value.
	 * @param newTheDept COM.ibm.ivj.examples.database.visual.DB2gen.Department
	 */
	private void settheDept(Department newTheDept) {
		// The identity check skips pushing an unchanged department into the window and ends a
		// round trip that returns the same object.
		if (ivjtheDept != newTheDept) {
			try {
				ivjtheDept = newTheDept;
				conn54SetTarget();
			} catch (Throwable ivjExc){
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Sets the theEmp property value.
	 * @param newTheEmp COM.ibm.ivj.examples.database.visual.DB2gen.Employee
	 */
	private void settheEmp(Employee newTheEmp) {
		// Same identity check as settheDept, applied to the chosen employee.
		if (ivjtheEmp != newTheEmp) {
			try {
				ivjtheEmp = newTheEmp;
				conn64SetTarget();
			} catch (Throwable ivjExc){
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Detaches the previous window before replacing it, so only the newest window can feed
	 * department changes back; the new window is then given the current department.
	 */
	private void setdeptWindowFactory(DepartmentWindow newDepartmentWindow) {
		if (ivjdeptWindowFactory != newDepartmentWindow) {
			try {
				if ( ivjdeptWindowFactory != null ) {
					ivjdeptWindowFactory.removePropertyChangeListener(this);
				};
				ivjdeptWindowFactory = newDepartmentWindow;
				if ( ivjdeptWindowFactory != null ) {
					ivjdeptWindowFactory.addPropertyChangeListener(this);
				};
				conn54SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Employee counterpart of setdeptWindowFactory: swaps the listener to the new window and then
	 * pushes the current employee into it.
	 */
	private void setempWindowFactory(EmployeeWindow newEmployeeWindow) {
		if (ivjempWindowFactory != newEmployeeWindow) {
			try {
				if ( ivjempWindowFactory != null ) {
					ivjempWindowFactory.removePropertyChangeListener(this);
				};
				ivjempWindowFactory = newEmployeeWindow;
				if ( ivjempWindowFactory != null ) {
					ivjempWindowFactory.addPropertyChangeListener(this);
				};
				conn64SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	public void updateFetchedComplete(ManagerCompleteEvent e) {
	}
}
