/*
 * Lays out one grid row per attribute: a label, an edit component and a null check box. It keeps
 * the property editors in step with a target DataAccessObject in both directions. setObjectForm
 * builds the rows from parallel arrays indexed by attribute. setTarget makes the form the target's
 * property listener, and refresh copies every attribute into its editor through
 * attributeIntoEditor. Edits come back through _editorConnectionChange into attributeFromEditor. A
 * row is editable when its own flag is set and either it is not a data id or dataIdEditable holds.
 */
package COM.ibm.ivj.eab.data;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.beans.PropertyEditorSupport;

/**
 * A form that edits the attributes of a DataAccessObject: one row per attribute with its label,
 * an edit component bound to a property editor, and a null check box. Subclasses move the
 * values between the target and the editors (attributeIntoEditor, attributeFromEditor).
 */
public abstract class DataAccessObjectForm extends Panel implements PropertyChangeListener {
	/**
	 * names, editors and connections share indexes and are rebuilt together by setObjectForm.
	 */
	private String[] names = new String[0];
	private boolean[] dataIds;
	private PropertyEditor[] editors = new PropertyEditor[0];
	private EditorConnection[] connections = new EditorConnection[0];
	/**
	 * Can be longer than names when setAttributeEditable was called ahead of setObjectForm. The
	 * extra entries are kept for a later build.
	 */
	private boolean[] editables = new boolean[0];
	private boolean dataIdEditable = true;
	private DataAccessObject target;
public DataAccessObjectForm() {
	super(new GridBagLayout());
}
public DataAccessObjectForm(String[] names, String[] labels, boolean[] nullables, Class[] classes, int[] widths) {
	this(names, labels, nullables, classes, widths, null);
}
public DataAccessObjectForm(String[] names, String[] labels, boolean[] nullables, Class[] classes, int[] widths, boolean[] dataIds) {
	this();
	setObjectForm(labels, names, nullables, classes, widths, dataIds);
}
public abstract void attributeFromEditor(String attribute, PropertyEditor editor) throws DAException;
public abstract void attributeIntoEditor(String attribute, PropertyEditor editor);
/* Called by an EditorConnection when the user changed a value. */
void _editorConnectionChange(String name, PropertyEditor editor) {
	// A DAException becomes an unchecked IllegalArgumentException with the same message.
	try {
		attributeFromEditor(name, editor);
	} catch (DAException e) {
		throw new IllegalArgumentException(e.getMessage());
	}
}
/* The editor for a class: the runtime's own editors first, then the JDK's. */
private static PropertyEditor editorFor(Class c) {
	// A null class gets no editor, so setObjectForm shows that row as text that cannot be edited.
	if (c == null)
		return null;
	// Classes are matched exactly, so a subclass of one of these falls through to
	// PropertyEditorManager.
	if (c == java.sql.Date.class)
		return new DateEditor();
	if (c == java.sql.Time.class)
		return new TimeEditor();
	if (c == java.sql.Timestamp.class)
		return new TimestampEditor();
	if (c == Boolean.class)
		return new BooleanEditor();
	if (c == java.math.BigDecimal.class)
		return new BigDecimalEditor();
	if (c == DAIOStream.class)
		return new DAIOStreamEditor();
	return PropertyEditorManager.findEditor(c);
}
/**
 * Builds one row per attribute. Note the order: labels before names.
 */
public void setObjectForm(String[] labels, String[] names, boolean[] nullables, Class[] classes, int[] sizes, boolean[] flags) {
	removeAll();
	// Detaches the old connections from the old editors before the arrays are replaced.
	for (int i = 0; i < editors.length; i++)
		if (editors[i] != null && connections[i] != null)
			editors[i].removePropertyChangeListener(connections[i]);
	this.names = names;
	this.dataIds = flags;
	editors = new PropertyEditor[names.length];
	connections = new EditorConnection[names.length];
	boolean[] oldEditables = editables;
	editables = new boolean[names.length];
	for (int i = 0; i < names.length; i++) {
		// Keeps the editable flag already stored at this index. New indexes start editable.
		editables[i] = i < oldEditables.length ? oldEditables[i] : true;
		PropertyEditor editor = editorFor(classes[i]);
		if (editor == null) {
			// no editor for this class: shown as text, not editable
			editor = new PropertyEditorSupport();
			editables[i] = false;
		}
		editors[i] = editor;
		boolean nullable = nullables[i];
		// Tagged editors get a choice, editors with a custom editor get that editor, and all
		// others get a text field.
		if (editor.getTags() != null)
			connections[i] = new ChoiceEditorConnection(this, names[i], editor, nullable);
		else if (editor.supportsCustomEditor())
			connections[i] = new CustomEditorConnection(this, names[i], editor, nullable);
		else
			connections[i] = new TextEditorConnection(this, names[i], editor, nullable);
		// Widths from 1 to 39 are kept, and anything else becomes 40. For example, 10 stays 10,
		// while 0 and 100 both become 40.
		connections[i].setWidth(sizes[i] > 0 && sizes[i] < 40 ? sizes[i] : 40);
		connections[i].setEditable(editables[i] && (dataIdEditable || !isDataId(i)));

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 2, 2, 2);
		add(new Label(labels[i]), c);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		add(connections[i].getEditComponent(), c);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		add(connections[i].getNullbox(), c);
	}
	// Fills the new editors from the current target, if there is one.
	refresh();
	validate();
}
private boolean isDataId(int index) {
	return dataIds != null && index < dataIds.length && dataIds[index];
}
private int indexOf(String name) {
	for (int i = 0; i < names.length; i++)
		if (names[i].equals(name))
			return i;
	return -1;
}
/* Puts every attribute of the target into its editor. */
private void refresh() {
	if (target == null)
		return;
	for (int i = 0; i < names.length; i++)
		attributeIntoEditor(names[i], editors[i]);
}
public DataAccessObject getTarget() {
	return target;
}
public void setTarget(DataAccessObject newTarget) {
	DataAccessObject oldTarget = target;
	if (target != null)
		target.removePropertyChangeListener(this);
	// validateTarget lets a subclass replace or refuse the new target. The stored target is its
	// result, which may be null.
	target = validateTarget(newTarget);
	if (target != null)
		target.addPropertyChangeListener(this);
	refresh();
	// Fired after refresh, so listeners already see the editors filled from the new target.
	firePropertyChange("target", oldTarget, target);
}
protected DataAccessObject validateTarget(DataAccessObject newTarget) {
	return newTarget;
}
/**
 * Follows the changes of the target's attributes.
 */
