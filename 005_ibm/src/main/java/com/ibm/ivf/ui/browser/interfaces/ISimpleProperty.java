package com.ibm.ivf.ui.browser.interfaces;

import javax.swing.ImageIcon;

public interface ISimpleProperty extends IProperty {
	// Return a Timestamp that indicates when the property changed
	public long 			getPseudoTimestamp(); 

	// convert this property to a boolean
	public boolean			toBoolean();

	// convert this property to a IElement
	public IElement 		toElement();

	// convert this property to a ImageIcon
	public ImageIcon 		toIcon();
	// convert this property to a int
	public int				toInt();

	//convert this property to a generic object
	public Object    		toObject();

	// return the string representation of this property
	public String			toString();
}
