package com.ibm.ivj.eab.businessobject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Identity of a business object comes from its key: objects with equal keys are equal and share a
 * hash code, and an object without a key falls back to identity.
 */
public abstract class BusinessObject implements IBusinessObject {
  static final String copyright = "Licensed Material - Property of IBM\nIBM(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
  protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
  private IBusinessObjectKey key;
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 *
 * @param listener  The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
}
/**
 * A keyed object is returned as itself instead of a copy, so a clone never gives two instances for
 * one key; only keyless objects are really copied, and a failed copy also yields this.
 */
public final Object clone() {
  if ( getKey() == null)
    try { return super.clone(); } catch (Exception e) { return this; }
  else
    return this;
}
public final boolean equals(Object object) {
  try {
    // A non-BusinessObject argument, or a null key on this object, throws here and drops into
    // identity comparison.
    BusinessObject bo = (BusinessObject) object;
    return (getKey().equals(bo.getKey()));
  } catch (Exception e) { return super.equals(object); }
}
/**
 * Report a property name and type change to any registered listeners.
 *
 * @param propertyName  The name of the property that was changed
 * @param oldObject     The old property value
 * @param newObject     The new property value
 */
public void firePropertyChange(String propertyName, Object oldObject, Object newObject) {
    propertyChange.firePropertyChange(propertyName, oldObject, newObject);
}
protected final IBusinessObjectKey getKey() {
  return key;
}
public final Class getKeyClass() {
  try {
    // The key class is found by naming convention: a class named Order must have a key class named
    // OrderKey in the same package.
    String className = getClass().getName() + "Key";
    ClassLoader loader = getClass().getClassLoader();
    Class cls = null;
    // The object's own loader is tried first; a null loader means the bootstrap loader, so
    // Class.forName is used instead.
    if (loader != null)
      cls = loader.loadClass(className);
    if (cls == null)
      cls = Class.forName(className);
    return cls;
  } catch (Exception e) { System.err.println(e.toString()); return null;}
}
public final int hashCode() {
  return (getKey() == null ? super.hashCode() : getKey().hashCode());
}
/**
 * Tells whether the named property holds a valid value; always false here.
 */
public boolean isPropertyValid(String propertyName) {
  return false;
}
/**
 * Remove a PropertyChangeListener from the listener list.
 * This removes a PropertyChangeListener that was registered
 * for all properties.
 *
 * @param listener  The PropertyChangeListener to be removed
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.removePropertyChangeListener(listener);
}
protected final void setKey(IBusinessObjectKey newKey) throws IllegalArgumentException {
  // The key must be exactly the conventional key class, not a subclass; a null key throws
  // NullPointerException.
  if (newKey.getClass() != getKeyClass())
    throw new IllegalArgumentException();
  else
    key = newKey;
}
public String toString() {
  BusinessObjectKey keyObject;
  // Keys of another IBusinessObjectKey type give the default form, just like a missing key.
  try { keyObject = (BusinessObjectKey) getKey(); } catch (ClassCastException e) { keyObject = null;}
  if (keyObject == null)
    return super.toString();
  else {
    StringBuffer buffer = new StringBuffer();
    buffer.append(getClass().getName());
    buffer.append(" [");
    buffer.append(keyObject.getPropertyString());
    buffer.append("]");
    return buffer.toString();
  }
}
}
