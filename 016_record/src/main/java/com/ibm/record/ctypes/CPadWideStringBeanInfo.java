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
 * Bean information for CPadWideString.
 *
 */
public class CPadWideStringBeanInfo extends SimpleTypeInfo {

    private static String copyright =
    "(c) Copyright Sample Vendor 2000.";


/**
 *  CPadWideStringBeanInfo() constructor
 *
 */

public CPadWideStringBeanInfo() {
  // Restricts this type to type sets; getTypeSet below supplies the only one, the C language base
  // set.
  super();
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
  // Returns the first public method, inherited ones included, whose name and parameter count
  // match; parameter types are not checked, so among overloads with the same count the pick
  // depends on the order getMethods gives.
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

  // getBeanDescriptor returns null on failure, so the resulting NullPointerException is caught
  // here and the method returns null.
  Class cl = getBeanDescriptor().getBeanClass();
  superClass = cl.getSuperclass();

  } catch (Throwable t) {
    return null;
  }

    try {
      // An introspection failure leaves superBeanInfo null, so the caller gets null rather than an
      // empty array.
      superBeanInfo = Introspector.getBeanInfo(superClass);
    } catch (IntrospectionException ex) {}
    if (superBeanInfo != null) {
      additionalBeanInfo = new BeanInfo[1];
      additionalBeanInfo[0] = superBeanInfo;
    }

  return additionalBeanInfo;
}
static Class beanClass;
static Class paddingCharacterEditorClass;
/**
*     getBeanClass() method.
*  <p>This method gets the class of the bean
*    @return Class
*/
public static Class getBeanClass() {
  // Loads the bean class once and caches it; threads racing here may each load it, but both store
  // the same Class.
  Class target = beanClass;
  if (target == null) {
    try {
      target = Class.forName("com.ibm.record.ctypes.CPadWideString");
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
  return "com.ibm.record.ctypes.CPadWideString";
}
/**
*     getBeanDescriptor() method.
*  <p>This method gets the description of the bean
*    @return BeanDescriptor
*/
public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor aDescriptor = null;
  try {
    // Any failure, including a missing resource key, returns null instead of a partial descriptor.
    aDescriptor = new BeanDescriptor(getBeanClass());
    aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCPWSTRDN"));
    aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCPWSTRSD"));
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
  // The order fixes the display order: string length first, then padding character. An entry is
  // null if its descriptor could not be built.
  PropertyDescriptor aDescriptorList[] = {
                                         stringLengthPropertyDescriptor(),
                                         paddingCharacterPropertyDescriptor(),
                                         };
  return aDescriptorList;
}
/**
*     getStaticAccessorParmString() method.
*  <p>This method builds the parameter string for the static accessor:
*  the string length and the quoted padding character.
*    @return String
*/
public String getStaticAccessorParmString(IAnyType anAnyType) {
  // For example, length 10 and padding x give "10, 'x'". Throws ClassCastException if anAnyType is
  // not a CPadWideString.
  return Integer.toString(((CPadWideString)anAnyType).getStringLength()) + ", "
         + "'"
         + new Character(((CPadWideString)anAnyType).getPaddingCharacter()).toString()
         + "'";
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
 * Does nothing, so every exception routed here is dropped.
 */
private void handleException(Throwable t) {
}
/**
*     paddingCharacterPropertyDescriptor() method.
* <p>This method describes properties of the padding character
*    @return PropertyDescriptor
*/
public PropertyDescriptor paddingCharacterPropertyDescriptor() {
  String keyValue;
  PropertyDescriptor aDescriptor = null;
  try {
    try {
      Method aGetMethod = null;
      try {
        Class aGetMethodParameterTypes[] = new Class[0];
        // The exact signature is tried first; on failure the lookup by name and parameter count
        // may return another overload, or null.
        aGetMethod = getBeanClass().getMethod("getPaddingCharacter",
                                               aGetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aGetMethod = findMethod(getBeanClass(),"getPaddingCharacter",0);};

      Method aSetMethod = null;
      try {
        Class aSetMethodParameterTypes[] = {Integer.TYPE};
        aSetMethod = getBeanClass().getMethod("setPaddingCharacter",
                                              aSetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aSetMethod = findMethod(getBeanClass(),"setPaddingCharacter",1);};

      // If this throws, the catch below builds the descriptor from naming conventions on the bean
      // class instead.
      aDescriptor = new PropertyDescriptor("paddingCharacter", aGetMethod, aSetMethod);

    } catch (Throwable t) {
        handleException(t);
      // This can also throw, leaving aDescriptor null; the outer catch then returns null.
      aDescriptor = new PropertyDescriptor("paddingCharacter", getBeanClass());
    }

    keyValue = "CTCPSTRPCDN";
    aDescriptor.setDisplayName(CTypesResource.instance().getString(keyValue));
    keyValue = "CTCPSTRPCSD";
    aDescriptor.setShortDescription(CTypesResource.instance().getString(keyValue));
    aDescriptor.setHidden(false);



    // The editor class is loaded once and kept in a static field shared by all instances.
    if (paddingCharacterEditorClass == null)
     try {paddingCharacterEditorClass = Class.forName("com.ibm.record.ctypes.CWCharInitialValueObjectEditor");}
     catch (ClassNotFoundException exc) {throw new NoClassDefFoundError(exc.getMessage());};
     aDescriptor.setPropertyEditorClass(paddingCharacterEditorClass);

  } catch (Throwable t) {handleException(t);}
  return aDescriptor;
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
        // The exact signature is tried first; on failure the lookup by name and parameter count is
        // used, which may return null.
        aGetMethod = getBeanClass().getMethod("getStringLength",
                                               aGetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aGetMethod = findMethod(getBeanClass(),"getStringLength",0);};

      Method aSetMethod = null;
      try {
        Class aSetMethodParameterTypes[] = {Integer.TYPE};
        aSetMethod = getBeanClass().getMethod("setStringLength",
                                              aSetMethodParameterTypes);
      } catch (Throwable t) {handleException(t); aSetMethod = findMethod(getBeanClass(),"setStringLength",1);};

      // If this throws, the catch below builds the descriptor from naming conventions instead.
      aDescriptor = new PropertyDescriptor("stringLength", aGetMethod, aSetMethod);

    } catch (Throwable t) {
        handleException(t);
      aDescriptor = new PropertyDescriptor("stringLength", getBeanClass());
    }

    // The string-length labels use the same resource keys as the CString and CWideString bean
    // infos.
    keyValue = "CTCSTRSLDN";
    aDescriptor.setDisplayName(CTypesResource.instance().getString(keyValue));
    keyValue = "CTCSTRSLSD";
    aDescriptor.setShortDescription(CTypesResource.instance().getString(keyValue));
    aDescriptor.setHidden(false);

  } catch (Throwable t) {handleException(t);}
  return aDescriptor;
}
}
