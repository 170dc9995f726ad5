/*
 * Starts an Employee data-access window. The constructor declares the row actions, static actions
 * and cursor actions shown to the user, and binds them to an EmployeeManager over an
 * EmployeeDatastore. executeStaticAction maps the static action signatures onto Employee's static
 * methods. main puts the app in an AWT frame, runs init and shows it.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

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

/**
 * An unmatched signature returns null. The strings must equal those declared for the static
 * actions in the constructor, including the space in "POAvg(String, String)".
 */
protected Object executeStaticAction(String signature, Object[] args) throws DAException {
	Number value = null;
	if (signature.equals("numEmpInDept(String)")) {
		value = Employee.numEmpInDept((String) args[0]);
	} else if (signature.equals("POAvg(String, String)")) {
		double result = Employee.POAvg((String) args[0], (String) args[1]);
		// The primitive double is boxed so that both actions return a Number.
		value = new Double(result);
	}
	return value;
}
/**
 * Class.forName for the parameter types can throw ClassNotFoundException, which the constructor
 * declares.
 */
public EmployeeAccessApp() throws java.lang.ClassNotFoundException {
	super(
		"Employee",
		new DataAccessAction[] {
			new DataAccessAction("add()", "Add a row to the database.", new DataAccessParameter[] {
			}),
			new DataAccessAction("retrieve()", "Retrieve a row from the database.", new DataAccessParameter[] {
			}),
			new DataAccessAction("delete()", "Delete a row from the database.", new DataAccessParameter[] {
			}),
			new DataAccessAction("updateAll()", "Update a row in the database.", new DataAccessParameter[] {
			}),
			new DataAccessAction("update(dataId)", DAResource.getBeanText("UPDATEID_DESC"), null),
			new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), null)},
		new DataAccessAction[] {
			new DataAccessAction(
				"numEmpInDept(String)",
				"This method is user defined.",
				new DataAccessParameter[] { new DataAccessParameter("department", Class.forName("java.lang.String"), false, 3)}),
			new DataAccessAction(
				"POAvg(String, String)",
				"This method is user defined.",
				new DataAccessParameter[] {
		  new DataAccessParameter("table", Class.forName("java.lang.String"), false, 16), new DataAccessParameter("column", Class.forName("java.lang.String"), false, 16)})},
		new DataAccessAction[] {
			new DataAccessAction(
				"open(String)",
				DAResource.getBeanText("OPEN_DESC"),
				new DataAccessParameter[] { new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)}),
			new DataAccessAction(
				"openEmpInDept(String, String)",
				"This method is user defined.",
				new DataAccessParameter[] {
		  new DataAccessParameter("department", Class.forName("java.lang.String"), false, 3), new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false, 0)})},
		new EmployeeManager(new EmployeeDatastore()));
}
public static void main(String[] args) {
	try {
		Frame frame = new Frame("Employee");
		DataAccessApp aDataAccessApp = new EmployeeAccessApp();
		frame.addWindowListener(DataAccessApp._getMainWindowAdapter());
		frame.add("Center", aDataAccessApp);
		frame.pack();
		aDataAccessApp.init();
		frame.setSize(frame.getPreferredSize());
		frame.show();
	} catch (Throwable exception) {
		// Any failure in main, checked or not, leaves main unchanged through rethrow.
		throw rethrow(exception);
	}
}
protected DataAccessResultForm getResultForm() {
	// Returns a new form on each call rather than reusing one.
	return new EmployeeResultForm();
}
protected DataAccessObjectForm getObjectForm() {
	return new EmployeeForm();
}
// Rethrows any throwable unchanged, checked ones included.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
