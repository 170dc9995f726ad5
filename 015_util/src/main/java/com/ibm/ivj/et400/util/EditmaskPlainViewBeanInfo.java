/*
 * Describes EditmaskPlainView to JavaBeans introspection: two properties (editmaskAttributes,
 * hidden from builders, and formattedText), five method descriptors, no event sets, and the
 * superclass's BeanInfo as additional info. Each descriptor builder first looks up its method by
 * exact signature on getBeanClass(), falls back to findMethod by name and parameter count, and
 * passes every caught Throwable to handleException. A builder whose steps fail returns null
 * instead of throwing. Class objects are loaded lazily through loadClass and cached in static
 * fields shared by all instances.
 */
package com.ibm.ivj.et400.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This Class is a wrapper that tells Beans about EditmaskPlainView
 * and its design-time characteristics.
 */
public class EditmaskPlainViewBeanInfo extends SimpleBeanInfo
{
	/**
	 * The body is empty, so every Throwable handed here is dropped and the caller simply returns
	 * whatever it had built so far, often null.
	 */
	private void handleException(Throwable exception)	{}
	/**
	 * These caches start null and are filled on first use by the ternary lookups below and by
	 * getBeanClass, so each class name is resolved through Class.forName at most once while the
	 * cache holds.
	 */
	static Class editmaskAttributesClass = null;
	static Class stringClass = null;
	static Class plainViewClass = null;

/**
 * Scans the public methods, inherited ones included, and returns the first whose parameter count
 * and name both match. For example, ("setFormattedText", 1) matches setFormattedText(String).
 * Returns null when nothing matches or when anything throws.
 */
public static Method findMethod(Class beanClass, String methodName, int numParams) {
	try {
		Method[] methodList = beanClass.getMethods();
		for (int i = 0; i < methodList.length; i++) {
			final Method method = methodList[i];
			Class[] paramTypes = method.getParameterTypes();
			if (paramTypes.length != numParams)
				continue;
			if (!method.getName().equals(methodName))
				continue;
				
			return method;
		}
	} 
	catch (Throwable exception)
	{
		return null;
	}
	return null;
}

/**
 * ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so callers that catch
 * Throwable still catch it while callers that catch only Exception do not.
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Gets the method descriptor for Copyright().
 */
public MethodDescriptor CopyrightMethodDescriptor() {
	MethodDescriptor mdResult = null;
	try {
		java.lang.reflect.Method method = null;
		try {
			Class[] noparams={};
			method = getBeanClass().getMethod("Copyright",noparams);
		} catch (Throwable oops) {
            method = findMethod(getBeanClass(),"Copyright",0);
			handleException(oops);
		}
		java.beans.ParameterDescriptor[] paramDescriptors = {};
		try {
        	mdResult = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable oops) {
        	mdResult = new MethodDescriptor(method);
			handleException(oops);
		}
	} catch (Throwable exception) {
			handleException(exception);
	}
	// Null if any step above threw past its fallback.
	return mdResult;
}

/**
 * Gets the property descriptor for the editmaskAttributes property.
 */
public PropertyDescriptor editmaskAttributesPropertyDescriptor() {
	PropertyDescriptor pdResult = null;
	try 
	{
		// <ReadMethod>
		java.lang.reflect.Method getMethod = null;
		java.lang.reflect.Method setMethod = null;
		try {
			Class[] noParams = {};
			getMethod = getBeanClass().getMethod("getEditmaskAttributes", noParams);
		}
		catch (Throwable oops)
		{
			getMethod = findMethod(getBeanClass(),"getEditmaskAttributes",0);
			handleException(oops);
		}

		// <WriteMethod>
		try {
			// The parameter type is needed for the exact lookup; the EditmaskAttributes class is
			// loaded once here and then reused from the static cache.
			Class[] params = {(editmaskAttributesClass != null) ? editmaskAttributesClass : (editmaskAttributesClass = loadClass("com.ibm.ivj.et400.util.EditmaskAttributes"))};
			setMethod = getBeanClass().getMethod("setEditmaskAttributes", params);
		}
		catch (Throwable oops) 
		{
			// Try to find the method by name and parameter count.
			setMethod = findMethod(getBeanClass(),"setEditmaskAttributes",1);
			handleException(oops);
		}
		
		try {
			// The fallback constructor takes only the bean class and locates getEditmaskAttributes
			// and setEditmaskAttributes from the property name by the get/set naming pattern.
			pdResult = new PropertyDescriptor("editmaskAttributes", getMethod, setMethod);
		}
		catch (Throwable oops) 
		{
			// The read and write methods won't be documented on the Property sheet, but all will work.
			pdResult = new PropertyDescriptor("editmaskAttributes", getBeanClass());
			handleException(oops);
		}

		//
		// Hide this property from visual builders.
		//
		pdResult.setHidden(true);
		// If both constructors threw, pdResult is still null at this point; the resulting
		// NullPointerException is caught below and null is returned.
		pdResult.setValue("ivjDesignTimeProperty", new Boolean(false));
	}
	catch (Throwable exception) 
	{
		handleException(exception);
	}

	return pdResult;
}

/**
 * Gets the property descriptor for the formattedText property.
 */
public PropertyDescriptor formattedTextPropertyDescriptor() {
	// Built the same way as editmaskAttributes, but left visible to builders and without the
	// design-time flag.
	PropertyDescriptor pdResult = null;
	try 
	{
		// <ReadMethod>
		java.lang.reflect.Method getMethod = null;
		java.lang.reflect.Method setMethod = null;
		try {
			Class[] noParams = {};
			getMethod = getBeanClass().getMethod("getFormattedText", noParams);
		}
		catch (Throwable oops)
		{
			getMethod = findMethod(getBeanClass(),"getFormattedText",0);
			handleException(oops);
		}

		// <WriteMethod>
		try {
			// String is loaded once through loadClass and cached for the exact
			// setFormattedText(String) lookup.
			Class[] params = {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))};
			setMethod = getBeanClass().getMethod("setFormattedText", params);
		}
		catch (Throwable oops) 
		{
			// Try to find the method by name and parameter count.
			setMethod = findMethod(getBeanClass(),"setFormattedText",1);
			handleException(oops);
		}
		
