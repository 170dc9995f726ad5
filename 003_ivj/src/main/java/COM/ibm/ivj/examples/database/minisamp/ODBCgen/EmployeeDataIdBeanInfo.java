package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDataIdBeanInfo extends SimpleBeanInfo {

	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[]   _mDesc;
	private static boolean flag;

	static {
		try {
			_descriptor = new BeanDescriptor(Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId"));
			_pDesc = new PropertyDescriptor[2];
			_mDesc = new MethodDescriptor[3];
			flag = false;
		} 
		catch (ClassNotFoundException e) {
		throw new ExceptionInInitializerError(e);
		}

	}
/**
 * This method returns property information about propeties specific to
 * DataId
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
public EmployeeDataIdBeanInfo() {
	if(!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
private static void addMethods() {
	try {
		ParameterDescriptor desArray[] = new ParameterDescriptor[1];
		desArray[0] = new ParameterDescriptor();
		desArray[0].setDisplayName("aEmpno");
		desArray[0].setName("aEmpno");
		_mDesc[0] =
			new MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId").
					getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}),
					desArray);
		_mDesc[1] =
			new MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId").getMethod("getEmpno", null));
		_mDesc[2] =
			new MethodDescriptor(
				Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId").getMethod("isEmpnoNullable", null));
	} catch (Exception e) {
	}
}
private static void initBeanDescriptor() {
	_descriptor.setShortDescription ("Data Identifier for the Employee class");

}
/**
 * This method returns the GIF file used as this bean's icon
 */
public static String getGifFile() {
	return "PODataId.gif";
}
/**
 * This method returns an Image object that can then be painted on the screen.  
 * The icon that is used to represent this bean in toolboxes should be 16x16 and returned
 * when iconID = BeanInfo.ICON_COLOR_16x16
 */
public Image getIcon(int iconID) {
   if (iconID == BeanInfo.ICON_COLOR_16x16)
      return loadImage("PODataIdColor16.gif");
   else if (iconID == BeanInfo.ICON_COLOR_32x32)
      return loadImage("PODataIdColor32.gif");
   else if (iconID == BeanInfo.ICON_MONO_16x16)
      return loadImage("PODataIdMono16.gif");
   else if (iconID == BeanInfo.ICON_MONO_32x32)
      return loadImage("PODataIdMono32.gif");
	
  return null;
}
private static void addProperties() {
	PropertyDescriptor pd = null;
	try {
		_pDesc[0] = new PropertyDescriptor ("empno", Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId"));
		pd = _pDesc[0];
		pd.setShortDescription ("This attribute is mapped to EMPNO.");
		pd.setDisplayName ("empno");
		pd.setBound (true);
		_pDesc[1] = new PropertyDescriptor ("empnoNullable", Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeDataId"), "isEmpnoNullable", null);
	} catch (Exception e) {
	}
}
/**
 * This method return method descriptor information for methods specific
 * to DataId.
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
/**
 * This method returns information about the bean, not including properties
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo biArray[] = { new PODataIdBeanInfo() };
	return biArray;
}
}
