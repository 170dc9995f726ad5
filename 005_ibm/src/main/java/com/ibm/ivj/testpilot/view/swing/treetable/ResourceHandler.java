/*
 * Gives the tree table a resource handler whose bundle base name is built from its own package
 * plus ResourceBundle, so it resolves to the bundle classes beside it. getHandler creates one
 * shared instance on first use. The two constructors pass straight through to the abstract
 * handler, with or without an explicit Locale.
 */
package com.ibm.ivj.testpilot.view.swing.treetable;

import com.ibm.ivj.testpilot.utils.AbstractResourceHandler;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.util.Locale;

/**
 * Resource handler for the tree table strings.
 */
public class ResourceHandler extends AbstractResourceHandler {

      private static String copyright =
        "Licensed Material - Property of Acme " +
        "Acme(R) VisualAge(R) for Java(TM), Version 3.5 " +
        "(C) Copyright Acme Inc. 1997, 2000- " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Inc.";

      private java.util.ResourceBundle bundle;

      /**
       * Holds the singleton resource handler.
       */
      private static ResourceHandler handler = null;

      public ResourceHandler() {
          super();
      }

      public ResourceHandler(Locale locale) {
          super(locale);
      }

/**
 * Returns the shared handler, creating it on first use.
 */
public static ResourceHandler getHandler() {
  // The shared instance is always built with the no-argument constructor, never the Locale one.
  if (handler == null) {
    handler = new ResourceHandler();
  }
  return handler;
}
  
    /*
     * @see AbstractResourceHandler#getResourceName()
     */
    protected String getResourceName() {
        // Uses the runtime class rather than a class literal, so a subclass gets a name built from
        // whatever getPackageNameFor returns for its own class.
        String packageName =
            ClassUtils.getPackageNameFor(getClass());
        return packageName + ".ResourceBundle";
    }

}
