/*
 * Describes DepartmentManager to JavaBeans tools through a bean descriptor, one read-only element
 * property, one element() method and a set of icons. The bean descriptor is created when the class
 * loads. The property, method and description text are filled in by the first constructed instance
 * and shared by all later ones through static fields. Features of the DAManager base come from
 * attaching DAManagerBeanInfo as additional bean info.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import java.awt.Image;
import java.beans.BeanInfo;

/** BeanInfo class for DepartmentManager.
  */
public class DepartmentManagerBeanInfo extends java.beans.SimpleBeanInfo {
  private static java.beans.BeanDescriptor _descriptor = null;
  private static java.beans.PropertyDescriptor[] _pDesc =
    new java.beans.PropertyDescriptor[1];
  private static java.beans.MethodDescriptor[] _mDesc =
    new java.beans.MethodDescriptor[1];
  /**
   * Set once the first constructor call has filled the shared descriptor arrays, so later
   * instances reuse them.
   */
  private static boolean flag = false;

  static {
    try {
      // Built in the static initializer so that getBeanDescriptor has a value; if the class cannot
      // be found, loading this class fails.
      _descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentManager"));
      }
    catch (java.lang.Throwable t) {
      throw new ExceptionInInitializerError(t);
      }
    }

  private static void addMethods() {
    java.lang.Exception exc = null;
    // Return if there are no methods for this bean.
    if (_mDesc.length == 0) return;
    try {
      _mDesc[0] = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentManager").getMethod("element", null), null );
      _mDesc[0].setShortDescription(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_DESC"));
      _mDesc[0].setDisplayName(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_NAME"));
      }
    catch (java.lang.Exception t) {
      }
    }

  private static void addProperties() {
    try {
      // A null setter name makes element read-only; its display texts come from DAResource keys.
      _pDesc[0] = new java.beans.PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.DepartmentManager"), "element", null);
      _pDesc[0].setShortDescription(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_DESC"));
      _pDesc[0].setDisplayName(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_NAME"));
      }
    catch (java.lang.Exception t) {
      }
    }

  private static void initBeanDescriptor() {
    _descriptor.setShortDescription("Manager class for Department objects.");
    }

  public java.beans.BeanInfo[] getAdditionalBeanInfo() {
    java.beans.BeanInfo[] bi = new java.beans.BeanInfo[1];
    // Tools merge this with the entries above, so manager features declared by the base BeanInfo
    // need not be repeated here.
    bi[0] = new COM.ibm.ivj.eab.data.DAManagerBeanInfo();
    return bi;
    }

  public java.beans.BeanDescriptor getBeanDescriptor() {
    return _descriptor;
    }

  public static String getGifFile() {
    return "DAManager.gif";
    }

  /**
   * Picks one of four image files by icon kind; any other kind returns null, meaning no icon.
   */
  public Image getIcon(int iconType) {
    if ( iconType == BeanInfo.ICON_COLOR_16x16 ) {
      return loadImage( "DAManagerColor16.gif" );
    } else if ( iconType == BeanInfo.ICON_COLOR_32x32 ) {
      return loadImage( "DAManagerColor32.gif" );
    } else if ( iconType == BeanInfo.ICON_MONO_16x16 ) {
      return loadImage( "DAManagerMono16.gif" );
    } else if ( iconType == BeanInfo.ICON_MONO_32x32 ) {
      return loadImage( "DAManagerMono32.gif" );
    } else {
      return null;
    }
  }

  public java.beans.MethodDescriptor[] getMethodDescriptors() {
    return _mDesc;
  }

  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    return _pDesc;
    }

public DepartmentManagerBeanInfo() {
  super();
  // Perform setup only once.
  if (!flag) {
    addProperties();
    addMethods();
    initBeanDescriptor();
    // Indicate setup completed.
    flag = true;
    }
  }
}
