package com.ibm.uvm.abt.edit;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * A property served by generic accessors that take the discriminator as their first argument:
 * the value is getter(discriminator), and it is set with setter(discriminator, value). So one
 * pair such as getColumnValue(String) and setColumnValue(String, Object) serves many properties.
 */
public class DiscriminatedPropertyDescriptor extends PropertyDescriptor {
	private Method getter;
	private Method setter;
	private String discriminator;

public DiscriminatedPropertyDescriptor(String propertyName, Method getter, Method setter) throws IntrospectionException {
	super(propertyName, null, null);
	if (getter != null && getter.getParameterTypes().length != 1 || setter != null && setter.getParameterTypes().length != 2)
		throw new IntrospectionException("Discriminated accessors of " + propertyName + " take the discriminator first");
	this.getter = getter;
	this.setter = setter;
}
public String getDiscriminator() {
	return discriminator;
}
public Class<?> getPropertyType() {
	return getter != null ? getter.getReturnType() : setter != null ? setter.getParameterTypes()[1] : null;
}
public Method getReadMethod() {
	return getter;
}
public Method getWriteMethod() {
	return setter;
}
public void setDiscriminator(String discriminator) {
	this.discriminator = discriminator;
}
}
