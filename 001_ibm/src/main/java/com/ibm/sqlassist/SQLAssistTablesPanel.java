package com.ibm.sqlassist;

import com.ibm.sqlassist.common.CheckboxComparator;
import com.ibm.sqlassist.common.MCLB;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistQueryObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;
import com.ibm.sqlassist.common.TableObject;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.util.Sorter;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/** 
 * Tables panel.  This panel is populated with a listing of tables from the
 * current database.  The panel is also responsible for storing the type
 * (Select, Update, etc.) of SQL statement and for allowing only one table
 * for the Insert, Update and Delete types of SQL statement.
 * @see SQLAssistPanel
 */
public class SQLAssistTablesPanel extends Panel implements ActionListener, ItemListener {
	private java.awt.List				selectedDatabaseTablesList;
	private Checkbox					selectCheckbox;
	private Checkbox					insertCheckbox;
	private Checkbox					updateCheckbox;
	private Checkbox					deleteCheckbox;
	private Checkbox					selectUniqueCheckbox;
	private Button						schemaButton;
	private Button						tableNamePatternButton;
	private Button						refreshButton;
	private SQLAssistPanel				resource;
	private MCLB  						availableTablesListbox;
	private CheckboxGroup				typeCheckboxGroup        = new CheckboxGroup();
	private int							totalColumns             = 0;
	private Checkbox					lastSelectedCheckbox;
	private Checkbox					lastSelectedTableCheckbox;
	private Label						selectTablesLabel;

/**
 * SQLAssistTablesPanel constructor.
 * @param newResource com.ibm.sqlassist.SQLAssistPanel
 */
public SQLAssistTablesPanel(SQLAssistPanel newResource) {
	super();

	resource = newResource;
	
	build();
	getProperties();
}
/**
 * Process the button selection.  Call the appropriate button process.
 * @param ActionEvent event
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource().equals(getSchemaButton()))
		processSchemaButton();
	else
	if (event.getSource().equals(getTableNamePatternButton()))
		processTableNamePatternButton();
	else
	if (event.getSource().equals(getRefreshButton()))
		populateAvailableTablesListbox();
}
/**
 * Build the panel.
 */
private synchronized void build() {
	// construct the tableslist
	selectTablesLabel = new Label();
	availableTablesListbox = new MCLB(resource, false);
	setSelectedDatabaseTablesList(new List(5, false));

	// build the statement type checkbox buttons
	selectCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Select_Text), false, typeCheckboxGroup);
	selectUniqueCheckbox = new Checkbox(resource.getString(SQLAssistStrings.SelectUnique_Text), false, typeCheckboxGroup);
	insertCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Insert_Text), false, typeCheckboxGroup);
	updateCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Update_Text), false, typeCheckboxGroup);

	deleteCheckbox = new Checkbox(resource.getString(SQLAssistStrings.Delete_Text), false, typeCheckboxGroup);
	// The type radio state is set from the query before the listbox exists, and
	// processTypeCheckbox then records the type and picks the label text.
	setTypeCheckbox();     
	processTypeCheckbox();

	PanelObject top;
	if (resource.getOptions().getDisplayStatementType()) {
		// construct the statement type group
		top = new PanelObject(
			resource.getString(SQLAssistStrings.TablesPanelType_Title), 5);

		Container statementType = new Panel();
		statementType.setLayout(new BorderLayout());
		Label statementTypeTitle = new Label(resource.getString(SQLAssistStrings.StatementType_Label));
		statementType.add("North", statementTypeTitle);
		
		// construct the statement type panel
		Container statementTypeCheckboxes = new Panel();
		statementTypeCheckboxes.setLayout(new FlowLayout());
		if (resource.getOptions().getDisplaySelect())
			statementTypeCheckboxes.add(selectCheckbox);
		if (resource.getOptions().getDisplaySelectUnique())
			statementTypeCheckboxes.add(selectUniqueCheckbox);
		if (resource.getOptions().getDisplayInsert())
			statementTypeCheckboxes.add(insertCheckbox);
		if (resource.getOptions().getDisplayUpdate())
			statementTypeCheckboxes.add(updateCheckbox);
		if (resource.getOptions().getDisplayDelete())
			statementTypeCheckboxes.add(deleteCheckbox);
		statementType.add("West", statementTypeCheckboxes);

		top.add("Center", statementType);
	} else {
		// construct the statement type group
		top = new PanelObject(
			resource.getString(SQLAssistStrings.TablesPanel_Title), 5);
	}
	
	// add the Selected Tables headers
	availableTablesListbox.addColumn("");		// narrow leading column without a header
	availableTablesListbox.addColumn(resource.getString(SQLAssistStrings.TableName_Text));
	if (resource.getOptions().getDisplayTableRemarks())
		availableTablesListbox.addColumn(resource.getString(SQLAssistStrings.Remarks_Text));
	availableTablesListbox.getColumnInfo(0).setWidth(10);	
	ListboxColumn lc = availableTablesListbox.getColumnInfo(1);
	lc.setWidth(225);
	Sorter sorter = new SelectionSorter();
	sorter.setComparator(new CheckboxComparator());
	lc.setSorter(sorter);
	if (resource.getOptions().getDisplayTableRemarks()) {
		lc = availableTablesListbox.getColumnInfo(2);
		lc.setWidth(500);
		lc.setSorter(new SelectionSorter());
	}
	populateAvailableTablesListbox();
	
	Container listPanel = new Panel();
	listPanel.setLayout(new BorderLayout(5, 5));
	if (resource.getOptions().getDisplayStatementType())  
		listPanel.add("North", selectTablesLabel);
	listPanel.add("Center", availableTablesListbox);
	
	// add the schema, filter tables, and refresh tables push buttons
	Vector buttons = new Vector();
		
	if (resource.getOptions().getSupportSchema()) {
		setSchemaButton(new Button(resource.getString(SQLAssistStrings.ViewSchema_Button)));
		buttons.addElement(getSchemaButton());
		getSchemaButton().addActionListener(this);
		// The schema button is hidden when the database reports no schemas; any failure while
		// asking leaves it visible.
		try {
			if (resource.getQuery().getDatabase().getSchemas().size() == 0)
				getSchemaButton().setVisible(false);
		} catch (Exception e) {}
	}

	if (resource.getOptions().getSupportTableNamePattern()) {
		setTableNamePatternButton(new Button(resource.getString(SQLAssistStrings.FilterTables_Button)));
		buttons.addElement(getTableNamePatternButton());
		getTableNamePatternButton().addActionListener(this);
	}

	if (resource.getOptions().getSupportRefreshTableList()) {
		if (resource.getGui().getRefreshButtonLabel() != null)
			// use the custom refresh label
			setRefreshButton(new Button(resource.getGui().getRefreshButtonLabel()));
		else
			setRefreshButton(new Button(resource.getString(SQLAssistStrings.Refresh_Button)));
		buttons.addElement(getRefreshButton());
		getRefreshButton().addActionListener(this);
	}

	// display the buttons at the bottom of the panel
	if (buttons.size() > 0) {
		Container controlPanelGrid = new Panel();
		// One grid row with a cell per button keeps the buttons equal width; the blank label in
		// the center pushes the grid to the right edge.
		controlPanelGrid.setLayout(new GridLayout(1, buttons.size(), 10, 10));
		for (int i = 0; i < buttons.size(); i++)
			controlPanelGrid.add((Button) buttons.elementAt(i));
	
		Container controlPanelRight = new Panel();
		controlPanelRight.setLayout(new BorderLayout(0, 0));
		controlPanelRight.add("Center", new Label(" "));
		controlPanelRight.add("East", controlPanelGrid);
	
		listPanel.add("South", controlPanelRight);
	}
				
	// construct the tables panel
	Container panel2 = new Panel();
	panel2.setLayout(new BorderLayout(5, 5));
	panel2.add("North",  top);
	panel2.add("Center", listPanel);

	setLayout(new BorderLayout(10, 10));
	add("North", new java.awt.Label());
	add("South", resource.getGui().buildStatusbarPanel());
	add("East", new java.awt.Label());
	add("West", new java.awt.Label());
	add("Center", panel2);

	// add listeners to the checkboxes on this form
	selectCheckbox.addItemListener(this);
	selectUniqueCheckbox.addItemListener(this);
	insertCheckbox.addItemListener(this);
	updateCheckbox.addItemListener(this);
	deleteCheckbox.addItemListener(this);

	// enable/disable statement type buttons based on options selected
	selectCheckbox.setEnabled(resource.getOptions().getEnableSelect());
	selectUniqueCheckbox.setEnabled(resource.getOptions().getEnableSelectUnique());
	insertCheckbox.setEnabled(resource.getOptions().getEnableInsert());
	updateCheckbox.setEnabled(resource.getOptions().getEnableUpdate());
	deleteCheckbox.setEnabled(resource.getOptions().getEnableDelete());
}
/**
 * Verify a valid selection was made for the statement type selected.
 */
