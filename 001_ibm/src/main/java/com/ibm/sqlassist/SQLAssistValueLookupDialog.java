package com.ibm.sqlassist;

import com.ibm.sqlassist.common.ColumnTextField;
import com.ibm.sqlassist.common.PanelObject;
import com.ibm.sqlassist.common.SQLAssistStrings;
import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Presents a dialog (window) displaying values within the result set for a
 * given column. The values may be selected for use in the generated SQL
 * statement.
 */

public class SQLAssistValueLookupDialog extends Dialog implements ActionListener, ItemListener, TextListener, KeyListener, WindowListener {
	private SQLAssistPanel resource;
	private SQLAssistConditionPanel conditionPanel;
	private java.awt.List valuesList;
	private ColumnTextField searchForTextField;
	private Button searchButton, useValueButton, okButton;
	private Checkbox caseCheckbox;
	private Choice maxChoice;
	private int maxResults = 25;
	private Vector origValues;
	private TextField statusbar;

/**
 * Constructor for SQLAssistValueLookupDialog.
 *
 * @param r SQLAssistPanel
 * @param cp SQLAssistConditionPanel
 */

public SQLAssistValueLookupDialog(SQLAssistPanel r, SQLAssistConditionPanel cp) {
	super(r.getGui().getParentFrame(), "", true);
	resource = r;
	conditionPanel = cp;
	// The clone keeps this list of value fields apart from later edits to the listbox's own list;
	// the list itself is never read again in this dialog.
	origValues =
		(Vector) conditionPanel
			.getValuesMultiColumnListbox()
			.getRowTextFieldVector()
			.clone();
	build();
}

/**
 * Attend to pushbuttons.
 *
 * @param event ActionEvent
 */

public void actionPerformed(ActionEvent event) {
	if (event.getSource().equals(okButton)) {
		terminate();
	} else
		if (event.getSource().equals(useValueButton)) {
			processUseValueButton();
		} else
			if (event.getSource().equals(searchButton)) {
				processSearchButton();
			}
}

/**
 * Assemble the dialog.
 */

private void build() {

	// The title names the column being looked up; the condition panel must already have a current
	// column.
	setTitle(resource.getString(SQLAssistStrings.ValueLookup_Title, new Object[] { conditionPanel.getCurrentColumn().getName()}));

	// Build the list of values for the current column
	valuesList = new java.awt.List();

	// Build appropriate pushbutton based on the type of processing
	if (!conditionPanel.getCurrentTypeArray()[conditionPanel.getOperatorList().getSelectedIndex()][3].equals("1")) {
		valuesList.setMultipleMode(true);
		useValueButton = new Button(resource.getString(SQLAssistStrings.UseValues_Button));
	} else {
		useValueButton = new Button(resource.getString(SQLAssistStrings.UseValue_Button));
	}
	searchForTextField = new ColumnTextField(resource, conditionPanel.getCurrentColumn(), false);
	searchButton = new Button(resource.getString(SQLAssistStrings.FindNow_Button));

	// Use OK or Close as the pushbutton label depending on options
	String okLabel;
	if (resource.getOptions().getReferToAsOK()) {
		okLabel = resource.getString(SQLAssistStrings.OK_Button);
	} else {
		okLabel = resource.getString(SQLAssistStrings.Close_Button);
	}
	okButton = new Button(okLabel);

	// Define and set the selectable search limits
	maxChoice = new Choice();
	maxChoice.addItem(resource.getString(SQLAssistStrings.All_Text));
	maxChoice.addItem("25");
	maxChoice.addItem("50");
	maxChoice.addItem("100");
	maxChoice.addItem("250");
	maxChoice.addItem("500");
	// The default limit of 25 is preselected, so it must match one of the entries added above.
	maxChoice.select(String.valueOf(maxResults));

	// Define the case checkbox - default is unchecked
	caseCheckbox = new Checkbox(resource.getString(SQLAssistStrings.CaseSensitive_Text));

	// Build the top portion, search-for entry and options
	Container searchPanel = new PanelObject(resource.getString(SQLAssistStrings.SearchFor_Label));
	Container searchFieldsPanel = new Panel();
	searchFieldsPanel.setLayout(new GridLayout(2, 1, 5, 5));
	searchFieldsPanel.add(searchForTextField);
	Container searchOptionsPanel = new Panel();
	searchOptionsPanel.setLayout(new BorderLayout(5, 5));
	Container maxPanel = new Panel();
	maxPanel.setLayout(new BorderLayout());
	maxPanel.add("West", new Label(resource.getString(SQLAssistStrings.MaximumHits_Label)));
	maxPanel.add("Center", maxChoice);
	searchOptionsPanel.add("West", maxPanel);
	searchOptionsPanel.add("East", caseCheckbox);
	// The grid has two rows: the search field above, the limit and case options below; the "South"
	// hint plays no part in a GridLayout.
	searchFieldsPanel.add("South", searchOptionsPanel);
	searchPanel.add("Center", searchFieldsPanel);

	// Build the center portion, the results list
	Container valuesPanel = new PanelObject(resource.getString(SQLAssistStrings.AvailableValues_Label));
	valuesPanel.add("Center", valuesList);

	// Build the pushbutton panel
	Container buttonsPanel = new Panel();
	buttonsPanel.setLayout(new GridLayout(1, 3, 10, 10));
	buttonsPanel.add(searchButton);
	buttonsPanel.add(useValueButton);
	buttonsPanel.add(okButton);
	// The button stays disabled until at least one value is selected in the list.
	useValueButton.setEnabled(false);
	Container southButtonPanel = new Panel();
	southButtonPanel.setLayout(new BorderLayout());
	southButtonPanel.add("East", buttonsPanel);

	// Build the statusbar TextField
	statusbar = new TextField();
	statusbar.setEditable(false);
	Container bottomPanel = new Panel();
	bottomPanel.setLayout(new BorderLayout(5, 5));
	bottomPanel.add(
		"Center",
		resource.getGui().buildStatusbarPanel(statusbar, false));
	bottomPanel.add("South", southButtonPanel);

	// Build the dialog components for the three regions
	Panel mainPanel = new Panel();
	mainPanel.setLayout(new BorderLayout(5, 5));
	mainPanel.add("North", searchPanel);
	mainPanel.add("Center", valuesPanel);
	mainPanel.add("South", bottomPanel);

	// Set the background color of the dialog to the desired one, if any
	if (resource.getOptions().getDialogBackgroundColor() != null) {
		this.setBackground(resource.getOptions().getDialogBackgroundColor());
		mainPanel.setBackground(resource.getOptions().getDialogBackgroundColor());
	}

	// Assemble the dialog with a 10x10 border
	setLayout(new BorderLayout(0, 0));
	add("Center", mainPanel);
	add("North", SQLAssistUtils.spacer(10));
	add("South", SQLAssistUtils.spacer(10));
	add("East", SQLAssistUtils.spacer(10));
	add("West", SQLAssistUtils.spacer(10));

	// Finalize the dialog
	setResizable(true);
	pack();

	// Verify some minimum physical dimensions for the dialog
	java.awt.Dimension d = getSize();
	// pack() sizes the dialog to its contents; here each side is raised to at least 525 by 350
	// while any side already larger is kept.
	if (d.height < 350 || d.width < 525) {
		if (d.height < 350) {
			d.height = 350;
		}
		if (d.width < 525) {
			d.width = 525;
		}
		setSize(d);
	}

	// Attach the listeners
	searchButton.addActionListener(this);
	useValueButton.addActionListener(this);
	okButton.addActionListener(this);
	valuesList.addItemListener(this);
	searchForTextField.addTextListener(this);
	addWindowListener(this);
	// The same key listener goes on every control so that Enter or Escape works wherever the focus
	// is.
	valuesList.addKeyListener(this);
	searchForTextField.addKeyListener(this);
	searchButton.addKeyListener(this);
	useValueButton.addKeyListener(this);
	okButton.addKeyListener(this);
	caseCheckbox.addKeyListener(this);
	maxChoice.addKeyListener(this);

	// Set the initial prompt message
	setStatus(resource.getString(SQLAssistStrings.ClickFindNow_Msg));
}

/**
 * Get the ok pushbutton.
 *
 * @return Button
 */

public Button getOkButton() {
	return okButton;
}

/**
 * Get the search pushbutton.
 *
 * @return Button
 */

public Button getSearchButton() {
	return searchButton;
}

/**
 * Get the use value pushbutton.
 *
 * @return Button
 */

public Button getUseValueButton() {
	return useValueButton;
}

/**
 * Attend to user item selection activity.
 *
 * @param e ItemEvent
 */

public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == valuesList) {

		// Determine the count of selected items in the list
		int selected = 0;
		if (valuesList.isMultipleMode()) {
			selected = valuesList.getSelectedIndexes().length;
		} else {
			if (valuesList.getSelectedIndex() > -1) {
				selected = 1;
			}
		}

		// Determine the maximum number of selected items based on value type
		int maxRows;
		// Between conditions ("B") take two values per row, so twice the row limit; multi-value
		// ("M") takes the row limit; any other type takes one value.
		if (conditionPanel.getCurrentValueType().equals("B")) {
			maxRows = (resource.getOptions().getMaxRows() * 2);
		} else if (conditionPanel.getCurrentValueType().equals("M")) {
			maxRows = resource.getOptions().getMaxRows();
		} else {
			maxRows = 1;
		}

		// if selected count exceeds allowed max, do not allow more
		if (selected > maxRows) {
			setStatus(resource.getString(SQLAssistStrings.MaxValuesSelected_Msg, new Object[] { ""+maxRows }));
			return;
		}

		// Enable or disable the appropriate buttons and display message as needed
		if (selected > 0) {
			useValueButton.setEnabled(true);
			if (valuesList.isMultipleMode()) {
				setStatus(resource.getString(SQLAssistStrings.ClickUseValues_Msg));
			} else {
				setStatus(resource.getString(SQLAssistStrings.ClickUseValue_Msg));
			}
		} else {
			setStatus();
			useValueButton.setEnabled(false);
		}
	}
}

