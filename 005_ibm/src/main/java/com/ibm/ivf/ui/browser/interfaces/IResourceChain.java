/*
 * Gives Anything configuration for a requester, or for a named section with a read-only flag, and
 * also supplies a resource class.
 */
package com.ibm.ivf.ui.browser.interfaces;

import com.ibm.ivf.ui.browser.util.Anything;

public interface IResourceChain {
	public static final String 	SYSTEM_PREFERENCES = "SYSTEM_PREFERENCES";
	public static final String 	USER_PREFERENCES   = "USER_PREFERENCES";

	public Anything 			getConfiguration(String requester); 
	public Anything 			getFromSection(String section, String requester, boolean readOnlyFlag);
	public Class   				getResource();
}
