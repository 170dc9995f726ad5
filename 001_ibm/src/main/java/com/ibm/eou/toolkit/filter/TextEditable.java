package com.ibm.eou.toolkit.filter;

/**
 * This is an interface that is used to encapsulate the data and functionality of
 * a <code>java.awt.TextComponent</code>.  Note that this interface defines the base set 
 * of functions that are needed for a <code>TextFilter</code>.  Should you need more specific 
 * access to a <code>TextComponent</code>, the <code>TextComponentEditable</code> class provides 
 * access to the real <code>TextComponent</code>.
 *
 */
public interface TextEditable
{
	/**
 	 * Definition of COPYRIGHT
	 **/
	public static final String COPYRIGHT =
		"\n\n(c) Copyright IBM Corporation 1999, " + "\n\n";
		
	/**
	 * Adds a <code>TextEditableListener</code> to this
	 * <code>TextEditable</code>.
	 */
	void addTextEditableListener(TextEditableListener listener);
	
	/**
	 * Append the string to the current text.
	 **/
	void append(String text);
	/**
	 * Append the string to the current text.
	 **/
	void append(String text, boolean fireEvent);
	/**
	 * Gets the caret position of the <code>TextEditable</code>
	 **/
	int getCaretPosition();
	/**
	 * Gets the end position of the selected text
	 **/
	int getSelectionEnd();
	/**
	 * Gets the start position of the selected text
	 **/
	int getSelectionStart();
	/**
	 * Gets the text from the <code>TextEditable</code>
	 **/
	String getText();
	/**
	 * Insert the string at the given position.
	 **/
	void insert(String text, int position);
	/**
	 * Insert the string at the given position.
	 **/
	void insert(String text, int position, boolean fireEvent);
	/**
	 * Removes a <code>TextEditableListener</code> from this
	 * <code>TextEditable</code>.
	 */
	void removeTextEditableListener(TextEditableListener listener);
	/**
	 * Replace text between start and end with the given string.
	 **/
	void replaceRange(String text, int start, int end);
	/**
	 * Replace text between start and end with the given string.
	 **/
	void replaceRange(String text, int start, int end, boolean fireEvent);
	/**
	 * Select text between start and end.
	 **/
	void select(int start, int end);
	/**
	 * Select all text.
	 **/
	void selectAll();
	/**
	 * Set the caret position.
	 **/
	void setCaretPosition(int position);
	/**
	 * Set the selection end position.
	 **/
	void setSelectionEnd(int position);
	/**
	 * Set the selection start position.
	 **/
	void setSelectionStart(int position);
	/**
	 * Set the text.
	 **/
	void setText(String text);
	/**
	 * Set the text, optionally firing a TEXT_VALUE_COMPLETED event.
	 **/
	void setText(String text, boolean fireEvent);
	/**
	 * Transfer focus from this <code>TextEditable</code> to the next component
	 **/
	void transferFocus();
	/**
	 * Set whether the <code>TextEditable</code> is valid.
	 **/
	void setValid(boolean valid);
	/**
	 * Gets the validity of the <code>TextEditable</code>
	 **/
	boolean getValid();
}