private void checkSelections() {
	boolean tableNameExists = false;

	// verify only one table is selected for insert, update and delete statements
	if ((resource.getQuery().getType() != SQLAssistQueryObject.SELECT) &&
		(resource.getQuery().getType() != SQLAssistQueryObject.SELECTUNIQUE)) {
		for (int i = 0; i < availableTablesListbox.getRowCount(); i++) {
			Object[] row = availableTablesListbox.getRow(i);
			Checkbox cb = (Checkbox) row[1];

			// For Insert, Update and Delete only the most recently checked table stays checked;
			// any other checked row is cleared here and flagged so the condition panels are reset.
			if ((cb.getState()) && (cb != lastSelectedTableCheckbox)) {
				cb.setState(false);
				tableNameExists = true;
			}
		}
	}
	populateSelectedDatabaseTablesList();
	if (tableNameExists) {
		for (int i = 0; i < resource.getGui().getSqlAssistConditionPanelVector().size(); i++) {
			SQLAssistConditionPanel conditionPanel = (SQLAssistConditionPanel) resource.getGui().getSqlAssistConditionPanelVector().elementAt(i);
			conditionPanel.reset();
		}
		resource.getGui().setStatus(resource.getString(SQLAssistStrings.OnlyOneTable_Msg));
	}
}
/**
 * Return the delete radio button.
 * @return Checkbox
 */
