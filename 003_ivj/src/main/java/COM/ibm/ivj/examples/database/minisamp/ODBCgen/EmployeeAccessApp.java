/*
 * Builds a runnable Employee data-access panel by giving the DataAccessApp superclass an
 * EmployeeManager on an EmployeeDatastore and three tables of actions: single-row actions, static
 * actions, and cursor-based actions that open many rows. main places the panel in an AWT frame and
 * then initializes it. Static actions are run by name in executeStaticAction. The result and
 * object forms the superclass displays are the Employee-specific forms.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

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
public EmployeeAccessApp() throws ClassNotFoundException {
	// Each action name is a string key, so it must match exactly where it is dispatched. For
	// example, "numEmpInDept(String)" here must equal the string compared in executeStaticAction.
	// The Class.forName calls in the parameter lists are why the constructor declares
	// ClassNotFoundException.
	super("Employee",
		 
	
	// add default single action methods 
	new DataAccessAction[]{
		new DataAccessAction("add()",
			"Add a row to the database.",
			new DataAccessParameter[]{}),
		new DataAccessAction("retrieve()",
			"Retrieve a row from the database.",
				new DataAccessParameter[]{}),
		new DataAccessAction("delete()",
			"Delete a row from the database.",
				new DataAccessParameter[]{}),
		new DataAccessAction("updateAll()",
			"Update a row in the database.",
				new DataAccessParameter[]{}),
				
		
		// add default generated update methods
						new DataAccessAction ("update(dataId)",  
					DAResource.getBeanText ("UPDATEID_DESC"),  
					null),
		
				new DataAccessAction ("update()",  
					DAResource.getBeanText ("UPDATE_DESC"),  
					null)},
	
	// add default static methods
	new DataAccessAction[]{
		new DataAccessAction("numEmpInDept(String)",
			"This method is user defined.",
			new DataAccessParameter[]{
				new DataAccessParameter("department", Class.forName("java.lang.String"), false,
					0)})
		},
	
	// add default multiple action methods
	new DataAccessAction[]{
		new DataAccessAction("open(String)",
			DAResource.getBeanText("OPEN_DESC"),
			new DataAccessParameter[]{
				new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)}),
		new DataAccessAction("openEmpInDept(String, String)",
			"This method is user defined.",
			new DataAccessParameter[]{
				new DataAccessParameter("department", Class.forName("java.lang.String"), false,
					0),
				new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false,
					0)})
		},
	new EmployeeManager(new EmployeeDatastore()));
	
}
public static void main (String param[]) {
	try {

		Frame f = new Frame ("Employee");
		DataAccessApp panel = new EmployeeAccessApp ();
		f.addWindowListener (DataAccessApp._getMainWindowAdapter ());
		f.add ("Center", panel);
		f.pack ();
		// The panel is initialized only after it has been added to the frame and packed. The frame
		// is then resized to its preferred size and shown.
		panel.init ();
		f.setSize (f.getPreferredSize ());
		f.show ();

	} catch (ClassNotFoundException e) {
		// The checked exception from building the action tables is rethrown unchecked, so startup
		// stops.
		throw new RuntimeException (e);
	}
}
protected Object executeStaticAction(String actionName, Object[] actionArgs)
	throws DAException {
	
	Object actionObject = null;
	// The single argument is cast to String, matching the one String parameter declared for this
	// action.
	if (actionName.equals ("numEmpInDept(String)")) {
		actionObject = COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee.numEmpInDept( 
			(String)actionArgs[0]);
	}
	// Any action name that is not matched here returns null.
	return actionObject;
}
/**
 * This method builds and returns a EmployeeResultForm.
 *@see COM.ibm.ivj.eab.data.DataAccessResultForm
 */
protected DataAccessResultForm getResultForm() {
	return new EmployeeResultForm();
}
/**
 * This method builds and returns a EmployeeForm.
 *@see COM.ibm.ivj.eab.data.DataAccessObjectForm
 * @return COM.ibm.ivj.eab.data.DataAccessObjectForm
 */
protected DataAccessObjectForm getObjectForm() {
	return new EmployeeForm();
}
}
