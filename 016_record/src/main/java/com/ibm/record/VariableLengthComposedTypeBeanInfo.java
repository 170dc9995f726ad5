/*
 * Describes one bean class to JavaBeans introspection. It supplies a bean descriptor, a single
 * alignmentHint property, and the superclass's BeanInfo as additional info, so the parent's
 * properties are merged with this one. The bean class is loaded by name on first use and cached in
 * the static beanClass field, which getBeanClass and getBeanDescriptor both fill. The descriptor
 * method resolves accessors by exact signature, then by name and parameter count, and finally by
 * Introspector naming; every Throwable along the way is absorbed, so callers see null rather than
 * an exception.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class VariableLengthComposedTypeBeanInfo extends SimpleBeanInfo
{

   private static String copyright = "(c) Copyright Example Corp 1998.";
   
   static Class methodCache;
   /**
    * Cached bean class, null until getBeanClass or getBeanDescriptor first loads it; after that
    * both reuse this Class without calling Class.forName again.
    */
   static Class beanClass;
   /* ---------------------- alignmentHintPropertyDescriptor ---------------------- */
   /**
    * Return the PropertyDescriptor for the alignmentHint property
    * @return the PropertyDescriptor or null
    */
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
            // getMethod only matches a public method with exactly no parameters; any failure, such
            // as NoSuchMethodException, drops into the name-and-count search below.
            aGetMethod = getBeanClass().getMethod("getAlignmentHint",aGetMethodParameterTypes);
         }
         catch (Throwable exception) 
         {
            handleException(exception);
            aGetMethod = findMethod(getBeanClass(), "getAlignmentHint", 0);
         }
         try
         {
            // get aSetMethod
            Class[] aSetMethodParameterTypes = new Class[1];
            // The setter must take a primitive int exactly; a setAlignmentHint(Integer) fails here
            // and is found only by findMethod, which ignores parameter types.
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
         // Last resort: this constructor lets the Introspector look for isAlignmentHint or
         // getAlignmentHint and setAlignmentHint itself; if it also throws, aDescriptor stays null
         // and the outer catch makes the method return null.
         aDescriptor = new PropertyDescriptor("alignmentHint",getBeanClass());
      }
      // These settings apply only once a descriptor exists; if a resource lookup throws partway,
      // the descriptor is returned with just the settings made before it.
      aDescriptor.setBound(true);
      aDescriptor.setDisplayName(RecordResource.instance().getString("RECATAHDN"));
      aDescriptor.setShortDescription(RecordResource.instance().getString("RECATAHSD"));
      aDescriptor.setExpert(true);
      aDescriptor.setHidden(false);
      } catch (Throwable exception) {
         handleException(exception);
      }
      return aDescriptor;
   }

   /**
    * Matches on name and parameter count only and returns the first hit in getMethods order, so
    * overloads with equal counts are not told apart. For example, findMethod(c, "setX", 1) returns
    * null when c only has setX(int, int). A Throwable during the scan also yields null.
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
        // If getBeanDescriptor returned null because the class could not be loaded, this throws
        // NullPointerException, which is caught so that the method returns null.
        superClass = getBeanDescriptor().getBeanClass().getSuperclass();
      }
      catch (Throwable t) {
        return null;
      }
      BeanInfo superBeanInfo = null;
      try {
        // The Introspector builds the parent's complete BeanInfo, so inherited properties are
        // reported next to alignmentHint; an IntrospectionException simply leaves superBeanInfo
        // null.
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
            c = Class.forName("com.ibm.record.VariableLengthComposedType");
         } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so the method needs no throws clause; the
            // descriptor methods catch it as a Throwable.
            throw new NoClassDefFoundError(e.getMessage());
         }
         beanClass = c;
      }
      return c;
   }
//---------------------------------------------------------------------
   public static String getBeanClassName() {
      // Gives the class name without loading the class.
      return "com.ibm.record.VariableLengthComposedType";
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
         // Repeats getBeanClass's lazy load inline; the NoClassDefFoundError thrown here is caught
         // below, so a missing class gives a null descriptor.
         Class c = beanClass;
         if (c == null) {
            try {
               c = Class.forName("com.ibm.record.VariableLengthComposedType");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            beanClass = c;
         }
         aDescriptor = new BeanDescriptor(c);
         aDescriptor.setDisplayName(RecordResource.instance().getString("RECVLCTDN"));
         aDescriptor.setShortDescription(RecordResource.instance().getString("RECVLCTSD"));
      }
      catch(Throwable t)
      {
      }
      return aDescriptor;
   }
//---------------------------------------------------------------------
   /**
    * Set the PropertyDescriptor for the <code>alignmnentHint</code> 
    * in an array of PropertyDescriptors
    * 
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      // alignmentHint is the only property reported; if its method returned null, the array holds
      // a single null element.
      PropertyDescriptor [] aDescriptorList = {
            alignmentHintPropertyDescriptor()
            };
      return aDescriptorList;
   }
//---------------------------------------------------------------------
   /**
    * Ignore an exception.
    * @param exception Throwable
    */
   private void handleException(Throwable exception) {
   }
}
