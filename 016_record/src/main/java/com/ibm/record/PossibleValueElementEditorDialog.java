/*
 * A modal Swing dialog that edits an array of possible values as a three-column table of index,
 * type name and value text, and keeps a parallel vector of the real objects. The inner table model
 * builds both vectors from the array it is given. Cell edits go through setValueAt, which checks
 * the type and the text by reflection and then rebuilds the stored object. The New and Remove
 * buttons add or drop rows and keep the indexes consecutive. OK commits any pending edit and, only
 * if something changed, hands a fresh array back through setKeyValue on the calling editor; Cancel
 * discards the edits.
 */
package com.ibm.record;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.eclipse.core.internal.resources.Workspace;

public class PossibleValueElementEditorDialog extends JDialog implements ActionListener {
	private static String copyrights = "(c) Copyright IBM Corporation 1999.";
	/**
	 * Array being edited. The table model reads it once when the model is built. On OK it is
	 * replaced by a new array copied from actualValues_.
	 */
	private Object[] array_;
	/**
	 * Passed back unchanged to setKeyValue, together with keyName_, so the calling editor knows
	 * where the returned array belongs.
	 */
	private int elementNum_;
	private String keyName_;
	private PossibleValueEditorDialog possibleValueEditorDialog_;
	/**
	 * Set by setValueForType, setDefaultValueForType and the add and remove paths. OK calls back
	 * to the caller only when this is true.
	 */
	private boolean changeOccurred_ = false;
	/**
	 * Holds the real value objects, parallel to data: position i here matches row i of data. This
	 * vector, not the displayed text, is what OK returns.
	 */
	private Vector actualValues_;
	private Workspace workspace;

	// Table rows and column names
	protected Vector data;
	/**
	 * Header strings for the three columns, filled by the table model constructor.
	 */
	protected Vector columnNames;
	/**
	 * Count of rows, which is also the index the next new row receives. It is kept in step with
	 * data.size() by the constructor, New and Remove.
	 */
	protected int currentIndex = 0;

	// GUI component variables
	protected JTable table;
	protected JScrollPane scrollPane;
	protected JButton newItemButton_;
	protected JButton removeButton_;
	protected JButton ok_;
	protected JButton cancel_;
	protected GridBagLayout fLayout;
	protected GridBagConstraints fConstraints;
	/**
	 * Table Model
	 */
	class PossibleValueElementEditorTableModel extends AbstractTableModel {

		/**
		 * Fills the outer fields data, actualValues_ and columnNames, so array_ must be set before
		 * this model is created. For example, an Integer 5 at position 0 becomes the row [0,
		 * "java.lang.Integer", "5"]. An IRangeObject is shown as "lower, upper".
		 */
		public PossibleValueElementEditorTableModel() {
			data = new Vector();
			actualValues_ = new Vector();
			int i;
			for (i = 0; i < array_.length; i++) {
				Vector temp = new Vector();
				temp.addElement(new Integer(i));
				temp.addElement(array_[i].getClass().getName());

				if (array_[i] instanceof IRangeObject) {
					temp.addElement(new StringBuffer().append(((IRangeObject) array_[i]).getLowerRange()).append(", ").append(((IRangeObject) array_[i]).getUpperRange()).toString());
				} else {
					temp.addElement(array_[i].toString());
				}
				data.addElement(temp);
				actualValues_.addElement(array_[i]);
			}
			// After the loop i equals array_.length, so an array of three values leaves
			// currentIndex at 3.
			currentIndex = i;

			columnNames = new Vector();
			columnNames.addElement(RecordResource.instance().getString("RECPVEINDEX"));
			columnNames.addElement(RecordResource.instance().getString("RECPVETYPE"));
			columnNames.addElement(RecordResource.instance().getString("RECPVEVALUE"));
		}

		public int getColumnCount() {
			return columnNames.size();
		}

		public int getRowCount() {
			return data.size();
		}

