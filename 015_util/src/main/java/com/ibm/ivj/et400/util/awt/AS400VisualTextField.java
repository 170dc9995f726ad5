/*
 * A text field for host-style data entry that keeps its format settings (data type, length,
 * decimals, edit code or word, separators, validity checks, read-only and upper-case) both as
 * strings and as numeric codes, and hands them to the superclass as a FieldAttributes object. Each
 * single-property setter stores its value and then calls the overridden firePropertyChange, which
 * rebuilds the superclass attributes from the current fields before notifying listeners, so each
 * change takes effect at once. Once a FieldAttributes bean is supplied through setFieldAttribute,
 * a public flag is set and later property changes reload the fields from that bean first. With
 * auto-format on, focus changes swap between the stripped raw value and the superclass's formatted
 * value, and setAS400Text checks and formats incoming text.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DecimalFormatSymbols;

/**
 * Extends AS400EntryField, whose attribute, formatting, validation and value methods it wraps, and
 * listens to its own focus events to switch the displayed text when auto-format is on.
 */
public class AS400VisualTextField extends AS400EntryField implements FocusListener
{
	// when set, the internal attributes are refreshed from the
	// FieldAttribute bean on every property change
	public boolean useRemoteProperties_Flag = false;

	// Text heading alignment types
	static public final short heading_alignment_left    = 0;
	static public final short heading_alignment_right   = 1;
	static public final short heading_alignment_center  = 2;

	// Data alignment types
	static public final short data_alignment_left   = 0;
	static public final short data_alignment_right  = 1;
	static public final short data_alignment_center = 2;

	// Data Type
	static public final short  data_type_numeric   = 0;
	/**
	 * setDataType maps the names Numeric and Character onto these codes; getRawValue strips
	 * formatting only for the numeric code and returns the text untouched for the character code.
	 */
	static public final short  data_type_character = 1;

	// Edit Types
	static public final short edit_type_none     = 0;
	/**
	 * setEditType maps the names None, EditCode and EditWord onto these codes, while
	 * setEditType_Int stores any number as given.
	 */
	static public final short edit_type_editcode = 1;
	static public final short edit_type_editword = 2;

	// Validity Check Types
	static public final short validity_type_none       = 0;
	/**
	 * setValidityCheckType maps None, Comparison and Range onto these codes; setAS400Text skips
	 * the FieldValidator only when the code is validity_type_none.
	 */
	static public final short validity_type_comparison = 1;
	static public final short validity_type_range      = 2;

	// Edit Code Parameter Types
	static public final short editcode_parameter_type_none     = 0;
	/**
	 * setEditCodeParameterType maps the names None, Asterisk and Currency onto these codes.
	 */
	static public final short editcode_parameter_type_asterisk = 1;
	static public final short editcode_parameter_type_currency = 2;

	// Comparison Check Types
	static public final short comparison_type_none = -1;
	/**
	 * setComparisonType maps None, EQ, NE, LT, NL, GT, NG, LE and GE onto these codes; only None
	 * maps to the negative value, so -1 means no comparison while 0 to 7 each pick an operator.
	 */
	static public final short comparison_type_eq   = 0;
	static public final short comparison_type_ne   = 1;
	static public final short comparison_type_lt   = 2;
	static public final short comparison_type_nl   = 3;
	static public final short comparison_type_gt   = 4;
	static public final short comparison_type_ng   = 5;
	static public final short comparison_type_le   = 6;
	static public final short comparison_type_ge   = 7;

	/**
	 * Listener list for the bound properties; being transient it is left out of default
	 * serialization, and since field initializers run once super() returns it is in place before
	 * any setter in these constructors runs.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

	/**
	 * Upper limit on the length of text accepted by setAS400Text while auto-format is on; with 5,
	 * a six-character input is rejected.
	 */
	private int fieldDataLength = 0;

	/**
	 * Holds either a name such as Numeric from setDataType, or the decimal text of a code such as
	 * 0 from setDataType_Int; data_type holds the matching code.
	 */
	private String fieldDataType = "";
							
	private int fieldDecimalPlaces = 0;

	private String fieldEditType = "";

	/**
	 * String form of the edit code; edit_code keeps its first non-blank character.
	 */
	private String fieldEditCode = "";
							
	private String fieldEditWord = "";
							
	private String fieldEditCodeParameterType = "";

	private char fieldCurrencySymbol = '$';

	/**
	 * getRawValue keeps characters equal to this symbol when stripping a numeric value, so a
	 * thousand separator set to the same character is kept too.
	 */
	private char fieldDecimalSymbol = '.';

	private char fieldThousandSeparator = ',';

	/**
	 * Like fieldDataType, holds a name from the String setter or the decimal text of a code from
	 * the _Int setter.
	 */
	private String fieldValidityCheckType = "";

	private String fieldComparisonType = "";

