package com.ibm.db.selector;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * What the BeanInfos of all selectors describe alike: the property change events, the Select
 * the cells are picked from, and the typed read-only values of the first picked cell.
 */
public class SelectorBeanInfoSupport extends SimpleBeanInfo {
	private static final String[] TYPED = {"boolean", "byte", "short", "int", "long", "float", "double",
		"bigInteger", "bigDecimal", "date", "time", "timestamp", "byteArray", "string", "object"};

/**
 * The bean's own event sets and its property change events.
 */
protected EventSetDescriptor[] getEventSetDescriptors(Class beanClass, EventSetDescriptor[] own) throws IntrospectionException, NoSuchMethodException {
	EventSetDescriptor[] all = new EventSetDescriptor[own.length + 1];
	System.arraycopy(own, 0, all, 0, own.length);
	all[own.length] = new EventSetDescriptor(beanClass, "propertyChange", java.beans.PropertyChangeListener.class, "propertyChange");
	return all;
}
/**
 * The bean's own properties, the Select and the typed values.
 */
protected PropertyDescriptor[] getPropertyDescriptors(Class beanClass, PropertyDescriptor[] own) throws IntrospectionException {
	PropertyDescriptor[] common = commonPropertyDescriptors(beanClass);
	PropertyDescriptor[] all = new PropertyDescriptor[own.length + common.length];
	System.arraycopy(own, 0, all, 0, own.length);
	System.arraycopy(common, 0, all, own.length, common.length);
	return all;
}
PropertyDescriptor[] commonPropertyDescriptors(Class beanClass) throws IntrospectionException {
	PropertyDescriptor[] common = new PropertyDescriptor[TYPED.length + 1];
	common[0] = new PropertyDescriptor("select", beanClass);
	common[0].setBound(true);
	common[0].setValue("preferred", Boolean.TRUE);
	for (int i = 0; i < TYPED.length; i++) {
		String getter = "get" + Character.toUpperCase(TYPED[i].charAt(0)) + TYPED[i].substring(1);
		common[i + 1] = new PropertyDescriptor(TYPED[i], beanClass, getter, null);
		common[i + 1].setBound(true);
	}
	return common;
}
}
