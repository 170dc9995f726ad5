package com.ibm.db.selector;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A selector whose picked cells form a list (a row or a column), offered as a vector and as a
 * combo box model.
 */
public abstract class ListSelector extends Selector implements ComboBoxModel {
	private Object selectedItem;
	private transient EventListenerList listeners = new EventListenerList();

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	listeners = new EventListenerList();
}
public void addListDataListener(ListDataListener l) {
	listeners.add(ListDataListener.class, l);
}
Object firstValue() {
	Vector values = values();
	return values.isEmpty() ? null : values.elementAt(0);
}
public Object getElementAt(int index) {
	return getVector().elementAt(index);
}
public Object getSelectedItem() {
	return selectedItem;
}
public int getSize() {
	return getVector().size();
}
/**
 * The picked cells, converted to the vector content type.
 */
public abstract Vector getVector();
Object notificationValue() {
	return getNotificationType() == VECTOR ? getVector() : super.notificationValue();
}
public void removeListDataListener(ListDataListener l) {
	listeners.remove(ListDataListener.class, l);
}
protected void selectionChanged() {
	super.selectionChanged();
	Object[] list = listeners.getListenerList();
	ListDataEvent event = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, -1, -1);
	for (int i = list.length - 2; i >= 0; i -= 2)
		((ListDataListener) list[i + 1]).contentsChanged(event);
}
public void setSelectedItem(Object item) {
	selectedItem = item;
	Object[] list = listeners.getListenerList();
	ListDataEvent event = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, -1, -1);
	for (int i = list.length - 2; i >= 0; i -= 2)
		((ListDataListener) list[i + 1]).contentsChanged(event);
}
/**
 * The picked cells as they are in the Select (no column name, no conversion).
 */
abstract Vector values();
}
