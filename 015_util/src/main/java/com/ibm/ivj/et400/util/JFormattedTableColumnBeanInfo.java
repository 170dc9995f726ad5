/*
 * Describes the JFormattedTableColumn bean to JavaBeans introspection: its properties, methods,
 * events, icons and bean descriptor, for builder tools to use. Each descriptor method first
 * resolves accessor Methods by reflection with exact parameter types. If that throws, it retries
 * by name and arity through findMethod, then wraps the results in a PropertyDescriptor or
 * MethodDescriptor. getPropertyDescriptors and getMethodDescriptors gather these into arrays.
 * Parameter types are loaded lazily into static Class fields shared by all methods, and caught
 * failures are passed to handleException, which discards them, so a failed lookup yields a
 * fallback descriptor or a null entry instead of an exception.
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

/**
 * Overrides the SimpleBeanInfo queries for descriptors, icons, bean descriptor and additional
 * BeanInfo; every other BeanInfo query keeps SimpleBeanInfo's default.
 */
public class JFormattedTableColumnBeanInfo extends SimpleBeanInfo {
	/**
	 * Lazily loaded Class objects shared by all descriptor methods: each stays null until the
	 * first method needing that type calls loadClass, and is reused after that. Being static, one
	 * load serves every instance of this BeanInfo.
	 */
	static Class tableCellEditorClass;
	static Class tableCellRendererClass;
	static Class attributesClass;
	static Class editmaskViewInterfaceClass;
	static Class fieldModelClass;
	static Class jFormattedTableColumnClass;
/**
 * Builds the cellEditable descriptor from getCellEditable and setCellEditable(boolean). Three
 * fallbacks nest here: a failed exact lookup retries by name and arity, and a failed descriptor
 * built from the two Methods retries with PropertyDescriptor(name, class). If that also fails, the
 * outermost catch leaves pd null. The other property methods follow the same scheme.
 */
public PropertyDescriptor cellEditablePropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getCellEditable",params);
			}
			catch (Throwable t) {
				// getMethod throws NoSuchMethodException when no public method matches exactly;
				// findMethod then returns the first public getCellEditable with no parameters, or
				// null.
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getCellEditable",  0);
			}
			Method writeMethod = null;
			try {
				Class[] params = {boolean.class};
				writeMethod = getBeanClass().getMethod("setCellEditable",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setCellEditable", 1);
			}
			// A read and write Method that do not form a valid pair make this constructor throw
			// IntrospectionException, which is caught below.
			pd = new PropertyDescriptor("cellEditable",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			// This constructor finds the accessors by JavaBeans naming (isCellEditable or
			// getCellEditable, and setCellEditable) on the bean class.
			pd = new PropertyDescriptor("cellEditable",getBeanClass());
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
public PropertyDescriptor cellEditorPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getCellEditor",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getCellEditor",  0);
			}
			Method writeMethod = null;
			try {
				// The ternary loads TableCellEditor only on first use and stores it in the shared
				// static. If loading fails, the NoClassDefFoundError from loadClass lands in the
				// catch below, and the setter is found by name instead.
				Class[] params = {(tableCellEditorClass != null) ? tableCellEditorClass : (tableCellEditorClass = loadClass("javax.swing.table.TableCellEditor"))};
				writeMethod = getBeanClass().getMethod("setCellEditor",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setCellEditor", 1);
			}
			pd = new PropertyDescriptor("cellEditor",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("cellEditor",getBeanClass());
		}
		// These flags are set after either construction path, so they apply whether pd came from
		// explicit Methods or from the naming fallback.
		pd.setShortDescription("TableCellEditor to edit values for this column");
		pd.setExpert(true);
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
public PropertyDescriptor cellRendererPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getCellRenderer",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getCellRenderer",  0);
			}
			Method writeMethod = null;
			try {
				Class[] params = {(tableCellRendererClass != null) ? tableCellRendererClass : (tableCellRendererClass = loadClass("javax.swing.table.TableCellRenderer"))};
				writeMethod = getBeanClass().getMethod("setCellRenderer",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setCellRenderer", 1);
			}
			pd = new PropertyDescriptor("cellRenderer",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("cellRenderer",getBeanClass());
		}
		// Bound only declares to tools that the column reports changes to cellRenderer as
		// PropertyChangeEvents; the descriptor does not fire them itself.
		pd.setBound(true);
		pd.setExpert(true);
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
/**
 * Loads the named class, turning a missing class into a NoClassDefFoundError.
 */
static Class loadClass(String className){
	try{
		// Class.forName with one argument uses the class loader of this BeanInfo class.
		return Class.forName(className);
	}
	catch(ClassNotFoundException exception){
		// Turning the checked exception into an Error lets the ternaries at call sites load
		// classes inline; the descriptor methods catch it as Throwable.
		throw new NoClassDefFoundError(exception.getMessage());
	}
}
/**
 * Describes a public no-argument clone method; the empty ParameterDescriptor array records that it
 * takes no arguments. getMethod sees only public methods, so this succeeds only if the bean class
 * or a superclass makes clone public. A null method makes both MethodDescriptor constructors
 * throw, leaving md null.
 */
public MethodDescriptor cloneMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("clone", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "clone",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Uses the same TableCellEditor parameter type as cellEditorPropertyDescriptor, through the shared
 * tableCellEditorClass field, so whichever method runs first does the load.
 */
public PropertyDescriptor columnCellEditorPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getColumnCellEditor",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getColumnCellEditor",  0);
			}
			Method writeMethod = null;
			try {
				Class[] params = {(tableCellEditorClass != null) ? tableCellEditorClass : (tableCellEditorClass = loadClass("javax.swing.table.TableCellEditor"))};
				writeMethod = getBeanClass().getMethod("setColumnCellEditor",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setColumnCellEditor", 1);
			}
			pd = new PropertyDescriptor("columnCellEditor",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("columnCellEditor",getBeanClass());
		}
		pd.setExpert(true);
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
public PropertyDescriptor editmaskAttributesPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getEditmaskAttributes",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getEditmaskAttributes",  0);
			}
			Method writeMethod = null;
			try {
				// Attributes is loaded once into attributesClass, which
				// setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor also reads.
				Class[] params = {(attributesClass != null) ? attributesClass : (attributesClass = loadClass("com.ibm.ivj.et400.util.Attributes"))};
				writeMethod = getBeanClass().getMethod("setEditmaskAttributes",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setEditmaskAttributes", 1);
			}
			pd = new PropertyDescriptor("editmaskAttributes",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("editmaskAttributes",getBeanClass());
		}
		pd.setBound(true);
		// Constrained tells tools the setter may be vetoed through VetoableChangeListeners, on top
		// of being bound.
		pd.setConstrained(true);
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
public PropertyDescriptor editmaskViewUIPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getEditmaskViewUI",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getEditmaskViewUI",  0);
			}
			Method writeMethod = null;
			try {
				// editmaskViewInterfaceClass is shared with
				// setEditmaskViewUI_comibmivjet400utilEditmaskViewInterfaceMethodDescriptor.
				Class[] params = {(editmaskViewInterfaceClass != null) ? editmaskViewInterfaceClass : (editmaskViewInterfaceClass = loadClass("com.ibm.ivj.et400.util.EditmaskViewInterface"))};
				writeMethod = getBeanClass().getMethod("setEditmaskViewUI",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setEditmaskViewUI", 1);
			}
			pd = new PropertyDescriptor("editmaskViewUI",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("editmaskViewUI",getBeanClass());
		}
		pd.setBound(true);
		pd.setExpert(true);
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
public PropertyDescriptor fieldModelPropertyDescriptor() {
	PropertyDescriptor pd = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getFieldModel",params);
			}
			catch (Throwable t) {
				handleException(t);
				readMethod = findMethod(getBeanClass(), "getFieldModel",  0);
			}
			Method writeMethod = null;
			try {
				Class[] params = {(fieldModelClass != null) ? fieldModelClass : (fieldModelClass = loadClass("com.ibm.ivj.et400.util.FieldModel"))};
				writeMethod = getBeanClass().getMethod("setFieldModel",params);
			}
			catch (Throwable t) {
				handleException(t);
				writeMethod = findMethod(getBeanClass(),"setFieldModel", 1);
			}
			pd = new PropertyDescriptor("fieldModel",readMethod, writeMethod);
		}
		catch (Throwable t) {
			handleException(t);
			pd = new PropertyDescriptor("fieldModel",getBeanClass());
		}
		pd.setBound(true);
		// "preferred" is a named attribute stored on the descriptor for tools to read; the Boolean
		// wraps the flag because setValue takes an Object.
		pd.setValue("preferred", new Boolean(true));
	}
	catch (Throwable t) {
		handleException(t);
	}
	return pd;
}
/**
 * Returns the first public method with the given name and number of parameters, or null.
 */
