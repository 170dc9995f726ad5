/*
 * Builds an AWT panel that shows records as a table: a heading over a record list with a
 * horizontal scrollbar below, and a vertical scrollbar plus a toolbar on the east side. Each added
 * column re-runs calculateLayout, which fills array_ptFieldXCoordinates and sizes the heading;
 * each record is built with the i_NumberOfFields in force when it is added. Record inserts and
 * removals keep the record Vector, the list component and i_SingleSelectedRecord in step. The cell
 * colour and edit calls act on the cell chosen by setRecordNumber and setColumnNumber, so both
 * must be set first. Font changes go through applyFont, which recomputes the metrics and then the
 * layout.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JScrollBar;

/**
 * Subfile is the base of AS400VisualSubfile. It holds the columns (SubfileColumn) and the
 * records (SubfileRecord) of a subfile, and lays out the heading (SubfileHeading), the record
 * list (SubfileList), the two scrollbars and the navigation toolbar (SubfileToolbar).
 * Cells are addressed through a current record number and a current column number.
 */
public class Subfile extends Panel implements ItemSelectable
{
	// Layout and metrics shared with the heading, the list, the records and the cells.
	// Per field: x = pixel start, y = pixel width (0 when hidden).
	public Point[]        array_ptFieldXCoordinates = new Point[0];
	/**
	 * At most one of these two flags is true after any selection-mode setter; both false means
	 * single select, as getSingleSelect reports.
	 */
	public boolean        b_ExtendedSelect       = false;
	public boolean        b_MultipleSelect       = false;
	public boolean        b_SeparatorRuleHorz    = false;
	public boolean        b_SeparatorRuleVert    = false;
	public boolean        b_ShowButtons          = true;
	public Color          color_Background       = Color.white;
	public Color          color_Foreground       = Color.black;
	public Font           font_Subfile           = null;
	public Font           font_SubfileHeading    = null;
	/**
	 * These are default metrics until applyFont replaces them; i_CharacterWidth multiplies each
	 * column's character count in calculateLayout.
	 */
	public int            i_CharacterWidth       = 7;
	public int            i_FieldPixelsLeading   = 2;
	/**
	 * Trailing padding is 2 pixels, plus one character width when column separator space is on;
	 * both setColumnSeparatorSpace and applyFont recompute it.
	 */
	public int            i_FieldPixelsTrailing  = 2;
	public int            i_FontBaseline         = 12;
	public int            i_FontHeight           = 16;
	/**
	 * This is the count of columns that are laid out and given to each new record; it can be lower
	 * than the column Vector's size after setNumberOfFields.
	 */
	public int            i_NumberOfFields       = 0;
	public int            i_NumberOfHeadingLines = 1;
	/**
	 * Holds the index of the single selected record, or -1 for none; inserts and removals shift it
	 * so it keeps naming the same record.
	 */
	public int            i_SingleSelectedRecord = -1;
	/**
	 * This is the sum of all column widths, used for the heading's preferred width and for
	 * getPreferredSize.
	 */
	public int            i_TotalFieldPixelWidth = 0;
	public int            i_ViewOriginX          = 0;
	public JScrollBar     scrollbar_Horz         = null;
	public JScrollBar     scrollbar_Vert         = null;
	public SubfileHeading subfile_Heading        = null;
	public SubfileList    subfile_List           = null;
	public Vector         vector_SubfileColumns  = new Vector();
	public Vector         vector_SubfileRecords  = new Vector();

