/*
 * Supplies JavaBeans introspection metadata for the Join bean: one bean descriptor, eight property
 * descriptors and sixteen method descriptors, all held in static fields that every instance
 * shares. The bean descriptor is built when the class loads. The property and method arrays are
 * filled by the first constructor call, and the getters then return those same arrays on every
 * later call. getAdditionalBeanInfo adds PersistentObjectBeanInfo so inherited features are
 * described too, and getIcon maps each icon kind to an image resource.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;

public class JoinBeanInfo extends java.beans.SimpleBeanInfo {

  private static java.beans.BeanDescriptor _descriptor;
  /**
   * Eight slots, two per attribute: even indices hold the read/write attribute property and odd
   * indices the read-only Nullable property that follows it.
   */
  private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[8];
  /**
   * Sixteen slots: indices 0 to 11 hold setter, getter and Nullable check for each of the four
   * attributes in turn; 12 to 15 hold setQualifier, getQualifier, setDefaultDatastore and
   * getDefaultDatastore.
   */
  private static java.beans.MethodDescriptor[]   _mDesc = new java.beans.MethodDescriptor[16];
  private static boolean flag = false; //Use this flag to determine if we have already been initialized

  static {
    try {
      // The class is loaded by name, so a missing Join class fails initialization of this BeanInfo
      // with a RuntimeException that carries only the original message.
      _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"));
    } 
    catch (Throwable tb) {
      throw new RuntimeException(tb.getMessage());
    }
  }

public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
  // Returns the shared static array itself, so every caller sees the same descriptor objects.
  return _pDesc;
}
/**
 * JoinBeanInfo constructor
 */
