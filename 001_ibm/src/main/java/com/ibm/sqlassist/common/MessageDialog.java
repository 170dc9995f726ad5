package com.ibm.sqlassist.common;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/** Response dialog suitable for displaying information or error
  * reports to the user, closed by a single button.
  *
  * @see java.awt.Dialog
  */
public class MessageDialog extends Dialog
implements ActionListener, WindowListener, KeyListener {
  private static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, 1999.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with IBM Corp.";
  
  /** MessageDialog constructor comment.
    *
    * @param parent java.awt.Frame
    * @param bg Color
    * @param title java.lang.String the dialog title
    * @param textTitle java.lang.String
    * @param text java.lang.String
    * @param buttonText java.lang.String the button label
    */
  public MessageDialog(Frame parent, Color bg, String title, String textTitle, String text, String buttonText) {
    // Defaults: vertical scroll bar only, default font, modal.
    this(parent, bg, title, textTitle, text, buttonText, TextArea.SCROLLBARS_VERTICAL_ONLY, null, true);
  }
  public MessageDialog(Frame parent, Color bg, String title, String textTitle, String text, String buttonText, int scrollType, Font font, boolean modal) {
    super(parent, title, modal);
    PanelObject b = new PanelObject(textTitle, 10);
    TextArea tx = new TextArea(text, 5, 10, scrollType);
    tx.setEditable(false);

    if (font != null)
      tx.setFont(font);
    b.add("Center", tx);
    // Enter and Escape close the dialog whether the text area or the button has focus.
    tx.addKeyListener(this);

    Container p = new Panel();
    p.setLayout(new GridLayout(1, 1, 10, 10));
    Button button = new Button(buttonText);
    p.add(button);

    Container sp = new Panel();
    sp.setLayout(new BorderLayout());
    sp.add("East", p);

    b.add("South", sp);

    /* Set background colors */
    if (bg != null) {
      setBackground(bg);
      b.setBackground(bg);
    }

    /* Layout the dialog */
    setLayout(new BorderLayout(10, 10));

    add("North", SQLAssistUtils.spacer(1));
    add("South", SQLAssistUtils.spacer(1));
    add("East", SQLAssistUtils.spacer(1));
    add("West", SQLAssistUtils.spacer(1));

    add("Center", b);

    button.addActionListener(this);
    button.addKeyListener(this);
    addWindowListener(this);

    setResizable(true);
    // Packs first, then enforces a minimum of 400 by 200 so short messages still get a usable
    // window.
    this.pack();
    Dimension d = this.getSize();
    if (d.height < 200 || d.width < 400) {
      if (d.height < 200)
        d.height = 200;
      if (d.width < 400)
        d.width = 400;
      this.setSize(d);
    }
    // Showing happens inside the constructor. For a modal dialog this call blocks until the dialog
    // is disposed.
    this.show();

    try {
      // Scrolls the text to the start; an exception here only affects scroll position, so it is
      // ignored.
      tx.setCaretPosition(0);
    }
    catch (Exception e) {}
  }
  /** action performed
    */
  public void actionPerformed(ActionEvent ae) {
    terminate();
  }
  /** Respond to a key pressed; Enter and Escape close the dialog.
    *
    * @param e KeyEvent
    */
  public void keyPressed(KeyEvent e) {
    int code = e.getKeyCode();
    if (code == KeyEvent.VK_ENTER || code == KeyEvent.VK_ESCAPE)
      terminate();
  }
  /** Respond to a key released.
    *
    * @param e KeyEvent
    */
  public void keyReleased(KeyEvent e) {
  }
  /** Respond to a key typed.
    *
    * @param e KeyEvent
    */
  public void keyTyped(KeyEvent e) {
  }
  /** terminate
    * This method will dispose of all resources used.
    */
  private void terminate() {
    // Every close path (button, Enter, Escape, window close) ends here and releases the dialog's
    // native resources.
    dispose();
  }
  /** window activated
    */
  public void windowActivated(WindowEvent we) {
  }
  /** window closed
    */
  public void windowClosed(WindowEvent we) {
  }
  /** If the user "X"es out of the window, terminate. **/
  public void windowClosing(WindowEvent we) {
    terminate();
  }
  /** window deactivated
    */
  public void windowDeactivated(WindowEvent we) {
  }
  /** window deiconified
    */
  public void windowDeiconified(WindowEvent we) {
  }
  /** window iconified
    */
  public void windowIconified(WindowEvent we) {
  }
  /** window opened
    */
  public void windowOpened(WindowEvent we) {
  }
}
