package com.ibm.ivj.testpilot.control;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

/**
 * Handler for the localized strings of the control package.
 */
public class ResourceHandler extends AbstractResourceHandler {
	private static ResourceHandler handler = null;
/**
 * Returns the shared handler, creating it on first use.
 */
public static ResourceHandler getHandler() {
	if (handler == null)
		handler = new ResourceHandler();
	return handler;
}
protected String getResourceName() {
	return ClassUtils.getPackageNameFor(getClass()) + ".ResourceBundle";
}
}
