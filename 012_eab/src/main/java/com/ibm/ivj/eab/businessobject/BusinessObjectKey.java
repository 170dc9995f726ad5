package com.ibm.ivj.eab.businessobject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * Base of the key classes: a key is made of its readable bean properties, and keys of the same
 * class with the same property values are equal.
 */
public abstract class BusinessObjectKey implements IBusinessObjectKey {
public boolean equals(Object object) {
  return object != null && object.getClass() == getClass()
    && getPropertyString().equals(((BusinessObjectKey) object).getPropertyString());
}
/**
 * @return the key's properties as "name=value" pairs, separated by ", "
 */
public String getPropertyString() {
  StringBuffer buffer = new StringBuffer();
  try {
    PropertyDescriptor[] props = Introspector.getBeanInfo(getClass(), BusinessObjectKey.class).getPropertyDescriptors();
    for (int i = 0; i < props.length; i++) {
      if (props[i].getReadMethod() == null)
        continue;
      if (buffer.length() > 0)
        buffer.append(", ");
      buffer.append(props[i].getName()).append('=').append(props[i].getReadMethod().invoke(this, new Object[0]));
    }
  } catch (Exception e) {
    throw new IllegalStateException(e.toString());
  }
  return buffer.toString();
}
public int hashCode() {
  return getPropertyString().hashCode();
}
}