public static Method findMethod(Class cls, String methodName, int args) {
	try {
		// getMethods includes inherited public methods, so a match may come from a superclass.
		// When overloads share both name and arity, the one returned depends on getMethods order,
		// which is unspecified.
		Method methods[] = cls.getMethods();
		for (int i = 0; i < methods.length; i++) {
			// For example, findMethod(beanClass, "setFieldModel", 1) skips a setFieldModel taking
			// two parameters and every one-parameter method with another name.
			if ((methods[i].getParameterTypes().length == args) && (methods[i].getName().equals(methodName)))
				return methods[i];
		}
		return null;
	} catch (Throwable exception) {
		return null;
	}
}
/**
 * This method returns an array of BeanInfo objects that reference
 * the BeanInfo's of superclasses of the Bean described by this BeanInfo.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	Class superclass = null;
	BeanInfo superBeanInfo = null;

	try {
		// Any failure here, including a null from getBeanDescriptor, returns null, meaning no
		// additional BeanInfo.
		superclass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable e) {
		return null;
	}

	try {
		// Introspector.getBeanInfo analyses the superclass, including any BeanInfo of its own, so
		// inherited features are added to those listed here. An IntrospectionException is dropped
		// and leads to a null return.
		superBeanInfo = Introspector.getBeanInfo(superclass);
	} catch (IntrospectionException e) {
	}
	if (superBeanInfo != null) {
		// The superclass BeanInfo is wrapped in a one-element array.
		BeanInfo[] bi = new BeanInfo[1];
		bi[0] = superBeanInfo;
		return bi;
	} else
		return null;
}
/**
 * Loads JFormattedTableColumn on first call and caches it. Every descriptor method comes through
 * here, so a load failure throws NoClassDefFoundError into each method's catch.
 */
