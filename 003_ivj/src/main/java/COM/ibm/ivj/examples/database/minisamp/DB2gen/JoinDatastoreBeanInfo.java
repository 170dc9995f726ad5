package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;

public class JoinDatastoreBeanInfo extends java.beans.SimpleBeanInfo {

  private static java.beans.BeanDescriptor _descriptor;
  /**
   * A single slot exposing setAsDefaultDatastore.
   */
  private static java.beans.MethodDescriptor[]   _mDesc = new java.beans.MethodDescriptor[1];
  /**
   * The shared descriptors are built once per class load; the check is not synchronized.
   */
  private static boolean flag = false; //Use this flag to determine if we have already been initialized

  static {
    try {
      _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinDatastore"));
    } 
    catch (Throwable tb) {
      throw new RuntimeException(tb.getMessage());
    }
  }

/**
 * JoinDatastoreBeanInfo constructor
 */
public JoinDatastoreBeanInfo() {
  if (!flag){
    addMethods();
    initBeanDescriptor();
    flag = true;
  }
}
/**
 * This method will provide information about any methods that 
 * the bean developer has exposed as part of the bean's interface. 
 */
private static void addMethods() {
  try{

    // The null parameter descriptors fit the no-argument method; a reflection failure leaves the
    // slot null.
    _mDesc[ 0 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinDatastore").getMethod("setAsDefaultDatastore",new Class[] {}),null);
    _mDesc[ 0 ].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
    _mDesc[ 0 ].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));

  } 
  catch (Exception e) {};
}
/**
 * This method will provide general information that is to be used by the IDE to present 
 * information about the bean to a bean builder 
 */
private static void initBeanDescriptor() {
  _descriptor.setShortDescription ("Connects by default to datastore: 'jdbc:db2:SAMPLE'");
}
/**
  * Return a bitmap image of the specified type.
  */
public Image getIcon(int iconKind) {
  if (iconKind == ICON_COLOR_16x16) {
    return loadImage("DatastoreJDBCColor16.gif");
  }
  if (iconKind == ICON_COLOR_32x32) {
    return loadImage("DatastoreJDBCColor32.gif");
  }
  if (iconKind == ICON_MONO_16x16) {
    return loadImage("DatastoreJDBCMono16.gif");
  }
  if (iconKind == ICON_MONO_32x32) {
    return loadImage("DatastoreJDBCMono32.gif");
  }
  return null;
}
/**
 * This method will return the .gif resource name for use when rendering the bean 
 */
public static String getGifFile() {
  return "DatastoreJDBC.gif";
}
  /**
   * This method will provide information about any methods that 
   * the bean developer has exposed as part of the bean's interface. 
   */
public java.beans.MethodDescriptor[] getMethodDescriptors() { 
  return _mDesc;
}
/**
 * Return the bean descriptor for the bean
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
  return _descriptor;
}
/**
 * Returns the DatastoreJDBC bean info as additional bean info.
 * @return java.beans.BeanInfo[]
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
  java.beans.BeanInfo[] info = new java.beans.BeanInfo[1];
  // The generic JDBC datastore descriptors are added to this one.
  info[0] = new DatastoreJDBCBeanInfo();
  return info;
}
}
