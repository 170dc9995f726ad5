/*
 * Describes the NumericCharacterDocument bean to the JavaBeans Introspector by building property,
 * method and event-set descriptors through reflection. Each factory method first looks up its
 * target with getMethod and the exact parameter types. If that throws, it falls back to
 * findMethod, which matches by name and parameter count, and then wraps the result with
 * ParameterDescriptors whose display names label the arguments. The static Class fields are filled
 * lazily through classForName and shared by every factory. The get*Descriptors methods assemble
 * arrays from these factories, and getAdditionalBeanInfo adds the superclass's introspected info.
 * Every failure is passed to handleException and caught, so a factory returns null instead of
 * throwing.
 */
package com.ibm.ivj.et400.util;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Extends SimpleBeanInfo, so any query not overridden here, such as icons or default property and
 * event indices, gets SimpleBeanInfo's empty answer (null or -1).
 */
public class NumericCharacterDocumentBeanInfo extends SimpleBeanInfo {
	/**
	 * Each cached Class field stays null until the first factory that needs it runs. Every use
	 * site tests the field and assigns it in one conditional expression, so later calls reuse the
	 * loaded class.
	 */
	static Class propertyChangeListenerClass;
	static Class vetoableChangeListenerClass;
	static Class jComponentClass;
	static Class attributesClass;
	static Class stringClass;
	static Class objectClass;
	/**
	 * Shared by getBeanClass and getBeanDescriptor, which both fill it the same way.
	 */
	static Class numericCharacterDocumentClass;
	static Class propertyChangeEventClass;
public MethodDescriptor CopyrightMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	// The outer catch covers everything below, including the fallback constructor. If both
	// constructions fail, the method returns null.
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
			};
			// getMethod sees only public methods, inherited ones included, and throws
			// NoSuchMethodException when no exact signature matches.
			method = getBeanClass().getMethod("Copyright", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "Copyright",  0);
		}
		
		try {
			ParameterDescriptor aParamDesc[] = {};
			// The constructor that takes ParameterDescriptors attaches the argument labels; the
			// catch retries without them, so a descriptor still results when labelling fails.
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Describes addPropertyChangeListener(PropertyChangeListener) and labels its single argument for
 * display as "l".
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" )))};
			method = getBeanClass().getMethod("addPropertyChangeListener", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "addPropertyChangeListener",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			// setName gives the programmatic name "arg1", and setDisplayName gives the label a
			// builder tool shows.
			aParamDesc0.setDisplayName("l");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Same pattern as the property-change version, for
 * addVetoableChangeListener(VetoableChangeListener).
 */
public MethodDescriptor addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" )))};
			method = getBeanClass().getMethod("addVetoableChangeListener", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "addVetoableChangeListener",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("l");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Wraps Class.forName so that a missing class raises the unchecked NoClassDefFoundError carrying
 * the original message. This lets the lookup sit inside array initializers and conditional
 * expressions that declare no checked exceptions.
 */
static Class classForName( String className ) {
	try {
		return Class.forName( className );
	} catch( ClassNotFoundException exception ) {
		throw new NoClassDefFoundError( exception.getMessage() );	 
	}
}
/**
 * Builds currentFocusField as a write-only property: readMethod stays null and only the setter
 * taking a javax.swing.JComponent is looked up.
 */
public PropertyDescriptor currentFocusFieldPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	
	try {
		try {
			java.lang.reflect.Method readMethod = null;
			java.lang.reflect.Method writeMethod;
			try {
				Class[] argTypes = {
					(jComponentClass != null ? jComponentClass : (jComponentClass = classForName( "javax.swing.JComponent" )))};
				writeMethod = getBeanClass().getMethod("setCurrentFocusField", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(), "setCurrentFocusField",  1);
			}
			
			// The three-argument PropertyDescriptor constructor accepts a null read method, so the
			// descriptor has a setter only.
			propertyDescriptor = new PropertyDescriptor("currentFocusField", readMethod, writeMethod );
		} catch (Throwable exception) {
			handleException(exception);
			// The (name, beanClass) fallback looks for both a getter and a setter by naming
			// convention. If either is missing it throws, and propertyDescriptor stays null.
			propertyDescriptor = new PropertyDescriptor("currentFocusField", getBeanClass());
		}
		
		// Marks the property as bound, meaning it reports changes through PropertyChangeEvents. If
		// both constructions failed, calling this on null throws, and the outer catch returns
		// null.
		propertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return propertyDescriptor;
}
/**
 * Read-write dataAttributes property: getter getDataAttributes() and setter
 * setDataAttributes(Attributes).
 */
public PropertyDescriptor dataAttributesPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	
	try {
		try {
			java.lang.reflect.Method readMethod;
			try {
				Class[] argTypes = {
				};
				readMethod = getBeanClass().getMethod("getDataAttributes", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(), "getDataAttributes",  0);
			}
			
			java.lang.reflect.Method writeMethod;
			try {
				Class[] argTypes = {
					(attributesClass != null ? attributesClass : (attributesClass = classForName( "com.ibm.ivj.et400.util.Attributes" )))};
				writeMethod = getBeanClass().getMethod("setDataAttributes", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(), "setDataAttributes",  1);
			}
			
			propertyDescriptor = new PropertyDescriptor("dataAttributes", readMethod, writeMethod );
		} catch (Throwable exception) {
			handleException(exception);
			propertyDescriptor = new PropertyDescriptor("dataAttributes", getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		// Constrained tells tools that a setter call can be vetoed through
		// VetoableChangeListeners.
		propertyDescriptor.setConstrained(true);
		// Hidden keeps the property out of builder property sheets, but it is still reported in
		// getPropertyDescriptors.
		propertyDescriptor.setHidden(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return propertyDescriptor;
}
/**
 * Same shape as dataAttributes for the editmaskAttributes pair: bound, constrained and hidden.
 */
public PropertyDescriptor editmaskAttributesPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	
	try {
		try {
			java.lang.reflect.Method readMethod;
			try {
				Class[] argTypes = {
				};
				readMethod = getBeanClass().getMethod("getEditmaskAttributes", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(), "getEditmaskAttributes",  0);
			}
			
			java.lang.reflect.Method writeMethod;
			try {
				Class[] argTypes = {
					(attributesClass != null ? attributesClass : (attributesClass = classForName( "com.ibm.ivj.et400.util.Attributes" )))};
				writeMethod = getBeanClass().getMethod("setEditmaskAttributes", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(), "setEditmaskAttributes",  1);
			}
			
			propertyDescriptor = new PropertyDescriptor("editmaskAttributes", readMethod, writeMethod );
		} catch (Throwable exception) {
			handleException(exception);
			propertyDescriptor = new PropertyDescriptor("editmaskAttributes", getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		propertyDescriptor.setConstrained(true);
		propertyDescriptor.setHidden(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return propertyDescriptor;
}
/**
 * Describes enableErrorChecking with a single argument labelled "enable".
 */
public MethodDescriptor enableErrorChecking_booleanMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				Boolean.TYPE};
			method = getBeanClass().getMethod("enableErrorChecking", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "enableErrorChecking",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("enable");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Finds a public method of the given class by name
 * and number of parameters.
 */
public static Method findMethod(Class c, String methodName, int numberParameters) {
	// getMethods returns public methods in no fixed order, inherited ones included. When two
	// overloads share the name and arity, which one is returned depends on that order. Any
	// Throwable, such as the one from a null class, ends the search with null.
	try {
		Method[] methods = c.getMethods();
		for (int i = 0; i < methods.length; ++i) {
			Method m = methods[i];
			// The cheap arity test runs before the name comparison. For example, findMethod(cls,
			// "setDataAttributes", 1) skips every method whose parameter count is not 1.
			if (m.getParameterTypes().length == numberParameters
				&& m.getName().equals(methodName))
				return m;
		}
	} catch (Throwable t) {
	}
	return null;
}
/**
 * Describes firePropertyChange(String, Object, Object), labelling the arguments propertyName,
 * oldValue and newValue in that order.
 */
public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(stringClass != null ? stringClass : (stringClass = classForName( "java.lang.String" ))),
				(objectClass != null ? objectClass : (objectClass = classForName( "java.lang.Object" ))),
				(objectClass != null ? objectClass : (objectClass = classForName( "java.lang.Object" )))};
			method = getBeanClass().getMethod("firePropertyChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "firePropertyChange",  3);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("propertyName");
			ParameterDescriptor aParamDesc1 = new ParameterDescriptor();
			aParamDesc1.setName("arg2");
			aParamDesc1.setDisplayName("oldValue");
			ParameterDescriptor aParamDesc2 = new ParameterDescriptor();
			aParamDesc2.setName("arg3");
			aParamDesc2.setDisplayName("newValue");
			ParameterDescriptor aParamDesc[] = { aParamDesc0, aParamDesc1, aParamDesc2 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Same three-argument pattern for fireVetoableChange(String, Object, Object).
 */
public MethodDescriptor fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(stringClass != null ? stringClass : (stringClass = classForName( "java.lang.String" ))),
				(objectClass != null ? objectClass : (objectClass = classForName( "java.lang.Object" ))),
				(objectClass != null ? objectClass : (objectClass = classForName( "java.lang.Object" )))};
			method = getBeanClass().getMethod("fireVetoableChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "fireVetoableChange",  3);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("propertyName");
			ParameterDescriptor aParamDesc1 = new ParameterDescriptor();
			aParamDesc1.setName("arg2");
			aParamDesc1.setDisplayName("oldValue");
			ParameterDescriptor aParamDesc2 = new ParameterDescriptor();
			aParamDesc2.setName("arg3");
			aParamDesc2.setDisplayName("newValue");
			ParameterDescriptor aParamDesc[] = { aParamDesc0, aParamDesc1, aParamDesc2 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Returns the superclass's BeanInfo so that the Introspector also reports inherited features.
 * Descriptors supplied by this class take precedence over those from the additional info.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	
	java.beans.BeanInfo superBeanInfo = null, rc[] = null;
	
	Class superCls = null;
	
	try {
		// If getBeanDescriptor returned null, this dereference throws, and the method returns null
		// with no additional info.
		superCls = getBeanDescriptor().getBeanClass().getSuperclass();
	}catch( Throwable t ){
		return rc;
	}
	
	try{
		superBeanInfo = java.beans.Introspector.getBeanInfo(superCls);
	}catch( java.beans.IntrospectionException e ){}
	
	if( superBeanInfo != null ) {
		rc = new java.beans.BeanInfo[] { superBeanInfo };
	}
	return rc;
}
/**
 * Loads and caches the bean class on first call. Because it goes through classForName, a missing
 * class raises NoClassDefFoundError; inside the factories that error is caught.
 */
public static Class getBeanClass() {
	return (numericCharacterDocumentClass != null ? numericCharacterDocumentClass : (numericCharacterDocumentClass = classForName("com.ibm.ivj.et400.util.NumericCharacterDocument")));
}
/**
 * Returns the same class name that getBeanClass loads, without loading the class.
 */
public static String getBeanClassName() {
	return "com.ibm.ivj.et400.util.NumericCharacterDocument";
}
/**
 * Creates a BeanDescriptor with no customizer class. If the bean class cannot be loaded, the error
 * is swallowed and null is returned.
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor beanDescriptor = null;
	
	try {
		beanDescriptor = new BeanDescriptor((numericCharacterDocumentClass != null ? numericCharacterDocumentClass : (numericCharacterDocumentClass = classForName("com.ibm.ivj.et400.util.NumericCharacterDocument"))));
	} catch (Throwable exception) {
	}
	return beanDescriptor;
}
public MethodDescriptor getDataAttributesMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
			};
			method = getBeanClass().getMethod("getDataAttributes", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "getDataAttributes",  0);
		}
		
		try {
			ParameterDescriptor aParamDesc[] = {};
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
public MethodDescriptor getEditmaskAttributesMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
			};
			method = getBeanClass().getMethod("getEditmaskAttributes", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "getEditmaskAttributes",  0);
		}
		
		try {
			ParameterDescriptor aParamDesc[] = {};
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Returns two slots, propertyChange then vetoableChange. A slot is null when its factory failed,
 * because those factories return null instead of throwing.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		
		EventSetDescriptor d1 = propertyChangeEventSetDescriptor();
		EventSetDescriptor d2 = vetoableChangeEventSetDescriptor();
		EventSetDescriptor rc[] = { d1, d2 };
		return rc;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
/**
 * Lists the 16 methods exposed to tools, sorted roughly by name. Each factory catches its own
 * failures, so a failed lookup leaves a null entry in the array instead of aborting it.
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		
		MethodDescriptor[] methodDescriptors= {
			addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
			addVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
			CopyrightMethodDescriptor(),
			enableErrorChecking_booleanMethodDescriptor(),
			firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
			fireVetoableChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
			getDataAttributesMethodDescriptor(),
			getEditmaskAttributesMethodDescriptor(),
			getUneditedTextMethodDescriptor(),
			propertyChange_javabeansPropertyChangeEventMethodDescriptor(),
			removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
			removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor(),
			setCurrentFocusField_comsunjavaswingJComponentMethodDescriptor(),
			setDataAttributes_comibmivjet400utilAttributesMethodDescriptor(),
			setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor(),
			vetoableChange_javabeansPropertyChangeEventMethodDescriptor()			
		};
		return methodDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
/**
 * Returns the four properties. Entries may be null when a property's factory could not build a
 * descriptor.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		
		PropertyDescriptor[] properties= {
			currentFocusFieldPropertyDescriptor(),
			dataAttributesPropertyDescriptor(),
			editmaskAttributesPropertyDescriptor(),		
			uneditedTextPropertyDescriptor()
		};
		return properties;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
/**
 * Describes the no-argument getUneditedText method, which is also the read method of the
 * uneditedText property.
 */
public MethodDescriptor getUneditedTextMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
			};
			method = getBeanClass().getMethod("getUneditedText", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "getUneditedText",  0);
		}
		
		try {
			ParameterDescriptor aParamDesc[] = {};
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Errors raised while building descriptors are ignored.
 */
private void handleException(Throwable exception) {
}
/**
 * Builds the propertyChange event set from three parts: the listener-interface method descriptor,
 * then the bean's add and remove methods.
 */
public EventSetDescriptor propertyChangeEventSetDescriptor() {
	EventSetDescriptor eventSetDescriptor = null;
	
	try {
		try {
			MethodDescriptor[] listenerMethodDescriptors = {
				propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()};
			java.lang.reflect.Method addListenerMethod;
			try {
				Class[] argTypes = {
					(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" )))};
				addListenerMethod = getBeanClass().getMethod("addPropertyChangeListener", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				addListenerMethod = findMethod(getBeanClass(), "addPropertyChangeListener",  1);
			}
			
			java.lang.reflect.Method removeListenerMethod;
			try {
				Class[] argTypes = {
					(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" )))};
				removeListenerMethod = getBeanClass().getMethod("removePropertyChangeListener", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				removeListenerMethod = findMethod(getBeanClass(), "removePropertyChangeListener",  1);
			}
			
			// This EventSetDescriptor constructor takes the already-resolved add and remove
			// methods plus the listener method descriptors.
			eventSetDescriptor = new EventSetDescriptor(	"propertyChange", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" ))), listenerMethodDescriptors, addListenerMethod, removeListenerMethod);
		} catch (Throwable exception) {
			handleException(exception);
			String[] listenerMethodNames = {
				"propertyChange"};
			// Fallback that passes only names and lets EventSetDescriptor find
			// addPropertyChangeListener, removePropertyChangeListener and the listener method by
			// reflection. If that also fails, the outer catch returns null.
			eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "propertyChange", (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" ))), listenerMethodNames, "addPropertyChangeListener", "removePropertyChangeListener" );
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return eventSetDescriptor;
}
/**
 * Describes propertyChange(PropertyChangeEvent) declared on the bean class itself, separate from
 * the listener-interface descriptor used in the event set.
 */
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName( "java.beans.PropertyChangeEvent" )))};
			method = getBeanClass().getMethod("propertyChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "propertyChange",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("e");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Resolves propertyChange on the PropertyChangeListener interface with the argument labelled
 * "evt". Only propertyChangeEventSetDescriptor uses it; it is not in getMethodDescriptors.
 */
public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName( "java.beans.PropertyChangeEvent" )))};
			method = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" ))).getMethod("propertyChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			// The fallback searches the listener interface rather than the bean class, matching
			// the primary lookup.
			method = findMethod((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" ))), "propertyChange",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("evt");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Counterpart of the add-listener descriptor for
 * removePropertyChangeListener(PropertyChangeListener).
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName( "java.beans.PropertyChangeListener" )))};
			method = getBeanClass().getMethod("removePropertyChangeListener", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "removePropertyChangeListener",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("l");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Counterpart of the add-listener descriptor for
 * removeVetoableChangeListener(VetoableChangeListener).
 */
public MethodDescriptor removeVetoableChangeListener_javabeansVetoableChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" )))};
			method = getBeanClass().getMethod("removeVetoableChangeListener", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "removeVetoableChangeListener",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("l");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Describes setCurrentFocusField(JComponent) as a plain method with its argument labelled "comp";
 * currentFocusFieldPropertyDescriptor resolves the same setter.
 */
public MethodDescriptor setCurrentFocusField_comsunjavaswingJComponentMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(jComponentClass != null ? jComponentClass : (jComponentClass = classForName( "javax.swing.JComponent" )))};
			method = getBeanClass().getMethod("setCurrentFocusField", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "setCurrentFocusField",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("comp");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Describes setDataAttributes(Attributes) with its argument labelled "a".
 */
public MethodDescriptor setDataAttributes_comibmivjet400utilAttributesMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(attributesClass != null ? attributesClass : (attributesClass = classForName( "com.ibm.ivj.et400.util.Attributes" )))};
			method = getBeanClass().getMethod("setDataAttributes", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "setDataAttributes",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("a");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Describes setEditmaskAttributes(Attributes) with its argument labelled "ea".
 */
public MethodDescriptor setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(attributesClass != null ? attributesClass : (attributesClass = classForName( "com.ibm.ivj.et400.util.Attributes" )))};
			method = getBeanClass().getMethod("setEditmaskAttributes", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "setEditmaskAttributes",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("ea");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Builds uneditedText as a bound, read-only property: only getUneditedText() is resolved.
 */
public PropertyDescriptor uneditedTextPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	
	try {
		try {
			java.lang.reflect.Method readMethod;
			try {
				Class[] argTypes = {
				};
				readMethod = getBeanClass().getMethod("getUneditedText", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(), "getUneditedText",  0);
			}
			
			// The null write method makes the property read-only.
			propertyDescriptor = new PropertyDescriptor("uneditedText", readMethod, null );
		} catch (Throwable exception) {
			handleException(exception);
			// The (name, beanClass) fallback also expects a setUneditedText setter. Without one it
			// throws, and the outer catch returns null.
			propertyDescriptor = new PropertyDescriptor("uneditedText", getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return propertyDescriptor;
}
/**
 * Mirror of propertyChangeEventSetDescriptor for the vetoableChange event set, using
 * VetoableChangeListener and the add and remove vetoable-listener methods.
 */
public EventSetDescriptor vetoableChangeEventSetDescriptor() {
	EventSetDescriptor eventSetDescriptor = null;
	
	try {
		try {
			MethodDescriptor[] listenerMethodDescriptors = {
				vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor()};
			java.lang.reflect.Method addListenerMethod;
			try {
				Class[] argTypes = {
					(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" )))};
				addListenerMethod = getBeanClass().getMethod("addVetoableChangeListener", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				addListenerMethod = findMethod(getBeanClass(), "addVetoableChangeListener",  1);
			}
			
			java.lang.reflect.Method removeListenerMethod;
			try {
				Class[] argTypes = {
					(vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" )))};
				removeListenerMethod = getBeanClass().getMethod("removeVetoableChangeListener", argTypes );
			} catch (Throwable exception) {
				handleException(exception);
				removeListenerMethod = findMethod(getBeanClass(), "removeVetoableChangeListener",  1);
			}
			
			// The listener type and the add and remove methods all have to agree on
			// VetoableChangeListener, so the same cached class is used for every part.
			eventSetDescriptor = new EventSetDescriptor(	"vetoableChange", (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" ))), listenerMethodDescriptors, addListenerMethod, removeListenerMethod);
		} catch (Throwable exception) {
			handleException(exception);
			String[] listenerMethodNames = {
				"vetoableChange"};
			// Name-based fallback, as in the property-change event set.
			eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "vetoableChange", (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" ))), listenerMethodNames, "addVetoableChangeListener", "removeVetoableChangeListener" );
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return eventSetDescriptor;
}
/**
 * Describes vetoableChange(PropertyChangeEvent) declared on the bean class, with its argument
 * labelled "e".
 */
public MethodDescriptor vetoableChange_javabeansPropertyChangeEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName( "java.beans.PropertyChangeEvent" )))};
			method = getBeanClass().getMethod("vetoableChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "vetoableChange",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("e");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
/**
 * Resolves vetoableChange on the VetoableChangeListener interface with the argument labelled
 * "evt". Only vetoableChangeEventSetDescriptor uses it.
 */
public MethodDescriptor vetoableChangevetoableChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	
	try {
		java.lang.reflect.Method method;
		try {
			Class[] argTypes = {
				(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName( "java.beans.PropertyChangeEvent" )))};
			method = (vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" ))).getMethod("vetoableChange", argTypes );
		} catch (Throwable exception) {
			handleException(exception);
			// The fallback searches the listener interface by name and one parameter, as the
			// primary lookup does.
			method = findMethod((vetoableChangeListenerClass != null ? vetoableChangeListenerClass : (vetoableChangeListenerClass = classForName( "java.beans.VetoableChangeListener" ))), "vetoableChange",  1);
		}
		
		try {
			ParameterDescriptor aParamDesc0 = new ParameterDescriptor();
			aParamDesc0.setName("arg1");
			aParamDesc0.setDisplayName("evt");
			ParameterDescriptor aParamDesc[] = { aParamDesc0 };
			methodDescriptor = new MethodDescriptor(method, aParamDesc);
		} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return methodDescriptor;
}
}
