/*
 * Describes the FieldAttributes bean in this same package to JavaBeans introspection. It reports
 * seventeen bound properties, forty-seven method descriptors, an empty event set, 16- and 32-pixel
 * icons, and the bean info of the bean's superclass. Each descriptor builder first looks up its
 * accessor by exact signature, then falls back to findMethod's name-and-arity search, and then
 * wraps the Method. Every Throwable goes to handleException, whose body is empty, so a builder
 * yields null or a partly filled descriptor instead of throwing. The bean Class and the String
 * Class are loaded lazily through loadClass and cached in two static fields that every builder
 * shares.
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
 * Extends SimpleBeanInfo, so anything not overridden here keeps that class's defaults, such as -1
 * for the default property and event indexes. The loadImage helper that getIcon relies on also
 * comes from there.
 */
public class FieldAttributesBeanInfo extends SimpleBeanInfo {
	/**
	 * Cached String Class used as the parameter type of every String setter lookup. Each lookup's
	 * ternary reads it and assigns it on first use, so after the first successful load every later
	 * lookup reuses the same reference without calling loadClass.
	 */
	static Class class$java$lang$String;
	/**
	 * Cached bean Class, null until getBeanClass or getBeanDescriptor first loads it. The name is
	 * used as it stands; the Class it holds is whatever loadClass returns for the literal class
	 * name passed at those two call sites.
	 */
	static Class class$com$ibm$ivj$et400$util$FieldAttributes;
	/**
	 * Answer the copyright
	 */
	public static String Copyright() {
		// Static and free of state, so it can be called without constructing the bean info; it
		// returns the same literal on every call.
		return "(C) Copyright IBM Corporation 1998.";
	}
	/**
	 * FieldAttributesBeanInfo bean info constructor
	 */
	public FieldAttributesBeanInfo() {
		super();
		// initialize has an empty body, so construction does nothing beyond SimpleBeanInfo's
		// constructor. Every descriptor is built later, and built again on each request.
		initialize();
	}
	/**
	 * descriptor for the comparisonType property
	 */
	public PropertyDescriptor comparisonTypePropertyDescriptor() {
		// Stays null only if even the by-name fallback constructor throws; callers such as
		// getPropertyDescriptors must then tolerate a null entry.
		PropertyDescriptor result = null;
	// The outer try also covers setBound and the editor lookup. If the editor class cannot be
	// loaded, the method still returns the descriptor built so far instead of losing it.
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		// Exact lookup of a public, zero-argument getter. A NoSuchMethodException or a
		// class-loading error from getBeanClass lands in the catch below.
		getter = getBeanClass().getMethod("getComparisonType", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		// Fallback search by name and zero parameters; it returns null when nothing matches, and
		// that null is passed on to the PropertyDescriptor constructor.
		getter = findMethod(getBeanClass(), "getComparisonType", 0);
	}
	try {
		// Asks for the one-argument String overload. The String Class comes from the cached field,
		// or from loadClass the first time, and is stored for the other builders.
		setter = getBeanClass().getMethod("setComparisonType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		// Takes the first public one-argument method named setComparisonType in getMethods order,
		// whatever its parameter type. If several such overloads exist, which one is chosen is not
		// fixed.
		setter = findMethod(getBeanClass(), "setComparisonType", 1);
	}
		// Builds the descriptor from explicit accessors. An IntrospectionException here, for
		// example when the getter's return type and the setter's parameter type disagree, drops to
		// the by-name fallback below.
		result = new PropertyDescriptor("comparisonType", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		// Fallback that lets the descriptor find the read and write methods on the bean class by
		// the standard get/set naming. If that also throws, result stays null and the setBound
		// call below throws, which the outer catch absorbs.
		result = new PropertyDescriptor ("comparisonType", getBeanClass());
	}
		// Marks the property bound, telling builder tools that the bean fires PropertyChangeEvents
		// when comparisonType changes.
		result.setBound(true);
		// Attaches a custom editor by class name. If ComparisonTypeEditor cannot be loaded,
		// Class.forName throws, the outer catch swallows it, and the returned descriptor is still
		// bound but has no editor class, so a tool falls back to its own editor for String.
		result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.ComparisonTypeEditor"));
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the comparisonValue property
	 */
	public PropertyDescriptor comparisonValuePropertyDescriptor() {
		// Same two-stage lookup as comparisonType, but with no custom editor. The descriptor only
		// carries the accessors and the bound flag.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getComparisonValue", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getComparisonValue", 0);
	}
	try {
		// String setter signature, with the Class taken from the shared cache.
		setter = getBeanClass().getMethod("setComparisonValue", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setComparisonValue", 1);
	}
		result = new PropertyDescriptor("comparisonValue", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		// Convention-based fallback used when the explicit accessors are rejected or missing.
		result = new PropertyDescriptor ("comparisonValue", getBeanClass());
	}
		// Bound like every property descriptor in this class; nothing is set when result is null,
		// because the null dereference is caught below.
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the currencySymbol property
	 */
	public PropertyDescriptor currencySymbolPropertyDescriptor() {
		// Describes currencySymbol, whose setter is looked up with a primitive char parameter.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getCurrencySymbol", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getCurrencySymbol", 0);
	}
	try {
		// char.class matches only a setter taking primitive char. A setter taking Character would
		// fail here and could still be picked up by the arity-only fallback below.
		setter = getBeanClass().getMethod("setCurrencySymbol", new Class[] {char.class});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setCurrencySymbol", 1);
	}
		// If the getter returns something other than char while the setter takes char, this
		// constructor throws and the by-name fallback runs instead.
		result = new PropertyDescriptor("currencySymbol", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("currencySymbol", getBeanClass());
	}
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the dataLength property
	 */
	public PropertyDescriptor dataLengthPropertyDescriptor() {
		// Describes dataLength, an int-typed property with no custom editor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getDataLength", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getDataLength", 0);
	}
	try {
		// The primitive int signature is required for the exact match; the fallback accepts any
		// single-argument setDataLength.
		setter = getBeanClass().getMethod("setDataLength", new Class[] {int.class});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setDataLength", 1);
	}
		result = new PropertyDescriptor("dataLength", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("dataLength", getBeanClass());
	}
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the dataType property
	 */
	public PropertyDescriptor dataTypePropertyDescriptor() {
		// Describes dataType, one of the six properties in this class that get a custom editor,
		// here DataTypeEditor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getDataType", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getDataType", 0);
	}
	try {
		// String setter, like the other five editor-backed properties; each of them takes its
		// value through a String setter.
		setter = getBeanClass().getMethod("setDataType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setDataType", 1);
	}
		result = new PropertyDescriptor("dataType", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("dataType", getBeanClass());
	}
		result.setBound(true);
		// Loaded only after setBound succeeds. An unloadable editor leaves the descriptor bound
		// but without an editor, and no error reaches the caller.
		result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.DataTypeEditor"));
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the decimalPlaces property
	 */
	public PropertyDescriptor decimalPlacesPropertyDescriptor() {
		// Describes decimalPlaces, an int property with the same lookup and fallback chain as
		// dataLength.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getDecimalPlaces", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getDecimalPlaces", 0);
	}
	try {
		// Exact int signature; the fallback chooses by name and a parameter count of one only.
		setter = getBeanClass().getMethod("setDecimalPlaces", new Class[] {int.class});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setDecimalPlaces", 1);
	}
		result = new PropertyDescriptor("decimalPlaces", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("decimalPlaces", getBeanClass());
	}
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the decimalSymbol property
	 */
	public PropertyDescriptor decimalSymbolPropertyDescriptor() {
		// Describes decimalSymbol, a char property shaped like currencySymbol.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getDecimalSymbol", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getDecimalSymbol", 0);
	}
	try {
		// Primitive char parameter required for the exact match.
		setter = getBeanClass().getMethod("setDecimalSymbol", new Class[] {char.class});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setDecimalSymbol", 1);
	}
		result = new PropertyDescriptor("decimalSymbol", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("decimalSymbol", getBeanClass());
	}
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the editCodeParameterType property
	 */
	public PropertyDescriptor editCodeParameterTypePropertyDescriptor() {
		// Describes editCodeParameterType, a String property with the EditCodeParameterTypeEditor
		// editor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getEditCodeParameterType", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getEditCodeParameterType", 0);
	}
	try {
		setter = getBeanClass().getMethod("setEditCodeParameterType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setEditCodeParameterType", 1);
	}
		// Explicit construction; a type mismatch or a missing accessor sends control to the
		// convention-based constructor below.
		result = new PropertyDescriptor("editCodeParameterType", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("editCodeParameterType", getBeanClass());
	}
		result.setBound(true);
		// Editor looked up by its fully qualified name each time this builder runs; nothing caches
		// the result.
		result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.EditCodeParameterTypeEditor"));
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the editCode property
	 */
	public PropertyDescriptor editCodePropertyDescriptor() {
		// Describes editCode, a String property with the EditCodeEditor editor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getEditCode", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getEditCode", 0);
	}
	try {
		setter = getBeanClass().getMethod("setEditCode", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setEditCode", 1);
	}
		result = new PropertyDescriptor("editCode", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("editCode", getBeanClass());
	}
		result.setBound(true);
		// A missing EditCodeEditor class is absorbed by the catch below, and the descriptor is
		// returned without an editor.
		result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.EditCodeEditor"));
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the editType property
	 */
	public PropertyDescriptor editTypePropertyDescriptor() {
		// Describes editType, a String property with the EditTypeEditor editor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getEditType", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getEditType", 0);
	}
	try {
		setter = getBeanClass().getMethod("setEditType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setEditType", 1);
	}
		result = new PropertyDescriptor("editType", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("editType", getBeanClass());
	}
		result.setBound(true);
		// Same editor handling as the other editor-backed properties: on failure the editor is
		// left unset and the descriptor is still returned.
		result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.EditTypeEditor"));
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * descriptor for the editWord property
	 */
	public PropertyDescriptor editWordPropertyDescriptor() {
		// Describes editWord, a String property with no custom editor.
		PropertyDescriptor result = null;
	try {
	try {
		Method getter = null;
		Method setter = null;
	try {
		getter = getBeanClass().getMethod("getEditWord", new Class[] {});
	}
	catch (Throwable $ex) {
		handleException($ex);
		getter = findMethod(getBeanClass(), "getEditWord", 0);
	}
	try {
		setter = getBeanClass().getMethod("setEditWord", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
	}
	catch (Throwable $ex) {
		handleException($ex);
		setter = findMethod(getBeanClass(), "setEditWord", 1);
	}
		result = new PropertyDescriptor("editWord", getter, setter);
	}
	catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor ("editWord", getBeanClass());
	}
		// Bound flag only; no editor is attached for editWord.
		result.setBound(true);
	}
	catch(Throwable e) {
		handleException(e);	
	}
		return result;
	}
	/**
	 * FieldAttributesBeanInfo bean info find method
	 */
public static java.lang.reflect.Method findMethod(Class compClass, String methodName, int args) {
	// Linear scan used as the fallback by every builder. It matches on the exact method name and
	// parameter count, ignores parameter types, and returns the first hit or null.
	try {
		// getMethods lists only public methods, including inherited ones, so the fallback cannot
		// find non-public accessors. The array order is not specified, so among overloads with the
		// same arity the winner is not fixed.
		Method methods[] = compClass.getMethods();
		for (int i = 0; i < methods.length; i++) {
			// Compares the parameter count before the name. Name matching is exact and
			// case-sensitive; for example, "geteditcode" would not match getEditCode.
			if ((methods[i].getParameterTypes().length == args) && (methods[i].getName().equals(methodName))) {
				return methods[i];
			}
		}
	} catch(Throwable t) {
		// Any Throwable, such as a NullPointerException from a null compClass, yields null, the
		// same as finding no match.
		return null;
	}
	return null;
}
	/**
	 * Get additional bean infos - in this
	 * case, get the bean info for the
	 * superclass
	 */
public BeanInfo[] getAdditionalBeanInfo() {

	// Supplies the superclass's BeanInfo so that tools also see the properties, methods and events
	// the bean inherits.
	Class superBean;
	BeanInfo[] beanInfoResult = null;
	BeanInfo sbi = null;

	try {
		// Goes through getBeanDescriptor rather than getBeanClass. If that returns null, the
		// NullPointerException is caught and the method returns null, meaning no additional bean
		// info.
		superBean = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable t) {
		return null;
	}

	try {
		// The Introspector may itself consult BeanInfo classes for the superclass. Only
		// IntrospectionException is caught here; any other exception propagates to the caller.
		sbi = Introspector.getBeanInfo(superBean);
	} catch (IntrospectionException e) {
		sbi=null;
	}

	// Wraps a successful result in a one-element array; null tells the Introspector there is no
	// additional info.
	if (sbi != null) {
		beanInfoResult = new BeanInfo[1];
		beanInfoResult[0] = sbi;
		return beanInfoResult;
	}

	return null;
}
	/**
	 * FieldAttributesBeanInfo bean info find class
	 */
public static Class getBeanClass() {
	// Lazily loads and caches the bean Class. loadClass turns a ClassNotFoundException into
	// NoClassDefFoundError, which propagates from here. The descriptor builders catch it as a
	// Throwable.
	Class cls = null;
	// Checks the cache first, so after the first successful call no further Class.forName lookups
	// happen.
	if (class$com$ibm$ivj$et400$util$FieldAttributes != null)
		cls = class$com$ibm$ivj$et400$util$FieldAttributes;
	else
		cls = class$com$ibm$ivj$et400$util$FieldAttributes = loadClass("com.ibm.ivj.et400.util.awt.FieldAttributes");
	// Concurrent first calls may each run loadClass; both store a Class for the same name, and the
	// last write wins.
	return cls;
}
	/**
	 * FieldAttributesBeanInfo bean info get classname
	 */
public static String getBeanClassName() {
	// Returns the same class name literal that getBeanClass and getBeanDescriptor load, so a
	// rename must change all three places.
	return "com.ibm.ivj.et400.util.awt.FieldAttributes";
}
	/**
	 * Get the bean descriptor
	 */
public BeanDescriptor getBeanDescriptor() {
	// Builds a new BeanDescriptor on every call with no customizer class. It returns null if the
	// bean class cannot be loaded, and getAdditionalBeanInfo then also yields null.
	BeanDescriptor beanDescriptor = null;
try {
	// Uses the same lazy cache as getBeanClass, so whichever of the two runs first fills the field
	// for the other.
	beanDescriptor = new BeanDescriptor(class$com$ibm$ivj$et400$util$FieldAttributes != null ? class$com$ibm$ivj$et400$util$FieldAttributes : (class$com$ibm$ivj$et400$util$FieldAttributes = loadClass("com.ibm.ivj.et400.util.awt.FieldAttributes")));
} catch (Throwable e) {
	beanDescriptor = null;
	return beanDescriptor;
}

	return beanDescriptor;
}
	/**
	 * getComparisonType() method
	 */
public MethodDescriptor getComparisonTypeMethodDescriptor() {
	// Template for the zero-argument method descriptors. It resolves the Method, wraps it with an
	// empty parameter list, and labels it with its signature text; md stays null if every step
	// fails.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	// Exact lookup with no parameters; on failure the name-and-arity search below runs.
	method = getBeanClass().getMethod("getComparisonType", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getComparisonType", 0);
}
	// An empty array states that the method takes no parameters, so tools show no parameter
	// entries.
	ParameterDescriptor parameters[] = {};
try {
	// If method is null or this constructor throws, the single-argument constructor below is
	// tried. If that throws too, the outer catch returns md as null.
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	// Display name and short description are both the literal signature text; tools show this
	// string in their method lists.
	md.setDisplayName("getComparisonType()");
	md.setShortDescription("getComparisonType()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getComparisonType_Int() method
	 */
public MethodDescriptor getComparisonType_IntMethodDescriptor() {
	// Same zero-argument template for getComparisonType_Int. No property descriptor covers this
	// method, so tools list it only as a method.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getComparisonType_Int", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getComparisonType_Int", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getComparisonType_Int()");
	md.setShortDescription("getComparisonType_Int()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getComparisonValue() method
	 */
public MethodDescriptor getComparisonValueMethodDescriptor() {
	// Zero-argument descriptor for the getComparisonValue accessor, which the comparisonValue
	// property descriptor also resolves on its own.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getComparisonValue", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getComparisonValue", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getComparisonValue()");
	md.setShortDescription("getComparisonValue()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getCurrencySymbol() method
	 */
public MethodDescriptor getCurrencySymbolMethodDescriptor() {
	// Zero-argument descriptor for getCurrencySymbol; the lookup repeats independently of the
	// property builder and shares no Method object with it.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getCurrencySymbol", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getCurrencySymbol", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getCurrencySymbol()");
	md.setShortDescription("getCurrencySymbol()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getDataLength() method
	 */
public MethodDescriptor getDataLengthMethodDescriptor() {
	// Zero-argument descriptor for getDataLength.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getDataLength", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getDataLength", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getDataLength()");
	md.setShortDescription("getDataLength()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getDataType() method
	 */
public MethodDescriptor getDataTypeMethodDescriptor() {
	// Zero-argument descriptor for getDataType, the same getter the dataType property descriptor
	// uses.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getDataType", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getDataType", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getDataType()");
	md.setShortDescription("getDataType()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getDataType_Int() method
	 */
public MethodDescriptor getDataType_IntMethodDescriptor() {
	// Zero-argument descriptor for getDataType_Int, which has no matching property descriptor
	// here.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getDataType_Int", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getDataType_Int", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getDataType_Int()");
	md.setShortDescription("getDataType_Int()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getDecimalPlaces() method
	 */
public MethodDescriptor getDecimalPlacesMethodDescriptor() {
	// Zero-argument descriptor for getDecimalPlaces.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getDecimalPlaces", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getDecimalPlaces", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getDecimalPlaces()");
	md.setShortDescription("getDecimalPlaces()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getDecimalSymbol() method
	 */
public MethodDescriptor getDecimalSymbolMethodDescriptor() {
	// Zero-argument descriptor for getDecimalSymbol.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getDecimalSymbol", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getDecimalSymbol", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getDecimalSymbol()");
	md.setShortDescription("getDecimalSymbol()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * FieldAttributes event set descriptors
	 */
@Override
public EventSetDescriptor[] getEventSetDescriptors() {
// Returns a non-null empty array, which tells introspection that the bean has no event sets
// instead of letting it discover them by reflection, as a null return would.
try {
	EventSetDescriptor result[] = { };
	return result;
} catch (Throwable e) {
	handleException(e);
}
	return null;
}
	/**
	 * getEditCode() method
	 */
public MethodDescriptor getEditCodeMethodDescriptor() {
	// Zero-argument descriptor for getEditCode.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditCode", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditCode", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditCode()");
	md.setShortDescription("getEditCode()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditCodeParameterType() method
	 */
public MethodDescriptor getEditCodeParameterTypeMethodDescriptor() {
	// Zero-argument descriptor for getEditCodeParameterType.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditCodeParameterType", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditCodeParameterType", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditCodeParameterType()");
	md.setShortDescription("getEditCodeParameterType()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditCodeParameterType_Int() method
	 */
public MethodDescriptor getEditCodeParameterType_IntMethodDescriptor() {
	// Zero-argument descriptor for getEditCodeParameterType_Int, exposed only as a method.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditCodeParameterType_Int", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditCodeParameterType_Int", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditCodeParameterType_Int()");
	md.setShortDescription("getEditCodeParameterType_Int()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditCode_Char() method
	 */
public MethodDescriptor getEditCode_CharMethodDescriptor() {
	// Zero-argument descriptor for getEditCode_Char, exposed only as a method; its setter
	// counterpart takes a char.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditCode_Char", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditCode_Char", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditCode_Char()");
	md.setShortDescription("getEditCode_Char()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditType() method
	 */
public MethodDescriptor getEditTypeMethodDescriptor() {
	// Zero-argument descriptor for getEditType.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditType", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditType", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditType()");
	md.setShortDescription("getEditType()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditType_Int() method
	 */
public MethodDescriptor getEditType_IntMethodDescriptor() {
	// Zero-argument descriptor for getEditType_Int, exposed only as a method.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditType_Int", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditType_Int", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditType_Int()");
	md.setShortDescription("getEditType_Int()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getEditWord() method
	 */
public MethodDescriptor getEditWordMethodDescriptor() {
	// Zero-argument descriptor for getEditWord.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getEditWord", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getEditWord", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getEditWord()");
	md.setShortDescription("getEditWord()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * Load the bean icons
	 */
public java.awt.Image getIcon(int iconKind) {
	// Null is returned for any iconKind other than the four BeanInfo constants handled below, and
	// also when loadImage cannot find the image resource.
	Image img = null;
	  switch (iconKind){
	    // The color and mono 16x16 requests share one image, so a monochrome request gets the same
	    // GIF as a color one.
	    case BeanInfo.ICON_COLOR_16x16:
	    case BeanInfo.ICON_MONO_16x16:
	    	// loadImage resolves the file name relative to this class, so the GIF must sit in the
	    	// same package directory as the bean info class.
	    	img = loadImage("FieldAttributes16.gif");
	      break;
	    case BeanInfo.ICON_COLOR_32x32:
	    case BeanInfo.ICON_MONO_32x32:
	    	// The 32x32 requests, color and mono, share the second image.
	    	img = loadImage("FieldAttributes32.gif");
	      break;
	  }
  return img;
}
	/**
	 * getMaximumRange() method
	 */
public MethodDescriptor getMaximumRangeMethodDescriptor() {
	// Zero-argument descriptor for getMaximumRange.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getMaximumRange", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getMaximumRange", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getMaximumRange()");
	md.setShortDescription("getMaximumRange()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * FieldAttributes method descriptors
	 */
@Override
public MethodDescriptor[] getMethodDescriptors() {
try {
	// Calls all forty-seven builders on every request: twenty-three getters, twenty-three setters
	// and trace. Because each builder catches Throwable itself, a failure shows up as a null slot
	// rather than reaching this catch.
	MethodDescriptor result[] = {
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
		getMaximumRangeMethodDescriptor(),
		getMinimumRangeMethodDescriptor(),
		getReadOnlyMethodDescriptor(),
		getThousandSeparatorMethodDescriptor(),
		getUpperCaseMethodDescriptor(),
		getValidityCheckType_IntMethodDescriptor(),
		getValidityCheckTypeMethodDescriptor(),
		setComparisonType_Int_shortMethodDescriptor(),
		setComparisonType_javalangStringMethodDescriptor(),
		setComparisonValue_javalangStringMethodDescriptor(),
		setCurrencySymbol_charMethodDescriptor(),
		setDataLength_intMethodDescriptor(),
		setDataType_Int_shortMethodDescriptor(),
		setDataType_javalangStringMethodDescriptor(),
		setDecimalPlaces_intMethodDescriptor(),
		setDecimalSymbol_charMethodDescriptor(),
		setEditCode_Char_charMethodDescriptor(),
		setEditCode_javalangStringMethodDescriptor(),
		setEditCodeParameterType_Int_shortMethodDescriptor(),
		setEditCodeParameterType_javalangStringMethodDescriptor(),
		setEditType_Int_shortMethodDescriptor(),
		setEditType_javalangStringMethodDescriptor(),
		setEditWord_javalangStringMethodDescriptor(),
		setMaximumRange_javalangStringMethodDescriptor(),
		setMinimumRange_javalangStringMethodDescriptor(),
		setReadOnly_booleanMethodDescriptor(),
		setThousandSeparator_charMethodDescriptor(),
		setUpperCase_booleanMethodDescriptor(),
		setValidityCheckType_Int_shortMethodDescriptor(),
		setValidityCheckType_javalangStringMethodDescriptor(),
		traceMethodDescriptor(),
	};
	// The array order sets the order in which tools list the methods; within each group, a _Int or
	// _Char variant appears before its plain counterpart.
	return result;
} catch (Throwable e) {
	handleException(e);
}
	return null;
}
	/**
	 * getMinimumRange() method
	 */
public MethodDescriptor getMinimumRangeMethodDescriptor() {
	// Zero-argument descriptor for getMinimumRange.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getMinimumRange", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getMinimumRange", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getMinimumRange()");
	md.setShortDescription("getMinimumRange()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * FieldAttributes property descriptors
	 */
@Override
public PropertyDescriptor[] getPropertyDescriptors() {
try {
	// Calls all seventeen property builders afresh on each request. Any builder whose construction
	// failed contributes a null entry at its position in the array.
	PropertyDescriptor result[] = {
		comparisonTypePropertyDescriptor(),
		comparisonValuePropertyDescriptor(),
		currencySymbolPropertyDescriptor(),
		dataLengthPropertyDescriptor(),
		dataTypePropertyDescriptor(),
		decimalPlacesPropertyDescriptor(),
		decimalSymbolPropertyDescriptor(),
		editCodeParameterTypePropertyDescriptor(),
		editCodePropertyDescriptor(),
		editTypePropertyDescriptor(),
		editWordPropertyDescriptor(),
		maximumRangePropertyDescriptor(),
		minimumRangePropertyDescriptor(),
		readOnlyPropertyDescriptor(),
		thousandSeparatorPropertyDescriptor(),
		upperCasePropertyDescriptor(),
		validityCheckTypePropertyDescriptor(),
	};
	// Order follows the builder list above, so index-based defaults such as SimpleBeanInfo's -1
	// default property index are not affected by it.
	return result;
} catch (Throwable e) {
	handleException(e);
}
	return null;
}
	/**
	 * getReadOnly() method
	 */
public MethodDescriptor getReadOnlyMethodDescriptor() {
	// Zero-argument descriptor for getReadOnly.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getReadOnly", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getReadOnly", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getReadOnly()");
	md.setShortDescription("getReadOnly()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getThousandSeparator() method
	 */
public MethodDescriptor getThousandSeparatorMethodDescriptor() {
	// Zero-argument descriptor for getThousandSeparator.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getThousandSeparator", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getThousandSeparator", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getThousandSeparator()");
	md.setShortDescription("getThousandSeparator()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getUpperCase() method
	 */
public MethodDescriptor getUpperCaseMethodDescriptor() {
	// Zero-argument descriptor for getUpperCase.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getUpperCase", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getUpperCase", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getUpperCase()");
	md.setShortDescription("getUpperCase()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getValidityCheckType() method
	 */
public MethodDescriptor getValidityCheckTypeMethodDescriptor() {
	// Zero-argument descriptor for getValidityCheckType.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getValidityCheckType", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getValidityCheckType", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getValidityCheckType()");
	md.setShortDescription("getValidityCheckType()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * getValidityCheckType_Int() method
	 */
public MethodDescriptor getValidityCheckType_IntMethodDescriptor() {
	// Zero-argument descriptor for getValidityCheckType_Int, exposed only as a method.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("getValidityCheckType_Int", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "getValidityCheckType_Int", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("getValidityCheckType_Int()");
	md.setShortDescription("getValidityCheckType_Int()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * Handle an exception - exceptions are ignored
	 */
private void handleException(Throwable t) {
}
	/**
	 * FieldAttributesBeanInfo bean info initializer
	 */
private void initialize() {
}
	/**
	 * descriptor for the maximumRange property
	 */
public PropertyDescriptor maximumRangePropertyDescriptor() {
	// Describes maximumRange, a String property with no custom editor. It uses the same nested try
	// structure as the properties above.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getMaximumRange", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getMaximumRange", 0);
		}
		try {
			// String parameter type from the shared cache; the fallback accepts any one-argument
			// setMaximumRange.
			setter = getBeanClass().getMethod("setMaximumRange", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setMaximumRange", 1);
		}
		result = new PropertyDescriptor("maximumRange", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		// Convention-based construction on the bean class; failure leaves result null and makes
		// setBound throw into the outer catch.
		result = new PropertyDescriptor("maximumRange", getBeanClass());
	}
	result.setBound(true);
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * descriptor for the minimumRange property
	 */
public PropertyDescriptor minimumRangePropertyDescriptor() {
	// Describes minimumRange, the counterpart of maximumRange, with the same String setter and no
	// editor.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getMinimumRange", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getMinimumRange", 0);
		}
		try {
			setter = getBeanClass().getMethod("setMinimumRange", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setMinimumRange", 1);
		}
		result = new PropertyDescriptor("minimumRange", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor("minimumRange", getBeanClass());
	}
	result.setBound(true);
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * descriptor for the readOnly property
	 */
public PropertyDescriptor readOnlyPropertyDescriptor() {
	// Describes readOnly, whose setter takes primitive boolean.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getReadOnly", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getReadOnly", 0);
		}
		try {
			// boolean.class matches only a primitive boolean parameter, not Boolean.
			setter = getBeanClass().getMethod("setReadOnly", new Class[] {boolean.class});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setReadOnly", 1);
		}
		result = new PropertyDescriptor("readOnly", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		// The by-name fallback for this boolean property follows the same naming rules as for the
		// other properties.
		result = new PropertyDescriptor("readOnly", getBeanClass());
	}
	result.setBound(true);
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * setComparisonType_Int(short) method
	 */
public MethodDescriptor setComparisonType_Int_shortMethodDescriptor() {
	// Template for the one-argument setter descriptors. It resolves the setter by exact parameter
	// type, here short, and attaches a single named parameter descriptor.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	// short.class requires a primitive short parameter; a setter taking int would only be found by
	// the arity-based fallback.
	method = getBeanClass().getMethod("setComparisonType_Int", new Class[]{short.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setComparisonType_Int", 1);
}

try {
	// Parameter metadata is built inside its own try, so a failure here still yields a descriptor
	// built without parameter info.
	ParameterDescriptor arg0 = new ParameterDescriptor();
	// The single parameter is named and displayed as "arg1", while the local variable is named
	// arg0; tools show "arg1".
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	// Pairs the Method with one parameter descriptor; if method is null the fallback constructor
	// below is tried, and if that fails md stays null.
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	// The label carries the Java signature, so two overloads such as the short and String setters
	// stay distinct in tool listings.
	md.setDisplayName("setComparisonType_Int(short)");
	md.setShortDescription("setComparisonType_Int(short)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setComparisonType(java.lang.String) method
	 */
public MethodDescriptor setComparisonType_javalangStringMethodDescriptor() {
	// One-argument descriptor for the String overload of setComparisonType; it appears alongside
	// the setComparisonType_Int(short) descriptor.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	// String parameter type taken from the shared cache, or loaded on first use.
	method = getBeanClass().getMethod("setComparisonType", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setComparisonType", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setComparisonType(java.lang.String)");
	md.setShortDescription("setComparisonType(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setComparisonValue(java.lang.String) method
	 */
public MethodDescriptor setComparisonValue_javalangStringMethodDescriptor() {
	// One-argument descriptor for setComparisonValue(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setComparisonValue", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setComparisonValue", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setComparisonValue(java.lang.String)");
	md.setShortDescription("setComparisonValue(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setCurrencySymbol(char) method
	 */
public MethodDescriptor setCurrencySymbol_charMethodDescriptor() {
	// One-argument descriptor for setCurrencySymbol(char).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	// Primitive char lookup; a mismatch falls back to any one-argument setCurrencySymbol.
	method = getBeanClass().getMethod("setCurrencySymbol", new Class[]{char.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setCurrencySymbol", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setCurrencySymbol(char)");
	md.setShortDescription("setCurrencySymbol(char)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setDataLength(int) method
	 */
public MethodDescriptor setDataLength_intMethodDescriptor() {
	// One-argument descriptor for setDataLength(int).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setDataLength", new Class[]{int.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setDataLength", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setDataLength(int)");
	md.setShortDescription("setDataLength(int)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setDataType_Int(short) method
	 */
public MethodDescriptor setDataType_Int_shortMethodDescriptor() {
	// One-argument descriptor for setDataType_Int, which takes a short.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setDataType_Int", new Class[]{short.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setDataType_Int", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setDataType_Int(short)");
	md.setShortDescription("setDataType_Int(short)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setDataType(java.lang.String) method
	 */
public MethodDescriptor setDataType_javalangStringMethodDescriptor() {
	// One-argument descriptor for setDataType(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setDataType", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setDataType", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setDataType(java.lang.String)");
	md.setShortDescription("setDataType(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setDecimalPlaces(int) method
	 */
public MethodDescriptor setDecimalPlaces_intMethodDescriptor() {
	// One-argument descriptor for setDecimalPlaces(int).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setDecimalPlaces", new Class[]{int.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setDecimalPlaces", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setDecimalPlaces(int)");
	md.setShortDescription("setDecimalPlaces(int)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setDecimalSymbol(char) method
	 */
public MethodDescriptor setDecimalSymbol_charMethodDescriptor() {
	// One-argument descriptor for setDecimalSymbol(char).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setDecimalSymbol", new Class[]{char.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setDecimalSymbol", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setDecimalSymbol(char)");
	md.setShortDescription("setDecimalSymbol(char)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditCodeParameterType_Int(short) method
	 */
public MethodDescriptor setEditCodeParameterType_Int_shortMethodDescriptor() {
	// One-argument descriptor for setEditCodeParameterType_Int(short).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditCodeParameterType_Int", new Class[]{short.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditCodeParameterType_Int", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditCodeParameterType_Int(short)");
	md.setShortDescription("setEditCodeParameterType_Int(short)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditCodeParameterType(java.lang.String) method
	 */
public MethodDescriptor setEditCodeParameterType_javalangStringMethodDescriptor() {
	// One-argument descriptor for setEditCodeParameterType(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditCodeParameterType", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditCodeParameterType", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditCodeParameterType(java.lang.String)");
	md.setShortDescription("setEditCodeParameterType(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditCode_Char(char) method
	 */
public MethodDescriptor setEditCode_Char_charMethodDescriptor() {
	// One-argument descriptor for setEditCode_Char, which takes a char, unlike the String
	// setEditCode.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditCode_Char", new Class[]{char.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditCode_Char", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditCode_Char(char)");
	md.setShortDescription("setEditCode_Char(char)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditCode(java.lang.String) method
	 */
public MethodDescriptor setEditCode_javalangStringMethodDescriptor() {
	// One-argument descriptor for setEditCode(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditCode", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditCode", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditCode(java.lang.String)");
	md.setShortDescription("setEditCode(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditType_Int(short) method
	 */
public MethodDescriptor setEditType_Int_shortMethodDescriptor() {
	// One-argument descriptor for setEditType_Int(short).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditType_Int", new Class[]{short.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditType_Int", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditType_Int(short)");
	md.setShortDescription("setEditType_Int(short)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditType(java.lang.String) method
	 */
public MethodDescriptor setEditType_javalangStringMethodDescriptor() {
	// One-argument descriptor for setEditType(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditType", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditType", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditType(java.lang.String)");
	md.setShortDescription("setEditType(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setEditWord(java.lang.String) method
	 */
public MethodDescriptor setEditWord_javalangStringMethodDescriptor() {
	// One-argument descriptor for setEditWord(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setEditWord", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setEditWord", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setEditWord(java.lang.String)");
	md.setShortDescription("setEditWord(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setMaximumRange(java.lang.String) method
	 */
public MethodDescriptor setMaximumRange_javalangStringMethodDescriptor() {
	// One-argument descriptor for setMaximumRange(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setMaximumRange", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setMaximumRange", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setMaximumRange(java.lang.String)");
	md.setShortDescription("setMaximumRange(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setMinimumRange(java.lang.String) method
	 */
public MethodDescriptor setMinimumRange_javalangStringMethodDescriptor() {
	// One-argument descriptor for setMinimumRange(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setMinimumRange", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setMinimumRange", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setMinimumRange(java.lang.String)");
	md.setShortDescription("setMinimumRange(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setReadOnly(boolean) method
	 */
public MethodDescriptor setReadOnly_booleanMethodDescriptor() {
	// One-argument descriptor for setReadOnly(boolean).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setReadOnly", new Class[]{boolean.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setReadOnly", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setReadOnly(boolean)");
	md.setShortDescription("setReadOnly(boolean)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setThousandSeparator(char) method
	 */
public MethodDescriptor setThousandSeparator_charMethodDescriptor() {
	// One-argument descriptor for setThousandSeparator(char).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setThousandSeparator", new Class[]{char.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setThousandSeparator", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setThousandSeparator(char)");
	md.setShortDescription("setThousandSeparator(char)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setUpperCase(boolean) method
	 */
public MethodDescriptor setUpperCase_booleanMethodDescriptor() {
	// One-argument descriptor for setUpperCase(boolean).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setUpperCase", new Class[]{boolean.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setUpperCase", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setUpperCase(boolean)");
	md.setShortDescription("setUpperCase(boolean)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setValidityCheckType_Int(short) method
	 */
public MethodDescriptor setValidityCheckType_Int_shortMethodDescriptor() {
	// One-argument descriptor for setValidityCheckType_Int(short).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setValidityCheckType_Int", new Class[]{short.class});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setValidityCheckType_Int", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setValidityCheckType_Int(short)");
	md.setShortDescription("setValidityCheckType_Int(short)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * setValidityCheckType(java.lang.String) method
	 */
public MethodDescriptor setValidityCheckType_javalangStringMethodDescriptor() {
	// One-argument descriptor for setValidityCheckType(String).
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("setValidityCheckType", new Class[]{(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "setValidityCheckType", 1);
}

try {
	ParameterDescriptor arg0 = new ParameterDescriptor();
	arg0.setName("arg1");
	arg0.setDisplayName("arg1");

	ParameterDescriptor parameters[] = {arg0};
	md = new MethodDescriptor(method,parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}

	md.setDisplayName("setValidityCheckType(java.lang.String)");
	md.setShortDescription("setValidityCheckType(java.lang.String)");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * descriptor for the thousandSeparator property
	 */
public PropertyDescriptor thousandSeparatorPropertyDescriptor() {
	// Describes thousandSeparator, a char property without a custom editor, built with the same
	// pattern as currencySymbol and decimalSymbol.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getThousandSeparator", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getThousandSeparator", 0);
		}
		try {
			// Exact match requires primitive char, as for the other symbol properties.
			setter = getBeanClass().getMethod("setThousandSeparator", new Class[] {char.class});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setThousandSeparator", 1);
		}
		result = new PropertyDescriptor("thousandSeparator", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor("thousandSeparator", getBeanClass());
	}
	result.setBound(true);
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * trace() method
	 */
public MethodDescriptor traceMethodDescriptor() {
	// Zero-argument descriptor for trace. It is the last entry in getMethodDescriptors and has no
	// property counterpart.
	MethodDescriptor md = null;
try {
	Method method = null;
try {
	method = getBeanClass().getMethod("trace", new Class[]{});
} catch (Throwable e) {
	handleException(e);
	method = findMethod(getBeanClass(), "trace", 0);
}
	ParameterDescriptor parameters[] = {};
try {
	md = new MethodDescriptor(method, parameters);
} catch (Throwable e) {
	handleException(e);
	md = new MethodDescriptor(method);
}
	md.setDisplayName("trace()");
	md.setShortDescription("trace()");
} catch (Throwable e) {
	handleException(e);
}
	return md;
}
	/**
	 * descriptor for the upperCase property
	 */
public PropertyDescriptor upperCasePropertyDescriptor() {
	// Describes upperCase, a boolean property shaped like readOnly.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getUpperCase", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getUpperCase", 0);
		}
		try {
			// Exact match requires primitive boolean; the fallback accepts any single-argument
			// setUpperCase.
			setter = getBeanClass().getMethod("setUpperCase", new Class[] {boolean.class});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setUpperCase", 1);
		}
		result = new PropertyDescriptor("upperCase", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor("upperCase", getBeanClass());
	}
	result.setBound(true);
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * descriptor for the validityCheckType property
	 */
public PropertyDescriptor validityCheckTypePropertyDescriptor() {
	// Describes validityCheckType, the sixth and last property with a custom editor.
	PropertyDescriptor result = null;
try {
	try {
		Method getter = null;
		Method setter = null;
		try {
			getter = getBeanClass().getMethod("getValidityCheckType", new Class[] {});
		} catch (Throwable $ex) {
			handleException($ex);
			getter = findMethod(getBeanClass(), "getValidityCheckType", 0);
		}
		try {
			setter = getBeanClass().getMethod("setValidityCheckType", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")))});
		} catch (Throwable $ex) {
			handleException($ex);
			setter = findMethod(getBeanClass(), "setValidityCheckType", 1);
		}
		result = new PropertyDescriptor("validityCheckType", getter, setter);
	} catch (Throwable $ex) {
		handleException($ex);
		result = new PropertyDescriptor("validityCheckType", getBeanClass());
	}
	result.setBound(true);
	// A missing ValidityCheckTypeEditor class is swallowed below, and the bound descriptor is
	// returned without an editor.
	result.setPropertyEditorClass( Class.forName("com.ibm.ivj.et400.util.awt.ValidityCheckTypeEditor"));
} catch (Throwable e) {
	handleException(e);
}
	return result;
}
	/**
	 * FieldAttributesBeanInfo bean info load class
	 */
static Class loadClass(String className) {
	// Shared loader for the two Class caches. It wraps ClassNotFoundException in
	// NoClassDefFoundError, keeping only the message, so callers that catch only Exception would
	// not stop it.
	Class newClass = null;
	try {
		// Class.forName uses this class's own class loader, so the bean and String must be visible
		// from it.
		newClass = Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	return newClass;
}
}
