package com.ibm.ivj.ui.wizards;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.KeyStroke;

/**
 * JButton that, when the Swing 1.0.2 preview classes are present, binds its own press and release
 * key strokes for the mnemonic.
 */
public class FixedJButton extends JButton {
private static final int CHECK_PLEASE = 0;
private static final int SWING_102 = 1;
private static final int SWING_OTHER = 2;

/**
 * Shared by every instance; it stays CHECK_PLEASE until the first constructor has run the probe.
 */
private static int swingVersion = CHECK_PLEASE;

public FixedJButton() {
	this(null, null);	
}

public FixedJButton(String text) {
	this(text, null);
}

public FixedJButton(String text, Icon icon) {
	super(text, icon);
	// Only a construction that still sees CHECK_PLEASE probes; all later ones return here.
	if (swingVersion != CHECK_PLEASE) return;
	
	// Probe for a class from the Swing 1.0.2 preview packages to detect the Swing version.
	try {
		Class.forName("com.sun.java.swing.preview.filechooser.FileFilter");
		swingVersion = SWING_102;
	} catch (ClassNotFoundException ex) {
		ResourceBundle messages = ResourceBundle.getBundle("FixedJButton");
		swingVersion = SWING_OTHER;
		System.err.println(messages.getString("error.text"));
	}
}

public FixedJButton(Icon icon) {
	this(null, icon);
}
/**
 * Arms and presses the model, then moves focus to the button.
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
		if (!b.hasFocus()) b.requestFocus();
	}
	
	/**
	 * Mirrors the model's enabled state, so Swing skips the key binding while the button is
	 * disabled.
	 */
	public boolean isEnabled() {
		if (!b.getModel().isEnabled())
			return false;
		else
			return true;
	}	
}
/**
 * Only clears pressed. The model stays armed, so this transition fires the button's action.
 */
static class ReleasedAction extends AbstractAction {
	AbstractButton b = null;
	ReleasedAction(AbstractButton b) {
		super("releasedAction");
		this.b = b;
	}
	
	public void actionPerformed(ActionEvent e) {
		ButtonModel model = b.getModel();
		
		model.setPressed(false);
	}

	public boolean isEnabled() {
		if (!b.getModel().isEnabled())
			return false;
		else
			return true;
	}
}
/**
 * Sets the button mnemonic character.
 *
 * @param ch The character to display as the button's mnemonic
 * @see #getMnemonic
 */

public void setMnemonic(char ch) {
	super.setMnemonic(ch);
	// With SWING_OTHER, Swing's own mnemonic handling is used and nothing extra is registered.
	if (swingVersion == SWING_OTHER) return;
	
	// Read back from super because setMnemonic(char) maps 'a'..'z' to upper case, e.g. 'a' (97)
	// becomes VK_A (65).
	int mnemonic = getMnemonic();
	
	// These Actions are used as KeyStroke receivers for the Registered KeyStrokes.
	// The ALT hot keys (+keycode) are treated as accelerators rather 
	// than mnemonic when they are pressed.
	PressedAction pressedAction = new PressedAction((AbstractButton) this);
	ReleasedAction releasedAction = new ReleasedAction((AbstractButton) this);

	// Register the AltKeycode Press, Release, and Release KeyStrokes
	// if present to the pressedAction and releasedActions on the current button.
	KeyStroke altPressedKS = KeyStroke.getKeyStroke(mnemonic, InputEvent.ALT_MASK, false);
	KeyStroke altReleasedKS = KeyStroke.getKeyStroke(mnemonic, InputEvent.ALT_MASK, true);
	// A plain release without Alt also ends the press, for when Alt is let go first.
	KeyStroke releasedKS = KeyStroke.getKeyStroke(mnemonic, 0, true);

	// Bound for the whole focused window, so the button responds without having focus.
	this.registerKeyboardAction(pressedAction, altPressedKS, WHEN_IN_FOCUSED_WINDOW);
	this.registerKeyboardAction(releasedAction, altReleasedKS, WHEN_IN_FOCUSED_WINDOW);
	this.registerKeyboardAction(releasedAction, releasedKS, WHEN_IN_FOCUSED_WINDOW);
}
}
