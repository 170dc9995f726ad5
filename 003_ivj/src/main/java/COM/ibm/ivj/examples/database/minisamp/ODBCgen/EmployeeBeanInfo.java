/*
 * Describes the Employee persistent-object bean to JavaBeans introspection with 29 property
 * descriptors, 55 method descriptors, a bean descriptor and four icons. All descriptors live in
 * static arrays shared by every instance. The bean descriptor is built when the class is
 * initialized. The first constructor call fills the two arrays through addProperties and
 * addMethods and then sets the short description, and a static flag makes later instances reuse
 * the same objects. Each descriptor is bound to Employee's methods by reflective lookup, so a
 * missing or renamed member stops the fill at the failing entry and leaves the rest null, while
 * getAdditionalBeanInfo adds PersistentObjectBeanInfo beneath this information.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;

/**
 * Extends SimpleBeanInfo, so any getter not overridden here, such as the event set descriptors,
 * keeps the SimpleBeanInfo answer that leaves the Introspector to analyse the class itself.
 */
public class EmployeeBeanInfo extends java.beans.SimpleBeanInfo {
    /**
     * Slot 0 is dataId. Each of the 14 columns then takes two slots: the value property at 2k+1
     * and its read-only nullable flag at 2k+2, counting k from 0. Column 13 (comm) therefore ends
     * at slot 28, the last of the 29.
     */
    private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[29];
    /**
     * Slots 0 to 6 hold the row operations and numEmpInDept. Slots 7 to 48 hold one
     * set/get/isNullable triple per column at 7+3k. Slots 49 to 54 cover qualifier, default
     * datastore and data id, because 7 + 3 × 14 = 49 is where the triples end, giving 55 in all.
     */
    private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[55];
    /**
     * Created in the static block before any constructor runs, so once the class has initialized
     * getBeanDescriptor returns a real object; initBeanDescriptor only adjusts it.
     */
    private static java.beans.BeanDescriptor _descriptor = null;
    /**
     * Set true after the first constructor has filled the shared arrays, so later instances skip
     * the reflective work and hand out the same descriptor objects. It is set even when a fill
     * stopped early, so a partial fill is never retried.
     */
    private static boolean flag = false;
    static {
        try {
            // A missing Employee class becomes an unchecked exception here, which fails class
            // initialization. The JVM then reports an ExceptionInInitializerError on first use
            // instead of handing out a BeanInfo without a bean descriptor.
            _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
            flag = false;
        } catch (ClassNotFoundException th) {
            throw new RuntimeException(th);
        }
    }

    /**
     * Hands back the shared static array itself, so a change a caller makes to it is seen by every
     * instance. Slots left null by a failed addProperties are returned as null.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    return _pDesc;
}

    /**
     * The arrays stay empty until the first instance is made, so the descriptor getters only
     * return filled arrays after this constructor has run at least once.
     */
    public EmployeeBeanInfo() {
    super();
    if (!flag) {
        addProperties();
        addMethods();
        initBeanDescriptor();
        // Both fill methods catch their own exceptions, so a failed lookup does not keep this line
        // from running.
        flag = true;
    }
}

    /**
     * Fills the method descriptors of the Employee bean; failures leave the remaining entries empty.
     */
    private static void addMethods() {
Object x = null;
    try {
        if (_mDesc.length == 0)
            return;
        // Reused for each method that takes an argument. A fresh one-element array and
        // ParameterDescriptor are built before every such descriptor, so no two MethodDescriptors
        // are handed the same array.
        java.beans.ParameterDescriptor[] paramDescVec = null;
        java.beans.ParameterDescriptor param = null;

             paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aDataId");
            // The parameter of this overload is named arg1 with a separate display name, whereas
            // the column setters below use the same word for both.
            param.setName("arg1");
            paramDescVec[0] = param;
             // getMethod matches by name and exact parameter types. This one-argument update is
             // told apart from the no-argument update in slot 1 only by its EmployeeDataId
             // parameter class.
             _mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("update",Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId")), paramDescVec);
             _mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
             _mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
 
             // Passing null as the parameter types to getMethod selects the public no-argument
             // overload, and a null parameter-descriptor array gives the descriptor no parameter
             // information.
             _mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("update",null), null);
             _mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
             _mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
 
             // From here to slot 6 the descriptions and display names are literal strings rather
             // than DAResource bean text lookups.
             _mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("add",null), null);
             _mDesc[2].setShortDescription("Add a row to the database.");
             _mDesc[2].setDisplayName("add");
 
             _mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("retrieve",null), null);
             _mDesc[3].setShortDescription("Retrieve a row from the database.");
             _mDesc[3].setDisplayName("retrieve");
 
