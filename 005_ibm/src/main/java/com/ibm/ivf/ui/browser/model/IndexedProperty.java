package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IIndexedProperty;
import com.ibm.ivf.ui.browser.interfaces.ISimpleProperty;

/**
* This class is the mirror image of SimpleProperty. It collects a set of methods
* which are used to manipulate collections of elements. A collection is a list of
* many Elements, most domains have at least one collection of elements per Element.
* This collection may contain zero size, in which case it may not really be logically
* named a collection. Elements are manipulated through their ordinal ranking.
*
*/

public abstract class IndexedProperty implements IIndexedProperty {
	/**
	* Find an Element by name, if it is present in this IndexedProperty
	*/
	public IElement find(String name) {
		for (int i=0; i<getSize(); i++) {
			IElement elem = elementAt(i);
			// Elements with a null name are skipped.
			if (elem.getName() != null && elem.getName().equals(name))
				return elem;
		}
		return null;
	}
	/**
	* Get the index of the element, in this collection, -1 if it is not found
	*/
	public int indexOfElement(IElement el) {
		for (int i=0; i<getSize(); i++) {
			// Compares elements with equals, so two distinct objects that are equal count as the
			// same element.
			if (elementAt(i).equals(el))
				return i;
		}
		return -1;
	}
	/**
	* IndexedProperty is a IIndexedProperty
	*/
	public IIndexedProperty toIndexedProperty() {
		return this;
	}
	/**
	*IndexedProperty is NOT a SimpleProperty
	*/
	public ISimpleProperty toSimpleProperty() {
		return null;
	}

	/**
	 * Subclasses supply storage through these two methods, and find and indexOfElement are built
	 * on them.
	 */
	public abstract IElement elementAt(int index);
	public abstract int getSize();
}
