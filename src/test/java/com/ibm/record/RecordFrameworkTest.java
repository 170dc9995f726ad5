/*
 * Builds C-layout record types field by field, creates byte-backed DynamicRecords from them,
 * writes and reads typed values by field name or by path, and checks the bytes and sizes the
 * framework computes. type() and record() give each test a fresh copy of one struct. The remaining
 * tests cover byte order, alignment and unions, array bounds, refused conversions, duplicate and
 * unknown names, possible-value ranges, and where a dimension field's initial value lands.
 */
package com.ibm.record;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.record.ctypes.CChar;
import com.ibm.record.ctypes.CDouble;
import com.ibm.record.ctypes.CInt;
import com.ibm.record.ctypes.CLanguageArrayType;
import com.ibm.record.ctypes.CLanguageRecordType;
import com.ibm.record.ctypes.CLanguageUnionType;
import com.ibm.record.ctypes.CShort;
import com.ibm.record.ctypes.CString;

/** Describe a record by fields, read and write typed values by names and paths; then the rules they rest on. */
class RecordFrameworkTest {

	/** struct { char c; int i; struct { short s; } inner[2]; char name[6] = "abc"; } */
	private static CLanguageRecordType type() {
		// Record type with one short, used as the element type of the two-element "inner" array.
		CLanguageRecordType inner = new CLanguageRecordType();
		inner.addField(new Field(new CShort(), "s"));
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(new Field(new CChar(), "c"));
		t.addField(new Field(new CInt(), "i"));
		t.addField(new ArrayField(new CLanguageArrayType(new int[] { 2 }, inner), "inner"));
		t.addField(new Field(new CString(6), "name", "abc"));
		return t;
	}

	/**
	 * With endian 0, the high byte of an int goes first; with 1, the low byte goes first, as
	 * byteOrderFollowsTheRecordAttributes shows. The cast is needed to reach setEndian.
	 */
	private static DynamicRecord record(int endian) {
		DynamicRecord r = (DynamicRecord) type().newRecordWithBytes();
		((BasicRecordAttributes) r.getRecordAttributes()).setEndian(endian);
		return r;
	}

	@Test
	void readsAndWritesFieldsByNameAndPathToAndFromBytes() {
		DynamicRecord r = record(0);
		assertEquals("abc", r.getString(new String[] { "name" }));
		r.setChar("c", 'x');
		r.setInt("i", 0x01020304);
		// A path is the field name, then the array index as a string, then the field inside the
		// element.
		r.setShort(new String[] { "inner", "1", "s" }, (short) 7);
		r.setString("name", "hi");
		byte[] b = r.getBytes();
		// Worked layout: c at 0, padding to 4, i at 4..7, inner[0].s at 8..9, inner[1].s at
		// 10..11, name at 12..17. That is 18 bytes, rounded up to 20, a multiple of the int's
		// 4-byte alignment.
		assertEquals(20, r.getSize());
		assertEquals('x', b[0]);
		// Big-endian 0x01020304 at bytes 4..7 leaves 0x04 in byte 7. In the same way, short 7 at
		// bytes 10..11 leaves 7 in byte 11.
		assertEquals(4, b[7]);
		assertEquals(7, b[11]);
		assertEquals("hi", new String(b, 12, 2));
		// Byte 14 held the 'c' of the initial "abc"; after writing "hi" it is 0.
		assertEquals(0, b[14]);

		// The copy shares r's attributes so it reads with the same byte order. It gets a clone of
		// the bytes, so it does not depend on whether setBytes copies.
		DynamicRecord copy = (DynamicRecord) ((IAnyDynamicRecordType) r.getRecordType()).newRecord();
		copy.setRecordAttributes(r.getRecordAttributes());
		copy.setBytes(b.clone());
		assertEquals(0x01020304, copy.getInt(new String[] { "i" }));
		assertEquals(7, copy.getShort(new String[] { "inner", "1", "s" }));
		assertEquals("hi", copy.getObject(new String[] { "name" }));
	}

	@Test
	void byteOrderFollowsTheRecordAttributes() {
		DynamicRecord big = record(0);
		DynamicRecord little = record(1);
		big.setInt("i", 0x01020304);
		little.setInt("i", 0x01020304);
		// Byte 4 is the first byte of i: 0x01 when big-endian, 0x04 when little-endian. The
		// little-endian record still reads back the same int.
		assertEquals(1, big.getBytes()[4]);
		assertEquals(4, little.getBytes()[4]);
		assertEquals(0x01020304, little.getInt(new String[] { "i" }));
	}

