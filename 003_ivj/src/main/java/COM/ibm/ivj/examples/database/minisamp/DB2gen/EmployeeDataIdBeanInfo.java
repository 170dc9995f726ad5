/*
 * Describes the EmployeeDataId bean to JavaBeans introspection. A static block creates the bean
 * descriptor and empty descriptor arrays. The first constructor call then fills them once, guarded
 * by a static flag, so every later instance returns the same shared arrays. The entries cover the
 * empno accessors and the nullability query, and getAdditionalBeanInfo chains in PODataIdBeanInfo
 * for inherited features.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDataIdBeanInfo extends SimpleBeanInfo {
  private static BeanDescriptor  _descriptor;
  private static PropertyDescriptor[] _pDesc;
  private static MethodDescriptor[] _mDesc;
static {
  try {
    // If Class.forName fails, sneakyThrow rethrows the error unchanged, so class initialization
    // fails instead of leaving the descriptor null.
    _descriptor = new BeanDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId"));
    _pDesc = new PropertyDescriptor[2];
    _mDesc = new MethodDescriptor[3];
	  flag = false;
  }
  catch (Throwable e) {
	  throw sneakyThrow(e);
  }
}
public PropertyDescriptor[] getPropertyDescriptors() {
	return  _pDesc;
}
private static boolean flag;
/**
 * EmployeeDataIdBeanInfo constructor comment.
 */
public EmployeeDataIdBeanInfo() {

 // The static flag means only the first instance builds the descriptors; later instances reuse the
 // same shared arrays.
 if (! flag) {
  addProperties();
  addMethods();
  initBeanDescriptor();
  flag = true;
 }
}
private static void addMethods() {
  ParameterDescriptor[]  p = null;

 try {
  p = new ParameterDescriptor[1];
  p[0] = new ParameterDescriptor();
  p[0].setDisplayName("aEmpno");
  p[0].setName("aEmpno");
  // setEmpno is described with one parameter named aEmpno; the two getters take none, so null is
  // passed for their parameter descriptors.
  _mDesc[0] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId").getMethod("setEmpno",new Class[] { Class.forName("java.lang.String")}),p);
  _mDesc[1] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId").getMethod("getEmpno",null),null);
  _mDesc[2] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId").getMethod("isEmpnoNullable",null),null);
 }
 catch (Exception e) {}
}
private static void initBeanDescriptor() {
_descriptor.setShortDescription("Data Identifier for the Employee class");
}
public static String getGifFile() {
return "PODataId.gif";
};
public Image getIcon(int iconKind) {
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16)
  return loadImage("PODataIdColor16.gif");
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32)
  return loadImage("PODataIdColor32.gif");
 if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16)
  return loadImage("PODataIdMono16.gif");
 if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32)
  return loadImage("PODataIdMono32.gif");

 return null;
}
private static void addProperties() {
 try {
  _pDesc[0] = new PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId"));
  _pDesc[0].setShortDescription("This attribute is mapped to EMPNO.");
  _pDesc[0].setDisplayName("empno");
  // Marked bound because setEmpno fires a property change named empno.
  _pDesc[0].setBound(true);
  // A getter of isEmpnoNullable with a null setter makes this property read-only.
  _pDesc[1] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataId"),"isEmpnoNullable",null);
 }
 catch (Exception e) {}
}
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
public BeanDescriptor getBeanDescriptor() {
	return   _descriptor;
}
public BeanInfo[] getAdditionalBeanInfo() {
 BeanInfo retVal[] = {
  new PODataIdBeanInfo()};
 return  retVal;
}
/**
 * Rethrows the given throwable unchanged, even if it is checked.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
 // The unchecked cast lets a checked Throwable escape a static initializer; the declared return
 // value is never produced.
 throw (T) thrown;
}
}
