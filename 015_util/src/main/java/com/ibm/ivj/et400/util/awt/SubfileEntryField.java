package com.ibm.ivj.et400.util.awt;

import java.awt.event.KeyEvent;

/**
 * The SubfileEntryField class is a text field used
 * by the Subfile class to support inline data entry.
 */


//*********************** Begin of class ******************************
public class SubfileEntryField extends AS400TextField
{
	private Subfile sub_File = null;
	private String str_OriginalDisplay = null;


	protected SubfileEntryField(Subfile sf)
	{
		sub_File = sf;
		// sf must be non-null; the editor uses the subfile's font.
		setFont(sub_File.font_Subfile);
	}





	//*********************** Begin of Copyright method ******************************
	/**
	* Returns copyright information.
	*/
    
	public static String Copyright()
	{
		return("(C) Copyright IBM Corporation 1998.");
	}
	//*********************** End of Copyright method ******************************







	//*********************** Begin of processKeyEvent method **************************
	/**
	* Passes TAB key presses to the subfile list and cancels editing on ESCAPE.
	* Passes any other events to the base processKeyEvent method.
	* All Tab and Escape events are consumed.
	* @param KeyEvent ke - the KeyEvent to process.
	*/
	protected void processKeyEvent(KeyEvent ke)
	{
		int i_ID = -1;
		int i_KeyCode = ke.getKeyCode();
			
		// TAB and ESCAPE are consumed for every event type but acted on only for KEY_PRESSED.
		// Typed and released events therefore neither reach the text field nor repeat the action.
		if (i_KeyCode == KeyEvent.VK_TAB)
		{
			ke.consume();
			i_ID = ke.getID();
			if (i_ID == KeyEvent.KEY_PRESSED)
			{
				//Let the subfile_List handle the tab
				sub_File.subfile_List.keyPressed(ke);
			}
		}
		else if (i_KeyCode == KeyEvent.VK_ESCAPE)
		{
			ke.consume();
			i_ID = ke.getID();
			if (i_ID == KeyEvent.KEY_PRESSED)
			{
				sub_File.subfile_List.cancelEdit();
			}
		}
		else 
			super.processKeyEvent(ke);
	}
	//*********************** End of processKeyEvent method **************************







	//*********************** Begin of cancelCellBeingEdited method *****************************
	/**
	 * Called when editing of a cell is cancelled.  The editor keeps
	 * no reference to the cell, so there is nothing to do.
	 */
	protected void cancelCellBeingEdited(int i_Row, int i_Column)
	{
	}
	//*********************** end of cancelCellBeingEdited method ******************************







	//*********************** Begin of commitCellBeingEdited method *****************************
	/**
	 * Indicates to the subfile that the value entered into the 
	 * editor component (or subfile) is to be committed to 
	 * the column that is being edited.
	 * @param i_Row - The currently editing row.
	 * @param i_Column - The currently editing column.
	 * @return boolean - true if the text was not changed, or if the cell's
	 *                   AS400Field considers the new value valid and the
	 *                   value was committed.
	 */
	protected boolean commitCellBeingEdited(int i_Row, int i_Column)
	{
		// Starts false, so a changed value for a cell without an AS400Field is rejected.
		boolean b_Return = false;
		
		// i_Row and i_Column must be in range, or elementAt and the array index throw.
		Object object_Record = sub_File.vector_SubfileRecords.elementAt(i_Row);
		SubfileRecord subfile_Record = (SubfileRecord)object_Record;
		SubfileCell subfile_Cell = subfile_Record.array_SubfileCells[i_Column];
		
		// b_Changed is inherited. Unchanged text counts as committed and leaves the cell
		// untouched.
		if (b_Changed == true)
		{
			String str_NewData = getText();
			if (subfile_Cell.as400_Field != null)
			{
				subfile_Cell.as400_Field.setValue(str_NewData);
				b_Return = subfile_Cell.as400_Field.isValid();
			}
				
			if (b_Return == true)
			{
				// The field already holds the new text from validation; setCellData sets it again
				// and refreshes the cell's strings. Only a committed change marks the record as
				// changed.
				subfile_Cell.setCellData(str_NewData);
				subfile_Record.b_Changed = true;
			}
		}
		else 
			b_Return = true;

		return b_Return;
	}
	//*********************** end of commitCellBeingEdited method ******************************








	//*********************** Begin of setCellBeingEdited method *****************************
	/**
	 * Sets formatting of the editor depending upon the subfile cell
	 * being edited AS400Field dataType, decimal places, field length etc.,
	 * fills in the cell's text and requests focus.
	 */
	protected void setCellBeingEdited(int i_Row, int i_Column)
	{
		//Get the cell
		Object object_Record = sub_File.vector_SubfileRecords.elementAt(i_Row);
		SubfileRecord subfile_Record = (SubfileRecord)object_Record;
		SubfileCell subfile_Cell = subfile_Record.array_SubfileCells[i_Column];	

		AS400Field as400_Field = subfile_Cell.as400_Field;
		//If the cell is protected (edit code 'Z'), don't allow field to be editable
		boolean b_Editable = true;
		if ( (as400_Field.field_Attributes.s_EditType == 1) && 
			(as400_Field.field_Attributes.c_EditCode == 'Z') )
			b_Editable = false;															

		String str_Formatted = subfile_Cell.str_Formatted;
         
		setEditAttributes(as400_Field.field_Attributes.s_DataType, 
						as400_Field.field_Attributes.s_EditType,
						as400_Field.field_Attributes.s_DataLength, 
						as400_Field.field_Attributes.s_DecimalPlaces,
						b_Editable,
						false,
						as400_Field.field_Attributes.b_UpperCase,
						str_Formatted);
		//Set the text
		//If the cell's data is numeric, set the data to the cell's numeric
		// value (so that its a nice, clean numeric String)
		if (subfile_Cell.str_Numeric != null)
		{
			// str_Numeric must be non-empty here. A trailing '+' is dropped for editing, while a
			// trailing '-' or any other ending is kept.
			char c_Last = subfile_Cell.str_Numeric.charAt(subfile_Cell.str_Numeric.length()-1);
			if (c_Last == '+')
			{
				String str_Temp = subfile_Cell.str_Numeric.substring(0, subfile_Cell.str_Numeric.length() - 1);
				setText(str_Temp);
			}
			else 
				setText(subfile_Cell.str_Numeric);
		}
		//otherwise, set the data to the cell's formatted String
		else 
			setText(subfile_Cell.str_Formatted.trim());
		requestFocus();
	}
	//*********************** end of setCellBeingEdited method ******************************
}
//*********************** End of class ******************************
