/*
 * Describes DAException to JavaBeans introspection: four read-only properties, four getter
 * methods, a bean descriptor and icons, all with display text from DAResource. The descriptor
 * arrays and the bean descriptor are static and shared by every instance. The first constructor
 * call fills them and sets flag, so later instances only return them. The DAException class object
 * is loaded through classForName and cached in daExceptionClass, which every descriptor lookup
 * reuses.
 */
package COM.ibm.ivj.eab.data;

public class DAExceptionBeanInfo
   extends java.beans.SimpleBeanInfo {

   private static String copywrite =
      "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
      " - Licensed Material - Program-Property of Examplesoft\n"+
      "(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\n"+
      "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
   /**
    * Four slots filled by addProperties; if a lookup there throws, the slots from that point on
    * stay null, but the array is still returned.
    */
   private static java.beans.PropertyDescriptor[] _pDesc   = new java.beans.PropertyDescriptor[4];
   private static java.beans.MethodDescriptor[]   _mDesc   = new java.beans.MethodDescriptor[4];

   /**
    * Built during class initialization; daExceptionClass has no initializer of its own, so the
    * class object stored here is kept and reused by the later lookups.
    */
   private static java.beans.BeanDescriptor   _descriptor   = new java.beans.BeanDescriptor((DAExceptionBeanInfo.daExceptionClass != null)?DAExceptionBeanInfo.daExceptionClass:(DAExceptionBeanInfo.daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException")));

   /**
    * Set once the first instance has filled the shared descriptors, so later constructors skip the
    * work.
    */
   private static boolean flag=false;
public DAExceptionBeanInfo() {
   if (flag != true) {
      addMethods();
      addProperties();
      // Text is applied to the shared static descriptor that was created when the class was
      // initialized.
      initBeanDescriptor();
      flag=true;
   }
}
private void addMethods() {
   try {
      // Passing null to getMethod looks up the getter with no parameters, and the null second
      // argument to MethodDescriptor gives no parameter descriptors.
      _mDesc[0] = new java.beans.MethodDescriptor(((daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException"))).getMethod("getId", null), null);
      _mDesc[0].setShortDescription(DAResource.getBeanText("GETID_DESC"));
      _mDesc[0].setDisplayName(DAResource.getBeanText("GETID_NAME"));

      _mDesc[1] = new java.beans.MethodDescriptor(((daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException"))).getMethod("getProperty", null), null);
      _mDesc[1].setShortDescription(DAResource.getBeanText("GETPROPERTY_DESC"));
      _mDesc[1].setDisplayName(DAResource.getBeanText("GETPROPERTY_NAME"));
      
      _mDesc[2] = new java.beans.MethodDescriptor(((daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException"))).getMethod("getExtendedInfo", null), null);
      _mDesc[2].setShortDescription(DAResource.getBeanText("GETEXTINFO_DESC"));
      _mDesc[2].setDisplayName(DAResource.getBeanText("GETEXTINFO_NAME"));
      
      _mDesc[3] = new java.beans.MethodDescriptor(((daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException"))).getMethod("getSQLException", null), null);
      _mDesc[3].setShortDescription(DAResource.getBeanText("GETSQLEXC_DESC"));
      _mDesc[3].setDisplayName(DAResource.getBeanText("GETSQLEXC_NAME"));
   }
   catch(Throwable e) {};
}
private void addProperties() {
   try {
      // A null write method name makes each property read-only, with only the named getter.
      _pDesc[0] = new java.beans.PropertyDescriptor("id", (daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException")), "getId", null);
      _pDesc[0].setShortDescription(DAResource.getBeanText("GETID_DESC"));
      _pDesc[0].setDisplayName(DAResource.getBeanText("ID_NAME"));

      _pDesc[1] = new java.beans.PropertyDescriptor("property", (daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException")), "getProperty", null);
      _pDesc[1].setShortDescription(DAResource.getBeanText("GETPROPERTY_DESC"));
      _pDesc[1].setDisplayName(DAResource.getBeanText("PROPERTY_NAME"));
      
      _pDesc[2] = new java.beans.PropertyDescriptor("extendedInfo", (daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException")), "getExtendedInfo", null);
      _pDesc[2].setShortDescription(DAResource.getBeanText("GETEXTINFO_DESC"));
      _pDesc[2].setDisplayName(DAResource.getBeanText("EXTINFO_NAME"));
   
      // The property is named "SQLException" and is read through getSQLException.
      _pDesc[3] = new java.beans.PropertyDescriptor("SQLException", (daExceptionClass != null)?daExceptionClass:(daExceptionClass = classForName("COM.ibm.ivj.eab.data.DAException")), "getSQLException", null);
      _pDesc[3].setShortDescription(DAResource.getBeanText("GETSQLEXC_DESC"));
      _pDesc[3].setDisplayName(DAResource.getBeanText("SQLEXC_NAME"));
      }
   catch(Throwable e) {};
}
public java.awt.Image getIcon(int iconType) {
   // Each of the four standard icon kinds maps to its own GIF, loaded by SimpleBeanInfo.loadImage;
   // any other kind returns null.
   if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16)
      return loadImage("daxexceptColor16.gif");
   if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32)
      return loadImage("daxexceptColor32.gif");
   if (iconType == java.beans.BeanInfo.ICON_MONO_16x16)
      return loadImage("daxexceptMono16.gif");
   if (iconType == java.beans.BeanInfo.ICON_MONO_32x32)
      return loadImage("daxexceptMono32.gif");
   return null;
}
/**
 * Returns the GIF file name of the bean icon.
 */
public static String getGifFile() {
   // Returns a plain file name, with no path, for the bean's general icon.
   return "daxexcept.gif";
}
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    // Returns the shared static array itself, not a copy.
    return _pDesc;
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {
    return _mDesc;
    }
public java.beans.BeanDescriptor getBeanDescriptor() {
    return _descriptor;
    }
/**
 * Static because it only changes the static _descriptor; it is called once, from the first
 * constructor.
 */
private static void initBeanDescriptor() {
   _descriptor.setShortDescription(DAResource.getBeanText("DAEXCEPTION_DESC"));
   _descriptor.setDisplayName(DAResource.getBeanText("DAEXCEPTION_NAME"));
}
   static Class daExceptionClass;
   /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    * @return java.lang.Class
    * @param aClassName java.lang.String
    */
   static Class classForName(String aClassName) {
      // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so this
      // can be called from the static field initializer and from the inline lookups without its
      // own try block.
      try {
          return Class.forName(aClassName);
      } catch (ClassNotFoundException exception) {
          throw new NoClassDefFoundError(exception.getMessage());
      }
   }
}
