package COM.ibm.ivj.eab.data;

/**
 * The Datastore page of the test harness: an IConnectPanel on the application's datastore,
 * whose messages are handed on.
 */
class DataAccessAppConnectForm extends DataAccessAppForm implements DataAccessMessageListener {
	private IConnectPanel connectPanel;
public DataAccessAppConnectForm(DatastoreJDBC datastore) {
	super();
	setLayout(new java.awt.BorderLayout());
	connectPanel = new IConnectPanel(datastore);
	connectPanel.addDataAccessMessageListener(this);
	add(connectPanel, java.awt.BorderLayout.CENTER);
	connectPanel.init();
}
public void newMessage(String message) {
	sendMessage(message);
}
}
