/*
 * A test-harness page that routes its status messages through a DataAccessMessageSupport to
 * registered listeners. Text lookups go to DataAccessApp.getString.
 */
package COM.ibm.ivj.eab.data;

/**
 * A page of the DataAccessApp test harness. It reports its progress as messages.
 */
abstract class DataAccessAppForm extends java.awt.Panel implements DataAccessMessageProvider {
	private DataAccessMessageSupport messages = new DataAccessMessageSupport();
public static String getString(String key) {
	return DataAccessApp.getString(key);
}
public void sendMessage(String message) {
	messages.sendMessage(message);
}
public void addDataAccessMessageListener(DataAccessMessageListener listener) {
	messages.addDataAccessMessageListener(listener);
}
public void removeDataAccessMessageListener(DataAccessMessageListener listener) {
	messages.removeDataAccessMessageListener(listener);
}
}
