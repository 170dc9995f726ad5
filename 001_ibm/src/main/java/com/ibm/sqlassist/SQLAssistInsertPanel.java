/*
 * Configures the shared set-values panel for INSERT queries by supplying its localized titles, its
 * type description and the property keys it saves under: 501 for the selected tables and 502_n for
 * each value. The fields title fills in the character that marks required fields.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SetValuesPanel;

public class SQLAssistInsertPanel extends SetValuesPanel {
  /**
   * Copyright Information
   */
  private final static String copyright = "Licensed Materials -- Property of Northwind\n(c) Copyright Northwind Software Ltd., 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Northwind.";

public SQLAssistInsertPanel(SQLAssistPanel resource) {
  super(resource);
}
public String getFieldsTitle() {
  return getResource().getString(SQLAssistStrings.InsertFields_Label, new Object[] {getResource().getString(SQLAssistStrings.Required_Char)});
}
public String getPropertySelectedDatabaseTablesName() {
  return "501";
}
public String getPropertyValueName() {
  return "502_{0}";
}
public String getTitle() {
  return getResource().getString(SQLAssistStrings.InsertPanel_Title);
}
public String getTypeDescription() {
  return getResource().getString(SQLAssistStrings.InsertType_Text);
}
}
