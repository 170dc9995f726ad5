package com.ibm.ivj.et400.util.awt;

/**
* SubfileTextField is a subclass of AS400TextField that is used
* when editing cells within a Subfile.
*/
public class SubfileTextField extends AS400TextField
{
  private Subfile    sub_File                = null;
  private String     str_OriginalDisplay     = null;


/**
* Constructor.
*
* @param subFile Parent Subfile.
*/
public SubfileTextField(Subfile subFile)
{
  super();
  Trace.functionEntry(this, "SubfileTextField");
  sub_File = subFile;
  // It uses the Subfile's cell font so the edited text matches the painted cells.
  setFont(sub_File.font_Subfile);
  Trace.functionExit(this, "SubfileTextField");
}


/**
* Returns the copyright notice.
*
* @return Copyright notice.
*/
public static String Copyright()
{
  return "(C) Copyright IBM Corporation 1998.";
}


/**
* Cancel the cell being edited.
*
* @param i_RecordNumber The index (within the Subfile) of the record being edited.
* @param i_CurrentColumnNumber The index (within the Subfile) of the cell being edited.
*/
public void cancelCellBeingEdited(int i_RecordNumber, int i_CurrentColumnNumber)
{
}


/**
* Commit the cell being edited.
*
* @param i_RecordNumber The index (within the Subfile) of the record being edited.
* @param i_CurrentColumnNumber The index (within the Subfile) of the cell being edited.
*/
public void commitCellBeingEdited(int i_RecordNumber, int i_CurrentColumnNumber)
{
  // Both indices must be in range for the Subfile's records and that record's cells.
  SubfileRecord subfileRecord_Current = (SubfileRecord)sub_File.vector_SubfileRecords.elementAt(i_RecordNumber);
  SubfileCell subfileCell_Current = subfileRecord_Current.array_SubfileCells[i_CurrentColumnNumber];
  AS400Field as400_Field = subfileCell_Current.as400_Field;
  // b_Changed is inherited. When it is false, the cell and the record are left as they were.
  if (b_Changed)
  {
    // Only commit the updated value if the text has changed.
    // Mark the record as "changed".
    as400_Field.setValue(this.getText());
    // The cell takes its formatted text from the field after setValue. The numeric string is
    // replaced only when the field has one, otherwise the cell keeps its old one.
    subfileCell_Current.str_Formatted = new String(as400_Field.str_Formatted);
    if (as400_Field.str_Numeric != null)
    {
      subfileCell_Current.str_Numeric = as400_Field.str_Numeric;
    }
    // The record stays marked as changed until getRecordData or getRecordDataAsStrings clears the
    // flag.
    subfileRecord_Current.b_Changed = true;
  }
}


/**
* Activate a TextField instance to edit the current cell.
*
* @param i_RecordNumber The index (within the Subfile) of the record being edited.
* @param i_CurrentColumnNumber The index (within the Subfile) of the cell being edited.
*/
public void setCellBeingEdited(int i_RecordNumber, int i_CurrentColumnNumber)
{
  SubfileRecord subfileRecord_Current = (SubfileRecord)sub_File.vector_SubfileRecords.elementAt(i_RecordNumber);
  SubfileCell subfileCell_Current = subfileRecord_Current.array_SubfileCells[i_CurrentColumnNumber];
  AS400Field as400_Field = subfileCell_Current.as400_Field;
  boolean b_BlanksOK = true;

  // Blanks are not allowed in a field that has an edit type of 1 and
  // an edit code of Z.
  if ((as400_Field.field_Attributes.s_EditType == 1) &&
      (as400_Field.field_Attributes.c_EditCode == 'Z'))
  {
      // Edit type 1 with edit code Z is the only combination that rejects blanks.
      b_BlanksOK = false;
  }
  // Initialize the field to the current formatted display.
  String str_Value = subfileCell_Current.str_Formatted;

  // Set the attributes on the TextField.
  this.setEditAttributes(as400_Field.field_Attributes.s_DataType,
                         as400_Field.field_Attributes.s_EditType,
                         as400_Field.field_Attributes.s_DataLength,
                         as400_Field.field_Attributes.s_DecimalPlaces,
                         b_BlanksOK,
                         true,
                         true,
                         str_Value);

  // Show the numeric value if the cell has one; otherwise the formatted value.
  if (subfileCell_Current.str_Numeric != null)
  {
    // This replaces the formatted value given to setEditAttributes, so numeric cells are edited as
    // plain numeric text.
    this.setText(subfileCell_Current.str_Numeric);
  }
  else
  {
    this.setText(subfileCell_Current.str_Formatted);
  }

  // Give the text field the focus.
  this.requestFocus();
} }
