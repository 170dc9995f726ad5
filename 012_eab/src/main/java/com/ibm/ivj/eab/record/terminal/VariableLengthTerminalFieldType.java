package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.AnyType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;
import com.ibm.record.TypeData;
import com.ibm.record.VariableLengthType;

public class VariableLengthTerminalFieldType extends VariableLengthType implements ITerminalFieldType, IDelimitedTerminalType {
	static final String copyright = "Licensed Material - Property of IBM\nIBM(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Class that getObject and setObject hand to toObject/fromObject to choose the conversion;
	 * with the two shorter constructors it is java.lang.String.
	 */
	private Class preferredType;
	/**
	 * Passed to every String/byte conversion in TerminalRecordConverterManager to select the
	 * double-byte or single-byte text form.
	 */
	private boolean doubleByteEncoded;
	/**
	 * Text written for true and matched when reading a boolean; together with falseString it is
	 * used only by the boolean paths and by object conversions that land on Boolean.
	 */
	private String trueString;
	private String falseString;
	/**
	 * Passed only to the double and float conversions, in both directions, so writing and reading
	 * a number use the same setting.
	 */
	private int mantissaLength;
	/**
	 * Byte that ends each value in the record buffer; packageBytes appends it and retrieveBytes
	 * stops at its first occurrence.
	 */
	private byte delimiterByte;
	/**
	 * These Class caches are static, so they are shared by all instances; each is null until the
	 * first fromObject, toObject or loadStringClass call that needs it loads it with Class.forName
	 * and stores it.
	 */
	static Class longClass;
	static Class shortClass;
	static Class integerClass;
	static Class characterClass;
	static Class stringClass;
	static Class byteClass;
	static Class booleanClass;
	static Class doubleClass;
	static Class floatClass;
/**
 * Default settings: single-byte text and delimiter 0x2c, plus the String preferred type, empty
 * true/false strings and mantissa length 2 supplied by the two-argument constructor.
 */
public VariableLengthTerminalFieldType() throws java.lang.ClassNotFoundException {
	this(false, (byte)0x2c);
}
/**
 * Stores every argument as given without checking it; a null preferredType makes getObject and
 * setObject throw RecordConversionUnsupportedException, since no type comparison matches null.
 */
public VariableLengthTerminalFieldType(Class preferredType, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, byte delimiterByte){
	super();
	this.preferredType = preferredType;
	this.doubleByteEncoded = doubleByteEncoded;
	this.trueString = trueString;
	this.falseString = falseString;
	this.mantissaLength = mantissaLength;
	this.delimiterByte = delimiterByte;
}
public VariableLengthTerminalFieldType(boolean doubleByteEncoded, byte delimiterByte) throws java.lang.ClassNotFoundException {
	// The String class comes from a static helper because an argument to this(...) cannot rely on
	// instance state before the object is built.
	this(VariableLengthTerminalFieldType.loadStringClass(), doubleByteEncoded, "", "", 2, delimiterByte);
}
public boolean canConvertFromBoolean() {
	return true;
}
public boolean canConvertFromByte() {
	return true;
}
public boolean canConvertFromChar() {
	return true;
}
public boolean canConvertFromDouble() {
	return true;
}
public boolean canConvertFromFloat() {
	return true;
}
public boolean canConvertFromInt() {
	return true;
}
public boolean canConvertFromLong() {
	return true;
}
public boolean canConvertFromObject() {
	return true;
}
public boolean canConvertFromShort() {
	return true;
}
public boolean canConvertFromString() {
	return true;
}
public boolean canConvertToBoolean() {
	return true;
}
public boolean canConvertToByte() {
	return true;
}
public boolean canConvertToChar() {
	return true;
}
public boolean canConvertToDouble() {
	return true;
}
public boolean canConvertToFloat() {
	return true;
}
public boolean canConvertToInt() {
	return true;
}
public boolean canConvertToLong() {
	return true;
}
public boolean canConvertToObject() {
	return true;
}
public boolean canConvertToShort() {
	return true;
}
public boolean canConvertToString() {
	return true;
}
/**
 * Decodes the field into the constant's own class and compares; all checking logic lives in the
 * static testConstantValue so it can run without an instance.
 */
public boolean checkConstantValue(IRecord record, byte[] byteArray, Object constantValue) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.testConstantValue(
			record,
			byteArray,
			constantValue,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString(),
			this.getMantissaLength());
}
/**
 * The boolean becomes trueString or falseString text first, so a field with true/false strings of
 * different lengths yields byte arrays of different lengths.
 */
