/*
 * Describes the AS400VisualTextField bean to JavaBeans introspection through a SimpleBeanInfo
 * subclass that returns explicit bean, property and method descriptors. Each builder method finds
 * the bean's public accessors by reflection. It tries the exact signature through getMethod first,
 * then falls back to findMethod, which matches by name and parameter count. It wraps what it finds
 * in a descriptor and sets flags such as bound, expert or hidden, or a custom property editor.
 * getPropertyDescriptors and getMethodDescriptors call the builders and collect the results in
 * arrays. Every caught failure goes to a handler that discards it, so a failed builder yields
 * either a fallback descriptor or null. Class objects are loaded by name on first use and cached
 * in static fields that all instances share.
 */
package com.ibm.ivj.et400.util.awt;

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

/**
 * The Introspector finds this class by appending BeanInfo to the bean class name. Whatever these
 * methods return replaces what naming patterns alone would give, and the superclass's features are
 * added back through getAdditionalBeanInfo.
 */
public class AS400VisualTextFieldBeanInfo extends SimpleBeanInfo {

	/**
	 * These are lazily filled Class caches. Each lookup expression tests its field for null, loads
	 * the class through classForName on the first call, and stores it for later calls. The fields
	 * are static, so the instance builders and the static getBeanClass share them.
	 */
	static Class actionEventClass;
	static Class actionListenerClass;
	/**
	 * Holds java.lang.String once loaded, which is the same object as String.class. It is the
	 * parameter type for every String setter lookup, including the three String slots of
	 * setFieldAttributes.
	 */
	static Class stringClass;
	/**
	 * Parameter type for setFieldAttribute. If loading it fails, the exact lookup for that setter
	 * fails and the name-and-arity fallback is used instead.
	 */
	static Class fieldAttributesClass;
	/**
	 * Cache behind both getBeanClass and getBeanDescriptor. Both load the same class name, so
	 * whichever runs first fills it for the other.
	 */
	static Class visualTextFieldClass;

/**
 * The constructor builds no descriptors, because initialize has an empty body. All descriptors are
 * created on demand each time a get method is called, and nothing is stored between calls.
 */
public AS400VisualTextFieldBeanInfo() { 
	super(); 
	initialize();	
}

/**
 * Returns a fixed notice string. Nothing else in this class reads it.
 */
public static String Copyright() {
	return "(C) Copyright IBM Corporation 1998.";
}

/**
 * Builds a MethodDescriptor for actionPerformed as declared on ActionListener, not on the bean
 * class. It names the single ActionEvent parameter and attaches a display name and a short
 * description. It returns null if the listener method cannot be found or the descriptor cannot be
 * built.
 */
public MethodDescriptor actionactionPerformed_javaawteventActionEventMethodEventDescriptor() {
	MethodDescriptor eventMethod = null;
	try { Object temp = null;
		Method actionEventMethod = null;
		try { Method actionEventMethodValue;
			java.lang.Class[] methodParams;
			// This conditional both reads and fills the cache. On the first call it loads
			// ActionEvent and stores it; on later calls it reuses the stored Class.
			methodParams = new java.lang.Class[] { (actionEventClass != null ? actionEventClass : (actionEventClass = classForName("java.awt.event.ActionEvent"))) };
			// Exact lookup on the listener interface for actionPerformed(ActionEvent). A
			// NoSuchMethodException, or an error from loading either class, sends control to the
			// fallback below.
			actionEventMethodValue = (actionListenerClass != null ? actionListenerClass : (actionListenerClass = classForName("java.awt.event.ActionListener"))).getMethod("actionPerformed", methodParams);
			actionEventMethod = actionEventMethodValue;
		} catch (Throwable exc) { handleException(exc);
			// The fallback accepts any public one-parameter actionPerformed on the listener. If
			// the listener class itself cannot load, classForName throws again inside this catch,
			// the outer catch takes over, and the method returns null.
			actionEventMethod = findMethod((actionListenerClass != null ? actionListenerClass : (actionListenerClass = classForName("java.awt.event.ActionListener"))), "actionPerformed",1);
		}
		try {
			// The array holds exactly one element because actionPerformed takes exactly one
			// parameter. The setName value is the programmatic name, and the display name is set
			// separately.
			ParameterDescriptor[] actionEventDescriptors = new ParameterDescriptor[1];
			actionEventDescriptors[0] = new ParameterDescriptor();
			actionEventDescriptors[0].setName("arg1");
			actionEventDescriptors[0].setDisplayName("actionEvent");
			// If actionEventMethod is null, this constructor throws. The catch below then tries
			// the plain constructor, which also fails on a null method, so control reaches the
			// outermost catch and eventMethod stays null.
			eventMethod = new MethodDescriptor(actionEventMethod, actionEventDescriptors);
		} catch (Throwable exc) { handleException(exc);
			eventMethod = new MethodDescriptor(actionEventMethod);	}
		// These two setters run only when one of the constructors succeeded; any earlier throw
		// skips both.
		eventMethod.setDisplayName("actionPerformed");
		eventMethod.setShortDescription("Event fired on hitting ENTER in the textfield");
	} catch (Throwable exc) { handleException(exc); }
	return eventMethod;
}

/**
 * Builds the bound autoFormat property from getAutoFormat and setAutoFormat(boolean). If the
 * three-argument PropertyDescriptor constructor rejects the accessor pair, the two-argument form
 * derives the accessors from the property name instead. If that also throws, setBound is skipped
 * and null is returned.
 */
public PropertyDescriptor autoFormatPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				// An empty parameter array asks for the no-argument getter. getMethod throws
				// NoSuchMethodException when no such public method exists.
				getter = getBeanClass().getMethod("getAutoFormat", params); 
			} catch (Throwable exc) {
				handleException(exc);
				// The fallback takes the first public zero-argument getAutoFormat without checking
				// its return type. The PropertyDescriptor constructor below is what rejects a
				// mismatched type.
				getter = findMethod(getBeanClass(),"getAutoFormat", 0);
			}		
			temp = null;
			// boolean.class is never null, so this conditional always yields a one-element array
			// holding the primitive boolean type. getMethod needs that primitive type to match
			// setAutoFormat(boolean); Boolean.class would not match it.
			try { Class[] params = boolean.class == null ? null : new Class[] {boolean.class}; 
			
			    setter = getBeanClass().getMethod("setAutoFormat", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setAutoFormat", 1);
			}
			// Throws IntrospectionException when the getter's return type and the setter's
			// parameter type disagree. A null getter or setter from a failed lookup gives a
			// write-only or read-only descriptor rather than an exception.
			actionPropertyDescriptor = new PropertyDescriptor("autoFormat", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			// This fallback capitalizes the property name and searches the bean class for
			// isAutoFormat or getAutoFormat and for setAutoFormat. If it throws, the exception
			// goes to the outer catch and the result is null.
			actionPropertyDescriptor = new PropertyDescriptor("autoFormat", getBeanClass());
		}
		
		// Marks the descriptor as bound. This runs after whichever constructor produced it, and is
		// skipped only when both constructors failed.
		actionPropertyDescriptor.setBound(true);	
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
 */
 static Class classForName(String className)
 {
   // Because NoClassDefFoundError is unchecked, this helper can be used inside conditional
   // expressions and array initializers without declaring ClassNotFoundException. The Throwable
   // catch clauses in the builders still intercept it.
   try { return Class.forName(className); }
   catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
 }

/**
 * Builds the comparisonType property with a String setter, then sets the bound flag, a custom
 * property editor and the expert flag, in that order.
 */
public PropertyDescriptor comparisonTypePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getComparisonType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getComparisonType", 0);
			}		
			temp = null;
			// The String type comes from the shared stringClass cache, so after the first String
			// lookup anywhere in this class no further loading happens here.
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setComparisonType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setComparisonType", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("comparisonType", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("comparisonType", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		// Class.forName throws ClassNotFoundException if ComparisonTypeEditor is absent. The
		// descriptor already exists and is bound, so it is still returned, but with no editor and
		// without the expert flag set on the next line.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.ComparisonTypeEditor"));
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the comparisonType_Int property with an int setter. It is bound and hidden, and carries a
 * named attribute.
 */
