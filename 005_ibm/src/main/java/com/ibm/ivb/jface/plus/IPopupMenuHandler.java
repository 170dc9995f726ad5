package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.Action;
import com.ibm.ivb.jface.MenuData;
import com.ibm.ivf.ui.browser.interfaces.ISelection;

/**
 * IPopupMenuHandler is invoked by the AbstractElementPropertyTool to obtain
 * the proper menu for a given selection.
 * <p>
 *
 */
public interface IPopupMenuHandler {
	/**
	 * Element property names read by DefaultPopupMenuHandler.
	 */
	static final String	P_OPEN_ACTION			= "JFacePlusOpenAction";
	static final String	P_POPUP_CONTRIBUTION	= "JFacePlusPopupContribution";
/**
 * Get the menu to display for the given selection.
 * @param selection ISelection
 * @return MenuData
 */
public MenuData getMenuFor(ISelection selection);
/**
 * Get the Open action to invoke for the given selection.
 * @param selection ISelection
 * @return Action
 */
public Action getOpenActionFor(ISelection selection);
}
