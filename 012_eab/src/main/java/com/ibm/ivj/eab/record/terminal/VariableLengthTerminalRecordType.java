package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.IAnyField;
import com.ibm.record.IAnyType;
import com.ibm.record.IRecord;
import com.ibm.record.ISizeable;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordFieldNameAlreadyExistsException;
import com.ibm.record.RecordFieldNotFoundException;
import com.ibm.record.RecordFieldTypeNotValidException;
import com.ibm.record.TypeData;
import com.ibm.record.VariableLengthRecordType;

/**
 * This datatype represents a variable length terminal record which consists of nested delimited terminal datatypes, all of which are variable length.
 */
public class VariableLengthTerminalRecordType extends VariableLengthRecordType 
												implements ITerminalRecordType, IDelimitedTerminalType, IPaddedTerminalType {
	static final String copyright = "Licensed Material - Property of IBM\nIBM(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private int	columns;
	private int paddingPolicy;
	private byte paddingByte;
	private byte delimiterByte;
	static Class terminalRecordAttributesClass;
/**
 * Create a variable length terminal record type which is unlimited in length and uses an 80 column presentation.
 * By default the padding policy is 1. The padding byte defaults
 * to ' ' while the delimiter byte is set to ','.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>Invokes: VariableLengthTerminalRecordType(int size, int columns)</td></tr>
 * </table>
 * 
 */
public VariableLengthTerminalRecordType() {
	// A size of -1 is passed to the superclass as the unlimited length. The 80 columns are only
	// used by getRows.
	this(-1, 80);
}
/**
 * Create a variable length terminal record type with the specified size and number of columns. By default the padding policy
 * is 1. The padding byte defaults to ' ' while the delimiter byte is set to ','.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>Invokes: VariableLengthTerminalRecordType(int size, int columns, int, byte, byte)</td></tr>
 * </table>
 * 
 *
 * @param size int
 * @param columns int
 */
public VariableLengthTerminalRecordType(int size, int columns) {
  // With ',' as the delimiter, a comma inside the data ends the field early in retrieveBytes.
  this(size, columns, 1, (byte) ' ', (byte) ',');

}
/**
 * Create a variable length terminal record type with the specified size, number of columns, padding policy, padding byte and delimiter byte.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>Invokes: VariableLengthRecordType(int size)</td></tr>
 * </table>
 *
 *
 * @param size int
 * @param columns int
 * @param policy int
 * @param pad byte
 * @param delimiter byte
 */
public VariableLengthTerminalRecordType(int size, int columns, int policy, byte pad, byte delimiter) {
  // Columns, policy, pad and delimiter are stored as given without validation.
  super(size);
  this.columns = columns;
  this.paddingPolicy = policy;
  this.paddingByte = pad;
  this.delimiterByte = delimiter;
}
/**
 * Inserts the field at the end of the Record.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>field</td><td>getType()</td><td>get the IAnyType from the IAnyField field</td></tr>
 *	<tr><td>2.</td><td>type</td><td>instanceof</td><td>check to see if the type is an instance of IDelimitedTerminalType</td></tr>
 *	<tr><td>3.</td><td>type</td><td>getSize()</td><td>get the size of the type</td></tr>
 *	<tr><td>4.</td><td>Invokes: super.addField(field)</td></tr>
 *	<tr><td>5.</td><td>Invokes: RecordFieldTypeNotValidException</td></tr>
 * </table>
 *
 *
 * @param field com.ibm.record.IAnyField
 */
public void addField(IAnyField field) throws RecordFieldTypeNotValidException, RecordFieldNameAlreadyExistsException
{
  IAnyType type = field.getType();
  // A field is accepted only if its type is delimited and reports a negative size, meaning
  // variable length. The cast to ISizeable is reached only after the instanceof test succeeds,
  // because && short-circuits.
  if (!((type instanceof IDelimitedTerminalType) && (((ISizeable) type).getSize() < 0)))
    throw new RecordFieldTypeNotValidException();
  super.addField(field);
}
/**
 * Insert the field after the field with the given field name.
 *
 * Below are the sequence of events that occur when this method is invoked:
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>field</td><td>getType()</td><td>Get the type of this field</td></tr>
 *	<tr><td>2.</td><td>type</td><td>getSize()</td><td>Get the size of this type</td></tr>
 *	<tr><td>3.</td><td>Invokes: super.addFieldAfter(field, fieldName)</td><td></td><td>Calls the parent method addFieldAfter with the given parameters</td></tr>
 *	<tr><td>4.</td><td>Invokes: RecordFieldTypeNotValidException()</td></tr>
 * </table>
 * 
 *
 * @param field com.ibm.record.IAnyField
 * @param afterFieldName java.lang.String
 */
public void addFieldAfter(IAnyField field, String afterFieldName) 
  throws RecordFieldTypeNotValidException, RecordFieldNotFoundException, RecordFieldNameAlreadyExistsException
{
  IAnyType type = field.getType();
  // This is the same check as in addField, so every insertion path rejects fixed-size or
  // non-delimited field types before the superclass adds them.
  if (!((type instanceof IDelimitedTerminalType) && (((ISizeable) type).getSize() < 0)))
    throw new RecordFieldTypeNotValidException();
  super.addFieldAfter(field, afterFieldName);
}
/**
 * This method handles the insertion of the field to the first location in the Record type.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>field</td><td>getType()</td><td>get the IAnyType from the IAnyField field</td></tr>
 *	<tr><td>2.</td><td>type</td><td>instanceof</td><td>check to see if the type is an instance of IDelimitedTerminalType</td></tr>
 *	<tr><td>3.</td><td>type</td><td>getSize()</td><td>get the size of the type</td></tr>
 *	<tr><td>4.</td><td>Invokes: super.addFieldAsFirst</td><td></td><td>super class's addFieldAsFirst method is invoked</td></tr>
 *	<tr><td>5.</td><td>Invokes: RecordFieldTypeNotValidException</td></tr>
 * </table>
 *
 *
 * @param field com.ibm.record.IAnyField
 * @exception com.ibm.record.RecordFieldTypeNotValidException
 */
public void addFieldAsFirst(IAnyField field) 
  throws RecordFieldTypeNotValidException, RecordFieldNameAlreadyExistsException
{
  IAnyType type = field.getType();
  // This is the same check as in addField and addFieldAfter, which keeps the first position under
  // the same rule.
  if (!((type instanceof IDelimitedTerminalType) && (((ISizeable) type).getSize() < 0)))
    throw new RecordFieldTypeNotValidException();
  super.addFieldAsFirst(field);
}
/**
 * Returns the number of columns in the presentation of the data.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>return this.columns</td></tr>
 * </table>
 * 
 *
 */
public int getColumns() {
	return this.columns;
}
/**
 * Gets the byte used to signify the end of data.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>return this.delimiterByte</td></tr>
 * </table>
 * 
 *
 */
public byte getDelimiterByte() {
  return this.delimiterByte;
}
/**
 * Returns the byte used for padding data.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>return this.paddingByte</td></tr>
 * </table>
 * 
 *
 */
public byte getPaddingByte() {
	return this.paddingByte;
}
/**
 * Gets the paddingpolicy that will be used during conversion.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>return this.paddingPolicy</td></tr>
 * </table>
 * 
 *
 */
public int getPaddingPolicy() {
	return this.paddingPolicy;
}
/**
 * This method returns the record attributes class corresponding to this record.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>localAttributesClass</td><td>Class.forName()</td><td>get the Class for "com.ibm.ivj.eab.record.terminal.TerminalRecordAttributes" if it is not cached yet</td></tr>
 *	<tr><td>2.</td><td>return localAttributesClass</td></tr>
 *	<tr><td>3.</td><td>Invokes: NoClassDefFoundError(e.getMessage())</td><td></td><td>Thrown when the "com.ibm.ivj.eab.record.terminal.TerminalRecordAttributes" class is not found</td></tr>
 * </table>
 * 
 */
public java.lang.Class getRecordAttributesClass() {
  // The static cache is read into a local so the null test and the return use the same value.
  // Concurrent first calls may each load the class, and each stores the result of the same lookup.
  Class localAttributesClass = terminalRecordAttributesClass;
  if (localAttributesClass == null) {
    try {
	  localAttributesClass = Class.forName("com.ibm.ivj.eab.record.terminal.TerminalRecordAttributes");
	} catch (ClassNotFoundException e) {
	  // A missing attributes class surfaces as an Error, so callers do not handle a checked
	  // exception.
	  throw new NoClassDefFoundError(e.getMessage());
	}
	terminalRecordAttributesClass = localAttributesClass;
  }
  return localAttributesClass;
}
/**
 * This method returns the number of rows needed to present the variable length record using the requested number of columns.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>getSize()</td><td>check that the VariableLengthTerminalRecordType has a size greater than zero</td></tr>
 *	<tr><td>2.</td><td>getColumns()</td><td>get the number of columns</td></tr>
 *	<tr><td>3.</td><td>Returns:(size + columns - 1) / columns</td><td></td><td>Return the number of rows rounded up, or 1 if size or columns is not positive.</td></tr>
 * </table>
 * 
 */
public int getRows() {
	// This is ceiling division: a size of 161 with 80 columns gives (161 + 79) / 80 = 3 rows. A
	// non-positive size, such as the -1 from the default constructor, or a non-positive column
	// count yields 1, which also avoids dividing by zero.
	return getSize() > 0 && getColumns() > 0 ? (getSize() + getColumns() - 1) / getColumns() : 1;
}
/**
 * Method packageBytes prepares the byte array of the record.
 *
 * For a fixed size record a new byte array of that size is created and the data is placed into it
 * by the TerminalRecordConverterManager method injectByteArray, using the paddingPolicy and the paddingByte.
 * If that conversion fails, the data is copied with System.arraycopy instead.
 *
 * Otherwise the given byte array is used and its last byte is set to the delimiter byte.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>hasFixedSize()</td><td>Check if the Record has a fixed size</td></tr>
 *	<tr><td>2.</td><td>TerminalRecordConverterManager</td><td>injectByteArray</td><td>putting the data into the new byte array</td></tr>
 *	<tr><td>3.</td><td>newByteArray[newByteArray.length - 1]</td><td>Setting that byte to the paddingByte</td></tr>
 *	<tr><td>4.</td><td>Invokes: System.arraycopy</td><td></td><td>copy the data when the conversion fails</td></tr>
 *	<tr><td>5.</td><td>getDelimiterByte()</td><td></td><td>set the last byte of a variable size record to the delimiter</td></tr>
 * </table>
 * @param record   records
 * @param byteArray the data bytes
 * @return byte[]
 */
public byte[] packageBytes(IRecord record, byte[] byteArray) {
  byte[] newByteArray;
  if (hasFixedSize())
  {
    // The fixed-size result always has exactly getSize() bytes, whatever the input length.
    newByteArray = new byte[getSize()];
    try {
      TerminalRecordConverterManager.injectByteArray(byteArray, newByteArray, 0, getSize(), getPaddingPolicy(), getPaddingByte());
      newByteArray[newByteArray.length - 1] = getPaddingByte();
    } catch (RecordConversionFailureException e) {
      // On conversion failure, the first getSize() bytes are copied unconverted, which requires
      // byteArray to hold at least getSize() bytes.
      System.arraycopy(byteArray, 0, newByteArray, 0, getSize());
    }
  }
  else
  {
    // A non-empty input array is reused, not copied, and its last byte is overwritten with the
    // delimiter, so the caller's array is changed and the same object is returned. An empty input
    // is replaced by a one-byte array that holds only the delimiter.
    newByteArray = (byteArray.length > 0) ? byteArray : new byte[1];
    newByteArray[newByteArray.length - 1] = getDelimiterByte();
  }
  return newByteArray;
}
/**
 *
 * This method handles the retrieval of the data and returns a typeData object containing the appropriate byte number.
 *
 * The Following describes the sequence of events:
 *
 * 1) If the record has a fixed size, the data is extracted using the padding policy and padding byte.
 *
 * 2) Otherwise the bytes up to the delimiter byte, or up to the end of the byte array, are returned.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>hasFixedSize()</td><td>check if the VariableLengthTerminalRecordType is a fixed size record</td></tr>
 *	<tr><td>2.</td><td>TerminalRecordConverterManager</td><td>extractByteArray</td><td>extract the fixed size data</td></tr>
 *	<tr><td>3.</td><td>while(())</td><td>loop and compare the byte at position counter to the delimiter byte</td></tr>
 *	<tr><td>4.</td><td>System.arraycopy(byteArray, offset, bytes, 0, counter - offset)</td><td></td><td>copy from the offset</td></tr>
 *	<tr><td>5.</td><td>return</td><td>TypeData(bytes, bytes.length + 1)</td><td>when the delimiter was found</td></tr>
 *	<tr><td>6.</td><td>return</td><td>TypeData(bytes, bytes.length)</td><td>otherwise</td></tr>
 * </table>
 * 
 * 
 * @return TypeData
 * @param record com.ibm.record.IRecord
 * @param byteArray byte[]
 * @param offset int
 */
public TypeData retrieveBytes(IRecord record, byte[] byteArray, int offset) {
	boolean	eodFound;
	byte[]	bytes;

	// A fixed-size record is split by size and padding rather than by the delimiter, so eodFound
	// stays false and the reported count equals the extracted length.
	if (hasFixedSize()) {
		eodFound = false;
		try {
			bytes = TerminalRecordConverterManager.extractByteArray(byteArray, offset, getSize(), getPaddingPolicy(), getPaddingByte());
		} catch (RecordConversionFailureException e) {
			// A conversion failure here is reported as InternalError, not as a checked exception.
			throw new InternalError();
		}
	} else {
		int		counter = offset;
		byte	delimiter = getDelimiterByte();
		
		// The scan starts at offset and stops at the first delimiter or the array end. When offset
		// equals byteArray.length, the result is an empty array.
		while (counter < byteArray.length && byteArray[counter] != delimiter)
			counter++;
		// This records whether the scan stopped on a delimiter or ran past the last byte.
		eodFound = counter < byteArray.length;
		bytes = new byte[counter - offset];
		System.arraycopy(byteArray, offset, bytes, 0, counter - offset);
	}
	// When a delimiter ended the scan, the count is one more than the data length, so the
	// delimiter is included in the bytes accounted for. For example, {'A','B',',','C'} at offset 0
	// gives data "AB" and a count of 3, while {'A','B'} gives "AB" and a count of 2.
	return new TypeData(bytes, eodFound ? bytes.length + 1 : bytes.length);
}
/**
 * Sets how many columns will be used for presentation.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>this.columns</td><td>columns</td><td>set the number of columns wanted for presentation </td></tr>
 * </table>
 *
 *
 * @param columns int
 */
public void setColumns(int columns) {
  // No range check is made here. getRows treats a non-positive value as one row.
  this.columns = columns;
}
/**
 * Set the byte to use as an end-of-data indicator.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>this.delimiterByte</td><td>value</td><td> will be used to mark the end of data</td></tr>
 * </table>
 *
 *
 * @param value byte
 */
public void setDelimiterByte(byte value) {
  // Both packageBytes and retrieveBytes read the delimiter, so data packaged under one delimiter
  // is split differently after a change.
  this.delimiterByte = value;
}
/**
 * Set the byte to be used for padding.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>this.paddingByte</td><td>value</td><td> is the padding byte that is to be used during conversion</td></tr>
 * </table>
 *
 *
 * @param value byte
 */
public void setPaddingByte(byte value) {
  this.paddingByte = value;
}
/**
 * Set the padding policy to use during conversion.
 *
 * <table>
 *	<caption>Sequence diagram</caption>
 *  <tr><td><b>Sequence</b></td><td><b>Description</b></td></tr>
 *	<tr><td>1.</td><td>this.paddingPolicy</td><td>value</td><td> is set to whatever is given</td></tr>
 * </table>
 *
 *
 * @param value int
 */
public void setPaddingPolicy(int value) {
  this.paddingPolicy = value;
}
}
