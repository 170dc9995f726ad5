/*
 * Fills a preference table with color and font entries under "System." keys as soon as it is
 * constructed, and adds getters that return a Color or a Font with a fallback. Construction runs
 * the inherited constructor, which calls the overridden initialize; that sets up the tables, then
 * stores the colors, then stores fonts for whichever logical families the toolkit reports. All
 * entries are stored through set as current values, not through setDefault. The getters read
 * through get, so a key that is missing or has no value falls back to black or to a font chosen
 * when the call is made.
 */
package com.ibm.ivj.ui.preferences;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.util.Locale;
import java.util.Vector;

public class SystemPreferences extends Preferences {

	/**
	 * Returned by getColor when get yields null, either because the key is missing or because
	 * neither a value nor a default applies.
	 */
	public static final Color COLOR_DEFAULT_DEFAULT = Color.black;

/**
 * Because the inherited constructor calls initialize, the System entries are already in the table
 * when this constructor returns.
 */
public SystemPreferences() {
	super();
}
/**
 * get returns the default when the record is flagged as default and the current value otherwise; a
 * stored value that is not a Color throws ClassCastException.
 */
public synchronized Color getColor(String key) {

	Object result = get(key);

	if (result == null)
		return COLOR_DEFAULT_DEFAULT;

	return (Color) result;
}
/**
 * A null from get builds a new Font on every call rather than caching one, and can throw
 * NoDefaultSystemFontException when none of the five logical families is listed.
 */
public synchronized Font getFont(String key) throws NoDefaultSystemFontException {

	Object result = get(key);

	if (result == null)
		return getSystemFont();

	return (Font) result;
}
/**
 * Returns a plain 12 point font of the first available logical font family.
 */
protected Font getSystemFont() throws NoDefaultSystemFontException {
	// Family names are lowercased before being matched against the lowercase logical names below.
	String fonts [] = Toolkit.getDefaultToolkit().getFontList();

	// The list is lowercased with Locale.ROOT, so casing such as "SansSerif" or "DialogInput"
	// still matches, whatever the default locale is.
	Vector <String> availableFonts = new Vector<>(fonts.length);

	int fontLength = fonts.length;

	for (int i = 0; i < fontLength; i++)
		availableFonts.addElement(fonts[i].toLowerCase(Locale.ROOT));

	// The families are tried in a fixed order and the first one present wins; for example, a list
	// of "Serif" and "Dialog" lowercases to "serif" and "dialog", so the result is plain 12 point
	// serif.
	if (availableFonts.contains("sansserif")) {
		return new Font("sansserif", java.awt.Font.PLAIN, 12);
	} else if (availableFonts.contains("monospaced")) {
		return new Font("monospaced", java.awt.Font.PLAIN, 12);
	} else if (availableFonts.contains("serif")) {
		return new Font("serif", java.awt.Font.PLAIN, 12);
	} else if (availableFonts.contains("dialog")) {
		return new Font("dialog", java.awt.Font.PLAIN, 12);
	} else if (availableFonts.contains("dialoginput")) {
		return new Font("dialoginput", java.awt.Font.PLAIN, 12);
	} else {
		throw new NoDefaultSystemFontException();
	}
}
/**
 * super.initialize must come first because it creates the hashtables, and set would fail on a null
 * table if the colors or fonts were stored earlier.
 */
protected void initialize() {

	super.initialize();

	initializeColors();

	initializeFonts();
}
/*
 *  Fill the color information with the default values
 */
protected void initializeColors() {
	/* To Do
	 * 
	 * Figure out appropriate defaults and integrate with Swing
	 * 
	 */
	set("System.default_background", Color.lightGray);
	set("System.default_foreground", Color.black);
	set("System.default_background_highlight", SystemColor.textHighlight);
	set("System.default_foreground_highlight", SystemColor.textHighlightText);
	set("System.info_background", SystemColor.info);
	set("System.info_foreground", SystemColor.infoText);
	set("System.menu_background", SystemColor.menu);
	set("System.menu_foreground", SystemColor.menuText);
	set("System.scrollbar_background", SystemColor.scrollbar);
	set("System.text_background", SystemColor.text);
	set("System.text_foreground", SystemColor.textText);
	set("System.text_background_highlight", SystemColor.textHighlight);
	set("System.text_foreground_highlight", SystemColor.textHighlightText);
	set("System.window_background", SystemColor.window);
	set("System.window_foreground", SystemColor.windowText);
	set("System.windowborder_foreground", SystemColor.windowBorder);
	set("System.button_background", SystemColor.control);
	set("System.button_foreground", SystemColor.controlText);

	// Map list (Drop list) to one specific color

	set("System.list_background", Color.white);
	set("System.list_foreground", Color.black);
	set("System.list_background_highlight", SystemColor.textHighlight);
	set("System.list_foreground_highlight", SystemColor.textHighlightText);
	set("System.combobox_background", Color.white);
	set("System.combobox_foreground", Color.black);
	set("System.combobox_background_highlight", SystemColor.textHighlight);
	set("System.combobox_foreground_highlight", SystemColor.textHighlightText);
	set("System.radiobutton_background", Color.lightGray);
	set("System.radiobutton_foreground", Color.black);
	// Review all of the radiobutton to be change to checkbox
	set("System.checkbox_background", Color.lightGray);
	set("System.checkbox_foreground", Color.black);

	set("System.application_background", new Color (161, 161, 165));
	set("System.application_foreground", Color.black);

	set("System.control_background", SystemColor.control);
	set("System.control_foreground", SystemColor.controlText);
	set("System.label_background", SystemColor.text);
	set("System.label_foreground", SystemColor.textText);
	set("System.border_foreground_highlight", Color.white);
}
/**
 * Store the font names and sizes.
 */
protected void initializeFonts() {

	// Queries the toolkit separately from getSystemFont, so the two can reach different results if
	// the font list changes between calls.
	String fonts [] = Toolkit.getDefaultToolkit().getFontList();

	Vector <String> availableFonts = new Vector<>(fonts.length);

	int fontLength = fonts.length;

	for (int i = 0; i < fontLength; i++)
		availableFonts.addElement(fonts[i].toLowerCase(Locale.ROOT));

	// Unlike getSystemFont, each family block runs on its own, so every available family is
	// registered. The component keys such as "System.label" exist only when sansserif is present;
	// otherwise getFont for them falls back to getSystemFont.
	if (availableFonts.contains("sansserif")) {

		// One Font instance is shared by all the component keys below, since a Font is immutable.
		java.awt.Font defaultFont = new java.awt.Font("sansserif", java.awt.Font.PLAIN, 12);

		/* Register the defaults for each of the components */
		set("System.sansserif", defaultFont);
		set("System.label", defaultFont);
		set("System.button", defaultFont);
		set("System.combobox", defaultFont);
		set("System.list", defaultFont);
		set("System.menu", defaultFont);
		set("System.menuitem", defaultFont);
		set("System.radiobutton", defaultFont);

		set("System.sansserif_BOLD", new java.awt.Font("sansserif", java.awt.Font.BOLD, 12));
		set("System.sansserif_ITALIC", new java.awt.Font("sansserif", java.awt.Font.ITALIC, 12));
		set(
			"System.sansserif_BOLD_ITALIC",
			new java.awt.Font("sansserif", java.awt.Font.BOLD + Font.ITALIC, 12));
		set("System.sansserif_SMALL", new java.awt.Font("sansserif", java.awt.Font.PLAIN, 8));
		set("System.sansserif_LARGE", new java.awt.Font("sansserif", java.awt.Font.PLAIN, 16));
		set("System.sansserif_EXTRALARGE", new java.awt.Font("sansserif", java.awt.Font.PLAIN, 18));

	}

	// Keys follow "System.<family>_<variant>": the plain base is 12 point, SMALL is 8, LARGE is 16
	// and EXTRALARGE is 18, and BOLD + ITALIC adds the style bits 1 and 2 to give both styles.
	if (availableFonts.contains("monospaced")) {

		set("System.monospaced", new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12));

		set("System.monospaced_BOLD", new java.awt.Font("monospaced", java.awt.Font.BOLD, 12));
		set("System.monospaced_ITALIC", new java.awt.Font("monospaced", java.awt.Font.ITALIC, 12));
		set(
			"System.monospaced_BOLD_ITALIC",
			new java.awt.Font("monospaced", java.awt.Font.BOLD + Font.ITALIC, 12));
		set("System.monospaced_SMALL", new java.awt.Font("monospaced", java.awt.Font.PLAIN, 8));
		set("System.monospaced_LARGE", new java.awt.Font("monospaced", java.awt.Font.PLAIN, 16));
		set("System.monospaced_EXTRALARGE", new java.awt.Font("monospaced", java.awt.Font.PLAIN, 18));
	}