	private SubfileToolbar subfile_Toolbar       = null;
	private Font           font_Base             = null;
	private int            i_FontScalePercentage = 100;
	private boolean        b_ColumnSeparatorSpace = false;
	/**
	 * The current cell coordinates are stored without range checks; each method that uses them
	 * checks them first and returns null or false when they are out of range.
	 */
	private int            i_CurrentRecord       = 0;
	private int            i_CurrentColumn       = 0;

/**
 * Creates an empty subfile.
 */
public Subfile()
{
	super();
	setLayout(new BorderLayout());
	scrollbar_Horz = new JScrollBar(JScrollBar.HORIZONTAL);
	scrollbar_Vert = new JScrollBar(JScrollBar.VERTICAL);
	// The heading, list and toolbar are created before setFont runs, so applyFont can measure and
	// size them; applyFont returns early while the list is still null.
	subfile_Heading = new SubfileHeading(this);
	subfile_List = new SubfileList(this);
	subfile_Toolbar = new SubfileToolbar(this);
	// The toolbar is as wide as the vertical scrollbar plus 4 pixels; its height of 0 does not
	// matter, because BorderLayout stretches an EAST component to the panel's height.
	subfile_Toolbar.setPreferredSize(new Dimension(scrollbar_Vert.getPreferredSize().width + 4, 0));
	// Toolbar buttons arrive as action command strings and are scrolled by navigate.
	subfile_Toolbar.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { navigate(e.getActionCommand()); }
	});
	// Installs the default Dialog plain 12 font and, since the list now exists, runs applyFont and
	// the first layout.
	setFont(null);

	// The heading, list and horizontal scrollbar share the centre column, so the horizontal
	// scrollbar spans only the record area and not the vertical scrollbar or the toolbar.
	Panel panel_Center = new Panel(new BorderLayout());
	panel_Center.add(subfile_Heading, BorderLayout.NORTH);
	panel_Center.add(subfile_List, BorderLayout.CENTER);
	panel_Center.add(scrollbar_Horz, BorderLayout.SOUTH);
	add(panel_Center, BorderLayout.CENTER);
	Panel panel_East = new Panel(new BorderLayout());
	panel_East.add(scrollbar_Vert, BorderLayout.CENTER);
	panel_East.add(subfile_Toolbar, BorderLayout.EAST);
	add(panel_East, BorderLayout.EAST);
}

/**
 * Creates a subfile with room for nrows records.
 */
public Subfile(int nrows)
{
	this();
	// Only reserves Vector capacity; a zero or negative count reserves nothing, and no records are
	// created.
	vector_SubfileRecords.ensureCapacity(nrows > 0 ? nrows : 0);
}

public static String Copyright()
{
	return CopyRight.copyright;
}

//------------------------------------------------------------------ columns
public void addSubfileColumn(SubfileColumnDefinition columnDefinition, FieldAttributes fieldAttributes)
{
	// Each column pairs its definition with an AS400Field built from the attributes; the field's
	// formatted length later feeds the column width.
	SubfileColumn column = new SubfileColumn();
	column.column_Definition = columnDefinition;
	column.as400_Field = new AS400Field(fieldAttributes);
	vector_SubfileColumns.addElement(column);
	// Adding a column resets i_NumberOfFields to the full column count, which replaces any smaller
	// count set by setNumberOfFields.
	i_NumberOfFields = vector_SubfileColumns.size();
	calculateLayout();
}

public void setNumberOfFields(int fields)
{
	// Accepts 0 up to the number of defined columns; any other value is ignored and the layout is
	// left as it was.
	if (fields >= 0 && fields <= vector_SubfileColumns.size())
	{
		i_NumberOfFields = fields;
		calculateLayout();
	}
}

