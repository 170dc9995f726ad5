/*
 * Describes the EmployeeManager bean to JavaBeans introspection, giving it one read-only property,
 * three methods, a short description, and the generic DAManager bean info as additional info. The
 * descriptor and both arrays are static and are created once in the static initializer. The first
 * constructor call fills them through addProperties, addMethods and initBeanDescriptor, and later
 * instances reuse them. The getters return those shared arrays, so every instance sees the same
 * descriptors.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeManagerBeanInfo extends SimpleBeanInfo {
	private static PropertyDescriptor[] _pDesc;
	private static BeanDescriptor _descriptor;
	private static MethodDescriptor[] _mDesc;
	/**
	 * Set after the first constructor fills the shared descriptors, so later instances skip the
	 * rebuild.
	 */
	private static boolean flag = false;				

static  {
	try {
		// A missing EmployeeManager class aborts class initialization through
		// ExceptionInInitializerError, because all the descriptors describe that class.
		_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager"));
		// These sizes must match the slots filled later: one property and three methods.
		_pDesc = new PropertyDescriptor[1];
		_mDesc = new MethodDescriptor[3];
	} 
	catch (ClassNotFoundException e){
		throw new ExceptionInInitializerError(e);
	}
}

public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}

public EmployeeManagerBeanInfo() {
	super();
	
	if (!flag) {
		// These run before flag is set, so the getters, which need an instance, return filled
		// arrays.
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}

private static void addMethods() {
	Object memberDisplayName = null;
	
	// If any class or method lookup throws, the catch below swallows it, and the slots not yet
	// filled stay null with no error reported.
	try {
		if (_mDesc.length == 0) {
			return;
		}
		// This method is user defined
		ParameterDescriptor[] methodParams = new ParameterDescriptor[2];
		methodParams[0] = new ParameterDescriptor();
		methodParams[0].setDisplayName("department");
		methodParams[0].setName("arg1");
		methodParams[1] = new ParameterDescriptor();
		methodParams[1].setDisplayName("sqlSuffix");
		methodParams[1].setName("arg2");
		// Describes openEmpInDept(String, String); the parameter descriptors give its two
		// arguments readable names for builder tools.
		_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager").getMethod("openEmpInDept", new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}), methodParams);
		_mDesc[0].setShortDescription("This method is user defined.");
		_mDesc[0].setDisplayName("openempInDept");
		// This method is user defined
		methodParams = new ParameterDescriptor[2];
		methodParams[0] = new ParameterDescriptor();
		methodParams[0].setDisplayName("department");
		methodParams[0].setName("arg1");
		methodParams[1] = new ParameterDescriptor();
		methodParams[1].setDisplayName("sqlSuffix");
		methodParams[1].setName("arg2");
		_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager").getMethod("selectEmpInDept", new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}), methodParams);
		_mDesc[1].setShortDescription("This method is user defined.");
		_mDesc[1].setDisplayName("selectempInDept");
		// Add method descriptions for property set accessors
		_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager").getMethod("element", null), null);
		_mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));				
	} catch (Exception e) {
	}
	
}

private static void initBeanDescriptor(){
	_descriptor.setShortDescription("Manager class for Employee objects.");
}

public static String getGifFile() {
	return "DAManager.gif";
}
	
/**
 * Returns one of four GIFs chosen by size and colour, loaded by name relative to this class, or
 * null for any other iconSize.
 */
public java.awt.Image getIcon(int iconSize){
	if (iconSize ==BeanInfo.ICON_COLOR_16x16){
		return loadImage("DAManagerColor16.gif"); 
	}else if (iconSize ==BeanInfo.ICON_COLOR_32x32){
		return loadImage("DAManagerColor32.gif"); 
	} else if (iconSize ==BeanInfo.ICON_MONO_16x16){
		return loadImage("DAManagerMono16.gif"); 
	}else if (iconSize ==BeanInfo.ICON_MONO_32x32){
		return loadImage("DAManagerMono32.gif"); 
	}
	else return null;
	
	
}

private static void addProperties() {
	try {
		// Add bean property for element property set
		_pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.EmployeeManager"), "element", null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));			
	} catch (Exception e) {
	}
	
}

/**
 * Returns the method descriptors
 *
 * @return java.beans.MethodDescriptor[]
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}

/**
 * Returns the bean descriptor.
 *
 * @return java.beans.BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}

/**
 * Returns the additional BeanInfo, which is the DAManager BeanInfo.
 *
 * @return BeanInfo[]
 */
public BeanInfo[] getAdditionalBeanInfo() {
	// Tools merge DAManagerBeanInfo's descriptors with the ones declared here; each call builds a
	// new instance.
	BeanInfo[] info = new BeanInfo[1];
	info[0] = new DAManagerBeanInfo();
	return info;
}
}
