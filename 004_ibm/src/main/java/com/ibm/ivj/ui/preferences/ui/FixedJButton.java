package com.ibm.ivj.ui.preferences.ui;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

/**
 * A button whose mnemonic also gets explicit key bindings.
 * <P>
 * When a mnemonic is set, this class registers a PressedAction for Alt+key
 * press, which arms and presses the button, and a ReleasedAction for the key
 * release both with and without Alt, which releases the button.
 * <P>
 * The extra bindings are only made when the older Swing release is detected.
 * 
 * @see java.awt.event.KeyEvent
 */
public class FixedJButton extends JButton {

	static class PressedAction extends AbstractAction
	{
		AbstractButton b = null;
		
		PressedAction( AbstractButton b )
		{
			super( "pressedAction" );
			this.b = b;
		}
		
		public void actionPerformed(ActionEvent ae) {

			ButtonModel m = b.getModel();
			m.setArmed(true);
			m.setPressed(true);
			if ( ! ((JComponent)b).hasFocus()) {
				((JComponent)b).requestFocus();
			}
		}
		
		public boolean isEnabled() {
			ButtonModel m = b.getModel();	
		
			if (!m.isEnabled()) {
				return false;
			} else {
				return true;
			}
		}
		
	}

	static class ReleasedAction extends AbstractAction
	{
		AbstractButton b = null;
		
		ReleasedAction( AbstractButton b )
		{
			super( "releasedAction" );
			this.b = b;
		}
		
		public void actionPerformed(ActionEvent ae) {

			ButtonModel m = b.getModel();
			m.setPressed(false);
		}
		
		public boolean isEnabled() {
			ButtonModel m = b.getModel();	
		
			if (!m.isEnabled()) {
				return false;
			} else {
				return true;
			}
		}
		
	}
	
	private static final int CHECK_PLEASE = 0;
	private static final int SWING_102 = 1;
	private static final int SWING_OTHER = 2;
	
	private static int swingVersion = 0;
/**
	 * Creates a button with no set text or icon.
	 */
	public FixedJButton() {
		this( null, null );
	}
/**
	 * Creates a button with an icon.
	 *
	 * @param icon  the Icon image to display on the button
	 */
	public FixedJButton(Icon icon) {
		this( null, icon );
	}
/**
	 * Creates a button with text.
	 *
	 * @param text  the text of the button
	 */
	public FixedJButton(String text) {
		this( text, null );
	}
/**
	 * Creates a button with the specified image and text.
	 *
	 * @param text  the text of the button
	 * @param icon  the Icon image to display on the button
	 */
	public FixedJButton(String text, Icon icon) {
		super(text, icon);
		
		if (swingVersion != CHECK_PLEASE)
			return;
		try {
			// See if a known (1.02) 'extra' class can be found (FileFilter).
			Class.forName("com.sun.java.swing.preview.filechooser.FileFilter");
			swingVersion = SWING_102;
		}
		catch (ClassNotFoundException e) {
			ResourceBundle bundle = ResourceBundle.getBundle( "FixedJButton" );
			swingVersion = SWING_OTHER;
			System.err.println( bundle.getString( "error.text" ) );
		}
	}
public void setMnemonic(char aChar) {
		super.setMnemonic(aChar);

		if (swingVersion == SWING_OTHER)
			return;
			
		int key = getMnemonic();
		PressedAction pressedAction = new PressedAction( this );
		ReleasedAction releasedAction = new ReleasedAction( this );
		KeyStroke altPressed =
			KeyStroke.getKeyStroke( key, KeyEvent.ALT_MASK, false );
		KeyStroke altReleased =
			KeyStroke.getKeyStroke( key, KeyEvent.ALT_MASK, true );
		KeyStroke pressed =
			KeyStroke.getKeyStroke( key, 0, true );

		// Alt+key press presses the button; releasing the key, with or without Alt, releases it
        this.registerKeyboardAction(pressedAction, altPressed, JComponent.WHEN_IN_FOCUSED_WINDOW);
        this.registerKeyboardAction(releasedAction, altReleased, JComponent.WHEN_IN_FOCUSED_WINDOW);
        this.registerKeyboardAction(releasedAction, pressed, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

}