/**
 * Attend to key press.
 *
 * @param event KeyEvent
 */

public void keyPressed(KeyEvent event) {

	// enter key pressed anywhere within the dialog
	if (event.getKeyCode() == KeyEvent.VK_ENTER) {
		// Enter runs a search from any control, including the buttons that have focus.
		processSearchButton();
	} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
		// Escape cancels the dialog based setting
		if (resource.getOptions().getSupportEscapeCancelDialog()) {
			terminate();
		}

	}
}

/**
 * Attend to key release.
 *
 * @param e KeyEvent
 */

public void keyReleased(KeyEvent e) {
}

/**
 * Attend to key type.
 *
 * @param e KeyEvent
 */

public void keyTyped(KeyEvent e) {
}

/**
 * Service the user requested search activity. This queries the database for
 * an alphabetized list of values within the current column and adds them to
 * the selection list.
 */

private void processSearchButton() {

	// Determine the result limit; "All" means no limit
	if (maxChoice.getSelectedItem().equals(resource.getString(SQLAssistStrings.All_Text))) {
		maxResults = 0;
	} else {
		// Every other entry is one of the numeric strings added in build(), so parseInt never sees
		// the "All" text.
		maxResults = Integer.parseInt(maxChoice.getSelectedItem());
	}

	// Set statusbar to searching
	setStatus(resource.getString(SQLAssistStrings.Searching_Msg));

	// Reset the variable values list
	valuesList.removeAll();

	// Determine user case sensitive checkbox
	boolean caseSensitive = caseCheckbox.getState();

	// Get the search-for field value
	String searchFor = searchForTextField.getText();

	// if not case sensitive convert search field to uppercase
	if (!caseSensitive) {
		// Upper-casing the search text matches the TRANSLATE applied to the column below, so the
		// comparison ignores case.
		searchFor = searchFor.toUpperCase();
	}

	// Build a basic statement, ensuring any special characters are accommodated
	String tableName = SQLAssistUtils.quoteString(resource.getQuery().getName(conditionPanel.getCurrentTable(), false));
	String columnName =
		tableName + "." + SQLAssistUtils.quoteString(conditionPanel.getCurrentColumn().getName());
	String query = "SELECT DISTINCT " + columnName + " FROM ";
	query += tableName;

	// Add query predicate information if user provided any search-for information
	if (!searchFor.equals("")) {
		query += " WHERE ";
		// Only CHAR columns use LIKE; every other type gets a >= comparison, so the list starts at
		// the typed value.
		if (conditionPanel.getCurrentColumn().getGenericData_Type() == Types.CHAR) {
			if (caseSensitive) {
				query += columnName + " ";
			} else {
				query += "TRANSLATE(" + columnName + ") ";
			}
			// Double any quotes so the search text stays inside the string literal
			String literal = searchFor.replace("'", "''");
			// Without a % the text is wrapped as %text% to match anywhere; if the user typed % it
			// is taken as the full pattern.
			if (searchFor.indexOf("%") < 0) {
				query += "LIKE '%" + literal + "%'";
			} else {
				query += "LIKE '" + literal + "'";
			}
		} else {
			query += columnName + " >= " + toComparisonLiteral(searchFor);
		}
	}

	// Append ordering based on criteria
	query += " ORDER BY " + columnName;

	// Submit query and display results
	try {
		processSearchResults(
			resource.getQuery().getDatabase().execute(
				query,
				resource.getOptions().getQueryTimeout(),
				maxResults));
	} catch (SQLException e) {
		resource.getGui().handleException(e);
	}
}