public static Class getBeanClass() {
	return (jFormattedTableColumnClass != null) ? jFormattedTableColumnClass : (jFormattedTableColumnClass = loadClass("com.ibm.ivj.et400.util.JFormattedTableColumn"));
}
/**
 * Returns the same name that getBeanClass loads, without loading the class.
 */
public static String getBeanClassName() {
	return "com.ibm.ivj.et400.util.JFormattedTableColumn";
}
/**
 * Builds a new descriptor on each call from the same cached field as getBeanClass. The display
 * name is the simple class name and the short description the qualified name. Any failure is
 * dropped without handleException and returns null.
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor beanDescriptor = null;
	try {
		beanDescriptor = new BeanDescriptor((jFormattedTableColumnClass != null) ? jFormattedTableColumnClass : (jFormattedTableColumnClass = loadClass("com.ibm.ivj.et400.util.JFormattedTableColumn")));
		beanDescriptor.setDisplayName("JFormattedTableColumn");
		beanDescriptor.setShortDescription("com.ibm.ivj.et400.util.JFormattedTableColumn");
	}
	catch (Throwable t) {
	}
	return beanDescriptor;
}
/**
 * Describes the getter as an ordinary method, so it also appears in method lists apart from the
 * property. Lookup and the null result follow cloneMethodDescriptor.
 */
