package com.ibm.ivj.eab.record.editor.bpt;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A table of the properties of a bean that can be read and written: one row each, with the
 * property's name and its value.
 */
public class BeanPropertyTable extends JTable {

public BeanPropertyTable(Object owner, Object bean, String title, String propertyHeading, String valueHeading) {
	DefaultTableModel model= new DefaultTableModel(new Object[] {propertyHeading, valueHeading}, 0);
	if (bean != null) {
		try {
			PropertyDescriptor[] properties= Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
			for (int i= 0; i < properties.length; i++) {
				if (properties[i].getReadMethod() != null && properties[i].getWriteMethod() != null)
					model.addRow(new Object[] {properties[i].getDisplayName(), properties[i].getReadMethod().invoke(bean)});
			}
		} catch (Exception exc) {
			// the rows read so far are shown
		}
	}
	setModel(model);
}
/**
 * @return true when the bean has no property to show
 */
public boolean isTableEmpty() {
	return getRowCount() == 0;
}
}
