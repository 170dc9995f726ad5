/*
 * Publishes JavaBeans introspection metadata for the Department class: property descriptors,
 * method descriptors, a bean descriptor and icons. The static initializer creates the bean
 * descriptor and the shared arrays (11 property slots, 27 method slots). The first instance then
 * fills them through addProperties, addMethods and initBeanDescriptor, and sets flag so later
 * instances reuse the same static contents. Every descriptor is looked up by class and method name
 * through reflection, and a failure inside either fill method is swallowed, so the slots not yet
 * filled stay null. getAdditionalBeanInfo chains to PersistentObjectBeanInfo so that builders also
 * see the features it describes.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

/**
 * Property descriptor class for Department
 */
public class DepartmentBeanInfo extends java.beans.SimpleBeanInfo
{
	/**
	 * Data member for property descriptors
	 */
	private static java.beans.PropertyDescriptor[] _pDesc;

	/**
	 * Data member for method descriptors
	 */
	private static java.beans.MethodDescriptor[] _mDesc;

	/**
	 * Data member for bean descriptor
	 */
	private static java.beans.BeanDescriptor _descriptor;

	/**
	 * Data member for indicating if the descriptor has been initialized
	 */
	private static boolean flag;

/**
 * Data member for property descriptors of this bean plus super beans.
 * @return java.beans.PropertyDescriptor[]
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	// Returns the shared static array itself rather than a copy, so any slot left unfilled by a
	// failed lookup in addProperties is handed out as null.
	return _pDesc;
}
/**
 * Constructor for the property descriptor class
 */
public DepartmentBeanInfo() {

	// flag is static, so only the first instance runs the fill steps. initBeanDescriptor relies on
	// _descriptor, which the static initializer has already created.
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
		// The static block allocates 27 slots, so this early return is taken only if that
		// allocation size becomes zero.
		if (_mDesc.length == 0) {
			return;
		} 
		
		java.beans.ParameterDescriptor[] methodParams = null;
		// Slot 0 describes update(DepartmentDataId). Its parameter shows as aDataId but is named
		// arg1. If getMethod finds no matching signature it throws NoSuchMethodException, and the
		// catch below leaves this slot and every later slot null.
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aDataId");
		methodParams[0].setName("arg1");
		_mDesc[0] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"update",
																																				new Class[] {	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId")}),
																						methodParams);
		// The generic persistence methods take their texts from DAResource keys. The
		// table-specific actions below use literal English strings, which match the action
		// descriptions given in DepartmentAccessApp.
		_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
		// Slot 1 is the no-argument update overload, so its parameter descriptor array is null.
		_mDesc[1] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"update",
																																				new Class[] {		}),
																						null);
		_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
		_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
		// Slots 2 to 5 describe add, retrieve, delete and updateAll. Each one's display name
		// equals its method name.
		_mDesc[2] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"add",
																																				new Class[] {	}),
																						null);
		_mDesc[2].setShortDescription("Add a row to the database.");
		_mDesc[2].setDisplayName("add");
		_mDesc[3] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"retrieve",
																																					new Class[] {	}),
																						null);
		_mDesc[3].setShortDescription("Retrieve a row from the database.");
		_mDesc[3].setDisplayName("retrieve");
		_mDesc[4] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"delete",
																																					new Class[] {	}),
																						null);
		_mDesc[4].setShortDescription("Delete a row from the database.");
		_mDesc[4].setDisplayName("delete");
		_mDesc[5] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"updateAll",
																																				new Class[] {	}),
																						null);
		_mDesc[5].setShortDescription("Update a row in the database.");
		_mDesc[5].setDisplayName("updateAll");

		// Each column takes three consecutive slots: a String setter with a named parameter, a
		// getter, and an isXNullable query. deptno fills 6 to 8, deptname 9 to 11, mgrno 12 to 14,
		// admrdept 15 to 17 and location 18 to 20. Adding a column shifts every later index and
		// requires growing the 27-slot array.
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aDeptno");
		methodParams[0].setName("aDeptno");
		_mDesc[6] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setDeptno",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
	
		// The getters and nullable queries get no parameter descriptors and keep the default names
		// that MethodDescriptor takes from the method.
		_mDesc[7] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getDeptno",  new Class[] {} ), null);
	
		_mDesc[8] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("isDeptnoNullable",  new Class[] {} ), null);

		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aDeptname");
		methodParams[0].setName("aDeptname");
		_mDesc[9] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setDeptname",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
	
		_mDesc[10] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getDeptname",  new Class[] {} ), null);
	
		_mDesc[11] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("isDeptnameNullable",  new Class[] {} ), null);

		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aMgrno");
		methodParams[0].setName("aMgrno");
		_mDesc[12] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setMgrno",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
	
		_mDesc[13] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getMgrno",  new Class[] {} ), null);
	
		_mDesc[14] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("isMgrnoNullable",  new Class[] {} ), null);

		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aAdmrdept");
		methodParams[0].setName("aAdmrdept");
		_mDesc[15] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setAdmrdept",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
	
		_mDesc[16] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getAdmrdept",  new Class[] {} ), null);
	
		_mDesc[17] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("isAdmrdeptNullable",  new Class[] {} ), null);

		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName("aLocation");
		methodParams[0].setName("aLocation");
		_mDesc[18] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setLocation",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
	
		_mDesc[19] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getLocation",  new Class[] {} ), null);
	
		_mDesc[20] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("isLocationNullable",  new Class[] {} ), null);
		// The inherited accessors follow in pairs: qualifier in 21 and 22, default datastore in 23
		// and 24, dataId in 25 and 26. Slot 26 is the last index, so all 27 slots are used
		// exactly.
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
		methodParams[0].setName("qualifier");
		_mDesc[21] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setQualifier",
																																				new Class[] {	java.lang.Class.forName("java.lang.String")}),
																						methodParams);
		_mDesc[21].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
		_mDesc[21].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
		_mDesc[22] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getQualifier",  new Class[] {} ), null);
		_mDesc[22].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
		_mDesc[22].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
		methodParams[0].setName("aDSM");
		// getMethod needs the exact declared parameter type, here DatastoreJDBC. A setter declared
		// with a supertype would not be found, and the remaining slots would stay null.
		_mDesc[23] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setDefaultDatastore",
																																				new Class[] {	java.lang.Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}),
																						methodParams);
		_mDesc[23].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
		_mDesc[23].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
		_mDesc[24] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getDefaultDatastore",  new Class[] {} ), null);
		_mDesc[24].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
		_mDesc[24].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
		methodParams = new java.beans.ParameterDescriptor[1];
		methodParams[0] = new java.beans.ParameterDescriptor();
		methodParams[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
		methodParams[0].setName("aDataId");
		// setDataId takes DepartmentDataId, the same key type that the update overload in slot 0
		// uses.
		_mDesc[25] = new java.beans.MethodDescriptor(	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod(	"setDataId",
																																				new Class[] {	java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentDataId")}),
																						methodParams);
		_mDesc[25].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
		_mDesc[25].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
		_mDesc[26] = new java.beans.MethodDescriptor(java.lang.Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department").getMethod("getDataId",  new Class[] {} ), null);
		_mDesc[26].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
		_mDesc[26].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
	} catch (Exception e) {
		// Any reflective failure ends the fill silently. getMethodDescriptors then returns an
		// array whose unfilled entries are null, and no error is reported.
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

	_descriptor.setShortDescription("");
}
/**
 * Returns the GIF filename.
 */
public static String getGifFile() {
	// Static so the name can be read without an instance. getIcon does not use it and loads
	// separate per-size files instead.
	return "PersistentObject.gif";
}
/**
 * Return an icon for this bean.
 * @param iconType int
 */
public java.awt.Image getIcon(int iconType) {

	// Maps the four standard BeanInfo icon kinds to GIF resources through
	// SimpleBeanInfo.loadImage, which resolves them relative to this class and yields null when a
	// resource cannot be loaded.
	if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16) {
		return loadImage("PersistentObjectColor16.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32) {
		return loadImage("PersistentObjectColor32.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_MONO_16x16) {
		return loadImage("PersistentObjectMono16.gif");
	}
	if (iconType == java.beans.BeanInfo.ICON_MONO_32x32) {
		return loadImage("PersistentObjectMono32.gif");
	}
	// Any other iconType value gets no icon.
	return null;
}
/**
 * The addProperties() method is called from the constructor to 
 * populate the property descriptor array for all properties
 * of this JavaBean.
 */
private static void addProperties() {
	// dataId takes slot 0. Each column then takes a pair of slots: a bound read/write property
	// whose description names its database column, followed by a read-only xNullable property.
	// deptno fills 1 and 2, deptname 3 and 4, mgrno 5 and 6, admrdept 7 and 8, location 9 and 10,
	// which uses all 11 slots.
	try {
		
		// The two-argument PropertyDescriptor constructor derives the getDataId and setDataId
		// names itself and throws IntrospectionException if either is missing. The empty catch
		// below then leaves this slot and all later slots null.
		_pDesc[0] = new java.beans.PropertyDescriptor("dataId",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
		// Marks the property as bound, so builders expect property change events for it and may
		// wire listeners to it.
		_pDesc[0].setBound(true);
		_pDesc[1] = new java.beans.PropertyDescriptor("deptno",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[1].setShortDescription("This attribute is mapped to DEPTNO.");
		_pDesc[1].setDisplayName("deptno");
		_pDesc[1].setBound(true);
		// Passing null as the write method name makes deptnoNullable read-only, backed only by
		// isDeptnoNullable.
		_pDesc[2] = new java.beans.PropertyDescriptor("deptnoNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class, "isDeptnoNullable", null);
		_pDesc[3] = new java.beans.PropertyDescriptor("deptname",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[3].setShortDescription("This attribute is mapped to DEPTNAME.");
		_pDesc[3].setDisplayName("deptname");
		_pDesc[3].setBound(true);
		_pDesc[4] = new java.beans.PropertyDescriptor("deptnameNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class, "isDeptnameNullable", null);
		_pDesc[5] = new java.beans.PropertyDescriptor("mgrno",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[5].setShortDescription("This attribute is mapped to MGRNO.");
		_pDesc[5].setDisplayName("mgrno");
		_pDesc[5].setBound(true);
		_pDesc[6] = new java.beans.PropertyDescriptor("mgrnoNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class, "isMgrnoNullable", null);
		_pDesc[7] = new java.beans.PropertyDescriptor("admrdept",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[7].setShortDescription("This attribute is mapped to ADMRDEPT.");
		_pDesc[7].setDisplayName("admrdept");
		_pDesc[7].setBound(true);
		_pDesc[8] = new java.beans.PropertyDescriptor("admrdeptNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class, "isAdmrdeptNullable", null);
		_pDesc[9] = new java.beans.PropertyDescriptor("location",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class);
		_pDesc[9].setShortDescription("This attribute is mapped to LOCATION.");
		_pDesc[9].setDisplayName("location");
		_pDesc[9].setBound(true);
		_pDesc[10] = new java.beans.PropertyDescriptor("locationNullable",  COM.ibm.ivj.examples.database.visual.ODBCgen.Department.class, "isLocationNullable", null);
	} catch(Exception e) {
	}
}
/**
 * Data member for method descriptors of this bean plus super beans.
 * @return java.beans.MethodDescriptor[]
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	// Same shared static array for every instance, including any null slots left by a failed
	// lookup.
	return _mDesc;
}
/**
 * Data member for bean descriptor.
 * @return java.beans.BeanDescriptor
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	// Returns the single shared descriptor, whose short description initBeanDescriptor sets to an
	// empty string.
	return _descriptor;
}
static {
		 try {
			// Runs once when the class is loaded. Class.forName makes loading fail at once if
			// Department cannot be resolved. The sizes 11 and 27 must equal the number of slots
			// that addProperties and addMethods assign, or an out-of-range index is swallowed by
			// their catch blocks.
			_descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Department"));
			_pDesc = new java.beans.PropertyDescriptor[11];
			_mDesc = new java.beans.MethodDescriptor[27];
			// A static boolean already starts false. This assignment only restates that the fill
			// has not yet run.
			flag = false;
		} catch (Throwable e) {
			// Rethrows without wrapping. A checked exception thrown from a static initializer,
			// such as ClassNotFoundException, reaches the code that triggered class loading
			// wrapped in ExceptionInInitializerError.
			sneakyThrow(e);
		}
}
/**
 * Define the beans that are on this bean's event/property palette.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	// Builds a fresh one-element array and a new PersistentObjectBeanInfo on each call, so
	// introspection merges the features that bean info describes with those listed here.
	java.beans.BeanInfo[] beanInfoArray = new java.beans.BeanInfo[1];

	beanInfoArray[0] = new PersistentObjectBeanInfo();
	return beanInfoArray;
}
/**
 * Rethrows any throwable without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast is unchecked and erased at runtime, so the original throwable propagates unchanged
	// while the compiler treats T as unchecked. The RuntimeException return type is never actually
	// produced.
	throw (T) thrown;
}
}
