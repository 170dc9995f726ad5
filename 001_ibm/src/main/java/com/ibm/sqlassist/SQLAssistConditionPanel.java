/*
 * Drives one condition page of an SQL assistant, where the user picks a table, a column of it, an
 * operator suited to the column's generic data type and the values to compare with. A table choice
 * flows through processSelectedDatabaseTablesChoice to populateAvailableColumnsList, then
 * populateOperatorList (which calls determineCurrentTypeArray) and
 * populateValuesMultiColumnListbox. populateDescriptionTextArea then turns the selections into
 * readable text, sets isValid and findType, and asks the query to rebuild its SQL. These methods
 * share currentTable, currentColumn, currentTypeArray, currentValueType and lastType, so each step
 * depends on the one before it having refreshed those fields. putProperties and getProperties save
 * and restore the page under property keys built from a condition index.
 */
package com.ibm.sqlassist;

import com.ibm.sqlassist.common.SQLAssistUtils;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * GUI which contains the fields necessary for specifying the values for a given condition.
 */
public class SQLAssistConditionPanel extends Panel implements java.awt.event.ItemListener, java.awt.event.ActionListener,
                                                              java.awt.event.ComponentListener
{
    /**
     * Table whose columns fill availableColumnsList; set to null when no table is selected or the
     * selected name has no table in the database.
     */
    private com.ibm.sqlassist.common.TableObject currentTable;
    /**
     * Column picked in availableColumnsList; null until a column is found by name, and reset to
     * null whenever another table is chosen.
     */
    private com.ibm.sqlassist.common.ColumnObject currentColumn;
    /**
     * Value-type code ("0", "1", "M" or "B") copied from column 3 of the selected operator row by
     * populateValuesMultiColumnListbox; it starts empty, which matches none of those codes.
     */
    private String currentValueType = "";

    /**
     * Lists the table names supplied by the GUI; its selected name is the key used to look up
     * currentTable.
     */
    private Choice selectedDatabaseTablesChoice = new Choice();
    /**
     * Single-selection list of the current table's column names, showing five rows.
     */
    private List availableColumnsList = new List(5, false);
    /**
     * Single-selection operator list showing ten rows; item i is built from row i of
     * currentTypeArray, so a selected index also indexes that array.
     */
    private List operatorList = new List(10, false);
    /**
     * One-based number of this condition; 1 means the first condition, which gets no AND/OR choice
     * and no delete button.
     */
    private int conditionIndex = 0;
    /**
     * True only after populateDescriptionTextArea has assembled a complete description; every
     * early return there leaves it false.
     */
    private boolean isValid = false;
    /**
     * Grid of value text fields whose layout follows the operator's value type; it reports entered
     * values through getResultsNames and getRow.
     */
    private com.ibm.sqlassist.common.ConditionMultiColumnListbox valuesMultiColumnListbox;

    /**
     * Localized AND or OR text taken from the radio buttons, refreshed only when
     * populateDescriptionTextArea reaches a complete condition.
     */
    private String findType;
    /**
     * Button that inserts a variable into the value field currently focused in the values grid.
     */
    private SQLAssistVariableButton variableButton;
    private Button findOnAnotherColumnButton;
    private Button deleteConditionButton;
    private Button valueLookupButton;
    private Button clearButton;
    private Checkbox enableDistinctTypeSupportCheckbox;
    /**
     * Owning assistant panel, giving access to strings, options, properties, the query and the GUI
     * frame.
     */
    private com.ibm.sqlassist.SQLAssistPanel resource;

    // AND/OR checkboxes for the conditions after the first:
    private CheckboxGroup findCheckboxGroup = new CheckboxGroup();
    /**
     * Both radio buttons are always created, but build adds them to the page only for conditions
     * after the first.
     */
    private Checkbox findAndCheckbox;
    private Checkbox findOrCheckbox;

    /**
     * Read-only, three-line area that shows the description assembled by
     * populateDescriptionTextArea.
     */
    private TextArea descriptionTextArea = new TextArea("", 3, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);

    /**
     * Title panel that holds the condition heading and, for later conditions, the AND/OR buttons;
     * updateConditionTitle rewrites its title.
     */
    private com.ibm.sqlassist.common.PanelObject part1;
    
    private int currentType = 0; // Generic data type of the current column, compared with lastType
                                 // to decide when the operator list has to be rebuilt
    private int lastType = 1111;
    /**
     * Starts as "-" so that the first real table name compared against it counts as a change.
     */
    private String lastSelectedDatabaseTablesString = "-";

    // Panel for Find and/Find or checkboxes:
    private Panel findAndOrPanel;

    /**
     * Operator rows for the current column's type, in the five-position layout described at
     * buildCharTypeArray; null when no column is selected or its type has no operators.
     */
    private String[][] currentTypeArray;

    private static final String copyright =
    "Licensed Materials -- Property of Sample Vendor\n"
    +"(c) Copyright Sample Vendor Ltd., 1999.\n"
    +"All Rights Reserved.\n"
    +"US Government Users Restricted Rights -\n"
    +"Use, duplication or disclosure restricted by\n"
    +"GSA ADP Schedule Contract with Sample Vendor Ltd.";

    /**
     * build must run before getProperties, because restoring state selects items in the widgets
     * that build creates and reads resource strings and options; the restore index is one less
     * than conditionIndex.
     */
    public SQLAssistConditionPanel(com.ibm.sqlassist.SQLAssistPanel resource, int conditionIndex)
    {
        // Stored first because build reads strings, options and the GUI through resource.
        this.resource = resource;

        // Set before build, because build uses it to decide whether the AND/OR buttons, the delete
        // button and the matching title appear.
        this.conditionIndex = conditionIndex;
        build();
        getProperties(this.conditionIndex - 1);

        // The component listener is added only after the restore, so each later show, hide, move
        // or resize makes the values grid recalculate its fonts.
        addComponentListener(this);
    }

    /**
     * Handles every button on the page by comparing the event source with each button in turn;
     * only the first match runs.
     */
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
        // setStatus() is called before any button is handled.
        resource.getGui().setStatus();

        if (event.getSource().equals(findOnAnotherColumnButton))
        {
            // Adds a further condition page through the GUI, then turns the notebook to page 1.
            resource.getGui().addAnotherCondition();
            SQLAssistUtils.turnToPage(resource.getGui().getNotebook(), 1);
        }
        else
        if (event.getSource().equals(valueLookupButton))
        {
            processValueLookupButton();
        }
        else
        if (event.getSource().equals(getVariableButton()))
        {
            processVariableButton();
        }
        else
        if (event.getSource().equals(clearButton))
        {
            // Empties the values and rebuilds the condition, then asks the query to rebuild its
            // SQL so that the cleared values no longer appear in it.
            processClearButton();
            resource.getQuery().eventBuildSQL();
        }
        else
        if (event.getSource().equals(deleteConditionButton))
        {
            // Removes this panel from the GUI's list of conditions, then removes its notebook page
            // by a title built from Condition_nn_Text and conditionIndex. That title must match
            // the name the page was added under.
            resource.getGui().getSqlAssistConditionPanelVector().removeElement(this);     
            resource.getGui().removeCondition(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Condition_nn_Text, new Object[] {  "" + conditionIndex }));
            // The SQL is rebuilt after the removal, so the deleted condition no longer contributes
            // to it.
            resource.getQuery().eventBuildSQL();
        }
    }

    /**
     * Builds the whole page: a title row, three equal columns (table and column, operator,
     * values), then a description area with action buttons, and finally a status bar. It ends by
     * wiring listeners and filling the description.
     */
    private void build()
    {
        // The values grid receives this panel, so it must exist before anything asks it for rows
        // or results.
        valuesMultiColumnListbox = new com.ibm.sqlassist.common.ConditionMultiColumnListbox(resource, this);

        // Add the Find all rows/Find rows radio buttons:
        findAndCheckbox = new Checkbox(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.FindFewer_Text), findCheckboxGroup, true);
        findOrCheckbox  = new Checkbox(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.FindMore_Text), findCheckboxGroup, false);

        // Matches the initial state of the AND radio button, which is created selected.
        findType = resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.AND_Text); // Default to AND 

        // Add the 'Condition' title to the top of the panel:
        part1 = new com.ibm.sqlassist.common.PanelObject(buildConditionTitle(), 0);

        // Only conditions after the first get an AND/OR row under the title.
        if (conditionIndex > 1)
        {
            // Build Find Fewer Rows/Find More Rows controls.  Controls do not appear for Condition1
            findAndOrPanel = new Panel();
            findAndOrPanel.setLayout(new GridLayout(1, 2, 5, 5));
            findAndOrPanel.add(findAndCheckbox);
            findAndOrPanel.add(findOrCheckbox);
            part1.add("Center", findAndOrPanel);

            findAndCheckbox.addItemListener(this);
            findOrCheckbox.addItemListener(this);
        }

        // One row of three equal cells: columns on the left, operators in the middle, values on
        // the right.
        Container conditionsPanel = new Panel();
        conditionsPanel.setLayout(new GridLayout(1, 3, 5, 5));

        Container columnsPanel = new Panel();
        columnsPanel.setLayout(new java.awt.BorderLayout(5,5));
        Container tablesPanel = new Panel();
        GridBagLayout tablesPanelCW = new GridBagLayout();
        // Every constraint spans the rest of the row and fills horizontally, so the label and the
        // Choice stack vertically at full width.
        GridBagConstraints c3 = new GridBagConstraints();
        tablesPanel.setLayout(tablesPanelCW);
        c3.fill = GridBagConstraints.BOTH;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.ipady = 5;
        c3.weightx = 1.;

        Label tablesLabel = new Label(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.SelectedDatabaseTables_Label));
        tablesPanelCW.setConstraints(tablesLabel, c3);
        tablesPanel.add(tablesLabel);
        tablesPanelCW.setConstraints(selectedDatabaseTablesChoice, c3);
        tablesPanel.add(selectedDatabaseTablesChoice);       
        Container fieldsPanel = new com.ibm.sqlassist.common.PanelObject(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Fields_Label));
        fieldsPanel.add("Center", availableColumnsList);
        columnsPanel.add("North", tablesPanel);
        columnsPanel.add("Center", fieldsPanel);
        // The checkbox is always created, because putProperties and getProperties read and set it,
        // but it is shown only when the distinct-type option is on.
        enableDistinctTypeSupportCheckbox = new Checkbox(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.EnableDistinctTypeSupport));
        if (resource.getOptions().getEnableDistinctTypeSupport()) columnsPanel.add("South", enableDistinctTypeSupportCheckbox);

        Container operatorPanel = new com.ibm.sqlassist.common.PanelObject(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Operator_Label));
        operatorPanel.add("Center", operatorList);
        operatorList.setEnabled(true);

        Container valuesPanel = new com.ibm.sqlassist.common.PanelObject(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Values_Label));
        valuesPanel.add("Center", valuesMultiColumnListbox);
        Container valueButtonsPanel = new Panel();
        valueLookupButton = new Button(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Lookup_Button));
        clearButton = new Button(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Clear_Button));
        // The variable button starts disabled, and any operator change disables it again.
        setVariableButton(new SQLAssistVariableButton(resource));
        getVariableButton().setEnabled(false);
        valueLookupButton.setEnabled(false);
        // Lookup and Clear stay disabled until populateValuesMultiColumnListbox finds a table, an
        // operator array and a selected operator.
        clearButton.setEnabled(false);
        valueButtonsPanel.add(valueLookupButton);
    
        if (resource.getOptions().getDisplayVariableButton() == true)
        {
            valueButtonsPanel.add(getVariableButton());
        }
        else
        {
            // An empty Label takes the variable button's place, so Clear keeps the same position
            // in the flow layout.
            valueButtonsPanel.add(new Label());
        }
        valueButtonsPanel.add(clearButton);
        valuesPanel.add("South", valueButtonsPanel);

        // Add the columns panel to the left side of the GridLayout:
        conditionsPanel.add(columnsPanel);
        conditionsPanel.add(operatorPanel);
        conditionsPanel.add(valuesPanel);

        Container bottomPanel = new Panel();
        bottomPanel.setLayout(new java.awt.BorderLayout(5,5));
        Container descriptionPanel = new Panel();
        descriptionPanel.setLayout(new java.awt.BorderLayout(5,5));
        descriptionPanel.add("Center", descriptionTextArea);
        descriptionTextArea.setEditable(false);
        Container actionButtonsPanel = new Panel();
        // Two stacked cells: "find another" on top, and below it the delete button or a blank
        // placeholder.
        actionButtonsPanel.setLayout(new GridLayout(2, 1, 10, 10));
        findOnAnotherColumnButton = new Button(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.FindAnother_Button));
        // Disabled until populateDescriptionTextArea completes a valid condition.
        findOnAnotherColumnButton.setEnabled(false);
        deleteConditionButton = new Button(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.DeleteCondition_Button));
        actionButtonsPanel.add(findOnAnotherColumnButton);
        if (conditionIndex > 1)
        {
            actionButtonsPanel.add(deleteConditionButton);
        }
        else
        {
            // The first condition cannot be deleted, so a blank label keeps the grid's second cell
            // filled.
            actionButtonsPanel.add(new Label());
        }
        descriptionPanel.add("East", actionButtonsPanel);
        bottomPanel.add("South", descriptionPanel);

        Container mainPanel = new Panel();
        mainPanel.setLayout(new java.awt.BorderLayout(5,5));
        mainPanel.add("North", part1);
        mainPanel.add("Center", conditionsPanel);
        mainPanel.add("South", bottomPanel);

        // Empty labels on the north, east and west act as padding around the main panel; the south
        // side holds the GUI's status bar.
        setLayout(new java.awt.BorderLayout(10, 10));
        add("Center", mainPanel);
        add("North", new Label());
        add("South", resource.getGui().buildStatusbarPanel());
        add("East", new Label());
        add("West", new Label());

        findOrCheckbox.addItemListener(this);
        // The table Choice, the column list and the operator list all report to itemStateChanged,
        // which tells them apart by event source.
        selectedDatabaseTablesChoice.addItemListener(this);
        availableColumnsList.addItemListener(this);
        operatorList.addItemListener(this);
        findOnAnotherColumnButton.addActionListener(this);
        valueLookupButton.addActionListener(this);
        clearButton.addActionListener(this);
        deleteConditionButton.addActionListener(this);
        getVariableButton().addActionListener(this);

        // No table is selected yet, so populateDescriptionTextArea takes its null-selection branch
        // and calls populateSelectedDatabaseTablesChoice, which first loads the table names.
        populateDescriptionTextArea();
    }

    /**
     * Build the operators offered for character columns. On AS/400 databases, or when
     * no database is set, a pattern match is offered instead of contains/starts with/ends with.
     * <p>
     * Each row holds:
     * position 0, the verb used in the description of find queries;
     * position 1, the verb shown in the Operator list and used in other descriptions;
     * position 2, the operator text;
     * position 3, the value type: "0" no value, "1" one value, "M" multiple values, "B" two values (between);
     * position 4, the format of the SQL condition, where %COL% stands for the selected column
     * and %VAL% and %VAL2% for the first and second values.
     * @return String[][]
     */
    private String[][] buildCharTypeArray()
    {
        // The "contain", "start" and "end" rows are offered only when a database is set and its
        // isAS400() returns false; in every other case, including a null database, the second
        // array offers a single pattern row instead.
        if (resource.getQuery().getDatabase() != null && resource.getQuery().getDatabase().isAS400() == false)
        {
            // Twelve rows. The three LIKE rows differ only in where a % sits beside %VAL%: on both
            // sides for contain, after it for start, and before it for end.
            return new String[][] 
            {
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.exactlyEqualTo_Text), "M", "%COL% = %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notEqualTo_Text), "1", "%COL% <> %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.after_Text), "1", "%COL% > %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.afterEqualTo_Text), "1", "%COL% >= %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),     
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.before_Text), "1", "%COL% < %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text), 
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.beforeEqualTo_Text), "1", "%COL% <= %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.contain_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.contain_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.theCharacters_Text), "M", "%COL% like %%VAL%%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.start_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.start_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.withTheCharacters_Text), "M", "%COL% like %VAL%%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.end_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.end_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.withTheCharacters_Text), "M", "%COL% like %%VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"}
            };
        }
        else
        {
            // Ten rows; the pattern row passes %VAL% to LIKE with no % added around it.
            return new String[][] 
            {
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.exactlyEqualTo_Text), "M", "%COL% = %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notEqualTo_Text), "1", "%COL% <> %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.after_Text), "1", "%COL% > %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.afterEqualTo_Text), "1", "%COL% >= %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),     
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.before_Text), "1", "%COL% < %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text), 
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.beforeEqualTo_Text), "1", "%COL% <= %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.matchingPattern_Text), "M", "%COL% like %VAL%"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
                { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
                  resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"}
            };
        }
    }

    /**
     * Picks the first-condition label or the label for later conditions; both receive
     * conditionIndex as their argument.
     */
    private String buildConditionTitle()
    {
        if (conditionIndex > 1)
        {
            return resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Condition2_Label, new Object[] {  "" + conditionIndex });
        }
        else
        {
            return resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Condition1_Label, new Object[] {  "" + conditionIndex });
        }
    }

    /**
     * Build the operators offered for DATE columns.
     * The row layout is described at buildCharTypeArray.
     * @return String[][]
     */
    private String[][] buildDateTypeArray()
    {
        // Twelve rows. Besides the usual comparisons, three "M" rows compare MONTH, DAYOFWEEK or
        // YEAR of the column with the entered values.
        return new String[][]
        {
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.onDates_Text), "M", "%COL% = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notOnDate_Text), "1", "%COL% <> %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.afterDates_Text), "1", "%COL% > %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.onAfterDates_Text), "1", "%COL% >= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.beforeDates_Text), "1", "%COL% < %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.onBeforeDates_Text), "1", "%COL% <= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.equalMonth_Text), "M", "MONTH(%COL%) = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.equalDay_Text), "M", "DAYOFWEEK(%COL%) = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.equalYear_Text), "M", "YEAR(%COL%) = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"}


        };
    }

    /**
     * Build the operators offered for numeric columns.
     * The row layout is described at buildCharTypeArray.
     * @return String[][]
     */
    private String[][] buildIntTypeArray()
    {
        // Nine rows; determineCurrentTypeArray uses this array for generic types 2, 4 and -2.
        return new String[][]
        {
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.exactlyEqualTo_Text), "M", "%COL% = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notEqualTo_Text), "1", "%COL% <> %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.greaterThan_Text), "1", "%COL% > %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.greaterEqualTo_Text), "1", "%COL% >= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),     
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.lessThan_Text), "1", "%COL% < %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text), 
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.lessEqualTo_Text), "1", "%COL% <= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"}
        };
    }

    /**
     * Build the operators offered for TIMESTAMP columns.
     * The row layout is described at buildCharTypeArray.
     * @return String[][]
     */
    private String[][] buildTimestampTypeArray()
    {
        // Nine rows; used for type 93 only when the timestamp option is on.
        return new String[][]
        {
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atTimestamps_Text), "M", "%COL% = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notAtTimestamp_Text), "1", "%COL% <> %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atLaterTimestamp_Text), "1", "%COL% > %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atSameLaterTimestamp_Text), "1", "%COL% >= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),     
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atEarlierTimestamp_Text), "1", "%COL% < %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text), 
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atSameEarlierTimestamp_Text), "1", "%COL% <= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"}
        };
    }

    /**
     * Build the operators offered for TIME columns.
     * The row layout is described at buildCharTypeArray.
     * @return String[][]
     */
    private String[][] buildTimeTypeArray()
    {
        // Nine rows, with the same comparisons as the timestamp array but with time wording.
        return new String[][]
        {
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atTimes_Text), "M", "%COL% = %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notAtTime_Text), "1", "%COL% <> %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atLaterTime_Text), "1", "%COL% > %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atSameLaterTime_Text), "1", "%COL% >= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),     
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atEarlierTime_Text), "1", "%COL% < %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text), 
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.atSameEarlierTime_Text), "1", "%COL% <= %VAL%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.between_Text), "B", "%COL% between %VAL% and %VAL2%"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.blank_Text), "0", "%COL% is null"},
            { resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.are_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.is_Text),
              resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.notBlank_Text), "0", "%COL% is not null"},
        };
    }

    /**
     * Recalculate fonts for the multi-column list box whenever
     * this panel is hidden.
     * @param event java.awt.event.ComponentEvent
     */
    public void componentHidden(java.awt.event.ComponentEvent event)
    {
        valuesMultiColumnListbox.refreshFonts();
       }

    /**
     * Recalculate fonts for the multi-column list box whenever
     * this panel is moved.
     * @param event java.awt.event.ComponentEvent
     */
    public void componentMoved(java.awt.event.ComponentEvent event)
    {
        valuesMultiColumnListbox.refreshFonts();
    }

    /**
     * Recalculate fonts for the multi-column list box whenever
     * this panel is resized.
     * @param event java.awt.event.ComponentEvent
     */
    public void componentResized(java.awt.event.ComponentEvent event)
    {
        valuesMultiColumnListbox.refreshFonts();
    }

    /**
     * Recalculate fonts for the multi-column list box whenever
     * this panel is shown.
     * @param event java.awt.event.ComponentEvent
     */
    public void componentShown(java.awt.event.ComponentEvent event)
    {
        valuesMultiColumnListbox.refreshFonts();
     }

    /**
     * Choose the operator array matching the generic data type of the current column
     */
    private void determineCurrentTypeArray()
    {
        // With no column there are no operators; currentType becomes 1111, the same value lastType
        // starts with.
        if (currentColumn == null)
        {
            currentTypeArray = null;
            currentType = 1111;
        }
        else
        {
            // The generic type code decides the array; each call builds a fresh array from the
            // current resource strings.
            currentType = currentColumn.getGenericData_Type();
            switch (currentType)
            {
                case 1 : currentTypeArray = buildCharTypeArray();// CHAR
                         break; 
                case 2 : currentTypeArray = buildIntTypeArray();// NUMERIC
                         break; 
                case 4 : currentTypeArray = buildIntTypeArray();// INTEGER
                         break; 
                case -2 : currentTypeArray = buildIntTypeArray();// BINARY
                          break; 
                case 92 : currentTypeArray = buildTimeTypeArray();// TIME
                          break; 
                case 91 : currentTypeArray = buildDateTypeArray();// DATE
                          break; 
                case 93 : 
                    // Type 93 gets operators only when the options allow timestamps; otherwise the
                    // column is treated like an unsupported type.
                    if (resource.getOptions().getSupportTimestamp()==true)
                    {
                        currentTypeArray = buildTimestampTypeArray();// TIMESTAMP
                    }
                    else
                    {
                        currentTypeArray = null;
                    }
                    break; 
                // Any other type code leaves currentTypeArray null, and populateOperatorList then
                // empties the operator list.
                default:  currentTypeArray = null;
            }
        }
    }

    public List getAvailableColumnsList()
    {
        return availableColumnsList;
    }

    public Button getClearButton()
    {
        return clearButton;
    }

    public int getConditionIndex()
    {
        return conditionIndex;
    }

    public com.ibm.sqlassist.common.ColumnObject getCurrentColumn()
    {
        return currentColumn;
    }

    public com.ibm.sqlassist.common.TableObject getCurrentTable()
    {
        return currentTable;
    }

    public String[][] getCurrentTypeArray()
    {
        return currentTypeArray;
    }

    public String getCurrentValueType()
    {
       return currentValueType;
    }

    public Button getDeleteConditionButton()
    {
        return deleteConditionButton;
    }

    public Checkbox getEnableDistinctTypeSupportCheckbox()
    {
        return enableDistinctTypeSupportCheckbox;
    }

    public Button getFindOnAnotherColumnButton()
    {
        return findOnAnotherColumnButton;
    }

    public String getFindType()
    {
        return findType;
    }

    /**
     * Returns whether the condition is complete, that is, a full description
     * of it could be assembled.
     * @return boolean true when the condition is complete
     */
    public boolean getIsValid()
    {
        // Set by populateDescriptionTextArea; reset clears it.
        return isValid;
    }

    public List getOperatorList()
    {
        return operatorList;
    }

    /**
     * Retrieve panel properties. Construct the proper GUI objects based on any previously saved values.
     * @param index int the condition number used in the property keys
     */ 
    public synchronized void getProperties(int index)
    {
        // index is intended to represent conditionIndex by way of being
        // handed the value of conditionIndex - 1
        if (index > java.lang.Integer.parseInt(resource.getProperties().getProperty("201", "0")))
        {
            // Property 201 holds the highest saved index, and restoring stops for any index above
            // it. For example, with 201 = 2, indexes 0 to 2 (conditions 1 to 3) are restored; with
            // no 201 key only index 0 passes.
            return;
        }
        // putProperties saves the OR button's state under 202, so "TRUE" selects OR; a missing key
        // also defaults to TRUE and selects OR.
        if (resource.getProperties().getProperty("202_{0}", "TRUE", new String[] { ("" + index) }).equalsIgnoreCase("TRUE"))
        {
            findOrCheckbox.setState(true);
        }
        else
        {
            findAndCheckbox.setState(true);
        }

        // Only a saved "TRUE" checks the box; anything else leaves its current state.
        if (resource.getProperties().getProperty("209_{0}", "FALSE", new String[] { ("" + index) }).equalsIgnoreCase("TRUE"))
        {
            enableDistinctTypeSupportCheckbox.setState(true);
        }
        // Selects the saved table name, then processes it. The column list is reloaded only if the
        // name differs from the last processed table.
        selectedDatabaseTablesChoice.select(resource.getProperties().getProperty("203_{0}", "", new String[] { ("" + index) }));
        processSelectedDatabaseTablesChoice();
        // The saved column is selected first, so that populateAvailableColumnsList keeps it when
        // it reloads the list and then rebuilds the operators for it.
        SQLAssistUtils.select(availableColumnsList, resource.getProperties().getProperty("204_{0}", "", new String[] { ("" + index) }));
        populateAvailableColumnsList();

        // Property 205 holds the operator index; only indexes above 0 are selected here, and only
        // when the list has items.
        int operatorListItemNumber = java.lang.Integer.parseInt(resource.getProperties().getProperty("205_{0}", "0", new String[] { ("" + index) }));
        if (operatorList.getItemCount() > 0 && operatorListItemNumber > 0) operatorList.select(operatorListItemNumber); 
        // Lays out value rows for the restored operator before the loop below writes text into
        // them.
        populateValuesMultiColumnListbox();

        // putProperties stores twice maxRows under 206, so the loop may ask for rows the grid does
        // not have; getRow results that are null, or null in their first field, are skipped.
        int numberOfRows = java.lang.Integer.parseInt(resource.getProperties().getProperty("206_{0}", "0", new String[] { ("" + index) }));
        for (int i = 0; i < numberOfRows; i++)
        {
            Object[] row = valuesMultiColumnListbox.getRow(i);
            if (row == null) 
            {
                continue;
            }
            else
            {
                if (row[0] == null)
                {
                    continue;
                }
                else
                {
                    ((com.ibm.sqlassist.common.ColumnTextField)row[0]).setText(resource.getProperties().getProperty("207_{0}_{1}", "", new String[] { ("" + index), ("" + i) }));
                    // A saved flag of "1" marks the field as a variable rather than a literal
                    // value.
                    if (resource.getProperties().getProperty("208_{0}_{1}", "0", new String[] { ("" + index), ("" + i) }).equals("1") == true)
                    {
                        ((com.ibm.sqlassist.common.ColumnTextField)row[0]).setIsVariable(true);
                    }
                    
                    // The second value of a row is stored under the row number
                    // plus resource.getOptions().getMaxRows()
                    if (row.length == 3 && row[2] != null)
                    {
                        ((com.ibm.sqlassist.common.ColumnTextField)row[2]).setText(resource.getProperties().getProperty("207_{0}_{1}", "", new String[] { ("" + index), ("" + (i + resource.getOptions().getMaxRows())) }));
                        // The second value uses the row number plus maxRows: with maxRows 10, the
                        // second value of row 2 is read from suffix 12.
                        if (resource.getProperties().getProperty("208_{0}_{1}", "0", new String[] { ("" + index), ("" + (i + resource.getOptions().getMaxRows())) }).equals("1") == true)
                        {
                            ((com.ibm.sqlassist.common.ColumnTextField)row[2]).setIsVariable(true);
                        }
                    }
                }
            }
        }

        // Rebuilds the condition once, after all restored text is in place.
        valuesMultiColumnListbox.rebuildCondition();
    }

    public Choice getSelectedDatabaseTablesChoice()
    {
        return selectedDatabaseTablesChoice;
    }

    public Button getValueLookupButton()
    {
        return valueLookupButton;
    }

    public com.ibm.sqlassist.common.ConditionMultiColumnListbox getValuesMultiColumnListbox()
    {
        return valuesMultiColumnListbox;
    }

    public SQLAssistVariableButton getVariableButton()
    {
        return variableButton;
    }

    /**
     * Dispatches list, choice and radio-button changes by their source. Any exception thrown while
     * updating is caught and dropped, so a failure leaves the widgets in whatever state they
     * reached.
     */
    public void itemStateChanged(java.awt.event.ItemEvent event)
    {
        // setStatus() is called before any change is handled.
        resource.getGui().setStatus();

        // Exceptions raised while updating the lists are ignored
        try
        {
            // Both radio buttons share one group, so switching between AND and OR rebuilds the
            // condition and the SQL.
            if (event.getSource().equals(findAndCheckbox) || event.getSource().equals(findOrCheckbox))
            {
                // Rebuild the condition when AND/OR is switched
                valuesMultiColumnListbox.rebuildCondition();
                resource.getQuery().eventBuildSQL();
            } 
            else
            if (event.getSource().equals(selectedDatabaseTablesChoice))
            {
                processSelectedDatabaseTablesChoice();
            }
            else
            if (event.getSource().equals(availableColumnsList))
            {
                // Looks up the column by its displayed name; if none is found, the operator list
                // is left as it was.
                currentColumn = currentTable.getColumn(availableColumnsList.getSelectedItem());
                if (currentColumn != null)
                {
                   populateOperatorList();
                }
            }
            else
            if (event.getSource().equals(operatorList))
            {
                // Disable the SQL Variable if the operator changes:
                getVariableButton().setEnabled(false);
                // The operator change also clears the grid's current text field, so the variable
                // button has no target.
                valuesMultiColumnListbox.setCurrentColumnTextField(null);

                // Values are laid out before the description, because the description reads
                // currentValueType and the grid's results.
                populateValuesMultiColumnListbox();
                populateDescriptionTextArea();
            }
        }
        catch (Exception e)
        {
        }
    }

    /** 
     * Based upon the Database and Table selected, populate the Available Columns list
     */
    private void populateAvailableColumnsList()
    {
        // Keeps the selected column name so that the rebuilt list can select it again.
        String selectedColumn = "";
        // Keep the previously selected column, if any
        if (availableColumnsList.getSelectedIndex() > -1)
        {
            selectedColumn = availableColumnsList.getSelectedItem();
        }
        // The list is emptied before any checks, so it also stays empty when no database, table
        // selection or table is found.
        availableColumnsList.removeAll();

        if (resource.getQuery().getDatabase() != null && selectedDatabaseTablesChoice.getSelectedItem() != null)
        {
            // If the selected name has no table, the method returns here with currentTable null
            // and an empty list; the description is not refreshed.
            currentTable = resource.getQuery().getDatabase().getTable(selectedDatabaseTablesChoice.getSelectedItem());
            if (currentTable == null)
            {
                return;
            }
            for (int i = 0; i < currentTable.getColumns().size(); i++)
            {
                // List the column names
                availableColumnsList.addItem(((com.ibm.sqlassist.common.ColumnObject)currentTable.getColumns().elementAt(i)).getName());
            }
            if (availableColumnsList.getItemCount() > 0)
            {
                // Selects the previous column name again if the new table has it, then takes
                // currentColumn from whatever ends up selected.
                SQLAssistUtils.select(availableColumnsList, selectedColumn);

                currentColumn = currentTable.getColumn(availableColumnsList.getSelectedItem());

                // Runs only when the table has at least one column; populateOperatorList rebuilds
                // the operators only if the column's type differs from lastType.
                populateOperatorList();
                    
            }
            populateDescriptionTextArea();
        }
        else
        {
            // With no database or no table selection, only currentTable is cleared; currentColumn
            // keeps its value.
            currentTable = null;
        }
    }

    /**
     * Construct the description of the condition, filling positional arguments with data selected via condition
     */ 
    public void populateDescriptionTextArea()
    {
        // Show the column in the status bar when this condition page is current
        // and no other message is shown
        if (resource.getGui().getLastStatusbarMessage().equals(""))
        {
            // The column appears in the status bar only while this condition's page is the current
            // page and no other status message is shown.
            if (resource.getGui().currentPage(resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Condition_nn_Text, new String[] {  "" + conditionIndex })))
            {
                resource.getGui().setStatus(resource.getQuery().getDatabase().toString(currentColumn));
            }
        }

        // Built piece by piece. For example, condition 2 with AND, table T, a SELECT query, column
        // NAME, "exactly equal to" and values a and b gives: AND text, InTable(T), newline,
        // findAllRows 'NAME' that, newline, are exactly-equal-to 'a' or 'b'.
        String conditionDescriptionTextArea = "";
        // Cleared first, so every early return below leaves the condition marked incomplete.
        isValid = false;

        // Test for Condition2
        if (conditionIndex > 1)
        {
            // Only later conditions start with the localized AND or OR, taken from the radio
            // buttons.
            if (findAndCheckbox.getState())
            {
                conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.AND_Text) + " ";
            }
            else
            {
                conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.OR_Text) + " ";
            }
        }

        // With no table selected, the area is cleared and the tables are loaded. If the load
        // selects a table, populateAvailableColumnsList calls this method again; if it finds no
        // tables, nothing calls back.
        if (selectedDatabaseTablesChoice.getSelectedItem() == null)
        {
            findOnAnotherColumnButton.setEnabled(false);
            descriptionTextArea.setText("");
            populateSelectedDatabaseTablesChoice();

            return;
        }

        conditionDescriptionTextArea +=
        resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.InTable_Text, new Object[] {  selectedDatabaseTablesChoice.getSelectedItem() })
         + "\n";

        // The opening verb follows the query type: update, delete, or find for every other type.
        if (resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.UPDATE)		// Update
        {
            conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.updateAllRows_Text);
        }
        else
        if (resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.DELETE)		// Delete
        {
            conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.deleteAllRows_Text);
        }
        else
        {
            conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.findAllRows_Text);
        }

        // Without a selected column, the text ends after the verb with the Periods_Char string and
        // the condition stays incomplete.
        if (availableColumnsList.getSelectedIndex() >= 0)
        {
            conditionDescriptionTextArea += " '" + availableColumnsList.getSelectedItem() + "' ";
        }
        else
        {
            // No column selected yet
            findOnAnotherColumnButton.setEnabled(false);

            descriptionTextArea.setText(conditionDescriptionTextArea + " " + resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Periods_Char));

            return;
        }

        // Only SELECT and SELECT UNIQUE queries add "that" before the operator.
        if (resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.SELECT || resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.SELECTUNIQUE)
        {
            conditionDescriptionTextArea += resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.that_Text);
        }

        if (operatorList.getSelectedIndex() >= 0)
        {
            // Valid as an index into currentTypeArray because the operator list is built row by
            // row from that array.
            int datatypeArrayItemNumber = operatorList.getSelectedIndex();

            conditionDescriptionTextArea += "\n";
            if (resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.SELECT || resource.getQuery().getType() == com.ibm.sqlassist.common.SQLAssistQueryObject.SELECTUNIQUE)
            {
                // Find queries use the verb in position 0, such as "are"; other queries use
                // position 1, such as "is".
                conditionDescriptionTextArea += currentTypeArray[datatypeArrayItemNumber][0] + " ";
            }
            else
            {
                conditionDescriptionTextArea += currentTypeArray[datatypeArrayItemNumber][1] + " ";
            }

            conditionDescriptionTextArea += currentTypeArray[datatypeArrayItemNumber][2];
        }
        else
        {
            findOnAnotherColumnButton.setEnabled(false);
            descriptionTextArea.setText(conditionDescriptionTextArea + " " + resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Periods_Char));

            return;
        }

        // valueNumber counts how many values are actually written, which decides where "or" goes
        // and whether the condition is complete.
        int valueNumber = 0;
        int i = 0;
        String value2 = "";

        // A value type of '0' means no value is expected
        if (!currentValueType.equals("0"))
        {
            // Value type "1" reads only the first row; "M" and "B" read every row the grid
            // reports.
            int i_Eventual_Limit = 0;

            // value of '1' means 'One Value' as there is only one value selected
            if (currentValueType.equals("1"))
            {
                i_Eventual_Limit = 1;
            }
            else
            {
                i_Eventual_Limit = valuesMultiColumnListbox.getResultsNames().length;
            }

            for (i=0; i < i_Eventual_Limit; i++)
            {
                int valueWithinString = 0;
                // Column 0 of each result holds the first value; for "B", column 1 holds the
                // second.
                String value = valuesMultiColumnListbox.getResultsNames()[i][0];

                if (value == null || value.equals(""))
                {
                    valueWithinString = 0;
                }
                else
                {
                    // A non-empty first value counts, except under "B", where an empty second
                    // value drops the row.
                    valueWithinString = 1;

                    // 'B' (between) also needs the second value:
                    if (currentValueType.equals("B"))
                    {
                        value2 = valuesMultiColumnListbox.getResultsNames()[i][1];
                        if (value2 == null || value2.equals(""))
                        {
                            valueWithinString = 0;
                        }
                        else
                        {
                            // Only render the description if tests are passed
                            valueWithinString = 1;
                        }
                    }
                }  // End else on test for current value not being null or empty

                // Render the description
                if (valueWithinString == 1)
                {
                    // Increment the number of values contained within the String...
                    valueNumber++;

                    // Render the 'or' 'or' 'or' ... 'or' for second and all subsequent clauses
                    if (valueNumber > 1)
                    {
                        // Every written value after the first is preceded by the localized "or",
                        // giving 'a' or 'b' or 'c'.
                        conditionDescriptionTextArea += " " + resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.or_Text);
                    }

                    conditionDescriptionTextArea += " '" + value + "'";

                    if (!value2.equals(""))
                    {
                        // Writes the between pair as 'low' and 'high', with the localized "and"
                        // between them.
                        conditionDescriptionTextArea += " " + resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.and_Text) + " '" + value2 + "'";
                    }
                }
            }

            // if no values are given and the operator expects values, disable the Find on another column button
            if (valueNumber == 0 && !currentTypeArray[operatorList.getSelectedIndex()][3].equals("0"))
            {
                // An operator that needs values but has none leaves the description ending with
                // the Periods_Char string and the condition incomplete.
                findOnAnotherColumnButton.setEnabled(false);
                descriptionTextArea.setText(conditionDescriptionTextArea + " " + resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.Periods_Char));

                return;
            }
        } // End test for Current Value Type not 0

        // Reached only when a table, a column and an operator are chosen, and the values are
        // present when the operator needs them.
        descriptionTextArea.setText(conditionDescriptionTextArea);

        isValid = true;

        // findType changes only here, so it keeps its previous text while the condition is
        // incomplete.
        if (findAndCheckbox.getState())
        {
            findType = resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.AND_Text);
        }
        else
        {
            findType = resource.getString(com.ibm.sqlassist.common.SQLAssistStrings.OR_Text);
        }

        // Completing the condition enables adding another one, and the SQL is rebuilt right after.
        findOnAnotherColumnButton.setEnabled(true);

        // Rebuild the SQL statement now that the condition is complete
        resource.getQuery().eventBuildSQL();
    }

    /**
     * Construct the operator array based upon the SQL datatype of the column selected
     */ 
    private void populateOperatorList()
    {
        // The selected item's text is kept so that the same operator can be selected again after
        // the list is rebuilt.
        String selectedOperatorListEntry = operatorList.getSelectedItem();
        determineCurrentTypeArray();
        if (currentTypeArray == null)
        {
            // A null array, from no column or an unsupported type, empties the operator list.
            operatorList.removeAll();
        }
        else
        {
            // Only populate operator list if the current type of the current column being operated upon
            // is different from the last used currentType
            if (currentType != lastType)
            {
                // The type changed, so the old values no longer fit: they are cleared, the list is
                // rebuilt from the new rows, and the old operator text is selected again if it is
                // still listed. For example, "is between" exists for both CHAR and numeric
                // columns.
                processClearButton();
                operatorList.removeAll();

                for (int i = 0; i < currentTypeArray.length; i++)
                {
                    // Show the verb and the operator text of each row:
                    operatorList.addItem(currentTypeArray[i][1] + " " + currentTypeArray[i][2]);
                }
                SQLAssistUtils.select(operatorList, selectedOperatorListEntry);
            }
        }

        // Recorded even when the array is null. Two CHAR columns in a row therefore skip the
        // rebuild and keep the chosen operator and the entered values.
        lastType = currentType;
        // The value grid is always refreshed, whether or not the operators were rebuilt.
        populateValuesMultiColumnListbox();

        if (currentColumn != null)
        {
            resource.getGui().setStatus(resource.getQuery().getDatabase().toString(currentColumn));
        }
    }

    /**
     * Construct the SelectedDatabaseTablesChoice Choice object
     */ 
    public void populateSelectedDatabaseTablesChoice()
    {
        // The first condition has no AND/OR choice and no delete button
        if (conditionIndex == 1)
        {
            // build creates the AND/OR panel only for indexes above 1, so this runs after
            // setConditionIndex has lowered the index to 1. Setting the panel to null makes later
            // calls skip the block.
            if (findAndOrPanel != null)
            {
                findAndOrPanel.setVisible(false);
                findAndOrPanel = null;
                deleteConditionButton.setVisible(false);
            }
        }

        String selected = null;
        if (selectedDatabaseTablesChoice != null)
        {
            // Kept so that a reload of the Choice can select the same table again.
            selected = selectedDatabaseTablesChoice.getSelectedItem();
        }

        // This loads the table names into the 'choice box' that
        // sits just above the 'Fields' listbox and below the
        // label that reads 'Selected database tables.'
        resource.getGui().populateSelectedDatabaseTables(selectedDatabaseTablesChoice, true);
        // Columns are reloaded only when the GUI put at least one table into the Choice.
        if (selectedDatabaseTablesChoice.getItemCount() > 0)
        {
            // Retain the current selection if available...
            if (selected != null)
            {
                // Choice.select(String) selects the first item with that name.
                selectedDatabaseTablesChoice.select(selected);
            }
            populateAvailableColumnsList();
        }
    }

    /**
     * Modify the multi-column list box which represents the values for the selected table_column
     * based upon the datatype and operator chosen
     */ 
    private void populateValuesMultiColumnListbox()
    {
        // Without an operator array, a selected operator or a selected table, the value grid is
        // emptied and Lookup and Clear are disabled. currentValueType is left unchanged.
        if (currentTypeArray == null || operatorList.getSelectedIndex() < 0 || selectedDatabaseTablesChoice.getSelectedItem() == null)
        {
            valueLookupButton.setEnabled(false);
            clearButton.setEnabled(false);
            valuesMultiColumnListbox.removeAllRows();
        }
        else
        {
            valueLookupButton.setEnabled(true);

            // Position 3 of the operator row chooses the grid layout: "0" builds mode 0, "1" mode
            // 1, "M" mode 2, and any other code, meaning "B", mode 3.
            String loadType = currentTypeArray[operatorList.getSelectedIndex()][3];

            // 0 = No values
            if (loadType.equals("0"))
            {
                // Operators with no value, such as "is null", still build an empty grid, and
                // Lookup and Clear are turned off.
                valuesMultiColumnListbox.build(currentColumn, 0);
                valueLookupButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
            else
            {
                if (loadType.equals("1"))
                {
                    valuesMultiColumnListbox.build(currentColumn, 1);
                }
                else
                {
                    if (loadType.equals("M"))
                    {
                        valuesMultiColumnListbox.build(currentColumn, 2);
                    }
                    else
                    {
                        // 'B'
                        valuesMultiColumnListbox.build(currentColumn, 3);
                    }
                }
                clearButton.setEnabled(true);
            }
            // Stored only on this branch; populateDescriptionTextArea reads it to decide how many
            // rows to describe.
            currentValueType = loadType;
        }
    }

    private void processClearButton()
    {
        // Removes all values, then rebuilds the condition so that nothing from the old values
        // remains in it.
        valuesMultiColumnListbox.removeAll();

        // Rebuild Condition Vector;
        valuesMultiColumnListbox.rebuildCondition();
    }

    private void processSelectedDatabaseTablesChoice()
    {
        // if no table is selected from the Database Tables Choice box, clear
        // the current table and column
        if (selectedDatabaseTablesChoice.getSelectedItem() != null)
        {
            // If a new table is selected in the databaseTablesList listbox
            if (!lastSelectedDatabaseTablesString.equals(selectedDatabaseTablesChoice.getSelectedItem()))
            {
                // Acts only on a real change of table name. currentColumn is cleared, so the calls
                // below start without a column.
                lastSelectedDatabaseTablesString = selectedDatabaseTablesChoice.getSelectedItem();
                currentTable = resource.getQuery().getDatabase().getTable(lastSelectedDatabaseTablesString);
                currentColumn = null;

                // Loads the new table's columns, then refreshes the operators and the description;
                // when the table has no columns, currentColumn stays null and the operator list is
                // emptied.
                populateAvailableColumnsList();

                populateOperatorList();

                populateDescriptionTextArea();
            }
        }
        else
        {
            // With no table selected, both the current table and the current column are cleared,
            // and the lists are left as they are.
            currentTable = null;
            currentColumn = null;
        }
    }

    private void processValueLookupButton()
    {
        // The dialog receives this panel along with resource and is shown immediately.
        SQLAssistValueLookupDialog lookupDialog = new SQLAssistValueLookupDialog(resource, this);
        lookupDialog.setVisible(true);
    }

    /**
     * Insert a variable vs. a static data field into the current value field
     */ 
    public void processVariableButton()
    {
        // Passes the values grid's current text field to the variable button; after an operator
        // change that field is null until the grid sets it again.
        getVariableButton().process(getValuesMultiColumnListbox().getCurrentColumnTextField());
    }

    /**
     * Set panel properties based on what's on the GUI
     * @param index int the condition number used in the property keys
     */ 
    public synchronized void putProperties(int index)
    {
        // Writes this page under keys indexed by index: 202 the OR state, 209 the distinct-type
        // box, 203 the table, 204 the column, 205 the operator index and 206 the row count, then
        // 207 and 208 for each value.
        resource.getProperties().put("202_{0}", new String("" + findOrCheckbox.getState()), new String[] { ("" + index) });
        resource.getProperties().put("209_{0}", new String("" + enableDistinctTypeSupportCheckbox.getState()), new String[] { ("" + index) });	// This value could be true or false.
        // When nothing is selected, the concatenation stores the text "null".
        resource.getProperties().put("203_{0}", new String("" + selectedDatabaseTablesChoice.getSelectedItem()), new String[] { ("" + index) });
        resource.getProperties().put("204_{0}", new String("" + availableColumnsList.getSelectedItem()), new String[] { ("" + index) });

        // An operator index of -1 is stored when nothing is selected; getProperties selects only
        // indexes above 0.
        resource.getProperties().put("205_{0}", new String("" + operatorList.getSelectedIndex()), new String[] { ("" + index) });

        int modFactor = resource.getOptions().getMaxRows();
        // Always stores twice maxRows: with maxRows 10, 206 gets "20", covering first values in
        // rows 0 to 9 and second values in rows 10 to 19.
        resource.getProperties().put("206_{0}", new String("" + modFactor * 2), new String[] { ("" + index) });

        com.ibm.sqlassist.common.ColumnTextField valuesTextField = null;
        com.ibm.sqlassist.common.ColumnTextField values2TextField = null;
        // Writes maxRows rows whatever the grid holds, so that rows beyond the grid clear any keys
        // left there.
        for (int i = 0; i < modFactor; i++)
        {
            if (i < valuesMultiColumnListbox.getRowCount())
            {
                // Get array which represents the single row values:
                Object[] tempObject = valuesMultiColumnListbox.getRow(i);

                // Get the text field which represents the *first* value:
                valuesTextField = (com.ibm.sqlassist.common.ColumnTextField)tempObject[0];

                // Get the text field which represents the *second* value:
                if (tempObject.length == 3 && tempObject[2] != null)
                {
                    // Only three-element rows with a second field carry a second value.
                    values2TextField = (com.ibm.sqlassist.common.ColumnTextField)tempObject[2];
                }
                else
                {
                    // Other rows get a new, empty field, so the second-value keys below are
                    // removed.
                    values2TextField = new com.ibm.sqlassist.common.ColumnTextField(resource);
                }
            }
            else
            {
                // Rows beyond the grid use new, empty fields, so both of their keys are removed.
                valuesTextField = new com.ibm.sqlassist.common.ColumnTextField(resource);
                // Construct the *second* value:
                values2TextField = new com.ibm.sqlassist.common.ColumnTextField(resource);
            }

            // Process the *first* value into properties files:
            int isVariable = 0;
            // Empty values remove their keys, so an older value saved under the same index and row
            // is not reloaded by getProperties.
            if (valuesTextField == null || valuesTextField.getText().equals(""))
            {
                // Storing null for both keys removes the text and its variable flag together.
                resource.getProperties().put("207_{0}_{1}", null, new String[] { ("" + index), ("" + i) });
                resource.getProperties().put("208_{0}_{1}", null, new String[] { ("" + index), ("" + i) });
            }
            else
            {
                if (valuesTextField.getIsVariable())
                {
                    isVariable = 1;
                }
                resource.getProperties().put("207_{0}_{1}", new String("" + valuesTextField.getText()), new String[] { ("" + index), ("" + i) });
                // The flag is stored as "1" for a variable and "0" otherwise, the form
                // getProperties checks.
                resource.getProperties().put("208_{0}_{1}", new String("" + isVariable), new String[] { ("" + index), ("" + i) });
            }

            // Process the *second* value into properties files:
            isVariable = 0;
            if (values2TextField == null || values2TextField.getText().equals(""))
            {
                // Second values use the row number plus modFactor: with modFactor 10, row 3 uses
                // suffix 13.
                resource.getProperties().put("207_{0}_{1}", null, new String[] { ("" + index), ("" + (i + modFactor)) });
                resource.getProperties().put("208_{0}_{1}", null, new String[] { ("" + index), ("" + (i + modFactor)) });
            }
            else
            {
                if (values2TextField.getIsVariable())
                {
                    isVariable = 1;
                }
                resource.getProperties().put("207_{0}_{1}", new String("" + values2TextField.getText()), new String[] { ("" + index), ("" + (i + modFactor)) });
                resource.getProperties().put("208_{0}_{1}", new String("" + isVariable), new String[] { ("" + index), ("" + (i + modFactor)) });
            }
        }   // End for loop
    }

    /**
     * Clears values from events panel and condition columns
     */
    public void reset()
    {
        // Clears the column and the operators first, so populateOperatorList finds no column,
        // leaves the operator list empty, sets lastType to 1111 and empties the values.
        isValid = false;
        currentTypeArray = null;
        currentColumn = null;
        availableColumnsList.removeAll();
        operatorList.removeAll();

        populateOperatorList();
        // Clears any remaining values and rebuilds the condition.
        processClearButton();
        // The description is blanked before the tables are reloaded, and reloading the table
        // Choice can refill the columns.
        descriptionTextArea.setText("");

        // Reload the tables
        populateSelectedDatabaseTablesChoice();
   }

    public void setAvailableColumnsList(List availableColumnsList)
    {
        this.availableColumnsList = availableColumnsList;
    }

    public void setClearButton(Button clearButton)
    {
        this.clearButton = clearButton;
    }

    public void setConditionIndex(int conditionIndex)
    {
        // Only the number changes; call updateConditionTitle to show the new number in the
        // heading.
        this.conditionIndex = conditionIndex;
    }

    public void setCurrentColumn(com.ibm.sqlassist.common.ColumnObject currentColumn)
    {
        this.currentColumn = currentColumn;
    }

    public void setCurrentTable(com.ibm.sqlassist.common.TableObject currentTable)
    {
        this.currentTable = currentTable;
    }

    public void setCurrentTypeArray(String[][] currentTypeArray)
    {
        this.currentTypeArray = currentTypeArray;
    }

    public void setCurrentValueType(String currentValueType)
    {
       this.currentValueType = currentValueType;
    }

    public void setDeleteConditionButton(Button deleteConditionButton)
    {
        this.deleteConditionButton = deleteConditionButton;
    }

    public void setEnableDistinctTypeSupportCheckbox(Checkbox enableDistinctTypeSupportCheckbox)
    {
        this.enableDistinctTypeSupportCheckbox = enableDistinctTypeSupportCheckbox;
    }

    public void setFindOnAnotherColumnButton(Button findOnAnotherColumnButton)
    {
        this.findOnAnotherColumnButton = findOnAnotherColumnButton;
    }

    public void setFindType(String findType)
    {
        this.findType = findType;
    }

    /**
     * Sets whether the condition is complete.
     * @param isValid true when the condition is complete
     */
    public void setIsValid(boolean isValid)
    {
        this.isValid = isValid;
    }

    public void setOperatorList(List operatorList)
    {
        this.operatorList = operatorList;
    }

    public void setSelectedDatabaseTablesChoice(Choice selectedDatabaseTablesChoice)
    {
        this.selectedDatabaseTablesChoice = selectedDatabaseTablesChoice;
    }

    public void setValueLookupButton(Button valueLookupButton)
    {
        this.valueLookupButton = valueLookupButton;
    }

    public void setValuesMultiColumnListbox(com.ibm.sqlassist.common.ConditionMultiColumnListbox valuesMultiColumnListbox)
    {
        this.valuesMultiColumnListbox = valuesMultiColumnListbox;
    }

    public void setVariableButton(SQLAssistVariableButton variableButton)
    {
        this.variableButton = variableButton;
    }

    /**
     * Update the Condition title based on updated condition number
     */
    public void updateConditionTitle()
    {
        // The title is built again from the current conditionIndex, so it shows whichever number
        // setConditionIndex last stored.
        part1.updateTitle(buildConditionTitle());
    }
}
