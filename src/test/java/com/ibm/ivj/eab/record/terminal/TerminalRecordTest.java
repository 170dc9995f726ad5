package com.ibm.ivj.eab.record.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.ibm.record.DynamicRecord;
import com.ibm.record.Field;
import com.ibm.record.RecordFieldTypeNotValidException;

/** Terminal screen records to and from strings, numbers and booleans; then their rules. */
class TerminalRecordTest {

	private static String[] p(String name) {
		return new String[] { name };
	}

	@Test
	void fixedScreenMapsStringsNumbersBooleansAndAttributes() throws Exception {
		FixedLengthTerminalRecordType screen = new FixedLengthTerminalRecordType(12);
		screen.addField(new Field(new FixedLengthTerminalAttributeType((byte) 0x01), "ATTR"));
		screen.addField(new Field(new FixedLengthTerminalFieldType(6, false, 1, (byte) ' '), "NAME"));
		screen.addField(new Field(new FixedLengthTerminalFieldType(Integer.class, false, "", "", 2, 4, 2, (byte) '0'), "AGE"));
		screen.addField(new Field(new FixedLengthTerminalFieldType(Boolean.class, false, "Y", "N", 2, 1, 1, (byte) ' '), "OK"));
		assertEquals(12, screen.getSize());

		DynamicRecord out = (DynamicRecord) screen.newRecordWithBytes();
		out.setString("NAME", "ANN");
		out.setInt("AGE", 42);
		out.setBoolean("OK", true);
		assertEquals("ANN   0042Y", new String(out.getBytes(), 1, 11, StandardCharsets.ISO_8859_1));

		byte[] buffer = "\u0001BOB   0007N".getBytes(StandardCharsets.ISO_8859_1);
		DynamicRecord in = (DynamicRecord) screen.newRecord();
		in.setBytes(buffer);
		assertEquals("BOB", in.getString(p("NAME")));
		assertEquals(7, in.getInt(p("AGE")));
		assertFalse(in.getBoolean(p("OK")));
		assertFalse(in.getBoolean(p("ATTR")));
		buffer[0] = 0x05;
		assertTrue(in.getBoolean(p("ATTR")));
	}

	@Test
	void variableRecordSplitsDelimitedFieldsUpToItsOwnDelimiterAndRefusesFixedOnes() throws Exception {
		VariableLengthTerminalRecordType type = new VariableLengthTerminalRecordType(-1, 80, 1, (byte) ' ', (byte) ';');
		type.addField(new Field(new VariableLengthTerminalFieldType(false, (byte) ','), "CITY"));
		type.addField(new Field(new VariableLengthTerminalFieldType(false, (byte) ','), "ZIP"));
		DynamicRecord r = (DynamicRecord) type.newRecord();
		r.setBytes("ROME,00100;".getBytes(StandardCharsets.ISO_8859_1));
		assertEquals("ROME", r.getString(p("CITY")));
		assertEquals("00100", r.getString(p("ZIP")));
		r.setString("CITY", "OSLO");
		assertEquals("OSLO,00100;", new String(r.getBytes(), StandardCharsets.ISO_8859_1));
		assertThrows(RecordFieldTypeNotValidException.class,
			() -> type.addField(new Field(new FixedLengthTerminalFieldType(3, false, 1, (byte) ' '), "NO")));
	}
}
