/*
 * Builds an object for a member through reflection in a modal dialog. setType fills the
 * constructor list from the public constructors of the current type and clears the argument table.
 * Choosing a list entry (valueChanged) fills one row per parameter with a default text. OK
 * (construct) turns each row's text into a value through the parameter's property editor and calls
 * the chosen constructor. The constructors array and the list entries share their indexes, so
 * setType replaces both together. Because the dialog is modal, the caller reads getOkPressed and
 * getObject once it returns.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.propertyeditors.ComplexEditor;
import com.ibm.ivj.testpilot.utils.ClassUtils;
import com.ibm.ivj.testpilot.utils.ObjectUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog that constructs a new object for a member of a given type:
 * the user picks one of the public constructors, types its arguments and
 * presses OK. "Change..." uses the constructors of another class, which must
 * be assignable to the member's type.
 */
public class ConstructorDialog extends javax.swing.JDialog implements ActionListener, ListSelectionListener {
	/**
	 * The member's declared type, fixed at construction; any class picked through Change must be
	 * assignable to it.
	 */
	private Class requiredType;
	private Class type;
	/**
	 * Entry i of constructorList names constructors[i]. It starts empty so that index lookups
	 * never meet null before setType runs.
	 */
	private Constructor[] constructors = new Constructor[0];
	/**
	 * Stays null unless construct succeeds, which is also the only place okPressed becomes true.
	 */
	private Object object = null;
	private boolean okPressed = false;
	private JLabel classLabel = new JLabel();
	private JButton changeButton;
	private JList constructorList = new JList();
	/**
	 * Column 0 holds the parameter's short type name and column 1 the argument text; only column 1
	 * can be edited.
	 */
	private DefaultTableModel argumentModel = new DefaultTableModel(0, 2) {
		public boolean isCellEditable(int row, int column) {
			return column == 1;
		}
	};
	private JTable argumentTable = new JTable(argumentModel);
	private JButton okButton;
	private JButton cancelButton;
/**
 * @param owner java.awt.Frame
 * @param type the type of the member the object is for
 */
public ConstructorDialog(Frame owner, Class type) {
	super(owner, ResourceHandler.getHandler().getMessage("NEW_TIP"), true);
	requiredType = type;
	JPanel north = new JPanel(new BorderLayout());
	north.add(classLabel, BorderLayout.CENTER);
	changeButton = new JButton(getText("CHANGE"));
	changeButton.addActionListener(this);
	north.add(changeButton, BorderLayout.EAST);
	// Single selection, so getSelectedIndex always names one constructor or is -1.
	constructorList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	constructorList.addListSelectionListener(this);
	JScrollPane listPane = new JScrollPane(constructorList);
	listPane.setBorder(BorderFactory.createTitledBorder(getText("CONSTRUCTORS")));
	argumentTable.setTableHeader(null);
	JScrollPane argumentPane = new JScrollPane(argumentTable);
	argumentPane.setBorder(BorderFactory.createTitledBorder(getText("ARGUMENTS")));
	JPanel center = new JPanel(new GridLayout(2, 1));
	center.add(listPane);
	center.add(argumentPane);
	JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	okButton = createButton(south, "OK");
	cancelButton = createButton(south, "CANCEL");
	getContentPane().add(north, BorderLayout.NORTH);
	getContentPane().add(center, BorderLayout.CENTER);
	getContentPane().add(south, BorderLayout.SOUTH);
	// Enter in the dialog presses OK.
	getRootPane().setDefaultButton(okButton);
	// Called last because setType writes to classLabel, constructorList and argumentModel, which
	// must exist by then.
	setType(type);
	setSize(450, 350);
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == changeButton)
		changeClass();
	else if (e.getSource() == okButton)
		construct();
	else if (e.getSource() == cancelButton)
		dispose();
}
/**
 * Asks for the name of another class and shows its constructors.
 */
