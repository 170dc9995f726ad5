package com.ibm.ivf.ui.browser.interfaces;

public interface IFocusChangedListener {
	// Focus has changed to newFocus -- newFocus is not null.
	public void focusChanged(IViewer newFocus);
}
