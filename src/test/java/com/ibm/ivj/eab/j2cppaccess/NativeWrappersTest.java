/*
 * Exercises the wrappers that keep a value, a string or a byte array in a native object:
 * constructors allocate it, the accessors read and write it, and delete frees it. The limits of
 * each width are written and read back to show no bits are lost on the way through native code.
 * String wrappers are filled under a chosen encoding.
 */
package com.ibm.ivj.eab.j2cppaccess;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The value, string and reference wrappers over the native library ivjtjs20. */
class NativeWrappersTest {

	@Test
	void valueWrappersKeepTheirValues() throws Exception {
		PINT i = new PINT();
		// A wrapper built without a value reads back as zero.
		assertEquals(0, i.intValue());
		i.setIntValue(Integer.MIN_VALUE);
		assertEquals(Integer.MIN_VALUE, i.intValue());
		assertEquals(-7, new RINT("-7").intValue());
		assertEquals(Short.MIN_VALUE, new PSHORT(Short.MIN_VALUE).shortValue());
		assertEquals(Short.MAX_VALUE, new RSHORT(Short.MAX_VALUE).shortValue());
		assertEquals(Long.MIN_VALUE, new PLONG(Long.MIN_VALUE).longValue());
		RLONG l = new RLONG();
		l.setLongValue(Long.MAX_VALUE);
		assertEquals(Long.MAX_VALUE, l.longValue());
		assertEquals(1.5f, new PFLOAT(1.5f).floatValue());
		assertEquals(-2.25f, new RFLOAT(-2.25f).floatValue());
		assertEquals(Math.PI, new PDOUBLE(Math.PI).doubleValue());
		assertEquals(Double.MAX_VALUE, new RDOUBLE(Double.MAX_VALUE).doubleValue());

		// unsigned limits
		assertEquals(4294967295L, new PUINT(4294967295L).uintValue());
		RUINT ui = new RUINT();
		ui.setUintValue(4294967295L);
		assertEquals(4294967295L, ui.uintValue());
		assertEquals(65535, new PUSHORT(65535).ushortValue());
		assertEquals(65535, new RUSHORT("65535").ushortValue());
		// The unsigned long wrappers take Java long values, so the largest value tried is
		// Long.MAX_VALUE.
		assertEquals(Long.MAX_VALUE, new PULONG(Long.MAX_VALUE).ulongValue());
		assertEquals(Long.MAX_VALUE, new RULONG(Long.MAX_VALUE).ulongValue());

		// single characters
		assertEquals((byte) -128, new RSCHAR((byte) -128).scharValue());
		RCHAR c = new RCHAR('a');
		c.setCharValue('z');
		assertEquals('z', c.charValue());
		// A wrapper built without a character reads back as the NUL char.
		assertEquals('\0', new RUCHAR().ucharValue());
		assertEquals("q", new RUCHAR('q').toString());
	}

	@Test
	void stringWrappersKeepTheirText() throws Exception {
		PCHAR s = new PCHAR("abc");
		assertEquals("abc", s.toString());
		s.setString("xy");
		assertEquals("xy", s.toString());
		assertEquals("a", new PCHAR('a').toString());
		// A wrapper built with a size holds no text yet, so its length is 0.
		PCHAR empty = new PCHAR(4);
		assertEquals(0, empty.length());

		PSCHAR b = new PSCHAR(new byte[] { 1, 2, 3 });
		byte[] out = new byte[3];
		// getBytes copies into the caller's array, which here has the same three-byte length as
		// the stored data.
		b.getBytes(out);
		assertArrayEquals(new byte[] { 1, 2, 3 }, out);
		// Setting a shorter byte array replaces the whole content; length then counts the one new
		// byte.
		b.setBytes(new byte[] { 9 });
		assertEquals(1, b.length());

		PUCHAR u = new PUCHAR(new char[] { 'h', 'i' });
		u.setString("yo");
		assertEquals("yo", u.toString());

		// wide characters take several bytes each in the encoding
		PWCHAR w = new PWCHAR(2);
		w.enc = "UTF-8";
		w.setString("\u4e2d\u6587");
		assertEquals("\u4e2d\u6587", w.toString());
		assertEquals(2, w.length());
	}

	@Test
	void aStringIsCutToItsRoom() throws Exception {
		// The size 2 bounds the bytes: é is two bytes in UTF-8, so of "éé" only the first fits and
		// the second is dropped.
		PCHAR s = new PCHAR(2);
		s.enc = "UTF-8";
		s.setString("\u00e9\u00e9");
		assertEquals("\u00e9", s.toString());
	}

	@Test
	void wideCharReferenceKeepsItsCharacter() throws Exception {
		RWCHAR w = new RWCHAR();
		assertEquals('\0', w.wcharValue());
		w.enc = "UTF-8";
		// The euro sign takes three bytes in UTF-8 and still comes back as the same single char.
		w.setWcharValue('\u20ac');
		assertEquals('\u20ac', w.wcharValue());
		assertEquals("x", new RWCHAR('x').toString());
	}

	@Test
	void deleteFreesTheNativeObject() throws Exception {
		PINT a = new PINT(1);
		PINT c = new PINT(3);
		assertFalse(a.isNULL());
		// After delete the wrapper reports isNULL, and a second delete on it does not throw.
		a.delete();
		assertTrue(a.isNULL());
		a.delete();
		// Objects allocated before and after the delete keep their own values, so freeing one
		// native object leaves the others alone.
		PINT b = new PINT(2);
		assertEquals(2, b.intValue());
		assertEquals(3, c.intValue());
		// Reading a deleted wrapper throws NullPointerException.
		assertThrows(NullPointerException.class, a::intValue);
		PCHAR kept = new PCHAR("k");
		// delete still marks the wrapper NULL after DisableCDestructor.
		kept.DisableCDestructor();
		kept.delete();
		assertTrue(kept.isNULL());
	}
}
