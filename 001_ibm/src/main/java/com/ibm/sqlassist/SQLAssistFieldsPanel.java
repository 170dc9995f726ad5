/*
 * Adapts the shared add/remove panel for choosing which fields a query returns; the selected side
 * is a single multi-select AWT list, returned by both getSelectedList and getViewList. build sets
 * the title and unsorted mode before the superclass builds the controls, then reloads saved fields
 * from property 301 (count) and 302_n (each field). Adding copies the chosen columns of the
 * current table into the selected list as table.column before the superclass updates its own
 * state. putProperties writes the query's selected fields back under the same keys.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.AddRemovePanel;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;

public class SQLAssistFieldsPanel extends AddRemovePanel {
  private List viewList;

  /**
   * Copyright Information
   */
  private final static String copyright = "Licensed Materials -- Property of Northwind\n(c) Copyright Northwind Software Ltd., 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Northwind.";

public SQLAssistFieldsPanel(SQLAssistPanel resource) {
  super(resource);
}
public void build() {
  // viewList is created before super.build so that getSelectedList has a list to return while the
  // controls are built; sorting is off so items keep their insertion order.
  setIsSort(false);
  viewList = new List(5, true);
  setTitle(getResource().getString(SQLAssistStrings.FieldsPanel_Title));
  setSelectedTitle("");

  super.build();

  getProperties();
}
/**
 * @return java.awt.Panel
 */
public Panel buildSelectedListPanel() {
  //
  // Spacer above the selected list
  //
  Container panel3 = new Panel();
  panel3.setLayout(new BorderLayout(3, 3));
  panel3.add("North", new Label());

  //
  // Build Selected List Panel
  //
  Container panel4 = new PanelObject(getResource().getString(SQLAssistStrings.FieldsPlaceView_Label));
  panel4.add("Center", getSelectedList());

  Panel panel5 = new Panel();
  panel5.setLayout(new BorderLayout());
  panel5.add("North", panel3);
  panel5.add("Center", panel4);

  return panel5;
}
/**
 * Saved fields that are empty or no longer exist in the database are dropped while loading.
 */
public synchronized void getProperties() {
  int count = Integer.parseInt(getResource().getProperties().getProperty("301","0"));
  String value;
  for (int i = 0; i < count; i++) {
    value = getResource().getProperties().getProperty("302_{0}", "", new String[] {i + ""});
    if ((!value.equals("")) && (getResource().getQuery().getDatabase().validateColumnExists(value)))
      getSelectedList().addItem(value);
  }
  populateAddList();
}
/**
 * @return java.awt.List
 */
public List getSelectedList() {
  return viewList;
}
/**
 * @return java.awt.List
 */
public List getViewList() {
  return viewList;
}
public void populateAddList() {
  String[] addValue = getAvailableColumnsList().getSelectedItems();
  String value = "";
  String addText = "";

  // Get index of the SelectedList for future reference 
  int[] selectedViewIndexes = getSelectedList().getSelectedIndexes();
  // New items go after the last selected item, or at the end when nothing is selected; for
  // example, with items 0 to 4 and items 1 and 3 selected, insertion starts at index 4.
  int inx = getSelectedList().getItemCount();
  if (selectedViewIndexes.length > 0)
    inx = selectedViewIndexes[selectedViewIndexes.length - 1] + 1;   // place after the last selected item

  // The picks are walked backwards while every insert uses the same index, so they land in their
  // original order.
  for (int i = addValue.length-1; i > -1; i--) {
    boolean found = false;
    if (getSelectedDatabaseTablesChoice().getSelectedItem() != null) {
      value = getSelectedDatabaseTablesChoice().getSelectedItem() + "." + addValue[i];

      // Do not add field if it is already in the selected list.
      for (int j = 0; j < getSelectedList().getItemCount(); j++) {
        addText = getSelectedList().getItem(j);
        // Text up to the first space is dropped before comparing, so a prefixed item still matches
        // its table.column; with no space, indexOf gives -1 and the whole item is compared.
        addText = addText.substring(addText.indexOf(" ") + 1);
        if (addText.equals(value)) {
          found = true;
          break;
        }
      }
    } 

    if (!found) {
      getSelectedList().addItem(value, inx);
    }

  }
  super.populateAddList();
}
public void populateSelectedDatabaseTablesChoice() {
  super.populateSelectedDatabaseTablesChoice();

  verifyProperties();
}
/**
 * Nothing is written when the query has no selected fields, so any earlier 301 and 302 values stay
 * in place.
 */
public synchronized void putProperties() {
  String[] value = getResource().getQuery().getSelectedFields();
  if (value == null) return;
  getResource().getProperties().put("301", value.length + "");
  for (int i = 0; i < value.length; i++) {
    getResource().getProperties().put("302_{0}", value[i], new String[] {i + ""});
  }
}
public void setViewList(List newViewList) {
  viewList = newViewList;
}
}
