package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.sqlassist.SQLAssistVariableButton;
import com.ibm.webrunner.util.SelectionSorter;
import com.ibm.webrunner.widget.ListboxColumn;
import com.ibm.webrunner.widget.event.ListboxListener;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * A SetValuesPanel object consists of column names, data types, and text
 * fields for specifying the value of the column.
 */

public class SetValuesPanel extends Panel implements TextListener, ListboxListener, FocusListener, ActionListener
 {
   private SQLAssistPanel resource;
   private boolean isValid = false;
   private Choice selectedDatabaseTablesChoice = new Choice();
   private MCLB multiColumnListbox;
   private SQLAssistVariableButton variableButton;
   private ColumnTextField currentColumnTextField;
   private TextArea descriptionTextArea = new TextArea("", 2, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);

   private static final String copyright =	
	 "Licensed Materials -- Property of IBM\n" +	
	 "(c) Copyright International Business Machines Corporation, 1999.\n" +	
	 "All Rights Reserved.\n" +	
	 "US Government Users Restricted Rights -\n" +	
	 "Use, duplication or disclosure restricted by\n"	+
	 "GSA ADP Schedule Contract with IBM Corp.";
	 
/**
 * SetValuesPanel constructor comment.
 */
public SetValuesPanel(SQLAssistPanel resource) {
	// Order matters: build creates the listbox and fills the choice before getProperties restores
	// the saved table and values into them.
	this.resource = resource;
	build();
	getProperties();
}

public void actionPerformed(java.awt.event.ActionEvent e)
{
  //Process variableButton.
  if (e.getSource().equals(getVariableButton()))
    processVariableButton();
}

/**
 * Constructs the SetValuesPanel object.
 */
private void build()
{
  setLayout(new BorderLayout());
  
  PanelObject titlePanel = new PanelObject(getTitle());
  
  PanelObject fieldsPanel = new PanelObject(getFieldsTitle());
  
  //Listbox.
  setMultiColumnListbox(new MCLB(getResource(), true));
  fieldsPanel.add(BorderLayout.CENTER, multiColumnListbox);
  
  multiColumnListbox.addColumn(getResource().getString(SQLAssistStrings.Field_Text));
  multiColumnListbox.addColumn(getResource().getString(SQLAssistStrings.Type_Text));
  multiColumnListbox.addColumn(getResource().getString(SQLAssistStrings.Equals_Char));
  multiColumnListbox.addColumn(getResource().getString(SQLAssistStrings.Value_Text));
  
  //Column 0.
  ListboxColumn listboxColumn = multiColumnListbox.getColumnInfo(0);
  listboxColumn.setWidth(125);
  SelectionSorter sorter = new SelectionSorter();
  listboxColumn.setSorter(sorter);
  
  //Column 1.
  listboxColumn = multiColumnListbox.getColumnInfo(1);
  listboxColumn.setWidth(125);
  sorter = new SelectionSorter();
  listboxColumn.setSorter(sorter);
  
  //Column 2.
  listboxColumn = multiColumnListbox.getColumnInfo(2);
  listboxColumn.setWidth(25);
  
  //Column 3.
  listboxColumn = multiColumnListbox.getColumnInfo(3);
  listboxColumn.setWidth(400);
  
  //Variable button.
  Panel bottomPanel = new Panel();
  bottomPanel.setLayout(new BorderLayout());
  setVariableButton(new SQLAssistVariableButton(getResource()));
  
  if (getResource().getOptions().getDisplayVariableButton())
  {
    getVariableButton().setEnabled(false);
    getVariableButton().addActionListener(this);
    
    Panel panel1 = new Panel();
    panel1.setLayout(new BorderLayout());
    panel1.add(BorderLayout.EAST, getVariableButton());
    panel1.add(BorderLayout.SOUTH, SQLAssistUtils.spacer(5));
    bottomPanel.add(BorderLayout.NORTH, panel1);
  }
  else
    bottomPanel.add(BorderLayout.NORTH, SQLAssistUtils.spacer(5));
  //Description.
  bottomPanel.add(BorderLayout.CENTER,  descriptionTextArea);
  descriptionTextArea.setEditable(false);
  
  //Panel.
  Panel panel2 = new Panel();
  panel2.setLayout(new BorderLayout(5, 5));
  panel2.add(BorderLayout.NORTH, titlePanel);
  panel2.add(BorderLayout.CENTER, fieldsPanel);
  panel2.add(BorderLayout.SOUTH, bottomPanel);
  
  //Contents.
  setLayout(new BorderLayout(10, 10));
  add(BorderLayout.CENTER, panel2);
  add(BorderLayout.NORTH, new Label());
  add(BorderLayout.SOUTH, getResource().getGui().buildStatusbarPanel());
  add(BorderLayout.EAST, new Label());
  add(BorderLayout.WEST, new Label());
  
  populateSelectedDatabaseTablesChoice();
  multiColumnListbox.addListboxListener(this);
}

/**
 * Checks required fields.
 */
private synchronized void checkRequiredFields()
{
  // The old value is kept so the GUI buttons are refreshed only when validity actually flips, not
  // on every keystroke.
  boolean isValidSaved = isValid;
  
  isValid = true;
  
  int valuesSet = 0;
  
  for (int rowIndex = 0; rowIndex < multiColumnListbox.getRowCount(); rowIndex++)
  {
    // Each row's key is its ColumnObject and cell 3 is its ColumnTextField, as added in
    // populateMultiColumnListbox.
    ColumnObject columnObject = (ColumnObject)multiColumnListbox.getRowKey(rowIndex);
    ColumnTextField columnTextField = (ColumnTextField)multiColumnListbox.getRow(rowIndex)[3];
    
    if (columnTextField.getText().equals(""))
    {
      if (columnObject.getIsRequired())
        isValid = false;
    }
    else
      valuesSet++;
  }
  
  //Query type 3: any value set is enough.
  if ((getResource().getQuery().getType() == SQLAssistQueryObject.UPDATE) && (valuesSet > 0))
    isValid = true;
  
  if (isValidSaved != isValid)
  {
    resource.getGui().refreshButtons(true);
  }
}

/**
 * Processes focus gained events.
 *
 * @param	  e             java.awt.event.FocusEvent; the focus event.
 */
public void focusGained(java.awt.event.FocusEvent e)
{ 
  if (e.getSource () instanceof ColumnTextField)
  {
    // Any column field taking focus becomes the target of the variable button, which stays enabled
    // from then on.
    setCurrentColumnTextField((ColumnTextField)e.getSource());
    getVariableButton().setEnabled(true);
    
    //If automatically populating variable, this code will populate it.
    if ((getCurrentColumnTextField().getIsVariable()) && (getResource().getOptions().getDisplayVariableButton()))
      processVariableButton();
  }
}

/**
 * Processes focus lost events.
 *
 * @param	  e             java.awt.event.FocusEvent; the focus event.
 */
public void focusLost(java.awt.event.FocusEvent e)
{
}

/**
 * Returns the column text field.
 *
 * @return ColumnTextField; the element of the currently selected row.
 */
public ColumnTextField getCurrentColumnTextField()
{
  return currentColumnTextField;
}

/**
 * Returns the fields title.
 *
 * @return String; the fields title.
 */
public String getFieldsTitle()
{
  // Subclasses override this and the other null-returning getters to supply their titles, property
  // names and type description.
  return null;
}

/**
 * Returns true if all required fields are set.
 *
 * @return boolean; true if all required fields are set.
 */
public boolean getIsValid()
{
  return isValid;
}

/**
 * Returns the multicolumn listbox.
 *
 * @return MCLB; the multi column listbox.
 */
public MCLB getMultiColumnListbox()
{
  return multiColumnListbox;
}

/**
 * Gets the selected table values from the properties file and puts the panel in that state.
 */
public synchronized void getProperties()
{
  getProperties(false);
}

/**
 * Gets the selected table values from the properties file and puts the panel in that state.
 */
private synchronized void getProperties(boolean populating)
{
  // A saved table that is no longer in the choice is ignored, leaving the panel as populated from
  // the current selection.
  String selectedList = getResource().getProperties().getProperty(getPropertySelectedDatabaseTablesName(), "");
  if (!SQLAssistUtils.contains(selectedDatabaseTablesChoice, selectedList))
    return;    
  
  selectedDatabaseTablesChoice.select(selectedList);
  
  // When called from populateMultiColumnListbox the rows already exist; repopulating here would
  // recurse back into this method.
  if (!populating)
    populateMultiColumnListbox();
  
  for (int i = 0; i < multiColumnListbox.getRowCount(); i++)
  {
    Object[] data = multiColumnListbox.getRow(i);
    String selectedColumn = (String)data[0];
    
    // Required columns are shown with the required marker and a space before the name, so that
    // prefix is stripped to get the key the values were saved under.
    if (selectedColumn.startsWith(getResource().getString(SQLAssistStrings.Required_Char)))
      selectedColumn = SQLAssistUtils.parseString(selectedColumn, false, " ");
    
    // The column name fills the {0} placeholder of the value property name, giving one saved value
    // per column.
    String value = getResource().getProperties().getProperty(getPropertyValueName(), "", new String[]{selectedColumn});
    if (value != null)
    {
      ColumnTextField columnTextField = (ColumnTextField)data[3];
      columnTextField.setText(value);
      
      // Property "503_{0}" holds "1" when the column's value is a variable and "0" otherwise;
      // missing entries default to "0".
      String variable = getResource().getProperties().getProperty("503_{0}", "0", new String[]{selectedColumn});
      if (variable.equals("1"))
        columnTextField.setIsVariable(true);
      else
        columnTextField.setIsVariable(false);	      
      columnTextField.setVariableFont();
      
      multiColumnListbox.replaceRow(data, i);
    }
  }
  populateDescriptionTextArea();
  checkRequiredFields();
}

/**
 * Returns the property name.
 *
 * @return String; the property name.
 */
public String getPropertyName()
{
	return null;
}

/**
 * Returns the property selected database tables name.
 *
 * @return String; the property selected database tables name.
 */
public String getPropertySelectedDatabaseTablesName()
{
	return null;
}

/**
 * Returns the property value name.
 *
 * @return String; the property value name.
 */
public String getPropertyValueName()
{
	return null;
}

public SQLAssistPanel getResource() { return this.resource; }

/**
 * Returns the selected database tables choice.
 *
 * @return Choice; the selected database tables choice.
 */
public Choice getSelectedDatabaseTablesChoice()
{
	return selectedDatabaseTablesChoice;
}

/**
 * Returns the title.
 *
 * @return String; the title.
 */
public String getTitle()
{
	return null;
}

/**
 * Gets the SQL type description based on instantiated object.
 *
 * @return String; a string of the type description.
 */
public String getTypeDescription()
{
  return null;
}

/**
 * Returns the variable button.
 *
 * @return SQLAssistVariableButton; the variable button.
 */
public SQLAssistVariableButton getVariableButton()
{
  return variableButton;
}

/**
 * Populates the description text field.
 */
public void populateDescriptionTextArea()
{
  if (selectedDatabaseTablesChoice.getSelectedItem() == null)
  {
    descriptionTextArea.setText("");
    return;
  }
	// The description starts with the table text and type description, and then lists either the
	// set values or a closing periods string.
	String text = getResource().getString(SQLAssistStrings.InTable_Text, new Object[]{selectedDatabaseTablesChoice.getSelectedItem()}) + " " + getTypeDescription();

  int valuesSet = 0;
  String setValuesText = "";

	StringBuffer buf = new StringBuffer(text);
	
  for (int rowIndex = 0; rowIndex < multiColumnListbox.getRowCount(); rowIndex++)
  {
    ColumnObject columnObject = (ColumnObject)multiColumnListbox.getRowKey(rowIndex);
    String columnTextFieldValue = ((ColumnTextField)multiColumnListbox.getRow(rowIndex)[3]).getText();
    
    if (!columnTextFieldValue.equals(""))
    {
      valuesSet++;
      
      // Separators go before the second and later entries, so two values read "A = 1, B = 'x'".
      if (valuesSet >= 2)
         setValuesText += ", ";
      
      setValuesText +=  columnObject.getName() + " = ";
      
      //Generic data type 1 values are quoted.
      if (columnObject.getGenericData_Type() == 1)
        setValuesText +=  "'" + columnTextFieldValue + "'";
      else
        setValuesText += columnTextFieldValue;
    }
  }
  
  if (!setValuesText.equals(""))
    buf.append("\n  ").append(getResource().getString(SQLAssistStrings.Set_Text)).append(" ").append(setValuesText);
  else
    buf.append(getResource().getString(SQLAssistStrings.Periods_Char));
  
    text = buf.toString();
    
	descriptionTextArea.setText(text);
}

/**
 * Populates the multicolumn listbox.
 */
private void populateMultiColumnListbox()
{
  Vector selectedColumns = new Vector();
  
  multiColumnListbox.removeAllRows();
	
  // The choice and the listbox are both driven by the tables selected on the tables panel.
  List list =  getResource().getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList();
  String[] selectedDatabaseTables = list.getItems();

  getResource().getGui().setStatus();
	
	for (int i = 0; i < selectedDatabaseTables.length; i++)
	{
		// Only the table matching the choice's current item supplies columns; the loop stops at
		// the first match.
		if (selectedDatabaseTablesChoice.getSelectedItem().equals(selectedDatabaseTables[i]))
		{
			TableObject tableObject = new TableObject();
      
			try
            {
		        DatabaseObject  databaseObject  =  getResource().getQuery().getDatabase();
		        tableObject  = databaseObject.getTable(selectedDatabaseTables[i]);
		        selectedColumns = tableObject.getColumns();
		    }
            catch (Exception e)
            {
              //Table not available; leave the listbox empty.
            }
			break;
		}
	}
    
	for (int i = 0; i < selectedColumns.size(); i++)
	{
      ColumnObject columnObject = (ColumnObject)selectedColumns.elementAt(i);
      String columnName = columnObject.getName();
          
      if (columnObject.getIsRequired())
        columnName = getResource().getString(SQLAssistStrings.Required_Char) + " " + columnName;
        
      String columnDataType = getResource().getQuery().getDatabase().getTypeInfo().getType_Name(columnObject.getData_Type());
          
      // A size of zero or less is left off, so the type shows as e.g. "CHAR(10)" only when a size
      // is known.
      if (columnObject.getSize() > 0)
         columnDataType += "(" + columnObject.getSize() + ")";
    
      ColumnTextField columnTextField = new ColumnTextField(getResource(), columnObject, true);

      // This panel listens to every field so focus sets the variable button target and edits
      // refresh the description and validity.
      columnTextField.addFocusListener(this);
      columnTextField.addTextListener(this);
          
      Object[] objects = new Object[4];
      objects[0] = columnName;
      objects[1] = columnDataType;
      objects[2] = getResource().getString(SQLAssistStrings.Equals_Char);
      objects[3] = columnTextField;
          
      multiColumnListbox.addRow(objects, columnObject);
	}
  // Required rows are reselected, then saved values are restored without rebuilding the listbox.
  selectRequiredFields();
  populateDescriptionTextArea();
  getProperties(true);
}

/**
 * Populates the selected database tables choice.
 */
public void populateSelectedDatabaseTablesChoice()
{
  selectedDatabaseTablesChoice.removeAll();
  
  List selectedDatabaseTablesList = getResource().getGui().getSqlAssistTablesPanel().getSelectedDatabaseTablesList();
  for (int i = 0; i < selectedDatabaseTablesList.getItemCount(); i++)
    selectedDatabaseTablesChoice.addItem(selectedDatabaseTablesList.getItem(i));
  
  // With no selected tables the choice stays empty and getSelectedItem returns null.
  if (selectedDatabaseTablesChoice.getItemCount() > 0)
    selectedDatabaseTablesChoice.select(0);
  
  populateMultiColumnListbox();
}

/**
 * Processes the variable button event.
 */
public void processVariableButton()
{
  getVariableButton().process(getCurrentColumnTextField());
}

/**
 * Puts the panel in the properties file.
 */
public synchronized void putProperties()
{
  // The selected table is saved first so getProperties can verify it still exists before restoring
  // column values.
  getResource().getProperties().put(getPropertySelectedDatabaseTablesName(), selectedDatabaseTablesChoice.getSelectedItem());
  
  for (int i = 0; i < multiColumnListbox.getRowCount(); i++)
  {
    Object[] data = multiColumnListbox.getRow(i);
    
    String selectedColumn = (String)data[0];
    if (selectedColumn.startsWith(getResource().getString(SQLAssistStrings.Required_Char)))
      selectedColumn = SQLAssistUtils.parseString(selectedColumn, false, " ");
    
    // Rows whose name is empty after the required prefix is stripped are not saved.
    if (!selectedColumn.equals(""))
    {
      getResource().getProperties().put(getPropertyValueName(),((ColumnTextField)data[3]).getText(), new String[]{selectedColumn});
      
      ColumnTextField columnTextField = (ColumnTextField)data[3];
      
      int variable = 0;
      if (columnTextField.getIsVariable())
        variable = 1;
      getResource().getProperties().put("503_{0}", variable + "", new String[]{selectedColumn});
    }    
  }
}

public void rowDeselected(com.ibm.webrunner.widget.event.ListboxEvent e)
{
	// Any user selection change is overridden: required rows are forced selected and all others
	// deselected.
	selectRequiredFields();
}

public void rowSelected(com.ibm.webrunner.widget.event.ListboxEvent e)
{
	selectRequiredFields();
}

/**
 * Selects all required fields.
 */
private void selectRequiredFields()
{
  for (int rowIndex = 0; rowIndex < multiColumnListbox.getRowCount() ; rowIndex++)
  {
	ColumnObject columnObject = (ColumnObject)multiColumnListbox.getRowKey(rowIndex);

    // Selection mirrors the required flag rather than user choice.
    if (columnObject.getIsRequired())
      multiColumnListbox.selectRow(rowIndex);
    else
      multiColumnListbox.deselectRow(rowIndex);
  }
  checkRequiredFields();
}

/**
 * Sets the column text field.
 *
 * @param        columnTextField ColumnTextField; the column text field.
 */
public void setCurrentColumnTextField(ColumnTextField columnTextField)
{
  currentColumnTextField = columnTextField;
}

/**
 * Sets the value that indicates whether all required fields are set.
 * 
 * @param        value boolean; true if all required fields are set.
 */
public void setIsValid(boolean value)
{
  isValid = value;
}

/**
 * Sets the multi column listbox.
 *
 * @param	  newMultiColumnListbox MCLB.
 */
public void setMultiColumnListbox(MCLB newMultiColumnListbox)
{
  multiColumnListbox = newMultiColumnListbox;
}

public void setResource(SQLAssistPanel resource) { this.resource = resource; }

/**
 * Sets the selected database tables choice.
 *
 * @param        newSelectedDatabaseTablesChoice Choice; the selected database tables choice.
 */
public void setSelectedDatabaseTablesChoice(Choice newSelectedDatabaseTablesChoice)
{
	selectedDatabaseTablesChoice = newSelectedDatabaseTablesChoice;
}

/**
 * Sets the variable button.
 * 
 * @param        newVariableButton SQLAssistVariableButton; the variable button.
 */
public void setVariableButton(SQLAssistVariableButton newVariableButton)
{
  variableButton = newVariableButton;
}

/**
 * Processes text value changes in the text areas.
 *
 * @param     e            java.awt.event.TextEvent; the text event.
 */
public void textValueChanged(TextEvent e)
{
  // Each edit refreshes the status, description and validity, then rebuilds the SQL.
  getResource().getGui().setStatus();
  populateDescriptionTextArea();
  checkRequiredFields();
  getResource().getQuery().eventBuildSQL();
}
}
