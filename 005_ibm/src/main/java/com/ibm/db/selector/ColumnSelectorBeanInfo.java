/*
 * Describes the ColumnSelector bean to builder tools through the JavaBeans BeanInfo calls: one
 * list-change event set, six bound properties with their editors, four expert methods and two
 * colour icons. Every class it names is found with Class.forName by a small static lookup that
 * caches the Class in a static field on first use and turns ClassNotFoundException into
 * NoClassDefFoundError. The bean class is resolved while this class initialises, so the descriptor
 * methods may be called in any order. Display names and short descriptions all come from
 * IBMSelectorBeanInfoMessages.getText with one key per feature.
 */
package com.ibm.db.selector;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Provides beaninfo information for the ColumnSelector.
 */
public class ColumnSelectorBeanInfo 
	extends SingleColumnSelectorBeanInfoSupport
{
	/**
	 * Set during static initialisation by calling columnSelectorClass(); if ColumnSelector cannot
	 * be loaded, initialising this BeanInfo fails with the NoClassDefFoundError thrown there.
	 */
	private static final Class COLUMN_SELECTOR_CLASS = columnSelectorClass();

	/**
	 * Caches for the lookup methods below, null until the first lookup. They have no initialisers,
	 * so the value stored into columnSelectorClass while COLUMN_SELECTOR_CLASS is initialised
	 * survives; an explicit "= null" would run after that initialiser in textual order and clear
	 * it again.
	 */
	static Class objectClass;
	static Class columnRowSelectorNotificationTypeEditorClass;
	static Class columnSelectorClass;
	static Class vectorContentTypeEditorClass;
	static Class listDataListenerClass;
	static Class maximumRowsEditorClass;

private static String copyright()
{
	return "\n\n(c) Copyright IBM Corporation 1999 (1998).\n\n";
}
	/**
	 * Returns the cached ColumnSelector class, or loads it by name and stores it in the cache
	 * before returning it.
	 */
	static Class columnSelectorClass() {
		Class result = columnSelectorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.ColumnSelector");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		columnSelectorClass = result;
		return result;
	}
	/**
	 * Builds the single listChange event set. The listener type is ListDataListener, every public
	 * method that getMethods reports on it becomes a listener method, and the add/remove methods
	 * are the bean's addListDataListener and removeListDataListener taking exactly that type. A
	 * missing add/remove method surfaces as NoSuchMethodError and a rejected descriptor as
	 * IncompatibleClassChangeError, so callers see no checked exceptions.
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
			  COLUMN_SELECTOR_CLASS.getMethod("addListDataListener",
			    new Class[] { listener }),
			  COLUMN_SELECTOR_CLASS.getMethod("removeListDataListener",
			    new Class[] { listener }));
			descriptor.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.es_listChng_dn));
			descriptor.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.es_listChng_sd));
			
			// The bean class and this one-element array go to the inherited two-argument overload,
			// whose result is what callers get.
			return getEventSetDescriptors(COLUMN_SELECTOR_CLASS, 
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
	 * Only the two colour sizes have images here. ICON_COLOR_32x32 gives icons/colsel32.gif and
	 * ICON_COLOR_16x16 gives icons/colsel16.gif; any other kind, for example ICON_MONO_16x16, is
	 * answered by the superclass.
	 */
	public Image getIcon(int iconType)
	{
		if (iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("icons/colsel32.gif");
		}
		if (iconType == BeanInfo.ICON_COLOR_16x16) {
			return loadImage("icons/colsel16.gif");
		}
		
		return super.getIcon(iconType);
	}
	/**
	 * Describes getSelectedItem(), setSelectedItem(Object), getSize() and getElementAt(int) on
	 * ColumnSelector, all four flagged expert. Unlike the property and event arrays, this array is
	 * returned as built, with no inherited overload involved. A method missing from the bean
	 * becomes IncompatibleClassChangeError.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
	  Object object = null;
		try {
	    MethodDescriptor d0, d1, d2, d3;

			// getMethod treats a null parameter-type array as no parameters, so this matches the
			// no-argument getter.
			d0 = new MethodDescriptor(
			  COLUMN_SELECTOR_CLASS.getMethod("getSelectedItem", null));
			d1 = new MethodDescriptor(
			  COLUMN_SELECTOR_CLASS.getMethod("setSelectedItem", 
			  new Class[] { objectClass() }));
			d2 = new MethodDescriptor(
			  COLUMN_SELECTOR_CLASS.getMethod("getSize", null));
			// Integer.TYPE is the primitive int class, so this matches getElementAt(int), not
			// getElementAt(Integer).
			d3 = new MethodDescriptor(
			  COLUMN_SELECTOR_CLASS.getMethod("getElementAt", 
			  new Class[] { Integer.TYPE }));

			d0.setExpert(true);
			d1.setExpert(true);
			d2.setExpert(true);
			d3.setExpert(true);
			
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
	 * Cached java.lang.Object class, used as the parameter type when looking up setSelectedItem.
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
	 * Each PropertyDescriptor(name, class) needs a reader and a "set" writer on ColumnSelector
	 * named after the capitalised property, for example getStartRowNumber and setStartRowNumber;
	 * otherwise IntrospectionException is thrown and rethrown as IncompatibleClassChangeError. All
	 * six are marked bound, and all but startRowNumber and maximumRows are marked expert.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
	  Object object = null;
		try {
	    PropertyDescriptor p0, p1, p2, p3, p4, p5;

			p0 = new PropertyDescriptor("startRowNumber", 
			  COLUMN_SELECTOR_CLASS);
			p1 = new PropertyDescriptor("maximumRows", 
			  COLUMN_SELECTOR_CLASS);
			p2 = new PropertyDescriptor("includeColumnName", 
			  COLUMN_SELECTOR_CLASS);
			p3 = new PropertyDescriptor("notificationType", 
			  COLUMN_SELECTOR_CLASS);
			p4 = new PropertyDescriptor("vectorContentType", 
			  COLUMN_SELECTOR_CLASS);
			p5 = new PropertyDescriptor("vector", COLUMN_SELECTOR_CLASS);
			
			p0.setBound(true);
			p1.setBound(true);
			p2.setBound(true);
			p3.setBound(true);
			p4.setBound(true);
			p5.setBound(true);
			
			p2.setExpert(true);
			p3.setExpert(true);
			p4.setExpert(true);
			p5.setExpert(true);
			
			p0.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_sRowNum__dn));
			p1.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_maxRows__dn));
			p2.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_inColNm__dn));
			p3.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_dn));
			p4.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_vecCType_dn));
			p5.setDisplayName(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_dVector__dn));
				
			p0.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_sRowNum__sd));
			p1.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_maxRows__sd));
			p2.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_inColNm__sd));
			p3.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_sd));
			p4.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_vecCType_sd));
			p5.setShortDescription(IBMSelectorBeanInfoMessages
				.getText(IBMSelectorBeanInfoMessages.pr_dVector__sd));
				
			// Editors are loaded by name on first use, so a missing editor class fails here with
			// NoClassDefFoundError.
			p1.setPropertyEditorClass(maximumRowsEditorClass());
			p3.setPropertyEditorClass(
				 columnRowSelectorNotificationTypeEditorClass());
			p4.setPropertyEditorClass(vectorContentTypeEditorClass());
			
			// Named attributes that tools read back with getValue: startRowNumber carries
			// preferred=TRUE and vector carries ivjDesignTimeProperty=FALSE.
			p0.setValue("preferred", Boolean.TRUE);
			p5.setValue("ivjDesignTimeProperty", Boolean.FALSE);

			// The six descriptors go, together with the bean class, to the inherited overload,
			// which produces the returned array.
			return getPropertyDescriptors(COLUMN_SELECTOR_CLASS, 
			  new PropertyDescriptor[] { p0, p1, p2, p3, p4, p5 });
		}
		catch (IntrospectionException ex) {
			throw new IncompatibleClassChangeError(ex.toString());
		}
	}
	/**
	 * The editor and listener lookups below follow the same cache-or-load pattern as
	 * columnSelectorClass(); each loads its class at most once per cache field, unless two threads
	 * race before the field is set.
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
	static Class maximumRowsEditorClass() {
		Class result = maximumRowsEditorClass;
		if (result != null) return result;
		try {
			result = Class.forName("com.ibm.db.selector.editor.MaximumRowsEditor");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		maximumRowsEditorClass = result;
		return result;
	}
}
