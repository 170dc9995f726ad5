/*
 * An AWT panel for picking and ordering column names: a Choice names a table, an available list
 * shows that table's columns, and a selected list holds the picked ones. The constructor lays out
 * the widgets and registers the panel as listener on all of them. Clicks go through
 * actionPerformed, table changes through itemStateChanged, and both end by recomputing which
 * buttons are enabled. Refilling the available list also prunes the selected list, so both stay
 * consistent with the query's chosen tables. The isSort flag switches column naming and filtering
 * for sort use.
 */
package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.util.Vector;

public class AddRemovePanel extends Panel implements java.awt.event.ActionListener, java.awt.event.ItemListener {
	private SQLAssistPanel resource;
	private String title = "";
	private String selectedTitle = "";
	private Choice selectedDatabaseTablesChoice = new Choice();
	/**
	 * Shows 5 rows and allows multiple selection, which the bulk add, select-all and move handling
	 * rely on.
	 */
	private List availableColumnsList = new List(5, true);

	/**
	 * Read by build() during construction, so setIsSort changes column naming and filtering
	 * afterwards but never adds or removes the table chooser.
	 */
	private boolean isSort = false;

	private Button addButton = new Button();
	private Button removeButton = new Button();
	private Button selectAllButton = new Button();
	private Button unselectAllButton = new Button();
	private Button upButton = new Button();
	private Button downButton = new Button();
	/**
	 * Starts as "-" so that the first real table choice always differs from it and fills the
	 * available list.
	 */
	private String lastSelectedDatabaseTablesString = "-";

	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor, 1999.\nAll Rights Reserved.\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Sample Vendor.";
/**
 * build() runs here and already calls getSelectedList(), so that method must return a usable list
 * during construction.
 */
public AddRemovePanel(SQLAssistPanel resource) {
	super();
	this.resource = resource;
	build();
}
public void actionPerformed(java.awt.event.ActionEvent event) {
	// Select-all and unselect-all change only highlighting, not list contents, so they clear this
	// flag and skip the SQL rebuild; every other button changes the lists and triggers
	// eventBuildSQL.
	boolean eventExternal = true;
	resource.getGui().setStatus();
	if (event.getSource().equals(addButton)) {
		populateAddList();
	} else if (event.getSource().equals(removeButton)) {
		populateRemoveList();
	} else if (event.getSource().equals(selectAllButton)) {
		processSelect(true);
		eventExternal = false;
	} else if (event.getSource().equals(unselectAllButton)) {
		processSelect(false);
		eventExternal = false;
	} else if (event.getSource().equals(upButton)) {
		processMoveUp();
	} else if (event.getSource().equals(downButton)) {
		processMoveDown();
	}
	enableButtons();
	if (eventExternal == true) {
		resource.getQuery().eventBuildSQL();
	}
}
/**
 * Appends the table's columns to the available list, skipping any already in the selected list,
 * and in sort mode possibly keeping only columns chosen in the fields panel.
 */
private void addColumnsToAvailableList(TableObject tableObject) {
	String selectedListString = "";
	// Joins selected items with trailing spaces, e.g. "T1.A T1.B ", so a column is found by
	// searching for "T1.A ".
	for (int scan=0; scan<getSelectedList().getItemCount(); scan++) {
		selectedListString = selectedListString+getSelectedList().getItem(scan)+" ";
	}
	Vector columnsVector = tableObject.getColumns();
	String tempColumnName = "";
	String tempTableColumnName = "";
	for (int scan=0; scan<columnsVector.size(); scan++) {
		ColumnObject currentColumn = (ColumnObject)columnsVector.elementAt(scan);
		tempTableColumnName = tableObject.getName()+"."+currentColumn.getName();
		// Sort mode without per-table selection lists columns from all tables, so names are
		// qualified as table.column to tell them apart.
		if (isSort && !resource.getOptions().getSupportSortTableSelect()) {
			tempColumnName = tempTableColumnName;
		} else {
			tempColumnName = currentColumn.getName();
		}
		// The membership test always uses the qualified name, whichever form is displayed.
		if (selectedListString.indexOf(tempTableColumnName+" ") < 0) {
			// When the database lacks ORDER BY on unselected columns, only columns already in the
			// fields panel's list are offered, or all of them if the query has no selected fields.
			if (isSort && !resource.getQuery().getDatabase().getSupportsOrderByUnrelated()) {
				if (SQLAssistUtils.contains(resource.getGui().getSqlAssistFieldsPanel().getSelectedList(), tempTableColumnName) || resource.getQuery().getSelectedFields() == null) {
					availableColumnsList.addItem(tempColumnName);
				}
			} else {
				availableColumnsList.addItem(tempColumnName);
			}
		}
	}
}
public void build() {
	addButton.setLabel(resource.getString(SQLAssistStrings.Add_Button));
	removeButton.setLabel(resource.getString(SQLAssistStrings.Remove_Button));
	selectAllButton.setLabel(resource.getString(SQLAssistStrings.SelectAll_Button));
	unselectAllButton.setLabel(resource.getString(SQLAssistStrings.UnselectAll_Button));
	upButton.setLabel(resource.getString(SQLAssistStrings.Up_Button));
	downButton.setLabel(resource.getString(SQLAssistStrings.Down_Button));
	Container northPanel = new Panel();
	northPanel.setLayout(new BorderLayout(2,2));
	Container selectedDatabaseTablesPanel = new Panel();
	GridBagLayout internalGridbag = new GridBagLayout();
	GridBagConstraints internalGridbagConstraints = new GridBagConstraints();
	selectedDatabaseTablesPanel.setLayout(internalGridbag);
	internalGridbagConstraints.fill = GridBagConstraints.BOTH;
	internalGridbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	internalGridbagConstraints.ipady = 5;
	internalGridbagConstraints.weightx = 1f;
	Label temp = new Label(resource.getString(SQLAssistStrings.SelectedDatabaseTables_Label));
	internalGridbag.setConstraints(temp, internalGridbagConstraints);
	selectedDatabaseTablesPanel.add(temp);
	internalGridbag.setConstraints(selectedDatabaseTablesChoice, internalGridbagConstraints);
	selectedDatabaseTablesPanel.add(selectedDatabaseTablesChoice);
	PanelObject centerWestPanel = new PanelObject(resource.getString(SQLAssistStrings.Fields_Label));
	centerWestPanel.add("Center",availableColumnsList);
	// The table chooser is shown unless this is a sort panel on a database where sort-table
	// selection is unsupported.
	if (!isSort || resource.getOptions().getSupportSortTableSelect()) {
		northPanel.add("North",selectedDatabaseTablesPanel);
	}
	northPanel.add("Center",centerWestPanel);
	Container centerCenterPanel = new Panel();
	// Five rows: an empty label as top spacer, then the four list buttons.
	centerCenterPanel.setLayout(new GridLayout(5, 1, 10, 10));
	centerCenterPanel.add(new Label());
	centerCenterPanel.add(addButton);
	centerCenterPanel.add(removeButton);
	centerCenterPanel.add(selectAllButton);
	centerCenterPanel.add(unselectAllButton);
	enableButtons();
	Container centerPanel = new Panel();
	centerPanel.setLayout(new BorderLayout(5, 20));
	centerPanel.add("Center",centerCenterPanel);
	centerPanel.add("North"	,new Label());
	centerPanel.add("East"	,new Label());
	centerPanel.add("West"	,new Label());
	PanelObject centerEastPanel = new PanelObject(selectedTitle,0);
	// The selected-list panel comes from buildSelectedListPanel(), so what it returns is what
	// appears on the right.
	centerEastPanel.add("Center",buildSelectedListPanel());
	Container movePanel = new Panel();
	movePanel.setLayout(new GridLayout(1,2,10,10));
	movePanel.add(upButton);
	movePanel.add(downButton);
	Container centerEast = new Panel();
	centerEast.setLayout(new BorderLayout(0,0));
	centerEast.add("North",SQLAssistUtils.spacer(5));
	centerEast.add("South",movePanel);
	centerEastPanel.add("South",centerEast);
	Container centerPanelPanel = new Panel();
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints gridbagConstraints = new GridBagConstraints();
	centerPanelPanel.setLayout(gridbag);
	gridbagConstraints.fill = GridBagConstraints.BOTH;
	gridbagConstraints.weightx = 1f;
	gridbagConstraints.weighty = 1f;
	gridbagConstraints.insets = new Insets(2,2,5,2);
	centerPanelPanel.add(northPanel);
	gridbag.setConstraints(northPanel, gridbagConstraints);
	gridbagConstraints.fill = GridBagConstraints.NONE;
	// The middle button column keeps its natural size, while the available and selected sides get
	// all the extra width and height.
	gridbagConstraints.gridwidth = GridBagConstraints.RELATIVE;
	gridbagConstraints.weightx = 0;
	gridbagConstraints.weighty = 0;
	centerPanelPanel.add(centerPanel);
	gridbag.setConstraints(centerPanel, gridbagConstraints);
	gridbagConstraints.fill = GridBagConstraints.BOTH;
	gridbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridbagConstraints.weightx = 1f;
	gridbagConstraints.weighty = 1f;
	centerPanelPanel.add(centerEastPanel);
	gridbag.setConstraints(centerEastPanel, gridbagConstraints);
	populateSelectedDatabaseTablesChoice();
	PanelObject baseCenterPanel = new PanelObject(title, 5);
	baseCenterPanel.add("Center",centerPanelPanel);
	setLayout(new BorderLayout(10,10));
	add("Center",baseCenterPanel);
	add("North",new Label());
	add("South",resource.getGui().buildStatusbarPanel());
	add("East",new Label());
	add("West",new Label());
	// Listeners are added only after the lists are filled.
	selectedDatabaseTablesChoice.addItemListener(this);
	availableColumnsList.addItemListener(this);
	getSelectedList().addItemListener(this);
	addButton.addActionListener(this);
	removeButton.addActionListener(this);
	selectAllButton.addActionListener(this);
	unselectAllButton.addActionListener(this);
	upButton.addActionListener(this);
	downButton.addActionListener(this);
}
public Panel buildSelectedListPanel() {
	return null;
}
/**
 * Add needs a highlighted available item; Remove, Up and Down need a highlighted selected item;
 * Select all and Unselect all need any item in either list.
 */
private void enableButtons() {
	if (availableColumnsList.getSelectedIndexes().length>0) {
		addButton.setEnabled(true);
	} else {
		addButton.setEnabled(false);
	}
	if (getSelectedList().getSelectedIndexes().length>0) {
		removeButton.setEnabled(true);
		upButton.setEnabled(true);
		downButton.setEnabled(true);
	} else {
		removeButton.setEnabled(false);
		upButton.setEnabled(false);
		downButton.setEnabled(false);
	}
	if (getAvailableColumnsList().getItemCount()>0 || getSelectedList().getItemCount()>0) {
		selectAllButton.setEnabled(true);
		unselectAllButton.setEnabled(true);
	} else {
		selectAllButton.setEnabled(false);
		unselectAllButton.setEnabled(false);
	}
}
public Button getAddButton() {
	return addButton;
}
public List getAvailableColumnsList() {
	return availableColumnsList;
}
public Button getDownButton() {
	return downButton;
}
public boolean getIsSort() {
	return isSort;
}
public Button getRemoveButton() {
	return removeButton;
}
public SQLAssistPanel getResource() {
	return resource;
}
public Button getSelectAllButton() {
	return selectAllButton;
}
public Choice getSelectedDatabaseTablesChoice() {
	return selectedDatabaseTablesChoice;
}
public List getSelectedList() {
	return null;
}
public String getSelectedTitle() {
	return selectedTitle;
}
public String getTitle() {
	return title;
}
public Button getUnselectAllButton() {
	return unselectAllButton;
}
public Button getUpButton() {
	return upButton;
}
public void itemStateChanged(java.awt.event.ItemEvent event) {
	resource.getGui().setStatus();
	if (event.getSource().equals(selectedDatabaseTablesChoice)) {
		// Refills only when the chosen table actually changes, so re-picking the same table keeps
		// the current available list and its highlighting.
		if (!lastSelectedDatabaseTablesString.equals(selectedDatabaseTablesChoice.getSelectedItem())) {
			lastSelectedDatabaseTablesString = selectedDatabaseTablesChoice.getSelectedItem();
			populateAvailableColumnsList();
		}
	}
	enableButtons();
}
public void populateAddList() {
	populateAvailableColumnsList();
}
private void populateAvailableColumnsList() {
	// Returns without clearing when no table is chosen, there is no database, or the table name is
	// not found, leaving the old list shown.
	if (selectedDatabaseTablesChoice.getSelectedItem() == null) {
		return;
	}
	DatabaseObject databaseObject = resource.getQuery().getDatabase();
	if (databaseObject == null) {
		return;
	}
	TableObject tableObject = databaseObject.getTable(selectedDatabaseTablesChoice.getSelectedItem());
	if (tableObject == null) {
		return;
	}
	availableColumnsList.removeAll();
	// In this mode the chosen table is only checked for existence; columns come from every table
	// selected in the query.
	if (isSort && !resource.getOptions().getSupportSortTableSelect()) {
		String selectedTableStrings[] = resource.getQuery().getSelectedDatabaseTables();
		for (int scan=0; scan<selectedTableStrings.length; scan++) {
			addColumnsToAvailableList(databaseObject.getTable(selectedTableStrings[scan]));
		}
	} else {
		addColumnsToAvailableList(tableObject);
	}
	// Drops selected items whose tables are no longer selected.
	verifyProperties();
	// A fields panel without ORDER BY on unrelated columns also refreshes the sort panel, since
	// the sort panel's allowed columns depend on the field selection.
	if (resource.getGui().getSqlAssistSortPanel() != null) {
		if (!isSort && !resource.getQuery().getDatabase().getSupportsOrderByUnrelated()) {
			((AddRemovePanel)resource.getGui().getSqlAssistSortPanel()).populateAvailableColumnsList();
		}
	}
}
private void populateRemoveList() {
	int indexes[] = getSelectedList().getSelectedIndexes();
	// Deletes from the highest index down; for indexes [1,3], deleting 1 first would shift the
	// item at 3 to 2 and remove the wrong one.
	for (int scan=indexes.length-1; scan>-1; scan--) {
		getSelectedList().delItem(indexes[scan]);
	}
	// Removed columns reappear in the available list because it skips only items still selected.
	populateAvailableColumnsList();
}
public void populateSelectedDatabaseTablesChoice() {
	resource.getGui().populateSelectedDatabaseTables(selectedDatabaseTablesChoice, true);
	if (selectedDatabaseTablesChoice.getItemCount()>0) {
		populateAvailableColumnsList();
	} else {
		availableColumnsList.removeAll();
		// With no tables to choose from, both lists are emptied.
		getSelectedList().removeAll();
	}
}
private void processMove(int value, int amount) {
	int moveTo = value+amount;
	// Out-of-range targets are ignored, so the top item cannot move up nor the bottom one down;
	// e.g. value 2, amount -1 moves the item to index 1 and re-highlights it there.
	if (moveTo >= 0 && moveTo < getSelectedList().getItemCount()) {
		String temp = getSelectedList().getItem(value);
		getSelectedList().delItem(value);
		getSelectedList().addItem(temp,moveTo);
		getSelectedList().select(moveTo);
	}
}
private void processMoveDown() {
	int indexes[] = getSelectedList().getSelectedIndexes();
	// Walks from the last selected index so lower items move first and do not collide with those
	// above.
	for (int scan=indexes.length-1; scan>-1; scan--) {
		processMove(indexes[scan], 1);
	}
}
private void processMoveUp() {
	int indexes[] = getSelectedList().getSelectedIndexes();
	// Walks from the first selected index for the mirror-image reason of processMoveDown.
	for (int scan=0; scan<indexes.length; scan++) {
		processMove(indexes[scan], -1);
	}
}
private void processSelect(java.awt.List list, boolean buttonPushed) {
	for (int scan=0; scan < list.getItemCount(); scan++) {
		// Only items whose state differs from the target are toggled.
		if (buttonPushed != list.isIndexSelected(scan)) {
			if (buttonPushed) {
				list.select(scan);
			} else {
				list.deselect(scan);
			}
		}
	}
}
private void processSelect(boolean buttonPushed) {
	processSelect(getAvailableColumnsList(), buttonPushed);
	processSelect(getSelectedList(), buttonPushed);
}
public void refresh() {
	enableButtons();
}
/**
 * The button and list setters replace only the field; build() has already run, so a new component
 * is not laid out or listened to.
 */
public void setAddButton(Button newAddButton) {
	addButton = newAddButton;
}
public void setAvailableColumnsList(List newAvailableColumnsList) {
	availableColumnsList = newAvailableColumnsList;
}
public void setDownButton(Button newDownButton) {
	downButton = newDownButton;
}
public void setIsSort(boolean newIsSort) {
	isSort = newIsSort;
}
public void setRemoveButton(Button newRemoveButton) {
	removeButton = newRemoveButton;
}
public void setResource(SQLAssistPanel newResource) {
	resource = newResource;
}
public void setSelectAllButton(Button newSelectAllButton) {
	selectAllButton = newSelectAllButton;
}
public void setSelectedDatabaseTablesChoice(Choice newSelectedDatabaseTablesChoice) {
	selectedDatabaseTablesChoice = newSelectedDatabaseTablesChoice;
}
public void setSelectedTitle(String newSelectedTitle) {
	selectedTitle = newSelectedTitle;
}
public void setTitle(String newTitle) {
	title = newTitle;
}
public void setUnselectAllButton(Button newUnselectAllButton) {
	unselectAllButton = newUnselectAllButton;
}
public void setUpButton(Button newUpButton) {
	upButton = newUpButton;
}
/**
 * Removes each selected-list item that does not name a currently selected table, e.g. with tables
 * {"T1"}, "T1.A" stays and "T2.B" goes; if there is no database, everything is removed.
 */
public void verifyProperties() {
	if (resource.getQuery().getDatabase() != null) {
		String properties[] = getSelectedList().getItems();
		String selectedTableStrings[] = resource.getQuery().getSelectedDatabaseTables(true);
		// Walks backwards over a snapshot of the items, removing by value.
		for (int i = properties.length-1; i>=0; i--) {
			String property = properties[i];
			String temp = property;
			// Sort items pass through parseString with a space delimiter before the table test.
			if (isSort) {
				temp = SQLAssistUtils.parseString(temp,false," ");
			}
			boolean validTable = false;
			// If the query returns no table array, no item is marked valid and all are removed.
			if (selectedTableStrings != null) {
				for (int j = 0; j<selectedTableStrings.length; j++) {
					if (temp.indexOf(selectedTableStrings[j]+".") > -1) {
						validTable = true;
						// Even with a matching table, a sort item is dropped when ORDER BY on
						// unselected columns is unsupported and the column is not among the chosen
						// fields.
						if (isSort && !resource.getQuery().getDatabase().getSupportsOrderByUnrelated()) {
							if (!SQLAssistUtils.contains(resource.getGui().getSqlAssistFieldsPanel().getSelectedList(),temp) && resource.getQuery().getSelectedFields() != null) {
								validTable = false;
							}
						}
						break;
					}
				}
			}
			if (validTable == false) {
				getSelectedList().remove(properties[i]);
			}
		}
	} else {
		getSelectedList().removeAll();
	}
}
}
