/*
 * Supplies JavaBeans introspection data for EmployeeDatastore. The static initializer creates the
 * bean descriptor and an empty one-slot method array. The first constructor call fills both in,
 * exposing setAsDefaultDatastore with localized text. Icons are chosen by kind, and
 * DatastoreJDBCBeanInfo is added as extra bean info.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;

/* BeanInfo for EmployeeDatastore. It exposes the setAsDefaultDatastore method
   and adds the DatastoreJDBCBeanInfo as additional bean info.
 */
 public class EmployeeDatastoreBeanInfo extends java.beans.SimpleBeanInfo {
 // The Class we introspect
 private final static java.lang.String BEAN_CLASS_NAME = "COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDatastore";
 // Hold the bean icon(s)
 private static String _gifFile = "DatastoreJDBC.gif";
 // Describes the bean class
 private static java.beans.BeanDescriptor _descriptor;
 /**
  * Holds one descriptor; slot 0 stays null if addMethods cannot find setAsDefaultDatastore,
  * because that exception is swallowed.
  */
 private static java.beans.MethodDescriptor[] _mDesc;
 /**
  * Shared by all instances, so only the first constructor call fills the static descriptors.
  */
 private static boolean flag = false;

 static {
  
  try {
   _descriptor = new java.beans.BeanDescriptor(Class.forName(BEAN_CLASS_NAME));
   _mDesc = new java.beans.MethodDescriptor[1];
   }
  catch (java.lang.ClassNotFoundException ivjExc) {
   // Fails class initialization when EmployeeDatastore cannot be loaded, rather than leaving
   // _descriptor null.
   throw new java.lang.ExceptionInInitializerError(ivjExc);
   }
  }

 public EmployeeDatastoreBeanInfo() {
  
  if (!flag) {
   addMethods();
   initBeanDescriptor();
   flag = true;
   }
  }
/**
 * Adds the customized methods.
 */
private static void addMethods() {
  // method descriptor for setAsDefaultDatastore
  try {
    // An empty parameter list selects the no-argument setAsDefaultDatastore.
    Class methodParams[] = {};
    _mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDatastore").getMethod("setAsDefaultDatastore",  methodParams), null);
    _mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
    _mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
    }
    catch (Exception e) {}
  }
/**
 * Adds the customized information to the BeanDescriptor.
 */
private static void initBeanDescriptor() {
  // class descriptor
  _descriptor.setShortDescription("Connects by default to datastore: 'jdbc:db2:SAMPLE'");
  }
 
 public static java.lang.String getGifFile() {
 return _gifFile;
 }
 
 public java.awt.Image getIcon(int iconKind) {
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16) {
 return loadImage("DatastoreJDBCColor16.gif");
 }
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32) {
 return loadImage("DatastoreJDBCColor32.gif");
 }
 if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16) {
 return loadImage("DatastoreJDBCMono16.gif");
 }
 if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32) {
 return loadImage("DatastoreJDBCMono32.gif");
 }
 // Any other icon kind gets no icon.
 return null;
 }
 
 public java.beans.MethodDescriptor[] getMethodDescriptors() {
 return _mDesc;
 }
 
 public java.beans.BeanDescriptor getBeanDescriptor() {
 return _descriptor;
 }
 
 public java.beans.BeanInfo[] getAdditionalBeanInfo() {
 // A new DatastoreJDBCBeanInfo is built on every call, letting introspection merge in the
 // inherited datastore features.
 java.beans.BeanInfo[] ivjBeanInfo = new java.beans.BeanInfo[1];
 ivjBeanInfo[0] = new COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo();
 return ivjBeanInfo;
 }
}
