package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentDatastoreBeanInfo extends SimpleBeanInfo {
  private static BeanDescriptor _descriptor;
  private static MethodDescriptor[] _mDesc;
  private static boolean flag = false;

  static {
    try {
      _descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore"));
      _mDesc = new MethodDescriptor[1];
      //flag is used to give static methods change of execution exactly once
      flag = false;
    } catch ( Throwable e ) {
      throw sneakyThrow(e);
    }

  }

  public DepartmentDatastoreBeanInfo () {
    //if flag not true then carry on with static methods
    if ( !flag ) {
      //This is done once only .  flag set to true later on in this process
      addMethods();
      initBeanDescriptor();
      flag = true;
    }
  }

  private static void addMethods() {
    Class c;
    try {
      //Method: setAsDefaultDatastore
      c = Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDatastore");
      _mDesc[0] = new MethodDescriptor(c.getMethod("setAsDefaultDatastore", null), null );
      _mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
      _mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
    } catch ( Exception e ) {
    }

  }

  private static void initBeanDescriptor() {
    _descriptor.setShortDescription("Connects by default to datastore: 'jdbc:db2:SAMPLE'");
  }

  public static String getGifFile() {
    return "DatastoreJDBC.gif";
  }

  public Image getIcon (int type) {
    if (type == BeanInfo.ICON_COLOR_16x16) {
      return loadImage("DatastoreJDBCColor16.gif");
    }
    else if (type == BeanInfo.ICON_COLOR_32x32) {
      return loadImage("DatastoreJDBCColor32.gif");
    }
    else if (type == BeanInfo.ICON_MONO_16x16){
      return loadImage("DatastoreJDBCMono16.gif");
    }
    else if (type == BeanInfo.ICON_MONO_32x32) {
      return loadImage("DatastoreJDBCMono32.gif");
    }
    else {
      return null;
    }
  }
  public MethodDescriptor[] getMethodDescriptors() {
    return _mDesc;
  }

  public BeanDescriptor getBeanDescriptor() {
    return _descriptor; 
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    //add here the super classes to this class.
     //BeanInfo: DatastoreJDBC
     BeanInfo additional[] = new BeanInfo[1];
     additional[0] = new DatastoreJDBCBeanInfo();
     return additional;
  }

  /**
   * Rethrows the given throwable unchanged, whether checked or not.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
