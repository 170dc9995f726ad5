package COM.ibm.ivj.examples.database.visual.DB2gen;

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
	// Property array 
	private static  PropertyDescriptor[] _pDesc = new PropertyDescriptor[1];
	// Method array 
	private static  MethodDescriptor[] _mDesc = new MethodDescriptor[1];
	// Set once the descriptors have been filled in
	private static boolean flag = false;

	static {
	  try {
		_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager"));

	  }
	  catch ( ClassNotFoundException e ) {
		throw new ExceptionInInitializerError(e);
	  }
	}

public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
public DepartmentManagerBeanInfo() {
		super();
	if (!flag){	
		// Set the properties 
		addProperties();
		addMethods();
		

		initBeanDescriptor(); 

		flag = true;
	}
}

/**
 *  Set the method descriptors
 */

private static void addMethods()  {	
  try {
  	if (_mDesc.length == 0){ //There are no public methods
  		return;
  	}

	_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager").getMethod("element",null),null);
	//Set descriptions of the methods
  	_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC")); 
	_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME")); 
	
  }
  catch ( Exception ex ) {}
}

//Inits the Beans descriptor
 
private static void initBeanDescriptor(){
	_descriptor.setShortDescription("Manager class for Department objects." );
}

/**
 *  Return the name of the manager's gif file.
 */

public static String getGifFile() {
	return "DAManager.gif";
}

/**
 * A translation for getIcon method defined in BeanInfo class.
 */

public Image getIcon (int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16) return loadImage("DAManagerColor16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32) return loadImage("DAManagerColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16) return loadImage("DAManagerMono16.gif");
	if (iconKind == BeanInfo.ICON_MONO_32x32) return loadImage("DAManagerMono32.gif");
	return null;
}

/**
 *  Set the property descriptors
 */

private static void addProperties() {
  try {	
	_pDesc[0] = new PropertyDescriptor("element",Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentManager"),"element",null);
  	_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
	_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	
  }
  catch ( Exception ex ) {}
}


public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}

public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}


/**
 * Include supporting beans managed by the manager.
 */
public BeanInfo[] getAdditionalBeanInfo(){
	BeanInfo[]beans = new BeanInfo[1];
	beans[0] = new DAManagerBeanInfo();
	return beans;
}

}