public static byte[] fromBoolean(IRecord record, boolean value, boolean doubleByteEncoded, String trueString, String falseString) throws RecordConversionFailureException {
	String stringValue = TerminalRecordConverterManager.convertBooleanToString( value, trueString, falseString );
	return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
}
/**
 * fromByte, fromChar, fromInt, fromLong and fromShort declare no checked exception, so a
 * RecordConversionFailureException from fromString is rethrown as InternalError.
 */
public static byte[] fromByte(IRecord record, byte value, boolean doubleByteEncoded) {
	String stringValue = TerminalRecordConverterManager.convertByteToString( value );
	try {
		return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
	} catch(RecordConversionFailureException e) {
		throw new InternalError();
	}
}
public static byte[] fromChar(IRecord record, char value, boolean doubleByteEncoded) {
	String stringValue = TerminalRecordConverterManager.convertCharToString( value );
	try {
		return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
	} catch(RecordConversionFailureException e) {
		throw new InternalError();
	}
}
/**
 * mantissaLength is handed to the text conversion; the float variant below works the same way.
 */
public static byte[] fromDouble(IRecord record, double value, boolean doubleByteEncoded, int mantissaLength) throws RecordConversionFailureException {
	String stringValue = TerminalRecordConverterManager.convertDoubleToString( value, mantissaLength );
	return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
}
public static byte[] fromFloat(IRecord record, float value, boolean doubleByteEncoded, int mantissaLength) throws RecordConversionFailureException {
	String stringValue = TerminalRecordConverterManager.convertFloatToString( value, mantissaLength );
	return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
}
/**
 * Dispatches on the initial value's own runtime class, not on preferredType, so an Integer initial
 * value is written as int text even when the preferred type is String.
 */
public static byte[] fromInitialValue(IRecord record, Object initialValue, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	try {
		return VariableLengthTerminalFieldType.fromObject(
			record,
			initialValue,
			doubleByteEncoded,
			trueString,
			falseString,
			mantissaLength,
			initialValue.getClass()
			);
	}
	catch (NullPointerException e) {
		// A null initialValue fails at initialValue.getClass() with NullPointerException, and it
		// is reported here as an unsupported conversion; any other NullPointerException raised
		// inside fromObject is reported the same way.
		throw new RecordConversionUnsupportedException();
	}
}
public static byte[] fromInt(IRecord record, int value, boolean doubleByteEncoded) {
	String stringValue = TerminalRecordConverterManager.convertIntToString( value );
	try {
		return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
	} catch(RecordConversionFailureException e) {
		throw new InternalError();
	}
}
public static byte[] fromLong(IRecord record, long value, boolean doubleByteEncoded) {
	String stringValue = TerminalRecordConverterManager.convertLongToString( value );
	try {
		return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
	} catch(RecordConversionFailureException e) {
		throw new InternalError();
	}
}
/**
 * Converts a boxed value to bytes when its class is exactly valueClass, by testing valueClass
 * against String, Long, Integer, Short, Byte, Character, Boolean, Double and Float in that order
 * and calling the matching typed helper.
 */
