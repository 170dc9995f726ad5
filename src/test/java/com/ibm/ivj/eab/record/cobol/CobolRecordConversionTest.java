/*
 * Builds COBOL record types in code from fields whose CobolType strings give picture and usage.
 * Values are written through CobolRecord setters, the host bytes are checked at each field's
 * offset, and the values are read back from those bytes. Fields are laid out in the order they are
 * added, so each offset is the sum of the sizes before it. The record attributes (code page,
 * machine, byte order, float format) decide how every field is encoded. Further tests pin
 * packed-decimal signs, scaled binary numbers, digit limits, initial values, OCCURS bounds and
 * REDEFINES overlays.
 */
package com.ibm.ivj.eab.record.cobol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.ibm.record.ArrayField;
import com.ibm.record.Field;
import com.ibm.record.IArrayField;
import com.ibm.record.OverlayField;
import com.ibm.record.RecordConversionFailureException;

/** A COBOL record read and written field by field to and from host bytes; then its rules. */
class CobolRecordConversionTest {

	/**
	 * 01 ORDER.
	 *    05 NAME PIC X(5).          05 QTY PIC S9(5) COMP-3.   05 CNT PIC 9(4).
	 *    05 BIN PIC S9(9) COMP.     05 F1 COMP-1.              05 F2 COMP-2.
	 *    05 ARR PIC 9(2) OCCURS 3.  05 RED. 10 RX PIC X(4). 10 RN REDEFINES RX PIC 9(4).
	 */
	static class OrderType extends CobolDynamicRecordType {
		/**
		 * The sizes in order are NAME 5, QTY 3 (five digits plus a sign nibble), CNT 4, BIN 4, F1
		 * 4, F2 8, ARR 3 x 2 and RED 4. That puts them at offsets 0, 5, 8, 12, 16, 20, 28 and 34,
		 * for a total of 38 bytes.
		 */
		OrderType() {
			addField(new Field(new CobolType("X(5):DISPLAY"), "NAME"));
			addField(new Field(new CobolType("S9(5):COMP3"), "QTY"));
			addField(new Field(new CobolType("9(4):DISPLAY"), "CNT"));
			addField(new Field(new CobolType("S9(9):COMP"), "BIN"));
			addField(new Field(new CobolType(":COMP1"), "F1"));
			addField(new Field(new CobolType(":COMP2"), "F2"));
			addField(new ArrayField(new CobolArrayType(new int[] { 3 }, new CobolType("9(2):DISPLAY")), "ARR"));
			// RX and RN share the overlay's four bytes, so RED takes the size of its largest
			// member, not the sum.
			CobolOverlayType red = new CobolOverlayType();
			red.addField(new Field(new CobolType("X(4):DISPLAY"), "RX"));
			red.addField(new Field(new CobolType("9(4):DISPLAY"), "RN"));
			addField(new OverlayField(red, "RED"));
		}
	}

	/**
	 * Packs names into the String[] path that the path overloads take; a nested field needs its
	 * group name first, as in RED then RX.
	 */
	private static String[] p(String... names) {
		return names;
	}

	@Test
	void writesAndReadsEveryFieldToAndFromHostBytes() {
		// newRecordWithBytes gives a record with a buffer of the type's size, and each setter
		// encodes its value at the field's offset.
		CobolRecord out = (CobolRecord) new OrderType().newRecordWithBytes();
		out.setString("NAME", "AB");
		out.setObject("QTY", new BigDecimal("-12345"));
		out.setShort("CNT", (short) 42);
		out.setInt("BIN", 258);
		out.setFloat("F1", 1.5f);
		out.setDouble("F2", -2.25);
		((IArrayField) out.getField(p("ARR"))).setShort(out, 0, 1, (short) 7);
		out.setString(p("RED", "RX"), "0815");
		byte[] host = out.getBytes();
		assertEquals(38, host.length);
		// NAME "AB" is padded with blanks to five bytes: two letter bytes followed by three 0x40
		// in the default code page.
		assertArrayEquals(new byte[] { (byte) 0xC1, (byte) 0xC2, 0x40, 0x40, 0x40 }, slice(host, 0, 5));
		// -12345 packs two digits per byte with the sign in the last nibble: 12 34 5D, where D
		// marks a negative value.
		assertArrayEquals(new byte[] { 0x12, 0x34, 0x5D }, slice(host, 5, 3));
		// CNT 42 is zoned to the four digits 0042, one byte per digit with F in the high nibble.
		assertArrayEquals(new byte[] { (byte) 0xF0, (byte) 0xF0, (byte) 0xF4, (byte) 0xF2 }, slice(host, 8, 4));
		// BIN 258 = 0x0102 goes out big-endian in four bytes: 00 00 01 02.
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, slice(host, 12, 4));

