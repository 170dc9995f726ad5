/*
 * Supplies Portuguese tree-table labels for NAME and VALUE, which the standard lookup picks for
 * Portuguese locales through the _pt suffix.
 */
package com.ibm.ivj.testpilot.view.swing.treetable;

import java.util.ListResourceBundle;

/**
 * Portuguese strings for the tree table.
 */
public class ResourceBundle_pt extends ListResourceBundle {
  
  private static String copyright =
    "Materiais Licenciados - Propriedade da Acme" +
    "Acme(R) VisualAge(R) para Java(TM), Vers\u00e3o 3.0 " +
    "(C) Copyright Acme Inc. 1997, 1999 - Todos os Direitos Reservados." +
    "Direitos Restritos aos Usu\u00e1rios do Governo dos Estados Unidos - Utiliza\u00e7\u00e3o, duplica\u00e7\u00e3o ou distribui\u00e7\u00e3o" +
    "restritos pelo Contrato da GSA ADP com a Acme Inc.";

  /** Strings */
  static final Object[][] contents= { 
    {"NAME", "Nome"},
    {"VALUE", "Valor"},
  };

  /**
   * Returns the shared static array, and because both NAME and VALUE are present neither label
   * falls back to the default bundle.
   */
  protected Object[][] getContents() {
    return contents;
  }

}
