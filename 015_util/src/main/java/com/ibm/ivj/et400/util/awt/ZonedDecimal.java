package com.ibm.ivj.et400.util.awt;

import java.text.DecimalFormatSymbols;

/**
 * Utility class use for dealing with AS/400 type fields.
 */
public class ZonedDecimal 
{

	/**
	 * Null until a setValue call, and getNumeric dereferences it.
	 */
	private byte[] ba_ZonedDecimal = null;
	private int i_DecimalPlaces;
	private int i_DataLength;
	private char c_DecimalSymbol = '.';

	public ZonedDecimal(int iLength, int iDecimalPlaces) 
	{
		super();
		i_DataLength = iLength;
		i_DecimalPlaces = iDecimalPlaces;
		// The default locale's separator is used only for output; setValue recognizes only '.'.
		c_DecimalSymbol = (new DecimalFormatSymbols()).getDecimalSeparator();
	}
/**
 * Return the copyright of this object.
 */
public static String Copyright() 
{
	return "(C) Copyright IBM Corporation 1998.";
}
/**
 * Return the value of this object as a numeric string.
 * @return String.
 */
public String getNumeric() 
{

	StringBuffer buffer = new StringBuffer(i_DataLength+2);

	int i_Index;
	int i_NthPosition;
	int i_ToHPosition;
	
	int i_Length;
	int i_Sign = '+';

	// A negative value is flagged in the zone bits of the last byte; only the low nibble is read below
	if ((ba_ZonedDecimal[ba_ZonedDecimal.length-1] & 0x40) != 0)
	{
		i_Sign = '-';
	}

	i_Index = i_DataLength - ba_ZonedDecimal.length;

	while ( i_Index-- > 0 )
	{
		buffer.append('0');
	}

	// A longer array is read from its last i_DataLength bytes; a shorter one was padded with zeros
	// above.
	i_NthPosition = ba_ZonedDecimal.length > i_DataLength ? ba_ZonedDecimal.length - i_DataLength : 0;
	i_ToHPosition = ba_ZonedDecimal.length;

	for (;i_NthPosition < i_ToHPosition;i_NthPosition++)
	{

		// Only the low nibble is read; values above 9 yield '0'.
		switch (ba_ZonedDecimal[i_NthPosition] & 0x0000000f)
		{
			case 0:
				buffer.append('0');
				break;
			case 1:
				buffer.append('1');
				break;
			case 2:
				buffer.append('2');
				break;
			case 3:
				buffer.append('3');
				break;
			case 4:
				buffer.append('4');
				break;
			case 5:
				buffer.append('5');
				break;
			case 6:
				buffer.append('6');
				break;
			case 7:
				buffer.append('7');
				break;
			case 8:
				buffer.append('8');
				break;
			case 9:
				buffer.append('9');
				break;
			default:
				buffer.append('0');
				break;
		}

	}

	if ( i_DecimalPlaces > 0 )
	{
		// With 5 digits and 2 decimal places, "12345" becomes "123.45"; a negative sign then
		// trails, as "123.45-".
		buffer.insert(buffer.length()-i_DecimalPlaces,c_DecimalSymbol);
	}

	if ( i_Sign == '-' )
	{
		buffer.append((char)i_Sign);
	}
	
	return buffer.toString();
}
/**
 * Return the value of this object under Zoned Decimal AS/400 format.
 * @return byte[].
 */
public byte[] getValue() {
	// Returns the internal array itself.
	return ba_ZonedDecimal;
}
/**
 * Set the decimal symbol.
 */
public void setDecimalSymbol(char c) 
{
	c_DecimalSymbol = c;
}
/**
 * Set the value of this object under Zoned Decimal AS/400 format.
 */
public void setValue(String stringValue) 
{

	int i_Index;
	int i_NthPosition;
	int i_FillPosition = 0;

	int i_SpecifiedSign;

	boolean validSign;

	int i_Negativesign;
	int i_ImpliedDecimalSpecified;

	ba_ZonedDecimal = new byte[i_DataLength];
	
	i_Negativesign = stringValue.indexOf("-");
	validSign = i_Negativesign != -1 ? true : false;

	i_SpecifiedSign = stringValue.indexOf("+");
	validSign = (validSign || i_SpecifiedSign != -1) ? true : false;
	
	i_ImpliedDecimalSpecified = stringValue.indexOf(".");

	// Leading zeros are the field length minus the digit count, treating one sign and one '.' as
	// the only non-digits. For length 5 and "-1.5" that is 5-4+1+1 = 3, giving "00015". A negative
	// count is clamped to zero, so only the rightmost digits are kept.
	i_Index = i_DataLength-stringValue.length()+(validSign ? 1 : 0);
	i_Index = i_Index+(i_ImpliedDecimalSpecified != -1 ? 1 : 0);
	i_Index = i_Index > 0 ? i_Index : 0;

	i_NthPosition = i_DataLength-i_Index;
	
	// Pad the leading positions with zeros
	while ( i_Index-- > 0 )
	{
		ba_ZonedDecimal[i_FillPosition++] = '0';
	}

	int i_NthByteValue = i_DataLength-1;
	int i_NthStringValue = stringValue.length()-1;

	// Copy the digits from the end of the string, skipping any other characters
	while ( i_NthPosition > 0 && i_NthStringValue >= 0 )
	{
		switch (stringValue.charAt(i_NthStringValue--))
		{
			case '0':
				ba_ZonedDecimal[i_NthByteValue--] = '0';
				i_NthPosition--;
				break;
			case '1':
				ba_ZonedDecimal[i_NthByteValue--] = '1';
				i_NthPosition--;
				break;
			case '2':
				ba_ZonedDecimal[i_NthByteValue--] = '2';
				i_NthPosition--;
				break;
			case '3':
				ba_ZonedDecimal[i_NthByteValue--] = '3';
				i_NthPosition--;
				break;
			case '4':
				ba_ZonedDecimal[i_NthByteValue--] = '4';
				i_NthPosition--;
				break;
			case '5':
				ba_ZonedDecimal[i_NthByteValue--] = '5';
				i_NthPosition--;
				break;
			case '6':
				ba_ZonedDecimal[i_NthByteValue--] = '6';
				i_NthPosition--;
				break;
			case '7':
				ba_ZonedDecimal[i_NthByteValue--] = '7';
				i_NthPosition--;
				break;
			case '8':
				ba_ZonedDecimal[i_NthByteValue--] = '8';
				i_NthPosition--;
				break;
			case '9':
				ba_ZonedDecimal[i_NthByteValue--] = '9';
				i_NthPosition--;
				break;
		}

	}

	// Pad any positions left over by skipped characters with zeros
	while ( i_NthPosition-- > 0 )
	{
		ba_ZonedDecimal[i_NthByteValue--] = '0';
	}
	
	// Flag a negative value in the zone bits of the last byte
	if ( i_Negativesign != -1 )
	{
		// Digits are stored as character codes, so '5' (0x35) becomes 0x75; getNumeric tests 0x40
		// and reads only the low nibble, so the flag stays in place.
		ba_ZonedDecimal[ba_ZonedDecimal.length-1] |= 0x00000070;
	}

}
/**
 * Set the value of this object under Zoned Decimal AS/400 format.
 */
public void setValue(byte[] byteValue) 
{

	// Copied, so later changes to the caller's array leave this value unchanged.
	ba_ZonedDecimal = new byte[byteValue.length];

	for (int i_Index = 0; i_Index < byteValue.length; i_Index++)
	{
		ba_ZonedDecimal[i_Index] = byteValue[i_Index];
	}

}
}
