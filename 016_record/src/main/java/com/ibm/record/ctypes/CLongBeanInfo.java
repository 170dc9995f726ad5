/*
 * Supplies JavaBeans introspection metadata for the CLong record type: a localized bean
 * descriptor, no editable properties, editors for constant and initial values taken from
 * PropertyEditorManager, and membership in the C base type set. The static beanClass is loaded
 * lazily and shared by getBeanClass and getBeanDescriptor, and getAdditionalBeanInfo depends on
 * getBeanDescriptor to find the superclass whose BeanInfo it chains.
 */
package com.ibm.record.ctypes;

public class CLongBeanInfo
extends com.ibm.record.SimpleTypeInfo
{
  private static String copyright = "(c) Copyright Example Vendor 1998.";
  /**
   * Shared cache of the loaded bean class; null until first requested.
   */
  static java.lang.Class beanClass;
  static java.lang.Class unusedClass;


  {
	  // Runs on each construction, marking the instance as constrained to the type set returned by
	  // getTypeSet.
	  setTypeSetConstrained(true);
	  }

  public java.beans.BeanInfo[] getAdditionalBeanInfo()
  {
	  java.beans.BeanInfo[] ret = null;
	  java.beans.BeanInfo superClassBeanInfo = null;
	  java.lang.Class superClass;
	  // Any throwable here, including a NullPointerException from a null descriptor, ends the
	  // method with a null result.
	  try
	  { superClass = getBeanDescriptor().getBeanClass().getSuperclass(); }
	  catch (Throwable tossedAway)
	  { return null; }
	  try
	  { superClassBeanInfo =  java.beans.Introspector.getBeanInfo(superClass); }
	  catch (java.beans.IntrospectionException tossedAway)
	  { }
	  // Null when introspection of the superclass failed; otherwise the single chained BeanInfo is
	  // wrapped in a new array.
	  if (superClassBeanInfo != null)
	  {
		  ret = new java.beans.BeanInfo[1];
		  ret[0] = superClassBeanInfo;
	  }
	  return ret;
	  }

  /*
  A NoClassDefFoundError is thrown if the class 
  associated with this BeanInfo is not present when getBeanClass is called.
  */
  public static java.lang.Class getBeanClass()
  {
	  try
	  { if (beanClass == null) beanClass = java.lang.Class.forName("com.ibm.record.ctypes.CLong"); }
	  catch (java.lang.ClassNotFoundException e)
	  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
	  return beanClass;
	  }

  public static java.lang.String getBeanClassName()
  {
	  return "com.ibm.record.ctypes.CLong";
	  }

  public java.beans.BeanDescriptor getBeanDescriptor()
  {
	  java.beans.BeanDescriptor aDescriptor = null;
	  try
	  {
		  // The load failure is thrown as NoClassDefFoundError but caught below, giving a null
		  // descriptor.
		  if (beanClass == null)
		  {
			  try { beanClass = java.lang.Class.forName("com.ibm.record.ctypes.CLong"); }
			  catch (java.lang.ClassNotFoundException e)
			  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
			  }
		  // Created before the localized strings are fetched, so a failing resource lookup still
		  // returns this unnamed descriptor.
		  aDescriptor = new java.beans.BeanDescriptor(beanClass);
		  aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCLDN"));
		  aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCLSD"));
		  }
	  catch (java.lang.Throwable tossedAway)
	  { }
	  return aDescriptor;
	  }

  public java.beans.PropertyEditor getConstantValueEditor(com.ibm.record.IAnyType at)
  {
	  return java.beans.PropertyEditorManager.findEditor(int.class);
	  }

  public java.beans.PropertyEditor getInitialValueEditor(com.ibm.record.IAnyType at)
  {
	  return java.beans.PropertyEditorManager.findEditor(int.class);
	  }

  public java.beans.PropertyDescriptor[] getPropertyDescriptors()
  {
	  return new java.beans.PropertyDescriptor[0];
	  }

  public com.ibm.record.ITypeSetInfo[] getTypeSet()
  {
	  // A new array per call holding the shared type-set instance.
	  com.ibm.record.ITypeSetInfo[] aList = { CLanguageBaseTypeSetInfo.instance() };
	  return aList;
	  }
  }
