package com.ibm.eou.toolkit.filter;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * This is an event that occurs when a user changes, or attempts to change,
 * the text of a <code>TextEditable</code>.
 *
 * @see TextFilterInputEvent
 */
public class TextEditableEvent
extends AWTEvent
{
	//
	// Private data
	//
	private boolean fTemporary = false;
	/**
	 * Null unless the key constructor was used; it is created on demand by ensureKeyEvent.
	 */
	private KeyEvent fKeyEvent = null;
	
	/** The first number in the range of ids used by this event. */
	public static final int   TEXT_EDITABLE_FIRST      = 3000;
	
	/** The last number in the range of ids used by this event. */
	public static final int   TEXT_EDITABLE_LAST       = 3007;
	
	/** The KEY_PRESSED event. */
	public static final int   KEY_PRESSED              = 3000;
	/** The KEY_RELEASED event. */
	public static final int   KEY_RELEASED             = 3001;
	/** The KEY_TYPED event. */
	public static final int   KEY_TYPED                = 3002;
	
	/** The CARET_POSITION_CHANGED event. */
	public static final int   CARET_POSITION_CHANGED   = 3003;
	
	/** The TEXT_VALUE_CHANGED event. */
	public static final int   TEXT_VALUE_CHANGED       = 3004;
	
	/** The TEXT_VALUE_COMPLETED event. */
	public static final int   TEXT_VALUE_COMPLETED      = 3005;
	
	/** The FOCUS_GAINED event. */
	public static final int   FOCUS_GAINED             = 3006;
	/** The FOCUS_LOST event. */
	public static final int   FOCUS_LOST               = 3007;
	
	/**
	 * Constructs and initializes a <code>TextEditableEvent</code>.
	 **/
	public TextEditableEvent(TextEditable textEditable, int id)
	{
		super(textEditable, id);
	}
	
	/**
	 * Constructs and initializes a <code>TextEditableEvent</code> for a KEY_PRESSED,
	 * KEY_RELEASED, or KEY_TYPED id.
	 **/
	public TextEditableEvent(TextEditable textEditable, int id, KeyEvent keyEvent)
	{
		super(textEditable, id);
		
		fKeyEvent = keyEvent;
	}
	
	/**
	 * Constructs and initializes a <code>TextEditableEvent</code> for a FOCUS_GAINED or
	 * FOCUS_LOST id.
	 **/
	public TextEditableEvent(TextEditable textEditable, int id, boolean temporary)
	{
		super(textEditable, id);
		
		fTemporary = temporary;
	}
	
	/**
	 * Consumes this <code>TextEditableEvent</code> with a KEY_PRESSED, KEY_RELEASED,
	 * or KEY_TYPED id.
	 **/
	public void consume()
	{
		int id = getID();
		
		//
		// Only KEY_PRESSED, KEY_RELEASED and KEY_TYPED can be consumed.
		//
		if (id == TextEditableEvent.KEY_PRESSED || id == TextEditableEvent.KEY_RELEASED || id == TextEditableEvent.KEY_TYPED)
		{
			// consumed is the protected field from AWTEvent. Focus, caret and text events are
			// never marked consumed.
			consumed = true;
			
			if (fKeyEvent != null)
			{
				// Passing the consume on to the wrapped AWT KeyEvent stops the component from
				// handling the key as well.
				fKeyEvent.consume();
			}
		}
	}
	
	/**
	 * This is an internal routine.
	 **/
	private static String copyright()
	{
		return TextEditable.COPYRIGHT;
	}
	
	/**
	 * Ensure that the <code>KeyEvent</code> has been allocated.
	 **/
	private void ensureKeyEvent()
	{
		if (fKeyEvent == null)
		{
			Component component = null;
			
			// The source is a TextEditable, so a placeholder component is used unless that object
			// is also a Component.
			if (getSource() instanceof Component)
			{
				component = (Component)getSource();
			}
			else
			{
				component = new Component() {};
			}

			fKeyEvent = new KeyEvent(component,
									 getID(),
									 System.currentTimeMillis(),
									 0,
									 0);
			if (consumed)
			{
				fKeyEvent.consume();
			}
		}
	}
	 
	/**
	 * Gets the character associated with the key on this <code>TextEditableEvent</code>.
	 **/
	public char getKeyChar()
	{
		ensureKeyEvent();
		
		return fKeyEvent.getKeyChar();
	}
	
	/**
	 * Gets the key code associated with the key on this <code>TextEditableEvent</code>.
	 **/
	public int getKeyCode()
	{
		ensureKeyEvent();
		
		return fKeyEvent.getKeyCode();
	}
	
	/**
	 * Gets the modifiers of the <code>TextEditableEvent</code>
	 **/
	public int getModifiers()
	{
		ensureKeyEvent();
		
		return fKeyEvent.getModifiers();
	}
	
	/** 
	 * Return the <code>TextEditable</code> associated with
	 * a <code>TextEditableEvent</code>.
	 */
	public TextEditable getTextEditable()
	{
		// The constructors accept only a TextEditable source, so this cast holds for any event
		// built here.
		return (TextEditable)getSource();
	}
	
	/**
	 * Gets whether the <code>TextEditableEvent</code> is consumed.
	 **/
	public boolean isConsumed()
	{
		return super.isConsumed();
	}
	
	/**
	 * Gets whether the <code>TextEditableEvent</code> is temporary.
	 **/
	public boolean isTemporary()
	{
		return fTemporary;
	}
	
	/**
	 * Sets the character associated with the key on this <code>TextEditableEvent</code>.
	 **/
	public void setKeyChar(char keyChar)
	{
		ensureKeyEvent();
		
		fKeyEvent.setKeyChar(keyChar);
	}
	
	/**
	 * Sets the key code associated with the key on this <code>TextEditableEvent</code>.
	 **/
	public void setKeyCode(int keyCode)
	{
		ensureKeyEvent();
		
		fKeyEvent.setKeyCode(keyCode);
	}
	
	/**
	 * Sets the modifiers of the <code>TextEditableEvent</code>
	 **/
	public void setModifiers(int modifiers)
	{
		ensureKeyEvent();
		
		fKeyEvent.setModifiers(modifiers);		
	}
}
