/*
 * A multicolumn list whose rows come from a DAManager's items, each row keyed by a
 * DataAccessObject. Setting the manager refills the rows and fires a "manager" change through a
 * PropertyChangeSupport, and index or selection lookups cast row keys back to DataAccessObject.
 */
package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IMulticolumnListbox;

import java.awt.ItemSelectable;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Dictionary;

public abstract class DataAccessResultForm extends IMulticolumnListbox implements ItemSelectable{
	private static String copywrite = "ExampleSoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
		+ " - Licensed Material - Program-Property of ExampleSoft\n"
		+ "(C) Copyright ExampleSoft Inc. 1997 - All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with ExampleSoft Inc.";
	private transient DAManager manager;
	protected transient PropertyChangeSupport _support = new PropertyChangeSupport(this);
public DataAccessResultForm (String[] listData) {
	super(listData);
}
public DataAccessResultForm (String[] listData, boolean multi) {
	super(listData, multi);
}

public DAManager getManager() {
	return manager;
}
/**
 *	Returns the DataAccessObject at the given row index.
 *
 *	@param index The index of the item in the list
 */
public DataAccessObject getDataAccessObject(int index) {
	// The cast throws ClassCastException if this row's key is not a DataAccessObject.
	return (DataAccessObject)getRowKey(index);
}
/**
 *  Returns the selected DataAccessObject.
 *
 *	@return The current DataAccessObject selected @see DataAccessObject
 */
public DataAccessObject selectedDataAccessObject() {
	return (DataAccessObject)getSelectedObject();
}
/**
 * Sets the manager, refills the list from its items and fires "manager".
 */
public void setManager(DAManager newValue) {
	// The old value is kept so the event carries both; PropertyChangeSupport sends nothing when
	// they are equal and non-null.
	DAManager oldValue = manager;
	this.manager = newValue;
	if (manager!=null)
		this.setElements(manager.items());
	else
		this.setElements((Dictionary)null);
	this._support.firePropertyChange("manager",oldValue, this.manager);
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
			this._support.addPropertyChangeListener(listener);
		}
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
			this._support.removePropertyChangeListener(listener);
		}
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	in.defaultReadObject();
	// The transient support is null after defaultReadObject, so it is rebuilt here; without this,
	// adding a listener would throw NullPointerException.
	this._support = new PropertyChangeSupport(this);
}
}