		public String getColumnName(int col) {
			return (String) columnNames.elementAt(col);
		}

		public Object getValueAt(int row, int col) {
			return ((Vector) data.elementAt(row)).elementAt(col);
		}

		/**
		 * JTable uses this method to determine the default renderer/editor for each cell.
		 */
		public Class getColumnClass(int c) {
			// The class comes from the cells of row 0: Integer for the index column and String for
			// the type and value columns. JTable uses it to choose a renderer and an editor.
			return getValueAt(0, c).getClass();
		}

		/**
		 * Don't allow editing of the index
		 */
		public boolean isCellEditable(int row, int col) {
			// Column 0 holds the generated index, so only the type and value columns can be
			// edited.
			if (col < 1)
				return false;
			else
				return true;
		}

		/*
		 * Validates the edited type or value and stores it.
		 */
		public void setValueAt(Object value, int row, int col) {

			// The edited column supplies one string, and the other string is read from the same
			// row. Both must agree before anything is stored.
			String typeStr = null;
			String dataStr = null;

			// type of data
			if (col == 1) {
				typeStr = ((String) value).trim();
				// data string
				dataStr = (String) table.getValueAt(row, 2);
				// An unknown type name, or a type with no usable String conversion, is ignored,
				// and the row keeps its old contents.
				if (!isTypeValid(typeStr))
					return;

				// check that data is valid for type
				if (isDataValidForType(typeStr, dataStr))
					setValueForType(typeStr, dataStr, row);
				else
					setDefaultValueForType(typeStr, row);
			}
			// data string
			else if (col == 2) {
				dataStr = ((String) value).trim();
				// type of data
				typeStr = (String) table.getValueAt(row, 1);
				// Text that does not parse for the row's type is dropped silently, and the cell
				// keeps its previous value.
				if (!isDataValidForType(typeStr, dataStr))
					return;

				setValueForType(typeStr, dataStr, row);
			}
			// Both cells are refreshed, because a type change can rewrite the value text and a
			// value change can rewrite the type name.
			fireTableCellUpdated(row, 1);
			fireTableCellUpdated(row, 2);
			updateTable();
		}
	}

