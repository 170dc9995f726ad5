package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Action;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivf.ui.browser.interfaces.IElement;

/**
 * Action that reports the deletion of an element.
 */
public class DeleteAction
	extends Action
{
	IElement element;
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
/**
 * Construct the action for the given tool and element.
 * @param tool Tool
 * @param element IElement
 */
public DeleteAction(Tool tool, IElement element)
{
	// Initilaize
	setTool(tool);
		this.element = element;
}

/**
 * Creates the action without a tool.
 */
public DeleteAction(IElement element)
{
	this(null, element);
}

/**
 * Perform action.
 */
public synchronized void run ()
{
	// Only reports the deletion; throws NullPointerException if the element is null.
	System.out.println("Deleted: " + element.getName());
}
}