/**
 * Express the search-for text as an SQL literal: numbers as numeric literals,
 * anything else as a string literal with quotes doubled.
 *
 * @param text String search-for text
 * @return String SQL literal
 */

private String toComparisonLiteral(String text) {
	// The text is trimmed only to test it as a number; a string literal keeps the untrimmed text.
	// For example " 42 " becomes 42, while "a'b" becomes 'a''b'.
	String trimmed = text.trim();
	try {
		new java.math.BigDecimal(trimmed);
		return trimmed;
	} catch (NumberFormatException e) {
		return "'" + text.replace("'", "''") + "'";
	}
}

/**
 * Service the results from the value lookup search.
 *
 * @param rs ResultSet from query
 */

private void processSearchResults(ResultSet rs) {

	// Handle no fields found
	if (rs == null) {
		setStatus(resource.getString(SQLAssistStrings.NoFieldsFound_Msg));
		return;
	}

	// Process retrieved values
	int counter = 0;
	try {
		while (rs.next()) {
			String value = rs.getString(1);
			// Reading stops at the first null value, so rows after it are neither shown nor
			// counted.
			if (value == null) {
				break;
			}
			// VARCHAR values are trimmed before display; other types are shown exactly as
			// returned.
			if (conditionPanel.getCurrentColumn().getData_Type() == Types.VARCHAR) {
				value = value.trim();
			}
			valuesList.addItem(value);
			counter++;

			// if limiting number of fields retrieved, stop loop if max is reached
			if (counter >= maxResults && maxResults > 0) {
				setStatus(resource.getString(SQLAssistStrings.MaxLimitReached_Msg, new Object[] { ""+maxResults }));
				return;
			}
		}
	} catch (SQLException e) {
		// After an SQL error the completion message still shows with the number of values read so
		// far.
		resource.getGui().handleException(e);
	}

	// Display results message
	setStatus(resource.getString(SQLAssistStrings.SearchComplete_Msg, new Object[] { ""+counter }));
}

