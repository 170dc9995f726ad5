package com.ibm.ivj.et400.util;

import java.math.BigDecimal;

import com.ibm.ivj.et400.util.awt.EditWord;
import com.ibm.ivj.et400.util.awt.ZonedDecimal;

/**
 * Formats a value by an AS/400 edit code (1-4, A-D, J-Q, W-Z) or an edit word, with the length
 * and decimal places of its DataAttributes. Numeric values go through ZonedDecimal and EditWord;
 * a character value fills the blank positions of the edit word in order.
 * Edit code parameter types: 0 none, 1 asterisk fill, 2 floating currency symbol.
 */
public class EditcodeEditwordFormatter implements Formatter
{
	private DataAttributes dataAttributes = null;
	private char editCode = ' ';
	private int editCodeParmType = 0;
	private String editWord = null;
	private boolean qdecfmtJValue = false;
	private char currencySymbol = '$';

	public EditcodeEditwordFormatter()
	{
		super();
	}

	public EditcodeEditwordFormatter(DataAttributes dataAttributes)
	{
		this.dataAttributes = dataAttributes;
	}

	public EditcodeEditwordFormatter(Attributes dataAttributes, char editCode, int editCodeParmType, String editWord)
	{
		setDataAttributes(dataAttributes);
		this.editCode = editCode;
		this.editCodeParmType = editCodeParmType;
		this.editWord = editWord;
	}

	public void setDataAttributes(Attributes dataAttributes)
	{
		if (dataAttributes instanceof DataAttributes)
			this.dataAttributes = (DataAttributes)dataAttributes;
	}

	public DataAttributes getDataAttributes()
	{
		if (dataAttributes == null)
			dataAttributes = new DataAttributes();
		return dataAttributes;
	}

	public void setEditCode(char editCode) { this.editCode = editCode; }
	public char getEditCode() { return editCode; }
	public void setEditCodeParmType(int parmType) { this.editCodeParmType = parmType; }
	public int getEditCodeParmType() { return editCodeParmType; }
	public void setEditWord(String editWord) { this.editWord = editWord; }
	public String getEditWord() { return editWord; }
	public void setQdecfmtJValue(boolean jValue) { this.qdecfmtJValue = jValue; }
	public boolean getQdecfmtJValue() { return qdecfmtJValue; }

	/**
	 * Formats an unformatted value, e.g. "5566778.99-" with edit code A, asterisk, 10.2:
	 * "*5,566,778.99CR". Leading and trailing blanks of the result are dropped.
	 * @exception NumberFormatException if a numeric value is not a number
	 */
	public String formatString(String value)
	{
		if (value == null || value.length() == 0)
			return value;
		DataAttributes attr = getDataAttributes();
		boolean hasWord = editWord != null && editWord.length() > 0;
		if (attr.getDataType() != DataAttributes.NUMERIC)
			return hasWord ? fillCharacters(value) : value;

		char decimal = attr.getDecimalSymbol();
		short length = (short)attr.getDataLength();
		short decimals = (short)attr.getDecimalPlaces();
		BigDecimal number = DefaultFieldModel.parseNumber(value, decimal).setScale(decimals, BigDecimal.ROUND_HALF_UP);
		// ZonedDecimal gives the fixed-length numeric string that EditWord formats.
		ZonedDecimal zoned = new ZonedDecimal(length, decimals);
		zoned.setDecimalSymbol(decimal);
		String plain = number.abs().toPlainString() + (number.signum() < 0 ? "-" : "");
		zoned.setValue(plain);
		String numeric = zoned.getNumeric();

		EditWord edit;
		if (hasWord)
			edit = new EditWord(editWord, currencySymbol, decimal, decimal == ',' ? '.' : ',');
		else if (editCode != ' ' && editCode != '0')
		{
			edit = new EditWord(length, decimals, editCode, (short)editCodeParmType);
			edit.c_DecimalPoint = decimal;
			edit.c_ThousandSeparator = (decimal == ',') ? '.' : ',';
			edit.c_CurrencySymbol = currencySymbol;
			edit.b_QdecfmtJ = qdecfmtJValue;
		}
		else
			return DefaultFieldModel.toUnformatted(number, decimal);
		return edit.getFormattedValue(numeric).trim();
	}

	// Character data fills the blank positions of the edit word; '&' shows a blank.
	private String fillCharacters(String value)
	{
		StringBuffer sb = new StringBuffer();
		int next = 0;
		for (int i = 0; i < editWord.length(); i++)
		{
			char c = editWord.charAt(i);
			if (c == ' ')
				sb.append(next < value.length() ? value.charAt(next++) : ' ');
			else
				sb.append(c == '&' ? ' ' : c);
		}
		return sb.toString().trim();
	}
}
