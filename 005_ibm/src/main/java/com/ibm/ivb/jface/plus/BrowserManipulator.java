package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.BrowserFrame;
import com.ibm.ivf.ui.browser.interfaces.IElement;

/**
 * An interface you may implement to be notified when a browser is being
 * constructed.
 * <P>
 * You may also provide an implementation of this interface to enable you
 * to be notified when a new browser is about to open.  This will enable you
 * to dynamically construct a menu for the window.
 *
 */
public interface BrowserManipulator {

	/**
	 * This method is invoked when JavaPlus has created
	 * an initial browser - after all parts have been constructed or loaded and before
	 * the browser is opened.
	 */
	void browserCreated(BrowserFrame frame);

	/**
	 * This method is invoked when JavaPlus has created
	 * an browser - after all parts have been constructed or loaded and before
	 * the browser is opened.
	 */
	void browserOpening(BrowserFrame frame, IElement initialElement);

}
