package com.ibm.ivj.eab.record.terminal;

import com.ibm.record.RecordConversionFailureException;

import java.math.BigDecimal;

/**
 * This class implements basic conversions from various data types
 * to string, and from string to various data types. These are
 * tailored for terminal records. They are similar to the static
 * methods that implement conversion to other datatypes, in
 * CharArrayType.
 *
 * @see com.ibm.record.AnyType
 * @see com.ibm.record.CharArrayType
 */

class TerminalRecordConverterManager
{
	static final String copyright = "Licensed Material - Property of Acme Ltd\nAcme Ltd(R) VisualAge(TM) for Java(TM) Version 2.0\n(C) Copyright Acme Ltd 1997, 1998 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.";

/**
 * This class has only static methods, and not intended to be
 * instantiated.
 *
 * @see com.ibm.record.AnyType
 * @see com.ibm.record.CharArrayType
 */

private TerminalRecordConverterManager()
{
}

// *****************
// Conversion to String
// *****************

/**
 * Answers the argument as a string.
 *
 * @param value boolean.
 * @param trueString java.lang.String.
 * @param falseString java.lang.String.
 * @return java.lang.String.
 */

public static String convertBooleanToString(boolean value, String trueString, String falseString)
{
	// Either string may be null and is returned as is.
	return value ? trueString : falseString;
}

/**
 * Answers the argument as a string.
 *
 * @param value byte[].
 * @param doubleByteEncoded boolean.
 * @return java.lang.String.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static String convertByteArrayToString(byte[] value, boolean doubleByteEncoded) throws RecordConversionFailureException
{
	try
	{
		// Uses the platform default charset; doubleByteEncoded is not consulted.
		return new String(value);
	}
	catch (NullPointerException npe)
	{
		throw new RecordConversionFailureException();
	}
}

/**
 * Answers the argument as a string.
 *
 * @param value byte.
 * @return java.lang.String.
 */

public static String convertByteToString(byte value)
{
	return Byte.toString(value);
}

/**
 * Answers the argument as a string.
 *
 * @param value char.
 * @return java.lang.String.
 */

public static String convertCharToString(char value)
{
	char[] valueArray = new char[1];
	valueArray[0] = value;
	return new String(valueArray);
}

/**
 * Answers the argument as a string.
 *
 * @param value double.
 * @param mantissaLength int.
 * @return java.lang.String.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static String convertDoubleToString(double value, int mantissaLength) throws RecordConversionFailureException
{
	// A negative mantissaLength skips straight to the failure exception.
	if (mantissaLength >= 0)
	{
		try
		{
			// new BigDecimal(double) throws NumberFormatException for NaN and infinities, which
			// ends in the failure exception below.
			BigDecimal decimal = new BigDecimal(value);
			int signum = decimal.signum();

			// The sign is kept aside and rounding is done on the magnitude, so halves round away
			// from zero for negative values too.
			decimal = decimal.abs();
			decimal = decimal.movePointRight(mantissaLength);
			// Adding 0.5 then truncating rounds half up; e.g. 1.235 with mantissaLength 2 becomes
			// 123.5 + 0.5 = 124.0, giving "124" and then "1.24", subject to the exact binary value
			// of the double.
			decimal = decimal.add(new BigDecimal(0.5)); // round
			String digits = decimal.toBigInteger().toString(); // truncate
			StringBuffer buffer = new StringBuffer();
			// Zero or negative when the value is below one; e.g. 0.05 with mantissaLength 3 gives
			// digits "50" and dotPosition -1.
			int dotPosition = digits.length() - mantissaLength;

			// A negative value that rounds to zero still gets a leading minus, e.g. -0.001 with
			// mantissaLength 1 yields "-0.0".
			if (signum == -1)
				buffer.append('-');

			if (dotPosition <= 0)
				buffer.append('0');
			else
				buffer.append(digits.substring(0, dotPosition));

			if (mantissaLength > 0)
			{
				buffer.append('.');

				// Pads with zeros after the point for small values; for digits "50" and
				// dotPosition -1 this appends one zero, giving "0.050".
				for (; dotPosition < 0; ++dotPosition)
					buffer.append('0');

				buffer.append(digits.substring(dotPosition, digits.length()));
			}

			return buffer.toString();
		}
		catch (NumberFormatException nfe)
		{
		}
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the argument as a string.
 *
 * @param value float.
 * @param mantissaLength int.
 * @return java.lang.String.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static String convertFloatToString(float value, int mantissaLength) throws RecordConversionFailureException
{
	// The float is widened to double, so its exact binary value, not its shortest decimal form, is
	// what gets rounded.
	return convertDoubleToString(value, mantissaLength);
}

/**
 * Answers the argument as a string.
 *
 * @param value int.
 * @return java.lang.String.
 */

public static String convertIntToString(int value)
{
	return Integer.toString(value);
}

/**
 * Answers the argument as a string.
 *
 * @param value long.
 * @return java.lang.String.
 */

public static String convertLongToString(long value)
{
	return Long.toString(value);
}

/**
 * Answers the argument as a string.
 *
 * @param value short.
 * @return java.lang.String.
 */

public static String convertShortToString(short value)
{
	return Short.toString(value);
}

// **************************
// Conversion to Native Types
// **************************

/**
 * Answers the string argument as a boolean.
 * If the string matches the true string, the value is true.
 * Else, if the string matches the false string the value is false.
 * Otherwise, this method throws an exception.
 *
 * @param value java.lang.String.
 * @param trueString java.lang.String.
 * @param falseString java.lang.String.
 * @return boolean.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static boolean convertStringToBoolean(String value, String trueString, String falseString) throws RecordConversionFailureException
{
	try
	{
		// A null value fails here; a null trueString never matches a non-null value, and the true
		// string is checked before the false string.
		if (value.equals(trueString))
			return true;

		if (value.equals(falseString))
			return false;
	}
	catch (NullPointerException npe)
	{
		// ignored
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a byte.
 * If the string does not represent exactly one byte,
 * this method throws an exception.
 *
 * @param value java.lang.String.
 * @return byte.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static byte convertStringToByte(String value) throws RecordConversionFailureException
{
	try
	{
		// A null or out-of-range string, e.g. "128", throws NumberFormatException and becomes the
		// failure exception.
		return Byte.parseByte(value);
	}
	catch (NumberFormatException nfe1)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a byte array.
 *
 * @param value java.lang.String.
 * @param doubleByteEncoded boolean.
 * @return byte[].
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static byte[] convertStringToByteArray(String value, boolean doubleByteEncoded) throws RecordConversionFailureException
{
	try
	{
		// Uses the platform default charset; doubleByteEncoded is not consulted.
		return value.getBytes();
	}
	catch (NullPointerException npe)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a char.
 * If the string does not represent exactly one char,
 * this method throws an exception.
 *
 * @param value java.lang.String.
 * @return char.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static char convertStringToChar(String value) throws RecordConversionFailureException
{
	try
	{
		// Empty or longer strings fall through to the failure exception, as does null.
		if (value.length() == 1)
			return value.charAt(0);
	}
	catch (NullPointerException npe)
	{
		// ignored
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a double.
 *
 * @param value java.lang.String.
 * @param mantissaLength int.
 * @return double.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static double convertStringToDouble(String value, int mantissaLength) throws RecordConversionFailureException
{
	// mantissaLength is only range-checked here; it does not affect the parsed value.
	if (mantissaLength < 0)
		throw new RecordConversionFailureException();

	try
	{
		// A null value throws NullPointerException, which this catch does not handle.
		return new Double(value).doubleValue();
	}
	catch (NumberFormatException npe)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a float.
 *
 * @param value java.lang.String.
 * @param mantissaLength int.
 * @return float.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static float convertStringToFloat(String value, int mantissaLength) throws RecordConversionFailureException
{
	if (mantissaLength < 0)
		throw new RecordConversionFailureException();

	try
	{
		// A null value throws NullPointerException, which this catch does not handle.
		return new Float(value).floatValue();
	}
	catch (NumberFormatException npe)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as an int.
 *
 * @param value java.lang.String.
 * @return int.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static int convertStringToInt(String value) throws RecordConversionFailureException
{
	try
	{
		return Integer.parseInt(value);
	}
	catch (NumberFormatException nfe2)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a long.
 *
 * @param value java.lang.String.
 * @return long.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static long convertStringToLong(String value) throws RecordConversionFailureException
{
	try
	{
		return Long.parseLong(value);
	}
	catch (NumberFormatException nfe3)
	{
	}

	throw new RecordConversionFailureException();
}

/**
 * Answers the string argument as a short.
 *
 * @param value java.lang.String.
 * @return short.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static short convertStringToShort(String value) throws RecordConversionFailureException
{
	try
	{
		return Short.parseShort(value);
	}
	catch (NumberFormatException nfe4)
	{
	}
	
	throw new RecordConversionFailureException();
}

/**
 * Answers a copy of the specified sub-array of the specified
 * array, with the padding bytes removed from the start, the end,
 * or both, according to the padding policy.
 *
 * @param bytes byte[]. the array to be examined
 * @param offset int. the offset of the first byte to be
 *   examined
 * @param length int. the length of the sub-array to be
 *   examined
 * @param paddingPolicy int. determines the padding to be removed:
 *   1 at the end, 2 at the start, 3 at both, anything else none
 * @param paddingByte byte.
 * @return byte[].
 * @exception com.ibm.record.RecordConversionFailureException - the specified sub-array
 *   exceeds the limits of the specified array
 */
 
