/*
 * Draws a subfile's records as a scrollable grid of rows and fields and turns keyboard, mouse and
 * scrollbar input into focus moves, record selection, scrolling and in-cell editing. The owning
 * Subfile holds the records, column definitions, field pixel positions, font metrics, both
 * scrollbars and the horizontal origin. This panel keeps the vertical origin, the focus and edit
 * cells, the record count and the drag state. The owner reports record changes through
 * recordAdded, recordInserted, recordRemoved and recordRemovedAll, which keep i_NumberOfRecords,
 * focus and single selection in step with its record vector. Scrolling works by changing the two
 * origins, which paintComponent, setCellVisible and setTextFieldPosition turn into pixels, and
 * cached scrollbar values let adjustmentValueChanged skip moves already applied. Most selection
 * changes go through selectRecord, which keeps single-selection mode to one selected record and
 * reports changes as ItemEvents whose source is the Subfile.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class SubfileList extends JPanel implements AdjustmentListener, FocusListener, KeyListener, MouseListener, MouseMotionListener, ItemSelectable {
	/**
	 * Column index of the focus cell; mousePressed can store -1 here when the press falls between
	 * or beyond the fields.
	 */
	public int									i_FocusColumn			= 0;
	/**
	 * Record index that carries the focus outline; scrolling with the vertical scrollbar clamps it
	 * into the fully visible rows.
	 */
	public int									i_FocusRecord			= 0;
	/**
	 * Record and field of the cell open in the entry field. -1 in both means no edit is open, and
	 * the key and mouse handlers test these to choose between editing and navigation.
	 */
	public int									i_RecordBeingEdited		= -1;
	public int									i_FieldBeingEdited		= -1;
	/**
	 * Vertical pixel offset of the view, zero or negative: record r is drawn at r * font height +
	 * this value, and the vertical scrollbar value is its negation. The horizontal counterpart is
	 * the Subfile's i_ViewOriginX.
	 */
	public int									i_ViewOriginY			= 0;
	/**
	 * Created on first use by beginEdit, Alt+Enter or an Alt-press, added to this panel and then
	 * reused; null until then.
	 */
	public SubfileEntryField					subfile_EntryField		= null;
	// Does this component have focus?
	protected boolean							b_HaveFocus				= false;

	// The 'mode' of a mouse drag (either selecting or deselecting).
	private boolean								b_DragModeIsSelect		= true;
	/**
	 * Owner holding the record and column vectors, field pixel positions, font metrics,
	 * scrollbars, heading, selection mode flags and the single-selection index that this panel
	 * reads and updates.
	 */
	private Subfile								sub_File				= null;
	/**
	 * Record where an extended-mode press began; the -1 set on release makes mouseDragged ignore
	 * drag events until the next press.
	 */
	private int									i_DragAnchorRecord		= -1;
	/**
	 * Record pressed without Shift in extended mode; a later Shift-press selects the range between
	 * it and the pressed record.
	 */
	private int									i_BlockBeginRecord		= -1;
	/**
	 * True after a Shift-press block; mouseDragged then leaves the anchor record alone and clears
	 * rows past the range instead of restoring their snapshot.
	 */
	private boolean								b_BlockSelected			= false;

	// The number of records in this subfile.
	public int									i_NumberOfRecords		= 0;
	/**
	 * Rows that fit in the panel, counting a partly shown bottom row: height 100 and font height
	 * 15 give 6 full rows plus 1 partial, so 7.
	 */
	private int									i_NumberOfVisibleLines	= 0;
	/**
	 * Last scrollbar values this panel acted on. Updating them before calling setValue lets
	 * adjustmentValueChanged see an unchanged value and skip redoing the scroll.
	 */
	private int									i_ScrollbarValueHorz	= 0;
	private int									i_ScrollbarValueVert	= 0;

	// Selection state of the visible records at the time a drag begins.
	private boolean[]							barray_DragRecords		= null;
	/**
	 * Registered ItemListeners, notified in registration order by generateItemEvent; a listener
	 * added twice is notified twice.
	 */
	private Vector								vector_ItemListeners	= new Vector(1);

	/**
	 * Hooks the panel to its owner. Both scrollbars start disabled until adjustHorizontalScrollbar
	 * and adjustVerticalScrollbar find overflow, and the null layout lets setTextFieldPosition
	 * place the entry field with setBounds. Presses on the owner and its heading also reach
	 * mousePressed, where they end an open edit.
	 */
	public SubfileList(Subfile sub_File) {
		super();

		this.sub_File = sub_File;
		setLayout(null);
		this.sub_File.scrollbar_Horz.setEnabled(false);
		this.sub_File.scrollbar_Vert.setEnabled(false);
		this.sub_File.scrollbar_Horz.addAdjustmentListener(this);
		this.sub_File.scrollbar_Vert.addAdjustmentListener(this);
		addFocusListener(this);
		addKeyListener(this);
		addMouseListener(this);
		addMouseMotionListener(this);
		this.sub_File.addMouseListener(this);
		this.sub_File.subfile_Heading.addMouseListener(this);
	}

	public static String Copyright() {
		return "(C) Copyright Sample Software 1997, 1999.";
	}

	public void addItemListener(ItemListener listener) {
		vector_ItemListeners.addElement(listener);
	}

	/**
	 * Enables the horizontal scrollbar when the summed field widths exceed the panel width, with
	 * range 0 to total width, one panel width visible and a unit step of one character. The block
	 * step is the smaller of the overflow and half the panel width: total 1500 and width 600 give
	 * min(900, 300) = 300, while total 700 gives min(100, 300) = 100. Setting the value from
	 * i_ViewOriginX can fire adjustmentValueChanged.
	 */
	public void adjustHorizontalScrollbar() {
		int i_DiffX;
		Dimension dimension_SubfileRecordList = getSize();
		if (sub_File.i_TotalFieldPixelWidth > dimension_SubfileRecordList.width) {
			sub_File.scrollbar_Horz.setMinimum(0);
			sub_File.scrollbar_Horz.setMaximum(sub_File.i_TotalFieldPixelWidth);
			sub_File.scrollbar_Horz.setVisibleAmount(dimension_SubfileRecordList.width);
			sub_File.scrollbar_Horz.setValue(-sub_File.i_ViewOriginX);
			sub_File.scrollbar_Horz.setUnitIncrement(sub_File.i_CharacterWidth);
			sub_File.scrollbar_Horz.setEnabled(true);
			i_DiffX = sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width;
			int i_BlockIncrement = (i_DiffX < (dimension_SubfileRecordList.width / 2)) ? i_DiffX : dimension_SubfileRecordList.width / 2;
			sub_File.scrollbar_Horz.setBlockIncrement(i_BlockIncrement);
		}
		else {
			sub_File.scrollbar_Horz.setEnabled(false);
		}
	}

	/**
	 * Recomputes the visible row count and enables the vertical scrollbar once the records fill
	 * the panel; otherwise it disables it and scrolls back to the top. The range is in pixels,
	 * records times font height, and a page step is one row less than the visible rows, so one row
	 * stays in view when paging.
	 */
	public void adjustVerticalScrollbar() {
		Dimension dimension_SubfileRecordList = getSize();

		// Guards the divisions below; before a font height is known the count and scrollbar stay
		// as they were.
		if (sub_File.i_FontHeight == 0)
			return;
		i_NumberOfVisibleLines = dimension_SubfileRecordList.height / sub_File.i_FontHeight;
		if ((dimension_SubfileRecordList.height % sub_File.i_FontHeight) > 0)
			i_NumberOfVisibleLines++;
		// Records equal to the visible row count still enable scrolling, since the last of them
		// may be only partly shown.
		if ((i_NumberOfVisibleLines > 0) && (i_NumberOfRecords >= i_NumberOfVisibleLines)) {
			sub_File.scrollbar_Vert.setEnabled(true);
			sub_File.scrollbar_Vert.setMinimum(0);
			sub_File.scrollbar_Vert.setMaximum(i_NumberOfRecords * sub_File.i_FontHeight);
			sub_File.scrollbar_Vert.setVisibleAmount(dimension_SubfileRecordList.height);
			sub_File.scrollbar_Vert.setValue(-i_ViewOriginY);
			sub_File.scrollbar_Vert.setUnitIncrement(sub_File.i_FontHeight);
			sub_File.scrollbar_Vert.setBlockIncrement((i_NumberOfVisibleLines - 1) * sub_File.i_FontHeight);
		}
		else {
			sub_File.scrollbar_Vert.setEnabled(false);
			i_ViewOriginY = 0;
		}
	}

	/**
	 * Applies a scrollbar move by turning its value into the matching view origin, clamped to the
	 * scrollable range, then repainting and moving the entry field with the view. Vertical moves
	 * also pull the focus into the fully visible rows and, in single-selection mode, select the
	 * focus record.
	 */
	public synchronized void adjustmentValueChanged(AdjustmentEvent e) {
		JScrollBar p_Scrollbar = (JScrollBar) e.getAdjustable();

		if (p_Scrollbar == sub_File.scrollbar_Horz) {
			int i_NewValue = e.getValue();
			// Values already applied are skipped; keys and setCellVisible update
			// i_ScrollbarValueHorz before calling setValue, so their own echo does nothing here.
			if (i_NewValue != i_ScrollbarValueHorz) {
				i_ScrollbarValueHorz = i_NewValue;
				sub_File.i_ViewOriginX = -i_NewValue;
				// The origin is kept between -(total width - panel width) and 0, so at the far end
				// the last field ends flush with the right edge.
				if (i_NewValue < 0)
					sub_File.i_ViewOriginX = 0;
				Dimension dimension_SubfileRecordList = getSize();
				if (i_NewValue > sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width)
					sub_File.i_ViewOriginX = -(sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width);
				sub_File.subfile_Heading.repaint();
				setTextFieldPosition();
				repaint();
			}
		}
		else if (p_Scrollbar == sub_File.scrollbar_Vert) {
			int i_NewValue = e.getValue();
			Graphics g = getGraphics();
			if (g != null)
				g.dispose();
			// The second test also catches a vertical origin changed elsewhere without updating
			// the cached value, so such a value is applied even when it equals the last one seen.
			if ((i_NewValue != i_ScrollbarValueVert) || (i_NewValue != -i_ViewOriginY)) {
				i_ScrollbarValueVert = i_NewValue;
				i_ViewOriginY = -i_NewValue;
				if (i_NewValue < 0)
					i_ViewOriginY = 0;
				Dimension dimension_SubfileRecordList = getSize();
				// The bottom of the last record may not rise above the panel bottom: 40 records of
				// 15 pixels in a 100-pixel panel allow an origin down to -500.
				if (i_NewValue > (i_NumberOfRecords * sub_File.i_FontHeight) - dimension_SubfileRecordList.height)
					i_ViewOriginY = -((i_NumberOfRecords * sub_File.i_FontHeight) - dimension_SubfileRecordList.height);
				// First fully visible record is the top offset divided by the row height, rounded
				// up; last fully visible is the bottom edge divided by it, minus one. With origin
				// -40, row height 15 and height 100 that is 40/15 = 2 rounded up to 3, and 140/15
				// - 1 = 8, so a focus of 1 becomes 3 and a focus of 12 becomes 8.
				int i_FirstVisibleRecord = -i_ViewOriginY / sub_File.i_FontHeight;
				if ((-i_ViewOriginY % sub_File.i_FontHeight) != 0)
					i_FirstVisibleRecord++;
				int i_LastVisibleRecord = (dimension_SubfileRecordList.height - i_ViewOriginY) / sub_File.i_FontHeight;
				i_LastVisibleRecord--;
				i_FocusRecord = (i_FocusRecord >= i_FirstVisibleRecord) ? i_FocusRecord : i_FirstVisibleRecord;
				i_FocusRecord = (i_FocusRecord <= i_LastVisibleRecord) ? i_FocusRecord : i_LastVisibleRecord;
				// In single-selection mode the selection follows the focus while scrolling.
				if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect)) {
					if (i_FocusRecord != sub_File.i_SingleSelectedRecord)
						selectRecord(i_FocusRecord, false, true, true);
				}
				repaint();
				setTextFieldPosition();
			}
		}
	}

	/**
	 * Opens the entry field over the given cell unless its column is hidden or read-only, in which
	 * case the edit indices stay unchanged. The field is created once, registered so its key
	 * events reach keyPressed, and added to this panel. The view scrolls the cell into sight
	 * before the field is placed, since setTextFieldPosition hides the field for cells out of
	 * view.
	 */
	public void beginEdit(int i_RecordBeingEdited, int i_FieldBeingEdited) {
		if (subfile_EntryField == null) {
			subfile_EntryField = new SubfileEntryField(sub_File);
			subfile_EntryField.addKeyListener(this);
			add(subfile_EntryField);
		}
		subfile_EntryField.setFont(sub_File.font_Subfile);
		SubfileColumn subfile_Column = (SubfileColumn) (sub_File.vector_SubfileColumns.elementAt(i_FieldBeingEdited));
		if ((!subfile_Column.column_Definition.b_Hidden) && (!subfile_Column.as400_Field.field_Attributes.b_ReadOnly)) {
			this.i_FieldBeingEdited = i_FieldBeingEdited;
			this.i_RecordBeingEdited = i_RecordBeingEdited;
			subfile_EntryField.setCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
			setCellVisible(i_RecordBeingEdited, i_FieldBeingEdited);
			setTextFieldPosition();
		}
	}

	/**
	 * Maps a pixel rectangle to the records and fields it touches and writes them into the second
	 * rectangle as x = first field, y = first record, width = field count, height = record count.
	 * The return value is the panel x of the first field's left edge, or 0 if none is found. With
	 * no records the result is all zero; if no field reaches the area the result rectangle is left
	 * as passed in.
	 */
	public int calculateVisibleRecordFields(Rectangle rectangle_DirtyArea, Rectangle rectangle_VisibleRecordFields) {
		int i_ViewOriginX = 0;

		if (i_NumberOfRecords > 0) {
			// Rows come from floor division after undoing the vertical offset and are clamped to 0
			// through record count - 1: origin -30, row height 15 and an area from y 0 to 100 give
			// records 2 to 8.
			int i_FirstVisibleRecord = (rectangle_DirtyArea.y - i_ViewOriginY) / sub_File.i_FontHeight;
			int i_LastVisibleRecord = ((rectangle_DirtyArea.y + rectangle_DirtyArea.height) - i_ViewOriginY) / sub_File.i_FontHeight;
			i_FirstVisibleRecord = (i_FirstVisibleRecord >= 0) ? i_FirstVisibleRecord : 0;
			i_LastVisibleRecord = (i_LastVisibleRecord < (i_NumberOfRecords - 1)) ? i_LastVisibleRecord : (i_NumberOfRecords - 1);
			int i_FirstVisibleField = -1;
			int i_LastVisibleField = -1;
			int i_PixelEndPosition = 0;
			// array_ptFieldXCoordinates holds each field's left pixel in x and its width in y. The
			// first field whose start or end reaches the area's left edge is the first visible
			// one: starts 0, 100, 250, widths 100, 150, 80 and i_ViewOriginX -120 skip field 0
			// (ends at -20) and pick field 1, which starts at -20.
			for (int i_FieldsIndex = 0; i_FieldsIndex < sub_File.i_NumberOfFields; i_FieldsIndex++) {
				Point pt_FieldXCoordinates = sub_File.array_ptFieldXCoordinates[i_FieldsIndex];
				i_PixelEndPosition = pt_FieldXCoordinates.x + sub_File.i_ViewOriginX;
				if ((i_PixelEndPosition >= rectangle_DirtyArea.x) || ((i_PixelEndPosition + pt_FieldXCoordinates.y) >= rectangle_DirtyArea.x)) {
					i_FirstVisibleField = i_FieldsIndex;
					break;
				}
			}
			if (i_FirstVisibleField != -1) {
				i_ViewOriginX = i_PixelEndPosition;
				// The last visible field is the one before the first field starting right of the
				// area; if none does, it is the last field, so in the example above field 2,
				// starting at 130, is still inside a 200-wide area.
				for (int i_FieldsIndex = i_FirstVisibleField; i_FieldsIndex < sub_File.i_NumberOfFields; i_FieldsIndex++) {
					if ((sub_File.array_ptFieldXCoordinates[i_FieldsIndex].x + sub_File.i_ViewOriginX) > (rectangle_DirtyArea.x + rectangle_DirtyArea.width)) {
						i_LastVisibleField = i_FieldsIndex - 1;
						break;
					}
				}
				if (i_LastVisibleField == -1)
					i_LastVisibleField = sub_File.i_NumberOfFields - 1;
			}
			if ((i_FirstVisibleField != -1) && (i_LastVisibleField != -1))
				rectangle_VisibleRecordFields.setBounds(i_FirstVisibleField, i_FirstVisibleRecord, i_LastVisibleField - i_FirstVisibleField + 1,
						(i_LastVisibleRecord - i_FirstVisibleRecord) + 1);
		}
		else
			rectangle_VisibleRecordFields.setBounds(0, 0, 0, 0);
		return i_ViewOriginX;
	}

	/**
	 * Discards the edit through cancelCellBeingEdited and hides the entry field; with no edit open
	 * it does nothing.
	 */
	public void cancelEdit() {
		if ((subfile_EntryField != null) && (i_RecordBeingEdited != -1) && (i_FieldBeingEdited != -1)) {
			subfile_EntryField.setVisible(false);
			subfile_EntryField.cancelCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
			i_RecordBeingEdited = -1;
			i_FieldBeingEdited = -1;
		}
	}

	// FocusListener implementation.
	public void focusGained(FocusEvent focusEvent) {
		// Only the flag changes; setFocusRecord with the same record just queues a repaint of that
		// row, and paintComponent reads b_HaveFocus to draw or omit the focus outline.
		b_HaveFocus = true;
		// Force an update of the focus 'rectangle'.
		setFocusRecord(i_FocusRecord);
		// If no records are in the subfile, repaint the entire subfile so the
		// ENTIRE focus rectangle is painted.
		if (i_NumberOfRecords <= 0)
			repaint();
	}

	public void focusLost(FocusEvent focusEvent) {
		b_HaveFocus = false;
		// Force an update of the focus 'rectangle'.
		setFocusRecord(i_FocusRecord);
	}

	// Let any registered ItemListeners know that an item has been selected or
	// deselected.
	public void generateItemEvent(int i_Record, boolean b_Selected) {
		// The event source is the owning Subfile and the item is the record index boxed as an
		// Integer; listeners are called synchronously on the calling thread.
		ItemEvent itemEvent_Selected = new ItemEvent(sub_File, ItemEvent.ITEM_STATE_CHANGED, new Integer(i_Record), b_Selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
		ItemListener listener = null;
		for (int i_ListenersIndex = 0; i_ListenersIndex < vector_ItemListeners.size(); i_ListenersIndex++) {
			listener = (ItemListener) vector_ItemListeners.elementAt(i_ListenersIndex);
			listener.itemStateChanged(itemEvent_Selected);
		}
	}

	/**
	 * Returns the record at the top edge, counting a partly shown row (floor division, unlike the
	 * rounded-up first row used when scrolling), or -1 when there are no records.
	 */
	public int getFirstVisibleRecord() {
		int i_FirstVisibleRecord = 0;

		if (i_NumberOfRecords == 0)
			i_FirstVisibleRecord = -1;
		else
			i_FirstVisibleRecord = -i_ViewOriginY / sub_File.i_FontHeight;
		return i_FirstVisibleRecord;
	}

	/**
	 * Counts selected records by scanning records 0 to i_NumberOfRecords - 1.
	 */
	public int getNumberOfSelections() {
		int i_NumberOfSelections = 0;

		for (int i_RecordsIndex = 0; i_RecordsIndex < i_NumberOfRecords; i_RecordsIndex++) {
			if (((SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex))).b_Selected)
				i_NumberOfSelections++;
		}
		return i_NumberOfSelections;
	}

	/**
	 * Returns the row count last computed by adjustVerticalScrollbar or the record notifications,
	 * including a partial bottom row; 0 before either has run.
	 */
	public int getNumberOfVisibleRecords() {
		return this.i_NumberOfVisibleLines;
	}

	// ItemSelectable implementation.
	public Object[] getSelectedObjects() {
		// Returns null rather than an array; the selection state is available through
		// isRecordSelected and getNumberOfSelections.
		return null;
	}

	/* ---------------------- handleBlockSelection ----------------------------

	This function handles 'block' selection. Users select a 'block' of records by
	selecting the first record normally, then shift-clicking on the ending record.
	This function initializes and changes the 'block'.
	
	-------------------------------------------------------------------------*/

	private void handleBlockSelection(MouseEvent mouseEvent_Mouse, int i_Record) {
		// If the SHIFT key is not being held down, this starts a new 'block'.
		// Turn off any current block selection and keep track of the starting
		// point.
		if (!mouseEvent_Mouse.isShiftDown()) {
			// A press without Shift resets the block and makes the pressed record its anchor.
			b_BlockSelected = false;
			this.i_BlockBeginRecord = i_Record;
		}
		else {
			// Do any records need to be handled?
			if (i_Record != this.i_BlockBeginRecord) {
				// Deselect every record except the beginning of the block.
				// Do NOT generate any ItemEvents for these deselections.
				b_BlockSelected = true;
				// The old selection is cleared without events, so listeners learn of the block
				// only through the SELECTED events below.
				for (int i_SelectionsIndex = 0; i_SelectionsIndex < i_NumberOfRecords; i_SelectionsIndex++) {
					if (i_SelectionsIndex != this.i_BlockBeginRecord) {
						SubfileRecord subfileRecord_Selections = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_SelectionsIndex));
						subfileRecord_Selections.b_Selected = false;
					}
				}
				// Finally, handle the selection 'block'.
				int i_BlockStartRecord = 0, i_BlockEndRecord = 0;
				// The anchor is excluded from the range and keeps its own state: anchor 5 and a
				// Shift-press on 2 select records 2 to 4, a Shift-press on 8 selects 6 to 8.
				if (this.i_BlockBeginRecord > i_Record) {
					i_BlockStartRecord = i_Record;
					i_BlockEndRecord = this.i_BlockBeginRecord - 1;
				}
				else {
					i_BlockStartRecord = this.i_BlockBeginRecord + 1;
					i_BlockEndRecord = i_Record;
				}
				for (int i_SelectionsIndex = i_BlockStartRecord; i_SelectionsIndex <= i_BlockEndRecord; i_SelectionsIndex++) {
					SubfileRecord subfileRecord_Selections = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_SelectionsIndex));
					subfileRecord_Selections.b_Selected = true;
					generateItemEvent(i_SelectionsIndex, true);
					// Set the drag anchor record as well.
					i_DragAnchorRecord = this.i_BlockBeginRecord;
				}

				// Calculate the VERTICAL region of the subfile that needs to be repainted as a result of
				// this block selection.
				int i_BlockYRepaintStart = -i_ViewOriginY / sub_File.i_FontHeight;
				// Only the rows of the current page plus one are repainted; records outside the
				// view show their new flags when scrolled into sight, since paintComponent reads
				// them. The drag snapshot is then zeroed, so a later drag restores rows to
				// deselected rather than to their pre-block state; mousePressed allocates it
				// before calling here.
				int i_BlockYRepaintEnd = i_BlockYRepaintStart + i_NumberOfVisibleLines;
				for (int i_RepaintYIndex = i_BlockYRepaintStart; i_RepaintYIndex <= i_BlockYRepaintEnd; i_RepaintYIndex++)
					repaint(10, 0, i_RepaintYIndex * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);

				// Clear any changes caused by the drag operation.
				for (int i_DragIndex = 0; i_DragIndex < barray_DragRecords.length; i_DragIndex++)
					barray_DragRecords[i_DragIndex] = false;
			}
		}
	}

	/**
	 * Tests the cell against the whole panel through calculateVisibleRecordFields, so a partly
	 * shown row or field counts as visible; with no records it returns false.
	 */
	public boolean isCellVisible(int i_RecordNumber, int i_FieldNumber) {
		boolean b_IsCellVisible = false;

		Dimension dimension_SubfileRecordList = getSize();
		Rectangle rectangle_DirtyArea = new Rectangle(0, 0, dimension_SubfileRecordList.width, dimension_SubfileRecordList.height);
		Rectangle rectangle_VisibleRecordFields = new Rectangle();
		int i_ViewOriginX = calculateVisibleRecordFields(rectangle_DirtyArea, rectangle_VisibleRecordFields);
		if ((i_RecordNumber >= rectangle_VisibleRecordFields.y) && (i_RecordNumber < (rectangle_VisibleRecordFields.y + rectangle_VisibleRecordFields.height))) {
			if ((i_FieldNumber >= rectangle_VisibleRecordFields.x) && (i_FieldNumber < (rectangle_VisibleRecordFields.x + rectangle_VisibleRecordFields.width)))
				b_IsCellVisible = true;
		}
		return b_IsCellVisible;
	}

	/**
	 * Returns true so the panel can take keyboard focus, which keyPressed depends on.
	 */
	public boolean isFocusTraversable() {
		return true;
	}

	/**
	 * Indexes outside 0 through record count - 1 report false instead of failing.
	 */
	public boolean isRecordSelected(int i_RecordToCheck) {
		boolean b_TestSelected = false;

		if ((i_RecordToCheck > -1) && (i_RecordToCheck < i_NumberOfRecords)) {
			SubfileRecord subfileRecord_Selections = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordToCheck));
			b_TestSelected = subfileRecord_Selections.b_Selected;
		}
		return b_TestSelected;
	}

	/**
	 * Dispatches navigation, selection and editing keys. The entry field forwards its key events
	 * here too, so the same keys commit or move an open edit; keys whose meaning depends on an
	 * edit test the edit indices first.
	 */
	public void keyPressed(KeyEvent keyEvent_Key) {
		if (keyEvent_Key.getKeyCode() == KeyEvent.VK_ENTER) {
			// Alt+Enter opens the focus cell for editing if its column is not read-only; unlike
			// beginEdit it checks neither the hidden flag nor scrolls the cell into view.
			if (keyEvent_Key.isAltDown()) {
				if (!((SubfileColumn) sub_File.vector_SubfileColumns.elementAt(i_FocusColumn)).as400_Field.field_Attributes.b_ReadOnly) {
					if (subfile_EntryField == null) {
						subfile_EntryField = new SubfileEntryField(sub_File);
						subfile_EntryField.addKeyListener(this);
						add(subfile_EntryField);
					}
					subfile_EntryField.setFont(sub_File.font_Subfile);
					i_FieldBeingEdited = i_FocusColumn;
					i_RecordBeingEdited = i_FocusRecord;
					subfile_EntryField.setCellBeingEdited(i_FocusRecord, i_FocusColumn);
					setTextFieldPosition();
				}
			}
			else {
				// Plain Enter commits the open edit. The field is hidden first; on a failed commit
				// the validation message is shown and the same cell is reopened, so the edit stays
				// open until the value passes.
				if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
					subfile_EntryField.setVisible(false);
					if (subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited)) {
						i_RecordBeingEdited = -1;
						i_FieldBeingEdited = -1;
					}
					else {
						sub_File.showValidationMessageBox(i_FieldBeingEdited);
						subfile_EntryField.setCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
						setTextFieldPosition();
					}
					repaint();
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_DOWN) {
			// While editing, Down commits and moves to the same field of the next record, wrapping
			// from the last record to 0; a failed commit keeps the same cell. The focus follows
			// the edited cell and the view scrolls to it.
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				if (subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited)) {
					i_RecordBeingEdited++;
					if (i_RecordBeingEdited >= sub_File.vector_SubfileRecords.size())
						i_RecordBeingEdited = 0;
				}
				else
					sub_File.showValidationMessageBox(i_FieldBeingEdited);
				i_FocusRecord = i_RecordBeingEdited;
				i_FocusColumn = i_FieldBeingEdited;
				subfile_EntryField.setCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				setCellVisible(i_RecordBeingEdited, i_FieldBeingEdited);
				setTextFieldPosition();
			}
			else if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect)) {
				// Single-selection mode moves focus and selection down together, except when
				// nothing is selected or the last record is selected; after selectRecord the
				// single-selection index names the new record, which is then scrolled into view.
				if ((sub_File.i_SingleSelectedRecord != -1) && (sub_File.i_SingleSelectedRecord != (i_NumberOfRecords - 1))) {
					// Deselect the currently selected record and select the
					// record
					// below it.
					setFocusRecord(sub_File.i_SingleSelectedRecord + 1);
					selectRecord(sub_File.i_SingleSelectedRecord + 1, false, true, true);
					setCellVisible(sub_File.i_SingleSelectedRecord, -1);
				}
			}
			else {
				// If we using extended selection of records then we must only
				// change focus without selection records.
				if (i_FocusRecord != (i_NumberOfRecords - 1)) {
					// setCellVisible with field -1 targets the whole row, which spans the panel
					// width, so only vertical scrolling results.
					setFocusRecord(i_FocusRecord + 1);
					setCellVisible(i_FocusRecord, -1);
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
			if (keyEvent_Key.isControlDown()) {
				if (sub_File.scrollbar_Horz.isEnabled()) {
					Dimension dimension_SubfileRecordList = getSize();
					// Ctrl+PageDown pages right by one panel width less a pixel, capped at the
					// overflow: with width 600 and total 1500 the value goes 0, 599, then 900.
					int i_NewValue = i_ScrollbarValueHorz + dimension_SubfileRecordList.width - 1;
					int i_DifferenceX = sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width;
					i_NewValue = (i_NewValue <= i_DifferenceX) ? i_NewValue : i_DifferenceX;
					if (i_NewValue != i_ScrollbarValueHorz) {
						sub_File.i_ViewOriginX = -i_NewValue;
						i_ScrollbarValueHorz = i_NewValue;
						// The cached value is already updated, so the adjustment event fired when
						// adjustHorizontalScrollbar sets the value is skipped by
						// adjustmentValueChanged; the checks that follow keep the origin in range.
						adjustHorizontalScrollbar();
						if (i_NewValue < 0)
							sub_File.i_ViewOriginX = 0;
						if (i_NewValue > sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width)
							sub_File.i_ViewOriginX = -(sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width);
						sub_File.subfile_Heading.repaint();
						setTextFieldPosition();
						repaint();
					}
				}
				// After a horizontal page in either direction the focus moves to column 0.
				if ((sub_File.i_NumberOfFields > 0) && (i_FocusColumn != 0))
					setFocusCell(i_FocusRecord, 0);
			}
			else {
				if (sub_File.scrollbar_Vert.isEnabled()) {
					Dimension dimension_SubfileRecordList = getSize();
					// Target row is the first row below the bottom edge plus a page less two rows,
					// capped at the last record: height 100, row height 15, origin 0 and 7 visible
					// lines give 6 + 5 = 11, and setCellVisible then scrolls until row 11 ends at
					// the bottom edge (origin -80).
					int i_NewRecord = ((dimension_SubfileRecordList.height - i_ViewOriginY) / sub_File.i_FontHeight) + (i_NumberOfVisibleLines - 2);
					i_NewRecord = i_NewRecord < (i_NumberOfRecords - 1) ? i_NewRecord : (i_NumberOfRecords - 1);
					setCellVisible(i_NewRecord, -1);
					// Get the current focus record and see if it's visible.
					int i_FirstVisibleRecord = -i_ViewOriginY / sub_File.i_FontHeight;
					// The range is recomputed with the scrolled origin; in the example it spans
					// records 6 to 12, so a focus of 0 moves to 6, while a focus inside the range
					// moves to the last record.
					if ((-i_ViewOriginY % sub_File.i_FontHeight) != 0)
						i_FirstVisibleRecord++;
					int i_LastVisibleRecord = (dimension_SubfileRecordList.height - i_ViewOriginY) / sub_File.i_FontHeight;
					/*
					 * If the focus record is visible, the focus moves to the last record; otherwise to the first visible record.
					 */
					if ((i_FocusRecord >= i_FirstVisibleRecord) && (i_FocusRecord <= i_LastVisibleRecord))
						i_FirstVisibleRecord = i_NumberOfRecords - 1;

					// In single-selection mode the selection moves with the focus.
					if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect))
						selectRecord(i_FirstVisibleRecord, false, true, true);
					setFocusRecord(i_FirstVisibleRecord);
				}
				else if ((i_NumberOfRecords > 0) && (i_FocusRecord != (i_NumberOfRecords - 1))) {
					// Without a vertical scrollbar the records fit in the panel, so PageDown jumps
					// straight to the last record unless it already has the focus.
					if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect))
						selectRecord(i_NumberOfRecords - 1, false, true, true);
					setFocusRecord((i_NumberOfRecords - 1));
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_PAGE_UP) {
			if (keyEvent_Key.isControlDown()) {
				if (sub_File.scrollbar_Horz.isEnabled()) {
					Dimension dimension_SubfileRecordList = getSize();
					// Ctrl+PageUp pages left by the same step, stopping at 0.
					int i_NewValue = i_ScrollbarValueHorz - dimension_SubfileRecordList.width + 1;
					i_NewValue = (i_NewValue >= 0) ? i_NewValue : 0;
					if (i_NewValue != i_ScrollbarValueHorz) {
						sub_File.i_ViewOriginX = -i_NewValue;
						i_ScrollbarValueHorz = i_NewValue;
						adjustHorizontalScrollbar();
						if (i_NewValue < 0)
							sub_File.i_ViewOriginX = 0;
						if (i_NewValue > sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width)
							sub_File.i_ViewOriginX = -(sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width);
						sub_File.subfile_Heading.repaint();
						setTextFieldPosition();
						repaint();
					}
				}
				if ((sub_File.i_NumberOfFields > 0) && (i_FocusColumn != 0))
					setFocusCell(i_FocusRecord, 0);
			}
			else {
				if (sub_File.scrollbar_Vert.isEnabled()) {
					Dimension dimension_SubfileRecordList = getSize();
					// Target row is a page less two rows above the top row, at least 0: origin
					// -150, row height 15 and 7 lines give 10 - 5 = 5, and setCellVisible scrolls
					// up until row 5 is at the top (origin -75).
					int i_NewRecord = (-i_ViewOriginY / sub_File.i_FontHeight) - (i_NumberOfVisibleLines - 2);
					i_NewRecord = i_NewRecord > 0 ? i_NewRecord : 0;
					setCellVisible(i_NewRecord, -1);
					// Get the current focus record and see if it's visible.
					int i_FirstVisibleRecord = -i_ViewOriginY / sub_File.i_FontHeight;
					int i_LastVisibleRecord = (dimension_SubfileRecordList.height - i_ViewOriginY) / sub_File.i_FontHeight;
					// The bottom row counts only if fully shown: with origin -75 and height 100,
					// 175 / 15 = 11 with a remainder, so 10; the result is also capped at the last
					// record.
					i_LastVisibleRecord = (((dimension_SubfileRecordList.height - i_ViewOriginY) % sub_File.i_FontHeight) != 0) ? i_LastVisibleRecord - 1 : i_LastVisibleRecord;
					i_LastVisibleRecord = i_LastVisibleRecord < (i_NumberOfRecords - 1) ? i_LastVisibleRecord : (i_NumberOfRecords - 1);
					/*
					 * If the focus record is visible, the focus moves to the first record; otherwise to the last visible record.
					 */
					if ((i_FocusRecord >= i_FirstVisibleRecord) && (i_FocusRecord <= i_LastVisibleRecord))
						i_LastVisibleRecord = 0;

					if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect))
						selectRecord(i_LastVisibleRecord, false, true, true);
					setFocusRecord(i_LastVisibleRecord);
				}
				else if ((i_NumberOfRecords > 0) && (i_FocusRecord != 0)) {
					// Without a vertical scrollbar PageUp jumps to record 0 unless it already has
					// the focus.
					if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect))
						selectRecord(0, false, true, true);
					setFocusRecord(0);
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_LEFT) {
			// Left and Right move between cells or scroll only while no edit is open, so inside an
			// edit they do not change the edited cell.
			if ((i_RecordBeingEdited == -1) && (i_FieldBeingEdited == -1)) {
				if (!keyEvent_Key.isControlDown()) {
					// A plain Left moves focus one column left and scrolls it into view; at column
					// 0 nothing happens.
					if (i_FocusColumn > 0) {
						setFocusCell(i_FocusRecord, i_FocusColumn - 1);
						setCellVisible(i_FocusRecord, i_FocusColumn);
					}
				}
				else {
					if (sub_File.scrollbar_Horz.isEnabled()) {
						if (sub_File.i_ViewOriginX != 0) {
							// Ctrl+Left scrolls toward the left end by one character width or by
							// what remains: origin -5 with character width 8 scrolls by 5 to
							// origin 0.
							int i_DifferenceX = -sub_File.i_ViewOriginX;
							i_DifferenceX = i_DifferenceX < sub_File.i_CharacterWidth ? i_DifferenceX : sub_File.i_CharacterWidth;
							sub_File.i_ViewOriginX += i_DifferenceX;
							i_ScrollbarValueHorz = -sub_File.i_ViewOriginX;
							// The cached value is set before setValue, so the resulting adjustment
							// event is ignored; the heading is repainted because it is drawn with
							// the same horizontal origin.
							sub_File.scrollbar_Horz.setValue(i_ScrollbarValueHorz);
							sub_File.subfile_Heading.repaint();
							if (i_NumberOfRecords > 0)
								repaint();
						}
					}
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_RIGHT) {
			if ((i_RecordBeingEdited == -1) && (i_FieldBeingEdited == -1)) {
				if (keyEvent_Key.isControlDown() == false) {
					// A plain Right moves focus one column right unless it is on the last column.
					if (i_FocusColumn != (sub_File.i_NumberOfFields - 1)) {
						setFocusCell(i_FocusRecord, i_FocusColumn + 1);
						setCellVisible(i_FocusRecord, i_FocusColumn);
					}
				}
				else {
					if (sub_File.scrollbar_Horz.isEnabled()) {
						Dimension dimension_SubfileRecordList = getSize();
						if (-sub_File.i_ViewOriginX != sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width) {
							// Ctrl+Right scrolls toward the right end by at most one character
							// width; the distance left is the overflow plus the negative origin,
							// so overflow 900 and origin -896 leave 4.
							int i_DifferenceX = (sub_File.i_TotalFieldPixelWidth - dimension_SubfileRecordList.width) + sub_File.i_ViewOriginX;
							i_DifferenceX = i_DifferenceX < sub_File.i_CharacterWidth ? i_DifferenceX : sub_File.i_CharacterWidth;
							sub_File.i_ViewOriginX -= i_DifferenceX;
							i_ScrollbarValueHorz = -sub_File.i_ViewOriginX;
							sub_File.scrollbar_Horz.setValue(i_ScrollbarValueHorz);
							sub_File.subfile_Heading.repaint();
							if (i_NumberOfRecords > 0)
								repaint();
						}
					}
				}
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_SPACE) {
			// Space toggles the focus record in multiple and extended modes; in single mode it
			// selects it and leaves an already selected record alone.
			if ((sub_File.b_MultipleSelect) || (sub_File.b_ExtendedSelect)) {
				selectRecord(i_FocusRecord, true, false, true);
			}
			else {
				/* If the record isn't already selected -- select it */
				if (i_FocusRecord != sub_File.i_SingleSelectedRecord)
					selectRecord(i_FocusRecord, false, true, true);
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_TAB) {
			// Tab acts only during an edit. After a successful commit it moves to the next field
			// that is neither hidden nor read-only, wrapping to field 0 of the next record and
			// from the last record to record 0; Shift+Tab walks backwards the same way. The search
			// stops only at such a field, so at least one editable column is needed. A failed
			// commit shows the message and keeps the cell.
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				if (subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited)) {
					if (!keyEvent_Key.isShiftDown()) {
						do {
							i_FieldBeingEdited++;
							if (i_FieldBeingEdited >= sub_File.i_NumberOfFields) {
								i_FieldBeingEdited = 0;
								i_RecordBeingEdited++;
								if (i_RecordBeingEdited >= sub_File.vector_SubfileRecords.size())
									i_RecordBeingEdited = 0;
							}
						} while ((((SubfileColumn) sub_File.vector_SubfileColumns.elementAt(i_FieldBeingEdited)).column_Definition.b_Hidden)
								|| (((SubfileColumn) sub_File.vector_SubfileColumns.elementAt(i_FieldBeingEdited)).as400_Field.field_Attributes.b_ReadOnly));
					}
					else {
						do {
							i_FieldBeingEdited--;
							if (i_FieldBeingEdited < 0) {
								i_FieldBeingEdited = sub_File.i_NumberOfFields - 1;
								i_RecordBeingEdited--;
								if (i_RecordBeingEdited < 0)
									i_RecordBeingEdited = sub_File.vector_SubfileRecords.size() - 1;
							}
						} while ((((SubfileColumn) sub_File.vector_SubfileColumns.elementAt(i_FieldBeingEdited)).column_Definition.b_Hidden)
								|| (((SubfileColumn) sub_File.vector_SubfileColumns.elementAt(i_FieldBeingEdited)).as400_Field.field_Attributes.b_ReadOnly));
					}
				}
				else
					sub_File.showValidationMessageBox(i_FieldBeingEdited);
				i_FocusRecord = i_RecordBeingEdited;
				i_FocusColumn = i_FieldBeingEdited;
				subfile_EntryField.setCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				setCellVisible(i_RecordBeingEdited, i_FieldBeingEdited);
				setTextFieldPosition();
				keyEvent_Key.consume();
			}
		}
		else if (keyEvent_Key.getKeyCode() == KeyEvent.VK_UP) {
			// Up mirrors Down: while editing it commits and moves to the previous record, wrapping
			// from 0 to the last record.
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				if (subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited)) {
					i_RecordBeingEdited--;
					if (i_RecordBeingEdited < 0)
						i_RecordBeingEdited = sub_File.vector_SubfileRecords.size() - 1;
				}
				else
					sub_File.showValidationMessageBox(i_FieldBeingEdited);
				i_FocusRecord = i_RecordBeingEdited;
				i_FocusColumn = i_FieldBeingEdited;
				subfile_EntryField.setCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				setCellVisible(i_RecordBeingEdited, i_FieldBeingEdited);
				setTextFieldPosition();
			}
			else if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect) && (sub_File.i_SingleSelectedRecord != -1)) {
				// Single-selection mode moves focus and selection up together unless record 0 is
				// selected; with no record selected the branch is not taken and Up falls to the
				// focus-only branch below.
				if (sub_File.i_SingleSelectedRecord != 0) {
					// Deselect the currently selected record and select the
					// record above it.
					setFocusRecord(sub_File.i_SingleSelectedRecord - 1);
					selectRecord(sub_File.i_SingleSelectedRecord - 1, false, true, true);
					setCellVisible(sub_File.i_SingleSelectedRecord, -1);
				}
			}
			else {
				// If we using extended selection of records then we
				// must only change focus without selection records.
				if (i_FocusRecord != 0) {
					setFocusRecord(i_FocusRecord - 1);
					setCellVisible(i_FocusRecord, -1);
				}
			}
		}
	}

	public void keyReleased(KeyEvent keyEvent_Key) {
	}

	public void keyTyped(KeyEvent keyEvent_Key) {
	}

	/* ------------------------- mouseClicked --------------------------------

	This function is a stub for MouseListener Events.

	NOTES:  The record number is also the index to retrieve the SubfileRecord
	from the Vector vector_SubfileRecords.  Remember that the 0th record
	in the Subfile is the first record IN the Vector vector_SubfileRecords,
	so we index by record number.
	
	-------------------------------------------------------------------------*/

	public void mouseClicked(MouseEvent mouseEvent_Mouse) {
	}

	/* ---------------------- mouseDragged ---------------------------------

	When the user is dragging the mouse then individual records may have to
	have their selection status changed or a block may need to be worked with.
	
	-------------------------------------------------------------------------*/
	public void mouseDragged(MouseEvent mouseEvent_Mouse) {
		int i_RecordUnderMouse = 0;

		// Drag selection applies only in extended mode, after mousePressed has set an anchor and a
		// snapshot, and while the pointer is inside the panel vertically; dragging above or below
		// the panel changes nothing and does not scroll.
		if (sub_File.b_ExtendedSelect) {
			// Only drag-select when mousePressed has set a drag anchor record.
			if (i_DragAnchorRecord != -1) {
				Dimension dimension_SubfileRecordList = getSize();
				if ((mouseEvent_Mouse.getY() >= 0) && (mouseEvent_Mouse.getY() < dimension_SubfileRecordList.height)) {
					// Row under the pointer is (y - origin) / row height, so y 50 with origin -30
					// and row height 15 is record 5; positions below the last record are ignored.
					i_RecordUnderMouse = (mouseEvent_Mouse.getY() - i_ViewOriginY) / sub_File.i_FontHeight;
					// If the mouse is below the last record in the
					// list,
					// just return right here.
					if (i_RecordUnderMouse < i_NumberOfRecords) {
						int i_IterationMinimum = 0;
						int i_IterationMaximum = 0;
						// The range spans the anchor and the pointer row, whichever comes first.
						if (i_RecordUnderMouse < i_DragAnchorRecord) {
							i_IterationMinimum = i_RecordUnderMouse;
							i_IterationMaximum = i_DragAnchorRecord;
						}
						else {
							i_IterationMinimum = i_DragAnchorRecord;
							i_IterationMaximum = i_RecordUnderMouse;
						}

						// What range of records will we need to loop thru?
						// Determine this by getting the visible range from i_ViewOriginY.
						int i_FirstRecord = -i_ViewOriginY / sub_File.i_FontHeight;
						// barray_DragRecords[k] holds the press-time state of record i_FirstRecord
						// + k, so its length sets the window of rows this drag can change.
						int i_LastRecord = i_FirstRecord + barray_DragRecords.length - 1;
						boolean b_RepaintRecord = false;
						SubfileRecord subfileRecord_Entry = null;

						// Compare the current record status against the array
						// of REAL record selection status (barray_DragRecords) and fix
						// any discrepencies.  Highlight any record that is selected and that
						// needs to be highlighted.
						int i_DragRecordsIndex = 0;
						// Rows of the window above the range go back to their press-time state,
						// which undoes an earlier, larger drag; events and repaints happen only
						// where a flag actually changes.
						if (i_FirstRecord < i_IterationMinimum) {
							for (int i_RecordsIndex = i_FirstRecord; i_RecordsIndex < i_IterationMinimum; i_RecordsIndex++) {
								b_RepaintRecord = barray_DragRecords[i_DragRecordsIndex++];
								subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
								if (b_RepaintRecord != subfileRecord_Entry.b_Selected) {
									subfileRecord_Entry.b_Selected = b_RepaintRecord;
									generateItemEvent(i_RecordsIndex, b_RepaintRecord);
									repaint(10, 0, i_RecordsIndex * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
								}
							}
						}
						// Rows inside the range take the drag mode; after a Shift-press block the
						// anchor is skipped and keeps the state the block gave it.
						for (int i_RecordsIndex = i_IterationMinimum; i_RecordsIndex <= i_IterationMaximum; i_RecordsIndex++) {
							if ((i_RecordsIndex == i_DragAnchorRecord) && (b_BlockSelected))
								i_DragRecordsIndex++;
							else {
								subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
								if (b_DragModeIsSelect != subfileRecord_Entry.b_Selected) {
									subfileRecord_Entry.b_Selected = b_DragModeIsSelect;
									generateItemEvent(i_RecordsIndex, b_DragModeIsSelect);
									repaint(10, 0, i_RecordsIndex * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
								}
								i_DragRecordsIndex++;
							}
						}
						if (i_IterationMaximum < i_LastRecord) {
							for (int i_RecordsIndex = i_IterationMaximum + 1; i_RecordsIndex <= i_LastRecord; i_RecordsIndex++) {
								// Rows below the range are restored from the snapshot, or cleared
								// after a block selection. Example: anchor 3, pointer at 6 and a
								// window of 0 to 7 restore 0 to 2, set 3 to 6 and restore 7;
								// moving back to 4 then restores 5 to 7.
								b_RepaintRecord = b_BlockSelected ? false : barray_DragRecords[i_DragRecordsIndex++];
								subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
								if (b_RepaintRecord != subfileRecord_Entry.b_Selected) {
									subfileRecord_Entry.b_Selected = b_RepaintRecord;
									generateItemEvent(i_RecordsIndex, b_RepaintRecord);
									repaint(10, 0, i_RecordsIndex * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
								}
							}
						}
					}
				}
			}
		}
	}

	/* ------------------------- mouseEntered --------------------------------

	This function is a stub for MouseListener Events.
	
	-------------------------------------------------------------------------*/
	public void mouseEntered(MouseEvent mouseEvent_Mouse) {
	}

	/* ------------------------- mouseExited ---------------------------------

	This function is a stub for MouseListener Events.
	
	-------------------------------------------------------------------------*/
	public void mouseExited(MouseEvent mouseEvent_Mouse) {
	}

	/* ------------------------- mouseMoved ----------------------------------

	This function is a stub for MouseMotionListener Events.
	
	-------------------------------------------------------------------------*/
	public void mouseMoved(MouseEvent mouseEvent_Mouse) {
	}

	/* -----------------------	mousePressed -------------------------------

	  Mouse button management.  Retrieve the list item clicked
	  and process the mouse event.
	  
	-------------------------------------------------------------------------*/

	public void mousePressed(MouseEvent mouseEvent_Mouse) {
		// Make sure we have the input focus.
		if (!b_HaveFocus)
			requestFocus();

		// A press on the owner or its heading ends an open edit by committing it, without checking
		// whether the commit succeeded, and does nothing else.
		Object object_MouseSource = mouseEvent_Mouse.getSource();
		if (object_MouseSource == sub_File.subfile_Heading || object_MouseSource == sub_File) {
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				subfile_EntryField.setVisible(false);
				subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				i_RecordBeingEdited = -1;
				i_FieldBeingEdited = -1;
			}
		}
		else if (!mouseEvent_Mouse.isAltDown()) {
			// A plain press during an edit commits and closes it without changing focus or
			// selection; the next press selects.
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				subfile_EntryField.setVisible(false);
				subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				i_RecordBeingEdited = -1;
				i_FieldBeingEdited = -1;
			}
			else {
				Point point_Mouse = mouseEvent_Mouse.getPoint();
				// Row under the pointer comes from floor division after undoing the vertical
				// offset; presses below the last record do nothing.
				int i_RecordUnderMouse = (point_Mouse.y - i_ViewOriginY) / sub_File.i_FontHeight;
				// If the mouse is below the last record in the list, just
				// return right here.
				if (i_RecordUnderMouse < i_NumberOfRecords) {
					int i_NumberOfFields = sub_File.i_NumberOfFields;
					int i_PreviousPosition = 0;
					int i_CurrentPosition = sub_File.i_ViewOriginX;
					int i_FieldUnderMouse = -1;
					Point point_FieldXCoordinate = null;
					// Field under the pointer is the first whose span satisfies start <= x < start
					// + width in view coordinates; a press between or past the fields leaves -1,
					// which becomes the focus column.
					for (int i_FieldsIndex = 0; i_FieldsIndex < i_NumberOfFields; i_FieldsIndex++) {
						point_FieldXCoordinate = sub_File.array_ptFieldXCoordinates[i_FieldsIndex];
						i_CurrentPosition = point_FieldXCoordinate.x + sub_File.i_ViewOriginX;
						if ((point_Mouse.x < i_CurrentPosition) || (point_Mouse.x >= (i_CurrentPosition + point_FieldXCoordinate.y)))
							continue;
						else {
							i_FieldUnderMouse = i_FieldsIndex;
							break;
						}
					}
					// At this point, we know what record/field we're on. Set
					// the FocusRecord/Column.
					setFocusCell(i_RecordUnderMouse, i_FieldUnderMouse);

					// Multiple-select mode toggles the pressed record.
					if (sub_File.b_MultipleSelect) {
						setFocusRecord(i_RecordUnderMouse);
						selectRecord(i_RecordUnderMouse, true, false, true);
					}
					else if (sub_File.b_ExtendedSelect) {
						// Extended mode makes the pressed record the drag anchor and snapshots the
						// selection of the visible rows for mouseDragged. The snapshot runs from
						// the top row through that row plus the visible line count, capped at the
						// last record: top row 10, 7 lines and 50 records give 8 entries, rows 10
						// to 17.
						i_DragAnchorRecord = i_RecordUnderMouse;

						// What range of records will we need to loop thru?
						// Determine this by getting the visible range from i_ViewOriginY.
						int i_FirstRecord = -i_ViewOriginY / sub_File.i_FontHeight;
						// The drag array does NOT have to have all the
						// records,
						// just the visible ones. A little arithmetic can
						// figure out
						// the visible ones...
						int i_LastRecord = i_FirstRecord + i_NumberOfVisibleLines;
						// Use the LAST RECORD from the vector if the last
						// visible is
						// > than the last record.
						i_LastRecord = (i_LastRecord < (i_NumberOfRecords - 1)) ? i_LastRecord : i_NumberOfRecords - 1;

						// Allocate a new array of drag records.
						barray_DragRecords = new boolean[i_LastRecord - i_FirstRecord + 1];

						SubfileRecord subfileRecord_Entry = null;

						/*
						 * If neither the CONTROL nor the SHIFT key is being held down, then make sure everything else is deselected.
						 */
						if ((mouseEvent_Mouse.isControlDown() == false) && (mouseEvent_Mouse.isShiftDown() == false)) {
							/*
							 * We are definitely selecting so set the drag mode to select and deselect all currently selected choices.
							 */
							b_DragModeIsSelect = true;
							// A plain press clears the selection through record -1, selects only
							// the pressed record and zeroes the snapshot, so dragging back over
							// other rows deselects them.
							selectRecord(-1, false, false, true);
							setFocusRecord(i_RecordUnderMouse);
							selectRecord(i_RecordUnderMouse, false, true, true);
							for (int i_DragIndex = 0; i_DragIndex < barray_DragRecords.length; i_DragIndex++)
								barray_DragRecords[i_DragIndex] = false;
						}
						else {
							// First, comb the visible records and remember
							// which ones are already selected.
							int i_DragRecordsIndex = 0;
							// With Ctrl or Shift the snapshot keeps the existing selection, so a
							// drag can restore rows it leaves.
							for (int i_RecordsIndex = i_FirstRecord; i_RecordsIndex <= i_LastRecord; i_RecordsIndex++) {
								subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
								barray_DragRecords[i_DragRecordsIndex++] = subfileRecord_Entry.b_Selected;
							}

							/*
							 * With CONTROL, set the drag mode to make this record the opposite of its current state; otherwise select.
							 */
							subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordUnderMouse));
							// Ctrl drags apply the opposite of the pressed record's state to the
							// whole range; Shift drags select.
							if (mouseEvent_Mouse.isControlDown())
								b_DragModeIsSelect = !subfileRecord_Entry.b_Selected;
							else
								b_DragModeIsSelect = true;
							setFocusRecord(i_RecordUnderMouse);
							selectRecord(i_RecordUnderMouse, false, b_DragModeIsSelect, true);
						}
						// Now deal with the SHIFT key and/or a block
						// selection.
						handleBlockSelection(mouseEvent_Mouse, i_RecordUnderMouse);
					}
					else {
						// Single-selection mode selects the pressed record unless it already is
						// the selected one.
						if (i_RecordUnderMouse != sub_File.i_SingleSelectedRecord) {
							setFocusRecord(i_RecordUnderMouse);
							selectRecord(i_RecordUnderMouse, false, true, true);
						}
					}
				}
				else {
					// Do nothing when clicking in the blank section of the
					// subfile.
				}
			}
		}
		else {
			// If cell editing was in progress, terminate it.
			if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
				subfile_EntryField.setVisible(false);
				subfile_EntryField.commitCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
				i_RecordBeingEdited = -1;
				i_FieldBeingEdited = -1;

			}

			// An Alt-press commits any edit, then opens the pressed cell for editing if its column
			// is not read-only; focus and selection stay unchanged and the hidden flag is not
			// checked.
			Point point_Mouse = mouseEvent_Mouse.getPoint();
			int i_RecordUnderMouse = (point_Mouse.y - i_ViewOriginY) / sub_File.i_FontHeight;
			if (i_RecordUnderMouse < i_NumberOfRecords) {
				int i_NumberOfFields = sub_File.i_NumberOfFields;
				int i_PreviousPosition = 0;
				int i_CurrentPosition = sub_File.i_ViewOriginX;
				int i_FieldUnderMouse = -1;
				Point point_FieldXCoordinate = null;
				for (int i_FieldsIndex = 0; i_FieldsIndex < i_NumberOfFields; i_FieldsIndex++) {
					point_FieldXCoordinate = sub_File.array_ptFieldXCoordinates[i_FieldsIndex];
					i_CurrentPosition = point_FieldXCoordinate.x + sub_File.i_ViewOriginX;
					if ((point_Mouse.x >= i_CurrentPosition) && (point_Mouse.x < (i_CurrentPosition + point_FieldXCoordinate.y))) {
						i_FieldUnderMouse = i_FieldsIndex;
						break;
					}
				}
				if (i_FieldUnderMouse != -1) {
					SubfileColumn subfile_Column = (SubfileColumn) (sub_File.vector_SubfileColumns.elementAt(i_FieldUnderMouse));
					FieldAttributes fieldattributes_Field = subfile_Column.as400_Field.field_Attributes;
					SubfileColumnDefinition subfilecolumndefinition_Column = subfile_Column.column_Definition;
					boolean b_ReadOnly = fieldattributes_Field.b_ReadOnly;
					if (!b_ReadOnly) {
						if (subfile_EntryField == null) {
							subfile_EntryField = new SubfileEntryField(sub_File);
							subfile_EntryField.addKeyListener(this);
							add(subfile_EntryField);
						}
						subfile_EntryField.setFont(sub_File.font_Subfile);
						i_FieldBeingEdited = i_FieldUnderMouse;
						i_RecordBeingEdited = i_RecordUnderMouse;
						subfile_EntryField.setCellBeingEdited(i_RecordUnderMouse, i_FieldUnderMouse);
						setTextFieldPosition();
					}
				}
			}
		}
	}

	/**
	 * Ends a drag; mouseDragged checks the anchor and does nothing until the next press sets it
	 * again.
	 */
	public void mouseReleased(MouseEvent mouseEvent_Mouse) {
		if (barray_DragRecords != null)
			barray_DragRecords = null;
		i_DragAnchorRecord = -1;
	}

	/**
	 * Fills the background if a color is set, then asks each SubfileRecord in the clip area to
	 * paint its visible fields from the first field's x and the record's row y. The focus cell is
	 * marked only while the panel has keyboard focus; an empty, focused list shows an outline one
	 * row high instead.
	 */
	public void paintComponent(Graphics g) {
		Dimension dimension_SubfileRecordList = getSize();

		if (sub_File.color_Background != null) {
			g.setColor(sub_File.color_Background);
			g.fillRect(0, 0, dimension_SubfileRecordList.width, dimension_SubfileRecordList.height);
		}
		if (i_NumberOfRecords > 0) {
			g.setFont(sub_File.font_Subfile);
			// Using the clip bounds limits painting to the records and fields in the area being
			// repainted, which keeps the row-sized repaint requests made elsewhere small.
			Rectangle rectangle_DirtyArea = g.getClipBounds();
			Rectangle rectangle_VisibleRecordFields = new Rectangle();
			int i_ViewOriginX = calculateVisibleRecordFields(rectangle_DirtyArea, rectangle_VisibleRecordFields);
			int i_FirstVisibleField = rectangle_VisibleRecordFields.x;
			int i_FirstVisibleRecord = rectangle_VisibleRecordFields.y;
			int i_LastVisibleField = rectangle_VisibleRecordFields.x + rectangle_VisibleRecordFields.width - 1;
			int i_LastVisibleRecord = rectangle_VisibleRecordFields.y + rectangle_VisibleRecordFields.height - 1;
			SubfileRecord subfileRecord_Entry = null;
			// Row y of the first painted record; each following record is one font height lower.
			int i_RecordYOrigin = i_ViewOriginY + (i_FirstVisibleRecord * sub_File.i_FontHeight);
			// The system highlight color is turned into a plain Color with the same RGB for the
			// records' selected background.
			Color color_SelectedTextBackground = new Color(SystemColor.textHighlight.getRGB());
			for (int i_RecordsIndex = i_FirstVisibleRecord; i_RecordsIndex <= i_LastVisibleRecord; i_RecordsIndex++) {
				subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
				subfileRecord_Entry.paint(g, i_FirstVisibleField, i_LastVisibleField, i_ViewOriginX, i_RecordYOrigin, dimension_SubfileRecordList.width, sub_File.i_CharacterWidth, sub_File.i_FontHeight,
						color_SelectedTextBackground, b_HaveFocus && (i_RecordsIndex == i_FocusRecord), i_FocusColumn);
				i_RecordYOrigin += sub_File.i_FontHeight;
			}
		}
		else {
			if (b_HaveFocus) {
				g.setColor(Color.black);
				// The outline is inset 2 pixels from the panel edges and is one row height less 4
				// tall.
				g.drawRect(2, 2, dimension_SubfileRecordList.width - 4, sub_File.i_FontHeight - 4);
			}
		}
	}

	/* ------------------------- recordAdded ----------------------------------

	If a record is added to the Vector of records, synchronize the
	record count and focus.
	
	-------------------------------------------------------------------------*/

	public void recordAdded() {
		// i_NumberOfRecords is the bound used when indexing vector_SubfileRecords, so each
		// appended record must be reported here once to keep the two in step.
		i_NumberOfRecords++;
		// If there are no records currently selected, this record should be
		// automatically selected to make sure some record is selected and
		// has focus.
		if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect) && (i_NumberOfRecords == 1)) {
			// In single-selection mode the first record is focused and selected so that one record
			// is selected.
			setFocusRecord(0);
			selectRecord(0, false, true, true);
		}

		// The visible line count is computed here, rounded up like in adjustVerticalScrollbar,
		// when no earlier call has set it.
		if (i_NumberOfVisibleLines == 0) {
			Dimension dimension_SubfileRecordList = getSize();
			i_NumberOfVisibleLines = dimension_SubfileRecordList.height / sub_File.i_FontHeight;
			if ((dimension_SubfileRecordList.height % sub_File.i_FontHeight) > 0)
				i_NumberOfVisibleLines++;
		}
		adjustVerticalScrollbar();
		// Only the new row is repainted, and only while the records fit on one page; its y leaves
		// out i_ViewOriginY, which adjustVerticalScrollbar resets to 0 when there are fewer
		// records than visible lines.
		if (i_NumberOfRecords <= i_NumberOfVisibleLines)
			repaint(100, 0, (i_NumberOfRecords - 1) * sub_File.i_FontHeight, getSize().width, sub_File.i_FontHeight);
	}

	/**
	 * Repaints the whole panel whatever record changed; the index is not used.
	 */
	public void recordChanged(int i_RecordUpdated) {
		repaint();
	}

	/**
	 * Reports a record inserted at the given index: the count grows and, if the insertion is at or
	 * above the focus, the focus moves down one so it stays on the same record.
	 */
	public void recordInserted(int i_RecordInserted) {
		i_NumberOfRecords++;
		// If there are no records currently selected, this record should be
		// automatically selected to make sure some record is selected and
		// has focus.
		if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect) && (i_NumberOfRecords == 1)) {
			setFocusRecord(0);
			selectRecord(0, false, true, true);
		}

		// Example: focus 4 and an insertion at 2 move the focus to 5. In single mode the selection
		// index is reset to -1 before reselecting, so selectRecord does not clear the record that
		// now sits at the old index.
		if ((i_NumberOfRecords > 1) && (this.i_FocusRecord >= i_RecordInserted)) {
			setFocusRecord(this.i_FocusRecord + 1);
			if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect)) {
				sub_File.i_SingleSelectedRecord = -1;
				selectRecord(this.i_FocusRecord, false, true, true);
			}
			setCellVisible(this.i_FocusRecord, -1);
		}
		adjustVerticalScrollbar();
		if (i_NumberOfVisibleLines == 0) {
			Dimension dimension_SubfileRecordList = getSize();
			i_NumberOfVisibleLines = dimension_SubfileRecordList.height / sub_File.i_FontHeight;
			if ((dimension_SubfileRecordList.height % sub_File.i_FontHeight) > 0)
				i_NumberOfVisibleLines++;
		}

		int i_FirstVisibleRecord, i_LastVisibleRecord;
		Dimension dimension_SubfileRecordList = getSize();
		// Repaints only when the insertion lies in the visible rows, counted generously from the
		// floor of the top offset to one past the bottom row.
		i_FirstVisibleRecord = -i_ViewOriginY / sub_File.i_FontHeight;
		i_LastVisibleRecord = (dimension_SubfileRecordList.height - i_ViewOriginY) / sub_File.i_FontHeight;
		i_LastVisibleRecord++;
		if ((i_RecordInserted >= i_FirstVisibleRecord) && (i_RecordInserted <= i_LastVisibleRecord))
			repaint();
	}

	/**
	 * Reports a record removed at the given index: an open edit is cancelled, since its row may be
	 * the removed one, and the focus moves up one when the removal was at or above it.
	 */
	public void recordRemoved(int i_RecordRemoved) {
		if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
			subfile_EntryField.setVisible(false);
			subfile_EntryField.cancelCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
			i_RecordBeingEdited = -1;
			i_FieldBeingEdited = -1;
		}
		i_NumberOfRecords--;
		adjustVerticalScrollbar();
		// Focus 3 and a removal at 1 give focus 2, the same record; removing the focused record 3
		// moves focus to 2, the record above, and removing record 0 with focus 0 keeps focus 0,
		// now the next record.
		if (i_RecordRemoved <= this.i_FocusRecord) {
			int i_NewFocusRecord = this.i_FocusRecord;
			i_NewFocusRecord--;
			i_NewFocusRecord = i_NewFocusRecord < 0 ? 0 : i_NewFocusRecord;
			setFocusRecord(i_NewFocusRecord);
			if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect)) {
				// Resetting the selection index first stops selectRecord from touching an index
				// that may now be out of range; the new focus record is then selected and scrolled
				// into view.
				sub_File.i_SingleSelectedRecord = -1;
				selectRecord(this.i_FocusRecord, false, true, true);
				setCellVisible(sub_File.i_SingleSelectedRecord, -1);
			}
		}
		repaint();
	}

	public void recordRemovedAll() {
		if ((i_RecordBeingEdited != -1) || (i_FieldBeingEdited != -1)) {
			subfile_EntryField.setVisible(false);
			subfile_EntryField.cancelCellBeingEdited(i_RecordBeingEdited, i_FieldBeingEdited);
			i_RecordBeingEdited = -1;
			i_FieldBeingEdited = -1;
		}
		// Clears the count and the single-selection index without touching record flags; with a
		// known font height, adjustVerticalScrollbar then disables the vertical scrollbar and
		// resets the origin to 0.
		i_NumberOfRecords = 0;
		sub_File.i_SingleSelectedRecord = -1;
		adjustVerticalScrollbar();
		repaint();
	}

	/* ------------------------- removeItemListener ---------------------------

	This function removes an ItemListener from this component.
	
	-------------------------------------------------------------------------*/

	public void removeItemListener(ItemListener itemListener_Listener) {
		vector_ItemListeners.removeElement(itemListener_Listener);
	}

	/*
	 * --------------------------- selectRecord ------------------------------
	 * 
	 * This function selects a record - index start with 0!. This causes that record to be highlighted and repainted. If passed a record number of -1, either all or no records are selected.
	 */
	public void selectRecord(int i_Record, boolean b_Toggle, boolean b_Selected, boolean b_NotifyListeners) {
		// Sets or toggles one record's state and keeps the single-selection bookkeeping;
		// b_NotifyListeners controls ItemEvents, while repaint requests are made either way.
		// Record -1, or an empty list, applies b_Selected to all records in multiple and extended
		// modes and clears the selection in single mode, ignoring b_Toggle.
		SubfileRecord recordSelected = null;
		boolean b_Selection = b_Selected;
		if ((i_Record != -1) && (i_NumberOfRecords > 0)) {
			recordSelected = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_Record));
			// If the user wants to toggle the record on/off, determine what
			// it's current state is and how it needs to be toggled.
			if (b_Toggle)
				b_Selection = !recordSelected.b_Selected;

			// If multiselect is off, turn off any records currently selected.
			if ((!sub_File.b_MultipleSelect) && (!sub_File.b_ExtendedSelect)) {
				// Selecting in single mode first deselects the previously selected record with its
				// own event and repaint: with 2 selected, selecting 5 gives DESELECTED for 2, then
				// SELECTED for 5.
				if (b_Selection) {
					if ((i_Record != sub_File.i_SingleSelectedRecord) && (sub_File.i_SingleSelectedRecord != -1)) {
						SubfileRecord subfileRecord_Previous = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(sub_File.i_SingleSelectedRecord));
						subfileRecord_Previous.b_Selected = false;
						if (b_NotifyListeners)
							generateItemEvent(sub_File.i_SingleSelectedRecord, false);
						repaint(10, 0, sub_File.i_SingleSelectedRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
					}
					sub_File.i_SingleSelectedRecord = i_Record;
				}
				else {
					// Deselecting in single mode clears whichever record is selected, even if it
					// is not i_Record, and leaves no selection.
					if (sub_File.i_SingleSelectedRecord != -1) {
						SubfileRecord subfileRecord_Previous = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(sub_File.i_SingleSelectedRecord));
						subfileRecord_Previous.b_Selected = false;
						if (b_NotifyListeners)
							generateItemEvent(sub_File.i_SingleSelectedRecord, false);
						repaint(10, 0, sub_File.i_SingleSelectedRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
					}
					sub_File.i_SingleSelectedRecord = -1;
				}
			}

			// Finally, we're ready to actually set the record's selected
			// status
			if (b_Selection != recordSelected.b_Selected) {
				// Events and the row repaint happen only when the state actually changes;
				// repaint(10, ...) asks for the row to be redrawn within 10 milliseconds.
				recordSelected.b_Selected = b_Selection;
				if (b_NotifyListeners)
					generateItemEvent(i_Record, b_Selection);
				repaint(10, 0, i_Record * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
			}
		}
		// A record number of -1 (or an empty subfile) means select all or no records.
		else {
			if ((sub_File.b_MultipleSelect) || (sub_File.b_ExtendedSelect)) {
				SubfileRecord subfileRecord_Entry = null;
				for (int i_RecordsIndex = 0; i_RecordsIndex < i_NumberOfRecords; i_RecordsIndex++) {
					subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
					if (subfileRecord_Entry.b_Selected != b_Selection) {
						subfileRecord_Entry.b_Selected = b_Selection;
						if (b_NotifyListeners)
							generateItemEvent(i_RecordsIndex, b_Selection);
						repaint(10, 0, i_RecordsIndex * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
					}
				}
			}
			else {
				if (sub_File.i_SingleSelectedRecord != -1) {
					SubfileRecord subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(sub_File.i_SingleSelectedRecord));
					subfileRecord_Entry.b_Selected = false;
					if (b_NotifyListeners)
						generateItemEvent(sub_File.i_SingleSelectedRecord, false);
					repaint(10, 0, sub_File.i_SingleSelectedRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
				}
				sub_File.i_SingleSelectedRecord = -1;
			}
		}
	}

	/**
	 * Scrolls so the given cell, whole row (field -1) or whole column (record -1) lies inside the
	 * panel. Where the target sticks out, the origin moves by exactly the overflow, so it ends
	 * flush with the near edge: row height 15, height 100 and origin 0 put record 7 at 105 to 120,
	 * and the origin becomes -20.
	 */
	public void setCellVisible(int i_RecordNumber, int i_FieldNumber) {
		// getBounds is in parent coordinates, so x and y are zeroed to get the panel's own area.
		Rectangle rectangle_ClipRegion = getBounds();
		Rectangle rectangle_PartialFoot = null;
		rectangle_ClipRegion.x = 0;
		rectangle_ClipRegion.y = 0;
		if (i_FieldNumber == -1)
			rectangle_PartialFoot = new Rectangle(0, (i_RecordNumber * sub_File.i_FontHeight) + i_ViewOriginY, rectangle_ClipRegion.width, sub_File.i_FontHeight);
		else if (i_RecordNumber == -1) {
			Point point_FieldXCoordinates = sub_File.array_ptFieldXCoordinates[i_FieldNumber];
			int i_FieldBeingEditedPixelWidth = point_FieldXCoordinates.x + sub_File.i_ViewOriginX;
			rectangle_PartialFoot = new Rectangle(point_FieldXCoordinates.x + sub_File.i_ViewOriginX, 0, point_FieldXCoordinates.y, rectangle_ClipRegion.height);
		}
		else {
			Point point_FieldXCoordinates = sub_File.array_ptFieldXCoordinates[i_FieldNumber];
			int i_FieldBeingEditedPixelWidth = point_FieldXCoordinates.x + sub_File.i_ViewOriginX;
			rectangle_PartialFoot = new Rectangle(point_FieldXCoordinates.x + sub_File.i_ViewOriginX, (i_RecordNumber * sub_File.i_FontHeight) + i_ViewOriginY, point_FieldXCoordinates.y,
					sub_File.i_FontHeight);
		}
		// If it doesn't intersect completely fully, change the view accordingly.
		if (!rectangle_ClipRegion.intersection(rectangle_PartialFoot).equals(rectangle_PartialFoot)) {
			// Don't worry about diagonal or vertical - just brute force it.
			if (rectangle_PartialFoot.x < 0) {
				// The cached value is updated before setValue, so adjustmentValueChanged sees
				// nothing new; the heading is repainted because it shares the horizontal origin.
				sub_File.i_ViewOriginX -= rectangle_PartialFoot.x;
				i_ScrollbarValueHorz = -sub_File.i_ViewOriginX;
				sub_File.scrollbar_Horz.setValue(i_ScrollbarValueHorz);
				sub_File.subfile_Heading.repaint();
			}
			else if (rectangle_PartialFoot.x + rectangle_PartialFoot.width > rectangle_ClipRegion.x + rectangle_ClipRegion.width) {
				// Right overflow calls adjustHorizontalScrollbar before the cached value is
				// updated, so the scrollbar range and value already reflect the moved origin when
				// setValue runs.
				sub_File.i_ViewOriginX -= (rectangle_PartialFoot.x + rectangle_PartialFoot.width) - (rectangle_ClipRegion.x + rectangle_ClipRegion.width);
				adjustHorizontalScrollbar();
				i_ScrollbarValueHorz = -sub_File.i_ViewOriginX;
				sub_File.scrollbar_Horz.setValue(i_ScrollbarValueHorz);
				sub_File.subfile_Heading.repaint();
			}

			if (rectangle_PartialFoot.y < 0) {
				i_ViewOriginY -= rectangle_PartialFoot.y;
				i_ScrollbarValueVert = -i_ViewOriginY;
				sub_File.scrollbar_Vert.setValue(i_ScrollbarValueVert);
			}
			else if (rectangle_PartialFoot.y + rectangle_PartialFoot.height > rectangle_ClipRegion.y + rectangle_ClipRegion.height) {
				i_ViewOriginY -= (rectangle_PartialFoot.y + rectangle_PartialFoot.height) - (rectangle_ClipRegion.y + rectangle_ClipRegion.height);
				i_ScrollbarValueVert = -i_ViewOriginY;
				sub_File.scrollbar_Vert.setValue(i_ScrollbarValueVert);
			}
			repaint();
		}
	}

	/* ----------------------- setFirstVisibleRecord --------------------------

	NOTES: Record numbers start with 0.  The record is clamped so that the
	view does not scroll past the last page of records.
	
	-------------------------------------------------------------------------*/

	public void setFirstVisibleRecord(int i_NewRecordToPutFirst) {
		// Converts a record index to a vertical origin, capped so the last page stays full: 20
		// records, 7 visible lines, row height 15 and a request of 18 give record 13 and origin
		// -195, and a negative result gives 0. The scrollbar and view change only when the origin
		// does.
		int i_NewViewOriginY = 0;
		i_NewViewOriginY = i_NewRecordToPutFirst > (i_NumberOfRecords - i_NumberOfVisibleLines) ? (i_NumberOfRecords - i_NumberOfVisibleLines) : i_NewRecordToPutFirst;
		i_NewViewOriginY = i_NewViewOriginY < 0 ? 0 : i_NewViewOriginY * -sub_File.i_FontHeight;
		if (i_ViewOriginY != i_NewViewOriginY) {
			i_ViewOriginY = i_NewViewOriginY;
			adjustVerticalScrollbar();
			repaint();
		}
	}

	/**
	 * Sends keyboard focus to the entry field while an edit is open, otherwise to the panel.
	 */
	public void setFocus() {
		if ((i_RecordBeingEdited != -1) && (i_FieldBeingEdited != -1) && (subfile_EntryField != null))
			subfile_EntryField.requestFocus();
		else
			requestFocus();
	}

	/**
	 * Moves the focus outline to a cell, repainting the old row even when nothing changes; the
	 * column may be -1 after a press outside every field.
	 */
	public void setFocusCell(int i_NewFocusRecord, int i_NewFocusColumn) {
		// Clear any existing focus rectangle.
		repaint(10, 0, this.i_FocusRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
		if ((i_NewFocusRecord != this.i_FocusRecord) || (i_NewFocusColumn != this.i_FocusColumn)) {
			this.i_FocusColumn = i_NewFocusColumn;
			this.i_FocusRecord = i_NewFocusRecord;
			repaint(10, 0, this.i_FocusRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
		}
	}

	/**
	 * Like setFocusCell but keeps the column. Repainting the current row unconditionally lets
	 * focusGained and focusLost redraw the outline by passing the current record.
	 */
	public void setFocusRecord(int i_NewFocusRecord) {
		// Clear any existing focus rectangle.
		repaint(10, 0, this.i_FocusRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
		if (i_NewFocusRecord != this.i_FocusRecord) {
			this.i_FocusRecord = i_NewFocusRecord;
			repaint(10, 0, this.i_FocusRecord * sub_File.i_FontHeight + i_ViewOriginY, getSize().width, sub_File.i_FontHeight);
		}
	}

	/**
	 * Sets selection flags directly, without ItemEvents and without updating the owner's
	 * single-selection index; index -1 applies to all records. Returns true when the index was
	 * valid or was -1 with records present, whether or not anything changed; the whole panel is
	 * repainted only on a change.
	 */
	public boolean setSelectedRecord(int i_RecordToCheck, boolean b_SelectRecord) {
		boolean b_RecordToCheckSelected = false;
		boolean b_Update = false;

		if ((i_RecordToCheck > -1) && (i_RecordToCheck < i_NumberOfRecords)) {
			SubfileRecord subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordToCheck));
			if (subfileRecord_Entry.b_Selected != b_SelectRecord) {
				subfileRecord_Entry.b_Selected = b_SelectRecord;
				b_Update = true;
			}
			b_RecordToCheckSelected = true;
		}
		else {
			if ((i_RecordToCheck == -1) && (i_NumberOfRecords > 0)) {
				SubfileRecord subfileRecord_Entry = null;
				for (int i_RecordsIndex = 0; i_RecordsIndex < i_NumberOfRecords; i_RecordsIndex++) {
					subfileRecord_Entry = (SubfileRecord) (sub_File.vector_SubfileRecords.elementAt(i_RecordsIndex));
					if (subfileRecord_Entry.b_Selected != b_SelectRecord) {
						subfileRecord_Entry.b_Selected = b_SelectRecord;
						b_Update = true;
					}
				}
				b_RecordToCheckSelected = true;
			}
		}
		if (b_Update == true)
			repaint();
		return (b_RecordToCheckSelected);
	}

	/**
	 * Places the entry field over the edited cell with a 4-pixel margin on each side, clamped
	 * inside the panel, and hides it when no edit is open or the cell has scrolled fully out of
	 * view.
	 */
	private void setTextFieldPosition() {
		if (subfile_EntryField != null) {
			if ((i_RecordBeingEdited != -1) && (i_FieldBeingEdited != -1)) {
				Dimension dimension_SubfileRecordList = getSize();
				// Row top in panel coordinates; the field stays shown while any part of the row
				// lies in the panel.
				int i_Index = i_RecordBeingEdited * sub_File.i_FontHeight + i_ViewOriginY;
				if ((i_Index <= dimension_SubfileRecordList.height) && (i_Index + sub_File.i_FontHeight >= 0)) {
					// The box starts 4 pixels above the row and is 8 pixels taller than it, then
					// is pushed down or up to stay inside: row height 15, record 2 and origin 0
					// give y 26 and height 23.
					i_Index -= 4;
					int i_Height = sub_File.i_FontHeight + 8;
					if (i_Index < 0)
						i_Index = 0;
					if (i_Index + i_Height > dimension_SubfileRecordList.height)
						i_Index -= (i_Index + i_Height) - dimension_SubfileRecordList.height;
					Point point_FieldXCoordinates = sub_File.array_ptFieldXCoordinates[i_FieldBeingEdited];
					// i_FieldBeingEditedPixelWidth holds the field's left edge in panel
					// coordinates and i_FieldBeingEditedPixelHeight its width, taken from the y of
					// its coordinate point.
					int i_FieldBeingEditedPixelWidth = point_FieldXCoordinates.x + sub_File.i_ViewOriginX;
					int i_FieldBeingEditedPixelHeight = point_FieldXCoordinates.y;
					if ((i_FieldBeingEditedPixelWidth < dimension_SubfileRecordList.width) && (i_FieldBeingEditedPixelWidth + i_FieldBeingEditedPixelHeight > 0)) {
						// Same margin horizontally: a field at 100 with width 80 and origin 0
						// gives x 96 and width 88.
						i_FieldBeingEditedPixelWidth -= 4;
						i_FieldBeingEditedPixelHeight += 8;
						if (i_FieldBeingEditedPixelWidth < 0)
							i_FieldBeingEditedPixelWidth = 0;
						// A box past the right edge is shifted left; if it is wider than the
						// panel, it starts at 0 and is cut to the panel width.
						if (i_FieldBeingEditedPixelWidth + i_FieldBeingEditedPixelHeight > dimension_SubfileRecordList.width) {
							i_FieldBeingEditedPixelWidth -= (i_FieldBeingEditedPixelWidth + i_FieldBeingEditedPixelHeight) - dimension_SubfileRecordList.width;
							if (i_FieldBeingEditedPixelWidth < 0) {
								i_FieldBeingEditedPixelWidth = 0;
								i_FieldBeingEditedPixelHeight = dimension_SubfileRecordList.width;
							}

						}
						Rectangle rectangle_Entry = new Rectangle(i_FieldBeingEditedPixelWidth, i_Index, i_FieldBeingEditedPixelHeight, i_Height);
						subfile_EntryField.setBounds(rectangle_Entry);

						if (!subfile_EntryField.isVisible())
							subfile_EntryField.setVisible(true);
					}
					else {
						if (subfile_EntryField.isVisible())
							subfile_EntryField.setVisible(false);
					}
				}
				else {
					if (subfile_EntryField.isVisible())
						subfile_EntryField.setVisible(false);
				}
			}
			else {
				if (subfile_EntryField.isVisible())
					subfile_EntryField.setVisible(false);
			}
		}
	}
}
