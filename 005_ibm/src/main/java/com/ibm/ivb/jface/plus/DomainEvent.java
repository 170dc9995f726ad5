package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.AbstractModel;
import com.ibm.ivb.jface.LinkEvent;
import com.ibm.ivf.ui.browser.interfaces.IElement;

/**
 * Change notification for the branched tool tree model. Event indicates
 * that some part of the tree, either a structural relationship (an IELement item or a Property
 * name) has changed.
 * <p>
 */
public class DomainEvent extends LinkEvent
{
	private IElement child;
	private String propertyName;
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
/**
 * Construct a change notification for the given parent element, property
 * name and child element.
 *
 */
public DomainEvent(AbstractModel source, IElement parent, String propertyName,IElement child)
{
	// The parent element is stored as the event's item and is returned by getParent.
	super(source, 4, parent);
	this.child = child;
	this.propertyName = propertyName;
}

/**
 * Get the added item in the model or null
 */
public IElement getChild()
{
	return child;
}

/**
 * Get the parent item in the model. If item is null, everything relative to the
 * DataLinkListener has changed.
 */
public IElement getParent()
{
	// A null parent means everything under the listener has changed, as with the event fired by
	// stopBatchChanges.
	return (IElement) getItem ();
}

/**
 * Get the property name that was effected, or null if all named properties
 * are affected.
 *
 */
public String getPropertyName()
{
	return propertyName;
}
}
