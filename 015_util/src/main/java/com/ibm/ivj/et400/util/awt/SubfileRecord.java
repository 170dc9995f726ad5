package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
* SubfileRecord is a class that contains a record displayed within
* a Subfile.
*/
public class SubfileRecord
{
  public boolean         b_Changed      = false;
  public boolean         b_Selected     = false;
  public int             i_NumberOfFields  = 0;
  /**
   * There is one cell per field, and the index matches the column's index in
   * vector_SubfileColumns.
   */
  public SubfileCell[]   array_SubfileCells  = null;

  private Subfile        sub_File          = null;

/**
* Constructor.
*
* @param subFile Parent Subfile.
* @param recordData Record data.
* @param numberOfFields The number of fields to be processed.
*/
public SubfileRecord(Subfile subFile, byte[] recordData, int numberOfFields)
{
  super();
  sub_File = subFile;
  i_NumberOfFields = numberOfFields;
  // numberOfFields must not exceed the number of columns, or elementAt throws.
  array_SubfileCells = new SubfileCell[i_NumberOfFields];
  setRecordData(recordData);
}


/**
* Constructor.
*
* @param subFile Parent Subfile.
* @param recordData One value per field.
* @param numberOfFields The number of fields to be processed.
*/
public SubfileRecord(Subfile subFile, String[] recordData, int numberOfFields)
{
  super();
  sub_File = subFile;
  i_NumberOfFields = numberOfFields;
  array_SubfileCells = new SubfileCell[i_NumberOfFields];
  setRecordData(recordData);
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
* Returns the record data.
*
* @return Record data.
*/
public byte[] getRecordData()
{
  SubfileCell       subfileCell_Current = null;
  SubfileColumn        column_Current      = null;
  AS400Field        as400_Field         = null;
  byte[]            array_RecordData    = null;
  int               i_RecordLength      = 0;

  // Calculate the record length.
  for (int i=0;i<i_NumberOfFields;i++)
  {
    // The record is the fields packed back to back in column order. For example, lengths 5 and 3
    // give 8 bytes, with field 0 at 0..4 and field 1 at 5..7.
    i_RecordLength += ((SubfileColumn)sub_File.vector_SubfileColumns.elementAt(i)).as400_Field.field_Attributes.s_DataLength;
  }

  // Allocate record.
  array_RecordData = new byte[i_RecordLength];

  byte[] array_FieldData = null;
  int  i_Next       = 0;

  // Move cell values to record.
  for (int i=0;i<i_NumberOfFields;i++)
  {
    subfileCell_Current = array_SubfileCells[i];
    as400_Field         = subfileCell_Current.as400_Field;

    // Update the AS400Field object's internal data bytes
    // with the value from the current subfile cell.
    if (subfileCell_Current.str_Numeric != null)
    {
      // A cell's numeric string, when present, is preferred over its formatted text.
      as400_Field.setValue(subfileCell_Current.str_Numeric);
    }
    else
    {
      as400_Field.setValue(subfileCell_Current.str_Formatted);
    }

    // Transport the cell data area to the record data array.
    array_FieldData = as400_Field.getByteArrayValue();
    // Exactly s_DataLength bytes are copied per field, so each field lands at the same offset that
    // setRecordData read it from.
    short s = as400_Field.field_Attributes.s_DataLength;
    for (int x=0; x<s;x++)
    {
      array_RecordData[i_Next++] = array_FieldData[x];
    }
  }

  // Reset the record changed indicator.
  b_Changed = false;

  return array_RecordData;
}


/**
* Returns the record data as string that can be converted
* into numeric values, if necessary.
*
* @return Record data.
*/
public String[] getRecordDataAsStrings()
{
  SubfileCell       subfileCell_Current = null;
  SubfileColumn        column_Current      = null;
  AS400Field        as400_Field         = null;
  String[]       array_RecordData    = null;
  int               i_RecordLength      = 0;

  // Allocate record.
  array_RecordData = new String[i_NumberOfFields];

  byte[] array_FieldData = null;

  // Move cell values to record.
  for (int i=0;i<i_NumberOfFields;i++)
  {
    subfileCell_Current = array_SubfileCells[i];
    as400_Field         = subfileCell_Current.as400_Field;

    // Update the AS400Field object's internal data bytes
    // with the value from the current subfile cell and then convert into
    // a string that can be converted into the correct numeric type.
    if (subfileCell_Current.str_Numeric != null)
    {
      as400_Field.setValue(subfileCell_Current.str_Numeric);
      // A numeric cell yields the unformatted numeric string, which is ready for parsing.
      array_RecordData[i] = as400_Field.getNumericValue();
    }
    else
    {
      as400_Field.setValue(subfileCell_Current.str_Formatted);
      array_RecordData[i] = as400_Field.getFormattedValue();
    }
  }

  // Reset the record changed indicator.
  b_Changed = false;

  return array_RecordData;
}


/**
* Are all the fields of the record valid?
*
* @return True if all fields on the Subfile record are valid; false otherwise.
*/
public boolean isValid()
{
  boolean  b_RecordIsValid       = true;
  SubfileCell subfileCell_Current = null;

  for (int i=0;i<i_NumberOfFields;i++)
  {
    // Checking stops at the first invalid cell. A record with no fields is valid.
    b_RecordIsValid = array_SubfileCells[i].isValid();
    if (b_RecordIsValid == false)
    {
      break;
    }
  }
  return b_RecordIsValid;
}


/**
* Paint the Subfile record.
*
* @param g Current graphics context to paint on.
* @param i_FirstColumnToPaint Index of the first field on the record to paint.
* @param i_LastColumnToPaint Index of the last field on the record to paint.
* @param i_XOffset Current position of the field to paint within the Subfile viewport.
* @param i_YOffset Current position of the field to paint within the Subfile viewport.
* @param i_ColumnPixelWidth Width (in pixels) of the selection highlight.
* @param i_CellBorderHeight Number of pixels used to draw the cell border.
* @param i_RecordHeight Number of pixels that represent the height of the record.
* @param color_CellCursor The color used to highlight a selected record.
* @param b_PaintFocus Should the cell cursor be drawn on the cell about to be painted?
* @param i_FocusColumn The column that contains the cell cursor to be painted, if applicable.
*/
public void paint(Graphics g, int i_FirstColumnToPaint, int i_LastColumnToPaint, int i_XOffset, int i_YOffset, int i_ColumnPixelWidth, int i_CellBorderHeight, int i_RecordHeight, Color color_CellCursor, boolean b_PaintFocus, int i_FocusColumn)
{
  // If the record is selected, use a specific foreground color.
  SystemColor color_UseFg = null;
  // A selected record fills the whole row with the cursor color and draws text in the system
  // highlight text color. Unselected records pass a null foreground.
  if (b_Selected)
  {
    g.setColor(color_CellCursor);
    g.fillRect(0, i_YOffset, i_ColumnPixelWidth, i_RecordHeight);
    color_UseFg = SystemColor.textHighlightText;
  }

  Color color_UseBg = null;
  int i_FieldWidth     = 0;

  // The clip is saved once, so a clip set by one cell does not carry over to the next.
  Rectangle zzClip = g.getClipBounds();

  // Both bounds are inclusive.
  for (int i=i_FirstColumnToPaint;i<=i_LastColumnToPaint;i++)
  {
    SubfileCell subfileCell_Current = array_SubfileCells[i];
    i_FieldWidth = sub_File.array_ptFieldXCoordinates[i].y;
    boolean b_FocusColumn = false;

    // If the user has requested that this record be painted with the
    // cell cursor active and this column is the one that has the focus,
    // tell the cell to activate the cell cursor and paint the cell cursor
    // with the background color.
    if (b_PaintFocus && (i == i_FocusColumn))
    {
      b_FocusColumn = true;
      // On a selected record, the focus cell uses the highlight text color as its background.
      // Otherwise it uses gray.
      color_UseBg = (b_Selected ? color_UseFg : Color.gray);
    }

    subfileCell_Current.paint(g, color_UseFg,
      i_XOffset, i_YOffset,
      sub_File.i_FieldPixelsLeading, sub_File.i_FieldPixelsTrailing, i_FieldWidth,
      i_CellBorderHeight, i_RecordHeight, b_FocusColumn, color_UseBg);

    // Restore the original clip area.
    g.setClip(zzClip.x, zzClip.y, zzClip.width, zzClip.height);
    i_XOffset += i_FieldWidth;
  }
}


/**
* Set the AS400Field objects within the cells on the Subfile record.
*
* @param recordData Record data.
*/
public void setRecordData(byte[] recordData)
{
  SubfileCell       subfileCell_Current = null;
  SubfileColumn        column_Current      = null;
  AS400Field        as400_Field         = null;
  byte[]         array_FieldData     = null;
  int               i_ByteNumber        = 0;
  int               i_RecordLength      = 0;

  for (int i=0;i<i_NumberOfFields;i++)
  {
    column_Current = (SubfileColumn)sub_File.vector_SubfileColumns.elementAt(i);
    i_RecordLength = column_Current.as400_Field.field_Attributes.s_DataLength;
    // The record bytes are sliced in column order. recordData must hold at least the sum of all
    // field lengths, or the copy throws ArrayIndexOutOfBoundsException.
    array_FieldData = new byte[i_RecordLength];
    for (int j=0;j<i_RecordLength;j++)
    {
      array_FieldData[j] = recordData[i_ByteNumber++];
    }
    subfileCell_Current = new SubfileCell(sub_File, column_Current.as400_Field, array_FieldData);
    array_SubfileCells[i] = subfileCell_Current;
  }
}


/**
* Set the AS400Field objects within the cells on the Subfile record.
*
* @param recordData One value per field.
*/
public void setRecordData(String[] recordData)
{
  SubfileCell       subfileCell_Current = null;
  SubfileColumn        column_Current      = null;
  AS400Field        as400_Field         = null;
  byte[]         array_FieldData     = null;

  for (int i=0;i<i_NumberOfFields;i++)
  {
    column_Current = (SubfileColumn)sub_File.vector_SubfileColumns.elementAt(i);
    as400_Field = column_Current.as400_Field;

    // Create the cell and set the user-defined value.
    subfileCell_Current = new SubfileCell(sub_File, column_Current.as400_Field, recordData[i]);
    array_SubfileCells[i] = subfileCell_Current;
  }
} }
