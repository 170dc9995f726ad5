package com.ibm.ivj.et400.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for the UpperCaseDocument bean.
 */
public class UpperCaseDocumentBeanInfo extends SimpleBeanInfo 
{

  
  /**
   * Class caches for the parameter and listener types. Each use site reads the field and, while it
   * is still null, loads the class by name and stores it in the same expression. Nothing in this
   * class ever resets a field once set.
   */
  static Class propertyChangeListenerClass;
  static Class vetoableChangeListenerClass;
  static Class jComponentClass;
  static Class attributesClass;
  static Class stringClass;
  static Class objectClass;
  /**
   * Cache for the bean class itself, filled only by getBeanClass.
   */
  static Class upperCaseDocumentClass;
  static Class propertyChangeEventClass;

  // The Copyright() method descriptor.
  public MethodDescriptor CopyrightMethodDescriptor()
  {

    // Stays null when both descriptor constructors below fail. The outer catch then lets the
    // method return null.
    MethodDescriptor mdEditMask = null;

    try
    {
      Method getCopyright = null;
      try
      {
        //   Reflect the Copyright method properly.
        Class [] params =
          {
        };
        getCopyright =
          getBeanClass().getMethod("Copyright", params);
      }
      catch (Throwable t)
      {
        // When the exact lookup fails, the arity search below runs. If that finds nothing too, a
        // null Method is passed to the descriptor constructors.
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        getCopyright =
          findMethod(getBeanClass(), "Copyright", 0);
      }
      //   For the getCopyright method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {};
        mdEditMask =
          new MethodDescriptor(getCopyright, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        // Second attempt without parameter descriptors. If this constructor throws as well,
        // control reaches the outer catch and the result stays null.
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        mdEditMask =
          new MethodDescriptor(getCopyright);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return mdEditMask;

  }
  // The addPropertyChangeListener(propertyChangeListener) method descriptor.
  public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method addPropertyChangeListener_javabeansPropertyChangeListener = null;
      try
      {
        //   Reflect the addPropertyChangeListener method properly.
        Class [] params =
          {
            propertyChangeListenerClass != null
              ? propertyChangeListenerClass
              : (propertyChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
        };
        addPropertyChangeListener_javabeansPropertyChangeListener =
          getBeanClass().getMethod("addPropertyChangeListener", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        addPropertyChangeListener_javabeansPropertyChangeListener =
          findMethod(getBeanClass(), "addPropertyChangeListener", 1);
      }
      //   For the addPropertyChangeListener_javabeansPropertyChangeListener method descriptor, add the
      // parameter descriptors.
      try
      {
        // One ParameterDescriptor per parameter of addPropertyChangeListener, in declaration
        // order.
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        // setName keeps the positional name arg1, while the display name carries the source
        // parameter name that builders show.
        aParameterDescriptor[0].setDisplayName("l");
        aMethodDescriptor =
          new MethodDescriptor(addPropertyChangeListener_javabeansPropertyChangeListener, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(addPropertyChangeListener_javabeansPropertyChangeListener);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The addVetoableChangeListener(vetoableChangeListener) method descriptor.
  public MethodDescriptor addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method addVetoableChangeListener_javabeansVetoableChangeListener = null;
      try
      {
        //   Reflect the addVetoableChangeListener method properly.
        Class [] params =
          {
            vetoableChangeListenerClass != null
              ? vetoableChangeListenerClass
              : (vetoableChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
        };
        addVetoableChangeListener_javabeansVetoableChangeListener =
          getBeanClass().getMethod("addVetoableChangeListener", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        addVetoableChangeListener_javabeansVetoableChangeListener =
          findMethod(getBeanClass(), "addVetoableChangeListener", 1);
      }
      //   For the addVetoableChangeListener_javabeansVetoableChangeListener method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("l");
        aMethodDescriptor =
          new MethodDescriptor(addVetoableChangeListener_javabeansVetoableChangeListener, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(addVetoableChangeListener_javabeansVetoableChangeListener);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }

  /**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className)
	{
    
		try
		{
			// Class.forName(String) resolves through the loader that defined this class, so the
			// bean class and every parameter type named here must be visible from it.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turning the checked ClassNotFoundException into an Error lets the lazy class-cache
			// expressions in this class call this method inside array initializers and conditional
			// expressions without a throws clause. Every caller sits inside a catch of Throwable,
			// so a missing class sends that caller to its fallback path instead of out of the
			// BeanInfo.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
  // The currentFocusField property descriptor.
  public PropertyDescriptor currentFocusFieldPropertyDescriptor()
  {

    PropertyDescriptor pdTransmit = null;

    try
    {
      try
      {
        //   For the currentFocusField property, reflect the
        // setCurrentFocusField method properly.
        Method getCurrentFocusField = null;
        // Left null and never looked up, so the descriptor built below is write-only.
        Method setCurrentFocusField = null;
        // Note:  doesn't allow reading of this property, so there is no "get" method.
        //   Reflect the setter method properly; if that fails,
        // search through the list of methods.
        try
        {
          {
            Class [] params =
              {
                jComponentClass != null
                  ? jComponentClass
                  : (jComponentClass =
                       UpperCaseDocumentBeanInfo.classForName("javax.swing.JComponent")),
            };
            setCurrentFocusField = getBeanClass().getMethod("setCurrentFocusField", params);
          }
        }
        catch (Throwable t)
        {
          handleException(t);
          // Arity-only fallback: any public one-argument setCurrentFocusField qualifies, whatever
          // its parameter type.
          setCurrentFocusField =
            findMethod(getBeanClass(), "setCurrentFocusField", 1);
        }
        //   Construct the property descriptor for
        // CurrentFocusField.
        pdTransmit =
          new PropertyDescriptor("currentFocusField", getCurrentFocusField, setCurrentFocusField);
      }
      catch (Throwable t)
      {

        //   Construct the property descriptor for
        // CurrentFocusField.
        handleException(t);
        // This constructor finds the accessors by naming pattern: a get or is method and a set
        // method for currentFocusField. If the bean class lacks either one, it throws, the outer
        // catch runs, and null is returned without setBound being applied.
        pdTransmit =
          new PropertyDescriptor("currentFocusField", getBeanClass());
      }
      //   Additional properties flags.
      pdTransmit.setBound(true);
    }
    catch (Throwable t)
    {
      handleException(t);
    }


    // Non-null only when one of the two constructors succeeded. setBound runs solely on a
    // descriptor that was actually built, because a throw in the second constructor skips it.
    return pdTransmit;

  }
  // The dataAttributes property descriptor.
  public PropertyDescriptor dataAttributesPropertyDescriptor()
  {

    PropertyDescriptor pdTransmit = null;

    try
    {
      try
      {
        //   For the dataAttributes property, reflect the
        // setDataAttributes and getDataAttributes
        // methods properly.
        Method getDataAttributes = null;
        try
        {
          //   Reflect the getter method properly.
          Class [] params =
            {
          };
          getDataAttributes =
            getBeanClass().getMethod("getDataAttributes", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          // If the reflection failed, fall back to determining the
          // method by searching through the list of methods.
          getDataAttributes =
            findMethod(getBeanClass(), "getDataAttributes", 0);
        }
        Method setDataAttributes = null;
        //   Reflect the setter method properly; if that fails,
        // search through the list of methods.
        try
        {
          {
            Class [] params =
              {
                attributesClass != null
                  ? attributesClass
                  : (attributesClass =
                       UpperCaseDocumentBeanInfo.classForName("com.ibm.ivj.et400.util.Attributes")),
            };
            setDataAttributes = getBeanClass().getMethod("setDataAttributes", params);
          }
        }
        catch (Throwable t)
        {
          handleException(t);
          setDataAttributes =
            findMethod(getBeanClass(), "setDataAttributes", 1);
        }
        //   Construct the property descriptor for
        // DataAttributes.
        pdTransmit =
          new PropertyDescriptor("dataAttributes", getDataAttributes, setDataAttributes);
      }
      catch (Throwable t)
      {

        //   Construct the property descriptor for
        // DataAttributes.
        handleException(t);
        // Name-based fallback. It needs getDataAttributes or isDataAttributes plus
        // setDataAttributes by naming convention. If either is missing, the throw reaches the
        // outer catch and null is returned with none of the flags set.
        pdTransmit =
          new PropertyDescriptor("dataAttributes", getBeanClass());
      }
      //   Additional properties flags.
      pdTransmit.setBound(true);
      // Constrained means the setter may reject a change by throwing PropertyVetoException after
      // consulting VetoableChangeListeners. That matches the vetoableChange event set this class
      // also describes.
      pdTransmit.setConstrained(true);
      // Hidden marks the property for tool use only, so builders do not show it to users. It still
      // appears in getPropertyDescriptors.
      pdTransmit.setHidden(true);
    }
    catch (Throwable t)
    {
      handleException(t);
    }
    return pdTransmit;

  }
  // The editmaskAttributes property descriptor.
  public PropertyDescriptor editmaskAttributesPropertyDescriptor()
  {

    PropertyDescriptor pdTransmit = null;

    try
    {
      try
      {
        //   For the editmaskAttributes property, reflect the
        // setEditmaskAttributes and getEditmaskAttributes
        // methods properly.
        Method getEditmaskAttributes = null;
        try
        {
          //   Reflect the getter method properly.
          Class [] params =
            {
          };
          getEditmaskAttributes =
            getBeanClass().getMethod("getEditmaskAttributes", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          // If the reflection failed, fall back to determining the
          // method by searching through the list of methods.
          getEditmaskAttributes =
            findMethod(getBeanClass(), "getEditmaskAttributes", 0);
        }
        Method setEditmaskAttributes = null;
        //   Reflect the setter method properly; if that fails,
        // search through the list of methods.
        try
        {
          {
            Class [] params =
              {
                attributesClass != null
                  ? attributesClass
                  : (attributesClass =
                       UpperCaseDocumentBeanInfo.classForName("com.ibm.ivj.et400.util.Attributes")),
            };
            setEditmaskAttributes = getBeanClass().getMethod("setEditmaskAttributes", params);
          }
        }
        catch (Throwable t)
        {
          handleException(t);
          setEditmaskAttributes =
            findMethod(getBeanClass(), "setEditmaskAttributes", 1);
        }
        //   Construct the property descriptor for
        // EditmaskAttributes.
        pdTransmit =
          new PropertyDescriptor("editmaskAttributes", getEditmaskAttributes, setEditmaskAttributes);
      }
      catch (Throwable t)
      {
        //   Construct the property descriptor for
        // EditmaskAttributes.
        handleException(t);
        // Same name-based fallback as for dataAttributes. Without both accessors, it throws and
        // the method returns null.
        pdTransmit =
          new PropertyDescriptor("editmaskAttributes", getBeanClass());
      }
      //   Additional properties flags.
      pdTransmit.setBound(true);
      pdTransmit.setConstrained(true);
      // Same three flags as dataAttributes: bound, constrained and hidden.
      pdTransmit.setHidden(true);
    }
    catch (Throwable t)
    {
      handleException(t);
    }
    return pdTransmit;

  }
  // The enableErrorChecking(boolean) method descriptor.
  public MethodDescriptor enableErrorChecking_booleanMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method enableErrorChecking_boolean = null;
      try
      {
        //   Reflect the enableErrorChecking method properly.
        Class [] params =
          {
            boolean.class,};
        // boolean.class is the primitive type, so getMethod matches enableErrorChecking(boolean)
        // only and not an overload taking Boolean.
        enableErrorChecking_boolean =
          getBeanClass().getMethod("enableErrorChecking", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        enableErrorChecking_boolean =
          findMethod(getBeanClass(), "enableErrorChecking", 1);
      }
      //   For the enableErrorChecking_boolean method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("enable");
        aMethodDescriptor =
          new MethodDescriptor(enableErrorChecking_boolean, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(enableErrorChecking_boolean);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }


  /**
	 * Returns the first public method of the class with the given name and
	 * parameter count, or null if there is none or the lookup fails.
	 */
	public static Method findMethod(Class beanClass, String methodName, int parameterCount)
	{
		try
		{
			// getMethods returns only public methods, inherited ones included, in no particular
			// order. When several overloads share the name and parameter count, which one comes
			// back is therefore not fixed.
			Method[] methodList = beanClass.getMethods();

			for (int i = 0; i < methodList.length; ++i)
			{
				Method method = methodList[i];
				// Matches on name and parameter count only and ignores parameter types. That is
				// looser than getMethod, which is why this serves as the fallback after an
				// exact-signature lookup fails.
				if ((method.getParameterTypes().length == parameterCount) &&
					(method.getName().equals(methodName)))
					return method;
			}
		}
		catch (Throwable t)
		{
		}
		// Also reached when beanClass is null or getMethods throws, because the catch above
		// swallows everything. Callers must be ready for null.
		return null;
	}
  // The firePropertyChange(java.lang.String,java.lang.Object,java.lang.Object) method descriptor.
  public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method firePropertyChange_javalangStringjavalangObjectjavalangObject = null;
      try
      {
        //   Reflect the firePropertyChange method properly.
        Class [] params =
          {
            stringClass != null
              ? stringClass
              : (stringClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.String")),
            objectClass != null
              ? objectClass
              : (objectClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.Object")),
            objectClass != null
              ? objectClass
              : (objectClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.Object")),
        };
        // The parameter list is String, Object, Object. The second and third entries reuse
        // objectClass once the first conditional has loaded it.
        firePropertyChange_javalangStringjavalangObjectjavalangObject =
          getBeanClass().getMethod("firePropertyChange", params);
      }
      catch (Throwable t)
      {
        // The arity-only fallback accepts any public three-argument firePropertyChange on the bean
        // class or a superclass, not just the String, Object, Object form.
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        firePropertyChange_javalangStringjavalangObjectjavalangObject =
          findMethod(getBeanClass(), "firePropertyChange", 3);
      }
      //   For the firePropertyChange_javalangStringjavalangObjectjavalangObject method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),
            new ParameterDescriptor(),
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        // Display names follow the parameter order String, Object, Object. Index 0 is the property
        // name, 1 the old value and 2 the new value.
        aParameterDescriptor[0].setDisplayName("propertyName");
        //   Set the properties of the parameter descriptor
        aParameterDescriptor[1].setName("arg2");
        aParameterDescriptor[1].setDisplayName("oldValue");
        //   Set the properties of the parameter descriptor
        aParameterDescriptor[2].setName("arg3");
        aParameterDescriptor[2].setDisplayName("newValue");
        aMethodDescriptor =
          new MethodDescriptor(firePropertyChange_javalangStringjavalangObjectjavalangObject, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(firePropertyChange_javalangStringjavalangObjectjavalangObject);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The fireVetoableChange(java.lang.String,java.lang.Object,java.lang.Object) method descriptor.
  public MethodDescriptor fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method fireVetoableChange_javalangStringjavalangObjectjavalangObject = null;
      try
      {
        //   Reflect the fireVetoableChange method properly.
        Class [] params =
          {
            stringClass != null
              ? stringClass
              : (stringClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.String")),
            objectClass != null
              ? objectClass
              : (objectClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.Object")),
            objectClass != null
              ? objectClass
              : (objectClass =
                   UpperCaseDocumentBeanInfo.classForName("java.lang.Object")),
        };
        fireVetoableChange_javalangStringjavalangObjectjavalangObject =
          getBeanClass().getMethod("fireVetoableChange", params);
      }
      catch (Throwable t)
      {
        // As with firePropertyChange, the fallback matches any public three-argument
        // fireVetoableChange, whatever its parameter types.
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        fireVetoableChange_javalangStringjavalangObjectjavalangObject =
          findMethod(getBeanClass(), "fireVetoableChange", 3);
      }
      //   For the fireVetoableChange_javalangStringjavalangObjectjavalangObject method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),
            new ParameterDescriptor(),
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("propertyName");
        //   Set the properties of the parameter descriptor
        aParameterDescriptor[1].setName("arg2");
        aParameterDescriptor[1].setDisplayName("oldValue");
        //   Set the properties of the parameter descriptor
        aParameterDescriptor[2].setName("arg3");
        aParameterDescriptor[2].setDisplayName("newValue");
        aMethodDescriptor =
          new MethodDescriptor(fireVetoableChange_javalangStringjavalangObjectjavalangObject, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(fireVetoableChange_javalangStringjavalangObjectjavalangObject);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  /**
	 * Returns the BeanInfo of the bean's superclass as additional bean info.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		
		BeanInfo bi = null;
		Class cl;

		try
		{
			// getBeanDescriptor returns null when the bean class cannot be loaded. The resulting
			// NullPointerException is caught here, and no additional BeanInfo is reported.
			cl = getBeanDescriptor().getBeanClass().getSuperclass();
		}
		catch(Throwable t)
		{
			return null;
		}

		try
		{
			// The Introspector merges the returned BeanInfo with this one. Descriptors declared in
			// this class take precedence over those inherited from the superclass.
			bi = Introspector.getBeanInfo(cl);
		}
		catch(IntrospectionException ex)
		{
		}

		if (bi != null)
		{
			BeanInfo ni[] = new BeanInfo[1];
			ni[0] = bi;
			return ni;
		}
		else
		{
			// Null stands for no additional BeanInfo. Callers get null here rather than an empty
			// array.
			return null;
		}
		
	}
	/**
	 * Returns the bean class, loading it on first use.
	 */
	public static Class getBeanClass()
	{
		// A missing class surfaces as NoClassDefFoundError from classForName. This method does not
		// catch it, so callers must.
		if (upperCaseDocumentClass != null) return upperCaseDocumentClass;
		else return upperCaseDocumentClass = classForName(getBeanClassName());
	}
  /**
	 * Returns the bean class name.
	 */
	public static String getBeanClassName()
	{
		// Resolved by name at run time through getBeanClass. Moving or renaming the bean class
		// means changing this string, since the compiler does not check it.
		return "com.ibm.ivj.et400.util.UpperCaseDocument";
	}
  /**
	 * Returns the bean descriptor, or null if it cannot be created.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor aBeanDescriptor = null;
		try
		{
			// Any Throwable, including NoClassDefFoundError from getBeanClass, leaves the
			// descriptor null.
			aBeanDescriptor = new BeanDescriptor(getBeanClass());
		}
		catch (Throwable t) {}
		return aBeanDescriptor;
	}
  // The getDataAttributes() method descriptor.
  public MethodDescriptor getDataAttributesMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method getDataAttributes = null;
      try
      {
        //   Reflect the getDataAttributes method properly.
        Class [] params =
          {
        };
        getDataAttributes =
          getBeanClass().getMethod("getDataAttributes", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        getDataAttributes =
          findMethod(getBeanClass(), "getDataAttributes", 0);
      }
      //   For the getDataAttributes method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {};
        aMethodDescriptor =
          new MethodDescriptor(getDataAttributes, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(getDataAttributes);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The getEditmaskAttributes() method descriptor.
  public MethodDescriptor getEditmaskAttributesMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method getEditmaskAttributes = null;
      try
      {
        //   Reflect the getEditmaskAttributes method properly.
        Class [] params =
          {
        };
        getEditmaskAttributes =
          getBeanClass().getMethod("getEditmaskAttributes", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        getEditmaskAttributes =
          findMethod(getBeanClass(), "getEditmaskAttributes", 0);
      }
      //   For the getEditmaskAttributes method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {};
        aMethodDescriptor =
          new MethodDescriptor(getEditmaskAttributes, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(getEditmaskAttributes);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  /**
	 * Returns the event set descriptors associated with this class.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor ed[]= null;
		try
		{
			// Each factory catches its own failures and returns null instead of throwing. This
			// array is therefore normally built even when a descriptor could not be made, and it
			// may contain null entries.
			ed = new EventSetDescriptor[] {propertyChangeEventSetDescriptor(), vetoableChangeEventSetDescriptor(), };
		}
		catch (Throwable t)
		{
			ed = null;
			handleException(t);
		}
		return ed;
	}
  /**
	 * Returns the method descriptors associated with this class.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{

		MethodDescriptor[] md = null;

		try
		{
			// Sixteen entries, one per method-descriptor factory in this class. As with the event
			// sets, an entry is null when its factory gave up. A new public method on the bean is
			// described only once its factory is listed here.
			md = new MethodDescriptor[] {addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(), addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(), 
				CopyrightMethodDescriptor(), enableErrorChecking_booleanMethodDescriptor(), 
				firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(), fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor(), 
				getDataAttributesMethodDescriptor(), getEditmaskAttributesMethodDescriptor(), 
				getUneditedTextMethodDescriptor(), 
				propertyChange_javabeansPropertyChangeEventMethodDescriptor(), removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(), 
				removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(), setCurrentFocusField_comsunjavaswingJComponentMethodDescriptor(), 
				setDataAttributes_comibmivjet400utilAttributesMethodDescriptor(), setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor(), vetoableChange_javabeansPropertyChangeEventMethodDescriptor(), };
		}
		catch (Throwable t)
		{
			md = null;
			handleException(t);
		}
		return md;
	}
	/**
	 * Returns the property descriptors associated with this class.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
    PropertyDescriptor [] properties = null;

		try
		{
			// Four properties in this order. A null entry stands for a property whose descriptor
			// could not be built.
			properties =
				new PropertyDescriptor []
        {
            currentFocusFieldPropertyDescriptor(),
            dataAttributesPropertyDescriptor(),
            editmaskAttributesPropertyDescriptor(),
            uneditedTextPropertyDescriptor(),
          };
		}
		catch (Throwable t)
		{
			properties = null;
			handleException(t);
		}
		return properties;
	}
  // The getUneditedText() method descriptor.
  public MethodDescriptor getUneditedTextMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method getUneditedText = null;
      try
      {
        //   Reflect the getUneditedText method properly.
        Class [] params =
          {
        };
        getUneditedText =
          getBeanClass().getMethod("getUneditedText", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        getUneditedText =
          findMethod(getBeanClass(), "getUneditedText", 0);
      }
      //   For the getUneditedText method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {};
        aMethodDescriptor =
          new MethodDescriptor(getUneditedText, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(getUneditedText);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
	/**
	 * Does nothing, so every Throwable passed here is discarded. A failed lookup shows up only as
	 * a fallback descriptor or as a null return. It is never logged or rethrown.
	 */
	private void handleException(Throwable t) {}
  // The PropertyChange() event set descriptor.
	public EventSetDescriptor propertyChangeEventSetDescriptor()
  {

    EventSetDescriptor esdEventSet = null;

    try
    {
      try
      {
        //   For the propertyChange event set, create the event set descriptor
        // if the methods are available so that the event listeners can be
        // managed properly.
        MethodDescriptor[] propertyChangepropertyChange_javabeansPropertyChangeEventMethodEvent =
          {propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()};

        Method addPropertyChangeListener = null;
        try
        {
          Class [] params =
            {
              propertyChangeListenerClass != null
                ? propertyChangeListenerClass
                : (propertyChangeListenerClass =
                     UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
          };
          // The same exact lookup as in the addPropertyChangeListener method descriptor, with the
          // same arity-only fallback.
          addPropertyChangeListener = getBeanClass().getMethod("addPropertyChangeListener", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          addPropertyChangeListener =
            findMethod(getBeanClass(), "addPropertyChangeListener", 1);
        }
        Method removePropertyChangeListener = null;
        try
        {
          Class [] params =
            {
              propertyChangeListenerClass != null
                ? propertyChangeListenerClass
                : (propertyChangeListenerClass =
                     UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
          };
          removePropertyChangeListener = getBeanClass().getMethod("removePropertyChangeListener", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          removePropertyChangeListener =
            findMethod(getBeanClass(), "removePropertyChangeListener", 1);
        }

        // Full constructor. The listener method descriptor comes from the PropertyChangeListener
        // interface, and the add and remove methods come from the bean class. If it throws, the
        // catch below rebuilds the set from method names.
        esdEventSet =
          new EventSetDescriptor(
            "propertyChange",
            propertyChangeListenerClass != null
              ? propertyChangeListenerClass
              : (propertyChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
            propertyChangepropertyChange_javabeansPropertyChangeEventMethodEvent,
            addPropertyChangeListener,
            removePropertyChangeListener);

      }
      catch (Throwable t)
      {
        handleException(t);
        // Since the reflection didn't work, use the "helper"
        // constructor to create the EventSetDescriptor.
        java.lang.String[] aListenerMethods =
          {"propertyChange",};

        // This constructor looks up addPropertyChangeListener and removePropertyChangeListener on
        // the bean class and propertyChange on the listener interface. If any of them is absent it
        // throws, the outer catch runs, and null is returned.
        esdEventSet =
          new EventSetDescriptor(
            getBeanClass(),
            "propertyChange",
            propertyChangeListenerClass != null
              ? propertyChangeListenerClass
              : (propertyChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
            aListenerMethods,
            "addPropertyChangeListener",
            "removePropertyChangeListener");
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }
    return esdEventSet;

  }
  // The propertyChange(PropertyChangeEvent) method descriptor.
  public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method propertyChange_javabeansPropertyChangeEvent = null;
      try
      {
        //   Reflect the propertyChange method properly.
        Class [] params =
          {
            propertyChangeEventClass != null
              ? propertyChangeEventClass
              : (propertyChangeEventClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeEvent")),
        };
        // Reflects on the bean class. This is the bean's own propertyChange method, not the
        // listener callback described by the event method descriptor.
        propertyChange_javabeansPropertyChangeEvent =
          getBeanClass().getMethod("propertyChange", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        propertyChange_javabeansPropertyChangeEvent =
          findMethod(getBeanClass(), "propertyChange", 1);
      }
      //   For the propertyChange_javabeansPropertyChangeEvent method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("e");
        aMethodDescriptor =
          new MethodDescriptor(propertyChange_javabeansPropertyChangeEvent, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(propertyChange_javabeansPropertyChangeEvent);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The propertyChange(java.beans.PropertyChangeEvent) event method descriptor.
  public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method Method = null;

      try
      {
        //   Reflect the listener's propertyChange method properly.
        Class [] params =
          {
            propertyChangeEventClass != null
              ? propertyChangeEventClass
              : (propertyChangeEventClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeEvent")),
        };
        // Reflects on the listener interface, not the bean class. The event method is the callback
        // a registered listener implements.
        Method =
          (propertyChangeListenerClass != null
             ? propertyChangeListenerClass
             : (propertyChangeListenerClass =
                  UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")))
            .getMethod("propertyChange", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        Method =
          findMethod(
            propertyChangeListenerClass != null
              ? propertyChangeListenerClass
              : (propertyChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
            "propertyChange",
            1);
      }
      try
      {
        //   Set the event method descriptor and its parameters.
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        aParameterDescriptor[0].setName("arg1");
        // The display name evt labels the event argument passed to each listener.
        aParameterDescriptor[0].setDisplayName("evt");

        aMethodDescriptor =
          new MethodDescriptor(Method, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        aMethodDescriptor = new MethodDescriptor(Method);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
      aMethodDescriptor = null;
    }

    return aMethodDescriptor;

  }
  // The removePropertyChangeListener(propertyChangeListener) method descriptor.
  public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method removePropertyChangeListener_javabeansPropertyChangeListener = null;
      try
      {
        //   Reflect the removePropertyChangeListener method properly.
        Class [] params =
          {
            propertyChangeListenerClass != null
              ? propertyChangeListenerClass
              : (propertyChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeListener")),
        };
        removePropertyChangeListener_javabeansPropertyChangeListener =
          getBeanClass().getMethod("removePropertyChangeListener", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        removePropertyChangeListener_javabeansPropertyChangeListener =
          findMethod(getBeanClass(), "removePropertyChangeListener", 1);
      }
      //   For the removePropertyChangeListener_javabeansPropertyChangeListener method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("l");
        aMethodDescriptor =
          new MethodDescriptor(removePropertyChangeListener_javabeansPropertyChangeListener, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(removePropertyChangeListener_javabeansPropertyChangeListener);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The removeVetoableChangeListener(vetoableChangeListener) method descriptor.
  public MethodDescriptor removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method removeVetoableChangeListener_javabeansVetoableChangeListener = null;
      try
      {
        //   Reflect the removeVetoableChangeListener method properly.
        Class [] params =
          {
            vetoableChangeListenerClass != null
              ? vetoableChangeListenerClass
              : (vetoableChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
        };
        removeVetoableChangeListener_javabeansVetoableChangeListener =
          getBeanClass().getMethod("removeVetoableChangeListener", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        removeVetoableChangeListener_javabeansVetoableChangeListener =
          findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
      }
      //   For the removeVetoableChangeListener_javabeansVetoableChangeListener method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("l");
        aMethodDescriptor =
          new MethodDescriptor(removeVetoableChangeListener_javabeansVetoableChangeListener, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(removeVetoableChangeListener_javabeansVetoableChangeListener);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The setCurrentFocusField(javax.swing.JComponent) method descriptor.
  public MethodDescriptor setCurrentFocusField_comsunjavaswingJComponentMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method setCurrentFocusField_comsunjavaswingJComponent = null;
      try
      {
        //   Reflect the setCurrentFocusField method properly.
        Class [] params =
          {
            jComponentClass != null
              ? jComponentClass
              : (jComponentClass =
                   UpperCaseDocumentBeanInfo.classForName("javax.swing.JComponent")),
        };
        setCurrentFocusField_comsunjavaswingJComponent =
          getBeanClass().getMethod("setCurrentFocusField", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        setCurrentFocusField_comsunjavaswingJComponent =
          findMethod(getBeanClass(), "setCurrentFocusField", 1);
      }
      //   For the setCurrentFocusField_comsunjavaswingJComponent method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("comp");
        aMethodDescriptor =
          new MethodDescriptor(setCurrentFocusField_comsunjavaswingJComponent, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(setCurrentFocusField_comsunjavaswingJComponent);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The setDataAttributes(com.ibm.ivj.et400.util.Attributes) method descriptor.
  public MethodDescriptor setDataAttributes_comibmivjet400utilAttributesMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method setDataAttributes_comibmivjet400utilAttributes = null;
      try
      {
        //   Reflect the setDataAttributes method properly.
        Class [] params =
          {
            attributesClass != null
              ? attributesClass
              : (attributesClass =
                   UpperCaseDocumentBeanInfo.classForName("com.ibm.ivj.et400.util.Attributes")),
        };
        setDataAttributes_comibmivjet400utilAttributes =
          getBeanClass().getMethod("setDataAttributes", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        setDataAttributes_comibmivjet400utilAttributes =
          findMethod(getBeanClass(), "setDataAttributes", 1);
      }
      //   For the setDataAttributes_comibmivjet400utilAttributes method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("a");
        aMethodDescriptor =
          new MethodDescriptor(setDataAttributes_comibmivjet400utilAttributes, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(setDataAttributes_comibmivjet400utilAttributes);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The setEditmaskAttributes(com.ibm.ivj.et400.util.Attributes) method descriptor.
  public MethodDescriptor setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method setEditmaskAttributes_comibmivjet400utilAttributes = null;
      try
      {
        //   Reflect the setEditmaskAttributes method properly.
        Class [] params =
          {
            attributesClass != null
              ? attributesClass
              : (attributesClass =
                   UpperCaseDocumentBeanInfo.classForName("com.ibm.ivj.et400.util.Attributes")),
        };
        setEditmaskAttributes_comibmivjet400utilAttributes =
          getBeanClass().getMethod("setEditmaskAttributes", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        setEditmaskAttributes_comibmivjet400utilAttributes =
          findMethod(getBeanClass(), "setEditmaskAttributes", 1);
      }
      //   For the setEditmaskAttributes_comibmivjet400utilAttributes method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("ea");
        aMethodDescriptor =
          new MethodDescriptor(setEditmaskAttributes_comibmivjet400utilAttributes, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(setEditmaskAttributes_comibmivjet400utilAttributes);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The uneditedText property descriptor.
  public PropertyDescriptor uneditedTextPropertyDescriptor()
  {

    PropertyDescriptor pdTransmit = null;

    try
    {
      try
      {
        //   For the read-only uneditedText property, reflect the
        // getUneditedText method properly.
        Method getUnedited = null;
        try
        {
          {
            Class [] params =
              {
          };
            getUnedited = getBeanClass().getMethod("getUneditedText", params);
          }
        }
        catch (Throwable t)
        {
          handleException(t);
          // If the reflection failed, fall back to determining the
          // method by searching through the list of methods.
          getUnedited =
            findMethod(getBeanClass(), "getUneditedText", 0);
        }
        // Left null and never looked up, so the descriptor is read-only.
        Method setUnedited = null;
        // Note:  doesn't allow setting this property, so there is no "set" method.
        //   Construct the property descriptor for
        // UneditedText.
        pdTransmit =
          new PropertyDescriptor("uneditedText", getUnedited, setUnedited);
      }
      catch (Throwable t)
      {
        //   Construct the property descriptor for
        // UneditedText.
        handleException(t);
        // The name-based constructor also expects a setUneditedText method. Without one it throws,
        // and the outer catch returns null.
        pdTransmit =
          new PropertyDescriptor("uneditedText", getBeanClass());
      }
      //   Additional properties flags.
      pdTransmit.setBound(true);
    }
    catch (Throwable t)
    {
      handleException(t);
    }
    return pdTransmit;

  }

  // The VetoableChange() event set descriptor.
	public EventSetDescriptor vetoableChangeEventSetDescriptor()
  {

    EventSetDescriptor esdEventSet = null;

    try
    {
      try
      {
        //   For the vetoableChange event set, create the event set descriptor
        // if the methods are available so that the event listeners can be
        // managed properly.
        MethodDescriptor[] vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEvent =
          {vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()};

        Method addVetoableChangeListener = null;
        try
        {
          Class [] params =
            {
              vetoableChangeListenerClass != null
                ? vetoableChangeListenerClass
                : (vetoableChangeListenerClass =
                     UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
          };
          addVetoableChangeListener = getBeanClass().getMethod("addVetoableChangeListener", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          addVetoableChangeListener =
            findMethod(getBeanClass(), "addVetoableChangeListener", 1);
        }
        Method removeVetoableChangeListener = null;
        try
        {
          Class [] params =
            {
              vetoableChangeListenerClass != null
                ? vetoableChangeListenerClass
                : (vetoableChangeListenerClass =
                     UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
          };
          removeVetoableChangeListener = getBeanClass().getMethod("removeVetoableChangeListener", params);
        }
        catch (Throwable t)
        {
          handleException(t);
          removeVetoableChangeListener =
            findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
        }

        // Same structure as the propertyChange set. The listener method comes from
        // VetoableChangeListener and still takes a PropertyChangeEvent.
        esdEventSet =
          new EventSetDescriptor(
            "vetoableChange",
            vetoableChangeListenerClass != null
              ? vetoableChangeListenerClass
              : (vetoableChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
            vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEvent,
            addVetoableChangeListener,
            removeVetoableChangeListener);

      }
      catch (Throwable t)
      {
        handleException(t);
        // Since the reflection didn't work, use the "helper"
        // constructor to create the EventSetDescriptor.
        java.lang.String[] aListenerMethods =
          {"vetoableChange",};

        // Name-based construction. It throws when the bean class lacks addVetoableChangeListener
        // or removeVetoableChangeListener, and the method then returns null.
        esdEventSet =
          new EventSetDescriptor(
            getBeanClass(),
            "vetoableChange",
            vetoableChangeListenerClass != null
              ? vetoableChangeListenerClass
              : (vetoableChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
            aListenerMethods,
            "addVetoableChangeListener",
            "removeVetoableChangeListener");
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }
    return esdEventSet;

  }
  // The vetoableChange(PropertyChangeEvent) method descriptor.
  public MethodDescriptor vetoableChange_javabeansPropertyChangeEventMethodDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method vetoableChange_javabeansPropertyChangeEvent = null;
      try
      {
        //   Reflect the vetoableChange method properly.
        Class [] params =
          {
            propertyChangeEventClass != null
              ? propertyChangeEventClass
              : (propertyChangeEventClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeEvent")),
        };
        // Looks up the bean's own vetoableChange(PropertyChangeEvent). The listener callback is
        // described separately, from the VetoableChangeListener interface.
        vetoableChange_javabeansPropertyChangeEvent =
          getBeanClass().getMethod("vetoableChange", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        vetoableChange_javabeansPropertyChangeEvent =
          findMethod(getBeanClass(), "vetoableChange", 1);
      }
      //   For the vetoableChange_javabeansPropertyChangeEvent method descriptor, add the
      // parameter descriptors.
      try
      {
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        //   Set the properties of the parameter descriptor
        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("e");
        aMethodDescriptor =
          new MethodDescriptor(vetoableChange_javabeansPropertyChangeEvent, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        // If that failed, create a descriptor without
        // parameter descriptors.
        aMethodDescriptor =
          new MethodDescriptor(vetoableChange_javabeansPropertyChangeEvent);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
    }

    return aMethodDescriptor;

  }
  // The vetoableChange(java.beans.PropertyChangeEvent) event method descriptor.
  public MethodDescriptor vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()
  {

    MethodDescriptor aMethodDescriptor = null;

    try
    {
      Method Method = null;

      try
      {
        //   Reflect the listener's vetoableChange method properly.
        Class [] params =
          {
            propertyChangeEventClass != null
              ? propertyChangeEventClass
              : (propertyChangeEventClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.PropertyChangeEvent")),
        };
        // Looked up on the listener interface, because an event method descriptor names the
        // callback that registered listeners implement.
        Method =
          (vetoableChangeListenerClass != null
             ? vetoableChangeListenerClass
             : (vetoableChangeListenerClass =
                  UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")))
            .getMethod("vetoableChange", params);
      }
      catch (Throwable t)
      {
        handleException(t);
        // If the reflection failed, fall back to determining the
        // method by searching through the list of methods.
        Method =
          findMethod(
            vetoableChangeListenerClass != null
              ? vetoableChangeListenerClass
              : (vetoableChangeListenerClass =
                   UpperCaseDocumentBeanInfo.classForName("java.beans.VetoableChangeListener")),
            "vetoableChange",
            1);
      }
      try
      {
        //   Set the event method descriptor and its parameters.
        ParameterDescriptor[] aParameterDescriptor =
          {
            new ParameterDescriptor(),};

        aParameterDescriptor[0].setName("arg1");
        aParameterDescriptor[0].setDisplayName("evt");

        aMethodDescriptor =
          new MethodDescriptor(Method, aParameterDescriptor);

      }
      catch (Throwable t)
      {
        handleException(t);
        aMethodDescriptor = new MethodDescriptor(Method);
      }
    }
    catch (Throwable t)
    {
      handleException(t);
      aMethodDescriptor = null;
    }

    return aMethodDescriptor;

  }
}
