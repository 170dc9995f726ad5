/*
 * Describes the bean properties of ResultSetViewer to introspection tools. getPropertyDescriptors
 * builds the two bound descriptors "resultSet" and "open" on first call and caches them; "open" is
 * read through isOpen and has no write method. getAdditionalBeanInfo adds the introspected info of
 * ResultSetViewer's superclass, so inherited properties are reported too. Both methods find the
 * ResultSetViewer class through class$ and keep it in one shared static field.
 */
package COM.ibm.ivj.eab.data;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

public class ResultSetViewerBeanInfo extends java.beans.SimpleBeanInfo {
	private static String copywrite =
	"IBM(R) VisualAge(TM) for Java(TM), Version 1 and others" +
	"\n - Licensed Material - Program-Property of IBM" +
	"\n(C) Copyright IBM Corp. 1997 - All Rights Reserved." +
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
	"\nrestricted by GSA ADP Schedule Contract with IBM Corp.";
	private PropertyDescriptor propertyDescriptors[];
	
	/**
	 * Holds the ResultSetViewer class once class$ has loaded it; each use tests it for null first,
	 * so later calls reuse it instead of calling Class.forName again.
	 */
	static Class m_class$COM$ibm$ivj$eab$data$ResultSetViewer;
	/**
	 * Searches the cached array by name, so it must run only after propertyDescriptors is filled.
	 * An unknown name prints to stderr and returns null.
	 */
	private PropertyDescriptor _getProperty(String name) {
		for (int index = 0; index < propertyDescriptors.length; index++) {
			if (propertyDescriptors[index].getName().equals(name)) {
				return propertyDescriptors[index];
			}
		}
		System.err.println("What!? Can't find property " + name);
		return null;
	}
	/**
	 * This method returns an array of PropertyDescriptors for properties.
	 * 
	 * @return A PropertyDescriptor array
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// If a descriptor constructor throws, the field stays null, the stack trace is printed,
		// and the next call tries again.
		if (propertyDescriptors == null) {
			try {
				propertyDescriptors = new PropertyDescriptor[] { new PropertyDescriptor(
						"resultSet",
						m_class$COM$ibm$ivj$eab$data$ResultSetViewer != null
								? m_class$COM$ibm$ivj$eab$data$ResultSetViewer
								: (m_class$COM$ibm$ivj$eab$data$ResultSetViewer = class$("COM.ibm.ivj.eab.data.ResultSetViewer"))),
						new PropertyDescriptor(
								"open",
								m_class$COM$ibm$ivj$eab$data$ResultSetViewer != null
										? m_class$COM$ibm$ivj$eab$data$ResultSetViewer
										: (m_class$COM$ibm$ivj$eab$data$ResultSetViewer = class$("COM.ibm.ivj.eab.data.ResultSetViewer")),
								"isOpen", null), };
				// Bound means introspection tools expect a PropertyChangeEvent when the value
				// changes.
				_getProperty("resultSet").setBound(true);
				_getProperty("open").setBound(true);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		return propertyDescriptors;
	}
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		try {
			return new BeanInfo[] { java.beans.Introspector
					.getBeanInfo((m_class$COM$ibm$ivj$eab$data$ResultSetViewer != null
							? m_class$COM$ibm$ivj$eab$data$ResultSetViewer
							: (m_class$COM$ibm$ivj$eab$data$ResultSetViewer = class$("COM.ibm.ivj.eab.data.ResultSetViewer")))
							.getSuperclass()) };
		} catch (IntrospectionException ex) {
			// On failure the caller gets null instead of an array.
			return null;
		}
	}
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an error, so callers need no try
			// block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