		try {
			pdResult = new PropertyDescriptor("formattedText", getMethod, setMethod);
		}
		catch (Throwable oops) 
		{
			// The read and write methods won't be documented on the Property sheet, but all will work.
			pdResult = new PropertyDescriptor("formattedText", getBeanClass());
			handleException(oops);
		}
	}
	catch (Throwable exception) 
	{
		handleException(exception);
	}

	return pdResult;
}

/**
 * Method getAdditionalBeanInfo.
 * Returns the BeanInfo of the bean's superclass.
 *
 * @return  null, or an array of BeanInfo
 */
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo aBeanInfo = null;
	Class superclass;
	try {
		// If getBeanDescriptor returned null, the NullPointerException lands here and no
		// additional info is reported.
		superclass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable ex) {
		return null;
	}
	try {
		// For EditmaskPlainView the superclass is PlainView, so builders also see PlainView's
		// properties and methods. An IntrospectionException leaves aBeanInfo null.
		aBeanInfo = Introspector.getBeanInfo(superclass);
	} catch (IntrospectionException ex) {
		// just show your own beaninfo
	}
	if (aBeanInfo != null) {
		BeanInfo[] combined = new BeanInfo[1];
		combined[0] = aBeanInfo;
		return combined;
	} else {
		return null;		// return null, not a zero length array!
	}
}

/* The bean class is cached so that Class.forName is only
   called on the first lookup.
 */
public static Class getBeanClass() {
	if (plainViewClass == null) {
		// A missing class raises NoClassDefFoundError from loadClass; callers in this file catch
		// it as a Throwable.
		plainViewClass = loadClass ("com.ibm.ivj.et400.util.EditmaskPlainView");
	}
	
	return plainViewClass;
}

/**
 * Returns the name as a constant without loading the class.
 */
public static String getBeanClassName() {
	return "com.ibm.ivj.et400.util.EditmaskPlainView";
}

/**
 * Method getBeanDescriptor.
 *
 * @return java.beans.BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor descriptor = null;
	try {
		// Any failure here is swallowed and leaves the descriptor null, which
		// getAdditionalBeanInfo then handles.
		descriptor = new BeanDescriptor(getBeanClass()
		);
	} catch (Throwable ivjExc) {
	}
	return descriptor;
}

/**
 * Gets the method descriptor for getEditmaskAttributes().
 */
public MethodDescriptor getEditmaskAttributesMethodDescriptor() {
	MethodDescriptor mdResult = null;
	try {
		java.lang.reflect.Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getEditmaskAttributes", params);
		} catch (Throwable oops) {
            method = findMethod(getBeanClass(),"getEditmaskAttributes",0);
			handleException(oops);
		}
		java.beans.ParameterDescriptor[] paramDescriptors = {};
		try {
        	mdResult = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable oops) {
        	mdResult = new MethodDescriptor(method);
			handleException(oops);
		}
	} catch (Throwable exception) {
			handleException(exception);
	}
	return mdResult;
}

/**
 * Method getEventSetDescriptors.
 *
 * @return  null, or an array of event descriptors
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// An empty array, not null, reports that the bean fires no events.
		return new EventSetDescriptor[0];
	} catch (Throwable ivjExc) {
			handleException(ivjExc);
			return null;
	}
}

/**
 * Gets the method descriptor for getFormattedText().
 */
