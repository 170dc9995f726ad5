package com.ibm.sqlassist;

import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SetValuesPanel;

/**
 * "Set Values" panel for the update statement.
 * @see com.ibm.sqlassist.common.SetValuesPanel
 */
public class SQLAssistUpdatePanel extends SetValuesPanel {

/**
 * SQLAssistUpdatePanel constructor.
 */
public SQLAssistUpdatePanel(SQLAssistPanel newResource) {
	super(newResource);
}
/**
 * Return the "Update Fields" panel title.
 * @return String
 */
public String getFieldsTitle() {
	// The required marker string is passed into the label text as its first argument.
	return getResource().getString(SQLAssistStrings.UpdateFields_Label,
		new Object[] { getResource().getString(SQLAssistStrings.Required_Char) });
}
/**
 * Return the property name for the selected database tables.
 * @return String
 */
public String getPropertySelectedDatabaseTablesName() {
	// Key under which the selected tables for this update panel are stored among the properties.
	return "600";
}
/**
 * Return the property name for the field values, where "{0}" is an index
 * number.
 * @return String
 */
public String getPropertyValueName() {
	// "{0}" is replaced by the field index, so values are stored as "600_0", "600_1" and so on.
	return "600_{0}";
}
/**
 * Return the UpdatePanel title.
 * @return String
 */
public String getTitle() {
	return getResource().getString(SQLAssistStrings.UpdatePanel_Title);
}
/**
 * Return the type description for this panel.
 * @return String
 */
public String getTypeDescription() {
	return getResource().getString(SQLAssistStrings.UpdateType_Text);
}
}
