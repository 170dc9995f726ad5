/*
 * Describes the CellRangeSelector bean to JavaBeans introspection. The selector class is resolved
 * once, when this class initializes. The getters then build descriptors for its tableChanged
 * listener event, seven table-access methods and ten configurable properties, each labelled with a
 * display name and short description from the shared message lookup. The event and property arrays
 * are passed, with the selector class, to inherited overloads whose results are returned, while
 * the method array is returned as built. Helper classes such as the listener interface and the
 * property editors are loaded by name on first use and cached in package-level static fields, and
 * lookup failures are rethrown as linkage errors.
 */
package com.ibm.db.selector;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;

public class CellRangeSelectorBeanInfo extends SelectorBeanInfoSupport
{

private static String copyright()
{
  return "\n\n(c) Copyright Acme Software 1999 (1998).\n\n";
}

/**
 * Selector class that every descriptor here is built against. The static block sets it, so a
 * missing CellRangeSelector makes initialization of this BeanInfo fail with NoClassDefFoundError
 * instead of failing later inside each getter.
 */
private static final Class CELL_RANGE_SELECTOR_CLASS;
static {
  // Reuses the class cached in cellRangeSelectorClass when it is already set; otherwise it loads
  // the class by name and stores it there, the same lazy pattern the getters use for their helper
  // classes.
  Class cls = CellRangeSelectorBeanInfo.cellRangeSelectorClass;
  if (cls == null) {
    try {
      cls = cellRangeSelectorClass = Class.forName("com.ibm.db.selector.CellRangeSelector");
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  CELL_RANGE_SELECTOR_CLASS = cls;
}

public CellRangeSelectorBeanInfo()
{
  super();
}

/**
 * Builds a single event set named tableChanged whose listener methods are every public method of
 * TableModelListener; the add and remove methods are found on the selector by exact listener
 * parameter type.
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors()
{
  java.beans.EventSetDescriptor eventSets[] = null;
  try {
    // The listener interface is loaded by name only once and cached in tableModelListenerClass; a
    // missing class becomes NoClassDefFoundError.
    Class listener_cls = tableModelListenerClass;
    if (listener_cls == null) {
        try {
            listener_cls = tableModelListenerClass = Class.forName("javax.swing.event.TableModelListener");
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    eventSets = new java.beans.EventSetDescriptor[] {    
      new java.beans.EventSetDescriptor("tableChanged",
                                        listener_cls,
                                        listener_cls.getMethods(),
                                        CELL_RANGE_SELECTOR_CLASS.getMethod("addTableModelListener", new Class[] { listener_cls }),
                                        CELL_RANGE_SELECTOR_CLASS.getMethod("removeTableModelListener", new Class[] { listener_cls }))
    };
    // Index 0 is the only event set, so the label lookups target it directly.
    eventSets[0].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.es_tablChng_dn));
    eventSets[0].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.es_tablChng_sd));
    
    // The locally built set is handed with the selector class to the inherited overload, and
    // whatever array it returns is what introspection sees.
    return getEventSetDescriptors(CELL_RANGE_SELECTOR_CLASS, eventSets);
    
  } catch (java.beans.IntrospectionException ex) {
    // Rethrown as an unchecked error because the overridden BeanInfo method declares no checked
    // exceptions.
    throw new IncompatibleClassChangeError(ex.toString());
    
  } catch (NoSuchMethodException ex) {
    // An add or remove listener method missing from the selector surfaces as NoSuchMethodError.
    throw new NoSuchMethodError(ex.toString());
    
  }
}

/**
 * Only the two colour sizes have images here; monochrome kinds and any other value are delegated
 * to the superclass.
 */
public java.awt.Image getIcon(int iconKind)
{
  if (iconKind == BeanInfo.ICON_COLOR_32x32) {
    return loadImage("icons/crgsel32.gif");
    
  } 
  if (iconKind == BeanInfo.ICON_COLOR_16x16) {
    return loadImage("icons/crgsel16.gif");
  } 
  return super.getIcon(iconKind);
}

/**
 * getMethod matches exact parameter types, so int parameters are given as Integer.TYPE;
 * Integer.class would not match and would raise NoSuchMethodException.
 */
public java.beans.MethodDescriptor[] getMethodDescriptors()
{
  java.beans.MethodDescriptor methods[] = null;
  try {
    methods = new java.beans.MethodDescriptor[] {
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("getColumnCount", new Class[] {  })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("getRowCount", new Class[] {  })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("getColumnClass", new Class[] { Integer.TYPE })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("getColumnName", new Class[] { Integer.TYPE })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("getValueAt", new Class[] { Integer.TYPE, Integer.TYPE })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("setValueAt", new Class[] { Object.class, Integer.TYPE, Integer.TYPE })),
      new java.beans.MethodDescriptor(CELL_RANGE_SELECTOR_CLASS.getMethod("isCellEditable", new Class[] { Integer.TYPE, Integer.TYPE }))
    };
    // Labels are applied by array position, so these indices must follow the descriptor order
    // above; for example, index 4 is getValueAt(int, int) and index 5 is setValueAt(Object, int,
    // int).
    methods[0].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColCnt__dn));
    methods[1].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gRowCnt__dn));
    methods[2].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColClas_dn));
    methods[3].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColName_dn));
    methods[4].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gValueAt_dn));
    methods[5].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_sValueAt_dn));
    methods[6].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_isCelEdt_dn));
    
    methods[0].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColCnt__sd));
    methods[1].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gRowCnt__sd));
    methods[2].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColClas_sd));
    methods[3].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gColName_sd));
    methods[4].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_gValueAt_sd));
    methods[5].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_sValueAt_sd));
    methods[6].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_isCelEdt_sd));
    
    return methods;
    
  } catch (NoSuchMethodException ex) {
    // A missing accessor is rethrown as IncompatibleClassChangeError, since this method may not
    // throw checked exceptions.
    throw new IncompatibleClassChangeError(ex.toString());
    
  }
}

