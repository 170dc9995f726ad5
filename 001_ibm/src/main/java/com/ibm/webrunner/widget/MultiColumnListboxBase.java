/*
 * A scrollable multi-column listbox built on an AWT Panel that shows a TableModel through a
 * caption bar, a double-buffered ViewArea and two Scroller children. The outer class keeps a view
 * over the model: fColumns maps each listbox column position to a table column, fRows maps each
 * listbox row to a table row, and fSelected holds selection bits by listbox row, with fFocusLine
 * as keyboard focus and fLastSelected as the range anchor. Mutating methods such as addRow or
 * removeColumn only call the table model; the inner EventHandler, registered as its TableListener,
 * rebuilds the mapping vectors from the table events and calls doLayout. Mouse and key input also
 * pass through EventHandler, which asks allowSelection, changes the selection with updates
 * switched off, and delivers ListboxEvent and ItemEvent objects after leaving LOCK. State is read
 * and written under LOCK, the AWT tree lock, and when both are held LOCK is taken before the
 * table.
 */
package com.ibm.webrunner.widget;

import com.ibm.webrunner.util.IntegerVector;
import com.ibm.webrunner.util.Sorter;
import com.ibm.webrunner.util.TableModel;
import com.ibm.webrunner.util.event.TableEvent;
import com.ibm.webrunner.util.event.TableListener;
import com.ibm.webrunner.widget.event.CaptionBarEvent;
import com.ibm.webrunner.widget.event.CaptionBarListener;
import com.ibm.webrunner.widget.event.ListboxEvent;
import com.ibm.webrunner.widget.event.ListboxListener;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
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
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//-----------------------------------------------------------------------------
/**
* The Listbox is a component for tabular data display. The listbox component is divided into three
* distinct areas: the caption bar, the view area, and the scrollable region. The caption bar is
* a horizontal strip that is made up of "captions". A caption is a GUI component that performs
* 2 functions: it labels a column of data, and it provides access to the underlying data. A caption
* can be thought of as a button. The caption literal can be anything that can be converted to a String.
*/
public class MultiColumnListboxBase extends Panel implements ItemSelectable
{
	// The component tree lock, used to synchronize access to the listbox state.

