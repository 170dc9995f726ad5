/*
 * Builds a standalone window for working with employee rows. The constructor gives the base app
 * three groups of named actions and a manager tied to an employee datastore, and the app supplies
 * its object and result forms. Static actions come back to executeStaticAction by name, and main
 * hosts the app in an AWT frame.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

public class EmployeeAccessApp extends DataAccessApp {
	private EmployeeForm aForm;
	// Constructors -----------------------------------------
	// Methods ---------------------------------------------
/**
 * Creates the app with its instance, static and cursor actions.
 */
public EmployeeAccessApp() throws ClassNotFoundException {
	// The three arrays are grouped as the constructor's comment lists them: instance actions, then
	// static actions, then cursor actions. Their parameters use Class.forName("java.lang.String"),
	// which is why the constructor declares ClassNotFoundException.
	super("Employee", 
			new DataAccessAction[] {
				new DataAccessAction("add()", "Add a row to the database.", new DataAccessParameter[]{}),
				new DataAccessAction("retrieve()", "Retrieve a row from the database.", new DataAccessParameter[]{}),
				new DataAccessAction("delete()", "Delete a row from the database.", new DataAccessParameter[]{}),
				new DataAccessAction("updateAll()", "Update a row in the database.", new DataAccessParameter[]{}),
				new DataAccessAction("update(dataId)", DAResource.getBeanText("UPDATEID_DESC"), (DataAccessParameter[])null), //$NON-NLS-1$
				new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), (DataAccessParameter[])null) //$NON-NLS-1$
				},
			new DataAccessAction[] {
				new DataAccessAction("numEmpInDept(String)", "This method is user defined.",
					 new DataAccessParameter[]{new DataAccessParameter("department", Class.forName("java.lang.String"), false, 0)}) 
				},
			new DataAccessAction[] {
				new DataAccessAction("open(String)", DAResource.getBeanText("OPEN_DESC"),  
					new DataAccessParameter[]{new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)}),   //$NON-NLS-1$
				new DataAccessAction("openEmpInDept(String, String)", "This method is user defined.",
					 new DataAccessParameter[] {new DataAccessParameter("department", 
					Class.forName("java.lang.String"), false, 0), new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false, 0)})
				},
			new EmployeeManager(new EmployeeDatastore()));
}
	/**
	 * Only "numEmpInDept(String)" is handled, and its first argument is cast to String; for
	 * example ("numEmpInDept(String)", {"D11"}) returns Employee.numEmpInDept("D11"). Any other
	 * name returns null.
	 */
	protected Object executeStaticAction(String name, Object[] args) throws DAException {
		// Setup default
		Integer returnValue = null;
		if (name.equals("numEmpInDept(String)")) { //$NON-NLS-1$
			returnValue = Employee.numEmpInDept ((String)args[0]); }
		return returnValue;
	}
	/**
	 * Each call builds a new form instance and does not reuse one.
	 */
	protected DataAccessObjectForm getObjectForm() { return new EmployeeForm(); }
	protected DataAccessResultForm getResultForm() {return new EmployeeResultForm();}
/**
 * main entrypoint
 */
public static void main(String[] args) throws ClassNotFoundException {
	Frame frame = new Frame("Employee");
	DataAccessApp applet = new EmployeeAccessApp();
	// The window adapter is shared from the base app, so closing the frame is handled there rather
	// than here.
	frame.addWindowListener(DataAccessApp._getMainWindowAdapter());
	frame.add("Center", applet);
	frame.pack();
	// init runs after the app is added and packed, and the frame is sized from its preferred size
	// only afterwards, so that size includes whatever init set up.
	applet.init();
	frame.setSize(frame.getPreferredSize());
	frame.show();
}}
