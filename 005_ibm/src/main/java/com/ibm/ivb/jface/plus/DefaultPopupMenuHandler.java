package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Action;
import com.ibm.ivb.jface.MenuData;
import com.ibm.ivf.ui.browser.interfaces.IElement;
import com.ibm.ivf.ui.browser.interfaces.ISelection;
import com.ibm.ivf.ui.browser.model.SimpleProperty;

/**
 * DefaultPopupMenuHandler is an IPopupMenuHandler used by the
 * AbstractElementPropertyTool. You may extend this class
 * or implement the IPopupMenuHandler interface to provide your
 * own popup menu functionality.
 * <p>
 *
 */
public class DefaultPopupMenuHandler implements IPopupMenuHandler {
	private static final String	fgIBMCopyright	= "(c) Copyright Example Vendor 1998";
/**
 * Get the menu to display for the given selection.
 * @param selection ISelection
 * @return MenuData
 */
public MenuData getMenuFor(ISelection selection) {
	// Bail if we have the wrong number of elements in the selection
	if ((selection == null) || (selection.getElementCount() != 1)) {
		return null;
	}
	
	// Get the property containing the menu data
	IElement element = selection.convertToElement();
	// The menu is carried as a property of the element itself; the cast requires it to be a
	// SimpleProperty holding a MenuData.
	SimpleProperty property = (SimpleProperty )element.getProperty(P_POPUP_CONTRIBUTION);
	
	// Bail if property no value
	if (property == null) 
		return null;
	
	// Return the menu data
	return (MenuData )property.toObject();
}
/**
 * Get the Open action to invoke for the given selection.
 * @param selection ISelection
 * @return Action
 */
public Action getOpenActionFor(ISelection selection) {
	// Bail if we have the wrong number of elements in the selection
	if ((selection == null) || (selection.getElementCount() != 1)) {
		return null;
	}
	
	// Get the property containing the open action
	IElement element = selection.convertToElement();
	// Same lookup as getMenuFor, but for the property that holds an Action.
	SimpleProperty property = (SimpleProperty )element.getProperty(P_OPEN_ACTION);
	
	// Bail if property no value
	if (property == null) 
		return null;
	
	// Return the open action
	return (Action )property.toObject();
}
}
