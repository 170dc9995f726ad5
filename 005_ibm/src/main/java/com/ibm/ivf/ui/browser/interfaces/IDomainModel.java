package com.ibm.ivf.ui.browser.interfaces;

import javax.swing.ImageIcon;

/**
 * The domain that elements belong to: their root, their icons by type, and the
 * change notifications sent when a property of an element changes.
 */
public interface IDomainModel {
	// tell the listeners that property of selectedElement changed
	public void			fireDomainChanged(IElement selectedElement, String property);
	// the icon shown for elements of the given type
	public ImageIcon	getIcon(String type);
	public IElement		getRootElement();
	public String		mapToBrowserType(IElement element);
}
