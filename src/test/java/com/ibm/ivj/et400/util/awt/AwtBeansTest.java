/*
 * Drives the AWT entry field AS400VisualTextField, the subfile list AS400VisualSubfile,
 * FieldValidator and their BeanInfos with real components, so a display is needed, and each test
 * has a 60-second limit. Text fields are built either from the long attribute list or from an
 * EditWord and FieldValidator pair, and validity is read back through the public as400_Field
 * member. Subfile tests add the list to a Frame and pack it, so the columns get pixel widths,
 * before adding records, and they dispose the frame in finally.
 */
package com.ibm.ivj.et400.util.awt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The AWT 5250-style entry field and subfile list beans, and their bean descriptions (Xvfb).
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class AwtBeansTest
{
	@Test
	void visualTextFieldEditsByEditCode()
	{
		AS400VisualTextField field = new AS400VisualTextField(false, false, FieldAttributes.data_type_numeric, 10, 2,
			FieldAttributes.edit_type_editcode, "", 'J', 0, '$', '.', ',', FieldAttributes.validity_type_none,
			FieldAttributes.comparison_type_none, "", "", "");
		field.setAutoFormat(true);
		// The ten-position host text "556677899-" is nine digits and a trailing minus; with 2
		// decimals it reads as -5566778.99 and displays under edit code 'J' as "5,566,778.99-".
		field.setAS400Text("556677899-");
		assertEquals("5,566,778.99-", field.getText().trim());

		// The EditWord and the validator both give 7 digits with 2 decimals, and the range runs
		// from 0 to 100, so 99.00 passes and 100.01, just over the top, fails.
		EditWord word = new EditWord((short)7, (short)2, 'A', (short)1);
		FieldValidator validator = new FieldValidator((short)7, (short)2, FieldValidator.data_type_numeric,
			FieldValidator.comparison_type_none, FieldValidator.validity_type_range, null, "0", "100", '.');
		AS400VisualTextField ranged = new AS400VisualTextField(word, validator, false, false);
		ranged.as400_Field.setValue("99.00");
		assertTrue(ranged.as400_Field.isValid());
		ranged.as400_Field.setValue("100.01");
		assertFalse(ranged.as400_Field.isValid());
	}

	@Test
	void visualTextFieldFromEditWordKeepsItsRangeAfterASetter()
	{
		EditWord word = new EditWord((short)7, (short)2, 'A', (short)1);
		FieldValidator validator = new FieldValidator((short)7, (short)2, FieldValidator.data_type_numeric,
			FieldValidator.comparison_type_none, FieldValidator.validity_type_range, null, "0", "100", '.');
		AS400VisualTextField ranged = new AS400VisualTextField(word, validator, false, false);
		// A setter called after construction must keep the range check and the length taken from
		// the EditWord, so 100.01 still fails and the length stays 7.
		ranged.setAutoFormat(true);
		ranged.as400_Field.setValue("100.01");
		assertFalse(ranged.as400_Field.isValid());
		assertEquals(7, ranged.getDataLength());
	}

	@Test
	void numericValidatorRejectsLettersAboveALowerLimit()
	{
		// Greater-than against 10: "1A" would sort above "10" as characters, so its rejection
		// shows that the numeric type refuses letters before comparing.
		FieldValidator above = new FieldValidator((short)5, (short)0, FieldValidator.data_type_numeric,
			FieldValidator.comparison_type_gt, FieldValidator.validity_type_comparison, "10", null, null, '.');
		assertTrue(above.isValid("12"));
		assertFalse(above.isValid("1A"));
		FieldValidator ranged = new FieldValidator((short)7, (short)2, FieldValidator.data_type_numeric,
			FieldValidator.comparison_type_none, FieldValidator.validity_type_range, null, "0", "100", '.');
		assertTrue(ranged.isValid("12.50"));
		assertFalse(ranged.isValid("AB"));
	}

	@Test
	void visualSubfileRecordKeepsANegativeSign()
	{
		Frame frame = new Frame();
		try {
			AS400VisualSubfile subfile = new AS400VisualSubfile();
			frame.add(subfile);
			// One numeric column of 5 digits with a trailing sign; "7-" comes back as "00007-".
			subfile.addSubfileColumn("QTY", "Quantity", "", true, true, true, FieldAttributes.data_type_numeric, 5, 0,
				FieldAttributes.edit_type_editcode, "", 'J', 0, '$', '.', ',', FieldAttributes.validity_type_none,
				FieldAttributes.comparison_type_none, "", "", "");
			frame.pack();
			subfile.addSubfileRecord(new String[] { "7-" });
			// Inserts record 0's bytes again as the new first record, so the assertion checks that
			// the sign survives conversion to bytes and back.
			subfile.insertSubfileRecord(0, subfile.getRecord(0));
			assertEquals("00007-", subfile.getRecordAsStrings(0)[0]);
		}
		finally {
			frame.dispose();
		}
	}

	@Test
	void visualSubfileKeepsRecordsSelectionAndValidity()
	{
		Frame frame = new Frame();
		try {
			AS400VisualSubfile subfile = new AS400VisualSubfile();
			frame.add(subfile);
			subfile.addSubfileColumn("NAME", "Name", "", true, true, true, FieldAttributes.data_type_character, 6, 0,
				FieldAttributes.edit_type_none, "", ' ', 0, '$', '.', ',', FieldAttributes.validity_type_none,
				FieldAttributes.comparison_type_none, "", "", "");
			// Record bytes are the columns side by side: NAME takes 6 characters and QTY takes 5,
			// and QTY carries the rule LE 500.
			subfile.addSubfileColumn("QTY", "Quantity", "", true, true, true, FieldAttributes.data_type_numeric, 5, 0,
				FieldAttributes.edit_type_editcode, "", 'Z', 0, '$', '.', ',', FieldAttributes.validity_type_comparison,
				FieldAttributes.comparison_type_le, "500", "", "");
			frame.pack();
			assertTrue(subfile.i_TotalFieldPixelWidth > 0, "visible columns have a width");
			// "NUT" with 700 breaks the LE 500 rule, yet the record is still added and counts
			// toward the three records.
			subfile.addSubfileRecord(new String[] { "BOLT", "120" });
			subfile.addSubfileRecord(new String[] { "NUT", "700" });
			// Raw bytes are cut by column width into "WASHER" and "00090".
			subfile.insertSubfileRecord(0, "WASHER00090".getBytes());
			assertEquals(3, subfile.getNumberOfRecords());
			assertArrayEquals(new String[] { "WASHER", "00090" }, subfile.getRecordAsStrings(0));
			// Character data is space-padded to 6 and numeric data zero-padded to 5, which gives
			// "BOLT  00120".
			assertEquals("BOLT  00120", new String(subfile.getRecord(1)));
			assertTrue(subfile.isRecordValid(1));
			assertFalse(subfile.isCellValid(1, 2));
			// Passes null for NAME and a new QTY; the change marks row 1, which is the first
			// changed row found when searching after -1.
			assertTrue(subfile.setSubfileRecord(1, new String[] { null, "450" }));
			assertEquals(1, subfile.getNextChangedRecordNumber(-1));
			assertEquals("00450", subfile.getRecordAsStrings(1)[1]);
			subfile.setMultipleSelect();
			assertFalse(subfile.setSelectedRecord(2, true));
			// Searching after row 1 finds row 2, so the selection made in multiple-select mode
			// took effect.
			assertEquals(2, subfile.getNextSelectedRecordNumber(1));
			assertTrue(subfile.setCellBackgroundColor(0, 1, Color.yellow));
			assertEquals(Color.yellow, subfile.getCellBackgroundColor(0, 1));
			// Removing row 0 leaves two of the three records.
			subfile.removeSubfileRecord(0);
			assertEquals(2, subfile.getNumberOfRecords());
		}
		finally {
			frame.dispose();
		}
	}

	@Test
	void beanInfosNameTheirClassesAndEditorsOpen() throws Exception
	{
		// The field's BeanInfo names its bean class, and exactly six properties carry an editor
		// class; each of those editors is created against a new field and must not be null.
		BeanInfo info = Introspector.getBeanInfo(AS400VisualTextField.class);
		assertEquals(AS400VisualTextField.class, info.getBeanDescriptor().getBeanClass());
		int editors = 0;
		for (PropertyDescriptor p : info.getPropertyDescriptors())
		{
			if (p.getPropertyEditorClass() != null)
			{
				assertNotNull(p.createPropertyEditor(new AS400VisualTextField()), p.getName());
				editors++;
			}
		}
		assertEquals(6, editors);
		// When FieldAttributes has an editCode property, its editor must also be creatable.
		BeanInfo attributes = Introspector.getBeanInfo(FieldAttributes.class);
		for (PropertyDescriptor p : attributes.getPropertyDescriptors())
			if (p.getName().equals("editCode"))
				assertNotNull(p.createPropertyEditor(new FieldAttributes()));
	}
}