	protected transient Object LOCK;	

/**
 * Key given to rows added or inserted without one; getIndexByKey and selectRowByKey match a null
 * key against rows whose key is null.
 */
public static final Object DEFAULT_KEY = null;
/**
 * Pixel height of each row; mouse y is turned into a row as y / fRowHeight, so 45 with the default
 * gives row 2 of the visible window.
 */
public static final int DEFAULT_ROW_HEIGHT = 20;
public static final int DEFAULT_CAPTIONBAR_HEIGHT = 20;
public static final Color DEFAULT_BACKGROUND_COLOR = Color.lightGray;
public static final Color DEFAULT_FOREGROUND_COLOR = Color.black;
public static final Color DEFAULT_SEPARATOR_COLOR = Color.black;
public static final Color DEFAULT_SELECTION_BACKGROUND = Color.gray;
public static final Color DEFAULT_SELECTION_FOREGROUND = Color.black;

//-----------------------------------------------------------------------------
/**
* EventHandler receives the table, caption bar, focus, mouse, key and scrollbar
* events of the listbox.
* 
*/
//-----------------------------------------------------------------------------
class EventHandler
implements Serializable, TableListener, CaptionBarListener, FocusListener, MouseListener, KeyListener,
		   AdjustmentListener
{
	/**
	 * Same object as MultiColumnListboxBase.this; the handler's methods use both forms, and the
	 * bare outer field names, for the one enclosing listbox.
	 */
	private MultiColumnListboxBase fParent;

	EventHandler()
	{
		fParent = MultiColumnListboxBase.this;
	}

	/**
	* This method is invoked when the current TableModel fires a "tableRefreshed"
	* event.
	*
	* @param event	The TableEvent that was generated.
	*/
	public void tableRefreshed(TableEvent event)
	{
		// A row index other than -1 marks a row reorder and a column index other than -1 a column
		// reorder; in both cases getIndexes() gives the new order, with indexes[i] written to
		// position i, so {2,0,1} turns the row map into [2,0,1].
		synchronized (fParent.LOCK) {
			if (event.getRow() != -1) {
				// Table is ListboxTable and rows were swapped.
				int[] indexes = event.getIndexes();
				// The loop writes into a copy so that fParent.fRows still holds the old order
				// while the selection bits are read from it; the copy replaces the field only
				// after the loop.
				IntegerVector temp = (IntegerVector)fParent.fRows.clone();
				BitSet selected = new BitSet(indexes.length);
				for (int i = 0; i < indexes.length; i++) {
					temp.setElementAt(indexes[i], i);
					if (fParent.fSelected.get(MultiColumnListboxBase.this.fRows.elementAt(i)))
						selected.set(i);
				}
				fParent.fRows = temp;
				fParent.fSelected = selected;
			}
			else if (event.getColumn() != -1) {
				// Table is ListboxTable and columns were swapped.
				int[] indexes = event.getIndexes();
				// Columns are reordered the same way as rows, but no selection state is tied to
				// columns, so only the mapping vector is replaced.
				IntegerVector temp = (IntegerVector) fParent.fColumns.clone();
				for (int i = 0; i < indexes.length; i++)
					temp.setElementAt(indexes[i], i);
				fParent.fColumns = temp;
			}
		}
		// Called after leaving the lock; doLayout takes LOCK itself and recomputes scroll ranges
		// for the new mapping.
		fParent.doLayout();
	}
	
	/**
	* This method is invoked when the current table is swapped with a new one.
	* 
	* @param event	The TableEvent that was generated.
	*/
	public void tableChanged(TableEvent event)
	{
		// Reinstalls the listbox's current fTable, which rebuilds every caption, mapping vector
		// and the selection from scratch.
		fParent.setTableModel(fTable);
	}

	public void columnChanged(TableEvent event)
	{
		// Cell contents changed in place, so a repaint is enough; it is skipped while updates are
		// suspended with setUpdate(false).
		if (fParent.fUpdate)
			fParent.fViewArea.repaint();
	}
	
	public void rowChanged(TableEvent event)
	{
		elementChanged(event);
	}
	public void elementChanged(TableEvent event)
	{
		synchronized (fParent.LOCK)	{
			int elementRow = event.getRow();
			int startRow = fParent.fVScrollbar.getValue();
			int numRows = fParent.fVScrollbar.getVisibleAmount();
			// Repaints only when the changed row lies in the visible window [scroll value, scroll
			// value + visible amount); with value 10 and amount 5, rows 10 to 14 repaint and row
			// 15 does not.
			if (fParent.fUpdate && elementRow >= startRow && elementRow < startRow+numRows)
				fParent.fViewArea.repaint();
		}
	}

	public void columnInfoChanged(TableEvent event)
	{
		// Note: assumes repaint() is thread-safe.
		synchronized (fParent.LOCK)	{
		// Takes LOCK before the table, the same order every other method in this file uses when it
		// needs both.
		synchronized (fParent.fTable) {
			int column = event.getColumn();
			int numColumns = fParent.fColumns.size();
			for (int i = 0; i < numColumns; i++) {
				// Finds the listbox position whose mapped table column is the changed one,
				// relabels only that caption, and stops because a table column occurs once in
				// fColumns.
				if (fParent.fColumns.elementAt(i) == column) {
					fParent.fCaptionBar.getCaption(i).setLabel(fParent.fTable.getColumnInfo(column));
					fParent.fCaptionBar.repaint();
					break;
				}
			}
		}}
	}

	public void columnAdded(TableEvent event)
	{
		synchronized (fParent.LOCK)	{
			int column = event.getColumn();
			// The new column is appended at the end of the view whatever its table index; the
			// caption, the ListboxColumn and the fColumns entry are added together so the three
			// stay parallel by position.
			ListboxCaption caption = fParent.createCaption();
			caption.setLabel(fParent.fTable.getColumnInfo(column));
			fParent.fCaptionBar.addCaption(caption);
			ListboxColumn info = new ListboxColumn(fParent,fTable, column, caption); 
			fParent.fColumnInfo.addElement(info);
			fParent.fColumns.addElement(column);
			fParent.doLayout();
		}
	}

	public void columnRemoved(TableEvent event)
	{
 		// A column index of -2 means every column is gone; setTableModel then rebuilds the whole
 		// view from the now empty table.
 		if (event.getColumn() == -2) {
 			// All columns were removed.
 			fParent.setTableModel(MultiColumnListboxBase.this.fTable);
 			return;	// Let setTableModel() do all the work.
 		}
		synchronized (fParent.LOCK)	{	
			int index = fParent.fColumns.indexOf(event.getColumn());
			fParent.fColumnInfo.removeElementAt(index);
			int numColumns = fParent.fColumns.size();
			// Each mapping entry above the removed table column is lowered by one so entries stay
			// dense. Example: fColumns [2,0,1], removing table column 0 gives index 1, entry 2
			// becomes 0, entry 0 becomes 1, giving [1,0,0], then removing position 1 leaves [1,0].
			for (int i = event.getColumn()+1; i < numColumns; i++) {
				int current = fParent.fColumns.indexOf(i);
				fParent.fColumns.setElementAt(fParent.fColumns.elementAt(current)-1, current);
			}
			// The removed entry is dropped last, after the decrement loop, because that loop
			// searches by value and index was computed from the old vector.
			fParent.fColumns.removeElementAt(index);
			fParent.doLayout();
		}
	}

	public void columnInserted(TableEvent event)
	{
		// Handled like an added column, so an inserted column also appears at the end of the view.
		columnAdded(event);
	}

	public void rowInfoChanged(TableEvent event)
	{
		if (fParent.fUpdate)
			fParent.fCaptionBar.repaint();
	}

	public void rowAdded(TableEvent event)
	{
		synchronized (fParent.LOCK)	{			
			// The new table row's index is the old row count, and it is appended to the end of the
			// view regardless of any current sort.
			int row = fParent.fRows.size();
			fParent.fRows.addElement(row);
			int startRow = fParent.fVScrollbar.getValue();
			int endRow = fParent.fVScrollbar.getMaximum();
			// When the scroll range is shorter than one page, the maximum grows by one and a
			// repaint follows; e.g. maximum 8, value 0, visible 10 gives maximum 9. Otherwise a
			// full layout recomputes the ranges.
			if (endRow - startRow < fParent.fVScrollbar.getVisibleAmount()) {
				fParent.fVScrollbar.setMaximum(endRow+1);
				if (fParent.fUpdate)
					fParent.fViewArea.repaint();
			}
			else
				fParent.doLayout();
		}
	}

	public void rowRemoved(TableEvent event)
	{
		int row = event.getRow();
		synchronized (fParent.LOCK)	{
			if (row != -2) {	// -2 means all rows were removed
				// Selection bits from the removed position onward move down by one and the last
				// bit is cleared. Example: fRows [0,1,2,3], removing table row 1 with row 2
				// selected leaves row 1 selected.
				int last = fParent.fRows.size();
				int removed = fParent.fRows.indexOf(row);
				for (int i = fParent.fRows.indexOf(row); i < last-1; i++)
					if (fParent.fSelected.get(i+1))
						fParent.fSelected.set(i);
					else
						fParent.fSelected.clear(i);
				fParent.fSelected.clear(last-1);
				// Table rows after the removed one are renumbered down by one; continuing the
				// example, fRows becomes [0,1,1,2] before the removed entry is dropped.
				for (int i = row+1; i < last; i++) {
					int index = fParent.fRows.indexOf(i);
					int value = fParent.fRows.elementAt(index) - 1;
					fParent.fRows.setElementAt(value, index);
				}
				// The anchor and the focus line move up by one when they lie after the removed row
				// and fall back to 0 when they sit on it.
				if (row < fParent.fLastSelected)
					fParent.fLastSelected--;
				else if (row == fParent.fLastSelected)
					fParent.fLastSelected = 0;
				if (row < fParent.fFocusLine)
					fParent.fFocusLine--;
				else if (row == fParent.fFocusLine)
					fParent.fFocusLine = 0;
				// Removal comes last because removed was computed before the decrement loop
				// changed the values it searched for.
				fParent.fRows.removeElementAt(removed);
			}
			else {
				// Reset the fields directly so that no selection method is invoked;
				// the last selection has to become -1.
				fParent.fRows = new IntegerVector();
				fParent.fSelected = new BitSet();
				fParent.fFocusLine = 0;
				fParent.fLastSelected = -1;
			}
		}
		fParent.doLayout();
	}
	
	public void rowInserted(TableEvent event)
	{
		synchronized (fParent.LOCK)	{
			int insertAt = event.getRow();
			// Table rows at or after the insertion point are renumbered up by one, walking
			// downward so each value looked up has not just been created by an earlier step.
			// Example: [0,1,2] inserting at 1 gives [0,1,3] then [0,2,3].
			for (int i = fParent.fRows.size()-1; i >= insertAt; i--) {
				int index = fParent.fRows.indexOf(i);
				int value = fParent.fRows.elementAt(index) + 1;
				fParent.fRows.setElementAt(value, index);
			}		
			// With the internal ListboxTable the new row is placed at the same listbox position,
			// and the selection bits, anchor and focus line below it shift down; an external
			// model's new row is appended to the end of the view.
			if (fParent.fListboxTable) {
				fParent.fRows.insertElementAt(insertAt, insertAt);
				int last = fParent.fRows.size();
				// last is the size after insertion, so bit i takes bit i-1 from the end down to
				// insertAt + 1; e.g. inserting at 1 with row 1 selected leaves row 2 selected and
				// row 1 cleared.
				for (int i = last; i > insertAt; i--)
					if (fParent.fSelected.get(i-1))
						fParent.fSelected.set(i);
					else
						fParent.fSelected.clear(i);
				fParent.fSelected.clear(insertAt);
				if (insertAt <= fParent.fLastSelected)
					fParent.fLastSelected++;
				if (insertAt <= fParent.fFocusLine)
					fParent.fFocusLine++;
			}
			else
				fParent.fRows.addElement(insertAt);
		}
		fParent.doLayout();
	}

	/**
	* This method is invoked when a caption is selected by the user.
	*/
	public void captionSelected(CaptionBarEvent event)
	{
		// Selecting a caption moves the focus to the listbox.
		fParent.requestFocus();
		synchronized (fParent.LOCK) {
			int index = event.getCaption();
			ListboxCaption caption = (ListboxCaption)fParent.fCaptionBar.getCaption(index);
			ListboxColumn info = (ListboxColumn)fParent.fColumnInfo.elementAt(index);
			if (info.isSortable()) {
				// A second click on the same sortable caption flips its state and sort order; the
				// first click on a caption only records it and sorts. sort() reads the caption
				// bar's selected caption, not this event's index.
				if (index == fParent.fLastCaptionSelected) {
					caption.setState(!caption.getState());
					fParent.fCaptionBar.repaint();
					if (caption.getState())
						info.getSorter().setSortOrder(0);
					else
						info.getSorter().setSortOrder(1);
				}
				fParent.fLastCaptionSelected = index;
				// sort() runs for every click on a sortable column; clicks on unsortable columns
				// leave the row order as it is.
				fParent.sort();
			}
		}
		// Forwarded to the listbox's own caption bar listeners after the lock is released; this
		// handler itself is registered on the caption bar, not in that vector.
		fParent.fireCaptionBarEvent(event);
	}
	
	/**
	* This method is invoked when a captions is resized.
	*/
	public void captionResized(CaptionBarEvent event)
	{
		CaptionBar bar = (CaptionBar)event.getSource();
		synchronized(fParent.LOCK) {
			int index = event.getCaption();
			// A resize event with more than one click fits the column to its contents; otherwise
			// the dragged caption length becomes the column width that paintRow draws with.
			if (event.getClickCount() > 1) {
				fParent.autoSizeColumn(index);
			}
			else {
				Caption caption = bar.getCaption(index);
				ListboxColumn info = (ListboxColumn)fParent.fColumnInfo.elementAt(index);
				info.setWidth(caption.getLength());
			}
		}
		fParent.fireCaptionBarEvent(event);
	}

	public synchronized void focusGained(FocusEvent event)
	{
		// The flag decides whether paintRow draws the dashed focus border, so the repaint makes it
		// appear or vanish.
		fParent.fHasFocus = true;
		fParent.repaint();
	}
	
	public synchronized void focusLost(FocusEvent event)
	{
		fParent.fHasFocus = false;
		fParent.repaint();
	}

	public void mouseClicked(MouseEvent event)
	{
		fParent.requestFocus();
	}
	public void mousePressed(MouseEvent event)
	{
		Object source = event.getSource();	// Component, either Listbox or ViewArea
		
		if (!fParent.fHasFocus)
			fParent.requestFocus();

	// Only presses on the view area are turned into selections; the handler is registered for
	// mouse events on the view area in the constructor.
	if (source == fParent.fViewArea) {	// Event came from inner component.
		ListboxEvent e = null;
		synchronized (fParent.LOCK)	{
			// Presses are ignored when selection is off, there is no model, or there are no
			// columns.
			if (!fParent.fSelectable || fParent.fTable == null)
				return;
			if (fParent.fColumns.size() < 1)
				return;
			// Convert the MouseEvent to a ListboxEvent.
			
			int x = event.getX();
			int y = event.getY();
			int modifiers = event.getModifiers();
			boolean shiftDown = event.isShiftDown();
			boolean controlDown = event.isControlDown();
			boolean altDown = event.isAltDown();
			boolean metaDown = event.isMetaDown();
			int selectedRow;
			int column = -1;
			int startRow = fParent.fVScrollbar.getValue();
			int maxRows = fParent.fVScrollbar.getVisibleAmount();
			// Turns the pixel y into a listbox row: rowHeight 20, y 45 and scroll value 10 give
			// row 12; presses below the last row return early.
			int rowOfLastVisiblePart = y / fParent.fRowHeight;
			int row = rowOfLastVisiblePart + startRow;
			if (row >= fParent.fRows.size())
				return;	// Ignore mouse click on empty area.

			// Determine if this was a 'doubleclick'.
			long clickTime = System.currentTimeMillis();
			// A press on the same row within 400 ms of the previous one raises the click count, so
			// two quick presses give 2; another row or a slower press restarts at 1.
			if (row != fParent.fMouseDownRow)
				fParent.fClickCount = 1;
			else {
				if (clickTime - fClickTime < 400)	// 400ms difference maximum.
					fParent.fClickCount++;
				else
					fParent.fClickCount = 1;
			}
			fParent.fMouseDownRow = row;
			fParent.fClickTime = clickTime;
			selectedRow = fParent.fMouseDownRow;
			if (selectedRow < 0 || selectedRow >= fParent.fRows.size()) {
				return;
			}
			// Working copies of the anchor and focus line; each selectRow call overwrites
			// fLastSelected, so the copies are written back at the end.
			int lastSelected = fParent.fLastSelected;
			int focusLine = fParent.fFocusLine;
			boolean oldUpdate = fParent.getUpdate();

			int rowOfMouseDown = y / fParent.fRowHeight + startRow;

			// Determine which column the mouse was down on.
			int startX = fParent.fHScrollbar != null ? -fParent.fHScrollbar.getValue() : 0;
			int numColumns = fParent.fCaptionBar.getCaptionCount();
			// Walks the visible captions from the left edge shifted by the horizontal scroll. With
			// scroll 30 and widths 50 and 80, column 0 spans -30 to 20, so x 40 hits column 1 with
			// startX 20; hidden captions take no space.
			for (int i = 0; i < numColumns; i++) {
				Caption caption = fParent.fCaptionBar.getCaption(i);
				if (!caption.isVisible())
					continue;
				int width = caption.getLength();
				if (x >= startX && x < startX+width) {
						column = i;
						break;
				}
				else {
					startX += width;
				}
			}
 
			// Create the ListboxEvent.
			
			int localX;
			int localY;
			// Local coordinates are relative to the hit cell, e.g. localX 20 and localY 45 - 2*20
			// = 5 in the example above; a press beyond the last column reports column -1 at 0,0.
			if (column == -1) {
				localX = 0;
				localY = 0;
			}
			else {
				localX = x - startX;
				localY = y - ((rowOfMouseDown-startRow) * fParent.fRowHeight);  
			}
			// Meta combined with other modifiers, without Alt, only passes an event for the anchor
			// row through the veto check and changes no selection; Meta alone or with Alt selects
			// just the pressed row.
			if (metaDown) {
				if (modifiers != Event.META_MASK && !altDown) {
					e = new ListboxEvent(fParent, ListboxEvent.SELECTED, lastSelected, column, fParent.fClickCount, modifiers, localX, localY);
					if (!fParent.allowSelection(e))
						return;
				}
				else {	// Meta alone or with ALT: select only this row.
					lastSelected = selectedRow;
					focusLine = lastSelected;
					e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, column, fParent.fClickCount, modifiers, localX, localY);
					if (!fParent.allowSelection(e))
						return;
					else {
						fParent.setUpdate(false);
						fParent.deselectAllRows();
						fParent.selectRow(focusLine);
					}
				}
			}
			else if (shiftDown) {	// Inclusive select.
				// Shift selects from the anchor to the pressed row in either direction, replacing
				// the selection unless Control is also down. With no anchor, lastSelected is -1
				// and selectRow ignores that index.
				focusLine = selectedRow;
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, column, fParent.fClickCount, modifiers, localX, localY);
				if (!fParent.allowSelection(e))
					return;
				else {
					fParent.setUpdate(false);
					if (!controlDown)
						fParent.deselectAllRows();
					// In single-selection mode a Shift press selects only the pressed row, since a
					// range cannot be kept.
					if (!fParent.fMultipleSelections)
						fParent.selectRow(focusLine);
					else if (lastSelected < focusLine)
						for (int i = lastSelected; i <= focusLine; i++)
							fParent.selectRow(i);
					else
						for (int i = focusLine; i <= lastSelected; i++)
							fParent.selectRow(i);
				}
			}
			else if (controlDown) {	// Single selecting or deselecting.
				// Control toggles the pressed row: a selected row yields a DESELECTED event and is
				// cleared, any other row yields SELECTED; the pressed row also becomes the new
				// anchor.
				focusLine = selectedRow;
				lastSelected = focusLine;
				int type = (fParent.fSelected.get(focusLine)) ? ListboxEvent.DESELECTED : ListboxEvent.SELECTED;
				e = new ListboxEvent(fParent, type, focusLine, column, fParent.fClickCount, modifiers, localX, localY);
				if (!fParent.allowSelection(e))
					return;
				else {
					fParent.setUpdate(false);
					if (type == ListboxEvent.SELECTED)
						fParent.selectRow(focusLine);
					else
						fParent.deselectRow(focusLine);
				}
			}
			else {	// Regular select.
				focusLine = selectedRow;
				lastSelected = focusLine;
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, column, fParent.fClickCount, modifiers, localX, localY);
				if (!fParent.allowSelection(e))
					return;
				else {
					// If not in a special selection mode(shift, control), always deselect others first.
					fParent.setUpdate(false);
					fParent.deselectAllRows();
					fParent.selectRow(focusLine);
				}
			}
			// Writing back after all selectRow calls undoes the anchor moves they made; restoring
			// the update flag then repaints once if updates were on.
			fParent.fLastSelected = lastSelected;
			fParent.fFocusLine = focusLine;
			fParent.setUpdate(oldUpdate);
		}
		if (e != null) {	// Events are delivered outside the lock.
			fParent.deliverEvent(e);
			// An ItemEvent is built only when item listeners exist; its item is the row as an
			// Integer and its state follows the ListboxEvent type.
			if (fParent.fItemListeners != null) {
				ItemEvent item = new ItemEvent(fParent, ItemEvent.ITEM_STATE_CHANGED, new Integer(e.getRow()), (e.getID() == ListboxEvent.SELECTED) ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
				fParent.deliverEvent(item);
			}
		}}	
	}

	public void mouseReleased(MouseEvent event)
	{
	}
	
	public void mouseEntered(MouseEvent event)
	{
	}
	public void mouseExited(MouseEvent event)
	{
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void keyPressed(KeyEvent event)
	{
		if (!fParent.fHasFocus)
			fParent.requestFocus();

		int keycode = event.getKeyCode();
		int modifiers = event.getModifiers();
		boolean shiftDown = event.isShiftDown();
		boolean controlDown = event.isControlDown();
		boolean altDown = event.isAltDown();
		switch (keycode) {

		case KeyEvent.VK_TAB:
			// Tab leaves the listbox instead of moving the focus line.
			fParent.transferFocus();
			return;

		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_RIGHT:
			synchronized(fParent.LOCK) {
			// Left and Right change the horizontal scroll by one unit of its value; reading the
			// value back shows whether the scroller accepted it, and only then is the repaint path
			// run with a synthesized AdjustmentEvent.
			int oldValue = fParent.fHScrollbar.getValue();
			int value = 0;
			int id = 0;
			if (keycode == KeyEvent.VK_RIGHT) {
			   value = oldValue + 1;
			   id = AdjustmentEvent.UNIT_INCREMENT;
			}
			else { // KEY_LEFT
			   value = oldValue - 1;
			   id = AdjustmentEvent.UNIT_DECREMENT;
			}
			fParent.fHScrollbar.setValue(value);
			int newValue = fParent.fHScrollbar.getValue();
			if (oldValue != newValue) {
				AdjustmentEvent adjEvent = new AdjustmentEvent(fParent.fHScrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, id, newValue);
				adjustmentValueChanged(adjEvent);
			}
			}

			return;
		}
		// Alt with any other key is ignored.
		if (altDown)
			return;
			ListboxEvent e = null;
		synchronized (fParent.LOCK)	{
		int lastSelected = fParent.fLastSelected;
		int focusLine = fParent.fFocusLine;
		int currentRow = fParent.fVScrollbar.getValue();
		int maxRows = fParent.fVScrollbar.getVisibleAmount();
		int lastRow = fParent.fRows.size() - 1;

		boolean oldUpdate = fParent.getUpdate();
		// When rows are not selectable, keys only move the focus line.
		if (!fParent.fSelectable) {
			shiftDown = false;
			controlDown = true;
		}
		// A range is extended only when Shift is down and multiple selections are on; otherwise
		// the selection follows the focus line as a single row.
		boolean multiselect = (shiftDown && fParent.getMultipleSelections()) ? true : false;
		switch (keycode) {
		default:
			return;
		case KeyEvent.VK_DOWN:
			if (focusLine == lastRow)
				return;	// Nowhere to go.
			// Moving down past the bottom of the window scrolls by one row: currentRow 5, maxRows
			// 10 and focus 14 move focus to 15 and currentRow to 6. A focus line outside the
			// window jumps the scroll to it.
			if (++focusLine >= currentRow && focusLine <= currentRow+maxRows) {
				if (focusLine == currentRow+maxRows)
					currentRow++;
			}
			else
				currentRow = focusLine;
			// The anchor follows the focus unless a range is being extended or Control keeps the
			// old anchor.
			if (!multiselect && !controlDown)
				lastSelected = focusLine;
			// Control, or selection being off, skips this block, so only the focus line and scroll
			// position change and no event is delivered.
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			// The block repeats for every navigation key: clear all, then select either
			// anchor..focus in ascending order or just the focus row.
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				if (lastSelected < focusLine)
					for (int i = lastSelected; i <= focusLine; i++)
						fParent.selectRow(i);
				else
					for (int i = focusLine; i <= lastSelected; i++)
						fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_UP:
			if (focusLine == 0)
				return;
			// Moving up scrolls so the new focus line becomes the top row when it leaves the
			// window.
			if (--focusLine < currentRow || focusLine > currentRow+maxRows)
				currentRow = focusLine;
			if (!multiselect && !controlDown)
				lastSelected = focusLine;
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				if (lastSelected < focusLine)
					for (int i = lastSelected; i <= focusLine; i++)
						fParent.selectRow(i);
				else
					for (int i = focusLine; i <= lastSelected; i++)
						fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_PAGE_DOWN:
			if (focusLine == lastRow)
				return;
			// Focus on the last visible row moves a page down and scrolls a page; otherwise focus
			// goes to the last visible row. With currentRow 0 and maxRows 10, focus 3 goes to 9,
			// then to 19 with currentRow 10, clamped to the last row.
			if (focusLine == currentRow+maxRows-1) {
				focusLine += maxRows;
				if (focusLine > lastRow)
					focusLine = lastRow;
				currentRow += maxRows;
			}
			else {
				focusLine = currentRow+maxRows-1;
				if (focusLine > lastRow)
					focusLine = lastRow;
			}
			if (!multiselect && !controlDown)
				lastSelected = focusLine;
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				if (lastSelected < focusLine)
					for (int i = lastSelected; i <= focusLine; i++)
						fParent.selectRow(i);
				else
					for (int i = focusLine; i <= lastSelected; i++)
						fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_PAGE_UP:
			if (focusLine == 0)
				return;
			// Focus on the top visible row moves a page up, clamped to 0, and scrolls there;
			// otherwise focus goes to the top visible row.
			if (focusLine == currentRow) {
				focusLine -= maxRows;
				if (focusLine < 0)
					focusLine = 0;
				currentRow = focusLine;
			}
			else
				focusLine = currentRow;
			if (!multiselect && !controlDown)
				lastSelected = focusLine;
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				if (lastSelected < focusLine)
					for (int i = lastSelected; i <= focusLine; i++)
						fParent.selectRow(i);
				else
					for (int i = focusLine; i <= lastSelected; i++)
						fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_END:
			if (focusLine == lastRow)
				return;
			focusLine = lastRow;
			// The last row becomes the bottom of the window: 50 rows and maxRows 10 give
			// currentRow 40, never below 0.
			if (focusLine > currentRow+maxRows-1) {
				currentRow = focusLine - maxRows + 1;
				if (currentRow < 0)
					currentRow = 0;
			}
			if (!multiselect && !controlDown)
				lastSelected = focusLine;
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				// The focus line is the last row here, so the range can only run upward from the
				// anchor.
				for (int i = lastSelected; i <= focusLine; i++)
					fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_HOME:
			if (focusLine == 0)
				return;
			// Home puts focus and scroll on row 0, so a range can only run from row 0 down to the
			// anchor.
			focusLine = 0;
			currentRow = 0;
			if (!multiselect  && !controlDown)
				lastSelected = focusLine;
			if (!controlDown) {
				e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 1, modifiers);
				if (!fParent.allowSelection(e))
					return;
			fParent.setUpdate(false);
			fParent.deselectAllRows();
			if (multiselect && fParent.fMultipleSelections) {
				for (int i = focusLine; i <= lastSelected; i++)
					fParent.selectRow(i);
			}
			else
				fParent.selectRow(focusLine);
			}
			break;
		case KeyEvent.VK_ENTER:
			// Enter does nothing unless the focus row is selected, and it changes no selection.
			if (!fParent.fSelected.get(focusLine))
				return;
			// Enter reports the selected focus row as a double-click selection.
			e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 2, modifiers);
			if (!fParent.allowSelection(e))
				return;
			break;
		case KeyEvent.VK_SPACE:
			// Space selects the focus row after the veto check, reporting a click count of 2; in
			// single-selection mode selectRow clears the other rows first.
			e = new ListboxEvent(fParent, ListboxEvent.SELECTED, focusLine, -1, 2, modifiers);
			if (!fParent.allowSelection(e))
				return;
			fParent.setUpdate(false);
			fParent.selectRow(focusLine);
			break;
		}
		// The new anchor, focus line and scroll position are stored together once the key has been
		// handled; keys that returned early change none of them.
		fParent.fLastSelected = lastSelected;
		fParent.fFocusLine = focusLine;
		fParent.fVScrollbar.setValue(currentRow);
		fParent.setUpdate(oldUpdate);		// This causes screen graphix to be drawn.
	}
		if (e != null) {
			fParent.deliverEvent(e);
			if (fParent.fItemListeners != null) {
				// Keyboard events are built only as SELECTED, so the item state is SELECTED here.
				ItemEvent item = new ItemEvent(fParent, ItemEvent.ITEM_STATE_CHANGED, new Integer(e.getRow()), ItemEvent.SELECTED);
				fParent.deliverEvent(item);
			}
		}
	}


	public void keyReleased(KeyEvent event)
	{
	}


	public void adjustmentValueChanged(AdjustmentEvent event)
	{
		Object adjuster = event.getSource();
		synchronized (fParent.LOCK) {
			// Horizontal scrolling moves the captions as well as the cells, so the caption bar
			// repaints too; the view area repaints for either scroller.
			if (adjuster == fParent.fHScrollbar) {
				// Update visible column captions.
				fParent.fCaptionBar.repaint();
			}
			// Redraw the rows for the new scroll position.
			fParent.fViewArea.repaint();
		}
	}
}

