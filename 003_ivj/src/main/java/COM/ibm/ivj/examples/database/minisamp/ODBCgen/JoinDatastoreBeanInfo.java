/*
 * Describes JoinDatastore to JavaBeans introspection with one method descriptor for
 * setAsDefaultDatastore, a bean descriptor carrying a fixed short description, an icon per kind,
 * and DatastoreJDBCBeanInfo as additional info. The descriptor objects are created once at class
 * load, and the first constructor call fills them in, so every later instance returns the same
 * shared arrays.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.beans.BeanInfo;

public class JoinDatastoreBeanInfo extends java.beans.SimpleBeanInfo {
	private static java.beans.BeanDescriptor _descriptor;
	private static java.beans.MethodDescriptor[] _mDesc;
	/**
	 * Set after the first constructor run so that addMethods and initBeanDescriptor run only once
	 * per class load.
	 */
	private static boolean flag = false;

	static {
		try {
			_descriptor = new java.beans.BeanDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinDatastore"));
			_mDesc = new java.beans.MethodDescriptor[1];
		} catch (Throwable exception) {
			// A failure here, such as JoinDatastore not being found, is rethrown unchanged, so
			// loading this class fails instead of leaving _descriptor null.
			throw sneakyThrow(exception);
		}
	}
	
	public JoinDatastoreBeanInfo() {
		if (flag == false) {
			addMethods();
			initBeanDescriptor();
			flag = true;
		}
	}
	
	/**
	 * If the reflective lookup or resource text throws, the empty catch swallows it and _mDesc[0]
	 * stays null inside the one-element array.
	 */
	private static void addMethods() {
		try {
			// The "setAsDefaultDatastore" method
			_mDesc[0] = new java.beans.MethodDescriptor( Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.JoinDatastore").getMethod("setAsDefaultDatastore", null), null);
			_mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
		} catch( Exception e) {
		}
	}
	
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'");
	}
	
	public static String getGifFile() {
		return "DatastoreJDBC.gif";
	}
	
	/**
	 * Only the four standard BeanInfo icon kinds map to images; any other value returns null.
	 */
	public java.awt.Image getIcon(int iconKind) {
		if( iconKind == java.beans.BeanInfo.ICON_COLOR_16x16 )
			return loadImage( "DatastoreJDBCColor16.gif" );
		else if( iconKind == java.beans.BeanInfo.ICON_COLOR_32x32 )
			return loadImage("DatastoreJDBCColor32.gif");
		else if( iconKind == java.beans.BeanInfo.ICON_MONO_16x16 )
			return loadImage("DatastoreJDBCMono16.gif");
		else if( iconKind == java.beans.BeanInfo.ICON_MONO_32x32 )
			return loadImage("DatastoreJDBCMono32.gif");
		else
			return null;
	}
	
	public java.beans.MethodDescriptor[] getMethodDescriptors() {
			return _mDesc;
	}
	
	public java.beans.BeanDescriptor getBeanDescriptor() {
			return _descriptor;
	}
	
	/**
	 * A new DatastoreJDBCBeanInfo is built on each call, so the inherited datastore properties
	 * come from it.
	 */
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		BeanInfo infos[] = new BeanInfo[1];
		infos[0] = new DatastoreJDBCBeanInfo();
		return infos;
	}

	// Rethrows the given throwable unchanged, even if it is a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
