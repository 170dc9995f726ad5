/*
 * Describes the Department bean to JavaBeans introspection. It uses static arrays of eleven
 * property descriptors and twenty-seven method descriptors, plus a bean descriptor created in a
 * static initializer. The first constructor call fills both arrays and sets the bean description,
 * and a static flag stops later instances from repeating this. The getters hand back those shared
 * arrays directly. Extra descriptors come from PersistentObjectBeanInfo, and icons are chosen by
 * kind from fixed gif names.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;

public class DepartmentBeanInfo extends java.beans.SimpleBeanInfo {
	/**
	 * Eleven slots: a value property and a nullable property for each of five columns (5 × 2 =
	 * 10), plus dataId.
	 */
	private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[11];
	/**
	 * Twenty-seven slots: six row actions (two updates, add, retrieve, delete, updateAll), three
	 * methods for each of five columns (15), then get and set pairs for qualifier, default
	 * datastore and dataId (6).
	 */
	private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[27];
	private static java.beans.BeanDescriptor _descriptor;
	/**
	 * Static, so the descriptor arrays are filled only by the first DepartmentBeanInfo built after
	 * the class loads.
	 */
	private static boolean flag = false;
static {
	try {
		// If Department cannot be loaded, the exception escapes the static initializer and this
		// class fails to initialize.
		_descriptor =
			new java.beans.BeanDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
	} catch (Throwable exception) {
		// The throwable is rethrown unchanged rather than wrapped, so callers see the original
		// exception type.
		throw sneakyThrow(exception);
	}
}
/**
 * Retrieve the property descriptors for Department
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		// Hands out the shared static array itself. If addProperties stopped on an exception,
		// every slot after the failing one is still null.
		return _pDesc;
};
/**
 * DepartmentBeanInfo constructor.
 */
public DepartmentBeanInfo() {
	// addProperties runs before initBeanDescriptor. _descriptor already exists because the static
	// initializer ran before any constructor.
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
};
/**
 * addMethods method.
 */
