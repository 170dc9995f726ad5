/*
 * Describes the JFormattedComboBoxCellEditor bean to JavaBeans introspection: the properties,
 * methods and event set that builder tools should show, its icons, and the bean info of its
 * superclass. Each descriptor has its own builder method. The builder first looks up the target
 * Method reflectively by exact signature on getBeanClass(). If that throws, it falls back to a
 * search by name and argument count through findMethod. It wraps the whole build so a failure
 * gives null instead of propagating. getPropertyDescriptors, getMethodDescriptors and
 * getEventSetDescriptors gather those builders into arrays, and every referenced class is resolved
 * by name on first use and cached in static fields shared by all instances.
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

public class JFormattedComboBoxCellEditorBeanInfo extends SimpleBeanInfo {
	/**
	 * Class cache filled lazily by the expression field != null ? field : (field =
	 * classForName(...)) used throughout; once a field is set, later lookups reuse the stored
	 * Class instead of calling Class.forName again.
	 */
	static Class cellEditorListenerClass;
	static Class changeEventClass;
	static Class fieldModelClass;
	/**
	 * Holds the bean class itself; set by getBeanClass or getBeanDescriptor, whichever runs first.
	 */
	static Class editorClass;
	static Class jTableClass;
	static Class objectClass;
	static Class eventObjectClass;
	static Class itemEventClass;
	static Class borderClass;
/**
 * Builds the descriptor for addCellEditorListener(CellEditorListener) and shows the pattern every
 * method-descriptor builder here follows: exact lookup, fallback by arity, then a descriptor with
 * named parameters, then one without. handleException does nothing, so each catch only moves on to
 * the next attempt.
 */
