/*
 * Describes DepartmentDataIdManager to java.beans tooling. A static block builds the bean
 * descriptor. The first constructor call fills one property descriptor and one method descriptor,
 * both for element, with display texts taken from DAResource. The static arrays are shared by all
 * instances and returned as they are, and DAManagerBeanInfo supplies further descriptors through
 * getAdditionalBeanInfo.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanInfo;

public class DepartmentDataIdManagerBeanInfo extends java.beans.SimpleBeanInfo {
	private static final java.beans.BeanDescriptor _descriptor;
	static {
		try {
			// If DepartmentDataIdManager cannot be loaded, the throwable escapes and this class
			// fails to initialize.
			_descriptor = new java.beans.BeanDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataIdManager"));
		} catch (Throwable aThrowable) {
			throw rethrow(aThrowable);
		}
	}
	private static final java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[1];
	private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[1];
	/**
	 * Because the flag is static, the descriptors are built only by the first instance created
	 * after the class loads.
	 */
	private static boolean initialized = false;
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors () {
		return _pDesc;
	}
public DepartmentDataIdManagerBeanInfo() {
	if (!initialized) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		initialized = true;
	}
}
private static void addMethods() {
	java.beans.ParameterDescriptor[] paramDescriptors = null;
	try {
		if (_mDesc.length == 0)
			return;
		// element takes no arguments, so no parameter descriptors are passed.
		_mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataIdManager").getMethod("element", new Class[] {}), null);
		// The same resource keys label both the element method and the element property.
		_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) { 
	}
}
private static void initBeanDescriptor() {
	_descriptor.setShortDescription("Manager class for DepartmentDataId objects.");
}
	public static String getGifFile() {
		return "DataIdManager.gif";
	}
	public Image getIcon (int iconType) {
		// Any icon type other than the four constants returns null.
		if (iconType == BeanInfo.ICON_COLOR_16x16)
			return loadImage("DataIdManagerColor16.gif");
		if (iconType == BeanInfo.ICON_COLOR_32x32)
			return loadImage("DataIdManagerColor32.gif");
		if (iconType == BeanInfo.ICON_MONO_16x16)
			return loadImage("DataIdManagerMono16.gif");
		if (iconType == BeanInfo.ICON_MONO_32x32)
			return loadImage("DataIdManagerMono32.gif");
		else return null;
	}
private static void addProperties() {
	try {
		// Naming the read method explicitly lets a method called element, rather than getElement,
		// back the property. The null write method makes the property read-only.
		_pDesc[0] = new java.beans.PropertyDescriptor("element", 
		Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataIdManager"), "element", null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) { 
	}
}
	public java.beans.MethodDescriptor[] getMethodDescriptors () {
		return _mDesc;
	}

	public java.beans.BeanDescriptor getBeanDescriptor () {
		return _descriptor;
	}

	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		java.beans.BeanInfo additionalBeanInfo[] = new java.beans.BeanInfo[1];
		// The Introspector merges the descriptors of DAManagerBeanInfo with the ones declared
		// here.
		additionalBeanInfo[0] = new DAManagerBeanInfo();
		return additionalBeanInfo;
	}
// Rethrows the throwable unchanged, without wrapping checked exceptions.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