public static byte[] fromObject(IRecord record, Object value, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, Class valueClass)
	throws RecordConversionUnsupportedException,
		RecordConversionFailureException {
	// A null value, or a value whose class is not identical to valueClass, skips every branch and
	// throws unsupported; for example an Integer 5 with valueClass String is rejected instead of
	// being turned into text.
	if (value != null && value.getClass() == valueClass) {
		{
			// Each lookup reads the shared cache, loads the class on first use and stores it, so
			// later calls skip Class.forName; a missing core class surfaces as
			// NoClassDefFoundError.
			Class localClass0 = stringClass;
			if (localClass0 == null) {
				try {
					localClass0 = Class.forName("java.lang.String");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				stringClass = localClass0;
			}
			// String values need no text conversion and go straight to the byte encoding.
			if (valueClass == localClass0) {
				String stringValue = (String)value;
				return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
			}
		}
		{
			// The numeric and remaining branches unbox the value and reuse the primitive helpers,
			// so each boxed type is encoded exactly like its primitive setter.
			Class localClass0 = longClass;
			if (localClass0 == null) {
				try {
					localClass0 = Class.forName("java.lang.Long");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				longClass = localClass0;
			}
			if (valueClass == localClass0) {
				long intValue = ((Long)value).longValue();
				return VariableLengthTerminalFieldType.fromLong(record, intValue, doubleByteEncoded);
			}
			Class localClass1 = integerClass;
			if (localClass1 == null) {
				try {
					localClass1 = Class.forName("java.lang.Integer");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				integerClass = localClass1;
			}
			if (valueClass == localClass1) {
				int intValue = ((Integer)value).intValue();
				return VariableLengthTerminalFieldType.fromInt(record, intValue, doubleByteEncoded);
			}
			Class localClass2 = shortClass;
			if (localClass2 == null) {
				try {
					localClass2 = Class.forName("java.lang.Short");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				shortClass = localClass2;
			}
			if (valueClass == localClass2) {
				short intValue = ((Short)value).shortValue();
				return VariableLengthTerminalFieldType.fromShort(record, intValue, doubleByteEncoded);
			}
			Class localClass3 = byteClass;
			if (localClass3 == null) {
				try {
					localClass3 = Class.forName("java.lang.Byte");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				byteClass = localClass3;
			}
			if (valueClass == localClass3) {
				byte intValue = ((Byte)value).byteValue();
				return VariableLengthTerminalFieldType.fromByte(record, intValue, doubleByteEncoded);
			}
			Class localClass4 = characterClass;
			if (localClass4 == null) {
				try {
					localClass4 = Class.forName("java.lang.Character");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				characterClass = localClass4;
			}
			if (valueClass == localClass4) {
				char intValue = ((Character)value).charValue();
				return VariableLengthTerminalFieldType.fromChar(record, intValue, doubleByteEncoded);
			}
			Class localClass5 = booleanClass;
			if (localClass5 == null) {
				try {
					localClass5 = Class.forName("java.lang.Boolean");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				booleanClass = localClass5;
			}
			// Only the Boolean branch uses trueString and falseString, and only the Double and
			// Float branches use mantissaLength.
			if (valueClass == localClass5) {
				boolean intValue = ((Boolean)value).booleanValue();
				return VariableLengthTerminalFieldType.fromBoolean(
					record,
					intValue,
					doubleByteEncoded,
					trueString,
					falseString);
			}
			Class localClass6 = doubleClass;
			if (localClass6 == null) {
				try {
					localClass6 = Class.forName("java.lang.Double");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				doubleClass = localClass6;
			}
			if (valueClass == localClass6) {
				double intValue = ((Double)value).doubleValue();
				return VariableLengthTerminalFieldType.fromDouble(
					record,
					intValue,
					doubleByteEncoded,
					mantissaLength);
			}
			Class localClass7 = floatClass;
			if (localClass7 == null) {
				try {
					localClass7 = Class.forName("java.lang.Float");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				floatClass = localClass7;
			}
			if (valueClass == localClass7) {
				float intValue = ((Float)value).floatValue();
				return VariableLengthTerminalFieldType.fromFloat(
					record,
					intValue,
					doubleByteEncoded,
					mantissaLength);
			}
		}
	}
	// Reached for a null value, a class mismatch, or a valueClass that is none of the nine handled
	// types.
	throw new RecordConversionUnsupportedException();
}
/**
 * Same pattern as fromInt: text via the converter, then bytes, with any failure rethrown as
 * InternalError.
 */
public static byte[] fromShort(IRecord record, short value, boolean doubleByteEncoded) {
	String stringValue = TerminalRecordConverterManager.convertShortToString( value );
	try {
		return VariableLengthTerminalFieldType.fromString(record, stringValue, doubleByteEncoded);
	} catch(RecordConversionFailureException e) {
		throw new InternalError();
	}
}
/**
 * Every from* helper ends here; a NullPointerException during encoding is reported as
 * RecordConversionFailureException rather than left to propagate.
 */
public static byte[] fromString(IRecord record, String value, boolean doubleByteEncoded) throws RecordConversionFailureException {
	try {
		return TerminalRecordConverterManager.convertStringToByteArray( value, doubleByteEncoded );
	}
	catch (NullPointerException e) {
		throw new RecordConversionFailureException();
	}
}
/**
 * A hint of 1 places no alignment constraint on where the field may start in the buffer.
 */
public int getAlignmentHint() {
	return 1;
}
/**
 * All typed getters decode the bytes to text with this field's double-byte setting and then parse
 * that text.
 */
public boolean getBoolean(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.toBoolean(
			record,
			byteArray,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString());
}
public byte getByte(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toByte(record, byteArray, this.getDoubleByteEncoded());
}
public char getChar(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toChar(record, byteArray, this.getDoubleByteEncoded());
}
public byte getDelimiterByte() {
	return delimiterByte;
}
public double getDouble(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.toDouble(
			record,
			byteArray,
			this.getDoubleByteEncoded(),
			this.getMantissaLength());
}
public boolean getDoubleByteEncoded() {
	return doubleByteEncoded;
}
public String getFalseString() {
	return falseString;
}
public float getFloat(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.toFloat(
			record,
			byteArray,
			this.getDoubleByteEncoded(),
			this.getMantissaLength());
}
public int getInt(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toInt(record, byteArray, this.getDoubleByteEncoded());
}
public long getLong(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toLong(record, byteArray, this.getDoubleByteEncoded());
}
public int getMantissaLength() {
	return mantissaLength;
}
/**
 * Result type follows preferredType, not the content of the bytes; with the default String
 * preferred type the field is returned as a String.
 */
public Object getObject(IRecord record, byte[] byteArray) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.toObject(
			record,
			byteArray,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString(),
			this.getMantissaLength(),
			this.getPreferredType());
}
public Class getPreferredType() {
	return preferredType;
}
public short getShort(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toShort(record, byteArray, this.getDoubleByteEncoded());
}
/**
 * No fixed byte count is reported; how many bytes a value takes is found by the delimiter scan in
 * retrieveBytes.
 */
public int getSize() {
	return -1;
}
public String getString(IRecord record, byte[] byteArray) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.toString(record, byteArray, this.getDoubleByteEncoded());
}
public String getTrueString() {
	return trueString;
}
// Resolves java.lang.String's class once and caches it.
private static Class loadStringClass() {
	Class localClass0 = stringClass;
	if (localClass0 == null) {
		try {
			localClass0 = Class.forName("java.lang.String");
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		stringClass = localClass0;
	}

	return localClass0;
}
/**
 * Appends the delimiter after the encoded value; the value must not contain the delimiter byte,
 * because retrieveBytes stops at its first occurrence and would split the value.
 */
public byte[] packageBytes(IRecord record, byte[] byteArray) {
	// A new array one byte longer is built; byteArray itself is left unchanged.
	byte[] result = new byte[byteArray.length + 1];
	System.arraycopy(byteArray, 0, result, 0, byteArray.length);
	result[byteArray.length] = this.getDelimiterByte();
	return result;
}
/**
 * Reads one value starting at offset: scans forward to the first delimiter or to the end of the
 * buffer and returns the bytes before it together with how many buffer bytes were consumed.
 */
public TypeData retrieveBytes(IRecord record, byte[] byteArray, int offset) {
	int delimiterOffset = offset;
	// offset must not exceed byteArray.length, otherwise length below is negative and the array
	// allocation throws.
	while (delimiterOffset < byteArray.length
		&& byteArray[delimiterOffset] != this.getDelimiterByte())
		delimiterOffset++;
	// A value at the end of the buffer without a trailing delimiter is still accepted; it simply
	// consumes no extra byte.
	boolean isDelimited = delimiterOffset < byteArray.length;
	int length = delimiterOffset - offset;
	byte[] bytes = new byte[length];
	System.arraycopy(byteArray, offset, bytes, 0, length);
	// Example with delimiter 0x2c and buffer {A, B, 0x2c, C}: offset 0 gives bytes {A, B} and
	// consumed length 3; offset 3 gives {C} and 1; offset 4 gives an empty array and 0.
	return new TypeData(bytes, isDelimited ? length + 1 : length);
}
/**
 * Encodes with this field's true/false strings; reading back with getBoolean needs the same
 * strings for the text to be recognised.
 */
public byte[] setBoolean(IRecord record, boolean value) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.fromBoolean(
			record,
			value,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString());
}
public byte[] setByte(IRecord record, byte value) {
	return VariableLengthTerminalFieldType.fromByte(record, value, this.getDoubleByteEncoded());
}
public byte[] setChar(IRecord record, char value) {
	return VariableLengthTerminalFieldType.fromChar(record, value, this.getDoubleByteEncoded());
}
public void setDelimiterByte(byte delimiterByte) {
	this.delimiterByte = delimiterByte;
}
public byte[] setDouble(IRecord record, double value) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.fromDouble(
			record,
			value,
			this.getDoubleByteEncoded(),
			this.getMantissaLength());
}
public void setDoubleByteEncoded(boolean doubleByteEncoded) {
	this.doubleByteEncoded = doubleByteEncoded;
}
public void setFalseString(String falseString) {
	this.falseString = falseString;
}
public byte[] setFloat(IRecord record, float value) throws RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.fromFloat(
			record,
			value,
			this.getDoubleByteEncoded(),
			this.getMantissaLength());
}
/**
 * Delegates to fromInitialValue, which picks the conversion from the initial value's runtime class
 * rather than from preferredType.
 */
public byte[] setInitialValue(IRecord record, Object initialValue) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.fromInitialValue(
			record,
			initialValue,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString(),
			this.getMantissaLength());
}
public byte[] setInt(IRecord record, int value) {
	return VariableLengthTerminalFieldType.fromInt(record, value, this.getDoubleByteEncoded());
}
public byte[] setLong(IRecord record, long value) {
	return VariableLengthTerminalFieldType.fromLong(record, value, this.getDoubleByteEncoded());
}
public void setMantissaLength(int mantissaLength) {
	this.mantissaLength = mantissaLength;
}
/**
 * Passes preferredType as the required class, so the value must be of exactly that class; a Long
 * given to a field whose preferred type is Integer throws RecordConversionUnsupportedException.
 */
public byte[] setObject(IRecord record, Object value) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	return
		VariableLengthTerminalFieldType.fromObject(
			record,
			value,
			this.getDoubleByteEncoded(),
			this.getTrueString(),
			this.getFalseString(),
			this.getMantissaLength(),
			this.getPreferredType());
}
/**
 * Unlike the other setters here, this one reports the change as a property change event.
 */
public void setPreferredType(Class preferredType) {
	Class oldValue = this.preferredType;
	this.preferredType = preferredType;
	// changes_ is inherited; when it is null nobody is notified, and the new type is stored either
	// way.
	if (this.changes_ != null)
		this.changes_.firePropertyChange("preferredType", oldValue, preferredType);
}
/**
 * canConvertFromShort returns true in this class, so the else branch runs only if a subclass
 * overrides it to return false.
 */
public byte[] setShort(IRecord record, short value) throws RecordConversionUnsupportedException, RecordConversionFailureException {
	if (this.canConvertFromShort()) {
		return VariableLengthTerminalFieldType.fromShort(record, value, this.getDoubleByteEncoded());
	} else {
		throw new RecordConversionUnsupportedException();
	}
}
public byte[] setString(IRecord record, String value) throws RecordConversionFailureException {
	return VariableLengthTerminalFieldType.fromString(record, value, this.getDoubleByteEncoded());
}
public void setTrueString(String trueString) {
	this.trueString = trueString;
}
/**
 * Decodes bytes into the constant's runtime class and compares with equals; for an Integer
 * constant 7, the field text goes through toInt and the result is compared with Integer 7.
 */
public static boolean testConstantValue(IRecord record, byte[] bytes, Object constantValue, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength)
	throws RecordConversionUnsupportedException,
		RecordConversionFailureException {
	try {
		Object value =
			VariableLengthTerminalFieldType.toObject(
				record,
				bytes,
				doubleByteEncoded,
				trueString,
				falseString,
				mantissaLength,
				constantValue.getClass());
		// Comparison uses the boxed values, so a Double constant is matched against the parsed
		// double, which depends on mantissaLength.
		return value.equals(constantValue);
	}
	catch (NullPointerException e) {
		// A null constantValue fails at getClass() and is reported as a conversion failure, not as
		// unsupported.
		throw new RecordConversionFailureException();
	}
}
/**
 * Decodes to text first, then matches it against trueString and falseString.
 */
public static boolean toBoolean(IRecord record, byte[] bytes, boolean doubleByteEncoded, String trueString, String falseString) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return
		TerminalRecordConverterManager.convertStringToBoolean(
			stringValue,
			trueString,
			falseString);
}
public static byte toByte(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToByte( stringValue );
}
public static char toChar(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToChar( stringValue );
}
/**
 * The same mantissaLength used when writing is needed here so the decoded number matches the one
 * written.
 */
public static double toDouble(IRecord record, byte[] bytes, boolean doubleByteEncoded, int mantissaLength) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return
		TerminalRecordConverterManager.convertStringToDouble(stringValue, mantissaLength);
}
public static float toFloat(IRecord record, byte[] bytes, boolean doubleByteEncoded, int mantissaLength) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToFloat( stringValue, mantissaLength );
}
public static int toInt(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToInt( stringValue );
}
public static long toLong(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToLong( stringValue );
}
/**
 * Mirror of fromObject: tests valueClass against the nine handled types in the same order, calls
 * the matching to* helper and boxes the result; unlike fromObject it has no value to check, so
 * only valueClass decides the branch.
 */