/**
 * Each PropertyDescriptor(name, class) derives the getter (is or get prefix) and the setter from
 * the capitalized name and throws IntrospectionException if either is absent; for example,
 * startColumnNumber needs getStartColumnNumber and setStartColumnNumber.
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors()
{
  try {
    
    // property descriptors
    PropertyDescriptor[] pra = new PropertyDescriptor[] {
      new java.beans.PropertyDescriptor("startColumnNumber", CELL_RANGE_SELECTOR_CLASS),
  	 new java.beans.PropertyDescriptor("maximumColumns", CELL_RANGE_SELECTOR_CLASS),
  	 new java.beans.PropertyDescriptor("startRowNumber", CELL_RANGE_SELECTOR_CLASS),
  	 new java.beans.PropertyDescriptor("maximumRows", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("includeColumnNames", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("invertData", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("notificationType", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("vectorContentType", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("vectorArray", CELL_RANGE_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("vectorOfVectors", CELL_RANGE_SELECTOR_CLASS)
    };
    // tool properties decorated bound and expert properties
    pra[0].setBound(true);
    // All ten properties are bound, which tells tools that changes are reported through property
    // change events.
    pra[1].setBound(true);
    pra[2].setBound(true);
    pra[3].setBound(true);
    pra[4].setBound(true);
    pra[5].setBound(true);
    pra[6].setBound(true);
    pra[7].setBound(true);
    pra[8].setBound(true);
    pra[9].setBound(true);
    
    // Indices 4 to 9, includeColumnNames through vectorOfVectors, are expert, so basic property
    // views may hide them; indices 0 to 3 stay ordinary.
    pra[4].setExpert(true);
    pra[5].setExpert(true);
    pra[6].setExpert(true);
    pra[7].setExpert(true);
    pra[8].setExpert(true);
    pra[9].setExpert(true);
    
    // Display names and descriptions are paired with descriptors purely by index, so reordering
    // the array above means reordering these lines too.
    pra[0].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_sColNum__dn));
    pra[1].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_maxCols__dn));
    pra[2].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_sRowNum__dn));
    pra[3].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_maxRows__dn));
    pra[4].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_inColNms_dn));
    pra[5].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_invtData_dn));
    pra[6].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_dn));
    pra[7].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_vecCType_dn));
    pra[8].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_dVectArr_dn));
    pra[9].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_dVectVec_dn));
    
    pra[0].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_sColNum__sd));
    pra[1].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_maxCols__sd));
    pra[2].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_sRowNum__sd));
    pra[3].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_maxRows__sd));
    pra[4].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_inColNms_sd));
    pra[5].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_invtData_sd));
    pra[6].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_sd));
    pra[7].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_vecCType_sd));
    pra[8].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_dVectArr_sd));
    pra[9].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_dVectVec_sd));
    
    // Custom editors go only to maximumColumns (1), maximumRows (3), notificationType (6) and
    // vectorContentType (7). Each editor class is loaded by name once and cached in its static
    // field, and a missing one raises NoClassDefFoundError.
    Class prop_cls = maximumColumnsEditorClass;
    if (prop_cls == null) {
      try {
        prop_cls = maximumColumnsEditorClass = Class.forName("com.ibm.db.selector.editor.MaximumColumnsEditor");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    pra[1].setPropertyEditorClass(prop_cls);
    prop_cls = maximumRowsEditorClass;
    if (prop_cls == null) {
      try {
        prop_cls = maximumRowsEditorClass = Class.forName("com.ibm.db.selector.editor.MaximumRowsEditor");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    pra[3].setPropertyEditorClass(prop_cls);
    prop_cls = cellRangeSelectorNotificationTypeEditorClass;
    if (prop_cls == null) {
      try {
        prop_cls = cellRangeSelectorNotificationTypeEditorClass = Class.forName("com.ibm.db.selector.editor.CellRangeSelectorNotificationTypeEditor");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    pra[6].setPropertyEditorClass(prop_cls);
    
    prop_cls = vectorContentTypeEditorClass;
    if (prop_cls == null) {
        try {
            prop_cls = vectorContentTypeEditorClass = Class.forName("com.ibm.db.selector.editor.VectorContentTypeEditor");
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    pra[7].setPropertyEditorClass(prop_cls);
    
    // startColumnNumber and startRowNumber are marked preferred through the descriptors'
    // named-attribute table.
    pra[0].setValue("preferred", Boolean.TRUE);
    pra[2].setValue("preferred", Boolean.TRUE);
    
    // vectorArray and vectorOfVectors store false under this attribute key for any tool that reads
    // the attribute table.
    pra[8].setValue("ivjDesignTimeProperty", Boolean.FALSE);
    pra[9].setValue("ivjDesignTimeProperty", Boolean.FALSE);
    // The decorated array is handed with the selector class to the inherited overload, and its
    // result is returned.
    return getPropertyDescriptors(CELL_RANGE_SELECTOR_CLASS, pra);
    
  } catch (java.beans.IntrospectionException ex) {
    // Any failed property lookup is rethrown unchecked, because the overridden BeanInfo method
    // declares no checked exceptions.
    throw new IncompatibleClassChangeError(ex.toString());
    
  }
}
/**
 * Lazily filled class caches. They start null, and each null check treats null as "not yet
 * loaded".
 */
static Class maximumColumnsEditorClass;
static Class cellRangeSelectorClass;
static Class tableModelListenerClass;
static Class cellRangeSelectorNotificationTypeEditorClass;
static Class vectorContentTypeEditorClass;
static Class maximumRowsEditorClass;
}
