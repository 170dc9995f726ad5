/*
 * Describes Emp_photoDatastore to bean tools. The static initializer makes the bean descriptor and
 * a one-slot method array. The first constructor call fills the slot with setAsDefaultDatastore
 * and sets the description, guarded by a static flag, so later instances share the same
 * descriptors. The remaining datastore features come from DatastoreJDBCBeanInfo.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDatastoreBeanInfo extends SimpleBeanInfo {
	
	private static BeanDescriptor _descriptor;
	private static MethodDescriptor _mDesc[];

	private static boolean flag = false;
	
	static {

		try {
			_descriptor = new BeanDescriptor( Class.forName( "COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDatastore" ) );
			_mDesc = new MethodDescriptor[1];
		
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

public Emp_photoDatastoreBeanInfo() {
	if (!flag) {
		addMethods();
		initBeanDescriptor();
		flag = true;
		}
	}
private static void addMethods() {

	Class params[];

	try {
		
		params = new Class[] {};
		// setAsDefaultDatastore has no parameters, so an empty parameter-type array finds it, and
		// no parameter descriptors are given.
		_mDesc[0] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDatastore").getMethod("setAsDefaultDatastore",params), null);
		_mDesc[0].setShortDescription( DAResource.getBeanText( "SETASDEFDSM_DESC") );
		_mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME") );

	} catch (Exception e) {
		
	}
}

private static void initBeanDescriptor() {

	_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:db2:SAMPLE'");

}

/**
 * The datastore's inherited features are described by DatastoreJDBCBeanInfo.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	
	BeanInfo array[] = new BeanInfo[1];
	array[0] = new DatastoreJDBCBeanInfo();
	return array;
}


public static String getGifFile() {
	return "DatastoreJDBC.gif";
}


/**
 * Only the four standard icon kinds load an image; any other kind returns null.
 */
public Image getIcon( int iconKind ) {
	
	if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) return loadImage( "DatastoreJDBCColor16.gif" );

	if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) return loadImage( "DatastoreJDBCColor32.gif" );
	
	if ( iconKind == BeanInfo.ICON_MONO_16x16 ) return loadImage( "DatastoreJDBCMono16.gif" );

	if ( iconKind == BeanInfo.ICON_MONO_32x32 ) return loadImage( "DatastoreJDBCMono32.gif" );
	
	return null;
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