private void changeClass() {
	// Null when the user cancels; a blank name is ignored too, and the current list stays as it
	// is.
	String name = JOptionPane.showInputDialog(this, getText("CONSTRUCTOR_CHANGE_MSG"), getText("CLASS_INPUT_TITLE"), JOptionPane.QUESTION_MESSAGE);
	if (name == null || name.trim().length() == 0)
		return;
	Class newType;
	// Throwable also catches errors raised while the class loads or initializes, not only
	// ClassNotFoundException.
	try {
		newType = Class.forName(name.trim());
	} catch (Throwable t) {
		showError(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", t.toString()));
		return;
	}
	// For example, with a required type of java.util.List, java.util.ArrayList is accepted and
	// java.lang.String is rejected with both long names in the message.
	if (!requiredType.isAssignableFrom(newType)) {
		showError(ResourceHandler.getHandler().getMessage("CLASS_ASSIGN_ERROR", ClassUtils.getLongNameFor(newType), ClassUtils.getLongNameFor(requiredType)));
		return;
	}
	setType(newType);
}
/**
 * Makes the object with the selected constructor and the typed arguments.
 */
private void construct() {
	int index = constructorList.getSelectedIndex();
	// Nothing selected: beep and keep the dialog open.
	if (index < 0) {
		java.awt.Toolkit.getDefaultToolkit().beep();
		return;
	}
	// Commits a cell still being edited; otherwise the text typed into the last cell would not yet
	// be in argumentModel when it is read below.
	if (argumentTable.isEditing())
		argumentTable.getCellEditor().stopCellEditing();
	Class[] params = constructors[index].getParameterTypes();
	Object[] values = new Object[params.length];
	try {
		for (int i = 0; i < params.length; i++) {
			// A parameter with no editor, or with a ComplexEditor, keeps null in values and its
			// row text is ignored. A null for a primitive parameter makes newInstance throw, which
			// the catch below reports.
			PropertyEditor editor = ClassUtils.getPropertyEditorFor(params[i]);
			if (editor != null && !(editor instanceof ComplexEditor)) {
				// String.valueOf turns a null cell into "null"; text the editor rejects throws and
				// is reported by the Throwable catch.
				editor.setAsText(String.valueOf(argumentModel.getValueAt(i, 1)));
				values[i] = editor.getValue();
			}
		}
		object = constructors[index].newInstance(values);
	} catch (InvocationTargetException e) {
		// The constructor's own exception is wrapped, so the inner one is shown.
		showError(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", e.getTargetException().toString()));
		return;
	} catch (Throwable t) {
		showError(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", t.toString()));
		return;
	}
	// Reached only on success; after any error the dialog stays open so the user can correct the
	// arguments.
	okPressed = true;
	dispose();
}
/**
 * Buttons appear in call order, so OK sits left of Cancel.
 */
private JButton createButton(JPanel panel, String key) {
	JButton button = new JButton(getText(key));
	button.addActionListener(this);
	panel.add(button);
	return button;
}
/**
 * The object made when OK was pressed.
 */
public Object getObject() {
	return object;
}
public boolean getOkPressed() {
	return okPressed;
}
private static String getText(String key) {
	return ResourceHandler.getHandler().getMessage(key);
}
/**
 * Rebuilds the list labels as the short type name followed by the parameter short names; for
 * example, a type named T with a constructor taking A and B is listed as "T(A, B)".
 */
private void setType(Class newType) {
	type = newType;
	classLabel.setText(getText("CONSTRUCTOR_CHANGE_MSG") + ClassUtils.getLongNameFor(type));
	constructors = ClassUtils.getPublicConstructors(type);
	String[] names = new String[constructors.length];
	for (int i = 0; i < constructors.length; i++) {
		StringBuffer name = new StringBuffer(ClassUtils.getShortNameFor(type)).append("(");
		Class[] params = constructors[i].getParameterTypes();
		for (int p = 0; p < params.length; p++)
			name.append((p > 0) ? ", " : "").append(ClassUtils.getShortNameFor(params[p]));
		names[i] = name.append(")").toString();
	}
	constructorList.setListData(names);
	// Old argument rows belong to the previous type's constructor and are dropped.
	argumentModel.setRowCount(0);
}
private void showError(String message) {
	JOptionPane.showMessageDialog(this, message, getText("CLASS_INPUT_ERROR_TITLE"), JOptionPane.ERROR_MESSAGE);
}
/**
 * Lists the arguments of the selected constructor with their default values.
 */
public void valueChanged(ListSelectionEvent e) {
	// Skips intermediate events while the selection is still moving; the rows are rebuilt once, on
	// the final event.
	if (e.getValueIsAdjusting())
		return;
	// Cleared before the index check, so losing the selection leaves the table empty.
	argumentModel.setRowCount(0);
	int index = constructorList.getSelectedIndex();
	if (index < 0)
		return;
	Class[] params = constructors[index].getParameterTypes();
	for (int i = 0; i < params.length; i++) {
		// Simple types get a default instance that their editor turns into text; other types, or
		// types without an editor, show "null".
		String text = "null";
		Object value = ClassUtils.isSimple(params[i]) ? ObjectUtils.getInstanceOf(params[i]) : null;
		PropertyEditor editor = ClassUtils.getPropertyEditorFor(params[i]);
		if (value != null && editor != null) {
			editor.setValue(value);
			text = editor.getAsText();
		}
		// Row i matches parameter i, the index construct reads back.
		argumentModel.addRow(new Object[] {ClassUtils.getShortNameFor(params[i]), text});
	}
}
}
