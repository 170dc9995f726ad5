package com.ibm.ivf.ui.browser.interfaces;

public interface IDomainChangedListener {
	// property of selectedElement changed; element is the element concerned, or null
	public void domainChanged(IElement selectedElement, String property, IElement element);
}
