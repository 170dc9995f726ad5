package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * This class provides a visual scrolling list view of subfile records. The list view can be
 * enhanced by formatting columns, fonts, colors, and alignments for colum data. Multi-column data
 * is supported and data may be individually edited.
 */
public  class AS400VisualSubfile extends com.ibm.ivj.et400.util.awt.Subfile
{
/*Start of Variable Declarations*/
/**
 * Constant used to indicate that heading data is left justified.
 */
public final static short heading_alignment_left = 0;
/**
 * Constant used to indicate that heading data is right justified.
 */
public final static short heading_alignment_right = 1;
/**
 * Constant used to indicate that heading data is centered.
 */
public final static short heading_alignment_center = 2;
/**
 * Constant used to indicate that data is left justified.
 */
public final static short data_alignment_left = 0;
/**
 * Constant used to indicate that data is right justified.
 */
public final static short data_alignment_right = 1;
/**
 * Constant used to indicate that data is centered.
 */
public final static short data_alignment_center = 2;
/**
 * Constant used to indicate that data is numeric.
 */
public final static short data_type_numeric = 0;
/**
 * Constant used to indicate that data is character.
 */
public final static short data_type_character = 1;
/**
 * Constant used to indicate that data is not edited.
 */
public final static short edit_type_none = 0;
/**
 * Constant used to indicate that data is edited using an edit code.
 */
public final static short edit_type_editcode = 1;
/**
 * Constant used to indicate that data is edited using an edit word.
 */
public final static short edit_type_editword = 2;
/**
 * Constant used to indicate that data is not validated.
 */
public final static short validity_type_none = 0;
/**
 * Constant used to indicate that data is validated using a comparison value.
 */
public final static short validity_type_comparison = 1;
/**
 * Constant used to indicate that data is validated using a range of values.
 */
public final static short validity_type_range = 2;
/**
 * Constant used to indicate that an edit code does not use a parameter.
 */
public final static short editcode_parameter_type_none = 0;
/**
 * Constant used to indicate that an edit code uses an asterisk (*) as its parameter.
 */
public final static short editcode_parameter_type_asterisk = 1;
/**
 * Constant used to indicate that an edit code uses the selected current currency symbol as its parameter.
 */
public final static short editcode_parameter_type_currency = 2;
/**
 * Constant used to indicate that compare to is used so that alphanumeric and
 *        numeric data does not need a special type of compare.
 */
public final static short comparison_type_none = -1;
/**
 * Constant used to indicate that validation of data uses equal to.
 */
public final static short comparison_type_eq = 0;
/**
 * Constant used to indicate that validation of data uses not equal to.
 */
public final static short comparison_type_ne = 1;
/**
 * Constant used to indicate that validation of data uses less than.
 */
public final static short comparison_type_lt = 2;
/**
 * Constant used to indicate that validation of data uses not less than.
 */
public final static short comparison_type_nl = 3;
/**
 * Constant used to indicate that validation of data uses greater than.
 */
public final static short comparison_type_gt = 4;
/**
 * Constant used to indicate that validation of data uses not greater than.
 */
public final static short comparison_type_ng = 5;
/**
 * Constant used to indicate that validation of data uses less than or equal to.
 */
public final static short comparison_type_le = 6;
/**
 * Constant used to indicate that validation of data uses greater than or equal to.
 */
public final static short comparison_type_ge = 7;
/*End of Variable Declarations*/
/**
 * Creates a new, empty list view.
 */
public AS400VisualSubfile() {
	super();
}
/**
 * Creates a new list view initialized with the specified initial number of records.
 */
public AS400VisualSubfile(int nrows) {
	// nrows is passed straight to the superclass with no range check here.
	super(nrows);
}
/**
 * Returns the copyright string.
 */
public static String Copyright() {
	return "(C) Copyright Sample Vendor 1998.";
}
/**
 * Adds the specified focus listener to receive focus events from this component.
 */
public synchronized void addFocusListener(java.awt.event.FocusListener fl) {
	// Like the other listener add and remove methods here, this is synchronized on this component,
	// and the lock is held while the superclass call runs.
	super.addFocusListener(fl);
}
/**
 * Adds the specified item listener to receive item events from this list.
 */
public synchronized void addItemListener(java.awt.event.ItemListener il) {
	super.addItemListener(il);
}
/**
 * Adds the specified key listener to receive key events from this component.
 */
public synchronized void addKeyListener(java.awt.event.KeyListener kl) {
	super.addKeyListener(kl);
}
/**
 * Add a subfile column to the list view. 
 * 		This method is for editing and validating name and num attrs.
 */
public void addSubfileColumn(EditWord eword,  FieldValidator validator,
String fieldName, String headingText, String footerText, boolean bColumnVisible,
boolean bSelectionEnabled, boolean bEditingEnabled)
{
  // FieldAttributes takes its values in its own order, not in the order of the EditWord and
  // FieldValidator fields. Neighbours of the same type, such as the three chars or the minimum and
  // maximum strings, can be swapped and still compile, which silently misconfigures the column.
  // Both eword and validator are dereferenced here, so null for either throws
  // NullPointerException.
  super.addSubfileColumn(
		new SubfileColumnDefinition(fieldName, headingText, footerText, !bColumnVisible),
		new FieldAttributes(eword.str_EditWord,
                            validator.str_ComparisonValue,
                            eword.c_CurrencySymbol,
                            eword.c_DecimalPoint,
                            eword.c_EditCode,
                            validator.str_RangeMinimum,
                            validator.str_RangeMaximum,
                            eword.c_ThousandSeparator,
                            validator.s_ComparisonType,
                            eword.i_FieldLength,
                            validator.s_DataType,
                            eword.i_FieldPrecision,
                            eword.i_EditCodeParameterType,
                            eword.i_EditType,
                            validator.s_ValidityCheckType,
                            bSelectionEnabled,
                            bEditingEnabled )
		);
}
/**
 * Add a subfile column to the list view. 
 * 		This method is for editing and validating name and num attrs.
 */
public void addSubfileColumn(String fieldName, 
                             String headingText, 
                             String footerText, 
                             boolean bColumnVisible, 
							 boolean bSelectionEnabled, 
                             boolean bEditingEnabled, 
                             int dataType, 
                             int fieldLength, 
                             int fieldPrecision, 
                             int editType, 
                             String editWord, 
                             char editCode, 
                             int editCodeParameterType, 
                             char currencySymbol, 
                             char decimalPoint, 
                             char thousandsSeparator, 
                             int validityCheckType, 
                             int comparisonType, 
                             String comparisonValue, 
                             String minimumNumericValue, 
                             String maximumNumericValue )
{
  // The parameters are split between the column definition (name, texts, visibility) and the
  // attributes. The attributes are passed in the constructor's order, which differs from this
  // method's parameter order, so keep same-typed neighbours in place when editing. The type, edit,
  // validity and comparison codes are passed as given, with no check here against the constants
  // declared above.
  super.addSubfileColumn(
        new SubfileColumnDefinition( fieldName, 
                                     headingText, 
									 footerText, 
									 !bColumnVisible),
        new FieldAttributes( editWord, 
                             comparisonValue, 
                             currencySymbol, 
                             decimalPoint, 
                             editCode, 
                             minimumNumericValue, 
                             maximumNumericValue, 
                             thousandsSeparator, 
                             comparisonType, 
                             fieldLength, 
                             dataType, 
                             fieldPrecision, 
                             editCodeParameterType, 
                             editType, 
                             validityCheckType, 
							 bSelectionEnabled, 
							 bEditingEnabled )
		);
}
/**
 * Add a subfile column to the list view. 
 * 		This method is for editing and validating name and num attrs.
 * 		Only the first non-blank character of the edit code, currency symbol,
 * 		decimal point and thousands separator texts is used.
 */
public void addSubfileColumn(String fieldName, 
                             String headingText, 
                             String footerText, 
                             boolean bColumnVisible, 
							 boolean bSelectionEnabled,
                             boolean bEditingEnabled, 
                             int dataType, 
                             int fieldLength, 
                             int fieldPrecision, 
                             int editType, 
                             String editWord, 
                             String editCodeText, 
                             int editCodeParameterType, 
                             String currencySymbolText, 
                             String decimalPointText, 
                             String thousandsSeparatorText, 
                             int validityCheckType, 
                             int comparisonType, 
                             String comparisonValue, 
                             String minimumNumericValue, 
                             String maximumNumericValue )
{
	// Each of these four texts must hold at least one non-blank character. trim() drops leading
	// and trailing characters at or below a space, and then only the first remaining character is
	// kept. For example, " $ " gives '$' and "USD" gives 'U'. An empty or all-blank text makes
	// charAt(0) throw StringIndexOutOfBoundsException, and a null text throws
	// NullPointerException, before any column is added.
	char currencySymbol = currencySymbolText.trim().charAt( 0 );
	char decimalPoint = decimalPointText.trim().charAt( 0 );
	// The edit code is reduced the same way, so a code given as several characters keeps only its
	// first one. If any of these four lines throws, the superclass is never called and no column
	// is added.
	char editCode = editCodeText.trim().charAt( 0 );
	char thousandsSeparator = thousandsSeparatorText.trim().charAt( 0 );

  // This argument list is identical to the char overload's; the only difference is that the four
  // characters were taken from text above.
  super.addSubfileColumn(
        new SubfileColumnDefinition( fieldName, 
                                     headingText, 
									 footerText, 
									 !bColumnVisible),
        new FieldAttributes( editWord, 
                             comparisonValue, 
                             currencySymbol, 
                             decimalPoint, 
                             editCode, 
                             minimumNumericValue, 
                             maximumNumericValue, 
                             thousandsSeparator, 
                             comparisonType, 
                             fieldLength, 
                             dataType, 
                             fieldPrecision, 
                             editCodeParameterType, 
                             editType, 
                             validityCheckType, 
							 bSelectionEnabled,
							 bEditingEnabled )
		);
}
/**
 * Add a row of data to the list view. 
 * 		The byte data will be parsed based on the column definitions currently in force.
 */
public void addSubfileRecord(byte[] record)
{
	super.addSubfileRecord( record );
}
/**
 * Add a row of data to the list view. 
 * 		The string data will be parsed based on the column definitions currently in force.
 */
public void addSubfileRecord(String[] record)
{
	super.addSubfileRecord( record );
}
/**
 * Set up a cell for editing 
 * @param int column, int row 
 * @return void 
 */
public void beginEdit(int column, int row) {
	// beginEdit() takes no cell, so the superclass current column and record must be set before it
	// runs. Setting them afterwards would open the edit on whichever cell was current before. This
	// method does not restore the previous position.
	super.setColumnNumber(column);
	super.setRecordNumber(row);
	super.beginEdit();
}
/**
 * Ends editing of the current cell.
 */
public void endEdit() {
	super.endEdit();
}
/**
 * Retrieve the background color of the specified cell. 
 * @param int column, int row 
 */
public Color getCellBackgroundColor(int column, int row) {
	// Even this read moves the superclass current record and column to the requested cell and does
	// not restore them, so a later no-argument call acts on this cell.
	super.setRecordNumber(row);
	super.setColumnNumber(column);
	return super.getCellBackgroundColor();
}
/**
 * Retrieve the foreground color of the specified cell. 
 * @param int column, int row 
 */
public Color getCellForegroundColor(int column, int row) {
	// The position must be set before the no-argument read, as for the background color.
	super.setRecordNumber(row);
	super.setColumnNumber(column);
	return super.getCellForegroundColor();
}
/**
 * Determines if column separator space is to be used. 
 * 		When true, one blank space will be added after each record. This can improve visual look in some cases.
 * 		Default is false.
 */
public boolean getColumnSeparatorSpace()
{
	return super.getColumnSeparatorSpace();
}
/**
 * Retrieve the status of Extended Selection mode. 
 * @return false if all records are not in the Extended Selection mode. 
 * 		True if all records are in the Extended Selection mode. 
 * 		Note: another method can be called to test for individual records in an Extended Selection mode.
 */
public boolean getExtendedSelect() {
	return (super.getExtendedSelect());
}
/**
 * Retrieve the number of the column that has the focus.
 */
public int getFocusColumnNumber()
{
	return super.getFocusColumnNumber();
}
/**
 * Retrieve the number of the record that has the focus.
 */
public int getFocusRecordNumber() {
	return(super.getFocusRecordNumber());
}
/**
 * Returns the current font. The returned font is the default font in usage if setFont has not been called. 
 */
public Font getFont()
{
  return super.getFont();
}
/**
 * Retrieve the font scale percentage. 
 * 		By default, the font scale percentage is 100% (no scaling).
 */
public int getFontScalePercentage() {
	return super.getFontScalePercentage();
}
/**
 * Retrieve the heading area background color. 
 */
public Color getHeadingBackgroundColor()
{
	return super.getHeadingBackgroundColor();
}
/**
 * Retrieve the heading area foreground color. 
 */
public Color getHeadingForegroundColor()
{
	return super.getHeadingForegroundColor();
}
/**
 * Determines if there is a horizontal rule displayed under each row of data in the list view. 
 * @return true if horizontal rule is displayed.
 */
public boolean getHorizontalRule()
{
	return super.getHorizontalRule();
}
/**
 * Retrieve the list area background color. 
 */
public Color getListBackgroundColor()
{
	return super.getListBackgroundColor();
}
/**
 * Retrieve the list area foreground color. 
 */
public Color getListForegroundColor()
{
	return super.getListForegroundColor();
}
/**
 * Retrieve the status of Multiple Selection mode. 
 * @return false if all records are not in the Multiple Selection mode. 
 * 		True if all records are in the Multiple Selection mode. 
 * 		Note: another method can be called to test for individual records in an Multiple Selection mode.
 */
public boolean getMultipleSelect() {
	return (super.getMultipleSelect());
}
/**
 * Gets the next record in the list of subfile records that has a device ID (changed flag) set to true. 
 * 		Returns -1 if no (other) devices have been changed.
 * @param int fromRecordNumber	The record number to start searching from.
 * @return The next record number with a device ID (changed flag) set to true, or -1 if there is none.
 */
public int getNextChangedRecordNumber(int fromRecordNumber) {
	return super.getNextChangedRecordNumber(fromRecordNumber);
}
/**
 * Gets the next record in the list of subfile records that is in a selected state. 
 * @param int fromRecordNumber	The record number to start searching from.
 * @return The next record number in a selected state, or -1 if there is none.
 */
public int getNextSelectedRecordNumber(int fromRecordNumber) {
	return super.getNextSelectedRecordNumber(fromRecordNumber);
}
/**
 * Retrieves the number of rows defined in the list view.
 * @return The number of rows defined in the list view.
 */
public int getNumberOfRecords() {
	return super.getNumberOfRecords();
}
/**
 * Returns preferred size of Subfile 
 * @return Dimension : preferred size of Subfile 
 */
public Dimension getPreferredSize() {
	Dimension rval;
	
	// initialize return value to a reasonable size
	rval = new Dimension(100, 100);
	
	// are lengths and widths set up yet ?
	if (i_TotalFieldPixelWidth != 0)
	{
		// Two pixels are added to the summed column widths, then the vertical scrollbar's
		// preferred width if the scrollbar exists. For example, columns totalling 300 pixels with
		// a scrollbar preferring 16 give 300 + 2 + 16 = 318.
		int w = i_TotalFieldPixelWidth + 2;
		
		// add in vertical scrollbar
		if (scrollbar_Vert != null) { w += scrollbar_Vert.getPreferredSize().width; }
		
		rval.width = w;
	}

	// A new Dimension is built on every call, so a caller may change the returned object without
	// affecting later results.
	return rval;
}
/**
 * Retrieve the specified row of data from the list view. 
 * 		The data is returned as a byte array with all columns concatenated.
 * @return The byte array containing the row of data or null if error.
 */
public byte[] getRecord(int recordNumber) {
	return super.getRecord(recordNumber);
}
/**
 * Retrieve the specified row of data from the list view. 
 * 		Each column is returned as an array element.
 * @param int recordNumber    Row within the list view to obtain data from.	
 * @return The array of column data or null if error.
 */
public String[] getRecordAsStrings(int recordNumber) {
	return super.getRecordAsStrings(recordNumber);
}
/**
 * Retrieve the status of Single Selection mode. 
 * @return false if all records are not in the Single Selection mode. 
 * 		True if all records are in the Single Selection mode. 
 * 		Note: another method can be called to test for individual records in an Single Selection mode.
 */
public boolean getSingleSelect() {
	return (super.getSingleSelect());
}
/**
 * Determines if there is a vertical rule displayed between columns of data in the list view. 
 * @return true if vertical rule is displayed.
 */
public boolean getVerticalRule()
{
	return super.getVerticalRule();
}
/**
 * Insert a row of data into the list view at the specified record number. 
 * 		The byte data will be parsed based on the column definitions currently in force.
 */
public void insertSubfileRecord(int recordNumber, byte[] record)
{
	super.insertSubfileRecord(recordNumber, record );
}
/**
 * Insert a row of data into the list view at the specified record number. 
 * 		The string data will be parsed based on the column definitions currently in force.
 */
public void insertSubfileRecord(int recordNumber, String[] record)
{
	super.insertSubfileRecord(recordNumber, record );
}
/**
 * Retrieve the validity status of the specified cell. 
 * @param int column, int row 
 * @return false if the cell is currently not valid. 
 * 		True if the cell is currently valid.
 */
public boolean isCellValid(int column, int row) {
	return (super.isCellValid(column, row));
}
/**
 * Retrieve the validity status of the specified record. 
 * @param recordNumber The record to test.
 * @return false if the record is currently not valid. 
 * 		True if the record is currently valid.
 */
public boolean isRecordValid(int recordNumber) {
	return(super.isRecordValid(recordNumber));
}
/**
 * Removes all records from the list view. 
 */
public void removeAllSubfileRecords()
{
	super.removeAllSubfileRecords();
}
/**
 * Removes the specified focus listener so that it no longer receives focus events from this component. 
 * 		This method performs no function, nor does it throw an exception, if the listener specified by the argument was not previously added to this component.
 */
public synchronized void removeFocusListener(java.awt.event.FocusListener fl) {
	super.removeFocusListener(fl);
}
/**
 * Removes the specified item listener so that it no longer receives item events from this list.
 * 		This method performs no function, nor does it throw an exception, if the listener specified by the argument was not previously added to this component.
 */
public synchronized void removeItemListener(java.awt.event.ItemListener il) {
	super.removeItemListener(il);
}
/**
 * Removes the specified key listener so that it no longer receives key events from this component.
 * 		This method performs no function, nor does it throw an exception, if the listener specified by the argument was not previously added to this component.
 */
public synchronized void removeKeyListener(java.awt.event.KeyListener kl) {
	super.removeKeyListener(kl);
}
/**
 * Remove specified record from the list view. 
 * 		Note: Remaining record numbers will be resequenced based on the record removal.
 */
public void removeSubfileRecord(int recordNumber) {
	super.removeSubfileRecord(recordNumber);
}
/**
 * Set the background color of the specified cell. 
 * @param int column, int row, 	Color backgroundColor 
 * @return boolean true for success, otherwise false 
 */
public boolean setCellBackgroundColor(int column, int row, Color backgroundColor) {
	// The cell is chosen through the current record and column before the no-argument setter runs,
	// and the position stays moved afterwards. The success flag is returned unchanged.
	super.setRecordNumber(row);
	super.setColumnNumber(column);
	return super.setCellBackgroundColor(backgroundColor);
}
/**
 * Set the foreground color of the specified cell. 
 * @param int column, int row, 	Color foregroundColor 
 * @return boolean true for success, otherwise false 
 */
public boolean setCellForegroundColor(int column, int row, Color foregroundColor) {
	// The record and column are set before the setter runs, as for the background color; both stay
	// moved after the call.
	super.setRecordNumber(row);
	super.setColumnNumber(column);
	return super.setCellForegroundColor(foregroundColor);
}
/**
 * Establishes whether column separator space is to be used. 
 * 		When true, one blank space will be added after each record. This can improve visual look in some cases.
 * 		Default is false.
 * @param true to use column separator space. 
 * 		False to not use column separator space.
 */
public void setColumnSeparatorSpace(boolean columnSeparatorSpace)
{
	super.setColumnSeparatorSpace(columnSeparatorSpace);
}
/**
 * Sets the Extended Selection mode of the list view to true. 
 * 		This means that any extended list of the subfile records can be selected or deselected concurrently.
 */
public void setExtendedSelect()
{
	super.setExtendedSelect();
}
/**
 * Sets the focus to the entire list. 
 */
public void setFocus()
{
	super.setFocus();
}
/**
 * Sets the default font to be used. The default font is used unless the java.awt.Component method setFont(java.awt.Font),
 * 		overrides during processing by the super class. 
 * @param font The java.awt.Font to set the default font in use to.
 * 		If null, the default, System Dialog Plain-12 font is used.
 */
public void setFont( Font font )
{
	super.setFont(font);
}
/**
 * Set the font scale percentage. 
 * 		By default, the font scale percentage is 100% (no scaling).
 * @param int pct	The font scale percentage where valid range is 10%-200%.
 * 		If an invalid value is specified, 100% will be used.
 * 		If the specified value yields a font scale value of zero (0) point, 
 * 		a value of one (1) will be used as the font scale point size.
 * 		Must call repaint() to see any visual changes.
 */
public void setFontScalePercentage(int pct)
{
	super.setFontScalePercentage(pct);
}
/**
 * Set the heading area background color. 
 */
public void setHeadingBackgroundColor(Color headingBackgroundColor)
{
	super.setHeadingBackgroundColor(headingBackgroundColor);
}
/**
 * Set the heading area foreground color. 
 */
public void setHeadingForegroundColor(Color headingForegroundColor)
{
	super.setHeadingForegroundColor(headingForegroundColor);
}
/**
 * Establishes whether or not there is a horizontal rule displayed under each row in the list view. 
 * @param horizontalRule true will display horizontal rule.
 */
public void setHorizontalRule(boolean horizontalRule)
{
	super.setHorizontalRule(horizontalRule);
}
/**
 * Set the background color for the list area. 
 */
public void setListBackgroundColor(Color listBackgroundColor)
{
	super.setListBackgroundColor(listBackgroundColor);
}
/**
 * Set the foreground color for the list area.
 */
public void setListForegroundColor(Color listForegroundColor)
{
	super.setListForegroundColor(listForegroundColor);
}
/**
 * Sets the Multiple Selection mode of the list view. 
 * 		This means that multiple records at a time can be selected or deselected.
 */
public void setMultipleSelect()
{
	super.setMultipleSelect();
}
/**
 * Sets the number of fields (columns) of the list view.
 */
public void setNumberOfFields(int fields) {
	super.setNumberOfFields(fields);
}
/**
 * Set specified record as viewed. 
 * @param recordNumber The record to mark as viewed.
 * @return false if the record number is invalid. 
 * 		True if the record number is valid.
 */
public boolean setRecordViewed(int recordNumber) {
	return(super.setRecordViewed(recordNumber));
}
/**
 * Set the selection status of the specified record. 
 * @param bSelected true to make the record selected. 
 * 		False to make the record not selected.
 * @return false for success. 
 * 		True to indicate an invalid record number.
 */
public boolean setSelectedRecord(int recordNumber, boolean bSelected) {
	// Only the current record is moved; the current column is left as it was. The superclass
	// result is returned as is, so per the contract above false means success, the opposite of
	// setCellBackgroundColor and setSubfileRecord.
	super.setRecordNumber(recordNumber);
	return(super.setSelectedRecord(bSelected));
}
/**
 * Sets the Single Selection mode of the list view. 
 * 		This means that only one record at a time can be selected.
 */
public void setSingleSelect()
{
	super.setSingleSelect();
}
/**
 * Modify the specified subfile record. 
 * 		The byte data will be parsed based on the column definitions currently in force.
 * @param int recordNumber    Record number to modify from.
 * @param byte[] record    Data to change list view and internal list record to.
 * @return boolean set to true for success, false for failure.
 */
public boolean setSubfileRecord( int recordNumber, byte[] record )
{
	// The record number is applied first because the superclass setter takes only the data. An
	// invalid number shows up in the false result rather than as an exception thrown here.
	super.setRecordNumber(recordNumber);
	return super.setSubfileRecord( record );
}
/**
 * Modify the specified subfile record. 
 * 		The string data will be parsed based on the column definitions currently in force.
 * @param int recordNumber    Record number to modify from.
 * @param String[] record    Data to change list view and internal list record to.
 * 		Each array element must match the length of the column specified for the element.
 * 		If invalid data is specified for a column, the data will be set to the field attribute
 * 		initialization value. No error will be returned for this condition.
 * 		If a NULL is in this element, the existing data will be used. 
 * 		If a string is too short, a left justified field will get resized on the right while
 * 		a right justified field will get resized on the left. Both get truncated on overflow.
 * @return boolean set to true for success, false for failure which is due to:
 * 		1. The record number is invalid.
 * 		2. One or more columns are invalid.
 * 		3. One or more fields are not valid per the specified data type and parameters.
 */
public boolean setSubfileRecord( int recordNumber, String[] record )
{
	// The target record is set before the data is passed on, as in the byte overload, and the
	// current record stays moved afterwards.
	super.setRecordNumber(recordNumber);
	return super.setSubfileRecord( record );
}
/**
 * Establishes whether or not there is a vertical rule displayed between columns in the list view. 
 * @param verticalRule true will display vertical rule.
 */
public void setVerticalRule(boolean verticalRule)
{
	super.setVerticalRule(verticalRule);
}
}