public Checkbox getDeleteCheckbox() {
	return deleteCheckbox;
}
/**
 * Return the insert radio button.
 * @return Checkbox
 */
public Checkbox getInsertCheckbox() {
	return insertCheckbox;
}
/** Get the properties.
 * 101		SQL statement type
 * 102		number of tables selected
 * 103_{0}	selected tables member, where "{0}" is an index number
 */
public synchronized void getProperties() {
	String temp = "";

	// set the SQL type if specified
	temp = resource.getProperties().getProperty("101", "");
	// A type value that is not a number is ignored and the query keeps its current type.
	if (temp != null && ! temp.equals("")) {
		try {
			resource.getQuery().setType(Integer.parseInt(temp));
		} catch (Exception e) {}
	}
	setTypeCheckbox();
	processTypeCheckbox();
	
	// A missing "102" count defaults to 0; a non-numeric value throws here, since only the type
	// parse is guarded.
	int tables = Integer.parseInt(resource.getProperties().getProperty("102", "0"));
	lastSelectedTableCheckbox = null;	
	for (int i = 0; i < availableTablesListbox.getRowCount(); i++) {
		Object[] row = availableTablesListbox.getRow(i);
		Checkbox cb = (Checkbox) row[1];

		// if checkbox CB is in the list of tables to be selected, select the
		// list item checkbox, else deselect the list item checkbox
		boolean found = false;
		String name = "";
		for (int j = 0; j < tables; j++) {
			name = resource.getProperties().getProperty("103_{0}", "", new String[] {"" + j});

			// check for the exact name or the name without the alias suffix
			if ((name != null) &&
			    ((cb.getLabel().equals(name)) ||
			     (cb.getLabel().equals(SQLAssistUtils.parseString(name, true, "_"))))) {
				// The first matching stored table becomes the one kept if a single-table type
				// later trims the selection.
				if (lastSelectedTableCheckbox == null)
					lastSelectedTableCheckbox = cb;
				cb.setState(true);
				found = true;
				break;
			}
		}
		// When no table count was stored, existing checkbox states are left as they are instead of
		// all being cleared.
		if (!found && tables > 0)
			cb.setState(false);
	}

	recreateAliases(tables);
	populateSelectedDatabaseTablesList();
	resource.getGui().refreshButtons(true);
}
/**
 * Return the selected database tables list.
 * @return List
 */
public List getSelectedDatabaseTablesList() {
	return selectedDatabaseTablesList;
}
/**
 * Return the refresh push button.
 * @return Button
 */
