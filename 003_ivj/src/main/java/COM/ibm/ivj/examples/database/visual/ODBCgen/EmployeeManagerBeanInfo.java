/*
 * Describes EmployeeManager to bean tools through one bean descriptor, one "element" property and
 * three methods. The static initializer only allocates the descriptor arrays. The first
 * constructor call fills them through addProperties, addMethods and initBeanDescriptor, and the
 * static flag makes later instances skip that work. Every instance's getters therefore return the
 * same static arrays. getAdditionalBeanInfo adds DAManagerBeanInfo's descriptors to these.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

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

	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[] _mDesc;
	/**
	 * Set only after the first constructor has filled the descriptors, so later instances reuse
	 * the arrays instead of rebuilding them.
	 */
	private static boolean flag;
	static{
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeManager"));
			// These sizes fix the counts at one property and three methods. The slots stay null
			// until a constructor runs the fill steps.
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[3];
			flag = false;
		} catch (Throwable e) {
			// rethrow never returns. The throw keyword only satisfies the compiler, and the caught
			// Throwable itself leaves the initializer.
			throw rethrow(e);
		}
	}

/**
 * Return a property descriptor list.
 */
public PropertyDescriptor[] getPropertyDescriptors(){
return _pDesc;
}
public EmployeeManagerBeanInfo(){
	super();
	// Order: properties first, then methods, then the bean's short description, and only then is
	// the flag set.
	if(!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}

private static void addMethods() {
	ParameterDescriptor paramDesc[] = null;
	try {
		// Stops early only if the array was allocated with zero slots; with three slots it goes
		// on.
		if(_mDesc.length == 0)
			return;
		// The display names are what tools show for the two String arguments, while arg1 and arg2
		// name them by position.
		paramDesc = new ParameterDescriptor [2];
		paramDesc[0] = new ParameterDescriptor();
		paramDesc[0].setDisplayName("department");
		paramDesc[0].setName("arg1");
		paramDesc[1] = new ParameterDescriptor();
		paramDesc[1].setDisplayName("sqlSuffix");
		paramDesc[1].setName("arg2");
		// getMethod needs a public method taking exactly two Strings. If the lookup fails, the
		// exception is caught below, and this slot and the later ones stay null.
		_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeManager").getMethod("openEmpInDept",new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}),paramDesc);
		_mDesc[0].setShortDescription("This method is user defined.");
		_mDesc[0].setDisplayName("openempInDept");
		paramDesc = new ParameterDescriptor [2];
		paramDesc[0] = new ParameterDescriptor();
		paramDesc[0].setDisplayName("department");
		paramDesc[0].setName("arg1");
		paramDesc[1] = new ParameterDescriptor();
		paramDesc[1].setDisplayName("sqlSuffix");
		paramDesc[1].setName("arg2");
		_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeManager").getMethod("selectEmpInDept",new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")}),paramDesc);
		_mDesc[1].setShortDescription("This method is user defined.");
		_mDesc[1].setDisplayName("selectempInDept");
		// A null parameter-type array makes getMethod look for the no-argument "element", and no
		// parameter descriptors are attached to it.
		_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeManager").getMethod("element",null),null);
		_mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception ex) {
	}
}
private static void initBeanDescriptor(){
	_descriptor.setShortDescription("Manager class for Employee objects.");
}
public static String getGifFile() { 
	return "DAManager.gif";
}
public Image getIcon(int iconKind) {
	// Picks a GIF per icon kind and loads it relative to this class. Any other kind gets null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16) return loadImage("DAManagerColor16.gif");
	else if (iconKind == BeanInfo.ICON_COLOR_32x32) return loadImage("DAManagerColor32.gif");
	else if (iconKind == BeanInfo.ICON_MONO_16x16) return loadImage("DAManagerMono16.gif");
	else if (iconKind == BeanInfo.ICON_MONO_32x32) return loadImage("DAManagerMono32.gif");
	return null;
}
private static void addProperties(){
	try {
	// The null write-method name makes "element" a read-only property read through element().
	_pDesc[0] = new PropertyDescriptor("element",Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeManager"),"element",null);
	_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
	_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception ex) {
	}
}
/**
 * Return the method descriptor list.
 */
public MethodDescriptor[] getMethodDescriptors(){
return _mDesc;
}
public BeanDescriptor getBeanDescriptor(){
return _descriptor;
}
/**
 * Gets the additional bean info objects.
 *
 * @return A BeanInfo array of the additional BeanInfo objects.
 */
public BeanInfo[] getAdditionalBeanInfo() {

    // A fresh one-element array on each call, holding a new DAManagerBeanInfo.
    BeanInfo[] infoArray = new BeanInfo[1];
    infoArray[0] = new DAManagerBeanInfo();
    return infoArray;
}
/**
 * Rethrows the given throwable unchanged, without wrapping checked exceptions.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is erased, so the Throwable is thrown as it is, checked or not, without
	// wrapping.
	throw (T) thrown;
}
}
