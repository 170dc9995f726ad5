/*
 * Checks the numeric and character formatting rules by building DataAttributes and passing them to
 * EditcodeEditwordFormatter, ComparisonRangeValidator and AS400FieldModel, then comparing the
 * exact strings or verdicts that come back. A helper builds a numeric formatter from an edit code,
 * a parameter, a length and a decimal count, so each edit-code case fits on one line. The
 * comparison test ties three code sets together: the editor's tag index, the validator's
 * comparison type and FieldValidator's constants. If any one of them is reordered, the test fails
 * here. The tests share no state.
 */
package com.ibm.ivj.et400.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.ibm.ivj.et400.util.awt.ComparisonTypeEditor;
import com.ibm.ivj.et400.util.awt.FieldValidator;

/**
 * The rules under the formatted beans: edit codes, edit words, comparison and range codes and
 * the conversions of the field model.
 */
class FormattingRulesTest
{
	/**
	 * Passes null as the edit word so that only the edit code shapes the output, with '.' as the
	 * decimal separator.
	 */
	private static String code(char code, int parm, int length, int decimals, String value)
	{
		return new EditcodeEditwordFormatter(new DataAttributes(DataAttributes.NUMERIC, length, decimals, '.'), code, parm, null).formatString(value);
	}

	@Test
	void editCodesSeparateZeroSuppressAndSign()
	{
		// Code '1' inserts thousands separators and drops the sign, so the trailing '-' of the
		// input leaves no mark; code '3' also drops the sign but leaves out the comma.
		assertEquals("1,234.50", code('1', 0, 7, 2, "1234.5-"));
		assertEquals("1234.50", code('3', 0, 7, 2, "1234.5"));
		// For a zero value, code '1' still prints the decimal part ".00", while code '2' blanks
		// the whole field.
		assertEquals(".00", code('1', 0, 7, 2, "0"));
		assertEquals("", code('2', 0, 7, 2, "0"));
		// Codes 'A', 'L' and 'N' all mark a negative value but put the sign in different places: a
		// trailing "CR", a trailing '-' and a leading '-'.
		assertEquals("1,234.50CR", code('A', 0, 7, 2, "-1234.5"));
		assertEquals("1234.50-", code('L', 0, 7, 2, "-1234.5"));
		assertEquals("-1,234.50", code('N', 0, 7, 2, "-1234.5"));
		// The parameter puts a prefix ahead of the digits, '*' for 1 and '$' for 2; with length 5
		// and 2 decimals, 12 becomes 12.00.
		assertEquals("*12.00", code('1', 1, 5, 2, "12"));
		assertEquals("$12.00", code('1', 2, 5, 2, "12"));
		// 'X' keeps leading zeros up to the full length of 5, 'Z' suppresses them and drops the
		// sign, and 'Y' prints eight digits as a date with the first leading zero suppressed.
		assertEquals("00012", code('X', 0, 5, 0, "12"));
		assertEquals("12", code('Z', 0, 5, 0, "-12"));
		assertEquals("9/06/1999", code('Y', 0, 8, 0, "09061999"));
		EditcodeEditwordFormatter j = new EditcodeEditwordFormatter(new DataAttributes(DataAttributes.NUMERIC, 5, 2, '.'), '1', 0, null);
		// The J setting keeps a zero before the decimal point, so 0.05 prints as "0.05"; compare
		// ".00" for zero under plain code '1' above.
		j.setQdecfmtJValue(true);
		assertEquals("0.05", j.formatString("0.05"));
	}

	@Test
	void editWordsFillDigitPositionsStopSuppressionAndShowStatus()
	{
		// In these edit words a blank marks each digit position; "  ,   .  " has exactly seven
		// blanks for 7 digits with 2 decimals.
		DataAttributes attr = new DataAttributes(DataAttributes.NUMERIC, 7, 2, '.');
		assertEquals("1,234.50", new EditcodeEditwordFormatter(attr, ' ', 0, "  ,   .  ").formatString("1234.5"));
		// A '0' in the edit word ends zero suppression, so the units digit stays in "0.05". A '*'
		// instead replaces every suppressed character before the point, comma included, which
		// gives six asterisks.
		assertEquals("0.05", new EditcodeEditwordFormatter(attr, ' ', 0, "  , 0 .  ").formatString("0.05"));
		assertEquals("******.05", new EditcodeEditwordFormatter(attr, ' ', 0, "  ,  *.  ").formatString("0.05"));
		// Text after '&' is a status suffix that appears only for a negative value, and the '&'
		// itself becomes a blank; -12 ends in " CR" and 12 gets nothing added.
		assertEquals("12.00 CR", new EditcodeEditwordFormatter(attr, ' ', 0, "  ,   .  &CR").formatString("-12"));
		assertEquals("12.00", new EditcodeEditwordFormatter(attr, ' ', 0, "  ,   .  &CR").formatString("12"));
		// For character data the edit word fills its blank positions in order and keeps the '-'
		// literals, so "2000AB1" splits as 4, 2 and 1 characters.
		DataAttributes chars = new DataAttributes(DataAttributes.CHARACTER, 7);
		assertEquals("2000-AB-1", new EditcodeEditwordFormatter(chars, '0', 0, "    -  - ").formatString("2000AB1"));
	}

