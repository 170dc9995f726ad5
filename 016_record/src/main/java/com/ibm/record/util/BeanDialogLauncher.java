package com.ibm.record.util;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * A button that a custom property editor shows in a property sheet; pushing it fires the action
 * command "buttonPushed", on which the editor opens its dialog.
 */
public class BeanDialogLauncher extends Button implements ActionListener {
  private JFrame frame_;

  public BeanDialogLauncher () {
    super ();
    setActionCommand ("buttonPushed");
  }
  public void actionPerformed (ActionEvent e) {
  }
  /**
   *  @return the frame that holds this button, or a new one when it is in none
   */
  public JFrame getFrame () {
    for (Component c = getParent (); c != null; c = c.getParent ()) {
      if (c instanceof JFrame) {
        return (JFrame) c;
      }
    }
    if (frame_ == null) {
      frame_ = new JFrame ();
    }
    return frame_;
  }
  /**
   *  @return the bean whose property is edited: the type, when the editor was given one
   */
  public Object getType () {
    return type_;
  }
  public void setType (Object type) {
    type_ = type;
  }
  private Object type_;
}
