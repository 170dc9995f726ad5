package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;
import com.ibm.record.RecordConversionUnsupportedException;

/**
 * This class represents a character attribute value within an attribute field.
 * Only the bits selected by the mask 0x3D are significant when the value
 * is compared with the expected value.
 */

public class FixedLengthTerminalAttributeType
	extends FixedLengthType
	implements ITerminalElementType
{
	static final String copyright = "Licensed Material - Property of Acme Ltd\nAcme Ltd(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright Acme Ltd 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.";

	private Class preferredType;
	private byte expectedValue;

/**
 * Creates a new instance with an expected value of zero and
 * using Byte as the preferred class.
 *
 * @see #FixedLengthTerminalAttributeType(byte)
 * @see #FixedLengthTerminalAttributeType(Class, byte)
 */

public FixedLengthTerminalAttributeType() throws ClassNotFoundException
{
	// Delegates so the no-argument form also prefers Byte; an expected value of zero means every
	// masked bit set in the record reads as true.
	this((byte) 0);
}

/**
 * Creates a new instance with the specified expected value,
 * using Byte as the preferred class.
 *
 * @param expectedValue byte.
 * @see #FixedLengthTerminalAttributeType()
 * @see #FixedLengthTerminalAttributeType(Class, byte)
 */

public FixedLengthTerminalAttributeType(byte expectedValue) throws ClassNotFoundException
{
	this(Byte.class, expectedValue);
}

/**
 * Creates a new instance with the specified preferred class
 * and expected value.
 *
 * @param preferredType java.lang.Class.
 * @param expectedValue byte.
 * @see #FixedLengthTerminalAttributeType()
 * @see #FixedLengthTerminalAttributeType(byte)
 */

public FixedLengthTerminalAttributeType(Class preferredType, byte expectedValue)
{
	this.preferredType = preferredType;
	this.expectedValue = expectedValue;
}

/**
 * Answers true.
 *
 * @see #getBoolean(IRecord, int)
 */

public boolean canConvertToBoolean()
{
	return true;
}

/**
 * Answers true.
 *
 * @see #getByte(IRecord, int)
 */

public boolean canConvertToByte()
{
	return true;
}

/**
 * Answers true.
 *
 * @see #getChar(IRecord, int)
 */

public boolean canConvertToChar()
{
	return true;
}

/**
 * Answers true.
 *
 * @see #getObject(IRecord, int)
 */

public boolean canConvertToObject()
{
	return true;
}

/**
 * Answers 1.
 */

public int getAlignmentHint()
{
	return 1;
}
/** 
 * Interprets the specified byte as a boolean value.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @exception com.ibm.record.RecordConversionFailureException.
 * @see #getExpectedValue()
 */

public boolean getBoolean(IRecord record, int offset) throws RecordConversionFailureException
{
	return toBoolean(record, offset, getExpectedValue());
}

/**
 * Interprets the specified byte.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public byte getByte(IRecord record, int offset) throws RecordConversionFailureException
{
	return toByte(record, offset);
}

/**
 * Interprets the specified byte as a char.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @exception com.ibm.record.RecordConversionFailureException.
 * @exception com.ibm.record.RecordConversionUnsupportedException.
 */

public char getChar(IRecord record, int offset) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
	return toChar(record, offset);
}

/**
 * Answers the value that the masked field is compared against.
 *
 * @return byte.
 */

public byte getExpectedValue()
{
	return expectedValue;
}

/**
 * Interprets the specified byte as an object, using the preferred type.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @exception com.ibm.record.RecordConversionFailureException.
 * @exception com.ibm.record.RecordConversionUnsupportedException.
 * @see #getExpectedValue()
 * @see #getPreferredType()
 */

public Object getObject(IRecord record, int offset) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
	return toObject(record, offset, getExpectedValue(), getPreferredType());
}

/**
 * Answers the preferred type.
 *
 * @return java.lang.Class.
 */

public Class getPreferredType()
{
	return preferredType;
}

/**
 * Answers 1.
 */

public int getSize()
{
	return 1;
}

/**
 * Sets the value that the masked field is compared against.
 *
 * @param expectedValue byte.
 */

public void setExpectedValue(byte expectedValue)
{
	this.expectedValue = expectedValue;
}

/**
 * Sets the preferred type.
 *
 * @param preferredType java.lang.Class.
 */

