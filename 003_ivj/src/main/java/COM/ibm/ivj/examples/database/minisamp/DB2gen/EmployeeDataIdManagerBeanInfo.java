/*
 * Describes EmployeeDataIdManager to JavaBeans introspection. A static block creates the bean
 * descriptor and fixed-size arrays. The first constructor call fills them once, guarded by a
 * static flag, with a read-only element property and three method descriptors: the two department
 * queries and element(). Inherited manager features come from DAManagerBeanInfo through
 * getAdditionalBeanInfo, and the display texts for element are looked up through DAResource.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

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
  private static BeanDescriptor  _descriptor;
  private static PropertyDescriptor[] _pDesc;
  private static MethodDescriptor[] _mDesc;
static {
  try {
    _descriptor = new BeanDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataIdManager"));
    _pDesc = new PropertyDescriptor[1];
    _mDesc = new MethodDescriptor[3];
	  flag = false;
  }
  catch (Throwable e) {
	  // Any Throwable from Class.forName is rethrown unchanged, so class loading fails rather than
	  // leaving null descriptors.
	  throw sneakyThrow(e);
  }
}
public PropertyDescriptor[] getPropertyDescriptors() {
	return  _pDesc;
}
private static boolean flag;
/**
 * EmployeeDataIdManagerBeanInfo constructor comment.
 */
public EmployeeDataIdManagerBeanInfo() {

 // Because the flag is static, the descriptors are built by the first instance only and shared by
 // all later ones.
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
  if (_mDesc.length == 0)
	 return;
  // The parameter names arg1 and arg2 are shown as department and sqlSuffix; the second is the
  // discriminator the manager appends to its SQL.
  p = new ParameterDescriptor[2];
  p[0] = new ParameterDescriptor();
  p[0].setDisplayName("department");
  p[0].setName("arg1");
  p[1] = new ParameterDescriptor();
  p[1].setDisplayName("sqlSuffix");
  p[1].setName("arg2");
  _mDesc[0] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataIdManager").getMethod("openEmpInDept",new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String")}),p);
  _mDesc[0].setShortDescription("This method is user defined.");
  _mDesc[0].setDisplayName("openempInDept");
  // A fresh array is built for selectEmpInDept so the two descriptors do not share parameter
  // objects.
  p = new ParameterDescriptor[2];
  p[0] = new ParameterDescriptor();
  p[0].setDisplayName("department");
  p[0].setName("arg1");
  p[1] = new ParameterDescriptor();
  p[1].setDisplayName("sqlSuffix");
  p[1].setName("arg2");
  _mDesc[1] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataIdManager").getMethod("selectEmpInDept",new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String")}),p);
  _mDesc[1].setShortDescription("This method is user defined.");
  _mDesc[1].setDisplayName("selectempInDept");
  // element() takes no arguments, so null is passed for its parameter descriptors.
  _mDesc[2] = new MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataIdManager").getMethod("element",null),null);
  _mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
  _mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
 }
 catch (Exception e) {}
}
private static void initBeanDescriptor() {
_descriptor.setShortDescription("Manager class for EmployeeDataId objects.");
}
public static String getGifFile() {
return "DataIdManager.gif";
};
/**
 * Each of the four standard icon kinds maps to a different image; any other kind yields null.
 */
public Image getIcon(int iconKind) {
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16)
  return loadImage("DataIdManagerColor16.gif");
 if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32)
  return loadImage("DataIdManagerColor32.gif");
 if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16)
  return loadImage("DataIdManagerMono16.gif");
 if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32)
  return loadImage("DataIdManagerMono32.gif");

 return null;
}
private static void addProperties() {
 try {
  // A getter of element with a null setter makes the property read-only.
  _pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeDataIdManager"),"element",null);
  _pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
  _pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
 }
 catch (Exception e) {}
}
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
public BeanDescriptor getBeanDescriptor() {
	return   _descriptor;
}
/**
 * Chaining DAManagerBeanInfo lets builders also see the properties and methods described for the
 * superclass.
 */
public BeanInfo[] getAdditionalBeanInfo() {
 BeanInfo retVal[] = {
  new DAManagerBeanInfo()};
 return  retVal;
}
/**
 * Rethrows the given throwable unchanged, even if it is checked.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
 throw (T) thrown;
}
}
