/*
 * Describes JoinManager to bean design tools: a read-only property and a method, both named
 * element, whose texts come from DAResource, plus a short description and icons. The static block
 * builds the bean descriptor and one-slot descriptor arrays. The first constructor call fills
 * them, and the static flag keeps later instances from doing it again. The getters hand out these
 * shared arrays. getAdditionalBeanInfo adds DAManagerBeanInfo so inherited features are described
 * too.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class JoinManagerBeanInfo extends SimpleBeanInfo
{
	
	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor _pDesc[];
	private static MethodDescriptor _mDesc[];
	private static boolean flag;
	
	static {
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinManager"));
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[1];
			flag = false;
		} catch (Throwable cnfExc) {
			// propagate the original throwable unchanged
			throw rethrow(cnfExc);
		}
	}	
	
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
/**
 * This method is called internally by design tools.
 */
public JoinManagerBeanInfo() {	
	if (!flag) {
		JoinManagerBeanInfo.addProperties();
		JoinManagerBeanInfo.addMethods();
		JoinManagerBeanInfo.initBeanDescriptor();
		flag = true;
	}
}
/**
 * This method is called internally by design tools.
 */
private static void addMethods() {
	Method m;
	// Any exception here is swallowed, leaving the slot null.
	try {
		if ( _mDesc.length == 0 ) return;
		// Null parameter types select the no-argument element().
		m = Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinManager").getMethod("element", null);
		_mDesc[0] = new MethodDescriptor(m, null);
		_mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) { };
}
/**
 * This property is only for Bean design tools.
 */
private static void initBeanDescriptor( ) {
	_descriptor.setShortDescription("Manager class for Join objects.");
	
}
public static java.lang.String getGifFile() {
	return "DAManager.gif";
}
/**
 * {@link java.beans.BeanInfo#getIcon}
 */
public Image getIcon( int iconKind ) {
	
	// Each of the four standard icon kinds maps to its own image; any other kind yields null.
	if ( iconKind == BeanInfo.ICON_COLOR_16x16 )
	    return loadImage("DAManagerColor16.gif");
	
	if ( iconKind == BeanInfo.ICON_COLOR_32x32 )
	    return loadImage("DAManagerColor32.gif");
	
	if ( iconKind == BeanInfo.ICON_MONO_16x16 )
	    return loadImage("DAManagerMono16.gif");
	
	if ( iconKind == BeanInfo.ICON_MONO_32x32 )
        return loadImage("DAManagerMono32.gif" );
	
	return null;
}
private static void addProperties() {
	PropertyDescriptor pd;
	try {
		// A null write method name makes element a read-only property.
		pd = new PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.JoinManager"), "element", null);
		_pDesc[0] = pd;
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
	} catch (Exception e) { };
}
/**
 * This method is called internally by design tools.
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
/**
 * This method is called internally by design tools.
 */
public BeanDescriptor getBeanDescriptor() {			
	return _descriptor;
}
/**
 * This property is only for Bean design tools.
 */
public BeanInfo[] getAdditionalBeanInfo() {
    BeanInfo bi[] = new BeanInfo[1];
    // A new DAManagerBeanInfo is built on every call.
    bi[0] = new DAManagerBeanInfo();
    return bi;
}
/**
 * The unchecked generic cast lets a checked throwable leave the static initializer without
 * wrapping, and the return type lets callers write throw.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
