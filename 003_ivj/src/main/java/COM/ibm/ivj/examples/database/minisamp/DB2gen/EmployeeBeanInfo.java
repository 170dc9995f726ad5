/*
 * Describes the persistent Employee bean to JavaBeans tools by building property, method and bean
 * descriptors for it, plus its icons. The static block allocates the descriptor arrays (29
 * property slots, 56 method slots) and the bean descriptor when the class loads. The first
 * constructor call fills them through addProperties, addMethods and initBeanDescriptor, then sets
 * the static flag so later instances reuse the same arrays. The getters hand out those shared
 * arrays. getAdditionalBeanInfo chains in PersistentObjectBeanInfo, so a tool also sees what that
 * class describes.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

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
 * Because getPropertyDescriptors and getMethodDescriptors return non-null arrays, the Introspector
 * uses these explicit descriptors for Employee instead of discovering its features by reflection,
 * so any Employee feature missing from the arrays stays hidden from tools.
 */
public class EmployeeBeanInfo extends SimpleBeanInfo  {
	/**
	 * Layout: slot 0 is dataId, then each of the 14 columns takes two slots, its value property at
	 * an odd index and its read-only Nullable flag at the next even index, giving 1 + 14 * 2 = 29;
	 * adding a column means growing this array in the static block.
	 */
	private static PropertyDescriptor[] _pDesc;
	/**
	 * Layout: slots 0 to 7 are the update, add, retrieve, delete, updateAll and user-defined
	 * methods, slots 8 to 49 are three per column (setter, getter, isNullable) for 14 columns, and
	 * slots 50 to 55 are the qualifier, default datastore and dataId setter/getter pairs, so 8 +
	 * 42 + 6 = 56.
	 */
	private static MethodDescriptor[] _mDesc;

	/**
	 * Created once in the static block for the Employee class; initBeanDescriptor later only sets
	 * its short description.
	 */
	private static BeanDescriptor _descriptor;
	/**
	 * Static, so it is shared by every instance; false until the first constructor has run the
	 * three fill methods.
	 */
	private static boolean flag;

static {
	// Runs once when the class loads; it only sizes the arrays, and their slots stay null until
	// the constructor fills them.
	try {

		_pDesc = new PropertyDescriptor[29];
		_mDesc = new MethodDescriptor[56];
		_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
		// Keeps the fill work in the constructor pending until an instance is created.
		flag = false;

	} catch (java.lang.ClassNotFoundException ivjExc) {
		// Wrapping the checked ClassNotFoundException is required in a static initializer, so if
		// Employee cannot be loaded, loading this class fails instead of leaving _descriptor null.
		throw new java.lang.ExceptionInInitializerError(ivjExc);
	}
}
		
	/**
	 * Returns the shared static array itself, not a copy, so a caller that changes an entry
	 * changes it for every later caller too.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}	

	/**
	 * The fill methods write into static arrays, so only the first construction does the work;
	 * later instances see the arrays already filled.
	 */
	public  EmployeeBeanInfo () {
		// The check and the later assignment are separate steps, so the arrays are filled before
		// the flag changes and a second instance does not fill them again.
		if (flag != true) {
			addProperties();
			addMethods();
			initBeanDescriptor();
			// Set even if a fill method stopped early, because each one catches its own
			// exceptions; a partly filled array is then kept as it is.
			flag = true;
		}
	}	
	
