package com.ibm.ivj.et400.util.awt;

import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The NumericEntryField demonstrates how to validate user 
 * input so that only numeric values between 0-9 are allowed.
 */

//*********************** Begin of class ******************************

public class NumericEntryField extends TextField implements KeyListener
{
	//*********************** Begin of default constructor ******************************
	/**
	 * Brings up constructor.
	 */
	public NumericEntryField()
	{
		// The field listens to its own key events. Every constructor must register it, or no
		// filtering takes place.
		addKeyListener(this); //adds this field as a keyListener
	}
	//*********************** End of default constructor ******************************


	//*********************** Begin of constructor ******************************
	/**
	 * Brings up constructor given columns.
	 * @param   int columns - columns in field.
	 */
	public NumericEntryField(int columns)
	{
		super(columns);
		addKeyListener(this); //adds this field as a keyListener
	}
	//*********************** End of constructor ******************************

	//*********************** Begin of constructor ******************************
	/**
	 * Brings up constructor given text to add to the entry field.
	 * @param   String text - String to add to entry field.
	 */
	public NumericEntryField(String text)
	{
		super(text);
		addKeyListener(this); //adds this field as a keyListener
	}
	//*********************** End of constructor ******************************

	//*********************** Begin of constructor ******************************
	/**
	 * Brings up constructor given text and columns.
	 * @param   String text - String to add to entry field.
	 * @param   int columns - columns in field.
	 */
	public NumericEntryField(String text, int columns)
	{
		super(text, columns);
		addKeyListener(this); //adds this field as a keyListener
	}
	//*********************** End of constructor ******************************

	//*********************** Begin of Copyright method ******************************
	/**
	 * Returns copyright information.
	 */
    
	public static String Copyright()
	{
		return("(C) Copyright IBM Corporation 1998.");
	}
	//*********************** End of Copyright method ******************************


	//*********************** Begin of method keyPressed ***************************
	/**
	 * This is the keyPressed method from the KeyListener.  This method
	 * filters the key pressed. All non numeric keys are consumed with 
	 * the exception of backspace, delete, arrow, home, end and the tab key.
	 * @param KeyEvent ke - The Key Event object associated with this event.
	 */
	public void keyPressed(KeyEvent ke)
	{
		// Only key presses are filtered. Main-row digits, backspace, delete, left, right, home,
		// end and tab pass. Everything else is consumed, including minus, the decimal symbol, up
		// and down arrows, and keypad digits, whose key codes lie outside VK_0 to VK_9. A shifted
		// digit key still reports a digit key code, so it passes.
		int i_KeyCode = ke.getKeyCode();
		
		if(i_KeyCode >= KeyEvent.VK_0 && i_KeyCode <= KeyEvent.VK_9)
		{
			//is an acceptable number, so don't consume the key event
		}
		else
			if((i_KeyCode == KeyEvent.VK_BACK_SPACE) || (i_KeyCode == KeyEvent.VK_DELETE))
			{
				//is ok
			}
			else
				if((i_KeyCode == KeyEvent.VK_LEFT) || (i_KeyCode == KeyEvent.VK_RIGHT))
				{
					//is ok
				}
				else
					if((i_KeyCode == KeyEvent.VK_HOME) || (i_KeyCode == KeyEvent.VK_END))
					{
						//is ok
					}
					else
						if(i_KeyCode == KeyEvent.VK_TAB)
						{
							//is ok
						}
						else
							ke.consume();
	}
    //*********************** End of method keyPressed ***************************


	//*********************** Begin of method keyReleased ***************************
	/**
	 * This is the keyReleased method from the KeyListener.  This 
	 * method is unused.
	 * @param KeyEvent ke - The Key event object associated with this event.
	 */
	public void keyReleased(KeyEvent ke)
	{
		//nothing to do
	}
	//*********************** End of method keyReleased ***************************

	//*********************** Begin of method keyTyped ***************************
	/**
	 * This is the keyTyped method from the KeyListener.  This 
	 * method is unused.
	 * @param KeyEvent ke - The Key Event object associated with this event.
	 */
	public void keyTyped(KeyEvent ke)
	{
		//nothing to do
	}
	//*********************** End of method keyTyped ***************************

}
//*********************** End of class ******************************
