/*
 * Describes the DepartmentDataId bean to java.beans tooling. A static block builds the bean
 * descriptor. The first constructor call fills the property and method descriptor arrays and sets
 * the short description, and the getters then return them. The arrays are static, so every
 * instance returns the same arrays, filled once per class load under the initialized flag.
 * Descriptors from PODataIdBeanInfo are offered as additional bean info.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanInfo;

public class DepartmentDataIdBeanInfo extends java.beans.SimpleBeanInfo {
	/**
	 * Class.forName runs during class initialization, so if DepartmentDataId cannot be loaded the
	 * throwable escapes the static block and this class fails to initialize.
	 */
	private static final java.beans.BeanDescriptor _descriptor;
	static {
		try {
			_descriptor = new java.beans.BeanDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId"));
		} catch (Throwable aThrowable) {
			throw rethrow(aThrowable);
		}
	}
	/**
	 * Slot 0 holds deptno and slot 1 holds deptnoNullable, so the size must match the entries that
	 * addProperties writes.
	 */
	private static final java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[2];
	/**
	 * Slots hold setDeptno, getDeptno and isDeptnoNullable, in that order.
	 */
	private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[3];
	/**
	 * Because the flag is static, only the first constructor call builds the descriptors and later
	 * instances reuse them.
	 */
	private static boolean initialized = false;
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors () {
		return _pDesc;
	}
public DepartmentDataIdBeanInfo() {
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
		paramDescriptors = new java.beans.ParameterDescriptor[1];
		paramDescriptors[0] = new java.beans.ParameterDescriptor(); 
		paramDescriptors[0].setDisplayName("aDeptno");
		paramDescriptors[0].setName("aDeptno");
		// The parameter descriptor names the single String argument of setDeptno. getMethod needs
		// the exact parameter types, so a changed signature makes the lookup throw, and the catch
		// below then leaves this slot and the later ones unset.
		_mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId").getMethod("setDeptno", new Class[] {Class.forName("java.lang.String")}), paramDescriptors);
		_mDesc[1] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId").getMethod("getDeptno", new Class[] {}), null);
		_mDesc[2] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId").getMethod("isDeptnoNullable", new Class[] {}), null);
	} catch (Exception e) { 
	}
}
private static void initBeanDescriptor() {
	_descriptor.setShortDescription("Data Identifier for the Department class");
}
	public static String getGifFile() {
		return "PODataId.gif";
	}
/**
 * loadImage resolves the file name relative to this class, and any icon type other than the four
 * constants yields null.
 */
public Image getIcon (int iconType) {
	if (iconType == BeanInfo.ICON_COLOR_16x16)
		return loadImage("PODataIdColor16.gif");
	if (iconType == BeanInfo.ICON_COLOR_32x32)
		return loadImage("PODataIdColor32.gif");
	if (iconType == BeanInfo.ICON_MONO_16x16)
		return loadImage("PODataIdMono16.gif");
	if (iconType == BeanInfo.ICON_MONO_32x32)
		return loadImage("PODataIdMono32.gif");
	else return null;
}
private static void addProperties() {
	try {
		// The two-argument constructor finds the read and write methods by bean naming rules, so
		// DepartmentDataId needs a matching getter and setDeptno for this call to succeed.
		_pDesc[0] = new java.beans.PropertyDescriptor("deptno", 
		Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId"));
		_pDesc[0].setShortDescription("This attribute is mapped to DEPTNO.");
		_pDesc[0].setDisplayName("deptno");
		// Marking the property bound tells tools that a change to deptno fires a property change
		// event.
		_pDesc[0].setBound(true);
		// Passing null as the write method makes deptnoNullable read-only, read through
		// isDeptnoNullable.
		_pDesc[1] = new java.beans.PropertyDescriptor("deptnoNullable", 
		Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId"), "isDeptnoNullable", null);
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
	// The Introspector merges the descriptors of PODataIdBeanInfo with the ones declared here.
	additionalBeanInfo[0] = new PODataIdBeanInfo();
	return additionalBeanInfo;
	}
// Rethrows the throwable unchanged, without wrapping checked exceptions.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
