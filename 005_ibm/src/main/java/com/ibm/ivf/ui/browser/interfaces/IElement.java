package com.ibm.ivf.ui.browser.interfaces;

import javax.swing.ImageIcon;

public interface IElement {
	// Return the application domain for this element
	public IDomainModel 		getDomain();

	// Return the icon for this element
	public ImageIcon	 		getIcon();

	// Return the name of this element
	public String 				getName();

	// Return the property identified by name
	// Return null if the property cannot be found
	public IProperty 			getProperty(String name);

	// Return the type of this element
	public String 				getType();

	// Return true if the property identified by name exists
	public boolean 				hasProperty(String name);

	// Return true if this element has been deleted from the domain
	public boolean 				isDeleted();

	/**
	 * Sets the property identified by name; an implementation may refuse the change by throwing
	 * SetPropertyVetoException.
	 */
	public void					setProperty(String name, IProperty property) throws SetPropertyVetoException;
}