public PropertyDescriptor comparisonType_IntPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getComparisonType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getComparisonType_Int", 0);
			}		
			temp = null;
			// int.class is never null, so params always holds the single primitive int type. A
			// setter declared with Integer would be found only through the arity fallback.
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setComparisonType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setComparisonType_Int", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("comparisonType_Int", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("comparisonType_Int", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		// A hidden descriptor still appears in the array that getPropertyDescriptors returns;
		// isHidden reports true for tools that filter on it.
		actionPropertyDescriptor.setHidden(true);
		// Stores a named attribute on the descriptor that getValue can read back with the same
		// key. A new Boolean object is created on every call of this builder.
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert comparisonValue property from a String getter and a String setter, with
 * no custom editor.
 */
public PropertyDescriptor comparisonValuePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getComparisonValue", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getComparisonValue", 0);
			}		
			temp = null;
			// Same String lookup as comparisonType; both setters must declare exactly one String
			// parameter for the exact lookup to succeed.
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setComparisonValue", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setComparisonValue", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("comparisonValue", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("comparisonValue", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert currencySymbol property. Its setter takes a primitive char, so a setter
 * declared with Character would be reached only through the name-and-arity fallback.
 */
public PropertyDescriptor currencySymbolPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getCurrencySymbol", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getCurrencySymbol", 0);
			}		
			temp = null;
			try { Class[] params = char.class == null ? null : new Class[] {char.class}; 
				setter = getBeanClass().getMethod("setCurrencySymbol", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setCurrencySymbol", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("currencySymbol", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("currencySymbol", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound dataLength property from getDataLength and setDataLength(int). It is marked
 * neither expert nor hidden.
 */
public PropertyDescriptor dataLengthPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getDataLength", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getDataLength", 0);
			}		
			temp = null;
			// Requires the setter to take a primitive int. Any other one-argument setDataLength
			// would be picked up only by findMethod.
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setDataLength", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setDataLength", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("dataLength", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("dataLength", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound dataType property with a String setter and the DataTypeEditor property editor.
 * Unlike comparisonType, it is not marked expert.
 */
public PropertyDescriptor dataTypePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getDataType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getDataType", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setDataType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setDataType", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("dataType", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("dataType", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		// Nothing follows this call, so a missing editor class costs only the editor; the bound
		// descriptor is still returned.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.DataTypeEditor"));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the dataType_Int property with an int setter. It is bound, hidden, and tagged with the
 * same named attribute as the other hidden properties.
 */
public PropertyDescriptor dataType_IntPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getDataType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getDataType_Int", 0);
			}		
			temp = null;
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setDataType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setDataType_Int", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("dataType_Int", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("dataType_Int", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setHidden(true);
		// The attribute value is false. It is stored under the key as written and has no effect on
		// the descriptor's own flags.
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound decimalPlaces property from getDecimalPlaces and setDecimalPlaces(int). No
 * editor, expert flag or hidden flag is applied.
 */
public PropertyDescriptor decimalPlacesPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getDecimalPlaces", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getDecimalPlaces", 0);
			}		
			temp = null;
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setDecimalPlaces", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setDecimalPlaces", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("decimalPlaces", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("decimalPlaces", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert decimalSymbol property, whose setter must take a primitive char for the
 * exact lookup to succeed.
 */
public PropertyDescriptor decimalSymbolPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getDecimalSymbol", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getDecimalSymbol", 0);
			}		
			temp = null;
			try { Class[] params = char.class == null ? null : new Class[] {char.class}; 
				setter = getBeanClass().getMethod("setDecimalSymbol", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setDecimalSymbol", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("decimalSymbol", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("decimalSymbol", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the echoChar property. It is the only property descriptor here that gets a short
 * description and the only one left unbound; it is marked expert.
 */
public PropertyDescriptor echoCharPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEchoChar", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEchoChar", 0);
			}		
			temp = null;
			try { Class[] params = char.class == null ? null : new Class[] {char.class}; 
				setter = getBeanClass().getMethod("setEchoChar", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEchoChar", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("echoChar", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("echoChar", getBeanClass());
		}

		// No setBound call appears in this builder, so isBound stays false for echoChar while
		// every other property descriptor reports true.
		actionPropertyDescriptor.setShortDescription("Character for echoing");
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert editCodeParameterType property with a String setter and the
 * EditCodeParameterTypeEditor.
 */
public PropertyDescriptor editCodeParameterTypePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditCodeParameterType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditCodeParameterType", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setEditCodeParameterType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditCodeParameterType", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editCodeParameterType", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editCodeParameterType", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		// The editor lookup sits between setBound and setExpert. If the editor is missing, the
		// descriptor comes back bound but not expert.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.EditCodeParameterTypeEditor"));
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the hidden, bound editCodeParameterType_Int property from an int getter and an int
 * setter, and gives it the same named attribute as the other hidden properties.
 */
public PropertyDescriptor editCodeParameterType_IntPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditCodeParameterType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditCodeParameterType_Int", 0);
			}		
			temp = null;
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setEditCodeParameterType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditCodeParameterType_Int", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editCodeParameterType_Int", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editCodeParameterType_Int", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setHidden(true);
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert editCode property with a String setter and the EditCodeEditor.
 */
public PropertyDescriptor editCodePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditCode", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditCode", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setEditCode", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditCode", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editCode", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editCode", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		// If EditCodeEditor cannot be loaded, the descriptor comes back bound but without an
		// editor, and setExpert is skipped.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.EditCodeEditor"));
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the hidden, bound editCode_Char property. Its setter takes a primitive char.
 */
public PropertyDescriptor editCode_CharPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditCode_Char", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditCode_Char", 0);
			}		
			temp = null;
			try { Class[] params = char.class == null ? null : new Class[] {char.class}; 
				setter = getBeanClass().getMethod("setEditCode_Char", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditCode_Char", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editCode_Char", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editCode_Char", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		
		actionPropertyDescriptor.setHidden(true);
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert editType property with a String setter and the EditTypeEditor. The
 * steps after the constructor follow the same order as editCode.
 */
public PropertyDescriptor editTypePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditType", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setEditType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditType", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editType", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editType", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		// A missing EditTypeEditor class stops the sequence here, so the returned descriptor has
		// no editor and no expert flag.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.EditTypeEditor"));
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the hidden, bound editType_Int property with an int setter and the shared named
 * attribute.
 */
public PropertyDescriptor editType_IntPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditType_Int", 0);
			}		
			temp = null;
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setEditType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditType_Int", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editType_Int", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editType_Int", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setHidden(true);
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert editWord property from a String getter and a String setter, with no
 * custom editor.
 */
public PropertyDescriptor editWordPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getEditWord", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getEditWord", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setEditWord", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setEditWord", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("editWord", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("editWord", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound fieldAttribute property, whose setter takes a FieldAttributes object loaded by
 * name into fieldAttributesClass.
 */
public PropertyDescriptor fieldAttributePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getFieldAttribute", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getFieldAttribute", 0);
			}		
			temp = null;
			// If FieldAttributes cannot be loaded, classForName throws NoClassDefFoundError, and
			// the catch below falls back to any public one-argument setFieldAttribute.
			try { Class[] params = new Class[] {(fieldAttributesClass != null ? fieldAttributesClass : (fieldAttributesClass = classForName("com.ibm.ivj.et400.util.awt.FieldAttributes")))}; 
			
			    setter = getBeanClass().getMethod("setFieldAttribute", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setFieldAttribute", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("fieldAttribute", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("fieldAttribute", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}
/**
 * Returns the first public method with the given name and number of parameters, or null.
 */
public static Method findMethod(Class beanClass, String methodName, int args) { 
	// getMethods includes inherited public methods in no guaranteed order, so which of two
	// overloads with the same arity is returned is not fixed. A null beanClass throws inside the
	// try, and the method returns null.
	try {
		Method[] m = beanClass.getMethods();
		for(int i = 0; i < m.length; i++) {
			Method current = m[i];
			// For example, findMethod(cls, "setDataLength", 1) skips getDataLength and any
			// two-argument setDataLength, then returns the first public one-argument setDataLength
			// it meets.
			if( (current.getParameterTypes().length==args) && current.getName().equals(methodName)) {
				return current;
			}
		}
	} catch (Throwable exc) { }
	
	return null;
	 
}

/**
 * Builds a MethodDescriptor for the no-argument getAS400Text. It tries the exact lookup first,
 * then findMethod with arity zero, and builds the descriptor with an empty parameter array or,
 * failing that, without one. When no method was found, both constructors fail on the null method
 * and the result is null.
 */
public MethodDescriptor getAS400TextMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getAS400Text", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getAS400Text", 0);
		}
		// A zero-length array records that the method takes no parameters, matching the empty args
		// array used in the lookup.
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}


