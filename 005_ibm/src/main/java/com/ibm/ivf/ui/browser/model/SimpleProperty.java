package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IIndexedProperty;
import com.ibm.ivf.ui.browser.interfaces.ISimpleProperty;

import javax.swing.ImageIcon;

/**
* SimpleProperty can container any type of object. An element is typically composed of any
* number of SimpleProperty's.
*/
public class SimpleProperty implements ISimpleProperty {
	protected Object fObject;
	/**
	* Create a SimpleProperty which contains an int
	*/
	public SimpleProperty(int i) {
		super();
		// The int is boxed so that toInt can detect it with instanceof Integer.
		fObject = new Integer(i);
	}
	/**
	* Create a SimpleProperty which contains an element
	*/
	public SimpleProperty(IElement el) {
		super();
		fObject = el;
	}
	/**
	* Create a SimpleProperty which contains a general object
	*/
	public SimpleProperty(Object obj) {
		super();
		fObject = obj;
	}
	/**
	* Create a SimpleProperty which contains a string
	*/
	public SimpleProperty(String str) {
		super();
		fObject = str;
	}
	/**
	* Create a SimpleProperty which contains a general icon
	*/
	public SimpleProperty(ImageIcon i) {
		super();
		fObject = i;
	}
	/**
	* Create a SimpleProperty which contains a boolean
	*/
	public SimpleProperty(boolean b) {
		super();
		fObject = new Boolean(b);
	}
	/**
	* Check for equality to another SimpleProperty
	*/
	public boolean equals(Object anotherObject) {
		if(anotherObject == null){
			return false;
		}
			
		if (anotherObject instanceof SimpleProperty){
			SimpleProperty s = (SimpleProperty)anotherObject;
			// A property holding null is never equal to anything, not even another property
			// holding null, which is unusual for equals.
			if(fObject == null || s.fObject == null){
				return false;
			}
			else{
				// Equality is decided by the wrapped values, not by which SimpleProperty holds
				// them.
				return fObject.equals(s.fObject);
			}
		}
		return false;
	}
	/**
	* All SimpleProperty does not gather a fTimestamp, all time is 0 for these objects.
	*/
	public long getPseudoTimestamp() {
		// Always 0, so a timestamp comparison never shows a simple property as changed.
		return 0L;
	}
	/**
	* Convert this property to a boolean, false if this wasn't an boolean
	*/
	public boolean toBoolean() {
		// Only a Boolean is converted; the string "true" still gives false.
		if (fObject instanceof Boolean)
			return ((Boolean)fObject).booleanValue();
		else
			return false;
	}
	/**
	* Convert this property to an Element, null if this wasn't an Element
	*/
	public IElement toElement() {
		if (fObject instanceof IElement)
			return (IElement)fObject;
		else
			return null;
	}
	/**
	* Return an icon, null if it wasn't an icon
	*/
	public ImageIcon toIcon() {
		if (fObject instanceof ImageIcon)
			return (ImageIcon)fObject;
		else
			return null;
	}
	/**
	* SimpleProperty is not an IndexedProperty
	*/
	public IIndexedProperty toIndexedProperty() {
		return null;
	}
	/**
	* Return an int, 0 if not an int
	*/
	public int toInt() {
		// Only an Integer is converted; a string such as "5" gives 0, and so does a stored 0.
		if(fObject instanceof Integer){
			return  ((Integer)fObject).intValue();
		}
		return 0;
	}
	
	
	/**
	* Convert this property to a generic object
	*/
	public Object toObject() {
		return fObject;
	}
	/**
	* SimpleProperty is an SimpleProperty
	*/
	public ISimpleProperty toSimpleProperty() {
		return this;
	}
	/**
	* Get a string representation of this object
	*/
	public String toString() {
		// Never returns null, so getName and getType give "<null>" rather than null when a field
		// is null.
		if (fObject != null)
			return fObject.toString();
		else
			return ("<null>");
	}
}
