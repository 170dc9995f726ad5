/*
 * Keeps ParameterListener objects for one source and tells them of exceptions. Adding and removing
 * build a new array under the lock, then replace the field; firing reads the field once unlocked
 * and loops over that snapshot. A null array means no listeners.
 */
package COM.ibm.ivj.eab.data;

public class ParameterSupport {
	private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	protected ParameterListener[] _listeners;
	protected Object _source;
public ParameterSupport(Object sourceParm) {
	_source = sourceParm;
}
public void addParameterListener(ParameterListener pListener) {
	int i;
	synchronized (this) {
		if (_listeners != null) {
			// No duplicate check, so a listener added twice is told twice.
			ParameterListener[] tmpListeners = new ParameterListener[_listeners.length + 1];
			for (i = 0; i < _listeners.length; i++)
				tmpListeners[i] = _listeners[i];
			tmpListeners[i] = pListener;
			_listeners = tmpListeners;
		} else {
			_listeners = new ParameterListener[1];
			_listeners[0] = pListener;
		}
	}
	return;
}
public void fireExceptionOccurred(Exception value) {
	ParameterListener[] tmpLi;
	if ((tmpLi = _listeners) == null)
		return;
	// The message becomes the action name and the exception the parameter; a null value throws
	// NullPointerException, but only when listeners exist.
	ParameterEvent pe = new ParameterEvent(_source, value.getMessage(), value);
	for (int i = 0; i < tmpLi.length; i++)
		tmpLi[i].exceptionOccurred(pe);
}
public void removeParameterListener(ParameterListener aListener) {
	int i;
	boolean toBeRemoved = false;
	boolean removed = false;
		synchronized (this) {
		if (_listeners != null) {
			for (i = 0; i < _listeners.length; i++)
				if (_listeners[i] == aListener) {
					toBeRemoved = true;
					break;
				}
			if (!toBeRemoved)
			  return;
			// Removing the last listener goes back to null rather than an empty array.
			if (_listeners.length == 1)
				_listeners = null;
			else {
				// build the shorter array before publishing it to unsynchronized readers
				ParameterListener[] newListeners = new ParameterListener[_listeners.length - 1];
				int j = 0;
				for (i = 0; i < _listeners.length; i++)
					if (removed || _listeners[i] != aListener)
						newListeners[j++] = _listeners[i];
					else
					 	removed = true;
				_listeners = newListeners;
			}
		}
	}
	return;
}
}
