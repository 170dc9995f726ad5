/*
 * Maps the message keys of the selector BeanInfos to English texts through the standard
 * ListResourceBundle lookup. Each public key field holds its own name as its value, contents pairs
 * every such key with its text, and getContents hands that table to the ResourceBundle machinery.
 * getText is the single entry point: it loads the bundle by this class's name and returns the text
 * for a key, so callers pass a key field rather than a string literal.
 */
package com.ibm.db.selector;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys and English texts of the selector beans' BeanInfos: display names (_dn) and short
 * descriptions (_sd) of their event sets (es_), methods (md_) and properties (pr_).
 */
public class IBMSelectorBeanInfoMessages extends ListResourceBundle {
	/**
	 * Keys come in _dn/_sd pairs, and each field's value must equal the key written in contents,
	 * because getText looks texts up by the string value, not by the field.
	 */
	public static String es_listChng_dn = "es_listChng_dn";
	public static String es_listChng_sd = "es_listChng_sd";
	public static String es_tablChng_dn = "es_tablChng_dn";
	public static String es_tablChng_sd = "es_tablChng_sd";
	/**
	 * Method keys: each display name spells out the signature, so md_gValueAt_dn gives
	 * "getValueAt(int, int)" and md_gValueAt_sd gives "Returns the value of a cell".
	 */
	public static String md_deserilz_dn = "md_deserilz_dn";
	public static String md_deserilz_sd = "md_deserilz_sd";
	public static String md_gColClas_dn = "md_gColClas_dn";
	public static String md_gColClas_sd = "md_gColClas_sd";
	public static String md_gColCnt__dn = "md_gColCnt__dn";
	public static String md_gColCnt__sd = "md_gColCnt__sd";
	public static String md_gColName_dn = "md_gColName_dn";
	public static String md_gColName_sd = "md_gColName_sd";
	public static String md_gElmntAt_dn = "md_gElmntAt_dn";
	public static String md_gElmntAt_sd = "md_gElmntAt_sd";
	public static String md_gRowCnt__dn = "md_gRowCnt__dn";
	public static String md_gRowCnt__sd = "md_gRowCnt__sd";
	public static String md_gSelItem_dn = "md_gSelItem_dn";
	public static String md_gSelItem_sd = "md_gSelItem_sd";
	public static String md_gSize____dn = "md_gSize____dn";
	public static String md_gSize____sd = "md_gSize____sd";
	public static String md_gValueAt_dn = "md_gValueAt_dn";
	public static String md_gValueAt_sd = "md_gValueAt_sd";
	public static String md_isCelEdt_dn = "md_isCelEdt_dn";
	public static String md_isCelEdt_sd = "md_isCelEdt_sd";
	public static String md_sSelItem_dn = "md_sSelItem_dn";
	public static String md_sSelItem_sd = "md_sSelItem_sd";
	public static String md_sValueAt_dn = "md_sValueAt_dn";
	public static String md_sValueAt_sd = "md_sValueAt_sd";
	public static String md_serializ_dn = "md_serializ_dn";
	public static String md_serializ_sd = "md_serializ_sd";
	/**
	 * Property keys: the display names match the selectors' bean property names, and
	 * pr_rowNumbr_sd states the same rule as Selector.rowIndex, where row number 0 picks the
	 * Select's current row.
	 */
	public static String pr_dVectArr_dn = "pr_dVectArr_dn";
	public static String pr_dVectArr_sd = "pr_dVectArr_sd";
	public static String pr_dVectVec_dn = "pr_dVectVec_dn";
	public static String pr_dVectVec_sd = "pr_dVectVec_sd";
	public static String pr_dVector__dn = "pr_dVector__dn";
	public static String pr_dVector__sd = "pr_dVector__sd";
	public static String pr_inColNm__dn = "pr_inColNm__dn";
	public static String pr_inColNm__sd = "pr_inColNm__sd";
	public static String pr_inColNms_dn = "pr_inColNms_dn";
	public static String pr_inColNms_sd = "pr_inColNms_sd";
	public static String pr_invtData_dn = "pr_invtData_dn";
	public static String pr_invtData_sd = "pr_invtData_sd";
	public static String pr_maxCols__dn = "pr_maxCols__dn";
	public static String pr_maxCols__sd = "pr_maxCols__sd";
	public static String pr_maxRows__dn = "pr_maxRows__dn";
	public static String pr_maxRows__sd = "pr_maxRows__sd";
	public static String pr_ntfcType_dn = "pr_ntfcType_dn";
	public static String pr_ntfcType_sd = "pr_ntfcType_sd";
	public static String pr_rowNumbr_dn = "pr_rowNumbr_dn";
	public static String pr_rowNumbr_sd = "pr_rowNumbr_sd";
	public static String pr_sColNum__dn = "pr_sColNum__dn";
	public static String pr_sColNum__sd = "pr_sColNum__sd";
	public static String pr_sRowNum__dn = "pr_sRowNum__dn";
	public static String pr_sRowNum__sd = "pr_sRowNum__sd";
	public static String pr_vecCType_dn = "pr_vecCType_dn";
	public static String pr_vecCType_sd = "pr_vecCType_sd";