/**
 * Service user using selected value(s) activity. Place the value(s) in the
 * condition panel.
 */

synchronized private void processUseValueButton() {

	// Reset all value fields
	conditionPanel.getValuesMultiColumnListbox().removeAll();

	// Get the selected values from the list
	String[] values = valuesList.getSelectedItems();

	// set defaults and determine max rows allowed per value type
	int counter = 0;
	boolean valueOne = false;
	int maxRows = resource.getOptions().getMaxRows();
	if (conditionPanel.getCurrentValueType().equals("B")) {
		maxRows = (resource.getOptions().getMaxRows() * 2);
	}

	// Process each value from the list up to max allowed
	for (int i = 0; i < values.length && i < maxRows; i++) {

		// Determine the field to use - sequential, except for between values,
		// which alternate between the first and the second set of fields
		int row = i;
		// For between conditions the first-value fields run from 0 and the second-value fields
		// start at getMaxRows(). With max rows 3, picks 0 to 3 go to fields 0, 3, 1, 4.
		if (conditionPanel.getCurrentValueType().equals("B")) {
			if (valueOne == false) {
				valueOne = true;
				row = counter;
			} else {
				valueOne = false;
				row = counter + resource.getOptions().getMaxRows();
				counter++;
			}
		}

		// Use the selected value to set the column text field
		ColumnTextField tf =
			(ColumnTextField) conditionPanel
				.getValuesMultiColumnListbox()
				.getRowTextFieldVector()
				.elementAt(
				row);
		tf.setText(values[i]);
		// A value picked from the list is a literal, so any variable marking on the field is
		// cleared.
		tf.setIsVariable(false);

		// Must rebuild the condition now in order to force the editing rules to
		// look at the text field change just made
		conditionPanel.getValuesMultiColumnListbox().rebuildCondition();
	}
}

