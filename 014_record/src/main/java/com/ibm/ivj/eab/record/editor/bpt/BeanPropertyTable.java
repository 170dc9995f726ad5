package com.ibm.ivj.eab.record.editor.bpt;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A table of the properties of a bean that can be read and written: one row each, with the
 * property's name and its value. A value edited in the table is written to the bean.
 */
public class BeanPropertyTable extends JTable {
	private Object fBean;
	private Vector fProperties= new Vector();

public BeanPropertyTable(Object owner, Object bean, String title, String propertyHeading, String valueHeading) {
	fBean= bean;
	DefaultTableModel model= new DefaultTableModel(new Object[] {propertyHeading, valueHeading}, 0);
	if (bean != null) {
		try {
			PropertyDescriptor[] properties= Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
			for (int i= 0; i < properties.length; i++) {
				if (properties[i].getReadMethod() != null && properties[i].getWriteMethod() != null) {
					model.addRow(new Object[] {properties[i].getDisplayName(), properties[i].getReadMethod().invoke(bean)});
					fProperties.addElement(properties[i]);
				}
			}
		} catch (Exception exc) {
			// the rows read so far are shown
		}
	}
	setModel(model);
}
/**
 * Only the values can be edited.
 */
public boolean isCellEditable(int row, int column) {
	return column == 1;
}
/**
 * @return true when the bean has no property to show
 */
public boolean isTableEmpty() {
	return getRowCount() == 0;
}
/**
 * Writes the text typed as a value to the bean's property, then shows the value the bean holds:
 * a text that the property's type or setter does not take leaves the bean as it was.
 */
public void setValueAt(Object value, int row, int column) {
	PropertyDescriptor property= (PropertyDescriptor) fProperties.elementAt(row);
	try {
		PropertyEditor editor= PropertyEditorManager.findEditor(property.getPropertyType());
		editor.setAsText(value.toString());
		property.getWriteMethod().invoke(fBean, editor.getValue());
	} catch (Exception exc) {
		// the value is not taken
	}
	try {
		super.setValueAt(property.getReadMethod().invoke(fBean), row, column);
	} catch (Exception exc) {
		// the value shown stays
	}
}
}
