/*
 * Describes ResultSetRowViewer to JavaBeans introspection. getPropertyDescriptors builds six
 * property descriptors on its first call, caches them, and marks three as bound.
 * getAdditionalBeanInfo adds the introspected bean info of the viewer's superclass, so its
 * properties are described too. The viewer class is loaded by name once and kept in a static field
 * that both methods share.
 */
package COM.ibm.ivj.eab.data;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ResultSetRowViewerBeanInfo extends SimpleBeanInfo {
private static String copywrite = "IBM(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of IBM\n(C) Copyright IBM Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private PropertyDescriptor[] propertyDescriptors;

	/**
	 * Linear search by name; prints a message and returns null when no descriptor matches, so
	 * callers chaining setBound would then throw NullPointerException.
	 */
	private PropertyDescriptor _getProperty(String name) {
	
		for (int i = 0; i < propertyDescriptors.length; i++) {
			if (propertyDescriptors[i].getName().equals(name))
				return propertyDescriptors[i];
		}
	
		System.err.println("What!? Can't find property " + name);
		return null;
	}

public PropertyDescriptor[] getPropertyDescriptors() {
	
	// If a descriptor constructor throws, the assignment never happens, the field stays null, this
	// call returns null and the next call retries.
	if (propertyDescriptors == null) {
	
		try {
		
			// Descriptors given only a name use the default is/get and set accessors; those given
			// a read method and a null write method are read-only.
			propertyDescriptors = new PropertyDescriptor[]{// resultSet
			new PropertyDescriptor("resultSet", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer")))), // open
			new PropertyDescriptor("open", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer"))), "isOpen", null), // fetched
			new PropertyDescriptor("fetched", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer"))), "isFetched", null), // modified
			new PropertyDescriptor("modified", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer")))), // modifiedNames
			new PropertyDescriptor("modifiedNames", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer"))), "getModifiedNames", null), // cursorName
			new PropertyDescriptor("cursorName", (resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer"))), "getCursorName", null)};
			// Bound properties tell builder tools that changes fire PropertyChangeEvents.
			_getProperty("resultSet").setBound(true);
			_getProperty("open").setBound(true);
			_getProperty("fetched").setBound(true);
		} catch (java.lang.Throwable e) {
			e.printStackTrace();
		}
	}
	
	return propertyDescriptors;
}

public BeanInfo[] getAdditionalBeanInfo() {
	
	// An IntrospectionException falls through to return null, meaning no additional bean info.
	try {
		
		// Get the bean info of the superclass
		BeanInfo[] beans = {Introspector.getBeanInfo((resultSetRowViewerClass != null ? resultSetRowViewerClass : (resultSetRowViewerClass = loadClass("COM.ibm.ivj.eab.data.ResultSetRowViewer"))).getSuperclass())};
		return beans;
	} catch (IntrospectionException e) {}
	
	return null;
}

static Class resultSetRowViewerClass;

/**
 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
 * used inside expressions.
 */
static Class loadClass(String className) {

	try { return Class.forName(className); }
	catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
}
}
