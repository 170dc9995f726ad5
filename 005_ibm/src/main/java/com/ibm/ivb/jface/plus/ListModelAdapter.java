package com.ibm.ivb.jface.plus;

import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.IIndexedProperty;

import javax.swing.AbstractListModel;

/**
 * Extension to the AbstractListModel that can interface with the
 * model framework (it expects the model to raise model changed events
 * for the proper element).
 *
 */
public class ListModelAdapter extends AbstractListModel {
	private int lastSize;
	protected IIndexedProperty property;
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
public ListModelAdapter(IIndexedProperty p)
{
	property = p;
	lastSize = getSize ();
}

/**
 * Assume the element is the property for the list and the change
 * is a change to any of the properties beneath the specified element.
 *
 */
public void fireChange(IElement property, IElement property2)
{
	// The size is compared with the last known size to choose which event to fire. Each event
	// spans the whole list, not just the changed rows; for example, shrinking from 5 to 3 fires
	// removed 0..4.
	if (lastSize == getSize ())
		fireContentsChanged (this, 0, getSize () - 1);
	else if (lastSize > getSize ())
		fireIntervalRemoved (this, 0, lastSize - 1);
	else
		fireIntervalAdded (this, 0, getSize () - 1);
		
	lastSize = getSize ();
}

public Object getElementAt(int index)
{
	if (property != null)
		return property.elementAt (index);
	else
		return null;
}

public int getIndexOfChild(Object child)
{
	if (property != null)
		return property.indexOfElement ((IElement) child);
	else
		return -1;
}

public int getSize() {
	if (property != null)
		return property.getSize ();
	else
		return 0;
}
}