		// The incoming record gets its own copy of the bytes, so it shares no array with the out
		// record.
		CobolRecord in = new CobolRecord(new OrderType(), host.clone());
		assertEquals("AB   ", in.getString(p("NAME")));
		assertEquals(new BigDecimal("-12345"), in.getObject(p("QTY")));
		assertEquals(42, in.getShort(p("CNT")));
		assertEquals(258, in.getInt(p("BIN")));
		assertEquals(1.5f, in.getFloat(p("F1")));
		assertEquals(-2.25, in.getDouble(p("F2")));
		assertEquals(Short.valueOf((short) 7), in.getObject("ARR", 1));
		// RN reads the four bytes RX wrote, so the text "0815" comes back as the number 815.
		assertEquals(815, in.getShort(p("RED", "RN")));
	}

	/**
	 * Copies len bytes starting at off; it throws if the range runs past the array.
	 */
	private static byte[] slice(byte[] b, int off, int len) {
		byte[] s = new byte[len];
		System.arraycopy(b, off, s, 0, len);
		return s;
	}

	/**
	 * TEXT and NUM carry the initial values "HELLO" and 7, both given as strings.
	 */
	static class GreetingType extends CobolDynamicRecordType {
		GreetingType() {
			addField(new Field(new CobolType("X(5):DISPLAY"), "TEXT", new CobolInitialValueObject("HELLO", null)));
			addField(new Field(new CobolType("S9(4):COMP"), "NUM", new CobolInitialValueObject("7", null)));
		}
	}

	@Test
	void initialValuesAreWrittenInTheRecordsAttributesAndYieldToHostData() {
		CobolRecord fresh = (CobolRecord) new GreetingType().newRecordWithBytes();
		assertEquals("HELLO", fresh.getString(p("TEXT")));
		assertEquals(7, fresh.getShort(p("NUM")));
		// The initial value is encoded into the fresh buffer, so its first byte is the code-page
		// byte for H, not a blank.
		assertEquals((byte) 0xC8, fresh.getBytes()[0]);

		// Bytes from the host take the place of the initial values: the five letter bytes read as
		// WORLD, and the last two bytes 00 09 read as the COMP value 9.
		byte[] host = { (byte) 0xE6, (byte) 0xD6, (byte) 0xD9, (byte) 0xD3, (byte) 0xC4, 0, 9 };
		CobolRecord in = new CobolRecord(new GreetingType(), host);
		assertEquals("WORLD", in.getString(p("TEXT")));
		assertEquals(9, in.getShort(p("NUM")));
	}

	@Test
	void packedDecimalCarriesItsSignInTheLastNibble() {
		CobolDynamicRecordType t = new CobolDynamicRecordType();
		t.addField(new Field(new CobolType("9(3):COMP3"), "U"));
		t.addField(new Field(new CobolType("S9(3):COMP3"), "S"));
		CobolRecord r = (CobolRecord) t.newRecordWithBytes();
		r.setObject("U", new BigDecimal("123"));
		r.setObject("S", new BigDecimal("45"));
		// An unsigned field ends in an F nibble (123 gives 12 3F). A signed positive one ends in C
		// (45 gives 04 5C, with a leading zero nibble to fill its two bytes). A D ending reads
		// back negative.
		assertArrayEquals(new byte[] { 0x12, 0x3F, 0x04, 0x5C }, r.getBytes());
		r.setBytes(new byte[] { 0x12, 0x3F, 0x12, 0x3D });
		assertEquals(new BigDecimal("-123"), r.getObject(p("S")));
	}

	@Test
	void decimalBinaryFieldStoresTheScaledIntegerAndRefusesOneDigitTooMany() {
		CobolDynamicRecordType t = new CobolDynamicRecordType();
		t.addField(new Field(new CobolType("S9(3)V99:COMP"), "AMT"));
		t.addField(new Field(new CobolType("9(3):COMP"), "CNT"));
		CobolRecord r = (CobolRecord) t.newRecordWithBytes();
		r.setDouble("AMT", -1.23);
		// AMT has five digits, two of them after the implied point, so -1.23 is stored as the
		// integer -123 in four two's-complement bytes, FF FF FF 85, and reads back as -1.23.
		assertArrayEquals(new byte[] { -1, -1, -1, (byte) 0x85 }, slice(r.getBytes(), 0, 4));
		assertEquals(-1.23, r.getDouble(p("AMT")), 1e-9);
		r.setShort("CNT", (short) 999);
		// CNT allows three digits, so 1000 is refused with RecordConversionFailureException and
		// the field keeps the last good value, 999.
		assertThrows(RecordConversionFailureException.class, () -> r.setShort("CNT", (short) 1000));
		assertEquals(999, r.getShort(p("CNT")));
	}

	@Test
	void changingCodePageMachineEndianAndFloatFormatReencodesTheData() {
		CobolRecord r = (CobolRecord) new OrderType().newRecordWithBytes();
		r.setString("NAME", "AB");
		r.setInt("BIN", 258);
		r.setFloat("F1", 1.5f);
		// Under the default attributes, F1 = 1.5 is the four bytes 41 18 00 00, which differ from
		// the IEEE encoding checked further down.
		assertArrayEquals(new byte[] { 0x41, 0x18, 0, 0 }, slice(r.getBytes(), 16, 4));

		r.setShort("CNT", (short) 42);
		// The attributes change after the fields were written; the checks below show the stored
		// values are re-encoded in the new code page, byte order and float format rather than left
		// as the old bytes.
		r.setCodePage("ISO8859_1");
		r.setMachine(CobolRecordAttributes.NT);
		r.setRemoteIntEndian(CobolRecordAttributes.LITTLEENDIAN);
		r.setFloatingPointFormat(CobolRecordAttributes.IEEEFLOATINGPOINTFORMAT);
		byte[] b = r.getBytes();
		// NAME is now ISO-8859-1 text and CNT's digits are '0' to '9'. BIN is little-endian 02 01
		// 00 00 and F1 is the IEEE single 3F C0 00 00, and reading back still gives the same
		// values.
		assertArrayEquals("AB   ".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), slice(b, 0, 5));
		assertArrayEquals(new byte[] { '0', '0', '4', '2' }, slice(b, 8, 4));
		assertArrayEquals(new byte[] { 2, 1, 0, 0 }, slice(b, 12, 4));
		assertArrayEquals(new byte[] { 0x3F, (byte) 0xC0, 0, 0 }, slice(b, 16, 4));
		assertEquals("AB   ", r.getString(p("NAME")));
		assertEquals(258, r.getInt(p("BIN")));
		assertEquals(1.5f, r.getFloat(p("F1")));
	}

	@Test
	void occursIndexOutsideTheTableIsRefused() {
		// OCCURS 3 allows indices 0 to 2; index 3 on a write and -1 on a read both throw
		// ArrayIndexOutOfBoundsException.
		CobolRecord r = (CobolRecord) new OrderType().newRecordWithBytes();
		IArrayField arr = (IArrayField) r.getField(p("ARR"));
		arr.setShort(r, 0, 2, (short) 99);
		assertEquals(Short.valueOf((short) 99), r.getObject("ARR", 2));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> arr.setShort(r, 0, 3, (short) 1));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> r.getObject("ARR", -1));
	}

	@Test
	void redefinesOverlaysItsMembersOnTheSameBytes() {
		CobolDynamicRecordType t = new CobolDynamicRecordType();
		CobolOverlayType red = new CobolOverlayType();
		red.addField(new Field(new CobolType("X(2):DISPLAY"), "SHORT"));
		red.addField(new Field(new CobolType("9(4):DISPLAY"), "LONG"));
		t.addField(new OverlayField(red, "RED"));
		t.addField(new Field(new CobolType("X(1):DISPLAY"), "NEXT"));
		// The overlay takes 4 bytes, the size of LONG, so NEXT starts at offset 4 and the type is
		// 5 bytes long.
		assertEquals(5, t.getSize());
		assertEquals(4, t.getField("NEXT").getRelativeOffset());
		CobolRecord r = (CobolRecord) t.newRecordWithBytes();
		r.setShort(p("RED", "LONG"), (short) 1234);
		r.setString("NEXT", "Z");
		// SHORT covers the first two of LONG's four digit bytes, so it reads "12" from 1234;
		// writing NEXT left the overlay untouched.
		assertEquals("12", r.getString(p("RED", "SHORT")));
		assertEquals("Z", r.getString(p("NEXT")));
	}
}