	/**
	 * The table must stay below the key fields, because Java rejects reading a static field by its
	 * simple name before its declaration. The keys are copied into the table once, at class
	 * initialization, so a key field reassigned later no longer matches the table.
	 */
	static final Object[][] contents = {
		{es_listChng_dn, "list changed"},
		{es_listChng_sd, "The selected list of values changed"},
		{es_tablChng_dn, "table changed"},
		{es_tablChng_sd, "The selected block of cells changed"},
		{md_deserilz_dn, "deserialize()"},
		{md_deserilz_sd, "Reads the object stored in the selected cell"},
		{md_gColClas_dn, "getColumnClass(int)"},
		{md_gColClas_sd, "Returns the class of the values of a column"},
		{md_gColCnt__dn, "getColumnCount()"},
		{md_gColCnt__sd, "Returns the number of columns"},
		{md_gColName_dn, "getColumnName(int)"},
		{md_gColName_sd, "Returns the name of a column"},
		{md_gElmntAt_dn, "getElementAt(int)"},
		{md_gElmntAt_sd, "Returns the value at an index of the list"},
		{md_gRowCnt__dn, "getRowCount()"},
		{md_gRowCnt__sd, "Returns the number of rows"},
		{md_gSelItem_dn, "getSelectedItem()"},
		{md_gSelItem_sd, "Returns the selected item"},
		{md_gSize____dn, "getSize()"},
		{md_gSize____sd, "Returns the number of values in the list"},
		{md_gValueAt_dn, "getValueAt(int, int)"},
		{md_gValueAt_sd, "Returns the value of a cell"},
		{md_isCelEdt_dn, "isCellEditable(int, int)"},
		{md_isCelEdt_sd, "Returns whether a cell can be changed"},
		{md_sSelItem_dn, "setSelectedItem(Object)"},
		{md_sSelItem_sd, "Sets the selected item"},
		{md_sValueAt_dn, "setValueAt(Object, int, int)"},
		{md_sValueAt_sd, "Sets the value of a cell"},
		{md_serializ_dn, "serialize(Serializable)"},
		{md_serializ_sd, "Stores an object in the selected cell"},
		{pr_dVectArr_dn, "vectorArray"},
		{pr_dVectArr_sd, "The selected cells as an array of vectors"},
		{pr_dVectVec_dn, "vectorOfVectors"},
		{pr_dVectVec_sd, "The selected cells as a vector of vectors"},
		{pr_dVector__dn, "vector"},
		{pr_dVector__sd, "The selected values as a vector"},
		{pr_inColNm__dn, "includeColumnName"},
		{pr_inColNm__sd, "Include the column name in the vector?"},
		{pr_inColNms_dn, "includeColumnNames"},
		{pr_inColNms_sd, "Include the column names in the vectors?"},
		{pr_invtData_dn, "invertData"},
		{pr_invtData_sd, "One vector per column instead of per row?"},
		{pr_maxCols__dn, "maximumColumns"},
		{pr_maxCols__sd, "Maximum number of columns selected"},
		{pr_maxRows__dn, "maximumRows"},
		{pr_maxRows__sd, "Maximum number of rows selected"},
		{pr_ntfcType_dn, "notificationType"},
		{pr_ntfcType_sd, "The type of the value whose changes are notified"},
		{pr_rowNumbr_dn, "rowNumber"},
		{pr_rowNumbr_sd, "The number of the selected row (0: the current row)"},
		{pr_sColNum__dn, "startColumnNumber"},
		{pr_sColNum__sd, "The number of the first selected column"},
		{pr_sRowNum__dn, "startRowNumber"},
		{pr_sRowNum__sd, "The number of the first selected row"},
		{pr_vecCType_dn, "vectorContentType"},
		{pr_vecCType_sd, "The type of the values in the vectors"},
	};

/**
 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so the
 * array is read once per loaded bundle; if a key were listed twice, its later text would win.
 */
public Object[][] getContents() {
	return contents;
}
/**
 * Example: getText(md_gColCnt__sd) returns "Returns the number of columns". A key that is absent
 * from contents throws MissingResourceException, and a null key throws NullPointerException.
 */
public static String getText(String key) {
	// getBundle uses the default locale and prefers a locale-suffixed subclass of this name when
	// one exists; otherwise it falls back to this base class. ResourceBundle caches loaded
	// bundles, so repeated calls do not rebuild the table.
	return ResourceBundle.getBundle(IBMSelectorBeanInfoMessages.class.getName()).getString(key);
}
}