/**
 * Get the additional bean info object which this object will use.
 */

public BeanInfo[] getAdditionalBeanInfo() {

  // Offers the bean superclass's BeanInfo so that the Introspector can merge the superclass
  // features with the descriptors built here. Returns null whenever the superclass or its BeanInfo
  // cannot be obtained.
  BeanInfo[] beanInfo = null;
  BeanInfo superBeanInfo = null;
  Class ivjSuperClass = null;

	try {
	   // getBeanDescriptor catches its own failures and may return null. In that case the next
	   // line throws NullPointerException, this catch handles it, and the method returns null.
	   BeanDescriptor descriptor = getBeanDescriptor();
	   // The superclass taken here is that of the described bean class, not that of this BeanInfo
	   // class.
	   ivjSuperClass = descriptor.getBeanClass().getSuperclass();
	  }
	catch(Throwable exception) {
	  return null;
	  }

  try {
    // Only IntrospectionException is caught at this step. superBeanInfo then stays null and the
    // test below returns null; other runtime errors propagate to the caller.
    superBeanInfo = Introspector.getBeanInfo(ivjSuperClass);
	  }
  catch(IntrospectionException exception) {
	  }

	if (superBeanInfo != null) {
	  // A one-element array carrying the superclass BeanInfo.
	  beanInfo = new BeanInfo[] {superBeanInfo};
	  return beanInfo;
	  }
	
    return null;
}