// Column widths from the formatted length and the heading texts.
private void calculateLayout()
{
	// A column's width in characters is the largest of its formatted length and its three heading
	// lengths. Example: formatted length 5, headings of 8, 0 and 0 characters, character width 7,
	// leading and trailing 2 gives 8*7+2+2 = 60 pixels, starting where the previous column ended.
	int lines = 1;
	array_ptFieldXCoordinates = new Point[i_NumberOfFields];
	int x = 0;
	for (int i = 0; i < i_NumberOfFields; i++)
	{
		SubfileColumn column = (SubfileColumn)vector_SubfileColumns.elementAt(i);
		SubfileColumnDefinition def = column.column_Definition;
		int chars = column.as400_Field.getFormattedLength();
		chars = Math.max(chars, Math.max(def.str_Heading1.length(), Math.max(def.str_Heading2.length(), def.str_Heading3.length())));
		// The line count becomes 3 if any column has a third heading, else 2 if any has a second
		// heading, else 1; hidden columns count too, because the loop covers them.
		if (def.str_Heading3.length() > 0) lines = 3;
		else if (def.str_Heading2.length() > 0 && lines < 2) lines = 2;
		// A hidden column keeps its slot with width 0 at the same x as the next column, so slot
		// indices stay aligned with the column Vector.
		int width = def.b_Hidden ? 0 : chars * i_CharacterWidth + i_FieldPixelsLeading + i_FieldPixelsTrailing;
		array_ptFieldXCoordinates[i] = new Point(x, width);
		x += width;
	}
	i_TotalFieldPixelWidth = x;
	i_NumberOfHeadingLines = lines;
	// The heading is one heading font line high per heading line, plus 4 pixels.
	subfile_Heading.setPreferredSize(new Dimension(i_TotalFieldPixelWidth, i_NumberOfHeadingLines * subfile_Heading.i_FontHeight + 4));
	// invalidate lets the next validate pick up the new heading size; the list then adjusts its
	// horizontal scrollbar to the new total width.
	invalidate();
	subfile_List.adjustHorizontalScrollbar();
	subfile_Heading.repaint();
	subfile_List.repaint();
}

//------------------------------------------------------------------ records
public void addSubfileRecord(byte[] record)
{
	// The record is built for the current i_NumberOfFields, so columns need to be defined before
	// records are added.
	vector_SubfileRecords.addElement(new SubfileRecord(this, record, i_NumberOfFields));
	subfile_List.recordAdded();
}

public void addSubfileRecord(String[] record)
{
	vector_SubfileRecords.addElement(new SubfileRecord(this, record, i_NumberOfFields));
	subfile_List.recordAdded();
}

public void insertSubfileRecord(int recordNumber, byte[] record)
{
	// A recordNumber equal to the size appends at the end; anything outside 0 to size is ignored.
	if (recordNumber < 0 || recordNumber > vector_SubfileRecords.size()) return;
	// A selection at or after the insertion point moves down one so it stays on the same record;
	// -1 is never at or after a valid position, so it stays -1.
	if (i_SingleSelectedRecord >= recordNumber) i_SingleSelectedRecord++;
	vector_SubfileRecords.insertElementAt(new SubfileRecord(this, record, i_NumberOfFields), recordNumber);
	subfile_List.recordInserted(recordNumber);
}

public void insertSubfileRecord(int recordNumber, String[] record)
{
	if (recordNumber < 0 || recordNumber > vector_SubfileRecords.size()) return;
	if (i_SingleSelectedRecord >= recordNumber) i_SingleSelectedRecord++;
	vector_SubfileRecords.insertElementAt(new SubfileRecord(this, record, i_NumberOfFields), recordNumber);
	subfile_List.recordInserted(recordNumber);
}

public void removeSubfileRecord(int recordNumber)
{
	if (!isRecordNumber(recordNumber)) return;
	// Removing the selected record clears the selection; removing one before it moves the index up
	// by one.
	if (i_SingleSelectedRecord == recordNumber) i_SingleSelectedRecord = -1;
	else if (i_SingleSelectedRecord > recordNumber) i_SingleSelectedRecord--;
	vector_SubfileRecords.removeElementAt(recordNumber);
	subfile_List.recordRemoved(recordNumber);
}

public void removeAllSubfileRecords()
{
	vector_SubfileRecords.removeAllElements();
	subfile_List.recordRemovedAll();
}

public int getNumberOfRecords()
{
	return vector_SubfileRecords.size();
}

