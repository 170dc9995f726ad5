/*
 * Supplies the bundle base name to AbstractResourceHandler and keeps one lazily created shared
 * instance. getResourceName builds the name from the runtime class's package plus
 * ".ResourceBundle", which matches the ResourceBundle classes in this package.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.Locale;

public class ResourceHandler extends com.ibm.ivj.testpilot.utils.AbstractResourceHandler {

private static String copyright = "Licensed Material - Property of Example " +
                                  "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
                                  "(C) Copyright Example Corp. 1997, 2000-"            + 
                                  " All Rights Reserved. "                         +
                                  "US Government Users Restricted Rights - "       + 
                                  "Use, duplication or disclosure restricted by "  +
                                  "GSA ADP Schedule Contract with Example Corp."       ; 
    
private java.util.ResourceBundle bundle;

/**
 * The shared instance: created on the first getHandler call and returned on every later call.
 */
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
 * @return com.ibm.ivj.testpilot.utils.ResourceHandler
 */
public static ResourceHandler getHandler() {

    if (handler == null) {
        // Built with the no-argument constructor, so the shared instance never receives a caller's
        // locale.
        handler = new ResourceHandler();
    }
    
    return handler;
}
/**
 * @return java.lang.String
 */
protected String getResourceName() {

    // this.getClass() is the runtime class, so a subclass resolves against its own package.
    String pkgName = ClassUtils.getPackageNameFor(this.getClass());
    
    // For package name p the result is p followed by ".ResourceBundle"; a null name becomes
    // "null.ResourceBundle" through String.valueOf.
    return new StringBuffer(String.valueOf(pkgName)).append(".ResourceBundle").toString();
}
}
