/*
 * Round-trips preference stores through IniPreferencesReaderWriter. A key such as "ui.width" is
 * written as "width=" under the section header "[ui]", and read maps each section's lines back to
 * full keys. Each test fills a store, writes or rewrites it into a byte stream, and checks the
 * text or reads it into a fresh store. The tests cover reading a single section, continuation
 * lines, replacing or dropping sections when rewriting over an existing file, and keeping value
 * types and property names intact.
 */
package com.ibm.ivj.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ivj.ui.preferences.Preferences;
import com.ibm.ivj.ui.preferences.SystemPreferences;
import com.ibm.ivj.ui.preferences.storage.IniPreferencesReaderWriter;
import com.ibm.ivj.ui.preferences.storage.SystemColorExternalizer;
import com.ibm.ivj.ui.preferences.storage.SystemFontExternalizer;
import java.awt.Color;
import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/** Read and write preferences as .ini (IniPreferencesReaderWriter with colour and font externalizers). */
class IniPreferencesTest {

	/**
	 * Both stores in the round-trip test are built here, so the writer and the reader have the
	 * same Color and Font externalizers registered.
	 */
	private static SystemPreferences newPrefs() {
		SystemPreferences prefs = new SystemPreferences();
		prefs.addPreferenceExternalizer(new SystemColorExternalizer());
		prefs.addPreferenceExternalizer(new SystemFontExternalizer());
		return prefs;
	}

	@Test
	void writtenFileReadsBackTheSameValues() throws Exception {
		SystemPreferences prefs = newPrefs();
		prefs.setInteger("ui.width", 640);
		prefs.setBoolean("ui.visible", false);
		prefs.setString("ui.title", "Main");
		prefs.set("ui.color", new Color(10, 20, 30));
		prefs.set("ui.font", new Font("Monospaced", Font.BOLD, 14));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IniPreferencesReaderWriter rw = new IniPreferencesReaderWriter();
		rw.write(out, prefs);
		// The section header is the key minus its last part, so all three "ui." keys and the
		// colour and font share one [ui] section.
		assertTrue(out.toString().contains("[ui]"));

		SystemPreferences back = newPrefs();
		rw.read(new ByteArrayInputStream(out.toByteArray()), back);
		assertEquals(640, back.getInteger("ui.width"));
		assertFalse(back.getBoolean("ui.visible"));
		assertEquals("Main", back.getString("ui.title"));
		assertEquals(new Color(10, 20, 30), back.getColor("ui.color"));
		assertEquals(new Font("Monospaced", Font.BOLD, 14), back.getFont("ui.font"));
	}

	@Test
	void readsOneSectionAndJoinsContinuationLines() throws Exception {
		// Only section "b" is read, so [a] is skipped. The indented line "  second" continues
		// "text": it is joined with a newline and its leading blanks are dropped, giving
		// "first\nsecond".
		String ini = "# comment\n[a]\nx=1\n[b]\ntext=first\n  second\ny=2\n";
		SystemPreferences prefs = newPrefs();
		new IniPreferencesReaderWriter().read(new ByteArrayInputStream(ini.getBytes()), "b", prefs);
		assertEquals("first\nsecond", prefs.getString("b.text"));
		assertEquals(2, prefs.getInteger("b.y"));
		// a.x stays unset because its section was never read.
		assertNull(prefs.get("a.x"));
	}

	@Test
	void rewriteReplacesSectionsAndRewriteWithoutDropsThem() throws Exception {
		// The existing file holds a comment, [a] and [b]. The store holds a.x=5 and c.z=7.
		String ini = "# keep\n[a]\nx=1\n[b]\ny=2\n";
		SystemPreferences prefs = newPrefs();
		prefs.setInteger("a.x", 5);
		prefs.setInteger("c.z", 7);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IniPreferencesReaderWriter rw = new IniPreferencesReaderWriter();
		rw.rewrite(new ByteArrayInputStream(ini.getBytes()), out, prefs);
		String text = out.toString();
		// After the rewrite the comment is kept, [a] carries the store's 5 instead of 1, [b] is
		// copied unchanged because the store has none of its keys, and [c] is added.
		assertTrue(text.contains("# keep"));
		assertTrue(text.contains("x=5"));
		assertFalse(text.contains("x=1"));
		assertTrue(text.contains("y=2"));
		assertTrue(text.contains("[c]"));

		// Omitted sections are named with their brackets, as they appear in the file. Here [a] is
		// dropped and [b] survives.
		Vector omit = new Vector();
		omit.addElement("[a]");
		out = new ByteArrayOutputStream();
		rw.rewriteWithout(new ByteArrayInputStream(text.getBytes()), out, omit, prefs);
		assertFalse(out.toString().contains("[a]"));
		assertTrue(out.toString().contains("y=2"));
	}

	@Test
	void aStringPreferenceStaysAStringWhenItsTextLooksNumericOrBoolean() throws Exception {
		SystemPreferences prefs = newPrefs();
		// Both keys already hold strings. Read keeps that type, so the text "42" and "true" is
		// stored as a String and not as an Integer or a Boolean.
		prefs.setString("ui.code", "old");
		prefs.setString("ui.answer", "old");
		new IniPreferencesReaderWriter().read(new ByteArrayInputStream("[ui]\ncode=42\nanswer=true\n".getBytes()), prefs);
		assertEquals("42", prefs.get("ui.code"));
		assertEquals("true", prefs.get("ui.answer"));
	}

	@Test
	void anUnwritableValueEndsItsLineAndTheNextEntryStaysIntact() throws Exception {
		// A plain Preferences store has no externalizers, and the first value is null. The writer
		// must still end that entry's line, or width=640 would be joined onto it and not read
		// back.
		Preferences prefs = new Preferences();
		prefs.set("ui.color", null);
		prefs.setInteger("ui.width", 640);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IniPreferencesReaderWriter rw = new IniPreferencesReaderWriter();
		rw.write(out, prefs);
		Preferences back = new Preferences();
		rw.read(new ByteArrayInputStream(out.toByteArray()), back);
		assertEquals(640, back.getInteger("ui.width"));
	}

	@Test
	void rewritingADottedSectionKeepsThePropertyNames() throws Exception {
		Preferences prefs = new Preferences();
		// The section name itself contains a dot. Rewriting with section "_wb.projects" must write
		// "width=3" under [_wb.projects], so reading back gives "_wb.projects.width" and not a
		// doubled prefix.
		prefs.setInteger("_wb.projects.width", 3);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IniPreferencesReaderWriter rw = new IniPreferencesReaderWriter();
		rw.rewrite(new ByteArrayInputStream("[_wb.projects]\nwidth=1\n".getBytes()), out, "_wb.projects", prefs);
		Preferences back = new Preferences();
		rw.read(new ByteArrayInputStream(out.toByteArray()), back);
		assertEquals(3, back.getInteger("_wb.projects.width"));
		assertNull(back.get("_wb.projects.projects.width"));
	}
}
