/*
 * Exposes a bean class to JavaBeans introspection with a bean descriptor and two properties.
 * arrayFieldNames has a setter taking a java.util.Vector and is given its own property editor
 * class; maximumArraySize is an int property marked hidden. The bean, Vector and editor classes
 * are each loaded by name the first time they are needed and cached in static fields shared by all
 * instances. Accessors are found by exact signature, then by name and parameter count, then by
 * Introspector naming. getAdditionalBeanInfo hands back the superclass's BeanInfo so that
 * inherited features are merged. Failures are swallowed, so absent pieces surface as null.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class VariableSizeArrayDimensionFieldBeanInfo extends SimpleBeanInfo
{
  private static String copyright = "(c) Copyright Example Corp 1999.";

  /**
   * Cached java.util.Vector class used as the setter's parameter type, filled the first time
   * arrayFieldNamesPropertyDescriptor runs.
   */
  static Class vectorClass;
  /**
   * Cached editor class for arrayFieldNames, loaded by name the first time that descriptor is
   * built and left null if the load fails.
   */
  static Class editorClass;
  /**
   * Cached bean class, shared by getBeanClass and getBeanDescriptor and null until one of them
   * loads it.
   */
  static Class beanClass;
  static Class methodCache;
  
   /* ---------------------- arrayFieldNamesPropertyDescriptor ---------------------- */
   /**
    * Return the PropertyDescriptor for the arrayFieldNames property
    * @return the PropertyDescriptor or null
    */
   public PropertyDescriptor arrayFieldNamesPropertyDescriptor()
   {
      PropertyDescriptor aDescriptor = null;
      try {
      try
      {
         // get methods
         Method aGetMethod = null;
         Method aSetMethod = null;

         try
         {
            // get aGetMethod
            Class[] aGetMethodParameterTypes = new Class[0];
            // Only a public no-argument getArrayFieldNames matches; any failure moves to the
            // name-and-count search.
            aGetMethod = getBeanClass().getMethod("getArrayFieldNames",aGetMethodParameterTypes);
         }
         catch (Throwable exception) 
         {
            handleException(exception);
            aGetMethod = findMethod(getBeanClass(), "getArrayFieldNames", 0);
         }
         try
         {
           // get aSetMethod
           Class[] aSetMethodParameterTypes = new Class[1];
           // The conditional assignment stores the loaded Class in vectorClass on first use, so
           // later calls skip Class.forName. Because the setter must take exactly Vector, a
           // setArrayFieldNames(List) would be found only by the fallback.
           aSetMethodParameterTypes[0] = vectorClass != null ? vectorClass : (vectorClass = Class.forName("java.util.Vector"));
           aSetMethod = getBeanClass().getMethod("setArrayFieldNames",aSetMethodParameterTypes);
         }
         catch (Throwable exception) 
         {
            handleException(exception);
            // Takes the first public one-parameter setArrayFieldNames of any parameter type, or
            // null if none exists.
            aSetMethod = findMethod(getBeanClass(), "setArrayFieldNames", 1);
         }
         aDescriptor = new PropertyDescriptor("arrayFieldNames",aGetMethod,aSetMethod);
      } 
      catch (Throwable exception) 
      {
         // property exception where creating PropertyDescriptors
         handleException(exception);
         // Falls back to Introspector naming; if this throws, aDescriptor stays null and the outer
         // catch returns null.
         aDescriptor = new PropertyDescriptor("arrayFieldNames",getBeanClass());
      }
      aDescriptor.setBound(true);
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECVSADFAFNDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECVSADFAFNSD"));
      // Runs after the display name and description are set. If the editor class cannot be loaded,
      // only this step is skipped: the descriptor is returned without an editor, editorClass stays
      // null, and the load is retried on the next call.
      aDescriptor.setPropertyEditorClass(editorClass != null ? editorClass : (editorClass = Class.forName("com.ibm.record.VectorOfStringArrayEditor")));
      } catch (Throwable exception) {
         handleException(exception);
      }

      return(aDescriptor);
   }

   /**
    * Returns the first public method in getMethods order matching both name and parameter count,
    * whatever its parameter types; no match or any Throwable gives null.
    */
   public static Method findMethod(Class aClass, String methodName, int parameterCount) {
     try {
       Method [] methods = aClass.getMethods();
       for (int index=0; index<methods.length; index++) {
         Method method = methods[index];
         if ( method.getParameterTypes().length == parameterCount &&
              method.getName().equals(methodName) )
           return method;
       }
     }
     catch (Throwable t) {}
     return null;
   }

   /**
     * Return the BeanInfo of the Parent.
     *
     * @return the BeanInfo or null
     */
    public BeanInfo [] getAdditionalBeanInfo() {
      Class superClass = null;
      try {
        // A null descriptor from getBeanDescriptor raises a NullPointerException here, which is
        // caught so that no additional BeanInfo is returned.
        superClass = getBeanDescriptor().getBeanClass().getSuperclass();
      }
      catch (Throwable t) {
        return null;
      }
      BeanInfo superBeanInfo = null;
      try {
        // The parent's complete BeanInfo is built so that its properties merge with these; an
        // IntrospectionException leaves superBeanInfo null.
        superBeanInfo = Introspector.getBeanInfo(superClass);
      }
      catch (IntrospectionException e) {
      }
      if (superBeanInfo != null) {
        BeanInfo [] ret = new BeanInfo[1];
        ret[0] = superBeanInfo;
        return ret;
      }
      return null;
    }
   public static Class getBeanClass() {
      Class c = beanClass;
      if (c == null) {
         try {
            c = Class.forName("com.ibm.record.VariableSizeArrayDimensionField");
         } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so the signature needs no throws clause;
            // callers inside descriptor methods catch it as a Throwable.
            throw new NoClassDefFoundError(e.getMessage());
         }
         beanClass = c;
      }
      return c;
   }
