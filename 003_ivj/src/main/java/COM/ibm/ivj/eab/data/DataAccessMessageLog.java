package COM.ibm.ivj.eab.data;

/**
 * Keeps the messages it receives in an AWT list, newest last.
 */
public class DataAccessMessageLog implements DataAccessMessageListener {
	private java.awt.List messages = new java.awt.List(4);
public java.awt.List getMessages() {
	return messages;
}
public void clearMessages() {
	messages.removeAll();
}
public void newMessage(String message) {
	messages.add(message);
	messages.makeVisible(messages.getItemCount() - 1);
}
}
