package COM.ibm.ivj.eab.data;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo that bean editor tools read for DataAccessObjectForm: its property descriptors, its
 * icons and its superclass's BeanInfo.
 */
public class DataAccessObjectFormBeanInfo extends SimpleBeanInfo {
	private static String copywrite = "ExampleSoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
		+ " - Licensed Material - Program-Property of ExampleSoft\n"
		+ "(C) Copyright ExampleSoft Inc. 1997 - All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with ExampleSoft Inc.";
	private PropertyDescriptor[] propertyDescriptors;
public DataAccessObjectFormBeanInfo() {
	super();
}
/**
 * Looks up an already created property descriptor by name.
 */
private PropertyDescriptor _getProperty(String name) {
	// Precondition: propertyDescriptors is non-null. An unknown name is reported on stderr and
	// gives null.
	for (int i = 0; i < propertyDescriptors.length; i++) {
		if (propertyDescriptors[i].getName().equals(name))
			return propertyDescriptors[i];
	}
		
	System.err.println("What!? Can't find DataAccessObjectForm property " + name);
	return null;
}
/**
 * Builds the property descriptors once and caches them.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	if (propertyDescriptors == null) {
		try {
			// If any descriptor fails to build, the assignment never happens and the field stays
			// null, so the next call tries again. "editable" has only a setter, while "modified"
			// and "numberOfAttributes" have only getters.
			propertyDescriptors = new PropertyDescriptor[] { 
				new PropertyDescriptor("target", COM.ibm.ivj.eab.data.DataAccessObjectForm.class),
				new PropertyDescriptor("dataIdEditable", COM.ibm.ivj.eab.data.DataAccessObjectForm.class),
				new PropertyDescriptor("editable", COM.ibm.ivj.eab.data.DataAccessObjectForm.class, null, "setEditable"),
				new PropertyDescriptor("modified", COM.ibm.ivj.eab.data.DataAccessObjectForm.class, "isModified", null),
				new PropertyDescriptor("numberOfAttributes", COM.ibm.ivj.eab.data.DataAccessObjectForm.class, "getNumberOfAttributes", null)
			};
			// Must run after the array is assigned, because _getProperty scans
			// propertyDescriptors.
			_getProperty("target").setBound(true);	
		} catch (Throwable ivjExc) {
			ivjExc.printStackTrace();
		}
	}
	return propertyDescriptors;
}

/**
 *	@return Image The image representing the bean.
 *  @param iconType Specified by the BeanInfo design pattern, this indicates which type of icon to load.
 */
public java.awt.Image getIcon(int iconType) {
	// Any iconType other than the four BeanInfo constants gets null, meaning no icon.
	if (iconType == BeanInfo.ICON_COLOR_16x16)
		return loadImage("DAObjectFormColor16.gif");
	if (iconType == BeanInfo.ICON_COLOR_32x32)
		return loadImage("DAObjectFormColor32.gif");
	if (iconType == BeanInfo.ICON_MONO_16x16)
		return loadImage("DAObjectFormMono16.gif");
	if (iconType == BeanInfo.ICON_MONO_32x32)
		return loadImage("DAObjectFormMono32.gif");
		
	return null;
}
/**
 *	The name of the gif file to use instead of the automatically generated default.
 */
public static String getGifFile() {
	return "DAObjectForm.gif";
}
/**
 * Introspects the superclass and passes its BeanInfo back to bean editor tools.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	try {
		// Adds the superclass's properties and events. If introspection fails, null is returned
		// and no additional info is given.
		return new BeanInfo[] { Introspector.getBeanInfo(COM.ibm.ivj.eab.data.DataAccessObjectForm.class.getSuperclass())};
		}
	 catch (java.beans.IntrospectionException ex) {
	}
	return null;
}
}