public byte[] getRecord(int recordNumber)
{
	// An out-of-range record number gives null rather than an exception.
	return isRecordNumber(recordNumber) ? record(recordNumber).getRecordData() : null;
}

public String[] getRecordAsStrings(int recordNumber)
{
	return isRecordNumber(recordNumber) ? record(recordNumber).getRecordDataAsStrings() : null;
}

/**
 * Replaces the current record. A null element of the strings keeps that column's data.
 */
public boolean setSubfileRecord(byte[] record)
{
	// Works on the current record; an out-of-range current record or null data returns false and
	// changes nothing.
	if (!isRecordNumber(i_CurrentRecord) || record == null) return false;
	SubfileRecord subfileRecord = record(i_CurrentRecord);
	// A RuntimeException from setRecordData is reported as false, and the record is then neither
	// marked changed nor repainted.
	try
	{
		subfileRecord.setRecordData(record);
	}
	catch (RuntimeException e)
	{
		return false;
	}
	// The change flag is set even when the new data fails validation; the return value reports
	// validity on its own.
	subfileRecord.b_Changed = true;
	subfile_List.recordChanged(i_CurrentRecord);
	return subfileRecord.isValid();
}

public boolean setSubfileRecord(String[] record)
{
	// The array needs at least i_NumberOfFields entries; entries beyond that are ignored.
	if (!isRecordNumber(i_CurrentRecord) || record == null || record.length < i_NumberOfFields) return false;
	SubfileRecord subfileRecord = record(i_CurrentRecord);
	String[] data = new String[i_NumberOfFields];
	for (int i = 0; i < i_NumberOfFields; i++)
	{
		SubfileCell cell = subfileRecord.array_SubfileCells[i];
		// A null entry keeps the cell's present value, taking its numeric string when there is one
		// and otherwise its formatted text.
		data[i] = (record[i] != null) ? record[i] : (cell.str_Numeric != null ? cell.str_Numeric : cell.str_Formatted);
	}
	subfileRecord.setRecordData(data);
	subfileRecord.b_Changed = true;
	subfile_List.recordChanged(i_CurrentRecord);
	return subfileRecord.isValid();
}

public int getNextChangedRecordNumber(int fromRecordNumber)
{
	// The scan starts after fromRecordNumber, and any negative value starts at 0. Example: calling
	// with -1, then with each returned index, visits every changed record until -1 comes back.
	for (int i = Math.max(fromRecordNumber + 1, 0); i < vector_SubfileRecords.size(); i++)
		if (record(i).b_Changed) return i;
	return -1;
}

public int getNextSelectedRecordNumber(int fromRecordNumber)
{
	// Same scan as getNextChangedRecordNumber, but it tests the selected flag.
	for (int i = Math.max(fromRecordNumber + 1, 0); i < vector_SubfileRecords.size(); i++)
		if (record(i).b_Selected) return i;
	return -1;
}

public boolean isCellValid(int column, int row)
{
	// The column is checked against i_NumberOfFields, not against the size of the column Vector.
	if (!isRecordNumber(row) || column < 0 || column >= i_NumberOfFields) return false;
	return record(row).array_SubfileCells[column].isValid();
}

public boolean isRecordValid(int recordNumber)
{
	return isRecordNumber(recordNumber) && record(recordNumber).isValid();
}

public boolean setRecordViewed(int recordNumber)
{
	if (!isRecordNumber(recordNumber)) return false;
	subfile_List.setCellVisible(recordNumber, -1);
	return true;
}

/**
 * Selects or deselects the current record.
 * @return false for success, true for an invalid record number.
 */
public boolean setSelectedRecord(boolean bSelected)
{
	// In single-select mode the request goes through the list's selectRecord; in multiple or
	// extended mode it goes through the list's setSelectedRecord.
	if (!isRecordNumber(i_CurrentRecord)) return true;
	if (!b_MultipleSelect && !b_ExtendedSelect)
		subfile_List.selectRecord(i_CurrentRecord, false, bSelected, false);
	else
		subfile_List.setSelectedRecord(i_CurrentRecord, bSelected);
	return false;
}

