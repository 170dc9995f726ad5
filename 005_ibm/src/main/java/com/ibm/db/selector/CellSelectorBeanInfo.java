/*
 * Describes the CellSelector bean to JavaBeans introspection. The selector class is resolved once
 * when this class initializes, and each getter builds descriptors against it using labels from the
 * shared message lookup. It declares no event sets of its own, only an empty array handed to the
 * inherited overload. It exposes two expert serialization methods and two bound properties,
 * rowNumber and notificationType; notificationType has a custom editor that is loaded by name and
 * cached on first use.
 */
package com.ibm.db.selector;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;

public class CellSelectorBeanInfo extends SingleColumnSelectorBeanInfoSupport
{

private static String copyright()
{
  return "\n\n(c) Copyright Acme Software 1999 (1998).\n\n";
}

/**
 * Set once by the static block; if CellSelector cannot be found, initializing this BeanInfo fails
 * with NoClassDefFoundError.
 */
private static final Class CELL_SELECTOR_CLASS;
static {
  Class cls = CellSelectorBeanInfo.cellSelectorClass;
  if (cls == null) {
    try {
      cls = cellSelectorClass = Class.forName("com.ibm.db.selector.CellSelector");
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  CELL_SELECTOR_CLASS = cls;
}

public CellSelectorBeanInfo()
{
  super();
}

public java.beans.EventSetDescriptor[] getEventSetDescriptors()
{
  // An empty array rather than null, so the inherited overload receives no locally declared event
  // sets; what it returns is what introspection sees.
  java.beans.EventSetDescriptor eventSets[] = new java.beans.EventSetDescriptor[0];
  try {
    
    return getEventSetDescriptors(CELL_SELECTOR_CLASS, eventSets);
    
  } catch (java.beans.IntrospectionException ex) {
    throw new IncompatibleClassChangeError(ex.toString());
    
  } catch (NoSuchMethodException ex) {
    throw new NoSuchMethodError(ex.toString());
    
  }
}

public java.awt.Image getIcon(int iconKind)
{
  // Only the two colour sizes have images here; other kinds are delegated to the superclass.
  if (iconKind == BeanInfo.ICON_COLOR_32x32) {
    return loadImage("icons/csel32.gif");
    
  } 
  if (iconKind == BeanInfo.ICON_COLOR_16x16) {
    return loadImage("icons/csel16.gif");
    
  } 
  return super.getIcon(iconKind);
}

public java.beans.MethodDescriptor[] getMethodDescriptors()
{
  java.beans.MethodDescriptor methods[] = null;
  try {
    // serialize takes a java.io.Serializable and deserialize takes no arguments; CellSelector must
    // declare these exact public signatures, or getMethod throws.
    methods = new java.beans.MethodDescriptor[] {
      new java.beans.MethodDescriptor(CELL_SELECTOR_CLASS.getMethod("serialize", new Class[] { java.io.Serializable.class })),
      new java.beans.MethodDescriptor(CELL_SELECTOR_CLASS.getMethod("deserialize", new Class[] {  }))
    };
    // Both methods are expert, so basic tool views may hide them.
    methods[0].setExpert(true);
    methods[1].setExpert(true);
    methods[0].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_serializ_dn));
    methods[1].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_deserilz_dn));
    
    methods[0].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_serializ_sd));
    methods[1].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.md_deserilz_sd));
    
    return methods;
    
  } catch (NoSuchMethodException ex) {
    throw new IncompatibleClassChangeError(ex.toString());
    
  }
}

public java.beans.PropertyDescriptor[] getPropertyDescriptors()
{
  try {
    
    // property descriptors
    PropertyDescriptor[] pra = new PropertyDescriptor[] {
      new java.beans.PropertyDescriptor("rowNumber", CELL_SELECTOR_CLASS),
      new java.beans.PropertyDescriptor("notificationType", CELL_SELECTOR_CLASS)
    };
    // tool properties decorated bound and expert properties
    pra[0].setBound(true);
    // Both properties are bound, but only notificationType is expert.
    pra[1].setBound(true);
    pra[1].setExpert(true);
    
    pra[0].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_rowNumbr_dn));
    pra[1].setDisplayName(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_dn));
    
    pra[0].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_rowNumbr_sd));
    pra[1].setShortDescription(IBMSelectorBeanInfoMessages.getText(IBMSelectorBeanInfoMessages.pr_ntfcType_sd));
    // The notificationType editor is loaded by name once and cached in its static field; a missing
    // class raises NoClassDefFoundError.
    Class prop_cls = cellSelectorNotificationTypeEditorClass;
    if (prop_cls == null) {
      try {
        prop_cls = cellSelectorNotificationTypeEditorClass = Class.forName("com.ibm.db.selector.editor.CellSelectorNotificationTypeEditor");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    pra[1].setPropertyEditorClass(prop_cls);
    
    // rowNumber is marked preferred through the descriptor's named-attribute table.
    pra[0].setValue("preferred", Boolean.TRUE);
    return getPropertyDescriptors(CELL_SELECTOR_CLASS, pra);
    
  } catch (java.beans.IntrospectionException ex) {
    throw new IncompatibleClassChangeError(ex.toString());
    
  }
}
/**
 * Lazily filled class caches that start null; the null checks above treat null as "not yet
 * loaded".
 */
static Class cellSelectorNotificationTypeEditorClass;
static Class cellSelectorClass;
}
