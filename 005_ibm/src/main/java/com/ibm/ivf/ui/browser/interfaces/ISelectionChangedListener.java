package com.ibm.ivf.ui.browser.interfaces;

public interface ISelectionChangedListener {
	// Selection has changed to newSelection -- newSelection is not null.
	public void selectionChanged(ISelection newSelection);
}
