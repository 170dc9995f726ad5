/*
 * Button preset to look like a toolbar entry: an icon loaded from a relative file path, the label
 * "JToolBar" centered below it, and no margin around the content.
 */
package com.ibm.uvm.abt.edit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import java.awt.Insets;
import java.util.ResourceBundle;

public class JToolBarButton extends JButton {

  private static ResourceBundle resabtedit = ResourceBundle.getBundle("com/ibm/uvm/abt/edit/abtedit");

  public JToolBarButton() {
    super();
    setIcon(new ImageIcon("..\\Java Foundation Classes\\com\\sun\\java\\swing\\beaninfo\\images\\JToolBarColor16.gif"));
    setHorizontalTextPosition(SwingConstants.CENTER);
    setVerticalTextPosition(SwingConstants.BOTTOM);
    setText("JToolBar");
    setMargin(new Insets(0, 0, 0, 0));
  }
}