	private String fieldComparisonValue = "";

	/**
	 * Range bounds and the comparison value are kept as text and handed unparsed to FieldValidator
	 * and FieldAttributes.
	 */
	private String fieldMinimumRange = "";

	private String fieldMaximumRange = "";

	/**
	 * Numeric mirrors of the string properties: the name setters map names to these, the _Int
	 * setters store the number directly. These codes, not the strings, are what firePropertyChange
	 * passes into each rebuilt FieldAttributes.
	 */
	private int data_type;
	private int edit_type;
	private char edit_code;
	private int edit_code_parameter_type;
	private int validity_check_type;
	private int comparison_type;

	/**
	 * Passed into every rebuilt FieldAttributes; setReadOnly also disables the component when it
	 * is true.
	 */
	private boolean fieldReadOnly = false;
	private boolean fieldUpperCase = false;

	/**
	 * Bean set through setFieldAttribute; once its property event fires, firePropertyChange copies
	 * its values into the fields above on every later change, so it has to stay non-null from then
	 * on.
	 */
	private FieldAttributes fieldFieldAttribute = null;

	/**
	 * When true, focus changes swap raw and formatted text and setAS400Text checks and formats
	 * input; the no-argument constructor turns it on, the other constructors turn it off.
	 */
	private boolean fieldAutoFormat = false;


/**
 * Defaults come from initialize, whose setters each rebuild the superclass attributes; it leaves
 * auto-format on, so the focus listener added next starts swapping text right away.
 */
public AS400VisualTextField() {
	super();
	initialize();

	// switch between raw and formatted text on focus changes
	addFocusListener(this);

}

/**
 * Copies format settings from an EditWord and validation settings from a FieldValidator. Each
 * setter call rebuilds the superclass attributes from partly set fields, so the closing
 * setFieldAttributes call, built straight from the arguments, is what the superclass ends up with.
 */
public AS400VisualTextField(EditWord str_EditWord, FieldValidator str_FieldValidator, boolean str_ReadOnly, boolean str_UpperCase) {
	super();

	addFocusListener(this);

	// Decimal and grouping separators are taken from the edit word, as in the FieldAttributes
	// below.
	DecimalFormatSymbols def_symbols = new DecimalFormatSymbols();

	// Auto-format is turned off first, so text is shown as set and focus changes leave it alone.
	setAutoFormat(false);
	setDecimalSymbol(str_EditWord.c_DecimalPoint);

	setEditWord(str_EditWord.getEditWord());

	setThousandSeparator(str_EditWord.c_ThousandSeparator);

	setCurrencySymbol(str_EditWord.c_CurrencySymbol);
	setDataLength(str_EditWord.i_FieldLength);
	setDecimalPlaces(str_EditWord.i_FieldPrecision);
	setEditType_Int(str_EditWord.i_EditType);
	setEditCode_Char(str_EditWord.c_EditCode);
	setEditCodeParameterType_Int(str_EditWord.i_EditCodeParameterType);
	setDataType_Int(str_FieldValidator.s_DataType);
	setValidityCheckType_Int(str_FieldValidator.s_ValidityCheckType);
	setComparisonType_Int(str_FieldValidator.s_ComparisonType);
	setComparisonValue(str_FieldValidator.str_ComparisonValue);
	setMinimumRange(str_FieldValidator.str_RangeMinimum);
	setMaximumRange(str_FieldValidator.str_RangeMaximum);
	// Assigned directly rather than through setReadOnly and setUpperCase, so no event fires here
	// and the enabled state is left as it was.
	fieldReadOnly = str_ReadOnly;
	fieldUpperCase = str_UpperCase;

	// create the Field Attribute
	super.setFieldAttributes(new FieldAttributes(str_EditWord.str_EditWord,
												 str_FieldValidator.str_ComparisonValue,
												 str_EditWord.c_CurrencySymbol,
												 str_EditWord.c_DecimalPoint,
												 str_EditWord.c_EditCode,
												 str_FieldValidator.str_RangeMinimum,
												 str_FieldValidator.str_RangeMaximum,
												 str_EditWord.c_ThousandSeparator,
												 str_FieldValidator.s_ComparisonType,
												 str_EditWord.i_FieldLength,
												 str_FieldValidator.s_DataType,
												 str_EditWord.i_FieldPrecision,
												 str_EditWord.i_EditCodeParameterType,
												 str_EditWord.i_EditType,
												 str_FieldValidator.s_ValidityCheckType,
												 str_ReadOnly,
												 str_UpperCase));	
}

/**
 * Builds the field from explicit settings given as chars; each setter rebuilds the superclass
 * attributes along the way, and the closing setFieldAttributes call fixes the final state from the
 * arguments.
 */
public AS400VisualTextField(boolean str_ReadOnly, boolean str_UpperCase, int str_DataType, int str_DataLength, int str_DecimalPlaces, int str_EditType,
							String str_EditWord, char str_EditCode, int str_EditCodeParameterType,
							char str_CurrencySymbol, char str_DecimalSymbol, char str_ThousandSeparator,
							int str_ValidityCheckType,
							int str_ComparisonType, String str_ComparisonValue,
							String str_MinimumRange, String str_MaximumRange) {
	super();
	addFocusListener(this);

	setAutoFormat(false);

	setComparisonType_Int(str_ComparisonType);
	setComparisonValue(str_ComparisonValue);
	setCurrencySymbol(str_CurrencySymbol);
	setDataLength(str_DataLength);
	setDataType_Int(str_DataType);
	setDecimalPlaces(str_DecimalPlaces);
	setDecimalSymbol(str_DecimalSymbol);
	setEditCode_Char(str_EditCode);
	setEditCodeParameterType_Int(str_EditCodeParameterType);
	setEditType_Int(str_EditType);
	setEditWord(str_EditWord);
	setMaximumRange(str_MaximumRange);
	setMinimumRange(str_MinimumRange);
	// Unlike the EditWord constructor this goes through setReadOnly, so a read-only field is also
	// disabled.
	setReadOnly(str_ReadOnly);
	setThousandSeparator(str_ThousandSeparator);
	setUpperCase(str_UpperCase);
	setValidityCheckType_Int(str_ValidityCheckType);

	// create the Field Attribute
	super.setFieldAttributes(new FieldAttributes(str_EditWord,
												 str_ComparisonValue,
												 str_CurrencySymbol,
												 str_DecimalSymbol,
												 str_EditCode,
												 str_MinimumRange,
												 str_MaximumRange,
												 str_ThousandSeparator,
												 str_ComparisonType,
												 str_DataLength,
												 str_DataType,
												 str_DecimalPlaces,
												 str_EditCodeParameterType,
												 str_EditType,
												 str_ValidityCheckType,
												 str_ReadOnly,
												 str_UpperCase));
	
}

/**
 * Same as the char version, but the symbols and the edit code arrive as strings and only their
 * first non-blank character is used, e.g. " $ " gives '$'. A null, empty or all-blank string for
 * any of them throws before setup finishes.
 */
public AS400VisualTextField(boolean str_ReadOnly, boolean str_UpperCase, int str_DataType, int str_DataLength, int str_DecimalPlaces, int str_EditType,
							String str_EditWord, String str_EditCode, int str_EditCodeParameterType,
							String str_CurrencySymbol, String str_DecimalSymbol, String str_ThousandSeparator,
							int str_ValidityCheckType,
							int str_ComparisonType, String str_ComparisonValue,
							String str_MinimumRange, String str_MaximumRange) {
	super();
	addFocusListener(this);

	setAutoFormat(false);

	setComparisonType_Int(str_ComparisonType);
	setComparisonValue(str_ComparisonValue);
	setCurrencySymbol(str_CurrencySymbol.trim().charAt(0));
	setDataLength(str_DataLength);
	setDataType_Int(str_DataType);
	setDecimalPlaces(str_DecimalPlaces);
	setDecimalSymbol(str_DecimalSymbol.trim().charAt(0));
	setEditCode_Char(str_EditCode.trim().charAt(0));
	setEditCodeParameterType_Int(str_EditCodeParameterType);
	setEditType_Int(str_EditType);
	setEditWord(str_EditWord);
	setMaximumRange(str_MaximumRange);
	setMinimumRange(str_MinimumRange);
	setReadOnly(str_ReadOnly);
	setThousandSeparator(str_ThousandSeparator.trim().charAt(0));
	setUpperCase(str_UpperCase);
	setValidityCheckType_Int(str_ValidityCheckType);

	// create the Field Attribute
	super.setFieldAttributes(new FieldAttributes(str_EditWord,
												 str_ComparisonValue,
												 str_CurrencySymbol.trim().charAt(0),
												 str_DecimalSymbol.trim().charAt(0),
												 str_EditCode.trim().charAt(0),
												 str_MinimumRange,
												 str_MaximumRange,
												 str_ThousandSeparator.trim().charAt(0),
												 str_ComparisonType,
												 str_DataLength,
												 str_DataType,
												 str_DecimalPlaces,
												 str_EditCodeParameterType,
												 str_EditType,
												 str_ValidityCheckType,
												 str_ReadOnly,
												 str_UpperCase));

}



public static String Copyright() {
	return "(C) Copyright Sample Vendor 1998.";
}

/**
* Add this listener to the listener list.
*/
public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
{
	// Listeners registered here receive each bound property event, which firePropertyChange sends
	// only after rebuilding the superclass attributes.
	propertyChange.addPropertyChangeListener(listener);
}


/**
 * transferFocus moves focus to the next component in the traversal order, which in turn delivers
 * focusLost here and formats the text if auto-format is on.
 */
public void endOfField() 
{
    // Shift focus to the next component

	transferFocus();
}

/**
 * Overrides the bean event hook so that each property change first refreshes the superclass
 * FieldAttributes from this object's fields and only then notifies listeners, who therefore see
 * the new settings already in force. Because the setters call this after storing their value, a
 * setter change is applied immediately.
 */
public void firePropertyChange(String propertyName,
							   Object oldValue,
							   Object newValue)
{
	Object o = null;
	
	// may need to update internal model of FieldAttribute
	// after property change

	if ((propertyName.compareTo("fieldAttribute")) == 0)
		useRemoteProperties_Flag = true;

	// Setting the fieldAttribute property turns the flag on and nothing here turns it off, so from
	// then on each change reloads the fields below from the bean, replacing a value a setter has
	// just stored. Only these fields are reloaded; string forms such as fieldDataType keep their
	// old text.
	if (useRemoteProperties_Flag == true)
	{
		fieldReadOnly = fieldFieldAttribute.getReadOnly();
		fieldUpperCase = fieldFieldAttribute.getUpperCase();
		data_type = fieldFieldAttribute.getDataType_Int();
		fieldDataLength = fieldFieldAttribute.getDataLength();
		fieldDecimalPlaces = fieldFieldAttribute.getDecimalPlaces();
		edit_type = fieldFieldAttribute.getEditType_Int();
		fieldEditWord = fieldFieldAttribute.getEditWord();
		edit_code = fieldFieldAttribute.getEditCode_Char();
		edit_code_parameter_type = fieldFieldAttribute.getEditCodeParameterType_Int();
		fieldCurrencySymbol = fieldFieldAttribute.getCurrencySymbol();
		fieldDecimalSymbol = fieldFieldAttribute.getDecimalSymbol();
		fieldThousandSeparator = fieldFieldAttribute.getThousandSeparator();
		validity_check_type = fieldFieldAttribute.getValidityCheckType_Int();
		comparison_type = fieldFieldAttribute.getComparisonType_Int();
		fieldComparisonValue = fieldFieldAttribute.getComparisonValue();
		fieldMinimumRange = fieldFieldAttribute.getMinimumRange();
		fieldMaximumRange = fieldFieldAttribute.getMaximumRange();
	}

	// update AS400EntryField's FieldAttribute
	setFieldAttributes(fieldReadOnly,
					   fieldUpperCase,
					   data_type,
					   fieldDataLength,
					   fieldDecimalPlaces,
					   edit_type,
					   fieldEditWord,
					   edit_code,
					   edit_code_parameter_type,
					   fieldCurrencySymbol,
					   fieldDecimalSymbol,
					   fieldThousandSeparator,
					   validity_check_type,
					   comparison_type,
					   fieldComparisonValue,
					   fieldMinimumRange,
					   fieldMaximumRange);

	// Sent last so listeners observe the rebuilt attributes; PropertyChangeSupport sends nothing
	// when old and new values are both non-null and equal.
	propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}

/**
 * With auto-format on, replaces the formatted display with the stripped raw value for editing,
 * e.g. "1,234.50CR" becomes "-1234.50", and puts the caret after its last character.
 */
public void focusGained(FocusEvent e)
{
	super.focusGained(e);

	// handle autoformat issues

	if (fieldAutoFormat == true)
	{
		// update the field contents
		setText(getRawValue());
		// getRawValue is read again from the new text; stripping an already stripped value keeps
		// its length, so the caret lands at the end of what is now displayed.
		setCaretPosition(getRawValue().length());
	
	}
}

/**
 * With auto-format on, shows the superclass's formatted value once the user leaves the field.
 */
public void focusLost(FocusEvent e)
{
	super.focusLost(e);

	// handle autoformat issues

	if (fieldAutoFormat == true)
	{
		// update the field contents
		setText(getFormattedValue());
		
	}

}
/**
 * Returns the value without display formatting, as produced by getRawValue.
 */
public String getAS400Text()
{
	// the unformatted field contents

	return getRawValue();
}

public boolean getAutoFormat()
{
	return fieldAutoFormat;
}



public byte[] getByteArrayValue()
{
	// Call the super class method.
	
	return super.getByteArrayValue();
}

public String getComparisonType()
{
	return fieldComparisonType;
}

public int getComparisonType_Int()
{
	return comparison_type;
}

public String getComparisonValue()
{
	return fieldComparisonValue;
}

public char getCurrencySymbol()
{
	return fieldCurrencySymbol;
}

public int getDataLength()
{
	return fieldDataLength;
}

public String getDataType()
{
	return fieldDataType;
}

public int getDataType_Int()
{
	return data_type;
}

public int getDecimalPlaces()
{
	return fieldDecimalPlaces;
}

public char getDecimalSymbol()
{
	return fieldDecimalSymbol;
}

public String getEditCode()
{
	return fieldEditCode;
}

public String getEditCodeParameterType(){
	return fieldEditCodeParameterType;
}

public int getEditCodeParameterType_Int(){
	return edit_code_parameter_type;	
}

public char getEditCode_Char()
{
	return edit_code;
}

public String getEditType()
{
	return fieldEditType;
}

public int getEditType_Int()
{
	return edit_type;
}

public String getEditWord()
{
	return fieldEditWord;
}

public FieldAttributes getFieldAttribute()
{
	return fieldFieldAttribute;
}

public String getFormattedValue()
{
	// Call the super class method.
	
	return super.getFormattedValue();
}

public String getMaximumRange()
{
	return fieldMaximumRange;
}

public String getMinimumRange()
{
	return fieldMinimumRange;
}

/**
 * Recovers the bare value from the displayed text. For numeric fields the text is trimmed, a
 * trailing CR or trailing minus becomes a leading minus, and every character other than digits,
 * the decimal symbol, '-' and '+' is dropped. With decimal '.', " $1,234.50CR" trims to
 * "$1,234.50CR", becomes "-$1,234.50" and strips to "-1234.50". Any other type code with non-empty
 * text yields an empty string.
 */
public String getRawValue()
{
	int counter = 0;

	String temp_string = null;
	String temp_char_string = null;

	String extracted_string = "";

	temp_string = getText();

	if (data_type == data_type_character)
		return temp_string;

	// character field is easy
	
	// numeric is much less easy

	if (temp_string.length() == 0)
		return temp_string;


	if (data_type == data_type_numeric)
	{
		// need to strip out currency type stuff

		temp_string = temp_string.trim();

		// look for CR and sub appropriately
  		if (temp_string.length() > 1)
		{
			// Needs at least two characters for the suffix test; the match is case-sensitive, so a
			// lowercase cr is not taken as negative and its letters are stripped below.
			if (temp_string.substring(temp_string.length() - 2).compareTo("CR") == 0)
				// found a negative CR situation, substitute
				// leading "-" for trailing CR
				temp_string = (new StringBuffer("-")).append(temp_string.substring(0, temp_string.length() - 2)).toString();
		}
			
		// look for trailing "-" and sub appropriately
  		if (temp_string.length() > 0)
		{
			// Runs after the CR step, so "5CR" and "5-" both end up as "-5"; only one trailing
			// minus is moved.
			if (temp_string.substring(temp_string.length() - 1).compareTo("-") == 0)
				// found a trailing "-", substitute
				// leading "-" for it
				temp_string = (new StringBuffer("-")).append(temp_string.substring(0, temp_string.length() - 1)).toString();
		}

		// now strip
		for (counter = 0; counter < temp_string.length(); counter++)
		{
			// Each character is taken as a one-character string and appended when kept, so signs
			// anywhere in the text survive, e.g. "1-2" stays "1-2".
			temp_char_string = temp_string.substring(counter, counter + 1);

			if (Character.isDigit(temp_char_string.charAt(0)) || // leave all digits
				(temp_char_string.charAt(0) == fieldDecimalSymbol) || // leave the decimal separator
				(temp_char_string.charAt(0) == '-') || (temp_char_string.charAt(0) == '+'))
				// leave in "-" or "+"
			{
				extracted_string = (new StringBuffer(extracted_string)).append(temp_char_string).toString();
			}
		}
		
	}

	return extracted_string;
}

public boolean getReadOnly()
{
	return fieldReadOnly;
}

public String getStringValue()
{
	// Call the super class method.
	
	return super.getStringValue();
}

public char getThousandSeparator()
{
	return fieldThousandSeparator;
}

public boolean getUpperCase()
{
	return fieldUpperCase;
}

public String getValidityCheckType()
{
	return fieldValidityCheckType;
}

public int getValidityCheckType_Int()
{
	return validity_check_type;
}

private void handleException(Throwable exception) {
	
}
/**
 * Sets the defaults for the no-argument constructor through the String setters, so the
 * name-to-code mapping applies: Numeric gives data type 0, None gives comparison -1, and edit code
 * "1" gives edit_code '1'. Each setter rebuilds the superclass attributes; auto-format is switched
 * on last.
 */
private void initialize() 
{
	setName("AS400VisualTextField");

	setEditCodeParameterType("None");
	setComparisonType("None");
	setThousandSeparator(',');
	setEditType("None");
	setDataLength(0);
	setDataType("Numeric");
	setSize(125, 30);
	setMaximumRange("0");
	setDecimalSymbol('.');
	setEditCode("1");
	setValidityCheckType("None");
	setCurrencySymbol('$');

	setMinimumRange("0");
	setAutoFormat(true);

}

public boolean isDataValid()
{
	// Call the super class method.
	
	return super.isDataValid();
}

/**
* Remove this listener from the listener list.
*/
public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
{
	propertyChange.removePropertyChangeListener(listener);
}

/**
 * Loads host text into the field. With auto-format on, the text has to be non-null, non-empty and
 * no longer than fieldDataLength, and pass a FieldValidator built from the current settings unless
 * no validity check is set; otherwise a message is printed and the display is left unchanged.
 * Accepted text is stored as the string value and its formatted form displayed. With auto-format
 * off the text is displayed as given, unchecked.
 */
public void setAS400Text(String as400text)
{
	FieldValidator field_validator = null;

	// check the field to see whether it satisfies criteria for WYSIWYG
	if ((fieldAutoFormat == true) && (as400text != null) && (as400text.length() > 0) && (as400text.length() <= fieldDataLength))
	{
		if (validity_check_type == validity_type_none)
		{
			// create a basic field without
			// validators

			FieldAttributes field_attribute = new FieldAttributes(fieldEditWord,
																  fieldCurrencySymbol,
																  fieldDecimalSymbol,
																  edit_code,
																  fieldThousandSeparator,
																  fieldDataLength,
																  data_type,
  																  fieldDecimalPlaces,
																  edit_code_parameter_type,
																  edit_type);

			// Without a validity check a fresh AS400Field is built from a FieldAttributes carrying
			// only format settings and replaces the inherited as400_Field; in the validator branch
			// the existing one is kept.
			as400_Field = new AS400Field(field_attribute);
		}
		else
		{
			// check the text against the validators

			field_validator = new FieldValidator((short)fieldDataLength,
												 (short)fieldDecimalPlaces,
												 (short)data_type,
												 (short)comparison_type,
												 (short)validity_check_type,
												 fieldComparisonValue,
												 fieldMinimumRange,
												 fieldMaximumRange,
												 fieldDecimalSymbol);

			// Length, precision and the type codes are narrowed to short for the validator, so
			// values above 32767 wrap around.
			if (field_validator.isValid(as400text) == false)
			{
				System.out.println("Data is not valid.");
				return;
			}
		}

		// The value is stored first, then the superclass's formatted form of it is read back and
		// displayed.
		setStringValue(as400text);

		// set the output to whatever it formats to
		super.setText(getFormattedValue());

	}
	else if (fieldAutoFormat == true)
	{
		// Reached for null, empty or over-long input while auto-format is on; the current text
		// stays as it was.
		System.out.println("Data is not valid.");
		return;
	}
	else
	{
		// no auto-formatting, set the text as is
		setText(as400text);
	}

	
}
/**
 * Only changes how focus events and setAS400Text treat the text; the current display is not
 * reformatted here.
 */
public void setAutoFormat(boolean str_AutoFormat)
{
	boolean OldValue = fieldAutoFormat;

	fieldAutoFormat = str_AutoFormat;

	firePropertyChange("autoFormat", new Boolean(OldValue), new Boolean(str_AutoFormat));
}


public void setByteArrayValue(byte[] as400bytes)
{
	// Call the super class method.
	
	super.setByteArrayValue(as400bytes);
}

/**
 * Exact, case-sensitive name match; an unrecognised or null name is still stored as text while
 * comparison_type keeps its previous code, since equals is called on the literals.
 */
public void setComparisonType(String str_ComparisonType)
{
	String OldValue = fieldComparisonType;

	fieldComparisonType = str_ComparisonType;

	if ("None".equals(fieldComparisonType))
		comparison_type = comparison_type_none;
	else
	if ("EQ".equals(fieldComparisonType))
		comparison_type = comparison_type_eq;
	else
	if ("NE".equals(fieldComparisonType))
		comparison_type = comparison_type_ne;
	else
	if ("LT".equals(fieldComparisonType))
		comparison_type = comparison_type_lt;
	else
	if ("NL".equals(fieldComparisonType))
		comparison_type = comparison_type_nl;
	else
	if ("GT".equals(fieldComparisonType))
		comparison_type = comparison_type_gt;
	else
	if ("NG".equals(fieldComparisonType))
		comparison_type = comparison_type_ng;
	else
	if ("LE".equals(fieldComparisonType))
		comparison_type = comparison_type_le;
	else
	if ("GE".equals(fieldComparisonType))
		comparison_type = comparison_type_ge;

	firePropertyChange("comparisonType", OldValue, str_ComparisonType);
}

/**
 * Stores the code directly and its decimal text as the string form, so setComparisonType_Int(2)
 * leaves getComparisonType returning "2" rather than "LT". The other _Int setters follow the same
 * pattern.
 */
public void setComparisonType_Int(int str_ComparisonType)
{
	String str_temp = null;

	String OldValue = fieldComparisonType;

	fieldComparisonType = Integer.toString(str_ComparisonType);

	comparison_type = str_ComparisonType;

	firePropertyChange("comparisonType", OldValue, fieldComparisonType);
}

public void setComparisonValue(String str_ComparisonValue)
{
	String OldValue = fieldComparisonValue;

	fieldComparisonValue = str_ComparisonValue;

	firePropertyChange("comparisonValue", OldValue, str_ComparisonValue);
}

public void setCurrencySymbol(char str_CurrencySymbol)
{
	char OldValue = fieldCurrencySymbol;

	fieldCurrencySymbol = str_CurrencySymbol;

	firePropertyChange("currencySymbol", new Character(OldValue), new Character(str_CurrencySymbol));
}

public void setDataLength(int str_DataLength)
{
	int OldValue = fieldDataLength;

	fieldDataLength = str_DataLength;

	firePropertyChange("dataLength", new Integer(OldValue), new Integer(str_DataLength));
}

/**
 * Unlike the other name setters this calls compareTo on the argument, so a null name throws; names
 * other than Numeric and Character leave data_type unchanged.
 */
public void setDataType(String str_DataType)
{
	String OldValue = fieldDataType;

	fieldDataType = str_DataType;

	if (fieldDataType.compareTo("Numeric") == 0)
		data_type = data_type_numeric;
	else
		if (fieldDataType.compareTo("Character") == 0)
			data_type = data_type_character;

	firePropertyChange("dataType", OldValue, str_DataType);

}

public void setDataType_Int(int str_DataType)
{
	String str_temp = null;

	String OldValue = fieldDataType;

	fieldDataType = Integer.toString(str_DataType);

	data_type = str_DataType;

	firePropertyChange("dataType", OldValue, fieldDataType);
}

public void setDecimalPlaces(int str_DecimalPlaces)
{
	int OldValue = fieldDecimalPlaces;

	fieldDecimalPlaces = str_DecimalPlaces;

	firePropertyChange("decimalPlaces", new Integer(OldValue), new Integer(str_DecimalPlaces));
}

public void setDecimalSymbol(char str_DecimalSymbol)
{
	char OldValue = fieldDecimalSymbol;

	fieldDecimalSymbol = str_DecimalSymbol;

	firePropertyChange("decimalSymbol", new Character(OldValue), new Character(str_DecimalSymbol));
}

/**
 * An empty or all-blank string throws StringIndexOutOfBoundsException from charAt after
 * fieldEditCode has already been replaced and before any event fires.
 */
public void setEditCode(String str_EditCode)
{
	String OldValue = fieldEditCode;

	fieldEditCode = str_EditCode;

	// the edit code is the first non-blank character
	edit_code = fieldEditCode.trim().charAt(0);

	firePropertyChange("editCode", OldValue, str_EditCode);
}

public void setEditCodeParameterType(String str_EditCodeParameterType)
{
	String OldValue = fieldEditCodeParameterType;

	fieldEditCodeParameterType = str_EditCodeParameterType;

	if ("None".equals(fieldEditCodeParameterType))
		edit_code_parameter_type = editcode_parameter_type_none;
	else
		if ("Asterisk".equals(fieldEditCodeParameterType))
			edit_code_parameter_type = editcode_parameter_type_asterisk;
		else
			if ("Currency".equals(fieldEditCodeParameterType))
				edit_code_parameter_type = editcode_parameter_type_currency;

	firePropertyChange("editCodeParameterType", OldValue, str_EditCodeParameterType);
	
}

public void setEditCodeParameterType_Int(int str_EditCodeParameterType)
{
	String str_temp = null;

	String OldValue = fieldEditCodeParameterType;

	fieldEditCodeParameterType = Integer.toString(str_EditCodeParameterType);

	edit_code_parameter_type = str_EditCodeParameterType;

	firePropertyChange("editCodeParameterType", OldValue, fieldEditCodeParameterType);
}

/**
 * Keeps the string form and the char in step by storing the one-character text of the argument;
 * the local Character shadows the field, hence the explicit this.
 */
public void setEditCode_Char(char str_EditCode_Char)
{
	
	Character edit_code = new Character(str_EditCode_Char);

	String OldValue = fieldEditCode;

	fieldEditCode = edit_code.toString();

	this.edit_code = str_EditCode_Char;

	firePropertyChange("editCode", OldValue, fieldEditCode);
}

public void setEditType(String str_EditType)
{
	String OldValue = fieldEditType;

	fieldEditType = str_EditType;

	if ("None".equals(fieldEditType))
		edit_type = edit_type_none;
	else
	if ("EditCode".equals(fieldEditType))
		edit_type = edit_type_editcode;
	else
	if ("EditWord".equals(fieldEditType))
		edit_type = edit_type_editword;

	firePropertyChange("editType", OldValue, str_EditType);
}

public void setEditType_Int(int str_EditType)
{
	String str_temp = null;

	String OldValue = fieldEditType;

	fieldEditType = Integer.toString(str_EditType);

	edit_type = str_EditType;

	firePropertyChange("editType", OldValue, fieldEditType);
}

public void setEditWord(String str_EditWord)
{
	String OldValue = fieldEditWord;

	fieldEditWord = str_EditWord;

	firePropertyChange("editWord", OldValue, str_EditWord);
}

/**
 * Firing under the name fieldAttribute switches firePropertyChange into reloading mode, and it
 * copies from the new bean straight away, so the bean must not be null.
 */
public void setFieldAttribute(FieldAttributes str_FieldAttribute)
{
	FieldAttributes OldValue = fieldFieldAttribute;

	fieldFieldAttribute = str_FieldAttribute;

	firePropertyChange("fieldAttribute", OldValue, str_FieldAttribute);
}

/**
 * Rebuilds the superclass FieldAttributes from explicit values without touching this object's
 * fields or firing events; firePropertyChange calls it with the current fields after every
 * property change.
 */
public void setFieldAttributes(boolean str_ReadOnly, boolean str_UpperCase, int str_DataType, int str_DataLength, int str_DecimalPlaces, int str_EditType,
							   String str_EditWord, char str_EditCode, int str_EditCodeParameterType,
							   char str_CurrencySymbol, char str_DecimalSymbol, char str_ThousandSeparator,
							   int str_ValidityCheckType,
							   int str_ComparisonType, String str_ComparisonValue,
							   String str_MinimumRange, String str_MaximumRange)
{
	// create the Field Attribute
	super.setFieldAttributes(new FieldAttributes(str_EditWord,
												 str_ComparisonValue,
												 str_CurrencySymbol,
												 str_DecimalSymbol,
												 str_EditCode,
												 str_MinimumRange,
												 str_MaximumRange,
												 str_ThousandSeparator,
												 str_ComparisonType,
												 str_DataLength,
												 str_DataType,
												 str_DecimalPlaces,
												 str_EditCodeParameterType,
												 str_EditType,
												 str_ValidityCheckType,
												 str_ReadOnly,
												 str_UpperCase));

}

public void setMaximumRange(String str_MaximumRange)
{
	String OldValue = fieldMaximumRange;

	fieldMaximumRange = str_MaximumRange;

	firePropertyChange("maximumRange", OldValue, str_MaximumRange);
}

public void setMinimumRange(String str_MinimumRange)
{
	String OldValue = fieldMinimumRange;

	fieldMinimumRange = str_MinimumRange;

	firePropertyChange("minimumRange", OldValue, str_MinimumRange);
}

/**
 * The event fires before the enabled state changes, so listeners run while the old state is still
 * in effect; true disables the component and false enables it.
 */
public void setReadOnly(boolean str_ReadOnly)
{
	boolean OldValue = fieldReadOnly;

	fieldReadOnly = str_ReadOnly;

	firePropertyChange("readOnly", new Boolean(OldValue), new Boolean(str_ReadOnly));

	setEnabled(!str_ReadOnly);
}

public void setStringValue(String str_StringValue)
{
	// Call the super class method.
	
	super.setStringValue(str_StringValue);
}

public void setThousandSeparator(char str_ThousandSeparator)
{
	char OldValue = fieldThousandSeparator;

	fieldThousandSeparator = str_ThousandSeparator;

	firePropertyChange("thousandSeparator", new Character(OldValue), new Character(str_ThousandSeparator));
}

public void setUpperCase(boolean str_UpperCase)
{
	boolean OldValue = fieldUpperCase;

	fieldUpperCase = str_UpperCase;

	firePropertyChange("upperCase", new Boolean(OldValue), new Boolean(str_UpperCase));
}

/**
 * Same name-to-code mapping as setComparisonType; unmatched names are stored as text and leave
 * validity_check_type as it was.
 */
public void setValidityCheckType(String str_ValidityCheckType)
{
	String OldValue = fieldValidityCheckType;

	fieldValidityCheckType = str_ValidityCheckType;

	if ("None".equals(fieldValidityCheckType))
		validity_check_type = validity_type_none;
	else
	if ("Comparison".equals(fieldValidityCheckType))
		validity_check_type = validity_type_comparison;
	else
	if ("Range".equals(fieldValidityCheckType))
		validity_check_type = validity_type_range;

	firePropertyChange("validityCheckType", OldValue, str_ValidityCheckType);
}

public void setValidityCheckType_Int(int str_ValidityCheckType)
{
	String str_temp = null;

	String OldValue = fieldValidityCheckType;

	fieldValidityCheckType = Integer.toString(str_ValidityCheckType);

	validity_check_type = str_ValidityCheckType;

	firePropertyChange("validityCheckType", OldValue, fieldValidityCheckType);
}


}