	// The serif entries get the same variants and sizes as monospaced.
	if (availableFonts.contains("serif")) {
		set("System.serif", new java.awt.Font("serif", java.awt.Font.PLAIN, 12));

		set("System.serif_BOLD", new java.awt.Font("serif", java.awt.Font.BOLD, 12));
		set("System.serif_ITALIC", new java.awt.Font("serif", java.awt.Font.ITALIC, 12));
		set("System.serif_BOLD_ITALIC", new java.awt.Font("serif", java.awt.Font.BOLD + Font.ITALIC, 12));
		set("System.serif_SMALL", new java.awt.Font("serif", java.awt.Font.PLAIN, 8));
		set("System.serif_LARGE", new java.awt.Font("serif", java.awt.Font.PLAIN, 16));
		set("System.serif_EXTRALARGE", new java.awt.Font("serif", java.awt.Font.PLAIN, 18));

	}

	// The dialog entries get the same variant keys, registered only when "dialog" is listed.
	if (availableFonts.contains("dialog")) {
		set("System.dialog", new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));

		set("System.dialog_BOLD", new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
		set("System.dialog_ITALIC", new java.awt.Font("dialog", java.awt.Font.ITALIC, 12));
		set("System.dialog_BOLD_ITALIC", new java.awt.Font("dialog", java.awt.Font.BOLD + Font.ITALIC, 12));
		set("System.dialog_SMALL", new java.awt.Font("dialog", java.awt.Font.PLAIN, 8));
		set("System.dialog_LARGE", new java.awt.Font("dialog", java.awt.Font.PLAIN, 16));
		set("System.dialog_EXTRALARGE", new java.awt.Font("dialog", java.awt.Font.PLAIN, 18));

	}

	// "dialoginput" is matched as its own whole name, so its presence does not depend on "dialog"
	// being listed.
	if (availableFonts.contains("dialoginput")) {
		set("System.dialoginput", new java.awt.Font("dialoginput", java.awt.Font.PLAIN, 12));

		set("System.dialoginput_BOLD", new java.awt.Font("dialoginput", java.awt.Font.BOLD, 12));
		set("System.dialoginput_ITALIC", new java.awt.Font("dialoginput", java.awt.Font.ITALIC, 12));
		set(
			"System.dialoginput_BOLD_ITALIC",
			new java.awt.Font("dialoginput", java.awt.Font.BOLD + Font.ITALIC, 12));
		set("System.dialoginput_SMALL", new java.awt.Font("dialoginput", java.awt.Font.PLAIN, 8));
		set("System.dialoginput_LARGE", new java.awt.Font("dialoginput", java.awt.Font.PLAIN, 16));
		set("System.dialoginput_EXTRALARGE", new java.awt.Font("dialoginput", java.awt.Font.PLAIN, 18));
	}
}
}
