package com.ibm.ivj.et400.util.awt;

import java.text.DecimalFormatSymbols;

/**
 * EditWord formats a numeric value the way an AS/400 display file does: with an edit code
 * (1-4, A-D, J-Q, W, X, Y, Z), with an edit word, or not at all. The numeric value is given
 * as a string of digits, an optional decimal symbol and an optional '-' sign, as ZonedDecimal
 * returns it. The formatted value has a fixed width for a given edit code or edit word.
 */

//*********************** Begin of class ******************************

public class EditWord
{
	public final static int edit_type_none     = 0;
	public final static int edit_type_editcode = 1;
	public final static int edit_type_editword = 2;

	public String  str_EditWord            = "";
	public char    c_CurrencySymbol        = '$';
	public char    c_DecimalPoint          = '.';
	public char    c_EditCode              = ' ';
	public char    c_ThousandSeparator     = ',';
	public int     i_FieldLength           = 0;
	public int     i_FieldPrecision        = 0;
	public int     i_EditCodeParameterType = 0;
	public int     i_EditType              = edit_type_none;
	/**
	 * QDECFMT value J: one zero is kept left of the decimal point when the integer part is zero.
	 */
	public boolean b_QdecfmtJ              = false;

	// Edit codes 1-4, A-D, J-Q in groups of four: commas / no commas, zero shown / zero blank.
	private final static String EDIT_CODES = "1234ABCDJKLMNOPQ";

	//*********************** Begin of constructors ******************************
	/**
	 * A numeric field without editing.
	 */
	public EditWord(short length, short decimals)
	{
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		c_DecimalPoint = symbols.getDecimalSeparator();
		c_ThousandSeparator = symbols.getGroupingSeparator();
		i_FieldLength = length;
		i_FieldPrecision = decimals;
	}

	/**
	 * A numeric field edited by an edit code.
	 * @param parmType 0 none, 1 asterisk fill, 2 floating currency symbol
	 */
	public EditWord(short length, short decimals, char editCode, short parmType)
	{
		this(length, decimals);
		c_EditCode = editCode;
		i_EditCodeParameterType = parmType;
		i_EditType = edit_type_editcode;
	}

	/**
	 * A numeric field edited by an edit word. Blanks and the first '0' or '*' are digit
	 * positions; '0' or '*' also ends zero suppression ('*' fills with asterisks); '&' shows a blank.
	 */
	public EditWord(String editWord, char currency, char decimalPoint, char thousandSep)
	{
		str_EditWord = (editWord == null) ? "" : editWord;
		c_CurrencySymbol = currency;
		c_DecimalPoint = decimalPoint;
		c_ThousandSeparator = thousandSep;
		i_EditType = edit_type_editword;
		i_FieldLength = digitPositions(str_EditWord, zeroStop(str_EditWord));
	}
	//*********************** End of constructors ******************************

	public static String Copyright()
	{
		return CopyRight.copyright;
	}

	public String getEditWord()
	{
		return str_EditWord;
	}

	/**
	 * The width of a formatted value.
	 */
	public int getFormattedLength()
	{
		if (i_EditType == edit_type_editword)
			return str_EditWord.length();
		StringBuffer nines = new StringBuffer();
		for (int i = 0; i < i_FieldLength; i++) nines.append('9');
		return getFormattedValue(nines.append('-').toString()).length();
	}

	/**
	 * Formats a numeric value such as "05566778.99-".
	 */
	public String getFormattedValue(String numeric)
	{
		if (numeric == null)
			numeric = "";
		boolean negative = numeric.indexOf('-') != -1;
		StringBuffer digits = new StringBuffer();
		for (int i = 0; i < numeric.length(); i++)
			if (Character.isDigit(numeric.charAt(i))) digits.append(numeric.charAt(i));

		switch (i_EditType)
		{
			case edit_type_editcode :
				return editCode(align(digits.toString(), i_FieldLength), negative);
			case edit_type_editword :
				return editWord(align(digits.toString(), i_FieldLength), negative);
			default :
				return numeric;
		}
	}

	// Right-aligns the digits in n positions: zeros on the left, excess digits cut on the left.
	private static String align(String digits, int n)
	{
		StringBuffer sb = new StringBuffer(digits);
		while (sb.length() < n) sb.insert(0, '0');
		return sb.substring(sb.length() - n);
	}

	private static boolean isZero(String digits)
	{
		for (int i = 0; i < digits.length(); i++)
			if (digits.charAt(i) != '0') return false;
		return true;
	}

	private static int zeroStop(String word)
	{
		int z0 = word.indexOf('0'), za = word.indexOf('*');
		if (z0 == -1) return za;
		if (za == -1) return z0;
		return Math.min(z0, za);
	}

	private static int digitPositions(String word, int stop)
	{
		int n = 0;
		for (int i = 0; i < word.length(); i++)
			if (word.charAt(i) == ' ' || i == stop) n++;
		return n;
	}

