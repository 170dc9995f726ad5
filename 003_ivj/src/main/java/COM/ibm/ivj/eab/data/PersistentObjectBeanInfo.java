/*
 * Hands bean builders an explicit list of PersistentObject properties and event sets instead of
 * letting them introspect the class.
 */
package COM.ibm.ivj.eab.data;

import java.beans.EventSetDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Describes PersistentObject to bean builders: the modified, busy, asynchronous and
 * objectsDatastore properties and the POComplete and property change events.
 */
public class PersistentObjectBeanInfo extends java.beans.SimpleBeanInfo {
public PersistentObjectBeanInfo() {
	super();
}
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		return new PropertyDescriptor[] {
			new PropertyDescriptor("modified", PersistentObject.class),
			new PropertyDescriptor("busy", PersistentObject.class, "isBusy", null),
			new PropertyDescriptor("asynchronous", PersistentObject.class),
			new PropertyDescriptor("objectsDatastore", PersistentObject.class)
		};
	} catch (java.beans.IntrospectionException e) {
		// A null result tells the Introspector to fall back to automatic analysis of the class.
		return null;
	}
}
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// The names must all exist on POCompleteListener; exceptionOccurred is found there because
		// it is inherited from ParameterListener.
		return new EventSetDescriptor[] {
			new EventSetDescriptor(PersistentObject.class, "POComplete", POCompleteListener.class,
				new String[] { "cancelComplete", "retrieveComplete", "SPCComplete", "updateComplete", "exceptionOccurred" },
				"addPOCompleteListener", "removePOCompleteListener"),
			new EventSetDescriptor(PersistentObject.class, "propertyChange", java.beans.PropertyChangeListener.class, "propertyChange")
		};
	} catch (java.beans.IntrospectionException e) {
		// As above, null makes the Introspector analyse the events itself.
		return null;
	}
}
}