/**
 * Builds the method descriptor for getAutoFormat, the same method the autoFormat property uses as
 * its read method. It is looked up again here, independently of the property builder.
 */
public MethodDescriptor getAutoFormatMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getAutoFormat", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getAutoFormat", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Loads and caches the bean class on first use. If it cannot be loaded, classForName's
 * NoClassDefFoundError reaches the caller; in the builders it throws again in each catch and ends
 * in the outermost catch, so the descriptor is null.
 */
public static Class getBeanClass() {
	return (visualTextFieldClass != null ? visualTextFieldClass : (visualTextFieldClass = classForName("com.ibm.ivj.et400.util.awt.AS400VisualTextField")));
}

/**
 * Returns the same class name that getBeanClass and getBeanDescriptor load. Nothing checks that
 * the literals agree, so they must be changed together.
 */
public static String getBeanClassName() {
	return "com.ibm.ivj.et400.util.awt.AS400VisualTextField";
}

/**
 * Describes the bean class itself and marks the whole bean expert and hidden. If the class cannot
 * be loaded, the empty catch returns null with no other signal.
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor descriptor = null;
	try { 
		descriptor = new BeanDescriptor((visualTextFieldClass != null ? visualTextFieldClass : (visualTextFieldClass = classForName("com.ibm.ivj.et400.util.awt.AS400VisualTextField"))));
		// setExpert and setHidden apply to the bean as a whole, not to any single property or
		// method.
		descriptor.setExpert(true);
		descriptor.setHidden(true);
	} catch (Throwable exc) { 
	}
	return descriptor;
}

/**
 * Descriptor for the no-argument getComparisonType, which is also the read method of the
 * comparisonType property. A null result means neither lookup found a public method of that name.
 */
public MethodDescriptor getComparisonTypeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getComparisonType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getComparisonType", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getComparisonType_Int. In getMethodDescriptors it comes before getComparisonType,
 * matching the order of the property builders.
 */
public MethodDescriptor getComparisonType_IntMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getComparisonType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getComparisonType_Int", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getComparisonValue with an empty parameter list. The fallback accepts any public
 * zero-argument method of that name, whatever it returns.
 */
public MethodDescriptor getComparisonValueMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getComparisonValue", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getComparisonValue", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getCurrencySymbol. The exact lookup with no arguments must fail before the arity
 * fallback is tried.
 */
public MethodDescriptor getCurrencySymbolMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getCurrencySymbol", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getCurrencySymbol", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getDataLength, built the same way as the other no-argument getters; on a lookup
 * failure the empty handler discards the NoSuchMethodException.
 */
public MethodDescriptor getDataLengthMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getDataLength", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getDataLength", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getDataType, the read side of the dataType property that DataTypeEditor edits.
 */
public MethodDescriptor getDataTypeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getDataType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getDataType", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getDataType_Int, the read method of a property that getPropertyDescriptors marks
 * hidden; the method descriptor itself gets no hidden flag.
 */
public MethodDescriptor getDataType_IntMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getDataType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getDataType_Int", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getDecimalPlaces with no parameter descriptors.
 */
public MethodDescriptor getDecimalPlacesMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getDecimalPlaces", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getDecimalPlaces", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getDecimalSymbol. If both constructors throw on a null method, the outermost
 * catch leaves the result null.
 */
public MethodDescriptor getDecimalSymbolMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getDecimalSymbol", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getDecimalSymbol", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditCode, looked up by exact signature first and by name with arity zero
 * second.
 */
public MethodDescriptor getEditCodeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditCode", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditCode", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditCodeParameterType, built with the same two-step lookup as the other
 * getters.
 */
public MethodDescriptor getEditCodeParameterTypeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditCodeParameterType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditCodeParameterType", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditCodeParameterType_Int, read method of a hidden property. The method
 * descriptor carries no flags of its own.
 */
public MethodDescriptor getEditCodeParameterType_IntMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditCodeParameterType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditCodeParameterType_Int", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditCode_Char. In getMethodDescriptors it appears before getEditCode, as the
 * _Char variant comes first in that list.
 */
public MethodDescriptor getEditCode_CharMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditCode_Char", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditCode_Char", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditType; its empty ParameterDescriptor array matches the empty args array.
 */
public MethodDescriptor getEditTypeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditType", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditType_Int, the no-argument reader of the hidden editType_Int property.
 */
public MethodDescriptor getEditType_IntMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditType_Int", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getEditWord; the fallback matches by name and zero arity only.
 */
public MethodDescriptor getEditWordMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getEditWord", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getEditWord", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Returns a non-null empty array. By Introspector rules that means this BeanInfo itself declares
 * no event sets, whereas a null return would let reflection discover them; event sets from the
 * superclass BeanInfo can still be merged.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	EventSetDescriptor eventSetDescriptors[] = null;
	try { 
		EventSetDescriptor constructedEventDescriptors[] = { 
		};
		// An empty initializer cannot throw, so the catch is never reached and the method never
		// returns null.
		eventSetDescriptors = constructedEventDescriptors;		
	} catch (Throwable exc) { handleException(exc); }
	return eventSetDescriptors;
}

