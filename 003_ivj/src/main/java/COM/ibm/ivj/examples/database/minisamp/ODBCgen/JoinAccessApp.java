/*
 * Runs a Join data-access window, in which main hosts the app in an AWT frame. The constructor
 * gives the DataAccessApp base one static open action and a JoinManager on a JoinDatastore. The
 * form methods supply a new JoinForm and a new JoinResultForm on each call.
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

import lombok.SneakyThrows;

public class JoinAccessApp extends DataAccessApp {
	private JoinForm aForm;

/**
 * SneakyThrows lets the ClassNotFoundException that the constructor declares escape main without a
 * throws clause.
 */
@SneakyThrows
public static void main(String[] args) {
	Frame aFrame = new Frame("Join");
	DataAccessApp app = new JoinAccessApp();
	aFrame.addWindowListener(DataAccessApp._getMainWindowAdapter());
	aFrame.add("Center",app);
	aFrame.pack();
	// Custom application code may need to be added before the init() call.
	app.init();
	// Sizing after init lets the preferred size reflect whatever init placed in the app.
	aFrame.setSize(aFrame.getPreferredSize());
	aFrame.show();
} 
public JoinAccessApp() throws ClassNotFoundException {
	// Two empty action arrays come first, then the single open(String) action taking one String
	// sqlSuffix; the Class.forName lookup is why this constructor declares ClassNotFoundException.
	super("Join",	
		new DataAccessAction[]{}, 
		new DataAccessAction[]{}, 
		new DataAccessAction[]{
			new DataAccessAction("open(String)", DAResource.getBeanText("OPEN_DESC"), 
				new DataAccessParameter[] { new DataAccessParameter("sqlSuffix", Class.forName("java.lang.String"), false) })
				
		},
		new JoinManager(new JoinDatastore()));
}
/**
 * Returns null for every action name, including open(String).
 */
protected Object executeStaticAction(String actionName, Object[] arguments) throws DAException {
	return null;
}
protected DataAccessObjectForm getObjectForm() {
	return new JoinForm(); 
}
protected DataAccessResultForm getResultForm() {
	return new JoinResultForm();
}
}
