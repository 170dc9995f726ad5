package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.beans.BeanInfo;

/**
 * This is the BeanInfo class for the type <b>Join</b>.
 *
 * @see COM.ibm.ivj.eab.data.PersistentObjectBeanInfo
 * @see COM.ibm.ivj.eab.data.DataAccessObject
 */
public class JoinBeanInfo extends java.beans.SimpleBeanInfo {
	private static java.beans.PropertyDescriptor _pDesc[];
	private static java.beans.MethodDescriptor _mDesc[];
	private static java.beans.BeanDescriptor _descriptor;

	private static boolean flag = false;
	
	/**
	 * initialize the static arrays for property
	 * descriptors, method descriptors, and the
	 * bean descriptor
	 */	
	static {
		try {
			_pDesc = new java.beans.PropertyDescriptor[8];
			_mDesc = new java.beans.MethodDescriptor[16];
			_descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join"));
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}
	
	/**
	 * Returns the bean's property descriptors
	 * @return java.beans.PropertyDescriptor[]
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
	
	/**
	 * This is the constructor
	 * the business logic is to add all of the descriptors
	 * if the descriptors haven't been added yet.
	 *
	 */
	public JoinBeanInfo() {
		if (flag == false) {
			addProperties();
			addMethods();
			initBeanDescriptor();
			flag = true;
		}
	}
	
	/**
	 * Adds all of the method descriptors maintained by
	 * this bean.
	 */
	private static void addMethods() {
		String nullStr = null;
		try {
			if (_mDesc.length == 0)
				return;

			java.beans.ParameterDescriptor[] pDesc1;

			// The "setDeptname" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName("aDeptname");
			pDesc1[0].setName("aDeptname");
			_mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setDeptname", Class.forName("java.lang.String")),pDesc1);

			// The "getDeptname" method
			_mDesc[1] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getDeptname", null),null);

			// The "isDeptnameNullable" method
			_mDesc[2] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("isDeptnameNullable", null),null);

			// The "setFirstnme" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName("aFirstnme");
			pDesc1[0].setName("aFirstnme");
			_mDesc[3] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setFirstnme", Class.forName("java.lang.String")),pDesc1);

			// The "getFirstnme" method
			_mDesc[4] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getFirstnme", null),null);

			// The "isFirstnmeNullable" method
			_mDesc[5] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("isFirstnmeNullable", null),null);

			// The "setMidinit" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName("aMidinit");
			pDesc1[0].setName("aMidinit");
			_mDesc[6] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setMidinit", Class.forName("java.lang.String")),pDesc1);

			// The "getMidinit" method
			_mDesc[7] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getMidinit", null),null);

			// The "isMidinitNullable" method
			_mDesc[8] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("isMidinitNullable", null),null);

			// The "setLastname" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName("aLastname");
			pDesc1[0].setName("aLastname");
			_mDesc[9] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setLastname", Class.forName("java.lang.String")),pDesc1);

			// The "getLastname" method
			_mDesc[10] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getLastname", null),null);

			// The "isLastnameNullable" method
			_mDesc[11] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("isLastnameNullable", null),null);

			// The "setQualifier" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
			pDesc1[0].setName("qualifier");
			_mDesc[12] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setQualifier", Class.forName("java.lang.String")),pDesc1);
			_mDesc[12].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
			_mDesc[12].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));

			// The "getQualifier" method
			_mDesc[13] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getQualifier", null),null);
			_mDesc[13].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
			_mDesc[13].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));

			// The "setDefaultDatastore" method
			pDesc1 = new java.beans.ParameterDescriptor[1];
			pDesc1[0] = new java.beans.ParameterDescriptor();
			pDesc1[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
			pDesc1[0].setName("aDSM");
			_mDesc[14] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("setDefaultDatastore", Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")),pDesc1);
			_mDesc[14].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
			_mDesc[14].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
			// The "getDefaultDatastore" method
			_mDesc[15] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join").getMethod("getDefaultDatastore", null),null);
			_mDesc[15].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
			_mDesc[15].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Initializes the bean descriptor object
	 *
	 */
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("");
	}
	
	/**
	 * Retrieves the names of the gif files for this bean
	 * @return java.lang.String
	 */
	public static String getGifFile() {
		return "PersistentObject.gif";
	}
	
	/**
	 * Retrieves the icon image for this bean
	 * @return java.awt.Image
	 * @param iconKind int
	 */
	public java.awt.Image getIcon(int iconKind) {
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			return loadImage("PersistentObjectColor16.gif" );
		else if (iconKind == BeanInfo.ICON_COLOR_32x32)
			return loadImage("PersistentObjectColor32.gif");
		else if (iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage("PersistentObjectMono16.gif");
		else if (iconKind == BeanInfo.ICON_MONO_32x32)
			return loadImage("PersistentObjectMono32.gif");
		else
			return null;
	}
	
	/**
	 * Adds all of the property descriptors maintained by
	 * this bean.
	 */
	private static void addProperties() {
		try {
			// The DEPTNAME property
			_pDesc[0] = new java.beans.PropertyDescriptor("deptname", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join"));
			_pDesc[0].setShortDescription("This attribute is mapped to DEPTNAME.");
			_pDesc[0].setDisplayName("deptname");

			_pDesc[0].setBound(true);

			// The isDeptnameNullable() method
			_pDesc[1] = new java.beans.PropertyDescriptor("deptnameNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join") , "isDeptnameNullable", null);

			// The FIRSTNME property
			_pDesc[2] = new java.beans.PropertyDescriptor("firstnme", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join"));
			_pDesc[2].setShortDescription("This attribute is mapped to FIRSTNME.");
			_pDesc[2].setDisplayName("firstnme");

			_pDesc[2].setBound(true);

			// The isFirstnmeNullable() method
			_pDesc[3] = new java.beans.PropertyDescriptor("firstnmeNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join") , "isFirstnmeNullable", null);

			// The MIDINIT property
			_pDesc[4] = new java.beans.PropertyDescriptor("midinit", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join"));
			_pDesc[4].setShortDescription("This attribute is mapped to MIDINIT.");
			_pDesc[4].setDisplayName("midinit");

			_pDesc[4].setBound(true);

			// The isMidinitNullable() method
			_pDesc[5] = new java.beans.PropertyDescriptor("midinitNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join") , "isMidinitNullable", null);

			// The LASTNAME property
			_pDesc[6] = new java.beans.PropertyDescriptor("lastname", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join"));
			_pDesc[6].setShortDescription("This attribute is mapped to LASTNAME.");
			_pDesc[6].setDisplayName("lastname");

			_pDesc[6].setBound(true);

			// The isLastnameNullable() method
			_pDesc[7] = new java.beans.PropertyDescriptor("lastnameNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Join") , "isLastnameNullable", null);

		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns the method descriptors for this bean
	 * @return java.beans.MethodDescriptor[]
	 */
	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	
	/**
	 * The BeanDescriptor Object
	 * @return java.beans.BeanDescriptor
	 */
	public java.beans.BeanDescriptor getBeanDescriptor() {
			return _descriptor;
	}
	
	/**
	 * Returns the additional BeanInfo for this BeanInfo class.
	 * @return java.beans.BeanInfo[]
	 */
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		BeanInfo infos[] = new BeanInfo[1];
		infos[0] = new PersistentObjectBeanInfo();
		return infos;
	}

	/**
	 * Rethrows the given throwable unchanged, even if it is a checked exception.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
