package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

/**
 * A class for building a stand-alone data test harness application.
 */
public class DepartmentAccessApp extends DataAccessApp {
    private DepartmentForm aForm;


/**
 * Executes a static action.
 * @param actionSignature java.lang.String
 * @param daManager the action arguments
 */
protected Object executeStaticAction(String actionSignature, Object[] daManager) throws DAException {

	// No static actions specified!
	return null;
}


/**
 * Creates an instance of the data access application for Department.
 */
public DepartmentAccessApp() throws ClassNotFoundException {
    // The three arrays passed to the superclass are instance actions, an empty list, and static
    // actions, in that order; update(dataId) and update() pass null parameter lists rather than
    // empty arrays.
    super("Department", 
          new DataAccessAction[] {
              new DataAccessAction("add()",
                                  "Add a row to the database.",
                                   new DataAccessParameter[0]),
              new DataAccessAction("retrieve()",
                                  "Retrieve a row from the database.",
                                   new DataAccessParameter[0]),
              new DataAccessAction("delete()",
                                  "Delete a row from the database.",
                                   new DataAccessParameter[0]),
              new DataAccessAction("updateAll()",
                                  "Update a row in the database.",
                                   new DataAccessParameter[0]),
              new DataAccessAction("update(dataId)",
                            DAResource.getBeanText("UPDATEID_DESC"),
                            null),
              new DataAccessAction("update()",
                            DAResource.getBeanText("UPDATE_DESC"),
                            null)
                                }, 
          new DataAccessAction[] {
                },
          new DataAccessAction[] {
           new DataAccessAction( "open(String)",
                                 DAResource.getBeanText("OPEN_DESC"),
                                 new DataAccessParameter[]  {
                                     new DataAccessParameter("sqlSuffix",
                                                   Class.forName("java.lang.String"),
                                                   false)})},
          new DepartmentManager(new DepartmentDatastore()));
}

/**
 * Starts the test application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args)  {
    try {
        // The frame title matches the name given to the superclass constructor.
        java.awt.Frame frame = new  java.awt.Frame("Department");
        DataAccessApp app = new DepartmentAccessApp();
        frame.addWindowListener(app._getMainWindowAdapter());
        frame.add("Center", app);
        frame.pack();
        // init() runs after pack() so the panel is already inside a realized frame, and the final
        // size is taken afterwards from the preferred size.
        app.init();
        frame.setSize(frame.getPreferredSize());
        frame.show();
    } catch (Throwable t) {
        // Any failure, including the checked ClassNotFoundException from the constructor, leaves
        // main unchecked and unchanged; rethrow never returns, so this throw statement is never
        // reached.
        throw rethrow(t);
    }
}





/**
 * Gets the data access result form to be used to display query results. This method may be     
 * overridden to change the result form used. 
 */
protected DataAccessResultForm getResultForm()  {
    // A new result form is created on every call, so callers should not expect the same instance
    // twice.
    return new DepartmentResultForm();
}


/**
 * Gets the data access object form to be used to edit individual objects.	This method may be 
 * overridden to change the editing form used. 
 */
protected DataAccessObjectForm getObjectForm()  {
    return new DepartmentForm();
}

/**
 * Rethrows the given throwable unchanged, without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape without a throws clause; the
    // RuntimeException return type exists only so callers can write "throw rethrow(t)".
    throw (T) thrown;
}
}
