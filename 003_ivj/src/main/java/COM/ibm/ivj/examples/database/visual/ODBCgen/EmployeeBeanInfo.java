/*
 * Describes the Employee persistent bean to bean-aware tools through the java.beans introspection
 * API, with 29 property descriptors, 55 method descriptors, one bean descriptor and four icon
 * images. The bean descriptor is created while the class initializes. The first instance
 * constructed then fills the static descriptor arrays by calling addProperties, addMethods and
 * initBeanDescriptor in that order, and sets flag so that later instances reuse the same arrays.
 * The getters hand out those shared static objects. getAdditionalBeanInfo adds a
 * PersistentObjectBeanInfo so that the Introspector also consults the descriptors that class
 * supplies. Every descriptor is tied to Employee by reflection, through Class.forName and
 * getMethod.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Extends SimpleBeanInfo, so every query this class does not override falls back to the
 * SimpleBeanInfo default. One example is getEventSetDescriptors. All state is static, so every
 * instance reports the same descriptors.
 */
public class EmployeeBeanInfo extends SimpleBeanInfo
{
	/**
	 * Holds one slot per Employee property. Slot 0 is dataId, and each of the 14 mapped columns
	 * then takes a pair: the column at an odd index and its read-only Nullable flag at the next
	 * even index. That gives 1 + 14 * 2 = 29, matching the array size, so adding a column means
	 * growing this array by two.
	 */
	private static PropertyDescriptor[] _pDesc = new PropertyDescriptor[29];
	/**
	 * Holds seven operation slots (0 to 6), then three slots per column for setter, getter and
	 * isXNullable (14 * 3 = 42, slots 7 to 48). Six qualifier, datastore and dataId accessors fill
	 * slots 49 to 54, so 7 + 42 + 6 = 55.
	 */
	private static MethodDescriptor[]   _mDesc = new MethodDescriptor[55];
	/**
	 * Assigned once in the static initializer and later given its short description by
	 * initBeanDescriptor. getBeanDescriptor returns this same object to every caller.
	 */
	private static BeanDescriptor _descriptor;
	// descriptors are built once, by the first instance
	private static boolean flag = false;

