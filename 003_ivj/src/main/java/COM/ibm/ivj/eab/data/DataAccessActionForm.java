/*
 * Builds an object form whose rows are the parameters of one action, all nullable and labelled by
 * their names. The values are kept in a private Values object, which serves as the form's target.
 * Edits go into that array through attributeFromEditor, and getParameters returns a copy of it.
 * After the action runs, updateIndirectParameters writes the returned values of indirect
 * parameters back into the array and their editors.
 */
package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;

/**
 * The form that takes the parameter values of a DataAccessAction. Its target holds one value
 * per parameter.
 */
class DataAccessActionForm extends DataAccessObjectForm {
	private DataAccessAction action;
	private String[] names;

	/* The parameter values edited by the form. */
	static class Values implements DataAccessObject {
		/**
		 * Indexed like the action's parameters and the form's names and editors.
		 */
		private Object[] values;
		private boolean modified = false;
		private PropertyChangeSupport changes = new PropertyChangeSupport(this);
		Values(int count) {
			values = new Object[count];
		}
		public boolean isModified() {
			return modified;
		}
		public void setModified(boolean newValue) {
			boolean oldValue = modified;
			modified = newValue;
			changes.firePropertyChange("modified", oldValue, newValue);
		}
		public void addPropertyChangeListener(PropertyChangeListener l) {
			changes.addPropertyChangeListener(l);
		}
		public void removePropertyChangeListener(PropertyChangeListener l) {
			changes.removePropertyChangeListener(l);
		}
		public Object[] getAttributes() {
			// A copy of the array, so a caller cannot change the form's values through it. The
			// values themselves are shared.
			return values.clone();
		}
		public String[] getAttributeStrings() {
			String[] s = new String[values.length];
			for (int i = 0; i < values.length; i++)
				s[i] = values[i] == null ? null : values[i].toString();
			return s;
		}
		public String toString(String padding) {
			String s = "";
			for (int i = 0; i < values.length; i++)
				s += (i > 0 ? padding : "") + values[i];
			return s;
		}
		public Object clone() {
			// The copy starts unmodified, with no listeners, and shares the value objects.
			Values v = new Values(values.length);
			v.values = values.clone();
			return v;
		}
	}
public DataAccessActionForm(DataAccessAction action) {
	super();
	this.action = action;
	// With no parameters the form has no rows and an empty target.
	DataAccessParameter[] p = action.getParameters() == null ? new DataAccessParameter[0] : action.getParameters();
	names = new String[p.length];
	boolean[] nullables = new boolean[p.length];
	Class[] classes = new Class[p.length];
	int[] widths = new int[p.length];
	for (int i = 0; i < p.length; i++) {
		names[i] = p[i].getName();
		nullables[i] = true;
		classes[i] = p[i].getType();
		widths[i] = p[i].getWidth();
	}
	// Names serve as both labels and attribute names. The null flags mark no row as a data id.
	setObjectForm(names, names, nullables, classes, widths, null);
	// Set after the rows exist, so setTarget's refresh fills every editor.
	setTarget(new Values(p.length));
}
public int getParameterCount() {
	return action.getParameterCount();
}
/**
 * A copy of the values entered, in parameter order.
 */
public Object[] getParameters() throws ClassNotFoundException {
	return getTarget().getAttributes();
}
/**
 * Shows the values handed back by the action in the fields of its indirect parameters.
 */
public void updateIndirectParameters(Object[] newValues) {
	DataAccessParameter[] p = action.getParameters();
	Values v = (Values) getTarget();
	// Stops at the shorter of the parameter list and newValues. For example, three parameters and
	// two values update at most the first two.
	for (int i = 0; p != null && i < p.length && i < newValues.length; i++)
		if (p[i].isIndirect()) {
			// Written straight into the array, so the modified flag stays as it was.
			v.values[i] = newValues[i];
			attributeIntoEditor(names[i], getEditor(i));
		}
}
/**
 * With duplicate parameter names, every matching slot gets the value.
 */
public void attributeFromEditor(String attribute, PropertyEditor editor) throws DAException {
	for (int i = 0; i < names.length; i++)
		if (names[i].equals(attribute)) {
			((Values) getTarget()).values[i] = editor.getValue();
			// Fires a "modified" change only when the flag was false. The form's propertyChange
			// ignores that name.
			getTarget().setModified(true);
		}
}
/**
 * With duplicate names, the editor ends up showing the value of the last match.
 */
public void attributeIntoEditor(String attribute, PropertyEditor editor) {
	for (int i = 0; i < names.length; i++)
		if (names[i].equals(attribute))
			editor.setValue(((Values) getTarget()).values[i]);
}
}
