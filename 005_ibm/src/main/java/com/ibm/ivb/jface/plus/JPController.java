package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Tool;
import com.ibm.ivf.ui.browser.interfaces.IElement;

public abstract class JPController extends Tool  {
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public JPController() {
	super();
}
/**
 * Called when the domain changes; subclasses override to react.
 */
public void domainChanged(IElement element, String property, IElement child) {}
/**
 * Forward domain events to domainChanged().
 */
public final void handleLinkEvent(DomainEvent e) {
	// Final so that subclasses react through domainChanged instead of replacing this forwarding.
	domainChanged(e.getParent(), e.getPropertyName(), e.getChild());
}

/**
 * Package-private hook called by JPPartsFactory after the controller is created.
 */
void internalToolInstalled() {}
}