/**
 * Set the ok pushbutton.
 *
 * @param b Button
 */

public void setOkButton(Button b) {
	okButton = b;
}

/**
 * Set the search pushbutton.
 *
 * @param b Button
 */

public void setSearchButton(Button b) {
	searchButton = b;
}

/**
 * Set the status to a default of blank.
 */

public void setStatus() {
	setStatus("");
}

/**
 * Set the message on the statusbar.
 *
 * @param str String
 */

public void setStatus(String str) {
	statusbar.setText(str);
}

/**
 * Set the use value pushbutton.
 *
 * @param b Button
 */

public void setUseValueButton(Button b) {
	useValueButton = b;
}

/**
 * Turns off the dialog.
 */

private void terminate() {
	setStatus();
	// Clearing the status before dispose leaves no stale message if the same dialog is shown
	// again.
	dispose();
}

/**
 * Display a more refined prompt showing what field the input field applies to
 * when user types in the search-for field.
 *
 * @param e TextEvent
 */

public void textValueChanged(TextEvent e) {
	String str = searchForTextField.getText();

	// Message to display whether or not user typed anything
	if (str.equals("")) {
		setStatus();
	} else {
		setStatus(
			resource.getString(
				SQLAssistStrings.SearchFor_Msg,
				new Object[] { 
						conditionPanel.getCurrentTable().getName(false)
								+ "."
								+ conditionPanel.getCurrentColumn().getName(),
						str 
				}));
		// Typing moves the list selection: everything is deselected, then the first item that
		// starts with the text, ignoring case, is selected.
		if (valuesList.getItemCount() > 0) {
			int[] selectedIndexes = valuesList.getSelectedIndexes();
			for (int i = 0; i < selectedIndexes.length; i++) {
				valuesList.deselect(selectedIndexes[i]);
			}
			for (int i = 0; i < valuesList.getItemCount(); i++) {
				if (valuesList.getItem(i).toUpperCase().startsWith(str.toUpperCase())) {
					valuesList.select(i);
					break;
				}
			}
		}
	}
	// Enable the Find Now pushbutton if nothing is typed or the column's
	// generic type is 1, 4, 2 or -2; otherwise disable it
	if (str.equals("")
		|| conditionPanel.getCurrentColumn().getGenericData_Type() == 1
		|| conditionPanel.getCurrentColumn().getGenericData_Type() == 4
		|| conditionPanel.getCurrentColumn().getGenericData_Type() == 2
		|| conditionPanel.getCurrentColumn().getGenericData_Type() == -2) {
		searchButton.setEnabled(true);
	} else {
		searchButton.setEnabled(false);
	}
}

public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

/**
 * Terminate the dialog.
 */

public void windowClosing(WindowEvent e) {
	terminate();
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}
}
