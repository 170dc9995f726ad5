/*
 * Supplies JavaBeans metadata for DepartmentDatastore: a bean descriptor, one method descriptor
 * exposing setAsDefaultDatastore, icons, and DatastoreJDBCBeanInfo as additional info so the
 * inherited datastore features also appear. The descriptors live in static fields that the first
 * constructor call fills once, guarded by flag, so every later instance returns the same objects.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.DatastoreJDBCBeanInfo;

/**
 * This class contains BeanInfo information for DepartmentDatastore.java
 *
 */


public class DepartmentDatastoreBeanInfo extends java.beans.SimpleBeanInfo {
  private static java.beans.BeanDescriptor _descriptor;
  static {
	try {
	  _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDatastore"));
	} catch (ClassNotFoundException t) {
	  // If the DepartmentDatastore class is missing, class initialization fails rather than
	  // leaving _descriptor null.
	  throw new ExceptionInInitializerError(t);
	}

  }

  private static java.beans.MethodDescriptor[] _mDesc;
  static {
	// Sized for exactly one method descriptor, which addMethods fills.
	_mDesc = new java.beans.MethodDescriptor[1];
  }

  private static boolean flag = false;

  public DepartmentDatastoreBeanInfo () {
	if (!flag) {
	  addMethods();
	  initBeanDescriptor();
	  flag = true;
	} // end if
  } // end of DepartmentDatastoreBeanInfo() constructor

  /**
   * addMethods() - Create a method descriptor for each individual method
   */
  private static void addMethods() {
	java.beans.ParameterDescriptor[] parameterDescriptor0 = null;
	// Any reflection or resource lookup failure is swallowed, leaving _mDesc[0] unset or only
	// partly described.
	try {
	  _mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.ODBCgen.DepartmentDatastore").getMethod("setAsDefaultDatastore", null), parameterDescriptor0);
	  _mDesc[0].setShortDescription(DAResource.getBeanText("SETASDEFDSM_DESC"));
	  _mDesc[0].setDisplayName(DAResource.getBeanText("SETASDEFDSM_NAME"));
	} catch (Exception e) {
	}

  } // end of addMethods

  private static void initBeanDescriptor() {
	// The description names the same URL that both DepartmentDatastore constructors set.
	_descriptor.setShortDescription("Connects by default to datastore: 'jdbc:odbc:SAMPLEDBASE'");
  } // end of initBeanDescriptor

  public static String getGifFile() {
	return "DatastoreJDBC.gif";
  } // end of getGifFile

  public java.beans.MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
  } // end of getMethodDescriptors

  public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	java.beans.BeanInfo[] aBeanInfo = {new DatastoreJDBCBeanInfo()};
	return aBeanInfo;
  } // end of getAdditionalBeanInfo

  public java.beans.BeanDescriptor getBeanDescriptor() {
	return _descriptor;
  } // end of getBeanDescriptor

  /**
   * Returns null for any icon kind other than the four standard BeanInfo kinds.
   */
  public java.awt.Image getIcon(int iconKind) {
	if (iconKind == java.beans.BeanInfo.ICON_COLOR_16x16) return loadImage("DatastoreJDBCColor16.gif");
	if (iconKind == java.beans.BeanInfo.ICON_COLOR_32x32) return loadImage("DatastoreJDBCColor32.gif");
	if (iconKind == java.beans.BeanInfo.ICON_MONO_16x16) return loadImage("DatastoreJDBCMono16.gif");
	if (iconKind == java.beans.BeanInfo.ICON_MONO_32x32) return loadImage("DatastoreJDBCMono32.gif");
	return null;


  } // end of getIcon
} // end of DepartmentDatastoreBeanInfo.java