public MethodDescriptor addCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		// getMethod matches only public methods, inherited ones included, whose parameter types
		// equal the given array exactly; a missing method throws NoSuchMethodException, and a
		// listener class that cannot load throws NoClassDefFoundError from classForName.
		meth = ( getBeanClass() ) .getMethod( "addCellEditorListener", new Class[] {
 				
			cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			// Fallback: any public one-argument method with this name; null if none exists.
			meth = findMethod ( getBeanClass() ,"addCellEditorListener", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			// The internal name is positional (arg1, arg2, ...), while the display name carries
			// the parameter label a builder tool shows.
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("l");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		// Reached when the constructor taking parameter descriptors throws; retries with the bare
		// Method. If this throws as well, the outer catch leaves mdesc null.
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	// Null only when every attempt failed; getMethodDescriptors stores the value as is, so its
	// array can hold null entries.
	return mdesc ; 
}
/**
 * Descriptor for the no-argument cancelCellEditing; the fallback searches for a zero-argument
 * method of that name.
 */
public MethodDescriptor cancelCellEditingMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "cancelCellEditing", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"cancelCellEditing", 0); 
		}
		try
		{
			// An empty array states that the method takes no parameters.
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Builds the "cellEditor" event set: listener type CellEditorListener, its callbacks
 * editingCanceled and editingStopped, and the bean's addCellEditorListener and
 * removeCellEditorListener. The Method-based constructor is tried first. If anything in that block
 * throws, the String-based constructor repeats the lookup by name, and if that also throws the
 * result is null.
 */
public EventSetDescriptor cellEditorEventSetDescriptor() {
	EventSetDescriptor esd = null ;
try {

	{ 
		try
		{
		// The two listener-method descriptors are built from the CellEditorListener interface, not
		// from the bean class, by the builders further down.
		MethodDescriptor mds[] = { cellEditoreditingCanceled_javaxswingeventChangeEventMethodEventDescriptor(), cellEditoreditingStopped_javaxswingeventChangeEventMethodEventDescriptor() }; 
		Method add = null;
		try
		{
		add = ( getBeanClass() ) .getMethod( "addCellEditorListener", new Class[] {
 				
			cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			add = findMethod ( getBeanClass() ,"addCellEditorListener", 1); 
		}
		// The remove method is resolved the same way as add: exact signature first, then any
		// public one-argument method of that name.
		Method rem = null;
		try
		{
		rem = ( getBeanClass() ) .getMethod( "removeCellEditorListener", new Class[] {
 				
			cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			rem = findMethod ( getBeanClass() ,"removeCellEditorListener", 1); 
		}
		esd = new EventSetDescriptor(
			"cellEditor",
				cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")), 
				mds, 
				add, 
				rem);
		}
		catch (Throwable t)
		{
			handleException(t);
			// Fallback constructor: resolves the listener methods by the given names on the
			// listener type and the add/remove methods by name on the bean class.
			esd = new EventSetDescriptor (
				getBeanClass(),
				"cellEditor",
					cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")),
				new String[] {
					 "editingCanceled" , "editingStopped" 
				},
				"addCellEditorListener",
				"removeCellEditorListener"
			);
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return esd ; 
}
/**
 * Builds the read-only "cellEditorValue" property: only a getter is looked up, and the setter
 * stays null.
 */
public PropertyDescriptor cellEditorValuePropertyDescriptor() {
	PropertyDescriptor pd = null ;
	try {

		try
		{
		Method get = null;
		try
		{
		get = ( getBeanClass() ) .getMethod( "getCellEditorValue", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			get = findMethod ( getBeanClass() ,"getCellEditorValue", 0); 
		}
		Method set = null;
		// With set null the descriptor exposes the property as read-only.
		pd = new PropertyDescriptor(
			"cellEditorValue",
			get,
			set);
		}
		catch (Throwable t)
		{
			handleException(t);
			// This constructor derives getter and setter names from the property name by the
			// standard get/is/set convention and throws IntrospectionException if introspection
			// fails. In that case the throw skips setBound and the outer catch returns null.
			pd = new PropertyDescriptor ( "cellEditorValue", getBeanClass() );
		}
		// Marks the property as bound, so tools expect a PropertyChangeEvent when it changes.
		pd.setBound(true);
	} catch (Throwable t) {
		handleException(t);
	}
	return pd ; 
}
/**
 * Descriptor for CellEditorListener.editingCanceled(ChangeEvent), looked up on the listener
 * interface; cellEditorEventSetDescriptor uses it as one of the set's listener methods.
 */
public MethodDescriptor cellEditoreditingCanceled_javaxswingeventChangeEventMethodEventDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")) ) .getMethod( "editingCanceled", new Class[] {
 				
			changeEventClass != null ? changeEventClass : (changeEventClass = classForName("javax.swing.event.ChangeEvent"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")) ,"editingCanceled", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for CellEditorListener.editingStopped(ChangeEvent), the event set's second listener
 * method; built the same way as editingCanceled.
 */
public MethodDescriptor cellEditoreditingStopped_javaxswingeventChangeEventMethodEventDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")) ) .getMethod( "editingStopped", new Class[] {
 				
			changeEventClass != null ? changeEventClass : (changeEventClass = classForName("javax.swing.event.ChangeEvent"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener")) ,"editingStopped", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
 * NoClassDefFoundError. That lets the call sit inside the inline cache expressions, where the
 * surrounding catch (Throwable) blocks still intercept it.
 */
static Class classForName(String className) {
	try	{
		return Class.forName ( className );
	} catch (ClassNotFoundException cnf) {
		throw new NoClassDefFoundError ( cnf.getMessage() );
	}
}
/**
 * Builds the read-write "clickCountToStart" property from getClickCountToStart() and
 * setClickCountToStart(int).
 */
public PropertyDescriptor clickCountToStartPropertyDescriptor() {
	PropertyDescriptor pd = null ;
	try {

		try
		{
		Method get = null;
		try
		{
		get = ( getBeanClass() ) .getMethod( "getClickCountToStart", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			get = findMethod ( getBeanClass() ,"getClickCountToStart", 0); 
		}
		Method set = null;
		try
		{
		// The exact lookup needs a primitive int parameter; if it fails, findMethod accepts any
		// public one-argument method named setClickCountToStart.
		set = ( getBeanClass() ) .getMethod( "setClickCountToStart", new Class[] {
 			int.class
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			set = findMethod ( getBeanClass() ,"setClickCountToStart", 1); 
		}
		pd = new PropertyDescriptor(
			"clickCountToStart",
			get,
			set);
		}
		catch (Throwable t)
		{
			handleException(t);
			pd = new PropertyDescriptor ( "clickCountToStart", getBeanClass() );
		}
		pd.setBound(true);
	} catch (Throwable t) {
		handleException(t);
	}
	return pd ; 
}
/**
 * Builds the "fieldModel" property, whose setter takes this package's FieldModel type.
 */
public PropertyDescriptor fieldModelPropertyDescriptor() {
	PropertyDescriptor pd = null ;
	try {

		try
		{
		Method get = null;
		try
		{
		get = ( getBeanClass() ) .getMethod( "getFieldModel", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			get = findMethod ( getBeanClass() ,"getFieldModel", 0); 
		}
		Method set = null;
		try
		{
		set = ( getBeanClass() ) .getMethod( "setFieldModel", new Class[] {
 				
			fieldModelClass != null ? fieldModelClass : (fieldModelClass = classForName("com.ibm.ivj.et400.util.FieldModel"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			set = findMethod ( getBeanClass() ,"setFieldModel", 1); 
		}
		pd = new PropertyDescriptor(
			"fieldModel",
			get,
			set);
		}
		catch (Throwable t)
		{
			handleException(t);
			pd = new PropertyDescriptor ( "fieldModel", getBeanClass() );
		}
		pd.setBound(true);
		// The expert and hidden flags keep the property out of ordinary property sheets. The
		// "preferred" key is stored separately, as Boolean true, in the descriptor's generic
		// attribute table for tools that read it.
		pd.setExpert(true);
			pd.setHidden(true);
		pd.setValue ( "preferred" , new Boolean ( true ) );
	} catch (Throwable t) {
		handleException(t);
	}
	return pd ; 
}
/**
 * Returns the first public method of the class with the given name and
 * parameter count, or null if there is none.
 */
public static Method findMethod(Class clz, String name, int parmCount) {
try {
	// getMethods lists public members only, declared or inherited. Its array order is not
	// specified, so if two public overloads share this name and parameter count, either one may be
	// returned.
	Method mets[] = clz.getMethods();
	for ( int i = 0 ; i < mets.length; i ++ ) {
		Method met = mets[i]; 
		// The arity is checked before the name. For example, with name "setFieldModel" and
		// parmCount 1, a zero-argument getFieldModel is skipped at once, and so is any
		// two-argument method.
		if(met.getParameterTypes().length != parmCount)
			continue;
			
		if(met.getName().equals(name))
			return met;
	}
	return null;
} catch (Throwable t) {
	// A null clz or any other failure during the scan also returns null, the same result as a
	// miss.
	return null;
}

}
/**
 * Returns the superclass's bean info so the Introspector also reports members inherited from it;
 * where the two overlap, the descriptors of this class take precedence. Returns null rather than a
 * one-element array holding null whenever that info cannot be obtained.
 */
public BeanInfo [] getAdditionalBeanInfo() {

	BeanInfo generatedBeanInfo[] = {null};
            Class superclass = null;
            try
            {
		// getBeanDescriptor returns null when the bean class cannot load; the resulting
		// NullPointerException lands here and the method returns null.
		superclass = getBeanDescriptor().getBeanClass().getSuperclass();
            } catch (Throwable t) {
                    return null;
            }
		try { 
			// An IntrospectionException leaves the slot null, and the check below then turns that
			// into a null return.
			generatedBeanInfo[0] = Introspector.getBeanInfo (superclass);
		} catch (IntrospectionException iexc) {
			generatedBeanInfo[0] = null ;
		}

  if ( generatedBeanInfo[0] == null )
            return null;
	return generatedBeanInfo;
} 
/**
 * Loads and caches the bean class on first call. If the class is missing, NoClassDefFoundError
 * reaches the caller; every descriptor builder catches it.
 */
public static Class getBeanClass() {
	return ( editorClass != null ? editorClass : (editorClass = classForName("com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor")) );
}
public static String getBeanClassName() {
        return "com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor";
}
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor beanDescriptor = null;
try {
	// The display name is the simple class name and the short description the fully qualified
	// name. Any throwable is swallowed, so the result is null if the class cannot load.
	beanDescriptor  = new BeanDescriptor ( editorClass != null ? editorClass : (editorClass = classForName("com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor")) );
	beanDescriptor .setDisplayName ( "JFormattedComboBoxCellEditor" );
	beanDescriptor .setShortDescription ( "com.ibm.ivj.et400.util.JFormattedComboBoxCellEditor" );
} catch (Throwable t) {
}
	return beanDescriptor;
}
public MethodDescriptor getCellEditorValueMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "getCellEditorValue", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"getCellEditorValue", 0); 
		}
		try
		{
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
public MethodDescriptor getClickCountToStartMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "getClickCountToStart", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"getClickCountToStart", 0); 
		}
		try
		{
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Exposes the single "cellEditor" event set. If its builder returns null, the array still has one
 * element, and that element is null.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	EventSetDescriptor esds[] = null ; 
	try {
		esds = new EventSetDescriptor [] { cellEditorEventSetDescriptor() };
	} catch ( Throwable t) {
		handleException(t);
	}
	return esds;
}
/**
 * Mono and color requests of the same size share one GIF; any other iconKind gets null. loadImage
 * resolves the leading-slash path from the classpath root and yields null if the image cannot be
 * loaded.
 */
public java.awt.Image getIcon(int iconKind) {
	Image img = null;
	if ( iconKind == BeanInfo.ICON_MONO_16x16 ) img = loadImage ( "/com/ibm/ivj/et400/util/JFormattedComboBoxCellEditor16.gif" );
	if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) img = loadImage ( "/com/ibm/ivj/et400/util/JFormattedComboBoxCellEditor16.gif" );
	if ( iconKind == BeanInfo.ICON_MONO_32x32 ) img = loadImage ( "/com/ibm/ivj/et400/util/JFormattedComboBoxCellEditor32.gif" );
	if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) img = loadImage ( "/com/ibm/ivj/et400/util/JFormattedComboBoxCellEditor32.gif" );

	return img;
}
/**
 * Descriptor for getListenerList(), which also backs the read-only listenerList property.
 */
public MethodDescriptor getListenerListMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "getListenerList", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"getListenerList", 0); 
		}
		try
		{
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Lists 14 method descriptors in alphabetical order of method name. Each builder catches its own
 * failures, so the array is normally created with null entries rather than failing as a whole.
 */
public MethodDescriptor[] getMethodDescriptors() {
	MethodDescriptor mds[] = null;
	try {
		mds = new MethodDescriptor[] {
			addCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor()  , 
			cancelCellEditingMethodDescriptor()  , 
			getCellEditorValueMethodDescriptor()  , 
			getClickCountToStartMethodDescriptor()  , 
			getListenerListMethodDescriptor()  , 
			getNoFocusBorderMethodDescriptor()  , 
			getTableCellEditorComponent_javaxswingJTable_javalangObject_boolean_int_intMethodDescriptor()  , 
			isCellEditable_javautilEventObjectMethodDescriptor()  , 
			itemStateChanged_javaawteventItemEventMethodDescriptor()  , 
			removeCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor()  , 
			setClickCountToStart_intMethodDescriptor()  , 
			setNoFocusBorder_javaxswingborderBorderMethodDescriptor()  , 
			shouldSelectCell_javautilEventObjectMethodDescriptor()  , 
			stopCellEditingMethodDescriptor()  
		};
	} catch (Throwable t) {
		handleException ( t );
	}


	return mds;
}
/**
 * Descriptor for the no-argument getNoFocusBorder, also used as the getter of the noFocusBorder
 * property.
 */
public MethodDescriptor getNoFocusBorderMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "getNoFocusBorder", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"getNoFocusBorder", 0); 
		}
		try
		{
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Lists the five properties alphabetically; as with methods, a builder that failed contributes a
 * null entry.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	PropertyDescriptor props[] = null;
	try {
		props = new PropertyDescriptor[] {
			cellEditorValuePropertyDescriptor() ,
			clickCountToStartPropertyDescriptor() ,
			fieldModelPropertyDescriptor() ,
			listenerListPropertyDescriptor() ,
			noFocusBorderPropertyDescriptor() 
		};
	} catch ( Throwable t) {
		handleException(t);
	}
	return props ;
}
/**
 * Descriptor for getTableCellEditorComponent(JTable, Object, boolean, int, int). The fallback
 * looks for any public five-argument method of that name.
 */
public MethodDescriptor getTableCellEditorComponent_javaxswingJTable_javalangObject_boolean_int_intMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "getTableCellEditorComponent", new Class[] {
 				
			jTableClass != null ? jTableClass : (jTableClass = classForName("javax.swing.JTable")), 
		 				
			objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), 
		 			boolean.class, 
		 			int.class, 
		 			int.class
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"getTableCellEditorComponent", 5); 
		}
		try
		{
			// The display names table, value, isSelected, row and column follow the parameter
			// order of the signature looked up above.
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("table");
			ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
			aParameterDescriptor2.setName("arg2");
			aParameterDescriptor2.setDisplayName("value");
			ParameterDescriptor aParameterDescriptor3 = new ParameterDescriptor();
			aParameterDescriptor3.setName("arg3");
			aParameterDescriptor3.setDisplayName("isSelected");
			ParameterDescriptor aParameterDescriptor4 = new ParameterDescriptor();
			aParameterDescriptor4.setName("arg4");
			aParameterDescriptor4.setDisplayName("row");
			ParameterDescriptor aParameterDescriptor5 = new ParameterDescriptor();
			aParameterDescriptor5.setName("arg5");
			aParameterDescriptor5.setDisplayName("column");
			ParameterDescriptor		parameterDescriptors[] = { 
				aParameterDescriptor1, aParameterDescriptor2, aParameterDescriptor3, aParameterDescriptor4, aParameterDescriptor5
		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Exceptions raised while building descriptors are ignored.
 */
private void handleException(Throwable miex) {
}
/**
 * Descriptor for isCellEditable(EventObject); the fallback accepts any public one-argument method
 * of that name.
 */
public MethodDescriptor isCellEditable_javautilEventObjectMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "isCellEditable", new Class[] {
 				
			eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"isCellEditable", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("anEvent");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for the bean's itemStateChanged(ItemEvent); the ItemEvent class is cached in
 * itemEventClass.
 */
public MethodDescriptor itemStateChanged_javaawteventItemEventMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "itemStateChanged", new Class[] {
 				
			itemEventClass != null ? itemEventClass : (itemEventClass = classForName("java.awt.event.ItemEvent"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"itemStateChanged", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Builds the read-only, bound "listenerList" property from getListenerList(); no setter is looked
 * up.
 */
public PropertyDescriptor listenerListPropertyDescriptor() {
	PropertyDescriptor pd = null ;
	try {

		try
		{
		Method get = null;
		try
		{
		get = ( getBeanClass() ) .getMethod( "getListenerList", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			get = findMethod ( getBeanClass() ,"getListenerList", 0); 
		}
		Method set = null;
		pd = new PropertyDescriptor(
			"listenerList",
			get,
			set);
		}
		catch (Throwable t)
		{
			handleException(t);
			pd = new PropertyDescriptor ( "listenerList", getBeanClass() );
		}
		pd.setBound(true);
	} catch (Throwable t) {
		handleException(t);
	}
	return pd ; 
}
/**
 * Builds the read-write "noFocusBorder" property; the setter is matched on a
 * javax.swing.border.Border parameter.
 */
public PropertyDescriptor noFocusBorderPropertyDescriptor() {
	PropertyDescriptor pd = null ;
	try {

		try
		{
		Method get = null;
		try
		{
		get = ( getBeanClass() ) .getMethod( "getNoFocusBorder", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			get = findMethod ( getBeanClass() ,"getNoFocusBorder", 0); 
		}
		Method set = null;
		try
		{
		set = ( getBeanClass() ) .getMethod( "setNoFocusBorder", new Class[] {
 				
			borderClass != null ? borderClass : (borderClass = classForName("javax.swing.border.Border"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			set = findMethod ( getBeanClass() ,"setNoFocusBorder", 1); 
		}
		pd = new PropertyDescriptor(
			"noFocusBorder",
			get,
			set);
		}
		catch (Throwable t)
		{
			handleException(t);
			pd = new PropertyDescriptor ( "noFocusBorder", getBeanClass() );
		}
		pd.setBound(true);
	} catch (Throwable t) {
		handleException(t);
	}
	return pd ; 
}
/**
 * Descriptor for removeCellEditorListener(CellEditorListener), resolved the same way as the remove
 * method inside cellEditorEventSetDescriptor.
 */
public MethodDescriptor removeCellEditorListener_javaxswingeventCellEditorListenerMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "removeCellEditorListener", new Class[] {
 				
			cellEditorListenerClass != null ? cellEditorListenerClass : (cellEditorListenerClass = classForName("javax.swing.event.CellEditorListener"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"removeCellEditorListener", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("l");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for setClickCountToStart(int), the same method used as the clickCountToStart property
 * setter.
 */
public MethodDescriptor setClickCountToStart_intMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "setClickCountToStart", new Class[] {
 			int.class
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"setClickCountToStart", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("count");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for setNoFocusBorder(Border), the same method used as the noFocusBorder property
 * setter.
 */
public MethodDescriptor setNoFocusBorder_javaxswingborderBorderMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "setNoFocusBorder", new Class[] {
 				
			borderClass != null ? borderClass : (borderClass = classForName("javax.swing.border.Border"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"setNoFocusBorder", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("aBorder");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for shouldSelectCell(EventObject); it shares the cached eventObjectClass with
 * isCellEditable.
 */
public MethodDescriptor shouldSelectCell_javautilEventObjectMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "shouldSelectCell", new Class[] {
 				
			eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject"))
	 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"shouldSelectCell", 1); 
		}
		try
		{
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("anEvent");
			ParameterDescriptor		parameterDescriptors[] = { aParameterDescriptor1 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
/**
 * Descriptor for the no-argument stopCellEditing; it is the last entry of getMethodDescriptors.
 */
public MethodDescriptor stopCellEditingMethodDescriptor() {
	MethodDescriptor mdesc = null ;
try {

	{ 
		Method meth = null;
		try
		{
		meth = ( getBeanClass() ) .getMethod( "stopCellEditing", new Class[] {
 		
 } );
		}
		catch (Throwable t)
		{
			handleException(t);
			meth = findMethod ( getBeanClass() ,"stopCellEditing", 0); 
		}
		try
		{
			ParameterDescriptor		parameterDescriptors[] = {		 };
			mdesc = new MethodDescriptor ( meth , parameterDescriptors );
		}
		catch (Throwable t)
		{
			handleException(t);
		mdesc = new MethodDescriptor ( meth );
		}
	}
} catch (Throwable t) {
	handleException(t);
}
	return mdesc ; 
}
}
