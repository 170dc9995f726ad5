/*
 * Locates the text bundles of this package for the view code. getResourceName derives the bundle
 * base name from the runtime class, and the constructors pass an optional Locale up to
 * AbstractResourceHandler. getHandler keeps one shared instance built with the default
 * constructor.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.util.Locale;

public class ResourceHandler extends AbstractResourceHandler {
    
	private static String copyright =
	"Licensed Material - Property of Example Corp "+
	"Example(R) VisualAge(R) for Java(TM), Version 3.5 "+
	"(C) Copyright Example Corp. 1997, 2000- "+
	"All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication or disclosure restricted by "+
	"GSA ADP Schedule Contract with Example Corp.";

    private java.util.ResourceBundle bundle;
    private static ResourceHandler handler = null;

	public ResourceHandler(){
		super();
	}

	public ResourceHandler(Locale locale){
		super(locale);
	}

	/**
	 * The first call creates the handler with the no-argument constructor, and later calls return
	 * that same object. Handlers made with a Locale are never stored here.
	 */
	public static ResourceHandler getHandler() {
		if(handler == null) handler = new ResourceHandler();
		return handler;
	}

	protected String getResourceName() {
	 	// Uses the runtime class, so a subclass passes its own class to ClassUtils.
	 	String packageName = ClassUtils.getPackageNameFor(this.getClass());
		// For a package name p the result is p + ".ResourceBundle". That is the base name that the
		// ResourceBundle_ko, _pt, _zh and _zh_TW classes extend with locale suffixes.
		return packageName+".ResourceBundle";
	}
}