	//*********************** Begin of method editCode ******************************
	private String editCode(String digits, boolean negative)
	{
		char code = Character.toUpperCase(c_EditCode);
		int len = digits.length();
		boolean zero = isZero(digits);
		if (zero) negative = false;

		switch (code)
		{
			case 'X' :
				return digits;
			case 'Z' :
				return suppress(new StringBuffer(digits), ' ', false).toString();
			case 'Y' :
			case 'W' :
				return dateEdit(digits, code);
		}
		int idx = EDIT_CODES.indexOf(code);
		if (idx == -1)
			return digits;

		boolean commas = (idx % 4) < 2;
		boolean blankZero = (idx % 4) % 2 == 1;
		int signStyle = idx / 4;	// 0 none, 1 CR, 2 trailing minus, 3 leading minus
		char fill = (i_EditCodeParameterType == 1) ? '*' : ' ';

		int intLen = len - i_FieldPrecision;
		if (intLen < 0) intLen = 0;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < intLen; i++)
		{
			if (commas && i > 0 && (intLen - i) % 3 == 0) sb.append(c_ThousandSeparator);
			sb.append(digits.charAt(i));
		}
		// Zero suppression: a zero integer part keeps one digit without decimals, or with QDECFMT J.
		boolean keepOne = (i_FieldPrecision == 0 || b_QdecfmtJ);
		sb = suppress(sb, fill, keepOne);
		int first = 0;
		while (first < sb.length() && sb.charAt(first) == fill) first++;

		if (i_FieldPrecision > 0)
			sb.append(c_DecimalPoint).append(digits.substring(intLen));
		if (i_EditCodeParameterType == 2)
			sb.insert(first, c_CurrencySymbol);
		switch (signStyle)
		{
			case 1 : sb.append(negative ? "CR" : "  "); break;
			case 2 : sb.append(negative ? '-' : ' '); break;
			case 3 : sb.insert(first, negative ? '-' : fill); break;
		}
		if (zero && blankZero)
		{
			for (int i = 0; i < sb.length(); i++) sb.setCharAt(i, fill);
		}
		return sb.toString();
	}
	//*********************** End of method editCode ******************************

	// Replaces leading zeros (and separators among them) by the fill character.
	private StringBuffer suppress(StringBuffer sb, char fill, boolean keepOne)
	{
		int first = 0;
		while (first < sb.length() && (sb.charAt(first) == '0' || sb.charAt(first) == c_ThousandSeparator))
			first++;
		if (first == sb.length() && keepOne && first > 0)
			first--;
		for (int i = 0; i < first; i++) sb.setCharAt(i, fill);
		return sb;
	}

	// Edit code Y: nn/nn/nn, nn/nn/nnnn ...; edit code W: nnnn/nn/nn, nnnn/nn ...
	private String dateEdit(String d, char code)
	{
		int len = d.length();
		String s;
		if (code == 'Y')
		{
			if (len == 8 || len == 9)
				s = d.substring(0, len - 6) + '/' + d.substring(len - 6, len - 4) + '/' + d.substring(len - 4);
			else if (len >= 5)
				s = d.substring(0, len - 4) + '/' + d.substring(len - 4, len - 2) + '/' + d.substring(len - 2);
			else if (len >= 3)
				s = d.substring(0, len - 2) + '/' + d.substring(len - 2);
			else
				s = d;
			// The leftmost zero is suppressed.
			if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '/')
				s = ' ' + s.substring(1);
			return s;
		}
		if (len >= 7)
			s = d.substring(0, len - 4) + '/' + d.substring(len - 4, len - 2) + '/' + d.substring(len - 2);
		else if (len >= 3)
			s = d.substring(0, len - 2) + '/' + d.substring(len - 2);
		else
			s = d;
		StringBuffer sb = new StringBuffer(s);
		for (int i = 0; i < sb.length() && sb.charAt(i) == '0' && i < s.indexOf('/'); i++)
			sb.setCharAt(i, ' ');
		return sb.toString();
	}

	//*********************** Begin of method editWord ******************************
	private String editWord(String digits, boolean negative)
	{
		String word = str_EditWord;
		int stop = zeroStop(word);
		char fill = (stop != -1 && word.charAt(stop) == '*') ? '*' : ' ';
		int last = -1;
		for (int i = 0; i < word.length(); i++)
			if (word.charAt(i) == ' ' || i == stop) last = i;
		if (isZero(digits)) negative = false;

		StringBuffer sb = new StringBuffer();
		int next = 0;
		boolean significant = false;
		for (int i = 0; i < word.length(); i++)
		{
			char c = word.charAt(i);
			if (i > last)
			{
				// Status (CR, -) shows only for negative values; other expansion characters always.
				boolean status = (c == '-') || (c == 'C' && i + 1 < word.length() && word.charAt(i + 1) == 'R')
					|| (c == 'R' && i > 0 && word.charAt(i - 1) == 'C');
				sb.append(status && !negative ? ' ' : (c == '&' ? ' ' : c));
				continue;
			}
			boolean suppressing = !significant && (stop == -1 || i <= stop);
			if (c == ' ' || i == stop)
			{
				char d = digits.charAt(next++);
				if (d != '0') significant = true;
				sb.append(suppressing && d == '0' ? fill : d);
				if (stop != -1 && i == stop) significant = true;
			}
			else if (c == '&')
				sb.append(' ');
			else
				sb.append(suppressing ? fill : c);
		}
		return sb.toString();
	}
	//*********************** End of method editWord ******************************
}
//*********************** End of class ******************************
