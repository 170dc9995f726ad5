/*
 * Fills the preference table at construction with color and font entries under keys starting with
 * "System.". These are stored as explicit values with set, not as defaults. initialize runs the
 * base table setup, then the colors, then the fonts; fonts are added only for families the toolkit
 * reports. getColor and getFont read through get and fall back to black, or to the first available
 * of five families at plain 12 point.
 */
package com.ibm.ivj.ui.preferences;

import java.awt.Color;
import java.awt.Font;

/**
  * Preferences preloaded with the system colors and fonts.
*/
public class SystemPreferences extends com.ibm.ivj.ui.preferences.Preferences {

  /**
   * getColor returns this when get yields null, which happens for an unknown key or after
   * setToDefault on a record with no default.
   */
  public static final Color COLOR_DEFAULT_DEFAULT  = Color.black ;
/**
 * The cast is unchecked, so reading a key that holds a Font (for example "System.label") throws
 * ClassCastException.
 */
public synchronized Color getColor(String propertyName) {

    Object o = get(propertyName);
    if (o == null) {
            return COLOR_DEFAULT_DEFAULT;
    }
    return (Color) o;
}
/**
 *  Returns the font stored under the name, or the system font if none is set.
 */
public synchronized Font getFont(String propertyName) throws NoDefaultSystemFontException {

    Object o = get(propertyName);
    if (o == null) {
        // The fallback font is computed again from the toolkit on every call.
        return getSystemFont();
    }
    return (Font) o;
}
/**
 *  Returns the first available of the standard fonts in plain 12 point.
 */
protected Font getSystemFont() throws NoDefaultSystemFontException {

    // Names are lowercased so the match ignores case. The families are tried in a fixed order and
    // the first one present wins: a list holding "Serif" and "Dialog" gives serif plain 12, and an
    // empty list throws NoDefaultSystemFontException.
    java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
    String[] sList = toolkit.getFontList();
    java.util.Vector vList = new java.util.Vector(sList.length);
    for(int i = 0; i < sList.length; i++) {
        vList.addElement(sList[i].toLowerCase());
    }


    if (vList.contains("sansserif")) {
        return new Font("sansserif", Font.PLAIN, 12);
    }
    if(vList.contains("monospaced")) {
        return new Font("monospaced", Font.PLAIN, 12);
    }
    if(vList.contains("serif")) {
        return new Font("serif", Font.PLAIN, 12);
    }
    if(vList.contains("dialog")) {
        return new Font("dialog", Font.PLAIN, 12);
    }
    if(vList.contains("dialoginput")) {
        return new Font("dialoginput", Font.PLAIN, 12);
    }
    throw new NoDefaultSystemFontException();

}
protected void initialize() {

    // Runs from the Preferences constructor. super.initialize must come first because set needs
    // the table it creates.
    super.initialize();
    initializeColors();
    initializeFonts();
}
/**
 * Each entry is an explicit value with no default, so isDefault gives false for it. After
 * setToDefault on one of these keys, get returns null and getColor returns black.
 */
protected void initializeColors() {

    set( "System.default_background", Color.lightGray);
    set( "System.default_foreground", Color.black);
    set( "System.default_background_highlight", java.awt.SystemColor.textHighlight);
    set( "System.default_foreground_highlight", java.awt.SystemColor.textHighlightText);
    set( "System.info_background", java.awt.SystemColor.info);
    set( "System.info_foreground", java.awt.SystemColor.infoText);
    set( "System.menu_background", java.awt.SystemColor.menu);
    set( "System.menu_foreground", java.awt.SystemColor.menuText);
    set( "System.scrollbar_background", java.awt.SystemColor.scrollbar);
    set( "System.text_background", java.awt.SystemColor.text);
    set( "System.text_foreground", java.awt.SystemColor.textText);
    set( "System.text_background_highlight", java.awt.SystemColor.textHighlight);
    set( "System.text_foreground_highlight", java.awt.SystemColor.textHighlightText);
    set( "System.window_background", java.awt.SystemColor.window);
    set( "System.window_foreground", java.awt.SystemColor.windowText);
    set( "System.windowborder_foreground", java.awt.SystemColor.windowBorder);
    set( "System.button_background", java.awt.SystemColor.control);
    set( "System.button_foreground", java.awt.SystemColor.controlText);
    set( "System.list_background", Color.white);
    set( "System.list_foreground", Color.black);
    set( "System.list_background_highlight", java.awt.SystemColor.textHighlight);
    set( "System.list_foreground_highlight", java.awt.SystemColor.textHighlightText);

    set( "System.combobox_background", Color.white);
    set( "System.combobox_foreground", Color.black);
    set( "System.combobox_background_highlight", java.awt.SystemColor.textHighlight);
    set( "System.combobox_foreground_highlight", java.awt.SystemColor.textHighlightText);
    set( "System.radiobutton_background", Color.lightGray);
    set( "System.radiobutton_foreground", Color.black);
    set( "System.checkbox_background", Color.lightGray);
    set( "System.checkbox_foreground", Color.black);

    set( "System.application_background", new Color(161,161,165));
    set( "System.application_foreground", Color.black);
    set( "System.control_background", java.awt.SystemColor.control);
    set( "System.control_foreground", java.awt.SystemColor.controlText);
    set( "System.label_background", java.awt.SystemColor.text);
    set( "System.label_foreground", java.awt.SystemColor.textText);
    set( "System.border_foreground_highlight", Color.white);

}
/**
 * For each family in the toolkit's lowercased list, this stores seven fonts: plain, bold, italic
 * and bold-italic at 12 points, and plain at 8, 16 and 18. Families that are missing get no keys,
 * so getFont on them falls back to getSystemFont.
 */
protected void initializeFonts() {

    java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
    String[] sList = toolkit.getFontList();
    java.util.Vector vList = new java.util.Vector(sList.length);
    for(int i = 0; i < sList.length; i++) {
        vList.addElement(sList[i].toLowerCase());
    }


    Font f;

    // Only this branch sets the widget keys such as "System.label" and "System.menu". Without
    // sansserif they stay unset, and getFont uses the next available family instead.
    if (vList.contains("sansserif")) {
        // This single Font instance is stored under all eight of the following keys.
        f = new Font("sansserif", Font.PLAIN, 12);
        set( "System.sansserif", f);
        set( "System.label", f);
        set( "System.button", f);
        set( "System.combobox", f);
        set( "System.list", f);
        set( "System.menu", f);
        set( "System.menuitem", f);
        set( "System.radiobutton", f);
        f = new Font("sansserif", Font.BOLD, 12);
        set( "System.sansserif_BOLD", f);
        f = new Font("sansserif", Font.ITALIC, 12);
        set( "System.sansserif_ITALIC", f);
        // OR-ing the two style flags requests a bold italic font.
        f = new Font("sansserif", Font.BOLD | Font.ITALIC, 12);
        set( "System.sansserif_BOLD_ITALIC", f);

        // SMALL, LARGE and EXTRALARGE differ only in point size, 8, 16 and 18, and all are plain.
        f = new Font("sansserif", Font.PLAIN, 8);
        set( "System.sansserif_SMALL", f);
        f = new Font("sansserif", Font.PLAIN, 16);
        set( "System.sansserif_LARGE", f);
        f = new Font("sansserif", Font.PLAIN, 18);
        set( "System.sansserif_EXTRALARGE", f);
    }
    if(vList.contains("monospaced")) {
        f = new Font("monospaced", Font.PLAIN, 12);
        set( "System.monospaced", f);
        f = new Font("monospaced", Font.BOLD, 12);
        set( "System.monospaced_BOLD", f);
        f = new Font("monospaced", Font.ITALIC, 12);
        set( "System.monospaced_ITALIC", f);
        f = new Font("monospaced",Font.BOLD | Font.ITALIC, 12);
        set( "System.monospaced_BOLD_ITALIC", f);

        f = new Font("monospaced", Font.PLAIN, 8);
        set( "System.monospaced_SMALL", f);
        f = new Font("monospaced", Font.PLAIN, 16);
        set( "System.monospaced_LARGE", f);
        f = new Font("monospaced", Font.PLAIN, 18);
        set( "System.monospaced_EXTRALARGE", f);
    }
    if(vList.contains("serif")) {
        f = new Font("serif", Font.PLAIN, 12);
        set( "System.serif", f);
        f = new Font("serif", Font.BOLD, 12);
        set( "System.serif_BOLD", f);
        f = new Font("serif", Font.ITALIC, 12);
        set( "System.serif_ITALIC", f);
        f = new Font("serif", Font.BOLD | Font.ITALIC, 12);
        set( "System.serif_BOLD_ITALIC", f);

        f = new Font("serif", Font.PLAIN, 8);
        set( "System.serif_SMALL", f);
        f = new Font("serif", Font.PLAIN, 16);
        set( "System.serif_LARGE", f);
        f = new Font("serif", Font.PLAIN, 18);
        set( "System.serif_EXTRALARGE", f);
    }
    if(vList.contains("dialog")) {
        f = new Font("dialog", Font.PLAIN, 12);
        set( "System.dialog", f);
        f = new Font("dialog", Font.BOLD, 12);
        set( "System.dialog_BOLD", f);
        f = new Font("dialog", Font.ITALIC, 12);
        set( "System.dialog_ITALIC", f);
        f = new Font("dialog", Font.BOLD | Font.ITALIC, 12);
        set( "System.dialog_BOLD_ITALIC", f);

        f = new Font("dialog", Font.PLAIN, 8);
        set( "System.dialog_SMALL", f);
        f = new Font("dialog", Font.PLAIN, 16);
        set( "System.dialog_LARGE", f);
        f = new Font("dialog", Font.PLAIN, 18);
        set( "System.dialog_EXTRALARGE", f);
    }
    if(vList.contains("dialoginput")) {
        f = new Font("dialoginput", Font.PLAIN, 12);
        set( "System.dialoginput", f);
        f = new Font("dialoginput", Font.BOLD, 12);
        set( "System.dialoginput_BOLD", f);
        f = new Font("dialoginput", Font.ITALIC, 12);
        set( "System.dialoginput_ITALIC", f);
        f = new Font("dialoginput", Font.BOLD | Font.ITALIC, 12);
        set( "System.dialoginput_BOLD_ITALIC", f);

        f = new Font("dialoginput", Font.PLAIN, 8);
        set( "System.dialoginput_SMALL", f);
        f = new Font("dialoginput", Font.PLAIN, 16);
        set( "System.dialoginput_LARGE", f);
        f = new Font("dialoginput", Font.PLAIN, 18);
        set( "System.dialoginput_EXTRALARGE", f);
    }
}
}
