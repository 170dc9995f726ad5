/*
 * Describes the Department bean to java.beans introspection: eleven properties, twenty-seven
 * methods, a bean descriptor and icons in four sizes. The descriptor arrays are static. The first
 * constructor call fills them by running addProperties, addMethods and initBeanDescriptor, then
 * sets flag so later instances reuse the same arrays. The getters hand back those shared arrays
 * directly. Inherited persistence features come from a PersistentObjectBeanInfo returned as
 * additional bean info. Display text is either literal or fetched from DAResource by key.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentBeanInfo extends SimpleBeanInfo {
    /**
     * Eleven slots: dataId at 0, then a value property and a read-only nullable flag for each of
     * five columns, so column k sits at 1+2k and 2+2k; location, k=4, uses 9 and 10.
     */
    private static PropertyDescriptor[] _pDesc = new PropertyDescriptor [11];
    /**
     * Twenty-seven slots: six persistence operations at 0 to 5, then set, get and isNullable for
     * each of the five columns from 6 (column k at 6+3k, so mgrno, k=2, takes 12 to 14), then
     * qualifier, default datastore and dataId accessor pairs at 21 to 26.
     */
    private static MethodDescriptor[] _mDesc = new MethodDescriptor [27];
    /**
     * Created by the static initializer before any constructor runs, so initBeanDescriptor can use
     * it directly.
     */
    private static BeanDescriptor     _descriptor;
    /**
     * Static, so once it is set by one instance every later instance skips the fill.
     */
    private static boolean            flag;

    static {
        try {
            // Class.forName loads Department here; if that fails, the throwable goes to the catch
            // block and class initialization stops.
            _descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department")); 
            flag = false;
        }
        catch (Throwable th) {
            // Thrown out of a static initializer, a non-Error throwable such as
            // ClassNotFoundException surfaces wrapped in ExceptionInInitializerError, and
            // DepartmentBeanInfo cannot be used. The throw keyword only lets the compiler see the
            // block end; sneakyThrow itself never returns.
            throw sneakyThrow(th);
        }
    }
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        // Returns the shared static array itself, so writing into it changes what every instance
        // reports; a slot whose lookup failed in addProperties is null.
        return _pDesc;
    }
    public DepartmentBeanInfo() { // Constructor
        // Only the first instance runs the fill; later ones find flag true and reuse the arrays
        // already built.
        if (!flag) {
            addProperties();
            addMethods();
            initBeanDescriptor();
            flag = true;
        }
    }
    /**
     * Each MethodDescriptor is built by reflecting on Department with Class.forName and getMethod,
     * so every named method must exist with exactly the listed parameter types. A missing method
     * throws NoSuchMethodException, which the empty catch absorbs: the fill stops at that slot and
     * every later slot stays null.
     */
    private static void addMethods() {
        Object o = null;
        try {
            if (_mDesc.length == 0)
                return;
            {
                // The ParameterDescriptor only supplies names for display; the real parameter type
                // comes from the Method passed next.
                ParameterDescriptor[] pDesc_update = new ParameterDescriptor[1];
                {
                    pDesc_update[0] = new ParameterDescriptor();
                    pDesc_update[0].setDisplayName("aDataId");
                    pDesc_update[0].setName("arg1");
                }
                // This update overload takes a DepartmentDataId; getMethod picks it by that
                // parameter type, apart from the no-argument update in slot 1.
                _mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("update", new Class[]{Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId")}), pDesc_update);
                // getBeanText is called during the first constructor call, so these strings are
                // fixed from then on for all instances.
                _mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
                _mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
            }
            // A null parameter-type array asks getMethod for the no-argument form; the null second
            // argument attaches no parameter descriptors.
            _mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("update", null), null);
            _mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
            _mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
            _mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("add", null), null);
            _mDesc[2].setShortDescription("Add a row to the database.");
            _mDesc[2].setDisplayName("add");
            _mDesc[3] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("retrieve", null), null);
            _mDesc[3].setShortDescription("Retrieve a row from the database.");
            _mDesc[3].setDisplayName("retrieve");
            _mDesc[4] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("delete", null), null);
            _mDesc[4].setShortDescription("Delete a row from the database.");
            _mDesc[4].setDisplayName("delete");
            _mDesc[5] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("updateAll", null), null);
            _mDesc[5].setShortDescription("Update a row in the database.");
            _mDesc[5].setDisplayName("updateAll");
            {
                // Each of the five columns repeats this three-slot pattern: a String setter with a
                // named parameter, a getter, and an isXNullable query, none given a description.
                ParameterDescriptor[] pDesc_setDeptno = new ParameterDescriptor[1];
                {
                    pDesc_setDeptno[0] = new ParameterDescriptor();
                    pDesc_setDeptno[0].setDisplayName("aDeptno");
                    pDesc_setDeptno[0].setName("aDeptno");
                }
                _mDesc[6] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setDeptno", new Class[]{Class.forName("java.lang.String")}), pDesc_setDeptno);
            }
            _mDesc[7] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getDeptno", null), null);

            _mDesc[8] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("isDeptnoNullable", null), null);

            {
                ParameterDescriptor[] pDesc_setDeptname = new ParameterDescriptor[1];
                {
                    pDesc_setDeptname[0] = new ParameterDescriptor();
                    pDesc_setDeptname[0].setDisplayName("aDeptname");
                    pDesc_setDeptname[0].setName("aDeptname");
                }
                _mDesc[9] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setDeptname", new Class[]{Class.forName("java.lang.String")}), pDesc_setDeptname);
            }
            _mDesc[10] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getDeptname", null), null);

            _mDesc[11] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("isDeptnameNullable", null), null);

            {
                ParameterDescriptor[] pDesc_setMgrno = new ParameterDescriptor[1];
                {
                    pDesc_setMgrno[0] = new ParameterDescriptor();
                    pDesc_setMgrno[0].setDisplayName("aMgrno");
                    pDesc_setMgrno[0].setName("aMgrno");
                }
                _mDesc[12] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setMgrno", new Class[]{Class.forName("java.lang.String")}), pDesc_setMgrno);
            }
            _mDesc[13] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getMgrno", null), null);

            _mDesc[14] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("isMgrnoNullable", null), null);

            {
                ParameterDescriptor[] pDesc_setAdmrdept = new ParameterDescriptor[1];
                {
                    pDesc_setAdmrdept[0] = new ParameterDescriptor();
                    pDesc_setAdmrdept[0].setDisplayName("aAdmrdept");
                    pDesc_setAdmrdept[0].setName("aAdmrdept");
                }
                _mDesc[15] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setAdmrdept", new Class[]{Class.forName("java.lang.String")}), pDesc_setAdmrdept);
            }
            _mDesc[16] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getAdmrdept", null), null);

            _mDesc[17] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("isAdmrdeptNullable", null), null);

            {
                ParameterDescriptor[] pDesc_setLocation = new ParameterDescriptor[1];
                {
                    pDesc_setLocation[0] = new ParameterDescriptor();
                    pDesc_setLocation[0].setDisplayName("aLocation");
                    pDesc_setLocation[0].setName("aLocation");
                }
                _mDesc[18] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setLocation", new Class[]{Class.forName("java.lang.String")}), pDesc_setLocation);
            }
            _mDesc[19] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getLocation", null), null);

            _mDesc[20] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("isLocationNullable", null), null);

            {
                ParameterDescriptor[] pDesc_setQualifier = new ParameterDescriptor[1];
                {
                    pDesc_setQualifier[0] = new ParameterDescriptor();
                    pDesc_setQualifier[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
                    pDesc_setQualifier[0].setName("qualifier");
                }
                _mDesc[21] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setQualifier", new Class[]{Class.forName("java.lang.String")}), pDesc_setQualifier);
                _mDesc[21].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
                _mDesc[21].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
            }
            _mDesc[22] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getQualifier", null), null);
            _mDesc[22].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
            _mDesc[22].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
            {
                ParameterDescriptor[] pDesc_setDefaultDatastore = new ParameterDescriptor[1];
                {
                    pDesc_setDefaultDatastore[0] = new ParameterDescriptor();
                    pDesc_setDefaultDatastore[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
                    pDesc_setDefaultDatastore[0].setName("aDSM");
                }
                // getMethod requires the exact declared type, so setDefaultDatastore must take
                // DatastoreJDBC itself, not a supertype or interface of it.
                _mDesc[23] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setDefaultDatastore", new Class[]{Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), pDesc_setDefaultDatastore);
                _mDesc[23].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
                _mDesc[23].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
            }
            _mDesc[24] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getDefaultDatastore", null), null);
            _mDesc[24].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
            _mDesc[24].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
            {
                ParameterDescriptor[] pDesc_setDataId = new ParameterDescriptor[1];
                {
                    pDesc_setDataId[0] = new ParameterDescriptor();
                    pDesc_setDataId[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
                    pDesc_setDataId[0].setName("aDataId");
                }
                _mDesc[25] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("setDataId", new Class[]{Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId")}), pDesc_setDataId);
                _mDesc[25].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
                _mDesc[25].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
            }
            _mDesc[26] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department").getMethod("getDataId", null), null);
            _mDesc[26].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
            _mDesc[26].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
        }
        catch (Exception ivjEx) {}
    }
    private static void initBeanDescriptor() { // Set BeanDescriptor
        _descriptor.setShortDescription("");
    }
        /**
         * Static and not part of the BeanInfo interface, so Introspector does not call it; it
         * names one image file, unlike getIcon's four.
         */
        public static String getGifFile(){
                return "PersistentObject.gif";
        }
    /**
     * Maps the four standard icon kinds to image files loaded relative to this class; any other
     * kind, or a file loadImage cannot load, yields null.
     */
    public java.awt.Image getIcon(int iconKind) { // Return an icon of iconKind 
        if (iconKind == BeanInfo.ICON_COLOR_16x16)
            return loadImage("PersistentObjectColor16.gif");
        if (iconKind == BeanInfo.ICON_COLOR_32x32)
            return loadImage("PersistentObjectColor32.gif");
        if (iconKind == BeanInfo.ICON_MONO_16x16)
            return loadImage("PersistentObjectMono16.gif");
        if (iconKind == BeanInfo.ICON_MONO_32x32)
            return loadImage("PersistentObjectMono32.gif");

        return null;

    }
    /**
     * Two PropertyDescriptor forms are used. The two-argument one finds isX or getX and setX on
     * Department by capitalizing the name. The four-argument one, with a null write method, makes
     * the nullable flags read-only. A missing accessor throws IntrospectionException, caught
     * below, leaving that slot and all later ones null.
     */
    private static void addProperties() {
        try {
            _pDesc[0] = new java.beans.PropertyDescriptor("dataId" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
            _pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
            // setBound only records the flag for builders; firing the PropertyChangeEvent is left
            // to Department.
            _pDesc[0].setBound(true);
            _pDesc[1] = new java.beans.PropertyDescriptor("deptno" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[1].setShortDescription("This attribute is mapped to DEPTNO.");
            _pDesc[1].setDisplayName("deptno");
            _pDesc[1].setBound(true);
            // Read method isDeptnoNullable with no write method, so deptnoNullable is offered for
            // reading only.
            _pDesc[2] = new java.beans.PropertyDescriptor("deptnoNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"),"isDeptnoNullable", null);
            _pDesc[3] = new java.beans.PropertyDescriptor("deptname" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[3].setShortDescription("This attribute is mapped to DEPTNAME.");
            _pDesc[3].setDisplayName("deptname");
            _pDesc[3].setBound(true);
            _pDesc[4] = new java.beans.PropertyDescriptor("deptnameNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"),"isDeptnameNullable", null);
            _pDesc[5] = new java.beans.PropertyDescriptor("mgrno" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[5].setShortDescription("This attribute is mapped to MGRNO.");
            _pDesc[5].setDisplayName("mgrno");
            _pDesc[5].setBound(true);
            _pDesc[6] = new java.beans.PropertyDescriptor("mgrnoNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"),"isMgrnoNullable", null);
            _pDesc[7] = new java.beans.PropertyDescriptor("admrdept" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[7].setShortDescription("This attribute is mapped to ADMRDEPT.");
            _pDesc[7].setDisplayName("admrdept");
            _pDesc[7].setBound(true);
            _pDesc[8] = new java.beans.PropertyDescriptor("admrdeptNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"),"isAdmrdeptNullable", null);
            _pDesc[9] = new java.beans.PropertyDescriptor("location" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"));
            _pDesc[9].setShortDescription("This attribute is mapped to LOCATION.");
            _pDesc[9].setDisplayName("location");
            _pDesc[9].setBound(true);
            _pDesc[10] = new java.beans.PropertyDescriptor("locationNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.Department"),"isLocationNullable", null);
        }
        catch (Exception ivjEx) {}
    }
    /**
     * Same sharing as getPropertyDescriptors: the one static array is returned, with any slot left
     * null by a failed lookup.
     */
    public java.beans.MethodDescriptor[] getMethodDescriptors() {
        return _mDesc;
    }
    public java.beans.BeanDescriptor getBeanDescriptor()  {
        return _descriptor;
    }
    /**
     * A new array and a new PersistentObjectBeanInfo are made on every call; introspection
     * combines that info with this one, so inherited persistence features appear beside the
     * Department ones.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo ivjResult[] = new BeanInfo[1];
        ivjResult[0] = new PersistentObjectBeanInfo();
        return ivjResult;
    }
    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unwrapped; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
