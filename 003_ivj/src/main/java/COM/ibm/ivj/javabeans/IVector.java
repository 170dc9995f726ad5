/*
 * Wraps a java.util.Vector and keeps a lazily created list of IVectorListeners. Both firing
 * methods visible here send an event with index -1 to a snapshot of the listeners. Callers that
 * change getVector() directly must call fireVectorModifiedEvent themselves, or no listener hears
 * of it.
 */
package COM.ibm.ivj.javabeans;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A bean around java.util.Vector that tells its IVectorListeners about changes.
 * Changes made directly on getVector() are announced with fireVectorModifiedEvent.
 */
public class IVector implements java.io.Serializable {
	private Vector vector;
	/**
	 * Transient, so listeners are not serialized. After deserialization the field is null until
	 * addIVectorListener recreates it.
	 */
	private transient Vector listeners;
public IVector() {
	vector = new Vector();
}
public IVector(int initialCapacity, int capacityIncrement) {
	vector = new Vector(initialCapacity, capacityIncrement);
}
public IVector(Object[] elements) {
	vector = new Vector(elements.length);
	for (int i = 0; i < elements.length; i++)
		vector.addElement(elements[i]);
}
public synchronized void addIVectorListener(IVectorListener listener) {
	if (listeners == null)
		listeners = new Vector();
	listeners.addElement(listener);
}
public synchronized void removeIVectorListener(IVectorListener listener) {
	if (listeners != null)
		listeners.removeElement(listener);
}
/**
 * The copy lets listeners add or remove themselves while an event is being delivered, and the
 * calls run outside the lock.
 */
private IVectorListener[] listenerSnapshot() {
	synchronized (this) {
		if (listeners == null)
			return new IVectorListener[0];
		IVectorListener[] l = new IVectorListener[listeners.size()];
		listeners.copyInto(l);
		return l;
	}
}
public Vector getVector() {
	return vector;
}
public int size() {
	return vector.size();
}
public Object elementAt(int index) {
	return vector.elementAt(index);
}
public Enumeration elements() {
	return vector.elements();
}
public void removeAllElements() {
	vector.removeAllElements();
	// Index -1 marks the event as a bulk change rather than one element.
	IVectorEvent e = new IVectorEvent(this, -1);
	IVectorListener[] l = listenerSnapshot();
	for (int i = 0; i < l.length; i++)
		l[i].vectorElementRemoved(e);
}
public void fireVectorModifiedEvent() {
	// Listeners are called with index -1 because the change is not tied to one element.
	IVectorEvent e = new IVectorEvent(this, -1);
	IVectorListener[] l = listenerSnapshot();
	for (int i = 0; i < l.length; i++)
		l[i].vectorModified(e);
}
}
