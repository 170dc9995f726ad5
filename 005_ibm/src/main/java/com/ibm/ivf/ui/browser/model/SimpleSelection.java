package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivj.ui.wizards.util.Assert;

import java.util.Vector;

/**
* A convenience for multi-element selections
*/
public class SimpleSelection extends DefaultSelection {
	protected Vector 		fElements;
	
	/**
	* Constructor for the empty selection.
	*/
	public SimpleSelection() {
	}
	/**
	* Constructor for an array of selections. Assert illegal.
	*/
	public SimpleSelection(IElement[] elements) {
		Assert.isNotNull(elements);
		fElements = new Vector();
		for (int i=0; i < elements.length; i++) {
			fElements.addElement(elements[i]);
		}
	}
	/**
	* Constructor for a single element selection. Assert illegal.
	*/
	public SimpleSelection(IElement element) {
		Assert.isNotNull(element);
		fElements = new Vector();
		fElements.addElement(element);
	}
	/**
	* Constructor for a multi-element selection.
	* Assert bad parameters.
	*/
	public SimpleSelection(Vector elements) {
		Assert.isNotNull(elements);
		// The caller's vector is kept as it is, with no copy, and convertToElements hands that
		// same vector back.
		fElements = elements;
	}
	public IElement convertToElement() {
		// Returns an element only when exactly one is selected; an empty or multiple selection
		// gives null.
		if (getElementCount() == 1) {
			return (IElement)fElements.elementAt(0);
		} else {
			return null;
		}
	}
	public Vector convertToElements() {
		return fElements;
	}
	
	public int getElementCount() {
		// fElements is null only for a selection made with the no-argument constructor, and that
		// counts as zero elements.
		if (fElements != null)
			return fElements.size();
		else
			return 0;
	}
}
