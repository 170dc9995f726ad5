/*
 * Builds a windowed data access application for Department rows by handing the DataAccessApp
 * superclass three tables of action descriptions and a DepartmentManager wrapped around a
 * DepartmentDatastore. main puts the app in the center of a Frame, packs it, calls init, then
 * sizes and shows the frame. Any failure there is rethrown unchecked. The two factory methods give
 * the superclass a new object form and a new result form on each call.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class DepartmentAccessApp extends COM.ibm.ivj.eab.data.DataAccessApp {
    private DepartmentForm aForm;

    /**
     * Returns null for every method name and argument array, so no static action is carried out
     * here.
     */
    protected Object executeStaticAction(String methodName, Object[] param) throws DAException {
        return null;
    }
/**
 * DepartmentAccessApp constructor comment.
 * @exception ClassNotFoundException.
 */
public DepartmentAccessApp() throws ClassNotFoundException {
	// The first array lists instance actions by signature string, the second is empty, and the
	// third holds open(String) with one sqlSuffix parameter. Class.forName on java.lang.String is
	// why the constructor declares ClassNotFoundException.
	super("Department",
		new DataAccessAction[] {
			new DataAccessAction("add()","Add a row to the database.", new DataAccessParameter[0]),
			new DataAccessAction("retrieve()","Retrieve a row from the database.", new DataAccessParameter[0]),
			new DataAccessAction("delete()","Delete a row from the database.", new DataAccessParameter[0]),
			new DataAccessAction("updateAll()","Update a row in the database.", new DataAccessParameter[0]), 
			new DataAccessAction("update(dataId)",DAResource.getBeanText("UPDATEID_DESC"),null),
				new DataAccessAction("update()", DAResource.getBeanText("UPDATE_DESC"), null), },
			new DataAccessAction[] {
		},
		new DataAccessAction[] {
			new DataAccessAction(
				"open(String)",
				DAResource.getBeanText("OPEN_DESC"),
				new DataAccessParameter[] {
					new DataAccessParameter(
						"sqlSuffix",
						Class.forName("java.lang.String"),
						false)}), },
		new DepartmentManager(new DepartmentDatastore()));
}
/**
 * Main method.
 */
public static void main(String[] args) {
	try {
	java.awt.Frame frame = new java.awt.Frame("Department");
	COM.ibm.ivj.eab.data.DataAccessApp dataAccessApp = new DepartmentAccessApp();
	frame.addWindowListener(DataAccessApp._getMainWindowAdapter());
	frame.add("Center", dataAccessApp);
	frame.pack();
	// init runs after the app is already inside the packed frame; the frame is then resized to its
	// preferred size.
	dataAccessApp.init();
	frame.setSize(frame.getPreferredSize());
	frame.show();
	} catch (Throwable exception) {
		// sneakyThrow itself throws the original throwable, so the throw keyword here only
		// satisfies the compiler.
		throw sneakyThrow(exception);
	}
}
/**
 * getObjectForm method.
 * @return COM.ibm.ivj.eab.data.DataAccessObjectForm
 */
protected DataAccessObjectForm getObjectForm() {
	return new DepartmentForm();
}
/**
 * getResultForm method.
 * @return COM.ibm.ivj.eab.data.DataAccessResultForm
 */
protected DataAccessResultForm getResultForm() {
	return new DepartmentResultForm();
}
/**
 * Rethrows the given exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is erased at runtime, so the throwable leaves with its real type although no
	// caller declared it.
	throw (T) thrown;
}
}
