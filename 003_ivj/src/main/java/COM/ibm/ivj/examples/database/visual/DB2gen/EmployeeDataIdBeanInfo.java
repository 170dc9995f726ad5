/*
 * Describes EmployeeDataId to JavaBeans introspection. A static initializer creates the bean
 * descriptor and empty descriptor arrays, and the first instance built fills them with the empno
 * and empnoNullable properties and the setEmpno, getEmpno and isEmpnoNullable methods. The getters
 * hand out these shared static arrays, and getAdditionalBeanInfo adds the descriptors of
 * PODataIdBeanInfo.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class EmployeeDataIdBeanInfo extends SimpleBeanInfo  {
	static private BeanDescriptor _descriptor;
	static private PropertyDescriptor []_pDesc;
	static private MethodDescriptor []_mDesc;
	/**
	 * Shared by every instance; it becomes true once the first constructor has filled the
	 * descriptors, so later instances skip the reflection work.
	 */
	static private boolean flag = false;
	static {
		try {
			_descriptor = new BeanDescriptor ( Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId"));
			_pDesc = new PropertyDescriptor [2];
			_mDesc = new MethodDescriptor [3];
			flag = false;
		}
		catch (Throwable exception) {
			// Class.forName throws a checked exception that a static initializer cannot declare;
			// rethrow passes it on unchanged, so class initialization fails.
			throw rethrow (exception);
		};
	};

public PropertyDescriptor[] getPropertyDescriptors()
{
	return _pDesc;
}

public EmployeeDataIdBeanInfo ( )
{
	if ( !flag) {
		addProperties ();
		addMethods ();
		initBeanDescriptor ();
		flag = true;
	}
};

private static void   addMethods() {
	ParameterDescriptor [] p;
	Method method;

	try {
		p = new ParameterDescriptor [1];
		p[0] = new ParameterDescriptor ();
		p[0].setDisplayName ("aEmpno");
		p[0].setName ("aEmpno");
		// getMethod needs the exact name and parameter types declared in EmployeeDataId; the
		// ParameterDescriptor names the single String argument aEmpno.
		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId").getMethod ("setEmpno", new Class [] {Class.forName ("java.lang.String")});
		_mDesc[0] = new MethodDescriptor (method, p);

		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId").getMethod ("getEmpno", new Class [] {});
		_mDesc[1] = new MethodDescriptor (method, null);

		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId").getMethod ("isEmpnoNullable", new Class [] {});
		_mDesc[2] = new MethodDescriptor (method, null);
	}
	catch (Exception exception) {
	}
}
private  static void   initBeanDescriptor() {
	// Add the description 
	_descriptor.setShortDescription  ("Data Identifier for the Employee class");
}
public static String getGifFile() {
	return "PODataId.gif";
}
public java.awt.Image getIcon(int iconKind)
{
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		return loadImage("PODataIdColor16.gif");
	if (iconKind==BeanInfo.ICON_COLOR_32x32)
		return loadImage("PODataIdColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16)
		return loadImage("PODataIdMono16.gif");
	if (iconKind==BeanInfo.ICON_MONO_32x32)
		return loadImage("PODataIdMono32.gif");
	return null;
}private static void   addProperties() {
	try {

		_pDesc[0] = new PropertyDescriptor ("empno",Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId"));
		_pDesc[0].setShortDescription ("This attribute is mapped to EMPNO.");
		_pDesc[0].setDisplayName ("empno");
		// Bound because setEmpno fires a property change event named empno.
		_pDesc[0].setBound (true);

		// Passing null as the write method makes empnoNullable a read-only property backed by
		// isEmpnoNullable.
		_pDesc[1] = new PropertyDescriptor ("empnoNullable", Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataId"), "isEmpnoNullable", null);
	}
	catch (Exception exception){
	}
}
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}

public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo [] bi = new BeanInfo[1];
	bi[0] = new PODataIdBeanInfo();
	return bi;
}
/**
 * Rethrows the given throwable unchanged without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
