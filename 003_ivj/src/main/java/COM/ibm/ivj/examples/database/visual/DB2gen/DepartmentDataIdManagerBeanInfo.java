/*
 * Describes DepartmentDataIdManager to JavaBeans introspection with one read-only "element"
 * property, one "element" method, a short description and four icons. It also hands back
 * DAManagerBeanInfo as additional info so that the manager's inherited features are described
 * there. The static block creates the bean descriptor and one-slot arrays. The first instance
 * constructed fills them, and later instances reuse the same static arrays.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DepartmentDataIdManagerBeanInfo extends SimpleBeanInfo {
  /**
   * These are static, so every instance returns the same descriptor objects, filled once by the
   * first constructor call.
   */
  private static BeanDescriptor _descriptor;
  private static PropertyDescriptor[] _pDesc;
  private static MethodDescriptor[] _mDesc;
  /**
   * Becomes true only after addProperties, addMethods and initBeanDescriptor have all run once.
   */
  private static boolean flag = false;

  static {
    try {
      // A failed class lookup is rethrown unchanged through sneakyThrow, so the static
      // initialization of this class fails.
      _descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataIdManager"));
      _pDesc = new PropertyDescriptor[1];
      _mDesc = new MethodDescriptor[1];
      //flag is used to give static methods change of execution exactly once
      flag = false;
    } catch ( Throwable e ) {
      throw sneakyThrow(e);
    }

  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    return _pDesc;
  }

  public DepartmentDataIdManagerBeanInfo () {
    //if flag not true then carry on with static methods
    if ( !flag ) {
      //This is done once only .  flag set to true later on in this process
      addProperties();
      addMethods();
      initBeanDescriptor();
      flag = true;
    }
  }

  private static void addMethods() {
    Class c;
    try {
      // The static block sizes _mDesc to one, so this check falls through to fill slot 0.
      if (_mDesc.length == 0 ) {
        return;
      }

      //Method: element
      c = Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataIdManager");
      // A null parameter-type array selects the no-argument element method; if the lookup throws,
      // the catch below leaves _mDesc[0] null.
      _mDesc[0] = new MethodDescriptor(c.getMethod("element", null), null );
      _mDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
      _mDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
    } catch ( Exception e ) {
    }

  }

  private static void initBeanDescriptor() {
    _descriptor.setShortDescription("Manager class for DepartmentDataId objects.");
  }

  public static String getGifFile() {
    return "DataIdManager.gif";
  }

  /**
   * Each of the four BeanInfo icon constants maps to a gif loaded by loadImage; any other type
   * yields null.
   */
  public Image getIcon (int type) {
    if (type == BeanInfo.ICON_COLOR_16x16) {
      return loadImage("DataIdManagerColor16.gif");
    }
    else if (type == BeanInfo.ICON_COLOR_32x32) {
      return loadImage("DataIdManagerColor32.gif");
    }
    else if (type == BeanInfo.ICON_MONO_16x16){
      return loadImage("DataIdManagerMono16.gif");
    }
    else if (type == BeanInfo.ICON_MONO_32x32) {
      return loadImage("DataIdManagerMono32.gif");
    }
    else {
      return null;
    }
  }
  private static void addProperties() {
    Class c;
    try {
      //Property: element
      c = Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.DepartmentDataIdManager");
      // The read method is element and the write method is null, so the property is read-only.
      _pDesc[0] = new PropertyDescriptor("element", c, "element", null);
      _pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
      _pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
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
   * A new one-element array is built on each call.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    //add here the super classes to this class.
     //BeanInfo: DAManager
     BeanInfo additional[] = new BeanInfo[1];
     additional[0] = new DAManagerBeanInfo();
     return additional;
  }

  /**
   * Rethrows the given throwable unchanged, whether checked or not.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable escapes without being wrapped, and
    // callers can write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
