/*
 * Exercises the trace output, the byte encoding and zip helpers of UtilitiesBase, and the user
 * resource bundle. The trace test redirects System.out into a buffer and restores it in a finally
 * block, so later tests print normally even if tracing throws.
 */
package com.ibm.ivj.et400.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * Tracing, the byte/text and zip utilities, and the dialog texts.
 */
class UtilitiesJobsTest
{
	@Test
	void traceIndentsInsideFunctionEntry()
	{
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Trace.initialize();
			Trace.functionEntry("Caller", "work");
			Trace.string("inside");
			Trace.functionExit("Caller", "work");
			Trace.string("outside");
			Trace.terminate();
		}
		finally {
			System.setOut(old);
		}
		String inside = null, outside = null;
		// Trace lines are matched by their ending ">text", and nesting depth is compared by
		// counting '|' characters; the limit -1 keeps trailing empty pieces so that every bar is
		// counted.
		for (String line : out.toString().split("\\R"))
		{
			if (line.endsWith(">inside")) inside = line;
			if (line.endsWith(">outside")) outside = line;
		}
		assertTrue(inside != null && outside != null, out.toString());
		assertTrue(inside.split("\\|", -1).length > outside.split("\\|", -1).length, inside + " / " + outside);
	}

	@Test
	void bytesSurviveTextEncodingAndZip() throws Exception
	{
		// Multiplying by 7 wraps around the byte range several times, so both round trips see
		// zero, positive and negative bytes.
		byte[] data = new byte[300];
		for (int i = 0; i < data.length; i++) data[i] = (byte)(i * 7);
		assertArrayEquals(data, UtilitiesBase.decodeData(UtilitiesBase.encodeData(data, data.length)));
		assertArrayEquals(data, UtilitiesBase.unzipData(UtilitiesBase.zipData(data)));
	}

	@Test
	void dialogTextsLoadWithLocaleFallback()
	{
		// English must give the exact text; German only needs a non-empty text, whether it comes
		// from a German bundle or from the fallback.
		ResourceBundle en = ResourceBundle.getBundle("com.ibm.ivj.et400.util.UserResourceBundle", Locale.ENGLISH);
		assertEquals("Look in:", en.getString("400_LOOK_CHOICE"));
		ResourceBundle de = ResourceBundle.getBundle("com.ibm.ivj.et400.util.UserResourceBundle", Locale.GERMAN);
		assertTrue(de.getString("DFU_V01").length() > 0);
	}
}
