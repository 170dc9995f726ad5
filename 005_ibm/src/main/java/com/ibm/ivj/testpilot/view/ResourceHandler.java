/*
 * Provides a handler whose resource name is the runtime class's package name, as ClassUtils
 * reports it, followed by .ResourceBundle. It also keeps one shared instance that is created
 * lazily.
 */
package com.ibm.ivj.testpilot.view;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.util.Locale;

public class ResourceHandler extends AbstractResourceHandler
{
	private static String copyright = "Licensed Material - Property of Acme " + //$NON-NLS-1$
										"Acme(R) VisualAge(R) for Java(TM), Version 3.5 " + //$NON-NLS-1$
										"(C) Copyright Acme Corp. 1997, 2000- " +
										"All Rights Reserved. " + //$NON-NLS-1$
										"US Government Users Restricted Rights - " + //$NON-NLS-1$
										"Use, duplication or disclosure restricted " + //$NON-NLS-1$
										"by GSA ADP Schedule Contract with Acme Corp.";
private java.util.ResourceBundle bundle;
private static ResourceHandler handler = null;

public ResourceHandler() 
{
}
/**
 *
 *	@param locale	java.util.Locale
 */
public ResourceHandler(Locale locale) 
{
	super(locale);
}
/**
 * Gets the ResourceHandler instance
 *
 * @return c.i.i.t.v.ResourceHandler
 */
public static ResourceHandler getHandler()
{
	// The first call builds the shared handler with the no-argument constructor, so no explicit
	// locale is passed to it. Later calls return that same object.
	if (handler == null)
		handler = new ResourceHandler();
		
	return handler;
}
/**
 *
 *	@return java.lang.String
 */
protected String getResourceName() 
{
	// getClass gives the runtime class, so a subclass in another package gets that package's name.
	// If ClassUtils returns com.ibm.ivj.testpilot.view, the result is
	// com.ibm.ivj.testpilot.view.ResourceBundle, the base class of the bundles beside this one.
	String basename = ClassUtils.getPackageNameFor(getClass());
	
	return basename + ".ResourceBundle";	//$NON-NLS-1$
}
}
