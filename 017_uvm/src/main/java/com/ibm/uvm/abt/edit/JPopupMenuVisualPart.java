package com.ibm.uvm.abt.edit;

import javax.swing.JPopupMenu;

/**
 * Popup menu shown inline as an ordinary child component (as in JMenuVisualPart),
 * so its items can be seen without opening a popup window.
 */
public class JPopupMenuVisualPart extends JPopupMenu {
  public boolean isVisible() {
    return true;
  }
}
