package com.ibm.ivf.ui.browser.model;

/**
* This class merely declares strings that are used for particular properties across the entire domain.
* All elements should try and get these properties if possible.
*/
public interface IBasicProperties {
	/**
	 * Property names shared across all domains; getProperty matches them with equals, so the
	 * spelling must be exact.
	 */
	public final static String	P_TYPE		= "type";
	public final static String	P_NAME		= "name";
	public final static String	P_ICON		= "icon";
	public final static String	P_CHILDREN	= "children";
	public final static String	P_MEMBERS	= "members";	
}
