/*
 * Builds the JavaBeans metadata that visual builders use to show the Employee persistent object as
 * a bean: its properties, its callable methods, its icons and its bean descriptor. The static
 * initializer loads Employee and creates the bean descriptor. The first constructor call fills two
 * shared static arrays through reflection, with properties first, then methods, then the
 * descriptor text. Every later instance skips that work and returns the same arrays. Display
 * strings come either from DAResource.getBeanText lookups or from literal text.
 * getAdditionalBeanInfo adds PersistentObjectBeanInfo, so features inherited from the
 * persistent-object framework are described there rather than here.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeBeanInfo extends SimpleBeanInfo {
	/**
	 * Holds 29 slots: dataId first, then one pair for each of the 14 mapped columns, a read/write
	 * value property followed by its read-only "Nullable" flag (1 + 14 × 2 = 29). The array is
	 * static, so every instance returns this one object.
	 */
	private static java.beans.PropertyDescriptor _pDesc[] = new PropertyDescriptor[29];
	/**
	 * Holds 56 slots: 8 operations (two update overloads, add, retrieve, delete, updateAll,
	 * numEmpInDept, POAvg), then a set/get/isNullable triple for each of the 14 columns (42), then
	 * 6 framework accessors for qualifier, default datastore and dataId (8 + 42 + 6 = 56).
	 */
	private static java.beans.MethodDescriptor _mDesc[] = new MethodDescriptor[56];
	private static BeanDescriptor _descriptor;
	/**
	 * Records whether the static arrays have already been filled, so only the first constructed
	 * instance runs the reflective setup.
	 */
	private static boolean flag = false;

	/**
	 * Runs once when this class is initialized, before any constructor. That guarantees
	 * _descriptor exists by the time initBeanDescriptor dereferences it.
	 */
	static
	{
		try
		{
			// Class.forName loads and initializes Employee here. If Employee cannot be found, this
			// BeanInfo class itself cannot be initialized.
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), null);
			flag = false;
		}
		catch (Throwable e)
		{
			// The caught throwable is rethrown as it is, even a checked ClassNotFoundException.
			// Because it escapes a static initializer, the JVM wraps any non-Error throwable in
			// ExceptionInInitializerError, so the first use of this class fails.
			throw EmployeeBeanInfo.<RuntimeException>rethrow(e);
		}
	}

	/**
	 * Returns the shared array itself, not a copy, so a caller that writes into it changes what
	 * every instance returns. Slots stay null if addProperties stopped early on an exception.
	 */
	public PropertyDescriptor []getPropertyDescriptors()
	{
		return _pDesc;
	} 

	/**
	 * Introspection creates a BeanInfo instance before it asks for descriptors, so building the
	 * static arrays here ensures they are filled before any getter can return them.
	 */
	public EmployeeBeanInfo()
	{
		if (!flag)
		{                  
			// Properties are filled before methods. The two steps are independent, but both must
			// finish before flag is set, because flag is never cleared and a later instance will
			// not retry.
			addProperties();
			addMethods();
			initBeanDescriptor();
			// This is set even if addProperties or addMethods swallowed an exception part way. A
			// partial fill therefore stays partial for the life of the class.
			flag = true;
		}
	}

	/**
	 * Each entry resolves a public Employee method with Class.getMethod, which requires an exact
	 * parameter-type match. The matching ParameterDescriptor array gives one descriptor per
	 * argument, in declaration order. Any lookup failure jumps to the empty catch, leaving that
	 * slot and every later slot null.
	 */
	private static void addMethods()
	{
		try
		{       
			if (_mDesc.length == 0) return;
			// Index 0 and index 1 are both "update" and differ only in their parameter lists: one
			// takes an EmployeeDataId and the other takes none. Separate descriptors let a builder
			// offer both overloads.
			ParameterDescriptor parameters0[] = new ParameterDescriptor[1];
			parameters0[0] = new ParameterDescriptor();
			parameters0[0].setDisplayName("aDataId");
			parameters0[0].setName("arg1");
			// If Employee has no update(EmployeeDataId), getMethod throws NoSuchMethodException.
			// The catch then leaves all 56 slots null.
			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("update", new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId")}), parameters0);
			_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));

			_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("update", new Class[] {}), null);
			_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
			_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));

			// The add, retrieve, delete and updateAll descriptors use literal English text instead
			// of resource keys, so their text is not looked up through DAResource.
			_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("add", new Class[] {}), null);
			_mDesc[2].setShortDescription("Add a row to the database.");
			_mDesc[2].setDisplayName("add");

			_mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("retrieve", new Class[] {}), null);
			_mDesc[3].setShortDescription("Retrieve a row from the database.");
			_mDesc[3].setDisplayName("retrieve");

			_mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("delete", new Class[] {}), null);
			_mDesc[4].setShortDescription("Delete a row from the database.");
			_mDesc[4].setDisplayName("delete");

			_mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("updateAll", new Class[] {}), null);
			_mDesc[5].setShortDescription("Update a row in the database.");
			_mDesc[5].setDisplayName("updateAll");

			// numEmpInDept takes one String. Its parameter is named "arg1" while shown as
			// "department", so builders display the friendlier label.
			ParameterDescriptor parameters6[] = new ParameterDescriptor[1];
			parameters6[0] = new ParameterDescriptor();
			parameters6[0].setDisplayName("department");
			parameters6[0].setName("arg1");
			_mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("numEmpInDept", new Class[] {Class.forName("java.lang.String")}), parameters6);
			_mDesc[6].setShortDescription("This method is user defined.");
			_mDesc[6].setDisplayName("numEmpInDept");

			// POAvg takes two Strings in the order Table, then Column. The descriptors are named
			// "arg1" and "arg2" to keep that positional order.
			ParameterDescriptor parameters7[] = new ParameterDescriptor[2];
			parameters7[0] = new ParameterDescriptor();
			parameters7[0].setDisplayName("Table");
			parameters7[0].setName("arg1");
			parameters7[1] = new ParameterDescriptor();
			parameters7[1].setDisplayName("Column");
			parameters7[1].setName("arg2");
			// Both argument types must be listed in the same order as the Java signature, or
			// getMethod will not find POAvg.
			_mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("POAvg", new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}), parameters7);
			_mDesc[7].setShortDescription("This method is user defined.");
			_mDesc[7].setDisplayName("POAvg");

			ParameterDescriptor parameters8[] = new ParameterDescriptor[1];
			parameters8[0] = new ParameterDescriptor();
			parameters8[0].setDisplayName("aEmpno");
			parameters8[0].setName("aEmpno");
			// Starts the per-column triples: setter, getter, then isXNullable. Apart from the
			// setter's parameter name, the column triples set no description or display name, so a
			// builder falls back to the method name for the display name.
			_mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), parameters8);

			_mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getEmpno", new Class[] {}), null);
			
			// isEmpnoNullable is exposed both as a method here and as the read-only empnoNullable
			// property in addProperties.
			_mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isEmpnoNullable", new Class[] {}), null);

			ParameterDescriptor parameters11[] = new ParameterDescriptor[1];
			parameters11[0] = new ParameterDescriptor();
			parameters11[0].setDisplayName("aFirstnme");
			parameters11[0].setName("aFirstnme");
			_mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setFirstnme", new Class[] {Class.forName("java.lang.String")}), parameters11);

			_mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getFirstnme", new Class[] {}), null);
			
			_mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isFirstnmeNullable", new Class[] {}), null);

			ParameterDescriptor parameters14[] = new ParameterDescriptor[1];
			parameters14[0] = new ParameterDescriptor();
			parameters14[0].setDisplayName("aMidinit");
			parameters14[0].setName("aMidinit");
			_mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setMidinit", new Class[] {Class.forName("java.lang.String")}), parameters14);

			_mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getMidinit", new Class[] {}), null);
			
			_mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isMidinitNullable", new Class[] {}), null);

			ParameterDescriptor parameters17[] = new ParameterDescriptor[1];
			parameters17[0] = new ParameterDescriptor();
			parameters17[0].setDisplayName("aLastname");
			parameters17[0].setName("aLastname");
			_mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setLastname", new Class[] {Class.forName("java.lang.String")}), parameters17);

			_mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getLastname", new Class[] {}), null);
			
			_mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isLastnameNullable", new Class[] {}), null);

			ParameterDescriptor parameters20[] = new ParameterDescriptor[1];
			parameters20[0] = new ParameterDescriptor();
			parameters20[0].setDisplayName("aWorkdept");
			parameters20[0].setName("aWorkdept");
			_mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setWorkdept", new Class[] {Class.forName("java.lang.String")}), parameters20);

			_mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getWorkdept", new Class[] {}), null);
			
			_mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isWorkdeptNullable", new Class[] {}), null);

			ParameterDescriptor parameters23[] = new ParameterDescriptor[1];
			parameters23[0] = new ParameterDescriptor();
			parameters23[0].setDisplayName("aPhoneno");
			parameters23[0].setName("aPhoneno");
			_mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setPhoneno", new Class[] {Class.forName("java.lang.String")}), parameters23);

			_mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getPhoneno", new Class[] {}), null);
			
			_mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isPhonenoNullable", new Class[] {}), null);

			ParameterDescriptor parameters26[] = new ParameterDescriptor[1];
			parameters26[0] = new ParameterDescriptor();
			parameters26[0].setDisplayName("aHiredate");
			parameters26[0].setName("aHiredate");
			// Date columns (hiredate, birthdate) use java.sql.Date as the setter argument type. A
			// java.util.Date parameter would not match.
			_mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setHiredate", new Class[] {Class.forName("java.sql.Date")}), parameters26);

			_mDesc[27] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getHiredate", new Class[] {}), null);
			
			_mDesc[28] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isHiredateNullable", new Class[] {}), null);

			ParameterDescriptor parameters29[] = new ParameterDescriptor[1];
			parameters29[0] = new ParameterDescriptor();
			parameters29[0].setDisplayName("aJob");
			parameters29[0].setName("aJob");
			_mDesc[29] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setJob", new Class[] {Class.forName("java.lang.String")}), parameters29);

			_mDesc[30] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getJob", new Class[] {}), null);
			
			_mDesc[31] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isJobNullable", new Class[] {}), null);

			ParameterDescriptor parameters32[] = new ParameterDescriptor[1];
			parameters32[0] = new ParameterDescriptor();
			parameters32[0].setDisplayName("aEdlevel");
			parameters32[0].setName("aEdlevel");
			// Short.TYPE is the primitive short class, so this matches setEdlevel(short). A
			// setEdlevel(Short) would not be found.
			_mDesc[32] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setEdlevel", new Class[] {Short.TYPE}), parameters32);

			_mDesc[33] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getEdlevel", new Class[] {}), null);
			
			_mDesc[34] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isEdlevelNullable", new Class[] {}), null);

			ParameterDescriptor parameters35[] = new ParameterDescriptor[1];
			parameters35[0] = new ParameterDescriptor();
			parameters35[0].setDisplayName("aSex");
			parameters35[0].setName("aSex");
			_mDesc[35] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setSex", new Class[] {Class.forName("java.lang.String")}), parameters35);

			_mDesc[36] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getSex", new Class[] {}), null);
			
			_mDesc[37] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isSexNullable", new Class[] {}), null);

			ParameterDescriptor parameters38[] = new ParameterDescriptor[1];
			parameters38[0] = new ParameterDescriptor();
			parameters38[0].setDisplayName("aBirthdate");
			parameters38[0].setName("aBirthdate");
			_mDesc[38] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setBirthdate", new Class[] {Class.forName("java.sql.Date")}), parameters38);

			_mDesc[39] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getBirthdate", new Class[] {}), null);
			
			_mDesc[40] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isBirthdateNullable", new Class[] {}), null);

			ParameterDescriptor parameters41[] = new ParameterDescriptor[1];
			parameters41[0] = new ParameterDescriptor();
			parameters41[0].setDisplayName("aSalary");
			parameters41[0].setName("aSalary");
			// Money columns (salary, bonus, comm) take java.math.BigDecimal in their setters,
			// which matches the BigDecimalEditor assigned to those properties in addProperties.
			_mDesc[41] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setSalary", new Class[] {Class.forName("java.math.BigDecimal")}), parameters41);

			_mDesc[42] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getSalary", new Class[] {}), null);
			
			_mDesc[43] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isSalaryNullable", new Class[] {}), null);

			ParameterDescriptor parameters44[] = new ParameterDescriptor[1];
			parameters44[0] = new ParameterDescriptor();
			parameters44[0].setDisplayName("aBonus");
			parameters44[0].setName("aBonus");
			_mDesc[44] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setBonus", new Class[] {Class.forName("java.math.BigDecimal")}), parameters44);

			_mDesc[45] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getBonus", new Class[] {}), null);
			
			_mDesc[46] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isBonusNullable", new Class[] {}), null);

			ParameterDescriptor parameters47[] = new ParameterDescriptor[1];
			parameters47[0] = new ParameterDescriptor();
			parameters47[0].setDisplayName("aComm");
			parameters47[0].setName("aComm");
			_mDesc[47] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setComm", new Class[] {Class.forName("java.math.BigDecimal")}), parameters47);

			_mDesc[48] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getComm", new Class[] {}), null);
			
			_mDesc[49] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("isCommNullable", new Class[] {}), null);

			// The framework accessors from here to the end take their parameter display names,
			// descriptions and display names from DAResource.getBeanText keys, unlike the literal
			// text used for the column methods.
			ParameterDescriptor parameters50[] = new ParameterDescriptor[1];
			parameters50[0] = new ParameterDescriptor();
			parameters50[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
			parameters50[0].setName("qualifier");
			_mDesc[50] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setQualifier", new Class[] {Class.forName("java.lang.String")}), parameters50);
			_mDesc[50].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
			_mDesc[50].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));

			_mDesc[51] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getQualifier", new Class[] {}), null);
			_mDesc[51].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
			_mDesc[51].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));

			ParameterDescriptor parameters52[] = new ParameterDescriptor[1];
			parameters52[0] = new ParameterDescriptor();
			parameters52[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
			parameters52[0].setName("aDSM");
			// setDefaultDatastore is looked up with the parameter type
			// COM.ibm.ivj.eab.data.DatastoreJDBC, so Employee's method must declare exactly that
			// type.
			_mDesc[52] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setDefaultDatastore", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), parameters52);
			_mDesc[52].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
			_mDesc[52].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));

			_mDesc[53] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getDefaultDatastore", new Class[] {}), null);
			_mDesc[53].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
			_mDesc[53].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));

			ParameterDescriptor parameters54[] = new ParameterDescriptor[1];
			parameters54[0] = new ParameterDescriptor();
			parameters54[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
			parameters54[0].setName("aDataId");
			// setDataId and the update overload at index 0 both take EmployeeDataId, the same key
			// type that the dataId property carries.
			_mDesc[54] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("setDataId", new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId")}), parameters54);
			_mDesc[54].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
			_mDesc[54].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));

			// This is the last slot, index 55. Reaching it means all 56 lookups succeeded.
			_mDesc[55] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee").getMethod("getDataId", new Class[] {}), null);
			_mDesc[55].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
			_mDesc[55].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));

		}
		catch (Exception e)
		{
		} 
	}
	                                                                                                                                                                                    
	/**
	 * Runs after both arrays are filled and changes only the bean descriptor's short description.
	 * It relies on the static initializer having already created _descriptor.
	 */
	private static void initBeanDescriptor()
	{
		_descriptor.setShortDescription("");
	}

	/**
	 * Static and separate from getIcon. It returns a fixed resource name that differs from the
	 * four per-kind icon file names.
	 */
	public static String getGifFile()
	{
		return "PersistentObject.gif";
	}

	/**
	 * Maps each of the four standard BeanInfo icon kinds to its own GIF. SimpleBeanInfo.loadImage
	 * resolves the name relative to this class and returns null if the resource is missing.
	 */
	public Image getIcon(int iconKind)
	{
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			return loadImage("PersistentObjectColor16.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32)
			return loadImage("PersistentObjectColor32.gif");
		if (iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage("PersistentObjectMono16.gif");
		if (iconKind == BeanInfo.ICON_MONO_32x32)
			return loadImage("PersistentObjectMono32.gif");
		// Any other iconKind value gets null, which tells the builder that no icon of that kind
		// exists.
		return null;
	}

	/**
	 * The two-argument PropertyDescriptor constructor looks for isX or getX and setX on Employee
	 * by naming convention. For example, "empno" binds to getEmpno and setEmpno, the same methods
	 * described at indices 8 and 9 of the method array. If an accessor is missing, an
	 * IntrospectionException reaches the empty catch and the remaining slots stay null.
	 */
	private static void addProperties() 
	{                 
		try
		{                                                    
			_pDesc[0] = new PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
			// Marking a property bound tells builders that changes fire PropertyChangeEvents they
			// can connect to. Only value properties are marked; the Nullable flags are not.
			_pDesc[0].setBound(true);
			_pDesc[1] = new PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
			_pDesc[1].setDisplayName("empno");
			_pDesc[1].setBound(true);
			// The four-argument form names the read method explicitly and passes null as the write
			// method, which makes empnoNullable read-only. Each later Nullable entry follows the
			// same pattern.
			_pDesc[2] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isEmpnoNullable", null);
			_pDesc[3] = new PropertyDescriptor("firstnme", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[3].setShortDescription("This attribute is mapped to FIRSTNME.");
			_pDesc[3].setDisplayName("firstnme");
			_pDesc[3].setBound(true);
			_pDesc[4] = new PropertyDescriptor("firstnmeNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isFirstnmeNullable", null);
			_pDesc[5] = new PropertyDescriptor("midinit", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[5].setShortDescription("This attribute is mapped to MIDINIT.");
			_pDesc[5].setDisplayName("midinit");
			_pDesc[5].setBound(true);
			_pDesc[6] = new PropertyDescriptor("midinitNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isMidinitNullable", null);
			_pDesc[7] = new PropertyDescriptor("lastname", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[7].setShortDescription("This attribute is mapped to LASTNAME.");
			_pDesc[7].setDisplayName("lastname");
			_pDesc[7].setBound(true);
			_pDesc[8] = new PropertyDescriptor("lastnameNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isLastnameNullable", null);
			_pDesc[9] = new PropertyDescriptor("workdept", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[9].setShortDescription("This attribute is mapped to WORKDEPT.");
			_pDesc[9].setDisplayName("workdept");
			_pDesc[9].setBound(true);
			_pDesc[10] = new PropertyDescriptor("workdeptNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isWorkdeptNullable", null);
			_pDesc[11] = new PropertyDescriptor("phoneno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[11].setShortDescription("This attribute is mapped to PHONENO.");
			_pDesc[11].setDisplayName("phoneno");
			_pDesc[11].setBound(true);
			_pDesc[12] = new PropertyDescriptor("phonenoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isPhonenoNullable", null);
			_pDesc[13] = new PropertyDescriptor("hiredate", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[13].setShortDescription("This attribute is mapped to HIREDATE.");
			_pDesc[13].setDisplayName("hiredate");
			_pDesc[13].setBound(true);
			// Dates get DateEditor so a builder can edit java.sql.Date values. Without it, the
			// builder would need a registered editor for the type.
			_pDesc[13].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.DateEditor"));
			_pDesc[14] = new PropertyDescriptor("hiredateNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isHiredateNullable", null);
			_pDesc[15] = new PropertyDescriptor("job", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[15].setShortDescription("This attribute is mapped to JOB.");
			_pDesc[15].setDisplayName("job");
			_pDesc[15].setBound(true);
			_pDesc[16] = new PropertyDescriptor("jobNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isJobNullable", null);
			_pDesc[17] = new PropertyDescriptor("edlevel", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[17].setShortDescription("This attribute is mapped to EDLEVEL.");
			_pDesc[17].setDisplayName("edlevel");
			_pDesc[17].setBound(true);
			_pDesc[18] = new PropertyDescriptor("edlevelNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isEdlevelNullable", null);
			_pDesc[19] = new PropertyDescriptor("sex", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[19].setShortDescription("This attribute is mapped to SEX.");
			_pDesc[19].setDisplayName("sex");
			_pDesc[19].setBound(true);
			_pDesc[20] = new PropertyDescriptor("sexNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isSexNullable", null);
			_pDesc[21] = new PropertyDescriptor("birthdate", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[21].setShortDescription("This attribute is mapped to BIRTHDATE.");
			_pDesc[21].setDisplayName("birthdate");
			_pDesc[21].setBound(true);
			_pDesc[21].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.DateEditor"));
			_pDesc[22] = new PropertyDescriptor("birthdateNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isBirthdateNullable", null);
			_pDesc[23] = new PropertyDescriptor("salary", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[23].setShortDescription("This attribute is mapped to SALARY.");
			_pDesc[23].setDisplayName("salary");
			_pDesc[23].setBound(true);
			// BigDecimalEditor serves salary, bonus and comm, the three columns whose setters take
			// BigDecimal.
			_pDesc[23].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			_pDesc[24] = new PropertyDescriptor("salaryNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isSalaryNullable", null);
			_pDesc[25] = new PropertyDescriptor("bonus", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[25].setShortDescription("This attribute is mapped to BONUS.");
			_pDesc[25].setDisplayName("bonus");
			_pDesc[25].setBound(true);
			_pDesc[25].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			_pDesc[26] = new PropertyDescriptor("bonusNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isBonusNullable", null);
			_pDesc[27] = new PropertyDescriptor("comm", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"));
			_pDesc[27].setShortDescription("This attribute is mapped to COMM.");
			_pDesc[27].setDisplayName("comm");
			_pDesc[27].setBound(true);
			_pDesc[27].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			// This fills index 28, the last of the 29 property slots, so a fill that reaches here
			// leaves no null entries.
			_pDesc[28] = new PropertyDescriptor("commNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Employee"), "isCommNullable", null);

		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Returns the shared method array directly. Any slot left null by a failed lookup is returned
	 * as null.
	 */
	public MethodDescriptor []getMethodDescriptors()
	{
		return _mDesc;
	}

	/**
	 * Returns the descriptor created in the static initializer. Its short description is updated
	 * by the first instance's initBeanDescriptor call.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		return _descriptor;
	}

	/**
	 * Builds a fresh one-element array on each call. The introspector merges
	 * PersistentObjectBeanInfo with this class, and descriptors from this class take precedence
	 * for the same feature.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		BeanInfo beanInfoList[] = new BeanInfo[1];
		beanInfoList[0] = new PersistentObjectBeanInfo();
		return beanInfoList;
	}

	// Rethrows any throwable unchanged, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site, so the compiler demands no throws
		// clause for checked exceptions. The RuntimeException return type exists only so callers
		// can write "throw rethrow(e)" and have the block end abruptly.
		throw (T) thrown;
	}
}
