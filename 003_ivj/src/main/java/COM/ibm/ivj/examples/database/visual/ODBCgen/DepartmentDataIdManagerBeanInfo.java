/*
 * Describes the DepartmentDataIdManager bean to builder tools. A static block creates the bean
 * descriptor and allocates one-slot property and method arrays. The first constructor call fills
 * them with a read-only "element" property, an element() method entry and a short description, and
 * a static flag makes later instances reuse those shared arrays. Icons are chosen by type, and
 * generic manager features come from a DAManagerBeanInfo returned as additional bean info.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean info for the Department manager class.
 */

/**
 * Bean information for DepartmentDataIdManager.
 */
public class DepartmentDataIdManagerBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[] _mDesc;
	/**
	 * Set once the first instance has filled the static descriptors, so later constructors skip
	 * the setup.
	 */
	private static boolean flag = false;
	/**
	 * Return the _propertyInfo.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
	/**
	 * static initialization block
	 */
	static {
		try {
			// A missing class becomes ExceptionInInitializerError, so this BeanInfo class itself
			// fails to load.
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataIdManager"));
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[1];
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
/**
 * BeanInfo Constructor.
 */
public DepartmentDataIdManagerBeanInfo() {
	super();
	// The static block has already allocated the arrays these calls fill, so they can write slot 0
	// directly.
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
	/**
	 * Describe the methods.
	 */
	private static void addMethods() {
		try {
			if (_mDesc.length == 0) return;
			// Looks up the no-argument element(); any failure is swallowed and leaves slot 0 null
			// in the returned array.
			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataIdManager").getMethod("element", null), null);
			_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
		} catch (Exception e) { return; }
	}
/**
	 * Initialize the bean descriptor.
	 */
	private static void initBeanDescriptor() {
		// Bean description:
		_descriptor.setShortDescription("Manager class for DepartmentDataId objects.");
	}
	/**
	 * Bean gif filename.
	 * @return the string name of the gif
	 */
	public static String getGifFile() {
		return "DataIdManager.gif";
	}
	/**
	 * @return Image -- the icon at the specified type
	 */
	public Image getIcon(int iconType) {
		// Any icon type other than the four standard ones yields null.
		if (iconType == BeanInfo.ICON_COLOR_16x16) {
			return loadImage("DataIdManagerColor16.gif");
		} else if (iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("DataIdManagerColor32.gif");
		} else if (iconType == BeanInfo.ICON_MONO_16x16) {
			return loadImage("DataIdManagerMono16.gif");
		} else if (iconType == BeanInfo.ICON_MONO_32x32) {
			return loadImage("DataIdManagerMono32.gif");
		} else return null;
	}
	/**
	 * Describe the properties.
	 */
	private static void addProperties() {
		try {
			// A null write-method name makes "element" read-only; on an exception slot 0 stays
			// null.
			_pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataIdManager"), "element", null);
			_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
		} catch (Exception e) { }
	}
	/**
	 * Return the _mDesc.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	/**
	 * Return the _descriptor.
	 * @see BeanInfo
	 */
	public BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}
	/**
	 * Return additional bean information.
	 * @see BeanInfo
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		// A new DAManagerBeanInfo on each call lets introspection merge in the generic manager
		// features.
		BeanInfo[] list = new BeanInfo[1];
		list[0] = new DAManagerBeanInfo();
		return list;
	}
}
