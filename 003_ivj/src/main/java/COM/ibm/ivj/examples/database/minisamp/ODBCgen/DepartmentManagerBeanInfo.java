package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentManagerBeanInfo extends SimpleBeanInfo {

	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[]   _mDesc;
	private static boolean flag;

	static {	
		try {
			_descriptor = new BeanDescriptor (Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager"));
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[1];
			flag = false;
		}
		catch ( ClassNotFoundException e ) {
			throw new ExceptionInInitializerError (e);
		}
		
	}

/**
 * This method returns property information about propeties specific to
 * DepartmentManager
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
public DepartmentManagerBeanInfo(){
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
private static void addMethods () {
	MethodDescriptor md = null;
	try {
		if (_mDesc.length == 0)
			return;
		_mDesc[0] = new MethodDescriptor (Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager").getMethod ("element", null));
		md = _mDesc[0];
		md.setShortDescription (DAResource.getBeanText ("ELEMENT_DESC"));
		md.setDisplayName (DAResource.getBeanText ("ELEMENT_NAME"));
	} catch (Exception e) {
	}

}
private static void initBeanDescriptor (){
   _descriptor.setShortDescription("Manager class for Department objects.");
}
/**
 * This method returns the GIF file used as this bean's icon
 */
public static String getGifFile (){
	return "DAManager.gif";   
}
/**
 * This method returns an Image object that can then be painted on the screen.  
 * The icon that is used to represent this bean in toolboxes should be 16x16 and returned
 * when iconID = BeanInfo.ICON_COLOR_16x16
 */
public Image getIcon(int iconID) {
   if (iconID == BeanInfo.ICON_COLOR_16x16)
      return loadImage("DAManagerColor16.gif");
   else if (iconID == BeanInfo.ICON_COLOR_32x32)
      return loadImage("DAManagerColor32.gif");
   else if (iconID == BeanInfo.ICON_MONO_16x16)
      return loadImage("DAManagerMono16.gif");
   else if (iconID == BeanInfo.ICON_MONO_32x32)
      return loadImage("DAManagerMono32.gif");
	
  return null;
}
private static void addProperties () {
	PropertyDescriptor pd = null;
	try {
		_pDesc[0] = new PropertyDescriptor ("element", Class.forName ("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentManager"), "element", null);
		pd = _pDesc[0];
		pd.setShortDescription (DAResource.getBeanText ("ELEMENT_DESC"));
		pd.setDisplayName (DAResource.getBeanText ("ELEMENT_NAME"));
	} catch (Exception e) {
	}
}
/**
 * This method return method descriptor information for methods specific
 * to DepartmentManager.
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
	BeanInfo biArray[] = { new DAManagerBeanInfo() };
	return biArray;
}
}