	/**
	 * Runs when the class is initialized, before any constructor, so _descriptor is never null by
	 * the time initBeanDescriptor dereferences it.
	 */
	static
	{
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
		} catch (ClassNotFoundException e) {
			// Wrapping the ClassNotFoundException makes class initialization fail outright, so no
			// instance can exist unless Employee is loadable. That in turn is what the many
			// Class.forName calls in the builders rely on.
			throw new ExceptionInInitializerError(e);
		}
	}
	
	/**
	 * Static and instance-independent, it only names a GIF resource and loads nothing. getIcon
	 * uses its own sized file names instead.
	 */
	public static String getGifFile()
	{
		return "PersistentObject.gif";
	}
	/**
	 * The first construction does the heavy reflective work. Later constructions skip it and only
	 * create an object that reads the already-filled static arrays.
	 */
	public EmployeeBeanInfo()
	{
		// The order matters for readers of the arrays: properties first, then methods, then the
		// bean descriptor text. flag is set last, so only a constructor that completes all three
		// steps marks the work as done.
		if(!flag)
		{
			addProperties();
			addMethods();
			initBeanDescriptor();   
			// Because flag is static, this assignment makes every later EmployeeBeanInfo in the
			// same class loader reuse the arrays built here instead of rebuilding them.
			flag = true;
		}
	}
	/**
	 * Maps each of the four standard BeanInfo icon kinds to its own GIF file. loadImage, inherited
	 * from SimpleBeanInfo, reads the file as a resource relative to this class.
	 */
	public Image getIcon(int iconKind)
	{              
		if (iconKind == BeanInfo.ICON_COLOR_16x16) 
			return this.loadImage("PersistentObjectColor16.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32) 
			return this.loadImage("PersistentObjectColor32.gif");
		if (iconKind == BeanInfo.ICON_MONO_16x16)  
			return this.loadImage("PersistentObjectMono16.gif");
		if (iconKind == BeanInfo.ICON_MONO_32x32)  
			return this.loadImage("PersistentObjectMono32.gif");
		// Any iconKind other than the four constants matched above, for example an unknown int,
		// yields null, which the java.beans contract reads as "no icon available".
		return null;
	}
	/**
	 * Returns the shared static descriptor itself, so a caller that changes its text changes it
	 * for every instance.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		return _descriptor;
	}
	/**
	 * Returns a fresh one-element array on each call, but the Employee descriptors themselves come
	 * from the static fields. The PersistentObjectBeanInfo entry lets the Introspector merge in
	 * what that BeanInfo reports alongside the descriptors built here.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		BeanInfo[] array = new BeanInfo[1];

		array[0] = new PersistentObjectBeanInfo();
		return array;
	}
	/**
	 * Hands out the static array itself rather than a copy, so element edits made by a caller are
	 * seen by every instance.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
	/**
	 * Like getPropertyDescriptors, this exposes the shared static array directly. Its 55 entries
	 * follow the slot layout documented on _mDesc.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	/**
	 * Fills _pDesc in a fixed index order that the slot layout on _pDesc depends on. The
	 * two-argument PropertyDescriptor constructor finds the getter and setter on Employee by the
	 * JavaBeans naming rules, so a column rename must keep those accessor names in step.
	 */
	private static void addProperties()
	{            
		try {
            // The dataId entry takes its display texts from DAResource keys, while the column
            // entries below use literal strings naming their mapped column.
            _pDesc[0] = new PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
            _pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
            // Marks the property as bound, telling builder tools they may wire a property-change
            // connection to it. Every column property below is marked the same way.
            _pDesc[0].setBound(true);
            _pDesc[1] = new PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
            _pDesc[1].setDisplayName("empno");
            _pDesc[1].setBound(true);
            // Uses the four-argument constructor with isEmpnoNullable as the read method and null
            // as the write method. The result is a read-only property that reports whether EMPNO
            // may be null, and each column's Nullable entry follows this same pattern.
            _pDesc[2] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isEmpnoNullable", null);
            _pDesc[3] = new PropertyDescriptor("firstnme", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[3].setShortDescription("This attribute is mapped to FIRSTNME.");
            _pDesc[3].setDisplayName("firstnme");
            _pDesc[3].setBound(true);
            _pDesc[4] = new PropertyDescriptor("firstnmeNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isFirstnmeNullable", null);
            _pDesc[5] = new PropertyDescriptor("midinit", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[5].setShortDescription("This attribute is mapped to MIDINIT.");
            _pDesc[5].setDisplayName("midinit");
            _pDesc[5].setBound(true);
            _pDesc[6] = new PropertyDescriptor("midinitNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isMidinitNullable", null);
            _pDesc[7] = new PropertyDescriptor("lastname", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[7].setShortDescription("This attribute is mapped to LASTNAME.");
            _pDesc[7].setDisplayName("lastname");
            _pDesc[7].setBound(true);
            _pDesc[8] = new PropertyDescriptor("lastnameNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isLastnameNullable", null);
            _pDesc[9] = new PropertyDescriptor("workdept", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[9].setShortDescription("This attribute is mapped to WORKDEPT.");
            _pDesc[9].setDisplayName("workdept");
            _pDesc[9].setBound(true);
            _pDesc[10] = new PropertyDescriptor("workdeptNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isWorkdeptNullable", null);
            _pDesc[11] = new PropertyDescriptor("phoneno", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[11].setShortDescription("This attribute is mapped to PHONENO.");
            _pDesc[11].setDisplayName("phoneno");
            _pDesc[11].setBound(true);
            _pDesc[12] = new PropertyDescriptor("phonenoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isPhonenoNullable", null);
            _pDesc[13] = new PropertyDescriptor("hiredate", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[13].setShortDescription("This attribute is mapped to HIREDATE.");
            _pDesc[13].setDisplayName("hiredate");
            _pDesc[13].setBound(true);
            _pDesc[14] = new PropertyDescriptor("hiredateNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isHiredateNullable", null);
            _pDesc[15] = new PropertyDescriptor("job", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[15].setShortDescription("This attribute is mapped to JOB.");
            _pDesc[15].setDisplayName("job");
            _pDesc[15].setBound(true);
            _pDesc[16] = new PropertyDescriptor("jobNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isJobNullable", null);
            _pDesc[17] = new PropertyDescriptor("edlevel", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[17].setShortDescription("This attribute is mapped to EDLEVEL.");
            _pDesc[17].setDisplayName("edlevel");
            _pDesc[17].setBound(true);
            // edlevel, salary, bonus and comm get BigDecimalEditor as their editor. These are the
            // same four columns whose setters take java.math.BigDecimal in addMethods, while every
            // other column setter takes a String.
            _pDesc[17].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
            _pDesc[18] = new PropertyDescriptor("edlevelNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isEdlevelNullable", null);
            _pDesc[19] = new PropertyDescriptor("sex", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[19].setShortDescription("This attribute is mapped to SEX.");
            _pDesc[19].setDisplayName("sex");
            _pDesc[19].setBound(true);
            _pDesc[20] = new PropertyDescriptor("sexNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isSexNullable", null);
            _pDesc[21] = new PropertyDescriptor("birthdate", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[21].setShortDescription("This attribute is mapped to BIRTHDATE.");
            _pDesc[21].setDisplayName("birthdate");
            _pDesc[21].setBound(true);
            _pDesc[22] = new PropertyDescriptor("birthdateNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isBirthdateNullable", null);
            _pDesc[23] = new PropertyDescriptor("salary", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[23].setShortDescription("This attribute is mapped to SALARY.");
            _pDesc[23].setDisplayName("salary");
            _pDesc[23].setBound(true);
            _pDesc[23].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
            _pDesc[24] = new PropertyDescriptor("salaryNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isSalaryNullable", null);
            _pDesc[25] = new PropertyDescriptor("bonus", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[25].setShortDescription("This attribute is mapped to BONUS.");
            _pDesc[25].setDisplayName("bonus");
            _pDesc[25].setBound(true);
            _pDesc[25].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
            _pDesc[26] = new PropertyDescriptor("bonusNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isBonusNullable", null);
            _pDesc[27] = new PropertyDescriptor("comm", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"));
            _pDesc[27].setShortDescription("This attribute is mapped to COMM.");
            _pDesc[27].setDisplayName("comm");
            _pDesc[27].setBound(true);
            _pDesc[27].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
            // commNullable fills index 28, the last slot of the 29-element array. A new column
            // added after comm would need the array grown before its two entries are assigned.
            _pDesc[28] = new PropertyDescriptor("commNullable", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee"), "isCommNullable", null);
            } catch (Exception e) {}
	}
	/**
	 * Fills _mDesc with one MethodDescriptor per exposed Employee method, each located by
	 * getMethod with the exact parameter types. Any change to an Employee method signature must
	 * therefore be mirrored in the matching Class array here.
	 */
	private static void addMethods()
	{
		// Shared by all entries, but rebuilt as a new one-element array before each descriptor
		// that takes an argument. No two MethodDescriptors therefore share a ParameterDescriptor
		// array, and no-argument methods pass null instead.
		ParameterDescriptor[] parms = null;
		try
		{
			if(_mDesc.length==0)
				return;
			else 
			{
                // The parameter's display name (aDataId) differs from its programmatic name
                // (arg1). Tools show the display name, while the name is the identifier recorded
                // in the descriptor.
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aDataId");
                parms[0].setName("arg1");
                // getMethod chooses among the update overloads by parameter types. Here
                // EmployeeDataId picks the one-argument form, and the empty Class array in slot 1
                // picks the no-argument form.
                _mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("update", new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId")}), parms);
				_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
				_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
			
                // Methods without arguments get a null parameter array rather than an empty one.
                // Slots 1 to 5 all follow this pattern for the update, add, retrieve, delete and
                // updateAll operations.
                _mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("update", new Class[] {}), null);
				_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
				_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
			
                _mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("add", new Class[] {}), null);
				_mDesc[2].setShortDescription("Add a row to the database.");
				_mDesc[2].setDisplayName("add");
		
                _mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("retrieve", new Class[] {}), null);
				_mDesc[3].setShortDescription("Retrieve a row from the database.");
				_mDesc[3].setDisplayName("retrieve");
		
                _mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("delete", new Class[] {}), null);
				_mDesc[4].setShortDescription("Delete a row from the database.");
				_mDesc[4].setDisplayName("delete");
		
                _mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("updateAll", new Class[] {}), null);
				_mDesc[5].setShortDescription("Update a row in the database.");
				_mDesc[5].setDisplayName("updateAll");
		
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("department");
                parms[0].setName("arg1");
                // numEmpInDept takes a single String department argument and is the only operation
                // in slots 0 to 6 whose description marks it as user defined.
                _mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("numEmpInDept", new Class[] {Class.forName("java.lang.String")}), parms);
				_mDesc[6].setShortDescription("This method is user defined.");
				_mDesc[6].setDisplayName("numEmpInDept");
		
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aEmpno");
                parms[0].setName("aEmpno");
                // Starts the per-column triples of setter, getter and isXNullable, which receive
                // no display text of their own. For column k, counted from empno as 0, the slots
                // are 7 + 3k, 8 + 3k and 9 + 3k. Salary, for example, is column 11, so its setter
                // is at 7 + 33 = 40.
                _mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getEmpno", new Class[] {}), null);
    			
                // Each isXNullable method also appears as a read-only property in addProperties,
                // so the same accessor is exposed both as a property and as a method.
                _mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isEmpnoNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aFirstnme");
                parms[0].setName("aFirstnme");
                _mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setFirstnme", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getFirstnme", new Class[] {}), null);
    			
                _mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isFirstnmeNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aMidinit");
                parms[0].setName("aMidinit");
                _mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setMidinit", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getMidinit", new Class[] {}), null);
    			
                _mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isMidinitNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aLastname");
                parms[0].setName("aLastname");
                _mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setLastname", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getLastname", new Class[] {}), null);
    			
                _mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isLastnameNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aWorkdept");
                parms[0].setName("aWorkdept");
                _mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setWorkdept", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getWorkdept", new Class[] {}), null);
    			
                _mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isWorkdeptNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aPhoneno");
                parms[0].setName("aPhoneno");
                _mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setPhoneno", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getPhoneno", new Class[] {}), null);
    			
                _mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isPhonenoNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aHiredate");
                parms[0].setName("aHiredate");
                _mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setHiredate", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getHiredate", new Class[] {}), null);
    			
                _mDesc[27] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isHiredateNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aJob");
                parms[0].setName("aJob");
                _mDesc[28] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setJob", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[29] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getJob", new Class[] {}), null);
    			
                _mDesc[30] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isJobNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aEdlevel");
                parms[0].setName("aEdlevel");
                // edlevel is the first column whose setter is looked up with java.math.BigDecimal
                // rather than String. getMethod matches exact parameter types, so the type here
                // must match the setter as declared on Employee.
                _mDesc[31] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setEdlevel", new Class[] {Class.forName("java.math.BigDecimal")}), parms);
        		
                _mDesc[32] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getEdlevel", new Class[] {}), null);
    			
                _mDesc[33] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isEdlevelNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aSex");
                parms[0].setName("aSex");
                _mDesc[34] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setSex", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[35] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getSex", new Class[] {}), null);
    			
                _mDesc[36] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isSexNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aBirthdate");
                parms[0].setName("aBirthdate");
                _mDesc[37] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setBirthdate", new Class[] {Class.forName("java.lang.String")}), parms);
        		
                _mDesc[38] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getBirthdate", new Class[] {}), null);
    			
                _mDesc[39] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isBirthdateNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aSalary");
                parms[0].setName("aSalary");
                // Slot 40 confirms the 7 + 3k layout for salary, column 11, with its getter at 41
                // and isSalaryNullable at 42.
                _mDesc[40] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setSalary", new Class[] {Class.forName("java.math.BigDecimal")}), parms);
        		
                _mDesc[41] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getSalary", new Class[] {}), null);
    			
                _mDesc[42] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isSalaryNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aBonus");
                parms[0].setName("aBonus");
                _mDesc[43] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setBonus", new Class[] {Class.forName("java.math.BigDecimal")}), parms);
        		
                _mDesc[44] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getBonus", new Class[] {}), null);
    			
                _mDesc[45] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isBonusNullable", new Class[] {}), null);
                parms = new ParameterDescriptor[1];
                parms[0] = new ParameterDescriptor();
                parms[0].setDisplayName("aComm");
                parms[0].setName("aComm");
                _mDesc[46] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setComm", new Class[] {Class.forName("java.math.BigDecimal")}), parms);
        		
                _mDesc[47] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getComm", new Class[] {}), null);
    			
                _mDesc[48] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("isCommNullable", new Class[] {}), null);
				// From slot 49 onward the accessors are shared persistence plumbing rather than
				// columns, and their parameter and method display texts all come from DAResource
				// keys.
				parms = new ParameterDescriptor[1];
				parms[0] = new ParameterDescriptor();
				parms[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
				parms[0].setName("qualifier");
				_mDesc[49] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setQualifier", new Class[] {Class.forName("java.lang.String")}), parms);
				_mDesc[49].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
				_mDesc[49].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
			
				_mDesc[50] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getQualifier", new Class[] {}), null);
				_mDesc[50].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
				_mDesc[50].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
			
				parms = new ParameterDescriptor[1];
				parms[0] = new ParameterDescriptor();
				parms[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
				parms[0].setName("aDSM");
				// The default-datastore setter is found by its COM.ibm.ivj.eab.data.DatastoreJDBC
				// parameter type, so getMethod succeeds only if Employee declares it with exactly
				// that type.
				_mDesc[51] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setDefaultDatastore", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), parms);
				_mDesc[51].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
				_mDesc[51].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
			
				_mDesc[52] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getDefaultDatastore", new Class[] {}), null);
				_mDesc[52].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
				_mDesc[52].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
		
				parms = new ParameterDescriptor[1];
				parms[0] = new ParameterDescriptor();
				parms[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
				parms[0].setName("aDataId");
				// setDataId takes an EmployeeDataId, the same type the one-argument update in slot
				// 0 accepts.
				_mDesc[53] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("setDataId", new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId")}), parms);
				_mDesc[53].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
				_mDesc[53].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
		
				// getDataId fills slot 54, the last of the 55 slots. Another exposed method would
				// require growing _mDesc before assigning index 55.
				_mDesc[54] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.Employee").getMethod("getDataId", new Class[] {}), null);
				_mDesc[54].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
				_mDesc[54].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
			}
		}
		catch(Exception e){}
	}
	/**
	 * Runs last in the constructor's sequence and relies on the static initializer having already
	 * created _descriptor.
	 */
	private static void initBeanDescriptor()
	{
		_descriptor.setShortDescription("");
	}
}
