/*
 * Each row is kept twice: as its raw column texts in rowTexts and as a padded display line in the
 * AWT list, with its key at the same index in rowKeys. Column widths start at the heading lengths
 * and only grow as longer texts arrive. When they grow, refresh re-pads every row and the heading.
 * Vector events and setBulkChangeMode end up in loadElements, which rebuilds both row vectors from
 * the bound IVector. The list's selection events are forwarded to this component's own listeners
 * with the selected key as their item.
 */
package COM.ibm.ivj.javabeans;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A list with several columns: a heading line above an AWT list whose rows are the column texts
 * padded to the column widths (monospaced font). Each row carries a key object.
 * Bound to an IVector, it shows one row per element and follows the vector's events; in bulk change
 * mode the rows are rebuilt only when the mode is switched off.
 */
public class IMulticolumnListbox extends Panel implements ItemSelectable, ItemListener, IVectorListener {
	/**
	 * A monospaced font is needed so that padding with spaces lines up the columns on screen.
	 */
	private static final Font font = new Font("Monospaced", Font.PLAIN, 12);
	private Label heading = new Label();
	private List list;
	private String[] columns = new String[0];
	/**
	 * Holds one width per heading, in characters. Row texts beyond the number of headings are
	 * never shown.
	 */
	private int[] widths = new int[0];
	/**
	 * rowTexts and rowKeys always grow and shrink together, so index i of the list, rowTexts and
	 * rowKeys is the same row.
	 */
	private Vector rowTexts = new Vector();
	private Vector rowKeys = new Vector();
	private boolean bulkChangeMode = false;
	private IVector elements;
	private transient ItemListener itemListener;
public IMulticolumnListbox() {
	this(true);
}
public IMulticolumnListbox(boolean hasHeading) {
	// Starts with no columns, so rows draw as empty lines until setColumns is called.
	this(new String[0], false);
	heading.setVisible(hasHeading);
}
public IMulticolumnListbox(String[] columnHeadings) {
	this(columnHeadings, false);
}
public IMulticolumnListbox(String[] columnHeadings, boolean multi) {
	super(new BorderLayout());
	list = new List(8, multi);
	list.setFont(font);
	heading.setFont(font);
	add(heading, BorderLayout.NORTH);
	add(list, BorderLayout.CENTER);
	list.addItemListener(this);
	setColumns(columnHeadings);
}
public void setColumns(String[] columnHeadings) {
	// A null argument is treated as no columns.
	columns = columnHeadings == null ? new String[0] : columnHeadings;
	setToHeadingPreferredWidths();
}
public void setToHeadingPreferredWidths() {
	// Widths are reset to the heading lengths here; refresh then widens them again to the longest
	// text in each column.
	widths = new int[columns.length];
	for (int i = 0; i < columns.length; i++)
		widths[i] = columns[i] == null ? 0 : columns[i].length();
	refresh();
}
/**
 * Pads but never truncates, so a text longer than the width keeps its length.
 */
private static String pad(String text, int width) {
	StringBuffer b = new StringBuffer(text == null ? "" : text);
	while (b.length() < width)
		b.append(' ');
	return b.toString();
}
/**
 * Example: with widths {3,5} and texts {"ab"}, the result is "ab " + " | " + "     ". A missing
 * text pads as empty, and extra texts are dropped.
 */
private String line(String[] texts) {
	StringBuffer b = new StringBuffer();
	for (int i = 0; i < widths.length; i++) {
		if (i > 0)
			b.append(" | ");
		b.append(pad(texts != null && i < texts.length ? texts[i] : "", widths[i]));
	}
	return b.toString();
}
/**
 * Only ever increases widths. It returns true when any column grew, which means the already
 * displayed rows need re-padding.
 */
private boolean widen(String[] texts) {
	boolean changed = false;
	for (int i = 0; texts != null && i < texts.length && i < widths.length; i++)
		if (texts[i] != null && texts[i].length() > widths[i]) {
			widths[i] = texts[i].length();
			changed = true;
		}
	return changed;
}
/* Redraws the heading and every row. */
private synchronized void refresh() {
	// In bulk mode nothing is redrawn. The display catches up when setBulkChangeMode(false) runs.
	if (bulkChangeMode)
		return;
	for (int i = 0; i < rowTexts.size(); i++)
		widen((String[]) rowTexts.elementAt(i));
	heading.setText(line(columns));
	// The selected index survives the rebuild of the list only if that row still exists.
	int selected = list.getSelectedIndex();
	list.removeAll();
	for (int i = 0; i < rowTexts.size(); i++)
		list.add(line((String[]) rowTexts.elementAt(i)));
	if (selected >= 0 && selected < rowTexts.size())
		list.select(selected);
	validate();
}
public synchronized void removeAllRows() {
	rowTexts.removeAllElements();
	rowKeys.removeAllElements();
	// In bulk mode the stale list lines stay until the mode ends and the rows are redrawn.
	if (!bulkChangeMode)
		list.removeAll();
}
public synchronized void addRow(String[] texts, Object key) {
	rowTexts.addElement(texts);
	rowKeys.addElement(key);
	if (bulkChangeMode)
		return;
	// If the new row widened a column, refresh redraws everything, including this row, which is
	// already in rowTexts. Otherwise only its line is appended.
	if (widen(texts))
		refresh();
	else
		list.add(line(texts));
}
public boolean isBulkChangeMode() {
	return bulkChangeMode;
}
public void setBulkChangeMode(boolean bulk) {
	if (bulk == bulkChangeMode)
		return;
	bulkChangeMode = bulk;
	// Leaving bulk mode reloads from the bound vector, because vectorModified events were ignored
	// while bulk mode was on. Without a vector, rows added in bulk mode are drawn by refresh.
	if (!bulk) {
		if (elements != null)
			loadElements();
		else
			refresh();
	}
}
public synchronized Object getRowKey(int index) {
	return rowKeys.elementAt(index);
}
public int getSelectedIndex() {
	return list.getSelectedIndex();
}
public Object getSelectedObject() {
	int index = list.getSelectedIndex();
	// Returns null when nothing is selected.
	return index < 0 || index >= rowKeys.size() ? null : rowKeys.elementAt(index);
}
public synchronized Object[] getSelectedObjects() {
	int[] indexes = list.getSelectedIndexes();
	Object[] keys = new Object[indexes.length];
	for (int i = 0; i < indexes.length; i++)
		keys[i] = rowKeys.elementAt(indexes[i]);
	return keys;
}
public void selectFirst() {
	if (list.getItemCount() > 0) {
		list.select(0);
		// AWT List.select raises no item event, so one is sent by hand. Its item is replaced by
		// the selected key in itemStateChanged.
		itemStateChanged(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, new Integer(0), ItemEvent.SELECTED));
	}
}
/* The texts of a row: the element's getAttributeStrings() where it has one, else its toString(). */
private static String[] textsOf(Object element) {
	try {
		// Any element without a public no-argument getAttributeStrings, or one that throws or
		// returns something else, falls back to a single column holding toString().
		Object texts = element.getClass().getMethod("getAttributeStrings", new Class[0]).invoke(element, new Object[0]);
		if (texts instanceof String[])
			return (String[]) texts;
	} catch (Exception e) {
	}
	return new String[] { String.valueOf(element) };
}
public void setElements(IVector newElements) {
	// Listeners are switched only when the vector changes, but the rows are reloaded on every
	// call.
	if (elements != newElements) {
		if (elements != null)
			elements.removeIVectorListener(this);
		elements = newElements;
		if (elements != null)
			elements.addIVectorListener(this);
	}
	loadElements();
}
public void setElements(Dictionary dictionary) {
	// Unbinds any vector and clears the rows. Each dictionary entry then becomes a row keyed by
	// its dictionary key, in enumeration order.
	setElements((IVector) null);
	if (dictionary != null)
		for (Enumeration e = dictionary.keys(); e.hasMoreElements();) {
			Object key = e.nextElement();
			addRow(textsOf(dictionary.get(key)), key);
		}
}
private synchronized void loadElements() {
	rowTexts.removeAllElements();
	rowKeys.removeAllElements();
	if (elements != null)
		for (int i = 0; i < elements.size(); i++) {
			rowTexts.addElement(textsOf(elements.elementAt(i)));
			rowKeys.addElement(elements.elementAt(i));
		}
	// Clears the selection so that refresh does not reselect a row by index after the contents
	// changed.
	list.deselect(list.getSelectedIndex());
	refresh();
}
/**
 * Each single-element event reloads every row, regardless of the event's index.
 */
public void vectorElementAdded(IVectorEvent event) {
	loadElements();
}
public void vectorElementChanged(IVectorEvent event) {
	loadElements();
}
public void vectorElementRemoved(IVectorEvent event) {
	loadElements();
}
public void vectorModified(IVectorEvent event) {
	// Skipped in bulk mode, because leaving that mode reloads anyway.
	if (!bulkChangeMode)
		loadElements();
}
public synchronized void addItemListener(ItemListener listener) {
	// AWTEventMulticaster chains the listeners into one object that calls each in turn.
	itemListener = java.awt.AWTEventMulticaster.add(itemListener, listener);
}
public synchronized void removeItemListener(ItemListener listener) {
	itemListener = java.awt.AWTEventMulticaster.remove(itemListener, listener);
}
/* Hands the list's selection events on with this listbox as their source. */
public void itemStateChanged(ItemEvent e) {
	ItemListener l = itemListener;
	if (l != null)
		l.itemStateChanged(new ItemEvent(this, e.getID(), getSelectedObject(), e.getStateChange()));
}
}
