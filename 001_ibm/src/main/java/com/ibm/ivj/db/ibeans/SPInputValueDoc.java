package com.ibm.ivj.db.ibeans;

import javax.swing.JTable;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import java.util.Vector;

/**
 * This document is designed to handle input from any field used to signal an
 * input value for a parameter value
 * 
 * The document restricts input based upon the data type of the column.
 * Data must be valid for specified data type in terms of characters entered
 * For example,
 *  - an int field only supports 0-9 and -+, all other values will not be
 *    entered into the document, so the insert string method will remove
 *    the character,
 */
public class SPInputValueDoc extends PlainDocument {
	private SPBuilderDialog spDialog=null;

	private final static String copyright = 
	"Licensed Materials -- Property of Acme Widgets" +
	'\n' +
	"(c) Copyright Acme Widgets, 1999." +
	'\n' + 
	"All Rights Reserved." +
	'\n' +
	"US Government Users Restricted Rights -" +
	'\n' + 
	"Use, duplication or disclosure restricted by" +
	'\n' +
	"GSA ADP Schedule Contract with Acme Widgets.";

public SPInputValueDoc(SPBuilderDialog spParent)
{
	spDialog = spParent;
}
// Override this method to restrict the number of characters ( i.e. length)
// and the types of characters entered based on the data type of the column
public void insertString(int offs, String str, AttributeSet a) 
	throws BadLocationException 
{
	// Characters are copied one by one into a buffer of the same size, so the filtered result can
	// never exceed the original length.
	char InsertStringArr[] = str.toCharArray();
	char FilteredStringArr[] = new char[InsertStringArr.length];
	int FilteredStringLength=0;
	
	int colCount= 0 ;
	int rowCount=0;
	
	// if information is valid up to insert
	// decide if this input will be valid
	
	// default type variables to be assured of setting before they are used
	// used only when a column format is saved
	int dataType = java.sql.Types.OTHER;
	// Unused defaults kept from the declared intent; only dataType is read below.
	int sqlType  = 2 ;
	int sqlHexLiteral  = -2 ;

	SPTablePanel tablePanelRef = spDialog.getParamTablePanel();
		
	// only allow keys if not cancelling or stopping
	// the cancel will set the table model value back to its default
	// we don't want to check input/have the info re-added
	// same logic if editing stopped
	if ( tablePanelRef.getEditing() && (!tablePanelRef.getCellEditingStopped())
	&& (!tablePanelRef.getCellEditingCanceled()))
	{
		JTable tableRef  = 
			spDialog.getParamTablePanel().getTableView();
		
		colCount = tableRef.getSelectedColumn(); 
		rowCount = tableRef.getSelectedRow();
			
		if (colCount>=0 && rowCount>=0)
		{
			SPTableModel modelRef = 
			(SPTableModel) ((SPTableSorter) tableRef.getModel() ).getModel(); 
			Object DataArr = modelRef.getData();
			if (DataArr != null ) 
			{
				spDialog.getParamStatusBar().setText("");
				Vector<SPColumnObject> paramVector = 
					((SPObject) spDialog.getDBInfo().getProcs().
					elementAt(spDialog.getSelectedProc())).getColumns();
	
				// get the existing data
				int lengthExistingValue= super.getLength();
			
				// if the length of the value will be longer than the defined
				// length, display message in statusbar
				if ( (  (paramVector.elementAt(rowCount)).getPrecision() == 0)
					|| (lengthExistingValue+str.length()) <= 
						(paramVector.elementAt(rowCount)).getPrecision())
				{	
					//determine the type of the field
					dataType = 
					(paramVector.elementAt(rowCount)).getGenericData_Type();
					
					// Each rejected character overwrites the status bar message, and accepted
					// characters keep their order; an empty filtered string still reaches
					// insertString.
					for (int i = 0; i < InsertStringArr.length; i++ )
					{
						if (dataType== SPColumnObject.GENERIC_INTEGER
						&& ("0123456789+-".indexOf(InsertStringArr[i])== -1)
						|| (dataType== SPColumnObject.GENERIC_DECIMAL  
						&& "0123456789+-.".indexOf(InsertStringArr[i]) == -1)
						|| (dataType== SPColumnObject.GENERIC_TIMESTAMP 
						&&  "0123456789-/.: ".indexOf(InsertStringArr[i]) == -1 )
						|| (dataType== SPColumnObject.GENERIC_BINARY 
						&&  "01234567890ABCDEFabcdef".indexOf(InsertStringArr[i]) == -1 ))
						{
							spDialog.getParamStatusBar().setText(
							CommonUtil.formatMsg(
							CommonUtil.getMessage(
							IBMIVJDBDialog.InvalidKeyInField_Msg), 
							new Object[] { (paramVector.elementAt(rowCount)).
								getFormatType_Name()}));
						}
						else
						{
							FilteredStringArr[FilteredStringLength]=
								InsertStringArr[i];
							FilteredStringLength++;
						}
					} // for
				}  // if length has not been exceeded
				else // length exceeded
				{
					spDialog.getParamStatusBar().setText(
						CommonUtil.formatMsg(
						CommonUtil.getMessage(
						IBMIVJDBDialog.InvalidLengthForField_Msg), 
						new Object[]{(paramVector.elementAt(rowCount)).
						getFormatType_Name(), 
						"" + (paramVector.elementAt(rowCount)).getPrecision()}));
				}
			} // if DataArr != null
		}  
		// insert the parameter value with any invalid key removed
		super.insertString(offs,
			new String(FilteredStringArr, 0, FilteredStringLength),a);		
		
		// save valid info back to data based on the way input was filtered
		// information will be checked when it is entered with add or OK

		if (colCount>=0 && rowCount>=0)
		{
		// The whole document text, not only the inserted part, is written into the model cell so
		// the model always matches what is shown.
		String colValue = getText(0, getLength());
		((SPTableMap) spDialog.getParamTablePanel().getSorter()).getModel().
			setValueAt(colValue,rowCount, colCount);
		}
	}
	else
	{
		// perform default insert
		super.insertString(offs, str, a);
		
		//set editing/cancelled to false so we can start typing again
		tablePanelRef.setCellEditingStopped(false);
		// Resetting the flags here means the next insert in this cell is checked and mirrored
		// again.
		tablePanelRef.setCellEditingCanceled(false);
	} // if
}
/**
 * Method public void remove (int offset, int length)
 *  
 * Overridden method to ensure that the table model is updated as the user
 * changes the value in the cell
 */

public void remove (int offset, int length)
throws BadLocationException
{
	int colCount= -2 ;
	int rowCount=-2;
	
	SPTablePanel tablePanelRef = spDialog.getParamTablePanel();
		
	// only allow keys if not cancelling or stopping
	// the cancel will set the table model value back to its default
	// we don't want to check input/have the info re-added
	// same logic if editing stopped
	if ( tablePanelRef.getEditing() && (!tablePanelRef.getCellEditingStopped())
	&& (!tablePanelRef.getCellEditingCanceled()))
	{

		JTable tableRef  = 
			spDialog.getParamTablePanel().getTableView(); 
		// Row and column stay -2 when there is no table, which skips the write back below.
		if ( tableRef != null)
		{
			colCount = tableRef.getSelectedColumn(); 
			rowCount = tableRef.getSelectedRow();
		}
		super.remove(offset,length);
		// save valid info back to data based on the way input was filtered
		// information will be checked when it is entered with add or OK
		String colValue = getText(0, getLength());

		if (colCount>=0 && rowCount>=0)
		((SPTableMap) spDialog.getParamTablePanel().getSorter()).getModel().
			setValueAt(colValue,rowCount, colCount);
	}
	else
	{
		// perform default remove
		super.remove(offset, length);
	}
}
}