/**
 * Descriptor for getFieldAttribute, whose matching setter takes a FieldAttributes object.
 */
public MethodDescriptor getFieldAttributeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getFieldAttribute", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getFieldAttribute", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}
/**
 * Return the graphic image which this object will use.
 */

public Image getIcon(int iconKind) {

	//Icon kinds
	//1 BeanInfo.ICON_COLOR_16x16 
	//2 BeanInfo.ICON_COLOR_32x32
	//3 BeanInfo.ICON_MONO_16x16
	//4 BeanInfo.ICON_MONO_32x32

  Image retIconImage = null;
	
  // Color and mono kinds of the same size load the same GIF. A kind outside 1 to 4 matches no
  // branch and returns null.
  if (iconKind == 1) {   //ICON_COLOR_16x16   
    // loadImage resolves the name as a resource relative to this class and returns null when the
    // resource is not found.
    retIconImage = loadImage("AS400VisualTextField16.gif");
	}
  
		
  if (iconKind == 3) {    //ICON_MONO_16x16
	retIconImage = loadImage("AS400VisualTextField16.gif");
  }
  // The 32-pixel kinds use a separate GIF from the 16-pixel kinds.
  if (iconKind == 2) {	//ICON_COLOR_32x32
	retIconImage = loadImage("AS400VisualTextField32.gif");
  }
  
  if (iconKind == 4) {   //ICON_MONO_32x32
	retIconImage = loadImage("AS400VisualTextField32.gif");
  }

  return retIconImage;
}

/**
 * Descriptor for getMaximumRange. This getter is also the read method of the maximumRange
 * property, which is expert.
 */
public MethodDescriptor getMaximumRangeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getMaximumRange", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getMaximumRange", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Collects method descriptors for the bean's getters and then its setters, each group in a fixed
 * order. Each builder catches its own failures, so one failed lookup leaves a null element in the
 * array instead of stopping the others.
 */
public MethodDescriptor[] getMethodDescriptors() {
	MethodDescriptor methodDescriptors[] = null;
	try { 
                
		// The builders run in the order listed, and each looks its method up again from scratch on
		// every call.
		MethodDescriptor constructedMethods[] = {
			getAS400TextMethodDescriptor(), 
			getAutoFormatMethodDescriptor(), 
			getComparisonType_IntMethodDescriptor(), 
			getComparisonTypeMethodDescriptor(), 
			getComparisonValueMethodDescriptor(), 
			getCurrencySymbolMethodDescriptor(), 
			getDataLengthMethodDescriptor(), 
			getDataType_IntMethodDescriptor(), 
			getDataTypeMethodDescriptor(), 
			getDecimalPlacesMethodDescriptor(), 
			getDecimalSymbolMethodDescriptor(), 
			getEditCode_CharMethodDescriptor(), 
			getEditCodeMethodDescriptor(), 
			getEditCodeParameterType_IntMethodDescriptor(), 
			getEditCodeParameterTypeMethodDescriptor(), 
			getEditType_IntMethodDescriptor(), 
			getEditTypeMethodDescriptor(), 
			getEditWordMethodDescriptor(), 
			getFieldAttributeMethodDescriptor(), 
			getMaximumRangeMethodDescriptor(), 
			getMinimumRangeMethodDescriptor(), 
			getReadOnlyMethodDescriptor(), 
			getThousandSeparatorMethodDescriptor(), 
			getUpperCaseMethodDescriptor(), 
			getValidityCheckType_IntMethodDescriptor(), 
			getValidityCheckTypeMethodDescriptor(), 
			setAS400Text_javalangStringMethodDescriptor(), 
			setAutoFormat_booleanMethodDescriptor(), 
			setComparisonType_Int_intMethodDescriptor(), 
			setComparisonType_javalangStringMethodDescriptor(), 
			setComparisonValue_javalangStringMethodDescriptor(), 
			setCurrencySymbol_charMethodDescriptor(), 
			setDataLength_intMethodDescriptor(), 
			setDataType_Int_intMethodDescriptor(), 
			setDataType_javalangStringMethodDescriptor(), 
			setDecimalPlaces_intMethodDescriptor(), 
			setDecimalSymbol_charMethodDescriptor(), 
			setEditCode_Char_charMethodDescriptor(), 
			setEditCode_javalangStringMethodDescriptor(), 
			setEditCodeParameterType_Int_intMethodDescriptor(), 
			setEditCodeParameterType_javalangStringMethodDescriptor(), 
			setEditType_Int_intMethodDescriptor(), 
			setEditType_javalangStringMethodDescriptor(), 
			setEditWord_javalangStringMethodDescriptor(), 
			setFieldAttribute_comibmivjet400utilFieldAttributesMethodDescriptor(), 
			setFieldAttributes_boolean_boolean_int_int_int_int_javalangString_char_int_char_char_char_int_int_javalangString_javalangString_javalangStringMethodDescriptor(), 
			setMaximumRange_javalangStringMethodDescriptor(), 
			setMinimumRange_javalangStringMethodDescriptor(), 
			setReadOnly_booleanMethodDescriptor(), 
			setThousandSeparator_charMethodDescriptor(), 
			setUpperCase_booleanMethodDescriptor(), 
			setValidityCheckType_Int_intMethodDescriptor(), 
			setValidityCheckType_javalangStringMethodDescriptor(), 
		};
		// The trailing comma before the closing brace is legal in an array initializer and adds no
		// element.
		methodDescriptors = constructedMethods;

	} catch (Throwable exc) { handleException(exc); }
	return methodDescriptors;
}

/**
 * Descriptor for getMinimumRange; its counterpart setMinimumRange takes a String.
 */
