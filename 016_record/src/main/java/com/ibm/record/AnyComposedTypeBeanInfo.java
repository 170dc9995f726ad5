/*
 * Supplies JavaBeans introspection metadata for the bean class named by getBeanClassName: a bean
 * descriptor with localized display text, one bound, expert packingHint property, and the
 * superclass's BeanInfo as additional info. The bean class is loaded by name once and cached in a
 * static field that every descriptor builder reads through getBeanClass. Descriptor building
 * swallows failures, so callers may receive null or a partly filled descriptor instead of an
 * exception.
 */
package com.ibm.record;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Bean information for AnyComposedType.
  */
public class AnyComposedTypeBeanInfo extends SimpleBeanInfo {
	private static String copyright = "(c) Copyright Example Vendor 1998.";
static Class beanClassCache;
static Class otherClassCache;
/**
 * Finds a public method by name and parameter count.
 * @return java.lang.reflect.Method
 * @param aClass java.lang.Class
 * @param methodName java.lang.String
 * @param parameterCount int
 */
public static Method findMethod(Class aClass, String methodName, int parameterCount) {
	try {
		// Scans every public method, inherited ones included, matching on name and parameter count
		// only; any failure, such as a null class, yields null.
		Method[] methods = aClass.getMethods();
		for (int index=0; index < methods.length; ++index)
		{
			Method method = methods[index];
			if (method.getParameterTypes().length == parameterCount && method.getName().equals(methodName))
				return method;
		}
		return null;
	} catch (Throwable aThrowable) {
		return null;
	}
}
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo superBeanInfo=null;
	Class superClass;
	// Get the reflected class.
	// If anything fails, then return null.
	try {
		// Goes through getBeanDescriptor, so if that returned null the resulting exception lands
		// here and the method returns null.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable t) {
		return null;
	}
	try {
		// An introspection failure leaves superBeanInfo null, so the method returns null rather
		// than an empty array.
		superBeanInfo=Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException e) {
	}
	if (superBeanInfo!=null) { 
		BeanInfo[] ret=new BeanInfo[1];
		ret[0]=superBeanInfo;
		return ret;
	}
	return null;
	}
/**
 * Returns the bean class, loading and caching it on first use.
 * @return java.lang.Class
 */
public static Class getBeanClass() { 
		Class c = beanClassCache;
		// Lazy cache without synchronization; concurrent first callers may each call forName and
		// store the result.
		if (c == null) {
			try {
				c = Class.forName(getBeanClassName());
			} catch (ClassNotFoundException e) {
				// Rethrown as an Error so callers need not handle a checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
			beanClassCache = c;
		}
		return c;
	}
/**
 * Returns the fully qualified name of the bean class.
 * @return java.lang.String
 */
public static String getBeanClassName() {  
		return "com.ibm.record.AnyComposedType";
	}
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor aDescriptor = null;
	try {
	{
		  aDescriptor = new BeanDescriptor(getBeanClass());
		    // Text comes from resource keys; a failure here is swallowed, leaving a descriptor
		    // without display text, or null if construction itself failed.
		    aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECACTDN")); //$NON-NLS-1$
		    aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECACTSD")); //$NON-NLS-1$
		  }
	} catch(Throwable exception) {}
	return aDescriptor;

	}
/**
 * Ignores exceptions raised while building descriptors.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	}
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		// packingHint is the only property exposed; a null descriptor from the builder would sit
		// in the array as a null entry.
		PropertyDescriptor aDescriptorList []={packingHintPropertyDescriptor()};
		return aDescriptorList;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;

	}
/**
 * Builds the descriptor for the packingHint property.
 * @return java.beans.PropertyDescriptor
 */
public PropertyDescriptor packingHintPropertyDescriptor() {
	PropertyDescriptor aDescriptor = null;
	try {
	    try {
		  Method aGetMethod = null;
		  try {
		    Class aGetMethodParameterTypes [] = {};
		    // Exact signature lookup first; the findMethod fallback matches by name and count
		    // only, so for the setter any single-argument overload can be picked.
		    aGetMethod = getBeanClass().getMethod("getPackingHint", aGetMethodParameterTypes);
		  } catch (Throwable exception) {
		    handleException(exception);
		    aGetMethod = findMethod(getBeanClass(), "getPackingHint", 0);
		  }

		  Method aSetMethod = null;
		  try {
		    Class aSetMethodParameterTypes [] = {Integer.TYPE};
		    aSetMethod = getBeanClass().getMethod("setPackingHint", aSetMethodParameterTypes);
		  } catch (Throwable exception) {
		    handleException(exception);
		    aSetMethod = findMethod(getBeanClass(), "setPackingHint", 1);
		  }

		  aDescriptor = new PropertyDescriptor("packingHint", aGetMethod, aSetMethod);
		} catch (Throwable exception) {
		  handleException(exception);
		  // Lets PropertyDescriptor find the accessors itself from the property name using
		  // JavaBeans naming rules.
		  aDescriptor = new PropertyDescriptor("packingHint", getBeanClass());
		}

		// Bound tells tools that changes fire property-change events; expert keeps the property
		// out of basic views.
		aDescriptor.setBound(true);
		    aDescriptor.setDisplayName(com.ibm.record.RecordResource.instance().getString("RECACTPHDN")); //$NON-NLS-1$
		    aDescriptor.setShortDescription(com.ibm.record.RecordResource.instance().getString("RECACTPHSD")); //$NON-NLS-1$
		  aDescriptor.setExpert(true);
	} catch(Throwable exception) {
		handleException(exception);
	}	
	return aDescriptor;
}
}
