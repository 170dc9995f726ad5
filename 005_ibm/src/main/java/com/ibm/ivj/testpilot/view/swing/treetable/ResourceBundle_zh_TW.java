/*
 * Supplies Traditional Chinese tree-table labels as Unicode escapes. For a zh_TW locale the
 * standard lookup tries this class first, then the plain _zh bundle, then the default one.
 */
package com.ibm.ivj.testpilot.view.swing.treetable;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese strings for the tree table.
 */
public class ResourceBundle_zh_TW extends ListResourceBundle {
  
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
    {"NAME", "\u540d\u7a31"},
    {"VALUE", "\u503c"},
  };

  /**
   * Returns the shared static array, and because both keys are present the _zh parent is not
   * consulted for them.
   */
  protected Object[][] getContents() {
    return contents;
  }

}