private boolean isRecordNumber(int recordNumber)
{
	// Valid indices run from 0 to size-1, so an empty subfile has none.
	return recordNumber >= 0 && recordNumber < vector_SubfileRecords.size();
}

private SubfileRecord record(int recordNumber)
{
	return (SubfileRecord)vector_SubfileRecords.elementAt(recordNumber);
}

//------------------------------------------------------------------ current cell
public void setRecordNumber(int recordNumber)
{
	i_CurrentRecord = recordNumber;
}

public void setColumnNumber(int columnNumber)
{
	i_CurrentColumn = columnNumber;
}

private SubfileCell currentCell()
{
	// Returns null when either coordinate is out of range; the colour getters pass that on as null
	// and the setters as false.
	if (!isRecordNumber(i_CurrentRecord) || i_CurrentColumn < 0 || i_CurrentColumn >= i_NumberOfFields) return null;
	return record(i_CurrentRecord).array_SubfileCells[i_CurrentColumn];
}

public Color getCellBackgroundColor()
{
	SubfileCell cell = currentCell();
	return (cell == null) ? null : cell.color_Background;
}

public Color getCellForegroundColor()
{
	SubfileCell cell = currentCell();
	return (cell == null) ? null : cell.color_Foreground;
}

public boolean setCellBackgroundColor(Color color)
{
	SubfileCell cell = currentCell();
	if (cell == null) return false;
	cell.color_Background = color;
	// Only the list is repainted, because cell colours are drawn there and not in the heading.
	subfile_List.repaint();
	return true;
}

public boolean setCellForegroundColor(Color color)
{
	SubfileCell cell = currentCell();
	if (cell == null) return false;
	cell.color_Foreground = color;
	subfile_List.repaint();
	return true;
}

public void beginEdit()
{
	// Editing starts only when the current record and column name an existing cell; otherwise
	// nothing happens.
	if (currentCell() != null)
		subfile_List.beginEdit(i_CurrentRecord, i_CurrentColumn);
}

/**
 * Commits the cell being edited; an invalid value keeps the cell in edit and shows the message.
 */
public void endEdit()
{
	SubfileList list = subfile_List;
	// There is nothing to commit unless an entry field exists and both the edited record and the
	// edited field are set.
	if (list.subfile_EntryField == null || list.i_RecordBeingEdited == -1 || list.i_FieldBeingEdited == -1) return;
	// On success the edit is closed and the list repainted; on failure the editor stays open and a
	// message names the field.
	if (list.subfile_EntryField.commitCellBeingEdited(list.i_RecordBeingEdited, list.i_FieldBeingEdited))
	{
		list.cancelEdit();
		list.repaint();
	}
	else
		showValidationMessageBox(list.i_FieldBeingEdited);
}

public int getFocusColumnNumber()
{
	return subfile_List.i_FocusColumn;
}

public int getFocusRecordNumber()
{
	return subfile_List.i_FocusRecord;
}

public void setFocus()
{
	subfile_List.setFocus();
}

//------------------------------------------------------------------ selection modes
public boolean getSingleSelect()
{
	return !b_MultipleSelect && !b_ExtendedSelect;
}

public boolean getMultipleSelect()
{
	return b_MultipleSelect;
}

public boolean getExtendedSelect()
{
	return b_ExtendedSelect;
}

public void setSingleSelect()
{
	b_MultipleSelect = false;
	b_ExtendedSelect = false;
	// Switching to single select calls the list with record -1 and false, then forgets the single
	// selection.
	subfile_List.setSelectedRecord(-1, false);
	i_SingleSelectedRecord = -1;
}

