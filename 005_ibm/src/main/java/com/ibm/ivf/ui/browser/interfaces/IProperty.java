package com.ibm.ivf.ui.browser.interfaces;

/**
 * A property of an element: either a simple property or an indexed one.
 */
public interface IProperty {
	// this property as a simple property, null if it is indexed
	public ISimpleProperty	toSimpleProperty();
	// this property as an indexed property, null if it is simple
	public IIndexedProperty	toIndexedProperty();
	// return the string representation of this property
	public String			toString();
}