	public PossibleValueElementEditorDialog(JFrame frame, Object[] array, PossibleValueEditorDialog possibleValueEditorDialog, String keyName,
			int elementNum) {
		// Modal dialog, so the calling frame stays blocked until OK or Cancel disposes it.
		super(frame, true);

		array_ = array;
		possibleValueEditorDialog_ = possibleValueEditorDialog;
		keyName_ = keyName;
		elementNum_ = elementNum;

		fLayout = new GridBagLayout();
		fConstraints = new GridBagConstraints();
		fConstraints.anchor = fConstraints.NORTHWEST;
		fConstraints.fill = fConstraints.BOTH;
		fConstraints.insets = new Insets(2, 2, 2, 2);

		JPanel superContentPane = (JPanel) super.getContentPane();
		superContentPane.setLayout(fLayout);

		// Creating the model fills data, actualValues_ and columnNames. It must therefore run
		// before any code reads those fields.
		PossibleValueElementEditorTableModel tableModel = new PossibleValueElementEditorTableModel();
		table = new JTable(tableModel);
		table.setPreferredScrollableViewportSize(new Dimension(400, 100));
		table.setShowHorizontalLines(true);
		table.setShowVerticalLines(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JTextField textField = new JTextField();
		textField.setBorder(new LineBorder(Color.black));
		// Swing looks up the default editor by column class and walks up the superclass chain. A
		// String column has no closer registered editor, so it falls back to this Object editor.
		table.setDefaultEditor(Object.class, new RecordTableCellEditor(textField, table));

		// Set column widths
		TableColumn column = null;
		column = table.getColumnModel().getColumn(0);
		column.setMinWidth(1);
		column = table.getColumnModel().getColumn(1);
		column.setMinWidth(7);
		column = table.getColumnModel().getColumn(2);
		column.setMinWidth(3);

		// create a combo box cell editor for the type column
		final JComboBox comboBox = new JComboBox() {
			// Keeps the width the table gives the combo box but raises its height to the preferred
			// height. The bounds are the union of the given rectangle and one of preferred height
			// at the same spot. For example, a 16-pixel row with a 22-pixel preferred height gets
			// bounds 22 pixels high.
			public void setBounds(Rectangle rc) {
				int oldWidth = rc.getSize().width;
				int newHeight = getPreferredSize().height;

				Dimension newDim = new Dimension(oldWidth, newHeight);
				Rectangle newRc = rc.union(new Rectangle(rc.getLocation(), newDim));

				super.setBounds(newRc);
				validate();
				repaint();
			}
		};
		// Each type listed here except Character is built from text through a public String
		// constructor. Character is handled by its own branch in the validation and store methods.
		comboBox.addItem("java.lang.String");
		comboBox.addItem("java.lang.Integer");
		comboBox.addItem("java.lang.Short");
		comboBox.addItem("java.lang.Float");
		comboBox.addItem("java.lang.Double");
		comboBox.addItem("java.lang.Byte");
		comboBox.addItem("java.lang.Character");
		comboBox.addItem("java.lang.Long");
		comboBox.addItem("java.math.BigDecimal");
		comboBox.setEditable(false);
		comboBox.setMaximumRowCount(4);

		// Set the editor for the type column
		column = table.getColumnModel().getColumn(1);
		// This column-specific editor overrides the default Object editor, so the type column
		// always edits through the combo box.
		column.setCellEditor(new RecordTableCellEditor(comboBox, table));

		// The vertical scrollbar is always shown and horizontal scrolling is turned off, so the
		// columns share the viewport width.
		scrollPane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setSize(scrollPane.getSize());
		scrollPane.updateUI();

		// add buttons
		newItemButton_ = new JButton(RecordResource.instance().getString("RECPVENEWITEM"));
		removeButton_ = new JButton(RecordResource.instance().getString("RECPVEREMOVE"));
		ok_ = new JButton(RecordResource.instance().getString("RECPVEOK"));
		cancel_ = new JButton(RecordResource.instance().getString("RECPVECANCEL"));

		newItemButton_.addActionListener(this);
		removeButton_.addActionListener(this);
		ok_.addActionListener(this);
		cancel_.addActionListener(this);

		// Layout the buttons
		JPanel buttonPanel1 = new JPanel();
		buttonPanel1.setLayout(new GridLayout(0, 1));
		buttonPanel1.add(newItemButton_);
		buttonPanel1.add(removeButton_);

		JPanel buttonPanel2 = new JPanel();
		buttonPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		buttonPanel2.add(ok_);
		buttonPanel2.add(cancel_);

		// add the components to the frame
		int nextRow = 1;
		// The table spans five columns and four rows, with weights 1 and 1 so it takes all extra
		// space when the dialog is resized. The New and Remove panel sits to its right at gridx 7
		// with no weight.
		addToCell(superContentPane, scrollPane, 1, nextRow, 5, 4, 1, 1);
		addToCell(superContentPane, buttonPanel1, 7, nextRow, 1, 1, 0, 0);

		// Moves past the four rows the table occupies. A gridwidth of 0 is
		// GridBagConstraints.REMAINDER, so the OK and Cancel panel ends its row.
		nextRow += 6;
		addToCell(superContentPane, buttonPanel2, 1, nextRow, 0, 1, 0, 0);

	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == ok_) {
			// A cell still being edited is passed through table.setValueAt, so its text gets the
			// same type and value checks as a finished edit before the result is collected.
			if (table.isEditing()) {
				int editingColumn = table.getEditingColumn();
				int editingRow = table.getEditingRow();
				// commit the pending edit so it goes through the same checks
				table.setValueAt(table.getCellEditor().getCellEditorValue(), editingRow, editingColumn);
			}

			// The caller is updated only when setValueForType or setDefaultValueForType stored a
			// value, or when a row was added or removed.
			if (changeOccurred_) {
				// repackage the actual values and return them to the calling panel
				array_ = new Object[actualValues_.size()];
				actualValues_.copyInto(array_);
				// A new array is built each time from actualValues_ and passed back. The caller
				// receives added rows, removed rows and converted values together.
				possibleValueEditorDialog_.setKeyValue(array_, keyName_, elementNum_);
			}
			setVisible(false);
			dispose();
		} else if (source == cancel_) {
			// Cancel ignores changeOccurred_, so every edit made in the dialog is dropped.
			setVisible(false);
			dispose();
		} else if (source == newItemButton_) // add a new element
		{
			// A new row starts as an empty String. For example, with rows 0 to 2 it gets index 3
			// and currentIndex becomes 4. The matching "" is added to actualValues_ so the two
			// vectors stay parallel.
			Vector v = new Vector();
			v.addElement(new Integer(currentIndex));
			currentIndex++;
			v.addElement("java.lang.String");
			v.addElement("");
			data.addElement(v);
			actualValues_.addElement("");
			changeOccurred_ = true;
			updateTable();
		} else if (source == removeButton_) // remove an element
		{
			// first stop editing the table
			if (table.isEditing())
				table.getCellEditor().stopCellEditing();

			// get the selection
			int selection = table.getSelectedRow();
			// getSelectedRow returns -1 when nothing is selected. A value at or past currentIndex
			// is also treated as no selection.
			if (selection >= currentIndex)
				selection = -1;

			if (selection != -1) {
				// remove it from the list
				if (currentIndex >= 1)
					currentIndex--;
				data.removeElementAt(selection);
				actualValues_.removeElementAt(selection);
				changeOccurred_ = true;

				// update the indexes
				for (int i = selection; i < currentIndex; i++) {
					Integer n = (Integer) ((Vector) data.elementAt(i)).elementAt(0);
					((Vector) data.elementAt(i)).setElementAt(new Integer(n.intValue() - 1), 0);
				}
			} else {
				// no selection: remove the last element
				if (currentIndex >= 1) {
					currentIndex--;
					data.removeElementAt(currentIndex);
					actualValues_.removeElementAt(currentIndex);
					changeOccurred_ = true;
				}
			}
			updateTable();
		}
	}