//-----------------------------------------------------------------------------
/**
* ViewArea is an inner subcomponent of Listbox. Its the part that displays the contents of the
* column under the corresponding caption.
* 
*/
//-----------------------------------------------------------------------------
static class ViewArea
extends Panel
{
 	//----------------------------------------------
 	// Instance variables
 
private MultiColumnListboxBase fOwner;
/**
 * The same listbox as fOwner; the painting code reads through both names.
 */
private MultiColumnListboxBase fParent;
/**
 * Offscreen image for double buffering, transient so it is rebuilt by paint after deserialization
 * or a size change.
 */
private transient Image fBuffer;
private transient Graphics fBufferGraphics;
private transient Dimension fBufferSize;
/**
 * Per paint pass, maps each embedded Component child to whether paintRow placed it; children still
 * mapped to FALSE afterwards are removed.
 */
private transient Hashtable fComponents;

 	//----------------------------------------------
 	// Constructors
 
	//----------------------------------------------
	/**
	* Creates a new ViewArea object.
	*
	* @param owner the listbox to which the new view area belongs to.
	*/
 	public ViewArea(MultiColumnListboxBase owner)
 	{
 		super();
 		fOwner = owner;
 		fParent = fOwner;
 		init();
 	}
 	
 	//----------------------------------------------
 	// Serialization
 
	//---------------------------------------------------------------------------
	/**
	* Re-initializes the view area after de-serialization.
	*
	* @param stream the stream object from which this view area is read from.
	* @exception ClassNotFoundException if a class cannot be found.
	* @exception IOException if an I/O error occured during de-serialization.
	*/
	private void readObject(ObjectInputStream stream)
	throws ClassNotFoundException, IOException
	{
		stream.defaultReadObject();
		//fBuffer can not be reconstructed, ViewArea will create it upon a call to paint().
		init();
	}
	
	//-----------------------------------------------------------------------------
	/**
	* Initializes instance variables used by this view area.
	*/
	private void init()
	{
		fComponents = new Hashtable();
	}

 	//----------------------------------------------
 	// Painting
 
	public void update(Graphics graphics)
	{
		// Do not let the superclass clear the background first.

		paint(graphics);
	}
	
	
	//-----------------------------------------------------------------------------
	/**
	* Paints the contents of this viewarea.  The code to do the painting is not straightforward,
	* because we use double-buffering -- the subcomponents are painted in a graphics object
	* created from an offscreen image. If alloacting the offscreen image fails, the subcomponents
	* are painted directly onto the screen.
	*
	* @param graphics the graphics object used for painting.
	*/
	public void paint(Graphics graphics)
	{
	    synchronized (fParent.LOCK) {
		Dimension size = getSize();
		Graphics buffer = fBufferGraphics;
		try {
		// The buffer is reallocated when missing or when the view size differs from the buffer;
		// the old image is flushed and its Graphics disposed first.
		if (fBuffer == null || fBufferSize.width != size.width || fBufferSize.height != size.height) {
			if (fBuffer != null) {
				fBuffer.flush();
				fBuffer = null;
				fBufferGraphics.dispose();	
			}
			fBufferSize = getSize();	
			fBuffer = createImage(fBufferSize.width, fBufferSize.height);
			buffer = fBufferGraphics = fBuffer.getGraphics();
		}}catch (Exception e) {
			buffer = graphics; //if createimage() with width or height equal to zero, return null.
		}

		// Tiles the background image, shifted by the horizontal pixel scroll and by scrolled rows
		// times row height, so it moves with the content. Example: image width 64 and scroll 100
		// give startRepeatX 1 and offsetX 36, so tiles start at -36.
		if (fParent.fBackgroundImage != null) {
			int imageWidth = fParent.fBackgroundImage.getWidth(this);
			int imageHeight = fParent.fBackgroundImage.getHeight(this);
			// Two extra tiles per axis cover the partial tiles at both edges after the offset
			// shift.
			int repeatX = size.width / imageWidth + 2;
			int repeatY = size.height / imageHeight + 2;
			int offsetX = fOwner.fHScrollbar.getValue();
			int offsetY = fOwner.fVScrollbar.getValue() * fOwner.fRowHeight;
			int startRepeatX = offsetX/imageWidth;
			int startRepeatY = offsetY/imageHeight;
			offsetX -= startRepeatX*imageWidth;
			offsetY -= startRepeatY*imageHeight;
			for (int x = 0; x < repeatX; x++)
			for (int y = 0; y < repeatY; y++) {
				buffer.drawImage(fOwner.fBackgroundImage, x*imageWidth-offsetX, y*imageHeight-offsetY, this);
			}
		}
		else {
			buffer.setColor(fParent.getBackground());
			buffer.fillRect(0, 0, size.width, size.height);
		}
		// Allocate, draw and lay out rows if there is data in the table model.
		if (fParent.fTable != null) {
			int bottomScrollbarSize = 0, rightScrollbarSize = 0;
			if (fParent.fHScrollbar.isVisible()) {
				bottomScrollbarSize = fParent.fHScrollbar.getPreferredSize().height;
			}
			if (fParent.fVScrollbar.isVisible()) {
				rightScrollbarSize = fParent.fVScrollbar.getPreferredSize().width;
			}
			// Reuse the same rows as in a previous layout (this method can be called anytime).
			synchronized (fParent.fTable) {
			int rows = fParent.fTable.getRowCount();
			// An empty model leaves no rows to show, so every embedded component is removed.
			if (rows == 0) {
				removeAll();
			}
			else {
				// Every child is marked unused before the rows are painted; paintRow marks the
				// ones it places.
				Component[] components = getComponents();
				fComponents.clear();
				for (int i = 0; i < components.length;i++) {
					fComponents.put(components[i],Boolean.FALSE);
				}
				int startRow = fParent.fVScrollbar.getValue();
				int totalHeight = 0;
				// Rows are painted from the top scroll row until the summed height exceeds the
				// view; height 95 and rowHeight 20 paint 5 rows, the last partly visible.
				for (int i = startRow; i < rows; i++) {
					paintRow(buffer, i);
					totalHeight += fParent.fRowHeight;
					if (totalHeight > size.height)
						break;
				}
				// Remove the components of rows that are no longer displayed.
				Enumeration fComponentsKeys = fComponents.keys();
				while (fComponentsKeys.hasMoreElements()) {
					Component component = (Component) fComponentsKeys.nextElement();
					if (!((Boolean) fComponents.get(component)) .booleanValue()) {
					remove(component);
					}
					
				}
			}}
		}
		// The buffer is copied to the screen only when drawing went into it; when allocation
		// failed, drawing already went straight to graphics.
		if (fBuffer != null && fBufferGraphics == buffer)
			graphics.drawImage(fBuffer, 0, 0, this);
        }
	}
	
	public void paintRow(Graphics buffer, int row) 
	{
	
		// row is a listbox row; fRows gives the table row whose cells are drawn.
		int tableRow = fOwner.fRows.elementAt(row);

		Dimension size = getSize();
		FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(fParent.getFont());
		int startX = -fParent.fHScrollbar.getValue();
		// startY is relative to the top visible row, so row 12 with scroll value 10 and rowHeight
		// 20 draws at y 40.
		int startY = (row - fParent.fVScrollbar.getValue()) * fParent.fRowHeight;
		boolean selected = fParent.fSelected.get(row);
		// A selected row gets the selection background across the whole width before any cell is
		// drawn.
		if (selected) {
			buffer.setColor(fParent.fSelectionBackground);
			buffer.fillRect(0, startY, size.width, fOwner.fRowHeight);
		}
		int columns = fParent.fTable.getColumnCount();
		// Cells are drawn by listbox position; fColumns maps each position to its table column and
		// fColumnInfo gives its width, colors and alignment.
		for (int i = 0; i < columns; i++) {
			
			int tableColumn = fParent.fColumns.elementAt(i);
			ListboxColumn info = (ListboxColumn)fParent.fColumnInfo.elementAt(i);
			if (!info.isVisible())
				continue;
			int columnWidth = info.getWidth();
			// Columns lying entirely left of the view are skipped, but their width still advances
			// startX.
			if (startX + columnWidth < 0) {
				startX += columnWidth;
				continue;
			}
			// These clip bounds keep the cell contents from drawing
			// over the rest of the listbox.
			buffer.setClip(startX, startY, columnWidth, fOwner.fRowHeight);
			if (selected) {
				buffer.setColor(fParent.fSelectionForeground);
			}
			else {
				Color colColor;
				colColor = info.getBackground();
				if (colColor != null) {
					buffer.setColor(colColor);
					buffer.fillRect(startX, startY, columnWidth, fParent.fRowHeight);
				}
				colColor = info.getForeground();
				if (colColor == null)
					colColor = fParent.getForeground();
				buffer.setColor(colColor);
			}
			if (fParent.fVSeparator || fParent.fHSeparator) {
				// With separators the clip shrinks so cell contents stay clear of them: 3 pixels
				// on the right with a vertical separator, 2 without, and 1 at the bottom with a
				// horizontal one.
				buffer.setClip(startX, startY, columnWidth-(fParent.fVSeparator?3:2), fParent.fRowHeight-(fParent.fHSeparator?1:0));
			}
			Object object = fParent.fTable.getElement(tableRow, tableColumn);
			if (object == null) {
				// Empty cell: nothing to draw.
			}
			else if (object instanceof Component) {
				Component component = (Component)object;
				// A component seen for the first time is added hidden, then moved and resized only
				// when its bounds differ, so unchanged cells cause no extra layout.
				if (!fComponents.containsKey (component)) {
					component.setVisible(false);
					add(component);
				}
				Rectangle bounds = component.getBounds(); 
				if (bounds.x != startX || bounds.y != startY) {
					component.setLocation(startX, startY);
				}
				// The component is one pixel shorter than the row when the horizontal separator is
				// shown.
				if (bounds.width != columnWidth || bounds.height != fOwner.fRowHeight) {
					component.setSize(columnWidth, fOwner.fHSeparator ? fOwner.fRowHeight-1 : fOwner.fRowHeight);
					component.doLayout();
				}
				if (!component.isVisible())
					component.setVisible(true);
				// Marking the component TRUE keeps paint from removing it in this pass.
				fComponents.remove (component);
				fComponents.put (component,Boolean.TRUE);
			}
			else {
				if (!(object instanceof Paintable)) {
				String value = fParent.paintHook(object.toString(), row, i);
				// Text goes through paintHook, then each newline-separated line is drawn one font
				// height lower, the first baseline at ascent + 2.
				int y = startY + metrics.getAscent() + 2 ;
				StringTokenizer lines = new StringTokenizer(value, "\n");
				while (lines.hasMoreTokens()) {
					value = lines.nextToken();
					int x = (startX + 2);
					Alignment alignment = info.getAlignment();
					// Left text starts 2 pixels in; center and right shift by the free space.
					// Width 100 and text width 40 give startX+32 centered and startX+58
					// right-aligned.
					if (alignment.isCenter())
						x += ((columnWidth - metrics.stringWidth(value))/2);
					else if (alignment.isRight())
						x += (columnWidth - 4 - metrics.stringWidth(value));
					buffer.drawString(value, x, y);
					y +=  metrics.getHeight();
				}
				}
				else {
					// A Paintable draws into a Graphics limited to the cell's current clip bounds,
					// which is disposed afterwards.
					Rectangle rect = buffer.getClipBounds();
					Graphics clip = buffer.create(rect.x,rect.y,rect.width,rect.height);
					((Paintable)object).paint(clip);
					clip.dispose();
				}
			}	
			// The clip is reset to the whole view before drawing separators, which lie outside the
			// shrunken text clip.
			buffer.setClip(0, 0, size.width, size.height);
			if (fParent.fVSeparator) {
				buffer.setColor(fParent.fSeparatorColor);
				buffer.drawLine(startX + columnWidth - 1, startY, (startX + columnWidth -1), startY + fParent.fRowHeight-1);
			}
			startX += columnWidth;
			// Columns beyond the right edge cannot show, so the loop stops.
			if (startX > size.width)
				break;
		}
		if (fParent.fHSeparator) {
			buffer.setColor(fParent.fSeparatorColor);
			buffer.drawLine(0, startY + fOwner.fRowHeight-1, (size.width-1), startY + fOwner.fRowHeight-1);			
		}
		// The focus row gets a dashed outline only while the listbox has focus, drawn in the
		// selection foreground when the row is selected.
		if (fParent.fHasFocus && row == fParent.fFocusLine) {
			int value = fParent.fRowHeight - (fParent.fHSeparator?1:0);
			drawDashedBorder(buffer, selected? fParent.fSelectionForeground : fParent.getForeground(), 0, startY, (size.width), value);
		}
	}
	
	// Draws a dashed border that outlines the specified location and
	// dimensions. Assumes g.drawLine() lays down a pixel for every
	// point that its line inclusively connects.
	private void drawDashedBorder(Graphics g, Color c, int x, int y, int width, int height)
	{
		Color oldColor = g.getColor();
		g.setColor(c);
		// Each edge lights pixels whose coordinate has the same parity as that edge's fixed
		// coordinate, so a top edge at even y 20 lights even x values.
		int start = y % 2 == 0 ? 0 : 1;
		for (int i = x; i < x+width; i++)
			if (i%2 == start)
				g.drawLine(i, y, i, y);
		start = (y+height-1) % 2 == 0 ? 0 : 1;
		for (int i = x; i < x+width; i++)
			if (i%2 == start)
				g.drawLine(i, y+height-1, i, y+height-1);
		start = x % 2 == 0 ? 0 : 1;
		for (int i = y; i < y+height; i++)
			if (i%2 == start)
				g.drawLine(x, i, x, i);
		start = (x+width-1) % 2 == 0 ? 0 : 1;
		for (int i = y; i < y+height; i++)
			if (i%2 == start)
				g.drawLine(x+width-1, i, x+width-1, i);
		g.setColor(oldColor);
	}
}

	CaptionBar fCaptionBar = new CaptionBar();
	ViewArea fViewArea = new ViewArea(this);
	Scroller fHScrollbar = new Scroller(Adjustable.HORIZONTAL);
	Scroller fVScrollbar = new Scroller(Adjustable.VERTICAL);
	
	EventHandler fEventHandler = new EventHandler();
	/**
	 * The data model shown; null until a model is set or a row or column is first added.
	 */
	TableModel fTable;
	/**
	 * True when the listbox created its own ListboxTable; getTableModel then returns null, and
	 * sort rewrites that table's rows instead of only the view.
	 */
	boolean fListboxTable = false;
	/**
	 * One ListboxColumn per listbox column position, kept parallel to the caption bar's captions
	 * and to fColumns.
	 */
	Vector fColumnInfo;
	// The above TableModel and column vector hold the logical data model of this widget.
	IntegerVector fColumns;
	/**
	 * Listbox row position to table row index; sorting an external model reorders only this
	 * vector.
	 */
	IntegerVector fRows;
	/**
	 * Selection bits indexed by listbox row position, not by table row.
	 */
	BitSet fSelected;
	transient Vector fCaptionBarListeners;
	transient Vector fListboxListeners;
	/**
	 * Created on the first addItemListener and set back to null when the last one is removed, so
	 * null means no ItemEvent is built.
	 */
	transient Vector fItemListeners;
	boolean fBorder = true;
	boolean fHSeparator = false;
	int fRowHeight = DEFAULT_ROW_HEIGHT;	
	boolean fSelectable = true;
	Color fSelectionForeground = DEFAULT_SELECTION_FOREGROUND;
	Color fSelectionBackground = DEFAULT_SELECTION_BACKGROUND;
	Color fSeparatorColor = DEFAULT_SEPARATOR_COLOR;
	boolean fVSeparator = false;
	/**
	 * When false, most setters and table events skip their repaints; batch methods set it false
	 * and call setUpdate to restore it, which repaints once.
	 */
	boolean fUpdate = true;
	transient Image fBackgroundImage;
	boolean fMultipleSelections = false;
	// The following variables are used to distinguish double-clicks in the ViewArea.
	int fMouseDownRow = -1;
	/**
	 * Number of presses on the same row within 400 ms, passed in the ListboxEvent.
	 */
	int fClickCount;		// either single-clicks or double-clicks.
	long fClickTime;
	// Index of the last caption selected, used to toggle the sort order.
	int fLastCaptionSelected = -1;
	// Anchor row for range selections.
	int fLastSelected = -1;
	// Variables to track keyboard "focus" of currently selected row.
	int fFocusLine;
	/**
	 * Set and cleared by the focus handler; decides whether the focus border is drawn.
	 */
	boolean fHasFocus;
