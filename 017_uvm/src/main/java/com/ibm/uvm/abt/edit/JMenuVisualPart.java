/*
 * Panel that shows a menu in its opened state, with a JMenu header on the first row and a popup
 * menu placed directly under it, so both are visible together as ordinary components. Item
 * operations such as add, insert and remove go to the popup, while the header's text, icon and
 * colors are set through the panel.
 */
package com.ibm.uvm.abt.edit;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class JMenuVisualPart extends JPanel {
  private JMenu header = new JMenu();
  private JPopupMenu popupMenu = new JPopupMenuVisualPart();

  public JMenuVisualPart() {
    this("MenuHeader");
  }
  /**
   * @param text the header text
   */
  public JMenuVisualPart(String text) {
    // GridBagLayout stacks header and popup in column 0; the two-argument add used here is not
    // overridden, so these two children go into the panel itself.
    super(new GridBagLayout());
    setOpaque(true);
    add(getHeader(), getHeaderConstraints());
    add(getPopupMenu(), getPopupMenuConstraints());
    setText(text);
  }
  public JMenuItem add(Action a) {
    return getPopupMenu().add(a);
  }
  /**
   * Overrides Container.add so a one-argument add places the component in the popup menu instead
   * of the panel.
   */
  public Component add(Component popupMenuItem) {
    return getPopupMenu().add(popupMenuItem);
  }
  public void doLayout() {
    // Resizes the panel to its preferred size before laying out, so it grows and shrinks as popup
    // items change instead of keeping a size set by a parent.
    setSize(getPreferredSize());
    super.doLayout();
  }
  private JMenu getHeader() {
    return header;
  }
  private GridBagConstraints getHeaderConstraints() {
    GridBagConstraints gridBagConstraints2;

    gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 0;

    return gridBagConstraints2;
  }
  public Icon getIcon() {
    return getHeader().getIcon();
  }
  private JPopupMenu getPopupMenu() {
    return popupMenu;
  }
  private GridBagConstraints getPopupMenuConstraints() {
    GridBagConstraints gridBagConstraints3;

    gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridx = 0;
    // RELATIVE puts the popup in the row after the header.
    gridBagConstraints3.gridy = GridBagConstraints.RELATIVE;

    return gridBagConstraints3;
  }
  public String getText() {
    return getHeader().getText();
  }
  public void insert(Component c, int index) {
    getPopupMenu().insert(c, index);
  }
  /**
   * The remove overloads and removeAll act only on popup items, so the header and popup themselves
   * stay in the panel.
   */
  public void remove(int index) {
    getPopupMenu().remove(index);
  }
  public void remove(Component c) {
    getPopupMenu().remove(c);
  }
  public void removeAll() {
    getPopupMenu().removeAll();
  }
  public void setBackground(Color color) {
    super.setBackground(color);
    // setBackground and setForeground can run while the JPanel superclass is being constructed,
    // before header is initialized, so it can still be null here.
    if (getHeader() != null) {
      getHeader().setBackground(color);
    }
  }
  public void setForeground(Color color) {
    super.setForeground(color);
    if (getHeader() != null)
      getHeader().setForeground(color);
  }
  public void setIcon(Icon value) {
    getHeader().setIcon(value);
  }
  public void setText(String value) {
    getHeader().setText(value);
  }
}
