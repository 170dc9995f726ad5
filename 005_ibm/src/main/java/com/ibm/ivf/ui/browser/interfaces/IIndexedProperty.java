package com.ibm.ivf.ui.browser.interfaces;

public interface IIndexedProperty extends IProperty {
	// Return the element at index
	public IElement	 	elementAt(int index);

	// Return the number of elements in this property
	public int			getSize();

	// Return the index of the specified Element, otherwise return -1 if it is not found.
	public int			indexOfElement(IElement element);
}
