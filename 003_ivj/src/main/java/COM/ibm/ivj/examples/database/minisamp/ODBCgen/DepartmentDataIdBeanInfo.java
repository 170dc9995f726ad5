/*
 * Describes DepartmentDataId to java.beans introspection with two properties, deptno and the
 * read-only deptnoNullable, and three methods: the deptno setter, getter and nullable query. The
 * arrays are created empty in the static initializer. The first constructor fills them and sets
 * flag, so later instances share them. Inherited PODataId features come from a PODataIdBeanInfo
 * returned as additional bean info.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentDataIdBeanInfo extends SimpleBeanInfo {
    private static BeanDescriptor     _descriptor;
    private static PropertyDescriptor[] _pDesc;
    private static MethodDescriptor[] _mDesc;
    private static boolean            flag;
    static {
        try {
            _descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId")); 
            // Sized exactly for the two properties and three methods that addProperties and
            // addMethods write.
            _pDesc = new PropertyDescriptor[2];
            _mDesc = new MethodDescriptor [3];
            flag = false;
        }
        catch (Throwable th) {
            // From a static initializer this makes class initialization fail, so if
            // DepartmentDataId cannot be loaded, this BeanInfo cannot be used at all.
            throw sneakyThrow(th);
        }
    }
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        return _pDesc;
    }
    public DepartmentDataIdBeanInfo() { // Constructor
        // flag is static, so only the first instance fills the arrays; later ones reuse them.
        if (!flag) {
            addProperties();
            addMethods();
            initBeanDescriptor();
            flag = true;
        }
    }
    private static void addMethods() {
        Object o = null;
        // Any lookup failure, such as a renamed accessor, jumps to the empty catch and leaves that
        // slot and the later ones null.
        try {
            {
                ParameterDescriptor[] pDesc_setDeptno = new ParameterDescriptor[1];
                {
                    pDesc_setDeptno[0] = new ParameterDescriptor();
                    pDesc_setDeptno[0].setDisplayName("aDeptno");
                    pDesc_setDeptno[0].setName("aDeptno");
                }
                // getMethod matches the exact parameter list, so setDeptno must take a String.
                _mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId").getMethod("setDeptno", new Class[]{Class.forName("java.lang.String")}), pDesc_setDeptno);
            }
            _mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId").getMethod("getDeptno", null), null);

            // This looks up isDeptnoNullable on DepartmentDataId, so the
            // descriptor refers to DepartmentDataId's method.
            _mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId").getMethod("isDeptnoNullable", null), null);

        }
        catch (Exception ivjEx) {}
    }
    private static void initBeanDescriptor() { // Set BeanDescriptor
        _descriptor.setShortDescription("Data Identifier for the Department class");
    }
        public static String getGifFile(){
                return "PODataId.gif";
        }
    public java.awt.Image getIcon(int iconKind) { // Return an icon of iconKind 
        if (iconKind == BeanInfo.ICON_COLOR_16x16)
            return loadImage("PODataIdColor16.gif");
        if (iconKind == BeanInfo.ICON_COLOR_32x32)
            return loadImage("PODataIdColor32.gif");
        if (iconKind == BeanInfo.ICON_MONO_16x16)
            return loadImage("PODataIdMono16.gif");
        if (iconKind == BeanInfo.ICON_MONO_32x32)
            return loadImage("PODataIdMono32.gif");

        return null;
    }
    private static void addProperties() {
        try {
            // Property
            _pDesc[0] = new java.beans.PropertyDescriptor("deptno" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId"));
            _pDesc[0].setShortDescription("This attribute is mapped to DEPTNO.");
            _pDesc[0].setDisplayName("deptno");
            _pDesc[0].setBound(true);
            // The null write method makes deptnoNullable read-only.
            _pDesc[1] = new java.beans.PropertyDescriptor("deptnoNullable" ,Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataId"),"isDeptnoNullable", null);
        }
        catch (Exception ivjEx) {}
    }
    /**
     * Returns the shared static array itself, so changes to it are seen by every instance.
     */
    public java.beans.MethodDescriptor[] getMethodDescriptors() {
        return _mDesc;
    }
    public java.beans.BeanDescriptor getBeanDescriptor()  {
        return _descriptor;
    }
    /**
     * Returns a fresh PODataIdBeanInfo on each call so that introspection also picks up the
     * inherited PODataId descriptors.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo ivjResult[] = new BeanInfo[1];
        ivjResult[0] = new PODataIdBeanInfo();
        return ivjResult;
    }
    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate without wrapping.
        throw (T) thrown;
    }
}
