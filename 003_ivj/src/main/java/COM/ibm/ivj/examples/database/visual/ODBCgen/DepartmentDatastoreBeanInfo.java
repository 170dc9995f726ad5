package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This is the Bean Information class for DepartmentDatastore
 */

/**
 * Bean information for DepartmentDatastore.
 */
public class DepartmentDatastoreBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	private static MethodDescriptor[] _mDesc;
	private static boolean flag = false;
	/**
	 * static initialization block
	 */
	static {
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDatastore"));
			_mDesc = new MethodDescriptor[1];
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
/**
 * BeanInfo Constructor.
 */
public DepartmentDatastoreBeanInfo() {
	super();
	// The static flag makes the descriptors get filled only once, by the first instance; this
	// check is not synchronized.
	if (!flag) {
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
			// Any reflection or resource failure is swallowed, which leaves _mDesc[0] null.
			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDatastore").getMethod("setAsDefaultDatastore", null), null);
			_mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
		} catch (Exception e) { }
	}
/**
 * Initialize the bean descriptor.
 */
private static void initBeanDescriptor() {
	// Bean description: Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'
	_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'");
}
	/**
	 * Bean gif filename.
	 * @return the string name of the gif
	 */
public static String getGifFile() {
	return "DatastoreJDBC.gif";
}
	/**
	 * @return Image -- the icon at the specified type
	 */
	public Image getIcon(int iconType) {
		if (iconType == BeanInfo.ICON_COLOR_16x16) {
			return loadImage("DatastoreJDBCColor16.gif");
		} else if (iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("DatastoreJDBCColor32.gif");
		} else if (iconType == BeanInfo.ICON_MONO_16x16) {
			return loadImage("DatastoreJDBCMono16.gif");
		} else if (iconType == BeanInfo.ICON_MONO_32x32) {
			return loadImage("DatastoreJDBCMono32.gif");
		} else return null;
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
		BeanInfo[] list = new BeanInfo[1];
		// DatastoreJDBCBeanInfo adds the inherited datastore features to the single method listed
		// here.
		list[0] = new DatastoreJDBCBeanInfo();
		return list;
	}
}
