/*
 * A JButton whose constructor checks once, for all instances, whether a class found only in Swing
 * 1.0.2 can be loaded, and stores the answer in a shared static field. When the class is missing,
 * it reads "error.text" from a resource bundle named FixedJButton and prints it to standard error.
 * setMnemonic then binds Alt+key press, Alt+key release and plain key release in the focused
 * window to the two nested actions, unless another Swing version was found.
 */
package com.ibm.ivj.ui.wizards;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class FixedJButton extends JButton {

    /**
     * Arms and presses the model so that a later release completes a click, and moves focus to the
     * button.
     */
    static class PressedAction extends AbstractAction {
         AbstractButton b = null;
	       PressedAction(AbstractButton b) {
	         super("pressedAction");
	         this.b = b;
         }
	       public void actionPerformed(ActionEvent e) {
	         ButtonModel model = b.getModel();
	         model.setArmed(true);
	         model.setPressed(true);
           if (!b.hasFocus()) {
             b.requestFocus();
           }
         }
	       /**
	        * Follows the button model, so the key bindings do nothing while the button is
	        * disabled.
	        */
	       public boolean isEnabled() {
	         if (!b.getModel().isEnabled()) {
	           return false;
	         }
	         return true;
	       }
    }

    /**
     * Clears only the pressed flag; the armed state set by PressedAction decides whether the
     * release fires.
     */
    static class ReleasedAction extends AbstractAction {
         AbstractButton b = null;
	       ReleasedAction(AbstractButton b) {
	         super("releasedAction");
  	       this.b = b;
         }
	       public void actionPerformed(ActionEvent e) {
	         b.getModel().setPressed(false);
         }
	       public boolean isEnabled() {
	         if (!b.getModel().isEnabled()) {
	           return false;
	         }
	         return true;
	       }
    }

  private static final int CHECK_PLEASE = 0;
  private static final int SWING_102    = 1;
  private static final int SWING_OTHER  = 2; // Swing other than 1.0.2

  /**
   * Shared by every instance and still CHECK_PLEASE until the first constructor runs, so the check
   * and message happen once.
   */
  private static int swingVersion = CHECK_PLEASE;

  public FixedJButton() {
    this(null, null);
  }

  public FixedJButton(Icon icon) {
    this(null, icon);
  }

  public FixedJButton(String text) {
		this(text, null);
	}

  public FixedJButton(String text, Icon icon) {
		super(text, icon);

    if (swingVersion != CHECK_PLEASE) {
      return;
    }

    // Try to load a known 1.0.2 class to see what Swing version we are running
    try {
      Class.forName("com.sun.java.swing.preview.filechooser.FileFilter");

      // We only get here if we have 1.0.2
      swingVersion = SWING_102;
    } catch (ClassNotFoundException e) {
      // The 1.0.2 class is missing, so this is some other Swing version
      ResourceBundle rb = ResourceBundle.getBundle("FixedJButton");

      swingVersion = SWING_OTHER;
      System.err.println(rb.getString("error.text"));
    }
  }

  public void setMnemonic(char mnemonic) {
    super.setMnemonic(mnemonic);

    // The extra key bindings are only registered when Swing 1.0.2 was detected.
    if (swingVersion == SWING_OTHER) {
      return;
    }

    int key = getMnemonic();

	  PressedAction pressedAction = new PressedAction(this);
	  ReleasedAction releasedAction = new ReleasedAction(this);

	  // Both Alt+key release and plain key release release the button, so letting go of Alt first
	  // still ends the press.
	  KeyStroke downKS = KeyStroke.getKeyStroke(key, java.awt.Event.ALT_MASK, false);
	  KeyStroke upKS = KeyStroke.getKeyStroke(key, java.awt.Event.ALT_MASK, true);
	  KeyStroke plainUpKS = KeyStroke.getKeyStroke(key, 0, true);

	  registerKeyboardAction(pressedAction, downKS, WHEN_IN_FOCUSED_WINDOW);
	  registerKeyboardAction(releasedAction, upKS, WHEN_IN_FOCUSED_WINDOW);
	  registerKeyboardAction(releasedAction, plainUpKS, WHEN_IN_FOCUSED_WINDOW);
  }
}
