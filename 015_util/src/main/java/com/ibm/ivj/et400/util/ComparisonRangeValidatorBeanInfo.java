/*
 * Supplies JavaBeans introspection metadata for the ComparisonRangeValidator class: a bean
 * descriptor, nine property descriptors, twenty-three method descriptors and two event sets,
 * propertyChange and vetoableChange. Each builder first looks up the target Method by its exact
 * signature through getBeanClass().getMethod. If that throws, it falls back to findMethod, which
 * matches only on name and parameter count. Parameter-type Class objects are loaded once through
 * loadClass and kept in static fields that every instance shares. Failures inside the builders go
 * to handleException, whose body is empty, so a builder that cannot finish returns null instead of
 * throwing, and the aggregate getters can then hand out arrays with null entries.
 */
package com.ibm.ivj.et400.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

/**
 * Extends SimpleBeanInfo, so getters not overridden here, such as getIcon and
 * getDefaultPropertyIndex, keep its defaults. The overridden descriptor getters return null only
 * after a failure that escapes their own catches, and the Introspector reads that null as "no
 * explicit information" and falls back to reflection.
 */
public class ComparisonRangeValidatorBeanInfo extends java.beans.SimpleBeanInfo {
	// Lazily loaded class references
	static java.lang.Class propertyChangeListenerClass = null;
	/**
	 * Cache for VetoableChangeListener's Class, filled on first use by the inline null check in
	 * each builder. The field is static, so one load serves every instance of this BeanInfo.
	 */
	static java.lang.Class vetoableChangeListenerClass = null;
	/**
	 * Cache for String's Class. It is the parameter type looked up for setComparisonValue,
	 * setMaximumRange and setMinimumRange, and the first parameter type of firePropertyChange.
	 */
	static java.lang.Class stringClass = null;
	/**
	 * Cache for the Attributes class of this package, the single parameter type looked up for
	 * setDataAttributes.
	 */
	static java.lang.Class attributesClass = null;
	/**
	 * Cache for Object's Class, used for both the oldValue and the newValue parameters of
	 * firePropertyChange.
	 */
	static java.lang.Class objectClass = null;
	/**
	 * Cache for the bean class itself, shared by getBeanClass and getBeanDescriptor so both return
	 * the same Class object once it is loaded.
	 */
	static java.lang.Class comparisonRangeValidatorClass = null;
	/**
	 * Cache for PropertyChangeEvent's Class, the parameter type of the bean's own propertyChange
	 * and vetoableChange methods and of the two listener-interface methods.
	 */
	static java.lang.Class propertyChangeEventClass = null;
/**
 * Return a MethodDescriptor for the addPropertyChangeListener method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	// Starts as null, so if every attempt below fails the caller receives null rather than an
	// exception.
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Loads PropertyChangeListener only the first time and reuses the static field
			// afterwards. If the class is missing, loadClass throws NoClassDefFoundError, which
			// the catch below traps.
			parms[0] = (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")); 
			// getMethod finds only public methods, inherited ones included, with exactly this
			// parameter list, and throws NoSuchMethodException otherwise.
			mthd = getBeanClass().getMethod("addPropertyChangeListener", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// The fallback ignores the parameter type and matches on the name and a single
			// parameter. It yields null if no public method qualifies.
			mthd = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			// The name is positional ("arg1"), while the display name carries the parameter name
			// that builder tools show.
			parm.setName("arg1");
			parm.setDisplayName("l");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			// If the descriptor with parameter information cannot be built, a plain one without
			// ParameterDescriptors is tried. If that also throws, the outer catch leaves the
			// result null.
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * addVetoableChangeListener
 */
public java.beans.MethodDescriptor addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Same lazy-load step as the property-change builder, here filling
			// vetoableChangeListenerClass.
			parms[0] = (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")); 
			mthd = getBeanClass().getMethod("addVetoableChangeListener", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// If the bean has two public one-argument methods of this name, the fallback takes
			// whichever one getMethods lists first.
			mthd = findMethod(getBeanClass(), "addVetoableChangeListener", 1);
		}		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			parm.setDisplayName("l");
			java.beans.ParameterDescriptor parms[] = {parm};
			// One ParameterDescriptor per declared parameter; its display name "l" matches the
			// property-change listener builders.
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;

}
/**
 * Loads the named class, turning a missing class into a NoClassDefFoundError.
 */
static java.lang.Class loadClass(String clazzName) {
	try {
		// Class.forName uses the class loader of this class and initializes the named class on its
		// first load.
		return java.lang.Class.forName(clazzName);
	} catch (java.lang.ClassNotFoundException exc) {
		// Converting the checked exception to an Error lets getBeanClass, which has no try block,
		// call this method without declaring ClassNotFoundException. The builders' catch
		// (Throwable) blocks still trap the Error.
		throw new java.lang.NoClassDefFoundError(exc.getMessage());
	}
}
/**
 * collatorStrength property
 */
public java.beans.PropertyDescriptor collatorStrengthPropertyDescriptor() {
	// Stays null only when even the name-based fallback descriptor below cannot be built.
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				// An empty parameter array selects the no-argument getter.
				java.lang.Class parms[] = new java.lang.Class[0];
				readMethod = getBeanClass().getMethod("getCollatorStrength", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getCollatorStrength", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// Integer.TYPE is the primitive int class, so this matches
				// setCollatorStrength(int) and not a setter that takes an Integer object.
				parms[0] = java.lang.Integer.TYPE;
				writeMethod = getBeanClass().getMethod("setCollatorStrength", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setCollatorStrength", 1);
			}
			// The constructor checks that the getter and setter agree in type. If it throws
			// IntrospectionException, control moves to the name-based fallback.
			propertyDescriptor = new java.beans.PropertyDescriptor("collatorStrength", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			// This constructor derives the accessors from the property name by bean naming rules
			// (isX or getX, and setX) and throws IntrospectionException if they are absent. That
			// exception reaches the outer catch, and null is returned.
			propertyDescriptor = new java.beans.PropertyDescriptor("collatorStrength",getBeanClass());
		}	
		
		// Bound means the property fires a PropertyChangeEvent when it changes. Constrained means
		// a VetoableChangeListener may veto the change.
		propertyDescriptor.setBound(true);
		propertyDescriptor.setConstrained(true);
		// The editor class is loaded by name. If it cannot be found, the exception is caught below
		// after bound and constrained are already set, so the descriptor is still returned, only
		// without an editor.
		propertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.ComparisonRangeValidatorCollatorStrengthEditor"));
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * comparisonType property
 */
public java.beans.PropertyDescriptor comparisonTypePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// Same lookup order as collatorStrength: exact signature first, then findMethod
				// with a count of 0.
				readMethod = getBeanClass().getMethod("getComparisonType", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getComparisonType", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// Also an int setter, so a setComparisonType(Integer) overload would not match
				// here and could only be reached through the fallback.
				parms[0] = java.lang.Integer.TYPE;
				writeMethod = getBeanClass().getMethod("setComparisonType", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setComparisonType", 1);
			}
			// When readMethod or writeMethod came from findMethod, it may carry a different type
			// than expected; any type conflict surfaces here as an exception.
			propertyDescriptor = new java.beans.PropertyDescriptor("comparisonType", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			// Fallback for comparisonType, using the same naming rules as the other properties.
			propertyDescriptor = new java.beans.PropertyDescriptor("comparisonType",getBeanClass());
		}	
		
		propertyDescriptor.setBound(true);
		// Like collatorStrength, decompositionMode and validityCheckType, this int property is
		// both bound and constrained.
		propertyDescriptor.setConstrained(true);
		// Attaches the comparison-type editor. A missing editor class leaves the rest of the
		// descriptor intact, as with collatorStrength.
		propertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.ComparisonRangeValidatorComparisonTypeEditor"));
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * comparisonValue property
 */
public java.beans.PropertyDescriptor comparisonValuePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				readMethod = getBeanClass().getMethod("getComparisonValue", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getComparisonValue", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// The String parameter type comes from the shared stringClass cache, which
				// firePropertyChange and the range setters also fill.
				parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"));
				writeMethod = getBeanClass().getMethod("setComparisonValue", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setComparisonValue", 1);
			}
			// Pairs getComparisonValue with setComparisonValue(String); the getter's return type
			// must be String for the constructor to accept the pair.
			propertyDescriptor = new java.beans.PropertyDescriptor("comparisonValue", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			propertyDescriptor = new java.beans.PropertyDescriptor("comparisonValue",getBeanClass());
		}	
		
		// Only bound, not constrained, and no custom editor is set, so tools use whatever editor
		// is registered for the property's type.
		propertyDescriptor.setBound(true);
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * dataAttributes property
 */
public java.beans.PropertyDescriptor dataAttributesPropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// The no-argument getter for the Attributes value.
				readMethod = getBeanClass().getMethod("getDataAttributes", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getDataAttributes", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// The setter's parameter type is the Attributes class of this package, loaded by
				// name and cached in attributesClass.
				parms[0] = (attributesClass != null) ? attributesClass : (attributesClass = loadClass("com.ibm.ivj.et400.util.Attributes")); 
				writeMethod = getBeanClass().getMethod("setDataAttributes", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setDataAttributes", 1);
			}
			// If getDataAttributes does not return Attributes, the constructor throws and the
			// name-based fallback runs.
			propertyDescriptor = new java.beans.PropertyDescriptor("dataAttributes", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			propertyDescriptor = new java.beans.PropertyDescriptor("dataAttributes",getBeanClass());
		}	
		
		propertyDescriptor.setBound(true);
		propertyDescriptor.setConstrained(true);
		// Hidden keeps builder tools from listing the property in their editors. It still appears
		// in getPropertyDescriptors and stays bound and constrained.
		propertyDescriptor.setHidden(true);
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * decompositionMode property
 */
public java.beans.PropertyDescriptor decompositionModePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// No-argument getter for decompositionMode, resolved the same way as the other int
				// properties.
				readMethod = getBeanClass().getMethod("getDecompositionMode", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getDecompositionMode", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// The primitive int setter, as with collatorStrength and comparisonType.
				parms[0] = java.lang.Integer.TYPE;
				writeMethod = getBeanClass().getMethod("setDecompositionMode", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setDecompositionMode", 1);
			}
			// Read and write methods must agree on int for this constructor to succeed.
			propertyDescriptor = new java.beans.PropertyDescriptor("decompositionMode", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			propertyDescriptor = new java.beans.PropertyDescriptor("decompositionMode",getBeanClass());
		}	
		
		propertyDescriptor.setBound(true);
		propertyDescriptor.setConstrained(true);
		// Attaches the decomposition-mode editor, loaded by name. On failure the bound and
		// constrained flags set above are kept.
		propertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.ComparisonRangeValidatorDecompositionModeEditor"));
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * Finds a method in <code>aClass</code> that accepts 
 * <code>anInteger</code> parameters and is called
 * <code>aString</code>.
 */
public static java.lang.reflect.Method findMethod(
	java.lang.Class aClass,
	java.lang.String aString,
	int anInteger) {

	// Wraps the scan so that a null class, or a failure while listing methods, yields null instead
	// of an exception.
	try {
		// getMethods returns only public methods, inherited ones included, in no guaranteed order.
		java.lang.reflect.Method[] allMethods = aClass.getMethods();
		for (int i = 0; i < allMethods.length; i++) {
			java.lang.reflect.Method candidate = allMethods[i];
			// The parameter count is checked before the name. The callers pass 0 to find getters,
			// 1 for setters and listener methods, and 3 for firePropertyChange.
			if (candidate.getParameterTypes().length != anInteger)
				continue;
			// The first match wins. For example, if setX(int) and setX(String) are both public,
			// the result depends on the order getMethods lists them.
			if (candidate.getName().equals(aString))
				return candidate;
		}
	} catch (Throwable t) { }
		
	// Null when no public method has both this name and this parameter count. The callers then
	// pass that null on to the descriptor constructors.
	return null;
}
/**
 * Return a MethodDescriptor for the firePropertyChange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			// Three parameter types, for firePropertyChange(String, Object, Object).
			java.lang.Class parms[] = new java.lang.Class[3];
			parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")); 
			parms[1] = (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")); 
			// Object's Class was already loaded on the previous line, so this step only reads the
			// cached field.
			parms[2] = (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")); 
			mthd = getBeanClass().getMethod("firePropertyChange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// The fallback accepts any public three-parameter firePropertyChange, whatever its
			// parameter types, so the first one getMethods lists is used.
			mthd = findMethod(getBeanClass(), "firePropertyChange", 3);
		}
		
		try {
			java.beans.ParameterDescriptor parm1 = new java.beans.ParameterDescriptor();
			parm1.setName("arg1");
			// The display names give the three positions their roles: the property name, the old
			// value and the new value.
			parm1.setDisplayName("propertyName");
			java.beans.ParameterDescriptor parm2 = new java.beans.ParameterDescriptor();
			parm2.setName("arg2");
			parm2.setDisplayName("oldValue");
			java.beans.ParameterDescriptor parm3 = new java.beans.ParameterDescriptor();
			parm3.setName("arg3");
			parm3.setDisplayName("newValue");
			// The array order must match the parameter order of the resolved method.
			java.beans.ParameterDescriptor parms[] = {parm1,parm2,parm3};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Returns an array of BeanInfo objects for the superclass
 * @return java.beans.BeanInfo[]
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {

	Class superclass = null;
	BeanInfo superBeanInfo = null;
	try {
		// Goes through getBeanDescriptor rather than getBeanClass. If the bean class cannot be
		// loaded, that descriptor is null, this call throws, and null is returned, meaning no
		// additional information.
		superclass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable th) {
		return null;
	}
	
	try {
		// The Introspector builds a complete BeanInfo for the superclass, so inherited properties,
		// methods and events are described as well.
		superBeanInfo = Introspector.getBeanInfo(superclass);
	} catch (IntrospectionException e) {
		// A failure to introspect the superclass is treated the same as having no superclass
		// information.
		superBeanInfo = null;
	}
	
	// A non-null result is wrapped in a one-element array. The Introspector merges it with the
	// explicit descriptors of this class, and this class's own entries take precedence.
	if (superBeanInfo != null) {
		BeanInfo[] result = new BeanInfo[1];
		result[0] = superBeanInfo;
		return result;
		
	}	else 
		return null;
}
/**
 * Return the beanClass property value.
 * @return java.lang.Class
 */
public static java.lang.Class getBeanClass() {
	// Static so that every builder can share it. The first call loads the class and stores it in
	// comparisonRangeValidatorClass; a load failure throws NoClassDefFoundError to the caller.
	return (comparisonRangeValidatorClass != null) ? comparisonRangeValidatorClass : (comparisonRangeValidatorClass = loadClass("com.ibm.ivj.et400.util.ComparisonRangeValidator")); 
}
/**
 * Return the beanClassName property value.
 * @return java.lang.String
 */
public static String getBeanClassName() {
	// Must stay equal to the class name that getBeanClass and getBeanDescriptor load, because the
	// three spell it out separately.
	return "com.ibm.ivj.et400.util.ComparisonRangeValidator";
}
/**
 * Return a BeanDescriptor describing the ComparisonRangeValidator
 * @return java.beans.BeanDescriptor
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	java.beans.BeanDescriptor beanDescriptor = null;
	try {
		// Builds the bean descriptor with no customizer class, reading from or filling the same
		// cache field that getBeanClass uses.
		beanDescriptor = new java.beans.BeanDescriptor((comparisonRangeValidatorClass != null) ? comparisonRangeValidatorClass : (comparisonRangeValidatorClass = loadClass("com.ibm.ivj.et400.util.ComparisonRangeValidator")));
	} catch (Throwable th) {
	} 
	// Null when the class cannot be loaded, because the empty catch above drops the error without
	// passing it to handleException.
	return beanDescriptor;
}
/**
 * Return a MethodDescriptor for the getCollatorStrength method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getCollatorStrengthMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// Exact lookup of the no-argument getCollatorStrength on the bean class.
			mthd = getBeanClass().getMethod("getCollatorStrength", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// With a count of 0, the fallback can only return a no-argument method named
			// getCollatorStrength, or null.
			mthd = findMethod(getBeanClass(), "getCollatorStrength", 0);
		}
		
		try {
			// An empty ParameterDescriptor array, matching the zero parameters.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the getComparisonType method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getComparisonTypeMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// The same getter that comparisonTypePropertyDescriptor uses as its read method,
			// looked up again independently.
			mthd = getBeanClass().getMethod("getComparisonType", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// The fallback for a zero-argument method; there is no parameter type to mismatch, so
			// it only succeeds where getMethod would also have found the method.
			mthd = findMethod(getBeanClass(), "getComparisonType", 0);
		}
		
		try {
			// No parameters to describe, so the array is empty.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the getComparisonValue method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getComparisonValueMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// The getter for comparisonValue; it takes no arguments, so no parameter class has to
			// be loaded.
			mthd = getBeanClass().getMethod("getComparisonValue", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// Null here leads to a MethodDescriptor built from a null method, which either throws
			// into the outer catch or produces an empty descriptor.
			mthd = findMethod(getBeanClass(), "getComparisonValue", 0);
		}
		
		try {
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the getDecompositionMode method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getDecompositionModeMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// Exact lookup of getDecompositionMode, mirroring the read-method lookup in the
			// property builder.
			mthd = getBeanClass().getMethod("getDecompositionMode", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "getDecompositionMode", 0);
		}
		
		try {
			// An empty parameter list for the no-argument getter.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Returns an array of EventSetDescriptors for the ComparisonRangeValidator
 * @return java.beans.EventSetDescriptor[]
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// Two entries in a fixed order. A builder that fails yields a null element rather than a
		// shorter array.
		java.beans.EventSetDescriptor eventSets[] = {
			propertyChangeEventSetDescriptor(),
			vetoableChangeEventSetDescriptor()
		};
		return eventSets;
	} catch (Throwable t) {
		handleException(t);
		// Null here means "no explicit event information", and the Introspector then discovers
		// event sets by reflection.
		return null;
	}

}
/**
 * Return a MethodDescriptor for the getMaximumRange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getMaximumRangeMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// The getter half of the maximumRange property; its setter is described by
			// setMaximumRange_javalangStringMethodDescriptor.
			mthd = getBeanClass().getMethod("getMaximumRange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "getMaximumRange", 0);
		}
		
		try {
			// An empty array, since the getter has no parameters.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Returns an array of MethodDescriptors for the ComparisonRangeValidator.
 * @return java.beans.MethodDescriptor[]
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	try {
		// Twenty-three descriptors in alphabetical order of method name. There are none for
		// getDataAttributes or setDataAttributes, which appear only in the hidden property. Each
		// builder traps its own failures, so a failed entry becomes a null element.
		java.beans.MethodDescriptor methodDescriptors[] = {
				addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
				addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
				firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
				getCollatorStrengthMethodDescriptor(),
				getComparisonTypeMethodDescriptor(),
				getComparisonValueMethodDescriptor(),
				getDecompositionModeMethodDescriptor(),
				getMaximumRangeMethodDescriptor(),
				getMinimumRangeMethodDescriptor(),
				getNullAllowedMethodDescriptor(),
				getValidityCheckTypeMethodDescriptor(),
				propertyChange_javabeansPropertyChangeEventMethodDescriptor(),
				removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
				removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
				setCollatorStrength_intMethodDescriptor(),
				setComparisonType_intMethodDescriptor(),
				setComparisonValue_javalangStringMethodDescriptor(),
				setDecompositionMode_intMethodDescriptor(),
				setMaximumRange_javalangStringMethodDescriptor(),
				setMinimumRange_javalangStringMethodDescriptor(),
				setNullAllowed_booleanMethodDescriptor(),
				setValidityCheckType_intMethodDescriptor(),
				vetoableChange_javabeansPropertyChangeEventMethodDescriptor()
		};
		return methodDescriptors;
	} catch (Throwable t) {
		handleException(t);
		return null;
	}
}
/**
 * Return a MethodDescriptor for the getMinimumRange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getMinimumRangeMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// The getter half of the minimumRange property, resolved the same way as
			// getMaximumRange.
			mthd = getBeanClass().getMethod("getMinimumRange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "getMinimumRange", 0);
		}
		
		try {
			// No parameters to describe.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the getNullAllowed method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getNullAllowedMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// Looked up with the "get" prefix, exactly as the nullAllowed property builder does
			// for its read method.
			mthd = getBeanClass().getMethod("getNullAllowed", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "getNullAllowed", 0);
		}
		
		try {
			// An empty array for the no-argument boolean getter.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Returns an array of PropertyDescriptors for the ComparisonRangeValidator
 * @return java.beans.PropertyDescriptor[]
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	try {
		// Nine properties in alphabetical order. Each builder catches its own failures, so a
		// property that cannot be described shows up as a null element.
		java.beans.PropertyDescriptor properties[] = {
		collatorStrengthPropertyDescriptor(),
		comparisonTypePropertyDescriptor(),
		comparisonValuePropertyDescriptor(),
		dataAttributesPropertyDescriptor(),
		decompositionModePropertyDescriptor(),
		maximumRangePropertyDescriptor(),
		minimumRangePropertyDescriptor(),
		nullAllowedPropertyDescriptor(),
		validityCheckTypePropertyDescriptor()
		};
		return properties;
	}  catch (Throwable t) {
		handleException(t);
		return null;
	}
}
/**
 * Return a MethodDescriptor for the getValidityCheckType method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getValidityCheckTypeMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[0];
			// The getter for validityCheckType; its setter takes an int.
			mthd = getBeanClass().getMethod("getValidityCheckType", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "getValidityCheckType", 0);
		}
		
		try {
			// No parameters, so no ParameterDescriptors.
			java.beans.ParameterDescriptor parms[] = {};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Exceptions raised while building descriptors are ignored.
 */
private void handleException(Throwable t) {
}
/**
 * maximumRange property
 */
public java.beans.PropertyDescriptor maximumRangePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// The read method for maximumRange; the setter below takes a String.
				readMethod = getBeanClass().getMethod("getMaximumRange", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getMaximumRange", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// Reuses the stringClass cache, so the second and later String lookups skip
				// loadClass.
				parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"));
				writeMethod = getBeanClass().getMethod("setMaximumRange", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setMaximumRange", 1);
			}
			// Pairs getMaximumRange with setMaximumRange(String); they must agree on String for
			// the constructor to accept them.
			propertyDescriptor = new java.beans.PropertyDescriptor("maximumRange", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			propertyDescriptor = new java.beans.PropertyDescriptor("maximumRange",getBeanClass());
		}	
		
		// Bound only: range changes are reported to property-change listeners but cannot be vetoed
		// through this descriptor.
		propertyDescriptor.setBound(true);
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * minimumRange property
 */
public java.beans.PropertyDescriptor minimumRangePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// The read method for minimumRange, the counterpart of getMaximumRange.
				readMethod = getBeanClass().getMethod("getMinimumRange", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getMinimumRange", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// A String setter, like maximumRange and comparisonValue.
				parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"));
				writeMethod = getBeanClass().getMethod("setMinimumRange", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setMinimumRange", 1);
			}
			// If the types of the two methods disagree, the constructor throws and the fallback
			// below runs.
			propertyDescriptor = new java.beans.PropertyDescriptor("minimumRange", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			propertyDescriptor = new java.beans.PropertyDescriptor("minimumRange",getBeanClass());
		}	
		
		// Bound, not constrained, the same as maximumRange.
		propertyDescriptor.setBound(true);
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * nullAllowed property
 */
public java.beans.PropertyDescriptor nullAllowedPropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// The getter is named with "get" even though the property is boolean, so the exact
				// lookup names it explicitly.
				readMethod = getBeanClass().getMethod("getNullAllowed", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getNullAllowed", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// Boolean.TYPE is the primitive boolean class, so this matches
				// setNullAllowed(boolean).
				parms[0] = java.lang.Boolean.TYPE;
				writeMethod = getBeanClass().getMethod("setNullAllowed", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setNullAllowed", 1);
			}
			// Accepts getNullAllowed as the read method because it is given directly here rather
			// than derived from the name.
			propertyDescriptor = new java.beans.PropertyDescriptor("nullAllowed", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			// For a boolean property, the name-based constructor looks for isNullAllowed first,
			// then getNullAllowed, along with setNullAllowed.
			propertyDescriptor = new java.beans.PropertyDescriptor("nullAllowed",getBeanClass());
		}	
		
		// Bound only; no veto and no custom editor for this flag.
		propertyDescriptor.setBound(true);
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * Return a EventSetDescriptor for the ComparisonRangeValidator propertyChange event.
 * @return java.beans.EventSetDescriptor
 */
public java.beans.EventSetDescriptor propertyChangeEventSetDescriptor() {
	java.beans.EventSetDescriptor eventSetDescriptor = null;
	try {
		try {
			// The listener-method descriptor is built first. It describes
			// PropertyChangeListener.propertyChange, the interface method that listeners
			// implement.
			java.beans.MethodDescriptor methods[] = {propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()};
			java.lang.reflect.Method addListenerMethod = null;
			try {
				Class parms[] = new java.lang.Class[1];
				parms[0] = (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"));
				// The add method must take exactly a PropertyChangeListener; otherwise the
				// one-parameter fallback below applies.
				addListenerMethod = getBeanClass().getMethod("addPropertyChangeListener", parms);
			}
			catch (Throwable th) {
				handleException(th);
				addListenerMethod = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
			}
			java.lang.reflect.Method removeListenerMethod = null;
			try {
				Class parms[] = new java.lang.Class[1];
				parms[0] = (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"));
				// The remove method is resolved the same way as the add method.
				removeListenerMethod = getBeanClass().getMethod("removePropertyChangeListener", parms);
			}
			catch (Throwable th) {
				handleException(th);
				removeListenerMethod = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
			}
			// This constructor takes the already-resolved methods. If it throws, the name-based
			// constructor below looks them up again.
			eventSetDescriptor = new java.beans.EventSetDescriptor("propertyChange", (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), methods, addListenerMethod, removeListenerMethod);
		} catch (Throwable th) {
			handleException(th);
			String parms[] = {"propertyChange"};
			// Finds addPropertyChangeListener and removePropertyChangeListener by name on the bean
			// class and propertyChange on the listener type. If that also throws, the outer catch
			// returns null.
			eventSetDescriptor = new java.beans.EventSetDescriptor(getBeanClass(), "propertyChange", (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), parms, "addPropertyChangeListener", "removePropertyChangeListener");
		}	
	} catch (Throwable th) {
		handleException(th);
	}
	return eventSetDescriptor;
}
/**
 * Return a MethodDescriptor for the propertyChange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (propertyChangeEventClass != null) ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")); 
			// Looked up on the bean class, so this describes the bean's own
			// propertyChange(PropertyChangeEvent) method, not the listener-interface method used
			// in the event set.
			mthd = getBeanClass().getMethod("propertyChange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "propertyChange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "e" for the incoming event.
			parm.setDisplayName("e");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * This method returns the propertyChange MethodDescriptor for the event
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (propertyChangeEventClass != null) ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")); 
			// Looked up on the PropertyChangeListener interface rather than the bean class. The
			// result becomes the single listener method of the propertyChange event set.
			mthd = ((propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// The fallback also searches the interface and loads it through the same cache if
			// needed.
			mthd = findMethod((propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), "propertyChange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "evt", which differs from the "e" used for the bean's own
			// propertyChange method.
			parm.setDisplayName("evt");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * removePropertyChangeListener method Method descriptor
 * 
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (propertyChangeListenerClass != null) ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")); 
			// The remove counterpart of addPropertyChangeListener, with the same exact parameter
			// type.
			mthd = getBeanClass().getMethod("removePropertyChangeListener", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "l", matching the add method.
			parm.setDisplayName("l");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * removeVetoableChangeListener method Method descriptor
 * 
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")); 
			// The remove counterpart of addVetoableChangeListener.
			mthd = getBeanClass().getMethod("removeVetoableChangeListener", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "l", as on the other three listener add and remove methods.
			parm.setDisplayName("l");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setCollatorStrength method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setCollatorStrength_intMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Primitive int, as in the collatorStrength property builder.
			parms[0] = java.lang.Integer.TYPE;
			mthd = getBeanClass().getMethod("setCollatorStrength", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setCollatorStrength", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// The display name "strength" labels the new collator strength value.
			parm.setDisplayName("strength");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setComparisonType method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setComparisonType_intMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Primitive int setter for comparisonType.
			parms[0] = java.lang.Integer.TYPE;
			mthd = getBeanClass().getMethod("setComparisonType", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setComparisonType", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "type".
			parm.setDisplayName("type");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setComparisonValue method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setComparisonValue_javalangStringMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// String parameter, taken from the shared stringClass cache.
			parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")); 
			mthd = getBeanClass().getMethod("setComparisonValue", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setComparisonValue", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "value".
			parm.setDisplayName("value");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setDecompositionMode method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setDecompositionMode_intMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Primitive int setter for decompositionMode.
			parms[0] = java.lang.Integer.TYPE;
			mthd = getBeanClass().getMethod("setDecompositionMode", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setDecompositionMode", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "mode".
			parm.setDisplayName("mode");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setMaximumRange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setMaximumRange_javalangStringMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// String parameter for the upper range bound.
			parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")); 
			mthd = getBeanClass().getMethod("setMaximumRange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setMaximumRange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "maxRange".
			parm.setDisplayName("maxRange");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setMinimumRange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setMinimumRange_javalangStringMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// String parameter for the lower range bound.
			parms[0] = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")); 
			mthd = getBeanClass().getMethod("setMinimumRange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setMinimumRange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "minRange".
			parm.setDisplayName("minRange");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setNullAllowed method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setNullAllowed_booleanMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Primitive boolean setter, matching the type used in nullAllowedPropertyDescriptor.
			parms[0] = java.lang.Boolean.TYPE;
			mthd = getBeanClass().getMethod("setNullAllowed", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setNullAllowed", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "allowed".
			parm.setDisplayName("allowed");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * Return a MethodDescriptor for the setValidityCheckType method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setValidityCheckType_intMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			// Primitive int setter for validityCheckType.
			parms[0] = java.lang.Integer.TYPE;
			mthd = getBeanClass().getMethod("setValidityCheckType", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "setValidityCheckType", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "valType".
			parm.setDisplayName("valType");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * validityCheckType property
 */
public java.beans.PropertyDescriptor validityCheckTypePropertyDescriptor() {
	java.beans.PropertyDescriptor propertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[0];
				// No-argument getter, resolved by exact signature first.
				readMethod = getBeanClass().getMethod("getValidityCheckType", parms);
			}
			catch (Throwable th) {
				handleException(th);
				readMethod = findMethod(getBeanClass(), "getValidityCheckType", 0);
			}
			java.lang.reflect.Method writeMethod = null;
			try {
				java.lang.Class parms[] = new java.lang.Class[1];
				// Primitive int, the same type the validityCheckType method descriptor uses.
				parms[0] = java.lang.Integer.TYPE;
				writeMethod = getBeanClass().getMethod("setValidityCheckType", parms);
			}
			catch (Throwable th) {
				handleException(th);
				writeMethod = findMethod(getBeanClass(), "setValidityCheckType", 1);
			}
			// The constructor checks that the getter returns int to match the setter.
			propertyDescriptor = new java.beans.PropertyDescriptor("validityCheckType", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);
			// If the accessors cannot be derived from the name, null is returned through the outer
			// catch.
			propertyDescriptor = new java.beans.PropertyDescriptor("validityCheckType",getBeanClass());
		}	
		
		propertyDescriptor.setBound(true);
		// Bound and constrained, like the other three int properties with editors.
		propertyDescriptor.setConstrained(true);
		// The editor is loaded by name. If it is missing, the descriptor is still returned with
		// its flags set.
		propertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.ComparisonRangeValidatorValidityCheckTypeEditor"));
	} catch (Throwable th) {
		handleException(th);
	}
	return propertyDescriptor;
}
/**
 * Return a EventSetDescriptor for the ComparisonRangeValidator vetoableChange event.
 * @return java.beans.EventSetDescriptor
 */
public java.beans.EventSetDescriptor vetoableChangeEventSetDescriptor() {
	java.beans.EventSetDescriptor eventSetDescriptor = null;
	try {
		try {
			// Describes VetoableChangeListener.vetoableChange, built before the add and remove
			// methods are resolved.
			java.beans.MethodDescriptor methods[] = {vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()};
			java.lang.reflect.Method addListenerMethod = null;
			try {
				Class parms[] = new java.lang.Class[1];
				parms[0] = (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener"));
				// The add method must take exactly a VetoableChangeListener, or the one-parameter
				// fallback applies.
				addListenerMethod = getBeanClass().getMethod("addVetoableChangeListener", parms);
			}
			catch (Throwable th) {
				handleException(th);
				addListenerMethod = findMethod(getBeanClass(), "addVetoableChangeListener", 1);
			}
			java.lang.reflect.Method removeListenerMethod = null;
			try {
				Class parms[] = new java.lang.Class[1];
				parms[0] = (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener"));
				// The remove method is resolved the same way as the add method.
				removeListenerMethod = getBeanClass().getMethod("removeVetoableChangeListener", parms);
			}
			catch (Throwable th) {
				handleException(th);
				removeListenerMethod = findMethod(getBeanClass(), "removeVetoableChangeListener", 1);
			}
			// Builds the vetoableChange event set from the resolved methods. If it throws, the
			// name-based constructor below is tried.
			eventSetDescriptor = new java.beans.EventSetDescriptor("vetoableChange", (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")), methods, addListenerMethod, removeListenerMethod);
		} catch (Throwable th) {
			handleException(th);
			String parms[] = {"vetoableChange"};
			// Looks up the add and remove methods by name on the bean class and vetoableChange on
			// the listener interface. If that also throws, the outer catch returns null.
			eventSetDescriptor = new java.beans.EventSetDescriptor(getBeanClass(), "vetoableChange", (vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")), parms, "addVetoableChangeListener", "removeVetoableChangeListener");
		}	
	} catch (Throwable th) {
		handleException(th);
	}
	return eventSetDescriptor;
}
/**
 * Return a MethodDescriptor for the vetoableChange method
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor vetoableChange_javabeansPropertyChangeEventMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (propertyChangeEventClass != null) ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")); 
			// Looked up on the bean class, so this is the bean's own
			// vetoableChange(PropertyChangeEvent) method, not the listener-interface method.
			mthd = getBeanClass().getMethod("vetoableChange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			mthd = findMethod(getBeanClass(), "vetoableChange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "e", as for the bean's own propertyChange method.
			parm.setDisplayName("e");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
/**
 * This method returns the vetoableChange MethodDescriptor for the event
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	java.beans.MethodDescriptor methodDescriptor = null;
	try {
		java.lang.reflect.Method mthd = null;
		try {
			java.lang.Class parms[] = new java.lang.Class[1];
			parms[0] = (propertyChangeEventClass != null) ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")); 
			// Looked up on the VetoableChangeListener interface; the result is the single listener
			// method of the vetoableChange event set.
			mthd = ((vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener"))).getMethod("vetoableChange", parms);
		}
		catch (Throwable th) {
			handleException(th);
			// The fallback searches the interface, loading it through the cache if needed.
			mthd = findMethod((vetoableChangeListenerClass != null) ? vetoableChangeListenerClass : (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")), "vetoableChange", 1);
		}
		
		try {
			java.beans.ParameterDescriptor parm = new java.beans.ParameterDescriptor();
			parm.setName("arg1");
			// Display name "evt", matching the propertyChange listener-method descriptor.
			parm.setDisplayName("evt");
			java.beans.ParameterDescriptor parms[] = {parm};
			methodDescriptor = new java.beans.MethodDescriptor(mthd,parms);
		}
		catch (Throwable th) {
			handleException(th);
			methodDescriptor = new java.beans.MethodDescriptor(mthd);
		}
	}
	catch (Throwable th) {
		handleException(th);
	}
	return methodDescriptor;
}
}
