/*
 * Describes EmployeeDataIdManager to JavaBeans introspection. The static initializer makes the
 * bean descriptor and empty arrays. The first instance built fills in an element property and
 * method descriptors for openEmpInDept, selectEmpInDept and element. getAdditionalBeanInfo
 * supplies the descriptors of DAManagerBeanInfo, and the labels for element come from DAResource
 * bean text keys.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class EmployeeDataIdManagerBeanInfo extends SimpleBeanInfo  {
	static private BeanDescriptor _descriptor;
	static private PropertyDescriptor []_pDesc;
	static private MethodDescriptor []_mDesc;
	/**
	 * Shared by every instance; it becomes true once the static arrays are filled, so later
	 * constructors skip the reflection.
	 */
	static private boolean flag = false;
	static {
		try {
			_descriptor = new BeanDescriptor ( Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataIdManager"));
			_pDesc = new PropertyDescriptor [1];
			_mDesc = new MethodDescriptor [3];
			flag = false;
		}
		catch (Throwable exception) {
			// Class.forName can throw a checked exception, which rethrow carries out of the static
			// initializer unchanged, so class initialization fails.
			throw rethrow (exception);
		};
	};

public PropertyDescriptor[] getPropertyDescriptors()
{
	return _pDesc;
}

public EmployeeDataIdManagerBeanInfo ( )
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


		if (_mDesc.length == 0) return;

		p = new ParameterDescriptor [2];
		p[0] = new ParameterDescriptor ();
		p[0].setDisplayName ("department");
		// The parameter names are arg1 and arg2, while the display names department and sqlSuffix
		// label the two String arguments in order.
		p[0].setName ("arg1");
		p[1] = new ParameterDescriptor ();
		p[1].setDisplayName ("sqlSuffix");
		p[1].setName ("arg2");
		// getMethod needs the exact name and two String parameter types; the second argument is
		// text appended after the WHERE clause.
		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataIdManager").getMethod ("openEmpInDept", new Class [] {Class.forName ("java.lang.String"), Class.forName ("java.lang.String")});
		_mDesc[0] = new MethodDescriptor (method, p);
		_mDesc[0].setShortDescription ("This method is user defined.");
		_mDesc[0].setDisplayName ("openempInDept");

		p = new ParameterDescriptor [2];
		p[0] = new ParameterDescriptor ();
		p[0].setDisplayName ("department");
		p[0].setName ("arg1");
		p[1] = new ParameterDescriptor ();
		p[1].setDisplayName ("sqlSuffix");
		p[1].setName ("arg2");
		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataIdManager").getMethod ("selectEmpInDept", new Class [] {Class.forName ("java.lang.String"), Class.forName ("java.lang.String")});
		_mDesc[1] = new MethodDescriptor (method, p);
		_mDesc[1].setShortDescription ("This method is user defined.");
		_mDesc[1].setDisplayName ("selectempInDept");

		method = Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataIdManager").getMethod ("element", new Class [] {});
		_mDesc[2] = new MethodDescriptor (method, null);
		_mDesc[2].setShortDescription (DAResource.getBeanText ("ELEMENT_DESC"));
		_mDesc[2].setDisplayName (DAResource.getBeanText ("ELEMENT_NAME"));
	}
	catch (Exception exception) {
	}
}
private  static void   initBeanDescriptor() {
	// Add the description 
	_descriptor.setShortDescription  ("Manager class for EmployeeDataId objects.");
}
public static String getGifFile() {
	return "DataIdManager.gif";
}
public java.awt.Image getIcon(int iconKind)
{
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		return loadImage("DataIdManagerColor16.gif");
	if (iconKind==BeanInfo.ICON_COLOR_32x32)
		return loadImage("DataIdManagerColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16)
		return loadImage("DataIdManagerMono16.gif");
	if (iconKind==BeanInfo.ICON_MONO_32x32)
		return loadImage("DataIdManagerMono32.gif");
	return null;
}private static void   addProperties() {
	try {

		// element is read-only: its read method is element() and its write method is null.
		_pDesc[0] = new PropertyDescriptor ("element",Class.forName ("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeDataIdManager"),"element", null);
		_pDesc[0].setShortDescription (DAResource.getBeanText ("ELEMENT_DESC"));
		_pDesc[0].setDisplayName (DAResource.getBeanText ("ELEMENT_NAME"));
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
	// Adds the descriptors of DAManagerBeanInfo to the ones declared here.
	bi[0] = new DAManagerBeanInfo();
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