public Button getRefreshButton() {
	return refreshButton;
}
/**
 * Return the schema push button.
 * @return Button
 */
public Button getSchemaButton() {
	return schemaButton;
}
/**
 * Return the select radio button.
 * @return Checkbox
 */
public Checkbox getSelectCheckbox() {
	return selectCheckbox;
}
/**
 * Return the select unique radio button.
 * @return Checkbox
 */
public Checkbox getSelectUniqueCheckbox() {
	return selectUniqueCheckbox;
}
/**
 * Return the filter tables push button.
 * @return Button
 */
public Button getTableNamePatternButton() {
	return tableNamePatternButton;
}
/**
 * Return the update radio button.
 * @return Checkbox
 */
public Checkbox getUpdateCheckbox() {
	return updateCheckbox;
}
/**
 * Process the check box item state changed.
 * @param ItemEvent event
 */
public void itemStateChanged(ItemEvent event) {
	resource.getGui().setStatus();

	if (event.getSource().equals(selectCheckbox) ||
	    event.getSource().equals(selectUniqueCheckbox) ||
	    event.getSource().equals(insertCheckbox) ||
	    event.getSource().equals(updateCheckbox) ||
	    event.getSource().equals(deleteCheckbox))         
		processTypeCheckbox();
	else
	if (((Checkbox) event.getSource()).getState())
		lastSelectedTableCheckbox = (Checkbox) event.getSource();
	else {
		// Unchecking a table removes its aliases and rebuilds the selected list and join panel so
		// they stop referring to it.
		TableObject table = resource.getQuery().getDatabase().getTable(((Checkbox) event.getSource()).getLabel());
		if (table != null) {			
			resource.getQuery().getDatabase().removeAlias(table);
			populateSelectedDatabaseTablesList();

			if (resource.getGui().getSqlAssistJoinPanel() != null)
				resource.getGui().getSqlAssistJoinPanel().rebuild(true);
		}
	}
	// Checked after every item change so a newly checked table in a single-table type clears the
	// previous one.
	checkSelections();

	resource.getQuery().eventBuildSQL();
}
/**
 * Populate available tables listbox with remote available tables and mark the
 * checkbox based on a match to the current selected lists of tables.
 */
public void populateAvailableTablesListbox() {
	String[] oldItems = resource.getQuery().getSelectedDatabaseTables();
	String oldItemsString = "";
	TableObject table;

	if (oldItems != null)
		for (int i = 0; i < oldItems.length; i++)
			oldItemsString = oldItemsString + oldItems[i] + " ";

	availableTablesListbox.removeAllRows();

	// fill in the list of available tables or OTHER types found in the currently connected database
	try {
		for (int i = 0; i < resource.getQuery().getDatabase().getTables().size(); i++) {
			table = (TableObject) resource.getQuery().getDatabase().getTables().elementAt(i);
			Checkbox cb = new Checkbox(table.getName(false));	
	
			// The trailing space in the search keeps a table name from matching a longer name that
			// begins with it, since every stored name is followed by a space.
			if (oldItemsString.indexOf(cb.getLabel() + " ") > -1)
				cb.setState(true);				// select checkbox in List row
			cb.addItemListener(this);
	
			// The row layout is a blank leading cell, the checkbox, then remarks, matching the
			// columns added in build.
			Object[] row = { " ", cb, table.getRemarks() };
			availableTablesListbox.addRow(row, table);
		}
		populateSelectedDatabaseTablesList();
	}
	catch (Exception e) {
		resource.getGui().handleException(e);
	}
}
/**
 * Fill the selected tables list based on the selected tables listbox.
 */
