package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Provides support for SQLAssist Properties actions.
 */

public class SQLAssistPropertiesObject extends Properties {

	// Parent object.
	private SQLAssistPanel resource = null;

	// Properties tags.

			// Logon properties.
		public static final String LOGON = "0";
		/**
		 * Tags are numeric strings grouped by hundreds, one block per section. A "{n}" in a tag is
		 * filled with an index when the key is built.
		 */
		public static final String LOGON_LOGINVALUE = "1";
		public static final String LOGON_PASSWORDVALUE = "2";
		public static final String LOGON_SERVERVALUE = "3";
		public static final String LOGON_DRIVERVALUE = "4";
		public static final String LOGON_SCHEMAVALUE = "5";
		public static final String LOGON_TABLENAMEPATTERNVALUE = "6";
		public static final String LOGON_TABLE_TYPECOUNT = "7";
		public static final String LOGON_TABLE_TYPEVALUE = "8_{0}";
			// Tables properties.
		public static final String TABLES = "100";
		public static final String TABLES_TYPEVALUE = "101";
		public static final String TABLES_TABLECOUNT = "102";
		public static final String TABLES_TABLEVALUE = "103_{0}";
			// Condition properties.
		public static final String CONDITION = "200";
		public static final String CONDITION_COUNT = "201";
		public static final String CONDITION_FINDORVALUE = "202_{0}";
		public static final String CONDITION_TABLEVALUE = "203_{0}";
		public static final String CONDITION_COLUMNVALUE = "204_{0}";
		public static final String CONDITION_OPERATORVALUE = "205_{0}";
		public static final String CONDITION_VALUECOUNT = "206_{0}";
		public static final String CONDITION_VALUE = "207_{0}_{1}";
		public static final String CONDITION_ISVARIABLE = "208_{0}_{1}";
		public static final String CONDITION_DISTINCTTYPESUPPORT = "209_{0}";
			// Fields properties.
		public static final String FIELDS = "300";
		public static final String FIELDS_COUNT = "301";
		public static final String FIELDS_VALUE = "302_{0}";
			// Sort properties.
		public static final String SORT = "400";
		public static final String SORT_COUNT = "401";
		public static final String SORT_ORDERVALUE = "402_{0}";
		public static final String SORT_COLUMNVALUE = "403_{0}";
			// Insert properties.
		public static final String INSERT = "500";
		public static final String INSERT_TABLEVALUE = "501";
		public static final String INSERT_VALUE = "502_{0}";
		public static final String VALUE_ISVARIABLE = "503_{0}";
			// Update properties.
		public static final String UPDATE = "600";
		/**
		 * These UPDATE tags have the same value as UPDATE, so they map to the same stored key.
		 */
		public static final String UPDATE_TABLEVALUE = "600";
		public static final String UPDATE_VALUE = "600_{0}";
			// Join properties.
		public static final String JOIN = "700";
		public static final String JOIN_COUNT = "701";
		public static final String JOIN_FROMVALUE = "702_{0}";
		public static final String JOIN_TOVALUE = "703_{0}";
		public static final String JOIN_TYPEVALUE = "704_{0}";
			// SQL properties.
		public static final String SQL = "800";
		public static final String SQL_SCHEMAQUALIFIEDNAMES = "801";
			// Data type mapping properties.
		public static final String DATATYPEMAPPING = "900";
		public static final String DATATYPEMAPPING_COUNT = "901";
		public static final String DATATYPEMAPPING_COLUMNVALUE = "902_{0}";
		public static final String DATATYPEMAPPING_NEWDATATYPEVALUE = "903_{0}";


