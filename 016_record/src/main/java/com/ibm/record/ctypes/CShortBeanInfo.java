package com.ibm.record.ctypes;

import com.ibm.record.IAnyType;
import com.ibm.record.ITypeSetInfo;
import com.ibm.record.SimpleTypeInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * Bean information for CShort.
 *
 */
public class CShortBeanInfo extends SimpleTypeInfo {

    private static String copyright =
    "(c) Copyright Sample Vendor 1998.";


/**
 *  CShortBeanInfo() constructor
 *
 */

public CShortBeanInfo() {
  super();
  // Restricts this type to type sets; getTypeSet supplies only the C language base set.
  setTypeSetConstrained(true);
 }
static Class beanClass;
/**
*     getBeanClass() method.
*  <p>This method gets the class of the bean
*    @return Class
*/
public static Class getBeanClass() {
  // Loads the bean class once and caches it; threads racing here store the same Class.
  Class target = beanClass;
  if (target == null) {
    try {
      target = Class.forName("com.ibm.record.ctypes.CShort");
    } catch (ClassNotFoundException exc) {
      // Rethrown as an unchecked error so callers need not handle ClassNotFoundException.
      throw new NoClassDefFoundError(exc.getMessage());
    };
    beanClass = target;
  };
  return target;
}
/**
*     getBeanClassName() method.
*  <p>This method gets the name of the class of the bean
*    @return String
*/
public static String getBeanClassName() {
  return "com.ibm.record.ctypes.CShort";
}
/**
*     getBeanDescriptor() method.
*  <p>This method gets the description of the bean
*    @return BeanDescriptor
*/
public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor aDescriptor = null;
  try {
    // Any failure returns null instead of a partial descriptor.
    aDescriptor = new BeanDescriptor(getBeanClass());
    aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCSDN"));
    aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCSSD"));
  } catch (Throwable t) {}
  return aDescriptor;
}
/*******************************************************************************/
/*                                                                             */
/*     getAdditionalBeanInfo() method.                                         */
/* <p>This method obtains superclass information                               */
/*                                                                             */
/*******************************************************************************/
public BeanInfo[] getAdditionalBeanInfo() {
  BeanInfo superBeanInfo = null;
  Class superClass = null;
  BeanInfo[] additionalBeanInfo = null;
  try {
      // A null descriptor raises NullPointerException, caught here to return null.
      Class cl = getBeanDescriptor().getBeanClass();
      superClass = cl.getSuperclass();
  } catch (Throwable t) {
      return null;
  }
    try {
      // An introspection failure yields null rather than an empty array.
      superBeanInfo = Introspector.getBeanInfo(superClass);
    } catch (IntrospectionException ex) {}
    if (superBeanInfo != null) {
      additionalBeanInfo = new BeanInfo[1];
      additionalBeanInfo[0] = superBeanInfo;
    }
  return additionalBeanInfo;
}
/**
* getConstantValueEditor() method.
* <p>This method gets the editor for constant values
*  @param anAnyType
* @return PropertyEditor
*/
public PropertyEditor getConstantValueEditor(IAnyType anAnyType) {
  // The editor is looked up for the primitive short type, independent of anAnyType.
  return PropertyEditorManager.findEditor(java.lang.Short.TYPE);
}
/**
* getInitialValueEditor() method.
* <p>This method gets the editor for initial values
*  @param anAnyType
* @return PropertyEditor
*/
public PropertyEditor getInitialValueEditor(IAnyType anAnyType) {
  return PropertyEditorManager.findEditor(java.lang.Short.TYPE);
}
/**
*     getPropertyDescriptors() method.
* <p>This method describes the properties
*    @return PropertyDescriptor[]
*/
public PropertyDescriptor[] getPropertyDescriptors() {
  // An empty array: this type exposes no editable properties.
  PropertyDescriptor aDescriptorList[] = new PropertyDescriptor[0];
  return aDescriptorList;
}

public ITypeSetInfo[] getTypeSet() {
   ITypeSetInfo[] typeSet = new ITypeSetInfo[1];
   typeSet[0] = CLanguageBaseTypeSetInfo.instance();
   return typeSet;
}
}