public void setMultipleSelect()
{
	// Existing selections are left as they are when switching to multiple or extended mode.
	b_MultipleSelect = true;
	b_ExtendedSelect = false;
}

public void setExtendedSelect()
{
	b_MultipleSelect = false;
	b_ExtendedSelect = true;
}

public void addItemListener(ItemListener listener)
{
	// Listener registration and getSelectedObjects are both passed to subfile_List.
	subfile_List.addItemListener(listener);
}

public void removeItemListener(ItemListener listener)
{
	subfile_List.removeItemListener(listener);
}

public Object[] getSelectedObjects()
{
	return subfile_List.getSelectedObjects();
}

//------------------------------------------------------------------ look
public boolean getHorizontalRule()
{
	return b_SeparatorRuleHorz;
}

public void setHorizontalRule(boolean horizontalRule)
{
	b_SeparatorRuleHorz = horizontalRule;
	subfile_List.repaint();
}

public boolean getVerticalRule()
{
	return b_SeparatorRuleVert;
}

public void setVerticalRule(boolean verticalRule)
{
	b_SeparatorRuleVert = verticalRule;
	subfile_List.repaint();
}

public boolean getColumnSeparatorSpace()
{
	return b_ColumnSeparatorSpace;
}

public void setColumnSeparatorSpace(boolean columnSeparatorSpace)
{
	b_ColumnSeparatorSpace = columnSeparatorSpace;
	// With a 'W' 7 pixels wide, turning this on makes the trailing padding 9 pixels, which widens
	// every shown column by 7.
	i_FieldPixelsTrailing = 2 + (columnSeparatorSpace ? i_CharacterWidth : 0);
	calculateLayout();
}

public Color getHeadingBackgroundColor()
{
	return subfile_Heading.color_Background;
}

public void setHeadingBackgroundColor(Color color)
{
	subfile_Heading.color_Background = color;
	subfile_Heading.repaint();
}

public Color getHeadingForegroundColor()
{
	return subfile_Heading.color_Foreground;
}

public void setHeadingForegroundColor(Color color)
{
	subfile_Heading.color_Foreground = color;
	subfile_Heading.repaint();
}

public Color getListBackgroundColor()
{
	return color_Background;
}

public void setListBackgroundColor(Color color)
{
	color_Background = color;
	subfile_List.repaint();
}

public Color getListForegroundColor()
{
	return color_Foreground;
}

public void setListForegroundColor(Color color)
{
	color_Foreground = color;
	subfile_List.repaint();
}

public Font getFont()
{
	return font_Base;
}

/**
 * Sets the font; null gives Dialog plain 12.
 */
public void setFont(Font font)
{
	font_Base = (font != null) ? font : new Font("Dialog", Font.PLAIN, 12);
	// getFont returns font_Base, the unscaled font, while rows are drawn with the scaled
	// font_Subfile.
	super.setFont(font_Base);
	applyFont();
}

public int getFontScalePercentage()
{
	return i_FontScalePercentage;
}

public void setFontScalePercentage(int pct)
{
	// Values outside 10 to 200 reset the scale to 100 rather than clamping, so 250 gives 100, not
	// 200.
	i_FontScalePercentage = (pct < 10 || pct > 200) ? 100 : pct;
	applyFont();
}

