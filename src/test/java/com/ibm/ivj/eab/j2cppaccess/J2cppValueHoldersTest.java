/*
 * Covers the holders that keep C-style unsigned and character values in plain Java, and
 * IVJCppResourceHandler, which looks up a message by key for a locale and fills in an argument.
 * The holders report bad input through IVJJException, whose message begins with the key, so the
 * tests match on that prefix instead of the wording.
 */
package com.ibm.ivj.eab.j2cppaccess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The pure Java value holders and the localized error texts. */
class J2cppValueHoldersTest {

	@Test
	void unsignedHoldersKeepValuesAndRefuseNegatives() throws Exception {
		// 4294967295 is 2^32 - 1, the largest unsigned 32-bit value, which only fits a long; 65535
		// is the largest unsigned 16-bit value and fits an int.
		assertEquals(4294967295L, new UINT("4294967295").uintValue());
		assertEquals(65535, new USHORT(65535).ushortValue());
		ULONG l = new ULONG();
		l.setUlongValue(7);
		assertEquals("7", l.toString());
		// Each failure has its own key: a negative number, from an int or a string, gives
		// IVJJ5482E; an empty string gives IVJJ5483E; a string that is not a number gives
		// IVJJ5481E.
		String negative = assertThrows(IVJJException.class, () -> new UINT(-1)).getMessage();
		assertTrue(negative.startsWith("IVJJ5482E"), negative);
		assertTrue(assertThrows(IVJJException.class, () -> new ULONG("-3")).getMessage().startsWith("IVJJ5482E"));
		assertTrue(assertThrows(IVJJException.class, () -> new USHORT("")).getMessage().startsWith("IVJJ5483E"));
		assertTrue(assertThrows(IVJJException.class, () -> new UINT("12x")).getMessage().startsWith("IVJJ5481E"));
	}

	@Test
	void characterHoldersKeepTheirValue() {
		assertEquals('\u00e9', new UCHAR('\u00e9').ucharValue());
		assertEquals((byte) -5, new SCHAR((byte) -5).scharValue());
		WCHAR w = new WCHAR();
		w.setWcharValue('\u4e2d');
		assertEquals("\u4e2d", w.toString());
	}

	@Test
	void messagesInEnglishAndGerman() {
		// Both locales use the same key: the German text is compared word for word, and the
		// English one only by its key prefix and by differing from the German.
		String en = new IVJCppResourceHandler(Locale.ENGLISH).getMessage(IVJCppResource.IVJJ5482E);
		String de = new IVJCppResourceHandler(Locale.GERMAN).getMessage(IVJCppResource.IVJJ5482E);
		assertTrue(en.startsWith("IVJJ5482E"));
		assertEquals("IVJJ5482E: Zahlen ohne Vorzeichen duerfen nicht negativ sein.", de);
		assertTrue(!en.equals(de));
		// The one-argument overload puts the argument at the end of the text.
		assertEquals("IVJJ5484E: Die folgende Zeichenverschluesselung wird nicht unterstuetzt: X",
				new IVJCppResourceHandler(Locale.GERMAN).getMessage(IVJCppResource.IVJJ5484E, "X"));
	}

	@Test
	void frenchFormattedMessagesKeepTheirApostrophesAndArgument() {
		// The French texts contain apostrophes, which MessageFormat treats as quote characters;
		// these checks show that they survive formatting along with the argument.
		IVJCppResourceHandler fr = new IVJCppResourceHandler(Locale.FRENCH);
		assertEquals("IVJJ5484E: Le codage du caract\u00e8re suivant n'est pas support\u00e9 : X", fr.getMessage(IVJCppResource.IVJJ5484E, "X"));
		assertTrue(fr.getMessage(IVJCppResource.IVJJ5485E, "X").contains(" d'un "));
		assertTrue(fr.getMessage(IVJCppResource.IVJJ5483E).contains(" l'objet "));
	}

	@Test
	void mainPrintsItsMessages() {
		// main writes to System.out, so the stream is swapped for a buffer and restored in finally
		// even if main throws, and later tests get the real console back.
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			IVJCppResourceHandler.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		// \R splits on any line break, so the count holds on every platform; the second line ends
		// with the JVM's file.encoding value.
		String[] lines = out.toString().trim().split("\\R");
		assertEquals(2, lines.length);
		assertTrue(lines[0].startsWith("IVJJ5475E"));
		assertTrue(lines[1].startsWith("IVJJ5484E") && lines[1].endsWith(System.getProperty("file.encoding")));
	}
}
