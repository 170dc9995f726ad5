package com.ibm.ivf.ui.browser.interfaces;

import java.util.Vector;

public interface ISelection {
	// Return an IElement that is the first element of this Selection
	public IElement 		convertToElement();

	// Return a Vector of IElements that corresponds with this Selection
	public Vector 			convertToElements();

	// Return the number of elements in this Selection
	public int 				getElementCount();

	// Return true if this selection is empty (contains no elements)
	public boolean 			isEmpty();
}