	// Copyright.
	private static final String copyright =
			  "Licensed Materials -- Property of Example Vendor\n"
			+ "(c) Copyright Example Vendor, 1999.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights -\n"
			+ "Use, duplication or disclosure restricted by\n"
			+ "GSA ADP Schedule Contract with Example Vendor.";


/**
 * Create a new object to properties for the SQLAssistPane.
 * 
 * @param   resource           parent object
 */

public SQLAssistPropertiesObject(SQLAssistPanel resource) {

	// Save the parent object.
	this.resource = resource;

}


/*
 * Clear SQLAssistPane properties.
 */

public synchronized void clear(String owner) {

	// Can not clear a null owner.
	if (owner == null) {
		// Only keys that start with owner followed by ":" are removed. An owner of "" therefore
		// matches keys that start with ":".
		return;
	}

	// Set the owner prefix for the current resource.
	String prefix = new StringBuffer(owner).append(":").toString();

	// Clear the properties by the owner prefix.
	Enumeration keys = keys();
	// This loop removes entries while the keys enumeration is still walking them. It runs under
	// the object lock, so other synchronized calls on this object cannot interleave.
	while (keys.hasMoreElements()) { 
		String key = (String)keys.nextElement();
		if ((key != null)  && (key.startsWith(prefix))) {
			remove(key);
		}
	}

}


/*
 * Get the value for the key.
 */

public String getProperty(String key) {

	// A null key has an empty value.
	if (key == null) {
		// A null key yields "" rather than null. For a non-null key, a missing entry still returns
		// null.
		return "";
	}

	// Return the value.
	return super.getProperty(key);

}


/*
 * Get the value for the key.
 */

public String getProperty(String key, String defaultValue) {

	// Return the given default value for a null key.
	if (key == null) {
		// Hashtable rejects null keys, so this check keeps a null key from throwing.
		return defaultValue;
	}

	// Return the value.
	return super.getProperty(key, defaultValue);

}


/*
 * Get the value for the key.
 */

public String getProperty(String key, String defaultValue, String[] values) {

	// Replace the require values in the key.
	if (values != null) {
		// Each entry i of values fills the placeholder "{i}" in the key pattern. For example,
		// CONDITION_VALUE "207_{0}_{1}" with values {"2", "0"} gives the key "207_2_0".
		// Placeholders without a matching entry stay in the key as written.
		for (int i=0; i<values.length; i++) {
			key = SQLAssistUtils.replaceText(key, new StringBuffer("{").append(i).append("}").toString(), values[i]);
		}
	}

	// Return the value for the key.
	return getProperty(key, defaultValue);

}


/*
 * Get state of SQLAssistPane.
 */

public synchronized void getState() {

	// Clear the properties.
	clear();


	// Logon properties.

		if ((resource.getQuery() != null) && (resource.getOptions().getSupportSavingLogonProperties())) {
			// Every section is rebuilt from scratch after the clear above. A section is written
			// only when its source exists and its saving option is on; otherwise it is simply
			// absent afterwards. Logon and non-logon query properties have separate options.
			resource.getQuery().putProperties();
		}
		if ((resource.getQuery() != null) && (resource.getOptions().getSupportSavingNonLogonProperties())) {
			resource.getQuery().putNonLogonProperties();
		}

	// Tables properties.

		if ((resource.getGui().getSqlAssistTablesPanel() != null) && (resource.getOptions().getSupportSavingTablesProperties())) {
			resource.getGui().getSqlAssistTablesPanel().putProperties();
		}

	// Condition properties.

		if ((resource.getGui().getSqlAssistConditionPanelVector() != null) && (resource.getOptions().getSupportSavingConditionProperties())) {
			// Condition properties are written through the GUI object, not through each condition
			// panel.
			resource.getGui().putConditionPanelProperties();
		}

	// Fields properties.

		if ((resource.getGui().getSqlAssistFieldsPanel() != null) && (resource.getOptions().getSupportSavingFieldsProperties())) {
			resource.getGui().getSqlAssistFieldsPanel().putProperties();
		}

	// Sort properties.

		if ((resource.getGui().getSqlAssistSortPanel() != null) && (resource.getOptions().getSupportSavingSortProperties())) {
			resource.getGui().getSqlAssistSortPanel().putProperties();
		}

	// Join properties.

		if ((resource.getGui().getSqlAssistJoinPanel() != null) && (resource.getOptions().getSupportSavingJoinProperties())) {
			resource.getGui().getSqlAssistJoinPanel().putProperties();
		}

	// SQL properties.

		if ((resource.getGui().getSqlAssistSQLPanel() != null) && (resource.getOptions().getSupportSavingSQLProperties())) {
			resource.getGui().getSqlAssistSQLPanel().putProperties();
		}

	// Insert properties.

		if ((resource.getGui().getSqlAssistInsertPanel() != null) && (resource.getOptions().getSupportSavingInsertProperties())) {
			resource.getGui().getSqlAssistInsertPanel().putProperties();
		}

	// Update properties.

		if ((resource.getGui().getSqlAssistUpdatePanel() != null) && (resource.getOptions().getSupportSavingUpdateProperties())) {
			resource.getGui().getSqlAssistUpdatePanel().putProperties();
		}

	// Data type mapping properties.

		if ((resource.getGui().getSqlAssistDataTypeMappingPanel() != null) && (resource.getOptions().getSupportSavingDataTypeMappingProperties())) {
			resource.getGui().getSqlAssistDataTypeMappingPanel().putProperties();
		}


	// Vector of other NotebookTab objects.

		if (resource.getGui().getOtherNotebookTabsVector() != null) {
			// Extra notebook tabs have no saving option. Each tab writes its properties only when
			// getExists reports true.
			for (int i=0; i<resource.getGui().getOtherNotebookTabsVector().size(); i++) {
				SQLAssistNotebookTabPanelObject notebookTabPanel = (SQLAssistNotebookTabPanelObject)resource.getGui().getOtherNotebookTabsVector().elementAt(i);
				if (notebookTabPanel.getExists()) {
					notebookTabPanel.putProperties();
				}
			}
		}

}


/*
 * Get the SQLAssistPane properties list as an array string[x][2].
 */

public synchronized String[][] getStateArray() {

	// Get the current property state.
	getState();

	// Create and initialize the results array.
	int i = 0;
	// The array is sized after getState, so it holds exactly one row per key. Each row is {key,
	// value}, in hash order rather than any sorted order.
	String[][] list = new String[this.size()][2];

	// Populate the results array.
	Enumeration keys = keys();
	while (keys.hasMoreElements()) {
		list[i][0] = (String)keys.nextElement();
		list[i][1] = getProperty(list[i][0]);
		i++;
	}

	// Return the results array, or null when there are no properties.
	list = (i) != 0 ? list : (String[][])null;
	return list;

}


/*
 * Load SQLAssistPane properties.
 */

public void load(String fileName) {

	// Any failure, such as a missing file or bad content, is ignored. Properties already held stay
	// in place, because loading adds to or replaces entries without clearing first.
	try {

		// Open the file.
		File file = new File(fileName);
		// The stream is closed even if load throws.
		FileInputStream is = new FileInputStream(file);

		// Load the file.
		try {
			load(is);
		} finally {
			// Close the file.
			is.close();
		}

	} catch (Exception e) {}


}


/*
 * Put a property.
 */

public synchronized Object put(Object key, Object value) {

	// A null value removes the key.
	if (value == null) {
		// Hashtable rejects null values, so a null value removes the key instead of throwing. The
		// return value is the old value, as with remove.
		return remove(key);
	}

	// Set the value.
	return super.put(key, value);

}


/*
 * Put a property.
 */

public synchronized Object put(String key, String value, String[] values) {

	// Replace the require values in the key.
	if (values != null) {
		// Keys are built the same way as in the three-argument getProperty, so a value stored here
		// is read back with the same pattern and values.
		for (int i=0; i<values.length; i++) {
			key = SQLAssistUtils.replaceText(key, new StringBuffer("{").append(i).append("}").toString(), values[i]);
		}
	}

	// Put the value for the key.
	return put(key, value);

}


/*
 * Set state of SQLAssistPane.
 */

public synchronized void putStateArray(String[][] propertiesList) {

	// Clear the properties.
	clear();

	// The properties array may be null.
	if (propertiesList == null) {
		return;
	}

	// Set the state.
	for (int i=0; i<propertiesList.length; i++) {
		try {
			// A row with a null key, or one shorter than two elements, throws here. Only that row
			// is skipped; the rest of the array is still applied.
			put(propertiesList[i][0], propertiesList[i][1]);
		} catch (Exception e) {}
	}

}


/*
 * Save the SQL state.
 */

public void save(String fileName) {

	// Write failures are ignored, and no exception reaches the caller.
	try {

		// Open the file.
		File file = new File(fileName);
		// FileOutputStream truncates an existing file, so the old contents are gone before writing
		// starts.
		FileOutputStream os = new FileOutputStream(file);

		// Save the file.
		try {
			save(os, resource.getOptions().getTitleText()+"");
		} finally {
			// Close the file.
			os.close();
		}

	} catch (Exception e) {}

}


}
