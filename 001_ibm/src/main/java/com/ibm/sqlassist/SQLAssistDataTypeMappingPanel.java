/*
 * Builds a wizard page that lists each field (table.column) with its current SQL type and a choice
 * of new type, and saves the choices to numbered properties. The constructor builds the controls
 * and reads saved mappings into two paired vectors, colNames and newColTypes, which preselect each
 * row's choice. Before every rebuild, populateMultiColumnListbox copies the rows' current picks
 * back into those vectors, so picks survive a rebuild. The Use defaults button clears the vectors
 * first, which resets every row to its column's own type. toArray refreshes the rows and converts
 * them, and putProperties writes that result out.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnObject;
import com.ibm.sqlassist.common.MCLB;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.TableObject;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Types;
import java.util.Vector;

public class SQLAssistDataTypeMappingPanel extends Panel implements ActionListener {
  private MCLB multiColumnListbox;
  private Button useDefaultsButton;
  private SQLAssistPanel resource;
  /**
   * Field names (table.column) that have a remembered new type; entry i here pairs with entry i in
   * newColTypes, so the two vectors must always grow and be cleared together.
   */
  private Vector colNames = new Vector();
  private Vector newColTypes = new Vector();
  /**
   * Set true only while getProperties is loading saved mappings.
   */
  private boolean firstTime = true;

  /**
   * Copyright Information
   */
  private final static String copyright = "Licensed Materials -- Property of Northwind\n(c) Copyright Northwind Software Ltd., 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Northwind.";

public SQLAssistDataTypeMappingPanel(SQLAssistPanel resource) {
  super();

  this.resource = resource;
  build();
  getProperties();
}
/**
 * The rows must be removed before the rebuild, because populateMultiColumnListbox first copies any
 * existing rows back into the vectors and would bring the old picks back.
 */
public void actionPerformed(ActionEvent e) {
  if (e.getSource().equals(useDefaultsButton)) {
    multiColumnListbox.removeAllRows();
    colNames = new Vector();
    newColTypes = new Vector();
    populateMultiColumnListbox();
  }
}
/**
 * Lays out a title, a three-column listbox (field, current type, new type) and a Use defaults
 * button pushed to the right by an empty label; the button starts disabled until rows are loaded.
 */
private void build() {
  setLayout(new BorderLayout());

  //
  // Build Controls
  //
  PanelObject panel1 = new PanelObject(resource.getString(SQLAssistStrings.DataTypeMappingPanel_Title));

  Container panel2 = new PanelObject(resource.getString(SQLAssistStrings.DataTypeMappingPanel_Label));
  setMultiColumnListbox(new MCLB(resource, true));
  panel2.add("Center", multiColumnListbox);
  multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.Field_Text));
  multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.CurrentDataType_Text));
  multiColumnListbox.addColumn(resource.getString(SQLAssistStrings.NewDataType_Text));
  ListboxColumn info = multiColumnListbox.getColumnInfo(0);
  info.setWidth(200);
  info.setSorter(new SelectionSorter());
  info = multiColumnListbox.getColumnInfo(1);
  info.setWidth(150);
  info.setSorter(new SelectionSorter());
  info = multiColumnListbox.getColumnInfo(2);
  info.setWidth(200);
  info.setSorter(new SelectionSorter());

  Container panel3 = new Panel();
  panel3.setLayout(new BorderLayout(5,5));
  panel3.add("North", panel1);
  panel3.add("Center", panel2);

  Container panel4 = new Panel();
  panel4.setLayout(new BorderLayout());
  panel4.add("Center", new Label());
  useDefaultsButton = new Button(resource.getString(SQLAssistStrings.UseDefaults_Button));
  panel4.add("East", useDefaultsButton);
  useDefaultsButton.addActionListener(this);
  panel3.add("South", panel4);

  enableButtons(false);

  //
  // Build Main Panel
  //
  setLayout(new BorderLayout(10,10));
  add("Center", panel3);
  add("North", new Label());
  add("South", resource.getGui().buildStatusbarPanel());
  add("East", new Label());
  add("West", new Label());
}
/**
 * @return java.awt.Choice
 */
private Choice buildData_TypeChoice(int data_Type) {
  // Fills a choice with the type names that the database's type info maps to this JDBC type code
  // when mapping rules are on; when rules are off, or the code has no mapping, the list for
  // Types.OTHER is used instead.
  Choice cValue = new Choice();

  String[] aValue = null;
  if (resource.getOptions().getApplyDataTypeMappingRules())
    aValue = resource.getQuery().getDatabase().getTypeInfo().getMappedTypes(data_Type);
  if (aValue == null) aValue = resource.getQuery().getDatabase().getTypeInfo().getMappedTypes(Types.OTHER);
  for (int i = 0; i < aValue.length; i++) {
    cValue.add(aValue[i]);
  }

  return cValue;
}
/**
 * @param state boolean
 */
private void enableButtons(boolean state) {
  useDefaultsButton.setEnabled(state);
}
public MCLB getMultiColumnListbox() {
  return multiColumnListbox;
}
/**
 * With no database connection the count is taken as 0 and nothing is read; otherwise property 901
 * gives the count, and for each index n, 902_n gives the field name and 903_n the stored type,
 * which is turned into a type name; entries are appended to whatever the vectors already hold.
 */
public synchronized void getProperties() {
  firstTime = true;
  int colCount = resource.getQuery().getDatabase() == null ? 0 : Integer.parseInt(resource.getProperties().getProperty("901","0"));
  for (int i = 0; i < colCount; i++) {
    String data_Type = resource.getProperties().getProperty("903_{0}", "", new String[] {i + ""});
    colNames.addElement(resource.getProperties().getProperty("902_{0}", "", new String[] {i + ""}));
    newColTypes.addElement(resource.getQuery().getDatabase().getTypeInfo().getType_Name(data_Type));
  }
  populateMultiColumnListbox();
  firstTime = false;
}
/**
 * @return java.lang.String
 */
