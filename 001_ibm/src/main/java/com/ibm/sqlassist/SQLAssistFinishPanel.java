/*
 * Reuses the welcome page unchanged as the wizard's final page, passing its title and image
 * straight through to SQLAssistWelcomePanel.
 */
package com.ibm.sqlassist;

import java.awt.Image;

public class SQLAssistFinishPanel extends SQLAssistWelcomePanel {

  /**
   * Copyright Information
   */
  private final static String copyright = "Licensed Materials -- Property of Northwind\n(c) Copyright Northwind Software Ltd., 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Northwind.";

  public SQLAssistFinishPanel(String title, Image image) {
    super(title, image);
  }
}
