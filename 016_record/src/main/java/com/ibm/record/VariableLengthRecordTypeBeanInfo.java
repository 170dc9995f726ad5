/*
 * Supplies JavaBeans introspection with a bean descriptor and two properties, size and
 * alignmentHint, for a bean class loaded by name and cached in the static beanClass field. The
 * superclass's BeanInfo is returned as additional info so that inherited features are merged.
 * getPropertyDescriptors calls sizePropertyDescriptor and then alignmentHintPropertyDescriptor.
 * Each of them resolves accessors by exact signature, then by name and parameter count, then by
 * Introspector naming rules. Failures are absorbed at every level, so missing pieces appear as
 * null results instead of exceptions.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class VariableLengthRecordTypeBeanInfo extends SimpleBeanInfo
{

   private static String copyright = "(c) Copyright Example Corp 1998.";
   
   static Class methodCache;
   /**
    * Cached bean class shared by getBeanClass and getBeanDescriptor; null until one of them first
    * loads it.
    */
   static Class beanClass;
   public PropertyDescriptor alignmentHintPropertyDescriptor() 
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
            aGetMethod = getBeanClass().getMethod("getAlignmentHint",aGetMethodParameterTypes);
         }
         catch (Throwable exception) 
         {
            handleException(exception);
            // Reached when there is no public no-argument getAlignmentHint; the name-and-count
            // search returns null if nothing matches, and that null is passed on to the
            // PropertyDescriptor constructor.
            aGetMethod = findMethod(getBeanClass(), "getAlignmentHint", 0);
         }
         try
         {
            // get aSetMethod
            Class[] aSetMethodParameterTypes = new Class[1];
            // Only a setter taking primitive int matches here; any other single-parameter
            // setAlignmentHint is picked up only by the fallback search.
            aSetMethodParameterTypes[0] = int.class;
            aSetMethod = getBeanClass().getMethod("setAlignmentHint",aSetMethodParameterTypes);
         }
         catch (Throwable exception) 
         {
            handleException(exception);
            aSetMethod = findMethod(getBeanClass(), "setAlignmentHint", 1);
         }
         aDescriptor = new PropertyDescriptor("alignmentHint",aGetMethod,aSetMethod);
      } 
      catch (Throwable exception) {
         // property exception where creating PropertyDescriptors
         handleException(exception);
         // Falls back to Introspector naming on the bean class; if this throws too, aDescriptor
         // stays null and the outer catch returns null.
         aDescriptor = new PropertyDescriptor("alignmentHint",getBeanClass());
      }
      // Runs only when a descriptor was built; a failing resource lookup leaves the descriptor
      // with only the settings applied before it.
      aDescriptor.setBound(true);
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECATAHDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECATAHSD"));
      // Expert restricts the property to advanced views, while setHidden(false) keeps it listed
      // there.
      aDescriptor.setExpert(true);
      aDescriptor.setHidden(false);
      } catch (Throwable exception) {
         handleException(exception);
      }
      return aDescriptor;
   }

   /**
    * Returns the first public method in getMethods order whose name and parameter count both
    * match, ignoring parameter types; no match or any Throwable gives null.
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
        // A null descriptor causes a NullPointerException here, which is caught so that no
        // additional BeanInfo is reported.
        superClass = getBeanDescriptor().getBeanClass().getSuperclass();
      }
      catch (Throwable t) {
        return null;
      }
      BeanInfo superBeanInfo = null;
      try {
        // Builds the parent's full BeanInfo for merging; an IntrospectionException leaves
        // superBeanInfo null, so the method returns null.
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
            c = Class.forName("com.ibm.record.VariableLengthRecordType");
         } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error; the descriptor methods catch it as a
            // Throwable.
            throw new NoClassDefFoundError(e.getMessage());
         }
         beanClass = c;
      }
      return c;
   }
//---------------------------------------------------------------------
   public static String getBeanClassName() {
      // Names the bean class without loading it.
      return "com.ibm.record.VariableLengthRecordType";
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
         // Same lazy load as getBeanClass; the Error thrown on a missing class is caught below,
         // giving a null descriptor.
         Class c = beanClass;
         if (c == null) {
            try {
               c = Class.forName("com.ibm.record.VariableLengthRecordType");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            beanClass = c;
         }
         aDescriptor = new BeanDescriptor(c);
         aDescriptor.setDisplayName(RecordResource.instance().getString("RECVLRTDN"));
         aDescriptor.setShortDescription(RecordResource.instance().getString("RECVLRTSD"));
      }
      catch(Throwable t)
      {
      }
            return aDescriptor;
   }
//---------------------------------------------------------------------
   public PropertyDescriptor [] getPropertyDescriptors() {
      // The try guards only the building of the array. Each descriptor method already catches its
      // own failures, so the array is still returned even when an entry is null.
      try {
         PropertyDescriptor [] aDescriptorList = {
               sizePropertyDescriptor(), 
               alignmentHintPropertyDescriptor()               
               };
         return aDescriptorList;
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
    * Create the PropertyDescriptor for the <code>size</code> property
    * 
    * @return PropertyDescriptor
    */
   public PropertyDescriptor sizePropertyDescriptor() {
      PropertyDescriptor aDescriptor = null;
      try {
         try {
            Method aGetMethod = null;
            Method aSetMethod = null;
            try {
               // get aGetMethod
               Class[] aGetMethodParameterTypes = new Class[0];
               // Only a public no-argument getSize matches; any failure moves to the
               // name-and-count search.
               aGetMethod = getBeanClass().getMethod("getSize",aGetMethodParameterTypes);
            } catch (Throwable exception) {
               handleException(exception);
               aGetMethod = findMethod(getBeanClass(), "getSize", 0);
            }
            try {
               // get aSetMethod
               Class[] aSetMethodParameterTypes = new Class[1];
               // The setter must take exactly a primitive int; setSize with another single
               // parameter type is found only by findMethod.
               aSetMethodParameterTypes[0] = int.class;
               aSetMethod = getBeanClass().getMethod("setSize",aSetMethodParameterTypes);
            } 
            catch (Throwable exception) {
               handleException(exception);
               aSetMethod = findMethod(getBeanClass(), "setSize", 1);
            }
            aDescriptor = new PropertyDescriptor("size",aGetMethod,aSetMethod);
         } catch (Throwable exception) {
            /* property exception where creating aDescriptor */
            handleException(exception);
            // Lets the Introspector look for isSize or getSize and setSize; if that throws,
            // aDescriptor stays null and the outer catch returns null.
            aDescriptor = new PropertyDescriptor("size",getBeanClass());
         }
         // Unlike alignmentHint, size sets neither expert nor hidden, so it keeps the descriptor
         // defaults for both.
         aDescriptor.setBound(true);
         aDescriptor.setDisplayName(RecordResource.instance().getString("RECRTSZDN"));
         aDescriptor.setShortDescription(RecordResource.instance().getString("RECRTSZSD"));
   
      } catch(Throwable exception) {
         // property exception where creating aDescriptor for "size"
         handleException(exception);
      }
      return aDescriptor;
   }
}
