package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for FixedLengthComposedType: one expert property, packingHint, plus the superclass's
 * BeanInfo merged in via getAdditionalBeanInfo.
 */
public class FixedLengthComposedTypeBeanInfo extends SimpleBeanInfo {


  private static String copyright = "(c) Copyright Sample Vendor 1998.";


  static Class fixedLengthComposedTypeClass;


  static Class reservedClass; 


  /**
   *  This method is used to find a method of a bean prototype and returns null if the method does
   *  not exist.
   */
  public static Method findMethod(Class aClass, String methodName, int parmCount) {

    try {

      Method[] methods = aClass.getMethods();

      for(int ii=0;ii < methods.length;ii++) {

        Method method = methods[ii];

        if(method.getParameterTypes().length != parmCount)
          continue;

        if(method.getName().equals(methodName)) {
          return method;
        }

      }

    }
    catch(Throwable e) {
    }

    return null;

  }


  /**
   * Returns null rather than an empty array if the bean descriptor, its class, or the superclass
   * introspection is unavailable. getBeanDescriptor can return null, and the resulting
   * NullPointerException is caught below.
   */
  public BeanInfo[] getAdditionalBeanInfo() {

    BeanInfo superBeanInfo = null;

    Class superClass;
    try {

      superClass = this.getBeanDescriptor().getBeanClass().getSuperclass();

    } // end try block
    catch(Throwable exception) {

      return null;

    } // end catch block

    try {

      // Introspector.getBeanInfo of a null superclass throws NullPointerException, which this
      // catch does not handle.
      superBeanInfo = Introspector.getBeanInfo(superClass);

    } // end try block
    catch(IntrospectionException introspectionException) {
    }

    if(superBeanInfo == null)
      return null;

    BeanInfo[] ret = new BeanInfo[1];
    ret[0] = superBeanInfo;
    return ret;

  }


  /**
   * Converts a checked ClassNotFoundException into an Error, so callers' catch(Throwable) blocks
   * still intercept it.
   */
  public static Class getBeanClass() {

    try {

      return (fixedLengthComposedTypeClass == null ? fixedLengthComposedTypeClass = Class.forName("com.ibm.record.FixedLengthComposedType") : fixedLengthComposedTypeClass);

    } // end try block
    catch(ClassNotFoundException e) {

      throw new NoClassDefFoundError(e.getMessage());

    } // end catch block

  }


  public static String getBeanClassName() {

    return "com.ibm.record.FixedLengthComposedType";

  }


  public BeanDescriptor getBeanDescriptor() {

    BeanDescriptor aDescriptor = null;

    try {

      aDescriptor = new BeanDescriptor((fixedLengthComposedTypeClass == null ? fixedLengthComposedTypeClass = Class.forName("com.ibm.record.FixedLengthComposedType") : fixedLengthComposedTypeClass));

      // Create a feature set descriptor for the bean

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECFLCTDN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECFLCTSD"));

      // This method sets a localized short description to be associated with this feature

    } // end try block
    catch(Throwable e) {
    }

    return aDescriptor;

  }


  public PropertyDescriptor[] getPropertyDescriptors() {

    try {

      // Holds a single entry, which is null when packingHintPropertyDescriptor fails completely.
      return new PropertyDescriptor[] { packingHintPropertyDescriptor(), };
   
    } 
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block
     
    return null;

  } 


  private void handleException(Throwable exception) {
  }


  /**
   * Same staged lookup as the BasicRecordAttributes descriptors: exact signature, then by name and
   * arity, then default naming. This descriptor sets no editor class and is marked expert, so
   * builder tools may hide it by default.
   */
  public PropertyDescriptor packingHintPropertyDescriptor() {

    PropertyDescriptor aDescriptor = null;

    try {

      try {

        Method aGetMethod = null;
        try {

          Class[] aGetMethodParameterTypes = new Class[0];
          aGetMethod = getBeanClass().getMethod("getPackingHint",aGetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aGetMethod = findMethod(getBeanClass(),"getPackingHint",0);

        } // end catch block        

        Method aSetMethod = null;
        try {

          Class[] aSetMethodParameterTypes = new Class[1];
          aSetMethodParameterTypes[0]= int.class;
          aSetMethod = getBeanClass().getMethod("setPackingHint",aSetMethodParameterTypes);

        } // end try block
        catch(Throwable exception) {

          handleException(exception);

          aSetMethod = findMethod(getBeanClass(),"setPackingHint",1);

        } // end catch block
    
        aDescriptor = new PropertyDescriptor("packingHint",aGetMethod,aSetMethod);

      } // end try block
      catch(Throwable exception) {

        handleException(exception);
    
        aDescriptor = new PropertyDescriptor("packingHint",getBeanClass());

      } // end catch block      
      
      aDescriptor.setBound(true);

      // properties of instances of the receiver class will issue PropertyChangeEvents when their values change.  
      // The default is bound properties = false.

      aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECACTPHDN"));

      // Sets the localized display name of this feature

      aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECACTPHSD"));

      // This method sets a localized short description to be associated with this feature

      aDescriptor.setExpert(true);

      // This method sets whether or not this feature should be considered intended only for use by experts

    } // end try block
    catch(Throwable exception) {

      handleException(exception);

    } // end catch block

    return aDescriptor;

  }
}
