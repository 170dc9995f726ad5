package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.LinkEvent;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.model.IBasicProperties;

import javax.swing.Icon;
import javax.swing.RootPaneContainer;

/**
 * Generic linkage of tools and JFacePlus infrastructure.  At this time, 
 * only sets the frontal name and image fields.
 */
public class ElementEvent extends LinkEvent implements IBasicProperties
{
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public ElementEvent(Tool source,IElement element)
{
	// The name and icon are copied here, but the getters below read them from the element each
	// time.
	super (source, 1, "", element);
	name = element.getName();
	setIcon(element.getIcon());
}

public ElementEvent(RootPaneContainer source,IElement element)
{
	super (source);
	name = element.getName();
	setIcon (element.getIcon ());
	// This constructor does not pass the element to super, so the item is set directly.
	this.item = element;
}

public IElement getElement()
{
	return (IElement) getItem ();
}

public Icon getIcon()
{
	return getElement ().getIcon ();
}

public String getName()
{
	return getElement ().getName ();
}

/**
 * An object in the link is considered valid if it is not marked as
 * deleted.  Extensions that override this routine should also include
 * a check for super.isValid ().
 */
public boolean isValid()
{
	// Deleted elements invalidate the event.
	if (getElement().isDeleted())
		return false;
	else
		return true;
}
}
