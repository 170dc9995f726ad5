/*
 * Configures an object from an Anything and holds a type string that can be read and set.
 */
package com.ibm.ivf.ui.browser.interfaces;

import com.ibm.ivf.ui.browser.util.Anything;

public interface ILoadable {
	
	public void config(Anything configuration);
	
	public String getType();

	public void setType(String type);

}