//---------------------------------------------------------------------
   public static String getBeanClassName() {
      // Names the bean class without loading it.
      return "com.ibm.record.VariableSizeArrayDimensionField";
   }
//---------------------------------------------------------------------
   /**
    * Set the DisplayName and ShortDescription of the BeanDescriptor
    * 
    * @return BeanDescriptor
    */
   public BeanDescriptor getBeanDescriptor() {
      BeanDescriptor aDescriptor = null;
      try
      {
      // Repeats getBeanClass's lazy load; the Error thrown for a missing class is caught below, so
      // the method then returns null.
      Class c = beanClass;
      if (c == null) {
         try {
            c = Class.forName("com.ibm.record.VariableSizeArrayDimensionField");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         beanClass = c;
      }
      aDescriptor = new BeanDescriptor(c);
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECVSADFDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECVSADFSD"));
      }
      catch(Throwable t)
      {
      }
      return(aDescriptor);
   }
//---------------------------------------------------------------------
   /**
    * Set the PropertyDescriptor for the <code>arrayFieldNames, maximumArraySize</code> 
    * in an array of PropertyDescriptors
    * 
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
     try
     {
       // arrayFieldNames comes first, then maximumArraySize. Either entry may be null, because
       // both methods return null after swallowing a failure.
       PropertyDescriptor [] aDescriptorList = {
           arrayFieldNamesPropertyDescriptor(),
           maximumArraySizePropertyDescriptor()
       };
       return(aDescriptorList);
     }
     catch (Throwable exception) 
     {
        handleException(exception);
     }
     return null;
   }
//---------------------------------------------------------------------
   /**
    * Ignore an exception.
    * @param exception Throwable
    */
   private void handleException(Throwable exception) {
   }
//---------------------------------------------------------------------
   /**
    * Return the PropertyDescriptor for the <code>maximumArraySize</code> property,
    * getter = <code>getMaximumArraySize</code>,
    * setter = <code>setMaximumArraySize</code>
    * @return PropertyDescriptor
    */
   public PropertyDescriptor maximumArraySizePropertyDescriptor() {
      PropertyDescriptor aDescriptor = null;
      try {
         try
         {
            Method aGetMethod = null;
            Method aSetMethod = null;
            try
            {
               // get aGetMethod
               Class[] aGetMethodParameterTypes = new Class[0];
               // Only a public no-argument getMaximumArraySize matches; on failure the
               // name-and-count search runs.
               aGetMethod = getBeanClass().getMethod("getMaximumArraySize",aGetMethodParameterTypes);
            }
            catch (Throwable exception) 
            {
               handleException(exception);
               aGetMethod = findMethod(getBeanClass(), "getMaximumArraySize", 0);
            }
            try
            {
               // get aSetMethod
               Class[] aSetMethodParameterTypes = new Class[1];
               // Requires a setter taking exactly a primitive int; other one-parameter
               // setMaximumArraySize methods are reached only through findMethod.
               aSetMethodParameterTypes[0] = int.class;
               aSetMethod = getBeanClass().getMethod("setMaximumArraySize",aSetMethodParameterTypes);
            }
            catch (Throwable exception) 
            {
               handleException(exception);
               aSetMethod = findMethod(getBeanClass(), "setMaximumArraySize", 1);
            }
            aDescriptor = new PropertyDescriptor("maximumArraySize",aGetMethod,aSetMethod);
         } catch (Throwable exception) {
            handleException(exception);
            // Introspector naming is the last resort; if it throws, aDescriptor stays null and is
            // returned as null.
            aDescriptor = new PropertyDescriptor("maximumArraySize",getBeanClass());
         }
         aDescriptor.setBound(true);
         aDescriptor.setDisplayName(RecordResource.instance().getString("RECVSADFMASDN"));
         aDescriptor.setShortDescription(RecordResource.instance().getString("RECVSADFMASSD"));
         // Hidden keeps maximumArraySize out of normal property listings even though it stays in
         // the descriptor array; if an earlier resource lookup throws, this flag is never set.
         aDescriptor.setHidden(true);

      } catch(Throwable exception) {
         // property exception where creating aDescriptor for "maximumArraySize" 
         handleException(exception);
      }
      return aDescriptor;
   }
}