public MethodDescriptor getFormattedTextMethodDescriptor() {
	MethodDescriptor mdResult = null;
	try {
		java.lang.reflect.Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getFormattedText", params);
		} catch (Throwable oops) {
            method = findMethod(getBeanClass(),"getFormattedText",0);
			handleException(oops);
		}
		java.beans.ParameterDescriptor[] paramDescriptors = {};
		try {
        	mdResult = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable oops) {
        	mdResult = new MethodDescriptor(method);
			handleException(oops);
		}
	} catch (Throwable exception) {
			handleException(exception);
	}
	return mdResult;
}

/**
 * Method getMethodDescriptors.
 *
 * @return  null, or an array of the method descriptors
 */
public MethodDescriptor[] getMethodDescriptors() {
	MethodDescriptor[] mdResults = null;
	try {
		// Each builder catches its own failures, so a failed lookup shows up as a null element in
		// this array rather than aborting the whole list.
		mdResults = new MethodDescriptor[] {
				        CopyrightMethodDescriptor(), 
				        getEditmaskAttributesMethodDescriptor(), 
				        getFormattedTextMethodDescriptor(), 
				        setEditmaskAttributes_comibmivjet400utilEditmaskAttributesMethodDescriptor(), 
				        setFormattedText_javalangStringMethodDescriptor()};
	} catch (Throwable ivjExc) {
			handleException(ivjExc);
	}
	return mdResults;
}

/**
 * Method getPropertyDescriptors.
 *
 * @return  null, or an array of properties descriptors
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	PropertyDescriptor[] pdResults = null;
	try {
		// As with the method list, a property whose descriptor could not be built appears as a
		// null element.
		pdResults = new PropertyDescriptor[] {
				        editmaskAttributesPropertyDescriptor(), 
				        formattedTextPropertyDescriptor()};
	} catch (Throwable ivjExc) {
			handleException(ivjExc);
	}
	return pdResults;
}

/**
 * Gets the method descriptor for setEditmaskAttributes(EditmaskAttributes).
 */
public MethodDescriptor setEditmaskAttributes_comibmivjet400utilEditmaskAttributesMethodDescriptor() {
	MethodDescriptor mdResult = null;
	try {
		java.lang.reflect.Method method = null;
		try {
			// Exact lookup of setEditmaskAttributes(EditmaskAttributes), falling back to any
			// one-argument method of that name.
			Class[] params = { (editmaskAttributesClass != null) ? editmaskAttributesClass : (editmaskAttributesClass = loadClass("com.ibm.ivj.et400.util.EditmaskAttributes"))};
			method = getBeanClass().getMethod("setEditmaskAttributes",params);
		} catch (Throwable oops) {
            method = findMethod(getBeanClass(),"setEditmaskAttributes",1);
			handleException(oops);
		}

		try {
			// Supplies a display name for the single argument; if building this descriptor throws,
			// the plain constructor keeps the method but drops the parameter info.
			ParameterDescriptor[] pds = new ParameterDescriptor[1];
			pds[0] = new ParameterDescriptor();
			pds[0].setName("arg1");
			pds[0].setDisplayName("attrib");
			mdResult = new MethodDescriptor(method, pds);
		} catch(Throwable oops) {
			mdResult = new MethodDescriptor(method);
			handleException(oops);
		}
	} catch (Throwable exception) {
			handleException(exception);
	}
	return mdResult;
}

/**
 * Gets the method descriptor for setFormattedText(String).
 */
public MethodDescriptor setFormattedText_javalangStringMethodDescriptor() {
	MethodDescriptor mdResult = null;
	try {
		java.lang.reflect.Method method = null;
		try {
			// Exact lookup of setFormattedText(String), falling back to any one-argument method of
			// that name.
			Class[] params = { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))};
			method = getBeanClass().getMethod("setFormattedText",params);
		} catch (Throwable oops) {
            method = findMethod(getBeanClass(),"setFormattedText",1);
			handleException(oops);
		}

		try {
			// Same single-parameter pattern as setEditmaskAttributes, with a display name for the
			// text argument.
			ParameterDescriptor[] pds = new ParameterDescriptor[1];
			pds[0] = new ParameterDescriptor();
			pds[0].setName("arg1");
			pds[0].setDisplayName("formatText");
			mdResult = new MethodDescriptor(method, pds);
		} catch(Throwable oops) {
			mdResult = new MethodDescriptor(method);
			handleException(oops);
		}
	} catch (Throwable exception) {
			handleException(exception);
	}
	return mdResult;
}
}