static private void addMethods() {
	try {
		if (_mDesc.length == 0)
			return;
		// Each method with an argument gets a one-element ParameterDescriptor array. The display
		// name and the programmatic name are set separately.
		java.beans.ParameterDescriptor parm0[] = new java.beans.ParameterDescriptor[1];
			parm0[0] = new java.beans.ParameterDescriptor();
			parm0[0].setDisplayName("aDataId");
			parm0[0].setName("arg1");
		// getMethod looks up update(DepartmentDataId) by name and exact parameter types. Any
		// lookup failure jumps to the empty catch, so this slot and all later ones stay null.
		_mDesc[0] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"update",
					new Class[] { Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId")}),
				parm0);
		// Descriptions and display names come from DAResource keyed by fixed strings, not literal
		// text.
		_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
		// A null parameter array is passed for methods that take no arguments.
		_mDesc[1] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"update",
					new Class[0]),
				null);
		_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
		_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
		_mDesc[2] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"add",
					new Class[0]),
				null);
		_mDesc[2].setShortDescription("Add a row to the database.");
		_mDesc[2].setDisplayName("add");
		_mDesc[3] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"retrieve",
					new Class[0]),
				null);
		_mDesc[3].setShortDescription("Retrieve a row from the database.");
		_mDesc[3].setDisplayName("retrieve");
		_mDesc[4] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"delete",
					new Class[0]),
				null);
		_mDesc[4].setShortDescription("Delete a row from the database.");
		_mDesc[4].setDisplayName("delete");
		_mDesc[5] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"updateAll",
					new Class[0]),
				null);
		_mDesc[5].setShortDescription("Update a row in the database.");
		_mDesc[5].setDisplayName("updateAll");
		// Each column gets three entries in a fixed order: setter, getter, then isXNullable.
		// Deptno takes slots 6 to 8, deptname 9 to 11, mgrno 12 to 14, admrdept 15 to 17 and
		// location 18 to 20.
		java.beans.ParameterDescriptor parm1[] = new java.beans.ParameterDescriptor[1];
		parm1[0] = new java.beans.ParameterDescriptor();
		parm1[0].setDisplayName("aDeptno");
		parm1[0].setName("aDeptno");
		_mDesc[6] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setDeptno",
					new Class[] { Class.forName("java.lang.String")}),
				parm1);
		// Getter and nullable-check entries get no short description or display name here.
		_mDesc[7] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getDeptno",
					new Class[0]),
				null);
		_mDesc[8] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"isDeptnoNullable",
					new Class[0]),
				null);
		java.beans.ParameterDescriptor parm2[] = new java.beans.ParameterDescriptor[1];
		parm2[0] = new java.beans.ParameterDescriptor();
		parm2[0].setDisplayName("aDeptname");
		parm2[0].setName("aDeptname");
		_mDesc[9] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setDeptname",
					new Class[] { Class.forName("java.lang.String")}),
				parm2);
		_mDesc[10] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getDeptname",
					new Class[0]),
				null);
		_mDesc[11] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"isDeptnameNullable",
					new Class[0]),
				null);
		java.beans.ParameterDescriptor parm3[] = new java.beans.ParameterDescriptor[1];
		parm3[0] = new java.beans.ParameterDescriptor();
		parm3[0].setDisplayName("aMgrno");
		parm3[0].setName("aMgrno");
		_mDesc[12] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setMgrno",
					new Class[] { Class.forName("java.lang.String")}),
				parm3);
		_mDesc[13] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getMgrno",
					new Class[0]),
				null);
		_mDesc[14] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"isMgrnoNullable",
					new Class[0]),
				null);
		java.beans.ParameterDescriptor parm4[] = new java.beans.ParameterDescriptor[1];
		parm4[0] = new java.beans.ParameterDescriptor();
		parm4[0].setDisplayName("aAdmrdept");
		parm4[0].setName("aAdmrdept");
		_mDesc[15] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setAdmrdept",
					new Class[] { Class.forName("java.lang.String")}),
				parm4);
		_mDesc[16] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getAdmrdept",
					new Class[0]),
				null);
		_mDesc[17] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"isAdmrdeptNullable",
					new Class[0]),
				null);
		java.beans.ParameterDescriptor parm5[] = new java.beans.ParameterDescriptor[1];
		parm5[0] = new java.beans.ParameterDescriptor();
		parm5[0].setDisplayName("aLocation");
		parm5[0].setName("aLocation");
		_mDesc[18] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setLocation",
					new Class[] { Class.forName("java.lang.String")}),
				parm5);
		_mDesc[19] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getLocation",
					new Class[0]),
				null);
		_mDesc[20] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"isLocationNullable",
					new Class[0]),
				null);
		java.beans.ParameterDescriptor parm6[] = new java.beans.ParameterDescriptor[1];
		parm6[0] = new java.beans.ParameterDescriptor();
		// The qualifier parameter's display name comes from resources, while its name is fixed as
		// qualifier.
		parm6[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
		parm6[0].setName("qualifier");
		_mDesc[21] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setQualifier",
					new Class[] { Class.forName("java.lang.String")}),
				parm6);
		_mDesc[21].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
		_mDesc[21].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
		_mDesc[22] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getQualifier",
					new Class[0]),
				null);
		_mDesc[22].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
		_mDesc[22].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
		java.beans.ParameterDescriptor parm7[] = new java.beans.ParameterDescriptor[1];
		parm7[0] = new java.beans.ParameterDescriptor();
		parm7[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
		parm7[0].setName("aDSM");
		// setDefaultDatastore is looked up with a DatastoreJDBC parameter type, so the Department
		// method must take exactly that type.
		_mDesc[23] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setDefaultDatastore",
					new Class[] { Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}),
				parm7);
		_mDesc[23].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
		_mDesc[23].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
		_mDesc[24] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getDefaultDatastore",
					new Class[0]),
				null);
		_mDesc[24].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
		_mDesc[24].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
		java.beans.ParameterDescriptor parm8[] = new java.beans.ParameterDescriptor[1];
		parm8[0] = new java.beans.ParameterDescriptor();
		parm8[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
		parm8[0].setName("aDataId");
		// setDataId is matched on the DepartmentDataId type, the same key class used by
		// update(dataId) in slot 0.
		_mDesc[25] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"setDataId",
					new Class[] { Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentDataId")}),
				parm8);
		_mDesc[25].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
		_mDesc[25].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
		_mDesc[26] =
			new java.beans.MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department").getMethod(
					"getDataId",
					new Class[0]),
				null);
		_mDesc[26].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
		_mDesc[26].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
	} catch (Exception e) {
	};
};
/**
 * initBeanDescriptor method.
 */
