/*
 * Describes Emp_photoManager to JavaBeans introspection, exposing one element property and three
 * methods: openListGifs, selectListGifs and element. It also adds the DAManager descriptors
 * through getAdditionalBeanInfo. The static initializer creates the bean descriptor and empty
 * descriptor arrays. The first constructor call fills them and sets the static flag, so later
 * instances reuse the same arrays.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoManagerBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor = null;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[] _mDesc;
	static {
		try {
			// Any checked exception from Class.forName passes through rethrow unchanged.
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoManager"));
			// The array sizes fix the slot counts that addProperties and addMethods fill by index.
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[3];
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
public Emp_photoManagerBeanInfo() {
	// The static flag makes the filling run once, and every later instance returns the same
	// arrays.
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
private static void addMethods() {
	MethodDescriptor descriptors[] = _mDesc;
	ParameterDescriptor pdesc[] = null;
	try {
		if (descriptors.length == 0) {
			return;
		}
		// Each method that takes the SQL suffix gets its own one-element parameter array naming
		// that argument.
		pdesc = new ParameterDescriptor[1];
		pdesc[0] = new ParameterDescriptor();
		pdesc[0].setDisplayName("sqlSuffix");
		pdesc[0].setName("arg1");
		_mDesc[0] = new MethodDescriptor((Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoManager").getMethod("openListGifs", new Class[] {Class.forName("java.lang.String")})), pdesc);
		_mDesc[0].setShortDescription("This method is user defined.");
		_mDesc[0].setDisplayName("openlistGifs");
		pdesc = new ParameterDescriptor[1];
		pdesc[0] = new ParameterDescriptor();
		pdesc[0].setDisplayName("sqlSuffix");
		pdesc[0].setName("arg1");
		_mDesc[1] = new MethodDescriptor((Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoManager").getMethod("selectListGifs", new Class[] {Class.forName("java.lang.String")})), pdesc);
		_mDesc[1].setShortDescription("This method is user defined.");
		_mDesc[1].setDisplayName("selectlistGifs");
		// element() takes no parameters, so both the class array and the parameter descriptors are
		// null.
		_mDesc[2] = new MethodDescriptor((Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoManager").getMethod("element", null)), null);
		_mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception exception) {}
}
private static void initBeanDescriptor() {
	_descriptor.setShortDescription("Manager class for Emp_photo objects.");
}
public static String getGifFile() {
	return "DAManager.gif";
}
/**
 * Any icon kind other than the four BeanInfo constants yields null.
 */
public java.awt.Image getIcon(int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
		return loadImage("DAManagerColor16.gif");
	}
	if (iconKind == BeanInfo.ICON_COLOR_32x32) {
		return loadImage("DAManagerColor32.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_16x16) {
		return loadImage("DAManagerMono16.gif");
	}
	if (iconKind == BeanInfo.ICON_MONO_32x32) {
		return loadImage("DAManagerMono32.gif");
	}
	return null;
}
private static void addProperties() {
	try {
		// Registers element as read-only: the getter is element and the setter name is null.
		_pDesc[0] = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoManager"), "element", null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception ex) {}
}
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
public BeanInfo[] getAdditionalBeanInfo() {
	// Introspection also consults the DAManagerBeanInfo returned here alongside these descriptors.
	BeanInfo[] temp = new BeanInfo[1];
	temp[0] = new DAManagerBeanInfo();
	return temp;
}
// Rethrows any throwable unchanged, checked ones included.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
/**
 * Set by the first constructor. Because it is static, the descriptors are built once for all
 * instances.
 */
private static boolean flag = false;
}
