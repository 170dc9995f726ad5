package com.ibm.ivj.testpilot.model;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.util.Locale;

/**
* Handler for getting localized Strings.
*/
public class
ResourceHandler extends AbstractResourceHandler  {
			private static String copyright =  "Licensed Material - Property of Acme Acme(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Acme Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
			/**
			 * Qualified because this package's ResourceBundle class hides
			 * java.util.ResourceBundle.
			 */
			private java.util.ResourceBundle bundle;
			private static ResourceHandler handler = null;

public ResourceHandler() {
	super();
}
/**
 * @param locale java.util.Locale
 */
public ResourceHandler(Locale locale) {
	super(locale);
}
/**
 * Returns the shared handler, creating it on first use.
 *
 * @return com.ibm.ivj.testpilot.model.ResourceHandler
 */
public static ResourceHandler getHandler()	{
	// Built once with the default constructor; handlers made with a Locale are never stored here.
	if (handler == null)
		handler = new ResourceHandler();
	return handler;
}
/**
 * Returns the base name of the resource bundle in this package.
 *
 * @return java.lang.String
 */
protected String getResourceName()	{
	// Uses the runtime class, so a subclass in another package names its own package's
	// ResourceBundle.
	String pkgName = ClassUtils.getPackageNameFor(getClass());
	return pkgName + ".ResourceBundle";
}
}
