/*
 * Checks the typed store. Preferences gives typed getters and setters over keys, defaults that
 * show until a value is set, prefix enumeration, and removal of a whole major section.
 * SystemPreferences comes with system colours and fonts registered and returns fallbacks for
 * unknown names.
 */
package com.ibm.ivj.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ivj.ui.preferences.Preferences;
import com.ibm.ivj.ui.preferences.SystemPreferences;
import java.awt.Color;
import java.awt.Font;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Keep typed preferences with defaults (Preferences, SystemPreferences). */
class PreferencesStoreTest {

	@Test
	void typedValuesDefaultsEnumerateAndRemove() {
		Preferences prefs = new Preferences();
		// The default of 80 is returned and counts as default until a value is set. setToDefault
		// then drops the 120 so the 80 shows again.
		prefs.setDefault("ui.width", Integer.valueOf(80));
		assertEquals(80, prefs.getInteger("ui.width"));
		assertTrue(prefs.isDefault("ui.width"));
		prefs.setInteger("ui.width", 120);
		prefs.setBoolean("ui.visible", true);
		prefs.setString("editor.name", "x");
		assertEquals(120, prefs.getInteger("ui.width"));
		assertFalse(prefs.isDefault("ui.width"));
		prefs.setToDefault("ui.width");
		assertEquals(80, prefs.getInteger("ui.width"));

		// Only keys that start with "ui." are listed, in this order, so editor.name is left out.
		List keys = Collections.list(prefs.enumerate("ui."));
		assertEquals(List.of("ui.visible", "ui.width"), keys);

		// Removing the "ui" major section clears every "ui." key and leaves other sections such as
		// "editor" alone.
		prefs.removeMajorSection("ui");
		assertFalse(prefs.enumerate("ui.").hasMoreElements());
		assertEquals("x", prefs.getString("editor.name"));
	}

	@Test
	void systemColorsAndFontsAreRegistered() throws Exception {
		SystemPreferences prefs = new SystemPreferences();
		assertEquals(Color.white, prefs.getColor("System.list_background"));
		// An unknown colour name falls back to black, and an unknown font name gives a 12-point
		// font.
		assertEquals(Color.black, prefs.getColor("no.such.color"));
		// The toolkit lists the logical fonts in mixed case; they must still be registered.
		Font dialog = prefs.getFont("System.dialog_BOLD");
		assertNotNull(dialog);
		assertTrue(dialog.isBold());
		assertEquals(12, prefs.getFont("no.such.font").getSize());
	}

}