	@Test
	void comparisonCodesMatchFieldValidatorAndEditorTags()
	{
		// Tag index, validator code and FieldValidator constant must line up in the order none,
		// EQ, NE, LT, NL, GT, NG, LE, GE; the tag text serves as the failure message.
		String[] tags = new ComparisonTypeEditor().getTags();
		short[] validatorCodes = { FieldValidator.comparison_type_none, FieldValidator.comparison_type_eq, FieldValidator.comparison_type_ne,
			FieldValidator.comparison_type_lt, FieldValidator.comparison_type_nl, FieldValidator.comparison_type_gt,
			FieldValidator.comparison_type_ng, FieldValidator.comparison_type_le, FieldValidator.comparison_type_ge };
		for (int type = 0; type < tags.length; type++)
			assertEquals(validatorCodes[type], ComparisonRangeValidator.toFieldValidatorComparisonType(type), tags[type]);

		// value 4, 5, 6 against comparison value 5, per type 1 EQ ... 8 GE
		String[] expected = { "FTF", "TFT", "TFF", "FTT", "FFT", "TTF", "TTF", "FTT" };
		DataAttributes numeric = new DataAttributes(DataAttributes.NUMERIC, 3);
		for (int type = 1; type <= 8; type++)
		{
			// Validity check 1 compares against the single value "5", unlike check 2 further down,
			// which uses range bounds.
			ComparisonRangeValidator v = new ComparisonRangeValidator(numeric, 1, type, "5", null, null);
			// Builds one letter per input, so LT (type 3), where only 4 passes, yields "TFF".
			String got = "" + (v.isValid("4") ? 'T' : 'F') + (v.isValid("5") ? 'T' : 'F') + (v.isValid("6") ? 'T' : 'F');
			assertEquals(expected[type - 1], got, tags[type]);
		}
	}

	@Test
	void dataTypeCodeDecidesNumericOrCharacterOrder()
	{
		// Data type code 1 maps to numeric and 0 to character. That choice flips "9" against "10"
		// under GE (type 8), because a character comparison sees '9' above '1' first.
		assertEquals(FieldValidator.data_type_numeric, new DataAttributes(1, 3).getFieldValidatorDataType());
		assertEquals(FieldValidator.data_type_character, new DataAttributes(0, 3).getFieldValidatorDataType());
		// 9 >= 10 is false for numbers and true for characters
		assertEquals(false, new ComparisonRangeValidator(new DataAttributes(1, 3), 1, 8, "10", null, null).isValid("9"));
		assertEquals(true, new ComparisonRangeValidator(new DataAttributes(0, 3), 1, 8, "10", null, null).isValid("9"));
		// Range check 2 with bounds -10 and 10.5 at 2 decimals: "10.50" equals the top bound and
		// passes, "10.51" is above it, and "10.01-" reads as -10.01, below the bottom bound.
		ComparisonRangeValidator range = new ComparisonRangeValidator(new DataAttributes(1, 5, 2, '.'), 2, 0, null, "-10", "10.5");
		assertEquals(true, range.isValid("10.50"));
		assertEquals(false, range.isValid("10.51"));
		assertEquals(false, range.isValid("10.01-"));
	}

	@Test
	void fieldModelConvertsAndRejects()
	{
		// Uses ',' as the decimal separator; length 5 with 2 decimals leaves three integer digits.
		AS400FieldModel model = new AS400FieldModel(new DataAttributes(1, 5, 2, ','));
		// unformat moves a leading minus to the end and pads the decimals, so "-123,4" becomes
		// "123,40-"; the internal form drops the separator, and converting back restores it with a
		// leading zero, so "5" becomes "0,05".
		assertEquals("123,40-", model.unformat("-123,4"));
		assertEquals("12340-", model.convertUnformattedToInternal("123,40-"));
		assertEquals("0,05", model.convertInternalToUnformatted("5"));
		assertEquals("", model.unformat(""));
		// Rejected inputs: "1234" has four integer digits where three fit, "1,234" has three
		// decimals, and "1a" contains a letter; the character field of length 3 refuses four
		// characters.
		assertThrows(IllegalArgumentException.class, () -> model.unformat("1234"));
		assertThrows(IllegalArgumentException.class, () -> model.unformat("1,234"));
		assertThrows(IllegalArgumentException.class, () -> model.unformat("1a"));
		AS400FieldModel chars = new AS400FieldModel(new DataAttributes(0, 3));
		assertThrows(IllegalArgumentException.class, () -> chars.unformat("ABCD"));
	}
}
