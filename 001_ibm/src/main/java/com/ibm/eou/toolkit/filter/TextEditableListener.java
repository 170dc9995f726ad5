package com.ibm.eou.toolkit.filter;

import java.util.EventListener;

/**
 * The listener interface for receiving events pertaining to
 * changes in a <code>TextEditable</code>.
 * When an event occurs, an object that implements this interface is
 * notified of the event.  The object implementing this interface must
 * also register itself as a listener using the
 * <code>TextEditable.addTextEditableListener</code> method.
 *
 * @see TextEditableEvent
 */
public interface TextEditableListener
extends EventListener
{
	/**
 	 * Definition of COPYRIGHT
	 **/
	public static final String COPYRIGHT =
		"\n\n(c) Copyright IBM Corporation 1999, " + "\n\n";
		
	/**
	 * Invoked when the caret position of the <code>TextEditable</code> changes
	 **/
	public void caretPositionChanged(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when the <code>TextEditable</code> gains focus
	 **/
	public void focusGained(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when the <code>TextEditable</code> loses focus
	 **/
	public void focusLost(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when a key is pressed
	 **/
	public void keyPressed(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when a key is released
	 **/
	public void keyReleased(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when a key is typed
	 **/
	public void keyTyped(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when the <code>TextEditable</code>'s value changes
	 **/
	public void textValueChanged(TextEditableEvent textEditableEvent);
	/**
	 * Invoked when a change to the <code>TextEditable</code>'s value
	 * has completed.
	 **/
	public void textValueCompleted(TextEditableEvent textEditableEvent);
}