             _mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("delete",null), null);
             _mDesc[4].setShortDescription("Delete a row from the database.");
             _mDesc[4].setDisplayName("delete");
 
             _mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("updateAll",null), null);
             _mDesc[5].setShortDescription("Update a row in the database.");
             _mDesc[5].setDisplayName("updateAll");
 
        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("department");
            param.setName("arg1");
            paramDescVec[0] = param;
             // If Employee has no public numEmpInDept(String), getMethod throws
             // NoSuchMethodException. The catch at the end swallows it, and slots 6 to 54 stay
             // null.
             _mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("numEmpInDept",Class.forName("java.lang.String")), paramDescVec);
             _mDesc[6].setShortDescription("This method is user defined.");
             _mDesc[6].setDisplayName("numEmpInDept");
 
        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aEmpno");
            param.setName("aEmpno");
            paramDescVec[0] = param;
             // Column triples start here. For column k counting from 0, the setter lands at 7+3k,
             // the getter at 8+3k and the isNullable check at 9+3k; for example, empno with k=0
             // gives 7, 8, 9. These descriptors get no display name or description, so their
             // display name falls back to the method name.
             _mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setEmpno",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getEmpno",null), null);

             _mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isEmpnoNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aFirstnme");
            param.setName("aFirstnme");
            paramDescVec[0] = param;
             _mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setFirstnme",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getFirstnme",null), null);

             _mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isFirstnmeNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aMidinit");
            param.setName("aMidinit");
            paramDescVec[0] = param;
             _mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setMidinit",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getMidinit",null), null);

             _mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isMidinitNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aLastname");
            param.setName("aLastname");
            paramDescVec[0] = param;
             _mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setLastname",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getLastname",null), null);

             _mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isLastnameNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aWorkdept");
            param.setName("aWorkdept");
            paramDescVec[0] = param;
             _mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setWorkdept",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getWorkdept",null), null);

             _mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isWorkdeptNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aPhoneno");
            param.setName("aPhoneno");
            paramDescVec[0] = param;
             _mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setPhoneno",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getPhoneno",null), null);

             _mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isPhonenoNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aHiredate");
            param.setName("aHiredate");
            paramDescVec[0] = param;
             // Hiredate is set through a String, as is birthdate in slot 37, while edlevel,
             // salary, bonus and comm take java.math.BigDecimal. The parameter class given here
             // must match Employee's setter exactly, or the lookup fails and ends the fill.
             _mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setHiredate",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getHiredate",null), null);

             _mDesc[27] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isHiredateNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aJob");
            param.setName("aJob");
            paramDescVec[0] = param;
             _mDesc[28] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setJob",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[29] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getJob",null), null);

             _mDesc[30] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isJobNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aEdlevel");
            param.setName("aEdlevel");
            paramDescVec[0] = param;
             // Edlevel is column k=8, so its setter sits at 7+3×8 = 31. The BigDecimal parameter
             // matches the BigDecimalEditor attached to this property in addProperties.
             _mDesc[31] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setEdlevel",Class.forName("java.math.BigDecimal")), paramDescVec);

             _mDesc[32] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getEdlevel",null), null);

             _mDesc[33] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isEdlevelNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aSex");
            param.setName("aSex");
            paramDescVec[0] = param;
             _mDesc[34] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setSex",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[35] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getSex",null), null);

             _mDesc[36] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isSexNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aBirthdate");
            param.setName("aBirthdate");
            paramDescVec[0] = param;
             _mDesc[37] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setBirthdate",Class.forName("java.lang.String")), paramDescVec);

             _mDesc[38] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getBirthdate",null), null);

             _mDesc[39] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isBirthdateNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aSalary");
            param.setName("aSalary");
            paramDescVec[0] = param;
             _mDesc[40] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setSalary",Class.forName("java.math.BigDecimal")), paramDescVec);

             _mDesc[41] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getSalary",null), null);

             _mDesc[42] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isSalaryNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aBonus");
            param.setName("aBonus");
            paramDescVec[0] = param;
             _mDesc[43] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setBonus",Class.forName("java.math.BigDecimal")), paramDescVec);

             _mDesc[44] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getBonus",null), null);

             _mDesc[45] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isBonusNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName("aComm");
            param.setName("aComm");
            paramDescVec[0] = param;
             _mDesc[46] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setComm",Class.forName("java.math.BigDecimal")), paramDescVec);

             _mDesc[47] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getComm",null), null);

             _mDesc[48] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("isCommNullable",null), null);

        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            // From slot 49 on, parameter display names as well as method texts come from
            // DAResource keys.
            param.setDisplayName(DAResource.getBeanText("QUAL_NAME"));
            param.setName("qualifier");
            paramDescVec[0] = param;
             _mDesc[49] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setQualifier",Class.forName("java.lang.String")), paramDescVec);
             _mDesc[49].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
             _mDesc[49].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
 
             _mDesc[50] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getQualifier",null), null);
             _mDesc[50].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
             _mDesc[50].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
 
        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName(DAResource.getBeanText("ADSM_NAME"));
            param.setName("aDSM");
            paramDescVec[0] = param;
             // The parameter type is DatastoreJDBC from the framework package, so this lookup also
             // fails if that class cannot be loaded.
             _mDesc[51] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setDefaultDatastore",Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")), paramDescVec);
             _mDesc[51].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
             _mDesc[51].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
 
             _mDesc[52] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getDefaultDatastore",null), null);
             _mDesc[52].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
             _mDesc[52].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
 
        paramDescVec = new java.beans.ParameterDescriptor[1];
            param = new java.beans.ParameterDescriptor();
            param.setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
            param.setName("aDataId");
            paramDescVec[0] = param;
             _mDesc[53] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("setDataId",Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId")), paramDescVec);
             _mDesc[53].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
             _mDesc[53].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
 
             // Slot 54 fills the 55-element array exactly. Adding a descriptor anywhere means
             // growing the array in the field declaration; otherwise the assignment throws
             // ArrayIndexOutOfBoundsException, which the catch below swallows without a trace.
             _mDesc[54] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee").getMethod("getDataId",null), null);
             _mDesc[54].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
             _mDesc[54].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
 
    } catch (Exception ex) {
    }
}

    /**
     * Runs after both fills and relies only on the descriptor made in the static block. Setting a
     * short description replaces the default, which would otherwise fall back to the display name.
     */
    private static void initBeanDescriptor() {
    _descriptor.setShortDescription("");
}

    /**
     * Returns the name of the gif file representing the bean's icon.
     *
     * @return String
     */
    public static String getGifFile() {
    // getIcon does not call this; it picks among four separate colour and mono files instead.
    return "PersistentObject.gif";
}

    /**
     * Maps each of the four BeanInfo icon kinds to its own gif, loaded by SimpleBeanInfo.loadImage
     * relative to this class. Any other kind returns null, meaning no icon is offered.
     */
    public java.awt.Image getIcon(int icon) {
    if (icon == java.beans.BeanInfo.ICON_COLOR_16x16)
        return loadImage("PersistentObjectColor16.gif");
    else if (icon == java.beans.BeanInfo.ICON_COLOR_32x32)
        return loadImage("PersistentObjectColor32.gif");
    else if (icon == java.beans.BeanInfo.ICON_MONO_16x16)
        return loadImage("PersistentObjectMono16.gif");
    else if (icon == java.beans.BeanInfo.ICON_MONO_32x32)
        return loadImage("PersistentObjectMono32.gif");
    else
        return null;
}

    /**
     * Fills the 29 property descriptors in one try block. The two-argument PropertyDescriptor
     * constructor looks for the getter or is-method and the setter by JavaBeans naming, and throws
     * IntrospectionException if either is missing. The catch absorbs that exception, leaving the
     * failing slot and every later one null.
     */
    private static void addProperties() {
    try {
        // dataId is the one property whose description and display name come from DAResource keys.
        _pDesc[0] = new java.beans.PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
        _pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
        // Bound marks the property as firing a PropertyChangeEvent when set, so builders can wire
        // listeners to it. Every column value property below is marked the same way.
        _pDesc[0].setBound(true);
         
        _pDesc[1] = new java.beans.PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
        _pDesc[1].setDisplayName("empno");
        _pDesc[1].setBound(true);
        // The four-argument constructor with a null write method name makes empnoNullable
        // read-only, read only through isEmpnoNullable. Each column's nullable flag follows this
        // pattern in the slot after its value.
        _pDesc[2] = new java.beans.PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isEmpnoNullable", null);
        _pDesc[3] = new java.beans.PropertyDescriptor("firstnme", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[3].setShortDescription("This attribute is mapped to FIRSTNME.");
        _pDesc[3].setDisplayName("firstnme");
        _pDesc[3].setBound(true);
        _pDesc[4] = new java.beans.PropertyDescriptor("firstnmeNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isFirstnmeNullable", null);
        _pDesc[5] = new java.beans.PropertyDescriptor("midinit", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[5].setShortDescription("This attribute is mapped to MIDINIT.");
        _pDesc[5].setDisplayName("midinit");
        _pDesc[5].setBound(true);
        _pDesc[6] = new java.beans.PropertyDescriptor("midinitNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isMidinitNullable", null);
        _pDesc[7] = new java.beans.PropertyDescriptor("lastname", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[7].setShortDescription("This attribute is mapped to LASTNAME.");
        _pDesc[7].setDisplayName("lastname");
        _pDesc[7].setBound(true);
        _pDesc[8] = new java.beans.PropertyDescriptor("lastnameNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isLastnameNullable", null);
        _pDesc[9] = new java.beans.PropertyDescriptor("workdept", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[9].setShortDescription("This attribute is mapped to WORKDEPT.");
        _pDesc[9].setDisplayName("workdept");
        _pDesc[9].setBound(true);
        _pDesc[10] = new java.beans.PropertyDescriptor("workdeptNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isWorkdeptNullable", null);
        _pDesc[11] = new java.beans.PropertyDescriptor("phoneno", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[11].setShortDescription("This attribute is mapped to PHONENO.");
        _pDesc[11].setDisplayName("phoneno");
        _pDesc[11].setBound(true);
        _pDesc[12] = new java.beans.PropertyDescriptor("phonenoNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isPhonenoNullable", null);
        _pDesc[13] = new java.beans.PropertyDescriptor("hiredate", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[13].setShortDescription("This attribute is mapped to HIREDATE.");
        _pDesc[13].setDisplayName("hiredate");
        _pDesc[13].setBound(true);
        _pDesc[14] = new java.beans.PropertyDescriptor("hiredateNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isHiredateNullable", null);
        _pDesc[15] = new java.beans.PropertyDescriptor("job", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[15].setShortDescription("This attribute is mapped to JOB.");
        _pDesc[15].setDisplayName("job");
        _pDesc[15].setBound(true);
        _pDesc[16] = new java.beans.PropertyDescriptor("jobNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isJobNullable", null);
        _pDesc[17] = new java.beans.PropertyDescriptor("edlevel", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[17].setShortDescription("This attribute is mapped to EDLEVEL.");
        _pDesc[17].setDisplayName("edlevel");
        _pDesc[17].setBound(true);
        // Edlevel, salary, bonus and comm (slots 17, 23, 25, 27) are the BigDecimal columns, and
        // each gets BigDecimalEditor. The editor is loaded by name, so a missing editor class also
        // ends the fill at that slot.
        _pDesc[17].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
        _pDesc[18] = new java.beans.PropertyDescriptor("edlevelNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isEdlevelNullable", null);
        _pDesc[19] = new java.beans.PropertyDescriptor("sex", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[19].setShortDescription("This attribute is mapped to SEX.");
        _pDesc[19].setDisplayName("sex");
        _pDesc[19].setBound(true);
        _pDesc[20] = new java.beans.PropertyDescriptor("sexNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isSexNullable", null);
        _pDesc[21] = new java.beans.PropertyDescriptor("birthdate", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[21].setShortDescription("This attribute is mapped to BIRTHDATE.");
        _pDesc[21].setDisplayName("birthdate");
        _pDesc[21].setBound(true);
        _pDesc[22] = new java.beans.PropertyDescriptor("birthdateNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isBirthdateNullable", null);
        _pDesc[23] = new java.beans.PropertyDescriptor("salary", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[23].setShortDescription("This attribute is mapped to SALARY.");
        _pDesc[23].setDisplayName("salary");
        _pDesc[23].setBound(true);
        _pDesc[23].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
        _pDesc[24] = new java.beans.PropertyDescriptor("salaryNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isSalaryNullable", null);
        _pDesc[25] = new java.beans.PropertyDescriptor("bonus", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[25].setShortDescription("This attribute is mapped to BONUS.");
        _pDesc[25].setDisplayName("bonus");
        _pDesc[25].setBound(true);
        _pDesc[25].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
        _pDesc[26] = new java.beans.PropertyDescriptor("bonusNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isBonusNullable", null);
        _pDesc[27] = new java.beans.PropertyDescriptor("comm", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"));
        _pDesc[27].setShortDescription("This attribute is mapped to COMM.");
        _pDesc[27].setDisplayName("comm");
        _pDesc[27].setBound(true);
        _pDesc[27].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.BigDecimalEditor"));
        // Slot 28 is the last index of the 29-element array: 1 for dataId plus 2 × 14 columns.
        _pDesc[28] = new java.beans.PropertyDescriptor("commNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Employee"), "isCommNullable", null);
    } catch (Exception ex) {
    }
}

    /**
     * Shares its array the same way as getPropertyDescriptors: the static array is returned as is,
     * with null slots from the first failed lookup onward.
     */
    public java.beans.MethodDescriptor[] getMethodDescriptors() {
    return _mDesc; 
}

    /**
     * The same BeanDescriptor object is returned on every call and shared across all instances.
     */
    public java.beans.BeanDescriptor getBeanDescriptor() {
    return _descriptor;
}

    /**
     * A new PersistentObjectBeanInfo is built on every call. Under the JavaBeans rules,
     * descriptors from this class win where both describe the same feature, so the framework base
     * only adds what is not described here.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
    BeanInfo[] info = new BeanInfo[1];
    info[0] = new PersistentObjectBeanInfo();
    return info;
}
}
