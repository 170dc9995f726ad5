package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.awt.Font;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;
import java.sql.Types;

/**
 * ColumnTextField
 */
public class ColumnTextField extends TextField
	implements KeyListener {
	
	private ColumnObject columnObject;
	
	private boolean isLocked = false;
	
	private boolean isVariable = false;
	
	private SQLAssistPanel resource;
	
	private Font defaultFont;
	
	/**
	 * Text captured at each keyPressed, so keyReleased can restore it when a vetoable change
	 * listener rejects the new value.
	 */
	private String oldValue = "";
	
	
	private static final String copyright =
	"Licensed Materials -- Property of Acme Software\n" +
	"(c) Copyright Acme Software, 1999.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restrictfd Rights -\n" +
	"Use, duplication or disclosure restrictfd by\n" +
	"GSA ADP Schedule Contract with Acme Software.";
	
	public ColumnTextField(SQLAssistPanel resource) {
		this(resource, null, null);
	}
	
	/**
	 * A null value gives an empty field; the column's default value is never applied through this
	 * constructor.
	 */
	public ColumnTextField(SQLAssistPanel resource, ColumnObject columnObject, String value) {
		
		this(resource, columnObject, false);
		
		if (value != null) {
			this.setText(value);
		} else {
			this.setText("");
		}
	}
	
	public ColumnTextField(SQLAssistPanel resource, ColumnObject columnObject, boolean addDefaultValueFromColumn) {
		
		super();
		
		this.resource = resource;
		
		this.columnObject = columnObject;
		
		// Add the default value to it...
		if ((addDefaultValueFromColumn) &&
		(this.columnObject != null) &&
		(this.columnObject.getDefaultValue() != null)) {
			this.setText(this.columnObject.getDefaultValue());
		}
		
		// Add a keyListener to it so we can respond to input...
		addKeyListener(this);
		
	}
	
	/**
	* displayInvalidKeyMessage
	* This will display a message to the user about an invalid key for the data type.
	*/
	private void displayInvalidKeyMessage() {
		
		String dataType;
		
		if (columnObject != null) {
			dataType = columnObject.getType_Name();
		} else {
			dataType = "?";
		}
		
		// Alert user to the problem...
		resource.getGui().setStatus(resource.getString(
		SQLAssistStrings.InvalidKeyInField_Msg,
		new Object[] {dataType}));
		
	}
	
	/**
	* displayInvalidSizeMessage
	* This will display a message to the user about an invalid size for the field.
	*/
	private void displayInvalidSizeMessage() {
		
		
		if (columnObject != null) {
			
			// Alert user to the problem...
			resource.getGui().setStatus(resource.getString(
			SQLAssistStrings.InvalidLengthForField_Msg,
			new Object[] {
				columnObject.getName(),
				"" + columnObject.getSize()	}));
			
		}
	}
	
	public ColumnObject getColumnObject() {
		return columnObject;
	}
	
	public boolean getIsLocked() {
		return isLocked;
	}
	
	public boolean getIsVariable() {
		return isVariable;
	}
	
	/**
	* keyPressed
	*
	* Validates the typed key against the column's data type and size.
	*/
	public void keyPressed(KeyEvent e) {
		
		// Saved before any check, so even a consumed key leaves oldValue equal to the text before
		// this keystroke.
		oldValue = this.getText();
		
		resource.getGui().setStatus();
		
		//
		// If the field is empty and not locked, clear out the isVariable
		// flag so that subsequent checks can be made.
		//
		if ((this.getText().length() == 0) &&
		(!this.isLocked)) {
			// An emptied field may start again as a literal or a variable; a locked field keeps
			// its variable state even when empty.
			this.isVariable = false;
		}
		
		//
		// If the key pressed consumes characters into the text field,
		// examine it to see if it is valid...
		//
		
		// Check to see that this is not an Action key
		if ((e.isActionKey() ||
		e.getKeyCode() == KeyEvent.VK_DELETE  ||
		e.getKeyCode() == KeyEvent.VK_CLEAR   ||
		e.getKeyCode() == KeyEvent.VK_BACK_SPACE  ||
		e.getKeyCode() == KeyEvent.VK_SHIFT   ||
		e.getKeyCode() == KeyEvent.VK_TAB     ||
		e.getKeyCode() == KeyEvent.VK_LEFT    ||
		e.getKeyCode() == KeyEvent.VK_RIGHT)) {
			
			// Navigation and editing keys are never checked, so backspace and delete still work on
			// a full or invalid field.
			return;
			
		}
		
		String code = String.valueOf(e.getKeyChar());
		
		//
		// Check to see if we should allow a :column value (depending on the options).
		//
		if ((this.getText().length() == 0) &&
		(!resource.getOptions().getDisplayVariableButton()) &&
		(!isVariable) &&
		(!isLocked)) {
			this.isVariable =
			resource.getQuery().isVariableStart(code);
		}
		
		
		//
		// Go ahead... set the variable font based on if this has a variable flag or not.
		//
		setVariableFont();
		
		//
		// Variables skip the data type validation.
		if (isVariable) {
			// Variables skip both the character filter and the size limit.
			return;
		}
		
		
		//
		// Default to OTHER unless the column supplies its data type.
		//
		
		int type = Types.OTHER;
		
		// If columnObject information is available, then use that data type.
		if (columnObject != null) {
			
			// Types.OTHER is kept when no column is set, so no character filter applies and the
			// size check is skipped.
			type = columnObject.getGenericData_Type();
			
		}
		
		//
		// Want to Allow a + or - before any numeric column...
		//
		
		//
		// If the object type is an integer, want to disallow anything else.
		//
		if (type == Types.INTEGER) {
			// Signs are allowed anywhere, so "1-2" passes the key filter; only the character set
			// is checked here, not the format.
			if ("0123456789+-".indexOf(code) == -1) {
				
				e.consume();
				
				displayInvalidKeyMessage();
				
				return;
			}
		}
		
		//
		// If the object type is a number, want to disallow anything else.
		//
		if (type == Types.NUMERIC) {
			if ("0123456789+-.".indexOf(code) == -1) {
				
				e.consume();
				
				displayInvalidKeyMessage();
				
				return;
				
			}
		}
		
		//
		// If the object type is a timestamp, then want to disallow anything other than
		// 0-9 or -/.: and space.
		//
		if (type == Types.TIMESTAMP) {
			if ("0123456789-/.: ".indexOf(code) == -1) {
				
				e.consume();
				
				displayInvalidKeyMessage();
				
				return;
			}
		}
		
		//
		// If the object type is a binary, then want to disallow anything other than
		// 0-9 or A-F or a-f.
		//
		if (type == Types.BINARY) {
			// The digit 0 appears twice in this set, which has no effect on indexOf.
			if ("01234567890ABCDEFabcdef".indexOf(code) == -1) {
				
				e.consume();
				
				displayInvalidKeyMessage();
				
				return;
			}
		}
		
		//
		// Check the length; if the size is 0, don't do the check.
		//
		if ((type != Types.NUMERIC) &&
		(type != Types.TIMESTAMP)) {
			
			// If columnObject information is available, continue to verify...
			if ((columnObject != null) &&
			(this.getText().length() >= columnObject.getSize()) &&
			(columnObject.getSize() > 0)) {
				
				e.consume();
				
				displayInvalidSizeMessage();
				
				return;
				
			}
		}
		
	}
	
	/**
	* keyReleased
	*/
	public void keyReleased(KeyEvent e) {
		
		//
		// If this is a variable, uppercase it unless the variable button
		// is displayed.
		//
		if ((this.isVariable) &&
		(resource.getOptions().getUpperVariables()) &&
		(!resource.getOptions().getDisplayVariableButton()) &&
		(!getText().equals(getText().toUpperCase()))) {
			
			// Resetting the text moves the caret, so it is put back at the end afterwards.
			this.setText(getText().toUpperCase());
			
			// Moves the cursor over at the end of the line...
			this.setSelectionStart(this.getText().length());
			this.setSelectionEnd(this.getText().length());
		}
		
		// Check to see if we want the event...
		// If this option is set and the current value is not a variable, don't handle it...
		if ((resource.getOptions().getSupportVetoVariableOnly()) &&
		(!this.isVariable)) {
			// With this option set, listeners are only told about variable values.
			return;
		}
		
		try {
			
			// Fired on every key release, including navigation keys, so old and new values may be
			// equal.
			resource.getOptions().getVetoableChangeSupport().fireVetoableChange("value", oldValue, getText());
			
		} catch (PropertyVetoException e2) {
			
			// A veto restores the text from before the last key and puts the caret at the end.
			this.setText(oldValue);
			this.setSelectionStart(this.getText().length());
			this.setSelectionEnd(this.getText().length());
			
			// If a message was passed, then prompt user to correct it!
			if ((e2.getMessage() != null) &&
			(!e2.getMessage().equals(""))) {
				
				// Update the status text message to inform user of change.
				resource.getGui().setStatus(e2.getMessage());
				
			}
			
		} catch (Exception e2) {
			// Ignore this case...
		}
	}
	
	public void keyTyped(KeyEvent e) {

	}
	
	public void setColumnObject(ColumnObject value) {
		this.columnObject = value;
		
	}
	
	/**
	* setFont
	* Null fonts are ignored.
	*/
	public void setFont(Font f) {
		
		// Ignored so that setVariableFont never clears the font when the options give no font.
		if (f == null) {
			return;
		}
		
		super.setFont(f);
		
	}
	
	public void setIsLocked(boolean value) {
		this.isLocked = value;
		
	}
	
	/**
	* setIsVariable
	*/
	public void setIsVariable(boolean value) {
		
		this.isVariable = value;
		
		//
		// If this is a variable, convert to uppercase unless the
		// variable button is displayed.
		//
		if ((this.isVariable) &&
		(resource.getOptions().getUpperVariables()) &&
		(!resource.getOptions().getDisplayVariableButton())) {
			// Uppercases at once; keyReleased does the same while typing.
			this.setText(getText().toUpperCase());
		}
		
		setVariableFont();
		
	}
	
	public void setText(String value) {
		super.setText(value);
		
		// Every text change reapplies the font, so the font always follows isVariable.
		setVariableFont();
		
	}
	
	/**
	* setVariableFont
	*
	* Sets the font based on if this is a variable or not.
	*/
	public void setVariableFont() {
		
		if (isVariable) {
			setFont(resource.getOptions().getDefaultVariableFont());
		} else {
			setFont(resource.getOptions().getDefaultValueFont());
		}
		
	}
	
}
