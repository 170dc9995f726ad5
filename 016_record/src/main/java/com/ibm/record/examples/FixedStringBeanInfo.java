/*
 * Describes the FixedString bean to JavaBeans introspection: a display-named bean descriptor plus
 * three property descriptors. The bean class is loaded by name on first use and cached in the
 * static beanClass field, which getBeanClass and getBeanDescriptor both read and fill. Each
 * property descriptor is built from getter and setter methods found by reflection. If any step
 * fails, that descriptor method returns null instead of throwing. getPropertyDescriptors can
 * therefore return an array with null entries.
 */
package com.ibm.record.examples;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;

public class FixedStringBeanInfo extends com.ibm.record.SimpleTypeInfo {



	// java.beans.PropertyDescriptor properties
	/**
	 * Returns the PropertyDescriptor object to expose a readable property
	 * named <code>alignmentHint</code> maped to the 
	 * <code>getAlignmentHint(void)</code> method.
	 * 
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor alignmentHintPropertyDescriptor() {

		// The setter stays null, which makes alignmentHint a read-only property.
		PropertyDescriptor aDescriptor = null;
		java.lang.reflect.Method aGetMethod = null;
		java.lang.reflect.Method aSetMethod = null;

		try {
			java.lang.Class[] aGetMethodParameterTypes = new java.lang.Class[0];
			// The empty parameter array selects the public no-argument getter; a missing method,
			// or the NoClassDefFoundError from getBeanClass, lands in the catch below.
			aGetMethod = getBeanClass().getMethod("getAlignmentHint", aGetMethodParameterTypes);
			
			aDescriptor = new PropertyDescriptor("alignmentHint", aGetMethod, aSetMethod);

			aDescriptor.setDisplayName("Alignment Hint");
			aDescriptor.setShortDescription("Specifies the boundary alignment to use for this type");

		} 
		catch (Throwable e) {
			// Any failure yields null rather than an exception, so callers must tolerate a missing
			// descriptor.
			return null;
		}

		return aDescriptor;
	}

	/**
	 * Loads the bean class lazily and stores it in beanClass; the checked ClassNotFoundException
	 * is rethrown as NoClassDefFoundError, so callers need not declare it.
	 */
	public static Class getBeanClass() {
		Class c = beanClass;
		if (c == null) {
			try {
				c= Class.forName("com.ibm.record.examples.FixedString");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			beanClass = c;
		}
		return c;
	}

	/**
	 * Gives the name as a constant, without loading the class.
	 */
	public static String getBeanClassName() {
		return "com.ibm.record.examples.FixedString";
	}
	public BeanDescriptor getBeanDescriptor()  {

		BeanDescriptor aDescriptor = null;
		
		// Repeats the same lazy load as getBeanClass and fills the same shared cache.
		Class c = beanClass;
		if (c == null) {
			try {
				c= Class.forName("com.ibm.record.examples.FixedString");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			beanClass = c;
		}
		
		aDescriptor = new BeanDescriptor(c);

		aDescriptor.setDisplayName("Fixed Length String");

		return aDescriptor;
	}

	/**
	 * Returns an array of java.beans.PropertyDescriptor objects 
	 * describing the properties of the Bean class.
     * @return PropertyDescriptor[]
     */
	public PropertyDescriptor[] getPropertyDescriptors() {

		// The order is stringLength, size, alignmentHint; any entry may be null if its descriptor
		// method failed.
		PropertyDescriptor aDescriptorList[] = { 
				stringLengthPropertyDescriptor(), 
				sizePropertyDescriptor(),
				alignmentHintPropertyDescriptor()
			};
		
		return aDescriptorList;
	}



	public String getStaticAccessorParmString(com.ibm.record.IAnyType aType) {

		// Casts the argument to FixedString, so any other type throws ClassCastException; a string
		// length of 20 becomes the text "20".
		return Integer.toString(((FixedString)aType).getStringLength());

	}


	/**
	 * Returns the PropertyDescriptor object to expose a readable property
	 * named <code>size</code> maped to the 
	 * <code>getSize(void)</code> method.
	 * 
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor sizePropertyDescriptor() {

		PropertyDescriptor aDescriptor = null;
		java.lang.reflect.Method aGetMethod = null;
		java.lang.reflect.Method aSetMethod = null;

		try {
			java.lang.Class[] aGetMethodParameterTypes = new java.lang.Class[0];
			aGetMethod = getBeanClass().getMethod("getSize", aGetMethodParameterTypes);			

			aDescriptor = new PropertyDescriptor("size", aGetMethod, aSetMethod);
			aDescriptor.setDisplayName("Size");
			aDescriptor.setShortDescription("Storage size allocated for this type");
		} 
		catch (Throwable e) {
			return null;
		}

		return aDescriptor;
	}
	/**
	 * Returns the PropertyDescriptor object to expose a readable and writable
	 * property named <code>stringLength</code> maped to the 
	 * <code>getStringLength(void)</code> and <code>setStringLength(int)</code> methods.
	 * 
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor stringLengthPropertyDescriptor() {

		PropertyDescriptor aDescriptor = null;
		java.lang.reflect.Method aGetMethod = null;
		java.lang.reflect.Method aSetMethod = null;

		try {
			java.lang.Class[] aGetMethodParameterTypes = new java.lang.Class[0];
			aGetMethod = getBeanClass().getMethod("getStringLength", aGetMethodParameterTypes);			

			java.lang.Class[] aSetMethodParameterTypes = new java.lang.Class[1];
			// Integer.TYPE is the primitive int class, so only a setStringLength(int) overload
			// matches, not one taking Integer.
			aSetMethodParameterTypes[0] = Integer.TYPE;
			aSetMethod = getBeanClass().getMethod("setStringLength", aSetMethodParameterTypes);
			
			aDescriptor = new PropertyDescriptor("stringLength", aGetMethod, aSetMethod);
			aDescriptor.setDisplayName("String Length");
			aDescriptor.setShortDescription("Length of the string.");
		} 
		catch (Throwable e) {
			// Unlike the catch in getBeanClass, this one returns null and reports nothing.
			return null;
		}

		return aDescriptor;
	}
	/**
	 * Null until first use; filled by getBeanClass or getBeanDescriptor.
	 */
	static java.lang.Class beanClass;
	static java.lang.Class secondClass;
}
