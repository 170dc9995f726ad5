/*
 * Describes EmployeeDatastore to JavaBeans introspection. It exposes one method,
 * setAsDefaultDatastore, a bean descriptor naming the default ODBC URL, and icons. It defers the
 * remaining features to DatastoreJDBCBeanInfo. As with the manager's bean info, the static
 * descriptors are filled once, by the first constructor call, under the initialized flag.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDatastoreBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor; 
	/**
	 * A single slot, which holds the setAsDefaultDatastore descriptor.
	 */
	private static MethodDescriptor _mDesc[] = new MethodDescriptor[1];
	private static boolean initialized = false;
	static {
		try {
			// A failed class lookup becomes ExceptionInInitializerError.
			_descriptor = new BeanDescriptor(Class.forName(EmployeeDatastore.class.getName()));
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	public EmployeeDatastoreBeanInfo() {
		if (!initialized) {
			addMethods();
			initBeanDescriptor();
			initialized = true;
		}
	}
	
	/**
	 * Exceptions are swallowed, so a failed lookup or resource read leaves _mDesc[0] null or only
	 * partly described.
	 */
	private static void addMethods() {
		
		// Suppress any exceptions--they should never happen
		try{	
			// @setAsDefaultDatastore
			Class args[] = {};
			_mDesc[0] = new MethodDescriptor(
				Class.forName(EmployeeDatastore.class.getName()).getMethod("setAsDefaultDatastore",   args), null);
			_mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
			_mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
		}
		catch(Exception e){}
	}
	
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'");	
	}
		
	public static java.lang.String getGifFile() {
		return "DatastoreJDBC.gif";
	}
	/**
	 * Unknown icon types return null.
	 */
	public java.awt.Image getIcon(int iconType) {
		if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16) return loadImage("DatastoreJDBCColor16.gif");
		else if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32) return loadImage("DatastoreJDBCColor32.gif");
		else if (iconType == java.beans.BeanInfo.ICON_MONO_16x16) return loadImage("DatastoreJDBCMono16.gif");
		else if (iconType == java.beans.BeanInfo.ICON_MONO_32x32) return loadImage("DatastoreJDBCMono32.gif");
		else return null;
	}
	
	
	public MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	public BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}
	
	public BeanInfo[] getAdditionalBeanInfo() {
		BeanInfo[] additionalBeanInfo = new BeanInfo[1];
		// A fresh DatastoreJDBCBeanInfo is built on each call to supply the inherited datastore
		// features.
		additionalBeanInfo[0] = new DatastoreJDBCBeanInfo();
		return additionalBeanInfo;
	}
		
}
