package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;

/**
 * Table.column list panel of columns. Uses a panel, rather than direct lists.
 */
public class JoinListPanelObject extends Panel {
    private TableObject table;
    private Label label = new Label("", Label.CENTER);
    private List list;
    private SQLAssistPanel resource;
    private static final String copyright =
        "Licensed Materials -- Property of Northwind Software\n" +
        "(c) Copyright Northwind Software, 1999.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restrictfd Rights -\n" +
        "Use, duplication or disclosure restrictfd by\n" +
        "GSA ADP Schedule Contract with Northwind Software.";
public JoinListPanelObject(SQLAssistPanel resource, TableObject table) {
    this(resource, table, true);
}
public JoinListPanelObject(SQLAssistPanel resource, TableObject table, boolean mustSetListener) {
    super();
    this.resource = resource;
    this.table = table;
    build(mustSetListener);
}
/**
 * Construct the panel
 */
public void build(boolean mustSetListener) {
    this.setLayout(new BorderLayout());
    // The header shows the qualified table name, but getName returns the unqualified one.
    label.setText(table.getName(true));
    label.setBackground(Color.yellow.brighter());
    this.add("North", label);
    int max = table.getColumns().size();
    // The list is sized to show every column at once, with single selection.
    setList(new List(max, false));
    this.add("Center", list);
    for (int l = 0; l < max; l++) {
        ColumnObject column = (ColumnObject) table.getColumns().elementAt(l);
        list.add(column.getName());
    }
    // Without the listener, choosing a column does not reach the join panel; the two-argument
    // constructor always adds it.
    if (mustSetListener) {
        list.addItemListener(resource.getGui().getSqlAssistJoinPanel());
    }
}
/**
 * Returns the label.
 * @return Label
 */
public Label getLabel() {
    return label;
}
/**
 * Returns the list.
 * @return List
 */
public List getList() {
    return list;
}
/**
 * Return the index of str in the list; else return -1.
 */
public int getListIndex(String str) {
    // Returns the first exact, case-sensitive match.
    for (int i = 0; i < list.getItemCount(); i++) {
        if (list.getItem(i).equals(str)) {
            return i;
        }
    }
    return -1;
}
/**
 * Returns the name.
 * @return String
 */
public String getName() {
    return table.getName();
}
/**
 * Returns the table name qualified with the selected column.
 * @return java.lang.String
 */
public String getQualifiedName() {
    // With no column selected, this ends in ".null".
    return table.getName() + "." + list.getSelectedItem();
}
/**
 * Returns the table.
 * @return TableObject
 */
public TableObject getTable() {
    return table;
}
/**
 * Sets the label.
 * @param label The label to set
 */
public void setLabel(Label label) {
    this.label = label;
}
/**
 * Sets the list.
 * @param list The list to set
 */
public void setList(List list) {
    this.list = list;
}
/**
 * Sets the table.
 * @param table The table to set
 */
public void setTable(TableObject table) {
    this.table = table;
}
}
