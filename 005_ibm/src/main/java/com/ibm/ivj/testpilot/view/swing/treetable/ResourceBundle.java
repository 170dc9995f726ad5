/*
 * Supplies the default tree-table labels for the keys NAME and VALUE, the bundle the standard
 * lookup falls back to when no locale variant matches.
 */
package com.ibm.ivj.testpilot.view.swing.treetable;

import java.util.ListResourceBundle;

/**
 * Default strings for the tree table.
 */
public class ResourceBundle extends ListResourceBundle {
  
  private static String copyright =
    "Licensed Material - Property of Acme " +
    "Acme(R) VisualAge(R) for Java(TM), Version 3.5 " +
    "(C) Copyright Acme Inc. 1997, 2000- " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Acme Inc.";
 
  /** Strings */
  static final Object[][] contents= { 
    {"NAME", "Name"},
    {"VALUE", "Value"},
  };

  /**
   * Returns the shared static array itself, so changing it changes every later lookup.
   */
  protected Object[][] getContents() {
    return contents;
  }

}