public MethodDescriptor getMinimumRangeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getMinimumRange", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getMinimumRange", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Collects the property descriptors, one per builder, in a fixed order. A builder whose
 * constructors both failed contributes a null element.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	PropertyDescriptor[] propertyDescriptors = null;
	try { 
		// Each property builder runs here on every call; nothing is cached between calls.
		PropertyDescriptor constructedPropertyDescriptors[] = {
			autoFormatPropertyDescriptor(), 			
			comparisonType_IntPropertyDescriptor(), 			
			comparisonTypePropertyDescriptor(), 			
			comparisonValuePropertyDescriptor(), 			
			currencySymbolPropertyDescriptor(), 			
			dataLengthPropertyDescriptor(), 			
			dataType_IntPropertyDescriptor(), 			
			dataTypePropertyDescriptor(), 			
			decimalPlacesPropertyDescriptor(), 			
			decimalSymbolPropertyDescriptor(), 			
			echoCharPropertyDescriptor(), 			
			editCode_CharPropertyDescriptor(), 			
			editCodeParameterType_IntPropertyDescriptor(), 			
			editCodeParameterTypePropertyDescriptor(), 			
			editCodePropertyDescriptor(), 			
			editType_IntPropertyDescriptor(), 			
			editTypePropertyDescriptor(), 			
			editWordPropertyDescriptor(), 			
			fieldAttributePropertyDescriptor(), 			
			maximumRangePropertyDescriptor(), 			
			minimumRangePropertyDescriptor(), 			
			readOnlyPropertyDescriptor(), 			
			thousandSeparatorPropertyDescriptor(), 			
			upperCasePropertyDescriptor(), 			
			validityCheckType_IntPropertyDescriptor(), 			
			validityCheckTypePropertyDescriptor(), 			
		};
		
		// Only the array reference is assigned. The descriptors are the fresh objects that the
		// builders just created.
		propertyDescriptors = constructedPropertyDescriptors;

	} catch (Throwable exc) { handleException(exc); }
	return propertyDescriptors;
}

/**
 * Descriptor for getReadOnly. The exact lookup asks for a no-argument getReadOnly; an isReadOnly
 * method would not be matched here.
 */
public MethodDescriptor getReadOnlyMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getReadOnly", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getReadOnly", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getThousandSeparator, whose setter takes a char.
 */
public MethodDescriptor getThousandSeparatorMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getThousandSeparator", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getThousandSeparator", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getUpperCase, looked up like the other getters.
 */
public MethodDescriptor getUpperCaseMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getUpperCase", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getUpperCase", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getValidityCheckType, read method of the property edited by
 * ValidityCheckTypeEditor.
 */
public MethodDescriptor getValidityCheckTypeMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getValidityCheckType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getValidityCheckType", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for getValidityCheckType_Int, the no-argument reader of the hidden
 * validityCheckType_Int property.
 */
