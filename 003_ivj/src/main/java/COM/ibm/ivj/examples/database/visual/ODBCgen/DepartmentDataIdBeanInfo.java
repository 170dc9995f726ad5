package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;

/**
 * Property descriptor class for DepartmentDataId
 */
public class DepartmentDataIdBeanInfo extends java.beans.SimpleBeanInfo {
	/**
	 * Data member for bean descriptor
	 */
	private static java.beans.BeanDescriptor _descriptor;

	/**
	 * Data member for property descriptors
	 */
	private static java.beans.PropertyDescriptor[] _pDesc;

	/**
	 * Data member for method descriptors
	 */
	private static java.beans.MethodDescriptor[] _mDesc;

	/**
	 * Data member for indicating if the descriptor has been initialized
	 */
	private static boolean flag;

public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
/**
 * Constructor for the property descriptor class
 */
public DepartmentDataIdBeanInfo() {

	// The static flag makes only the first instance build the shared descriptors.
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
/**
 * The addMethods() method is called from the constructor to 
 * populate the method descriptor array for all properties
 * of this JavaBean.
 */
private static void addMethods() {
	Object object = null;
	
	try {
		java.beans.ParameterDescriptor[] methodParams = null;
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aDeptno");
		methodParams[0].setName("aDeptno");
		// Slots 0 to 2 cover the deptno setter, getter and nullable check, matching the 3-slot
		// array in the static block.
		_mDesc[0] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId").getMethod(	"setDeptno",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);

		// Any lookup failure in this try leaves the remaining slots null.
		_mDesc[1] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId").getMethod("getDeptno",  new Class[] {} ), null);

		_mDesc[2] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId").getMethod("isDeptnoNullable",  new Class[] {} ), null);
	} catch (Exception e) {
		return;
	}

}
/**
 * The initBeanDescriptor() method is called from the constructor to 
 * set the short descriptive string and the descriptive name for the
 * Bean.
 */
private static void initBeanDescriptor() {
	/**
	 * The following code should be changed by the BeanInfo author.
	 * Please provide your own descriptive strings for the Bean and a 
	 * representative icon for this Bean.
	 */

	_descriptor.setShortDescription("Data Identifier for the Department class");
}
/**
 * Returns the GIF filename.
 */
public static String getGifFile() {
	return "PODataId.gif";
}
/**
 * Return an icon for this bean.
 * @param iconType int
 */
public java.awt.Image getIcon(int iconType) {

	if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16) {
		return loadImage("PODataIdColor16.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32) {
		return loadImage("PODataIdColor32.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_MONO_16x16) {
		return loadImage("PODataIdMono16.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_MONO_32x32) {
		return loadImage("PODataIdMono32.gif");
	}
	return null;
}
/**
 * The addProperties() method is called from the constructor to 
 * populate the property descriptor array for all properties
 * of this JavaBean.
 */
private static void addProperties() {
	try {
		_pDesc[0] = new java.beans.PropertyDescriptor("deptno",  COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId.class);
		_pDesc[0].setShortDescription("This attribute is mapped to DEPTNO.");
		_pDesc[0].setDisplayName("deptno");
		_pDesc[0].setBound(true);
		// A read-only property, because its write method is null.
		_pDesc[1] = new java.beans.PropertyDescriptor("deptnoNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId.class, "isDeptnoNullable", null);

	} catch (Exception e) {
		return;
	}

}
/**
 * Data member for method descriptors of this bean plus super beans.
 * @return java.beans.MethodDescriptor[]
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
/**
 * Data member for bean descriptor.
 * @return java.beans.BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
static {
		 try {
			_descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId"));
			// The sizes must cover the indices used: 2 properties and 3 methods.
			_pDesc = new java.beans.PropertyDescriptor[2];
			_mDesc = new java.beans.MethodDescriptor[3];
			flag = false;
		} catch (Throwable e) {
			// A failed class lookup is rethrown, so initialising this class fails.
			sneakyThrow(e);
		}
}
/**
 * Define the beans that are on this bean's event/property palette.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	java.beans.BeanInfo[] beanInfoArray = new java.beans.BeanInfo[1];

	// Adds the PODataId descriptors from the base class.
	beanInfoArray[0] = new PODataIdBeanInfo();
	return beanInfoArray;
}
/**
 * Rethrows any throwable without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked cast lets the checked exception escape without being declared.
	throw (T) thrown;
}
}
