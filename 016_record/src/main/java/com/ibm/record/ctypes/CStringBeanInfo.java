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
import java.lang.reflect.Method;

/**
 * Bean information for CString.
 *
 */
public class CStringBeanInfo extends SimpleTypeInfo {

    private static String copyright =
    "(c) Copyright Sample Vendor 2000.";


/**
 *  CStringBeanInfo() constructor
 *
 */

public CStringBeanInfo() {
  super();
  // Restricts this type to type sets; getTypeSet supplies only the C language base set.
  setTypeSetConstrained(true);
 }

/**
 *  findMethod() method.
 *  <p>This method finds a class's method quickly by
 *  <ul>
 *  <li> the name of the method to be found
 *  <li> how many parameters the method takes
 *  </ul>
 *
 *  @param    aClass    the class
 *  @param    methodName the name of the method to be found
 *  @param    i          how many parameters the method takes
 *
 *  @return   aMethod - returns the method found, or null
 */

public static Method findMethod(Class aClass, String methodName, int i) {
  // Matches by name and parameter count only, so among same-count overloads the pick depends on
  // getMethods order; any failure yields null.
  Method aMethod = null;
  try {
    Method methods[] = aClass.getMethods();
    for (int j=0; j<methods.length; j++) {
      if (methods[j].getParameterTypes().length == i) {
        if (methods[j].getName().equals(methodName)) {
          aMethod = methods[j];
          break;
        }
      }
    }
  } catch (Throwable t) {
    aMethod = null;
  }
  return aMethod;
}

/**
 *     getAdditionalBeanInfo() method.
 *     <p>This method obtains superclass information.
 *
 *  @return   additionalBeanInfo   the bean information
 */

public BeanInfo[] getAdditionalBeanInfo() {

  BeanInfo superBeanInfo = null;

  Class superClass = null;
  BeanInfo[] additionalBeanInfo = null;

  try {

  // getBeanDescriptor returns null on failure, so the NullPointerException lands in the catch and
  // null is returned.
  Class cl = getBeanDescriptor().getBeanClass();
  superClass = cl.getSuperclass();

  } catch (Throwable t) {
    return null;
  }

    try {
      // An introspection failure leaves the result null rather than an empty array.
      superBeanInfo = Introspector.getBeanInfo(superClass);
    } catch (IntrospectionException ex) {}
    if (superBeanInfo != null) {
      additionalBeanInfo = new BeanInfo[1];
      additionalBeanInfo[0] = superBeanInfo;
    }

  return additionalBeanInfo;
}
static Class beanClass;
/**
*     getBeanClass() method.
*  <p>This method gets the class of the bean
*    @return Class
*/
public static Class getBeanClass() {
  // Loads the bean class once and caches it; concurrent loads store the same Class.
  Class target = beanClass;
  if (target == null) {
    try {
      target = Class.forName("com.ibm.record.ctypes.CString");
    } catch (ClassNotFoundException exc) {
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
  return "com.ibm.record.ctypes.CString";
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
    aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCSTRDN"));
    aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCSTRSD"));
  } catch (Throwable t) {}
  return aDescriptor;
}
/**
* getConstantValueEditor() method.
* <p>This method gets the editor for constant values
*  @param anAnyType
* @return PropertyEditor
*/
public PropertyEditor getConstantValueEditor(IAnyType anAnyType) {
  // The editor depends only on String, never on anAnyType.
  return PropertyEditorManager.findEditor(String.class);
}
/**
* getInitialValueEditor() method.
* <p>This method gets the editor for initial values
*  @param anAnyType
* @return PropertyEditor
*/
public PropertyEditor getInitialValueEditor(IAnyType anAnyType) {
    return PropertyEditorManager.findEditor(String.class);
}
/**
*     getPropertyDescriptors() method.
* <p>This method describes the properties
*    @return PropertyDescriptor[]
*/
public PropertyDescriptor[] getPropertyDescriptors() {
  // The entry is null if the descriptor could not be built.
  PropertyDescriptor aDescriptorList[] = {stringLengthPropertyDescriptor() };
  return aDescriptorList;
}
/**
*     getStaticAccessorParmString() method.
*  <p>This method builds the parameter string for the static accessor.
*    @return String
*/
public String getStaticAccessorParmString(IAnyType anAnyType) {
  // For example, a length of 20 gives "20". Throws ClassCastException if anAnyType is not a
  // CString.
  return Integer.toString(((CString)anAnyType).getStringLength());
}

public ITypeSetInfo[] getTypeSet() {
   ITypeSetInfo[] typeSet = new ITypeSetInfo[1];
   typeSet[0] = CLanguageBaseTypeSetInfo.instance();
   return typeSet;
}

public boolean isBidiTransformable(IAnyType anAnyType) {
  return true;
}

/**
 * Does nothing, so exceptions routed here are dropped.
 */
private void handleException(Throwable t) {
}
/**
*     stringLengthPropertyDescriptor() method.
* <p>This method describes properties of the string length
*    @return PropertyDescriptor
*/
public PropertyDescriptor stringLengthPropertyDescriptor() {
  String keyValue;
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class aGetMethodParameterTypes[] = new Class[0];
        // The exact signature is tried first; the fallback matches by name and count and may
        // return null.
        aGetMethod = getBeanClass().getMethod("getStringLength",
                                               aGetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aGetMethod = findMethod(getBeanClass(),"getStringLength",0);};

      Method aSetMethod = null;
      try {
        Class aSetMethodParameterTypes[] = {Integer.TYPE};
        aSetMethod = getBeanClass().getMethod("setStringLength",
                                              aSetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aSetMethod = findMethod(getBeanClass(),"setStringLength",1);};

      // If this throws, the descriptor is built from naming conventions on the bean class instead.
      aDescriptor = new PropertyDescriptor("stringLength", aGetMethod, aSetMethod);

    } catch (Throwable t) {
        handleException(t);
      aDescriptor = new PropertyDescriptor("stringLength", getBeanClass());
    }

    keyValue = "CTCSTRSLDN";
    aDescriptor.setDisplayName(CTypesResource.instance().getString(keyValue));
    keyValue = "CTCSTRSLSD";
    aDescriptor.setShortDescription(CTypesResource.instance().getString(keyValue));
    aDescriptor.setHidden(false);

  } catch (Throwable t) {handleException(t);}
  return aDescriptor;
}
}