	/**
	 * Each descriptor comes from Employee.getMethod with the exact parameter types, so a method
	 * whose name or signature differs throws NoSuchMethodException; the catch at the end then
	 * stops the filling, and every later slot stays null.
	 */
	private static void addMethods() {
		MethodDescriptor md = null;

		try {

			//Add the methods of the persistent object

			if (_mDesc.length == 0)
				return;

			// The display name is what a tool shows for the argument, and the name is a generic
			// positional label for the first parameter.
			ParameterDescriptor pDUPDATEID[] = new ParameterDescriptor[1];
			pDUPDATEID[0] = new ParameterDescriptor();
			pDUPDATEID[0].setDisplayName("aDataId");
			pDUPDATEID[0].setName("arg1");
			
			// Selects the one-argument update(EmployeeDataId) overload, and its texts come from
			// DAResource keys rather than literals.
			_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("update",		new Class[] {Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId")}), pDUPDATEID);
			_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));

			// The empty Class array picks the no-argument update overload, which is different from
			// slot 0; a null descriptor array means no parameter descriptions are given.
			_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("update", new Class[] {}), null);
			_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
			_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));

			// Unlike slots 0 and 1, these descriptions are fixed English literals rather than
			// resource lookups.
			_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("add", new Class[] {}), null);
			_mDesc[2].setShortDescription("Add a row to the database.");
			_mDesc[2].setDisplayName("add");

			_mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("retrieve", new Class[] {}), null);
			_mDesc[3].setShortDescription("Retrieve a row from the database.");
			_mDesc[3].setDisplayName("retrieve");

			_mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("delete", new Class[] {}), null);
			_mDesc[4].setShortDescription("Delete a row from the database.");
			_mDesc[4].setDisplayName("delete");

			_mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("updateAll", new Class[] {}), null);
			_mDesc[5].setShortDescription("Update a row in the database.");
			_mDesc[5].setDisplayName("updateAll");

			// numEmpInDept is looked up with a single String parameter, and its one descriptor
			// labels that argument.
			ParameterDescriptor pDnumEmpInDept[] = new ParameterDescriptor[1];
			pDnumEmpInDept[0] = new ParameterDescriptor();
			pDnumEmpInDept[0].setDisplayName("department");
			pDnumEmpInDept[0].setName("arg1");
			
			_mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("numEmpInDept",		new Class[] {Class.forName("java.lang.String")}), pDnumEmpInDept);
			_mDesc[6].setShortDescription("This method is user defined.");
			_mDesc[6].setDisplayName("numEmpInDept");

			// The descriptors follow parameter order, so pDPOAvg[0] describes the first String of
			// POAvg and pDPOAvg[1] the second.
			ParameterDescriptor pDPOAvg[] = new ParameterDescriptor[2];
			pDPOAvg[0] = new ParameterDescriptor();
			pDPOAvg[0].setDisplayName("table");
			pDPOAvg[0].setName("arg1");
			pDPOAvg[1] = new ParameterDescriptor();
			pDPOAvg[1].setDisplayName("column");
			pDPOAvg[1].setName("arg2");
			
			// Both argument types are String, so getMethod matches POAvg(String, String) only.
			_mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("POAvg",		new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}), pDPOAvg);
			_mDesc[7].setShortDescription("This method is user defined.");
			_mDesc[7].setDisplayName("POAvg");

				// From here each column contributes a setter, a getter and an isXNullable method
				// in that order; the parameter name matches its display name, unlike the
				// arg1-style names above.
				ParameterDescriptor pSetEmpno[] = new ParameterDescriptor[1];
				pSetEmpno[0] = new ParameterDescriptor();
				pSetEmpno[0].setDisplayName("aEmpno");
				pSetEmpno[0].setName("aEmpno");

				// No short description or display name is set for the column methods, so a tool
				// falls back to the method name itself.
				_mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), pSetEmpno);

				_mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getEmpno", new Class[] {}), null);

				_mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isEmpnoNullable", new Class[] {}), null);

				ParameterDescriptor pSetFirstnme[] = new ParameterDescriptor[1];
				pSetFirstnme[0] = new ParameterDescriptor();
				pSetFirstnme[0].setDisplayName("aFirstnme");
				pSetFirstnme[0].setName("aFirstnme");

				_mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setFirstnme", new Class[] {Class.forName("java.lang.String")}), pSetFirstnme);

				_mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getFirstnme", new Class[] {}), null);

				_mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isFirstnmeNullable", new Class[] {}), null);

				ParameterDescriptor pSetMidinit[] = new ParameterDescriptor[1];
				pSetMidinit[0] = new ParameterDescriptor();
				pSetMidinit[0].setDisplayName("aMidinit");
				pSetMidinit[0].setName("aMidinit");

				_mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setMidinit", new Class[] {Class.forName("java.lang.String")}), pSetMidinit);

				_mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getMidinit", new Class[] {}), null);

				_mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isMidinitNullable", new Class[] {}), null);

				ParameterDescriptor pSetLastname[] = new ParameterDescriptor[1];
				pSetLastname[0] = new ParameterDescriptor();
				pSetLastname[0].setDisplayName("aLastname");
				pSetLastname[0].setName("aLastname");

				_mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setLastname", new Class[] {Class.forName("java.lang.String")}), pSetLastname);

				_mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getLastname", new Class[] {}), null);

				_mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isLastnameNullable", new Class[] {}), null);

				ParameterDescriptor pSetWorkdept[] = new ParameterDescriptor[1];
				pSetWorkdept[0] = new ParameterDescriptor();
				pSetWorkdept[0].setDisplayName("aWorkdept");
				pSetWorkdept[0].setName("aWorkdept");

				_mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setWorkdept", new Class[] {Class.forName("java.lang.String")}), pSetWorkdept);

				_mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getWorkdept", new Class[] {}), null);

				_mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isWorkdeptNullable", new Class[] {}), null);

				ParameterDescriptor pSetPhoneno[] = new ParameterDescriptor[1];
				pSetPhoneno[0] = new ParameterDescriptor();
				pSetPhoneno[0].setDisplayName("aPhoneno");
				pSetPhoneno[0].setName("aPhoneno");

				_mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setPhoneno", new Class[] {Class.forName("java.lang.String")}), pSetPhoneno);

				_mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getPhoneno", new Class[] {}), null);

				_mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isPhonenoNullable", new Class[] {}), null);

				ParameterDescriptor pSetHiredate[] = new ParameterDescriptor[1];
				pSetHiredate[0] = new ParameterDescriptor();
				pSetHiredate[0].setDisplayName("aHiredate");
				pSetHiredate[0].setName("aHiredate");

				// getMethod needs the exact declared type, so the hiredate setter must take
				// java.sql.Date; a setter with any other date type would not be found and would
				// end the filling here.
				_mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setHiredate", new Class[] {Class.forName("java.sql.Date")}), pSetHiredate);

				_mDesc[27] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getHiredate", new Class[] {}), null);

				_mDesc[28] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isHiredateNullable", new Class[] {}), null);

				ParameterDescriptor pSetJob[] = new ParameterDescriptor[1];
				pSetJob[0] = new ParameterDescriptor();
				pSetJob[0].setDisplayName("aJob");
				pSetJob[0].setName("aJob");

				_mDesc[29] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setJob", new Class[] {Class.forName("java.lang.String")}), pSetJob);

				_mDesc[30] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getJob", new Class[] {}), null);

				_mDesc[31] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isJobNullable", new Class[] {}), null);

				ParameterDescriptor pSetEdlevel[] = new ParameterDescriptor[1];
				pSetEdlevel[0] = new ParameterDescriptor();
				pSetEdlevel[0].setDisplayName("aEdlevel");
				pSetEdlevel[0].setName("aEdlevel");

				// Short.TYPE is the primitive short, so this matches setEdlevel(short) and not a
				// setter taking a Short object.
				_mDesc[32] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setEdlevel", new Class[] {Short.TYPE}), pSetEdlevel);

				_mDesc[33] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getEdlevel", new Class[] {}), null);

				_mDesc[34] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isEdlevelNullable", new Class[] {}), null);

				ParameterDescriptor pSetSex[] = new ParameterDescriptor[1];
				pSetSex[0] = new ParameterDescriptor();
				pSetSex[0].setDisplayName("aSex");
				pSetSex[0].setName("aSex");

				_mDesc[35] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setSex", new Class[] {Class.forName("java.lang.String")}), pSetSex);

				_mDesc[36] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getSex", new Class[] {}), null);

				_mDesc[37] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isSexNullable", new Class[] {}), null);

				ParameterDescriptor pSetBirthdate[] = new ParameterDescriptor[1];
				pSetBirthdate[0] = new ParameterDescriptor();
				pSetBirthdate[0].setDisplayName("aBirthdate");
				pSetBirthdate[0].setName("aBirthdate");

				_mDesc[38] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setBirthdate", new Class[] {Class.forName("java.sql.Date")}), pSetBirthdate);

				_mDesc[39] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getBirthdate", new Class[] {}), null);

				_mDesc[40] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isBirthdateNullable", new Class[] {}), null);

				ParameterDescriptor pSetSalary[] = new ParameterDescriptor[1];
				pSetSalary[0] = new ParameterDescriptor();
				pSetSalary[0].setDisplayName("aSalary");
				pSetSalary[0].setName("aSalary");

				// The money columns salary, bonus and comm take java.math.BigDecimal setters,
				// matching the BigDecimalEditor assigned to them in addProperties.
				_mDesc[41] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setSalary", new Class[] {Class.forName("java.math.BigDecimal")}), pSetSalary);

				_mDesc[42] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getSalary", new Class[] {}), null);

				_mDesc[43] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isSalaryNullable", new Class[] {}), null);

				ParameterDescriptor pSetBonus[] = new ParameterDescriptor[1];
				pSetBonus[0] = new ParameterDescriptor();
				pSetBonus[0].setDisplayName("aBonus");
				pSetBonus[0].setName("aBonus");

				_mDesc[44] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setBonus", new Class[] {Class.forName("java.math.BigDecimal")}), pSetBonus);

				_mDesc[45] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getBonus", new Class[] {}), null);

				_mDesc[46] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isBonusNullable", new Class[] {}), null);

				ParameterDescriptor pSetComm[] = new ParameterDescriptor[1];
				pSetComm[0] = new ParameterDescriptor();
				pSetComm[0].setDisplayName("aComm");
				pSetComm[0].setName("aComm");

				_mDesc[47] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setComm", new Class[] {Class.forName("java.math.BigDecimal")}), pSetComm);

				_mDesc[48] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getComm", new Class[] {}), null);

				_mDesc[49] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("isCommNullable", new Class[] {}), null);

				// The qualifier, datastore and dataId entries take both their argument labels and
				// their texts from DAResource keys.
				ParameterDescriptor pSetQualifier[] = new ParameterDescriptor[1];
				pSetQualifier[0] = new ParameterDescriptor();
				pSetQualifier[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
				pSetQualifier[0].setName("qualifier");

				_mDesc[50] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setQualifier", new Class[] {Class.forName("java.lang.String")}), pSetQualifier);
				_mDesc[50].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
				_mDesc[50].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));

				_mDesc[51] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getQualifier", new Class[] {}), null);
				_mDesc[51].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
				_mDesc[51].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));

				ParameterDescriptor pSetDSM[] = new ParameterDescriptor[1];
				pSetDSM[0] = new ParameterDescriptor();
				pSetDSM[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
				pSetDSM[0].setName("aDSM");

				// The datastore setter is matched on the DatastoreJDBC parameter type
				// specifically.
				_mDesc[52] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setDefaultDatastore", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), pSetDSM);
				_mDesc[52].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
				_mDesc[52].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));

				_mDesc[53] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getDefaultDatastore", new Class[] {}), null);
				_mDesc[53].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
				_mDesc[53].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));

				ParameterDescriptor pSetDataId[] = new ParameterDescriptor[1];
				pSetDataId[0] = new ParameterDescriptor();
				pSetDataId[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
				pSetDataId[0].setName("aDataId");

				// setDataId takes the EmployeeDataId type, the same type used by the update
				// overload in slot 0.
				_mDesc[54] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("setDataId", new Class[] {Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId")}), pSetDataId);
				_mDesc[54].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
				_mDesc[54].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));

				_mDesc[55] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee").getMethod("getDataId", new Class[] {}), null);
				_mDesc[55].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
				_mDesc[55].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
		
		} catch (Exception exc) {}

	}

	/**
	 * Called once from the first constructor; it sets an empty short description on the shared
	 * bean descriptor.
	 */
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("");
	}

	/**
	 * Returns a single file name; getIcon does not call it and loads four separate per-kind files
	 * instead.
	 */
	public static String getGifFile() {
		return "PersistentObject.gif";
	}

	/**
	 * loadImage from SimpleBeanInfo resolves each name as a resource relative to this class; each
	 * of the four standard icon kinds maps to its own file.
	 */
	public Image getIcon(int iconKind)   {
		if (iconKind == BeanInfo.ICON_COLOR_16x16)   
			return loadImage("PersistentObjectColor16.gif");   

		if (iconKind == BeanInfo.ICON_COLOR_32x32)   
			return loadImage("PersistentObjectColor32.gif");   

		if (iconKind == BeanInfo.ICON_MONO_16x16)
			return loadImage ("PersistentObjectMono16.gif");   

		if (iconKind == BeanInfo.ICON_MONO_32x32)   
			return loadImage("PersistentObjectMono32.gif");   

		// Any other kind value gets null, which tells the caller that no icon is available for
		// that kind.
		return null;
	}

	/**
	 * The two-argument PropertyDescriptor constructor finds accessors by bean naming, so "empno"
	 * needs getEmpno and setEmpno on Employee; if either is missing an IntrospectionException ends
	 * the filling, and the remaining slots stay null.
	 */
	private static void addProperties() {
		try {
			//Define a property descriptor for each attribute of the persistent object

			//This is the dataId.
			_pDesc[0] = new PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			// dataId is the only property here whose texts come from DAResource; the column
			// properties use literal texts naming their mapped columns.
			_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
			// Marking it bound tells tools the property fires a PropertyChangeEvent when it
			// changes, so they can link listeners to it.
			_pDesc[0].setBound(true);

			//-- Empno attribute, property descriptor definition
			_pDesc[1] = new PropertyDescriptor("empno", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
			_pDesc[1].setDisplayName("empno");
			_pDesc[1].setBound(true);
			// The four-argument form names isEmpnoNullable as the read method and gives null for
			// the write method, which makes the nullable flag a read-only property.
			_pDesc[2] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isEmpnoNullable", null);

			//-- Firstnme attribute, property descriptor definition
			_pDesc[3] = new PropertyDescriptor("firstnme", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[3].setShortDescription("This attribute is mapped to FIRSTNME.");
			_pDesc[3].setDisplayName("firstnme");
			_pDesc[3].setBound(true);
			_pDesc[4] = new PropertyDescriptor("firstnmeNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isFirstnmeNullable", null);

			//-- Midinit attribute, property descriptor definition
			_pDesc[5] = new PropertyDescriptor("midinit", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[5].setShortDescription("This attribute is mapped to MIDINIT.");
			_pDesc[5].setDisplayName("midinit");
			_pDesc[5].setBound(true);
			_pDesc[6] = new PropertyDescriptor("midinitNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isMidinitNullable", null);

			//-- Lastname attribute, property descriptor definition
			_pDesc[7] = new PropertyDescriptor("lastname", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[7].setShortDescription("This attribute is mapped to LASTNAME.");
			_pDesc[7].setDisplayName("lastname");
			_pDesc[7].setBound(true);
			_pDesc[8] = new PropertyDescriptor("lastnameNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isLastnameNullable", null);

			//-- Workdept attribute, property descriptor definition
			_pDesc[9] = new PropertyDescriptor("workdept", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[9].setShortDescription("This attribute is mapped to WORKDEPT.");
			_pDesc[9].setDisplayName("workdept");
			_pDesc[9].setBound(true);
			_pDesc[10] = new PropertyDescriptor("workdeptNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isWorkdeptNullable", null);

			//-- Phoneno attribute, property descriptor definition
			_pDesc[11] = new PropertyDescriptor("phoneno", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[11].setShortDescription("This attribute is mapped to PHONENO.");
			_pDesc[11].setDisplayName("phoneno");
			_pDesc[11].setBound(true);
			_pDesc[12] = new PropertyDescriptor("phonenoNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isPhonenoNullable", null);

			//-- Hiredate attribute, property descriptor definition
			_pDesc[13] = new PropertyDescriptor("hiredate", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[13].setShortDescription("This attribute is mapped to HIREDATE.");
			_pDesc[13].setDisplayName("hiredate");
			_pDesc[13].setBound(true);
			// Dates get the DateEditor class as their property editor; the other String columns
			// keep the default editor for their type.
			_pDesc[13].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.DateEditor"));
			_pDesc[14] = new PropertyDescriptor("hiredateNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isHiredateNullable", null);

			//-- Job attribute, property descriptor definition
			_pDesc[15] = new PropertyDescriptor("job", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[15].setShortDescription("This attribute is mapped to JOB.");
			_pDesc[15].setDisplayName("job");
			_pDesc[15].setBound(true);
			_pDesc[16] = new PropertyDescriptor("jobNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isJobNullable", null);

			//-- Edlevel attribute, property descriptor definition
			_pDesc[17] = new PropertyDescriptor("edlevel", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[17].setShortDescription("This attribute is mapped to EDLEVEL.");
			_pDesc[17].setDisplayName("edlevel");
			_pDesc[17].setBound(true);
			_pDesc[18] = new PropertyDescriptor("edlevelNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isEdlevelNullable", null);

			//-- Sex attribute, property descriptor definition
			_pDesc[19] = new PropertyDescriptor("sex", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[19].setShortDescription("This attribute is mapped to SEX.");
			_pDesc[19].setDisplayName("sex");
			_pDesc[19].setBound(true);
			_pDesc[20] = new PropertyDescriptor("sexNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isSexNullable", null);

			//-- Birthdate attribute, property descriptor definition
			_pDesc[21] = new PropertyDescriptor("birthdate", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[21].setShortDescription("This attribute is mapped to BIRTHDATE.");
			_pDesc[21].setDisplayName("birthdate");
			_pDesc[21].setBound(true);
			_pDesc[21].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.DateEditor"));
			_pDesc[22] = new PropertyDescriptor("birthdateNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isBirthdateNullable", null);

			//-- Salary attribute, property descriptor definition
			_pDesc[23] = new PropertyDescriptor("salary", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[23].setShortDescription("This attribute is mapped to SALARY.");
			_pDesc[23].setDisplayName("salary");
			_pDesc[23].setBound(true);
			// The money columns use BigDecimalEditor as their editor, matching the BigDecimal
			// setters registered in addMethods.
			_pDesc[23].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			_pDesc[24] = new PropertyDescriptor("salaryNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isSalaryNullable", null);

			//-- Bonus attribute, property descriptor definition
			_pDesc[25] = new PropertyDescriptor("bonus", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[25].setShortDescription("This attribute is mapped to BONUS.");
			_pDesc[25].setDisplayName("bonus");
			_pDesc[25].setBound(true);
			_pDesc[25].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			_pDesc[26] = new PropertyDescriptor("bonusNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isBonusNullable", null);

			//-- Comm attribute, property descriptor definition
			_pDesc[27] = new PropertyDescriptor("comm", 	Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"));
			_pDesc[27].setShortDescription("This attribute is mapped to COMM.");
			_pDesc[27].setDisplayName("comm");
			_pDesc[27].setBound(true);
			_pDesc[27].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
			_pDesc[28] = new PropertyDescriptor("commNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Employee"), "isCommNullable", null);

		} catch (Exception exc) {}
	}

	/**
	 * Like getPropertyDescriptors, this returns the shared static array, so entries left null by a
	 * failed lookup show up here as null.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}	

	/**
	 * Returns the single static descriptor created when the class loaded, with the short
	 * description set by initBeanDescriptor.
	 */
	public BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}	

/**
 * The Introspector merges the returned BeanInfo objects with this one, and this class's own
 * descriptors take precedence where they overlap.
 */
public BeanInfo[] getAdditionalBeanInfo()   {
	BeanInfo[] bInfo = new BeanInfo[1];
	// Add the persistent object Bean Info.
	bInfo[0] = new PersistentObjectBeanInfo();
	return bInfo;
}
}
