package com.ibm.sqlassist.common;

import com.ibm.sqlassist.SQLAssistConditionPanel;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.webrunner.widget.ListboxColumn;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * Condition listbox...
 * @see MCLB
 */
public class ConditionMultiColumnListbox extends MCLB
implements TextListener, FocusListener {
	
	
	private String[][] results =
	new String[][] { {""} };
	
	private String[][] resultsNames =
	new String[][] { {""} };
	
	private boolean[][] resultsIsVariable =
	new boolean[][] { {false} };
	
	/**
	 * Holds 2 * maxRows fields: indexes 0..maxRows-1 are the first values, maxRows..2*maxRows-1
	 * are the second BETWEEN values. For example, with maxRows 5, row 2's second value is at index
	 * 7.
	 */
	private Vector rowTextFieldVector;
	
	private ColumnTextField currentColumnTextField;
	
	private SQLAssistPanel resource;
	
	private SQLAssistConditionPanel sqlAssistConditionPanel;
	
	private int type = -1;
	
	private ColumnObject columnObject;
	
	
	/**
	 * Index into headers, so build needs type to be 0..3.
	 */
	public static final int NONE    = 0;
	public static final int ONE     = 1;
	public static final int MANY    = 2;
	public static final int BETWEEN = 3;
	
	private String[][] headers =
	new String[][] { {""}, {"Value"}, {"Values"}, {"Value 1", "&", "Value 2"} };
	
	// the last object supplied for this list.
	private ColumnObject lastColumnObject;
	
	private int lastType = -1;
	
	private static final String copyright =
	"Licensed Materials -- Property of Acme Software\n" +
	"(c) Copyright Acme Software, 1999.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restrictfd Rights -\n" +
	"Use, duplication or disclosure restrictfd by\n" +
	"GSA ADP Schedule Contract with Acme Software.";
	
	/**
	 * ConditionListbox class constructor.
	 *
	 */
	public ConditionMultiColumnListbox(SQLAssistPanel resource,
	SQLAssistConditionPanel sqlAssistConditionPanel) {
		
		super(resource, false);
		
		this.resource = resource;
		this.sqlAssistConditionPanel = sqlAssistConditionPanel;
		
		// The vector is sized for both value columns up front.
		rowTextFieldVector = new Vector(resource.getOptions().getMaxRows() * 2,
		resource.getOptions().getMaxRows() * 2);
		
		// Don't show the captions...
		this.setCaptionBarVisible(false);
		
	}
	
	/**
	 * Rebuilds the text fields, columns and rows for the given column and condition type.
	 */
	public void build(ColumnObject columnObject, int type) {
		
		// OK, each time we get to here, we don't know if we have the same column
		// or not.
		//
		
		//
		// Instead of doing a brute force rebuild, need to first check to see
		// if lastColumnObject == columnObject.
		//
		if ((columnObject == lastColumnObject) &&
		(type         == lastType)) {
			// Rebuilding would replace every field and lose focus, so an unchanged column and type
			// keep the current fields.
			return;
		}
		
		// Set our current type and object to the one we just got...
		this.lastColumnObject = columnObject;
		this.lastType = type;
		this.columnObject = columnObject;
		this.type = type;
		
		
		// Now, let's go through to make sure we have the right size textfield
		// vector....
		
		// Check to see if we need to add the textfields on the first time.
		boolean addOnFirstTime = false;
		// On the first build the fields are appended; after that they are replaced in place, so
		// the vector size stays at 2 * maxRows. A change of maxRows between builds is not handled
		// here.
		if (rowTextFieldVector.size() == 0) {
			addOnFirstTime = true;
		}
		
		// Fill out the text vector...
		for (int i = 0; i < resource.getOptions().getMaxRows() * 2; i++) {
			
			// New fields copy the text and variable flag of the field they replace, so values
			// survive a change of column or type while taking the new column's rules.
			ColumnTextField textField = new ColumnTextField(resource, columnObject,
			getRowTextFieldVectorText(i, true));
			
			textField.setIsVariable(getRowTextFieldVectorIsVariable(i));
			
			textField.addTextListener(this);
			textField.addFocusListener(this);
			
			// Put it into the vector
			if (addOnFirstTime) {
				rowTextFieldVector.addElement(textField);
			} else {
				rowTextFieldVector.setElementAt(textField, i);
			}
			
		}
		
		// Temporarily turn the update off so we don't repaint until we get all done...
		setUpdate(false);
		
		// Clean out the existing rows...
		removeAllRows();
		
		// Clean out the existing columns...
		removeAllColumns();
		
		// Set up the column object for our data...
		addColumns(headers[this.type]);
		
		// The columnheaders need to be configured...
		if (columnObject == null) {
			
			// With no column only the header is shown, and the results are not rebuilt.
			setUpdate(true);
			return;
			
		}
		
		
		
		switch (this.type) {
		case NONE:
			setUpdate(true);
			return;
		case ONE:
		case MANY:
			
			ListboxColumn column = getColumnInfo(0);
			column.setWidth(300);
			column.setResizable(true);
			break;
			
		case BETWEEN:
			column = getColumnInfo(0);
			column.setWidth(80);
			column.setResizable(true);
			
			column = getColumnInfo(1);
			column.setWidth(15);
			column.setResizable(false);
			
			column = getColumnInfo(2);
			column.setWidth(80);
			column.setResizable(true);
			
			break;
			
		}
		
		// Build the array for the rows.
		Object[][] caption = buildRowsArray(this.type);
		
		// Add the rows to the ConditionListbox....
		addRows(caption);
		
		//
		// rebuildCondition
		//
		// Now... any time we add rows or set rows, we need to rebuild our
		// results....
		//
		rebuildCondition();
		
		// Now, turn the update back on...
		setUpdate(true);
	}
	
	/**
	 * buildRowsArray
	 */
	private Object[][] buildRowsArray(int type) {
		
		// Create the data for the table...
		Object[][] caption = new Object[resource.getOptions().getMaxRows()][3];
		
		// Determine how many lines to show...
		int count = resource.getOptions().getMaxRows();
		// ONE shows a single row; MANY and BETWEEN show all maxRows rows, and the unused caption
		// rows stay null.
		if (type == ONE) {
			count = 1;
		}
		
		// Now, process each line....
		for (int i = 0; i < count; i++) {
			
			// Same for everybody...
			caption[i][0] = rowTextFieldVector.elementAt(i);
			
			// Handle between...
			if (type == BETWEEN) {
				caption[i][1] = resource.getString(SQLAssistStrings.Ampersand_Char);
				caption[i][2] = rowTextFieldVector.elementAt(i + resource.getOptions().getMaxRows());
			}
			
			// For everybody else, we need to...
			// make sure the second field is blank.
			else {
				
				// If this has an impact, then put in a try catch.
				try {
					
					// Outside BETWEEN the second values are hidden, so leftover variables there
					// are cleared to keep them out of the results; literal second values are kept.
					ColumnTextField columnTextField = (ColumnTextField) rowTextFieldVector.elementAt(i +
					resource.getOptions().getMaxRows());
					
					
					// Change it only if it is currently a variable
					if (columnTextField.getIsVariable()) {
						columnTextField.setText("");
						columnTextField.setIsVariable(false);
					}
					
				} catch (Exception ex) {
				}
				
			}
			
		}
		
		return caption;
	}
	
	/**
	 * focusGained
	 *
	 * Code for when we gain focus...
	 */
	public void focusGained(FocusEvent e)
	{
		if (e.getSource() instanceof ColumnTextField)
		{
			// Cast it into a ColumnTextField Object...
			currentColumnTextField = (ColumnTextField) e.getSource();
			
			// Make the variable button enabled...
			sqlAssistConditionPanel.getVariableButton().setEnabled(true);
			
			// If this is a variable colonized entity, and the button is supported
			// lets put up the dialog.
			if ((currentColumnTextField.getIsVariable()) &&
			(resource.getOptions().getDisplayVariableButton())) {
				// Focusing a variable field opens the variable dialog at once when the variable
				// button is in use.
				sqlAssistConditionPanel.processVariableButton();
			}
		}
	}
	
	/**
	 * focusLost
	 *
	 * Code for when we lose focus...
	 */
	public void focusLost(FocusEvent e)
	{
	}
	
	public ColumnTextField getCurrentColumnTextField() {
		return currentColumnTextField;
	}
	
	public String[][] getResults() {
		return results;
	}
	
	public boolean[][] getResultsIsVariable() {
		return resultsIsVariable;
	}
	
	public String[][] getResultsNames() {
		return resultsNames;
	}
	
	public Vector getRowTextFieldVector() {
		return rowTextFieldVector;
	}
	
	/**
	 * getRowTextFieldVectorIsVariable
	 */
	public boolean getRowTextFieldVectorIsVariable(int row) {
		
		// Out-of-range rows read as not a variable, which covers calls made before the first
		// build.
		if (row >= rowTextFieldVector.size()) {
			return false;
		}
		
		try {
			
			ColumnTextField value =
			(ColumnTextField) rowTextFieldVector.elementAt(row);
			
			return value.getIsVariable();
			
		} catch (Exception e) {
			return false;
		}
		
	}
	
	public String getRowTextFieldVectorText(int i) {
		return getRowTextFieldVectorText(i, false);
	}
	
	/**
	 * getRowTextFieldVectorText
	 */
	public String getRowTextFieldVectorText(int row, boolean containsQuotes) {
		
		// containsQuotes is not used; both overloads return the raw text.
		if (row >= rowTextFieldVector.size()) {
			return "";
		}
		
		String result = "";
		
		try {
			
			ColumnTextField value =
			(ColumnTextField) rowTextFieldVector.elementAt(row);
			
			result = value.getText();
			
		} catch (Exception e) {
			
		}
		
		
		return result;
		
	}
	
	/**
	 * rebuildCondition
	 * Resets up the arrays for results, names and variable flags.
	 */
	public void rebuildCondition() {
		
		// reset the results for the current condition
		results = new String[resource.getOptions().getMaxRows()][2];
		
		// reset the names for the results for the current condition
		resultsNames = new String[resource.getOptions().getMaxRows()][2];
		
		// reset the isVariable flag for the results for the current condition
		resultsIsVariable = new boolean[resource.getOptions().getMaxRows()][2];
		
		// Now, find the current Condition and set the new results on it.
		for (int i = 0; i < resource.getOptions().getMaxRows(); i++) {
			
			// Write value out for first section...
			results[i][0] = getRowTextFieldVectorText(i);
			
			// Write value out for second section...
			results[i][1] = getRowTextFieldVectorText(i + resource.getOptions().getMaxRows());
			
			// Write name out for first section...
			resultsNames[i][0] = getRowTextFieldVectorText(i, true);
			
			// Write name out for second section...
			resultsNames[i][1] = getRowTextFieldVectorText(i + resource.getOptions().getMaxRows(), true);
			
			// Write isVariable flag out for first section...
			resultsIsVariable[i][0] = getRowTextFieldVectorIsVariable(i);
			
			// Write isVariable flag out for second section...
			resultsIsVariable[i][1] = getRowTextFieldVectorIsVariable(i + resource.getOptions().getMaxRows());
			
		}
		
		//
		// populateDescriptionTextArea
		// Update the description field if we have one:
		//
		sqlAssistConditionPanel.populateDescriptionTextArea();
		
	}
	
	/**
	 * refreshFonts
	 */
	public void refreshFonts() {
		
		if (rowTextFieldVector != null) {
			
			for (int i = 0; i < rowTextFieldVector.size(); i++) {
				
				((ColumnTextField) rowTextFieldVector.elementAt(i)).setVariableFont();
				
			}
		}
		
		
	}
	
	/**
	 * removeAll
	 */
	public void removeAll() {
		
		// Clean up the text fields....
		for (int i = 0; i < rowTextFieldVector.size(); i++) {
			
			// Get the current field relative to n...
			ColumnTextField currentColumnTextField =
			(ColumnTextField) rowTextFieldVector.elementAt(i);
			
			// Clear it out and reset isVariable flag.
			currentColumnTextField.setText("");
			// Clearing lastColumnObject and lastType makes the next build rebuild even for the
			// same column and type.
			currentColumnTextField.setIsVariable(false);
			
		}
		
		// Clear these out so we can compare after the fact...
		this.lastColumnObject = null;
		this.lastType = -1;
		
	}
	
	public void setCurrentColumnTextField(ColumnTextField value) {
		currentColumnTextField = value;
	}
	
	public void setResults(String[][] results) {
		this.results = results;
	}
	
	public void setResultsIsVariable(boolean[][] results) {
		this.resultsIsVariable = results;
	}
	
	public void setResultsNames(String[][] results) {
		this.resultsNames = results;
	}
	
	public void setRowTextFieldVector(Vector value) {
		rowTextFieldVector = value;
	}
	
	/**
	 * textValueChanged
	 *
	 * Called when the text of a field changes.
	 */
	public void textValueChanged(TextEvent e) {
		
		// Runs on every edit of any field, so the results and the description always follow the
		// fields.
		rebuildCondition();
		
	}
	
	
}
