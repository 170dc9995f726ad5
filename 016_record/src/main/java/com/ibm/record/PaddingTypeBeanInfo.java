/*
 * Supplies JavaBeans introspection metadata for the class loaded by name as
 * com.ibm.record.PaddingType: a bean descriptor with localized display name and short description,
 * a single bound "length" property, and the superclass's BeanInfo as additional info. The bean
 * class is loaded on first use and cached in a static field that getBeanClass and
 * getBeanDescriptor both fill. Except for getBeanClass, which throws NoClassDefFoundError,
 * failures while building descriptors are caught, so callers can receive null instead of an
 * exception.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class PaddingTypeBeanInfo extends SimpleTypeInfo
{
  //	Variables
  private static String copyright = "(c) Copyright Example Corp 1998.";

  /**
   * Null until getBeanClass or getBeanDescriptor first loads the bean class; after that, both
   * reuse this cached reference.
   */
  static Class paddingTypeClass;
  static Class cachedClass;

  /**
   *	Default constructor
   */
  public PaddingTypeBeanInfo() {}

  /**
   *	Find Method
   */
  public static Method findMethod(Class aClass,
                                  String methodName,
                                  int parameterCount) {
    // Returns the first public method, inherited ones included, whose name and parameter count
    // match; parameter types are not compared, so among same-arity overloads the pick follows
    // getMethods order, which is unspecified.
    try {
      Method methods[] = aClass.getMethods();
      for (int i=0; i<methods.length; i++) {
        Method method = methods[i];
        Class[] parameterTypes = method.getParameterTypes();
        if (parameterTypes.length == parameterCount) {
          if ((method.getName()).equals(methodName)) {
            return method;
          }
        }
      }
      return null;
    }
    catch (Throwable exception) {
      return null;
    }
  }

  /** This method defines one or more BeanInfo objects that represent
   *  superclasses of the target Bean class.  The superclasses
   *  may appear in any order in the BeanInfo[] array.
   *  @return BeanInfo[], the base BeanInfo array
   */
  public BeanInfo[] getAdditionalBeanInfo () {
    BeanInfo superBeanInfo = null;
    Class superClass;

    try {
      // If getBeanDescriptor returned null, the resulting exception is caught and null is
      // returned.
      superClass = getBeanDescriptor ().getBeanClass ().getSuperclass ();
    } catch (Throwable e) {
      return null;
    }

    try {
      // On IntrospectionException superBeanInfo stays null, so the method returns null rather than
      // a one-element array.
      superBeanInfo = Introspector.getBeanInfo (superClass);
    } catch (IntrospectionException except) {}

    if (superBeanInfo != null) {
      BeanInfo[] ret = new BeanInfo[1];
      ret[0] = superBeanInfo;
      return ret;
    }
    else {
      return null;
    }
  }

  /**
   *	get this bean's class
   */
  public static Class getBeanClass() {
    Class aClass=paddingTypeClass;
    if (aClass==null) {
      try {
        aClass = Class.forName("com.ibm.record.PaddingType");
      }
      catch (ClassNotFoundException exception) {
        // Turns the checked exception into an Error so this static accessor needs no throws
        // clause.
        throw new NoClassDefFoundError(exception.getMessage());
      }
      paddingTypeClass=aClass;
    }
    return aClass;
  }

  /**
   *	get the name of this bean
   */
  public static String getBeanClassName() {
    return "com.ibm.record.PaddingType";
  }

  /** This method defines the global BeanDescriptor for the Bean.
   *  @return the bean descriptor
   */
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor aDescriptor = null;
    try {
      Class aClass=paddingTypeClass;
      if (aClass==null) {
        try {
          aClass = Class.forName("com.ibm.record.PaddingType");
        }
        catch (ClassNotFoundException exception) {
          throw new NoClassDefFoundError(exception.getMessage());
        }
        paddingTypeClass=aClass;
      }
      aDescriptor = new BeanDescriptor(aClass);
      // A failure while resolving either resource key is caught below, but aDescriptor is already
      // set, so it is returned without its localized text.
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECPTDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECPTSD"));
    } catch (Throwable exception) {
    }
    return aDescriptor;
  }

  /**
   *	This method defines a list of PropertyDescriptors for this bean.
   *  @return getPropertyDescriptors()
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // lengthPropertyDescriptor catches its own failures, so this array can hold a single null
      // element.
      PropertyDescriptor[] aDescriptorList = {
        lengthPropertyDescriptor()
      };
      return aDescriptorList;
    }
    catch (Throwable exception) {
      handleException(exception);
    }
    return null;
  }

  /**
   *	Ignores exceptions raised while building descriptors.
   *  @param  exception the exception
   */
  private void handleException(Throwable exception) {
  }

  public PropertyDescriptor lengthPropertyDescriptor() {
    PropertyDescriptor aDescriptor = null;
    try {
      try	{
        //read methods
        Method aGetMethod = null;
        try {
          Class[] aGetMethodParameterTypes = new Class[0];
          // Exact lookup first: a public getLength taking no arguments.
          aGetMethod = getBeanClass().getMethod("getLength",aGetMethodParameterTypes);
        }
        catch (Throwable exception) {
          handleException(exception);
          // Fallback matches by name and arity only and may yield null.
          aGetMethod = findMethod(getBeanClass(), "getLength", 0);
        }
        //write methods
        Method aSetMethod = null;
        try {
          // The setter is expected to take exactly one int.
          Class[] aSetMethodParameterTypes = {int.class};
          aSetMethod = getBeanClass().getMethod("setLength",aSetMethodParameterTypes);
        }
        catch (Throwable exception) {
          handleException(exception);
          aSetMethod = findMethod(getBeanClass(), "setLength", 1);
        }
        aDescriptor = new PropertyDescriptor("length", aGetMethod, aSetMethod);
      } catch (Throwable exception) {
        handleException(exception);
        // If building from explicit methods failed, this constructor finds the accessors by the
        // standard bean naming convention for "length".
        aDescriptor = new PropertyDescriptor("length", getBeanClass());
      }
      // Declares the property bound, so tools expect a property change event whenever length
      // changes.
      aDescriptor.setBound(true);
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECPTLNDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECPTLNSD"));
    } catch (Throwable exception) {
      handleException(exception);
    }
    // Null only when both descriptor constructions threw.
    return aDescriptor;
  }
}