public synchronized void populateSelectedDatabaseTablesList() {
	getSelectedDatabaseTablesList().removeAll();

	for (int i = 0; i < availableTablesListbox.getRowCount(); i++) {
		Object[] row = availableTablesListbox.getRow(i);
		Checkbox cb = (Checkbox) row[1];
		
		String item = cb.getLabel();
		TableObject table = resource.getQuery().getDatabase().getTable(item);
		if (cb.getState() && (table != null)) {
			// if not done, get the column detail for each table name specified only once for the query
			if (table.getColumns().size() == 0) {
				try {
					retrieveColumns(table);
				} catch (Exception e) {
					resource.getGui().handleException(e);
				}
			}
			
			if (table.getColumns().size() > 0) {
				// An alias index of 1 means only the base table is in use, so its plain name is
				// listed; higher values list one entry per use as "name_1", "name_2" and so on,
				// for example an index of 3 gives three entries.
				if (table.getAliasIndex() == 1)
					getSelectedDatabaseTablesList().addItem(cb.getLabel());
				else
					for (int j = 0; j < table.getAliasIndex(); j++)
						getSelectedDatabaseTablesList().addItem(cb.getLabel() + "_" + (j + 1));
			} else {
				// no columns were found for this table
				cb.setState(false);
				resource.getGui().displayExceptionDialog(resource.getString(SQLAssistStrings.NoColumns_Msg,
					new Object[] { table.getName() }));
			}
		}
	}
		
	// only call refreshButtons if we are currently on the Tables page
	if (resource.getGui().currentPage(resource.getString(SQLAssistStrings.Tables_Text)))
		resource.getGui().refreshButtons(true);

	if (resource.getGui().getSqlAssistConditionPanelVector() != null) {
		for (int i = 0; i < resource.getGui().getSqlAssistConditionPanelVector().size(); i++) {
			SQLAssistConditionPanel conditionPanel = (SQLAssistConditionPanel) resource.getGui().getSqlAssistConditionPanelVector().elementAt(i);

			// if this table is no longer available, reset the table selected
			if (!SQLAssistUtils.contains(
				getSelectedDatabaseTablesList(), conditionPanel.getSelectedDatabaseTablesChoice().getSelectedItem())) {
				// The last remaining condition panel is reset rather than removed, so at least one
				// condition panel always remains.
				if (resource.getGui().getSqlAssistConditionPanelVector().size() == 1)
					// remove all of the Table and Column selections and set to default 
					conditionPanel.reset();
				else {
					// remove the panel
					resource.getGui().getSqlAssistConditionPanelVector().removeElement(conditionPanel);
					resource.getGui().removeCondition(resource.getString(SQLAssistStrings.Condition_nn_Text,
						new Object[] { "" + conditionPanel.getConditionIndex() }));
					i--;
				}
			}		
		}
	}

	resource.getGui().refreshPanels(true);
}
/**
 * Process the "View Schema" push button by showing the schema dialog.
 */
public void processSchemaButton() {
	new SQLAssistSchemaDialog(resource).setVisible(true);
}
/**
 * Process the "Filter Tables" push button by showing the table name pattern
 * dialog and reloading the tables if the filter changed.
 */
public void processTableNamePatternButton() {
	String orgPattern = resource.getQuery().getTableNamePattern();
	String orgTableType = SQLAssistUtils.arrayToString(resource.getQuery().getDatabase().getTable_Type());

	new SQLAssistTableNamePatternDialog(resource).setVisible(true);
	// Tables are reloaded only if the dialog changed the name pattern or the table types, to avoid
	// a needless round trip to the database.
	if ((!resource.getQuery().getTableNamePattern().equals(orgPattern)) ||
	    (!orgTableType.equals(SQLAssistUtils.arrayToString(resource.getQuery().getDatabase().getTable_Type())))) {
		// The table vector is emptied first so the retrieve call refills it without the old
		// entries.
		resource.getQuery().getDatabase().setTables(new Vector());
		try {
			if (resource.getOptions().getSupportSchema())
				resource.getQuery().getDatabase().retrieveSchemas(
					resource.getQuery().getSchema(), resource.getQuery().getTableNamePattern());
			else
				resource.getQuery().getDatabase().retrieveTables(
					resource.getQuery().getSchema(), resource.getQuery().getTableNamePattern());
		} catch (Exception e) {
			resource.getGui().handleException(e);
		}
		populateAvailableTablesListbox();
		resource.getGui().refreshPanels(true);
		resource.getQuery().eventBuildSQL();
	}
}
/**
 * Process the type radio (Select, Update, etc.) checkbox buttons.  If the
 * statement type selected is not a select or select unique, then allow only
 * one table selection.
 */