public JoinBeanInfo() {
  // The flag is static and set only after all three steps, so a second JoinBeanInfo reuses the
  // arrays the first one filled instead of rebuilding them.
  if (!flag){
    addProperties();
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
  java.beans.ParameterDescriptor[] params = null;
  try{
  	if (_mDesc.length == 0) return;

    // Getters and Nullable checks take no arguments, so their descriptors get a null parameter
    // array.
    java.beans.ParameterDescriptor[] noParams = null;
    // Each setter gets a fresh one-element array, so every descriptor keeps its own parameter
    // name.
    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    params[ 0 ].setDisplayName("aDeptname");
    params[ 0 ].setName("aDeptname");
    // getMethod needs the exact parameter types, here a single String, to resolve the public
    // setter reflectively.
    _mDesc[ 0 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setDeptname",new Class[] { Class.forName("java.lang.String") }),params);
    _mDesc[ 1 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getDeptname",new Class[] {}),noParams);
    _mDesc[ 2 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("isDeptnameNullable",new Class[] {}),noParams);

    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    params[ 0 ].setDisplayName("aFirstnme");
    params[ 0 ].setName("aFirstnme");
    _mDesc[ 3 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setFirstnme",new Class[] { Class.forName("java.lang.String") }),params);
    _mDesc[ 4 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getFirstnme",new Class[] {}),noParams);
    _mDesc[ 5 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("isFirstnmeNullable",new Class[] {}),noParams);

    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    params[ 0 ].setDisplayName("aMidinit");
    params[ 0 ].setName("aMidinit");
    _mDesc[ 6 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setMidinit",new Class[] { Class.forName("java.lang.String") }),params);
    _mDesc[ 7 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getMidinit",new Class[] {}),noParams);
    _mDesc[ 8 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("isMidinitNullable",new Class[] {}),noParams);

    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    params[ 0 ].setDisplayName("aLastname");
    params[ 0 ].setName("aLastname");
    _mDesc[ 9 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setLastname",new Class[] { Class.forName("java.lang.String") }),params);
    _mDesc[ 10 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getLastname",new Class[] {}),noParams);
    _mDesc[ 11 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("isLastnameNullable",new Class[] {}),noParams);

    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    // The display name comes from the shared resource text, while the programmatic name stays
    // fixed.
    params[ 0 ].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
    params[ 0 ].setName("qualifier");

    // setQualifier is static on Join but is exposed through the same descriptor mechanism as the
    // instance methods.
    _mDesc[ 12 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setQualifier",new Class[] { Class.forName("java.lang.String")}),params);
    _mDesc[ 12 ].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
    _mDesc[ 12 ].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));

    _mDesc[ 13 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getQualifier",new Class[] {}),noParams);
    _mDesc[ 13 ].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
    _mDesc[ 13 ].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));

    params = new java.beans.ParameterDescriptor[1];
    params[ 0 ] = new java.beans.ParameterDescriptor();
    params[ 0 ].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
    params[ 0 ].setName("aDSM");

    // The parameter class must be DatastoreJDBC exactly, matching the declared signature of
    // setDefaultDatastore, or getMethod will not find it.
    _mDesc[ 14 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("setDefaultDatastore",new Class[] { Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}),params);
    _mDesc[ 14 ].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
    _mDesc[ 14 ].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));

    _mDesc[ 15 ] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join").getMethod("getDefaultDatastore",new Class[] {}),noParams);
    _mDesc[ 15 ].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
    _mDesc[ 15 ].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));

  } 
  catch (Exception e) {};
}
/**
 * This method will provide general information that is to be used by the IDE to present 
 * information about the bean to a bean builder 
 */
private static void initBeanDescriptor() {
  // Runs after the static initializer, so _descriptor is already set when this is reached.
  _descriptor.setShortDescription ("");
}
/**
  * Return a bitmap image of the specified type.
  */
public Image getIcon(int iconKind) {
  // Each of the four standard icon kinds maps to its own image; any other kind falls through to
  // null.
  if (iconKind == ICON_COLOR_16x16) {
    return loadImage("PersistentObjectColor16.gif");
  }
  if (iconKind == ICON_COLOR_32x32) {
    return loadImage("PersistentObjectColor32.gif");
  }
  if (iconKind == ICON_MONO_16x16) {
    return loadImage("PersistentObjectMono16.gif");
  }
  if (iconKind == ICON_MONO_32x32) {
    return loadImage("PersistentObjectMono32.gif");
  }
  return null;
}
/**
 * This method will return the .gif resource name for use when rendering the bean 
 */
public static String getGifFile() {
  // Unlike getIcon, this gives a single resource name that does not depend on size or colour.
  return "PersistentObject.gif";
}
/**
 * This method will provide information about any properties that 
 * the bean developer has exposed as part of the bean's interface. 
 */
private static void addProperties() {
  try {
      // The two-argument form finds getDeptname and setDeptname by bean naming; setBound(true)
      // matches setDeptname firing a property change event.
      _pDesc[0] = new java.beans.PropertyDescriptor("deptname",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"));
      _pDesc[0].setShortDescription("This attribute is mapped to DEPTNAME.");
      _pDesc[0].setDisplayName("deptname");
      _pDesc[0].setBound( true );
      // A null write method makes this property read-only, read through isDeptnameNullable, which
      // always returns false in Join.
      _pDesc[1] = new java.beans.PropertyDescriptor("deptnameNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"),"isDeptnameNullable",null);
      _pDesc[2] = new java.beans.PropertyDescriptor("firstnme",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"));
      _pDesc[2].setShortDescription("This attribute is mapped to FIRSTNME.");
      _pDesc[2].setDisplayName("firstnme");
      _pDesc[2].setBound( true );
      _pDesc[3] = new java.beans.PropertyDescriptor("firstnmeNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"),"isFirstnmeNullable",null);
      _pDesc[4] = new java.beans.PropertyDescriptor("midinit",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"));
      _pDesc[4].setShortDescription("This attribute is mapped to MIDINIT.");
      _pDesc[4].setDisplayName("midinit");
      _pDesc[4].setBound( true );
      _pDesc[5] = new java.beans.PropertyDescriptor("midinitNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"),"isMidinitNullable",null);
      _pDesc[6] = new java.beans.PropertyDescriptor("lastname",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"));
      _pDesc[6].setShortDescription("This attribute is mapped to LASTNAME.");
      _pDesc[6].setDisplayName("lastname");
      _pDesc[6].setBound( true );
      _pDesc[7] = new java.beans.PropertyDescriptor("lastnameNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Join"),"isLastnameNullable",null);
  } 
  catch (Exception e) {};
}
  /**
   * This method will provide information about any methods that 
   * the bean developer has exposed as part of the bean's interface. 
   */
public java.beans.MethodDescriptor[] getMethodDescriptors() { 
  // Returns the shared static array filled by addMethods on first construction.
  return _mDesc;
}
/**
 * Return the bean descriptor for the bean
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
  // The same descriptor object is returned to every instance, built once in the static
  // initializer.
  return _descriptor;
}
/**
 * Returns the PersistentObject bean info as additional bean info.
 * @return java.beans.BeanInfo[]
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
  java.beans.BeanInfo[] info = new java.beans.BeanInfo[1];
  // A new PersistentObjectBeanInfo is created on every call so introspection also covers the
  // members Join inherits.
  info[0] = new PersistentObjectBeanInfo();
  return info;
}
}
