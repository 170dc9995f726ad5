/*
 * A list resource bundle that maps message keys to English texts. Each public static field holds
 * its own name, and that name serves as the key both in contents and for callers of getText.
 * getText asks ResourceBundle for the bundle named after this class, in the default locale. A
 * bundle for that locale, if present, therefore takes precedence over these texts.
 */
package com.ibm.db.selector;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys and English texts of the selector beans' property editors.
 */
public class IBMSelectorMessages extends ListResourceBundle {
	/**
	 * These fields are not final, but contents copies their values when the class initializes. A
	 * later reassignment would make getText look up a key that contents no longer holds.
	 */
	public static String txt_typNone___ = "txt_typNone___";
	public static String txt_typNative_ = "txt_typNative_";
	public static String txt_typBoolean = "txt_typBoolean";
	public static String txt_typByte___ = "txt_typByte___";
	public static String txt_typShort__ = "txt_typShort__";
	public static String txt_typInt____ = "txt_typInt____";
	public static String txt_typLong___ = "txt_typLong___";
	public static String txt_typFloat__ = "txt_typFloat__";
	public static String txt_typDouble_ = "txt_typDouble_";
	public static String txt_typBigInt_ = "txt_typBigInt_";
	public static String txt_typBigDec_ = "txt_typBigDec_";
	public static String txt_typDate___ = "txt_typDate___";
	public static String txt_typTime___ = "txt_typTime___";
	public static String txt_typTimstmp = "txt_typTimstmp";
	public static String txt_typByteArr = "txt_typByteArr";
	public static String txt_typString_ = "txt_typString_";
	public static String txt_typObject_ = "txt_typObject_";
	public static String txt_typVector_ = "txt_typVector_";
	public static String txt_typVectArr = "txt_typVectArr";
	public static String txt_typVectVec = "txt_typVectVec";
	/**
	 * The last three keys serve the maximum rows and columns settings; the ones above name the
	 * Java types offered as choices.
	 */
	public static String txt_valNoMax__ = "txt_valNoMax__";
	public static String txt_labMaxCols = "txt_labMaxCols";
	public static String txt_labMaxRows = "txt_labMaxRows";

	/**
	 * Each entry pairs a key with its text. A key missing here makes getText throw
	 * MissingResourceException.
	 */
	static final Object[][] contents = {
		{txt_typNone___, "none"},
		{txt_typNative_, "native"},
		{txt_typBoolean, "boolean"},
		{txt_typByte___, "byte"},
		{txt_typShort__, "short"},
		{txt_typInt____, "int"},
		{txt_typLong___, "long"},
		{txt_typFloat__, "float"},
		{txt_typDouble_, "double"},
		{txt_typBigInt_, "java.math.BigInteger"},
		{txt_typBigDec_, "java.math.BigDecimal"},
		{txt_typDate___, "Date"},
		{txt_typTime___, "Time"},
		{txt_typTimstmp, "Timestamp"},
		{txt_typByteArr, "Byte Array"},
		{txt_typString_, "String"},
		{txt_typObject_, "Object"},
		{txt_typVector_, "Vector"},
		{txt_typVectArr, "Vector array"},
		{txt_typVectVec, "Vector of Vectors"},
		{txt_valNoMax__, "no maximum"},
		{txt_labMaxCols, "Maximum columns:"},
		{txt_labMaxRows, "Maximum rows:"},
	};

/**
 * Hands out the shared static array itself, so changing an entry changes the texts for every
 * caller.
 */
public Object[][] getContents() {
	return contents;
}
/**
 * Example: getText(txt_labMaxRows) gives "Maximum rows:" when no bundle for the default locale
 * overrides it.
 */
public static String getText(String key) {
	return ResourceBundle.getBundle(IBMSelectorMessages.class.getName()).getString(key);
}
}