private void processTypeCheckbox() {
	// determine the Query type of SQL
	if (selectUniqueCheckbox.getState())
		resource.getQuery().setType(SQLAssistQueryObject.SELECTUNIQUE);
	else
	if (insertCheckbox.getState())
		resource.getQuery().setType(SQLAssistQueryObject.INSERT);
	else
	if (updateCheckbox.getState())
		resource.getQuery().setType(SQLAssistQueryObject.UPDATE);
	else
	if (deleteCheckbox.getState())
		resource.getQuery().setType(SQLAssistQueryObject.DELETE);
	else
		resource.getQuery().setType(SQLAssistQueryObject.SELECT);

	// update the static text above the listbox; for single table types
	// also remove the aliases and reset the alias indexes
	if ((resource.getQuery().getType() == SQLAssistQueryObject.SELECT) || (resource.getQuery().getType() == SQLAssistQueryObject.SELECTUNIQUE)) {
		selectTablesLabel.setText(resource.getString(SQLAssistStrings.SelectTables_Label));
	} else {
		selectTablesLabel.setText(resource.getString(SQLAssistStrings.SelectTable_Label));

		Vector t = resource.getQuery().getDatabase().getTables();
		// Iterating from the end lets alias entries be removed from the vector without skipping
		// the element that shifts into the removed slot.
		for (int i = t.size() - 1; i >= 0; i--) {
			TableObject table = (TableObject) t.elementAt(i);

			if (table.getIsAlias())
				t.removeElement(table);
			else
			if (table.getAliasIndex() > 1)
				table.reset();
		}
	}

	// if switching between select and select unique, don't rebuild the notebook
	if (lastSelectedCheckbox != typeCheckboxGroup.getSelectedCheckbox()) {
		if (((typeCheckboxGroup.getSelectedCheckbox() == selectCheckbox) ||
		     (typeCheckboxGroup.getSelectedCheckbox() == selectUniqueCheckbox)) &&
		    ((lastSelectedCheckbox == selectCheckbox) || (lastSelectedCheckbox == selectUniqueCheckbox)))
			lastSelectedCheckbox = typeCheckboxGroup.getSelectedCheckbox();
		else {
			lastSelectedCheckbox = typeCheckboxGroup.getSelectedCheckbox();

			resource.getGui().buildNotebook();
		}
	}
	
	if ((resource.getQuery().getType() != SQLAssistQueryObject.SELECT) &&
		 (resource.getQuery().getType() != SQLAssistQueryObject.SELECTUNIQUE)) {
		// deselect all selected rows except the last one
		int[] selectedIndexes = availableTablesListbox.getSelectedIndexes();
		// The loop stops one short of the end so the last selected index stays selected; with zero
		// or one selected rows it does nothing.
		for (int i = 0; i < selectedIndexes.length - 1; i++)
			availableTablesListbox.deselectRow(selectedIndexes[i]);
	}
}
/**
 * Put the properties.
 * 101		SQL statement type
 * 102		number of tables selected
 * 103_{0}	selected tables member, where "{0}" is an index number
 */
public synchronized void putProperties() {
	// store the current SQL type
	resource.getProperties().put("101", "" + resource.getQuery().getType());

	// store the list of selected tables
	String[] selectedItems = resource.getQuery().getSelectedDatabaseTables(false);
	// With no selected tables the type and a zero table count are stored, so any previous "103_n"
	// entries are ignored.
	if (selectedItems == null) {
		resource.getProperties().put("102", "0");
		return;
	}

	resource.getProperties().put("102", "" + selectedItems.length);
	for (int i = 0; i < selectedItems.length; i++)
		resource.getProperties().put("103_{0}", selectedItems[i], new String[] { "" + i });
}
/**
 * Recreate the temporary aliases.
 * Create a list of aliases for all tables that have more than the base table
 * in use (indexed above 1).
 */
private void recreateAliases(int tables) {
	if (tables <= 0)
		return;
				
	int aliasIndex = -1;
	int cnt = 0;
	for (int i = 0; i < tables; i++) {
		String data = resource.getProperties().getProperty("103_{0}", "", new String[] { "" + i });
		// Only names with an underscore carry an alias index; suffix 1 just loads the base table's
		// columns, while higher suffixes add an alias table, so stored "T_3" creates one alias per
		// such entry.
		if (data.indexOf("_") > -1) {
			try {
				String item = data;
				aliasIndex = Integer.parseInt(SQLAssistUtils.parseString(item, false, "_"));
				item = SQLAssistUtils.parseString(item, true, "_");

				TableObject table = resource.getQuery().getDatabase().getTable(item);
				// getTable may return null for an unknown name, and the resulting exception is
				// absorbed by the catch below.
				if (aliasIndex == 1) {
					// retrieve the columns for this table if not already available
					if (table.getColumns().size() == 0)
						retrieveColumns(table);
				} else
				if (aliasIndex > 1) {
					resource.getQuery().getDatabase().addTable(table.createAlias());
					cnt++;
				}
			} catch (Exception e) {}
		}
	}
}
/**
 * Retrieve the columns for the selected table.
 * @param table com.ibm.sqlassist.common.TableObject
 */
