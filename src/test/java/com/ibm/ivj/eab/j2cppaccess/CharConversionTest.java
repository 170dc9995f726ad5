/*
 * Exercises IVJJConvert, whose enc field picks the charset for every conversion. Chars and char
 * arrays go to bytes, and bytes come back as char arrays or fill caller-given UCHAR holders; a
 * single char must fit in one byte. Each test sets enc before converting.
 */
package com.ibm.ivj.eab.j2cppaccess;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** IVJJConvert turns chars into bytes of the file encoding and back. */
class CharConversionTest {

	@Test
	void convertsBothWays() throws Exception {
		IVJJConvert c = new IVJJConvert();
		c.enc = "UTF-8";
		assertEquals((byte) 'A', c.getCharEnc('A'));
		// In UTF-8, é encodes as the two bytes C3 A9, so "hé" becomes three bytes and decodes back
		// to the same two chars.
		byte[] bytes = c.getStringEnc("h\u00e9".toCharArray());
		assertArrayEquals(new byte[] { 'h', (byte) 0xc3, (byte) 0xa9 }, bytes);
		assertArrayEquals("h\u00e9".toCharArray(), c.returnChar(bytes));
		assertArrayEquals(new byte[] { 'o', 'k' }, c.getUStringEnc(new UCHAR[] { new UCHAR('o'), new UCHAR('k') }));
		UCHAR[] back = { new UCHAR(), new UCHAR() };
		// This overload writes the decoded chars into the given holders instead of returning an
		// array; here there are two holders for the two bytes.
		c.returnChar(new byte[] { 'o', 'k' }, back);
		assertEquals('k', back[1].ucharValue());
		// U+4E2D takes three bytes in UTF-8, and returnWChar turns those three bytes back into the
		// one char.
		byte[] wide = c.getWideCharEnc('\u4e2d');
		assertEquals(3, wide.length);
		assertEquals('\u4e2d', c.returnWChar(wide));
	}

	@Test
	void aCharMustBeOneByte() throws Exception {
		IVJJConvert c = new IVJJConvert();
		c.enc = "UTF-8";
		// getCharEnc refuses é under UTF-8 with IVJJ5485E because it encodes to two bytes; under
		// ISO-8859-1 the same char is the single byte E9.
		assertTrue(assertThrows(IVJJException.class, () -> c.getCharEnc('\u00e9')).getMessage().startsWith("IVJJ5485E"));
		c.enc = "ISO-8859-1";
		assertEquals((byte) 0xe9, c.getCharEnc('\u00e9'));
	}

	@Test
	void unknownEncodingIsReported() {
		IVJJConvert c = new IVJJConvert();
		// A charset name the JVM does not know gives IVJJ5484E, whose message ends with that name.
		c.enc = "Not Found";
		String m = assertThrows(IVJJException.class, () -> c.getStringEnc(new char[] { 'a' })).getMessage();
		assertTrue(m.startsWith("IVJJ5484E") && m.endsWith("Not Found"), m);
	}
}
