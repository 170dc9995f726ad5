/*
 * Builds a windowed tool for running Emp_photo's data actions. The constructor registers six
 * instance actions, no static actions, and two manager-level query actions that each take an SQL
 * suffix string, all backed by an Emp_photoManager over an Emp_photoDatastore. main places the
 * tool in an AWT frame, initialises and shows it, and rethrows any failure unchecked. The object
 * and result forms are made on request.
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

public class Emp_photoAccessApp extends DataAccessApp {
	private Emp_photoForm aForm;

public Emp_photoAccessApp() throws ClassNotFoundException {
	// The instance action names must match the strings Emp_photo._executeAction dispatches on.
	super("Emp_photo",
		new DataAccessAction[] {
		new DataAccessAction("retrieve()", "Retrieve a row from the database.",
			new DataAccessParameter[] {
				}),
		new DataAccessAction("add()", "Add a row to the database.",
			new DataAccessParameter[] {
				}),
		new DataAccessAction("delete()", "Delete a row from the database.",
			new DataAccessParameter[] {
				}),
		new DataAccessAction("updateAll()", "Update a row in the database.",
			new DataAccessParameter[] {
				}),
		new DataAccessAction("update(dataId)", DAResource.getBeanText("UPDATEID_DESC"), null),
		new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), null)},
	new DataAccessAction[] {
		},
	new DataAccessAction[] {
		new DataAccessAction("open(String)", DAResource.getBeanText("OPEN_DESC"),
	        new DataAccessParameter[] {
    	         new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false),
        	}),
        new DataAccessAction("openListGifs(String)", "This method is user defined.",
		    new DataAccessParameter[] {
                     new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false, 0),
		})
	},
	new Emp_photoManager(new Emp_photoDatastore()));
}
public static void main(String[] args) {
	try {
		Frame frame = new Frame("Emp_photo");
		DataAccessApp accessApp = new Emp_photoAccessApp();
		frame.addWindowListener(DataAccessApp._getMainWindowAdapter());
		frame.add("Center", accessApp);
		frame.pack();
		// init runs after pack, and the frame is then resized to the preferred size computed once
		// init has filled it.
		accessApp.init();
		frame.setSize(frame.getPreferredSize());
		frame.show();
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}
protected Object executeStaticAction(String actionName, Object[] args) throws DAException {
		// No static actions are registered, so there is nothing to run here.
		return null;
}
protected DataAccessResultForm getResultForm() {
	return new Emp_photoResultForm();
}
protected DataAccessObjectForm getObjectForm() {
	return new Emp_photoForm();
}
// rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked generic cast is erased, so checked exceptions pass through undeclared. The
	// RuntimeException return type only lets callers write "throw rethrow(...)".
	throw (T) thrown;
}
}