	/**
	 * Adds a component to the panel at the given grid cell.
	 */
	protected void addToCell(JPanel panel, Component cmp, int gridx, int gridy, int width, int height, int weightx, int weighty) {
		// The shared fConstraints object is reused for every call. This is fine because
		// GridBagLayout.setConstraints stores a copy of the constraints for each component.
		fConstraints.gridx = gridx;
		fConstraints.gridy = gridy;
		fConstraints.gridwidth = width;
		fConstraints.gridheight = height;
		fConstraints.weightx = weightx;
		fConstraints.weighty = weighty;
		fLayout.setConstraints(cmp, fConstraints);
		panel.add(cmp);
	}

	/**
	 * The value check depends on the kind of type. For an IRangeObject type, the first public
	 * static isInRange method is found and its first parameter type gives the bound type, and the
	 * text must be "lower, upper". A Character needs exactly one character. Any other type needs a
	 * public String constructor that accepts the text.
	 */
	private boolean isDataValidForType(String typeStr, String dataStr) {
		// check the data to determine if it is an acceptable value
		Class classType = null;
		try {
			classType = Class.forName(typeStr);
		} catch (ClassNotFoundException e) {
			return false;
		}
		if (IRangeObject.class.isAssignableFrom(classType)) {
			IRangeObject range = null;
			Class rangeType = null;
			try {
				// The range class needs a public no-argument constructor. A failure here, or an
				// isInRange method with no parameters, lands in the catch and returns false.
				range = (IRangeObject) classType.newInstance();
				// get the range type
				Method[] methods = classType.getMethods();
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getName().equals("isInRange")) {
						int modifiers = methods[i].getModifiers();
						if (Modifier.isStatic(modifiers)) {
							Class[] parms = methods[i].getParameterTypes();
							rangeType = parms[0];
							break;
						}
					}
				}
			} catch (Exception e) {
				return false;
			}

