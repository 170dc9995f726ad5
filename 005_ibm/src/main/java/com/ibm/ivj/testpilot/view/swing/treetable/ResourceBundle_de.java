/*
 * Supplies German tree-table labels for NAME and VALUE, and the _de suffix lets the standard
 * lookup choose it for German locales.
 */
package com.ibm.ivj.testpilot.view.swing.treetable;

import java.util.ListResourceBundle;

/**
 * German strings for the tree table.
 */
public class ResourceBundle_de extends ListResourceBundle {
  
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
    {"VALUE", "Wert"},
  };

  /**
   * Returns the shared static array, and because both base keys are present no label falls through
   * to the parent.
   */
  protected Object[][] getContents() {
    return contents;
  }

}
