package com.ibm.ivj.testpilot.view.desktop.swing;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.util.Locale;

/**
 * A resource handler for this package
 */
public class ResourceHandler extends AbstractResourceHandler {

private static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 




	private java.util.ResourceBundle bundle;
	private static ResourceHandler handler = null;
	
	public ResourceHandler() {
		super();
	}
	
	public ResourceHandler(Locale locale) {
		super(locale);
	}
	    
    /**
     * Obtain an instance of this class
     */
    public static ResourceHandler getHandler() {
    		// Created on first call with the no-argument constructor, and later calls return that
    		// same instance. A handler for another locale needs the Locale constructor.
    		if (handler == null)
    			handler = new ResourceHandler();
        return handler;
    }

    /**
     * Obtain the name of resource bundle containing the resources
     * for this package
     * @return a bundle name
     */
    protected String getResourceName() {
    	// Uses getClass(), so a subclass resolves the bundle in its own package. Here the result
    	// is this package plus ".ResourceBundle", the base name that the locale classes extend
    	// with suffixes such as _de or _zh_TW.
    	String packageName = ClassUtils.getPackageNameFor(getClass());
        return packageName + ".ResourceBundle";
    }

}
