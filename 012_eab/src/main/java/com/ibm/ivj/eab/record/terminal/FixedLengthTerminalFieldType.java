package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;

/**
 * A type describing a fixed-length, character based terminal field.
 */
public class FixedLengthTerminalFieldType extends FixedLengthType
    implements ITerminalFieldType, IPaddedTerminalType
{
    /**
     * Embedded notice text; the class never reads it.
     */
    static final String copyright =
        "Licensed Material - Property of Example Corp\n" +
        "Example Corp(R) VisualAge(TM) for Java(TM) Version 2.0\n" +
        "(C) Copyright Example Corp 1997, 1998 - All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure" +
        "\nrestricted by GSA ADP Schedule Contract with Example Corp.";

/**
 * Selects the wrapper class produced by getObject and the only class setObject accepts.
 */
private Class preferredType;
/**
 * When true, bytes are encoded and decoded in double-byte form on every read and write of this
 * field.
 */
private boolean doubleByteEncoded;
private String trueString;
private String falseString;
/**
 * Passed to the double and float conversions on both read and write.
 */
private int mantissaLength;
/**
 * Number of bytes the field occupies at its offset in the record's raw bytes.
 */
private int size;
/**
 * Policy passed with paddingByte to both the writing and the stripping of pad bytes.
 */
private int paddingPolicy;
private byte paddingByte;
// lazily loaded wrapper classes used for type dispatch
static java.lang.Class longClass;
/**
 * Shared by all instances and by both dispatch methods. Each stays null until its class is first
 * needed.
 */
static java.lang.Class shortClass;
static java.lang.Class integerClass;
static java.lang.Class characterClass;
static java.lang.Class stringClass;
static java.lang.Class byteClass;
static java.lang.Class booleanClass;
static java.lang.Class doubleClass;
static java.lang.Class floatClass;
/**
 * Creates a one character String field padded with blanks.
 */
public FixedLengthTerminalFieldType() throws java.lang.ClassNotFoundException {
	// Defaults: a 1-byte field, single-byte encoding, padding policy 1 and a blank padding byte.
	this(1, false, 1, (byte) '\u0020');
}
/**
 * Creates a String field.
 * @param size int
 * @param doubleByteEncoded boolean
 * @param paddingPolicy int
 * @param paddingByte byte
 */
public FixedLengthTerminalFieldType(int size, boolean doubleByteEncoded, int paddingPolicy, byte paddingByte) throws java.lang.ClassNotFoundException {
	// A String-typed field with empty true and false strings and a mantissa length of 2.
	// loadStringClass is static because it runs before this object exists.
	this(loadStringClass(), doubleByteEncoded, "", "", 2, size, paddingPolicy,
		paddingByte);
}
/**
 * @param preferredType java.lang.Class
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 * @param mantissaLength int
 * @param size int
 * @param paddingPolicy int
 * @param paddingByte byte
 */
public FixedLengthTerminalFieldType(Class preferredType, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, int size, int paddingPolicy, byte paddingByte) {
	this.preferredType = preferredType;
	this.doubleByteEncoded = doubleByteEncoded;
	this.trueString = trueString;
	this.falseString = falseString;
	this.mantissaLength = mantissaLength;
	this.size = size;
	this.paddingByte = paddingByte;
	this.paddingPolicy = paddingPolicy;
}
/**
 * Returns the String class, loading it on first use.
 * @return java.lang.Class
 */
private static Class loadStringClass() throws java.lang.ClassNotFoundException {
	// The field is read into a local once, so the null test and the returned value see the same
	// reference even if another thread stores the field at the same moment.
	Class theClass=stringClass;
	if (theClass == null) {
		try {
			theClass = (stringClass = Class.forName("java.lang.String")); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			// Turning the checked exception into an Error keeps loadStringClass usable, because
			// the this(...) argument that calls it cannot catch anything.
			throw new NoClassDefFoundError(
				e.getMessage());
		}
	}
	return theClass;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromBoolean() {
	// Every canConvert method answers true without looking at the data. A conversion can still
	// throw a failure at run time, for example when the text does not parse.
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromByte() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromChar() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromDouble() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromFloat() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromInt() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromLong() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromObject() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromShort() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertFromString() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToBoolean() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToByte() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToChar() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToDouble() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToFloat() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToInt() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToLong() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToObject() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToShort() {
	return true;
}
/**
 *
 * @return boolean
 */
public boolean canConvertToString() {
	return true;
}
/**
 * Checks whether the content of the field in the record matches the
 * 	passed constant value.
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param constantValue java.lang.Object
 * @return boolean
 */
public boolean checkConstantValue(IRecord parentRecord, int offset, Object constantValue)
	throws com.ibm.record.RecordConversionUnsupportedException,
	com.ibm.record.RecordConversionFailureException {
	// Compares against this field's current size, padding and encoding settings. Changing them
	// through the setters changes how the constant is matched.
	return testConstantValue(
		parentRecord,
		offset,
		constantValue,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString(),
		getMantissaLength());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value boolean
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 */
public static void fromBoolean(IRecord parentRecord, int offset, boolean value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, String trueString, String falseString)
	throws com.ibm.record.RecordConversionFailureException {

	// Booleans are stored as text. With the String-field constructor both texts are empty, so the
	// true and false strings must be set before booleans can be told apart.
	String stringValue = TerminalRecordConverterManager.convertBooleanToString(value, trueString, falseString);

	// Every typed setter ends here, so the null and padding rules of fromString apply to all of
	// them.
	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value byte
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromByte(IRecord parentRecord, int offset, byte value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertByteToString(value);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value char
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromChar(IRecord parentRecord, int offset, char value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertCharToString(value);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value double
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param mantissaLength int
 */
public static void fromDouble(IRecord parentRecord, int offset, double value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, int mantissaLength)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertDoubleToString(value, mantissaLength);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value float
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param mantissaLength int
 */
public static void fromFloat(IRecord parentRecord, int offset, float value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, int mantissaLength)
	throws com.ibm.record.RecordConversionFailureException {

	// Float counterpart of fromDouble; the text is written through fromString with the same
	// padding and encoding rules.
	String stringValue = TerminalRecordConverterManager.convertFloatToString(value, mantissaLength);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param initialValue java.lang.Object
 * @param size int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 * @param mantissaLength int
 */
public static void fromInitialValue(IRecord parentRecord, int offset, Object initialValue, int size, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	// The catch also covers a NullPointerException raised anywhere inside fromObject, not only one
	// from initialValue.getClass(). Every such exception surfaces as "unsupported" rather than
	// "failure".
	try {

		// Passing the value's own class as the preferred type means the exact-class check in
		// fromObject always passes here, so any of the nine supported wrapper types is written
		// whatever the field's preferredType is.
		fromObject(
			parentRecord,
			offset,
			initialValue,
			size,
			paddingPolicy,
			paddingByte,
			doubleByteEncoded,
			trueString,
			falseString,
			mantissaLength,
			initialValue.getClass());

	} catch (java.lang.NullPointerException e) {
		// initial value is null
		throw new com.ibm.record.RecordConversionUnsupportedException();
	}
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromInt(IRecord parentRecord, int offset, int value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertIntToString(value);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value long
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromLong(IRecord parentRecord, int offset, long value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertLongToString(value);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value java.lang.Object
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 * @param mantissaLength int
 * @param preferredTypeForObject java.lang.Class
 */
public static void fromObject(IRecord parentRecord, int offset, Object value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, Class preferredTypeForObject)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	Class valueClass;

	// Only the exact class given as preferredTypeForObject is accepted. A subclass, a different
	// wrapper type or null is rejected before any byte of the record is touched.
	if (value == null || (valueClass = value.getClass()) != preferredTypeForObject) {
		throw new com.ibm.record.RecordConversionUnsupportedException();
	}

	Class theClass;

	theClass=stringClass;
	if (theClass == null) {
	try {
		theClass = (stringClass = Class.forName("java.lang.String")); //$NON-NLS-1$
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(
				e.getMessage());
	}
	}
	// Class objects are compared with ==, which is valid because each class has a single Class
	// object per loader. The checks run in the order String, Long, Integer, Short, Byte,
	// Character, Boolean, Double, Float, and each one loads its class only when the earlier checks
	// did not match.
	if( valueClass == theClass ){//String
		String objectTypedValue = (String)value;

		fromString(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);

	} else {	// not a String
		theClass=longClass;
		if (theClass == null) {
   	    try {
			theClass = (longClass = Class.forName("java.lang.Long")); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(
						e.getMessage());
		}
		}
	    if( valueClass == theClass ){	//Long
			long objectTypedValue = ((Long)value).longValue();

			// Each boxed value is unwrapped and routed to the matching primitive writer, which
			// formats it as text before storing it.
			fromLong(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);

		} else {	//not a Long
			theClass=integerClass;
			if (theClass == null) {
			try {
				theClass = (integerClass = Class.forName("java.lang.Integer")); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(
							e.getMessage());
			}
			}
			if( valueClass == theClass ){//Integer
				int objectTypedValue = ((Integer)value).intValue();

				fromInt(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);

			} else {//not an Integer
			    theClass=shortClass;
			    if (theClass == null) {
				    try {
					theClass = (shortClass = Class.forName("java.lang.Short")); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(
								e.getMessage());
				}
			    }
			    if( valueClass == theClass ){//Short
					short objectTypedValue = ((Short)value).shortValue();

					fromShort(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);

				} else {//not a Short
				    theClass=byteClass;
				    if (theClass == null) {
					    try {
						theClass = (byteClass = Class.forName("java.lang.Byte")); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(
									e.getMessage());
					}
				    }
				    if( valueClass == theClass ){//Byte
						byte objectTypedValue = ((Byte)value).byteValue();

						fromByte(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
					} else {//not a Byte
					    theClass=characterClass;
					    if (theClass == null) {
						    try {
							theClass = (characterClass = Class.forName("java.lang.Character")); //$NON-NLS-1$
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(
										e.getMessage());
						}
					    }
					    if( valueClass == theClass ){//Character
							char objectTypedValue = ((Character)value).charValue();

							fromChar(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
						} else {//not a Character
						    theClass=booleanClass;
						    if (theClass == null) {
							    try {
								theClass = (booleanClass = Class.forName("java.lang.Boolean")); //$NON-NLS-1$
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(
											e.getMessage());
							}
						    }
						    if( valueClass == theClass ){//Boolean
								boolean objectTypedValue = ((Boolean)value).booleanValue();

								fromBoolean(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded, trueString, falseString);
							} else {////not a Boolean
							    theClass=doubleClass;
							    if (theClass == null) {
								    try {
									theClass = (doubleClass = Class.forName("java.lang.Double")); //$NON-NLS-1$
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(
												e.getMessage());
								}
							   }
							    if( valueClass == theClass ){//Double
									double objectTypedValue = ((Double)value).doubleValue();

									fromDouble(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded, mantissaLength);

								} else {//not a Double
								    theClass=floatClass;
								    if (theClass == null) {
									    try {
										theClass = (floatClass = Class.forName("java.lang.Float")); //$NON-NLS-1$
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(
													e.getMessage());
									}
								   }
								    if( valueClass == theClass ){//Float
										float objectTypedValue = ((Float)value).floatValue();

										fromFloat(parentRecord, offset, objectTypedValue, length, paddingPolicy, paddingByte, doubleByteEncoded, mantissaLength);
    								} else {//Not a Double, Float, Boolean, Character, Byte, Short, Integer, or Long
    									// Reached only when preferredTypeForObject is none of the
    									// nine supported classes, because the check above already
    									// made valueClass equal to it.
    									throw new com.ibm.record.RecordConversionUnsupportedException();
    								}
								}
							}
						}
					}
				}	
			}
		}
	}
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value short
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromShort(IRecord parentRecord, int offset, short value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	String stringValue = TerminalRecordConverterManager.convertShortToString(value);

	fromString(parentRecord, offset, stringValue, length, paddingPolicy, paddingByte, doubleByteEncoded);
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value java.lang.String
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static void fromString(IRecord parentRecord, int offset, String value, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	// Both null checks come before the encoding step, so a null value or record never reaches the
	// byte conversion and never changes the record.
	if (value == null ||
		parentRecord == null) {
		// no data or record
		throw new com.ibm.record.RecordConversionFailureException();
	}
	// convert string into a byte array
	byte[] dataToStore =
		TerminalRecordConverterManager.convertStringToByteArray(
			value,
			doubleByteEncoded);

	// store the data in the parentRecord
	TerminalRecordConverterManager.injectByteArray(
		dataToStore,
		parentRecord.getRawBytes(),
		offset,
		length,
		paddingPolicy,
		paddingByte);
}
/**
 *
 * @return int
 */
public int getAlignmentHint() {
	// Alignment hint of 1: the field may start at any byte offset.
	return 1;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return boolean
 */
public boolean getBoolean(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toBoolean(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return byte
 */
public byte getByte(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toByte(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return char
 */
public char getChar(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toChar(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return double
 */
public double getDouble(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toDouble(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getMantissaLength());
}
/**
 * @return boolean
 */
public boolean getDoubleByteEncoded() {
	return this.doubleByteEncoded;
}
/**
 * @return java.lang.String
 */
public String getFalseString() {
	return this.falseString;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return float
 */
public float getFloat(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toFloat(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getMantissaLength());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return int
 */
public int getInt(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toInt(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return long
 */
public long getLong(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toLong(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @return int
 */
public int getMantissaLength() {
	return this.mantissaLength;
}
/**
 * @return java.lang.Object
 * @param parentRecord IRecord
 * @param offset int
 */
public Object getObject(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionUnsupportedException,   com.ibm.record.RecordConversionFailureException {

	// A preferredType outside the nine supported classes makes every getObject call throw the
	// unsupported-conversion exception.
	return toObject(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString(),
		getMantissaLength(),
		getPreferredType());
}
/**
 * @return byte
 */
public byte getPaddingByte() {
	return this.paddingByte;
}
/**
 * @return int
 */
public int getPaddingPolicy() {
	return this.paddingPolicy;
}
/**
 * @return java.lang.Class
 */
public Class getPreferredType() {
	return preferredType;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return short
 */
public short getShort(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toShort(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @return int
 */
public int getSize() {
	return this.size;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @return java.lang.String
 */
public String getString(IRecord parentRecord, int offset)
	throws com.ibm.record.RecordConversionFailureException {

	return toString(
		parentRecord,
		offset,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @return java.lang.String
 */
public String getTrueString() {
	return this.trueString;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value boolean
 */
public void setBoolean(IRecord parentRecord, int offset, boolean value)
	throws RecordConversionFailureException {

	fromBoolean(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value byte
 */
public void setByte(IRecord parentRecord, int offset, byte value)
	throws com.ibm.record.RecordConversionFailureException {

	fromByte(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value char
 */
public void setChar(IRecord parentRecord, int offset, char value)
	throws com.ibm.record.RecordConversionFailureException {

	fromChar(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value double
 */
public void setDouble(IRecord parentRecord, int offset, double value)
	throws com.ibm.record.RecordConversionFailureException {

	fromDouble(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getMantissaLength());
}
/**
 * @param newDoubleByteEncoded boolean
 */
public void setDoubleByteEncoded(boolean newDoubleByteEncoded) {
	// Bytes written under the previous encoding are decoded with the new one on later reads.
	this.doubleByteEncoded = newDoubleByteEncoded;
}
/**
 * @param newFalseString java.lang.String
 */
public void setFalseString(String newFalseString) {
	this.falseString = newFalseString;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value float
 */
public void setFloat(IRecord parentRecord, int offset, float value)
	throws com.ibm.record.RecordConversionFailureException {

	fromFloat(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getMantissaLength());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param initialValue java.lang.Object
 */
public void setInitialValue(IRecord parentRecord, int offset, Object initialValue)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	// Unlike setObject, this accepts any of the nine supported wrapper classes regardless of
	// preferredType.
	fromInitialValue(
		parentRecord,
		offset,
		initialValue,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString(),
		getMantissaLength());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value int
 */
public void setInt(IRecord parentRecord, int offset, int value)
	throws com.ibm.record.RecordConversionFailureException {

	fromInt(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value long
 */
public void setLong(IRecord parentRecord, int offset, long value)
	throws com.ibm.record.RecordConversionFailureException {

	fromLong(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param newMantissaLength int
 */
public void setMantissaLength(int newMantissaLength) {
	// Affects both formatting and parsing from now on, so values written with the old length are
	// read with the new one.
	this.mantissaLength = newMantissaLength;
}
/**
 * @param parentRecord IRecord
 * @param offset int
 * @param value java.lang.Object
 */
public void setObject(IRecord parentRecord, int offset, Object value)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	// Uses the field's preferredType, so setObject rejects any value whose class differs from it
	// even when a conversion for that class exists.
	fromObject(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded(),
		getTrueString(),
		getFalseString(),
		getMantissaLength(),
		getPreferredType());
}
/**
 * @param newPaddingByte byte
 */
public void setPaddingByte(byte newPaddingByte) {
	// Later reads strip the new byte, so fields padded earlier with another byte may keep their
	// old pads in the read text.
	this.paddingByte = newPaddingByte;
}
/**
 * @param newPaddingPolicy int
 */
public void setPaddingPolicy(int newPaddingPolicy) {
	// Takes effect on the next read or write; bytes already in a record keep the padding they were
	// written with.
	this.paddingPolicy = newPaddingPolicy;
}
/**
 * @param newPreferredType java.lang.Class
 */
public void setPreferredType(Class newPreferredType) {
	// The old value is kept so listeners receive both the previous and the new type.
	Class old = preferredType;
	preferredType = newPreferredType;
	// Only preferredType notifies listeners. The other setters change the field silently, and
	// changes_ is null when no listener support has been created.
	if (changes_ != null)
		changes_.firePropertyChange("preferredType", old, newPreferredType); //$NON-NLS-1$
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value short
 */
public void setShort(IRecord parentRecord, int offset, short value)
	throws com.ibm.record.RecordConversionFailureException {

	fromShort(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param newSize int
 */
public void setSize(int newSize) {
	 // Only the stored size changes. Records already laid out with the old size are not touched.
	 this.size = newSize;
}
/**
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param value java.lang.String
 */
public void setString(IRecord parentRecord, int offset, String value)
	throws com.ibm.record.RecordConversionFailureException {

	fromString(
		parentRecord,
		offset,
		value,
		getSize(),
		getPaddingPolicy(),
		getPaddingByte(),
		getDoubleByteEncoded());
}
/**
 * @param newTrueString java.lang.String
 */
public void setTrueString(String newTrueString) {
	this.trueString = newTrueString;
}
/** Checks whether the content of the field in the record matches the
 * 	passed constant value; padding is stripped from String constants
 * 	before comparing. Any error is reported as a conversion failure.*/
public static boolean testConstantValue(
	IRecord parentRecord,
	int offset,
	Object constantValue,
	int size,
	int paddingPolicy,
	byte paddingByte,
	boolean doubleByteEncoded,
	String trueString,
	String falseString,
	int mantissaLength)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	// Every Throwable, including the unsupported-conversion exception and the NullPointerException
	// from a null constantValue, is rethrown as a RecordConversionFailureException. Callers
	// therefore only ever see a failure, never "unsupported".
	try {
		Object thisValue =
			toObject(
				parentRecord,
				offset,
				size,
				paddingPolicy,
				paddingByte,
				doubleByteEncoded,
				trueString,
				falseString,
				mantissaLength,
				constantValue.getClass());
		// Dispatch below is on the caller's exact class, so a String constant takes the String
		// branch of toObject and the other wrapper types take their own; any other class ends as a
		// conversion failure through the catch.
		Object testValue;
		if (constantValue instanceof String) {
			// process string padding
			String paddedConstantValue = (String) constantValue;
			// getBytes() uses the platform default charset, while the field itself is decoded
			// through the doubleByteEncoded setting; padding is stripped from this byte form
			// before it is turned back into a String.
			byte[] asBytes = paddedConstantValue.getBytes();
			// Index 0 holds the number of pads to drop from the front and index 1 the number to
			// drop from the end, computed under the same paddingPolicy and paddingByte as the
			// field.
			int endingPositions[] =
				TerminalRecordConverterManager.numberOfPadsToBeRemoved(
					asBytes,
					0,
					asBytes.length,
					paddingPolicy,
					paddingByte);
			// For example, 6 bytes with 1 leading and 2 trailing pads give a 3-byte array copied
			// from index 1. If the two counts ever summed past the length, the size would be
			// negative and the catch would report a failure.
			byte[] newBytes =
				new byte[asBytes.length - endingPositions[1] - endingPositions[0]];
			System.arraycopy(asBytes, endingPositions[0], newBytes, 0, newBytes.length);
			testValue = new String(newBytes);
		} else {
			// direct compare
			testValue = constantValue;
		}

		// Both the class and the value must match, so a Long constant never equals an Integer
		// read, even when the digits agree.
		return thisValue.getClass() == testValue.getClass() && thisValue.equals(testValue);

	} catch (java.lang.Throwable t) {
	// redispatch as a known type
	throw new com.ibm.record.RecordConversionFailureException();
}
}
/**
 * @return boolean
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 */
public static boolean toBoolean(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, String trueString, String falseString)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	// The same trueString and falseString used for writing must be used here, or a stored boolean
	// text may not map back to its value.
	return TerminalRecordConverterManager.convertStringToBoolean(
		stringValue,
		trueString,
		falseString);

}
/**
 * @return byte
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static byte toByte(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToByte(stringValue);

}
/**
 * @return char
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static char toChar(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToChar(stringValue);

}
/**
 * @return double
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param mantissaLength int
 */
public static double toDouble(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, int mantissaLength)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	// Parsing uses the same mantissaLength as fromDouble so that a written value can be read back.
	return TerminalRecordConverterManager.convertStringToDouble(stringValue, mantissaLength);

}
/**
 * @return float
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param mantissaLength int
 */
public static float toFloat(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, int mantissaLength)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToFloat(stringValue, mantissaLength);

}
/**
 * @return int
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static int toInt(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToInt(stringValue);

}
/**
 * @return long
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static long toLong(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToLong(stringValue);

}
/**
 * @return java.lang.Object
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 * @param trueString java.lang.String
 * @param falseString java.lang.String
 * @param mantissaLength int
 * @param preferredTypeForObject java.lang.Class
 */
public static Object toObject(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded, String trueString, String falseString, int mantissaLength, Class preferredTypeForObject)
	throws
		com.ibm.record.RecordConversionUnsupportedException,
		com.ibm.record.RecordConversionFailureException {
	// Each branch caches its Class in a static field on first use. The fields are unsynchronized,
	// so two threads may both run Class.forName, but both get the same Class object and store the
	// same value.
	Class theClass;

	theClass=stringClass;
	if (theClass == null) {
	try {
		theClass = (stringClass = Class.forName("java.lang.String")); //$NON-NLS-1$
	} catch (ClassNotFoundException e) {
		// ClassNotFoundException is checked, so it is rethrown as the unchecked
		// NoClassDefFoundError and the method keeps only its record exceptions in its throws
		// clause.
		throw new NoClassDefFoundError(
				e.getMessage());
	}
	}
	// preferredTypeForObject picks the result type, so getObject returns the wrapper named by
	// preferredType and not one inferred from the field's text.
	if( preferredTypeForObject == theClass ){//String
		String objectTypedValue =
			toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
		return objectTypedValue;
	} else {//not a String
		theClass=longClass;
		if (theClass == null) {
		try {
			theClass = (longClass = Class.forName("java.lang.Long")); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(
					e.getMessage());
		}
		}
		if( preferredTypeForObject == theClass ){//Long
			long objectTypedValue =
				toLong(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
			return new Long(objectTypedValue);
		} else {//not a Long
				theClass=integerClass;
				if (theClass == null) {
				try {
					theClass = (integerClass = Class.forName("java.lang.Integer")); //$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(
							e.getMessage());
				}
				}
			if( preferredTypeForObject == theClass ){//Integer
				int objectTypedValue =
					toInt(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
				return new Integer(objectTypedValue);
			} else {//not a Integer
					theClass=shortClass;
					if (theClass == null) {
					try {
						theClass = (shortClass = Class.forName("java.lang.Short")); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(
								e.getMessage());
					}
					}
				if( preferredTypeForObject == theClass ){//Short
					short objectTypedValue =
						toShort(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
					return new Short(objectTypedValue);
				} else {//not a Short
						theClass=byteClass;
						if (theClass == null) {
						try {
							theClass = (byteClass = Class.forName("java.lang.Byte")); //$NON-NLS-1$
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(
									e.getMessage());
						}
						}
					if( preferredTypeForObject == theClass ){//Byte
						byte objectTypedValue =
							toByte(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
						return new Byte(objectTypedValue);
					} else {//not a Byte
							theClass=characterClass;
							if (theClass == null) {
							try {
								theClass = (characterClass = Class.forName("java.lang.Character")); //$NON-NLS-1$
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(
										e.getMessage());
							}
							}
						if( preferredTypeForObject == theClass ){//Character
							char objectTypedValue =
								toChar(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);
							return new Character(objectTypedValue);
						} else {//not a Character
								theClass=booleanClass;
								if (theClass == null) {
								try {
									theClass = (booleanClass = Class.forName("java.lang.Boolean")); //$NON-NLS-1$
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(
											e.getMessage());
								}
								}
							if( preferredTypeForObject == theClass ){//Boolean
								boolean objectTypedValue =
									toBoolean(
										parentRecord,
										offset,
										length,
										paddingPolicy,
										paddingByte,
										doubleByteEncoded,
										trueString,
										falseString);
								return new Boolean(objectTypedValue);
							} else {////not a Boolean
									theClass=doubleClass;
									if (theClass == null) {
									try {
										theClass = (doubleClass = Class.forName("java.lang.Double")); //$NON-NLS-1$
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(
												e.getMessage());
									}
									}
								if( preferredTypeForObject == theClass ){//Double
									double objectTypedValue =
										toDouble(
											parentRecord,
											offset,
											length,
											paddingPolicy,
											paddingByte,
											doubleByteEncoded,
											mantissaLength);

									return new Double(objectTypedValue);
								} else {//not a Double
										theClass=floatClass;
										if (theClass == null) {
										try {
											theClass = (floatClass = Class.forName("java.lang.Float")); //$NON-NLS-1$
										} catch (ClassNotFoundException e) {
											throw new NoClassDefFoundError(
													e.getMessage());
										}
										}
									if( preferredTypeForObject == theClass ){//Float
										float objectTypedValue =
										toFloat(
											parentRecord,
											offset,
											length,
											paddingPolicy,
											paddingByte,
											doubleByteEncoded,
											mantissaLength);
										return new Float(objectTypedValue);
									} else {//Not a Double, Float, Boolean, Character, Byte, Short, Integer, or Long
                                       // Any preferred type outside the nine handled classes, null
                                       // included, is reported as unsupported, whatever the record
                                       // holds.
                                       throw new com.ibm.record.RecordConversionUnsupportedException();
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
/**
 * @return short
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static short toShort(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {
	// remember data as string
	String stringValue =
		toString(parentRecord, offset, length, paddingPolicy, paddingByte, doubleByteEncoded);

	return TerminalRecordConverterManager.convertStringToShort(stringValue);

}
/**
 * @return java.lang.String
 * @param parentRecord com.ibm.record.IRecord
 * @param offset int
 * @param length int
 * @param paddingPolicy int
 * @param paddingByte byte
 * @param doubleByteEncoded boolean
 */
public static String toString(IRecord parentRecord, int offset, int length, int paddingPolicy, byte paddingByte, boolean doubleByteEncoded)
	throws com.ibm.record.RecordConversionFailureException {

	// Checked before getRawBytes is called, so a missing record is reported as a conversion
	// failure and not as a NullPointerException.
	if (parentRecord == null) {
		// no record to get data from
		throw new com.ibm.record.RecordConversionFailureException();
	}
	// Every typed getter reads the field through this one path: extract size bytes at offset,
	// handle padding by policy, then decode under the doubleByteEncoded flag.
	byte[] dataToExtract =
		TerminalRecordConverterManager.extractByteArray(
			parentRecord.getRawBytes(),
			offset,
			length,
			paddingPolicy,
			paddingByte);
	
	// The numeric, char and boolean readers all parse the String produced here, so any change to
	// the padding handling changes their results too.
	return TerminalRecordConverterManager.convertByteArrayToString(
		dataToExtract,
		doubleByteEncoded);
}
}