	@Test
	void fieldsAreAlignedAndUnionsOverlay() {
		CLanguageUnionType u = new CLanguageUnionType();
		u.addField(new Field(new CChar(), "c"));
		u.addField(new Field(new CDouble(), "d"));
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(new Field(new CChar(), "tag"));
		t.addField(new OverlayField(u, "u"));
		// The union is as large as its largest member, the 8-byte double. In the record the union
		// is aligned to 8 after the 1-byte tag, giving offset 8 and total size 16.
		assertEquals(8, u.getSize());
		assertEquals(8, t.getField("u").getRelativeOffset());
		assertEquals(16, t.getSize());
		DynamicRecord r = (DynamicRecord) t.newRecordWithBytes();
		r.setDouble(new String[] { "u", "d" }, 1.5);
		assertEquals(1.5, r.getDouble(new String[] { "u", "d" }));
	}

	@Test
	void arrayBoundsAreEnforced() {
		DynamicRecord r = record(0);
		// inner has two elements, so index 2 is out of range.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> r.getShort(new String[] { "inner", "2", "s" }));
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(new ArrayField(new CLanguageArrayType(new int[] { 3 }, new CInt()), "a"));
		DynamicRecord ra = (DynamicRecord) t.newRecordWithBytes();
		// The Java array must match the declared length: a 2-element array for a 3-element field
		// is refused. Integer.TYPE names the primitive int element type.
		assertThrows(RecordConversionUnsupportedException.class, () -> ra.setArray("a", new int[] { 1, 2 }, Integer.TYPE));
		ra.setArray("a", new int[] { 1, 2, 3 }, Integer.TYPE);
		assertEquals(3, ((int[]) ra.getArray(new String[] { "a" }, Integer.TYPE))[2]);
	}

	@Test
	void valuesOutOfRangeAndUnknownFieldsAreRefused() {
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(new Field(new CShort(), "s"));
		t.addField(new Field(new CString(4), "str"));
		DynamicRecord r = (DynamicRecord) t.newRecordWithBytes();
		// 40000 exceeds a short's maximum of 32767.
		assertThrows(RecordConversionFailureException.class, () -> r.setInt("s", 40000));
		// A four-character value is refused by CString(4), whereas "hi" fitted CString(6) above.
		assertThrows(RecordConversionFailureException.class, () -> r.setString("str", "four"));
		assertThrows(RecordFieldNotFoundException.class, () -> r.setInt("nope", 1));
		// A name already used in the record type is refused when the field is added.
		assertThrows(RecordFieldNameAlreadyExistsException.class, () -> t.addField(new Field(new CInt(), "s")));
	}

	@Test
	void possibleValuesAndRangesDecide() {
		Field f = new Field(new CInt(), "n");
		// "small" combines the inclusive range 1..5 with the single value 9. So 5 and 9 match and
		// 6 does not, and the expanded list has six entries: 1, 2, 3, 4, 5, 9.
		f.putPossibleValue("small", new Object[] { new IntegerRange(1, 5), Integer.valueOf(9) });
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(f);
		DynamicRecord r = (DynamicRecord) t.newRecordWithBytes();
		assertTrue(r.isPossibleValue("n", "small", Integer.valueOf(5)));
		assertTrue(r.isPossibleValue("n", "small", Integer.valueOf(9)));
		assertFalse(r.isPossibleValue("n", "small", Integer.valueOf(6)));
		assertEquals(6, r.getPossibleValues("n", "small").length);
	}

	@Test
	void dimensionFieldsInAnArrayOfRecordsAreInitializedWhereTheArrayStarts() {
		CLanguageRecordType element = new CLanguageRecordType();
		VariableSizeArrayDimensionField n = new VariableSizeArrayDimensionField(new CInt(), "n");
		n.setInitialValue(Integer.valueOf(3));
		element.addField(n);
		CLanguageRecordType t = new CLanguageRecordType();
		t.addField(new Field(new CInt(), "a"));
		t.addField(new ArrayField(new CLanguageArrayType(new int[] { 2 }, element), "arr"));
		// The array of two elements starts at offset 4, after a. The initial value 3 of n must be
		// written there, inside element 0, not at offset 0 where a stays 0.
		DynamicRecord r = (DynamicRecord) t.newRecordWithBytes();
		assertEquals(0, r.getInt(new String[] { "a" }));
		assertEquals(3, r.getInt(new String[] { "arr", "0", "n" }));
	}

	@Test
	void nestedVariableRecordKeepsItsFieldKind() {
		NestedRecordField n = new NestedRecordField(new VariableLengthRecordType(), "v");
		// The kind recorded for a nested VariableLengthRecordType is read straight from the field.
		assertEquals(1, n.fieldKind_);
	}
}
