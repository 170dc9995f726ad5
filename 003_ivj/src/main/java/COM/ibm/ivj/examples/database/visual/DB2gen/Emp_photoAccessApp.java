/*
 * Desktop test application for Emp_photo built on the DataAccessApp framework. Its constructor
 * registers six instance actions whose keys match those handled by Emp_photo._executeAction, an
 * empty second action list, and two static actions, open(String) and openListGifs(String), each
 * taking an sqlSuffix string, with an Emp_photoManager over an Emp_photoDatastore. main places the
 * application in an AWT frame, and the form getters supply the Emp_photo object and result forms.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

import lombok.SneakyThrows;

public class Emp_photoAccessApp extends DataAccessApp {
	private Emp_photoForm aForm;
protected Object executeStaticAction(String methodName, Object[] parms) throws DAException {
	// Returns null for every static action name, so no static action is run here.
	return null;
}
public Emp_photoAccessApp() throws ClassNotFoundException {
		super("Emp_photo", new DataAccessAction[] {
			 new DataAccessAction(
				"retrieve()", 
				"Retrieve a row from the database.", 
				new DataAccessParameter[] {
				}),
			 new DataAccessAction(
				"add()", 
				"Add a row to the database.", 
				new DataAccessParameter[] {
				}),
			 new DataAccessAction(
				"delete()", 
				"Delete a row from the database.", 
				new DataAccessParameter[] {
				}),
			 new DataAccessAction(
				"updateAll()", 
				"Update a row in the database.", 
				new DataAccessParameter[] {
				}),
			 new DataAccessAction(
				"update(dataId)", 
				DAResource.getBeanText("UPDATEID_DESC"), 
				null),
			 new DataAccessAction(
				"update()", 
				DAResource.getBeanText("UPDATE_DESC"), 
				null),
		},
		new DataAccessAction[] {
		},
		new DataAccessAction[] {
			new DataAccessAction(
				"open(String)",
				DAResource.getBeanText("OPEN_DESC"),
				new DataAccessParameter[] {
					new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false)
        }),
        new DataAccessAction(
          "openListGifs(String)", 
          "This method is user defined.",
          new DataAccessParameter[] {
            new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false, 0)
          })
		}, 
		new Emp_photoManager(new Emp_photoDatastore()));
}
/**
 * Lets the ClassNotFoundException declared by the constructor leave main without a throws clause.
 */
@SneakyThrows
public static void main(String[] args) {
	Frame aFrame = new Frame("Emp_photo");
	DataAccessApp completeTest = new Emp_photoAccessApp();
	aFrame.addWindowListener(DataAccessApp._getMainWindowAdapter());
	aFrame.add("Center", completeTest);
	aFrame.pack();
	// init runs after the application is added to the frame and packed, and before the frame is
	// sized to its preferred size and shown.
	completeTest.init();
	aFrame.setSize(aFrame.getPreferredSize());
	aFrame.show();
}
protected DataAccessResultForm getResultForm() {
  return new Emp_photoResultForm();
}
protected DataAccessObjectForm getObjectForm() {
  return new Emp_photoForm();
}
}