static private void initBeanDescriptor() {
	// Sets an empty short description on the descriptor made by the static initializer.
	_descriptor.setShortDescription("");
}
/**
 * Get the gif file name for this bean.
 * @return java.lang.String
 */
public static String getGifFile() {
	// A static helper that is not part of the BeanInfo interface; it returns a single fixed file
	// name whatever the icon kind.
	return "PersistentObject.gif";
}
/**
 * getIcon method.
 * @return java.awt.Image
 * @param iconKind int
 */
public Image getIcon(int iconKind) {
	// Stays null for any kind other than the four BeanInfo icon constants. loadImage resolves the
	// name as a resource relative to this class.
	Image retval = null;
	if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16) {
		retval = loadImage("PersistentObjectColor16.gif");
	} else if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32) {
		retval = loadImage("PersistentObjectColor32.gif");
	} else if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16) {
		retval = loadImage("PersistentObjectMono16.gif");
	} else if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32) {
		retval = loadImage("PersistentObjectMono32.gif");
	}
	return retval;
}
/**
 * addProperties method.
 */
static private void addProperties() {
	try {
		// The two-argument constructor finds getDataId and setDataId (or isDataId) by naming
		// convention. If they are missing it throws IntrospectionException, which the empty catch
		// absorbs.
		_pDesc[0] =
			new java.beans.PropertyDescriptor(
				"dataId",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
		// Marks the property as one that fires PropertyChangeEvents when set.
		_pDesc[0].setBound(true);
		_pDesc[1] =
			new java.beans.PropertyDescriptor(
				"deptno",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[1].setShortDescription("This attribute is mapped to DEPTNO.");
		_pDesc[1].setDisplayName("deptno");
		_pDesc[1].setBound(true);
		// The four-argument form names isDeptnoNullable as the read method and passes null as the
		// write method, so the property is read-only.
		_pDesc[2] =
			new java.beans.PropertyDescriptor(
				"deptnoNullable",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"),
				"isDeptnoNullable",
				null);
		_pDesc[3] =
			new java.beans.PropertyDescriptor(
				"deptname",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[3].setShortDescription("This attribute is mapped to DEPTNAME.");
		_pDesc[3].setDisplayName("deptname");
		_pDesc[3].setBound(true);
		// The same read-only form is used for every nullable flag, at odd indices 2 to 10.
		_pDesc[4] =
			new java.beans.PropertyDescriptor(
				"deptnameNullable",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"),
				"isDeptnameNullable",
				null);
		_pDesc[5] =
			new java.beans.PropertyDescriptor(
				"mgrno",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[5].setShortDescription("This attribute is mapped to MGRNO.");
		_pDesc[5].setDisplayName("mgrno");
		_pDesc[5].setBound(true);
		_pDesc[6] =
			new java.beans.PropertyDescriptor(
				"mgrnoNullable",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"),
				"isMgrnoNullable",
				null);
		_pDesc[7] =
			new java.beans.PropertyDescriptor(
				"admrdept",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[7].setShortDescription("This attribute is mapped to ADMRDEPT.");
		_pDesc[7].setDisplayName("admrdept");
		_pDesc[7].setBound(true);
		_pDesc[8] =
			new java.beans.PropertyDescriptor(
				"admrdeptNullable",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"),
				"isAdmrdeptNullable",
				null);
		_pDesc[9] =
			new java.beans.PropertyDescriptor(
				"location",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"));
		_pDesc[9].setShortDescription("This attribute is mapped to LOCATION.");
		_pDesc[9].setDisplayName("location");
		_pDesc[9].setBound(true);
		_pDesc[10] =
			new java.beans.PropertyDescriptor(
				"locationNullable",
				Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Department"),
				"isLocationNullable",
				null);
	} catch (Exception e) {
		//do nothing
	};
};
/**
 * Retrieve the method descriptors for Department
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
};
/**
 * Retrieve the bean descriptors for Department
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	return _descriptor;
};
/**
 * getAdditionalBeanInfo method.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	// Builds a new one-element array on each call.
	java.beans.BeanInfo[] retObj;
	retObj = new java.beans.BeanInfo[1];
	// Adds the PersistentObjectBeanInfo descriptors to those for Department.
	retObj[0] = new PersistentObjectBeanInfo();
	return retObj;
}
/**
 * Rethrows the given exception without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The unchecked cast is erased, so the original throwable propagates without a throws clause.
	throw (T) thrown;
}
}
