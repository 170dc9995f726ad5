/*
 * Supplies JavaBeans introspection metadata for the CPadString record type, which unlike the
 * numeric types exposes two editable properties, stringLength and paddingCharacter. Each property
 * descriptor is built by looking up the getter and setter on the bean class, first by exact
 * signature and then by name and parameter count through findMethod, with a last fallback to
 * naming-convention introspection. The static beanClass, stringClass and editorClass are loaded
 * lazily and cached across calls. Failures throughout are absorbed, so descriptor methods return
 * null or a partly configured descriptor instead of throwing.
 */
package com.ibm.record.ctypes;

public class CPadStringBeanInfo
extends com.ibm.record.SimpleTypeInfo
{
  private static String copyright = "(c) Copyright Example Vendor 2000.";
  static java.lang.Class beanClass;
  /**
   * Cached String class used by both value-editor methods; loaded on first use.
   */
  static java.lang.Class stringClass;
  static java.lang.Class unusedClass;
  /**
   * Cached editor class for the paddingCharacter property; loaded the first time that descriptor
   * is built.
   */
  static java.lang.Class editorClass;


  {
	  setTypeSetConstrained(true);
	  }

	/* Finds a public method of the given class by name and parameter count,
	   returning null if none matches or the lookup fails.
	*/
	public static java.lang.reflect.Method findMethod(java.lang.Class aClass, String methodName,
		int parameterCount)
	{
		try
		{
			// getMethods covers public methods including inherited ones, in no fixed order, so
			// with overloads of equal parameter count whichever comes first is returned.
			java.lang.reflect.Method[] methods = aClass.getMethods();
			for (int m=0; m < methods.length; m++)
			{
				java.lang.reflect.Method e = methods[m];
				if ((e.getParameterTypes().length == parameterCount) &&
					e.getName().equals(methodName))
					return e;
			}
		}
		catch (Throwable tossedAway) { }
		// Reached when no method matches or the reflection lookup threw.
		return null;
	}

  public java.beans.BeanInfo[] getAdditionalBeanInfo()
  {
	  java.beans.BeanInfo[] ret = null;
	  java.beans.BeanInfo superClassBeanInfo = null;
	  java.lang.Class superClass;
	  // A null descriptor from getBeanDescriptor makes this throw, and the method returns null.
	  try
	  { superClass = getBeanDescriptor().getBeanClass().getSuperclass(); }
	  catch (Throwable tossedAway)
	  { return null; }
	  try
	  { superClassBeanInfo =  java.beans.Introspector.getBeanInfo(superClass); }
	  catch (java.beans.IntrospectionException tossedAway)
	  { }
	  // Null when superclass introspection failed, so the result is a one-element array or null.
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
	  { if (beanClass == null) beanClass = java.lang.Class.forName("com.ibm.record.ctypes.CPadString"); }
	  catch (java.lang.ClassNotFoundException e)
	  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
	  return beanClass;
	  }

  public static java.lang.String getBeanClassName()
  {
	  return "com.ibm.record.ctypes.CPadString";
	  }

  public java.beans.BeanDescriptor getBeanDescriptor()
  {
	  java.beans.BeanDescriptor aDescriptor = null;
	  try
	  {
		  // A missing CPadString raises NoClassDefFoundError, which the outer catch absorbs,
		  // yielding null.
		  if (beanClass == null)
		  {
			  try { beanClass = java.lang.Class.forName("com.ibm.record.ctypes.CPadString"); }
			  catch (java.lang.ClassNotFoundException e)
			  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
			  }
		  // Assigned before the resource lookups, so a failing lookup still returns a descriptor
		  // without name or description.
		  aDescriptor = new java.beans.BeanDescriptor(beanClass);
		  aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCPSTRDN"));
		  aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCPSTRSD"));
		  }
	  catch (java.lang.Throwable tossedAway)
	  { }
	  return aDescriptor;
	  }

  public java.beans.PropertyEditor getConstantValueEditor(com.ibm.record.IAnyType at)
  {
	  java.beans.PropertyEditor localEditor = null;
	  // The IAnyType argument is ignored; constant values are edited as plain strings.
	  if (stringClass == null)
	  {
		  try { stringClass = java.lang.Class.forName("java.lang.String"); }
		  catch (java.lang.ClassNotFoundException e)
		  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		  }
	  localEditor = java.beans.PropertyEditorManager.findEditor(stringClass);
	  return localEditor;
	  }

  public java.beans.PropertyEditor getInitialValueEditor(com.ibm.record.IAnyType at)
  {
	  java.beans.PropertyEditor localEditor = null;
	  // Same lazy load as getConstantValueEditor, so whichever runs first fills the shared cache.
	  if (stringClass == null)
	  {
		  try { stringClass = java.lang.Class.forName("java.lang.String"); }
		  catch (java.lang.ClassNotFoundException e)
		  { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		  }
	  localEditor = java.beans.PropertyEditorManager.findEditor(stringClass);
	  return localEditor;
	  }

  public java.beans.PropertyDescriptor[] getPropertyDescriptors()
  {
	  // Either entry may be null when its builder failed, since both builders swallow every
	  // exception.
	  java.beans.PropertyDescriptor[] aDescriptorList = { stringLengthPropertyDescriptor(),paddingCharacterPropertyDescriptor() };
	  return aDescriptorList;
	  }

  public java.lang.String getStaticAccessorParmString(com.ibm.record.IAnyType aType)
  {
	  // Formats the length and padding character as accessor arguments; a length of 8 with padding
	  // '*' gives "8, '*'". Throws ClassCastException when aType is not a CPadString.
	  String theStaticAccessorParmString = java.lang.Integer.toString(((com.ibm.record.ctypes.CPadString)
		  aType).getStringLength())+", '"+
		  (new Character(((com.ibm.record.ctypes.CPadString) aType).getPaddingCharacter())).toString() + "'";
	  return theStaticAccessorParmString;
	  }

  public com.ibm.record.ITypeSetInfo[] getTypeSet()
  {
	  com.ibm.record.ITypeSetInfo[] aList = { CLanguageBaseTypeSetInfo.instance() };
	  return aList;
	  }

/* This routine is used to process exceptions when generating a PropertyDescriptor */
	private void handleException(java.lang.Throwable exception)
	{
	}

	public boolean isBidiTransformable(com.ibm.record.IAnyType aType)
	{
		// Returns true whatever type is passed.
		return true;
	}

	public java.beans.PropertyDescriptor paddingCharacterPropertyDescriptor()
	{
		java.beans.PropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				java.lang.reflect.Method aGetMethod = null;
				try
				{
					java.lang.Class[] aGetMethodParameterTypes =
						{
							/* add more here as required */
						};
					// Exact lookup of a public no-argument getter; NoSuchMethodException sends
					// control to the fallback below.
					aGetMethod =
						getBeanClass().getMethod("getPaddingCharacter", aGetMethodParameterTypes);
				}
				catch (java.lang.Throwable exception)
				{
					handleException(exception);
					aGetMethod = findMethod(getBeanClass(), "getPaddingCharacter", 0);
				}
				java.lang.reflect.Method aSetMethod = null;
				try
				{
					java.lang.Class[] aSetMethodParameterTypes =
						{
							/* add more here as required */
							int.class
						};
					// The exact lookup expects an int parameter; when that fails, findMethod
					// accepts any one-argument setPaddingCharacter, such as one taking char.
					aSetMethod =
						getBeanClass().getMethod("setPaddingCharacter", aSetMethodParameterTypes);
				}
				catch (java.lang.Throwable exception)
				{
					handleException(exception);
					aSetMethod = findMethod(getBeanClass(), "setPaddingCharacter", 1);
				}
				// Either accessor may be null here; if this constructor rejects them, the catch
				// below retries with convention-based introspection.
				aDescriptor = new java.beans.PropertyDescriptor("paddingCharacter",
					aGetMethod,
					aSetMethod);
			}
			catch (java.lang.Throwable exception)
			{
				handleException(exception);
				// Finds getPaddingCharacter and setPaddingCharacter by JavaBeans naming on the
				// bean class; if this also throws, aDescriptor stays null and the next line's
				// NullPointerException lands in the outer catch, returning null.
				aDescriptor = new java.beans.PropertyDescriptor("paddingCharacter", getBeanClass());
			}
			aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCPSTRPCDN"));
			aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCPSTRPCSD"));
			aDescriptor.setHidden(false);
			if (editorClass == null)
			{
				// If the editor class is missing, the NoClassDefFoundError reaches the outer catch
				// after the names are set, so the descriptor is returned without an editor class.
				try { editorClass = java.lang.Class.forName("com.ibm.record.ctypes.CCharInitialValueObjectEditor"); }
				catch (java.lang.ClassNotFoundException e)
				{ throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				}
			aDescriptor.setPropertyEditorClass(editorClass);
		}
		catch (java.lang.Throwable exception)
		{
			handleException(exception);
		}
		// Null, partly configured, or complete, depending on which step failed.
		return aDescriptor;
	}

	public java.beans.PropertyDescriptor stringLengthPropertyDescriptor()
	{
		java.beans.PropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				java.lang.reflect.Method aGetMethod = null;
				try
				{
					java.lang.Class[] aGetMethodParameterTypes =
						{
							/* add more here as required */
						};
					aGetMethod =
						getBeanClass().getMethod("getStringLength", aGetMethodParameterTypes);
				}
				catch (java.lang.Throwable exception)
				{
					handleException(exception);
					aGetMethod = findMethod(getBeanClass(), "getStringLength", 0);
				}
				java.lang.reflect.Method aSetMethod = null;
				try
				{
					java.lang.Class[] aSetMethodParameterTypes =
						{
							/* add more here as required */
							int.class
						};
					// Exact lookup requires an int parameter; otherwise findMethod picks any
					// one-argument setStringLength.
					aSetMethod =
						getBeanClass().getMethod("setStringLength", aSetMethodParameterTypes);
				}
				catch (java.lang.Throwable exception)
				{
					handleException(exception);
					aSetMethod = findMethod(getBeanClass(), "setStringLength", 1);
				}
				// Failure here falls back to naming-convention lookup of getStringLength and
				// setStringLength on the bean class.
				aDescriptor = new java.beans.PropertyDescriptor("stringLength",
					aGetMethod,
					aSetMethod);
			}
			catch (java.lang.Throwable exception)
			{
				handleException(exception);
				aDescriptor = new java.beans.PropertyDescriptor("stringLength", getBeanClass());
			}
			// No editor class is set for this property, so the editor comes from the property
			// type's default registration.
			aDescriptor.setDisplayName(CTypesResource.instance().getString("CTCSTRSLDN"));
			aDescriptor.setShortDescription(CTypesResource.instance().getString("CTCSTRSLSD"));
			aDescriptor.setHidden(false);
		}
		catch (java.lang.Throwable exception)
		{
			handleException(exception);
		}
		return aDescriptor;
	}
  }
