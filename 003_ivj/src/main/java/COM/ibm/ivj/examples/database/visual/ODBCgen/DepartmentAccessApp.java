package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

/**
 * A Panel class with utilities allowing easy 
 * access, display and editing of persistent data.
 * <br>
 * This application is a stand-alone JDBC data access application 
 * for the Department object.
 */
public class DepartmentAccessApp extends DataAccessApp {
	private DepartmentForm aForm;
	
/**
 * Registers the Department actions and a DepartmentManager over a new DepartmentDatastore with the
 * DataAccessApp base. Class.forName below can throw ClassNotFoundException, which is why the
 * constructor declares it.
 */
public DepartmentAccessApp() throws java.lang.ClassNotFoundException {
	super(	"Department", 
			new DataAccessAction[] {
					new DataAccessAction(	"add()",
												"Add a row to the database.",
												new DataAccessParameter[] {
												}
					),
					new DataAccessAction(	"retrieve()",
												"Retrieve a row from the database.",
												new DataAccessParameter[] {
												}
					),
					new DataAccessAction(	"delete()",
												"Delete a row from the database.",
												new DataAccessParameter[] {
												}
					),
					new DataAccessAction(	"updateAll()",
												"Update a row in the database.",
												new DataAccessParameter[] {
												}
					),
					new DataAccessAction(	"update(dataId)",
												DAResource.getBeanText("UPDATEID_DESC"),
												null
					),
					new DataAccessAction(	"update()",
												DAResource.getBeanText("UPDATE_DESC"),
												null
					)
					},
			new DataAccessAction[] {
					},
			new DataAccessAction[] {
					new DataAccessAction(	"open(String)",
												DAResource.getBeanText("OPEN_DESC"),
												new DataAccessParameter[] {
														new DataAccessParameter(	"sqlSuffix",
																Class.forName("java.lang.String"),
																false
																)
												}
					)
					},
			new DepartmentManager(new DepartmentDatastore()) 
		);
															
}
/**
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	DepartmentAccessApp app;
	
	try {
		// The frame title and the name passed to super are both "Department".
		Frame frame = new Frame("Department");
		app = new DepartmentAccessApp();

		frame.addWindowListener(_getMainWindowAdapter());
		frame.add("Center", app);
		frame.pack();
		// init runs only after the app has been added to the frame and packed. The frame is then
		// resized to its preferred size after init, so anything init adds is counted.
		app.init();
		frame.setSize(frame.getPreferredSize());
		frame.show();
		
	} catch (Throwable e) {
		// Checked exceptions, such as ClassNotFoundException from the constructor, are rethrown
		// unwrapped even though main declares no throws clause.
		sneakyThrow(e);
	}
}
/**
 * Open the resultForm for this DepartmentManager.
 */
protected DataAccessResultForm getResultForm() {
	return new DepartmentResultForm();
}
/**
 * Open a DataAccessObjectForm for a Department PersistentObject.
 */
protected DataAccessObjectForm getObjectForm() {
	return new DepartmentForm();
}
/**
 * No static actions are defined for this application.
 */
protected Object executeStaticAction(String method, Object[] objects) throws DAException {
	// Any static action name is ignored here and null is returned.
	return null;
}
/**
 * Rethrows any throwable without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked cast lets a checked Throwable escape without being declared. The
	// RuntimeException return type is never actually produced.
	throw (T) thrown;
}
}
