package COM.ibm.ivj.eab.data;

import java.util.Vector;

/**
 * Keeps DataAccessMessageListeners and sends each message to all of them.
 */
public class DataAccessMessageSupport implements DataAccessMessageProvider, java.io.Serializable {
	/**
	 * Guarded by this object's lock. sendMessage copies it under that lock.
	 */
	private Vector listeners = new Vector();
public synchronized void addDataAccessMessageListener(DataAccessMessageListener listener) {
	listeners.addElement(listener);
}
public synchronized void removeDataAccessMessageListener(DataAccessMessageListener listener) {
	listeners.removeElement(listener);
}
/**
 * Delivers to a snapshot taken under the lock, outside it. A listener that adds or removes
 * listeners during delivery therefore changes only later messages. Delivery follows registration
 * order, and a listener added twice gets the message twice.
 */
public void sendMessage(String message) {
	Vector l;
	synchronized (this) {
		l = (Vector) listeners.clone();
	}
	for (int i = 0; i < l.size(); i++)
		((DataAccessMessageListener) l.elementAt(i)).newMessage(message);
}
}