/**
* Creates an empty descendent of the Listbox. This initializes a listbox that has a
* caption bar(visible but with no captions) and a view area that has zero columns and
* zero rows.
*
* @see TableModel
*/
protected MultiColumnListboxBase()
{
	super();
	// init runs first so LOCK exists before the constructor body and later calls synchronize on
	// it.
	init();

	fCaptionBar.setSize(fCaptionBar.getSize().width, DEFAULT_CAPTIONBAR_HEIGHT);
	fCaptionBar.setHorizontalAdjuster(fHScrollbar);
	fHScrollbar.setVisible(false);
	fVScrollbar.setVisible(false);
	setBackground(DEFAULT_BACKGROUND_COLOR);

	// The superclass method is called because this class's own setLayout does nothing; with a null
	// layout the children keep the bounds doLayout gives them.
	super.setLayout(null);
	add(fCaptionBar);
	add(fViewArea);
	add(fHScrollbar);
	add(fVScrollbar);
	// Key and focus events go to the panel itself, mouse presses only to the view area.
	addFocusListener(fEventHandler);
	addKeyListener(fEventHandler);
	fViewArea.addMouseListener(fEventHandler);

}

//-----------------------------------------------------------------------------
/**
* Creates a listbox with the specified tabular data model. The format of the table is
* defined by the underlying TableModel.
*
* @param model the tabular data model.
*/
protected MultiColumnListboxBase(TableModel model)
{
	this();
	setTableModel(model);
}

 	//----------------------------------------------
 	// Serialization
 
	private void readObject(ObjectInputStream stream)
	throws ClassNotFoundException, IOException
	{
		stream.defaultReadObject();
		
		// Rebuilds the transient lock and listener vectors and re-registers the handler; item
		// listeners stay null until one is added.
		init();
	}

 /**
  * Takes the AWT tree lock as LOCK, so listbox state is guarded by the same monitor AWT uses when
  * adding or removing children; it also registers the handler on the caption bar and both
  * scrollers.
  */
 private void init()
 {
	//	recreate any variables that were not saved
		LOCK = getTreeLock();
		fCaptionBarListeners = new Vector();
		fListboxListeners = new Vector();
		
		fCaptionBar.addCaptionBarListener(fEventHandler);
		
		fHScrollbar.addAdjustmentListener(fEventHandler);
		fVScrollbar.addAdjustmentListener(fEventHandler);
 }

 	//----------------------------------------------
 	// AWT overrides

	//-----------------------------------------------------------------------------
	/**
	* Ignores attempts to replace the layout manager of this listbox widget.
	*
	* @param manager the layout manager to replace with.
	*/
	public void setLayout(LayoutManager manager)
	{
	}

	//-----------------------------------------------------------------------------
	/**
	* Registers an MouseListener to receive notification of Mouse events.
	* MouseEvents should be handled in preference to raw events.
	*
	* @param listener the MouseListener.
	*/
	public void addMouseListener(MouseListener listener)
	{
		// Mouse listeners go to the view area, where presses land; the null check covers calls
		// made before fViewArea is assigned.
		if (listener == null || fViewArea == null)
			return;
		fViewArea.addMouseListener(listener);
	}

	//-----------------------------------------------------------------------------
	/**
	* Unregisters an MouseListener from receiving notification of Mouse events.
	*
	* @param listener the MouseListener.
	*/
	public void removeMouseListener(MouseListener listener)
	{
		if (listener == null || fViewArea == null)
			return;
		fViewArea.removeMouseListener(listener);
	}

	//-----------------------------------------------------------------------------
	/**
	* Registers an MouseMotionListener to receive notification of Mouse events.
	* MouseMotionEvents should be handled in preference to raw events.
	*
	* @param listener the MouseMotionListener.
	*/
	public void addMouseMotionListener(MouseMotionListener listener)
	{
		if (listener == null || fViewArea == null)
			return;
		fViewArea.addMouseMotionListener(listener);
	}

	//-----------------------------------------------------------------------------
	/**
	* Unregisters an MouseMotionListener from receiving notification of Mouse events.
	*
	* @param listener the MouseMotionListener.
	*/
	public void removeMouseMotionListener(MouseMotionListener listener)
	{
		if (listener == null || fViewArea == null)
			return;
		fViewArea.removeMouseMotionListener(listener);
	}


	//sets bounds and tells the compnent to do a layout
	//this is not done automatically since setBounds does not cause invocation of doLayout();
	public void setBounds(Rectangle rect)
	{
		setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	public void setBounds(int x, int y, int width, int height)
	{
		// Every bounds change lays the children out again.
		super.setBounds(x, y, width, height);
		doLayout();
	}
 	
 	
	/**
	 * Places the caption bar at the top inside the border, decides which scrollbars are needed,
	 * gives the view area the rest, then sets both scroll ranges from the content size.
	 */
	public void doLayout() 
	{
	Dimension size = getSize();
	int width = size.width;
	int height = size.height;
	synchronized (LOCK) {
	 	Dimension psize = getPhysicalSize();
	 	// The border takes one pixel on each side, and all children are inset by it.
	 	int border = fBorder ? 1 : 0;
	 	int captionHeight = 0;
	 	
		if ( fCaptionBar.isVisible() ) {
		 	captionHeight =  fCaptionBar.getSize().height;
		 	fCaptionBar.setBounds(border, border, width - 2*border, captionHeight);
	 	}
	 	
	 	int vScrollbarHeight;
	 	int hScrollbarHeight;
	 	// Despite its name vScrollbarHeight holds the vertical scrollbar's width, the space it
	 	// takes from the view.
	 	vScrollbarHeight = fVScrollbar.getPreferredSize().width;
	 	hScrollbarHeight = fHScrollbar.getPreferredSize().height;

		boolean hScrollbarVisible = false, vScrollbarVisible = false;
		boolean possibleHScrollbarVisible = false, possibleVScrollbarVisible = false;

		// A horizontal scrollbar is only considered when the height leaves room for the caption
		// bar and two scrollbar heights; it is needed when content is wider than the listbox, and
		// possibly needed when it fits only until a vertical scrollbar takes space.
		if (height > captionHeight + 2 * hScrollbarHeight) { // If there room for one?
			if (psize.width > width) {
				hScrollbarVisible = true;
			} else if (psize.width + vScrollbarHeight > width) {
				possibleHScrollbarVisible = true;
			}
		}

		// getPhysicalSize includes the caption bar height, so content height is compared with the
		// full listbox height.
		if (psize.height > height) {
			vScrollbarVisible = true;
		} else if (psize.height + hScrollbarHeight > height) {
			possibleVScrollbarVisible = true;
		}
		
		// The possible cases are checked again after each decision so either scrollbar can cause
		// the other. Example: width 200, content 190, scrollbar 16 makes 206 > 200 possible, and a
		// needed vertical scrollbar then turns the horizontal one on.
		if (possibleHScrollbarVisible && vScrollbarVisible) {
			hScrollbarVisible = true;
		}
		if (possibleVScrollbarVisible && hScrollbarVisible) {
			vScrollbarVisible = true;
		}
		if (possibleHScrollbarVisible && vScrollbarVisible) {
			hScrollbarVisible = true;
		}

		// A hidden scrollbar has its value reset to 0 so the content is not left scrolled out of
		// view.
		if (hScrollbarVisible) {
			int x = 0;
			if (vScrollbarVisible)
				x += vScrollbarHeight;
			fHScrollbar.setBounds(border, height-hScrollbarHeight-border, width-x-border, hScrollbarHeight);
		}
		else
			fHScrollbar.setValue(0);
			
		if (vScrollbarVisible) {
			int y = 0;
			if (hScrollbarVisible)
				y += hScrollbarHeight;
			fVScrollbar.setBounds(width-vScrollbarHeight-border, captionHeight+border, vScrollbarHeight, height-captionHeight-y-border-1);
		}
		else
			fVScrollbar.setValue(0);
		
		fHScrollbar.setVisible(hScrollbarVisible);
		fVScrollbar.setVisible(vScrollbarVisible);

		// While the ViewArea is technically another Container, we can still treat
		// in the similar fashion to the code above to guarantee a basic layout.
		
		int xBorder = 2 * border;
		if (vScrollbarVisible)
			xBorder += vScrollbarHeight;
		int yBorder = 2 * border;
		if (hScrollbarVisible)
			yBorder += hScrollbarHeight;
		// The view area fills what the border, caption bar and visible scrollbars leave.
		fViewArea.setBounds(border, border+captionHeight, width-xBorder, height-captionHeight-yBorder);
		if (fTable != null) {
			// The horizontal range runs to content width plus the vertical scrollbar width, with
			// the whole listbox width as the visible amount.
			int maxWidth = psize.width;
			if (vScrollbarVisible)
				maxWidth += vScrollbarHeight;
			setHorizontalAdjustmentValues(fHScrollbar.getValue(), width, 0, maxWidth);
			// Only whole rows count as visible: view height 95 and rowHeight 20 give 4, and the
			// vertical range is 0 to the row count.
			int visibleRows = fViewArea.getSize().height / fRowHeight;
			int rows = fRows.size();
			setVerticalAdjustmentValues(fVScrollbar.getValue(), visibleRows, 0, rows);
		}
		else {
			// Without a model both scrollers get a one-unit range that shows everything.
			setHorizontalAdjustmentValues(0, 1, 0, 1);
			setVerticalAdjustmentValues(0, 1, 0, 1);
		}
	}}
	
 	//----------------------------------------------
 	// Helper methods

	private Dimension getPhysicalSize()
	{
		// Width is the sum of visible column widths and height is rows times row height, plus the
		// caption bar height when it is visible; both are 0 for the content part without a model.
		int width = 0;
		int height = 0;
		synchronized (LOCK) {
		if (fTable != null) {
			int columns = fColumns.size();
			for (int i = 0; i < columns; i++) {
				ListboxColumn column =(ListboxColumn)fColumnInfo.elementAt(i);
				if (column.isVisible())
					width += column.getWidth();
			}
			int rows = fRows.size();
			height += (rows * fRowHeight);
		}
		if (fCaptionBar.isVisible())
			height += fCaptionBar.getSize().height;}
		return new Dimension(width, height);
	}

 	//----------------------------------------------
 	// Overrides of AWT preferred/minimum size methods

	//------------------------------------------------------------------------------------
	/**
	* Gets the preferred size of this listbox.
	*
	* @return the preferred height and width of this listbox.
	*/
	public Dimension preferredSize(){
	return getPreferredSize();
	}

	public Dimension getPreferredSize(){
	// Preferred and minimum size are the same fixed 150 by 100, independent of content.
	return getMinimumSize();
	}

	//------------------------------------------------------------------------------------
	/**
	* Gets the minimum size of this listbox.
	*
	* @return the minimum height and width of this listbox.
	*/
	public Dimension minimumSize(){
	return getMinimumSize();
	}

	public Dimension getMinimumSize(){
		return new Dimension(150,100);
	}
	
 	//----------------------------------------------
 	// Add/Remove Listbox listeners

	//-----------------------------------------------------------------------------
	/*
	* Registers a listener for row selection events.
	*/
	protected void addListboxListener(ListboxListener listener)
	{
		if (listener == null)
			return;
		// Listeners are kept in a Vector, so adding the same listener twice makes it fire twice
		// and one removal drops only one copy.
		fListboxListeners.addElement(listener);
	}

	//-----------------------------------------------------------------------------
	/*
	* removes listerners that should not be bound any longer
	*
	*/
	protected void removeListboxListener(ListboxListener listener)
	{
		if (listener == null)
			return;
		fListboxListeners.removeElement(listener);
	}

	protected void addCaptionBarListener(CaptionBarListener listener)
	{
		if (listener == null)
			return;
		fCaptionBarListeners.addElement(listener);
	}

	protected void removeCaptionBarListener(CaptionBarListener listener)
	{
		if (listener == null)
			return;
		fCaptionBarListeners.removeElement(listener);
	}

	//-----------------------------------------------------------------------------
	/**
	* Returns the horizontal scrollbar.
	*/
	protected Adjustable getHorizontalAdjuster()
	{return fHScrollbar;}
	
	
	private void setHorizontalAdjustmentValues(int position, int span, int rangeStart, int rangeEnd)
	{
	synchronized (LOCK) {
		fHScrollbar.setMinimum(rangeStart);
		fHScrollbar.setMaximum(rangeEnd);
		fHScrollbar.setValue(position);
		fHScrollbar.setVisibleAmount(span);
		// The unit increment is a quarter of the visible span, e.g. 50 pixels for a span of 200,
		// and a block is the whole span.
		fHScrollbar.setUnitIncrement(span / 4);
		fHScrollbar.setBlockIncrement(span);
		fViewArea.repaint();
	}}	
	//-----------------------------------------------------------------------------
	/**
	* Returns the vertical scrollbar.
	*/
	protected Adjustable getVerticalAdjuster()
	{return fVScrollbar;}
	
	private void setVerticalAdjustmentValues(int position, int span, int rangeStart, int rangeEnd)
	{
	synchronized (LOCK) {
		fVScrollbar.setMinimum(rangeStart);
		fVScrollbar.setMaximum(rangeEnd);
		fVScrollbar.setValue(position);
		fVScrollbar.setVisibleAmount(span);
		// Vertical scroll units are rows: one row per unit and one page per block.
		fVScrollbar.setUnitIncrement(1);
		fVScrollbar.setBlockIncrement(span);
		fViewArea.repaint();
	}}




	//--------------------------------------------
	// Installs the table model and rebuilds the captions, columns and rows.
	protected void setTableModel(TableModel model)
	{
		synchronized (LOCK) {
		// Stops listening to the old model before switching, so its events no longer touch this
		// view.
		if (fTable != null)
			fTable.removeTableListener(fEventHandler);
		fTable = model;
		fCaptionBar.removeAll();
		fViewArea.removeAll();
		if (fTable != null) {
			synchronized (fTable) {
			int columnCount = fTable.getColumnCount();
			int rowCount = fTable.getRowCount();
			// Rebuilds identity mappings: fColumns [0..c-1], fRows [0..r-1], an empty selection,
			// and one caption plus ListboxColumn per table column labeled with its column info.
			fColumnInfo = new Vector(columnCount);
			fColumns = new IntegerVector(columnCount);
			fRows = new IntegerVector(rowCount);
			fSelected = new BitSet(rowCount);
			fTable.addTableListener(fEventHandler);
			for (int i = 0; i < columnCount; i++) {
				ListboxCaption caption = createCaption();
				caption.setLabel(fTable.getColumnInfo(i));
				fCaptionBar.addCaption(caption);
				ListboxColumn info= new ListboxColumn(this, fTable, i, caption);				
				fColumnInfo.addElement(info);
				fColumns.addElement(i);
			}
			for (int i = 0; i < rowCount; i++) {
				fRows.addElement(i);
			}
			}
			// Reset to false here; the methods that create a ListboxTable set it to true after
			// this call returns.
			fListboxTable = false;
			doLayout();
		}
		else {
			// With no model the mapping fields are null; the other methods check fTable for null
			// before touching them.
			fColumnInfo = null;
			fColumns = null;
			fRows = null;
			fSelected = null;
		}}
	}

	protected TableModel getTableModel()
	{
		// Hides the internally created ListboxTable and returns only a model set from outside.
		return fListboxTable ? null : fTable;
	}
	
	//ItemSelectable interface implementation
	public void addItemListener(ItemListener listener)
	{
		if (listener == null)
			return;
		synchronized (LOCK) {
			// The vector is created on the first listener so that its absence can stand for no
			// item listeners.
			if (fItemListeners == null)
				fItemListeners = new Vector();
			fItemListeners.addElement(listener);
		}
	}
	public void removeItemListener(ItemListener listener)
	{
		if (listener == null)
			return;
		synchronized (LOCK) {
			if (fItemListeners != null) {
				fItemListeners.removeElement(listener);
				// Dropping the empty vector lets the input handlers skip building ItemEvents.
				if (fItemListeners.size() == 0)
					fItemListeners = null;	
			}
		}
	}
	public Object[] getSelectedObjects()
	{
		// Returns the selected rows' values, one Object[] per row, as the ItemSelectable elements.
		return getSelectedRows();
	}

	protected void sort()
	{
		synchronized (LOCK) {
		if (fTable != null) {
			synchronized (fTable) {
			// Sorts by the caption bar's selected caption, taken as a listbox column position;
			// nothing happens without a selected caption or a Sorter.
			int selected = fCaptionBar.getSelectedCaptionIndex();
			if (selected != -1) {
				ListboxColumn info = (ListboxColumn)fColumnInfo.elementAt(selected);
				Sorter sorter = info.getSorter();
				if (sorter != null) {
					// A column state of true sorts with order 1 and false with order 0.
					if (info.getState())
						sorter.setSortOrder(1);
					else
						sorter.setSortOrder(0);
					// The code treats the result as a permutation where sorted[i] is the listbox
					// row that moves to position i; the Sorter sees that column's values in
					// current listbox order.
					int[] sorted = sorter.sort(getColumn(selected));
					if (fListboxTable) {	
						// Process the sort the quick way, straight through the table model.
						ListboxTable model = (ListboxTable)fTable;
						// All rows and keys are copied in sorted order before any is written back,
						// so replacing row i in place cannot overwrite a row still to be read.
						Object[][] rows = new Object[sorted.length][fColumns.size()];
						Object[] rowInfos = new Object[sorted.length];
						BitSet selectedRows = new BitSet(fSelected.size());
						boolean foundLast = false;
						boolean foundFocused = false;
						for (int i = 0; i < sorted.length; i++) {
							rows[i] = getRow(sorted[i]);
							rowInfos[i] = model.getRowInfo(sorted[i]);
							if (fSelected.get(sorted[i]))
								selectedRows.set(i); 	// Establish new bitset BEFORE table model update.
						}
						// Selection moves with its rows: sorted [2,0,1] with row 0 selected gives
						// row 1 selected, and a focus line on row 2 moves to 0.
						fSelected = selectedRows;
						for (int i = 0; i < sorted.length; i++) {
							model.replaceRowImpl(rows[i], rowInfos[i], i);
							// Update the "last selected" marker as row moves.
							if (!foundLast && sorted[i] == fLastSelected) {
								// foundLast stops later entries from remapping the anchor again
								// once it has moved.
								fLastSelected = i;
								foundLast = true;
							}
							if (!foundFocused && sorted[i] == fFocusLine) {
								fFocusLine = i;
								foundFocused = true;
							}
						}
						fViewArea.repaint();
					}
					else { 
						// Process the sort as a view on the row vector, the table model does not change.
						IntegerVector rows = new IntegerVector();
						// For an external model only the view changes: the new fRows takes old
						// entries in sorted order, and the table stays untouched.
						BitSet selectedRows = new BitSet(fSelected.size());
						boolean foundLast = false;
						boolean foundFocused = false;
						for (int i = 0; i < sorted.length; i++) {
							int index = sorted[i];
							if (fSelected.get(index)) {
								selectedRows.set(i);
							}
							// The table index comes from the old fRows, so an earlier sort's order
							// is carried into this one.
							rows.addElement(fRows.elementAt(index));
							// Update the marker as each row moves as well.
							if (!foundLast && index == fLastSelected) {
								fLastSelected = i;
								foundLast = true;
							}
							if (!foundFocused && index == fFocusLine) {
								fFocusLine = i;
								foundFocused = true;
							}
						}
						fRows = rows;
						fSelected = selectedRows;
					}
					if (fUpdate)
						fViewArea.repaint();
				}
			}}
		}}
	}
	
 	//----------------------------------------------
 	// Focus Traversability

	public boolean isFocusTraversable()
	{
		// Lets the listbox take keyboard focus so key events reach the handler.
		return true;
	}
	public boolean isContainer()
	{
		return false;
	}
 
 	//----------------------------------------------
 	// Background/separator

	public void setBackground(Color background)
	{
		// The background belongs to the view area, which the rows paint over; the panel's own
		// background is changed only through super.setBackground in useSystemColors.
		fViewArea.setBackground(background);
	}	
	
	public Color getBackground()
	{
		return fViewArea.getBackground();
	}	

	protected void setSeparatorColor(Color color)
	{
		// A null color falls back to black; it colors the separator lines and the outer border,
		// and a repaint happens only on change.
		if (color == null)
			color = DEFAULT_SEPARATOR_COLOR;
		synchronized (LOCK) {
			if (!fSeparatorColor.equals(color)) {
				fSeparatorColor = color;
				fViewArea.repaint();
			}
		}
	}

	protected Color getSeparatorColor()
	{
		return fSeparatorColor;
	}

	//--------------------------------------------
	// calling this turns on and off updating.
	protected void setUpdate(boolean update)
	{
		synchronized (LOCK) {
			// Turning updates on repaints all four children at once; turning them off only makes
			// later checks of fUpdate skip repaints.
			fUpdate = update;
			if (update) {
				fCaptionBar.repaint();
				fViewArea.repaint();
				fVScrollbar.repaint();
				fHScrollbar.repaint();
			}
		}
	}
	
	protected boolean getUpdate()
	{
		return fUpdate;
	}
	
 	//----------------------------------------------
 	// CaptionBar

	protected void setCaptionBarBackground(Color background)
	{fCaptionBar.setBackground(background);}
	
	protected Color getCaptionBarBackground()
	{return fCaptionBar.getBackground();}
	
	protected void setCaptionBarForeground(Color foreground)
	{	
		fCaptionBar.setForeground(foreground);
	}
	
	protected Color getCaptionBarForeground()
	{
		return fCaptionBar.getForeground();
	}

	protected void setCaptionBarFont(Font font)
	{
		fCaptionBar.setFont(font);
	}
	
	protected Font getCaptionBarFont()
	{return fCaptionBar.getFont();}

	//--------------------------------------------
	// calling this sets caption bar's visibility.
	protected void setCaptionBarVisible(boolean visible)
	{
		synchronized (LOCK) {
			if (visible != fCaptionBar.isVisible()) {
				fCaptionBar.setVisible(visible);
				doLayout();
			}	
		}
	}

	protected boolean isCaptionBarVisible()
	{return fCaptionBar.isVisible();}	

	//--------------------------------------------
	// calling this sets caption bar height.
	protected void setCaptionBarHeight(int height)
	{
		synchronized (LOCK) {
			if (height > 0) {
				// Heights of 0 or less are ignored; a new height changes the caption bar and lays
				// out again.
				fCaptionBar.setSize(fCaptionBar.getSize().width, height);
				doLayout();
			}
		}
	}

	protected int getCaptionBarHeight()
	{return fCaptionBar.getSize().height;}

	//--------------------------------------------
	// calling this sets caption bar's continuous redraw.
	protected void setContinuousDrag(boolean continuous)
	{
		fCaptionBar.setContinuousDrag(continuous);
	}


	protected boolean getContinuousDrag()
	{
		return fCaptionBar.getContinuousDrag();
	}
	
 	//----------------------------------------------
 	// Rows/separator

	protected void setRowHeight(int height)
	{
	synchronized (LOCK) {
	if (fRowHeight != height) {
		// Only repaints; the visible row count and scroll range derived from row height are
		// recomputed at the next doLayout.
		fRowHeight = height;
		if (fUpdate)
			fViewArea.repaint();
	}}
	}

	protected int getRowHeight()
	{
	return fRowHeight;
	}

	protected void setMultipleSelections(boolean multiples)
	{
		// The current selection is kept when switching modes.
		fMultipleSelections = multiples;
	}

	protected boolean getMultipleSelections()
	{
		return fMultipleSelections;
	}

	protected void setHorizontalSeparatorVisible(boolean hSeparator)
	{
	synchronized (LOCK) {
	if (hSeparator != fHSeparator) {
		
		fHSeparator = hSeparator;
		if (fUpdate)
			fViewArea.repaint();
	}}
	}

	protected boolean isHorizontalSeparatorVisible()
	{return fHSeparator;}

	//--------------------------------------------
	// calling this sets vertical separator visibility.
	protected void setVerticalSeparatorVisible(boolean vSeparator)
	{
	synchronized (LOCK) {
		if (vSeparator != fVSeparator) {
			fVSeparator = vSeparator;
			if (fUpdate)
				fViewArea.repaint();
		}}
	}

	protected boolean isVerticalSeparatorVisible()
	{return fVSeparator;}

 	//----------------------------------------------
 	// System colors

	protected void useSystemColors()
	{
	synchronized (LOCK) {
		boolean oldUpdate = getUpdate();
		setUpdate(false);// suppress repaints while the colors change
		// super.setBackground colors the panel itself, since this class's setBackground goes to
		// the view area.
		super.setBackground(SystemColor.control);
		fCaptionBar.setBackground(SystemColor.control);
		fCaptionBar.setForeground(SystemColor.controlText);
		fVScrollbar.setBackground(SystemColor.control);
		fHScrollbar.setBackground(SystemColor.control);
		fViewArea.setBackground(SystemColor.window);
		fViewArea.setForeground(SystemColor.textText);
		setSelectionBackground(SystemColor.textHighlight);
		setSelectionForeground(SystemColor.textHighlightText);
		// Restoring the earlier flag repaints once instead of after each color change.
		setUpdate(oldUpdate);
	}}

 	//----------------------------------------------
 	// Image/selection/border

	protected void setSelectionBackground(Color background)
	{
		if (background == null)
			background = DEFAULT_SELECTION_BACKGROUND;
		synchronized (LOCK) {
			if (!fSelectionBackground.equals(background)) {
				fSelectionBackground = background;
				if (fUpdate)
					fViewArea.repaint();
			}	
		}
	}
	
	protected Color getSelectionBackground()
	{
		return fSelectionBackground;
	}

	protected void setSelectionForeground(Color foreground)
	{
		if (foreground == null)
			foreground = DEFAULT_SELECTION_FOREGROUND;
		synchronized (LOCK) {
			if (!fSelectionForeground.equals(foreground)) {
				fSelectionForeground = foreground;
				if (fUpdate)
					fViewArea.repaint();
			}	
		}
	}
	
	protected Color getSelectionForeground()
	{
		return fSelectionForeground;
	}

	//--------------------------------------------
	// calling this sets the visibility of the border.

	protected void setBorderVisible(boolean border)
	{
	synchronized (LOCK) {
		if (fBorder != border) {
			// Toggling the border changes the one-pixel inset of every child, so a full layout is
			// needed.
			fBorder = border;
			doLayout();
		}}
	}

	protected boolean isBorderVisible()
	{return fBorder;}	

	//--------------------------------------------
	// calling this sets the view area background image.
	protected void setBackgroundImage(Image image)
	{
		fBackgroundImage = image;
		fViewArea.repaint();
	}
	
	
	protected void setCaptionBarBackgroundImage(Image image)
	{
		fCaptionBar.setBackgroundImage(image);
	}
	
	protected Image getCaptionBarBackgroundImage()
	{
		return fCaptionBar.getBackgroundImage();
	}
	



	protected Image getBackgroundImage()
	{
		return fBackgroundImage;
	}
	
 	//----------------------------------------------
 	// Columns

	protected int getColumnCount()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return 0;
		else
			return fColumns.size();
	}}

	/**
	 * Returns a listbox column's values in listbox row order, or null without a model or for a
	 * position out of range; sort feeds this array to the Sorter.
	 */
	protected Object[] getColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return null;
		Object temp = null;
		synchronized (fTable) {
			int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return null;
		else {
			int tableColumn = fColumns.elementAt(column);
			Object[] data = new Object[fRows.size()];
			for (int i = 0; i < data.length; i++) {
				int tableRow = fRows.elementAt(i);
				data[i] = fTable.getElement(tableRow, tableColumn);
			}
			return data;
		}}
	}}

	/**
	 * Sets a resizable column to the widest of its caption label lines, measured in the caption
	 * font plus 14, and its cells: component preferred width, Paintable width, or text width plus
	 * 10. Label lines of 60 and a cell of 90 give 100.
	 */
	protected void autoSizeColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int columns = fColumnInfo.size();
		if (column < 0 || column >= columns)
			return;
		
		ListboxColumn column_info=(ListboxColumn)fColumnInfo.elementAt(column);
		if (!column_info.isResizable())
			return;
		// Calculate the resize for the column caption label.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		FontMetrics metrics = toolkit.getFontMetrics(fCaptionBar.getFont());
		int width = 0;
		String label = column_info.getLabel().toString();
		StringTokenizer lines = new StringTokenizer(label, "\n");
		while (lines.hasMoreTokens()) {
			label = lines.nextToken();
			// Multi-line labels are measured line by line and the widest line wins.
			int nextWidth = metrics.stringWidth(label) + 14;
			if (nextWidth > width)
				width = nextWidth;
		}
		// Calculate the max width for the elements below the caption.
		metrics = toolkit.getFontMetrics(getFont());
		int tableColumn = fColumns.elementAt(column);
		synchronized (fTable) {
			int rows = fTable.getRowCount();
			for (int i = 0; i < rows; i++) {
				Object value = fTable.getElement(i, tableColumn);
				if (value != null) {
					int nextWidth = 0;
					// Cells are scanned in table row order; the result is a maximum, so row order
					// does not matter.
					if (value instanceof Component)
						nextWidth = ((Component)value).getPreferredSize().width;
					else if (value instanceof Paintable)
						nextWidth = ((Paintable)value).getSize().width;
					else
						nextWidth = metrics.stringWidth(paintHook(value.toString(), i, column)) + 10;
					if (nextWidth > width)
						width = nextWidth;
				}
			}
		}
		// The width goes into the ListboxColumn that painting reads, and the caption bar repaints
		// to show it.
		column_info.setWidth(width);
		fCaptionBar.repaint();
	}}

	protected ListboxColumn addColumn(Object info)
	{
	synchronized (LOCK) {
		// The first column added without a model creates an internal ListboxTable and marks it as
		// such.
		if (fTable == null) {
			setTableModel(new ListboxTable());
			fListboxTable = true;
		}
		synchronized (fTable) {
			fTable.addColumn((Object[]) null, info);
			// The ListboxColumn is read from the end of fColumnInfo, where columnAdded places new
			// columns.
			return (ListboxColumn)fColumnInfo.elementAt(fColumns.size()-1);
		}
	}}

	// Repaints are postponed until all columns are added.
	protected void addColumns(Object[] infos)
	{
		boolean update = fUpdate;
		// fUpdate is set directly so no repaint is made now; setUpdate at the end restores it and
		// repaints once if it was on.
		fUpdate = false;
		for (int i = 0; i < infos.length; i++) {
			addColumn(infos[i]);
		}
		setUpdate(update);
	}

	protected void removeColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		synchronized (fTable) {
			int columns = fColumns.size();
			if (column < 0 || column >= columns)
				return;
			// The listbox position is turned into a table column before removal; the column event
			// then updates the view.
			int tableColumn = fColumns.elementAt(column);
			fTable.removeColumn(tableColumn);
		}
	}}

	protected void removeAllColumns()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		fTable.removeAllColumns();
	}}

	protected ListboxColumn getColumnInfo(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return null;
		if (column < 0 || column >= fColumns.size())
			return null;
	else
		return (ListboxColumn)fColumnInfo.elementAt(column);	
	}}

	protected void replaceColumn(Object[] data, int column)
	{
	synchronized (LOCK) {
		if (fTable == null) 
			return;
		int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return;
		else {
			int tableColumn = fColumns.elementAt(column);
			synchronized (fTable) {
				Object info = fTable.getColumnInfo(tableColumn);
				// The column keeps its existing column info, so the caption label does not change.
				fTable.replaceColumn(data, info, tableColumn);
			}
		}
	}}
	
	protected void makeRowVisible(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return;
		else {
			int currentRow = fVScrollbar.getValue();
			int maxRows = fVScrollbar.getVisibleAmount();
			// Rows already inside the window leave the scroll position alone.
			if (row >= currentRow && row < currentRow+maxRows)
				return;
			// Other rows are brought to the top: window 10 to 19 and row 25 give scroll value 25.
			fVScrollbar.setValue(row);//usually, we want this at the top, and set up the window internally
			fViewArea.repaint();
		} 
	}}
	
 	//----------------------------------------------
 	// Rows

	protected int getRowCount()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return 0;
		else
			return fRows.size();
	}}

	protected Object[] getRow(int row)
	{
		synchronized (LOCK) {
		if (fTable == null)
			return null;
		Object temp = null;
		synchronized (fTable) {
			int rows = fRows.size();
			if (row < 0 || row >= rows)
				return null;
			else {
			int tableRow = fRows.elementAt(row);
			// Values come in listbox column order, each read through fColumns from the mapped
			// table row.
			Object[] data = new Object[fColumns.size()];
			for (int i = 0; i < data.length; i++) {
				int tableColumn = fColumns.elementAt(i);
				data[i] = fTable.getElement(tableRow, tableColumn);
			}
			return data;
			}
		}}
	}

	protected void addRow(Object[] data)
	{
	addRow(data, DEFAULT_KEY);
	}

	protected void addRow(Object[] data, Object key)
	{
	synchronized (LOCK) {
		if (data == null)
			return;
		if (fTable == null) {
			setTableModel(new ListboxTable());
			fListboxTable = true;
		}
		// Assemble the row in the ordering of the data model.
		Object[] row = new Object[fColumns.size()];
		// Data given in listbox column order is placed in table column order: fColumns [2,0,1] and
		// {a,b,c} give {b,c,a}. Extra values are dropped, missing ones stay null, and no columns
		// means an empty row.
		for (int i = 0; i < data.length; i++) {
			if (i >= row.length)
				break;
			int column = fColumns.elementAt(i);
			row[column] = data[i];
		}
		// Add row data in the table.
		fTable.addRow(row, key);
	}}

	protected void addRows(Object[][] data)
	{
		if (data == null)
			return; 
		boolean update = fUpdate;
		fUpdate = false;
		for (int i = 0; i < data.length; i++)
			addRow(data[i], DEFAULT_KEY);
		setUpdate(update);
	}

	protected void addRows(Object[][] data, Object[] keys)
	{
		if (data == null)
			return;
		boolean update = fUpdate;
		fUpdate = false;
		for (int i = 0; i < data.length; i++) {
			// Rows beyond the end of keys get the default null key.
			Object key = (i < keys.length) ? keys[i] : DEFAULT_KEY;
			addRow(data[i], key);
		}
		setUpdate(update);
	}

	protected void removeRow(int row)
	{
		synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return;
		else {
			int tableRow = fRows.elementAt(row);
			fTable.removeRow(tableRow);
		}}
	}

	protected void removeAllRows()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		fTable.removeAllRows();
	}}
	
	protected void removeRows(int start, int numRows)
	{
		boolean update = fUpdate;
		fUpdate = false;
		// Later rows move up after each removal, so removing at start repeatedly deletes
		// consecutive rows: start 3 and count 2 remove rows 3 and 4.
		for (int i = 0; i < numRows; i++)
			removeRow(start);
		setUpdate(update);
	}

	protected void insertRow(Object[] data, int index)
	{
		insertRow(data, DEFAULT_KEY, index);
	}

	protected void insertRow(Object[] data, Object key, int index)
	{
	synchronized (LOCK) {
		if (data == null)
			return;
		if (fTable == null) {
			setTableModel(new ListboxTable());
			fListboxTable = true;
		}
		Object[] row = new Object[fColumns.size()];
		for (int i = 0; i < data.length; i++) {
			if (i >= row.length)
				break;
			int column = fColumns.elementAt(i);
			row[column] = data[i];
		}
		fTable.insertRow(row, key, index);
	}}
	
	protected void insertRows(Object[][] data, int insertAt)
	{
		if (data == null)
			return;
		boolean update = fUpdate;
		fUpdate = false;
		// Inserting in reverse at one index leaves the rows in data order: A and B at 5 insert B
		// then A, giving A at 5 and B at 6.
		for (int i = data.length-1; i >= 0; i--)
			insertRow(data[i], DEFAULT_KEY, insertAt);
		setUpdate(update);
	}
	
	protected void insertRows(Object[][] data, Object[] keys, int insertAt)
	{
		if (data == null)
			return;
		boolean update = fUpdate;
		fUpdate = false;
		// A null keys array gives every row the default key.
		int numKeys = (keys == null) ? 0 : keys.length;
		for (int i = data.length-1; i >= 0; i--) {
			if (i < numKeys)
				insertRow(data[i], keys[i], insertAt);
			else
				insertRow(data[i], DEFAULT_KEY, insertAt);
		}
		setUpdate(update);
	}

	protected void replaceRow(Object[] data, int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return;
		else {
			int tableRow = fRows.elementAt(row);
			synchronized (fTable) {
				Object key = fTable.getRowInfo(tableRow);
				// The row keeps its key; the data goes to the table as given, without the column
				// reordering addRow applies.
				fTable.replaceRow(data, key, tableRow);
			}
		}
	}}
	
	protected Object[] getKeys()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return null;
		int rows = fRows.size();
		// Returns null rather than an empty array when there are no rows.
		if (rows == 0)
			return null;
		Object[] keys = new Object[rows];
		synchronized (fTable) {
		for (int i = 0; i < keys.length; i++) {
			int tableRow = fRows.elementAt(i);
			keys[i] = fTable.getRowInfo(tableRow);
		}}
		return keys;
	}}

	protected Object[] getRowByKey(Object key)
	{
	synchronized (LOCK) {
		int row = getIndexByKey(key);
		if (row != -1)
			return getRow(row);
		else
			return null;
	}}

	protected int getIndexByKey(Object key)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		synchronized (fTable) {
		int rows = fRows.size();
		for (int i = 0; i < rows; i++) {
			int tableRow = fRows.elementAt(i);
			Object rowKey = fTable.getRowInfo(tableRow);
			// Keys match with equals, and null matches only null; the first match in listbox order
			// wins.
			if (key == null ? rowKey == null : key.equals(rowKey))
				return i;
		}
		return -1;
	}}}

	protected void setRowKey(Object key, int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return;
		else
			fTable.setRowInfo(key, fRows.elementAt(row));
	}}

	protected Object getRowKey(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return null;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return null;
		else
			return fTable.getRowInfo(fRows.elementAt(row));
	}}
	
 	//----------------------------------------------
 	// Conversions

	protected int listboxColumnToTableColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return -1;
		else
			return fColumns.elementAt(column);
	}}
	
	protected int listboxRowToTableRow(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return -1;
		else
			return fRows.elementAt(row);
	}}
	
	/**
	 * The reverse lookup searches fColumns for the table index; the range check uses the column
	 * count because entries run from 0 to count - 1.
	 */
	protected int tableColumnToListboxColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return -1;
		else
			return fColumns.indexOf(column);
	}}
	
	protected int tableRowToListboxRow(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		int rows = fRows.size();
		if (row < 0 || row >= rows)
			return -1;
		else {
			return fRows.indexOf(row);
		}
		
	}}

 	//----------------------------------------------
 	// Selection

	protected void setSelectable(boolean selectable)
	{
		synchronized (LOCK) {
		if (fSelectable != selectable) {
			fSelectable = selectable;
			// Turning selection off also clears it.
			if (!fSelectable)
				deselectAllRows();
		}
	}}

	protected boolean isSelectable()
	{
		return fSelectable;	
	}

	protected void selectColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return;
		else {
			// Only one caption is marked selected at a time; sort then reorders rows by the newly
			// selected caption.
			int selected = fCaptionBar.getSelectedCaptionIndex();
			if (selected != -1)
				fCaptionBar.getCaption(selected).setSelected(false);
			fCaptionBar.getCaption(column).setSelected(true);
			fCaptionBar.repaint();
			if (fTable != null)
				sort();
		}
	}}

	protected void deselectColumn(int column)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int columns = fColumns.size();
		if (column < 0 || column >= columns)
			return;
		else {
			// The caption bar's selected caption is cleared whichever column is passed, once the
			// index is in range.
			int selected = fCaptionBar.getSelectedCaptionIndex();
			if (selected != -1)
				fCaptionBar.getCaption(selected).setSelected(false);
		}
	}}
	
	protected void selectRow(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fTable.getRowCount();
		if (row < 0 || row >= rows)
			return;
		else {
			// Single-selection mode clears other rows first, and the selected row becomes the
			// anchor.
			if (!fMultipleSelections)
				deselectAllRows();
			
			fSelected.set(row);
		
			if (fUpdate) {
				int currentRow = fVScrollbar.getValue();
				int maxRows = fVScrollbar.getVisibleAmount();
				if (row >= currentRow && row < currentRow+maxRows)
					fViewArea.repaint();
			}
			// The repaint above is limited to rows inside the visible window, since others are not
			// on screen.
			fLastSelected = row;
		}
	}}
	
	protected void invertSelections()
	{
	synchronized (LOCK) {
		// Works only in multiple-selection mode and flips the bit of every listbox row.
		if (fTable == null || !fMultipleSelections)
			return;
		int rows = fRows.size();
		for (int i = 0; i < rows; i++) {
			if (fSelected.get(i))
				fSelected.clear(i);
			else
				fSelected.set(i);
		}
		if (fUpdate)
			fViewArea.repaint();
	}}
	
	
	protected void selectAllRows() {
	synchronized (LOCK) {
		if (fTable == null || !fMultipleSelections)
			return;
		if(fColumns.size() ==0)
			return;
		int rows = fRows.size();
		for (int i = 0; i < rows; i++)
		fSelected.set(i);
		// The anchor goes to row 0 after all rows are selected.
		fLastSelected = 0;
		if (fUpdate)
	
			fViewArea.repaint();
	}}
	
	
	protected void selectRowByKey(Object key)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		synchronized (fTable) {
		int rows = fRows.size();
		for (int i = 0; i < rows; i++) {
			int tableRow = fRows.elementAt(i);
			Object rowKey = fTable.getRowInfo(tableRow);
			if (key == null ? rowKey == null : key.equals(rowKey)) {
				// Only the first row with a matching key is selected.
				if (!fMultipleSelections)
					deselectAllRows();
				 fSelected.set(i);
				fLastSelected = i;
				break;
			}
		}}
		if (fUpdate)
			fViewArea.repaint();

	}}

	protected void deselectRow(int row)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		int rows = fTable.getRowCount();
		if (row < 0 || row >= rows)
			return;
		else {
			// In single-selection mode deselecting any row clears everything and the anchor; in
			// multiple mode only that row, and the anchor if it was on it.
			if (!fMultipleSelections)
				deselectAllRows();
			else {
				fSelected.clear(row);
				if (fLastSelected == row)
					fLastSelected = -1;
			}
			if (fUpdate) {
				int currentRow = fVScrollbar.getValue();
				int maxRows = fVScrollbar.getVisibleAmount();
				if (row >= currentRow && row < currentRow+maxRows)
					fViewArea.repaint();
			}
		}
	}}
	
	protected void deselectAllRows()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		// A fresh BitSet drops every selection and the anchor becomes -1.
		fSelected = new BitSet(fTable.getRowCount());
		fLastSelected = -1;
		if (fUpdate)
			fViewArea.repaint();
	}}
	
	protected void deselectRowByKey(Object key)
	{
	synchronized (LOCK) {
		if (fTable == null)
			return;
		synchronized (fTable) {
		int rows = fRows.size();
		for (int i = 0; i < rows; i++) {
			int tableRow = fRows.elementAt(i);
			Object rowKey = fTable.getRowInfo(tableRow);
			if (key == null ? rowKey == null : key.equals(rowKey)) {
				if (!fMultipleSelections)
					deselectAllRows();
				else {
					fSelected.clear(i);
					if (fLastSelected == i)
						fLastSelected = -1;
				}

				break;
			}
		}}
		if (fUpdate)
			fViewArea.repaint();
	}}

	protected int getSelectedColumnIndex()
	{
		return fCaptionBar.getSelectedCaptionIndex();
	}
	
	protected int getSelectedIndex()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return -1;
		int rows = fRows.size();
		// Returns the lowest selected listbox row, or -1 when none is selected.
		for (int i = 0; i < rows; i++)
			if (fSelected.get(i))
				return i;
		return -1;
	}}

	protected int[] getSelectedIndexes()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return new int[0];
		int rows = fTable.getRowCount();
		if (rows == 0)
			return new int[0];
		Vector selectedRows = new Vector();
		// Indexes come back in ascending order, scanned up to the table's row count.
		for (int i = 0; i < rows; i++) {
			if (fSelected.get(i))
				selectedRows.addElement(new Integer(i));
		}
		int[] indexes = new int[selectedRows.size()];
		for (int i = 0; i < indexes.length; i++)
			indexes[i] = ((Integer)selectedRows.elementAt(i)).intValue();
		return indexes;
	}}
	
	protected Object[] getSelectedRow()
	{
	synchronized (LOCK) {
		if (fTable == null)
			return new Object[0];
		int rows = fRows.size();
		// Returns the values of the lowest selected row, or an empty array when none is selected.
		for (int i = 0; i < rows; i++)
			if (fSelected.get(i))
				return getRow(i);
		return new Object[0];
	}}

	protected Object[][] getSelectedRows()
	{
	synchronized (LOCK) {
		int[] indexes = getSelectedIndexes();
		if (indexes.length == 0)
			return new Object[0][0];
		// One Object[] per selected row, in ascending row order.
		Object[][] data = new Object[indexes.length][fColumns.size()];
		for (int i = 0; i < data.length; i++)
			data[i] = getRow(indexes[i]);
		return data;
	}}


 	//----------------------------------------------
 	// Painting

	public void repaint()
	{
		// Repaints every child as well, because the panel's own paint draws only the border.
		fCaptionBar.repaint();
		fHScrollbar.repaint();
		fVScrollbar.repaint();
		fViewArea.repaint();
		super.repaint();
	}

	public void update(Graphics graphics)
	{
		// Do not let the superclass clear the background first.
		paint(graphics);
	}
	
	public void paint(Graphics graphics)
	{
	// Only the border is painted here; the rows are painted by the view area.
		if (fBorder) {
			Dimension size = getSize();
			// The border uses the separator color and is drawn only when fBorder is set.
			graphics.setColor(fSeparatorColor);
			graphics.drawRect(0, 0, (size.width-1), (size.height-1));
		}
	}


	// Hook for subclasses to change the text drawn for a cell.
	protected String paintHook(String value, int row, int column)
	{			
		// Subclasses may return other text for a cell; painting and autoSizeColumn both draw or
		// measure the returned string.
		return value;
	}

	protected boolean allowSelection(ListboxEvent e)
	{
		// Subclasses can return false to cancel a mouse or key selection before anything changes
		// and before any event is delivered.
		return true;
	}
	
	protected void deliverEvent(EventObject e)
	{
		// Sends each event kind to its own listener set; other event types are ignored.
		if (e instanceof ListboxEvent)
			fireListboxEvent((ListboxEvent)e);
		else if (e instanceof CaptionBarEvent)
			fireCaptionBarEvent((CaptionBarEvent)e);
		else if (e instanceof ItemEvent) {
			fireItemEvent((ItemEvent)e);
		}
	}
	
	//---------------------------------------------------------------------------
	/**
	* Notifies listbox listeners of a listbox event.
	*
	* @param event the listbox event.
	*/
	protected void fireListboxEvent(ListboxEvent event)
	{
		// Listeners are notified from a copy, so one may add or remove listeners while the event
		// is delivered; SELECTED calls rowSelected and any other ID calls rowDeselected.
		Vector listeners = (Vector)fListboxListeners.clone();
		int size = listeners.size();

		if (event.getID() == ListboxEvent.SELECTED) {
			for (int i = 0; i < size; i++) {
				ListboxListener listener = (ListboxListener)listeners.elementAt(i);
				listener.rowSelected(event);
			}
		}
		else {
			for (int i = 0; i < size; i++) {
				ListboxListener listener = (ListboxListener)listeners.elementAt(i);
				listener.rowDeselected(event);
			}
		}
	}
	protected void fireItemEvent(ItemEvent event)
	{
		if (fItemListeners != null) {
			Vector listeners = (Vector)fItemListeners.clone();
			int size = listeners.size();
			for (int i = 0; i < size; i++)
				((ItemListener)listeners.elementAt(i)).itemStateChanged(event);
		}
	}
	
	protected void fireCaptionBarEvent(CaptionBarEvent event)
	{
		// A copy is used here too; SELECTED calls captionSelected and any other ID calls
		// captionResized.
		Vector listeners = (Vector)fCaptionBarListeners.clone();
		int size = listeners.size();
		
		if (event.getID() == CaptionBarEvent.SELECTED) {
			for (int i = 0; i < size; i++) {
				CaptionBarListener listener = (CaptionBarListener)listeners.elementAt(i);
				listener.captionSelected(event);
			}
		}
		else {
			for (int i = 0; i < size; i++) {
				CaptionBarListener listener = (CaptionBarListener)listeners.elementAt(i);
				listener.captionResized(event);
			}
		}
	}
	
	protected ListboxCaption createCaption()
	{
		// Factory for each caption built by setTableModel and columnAdded; subclasses can return
		// their own caption type.
		return new ListboxCaption();
	}

	public String toString()
	{
		// Builds a summary such as
		// "...MultiColumnListboxBase[model=null,selection=single,capbar]", listing the selection
		// mode only when rows are selectable.
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append('[');
		buffer.append("model=" + fTable);
		if (fSelectable) {
			buffer.append(",selection=");
			if (fMultipleSelections)
				buffer.append("multiple");
			else
				buffer.append("single");
		}
		if (fCaptionBar.isVisible())
			buffer.append(",capbar");
		if (fHSeparator)
			buffer.append(",hsep");
		if (fVSeparator)
			buffer.append(",vsep");
		buffer.append(']');
		return buffer.toString();
	}
}