 public static byte[] extractByteArray(byte[] bytes, int offset, int length, int paddingPolicy, byte paddingByte) throws RecordConversionFailureException
{
	int pads[] = numberOfPadsToBeRemoved(bytes, offset, length, paddingPolicy, paddingByte);
	// Throws NegativeArraySizeException for a negative length is prevented by the check in
	// numberOfPadsToBeRemoved; an all-padding range yields an empty array.
	byte[] result = new byte[length - pads[0] - pads[1]];
	System.arraycopy(bytes, offset + pads[0], result, 0, result.length);
	return result;
}

/**
 * Fills the specified sub-array with the specified byte. The
 * offset must be greater than or equal to zero. The sum of the
 * offset and length must be less than or equal to the array
 * length. If an exception is thrown, the array contents are
 * undefined.
 *
 * @param value byte.
 * @param bytes byte[].
 * @param offset int.
 * @param length int.
 * @exception ArrayIndexOutOfBoundsException.
 */

public static void fillBytes(byte value, byte[] bytes, int offset, int length) throws ArrayIndexOutOfBoundsException
{
	// A zero or negative length writes nothing, even at an offset outside the array.
	if (length <= 0)
		return;

	// Set one byte and copy the initialized bytes to the adjacent
	// region until the rest of the region is less than the number
	// that have been initialized.

	int copyLength = 0;

	// Doubles the filled region each pass, so filling 10 bytes copies 1, 2 and 4 bytes, then the
	// final copy adds the last 3.
	for (bytes[offset + copyLength] = value, ++copyLength; copyLength * 2 <= length; copyLength *= 2)
		System.arraycopy(
			bytes,
			offset,
			bytes,
			offset + copyLength,
			copyLength);

	// Copy the initialized bytes to the adjacent region the
	// last time.

	System.arraycopy(
		bytes,
		offset,
		bytes,
		offset + copyLength,
		length - copyLength);
}

/**
 * Inserts the specified sub-array at the specified offset
 * and length of the specified array. If the inserted sub-array
 * must be padded to the specified length, the specified
 * padding byte is used. Pads the sub-array according to the
 * specified padding policy. It can pad at the start, the end,
 * at both the start and the end, or neither place. An exception
 * is thrown if the sub-array must be truncated to fit within
 * the specified range. An exception is thrown if the offset or
 * length is less than zero or if the sum of them is greater
 * than the length of the array.
 *
 * If an exception is thrown, the contents of the specified
 * array are undefined.
 *
 * @param value byte[].
 * @param bytes byte[].
 * @param offset int.
 * @param length int.
 * @param paddingPolicy int.
 * @param paddingByte byte.
 * @exception com.ibm.record.RecordConversionFailureException.
 */

public static void injectByteArray(byte[] value, byte[] bytes, int offset, int length, int paddingPolicy, byte paddingByte) throws RecordConversionFailureException
{
	// Checks value length against the field before any byte is written, so a too-long value fails
	// without touching the array.
	int pads[] = numberOfPadsToBeAdded(value, length, paddingPolicy, paddingByte);
	int leadingPadOffset = offset;
	int byteValueOffset = leadingPadOffset + pads[0];
	int trailingPadOffset = byteValueOffset + value.length;
	// Leading padding, the value and trailing padding are written in this order into consecutive
	// regions that together span exactly length bytes.
	fillBytes(paddingByte, bytes, leadingPadOffset, pads[0]);
	System.arraycopy(value, 0, bytes, byteValueOffset, value.length);
	fillBytes(paddingByte, bytes, trailingPadOffset, pads[1]);
}

/**
 * Determines the number of bytes of the specified byte array
 * that must be added to implement the specified padding policy
 * within the specified field length. Answers with a
 * one-dimensional array in which the first element is the number
 * at the start and the second is the number at the end. An
 * exception is thrown if the byte array is null, or if its
 * length exceeds the field length.
 *
 * @param value byte[].
 * @param length int.
 * @param paddingPolicy int. 1 pads at the end, 2 at the start,
 *   3 at both, anything else none
 * @param paddingByte byte.
 * @exception com.ibm.record.RecordConversionFailureException.
 * @see com.ibm.record.CharArrayType
 */

public static int[] numberOfPadsToBeAdded(byte[] value, int length, int paddingPolicy, byte paddingByte) throws RecordConversionFailureException
{
	if (value == null)
		throw new RecordConversionFailureException();

	int[] result = {0, 0};

	// A value longer than the field would need truncation, which is rejected below.
	int padLength = length - value.length;

	if (padLength < 0)
		throw new RecordConversionFailureException();

	switch (paddingPolicy)
	{
		case 1:
		{
			result[1] = padLength;
			break;
		}

		case 2:
		{
			result[0] = padLength;
			break;
		}

		case 3:
		{
			// With an odd pad count the extra byte goes at the end; e.g. padLength 5 gives 2 at
			// the start and 3 at the end.
			result[0] = padLength / 2;
			result[1] = padLength - result[0];

			break;
		}
	}

	return result;
}

/**
 * Determines the number of occurrences of the specified
 * byte at the start and end of the specified sub-array
 * of the specified array. The policy determines whether
 * either number is zero. Answers with a one-dimensional
 * array in which the first element is the number at the start
 * and the second is the number at the end.
 *
 * @param bytes byte[]. the array to be examined
 * @param offset int. the offset of the first byte to be
 *   examined
 * @param length int. the length of the sub-array to be
 *   examined
 * @param paddingPolicy int. determines the padding to be removed:
 *   1 at the end, 2 at the start, 3 at both, anything else none
 * @param paddingByte byte.
 * @exception com.ibm.record.RecordConversionFailureException - the specified sub-array
 *   exceeds the limits of the specified array
 */
 