public void propertyChange(PropertyChangeEvent e) {
	// Ignores events from any object other than the current target.
	if (e.getSource() != target)
		return;
	int index = indexOf(e.getPropertyName());
	// An attribute name updates only its own editor. "modified" and "busy" are ignored. Any other
	// name reloads every editor.
	if (index >= 0)
		attributeIntoEditor(names[index], editors[index]);
	else if (!"modified".equals(e.getPropertyName()) && !"busy".equals(e.getPropertyName()))
		refresh();
}
public PropertyEditor getEditor(int index) {
	return editors[index];
}
public int getNumberOfAttributes() {
	return names.length;
}
public boolean isModified() {
	return target != null && target.isModified();
}
public void setAttributeEditable(int index, boolean editable) {
	// Growing the array lets a flag be stored before the row exists. For example, with a length of
	// 2 and an index of 4, the new array is [old0, old1, true, true, editable].
	if (index >= editables.length) {
		boolean[] more = new boolean[index + 1];
		for (int i = 0; i < more.length; i++)
			more[i] = i < editables.length ? editables[i] : true;
		editables = more;
	}
	editables[index] = editable;
	// Only rows that exist get their component updated. The stored flag applies when setObjectForm
	// next builds the rows.
	if (index < connections.length)
		connections[index].setEditable(editable && (dataIdEditable || !isDataId(index)));
}
public void setAttributeEditable(String name, boolean editable) {
	int index = indexOf(name);
	if (index >= 0)
		setAttributeEditable(index, editable);
}
public void setEditable(boolean editable) {
	for (int i = 0; i < connections.length; i++)
		setAttributeEditable(i, editable);
}
public boolean isDataIdEditable() {
	return dataIdEditable;
}
public void setDataIdEditable(boolean editable) {
	dataIdEditable = editable;
	// Only data-id rows change, and each still needs its own editable flag.
	for (int i = 0; i < connections.length; i++)
		if (isDataId(i))
			connections[i].setEditable(editable && editables[i]);
}
}
