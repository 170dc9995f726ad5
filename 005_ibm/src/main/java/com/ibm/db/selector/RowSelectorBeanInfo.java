/*
 * Describes the RowSelector bean to builder tools through the JavaBeans BeanInfo calls: one
 * list-change event set, six bound properties with their editors, four methods and two colour
 * icons. Each class it names is loaded with Class.forName by a static lookup that caches the Class
 * in a static field and converts ClassNotFoundException into NoClassDefFoundError. The bean class
 * is resolved when this class initialises, so no call order is required among the descriptor
 * methods. All display names and short descriptions are fetched from
 * IBMSelectorBeanInfoMessages.getText by key.
 */
package com.ibm.db.selector;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Provides beaninfo information for the RowSelector component.
 */
public class RowSelectorBeanInfo 
	extends SelectorBeanInfoSupport
{
	/**
	 * Filled during static initialisation through rowSelectorClass(); a RowSelector that cannot be
	 * loaded makes initialising this BeanInfo fail with NoClassDefFoundError.
	 */
	private static final Class ROW_SELECTOR_CLASS = rowSelectorClass();

	/**
	 * Lookup caches, null until first use. With no initialisers, the value rowSelectorClass
	 * receives while ROW_SELECTOR_CLASS is initialised is kept; adding "= null" would reset it
	 * afterwards, since static initialisers run in textual order.
	 */
	static Class objectClass;
	static Class maximumColumnsEditorClass;
	static Class rowSelectorClass;
	static Class columnRowSelectorNotificationTypeEditorClass;
	static Class vectorContentTypeEditorClass;
	static Class listDataListenerClass;

private static String copyright()
{
	return "\n\n(c) Copyright IBM Corporation 1999 (1998).\n\n";
}
	/**
	 * Returns the cached RowSelector class, loading and storing it by name on the first call.
	 */
	static Class rowSelectorClass() {
		Class result = rowSelectorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.RowSelector");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		rowSelectorClass = result;
		return result;
	}
	/**
	 * Builds the listChange event set from ListDataListener, all public methods getMethods reports
	 * on it, and the bean's addListDataListener/removeListDataListener that take that listener
	 * type. Checked failures are rethrown as errors: NoSuchMethodException as NoSuchMethodError,
	 * IntrospectionException as IncompatibleClassChangeError.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
	  Object object = null;
		try {
	    Class listener;
	    EventSetDescriptor descriptor;

			listener = listDataListenerClass();
			descriptor = new EventSetDescriptor("listChange", listener, 
			  listener.getMethods(), 
			  ROW_SELECTOR_CLASS.getMethod("addListDataListener",
			    new Class[] { listener }),
			  ROW_SELECTOR_CLASS.getMethod("removeListDataListener",
			    new Class[] { listener }));
			descriptor.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.es_listChng_dn));
			descriptor.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.es_listChng_sd));
			
			// The result is whatever the inherited overload builds from the bean class and this
			// single descriptor.
			return getEventSetDescriptors(ROW_SELECTOR_CLASS, 
				new EventSetDescriptor[] { descriptor });
		}
		catch (IntrospectionException ex) {
			throw new IncompatibleClassChangeError(ex.toString());
		}
		catch (NoSuchMethodException ex) {
			throw new NoSuchMethodError(ex.toString());
		}
	}
	/**
	 * ICON_COLOR_32x32 maps to icons/rowsel32.gif and ICON_COLOR_16x16 to icons/rowsel16.gif;
	 * every other kind, such as ICON_MONO_32x32, falls through to the superclass.
	 */
	public Image getIcon(int iconType)
	{
		if (iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("icons/rowsel32.gif");
		}
		if (iconType == BeanInfo.ICON_COLOR_16x16) {
			return loadImage("icons/rowsel16.gif");
		}
		
		return super.getIcon(iconType);
	}
	/**
	 * Describes the same four methods as the column variant, getSelectedItem(),
	 * setSelectedItem(Object), getSize() and getElementAt(int), but none is flagged expert here.
	 * The array is returned directly, and a missing method becomes IncompatibleClassChangeError.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
	  Object object = null;
		try {
	    MethodDescriptor d0, d1, d2, d3;

			// A null parameter-type array makes getMethod look for the no-argument form.
			d0 = new MethodDescriptor(
			  ROW_SELECTOR_CLASS.getMethod("getSelectedItem", null));
			d1 = new MethodDescriptor(
			  ROW_SELECTOR_CLASS.getMethod("setSelectedItem", 
			  new Class[] { objectClass() }));
			d2 = new MethodDescriptor(
			  ROW_SELECTOR_CLASS.getMethod("getSize", null));
			// Integer.TYPE selects the primitive int overload getElementAt(int).
			d3 = new MethodDescriptor(
			  ROW_SELECTOR_CLASS.getMethod("getElementAt", 
			  new Class[] { Integer.TYPE }));

			d0.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gSelItem_dn));
			d1.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_sSelItem_dn));
			d2.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gSize____dn));
			d3.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gElmntAt_dn));
				
			d0.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gSelItem_sd));
			d1.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_sSelItem_sd));
			d2.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gSize____sd));
			d3.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.md_gElmntAt_sd));
			
			return new MethodDescriptor[] { d0, d1, d2, d3 };
		}
		catch (NoSuchMethodException ex) {
			throw new IncompatibleClassChangeError(ex.toString());
		}
	}
	/**
	 * Cached java.lang.Object class, the parameter type for setSelectedItem.
	 */
	static Class objectClass() {
		Class result = objectClass;
		if (result != null) return result;
		try {
			result = Class.forName("java.lang.Object");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		objectClass = result;
		return result;
	}
	/**
	 * Every PropertyDescriptor(name, class) requires matching reader and writer methods on
	 * RowSelector, for example getMaximumColumns and setMaximumColumns; a missing one raises
	 * IntrospectionException, rethrown as IncompatibleClassChangeError. All six properties are
	 * marked bound, and only notificationType, vectorContentType and vector are marked expert, so
	 * rowNumber is not, unlike includeColumnName in the column variant.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
	  Object object = null;
		try {
	    PropertyDescriptor p0, p1, p2, p3, p4, p5;
	    
			p0 = new PropertyDescriptor("startColumnNumber", 
			  ROW_SELECTOR_CLASS);
			p1 = new PropertyDescriptor("maximumColumns", 
			  ROW_SELECTOR_CLASS);
			p2 = new PropertyDescriptor("rowNumber", 
			  ROW_SELECTOR_CLASS);
			p3 = new PropertyDescriptor("notificationType", 
			  ROW_SELECTOR_CLASS);
			p4 = new PropertyDescriptor("vectorContentType", 
			  ROW_SELECTOR_CLASS);
			p5 = new PropertyDescriptor("vector", 
			  ROW_SELECTOR_CLASS);
			
			p0.setBound(true);
			p1.setBound(true);
			p2.setBound(true);
			p3.setBound(true);
			p4.setBound(true);
			p5.setBound(true);
			
			p3.setExpert(true);
			p4.setExpert(true);
			p5.setExpert(true);
			
			p0.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_sColNum__dn));
			p1.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_maxCols__dn));
			p2.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_rowNumbr_dn));
			p3.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_dn));
			p4.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_vecCType_dn));
			p5.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_dVector__dn));

			p0.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_sColNum__sd));
			p1.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_maxCols__sd));
			p2.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_rowNumbr_sd));
			p3.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_sd));
			p4.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_vecCType_sd));
			p5.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_dVector__sd));
				
			// maximumColumns uses its own editor, while notificationType and vectorContentType
			// share editor classes with the column variant; each is loaded by name on first use.
			p1.setPropertyEditorClass(maximumColumnsEditorClass());
			p3.setPropertyEditorClass(
				 columnRowSelectorNotificationTypeEditorClass());
			p4.setPropertyEditorClass(vectorContentTypeEditorClass());
			
			// Named attributes read back with getValue: vector has ivjDesignTimeProperty=FALSE,
			// and both startColumnNumber and rowNumber carry preferred=TRUE.
			p5.setValue("ivjDesignTimeProperty", Boolean.FALSE);
			p2.setValue("preferred", Boolean.TRUE);
			p0.setValue("preferred", Boolean.TRUE);

			// The six descriptors and the bean class are passed to the inherited overload, which
			// yields the returned array.
			return getPropertyDescriptors(ROW_SELECTOR_CLASS, 
			  new PropertyDescriptor[] { p0, p1, p2, p3, p4, p5 });
		}
		catch (IntrospectionException ex) {
			throw new IncompatibleClassChangeError(ex.toString());
		}
	}
	/**
	 * Same cache-or-load pattern as rowSelectorClass(), here for MaximumColumnsEditor.
	 */
	static Class maximumColumnsEditorClass() {
		Class result = maximumColumnsEditorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.editor.MaximumColumnsEditor");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		maximumColumnsEditorClass = result;
		return result;
	}
	/**
	 * Cache-or-load lookup for the notification-type editor.
	 */
	static Class columnRowSelectorNotificationTypeEditorClass() {
		Class result = columnRowSelectorNotificationTypeEditorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.editor.ColumnRowSelectorNotificationTypeEditor");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		columnRowSelectorNotificationTypeEditorClass = result;
		return result;
	}
	/**
	 * Cache-or-load lookup for the vector-content-type editor.
	 */
	static Class vectorContentTypeEditorClass() {
		Class result = vectorContentTypeEditorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.editor.VectorContentTypeEditor");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		vectorContentTypeEditorClass = result;
		return result;
	}
	/**
	 * Cache-or-load lookup for ListDataListener, used for both the listener type and the
	 * add/remove parameter type.
	 */
	static Class listDataListenerClass() {
		Class result = listDataListenerClass;
		if (result != null) return result;
		try {
			result = Class.forName("javax.swing.event.ListDataListener");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		listDataListenerClass = result;
		return result;
	}
}