 public static int[] numberOfPadsToBeRemoved(byte[] bytes, int offset, int length, int paddingPolicy, byte paddingByte) throws RecordConversionFailureException
{
	if (length < 0)
		throw new RecordConversionFailureException();

	int startOffset = offset;
	// For length 0 stopOffset is below startOffset, so both loops are skipped and both counts are
	// zero.
	int stopOffset = offset + length - 1;

	try
	{
		if (paddingPolicy == 2 || paddingPolicy == 3)
		{
			// Stops at stopOffset, so an all-padding range is counted entirely at the start and
			// the end loop then finds nothing.
			while (startOffset <= stopOffset && bytes[startOffset] == paddingByte)
				++startOffset;
		}

		if (paddingPolicy == 1 || paddingPolicy == 3)
		{
			// An index outside the array, or a null array, is reported as a conversion failure.
			while (startOffset <= stopOffset && bytes[stopOffset] == paddingByte)
				--stopOffset;
		}
	}
	catch (Exception exception)
	{
		throw new RecordConversionFailureException();
	}

	int paddingAtStart = startOffset - offset;
	// E.g. offset 2, length 5 and stopOffset trimmed to 4 give 5 + 2 - 4 - 1 = 2 pad bytes at the
	// end.
	int paddingAtEnd = length + offset - stopOffset - 1;
	int[] paddings = new int[2];
	paddings[0] = paddingAtStart;
	paddings[1] = paddingAtEnd;
	return paddings;
}
}
