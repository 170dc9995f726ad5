package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * PODataId is the base class for PO data identifiers.
 */
public abstract class PODataId implements Cloneable, Serializable, DataAccessObject {
   static private String copywrite="Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Example\n(C) Copyright Example Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
   /**
    * Transient: after deserialization this field and the two flags below are restored by
    * readObject.
    */
   protected transient DAPropertySupport _changes = new DAPropertySupport(this);
   private transient boolean _isModified = false;
   protected transient boolean _sendingAttributeEvents = true;
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    _changes = new DAPropertySupport(this);
    _isModified = false;
    _sendingAttributeEvents = true;
}
public abstract java.lang.Object clone();
public void firePropertyChange(String propName, Object oldValue, Object newValue) {
    _changes.firePropertyChange(propName, oldValue, newValue);
}
public boolean isModified () {
    return _isModified;
}
/**
 * Forwards the event to this object's own listeners.
 */
public void propertyChange(PropertyChangeEvent evt) {
    // Rebroadcasts a change from a contained object with the same name and values, so its
    // listeners see the change as coming from this object.
    firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
}
public void addPropertyChangeListener(PropertyChangeListener listener) {
    _changes.addPropertyChangeListener(listener);
}
public void removePropertyChangeListener(PropertyChangeListener listener) {
    _changes.removePropertyChangeListener(listener);
}
/**
 * Sets the modified state and fires a "modified" property change when it changes.
 * @param flag the new modified state
 */
public void setModified(boolean flag) {
    // No event is fired when the flag is unchanged, so repeated calls with the same value stay
    // silent.
    if (flag == _isModified) return;
    boolean oldValue = _isModified;
    _isModified = flag;
    firePropertyChange("modified", new Boolean(oldValue), new Boolean(flag));
}
public abstract java.lang.String toString();
public abstract java.lang.String toString(String optionalPrefix);
/**
 * Subclasses read this to decide whether attribute changes should fire events.
 */
protected boolean _isSendingAttributeEvents() {
    return _sendingAttributeEvents;
}
protected void _setSendingAttributeEvents(boolean v) {
    _sendingAttributeEvents = v;
}
/**
 * @return java.lang.Object[]
 */
public abstract Object[] getAttributes();
/**
 * @return java.lang.String[]
 */
public abstract java.lang.String[] getAttributeStrings();
}
