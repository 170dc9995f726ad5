/*
 * Describes the JoinManager bean to builder tools. The static block creates the bean descriptor
 * and one-slot property and method arrays. The first constructor call fills those slots with an
 * "element" property and method, whose text comes from DAResource, and sets the bean's
 * description. Every getter returns these shared static objects, and getAdditionalBeanInfo adds
 * the DAManagerBeanInfo descriptors.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JoinManagerBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor _pDesc[];
	private static MethodDescriptor _mDesc[];
	private static boolean flag;
	static {
		try {
			_descriptor = new BeanDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinManager"));

			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[1];

			flag = false;
		} catch (Throwable ex) {
			// Any failure here, such as the class not being found, is rethrown unchanged, so class
			// initialization fails instead of leaving a null descriptor.
			throw sneakyThrow(ex);
		}
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
public JoinManagerBeanInfo() {
	super();
	// The arrays are static and shared by all instances, so only the first construction fills
	// them; later instances reuse the same descriptors.
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
private static void addMethods() {
	MethodDescriptor md = null;

	try {
		if (_mDesc.length == 0)
			return;

		_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinManager").getMethod("element",new Class[] {}),null);
		_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) {
	}
}
private static void initBeanDescriptor() {

	_descriptor.setShortDescription("Manager class for Join objects.");
}
public static String getGifFile() {
	return "DAManager.gif";
}
public Image getIcon(int iconType) {

	// Any icon type other than these four constants gets null.
	if (iconType == BeanInfo.ICON_COLOR_16x16) {
		return loadImage("DAManagerColor16.gif");
	} else if (iconType == BeanInfo.ICON_COLOR_32x32) {
		return loadImage("DAManagerColor32.gif");
	} else if (iconType == BeanInfo.ICON_MONO_16x16) {
		return loadImage("DAManagerMono16.gif");
	} else if (iconType == BeanInfo.ICON_MONO_32x32) {
		return loadImage("DAManagerMono32.gif");
	} else
		return null;
}
private static void addProperties() {
	try {

		_pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinManager"), "element", null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) {
	}
}
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
	public BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}
	public BeanInfo[] getAdditionalBeanInfo() {

		BeanInfo addBeans[] = new BeanInfo[1];
		// Returning DAManagerBeanInfo lets tools merge the generic manager descriptors with the
		// single "element" entries defined here.
		addBeans[0] = new DAManagerBeanInfo();
		return addBeans;
	}
	/**
	 * Rethrows the given exception unchanged, also when it is checked.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased, so this throws the original Throwable without the compiler
		// requiring a checked-exception declaration.
		throw (T) thrown;
	}
}