private String getTypeInfo_Name(ColumnObject value) {
  return resource.getQuery().getDatabase().getTypeInfo().getType_Name(value.getData_Type());
}
public Button getUseDefaultsButton() {
  return useDefaultsButton;
}
/**
 * Rebuilds every row: remembers the current picks, clears the list, then lists the selected
 * fields, or all available fields if none are selected.
 */
public void populateMultiColumnListbox() {
  // Test to see if connected to the database.  If NO, disable buttons and return
  if (resource.getQuery().getDatabase() == null) {
    enableButtons(false);
    return;
  }

  updateMultiColumnListboxVectors();

  multiColumnListbox.removeAllRows();

  resource.getGui().setStatus();

  String[] value = resource.getQuery().getSelectedFields();
  if (value == null) value = resource.getQuery().getAvailableFields();
  if (value == null) {
    enableButtons(false);
    return;
  }

  // Redrawing is suspended while rows are added and turned back on after the loop.
  multiColumnListbox.setUpdate(false);

  Object[][] rowValue = new Object[value.length][3];
  Object[] keyValue = new Object[value.length];

  ColumnObject column;
  TableObject table;
  String tableName;
  String columnName;
  // t counts rows actually added; fields whose table or column cannot be found are skipped, so t
  // can stay below value.length and the trailing array slots stay null.
  int t = 0;
  for (int i = 0; i < value.length; i++) {
    tableName = "";
    columnName = "";

    //
    // Process fields
    //
    tableName = value[i].substring(0,value[i].lastIndexOf("."));
    columnName = value[i].substring(value[i].lastIndexOf(".")+1);

    table = resource.getQuery().getDatabase().getTable(tableName);

    if (table != null) {
      column = table.getColumn(columnName);
      if (column != null) {
        Choice type = buildData_TypeChoice(column.getData_Type());
        // A remembered pick for this field takes priority; otherwise the choice is preset to the
        // column's own type name.
        int index = colNames.indexOf(value[i]);
        if (index > -1)
          type.select((String)newColTypes.elementAt(index));
        else
          type.select(resource.getQuery().getDatabase().getTypeInfo().getType_Name(column.getData_Type()));
        rowValue[t][0] = value[i];
        rowValue[t][1] = getTypeInfo_Name(column);
        rowValue[t][2] = type;
        // The ColumnObject is kept as the row key, and toArray later reads the original type code
        // from it.
        keyValue[t] = column;
        multiColumnListbox.addRow(rowValue[t], keyValue[t]);
        t++;
      }
    }
  }

  multiColumnListbox.setUpdate(true);

  enableButtons(true);
}
/**
 * Writes 901 as the row count and, for each row n, 902_n as the field name and 903_n as the chosen
 * type code; nothing is written when the listbox has no rows.
 */
public synchronized void putProperties() {
  String[][] mapping = toArray();
  if (mapping == null) return;
  resource.getProperties().put("901", mapping.length + "");
  for (int i = 0; i < mapping.length; i++) {
    if (multiColumnListbox.getRow(i) != null) {
      resource.getProperties().put("902_{0}", mapping[i][0], new String[] {i + ""});
      resource.getProperties().put("903_{0}", mapping[i][2], new String[] {i + ""});
    }
  }
}
public void setMultiColumnListbox(MCLB newMultiColumnListbox) {
  multiColumnListbox = newMultiColumnListbox;
}
public void setUseDefaultsButton(Button value) {
  useDefaultsButton = value;
}
/**
 * @return java.lang.String[][]
 */
public synchronized String[][] toArray() {
  // Refreshes the rows first, so the array follows the current field selection while keeping the
  // user's picks.
  populateMultiColumnListbox();
  int rowCount = multiColumnListbox.getRowCount();
  if (rowCount == 0) return null;
  // Each row becomes {field, original type code, chosen type code}, both codes as decimal strings,
  // the chosen one looked up from the selected type name.
  String[][] list = new String[rowCount][3];
  Object[] rowValue;
  ColumnObject key;
  for (int i = 0; i < rowCount; i++) {
    rowValue = multiColumnListbox.getRow(i);
    if (rowValue != null) {
      key = (ColumnObject)multiColumnListbox.getRowKey(i);
      list[i][0] = (String)rowValue[0];
      list[i][1] = key.getData_Type() + "";
      list[i][2] = resource.getQuery().getDatabase().getTypeInfo().
                            getData_Type(((Choice)rowValue[2]).getSelectedItem()) + "";
    }
  }
  return list;
}
/**
 * Copies each row's field name and selected type name into the paired vectors, replacing the entry
 * for a field already present or appending a new pair.
 */
private void updateMultiColumnListboxVectors() {
  Object rowValue[] = null;
  String columnName = null;
  String newDataType = null;
  int index;

  // iterate through all rows of the listbox
  for (int i = 0; i < multiColumnListbox.getRowCount(); i++) {
    rowValue = multiColumnListbox.getRow(i);
    if (rowValue != null) {
      columnName = (String)rowValue[0];
      newDataType = ((Choice)rowValue[2]).getSelectedItem();

      // columnName is table.column.  Is it already in the vector?
      index = colNames.indexOf(columnName);
      if (index > -1) {
        // already in the vector, so update it
        newColTypes.setElementAt(newDataType, index);
      } else {
        // not in the vector, so add it
        colNames.addElement(columnName);
        newColTypes.addElement(newDataType);
      }
    }  // end (rowValue != null)
  }
}
}
