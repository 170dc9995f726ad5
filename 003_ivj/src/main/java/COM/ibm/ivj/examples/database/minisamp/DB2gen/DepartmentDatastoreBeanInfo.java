/*
 * Describes DepartmentDatastore to java.beans tooling. A static block builds the bean descriptor,
 * and the first constructor call adds one method descriptor, for setAsDefaultDatastore, together
 * with the short description. No property descriptors are declared, so the null result from
 * SimpleBeanInfo leaves properties to reflection. DatastoreJDBCBeanInfo is offered as additional
 * bean info.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanInfo;

public class DepartmentDatastoreBeanInfo extends java.beans.SimpleBeanInfo {
	private static final java.beans.BeanDescriptor _descriptor;
	static {
		try {
			_descriptor = new java.beans.BeanDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDatastore"));
		} catch (Throwable aThrowable) {
			throw rethrow(aThrowable);
		}
	}
	private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[1];
	/**
	 * Because the flag is static, only the first instance builds the descriptors.
	 */
	private static boolean initialized = false;
	
public DepartmentDatastoreBeanInfo() {
	if (!initialized) {
		addMethods();
		initBeanDescriptor();
		initialized = true;
	}
}
private static void addMethods() {
	try {
		// The lookup names a public method with no arguments, and its texts come from DAResource
		// keys.
		_mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDatastore").getMethod("setAsDefaultDatastore", new Class[] {}), null);
		_mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
	} catch (Exception e) { 
	}
}
private static void initBeanDescriptor() {
	// The URL named here matches the one that both DepartmentDatastore constructors set.
	_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:db2:SAMPLE'");
}
	public static String getGifFile() {
		return "DatastoreJDBC.gif";
	}
public Image getIcon (int iconType) {
	// Icon types other than the four constants return null.
	if (iconType == BeanInfo.ICON_COLOR_16x16)
		return loadImage("DatastoreJDBCColor16.gif");
	if (iconType == BeanInfo.ICON_COLOR_32x32)
		return loadImage("DatastoreJDBCColor32.gif");
	if (iconType == BeanInfo.ICON_MONO_16x16)
		return loadImage("DatastoreJDBCMono16.gif");
	if (iconType == BeanInfo.ICON_MONO_32x32)
		return loadImage("DatastoreJDBCMono32.gif");
	else return null;
}
	public java.beans.MethodDescriptor[] getMethodDescriptors () {
		return _mDesc;
	}

	public java.beans.BeanDescriptor getBeanDescriptor () {
		return _descriptor;
	}

public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	java.beans.BeanInfo additionalBeanInfo[] = new java.beans.BeanInfo[1];
	// The Introspector merges the descriptors of DatastoreJDBCBeanInfo with the method descriptor
	// declared here.
	additionalBeanInfo[0] = new DatastoreJDBCBeanInfo();
	return additionalBeanInfo;
	}
// Rethrows the throwable unchanged, without wrapping checked exceptions.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