			if (rangeType == null)
				return false;

			// StringTokenizer merges consecutive commas, so "1,,10" still yields the two tokens 1
			// and 10. A text of "5" yields only one token and is rejected.
			StringTokenizer st = new StringTokenizer(dataStr, ",");
			if (st.countTokens() != 2)
				return false;

			String lowerRangeStr = st.nextToken().trim();
			String upperRangeStr = st.nextToken().trim();

			// check both bounds
			if (rangeType == Character.TYPE) {
				if (lowerRangeStr.length() != 1 || upperRangeStr.length() != 1)
					return false;
			} else if (rangeType.isPrimitive()) {
				try {
					if (rangeType == Integer.TYPE) {
						new Integer(lowerRangeStr);
						new Integer(upperRangeStr);
					} else if (rangeType == Float.TYPE) {
						new Float(lowerRangeStr);
						new Float(upperRangeStr);
					} else if (rangeType == Double.TYPE) {
						new Double(lowerRangeStr);
						new Double(upperRangeStr);
					} else if (rangeType == Long.TYPE) {
						new Long(lowerRangeStr);
						new Long(upperRangeStr);
					} else if (rangeType == Short.TYPE) {
						new Short(lowerRangeStr);
						new Short(upperRangeStr);
					} else if (rangeType == Byte.TYPE) {
						new Byte(lowerRangeStr);
						new Byte(upperRangeStr);
					} else
						return false;
				} catch (Exception e) {
					return false;
				}
			} else {
				try {
					Class parms[] = { java.lang.String.class };
					Constructor strConstr = rangeType.getConstructor(parms);
					Object args[] = { lowerRangeStr };
					// if the constructor throws an exception
					// in this method, then it failed
					Object lowerBound = strConstr.newInstance(args);
					args[0] = upperRangeStr;
					Object upperBound = strConstr.newInstance(args);
				} catch (Exception e) {
					return false;
				}
			}
		} else if (Character.class.isAssignableFrom(classType)) {
			// A Character value passes only if its trimmed text is exactly one character long.
			if (dataStr.trim().length() != 1)
				return false;
		} else {
			// Other types are checked by building them from the text. For example, Integer("12")
			// succeeds, Integer("1.5") throws and returns false, and BigDecimal("1.5") succeeds.
			try {
				Class parms[] = { java.lang.String.class };
				Constructor strConstr = classType.getConstructor(parms);
				Object args[] = { dataStr };
				// if the constructor throws an exception
				// in this method, then it failed
				strConstr.newInstance(args);
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses the same class lookup and range-type discovery as isDataValidForType. It only checks
	 * that a conversion from text exists, without parsing any value. The type column's edit uses
	 * it before any data check.
	 */
	private boolean isTypeValid(String typeStr) {
		// check the type to determine type
		Class classType = null;
		try {
			classType = Class.forName(typeStr);
		} catch (ClassNotFoundException e) {
			return false;
		}
		boolean typeValid = false;
		if (IRangeObject.class.isAssignableFrom(classType)) {
			IRangeObject range = null;
			Class rangeType = null;
			try {
				range = (IRangeObject) classType.newInstance();
				// get the range type
				Method[] methods = classType.getMethods();
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getName().equals("isInRange")) {
						int modifiers = methods[i].getModifiers();
						if (Modifier.isStatic(modifiers)) {
							Class[] parms = methods[i].getParameterTypes();
							rangeType = parms[0];
							break;
						}
					}
				}
			} catch (Exception e) {
				return false;
			}

			if (rangeType == null)
				return false;

			// Character.TYPE is assignable only from char itself, so this branch and the next both
			// accept any primitive bound type.
			if (Character.TYPE.isAssignableFrom(rangeType))
				typeValid = true;
			else if (rangeType.isPrimitive())
				typeValid = true;
			else {
				try {
					Class parms[] = { java.lang.String.class };
					rangeType.getConstructor(parms);
					typeValid = true;
				} catch (Exception e) {
					return false;
				}
			}
		} else if (Character.class.isAssignableFrom(classType))
			typeValid = true;
		else {
			try {
				Class parms[] = { java.lang.String.class };
				classType.getConstructor(parms);
				typeValid = true;
			} catch (Exception e) {
				return false;
			}
		}
		return typeValid;
	}

	/**
	 * Called when the current text does not fit a newly chosen type. A range gets whatever bounds
	 * its no-argument constructor sets, a Character gets '0', and any other type is built from
	 * "0". For example, java.lang.String becomes "0" and java.lang.Double becomes 0.0.
	 */
	private void setDefaultValueForType(String typeStr, int row) {
		Class classType = null;
		try {
			classType = Class.forName(typeStr);
		} catch (ClassNotFoundException e) {
			return;
		}
		Object objToSet = null;
		if (IRangeObject.class.isAssignableFrom(classType)) {
			IRangeObject range = null;
			try {
				range = (IRangeObject) classType.newInstance();
				objToSet = range;
			} catch (Exception e) {
				return;
			}
		} else if (Character.class.isAssignableFrom(classType)) {
			objToSet = new Character('0');
		} else {
			try {
				Class parms[] = { java.lang.String.class };
				Constructor strConstr = classType.getConstructor(parms);
				Object args[] = { "0" };
				objToSet = strConstr.newInstance(args);
			} catch (Exception e) {
				return;
			}
		}
		if (objToSet == null)
			return;

		// The real value, the type name and the display text are updated together, so row data and
		// actualValues_ stay in step.
		actualValues_.setElementAt(objToSet, row);
		((Vector) data.elementAt(row)).setElementAt(objToSet.getClass().getName(), 1);
		if (objToSet instanceof IRangeObject)
			((Vector) data.elementAt(row)).setElementAt(new StringBuffer().append(((IRangeObject) objToSet).getLowerRange()).append(", ").append(
					((IRangeObject) objToSet).getUpperRange()).toString(), 2);
		else
			((Vector) data.elementAt(row)).setElementAt(objToSet.toString(), 2);
		changeOccurred_ = true;
	}

	/**
	 * Repeats the checks of isDataValidForType but keeps the converted objects and stores them.
	 * Any failure returns early and leaves the row untouched.
	 */
	private void setValueForType(String typeStr, String dataStr, int row) {
		// check the type to determine how to set it
		Class classType = null;
		try {
			classType = Class.forName(typeStr);
		} catch (ClassNotFoundException e) {
			return;
		}
		// set the actual value
		Object objToSet = null;
		if (IRangeObject.class.isAssignableFrom(classType)) {
			IRangeObject range = null;
			Class rangeType = null;
			try {
				range = (IRangeObject) classType.newInstance();
				// get the range type
				Method[] methods = classType.getMethods();
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getName().equals("isInRange")) {
						int modifiers = methods[i].getModifiers();
						if (Modifier.isStatic(modifiers)) {
							Class[] parms = methods[i].getParameterTypes();
							rangeType = parms[0];
							break;
						}
					}
				}
			} catch (Exception e) {
				return;
			}

			if (rangeType == null)
				return;

			StringTokenizer st = new StringTokenizer(dataStr, ",");
			if (st.countTokens() != 2)
				return;

			String lowerRangeStr = st.nextToken().trim();
			String upperRangeStr = st.nextToken().trim();
			Object lowerRangeObj = null;
			Object upperRangeObj = null;
			// convert both bounds
			if (rangeType == Character.TYPE) {
				if (lowerRangeStr.length() != 1 || upperRangeStr.length() != 1)
					return;
				lowerRangeObj = new Character(lowerRangeStr.charAt(0));
				upperRangeObj = new Character(upperRangeStr.charAt(0));
			} else if (rangeType.isPrimitive()) {
				try {
					if (rangeType == Integer.TYPE) {
						lowerRangeObj = new Integer(lowerRangeStr);
						upperRangeObj = new Integer(upperRangeStr);
					} else if (rangeType == Float.TYPE) {
						lowerRangeObj = new Float(lowerRangeStr);
						upperRangeObj = new Float(upperRangeStr);
					} else if (rangeType == Double.TYPE) {
						lowerRangeObj = new Double(lowerRangeStr);
						upperRangeObj = new Double(upperRangeStr);
					} else if (rangeType == Long.TYPE) {
						lowerRangeObj = new Long(lowerRangeStr);
						upperRangeObj = new Long(upperRangeStr);
					} else if (rangeType == Short.TYPE) {
						lowerRangeObj = new Short(lowerRangeStr);
						upperRangeObj = new Short(upperRangeStr);
					} else if (rangeType == Byte.TYPE) {
						lowerRangeObj = new Byte(lowerRangeStr);
						upperRangeObj = new Byte(upperRangeStr);
					} else
						return;
				} catch (Exception e) {
					return;
				}
			} else {
				try {
					Class parms[] = { java.lang.String.class };
					Constructor strConstr = rangeType.getConstructor(parms);
					Object args[] = { lowerRangeStr };
					// if the constructor throws an exception
					// in this method, then it failed
					lowerRangeObj = strConstr.newInstance(args);
					args[0] = upperRangeStr;
					upperRangeObj = strConstr.newInstance(args);
				} catch (Exception e) {
					return;
				}
			}
			// The bounds are set on a fresh range instance, and then the instance is checked
			// through isInRange with the lower bound. An IllegalArgumentException rejects the pair
			// and leaves the row unchanged.
			range.setLowerRange(lowerRangeObj);
			range.setUpperRange(upperRangeObj);
			try {
				range.isInRange(lowerRangeObj);
				objToSet = range;
			} catch (IllegalArgumentException e) {
				return;
			}
		} else if (Character.class.isAssignableFrom(classType)) {
			if (dataStr.trim().length() != 1)
				return;
			// Takes the first character of the text. On the value-column path the text was already
			// trimmed in setValueAt.
			Character ch = new Character(dataStr.charAt(0));
			objToSet = ch;
		} else {
			try {
				Class parms[] = { java.lang.String.class };
				Constructor strConstr = classType.getConstructor(parms);
				Object args[] = { dataStr };
				// if the constructor throws an exception
				// in this method, then it failed
				objToSet = strConstr.newInstance(args);
			} catch (Exception e) {
				return;
			}
		}

		if (objToSet == null)
			return;

		// The class name stored here comes from the built object, so the type column always names
		// the class actually held in actualValues_.
		actualValues_.setElementAt(objToSet, row);
		((Vector) data.elementAt(row)).setElementAt(objToSet.getClass().getName(), 1);
		if (objToSet instanceof IRangeObject)
			((Vector) data.elementAt(row)).setElementAt(new StringBuffer().append(((IRangeObject) objToSet).getLowerRange()).append(", ").append(
					((IRangeObject) objToSet).getUpperRange()).toString(), 2);
		else
			((Vector) data.elementAt(row)).setElementAt(objToSet.toString(), 2);
		changeOccurred_ = true;
	}

	/**
	 * Update the table visually after changing the data
	 */
	protected void updateTable() {
		// The add and remove paths change data without firing model events. They rely on this
		// revalidate and repaint to refresh the table's size and drawing.
		table.revalidate();
		table.repaint();
		scrollPane.repaint();
	}
}
