/*
 * Describes EmployeeDatastore as a bean. A static block builds the descriptor and a one-slot
 * method array, and the first constructor call fills that slot and sets the descriptor's text.
 * Icons are loaded by file name, and DatastoreJDBCBeanInfo is returned as additional info.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

public class EmployeeDatastoreBeanInfo extends java.beans.SimpleBeanInfo {
private static java.beans.BeanDescriptor _descriptor = null;
private static java.beans.MethodDescriptor[] _mDesc = null;
private static boolean flag = false;
static {
	try {
_descriptor = new java.beans.BeanDescriptor((Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDatastore")));
_mDesc = new java.beans.MethodDescriptor[1];
flag = false;
} catch (Throwable t) {
// Rethrows any failure unchecked, so class initialization fails instead of leaving null
// descriptors.
throw sneakyThrow(t);
}
}
public EmployeeDatastoreBeanInfo() {
	super();
	
	// The flag is static, so setup runs once per class load and later instances share the filled
	// arrays.
	if (!flag) {
	    addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
private static void addMethods() {
	try {
		// If the method lookup fails, the exception is discarded and the slot stays null.
		_mDesc[0] = new java.beans.MethodDescriptor((Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDatastore")).getMethod("setAsDefaultDatastore", new java.lang.Class[] { }),null);
		_mDesc[0].setShortDescription(COM.ibm.ivj.eab.data.DAResource.getBeanText("SETASDEFDSM_DESC"));
		_mDesc[0].setDisplayName(COM.ibm.ivj.eab.data.DAResource.getBeanText("SETASDEFDSM_NAME"));
	} catch (Exception e) {}
}
private static void initBeanDescriptor() {
	_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:db2:SAMPLE'");
}
public static String getGifFile() {
return "DatastoreJDBC.gif";
}
/** Returns the icons.
  */
public java.awt.Image getIcon(int iconType) {
	if (iconType == ICON_COLOR_16x16)
		return loadImage("DatastoreJDBCColor16.gif");
	else if (iconType == ICON_COLOR_32x32)
		return loadImage("DatastoreJDBCColor32.gif");
	else if (iconType == ICON_MONO_16x16)
		return loadImage("DatastoreJDBCMono16.gif");
	else if (iconType == ICON_MONO_32x32)
		return loadImage("DatastoreJDBCMono32.gif");
	return null;
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
/** Bean property setup.
  */
public java.beans.BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
/** Gathers up the additional beans to be installed with Datastore.
  */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	java.beans.BeanInfo[] binfo = new java.beans.BeanInfo[1];
	binfo[0] = (new COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo());
	return binfo;
}

/**
 * Casting to the type parameter lets a checked Throwable escape without a throws clause; the
 * return type only lets callers write throw.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	throw (T)t;
}

}
