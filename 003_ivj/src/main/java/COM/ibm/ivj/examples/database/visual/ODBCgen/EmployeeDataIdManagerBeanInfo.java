/*
 * Describes EmployeeDataIdManager to bean tools: a read-only element property, method descriptors
 * for openEmpInDept, selectEmpInDept and element, and a bean descriptor with a short description.
 * The descriptor arrays are static and are filled once, by the first instance constructed, under
 * the static flag. A reflection failure is swallowed and leaves descriptor slots null.
 * getAdditionalBeanInfo adds DAManagerBeanInfo so that introspection also picks up the features it
 * describes.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDataIdManagerBeanInfo extends SimpleBeanInfo {

    private static java.beans.BeanDescriptor _properties;

    private static java.beans.PropertyDescriptor[] _propDesc = new PropertyDescriptor[1];

    private static java.beans.MethodDescriptor[] _methDesc = new java.beans.MethodDescriptor[3];

    private static void addMethods() {
        try {
            if (_methDesc.length == 0)
                return;

            ParameterDescriptor[] openParameters = new ParameterDescriptor[2];
            openParameters[0] = new ParameterDescriptor();
            openParameters[0].setDisplayName("department");
            // The parameter names are only positional; the display names give tools their meaning.
            openParameters[0].setName("arg1");
            openParameters[1] = new ParameterDescriptor();
            openParameters[1].setDisplayName("sqlSuffix");
            openParameters[1].setName("arg2");
            // getMethod needs the exact (String, String) signature; if it changes, the exception
            // is caught by the single try, leaving this slot and both later slots null.
            _methDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataIdManager")
                    .getMethod("openEmpInDept", Class.forName("java.lang.String"), Class.forName("java.lang.String")),
                    openParameters);
            _methDesc[0].setShortDescription("This method is user defined.");
            _methDesc[0].setDisplayName("openempInDept");
            ParameterDescriptor[] selectParameters = new ParameterDescriptor[2];
            selectParameters[0] = new ParameterDescriptor();
            selectParameters[0].setDisplayName("department");
            selectParameters[0].setName("arg1");
            selectParameters[1] = new ParameterDescriptor();
            selectParameters[1].setDisplayName("sqlSuffix");
            selectParameters[1].setName("arg2");
            _methDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataIdManager")
                    .getMethod("selectEmpInDept", Class.forName("java.lang.String"), Class.forName("java.lang.String")),
                    selectParameters);
            _methDesc[1].setShortDescription("This method is user defined.");
            _methDesc[1].setDisplayName("selectempInDept");
            // element() takes no arguments, so no parameter descriptors are passed.
            _methDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataIdManager")
                    .getMethod("element"), null);
            _methDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
            _methDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
        } catch (Exception e) {
            // Descriptors that cannot be built are left unset.
        }
    }

    private static void addProperties() {
        try {
            // The read method is element and the write method is null, so tools see the property
            // as read-only.
            _propDesc[0] = new java.beans.PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataIdManager"), "element", null);
            _propDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
            _propDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
        } catch (Exception e) {
            // Descriptors that cannot be built are left unset.
        }
    }

    public EmployeeDataIdManagerBeanInfo() {

        // flag is static, so the descriptors are built by the first instance only and shared by
        // every later one.
        if (!flag) {
            addProperties();
            addMethods();
            initBeanDescriptor();
            flag = true;
        }

    }

    public static String getGifFile() {
        return "DataIdManager.gif";
    }

    /**
     * Each of the four standard icon kinds maps to its own image, loaded relative to this class;
     * any other kind gets null.
     */
    public Image getIcon(int iconType) {
        if (iconType == BeanInfo.ICON_COLOR_16x16) {
            return loadImage("DataIdManagerColor16.gif");
        }
        if (iconType == BeanInfo.ICON_COLOR_32x32) {
            return loadImage("DataIdManagerColor32.gif");
        }
        if (iconType == BeanInfo.ICON_MONO_16x16) {
            return loadImage("DataIdManagerMono16.gif");
        }
        if (iconType == BeanInfo.ICON_MONO_32x32) {
            return loadImage("DataIdManagerMono32.gif");
        }
        return null;

    }

    private static void initBeanDescriptor() {
        // _properties is created in the static block, which completes before any constructor can
        // call this.
        _properties.setShortDescription("Manager class for EmployeeDataId objects.");
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return _propDesc;
    }

    static {
        try {
            // A missing manager class makes class initialization fail rather than leave the
            // descriptor null.
            _properties = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataIdManager"));
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public BeanDescriptor getBeanDescriptor() {
        return _properties;
    }

    private static boolean flag = false;

    public MethodDescriptor[] getMethodDescriptors() {
        return _methDesc;
    }

    /**
     * A new DAManagerBeanInfo is returned on each call; its descriptors are merged with the ones
     * defined here.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo[] answer = new BeanInfo[1];
        answer[0] = new DAManagerBeanInfo();
        return answer;
    }

}