public MethodDescriptor getCellEditableMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getCellEditable", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "getCellEditable",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
public MethodDescriptor getColumnCellEditorMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getColumnCellEditor", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "getColumnCellEditor",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Same scheme as getCellEditableMethodDescriptor, for getEditmaskAttributes with no parameters.
 */
public MethodDescriptor getEditmaskAttributesMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getEditmaskAttributes", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "getEditmaskAttributes",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
public MethodDescriptor getEditmaskViewUIMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getEditmaskViewUI", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "getEditmaskViewUI",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Returns an empty array rather than null. Under the BeanInfo contract, null asks the Introspector
 * to discover event sets itself, while an empty array states that this BeanInfo exposes none.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		
		EventSetDescriptor eventSetDescriptors[] = {
		};
		return eventSetDescriptors;
	}
	catch (Throwable t) {
		handleException(t);
		return null;
	}
}
public MethodDescriptor getFieldModelMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {};
			method = getBeanClass().getMethod("getFieldModel", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "getFieldModel",  0);
		}
		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Color and monochrome requests of one size share one GIF; any other iconKind returns null. The
 * leading slash makes loadImage resolve the path from the classpath root, and loadImage returns
 * null if the image cannot be loaded.
 */
public Image getIcon(int iconKind) {
	Image image = null;
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
		image = loadImage("/com/ibm/ivj/et400/util/JFormattedTableColumn16.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_16x16) {
		image = loadImage("/com/ibm/ivj/et400/util/JFormattedTableColumn16.gif");
	}
	if (iconKind == BeanInfo.ICON_COLOR_32x32) {
		image = loadImage("/com/ibm/ivj/et400/util/JFormattedTableColumn32.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_32x32) {
		image = loadImage("/com/ibm/ivj/et400/util/JFormattedTableColumn32.gif");
	}
	return image;
}
/**
 * Lists eleven entries: clone, plus the getter and setter for each of cellEditable,
 * columnCellEditor, editmaskAttributes, editmaskViewUI and fieldModel. The cellEditor and
 * cellRenderer accessors have no method entries. Each builder catches its own errors, so a failed
 * one leaves a null entry in the array instead of reaching this catch.
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		MethodDescriptor[] methodDescriptors = {
			cloneMethodDescriptor(),
			getCellEditableMethodDescriptor(),
			getColumnCellEditorMethodDescriptor(),
			getEditmaskAttributesMethodDescriptor(),
			getEditmaskViewUIMethodDescriptor(),
			getFieldModelMethodDescriptor(),
			setCellEditable_booleanMethodDescriptor(),
			setColumnCellEditor_javaxswingtableTableCellEditorMethodDescriptor(),
			setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor(),
			setEditmaskViewUI_comibmivjet400utilEditmaskViewInterfaceMethodDescriptor(),
			setFieldModel_comibmivjet400utilFieldModelMethodDescriptor(),
		};
		return methodDescriptors;
	}
	catch (Throwable t) {
		handleException(t);
		return null;
	}
}
/**
 * Seven properties in fixed order; as with the method list, any entry may be null if its builder
 * failed.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		PropertyDescriptor[] propertyDescriptors = {
			cellEditablePropertyDescriptor(),
			cellEditorPropertyDescriptor(),
			cellRendererPropertyDescriptor(),
			columnCellEditorPropertyDescriptor(),
			editmaskAttributesPropertyDescriptor(),
			editmaskViewUIPropertyDescriptor(),
			fieldModelPropertyDescriptor(),
		};
		return propertyDescriptors;
	}
	catch (Throwable t) {
		handleException(t);
		return null;
	}
}
/**
 * Exceptions raised while building descriptors are ignored.
 */
private void handleException(Throwable t) {
}
/**
 * Describes setCellEditable(boolean). The single ParameterDescriptor gives the argument the name
 * arg1 and the display name aCellEditable for tools. If building the parameter info throws, the
 * descriptor is rebuilt without it.
 */
public MethodDescriptor setCellEditable_booleanMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {boolean.class};
			method = getBeanClass().getMethod("setCellEditable", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "setCellEditable",  1);
		}
		try {
			ParameterDescriptor parm0 = new ParameterDescriptor();
			parm0.setName("arg1");
			parm0.setDisplayName("aCellEditable");
			ParameterDescriptor[] pds = {parm0};
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * The exact lookup needs TableCellEditor loaded. If it fails, findMethod picks the first
 * one-parameter setColumnCellEditor, which is a different overload if several exist.
 */
public MethodDescriptor setColumnCellEditor_javaxswingtableTableCellEditorMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {(tableCellEditorClass != null) ? tableCellEditorClass : (tableCellEditorClass = loadClass("javax.swing.table.TableCellEditor"))};
			method = getBeanClass().getMethod("setColumnCellEditor", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "setColumnCellEditor",  1);
		}
		try {
			ParameterDescriptor parm0 = new ParameterDescriptor();
			parm0.setName("arg1");
			parm0.setDisplayName("aTableCellEditor");
			ParameterDescriptor[] pds = {parm0};
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Same scheme as setCellEditable_booleanMethodDescriptor, with the Attributes class as parameter
 * type and aEditmaskAttributes as display name.
 */
public MethodDescriptor setEditmaskAttributes_comibmivjet400utilAttributesMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {(attributesClass != null) ? attributesClass : (attributesClass = loadClass("com.ibm.ivj.et400.util.Attributes"))};
			method = getBeanClass().getMethod("setEditmaskAttributes", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "setEditmaskAttributes",  1);
		}
		try {
			ParameterDescriptor parm0 = new ParameterDescriptor();
			parm0.setName("arg1");
			parm0.setDisplayName("aEditmaskAttributes");
			ParameterDescriptor[] pds = {parm0};
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * The parameter type comes from the shared editmaskViewInterfaceClass; the display name
 * aEditmaskViewInterface is all tools see of the argument.
 */
public MethodDescriptor setEditmaskViewUI_comibmivjet400utilEditmaskViewInterfaceMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {(editmaskViewInterfaceClass != null) ? editmaskViewInterfaceClass : (editmaskViewInterfaceClass = loadClass("com.ibm.ivj.et400.util.EditmaskViewInterface"))};
			method = getBeanClass().getMethod("setEditmaskViewUI", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "setEditmaskViewUI",  1);
		}
		try {
			ParameterDescriptor parm0 = new ParameterDescriptor();
			parm0.setName("arg1");
			parm0.setDisplayName("aEditmaskViewInterface");
			ParameterDescriptor[] pds = {parm0};
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
/**
 * Shares fieldModelClass with fieldModelPropertyDescriptor; if that class cannot be loaded, the
 * one-parameter setFieldModel found by name is used instead.
 */
public MethodDescriptor setFieldModel_comibmivjet400utilFieldModelMethodDescriptor() {
	MethodDescriptor md = null;
	try {
		Method method = null;
		try {
			Class[] params = {(fieldModelClass != null) ? fieldModelClass : (fieldModelClass = loadClass("com.ibm.ivj.et400.util.FieldModel"))};
			method = getBeanClass().getMethod("setFieldModel", params);
		}
		catch (Throwable t) {
			handleException(t);
			method = findMethod(getBeanClass(), "setFieldModel",  1);
		}
		try {
			ParameterDescriptor parm0 = new ParameterDescriptor();
			parm0.setName("arg1");
			parm0.setDisplayName("aFieldModel");
			ParameterDescriptor[] pds = {parm0};
			md = new MethodDescriptor(method,pds);
		}
		catch (Throwable t) {
			handleException(t);
			md = new MethodDescriptor(method);
		}
	}
	catch (Throwable t) {
		handleException(t);
	}
	return md;
}
}
