/*
 * Describes EmployeeDatastore to bean tools, with a bean descriptor that names its default URL and
 * a single method descriptor for setAsDefaultDatastore. Both live in static fields, filled once by
 * the first instance under the static flag. The display texts come from DAResource bean texts, and
 * getAdditionalBeanInfo adds DatastoreJDBCBeanInfo for the features of the base datastore.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDatastoreBeanInfo extends SimpleBeanInfo {

    private static java.beans.BeanDescriptor _properties;

    private static java.beans.MethodDescriptor[] _methDesc = new java.beans.MethodDescriptor[1];

    private static void addMethods() {
        try {
            // setAsDefaultDatastore takes no arguments, hence the null parameter descriptors; if
            // the lookup fails, the slot stays null.
            _methDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDatastore")
                    .getMethod("setAsDefaultDatastore"), null);
            _methDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
            _methDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
        } catch (Exception e) {
            // Descriptors that cannot be built are left unset.
        }
    }

    public EmployeeDatastoreBeanInfo() {

        // flag is static, so the descriptors are set up by the first instance only and reused by
        // the rest.
        if (!flag) {
            addMethods();
            initBeanDescriptor();
            flag = true;
        }

    }

    public static String getGifFile() {
        return "DatastoreJDBC.gif";
    }

    /**
     * Only the four standard icon kinds have images, each loaded relative to this class; any other
     * kind returns null.
     */
    public Image getIcon(int iconType) {
        if (iconType == BeanInfo.ICON_COLOR_16x16) {
            return loadImage("DatastoreJDBCColor16.gif");
        }
        if (iconType == BeanInfo.ICON_COLOR_32x32) {
            return loadImage("DatastoreJDBCColor32.gif");
        }
        if (iconType == BeanInfo.ICON_MONO_16x16) {
            return loadImage("DatastoreJDBCMono16.gif");
        }
        if (iconType == BeanInfo.ICON_MONO_32x32) {
            return loadImage("DatastoreJDBCMono32.gif");
        }
        return null;

    }

    private static void initBeanDescriptor() {
        _properties.setShortDescription("Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'");
    }

    static {
        try {
            // A missing EmployeeDatastore class fails class initialization rather than leaving
            // _properties null for initBeanDescriptor.
            _properties = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDatastore"));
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
     * Returns a new DatastoreJDBCBeanInfo on each call, so tools also see the features described
     * for the base datastore class.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo[] answer = new BeanInfo[1];
        answer[0] = new DatastoreJDBCBeanInfo();
        return answer;
    }

}
