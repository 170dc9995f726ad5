/*
 * Supplies JavaBeans metadata for the DefaultFieldModel class, which the java.beans Introspector
 * reads in place of plain reflection. The array getters (properties, methods, event sets) fill
 * their arrays by calling one builder method per feature. Each builder first asks for the exact
 * public method by name and parameter types, then falls back to findMethod by name and argument
 * count. Class objects come from loadClass and are cached in static fields that all builders
 * share. Every failure goes to handleException, which discards it, so any descriptor or array slot
 * may come back null instead of an exception.
 */
package com.ibm.ivj.et400.util;

import java.awt.Image;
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

public class DefaultFieldModelBeanInfo extends SimpleBeanInfo
{
    // Cache variables for class objects.
    private static Class propertyChangeListenerClass;
    /**
     * Like the other Class fields, stays null until a builder first needs the type, then is filled
     * by the ternary at the call site and reused by every later builder.
     */
    private static Class vetoableChangeListenerClass;
    private static Class dataAttributesChangeEventClass;
    private static Class attributesClass;
    private static Class formatterClass;
    /**
     * Shared by getBeanClass and getBeanDescriptor; both fill it the same way, so whichever runs
     * first loads the bean class for the other.
     */
    private static Class defaultFieldModelClass;
    private static Class documentClass;
    private static Class propertyChangeEventClass;
    private static Class validatorClass;
public DefaultFieldModelBeanInfo() {
	super();
}
/**
 * Builds the descriptor for the bean's addPropertyChangeListener(PropertyChangeListener). It
 * resolves the Method first, then attaches one ParameterDescriptor; if attaching fails it keeps a
 * bare descriptor, and if everything fails it returns null.
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeListener" order="0"/>
			// Cache-or-load idiom: if loadClass throws NoClassDefFoundError, the catch below falls
			// back to a lookup by name alone.
			Class[]params = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("addPropertyChangeListener", params);
		} catch (Throwable exc) {
			handleException(exc);
			// The fallback ignores parameter types, so if the bean has several one-argument
			// overloads, the first one in getMethods() order is taken; that order is not fixed by
			// the platform.
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "addPropertyChangeListener", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			// "arg1" is the programmatic parameter name; the display name "l" is what a builder
			// tool shows for it.
			pd[0].setName("arg1");
			pd[0].setDisplayName("l"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback without parameter metadata, so a descriptor is still produced when the
			// parameter array cannot be attached.
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Same two-stage lookup as the property-change version, applied to
 * addVetoableChangeListener(VetoableChangeListener).
 */
public MethodDescriptor addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.VetoableChangeListener" order="0"/>
			Class[]params = { vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("addVetoableChangeListener", params);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "addVetoableChangeListener", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("l"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so the inline
 * cache expressions need no throws clause. Callers still contain the error because they catch
 * Throwable.
 */
private static Class loadClass(String className) 
{
	try {
	  // Class.forName uses the loader of this BeanInfo class, so the named classes must be visible
	  // to it.
	  return Class.forName(className);
	} catch (ClassNotFoundException e) {
	  throw new NoClassDefFoundError(e.getMessage());
	}
}
/**
 * Describes the bean's own dataAttributesChanged(DataAttributesChangeEvent) method; the
 * parameter's display name is "evt".
 */
public MethodDescriptor dataAttributesChanged_comibmivjet400utilDataAttributesChangeEventMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="com.ibm.ivj.et400.util.DataAttributesChangeEvent" order="0"/>
			Class[]param = {dataAttributesChangeEventClass != null ? dataAttributesChangeEventClass : (dataAttributesChangeEventClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.DataAttributesChangeEvent"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("dataAttributesChanged", param);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "dataAttributesChanged", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("evt"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Builds the "dataAttributes" property from getDataAttributes() and setDataAttributes(Attributes).
 * It is the only property here marked constrained, which tells tools that vetoable-change
 * listeners may reject new values.
 */
public PropertyDescriptor dataAttributesPropertyDescriptor()
{
	PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				Class[]getParams = {};
				getter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("getDataAttributes", getParams);
			} catch (Throwable exc) {
				handleException(exc);
				// The getter fallback matches any zero-argument public method of that name.
				getter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "getDataAttributes", 0);
			}
			Method setter = null;
			try {
				Class[]setParams = { attributesClass != null ? attributesClass : (attributesClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.Attributes"))  };
				setter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("setDataAttributes", setParams);
			} catch (Throwable exc) {
				handleException(exc);
				setter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "setDataAttributes", 1);
			}
			// With explicit Method objects the descriptor does not re-derive names. A null getter
			// or setter gives a read-only or write-only property, if the constructor accepts it.
			propertyDescriptor = new PropertyDescriptor("dataAttributes", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			// Last resort: lets PropertyDescriptor find accessors by the standard naming pattern
			// for "dataAttributes" (isDataAttributes/getDataAttributes, setDataAttributes).
			propertyDescriptor = new PropertyDescriptor("dataAttributes", DefaultFieldModelBeanInfo.getBeanClass());
		}
		// If both constructions failed, propertyDescriptor is still null here; the resulting
		// NullPointerException is caught by the outer block and the method returns null.
		propertyDescriptor.setBound(true);
		propertyDescriptor.setConstrained(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * Linear scan of c's public methods, inherited ones included, returning the first whose name and
 * parameter count both match. For example, ("setFormatter", 1) matches setFormatter(Formatter) but
 * not a two-argument overload. It returns null when nothing matches, or when anything throws, such
 * as a null c.
 */
public static Method findMethod(Class c, String methodName, int args)
{
	Method[]meths;

	try {
		meths = c.getMethods();
		for (int i = 0; i < meths.length; i++) {
			Method method = meths[i];
			if ((method.getParameterTypes().length == args) && method.getName().equals(methodName))
				return method;
		}
		return null;
	} catch (Throwable exc) {
		return null;
	}
}
/**
 * Builds the bound "formatter" property from getFormatter() and setFormatter(Formatter); unlike
 * dataAttributes it is not marked constrained.
 */
public PropertyDescriptor formatterPropertyDescriptor()
{
	PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				Class[]getParams = {};
				getter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("getFormatter", getParams);
			} catch (Throwable exc) {
				handleException(exc);
				getter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "getFormatter", 0);
			}
			Method setter = null;
			try {
				Class[]setParams = { formatterClass != null ? formatterClass : (formatterClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.Formatter"))  };
				setter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("setFormatter", setParams);
			} catch (Throwable exc) {
				handleException(exc);
				setter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "setFormatter", 1);
			}
			propertyDescriptor = new PropertyDescriptor("formatter", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor("formatter", DefaultFieldModelBeanInfo.getBeanClass());
		}
		propertyDescriptor.setBound(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * Hands the Introspector the superclass's BeanInfo, so inherited properties, methods and events
 * are merged with the ones declared here. Without it, explicit BeanInfo arrays would hide
 * inherited features.
 */
public BeanInfo[]getAdditionalBeanInfo()
{
	java.lang.Class superCls = null;
	BeanInfo superBeanInfo = null;

	try {
		// Goes through getBeanDescriptor, which returns null when the bean class cannot be loaded.
		// The resulting NullPointerException lands here and yields null, meaning no additional
		// info.
		superCls = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exc) {
		return null;
	}

	// Expose the superclass BeanInfo so inherited features are included.
	try {
		// Introspector caches its results, so repeated calls for the same superclass are cheap.
		superBeanInfo = Introspector.getBeanInfo(superCls);
	} catch (IntrospectionException exc) {
		// IGNORE! We just don't get the inherited properties
	}

	if (superBeanInfo != null) {
		BeanInfo[]beanInfoArray = { superBeanInfo };
		return beanInfoArray;
	}

	// Null tells the Introspector there is nothing extra to merge.
	return null;
}
/**
 * Loads DefaultFieldModel on first call and caches it. A missing class surfaces as
 * NoClassDefFoundError, which every calling builder catches.
 */
public static Class getBeanClass()
{
return (defaultFieldModelClass != null) ? defaultFieldModelClass : (defaultFieldModelClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.DefaultFieldModel"));
}
/**
 * Plain constant; none of the methods shown here consult it.
 */
public static String getBeanClassName()
{
	return "com.ibm.ivj.et400.util.DefaultFieldModel";
}
public BeanDescriptor getBeanDescriptor()
{
	BeanDescriptor beanDescriptor = null;
	try {
		// Uses the same cached field as getBeanClass, so the bean class is loaded at most once
		// across both paths.
		beanDescriptor = new BeanDescriptor(defaultFieldModelClass != null ? defaultFieldModelClass : (defaultFieldModelClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.DefaultFieldModel")) );
		beanDescriptor.setDisplayName("DefaultFieldModel"); //$NON-NLS-1$

		// The short description, usually shown as a tooltip, is simply the fully qualified class
		// name.
		beanDescriptor.setShortDescription("com.ibm.ivj.et400.util.DefaultFieldModel"); //$NON-NLS-1$

	} catch (Throwable exc) { }
	// Null if the bean class could not be loaded, because the empty catch above absorbs the error.
	return beanDescriptor;
}
/**
 * Returns two event sets, propertyChange at index 0 and vetoableChange at index 1. Each builder
 * catches its own failures, so a slot can hold null while the array itself is still returned.
 */
public EventSetDescriptor[]getEventSetDescriptors()
{
	EventSetDescriptor[]eventSets= new EventSetDescriptor[2];
	try {
	eventSets[0] = propertyChangeEventSetDescriptor();
	eventSets[1] = vetoableChangeEventSetDescriptor();
	} catch (Throwable exc) {
		handleException(exc);
		return null;
	}
	return eventSets;	
}
/**
 * Maps each of the four standard icon kinds to a GIF; the colour and mono variants share one file
 * per size. loadImage, inherited from SimpleBeanInfo, resolves the path as a resource of this
 * class and yields null if it is absent. Any other kind returns null.
 */
public java.awt.Image getIcon(int iconKind)
{
	java.awt.Image icon = null;
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
		icon = loadImage("/com/ibm/ivj/et400/util/DefaultFieldModel16.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_16x16 ) {
	   icon = loadImage("/com/ibm/ivj/et400/util/DefaultFieldModel16.gif");
	}
	if (iconKind == BeanInfo.ICON_COLOR_32x32 ) {
		icon = loadImage("/com/ibm/ivj/et400/util/DefaultFieldModel32.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_32x32 ) {
		icon = loadImage("/com/ibm/ivj/et400/util/DefaultFieldModel32.gif");
	}
	return icon;
}
/**
 * Seven method descriptors in fixed order: the add-listener pair, dataAttributesChanged,
 * propertyChange, the remove-listener pair, then vetoableChange. Reordering here only changes the
 * order tools list them in.
 */
public MethodDescriptor[]getMethodDescriptors()
{
	MethodDescriptor[] methods= new MethodDescriptor[7];
	try {
	methods[0] = addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
	methods[1] = addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor();
	methods[2] = dataAttributesChanged_comibmivjet400utilDataAttributesChangeEventMethodDescriptor();
	methods[3] = propertyChange_javabeansPropertyChangeEventMethodDescriptor();
	methods[4] = removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
	methods[5] = removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor();
	methods[6] = vetoableChange_javabeansPropertyChangeEventMethodDescriptor();
	} catch (Throwable exc) {
		handleException(exc);
		return null;
	}
	return methods;	
}
/**
 * The four properties, in order: dataAttributes, formatter, keystrokeVerifier and validator.
 * Adding a property means enlarging the array and adding a builder that follows the same pattern.
 */
public PropertyDescriptor[]getPropertyDescriptors()
{
	PropertyDescriptor[] properties= new PropertyDescriptor[4];
	try {
	properties[0] = dataAttributesPropertyDescriptor();
	properties[1] = formatterPropertyDescriptor();
	properties[2] = keystrokeVerifierPropertyDescriptor();
	properties[3] = validatorPropertyDescriptor();
	} catch (Throwable exc) {
		handleException(exc);
		return null;
	}
	return properties;
}
/**
 * Single sink for every catch block in the class. Because it discards its argument, introspection
 * never fails loudly; any logging added here would apply to every lookup at once.
 */
private void handleException(Throwable exception)
{
	// Exceptions during introspection are ignored.
}
/**
 * Builds the bound "keystrokeVerifier" property. The exact setter lookup asks for
 * setKeystrokeVerifier taking a javax.swing.text.Document; if that lookup fails, the fallback
 * accepts any one-argument method of that name.
 */
public PropertyDescriptor keystrokeVerifierPropertyDescriptor()
{
	PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				Class[]getParams = {};
				getter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("getKeystrokeVerifier", getParams);
			} catch (Throwable exc) {
				handleException(exc);
				getter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "getKeystrokeVerifier", 0);
			}
			Method setter = null;
			try {
				Class[]setParams = { documentClass != null ? documentClass : (documentClass = DefaultFieldModelBeanInfo.loadClass("javax.swing.text.Document"))  };
				setter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("setKeystrokeVerifier", setParams);
			} catch (Throwable exc) {
				handleException(exc);
				setter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "setKeystrokeVerifier", 1);
			}
			propertyDescriptor = new PropertyDescriptor("keystrokeVerifier", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor("keystrokeVerifier", DefaultFieldModelBeanInfo.getBeanClass());
		}
		propertyDescriptor.setBound(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * Describes the propertyChange event set. The listener method comes from the
 * PropertyChangeListener interface, while the add and remove methods come from the bean. A failure
 * anywhere in the first attempt switches to the name-based constructor below.
 */
public EventSetDescriptor propertyChangeEventSetDescriptor()
{
	EventSetDescriptor eventSetDescriptor= null;
	try {
		try {
			MethodDescriptor[] methods= new MethodDescriptor[1];
			// Takes the descriptor of PropertyChangeListener.propertyChange, the interface method,
			// not the bean's own propertyChange method described elsewhere.
			methods[0] = propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor();
			Method addListenerMethod = null;
			try { // <listener addmethod="addPropertyChangeListener">
				Class[]addListenerParams = {  propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener"))  };
				addListenerMethod = DefaultFieldModelBeanInfo.getBeanClass().getMethod("addPropertyChangeListener", addListenerParams);
			} catch (Throwable exc) {
				handleException(exc);
				addListenerMethod =DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "addPropertyChangeListener", 1);
			}
			Method removeListenerMethod = null;
			try { // <listener removemethod="removePropertyChangeListener">
				Class[]removeListenerParams = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener"))  };
				removeListenerMethod = DefaultFieldModelBeanInfo.getBeanClass().getMethod("removePropertyChangeListener", removeListenerParams);
			} catch (Throwable exc) {
				handleException(exc);
				removeListenerMethod = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "removePropertyChangeListener", 1);
			}
		// The Method-based constructor trusts the supplied objects and performs no name lookup of
		// its own.
		eventSetDescriptor = new EventSetDescriptor(
									"propertyChange", //$NON-NLS-1$
									propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener")) ,
									methods,
									addListenerMethod,
									removeListenerMethod
									);
		} catch (Throwable exc) {
			handleException(exc);
			String[] listenerNames= {"propertyChange"}; //$NON-NLS-1$
			// The fallback constructor looks up the add and remove methods and the
			// "propertyChange" listener method by name. It throws IntrospectionException if they
			// are absent, which the outer catch turns into a null result.
			eventSetDescriptor= new EventSetDescriptor(
				DefaultFieldModelBeanInfo.getBeanClass(),
				"propertyChange", //$NON-NLS-1$
				propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener")) ,
				listenerNames,
				"addPropertyChangeListener", //$NON-NLS-1$
				"removePropertyChangeListener" //$NON-NLS-1$
				);		
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return eventSetDescriptor;
}
/**
 * Describes the bean's own propertyChange(PropertyChangeEvent) method, found on the bean class;
 * the parameter's display name is "e".
 */
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeEvent" order="0"/>
			Class[]param = { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeEvent"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("propertyChange", param);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "propertyChange", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("e"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Describes propertyChange(PropertyChangeEvent) as declared on the PropertyChangeListener
 * interface, for use as the single listener method of the propertyChange event set.
 */
public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeEvent" order="0"/>
			Class[]param = {  propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeEvent"))  };
			meth = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange", param);
		} catch (Throwable exc) {
			handleException(exc);
			// The fallback searches the listener interface, not the bean class, by name with one
			// argument.
			meth = DefaultFieldModelBeanInfo.findMethod(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener")) , "propertyChange", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("evt"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Mirror of the add-listener descriptor for removePropertyChangeListener(PropertyChangeListener).
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeListener" order="0"/>
			Class[]param = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeListener"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("removePropertyChangeListener", param);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "removePropertyChangeListener", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("l"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Mirror of the add-listener descriptor for removeVetoableChangeListener(VetoableChangeListener).
 */
public MethodDescriptor removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.VetoableChangeListener" order="0"/>
			Class[]param = {  vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("removeVetoableChangeListener", param);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "removeVetoableChangeListener", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("l"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Builds the bound "validator" property from getValidator() and setValidator(Validator), with the
 * same fallbacks as the other properties.
 */
public PropertyDescriptor validatorPropertyDescriptor()
{
	PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				Class[]getParams = {};
				getter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("getValidator", getParams);
			} catch (Throwable exc) {
				handleException(exc);
				getter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "getValidator", 0);
			}
			Method setter = null;
			try {
				Class[]setParams = { validatorClass != null ? validatorClass : (validatorClass = DefaultFieldModelBeanInfo.loadClass("com.ibm.ivj.et400.util.Validator"))  };
				setter = DefaultFieldModelBeanInfo.getBeanClass().getMethod("setValidator", setParams);
			} catch (Throwable exc) {
				handleException(exc);
				setter = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "setValidator", 1);
			}
			propertyDescriptor = new PropertyDescriptor("validator", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor("validator", DefaultFieldModelBeanInfo.getBeanClass());
		}
		propertyDescriptor.setBound(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * Same construction as propertyChangeEventSetDescriptor, using VetoableChangeListener and the
 * bean's add/removeVetoableChangeListener methods.
 */
public EventSetDescriptor vetoableChangeEventSetDescriptor()
{
	EventSetDescriptor eventSetDescriptor= null;
	try {
		try {
			MethodDescriptor[] methods= new MethodDescriptor[1];
			// Uses the interface method VetoableChangeListener.vetoableChange, not the bean's own
			// vetoableChange method.
			methods[0] = vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor();
			Method addListenerMethod = null;
			try { // <listener addmethod="addVetoableChangeListener">
				Class[]addListenerParams = {  vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener"))  };
				addListenerMethod = DefaultFieldModelBeanInfo.getBeanClass().getMethod("addVetoableChangeListener", addListenerParams);
			} catch (Throwable exc) {
				handleException(exc);
				addListenerMethod =DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "addVetoableChangeListener", 1);
			}
			Method removeListenerMethod = null;
			try { // <listener removemethod="removeVetoableChangeListener">
				Class[]removeListenerParams = { vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener"))  };
				removeListenerMethod = DefaultFieldModelBeanInfo.getBeanClass().getMethod("removeVetoableChangeListener", removeListenerParams);
			} catch (Throwable exc) {
				handleException(exc);
				removeListenerMethod = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "removeVetoableChangeListener", 1);
			}
			 eventSetDescriptor = new EventSetDescriptor(
									"vetoableChange", //$NON-NLS-1$
									vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener")) ,
									methods,
									addListenerMethod,
									removeListenerMethod
									);
		} catch (Throwable exc) {
			handleException(exc);
			String[] listenerNames= {"vetoableChange"}; //$NON-NLS-1$
			// Name-based fallback; if the named methods are absent it throws, and the outer catch
			// turns that into a null result.
			eventSetDescriptor= new EventSetDescriptor(
				DefaultFieldModelBeanInfo.getBeanClass(),
				"vetoableChange", //$NON-NLS-1$
				vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener")) ,
				listenerNames,
				"addVetoableChangeListener", //$NON-NLS-1$
				"removeVetoableChangeListener" //$NON-NLS-1$
				);		
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return eventSetDescriptor;
}
/**
 * Describes the bean's own vetoableChange method, looked up with a PropertyChangeEvent parameter,
 * which is the event type vetoable changes carry.
 */
public MethodDescriptor vetoableChange_javabeansPropertyChangeEventMethodDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeEvent" order="0"/>
			Class[]param = { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeEvent"))  };
			meth = DefaultFieldModelBeanInfo.getBeanClass().getMethod("vetoableChange", param);
		} catch (Throwable exc) {
			handleException(exc);
			meth = DefaultFieldModelBeanInfo.findMethod(DefaultFieldModelBeanInfo.getBeanClass(), "vetoableChange", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("e"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Describes vetoableChange(PropertyChangeEvent) on the VetoableChangeListener interface, the
 * listener method of the vetoableChange event set; the parameter's display name is "evt".
 */
public MethodDescriptor vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()
{
	MethodDescriptor methodDescriptor = null;
	try {
		Method meth = null;
		try { // <parameter type="java.beans.PropertyChangeEvent" order="0"/>
			Class[]param = {  propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = DefaultFieldModelBeanInfo.loadClass("java.beans.PropertyChangeEvent"))  };
			meth = (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener"))).getMethod("vetoableChange", param);
		} catch (Throwable exc) {
			handleException(exc);
			// The fallback searches the interface by name with one argument. If the interface
			// class itself cannot be loaded, the error escapes to the outer catch and the method
			// returns null.
			meth = DefaultFieldModelBeanInfo.findMethod(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = DefaultFieldModelBeanInfo.loadClass("java.beans.VetoableChangeListener")) , "vetoableChange", 1);
		}
		try {
			ParameterDescriptor[] pd = new ParameterDescriptor[1];
			pd[0] = new ParameterDescriptor();
			pd[0].setName("arg1");
			pd[0].setDisplayName("evt"); //$NON-NLS-1$

			methodDescriptor = new MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
}
