/*
 * Answers every BeanInfo query from values fixed at construction. The arrays are kept and returned
 * as given, so changes a caller makes to them show through.
 */
package com.ibm.uvm.abt.edit;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * A BeanInfo made of the descriptors it is given; an index of -1 means no default event or
 * property.
 */
public class GenericBeanInfo extends SimpleBeanInfo {
	private BeanDescriptor beanDescriptor;
	private EventSetDescriptor[] events;
	/**
	 * Index into events of the default event set, or -1 for none.
	 */
	private int defaultEvent;
	private PropertyDescriptor[] properties;
	/**
	 * Index into properties of the default property, or -1 for none.
	 */
	private int defaultProperty;
	private MethodDescriptor[] methods;

/**
 * The indices are not checked against the array lengths.
 */
public GenericBeanInfo(BeanDescriptor beanDescriptor, EventSetDescriptor[] events, int defaultEvent, PropertyDescriptor[] properties, int defaultProperty, MethodDescriptor[] methods) {
	this.beanDescriptor = beanDescriptor;
	this.events = events;
	this.defaultEvent = defaultEvent;
	this.properties = properties;
	this.defaultProperty = defaultProperty;
	this.methods = methods;
}
public BeanDescriptor getBeanDescriptor() {
	return beanDescriptor;
}
public int getDefaultEventIndex() {
	return defaultEvent;
}
public int getDefaultPropertyIndex() {
	return defaultProperty;
}
public EventSetDescriptor[] getEventSetDescriptors() {
	return events;
}
public MethodDescriptor[] getMethodDescriptors() {
	return methods;
}
public PropertyDescriptor[] getPropertyDescriptors() {
	return properties;
}
}
