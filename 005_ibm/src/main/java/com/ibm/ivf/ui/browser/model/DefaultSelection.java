package com.ibm.ivf.ui.browser.model;

import com.ibm.ivf.ui.browser.interfaces.ISelection;

/**
* The base of selections: a selection is empty when it holds no element.
*/
public abstract class DefaultSelection implements ISelection {
	public boolean isEmpty() {
		return getElementCount() == 0;
	}
}
