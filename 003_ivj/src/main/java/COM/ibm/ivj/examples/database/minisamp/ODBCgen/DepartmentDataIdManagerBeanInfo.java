package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

/**
 * This class provides bean descriptor information for SimpleBeanInfo related to DepartmentDataIdManager.java
 *
 @see DAManagerBeanInfo
 */
public class DepartmentDataIdManagerBeanInfo extends java.beans.SimpleBeanInfo {
  /* Data Declarations */
  private static java.beans.BeanDescriptor _descriptor;
  static {
	try {
	  _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataIdManager"));
	} catch (ClassNotFoundException t) {
	  throw new ExceptionInInitializerError(t);
	}

  }

  private static java.beans.PropertyDescriptor[] _pDesc;
  static {
	_pDesc = new java.beans.PropertyDescriptor[1];
  }

  private static java.beans.MethodDescriptor[] _mDesc;
  static {
	_mDesc = new java.beans.MethodDescriptor[1];
  }

  private static boolean flag = false;


  public DepartmentDataIdManagerBeanInfo () {
	if (!flag) {
	  // Another Property
	  addProperties();
	  // Another Method
	  addMethods();
	  // The bean descriptor
	  initBeanDescriptor();
	  flag = true;
	} // end if
  } // end of constructor


/////////////////////////////////////////////////////////////////////////////
// addProperties()- Create a property descriptor for each individual property
/////////////////////////////////////////////////////////////////////////////

private static void addProperties() {
  try {
		_pDesc[0] = new java.beans.PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataIdManager"), "element", null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
  } catch (Exception e) {
  }
} // end of addProperties()


/////////////////////////////////////////////////////////////////////////////
// addMethods()- Create a method descriptor for each individual method
/////////////////////////////////////////////////////////////////////////////
private static void addMethods() {
  java.beans.ParameterDescriptor[] parameterDescriptor1 = null;
  try {
	if (_mDesc.length == 0) return;
	parameterDescriptor1 = null;
	_mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDataIdManager").getMethod("element", null), parameterDescriptor1);
	_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
	_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
  } catch (Exception e) {
  }
} // end of addMethods()


/////////////////////////////////////////////////////////////////////////////
// initBeanDescriptor() - BeanDescriptor that displays at the top of the bean info.
/////////////////////////////////////////////////////////////////////////////
private static void initBeanDescriptor() {
  _descriptor.setShortDescription("Manager class for DepartmentDataId objects.");
} // end of initBeanDescriptor()


  public static String getGifFile() {
	return "DataIdManager.gif";
  } // end of getGifFile()


  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
  } // end of getPropertyDescriptors()

  public java.beans.MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
  } // end of getMethodDescriptors()

  public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	java.beans.BeanInfo[] aBeanInfo = {new DAManagerBeanInfo()};
	return aBeanInfo;
  } // end of getAdditionalBeanInfo()

  public java.beans.BeanDescriptor getBeanDescriptor() {
	return _descriptor;
  } // end of getBeanDescriptor()

  public java.awt.Image getIcon(int iconKind) {
	if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16) return loadImage("DataIdManagerColor16.gif");
	if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32) return loadImage("DataIdManagerColor32.gif");
	if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16) return loadImage("DataIdManagerMono16.gif");
	if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32) return loadImage("DataIdManagerMono32.gif");
	return null;
  

  } // end of getIcon(int)
} // end of DepartmentDataIdManagerBeanInfo.java