public static Object toObject(IRecord record, byte[] bytes, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, Class valueClass)
	throws RecordConversionUnsupportedException,
		RecordConversionFailureException {
	{
		Class localClass0 = stringClass;
		if (localClass0 == null) {
			try {
				localClass0 = Class.forName("java.lang.String");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = localClass0;
		}
		// The String branch returns the decoded text without parsing it.
		if (valueClass == localClass0) {
			return VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
		}
	}
	{
		Class localClass0 = longClass;
		if (localClass0 == null) {
			try {
				localClass0 = Class.forName("java.lang.Long");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			longClass = localClass0;
		}
		if (valueClass == localClass0) {
			long intValue = VariableLengthTerminalFieldType.toLong(record, bytes, doubleByteEncoded);
			return new Long(intValue);
		}
		Class localClass1 = integerClass;
		if (localClass1 == null) {
			try {
				localClass1 = Class.forName("java.lang.Integer");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			integerClass = localClass1;
		}
		if (valueClass == localClass1) {
			int intValue = VariableLengthTerminalFieldType.toInt(record, bytes, doubleByteEncoded);
			return new Integer(intValue);
		}
		Class localClass2 = shortClass;
		if (localClass2 == null) {
			try {
				localClass2 = Class.forName("java.lang.Short");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			shortClass = localClass2;
		}
		if (valueClass == localClass2) {
			short intValue = VariableLengthTerminalFieldType.toShort(record, bytes, doubleByteEncoded);
			return new Short(intValue);
		}
		Class localClass3 = byteClass;
		if (localClass3 == null) {
			try {
				localClass3 = Class.forName("java.lang.Byte");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			byteClass = localClass3;
		}
		if (valueClass == localClass3) {
			byte intValue = VariableLengthTerminalFieldType.toByte(record, bytes, doubleByteEncoded);
			return new Byte(intValue);
		}
		Class localClass4 = characterClass;
		if (localClass4 == null) {
			try {
				localClass4 = Class.forName("java.lang.Character");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			characterClass = localClass4;
		}
		if (valueClass == localClass4) {
			char intValue = VariableLengthTerminalFieldType.toChar(record, bytes, doubleByteEncoded);
			return new Character(intValue);
		}
		Class localClass5 = booleanClass;
		if (localClass5 == null) {
			try {
				localClass5 = Class.forName("java.lang.Boolean");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			booleanClass = localClass5;
		}
		if (valueClass == localClass5) {
			boolean intValue =
				VariableLengthTerminalFieldType.toBoolean(
					record,
					bytes,
					doubleByteEncoded,
					trueString,
					falseString);
			return new Boolean(intValue);
		}
		Class localClass6 = doubleClass;
		if (localClass6 == null) {
			try {
				localClass6 = Class.forName("java.lang.Double");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			doubleClass = localClass6;
		}
		if (valueClass == localClass6) {
			double intValue =
				VariableLengthTerminalFieldType.toDouble(
					record,
					bytes,
					doubleByteEncoded,
					mantissaLength);
			return new Double(intValue);
		}
		Class localClass7 = floatClass;
		if (localClass7 == null) {
			try {
				localClass7 = Class.forName("java.lang.Float");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			floatClass = localClass7;
		}
		if (valueClass == localClass7) {
			float intValue =
				VariableLengthTerminalFieldType.toFloat(
					record,
					bytes,
					doubleByteEncoded,
					mantissaLength);
			return new Float(intValue);
		}
	}
	// A null valueClass or any class outside the nine handled types ends here.
	throw new RecordConversionUnsupportedException();
}
public static short toShort(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	String stringValue = VariableLengthTerminalFieldType.toString(record, bytes, doubleByteEncoded);
	return TerminalRecordConverterManager.convertStringToShort( stringValue );
}
/**
 * Every to* helper starts here; a NullPointerException during decoding becomes
 * RecordConversionFailureException, so callers see one checked failure type.
 */
public static String toString(IRecord record, byte[] bytes, boolean doubleByteEncoded) throws RecordConversionFailureException {
	try {
		return TerminalRecordConverterManager.convertByteArrayToString( bytes, doubleByteEncoded );
	}
	catch (NullPointerException e) {
		throw new RecordConversionFailureException();
	}
}
}