private void retrieveColumns(TableObject table) {
	if (table != null) {
		// display "retrieving" message
		resource.getGui().setStatus(resource.getString(
			SQLAssistStrings.RetrievingTableDetails_Msg, new Object[] { table.getName() }));
			
		// Failures while retrieving are absorbed; the caller detects them by the column count
		// staying at zero.
		try {
			table.retrieveColumns();
		} catch (Exception e) {}
				
		// remove "retrieving" message
		resource.getGui().setStatus();
	}
}
/**
 * Set the delete radio button.
 * @param newDeleteCheckbox Checkbox
 */
public void setDeleteCheckbox(Checkbox newDeleteCheckbox) {
	deleteCheckbox = newDeleteCheckbox;
}
/**
 * Set the insert radio button.
 * @param newInsertCheckbox Checkbox
 */
public void setInsertCheckbox(Checkbox newInsertCheckbox) {
	insertCheckbox = newInsertCheckbox;
}
/**
 * Set the refresh push button.
 * @param newRefreshButton Button
 */
public void setRefreshButton(Button newRefreshButton) {
	refreshButton = newRefreshButton;
}
/**
 * Set the schema push button.
 * @param newSchemaButton Button
 */
public void setSchemaButton(Button newSchemaButton) {
	schemaButton = newSchemaButton;
}
/**
 * Set the select radio button.
 * @param newSelectCheckbox Checkbox
 */
public void setSelectCheckbox(Checkbox newSelectCheckbox) {
	selectCheckbox = newSelectCheckbox;
}
/**
 * Set the selected database tables list.
 * @param newSelectedDatabaseTablesList java.awt.List
 */
public void setSelectedDatabaseTablesList(java.awt.List newSelectedDatabaseTablesList) {
	selectedDatabaseTablesList = newSelectedDatabaseTablesList;
}
/**
 * Set the select unique radio button.
 * @param newSelectUniqueCheckbox Checkbox
 */
public void setSelectUniqueCheckbox(Checkbox newSelectUniqueCheckbox) {
	selectUniqueCheckbox = newSelectUniqueCheckbox;
}
/**
 * Set the filter tables push button.
 * @param newTableNamePatternButton Button
 */
public void setTableNamePatternButton(Button newTableNamePatternButton) {
	tableNamePatternButton = newTableNamePatternButton;
}
/**
 * Set the type radio button checkbox based on the Query object's type.
 */
private void setTypeCheckbox() {
	switch (resource.getQuery().getType()) {
		case SQLAssistQueryObject.SELECTUNIQUE:
			selectUniqueCheckbox.setState(true);
			break;
	
		case SQLAssistQueryObject.INSERT:
			insertCheckbox.setState(true);
			break;
		
		case SQLAssistQueryObject.UPDATE:
			updateCheckbox.setState(true);
			break;

		case SQLAssistQueryObject.DELETE:
			deleteCheckbox.setState(true);
			break;

		default:
			selectCheckbox.setState(true);
	}        
	// Recorded so the next type change can tell whether the notebook must be rebuilt.
	lastSelectedCheckbox = typeCheckboxGroup.getSelectedCheckbox();
}
/**
 * Set the type radio button checkbox based on the corresponding Query object.
 * @param newType int
 */
public void setTypeCheckbox(int newType) {
	// The query type is updated first because setTypeCheckbox reads it to choose the radio button.
	resource.getQuery().setType(newType);
	setTypeCheckbox();
}
/**
 * Set the update radio button.
 * @param newUpdateCheckbox Checkbox
 */
public void setUpdateCheckbox(Checkbox newUpdateCheckbox) {
	updateCheckbox = newUpdateCheckbox;
}
}
