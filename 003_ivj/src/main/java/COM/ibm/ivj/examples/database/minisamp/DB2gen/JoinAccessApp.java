package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DataAccessAction;
import COM.ibm.ivj.eab.data.DataAccessApp;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;
import COM.ibm.ivj.eab.data.DataAccessParameter;
import COM.ibm.ivj.eab.data.DataAccessResultForm;

import java.awt.Frame;

public class JoinAccessApp extends DataAccessApp {
	private JoinForm aForm;
	/**
	 * No static actions are handled by this app.
	 */
protected Object executeStaticAction(java.lang.String aName,java.lang.Object[] inputs) throws DAException {
	return null;
}
	/**
	 * construct and initialize a JoinAccessApp instance
	 */
public JoinAccessApp() throws java.lang.ClassNotFoundException {
	// Registers one instance action, open(String), whose sqlSuffix parameter is a String; no
	// static or other actions exist, matching executeStaticAction returning null.
	super(
		"Join",
		new DataAccessAction[0],
		new DataAccessAction[0],
		new DataAccessAction[] {
			new DataAccessAction(
				"open(String)",
				DAResource.getBeanText("OPEN_DESC"),
				new DataAccessParameter[] {
					new DataAccessParameter(
						"sqlSuffix",
						Class.forName("java.lang.String"),
						false) }) },
		new JoinManager(new JoinDatastore()));
}
	/**
	 * Start the application.
	 * @param args java.lang.String[] an array of command-line arguments
	 */
public static void main(java.lang.String[] args) {
	Frame frame;
	JoinAccessApp aJoinAccessApp;

	try {
		frame = new Frame("Join");
		aJoinAccessApp = new JoinAccessApp();
		frame.addWindowListener(DataAccessApp._getMainWindowAdapter());
		frame.add("Center", aJoinAccessApp);
		frame.pack();
		// init runs after pack but before sizing, so the frame is sized to the preferred size
		// after init.
		aJoinAccessApp.init();
		frame.setSize(frame.getPreferredSize());
		frame.show();
	} catch (java.lang.ClassNotFoundException e) {
		// Class.forName for java.lang.String cannot normally fail; rethrow passes the exception on
		// unchecked and unwrapped.
		throw JoinAccessApp.<RuntimeException>rethrow(e);
	}
}
	/**
	 * return an instance of the Result form panel for this app
	 */
protected DataAccessResultForm getResultForm() {
	return new JoinResultForm ();
}
	/**
	 * return an instance of the Object form Panel for this app
	 */
protected DataAccessObjectForm getObjectForm() {
	return new JoinForm ();
}
	/**
	 * Rethrows the given throwable unchanged without declaring it.
	 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked cast is erased, so the original checked exception escapes without a
	// declaration; the return type only lets callers write "throw".
	throw (T) thrown;
}
}
