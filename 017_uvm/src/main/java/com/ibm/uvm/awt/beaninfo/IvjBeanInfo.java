/*
 * Helpers for BeanInfo subclasses. Each create method builds one java.beans descriptor, finding
 * the feature's methods by reflection among the public methods of the given class, then hands the
 * descriptor to setAttributes, which reads the attribute array as name/value pairs. Lookup
 * failures are rethrown as IllegalArgumentException naming the feature. handleException only
 * prints.
 */
package com.ibm.uvm.awt.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Base of the visual builder's BeanInfo classes. The create methods build a descriptor
 * and apply its attributes, given as alternating names and values
 * ("displayName", "shortDescription", "expert", "hidden", "preferred", "bound",
 * "inDefaultEventSet", "propertyEditorClass"; any other name is stored with setValue).
 * A failure is thrown unchecked, so one bad entry fails the whole list it is part of.
 */
public class IvjBeanInfo extends SimpleBeanInfo {

public BeanDescriptor createBeanDescriptor(Class beanClass, Object[] attributes) {
	BeanDescriptor descriptor = new BeanDescriptor(beanClass);
	setAttributes(descriptor, attributes);
	return descriptor;
}
/**
 * The add and remove methods must be public and take exactly the listener type. Any failure,
 * including a bad attribute cast, is wrapped with the event set name.
 */
public EventSetDescriptor createEventSetDescriptor(Class sourceClass, String eventSetName, Object[] attributes, MethodDescriptor[] listenerMethods, Class listenerType, String addListenerMethodName, String removeListenerMethodName) {
	try {
		EventSetDescriptor descriptor = new EventSetDescriptor(eventSetName, listenerType, listenerMethods,
			sourceClass.getMethod(addListenerMethodName, new Class[] {listenerType}),
			sourceClass.getMethod(removeListenerMethodName, new Class[] {listenerType}));
		setAttributes(descriptor, attributes);
		return descriptor;
	} catch (Exception e) {
		throw new IllegalArgumentException(eventSetName + ": " + e, e);
	}
}
public MethodDescriptor createMethodDescriptor(Class declaringClass, String methodName, Object[] attributes, ParameterDescriptor[] parameters, Class[] parameterTypes) {
	try {
		// getMethod sees public methods only, inherited ones included, and needs parameterTypes to
		// match exactly.
		MethodDescriptor descriptor = new MethodDescriptor(declaringClass.getMethod(methodName, parameterTypes), parameters);
		setAttributes(descriptor, attributes);
		return descriptor;
	} catch (NoSuchMethodException e) {
		throw new IllegalArgumentException(methodName + ": " + e, e);
	}
}
public ParameterDescriptor createParameterDescriptor(String parameterName, Object[] attributes) {
	ParameterDescriptor descriptor = new ParameterDescriptor();
	descriptor.setName(parameterName);
	setAttributes(descriptor, attributes);
	return descriptor;
}
/**
 * The read method is get<Name> or is<Name>, the write method set<Name>; either may be missing.
 */
public PropertyDescriptor createPropertyDescriptor(Class beanClass, String propertyName, Object[] attributes) {
	// Capitalizes the first letter, so "size" gives getSize, isSize and setSize. An empty name
	// fails here with StringIndexOutOfBoundsException.
	String suffix = Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
	Method getter = findMethod(beanClass, "get" + suffix, new Class[0]);
	if (getter == null)
		getter = findMethod(beanClass, "is" + suffix, new Class[0]);
	Method setter = null;
	// With a getter, the setter must take exactly its return type, so int getSize() pairs only
	// with setSize(int). Without a getter, the first one-argument set<Name> found is used.
	if (getter != null)
		setter = findMethod(beanClass, "set" + suffix, new Class[] {getter.getReturnType()});
	else
		setter = findSetter(beanClass, "set" + suffix);
	try {
		PropertyDescriptor descriptor = new PropertyDescriptor(propertyName, getter, setter);
		setAttributes(descriptor, attributes);
		return descriptor;
	} catch (Exception e) {
		throw new IllegalArgumentException(propertyName + ": " + e, e);
	}
}
private static Method findSetter(Class aClass, String name) {
	// Class.getMethods returns methods in no particular order, so among overloaded one-argument
	// setters the one chosen is not fixed.
	Method[] methods = aClass.getMethods();
	for (int i = 0; i < methods.length; i++) {
		if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == 1)
			return methods[i];
	}
	return null;
}
/**
 * Returns null instead of throwing, so callers can try the next name.
 */
private static Method findMethod(Class aClass, String name, Class[] parameterTypes) {
	try {
		return aClass.getMethod(name, parameterTypes);
	} catch (NoSuchMethodException e) {
		return null;
	}
}
/**
 * Reports a failure while the descriptors are built; the caller then returns null.
 */
public void handleException(Throwable exception) {
	// Prints a banner and the stack trace to standard error and does not rethrow.
	System.err.println("--------- UNCAUGHT EXCEPTION in " + getClass().getName() + " ---------");
	exception.printStackTrace(System.err);
}
private void setAttributes(FeatureDescriptor descriptor, Object[] attributes) {
	// Stops at the last complete pair: an empty array sets nothing and a trailing name without a
	// value is ignored. For example, {"displayName", "Size", "expert", Boolean.TRUE} sets both
	// attributes.
	for (int i = 0; i + 1 < attributes.length; i += 2) {
		// A name that is not a String, or a value of the wrong type for its attribute, throws
		// ClassCastException.
		String name = (String) attributes[i];
		Object value = attributes[i + 1];
		// A known name on the wrong kind of descriptor, such as bound on a method descriptor,
		// falls through to setValue and is stored as a plain named value.
		if (name.equals("displayName"))
			descriptor.setDisplayName((String) value);
		else if (name.equals("shortDescription"))
			descriptor.setShortDescription((String) value);
		else if (name.equals("expert"))
			descriptor.setExpert(((Boolean) value).booleanValue());
		else if (name.equals("hidden"))
			descriptor.setHidden(((Boolean) value).booleanValue());
		else if (name.equals("preferred"))
			descriptor.setPreferred(((Boolean) value).booleanValue());
		else if (name.equals("bound") && descriptor instanceof PropertyDescriptor)
			((PropertyDescriptor) descriptor).setBound(((Boolean) value).booleanValue());
		else if (name.equals("propertyEditorClass") && descriptor instanceof PropertyDescriptor)
			((PropertyDescriptor) descriptor).setPropertyEditorClass((Class) value);
		else if (name.equals("inDefaultEventSet") && descriptor instanceof EventSetDescriptor)
			((EventSetDescriptor) descriptor).setInDefaultEventSet(((Boolean) value).booleanValue());
		else
			descriptor.setValue(name, value);
	}
}
}