public MethodDescriptor getValidityCheckType_IntMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {};
			
			
			result = getBeanClass().getMethod("getValidityCheckType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"getValidityCheckType_Int", 0);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Discards its argument. Every catch in the builders calls it, so failures leave no trace and show
 * up only as a fallback result or a null descriptor.
 */
private void handleException(Throwable t) {}

/**
 * Empty, and called only from the constructor.
 */
private void initialize() {

}

/**
 * Builds the bound, expert maximumRange property from a String getter and a String setter.
 */
public PropertyDescriptor maximumRangePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getMaximumRange", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getMaximumRange", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setMaximumRange", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setMaximumRange", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("maximumRange", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("maximumRange", getBeanClass());
		}

	// These two calls sit at the outer try level, so they run whichever constructor produced the
	// descriptor.
	actionPropertyDescriptor.setBound(true);		
	actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert minimumRange property, built the same way as maximumRange.
 */
public PropertyDescriptor minimumRangePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getMinimumRange", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getMinimumRange", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setMinimumRange", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setMinimumRange", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("minimumRange", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("minimumRange", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert readOnly property with a boolean setter. If the two-argument fallback
 * constructor is used, it looks for isReadOnly before getReadOnly as the read method.
 */
public PropertyDescriptor readOnlyPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getReadOnly", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getReadOnly", 0);
			}		
			temp = null;
			// boolean.class is never null, so params always holds the single primitive boolean
			// type.
			try { Class[] params = boolean.class == null ? null : new Class[] {boolean.class}; 
				setter = getBeanClass().getMethod("setReadOnly", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setReadOnly", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("readOnly", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("readOnly", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);		
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds a MethodDescriptor for setAS400Text(String) with one ParameterDescriptor. If the exact
 * lookup fails, findMethod takes the first public one-argument setAS400Text. With a null method
 * both constructors throw, and the outer catch returns null.
 */
public MethodDescriptor setAS400Text_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			// Loading String here fills the shared cache for every later String lookup.
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setAS400Text", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setAS400Text", 1);
		}
		// The single ParameterDescriptor pairs with the method's one parameter. Its name and
		// display name are both arg1 and say nothing about the type.
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setAutoFormat(boolean), the write method of the bound autoFormat property.
 */
public MethodDescriptor setAutoFormat_booleanMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			// Uses the primitive boolean type directly, with no conditional around it as in the
			// property builder.
			Class[] args = {boolean.class};
			
			
			result = getBeanClass().getMethod("setAutoFormat", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setAutoFormat", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setComparisonType_Int(int), with one parameter named arg1.
 */
public MethodDescriptor setComparisonType_Int_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setComparisonType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setComparisonType_Int", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setComparisonType(String). The fallback matches any public one-argument method of
 * that name, whatever its parameter type.
 */
public MethodDescriptor setComparisonType_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setComparisonType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setComparisonType", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setComparisonValue(String), built the same way as the other one-argument setters.
 */
public MethodDescriptor setComparisonValue_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setComparisonValue", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setComparisonValue", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setCurrencySymbol(char). A Character parameter would not match the exact lookup
 * and would leave the choice to findMethod.
 */
public MethodDescriptor setCurrencySymbol_charMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {char.class};
			
			
			result = getBeanClass().getMethod("setCurrencySymbol", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setCurrencySymbol", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setDataLength(int) with one parameter descriptor.
 */
public MethodDescriptor setDataLength_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setDataLength", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setDataLength", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setDataType_Int(int), the write method of a hidden property.
 */
public MethodDescriptor setDataType_Int_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setDataType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setDataType_Int", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setDataType(String).
 */
public MethodDescriptor setDataType_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setDataType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setDataType", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setDecimalPlaces(int).
 */
public MethodDescriptor setDecimalPlaces_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setDecimalPlaces", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setDecimalPlaces", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setDecimalSymbol(char).
 */
public MethodDescriptor setDecimalSymbol_charMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {char.class};
			
			
			result = getBeanClass().getMethod("setDecimalSymbol", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setDecimalSymbol", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditCodeParameterType_Int(int).
 */
public MethodDescriptor setEditCodeParameterType_Int_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setEditCodeParameterType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditCodeParameterType_Int", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditCodeParameterType(String).
 */
public MethodDescriptor setEditCodeParameterType_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setEditCodeParameterType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditCodeParameterType", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditCode_Char(char). In getMethodDescriptors it comes before setEditCode.
 */
public MethodDescriptor setEditCode_Char_charMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {char.class};
			
			
			result = getBeanClass().getMethod("setEditCode_Char", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditCode_Char", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditCode(String). It is the only one-argument setter here whose parameter has
 * a display name other than arg1.
 */
public MethodDescriptor setEditCode_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setEditCode", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditCode", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			// The programmatic name stays arg1, while tools that show display names show editCode
			// for this parameter.
			parameterDescriptors[0].setDisplayName("editCode");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditType_Int(int).
 */
public MethodDescriptor setEditType_Int_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setEditType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditType_Int", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditType(String).
 */
public MethodDescriptor setEditType_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setEditType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditType", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setEditWord(String).
 */
public MethodDescriptor setEditWord_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setEditWord", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setEditWord", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setFieldAttribute, taking one FieldAttributes argument.
 */
public MethodDescriptor setFieldAttribute_comibmivjet400utilFieldAttributesMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			// Shares the fieldAttributesClass cache with the fieldAttribute property builder;
			// whichever runs first loads the class.
			Class[] args = {(fieldAttributesClass != null ? fieldAttributesClass : (fieldAttributesClass = classForName("com.ibm.ivj.et400.util.awt.FieldAttributes")))};
			
			
			result = getBeanClass().getMethod("setFieldAttribute", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setFieldAttribute", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Builds the descriptor for the 17-parameter setFieldAttributes. The args array lists the exact
 * types in order: two boolean, four int, String, char, int, three char, two int and three String.
 */
public MethodDescriptor setFieldAttributes_boolean_boolean_int_int_int_int_javalangString_char_int_char_char_char_int_int_javalangString_javalangString_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			// Each String slot repeats the cache expression; once the first loads String, the rest
			// reuse it. A single wrong type or position makes getMethod fail and hands the choice
			// to the arity-only fallback.
			Class[] args = {boolean.class, boolean.class, int.class, int.class, int.class, int.class, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), char.class, int.class, char.class, char.class, char.class, int.class, int.class, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setFieldAttributes", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			// 17 must equal the length of the args array above and of the descriptor array below.
			methodValue = findMethod(getBeanClass(),"setFieldAttributes", 17);
		}
		// Descriptor i gets name and display name arg followed by i plus one, so index 0 is arg1
		// and index 16 is arg17.
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[17];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			parameterDescriptors[1] = new ParameterDescriptor();
			parameterDescriptors[1].setName("arg2");
			parameterDescriptors[1].setDisplayName("arg2");
			parameterDescriptors[2] = new ParameterDescriptor();
			parameterDescriptors[2].setName("arg3");
			parameterDescriptors[2].setDisplayName("arg3");
			parameterDescriptors[3] = new ParameterDescriptor();
			parameterDescriptors[3].setName("arg4");
			parameterDescriptors[3].setDisplayName("arg4");
			parameterDescriptors[4] = new ParameterDescriptor();
			parameterDescriptors[4].setName("arg5");
			parameterDescriptors[4].setDisplayName("arg5");
			parameterDescriptors[5] = new ParameterDescriptor();
			parameterDescriptors[5].setName("arg6");
			parameterDescriptors[5].setDisplayName("arg6");
			parameterDescriptors[6] = new ParameterDescriptor();
			parameterDescriptors[6].setName("arg7");
			parameterDescriptors[6].setDisplayName("arg7");
			parameterDescriptors[7] = new ParameterDescriptor();
			parameterDescriptors[7].setName("arg8");
			parameterDescriptors[7].setDisplayName("arg8");
			parameterDescriptors[8] = new ParameterDescriptor();
			parameterDescriptors[8].setName("arg9");
			parameterDescriptors[8].setDisplayName("arg9");
			parameterDescriptors[9] = new ParameterDescriptor();
			parameterDescriptors[9].setName("arg10");
			parameterDescriptors[9].setDisplayName("arg10");
			parameterDescriptors[10] = new ParameterDescriptor();
			parameterDescriptors[10].setName("arg11");
			parameterDescriptors[10].setDisplayName("arg11");
			parameterDescriptors[11] = new ParameterDescriptor();
			parameterDescriptors[11].setName("arg12");
			parameterDescriptors[11].setDisplayName("arg12");
			parameterDescriptors[12] = new ParameterDescriptor();
			parameterDescriptors[12].setName("arg13");
			parameterDescriptors[12].setDisplayName("arg13");
			parameterDescriptors[13] = new ParameterDescriptor();
			parameterDescriptors[13].setName("arg14");
			parameterDescriptors[13].setDisplayName("arg14");
			parameterDescriptors[14] = new ParameterDescriptor();
			parameterDescriptors[14].setName("arg15");
			parameterDescriptors[14].setDisplayName("arg15");
			parameterDescriptors[15] = new ParameterDescriptor();
			parameterDescriptors[15].setName("arg16");
			parameterDescriptors[15].setDisplayName("arg16");
			parameterDescriptors[16] = new ParameterDescriptor();
			parameterDescriptors[16].setName("arg17");
			parameterDescriptors[16].setDisplayName("arg17");
			// If any ParameterDescriptor step had thrown, the catch would build a descriptor with
			// no parameter information at all.
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setMaximumRange(String).
 */
public MethodDescriptor setMaximumRange_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setMaximumRange", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setMaximumRange", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setMinimumRange(String).
 */
public MethodDescriptor setMinimumRange_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setMinimumRange", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setMinimumRange", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setReadOnly(boolean), the write method of the bound readOnly property.
 */
public MethodDescriptor setReadOnly_booleanMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {boolean.class};
			
			
			result = getBeanClass().getMethod("setReadOnly", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setReadOnly", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setThousandSeparator(char).
 */
public MethodDescriptor setThousandSeparator_charMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {char.class};
			
			
			result = getBeanClass().getMethod("setThousandSeparator", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setThousandSeparator", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setUpperCase(boolean).
 */
public MethodDescriptor setUpperCase_booleanMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {boolean.class};
			
			
			result = getBeanClass().getMethod("setUpperCase", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setUpperCase", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setValidityCheckType_Int(int).
 */
public MethodDescriptor setValidityCheckType_Int_intMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {int.class};
			
			
			result = getBeanClass().getMethod("setValidityCheckType_Int", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setValidityCheckType_Int", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Descriptor for setValidityCheckType(String), the last entry in the setter list of
 * getMethodDescriptors.
 */
public MethodDescriptor setValidityCheckType_javalangStringMethodDescriptor() {
	MethodDescriptor retMethodDescriptor = null;
	try { 
		Object temp = null;
		Method methodValue = null;
		try { Method result; 
			Class[] args = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
			
			
			result = getBeanClass().getMethod("setValidityCheckType", args); 
			methodValue = result;
		} catch (Throwable exc) { 
			handleException(exc); 
			methodValue = findMethod(getBeanClass(),"setValidityCheckType", 1);
		}
		try { ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
			parameterDescriptors[0] = new ParameterDescriptor();
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("arg1");
			retMethodDescriptor = new MethodDescriptor(methodValue, parameterDescriptors);
		} catch (Throwable exc) { handleException(exc);
			retMethodDescriptor = new MethodDescriptor(methodValue);
		}

	} catch (Throwable exc) { handleException(exc); }
	return retMethodDescriptor;
}

/**
 * Builds the bound, expert thousandSeparator property with a char setter.
 */
public PropertyDescriptor thousandSeparatorPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getThousandSeparator", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getThousandSeparator", 0);
			}		
			temp = null;
			// char.class is never null, so params always holds the single primitive char type.
			try { Class[] params = char.class == null ? null : new Class[] {char.class}; 
				setter = getBeanClass().getMethod("setThousandSeparator", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setThousandSeparator", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("thousandSeparator", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("thousandSeparator", getBeanClass());
		}

	// Both flags run at the outer try level and are skipped only when both constructors failed.
	actionPropertyDescriptor.setBound(true);		
	actionPropertyDescriptor.setExpert(true);

	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert upperCase property with a boolean setter. As with readOnly, the
 * fallback constructor tries isUpperCase before getUpperCase.
 */
public PropertyDescriptor upperCasePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getUpperCase", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getUpperCase", 0);
			}		
			temp = null;
			try { Class[] params = boolean.class == null ? null : new Class[] {boolean.class}; 
				setter = getBeanClass().getMethod("setUpperCase", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setUpperCase", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("upperCase", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("upperCase", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the bound, expert validityCheckType property with a String setter and the
 * ValidityCheckTypeEditor.
 */
public PropertyDescriptor validityCheckTypePropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getValidityCheckType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getValidityCheckType", 0);
			}		
			temp = null;
			try { Class[] params = new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}; 
			
			    setter = getBeanClass().getMethod("setValidityCheckType", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setValidityCheckType", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("validityCheckType", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("validityCheckType", getBeanClass());
		}

		actionPropertyDescriptor.setBound(true);
		// If ValidityCheckTypeEditor is missing, the descriptor is returned bound but without an
		// editor or the expert flag.
		actionPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.ivj.et400.util.awt.ValidityCheckTypeEditor"));
		actionPropertyDescriptor.setExpert(true);
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}

/**
 * Builds the hidden, bound validityCheckType_Int property with an int setter and the shared named
 * attribute.
 */
public PropertyDescriptor validityCheckType_IntPropertyDescriptor() {
	PropertyDescriptor actionPropertyDescriptor = null;
	try { 
		try { Object temp = null;
			Method getter = null;
			Method setter = null;
			try { Class[] params = {}; 
				getter = getBeanClass().getMethod("getValidityCheckType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				getter = findMethod(getBeanClass(),"getValidityCheckType_Int", 0);
			}		
			temp = null;
			try { Class[] params = int.class == null ? null : new Class[] {int.class}; 
				setter = getBeanClass().getMethod("setValidityCheckType_Int", params); 
			} catch (Throwable exc) {
				handleException(exc);
				setter = findMethod(getBeanClass(),"setValidityCheckType_Int", 1);
			}
			actionPropertyDescriptor = new PropertyDescriptor("validityCheckType_Int", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			actionPropertyDescriptor = new PropertyDescriptor("validityCheckType_Int", getBeanClass());
		}
		actionPropertyDescriptor.setBound(true);
		actionPropertyDescriptor.setHidden(true);
		// A new Boolean with value false is stored under the same key used by the other hidden
		// properties.
		actionPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) { handleException(exc); }
	return actionPropertyDescriptor;
}
}
