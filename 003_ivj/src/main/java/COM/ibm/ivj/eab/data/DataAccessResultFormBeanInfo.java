package COM.ibm.ivj.eab.data;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for DataAccessResultForm. It exposes only the bound "manager" property and adds its
 * superclass's BeanInfo.
 */
public class DataAccessResultFormBeanInfo extends SimpleBeanInfo {
	private static String copywrite = "ExampleSoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"
		+ " - Licensed Material - Program-Property of ExampleSoft\n"
		+ "(C) Copyright ExampleSoft Inc. 1997 - All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with ExampleSoft Inc.";
	private PropertyDescriptor[] propertyDescriptors;
public DataAccessResultFormBeanInfo() {
	super();
}
/**
 * Looks up an already created property descriptor by name.
 */
private PropertyDescriptor _getProperty(String name) {
	// Precondition: propertyDescriptors is non-null. An unknown name is logged to stderr and gives
	// null.
	for (int i = 0; i < propertyDescriptors.length; i++) {
		if (propertyDescriptors[i].getName().equals(name))
			return propertyDescriptors[i];
	}
		
	System.err.println("What!? Can't find DataAccessResultForm property " + name);
	return null;
}
/**
 * Builds the property descriptors once and caches them.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	if (propertyDescriptors == null) {
		try {
			// If building the descriptor throws, the field stays null and the next call tries
			// again.
			propertyDescriptors = new PropertyDescriptor[] { 
				new PropertyDescriptor("manager", COM.ibm.ivj.eab.data.DataAccessResultForm.class)
			};
			// "manager" is bound because setManager fires a change event for it. This must come
			// after the array is assigned.
			_getProperty("manager").setBound(true);	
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
	// Any other iconType gives null, meaning no icon.
	if (iconType == BeanInfo.ICON_COLOR_16x16)
		return loadImage("DAResultFormColor16.gif");
	if (iconType == BeanInfo.ICON_COLOR_32x32)
		return loadImage("DAResultFormColor32.gif");
	if (iconType == BeanInfo.ICON_MONO_16x16)
		return loadImage("DAResultFormMono16.gif");
	if (iconType == BeanInfo.ICON_MONO_32x32)
		return loadImage("DAResultFormMono32.gif");
		
	return null;
}
/**
 *	The name of the gif file to use instead of the automatically generated default.
 */
public static String getGifFile() {
	return "DAResultForm.gif";
}
/**
 * Introspects the superclass and passes its BeanInfo back to bean editor tools.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	try {
		// Brings in the superclass's properties for the editor. If introspection fails, null is
		// returned.
		return new BeanInfo[] { Introspector.getBeanInfo(COM.ibm.ivj.eab.data.DataAccessResultForm.class.getSuperclass())};
		}
	 catch (java.beans.IntrospectionException ex) {
	}
	return null;
}
}