public void setPreferredType(Class preferredType)
{
	Class oldValue = this.preferredType;
	this.preferredType = preferredType;

	// changes_ comes from the superclass and may be null when no listener was ever added, so the
	// event is fired only when it exists.
	if (changes_ != null)
		changes_.firePropertyChange("preferredType", oldValue, preferredType);
}

/**
 * Answers true if the specified object's value, interpreted
 * according to its class, matches the value of the record
 * at the specified offset, interpreted according to the
 * object's class.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @param constantValue java.lang.Object.
 * @param expectedValue byte.
 * @exception com.ibm.record.RecordConversionFailureException.
 * @exception com.ibm.record.RecordConversionUnsupportedException.
 */

public static boolean testConstantValue(IRecord record, int offset, Object constantValue, byte expectedValue) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
	// A null constantValue fails at getClass() and is reported as a conversion failure rather than
	// a NullPointerException.
	try
	{
		Object value = toObject(record, offset, expectedValue, constantValue.getClass());
		// For a Boolean constant this compares the masked-differs result, not the raw byte, so
		// Boolean.TRUE matches when the masked bits differ from the expected value.
		return value.equals(constantValue);
	}
	catch (NullPointerException npe)
	{
		throw new RecordConversionFailureException();
	}
}

/**
 * Interprets the specified byte as a boolean, using a bitmask to
 * select the bits of interest first. Answers true if the masked
 * byte differs from the masked expected value.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @param expectedValue byte.
 * @return boolean.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static boolean toBoolean(IRecord record, int offset, byte expectedValue) throws RecordConversionFailureException
{
	// Only bits 0x3D are compared, so bits 0x02, 0x40 and 0x80 never affect the result; e.g.
	// actual 0xC1 and expected 0x01 both mask to 0x01 and give false.
	byte mask = (byte) 0x3D;
	byte actualValue = toByte(record, offset);
	byte maskedActualValue = (byte) (actualValue & mask);
	byte maskedExpectedValue = (byte) (expectedValue & mask);

	// Returns true when the masked byte differs, so equality with the expected value means false.
	if (maskedActualValue == maskedExpectedValue)
		return false;

	return true;
}
// The following methods form a tailored API. The arguments are
// interpreted and used in ways that are not generally useful
// elsewhere. They are meant to be used internally, to provide
// functionality that is implemented here but is appropriate for
// implementing the feature in other classes.

/**
 * Returns the specified byte.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @return byte.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static byte toByte(IRecord record, int offset) throws RecordConversionFailureException
{
	try
	{
		// A null record, a null byte array or an offset outside it all become
		// RecordConversionFailureException.
		return record.getRawBytes()[offset];
	}
	catch (Exception exception)
	{
		throw new RecordConversionFailureException();
	}
}

/**
 * Returns the specified byte as a char.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @return char.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static char toChar(IRecord record, int offset) throws RecordConversionFailureException
{
	// The byte is sign-extended before the cast, so 0xC1 becomes the char 0xFFC1 rather than
	// 0x00C1.
	return (char) toByte(record, offset);
}

/**
 * Interprets the specified byte as the specified type. The record
 * is checked, as necessary, to match the expected value.
 *
 * @param record com.ibm.record.IRecord.
 * @param offset int.
 * @param expectedValue byte.
 * @param valueClass java.lang.Class.
 * @return java.lang.Object.
 * @exception com.ibm.record.RecordConversionFailureException - the byte cannot be read from the record.
 * @exception com.ibm.record.RecordConversionUnsupportedException - the class is not Boolean, Byte or Character.
 */

public static Object toObject(IRecord record, int offset, byte expectedValue, Class valueClass) throws RecordConversionUnsupportedException, RecordConversionFailureException
{
	// Classes are matched by identity, so subclasses or primitive classes such as boolean.class
	// are not accepted and reach the unsupported exception.
	if (valueClass == Boolean.class)
	{
		boolean v = toBoolean(record, offset, expectedValue);
		return new Boolean(v);
	}

	if (valueClass == Byte.class)
	{
		byte v = toByte(record, offset);
		return new Byte(v);
	}

	if (valueClass == Character.class)
	{
		char v = toChar(record, offset);
		return new Character(v);
	}

	// Reached only for a class other than Boolean, Byte or Character.
	throw new RecordConversionUnsupportedException();
}
}
