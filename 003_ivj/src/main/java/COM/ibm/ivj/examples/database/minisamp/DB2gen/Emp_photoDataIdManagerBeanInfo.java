/*
 * Describes Emp_photoDataIdManager to bean tools. The static initializer creates the bean
 * descriptor and empty arrays with one property slot and three method slots. The first constructor
 * call fills them: the read-only element property, the methods openListGifs, selectListGifs and
 * element, and the short description. Every later instance returns those same arrays. Further
 * features come from DAManagerBeanInfo through getAdditionalBeanInfo.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDataIdManagerBeanInfo extends SimpleBeanInfo {

	private static BeanDescriptor 			_descriptor;
	private static PropertyDescriptor[] 	_pDesc;
	private static MethodDescriptor[] 		_mDesc;

	/**
	 * Static and set after the first fill, so later constructions leave the shared descriptors
	 * untouched.
	 */
	private static boolean 					flag = false;

	static {

		try {

			_descriptor = new BeanDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataIdManager") );
			_pDesc = new PropertyDescriptor[1];
			_mDesc = new MethodDescriptor[3];
		} catch (Throwable t) {

			throw rethrowUnchecked(t);
		}
	}

public PropertyDescriptor[] getPropertyDescriptors() {
	
	return _pDesc;
}

public Emp_photoDataIdManagerBeanInfo() {

	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
		}
	}
/**
 * Looks up each method by reflection with its exact parameter types. Both list methods get one
 * parameter, shown as "sqlSuffix", with the internal name "arg1". Slot order is 0 openListGifs, 1
 * selectListGifs, 2 element.
 */
private static void addMethods() {

	Class params[];
	ParameterDescriptor pDesc[];

	try {
	
		if (_mDesc.length == 0) return;

		pDesc = new ParameterDescriptor[1];
		pDesc[0] = new ParameterDescriptor();
		pDesc[0].setDisplayName("sqlSuffix");
		pDesc[0].setName("arg1");
		params = new Class[] {Class.forName("java.lang.String")};
		_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataIdManager").getMethod("openListGifs",params), pDesc);
		_mDesc[0].setShortDescription("This method is user defined.");
		_mDesc[0].setDisplayName("openlistGifs");
		pDesc = new ParameterDescriptor[1];
		pDesc[0] = new ParameterDescriptor();
		pDesc[0].setDisplayName("sqlSuffix");
		pDesc[0].setName("arg1");
		params = new Class[] {Class.forName("java.lang.String")};
		_mDesc[1] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataIdManager").getMethod("selectListGifs",params), pDesc);
		_mDesc[1].setShortDescription("This method is user defined.");
		_mDesc[1].setDisplayName("selectlistGifs");
		params = new Class[] {};
		_mDesc[2] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataIdManager").getMethod("element",params), null);
		_mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC") );
		_mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME") );

	} catch (Exception e) {
	}
}

private static void initBeanDescriptor() {

	_descriptor.setShortDescription("Manager class for Emp_photoDataId objects.");
	
}

/**
 * The manager's inherited features are described by DAManagerBeanInfo rather than repeated here.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	
	BeanInfo array[] = new BeanInfo[1];
	array[0] = new DAManagerBeanInfo();
	
	return array;
}


public static String getGifFile() {
	return "DataIdManager.gif";
}


/**
 * Only the four standard icon kinds have images; any other kind returns null.
 */
public Image getIcon( int iconKind ) {
	
	if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) return loadImage( "DataIdManagerColor16.gif" );

	if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) return loadImage( "DataIdManagerColor32.gif" );

	if ( iconKind == BeanInfo.ICON_MONO_16x16 ) return loadImage( "DataIdManagerMono16.gif" );

	if ( iconKind == BeanInfo.ICON_MONO_32x32 ) return loadImage( "DataIdManagerMono32.gif" );

	return null;
}


private static void addProperties() {
	
	try {

		// The write method is null, so tools see element as read-only, read through element().
		_pDesc[0] = new PropertyDescriptor("element",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataIdManager"),"element",null);
		_pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC") );
		_pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME") );

	} catch (Exception e) {
	}
}
public MethodDescriptor[] getMethodDescriptors() {
	
	return _mDesc;

}
public BeanDescriptor getBeanDescriptor() {
	
	return _descriptor;
}

/**
 * Rethrows any throwable, checked or not, without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	throw (T) thrown;
}
}