private void applyFont()
{
	// Guards against calls made before the constructor has created the list and the heading.
	if (subfile_List == null) return;
	// This is integer arithmetic: base 12 at 150% gives 18, and base 9 at 10% gives 0, which is
	// raised to 1.
	int size = font_Base.getSize() * i_FontScalePercentage / 100;
	font_Subfile = font_Base.deriveFont((float)(size < 1 ? 1 : size));
	font_SubfileHeading = font_Subfile.deriveFont(Font.BOLD);
	FontMetrics metrics = getFontMetrics(font_Subfile);
	// Rows get 2 pixels above the font height and a baseline 1 pixel below the ascent; the heading
	// takes the bold metrics without that padding.
	i_FontHeight = metrics.getHeight() + 2;
	i_FontBaseline = metrics.getAscent() + 1;
	// The width of 'W' stands for every character, so a column is wide enough for its character
	// count.
	i_CharacterWidth = metrics.charWidth('W');
	i_FieldPixelsTrailing = 2 + (b_ColumnSeparatorSpace ? i_CharacterWidth : 0);
	FontMetrics headingMetrics = getFontMetrics(font_SubfileHeading);
	subfile_Heading.i_FontHeight = headingMetrics.getHeight();
	subfile_Heading.i_FontBaseline = headingMetrics.getAscent();
	subfile_Heading.i_CharacterWidth = headingMetrics.charWidth('W');
	// The layout runs last because the column widths depend on the new character width and
	// trailing padding.
	calculateLayout();
}

//------------------------------------------------------------------ messages and toolbar
// Scrolls the list for a navigation button of the toolbar.
private void navigate(String command)
{
	int first = subfile_List.getFirstVisibleRecord();
	// A page is one less than the visible rows, and at least 1, so the last row of one page
	// becomes the first of the next. Example: 10 visible rows with the first at 20 gives 29 after
	// PAGEDOWN.
	int page = Math.max(subfile_List.getNumberOfVisibleRecords() - 1, 1);
	if ("PAGEFIRST".equals(command)) first = 0;
	else if ("PAGEUP".equals(command)) first -= page;
	else if ("LINEUP".equals(command)) first--;
	else if ("LINEDOWN".equals(command)) first++;
	else if ("PAGEDOWN".equals(command)) first += page;
	else if ("PAGELAST".equals(command)) first = vector_SubfileRecords.size();
	// Only the lower bound is clamped here; an unknown command leaves first unchanged and sets the
	// same position again.
	subfile_List.setFirstVisibleRecord(Math.max(first, 0));
}

/**
 * Shows a non-modal message that the value in the field is not valid.
 */
public void showValidationMessageBox(int field)
{
	// Walks up the parents to the first Frame, which owns the dialog; if there is none, a new
	// Frame is created and disposed along with the dialog when OK is pressed.
	Component c = this;
	while (c != null && !(c instanceof Frame)) c = c.getParent();
	final Frame owner = (c != null) ? (Frame)c : new Frame();
	final boolean ownOwner = (c == null);
	final Dialog dialog = new Dialog(owner, "Subfile", false);
	String name = "";
	// The first heading line names the field when the index is within the defined columns;
	// otherwise the name is empty.
	if (field >= 0 && field < vector_SubfileColumns.size())
		name = ((SubfileColumn)vector_SubfileColumns.elementAt(field)).column_Definition.str_Heading1;
	// Field numbers are shown counting from 1, so index 0 appears as field 1.
	dialog.add(new Label("The value of field " + (field + 1) + " " + name + " is not valid."), BorderLayout.CENTER);
	Button ok = new Button("OK");
	ok.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { dialog.dispose(); if (ownOwner) owner.dispose(); }
	});
	dialog.add(ok, BorderLayout.SOUTH);
	dialog.pack();
	// The dialog is non-modal, so setVisible returns at once and the cell stays in edit behind it.
	dialog.setVisible(true);
}

/**
 * A double click on the toolbar shows or hides its buttons.
 */
public void toolbarDoubleClicked()
{
	b_ShowButtons = !b_ShowButtons;
	// Invalidating the toolbar and then validating this panel re-runs the layout, so a change in
	// the toolbar's size takes effect.
	subfile_Toolbar.invalidate();
	validate();
	subfile_Toolbar.repaint();
}

public Dimension getPreferredSize()
{
	// The width is the total column width but at least 100 pixels; the height is always 100.
	return new Dimension(Math.max(i_TotalFieldPixelWidth, 100), 100);
}
}
