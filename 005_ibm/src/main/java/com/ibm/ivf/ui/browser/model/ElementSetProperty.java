package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivj.ui.wizards.util.Assert;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A changeable, ordered set of elements that remembers whether it has been reset.
 */
public class ElementSetProperty extends IndexedProperty {
	protected Vector	 fElements;
	private boolean isReset = false;
	
	/**
	* Create an empty ElementSetProperty
	*/
	
	public ElementSetProperty() {
		super();
		fElements = new Vector();
	}
	/**
	* Create an ElementSetProperty which contains all elements in an
	* enumeration of elements. If some non-elements exist in enumeration then
	* they are skipped.
	*/
	public ElementSetProperty(Enumeration elements) {
		super();
		fElements = new Vector();
		Object obj = null;
		while (elements.hasMoreElements()) {
			obj = elements.nextElement();
			if (obj instanceof IElement)
				fElements.addElement((IElement)obj);
		}
	}
	/**
	* Create a ElementSetProperty with children elements contained in the Vector
	*/
	public ElementSetProperty(Vector elChildren) {
		super();
		Assert.isNotNull(elChildren);
		// The caller's vector is kept as it is, with no copy, so later changes by either side are
		// shared.
		fElements = elChildren;
	}
	public void activate() {
		// Clears the reset flag without changing the contents.
		isReset = false;
	}
	/**
	* Add element to the end of the set of elements in this property
	*/
	public void add(IElement el) {
		fElements.addElement(el);
		isReset=false;
	}
	/**
	* Return the element at index
	*/
	public IElement elementAt(int index) {
		return (IElement)fElements.elementAt(index);
	}
	/**
	* Get the number of elements in this property
	*/
	public int getSize() {
		return fElements.size();
	}
	/**
	* @see IIndexedProperty.indexOfElement
	*/
	public int indexOfElement(IElement e) {
		return fElements.indexOf(e);
	}
	/**
	* Insert the specified element at index.
	*/
	public void insertAt(IElement e, int index) {
		fElements.insertElementAt(e,index);
		isReset=false;
	}
	// True after reset() until an element is added or the property is activated again
	public boolean isReset() {
		return isReset;
	}
	/**
	* Remove the element from the property
	*/
	public void remove(IElement e) {
		// Removing an element leaves the reset flag as it is, unlike add and insertAt.
		fElements.removeElement(e);
	}
	public void reset() {
		// Empties the list in place, so a vector passed to the constructor is emptied as well.
		if (fElements != null) fElements.setSize(0);
		isReset =true;
	}
}
