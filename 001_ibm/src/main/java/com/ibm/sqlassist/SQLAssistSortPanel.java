package com.ibm.sqlassist;

import com.ibm.sqlassist.common.AddRemovePanel;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.List;
import java.awt.Panel;

/**
 * This class is a panel containing a list from which to select fields to sort on 
 * in a query. It also has a choice for ascending / descending selection. It is contained 
 * as one of the panels in the folder for the main panel. 
 */
public class SQLAssistSortPanel extends AddRemovePanel {
	private List sortList;
	private Choice selectedSortOrderChoice;
	 /**
	 * The copyright notice.
	 */ 
	private static final String copyright =
		"Licensed Materials -- Property of IBM\n"
		+ "(c) Copyright International Business Machines Corporation, 1999.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with IBM Corp.";
	
/**
 * SQLAssistSortPanel constructor comment.
 * @param newResource SQLAssistPanel
 */
public SQLAssistSortPanel(SQLAssistPanel newResource) {
	super(newResource);
}

/**
 * Build the Sort panel.
 */
public void build() {
	// The sort flag is set before super.build() so that the shared add/remove panel is built in
	// its sort form.
	setIsSort(true);
	sortList = new List(5, true);

	setTitle(getResource().getString(SQLAssistStrings.SortPanel_Title));
	setSelectedTitle(getResource().getString(SQLAssistStrings.SortOrder_Label));

	super.build();
	getProperties();
}

/**
 * This method creates the panel of the Selection list and Choice.
 *
 * @return Panel The panel containing the selected table and columns list.
 */
public Panel buildSelectedListPanel() {
	selectedSortOrderChoice = new Choice();
	selectedSortOrderChoice.addItem(getResource().getString(SQLAssistStrings.Ascending_Text));
	selectedSortOrderChoice.addItem(getResource().getString(SQLAssistStrings.Descending_Text));
	selectedSortOrderChoice.select(0);

	Panel panel = new Panel();
	panel.setLayout(new BorderLayout(5, 5));
	panel.add("North", selectedSortOrderChoice);

	PanelObject selectedSortItemsPanel =
		new PanelObject(getResource().getString(SQLAssistStrings.FieldsToSortOn_Label));
	selectedSortItemsPanel.add("Center", getSelectedList());

	panel.add("Center", selectedSortItemsPanel);
	return panel;
}

/**
 * This method gets all properties for populating the panel from the property file.
 */
synchronized public void getProperties() {
	// Key "401" holds how many sort entries were saved; each index i then has its column in
	// "403_i" and its direction in "402_i", where "1" means descending and anything else means
	// ascending.
	int maxSelectedSelect = 
		Integer.parseInt(getResource().getProperties().getProperty("401", "0"));
	for (int i=0; i<maxSelectedSelect; i++) {
		String column = 
			getResource()
            .getProperties()
            .getProperty(
         		"403_{0}", 
         		"", 
         		(new String[] { "" + i }));
         // Saved columns that are empty or no longer exist in the database are skipped, so stale
         // properties do not add entries.
         if (column != null 
    	   && !column.equals("") 
    	   && getResource().getQuery().getDatabase().validateColumnExists(column)) {
         	String columnDescVal = "";
			String columnAscDesc = 
				getResource()
				.getProperties()
				.getProperty(
					"402_{0}", 
					"", 
					(new String[] { "" + i }));
			if (columnAscDesc.equals("1"))
				columnDescVal = getResource().getString(SQLAssistStrings.sortZA_Text) + " " + column;
			else
				columnDescVal = getResource().getString(SQLAssistStrings.sortAZ_Text) + " " + column;
         	getSelectedList().addItem(columnDescVal);
    	}
	}
	// populateAddList is called here with no item highlighted in the available list, so no new
	// columns are added; only the shared add step in the superclass runs.
	populateAddList();
}

/**
 * This method gets the selected list of sort items.
 * 
 * @return List The list of selected sort items.
 */
public List getSelectedList() {
	return sortList;
}

/**
 * This method gets the sort list of sort items.
 * 
 * @return List The sort list of sort items.
 */
public List getSortList() {
	return sortList;
}

/**
 * This method adds the selected items from the Available list to the user selected list.
 */
public void populateAddList() {
	String[] selectionList = getAvailableColumnsList().getSelectedItems();
	String selectedItem = "";
	String columnName = "";
	int insertIndex;

	int[] indexes = getSelectedList().getSelectedIndexes();
	// New entries go just after the last highlighted entry in the sort list, or at the end if
	// nothing is highlighted.
	insertIndex = getSelectedList().getItemCount();
	if (indexes.length>0) {
		insertIndex = indexes[indexes.length-1]+1;
	}
	// The loop runs backwards and always inserts at the same index, so the added columns end up in
	// the same order as they appear in the available list.
	for (int i=selectionList.length-1; i>-1 ; i--) {
		boolean foundColumn = false;
		if (getSelectedDatabaseTablesChoice().getSelectedItem() != null) {
			if (!getResource().getOptions().getSupportSortTableSelect())
				selectedItem = selectionList[i];
			else
				selectedItem = getSelectedDatabaseTablesChoice().getSelectedItem()
					+ "." + selectionList[i];
			for (int j=0; j<getSelectedList().getItemCount(); j++) {
				String selectedItemInList = getSelectedList().getItem(j);
				// Each entry is a direction word, a space and a column name, so the name is the
				// text after the first space; a column that is already listed is not added again.
				if(selectedItemInList
					.substring(selectedItemInList
					.indexOf(" ")+1)
				   .equals(selectedItem)) {
					foundColumn = true;
					break;
				}
			}
		}
		// When no table is chosen, selectedItem keeps its empty value or the value from the
		// previous pass, so that value is what gets added.
		if (!foundColumn) {
			if (selectedSortOrderChoice.getSelectedItem().equals(
			getResource().getString(SQLAssistStrings.Ascending_Text)))
				columnName = getResource().getString(SQLAssistStrings.sortAZ_Text) + " " + selectedItem;
			else
				columnName = getResource().getString(SQLAssistStrings.sortZA_Text) + " " + selectedItem;
         getSelectedList().addItem(columnName, insertIndex);
		}
	}
	super.populateAddList();
}

/**
 * This method populates the selected database tables Choice, and forces checking selected 
 * list items for valid schema tables and columns.
 */
public void populateSelectedDatabaseTablesChoice() {
	super.populateSelectedDatabaseTablesChoice();

	verifyProperties();
}

/**
 * This method puts all values for the panel in the property file.
 */
synchronized public void putProperties() {
	String[] values = getResource().getQuery().getSelectedSortFields();
	if (values == null)
		return;
	getResource().getProperties().put(
		"401", 
		"" + values.length);
	for (int i=0; i<values.length; i++) {
		// Each sort field is split at the first space into the direction word, which is saved as
		// "1" for descending and "0" otherwise, and the column name, which is saved under "403_i".
		String columnDescVal = SQLAssistUtils.parseString(values[i], true, " ");
		if (columnDescVal.equals(getResource().getString(SQLAssistStrings.sortZA_Text))) {
			getResource().getProperties().put(
				"402_{0}", 
				"1", 
				(new String[] { "" + i }));
		}
		else {
			getResource().getProperties().put(
				"402_{0}", 
				"0", 
				(new String[] { "" + i }));
		}
		getResource().getProperties().put(
			"403_{0}", 
			SQLAssistUtils.parseString(values[i], false, " "),
			(new String[] { "" + i }));
	}
}

/**
 * This method sets the sort list of sort items.
 * 
 * @param newSortList List The new sort list of sort items.
 */
public void setSortList(List newSortList) {
	sortList = newSortList;
}
}
