/*
 * Describes EmployeeManager to a JavaBeans builder tool. A static block loads the bean descriptor
 * once, and the first constructor call fills shared static tables: a read-only element property,
 * plus descriptors for openEmpInDept, selectEmpInDept and element. The getters hand back those
 * same static arrays to every instance, so their contents depend on at least one instance having
 * been constructed. Descriptors for features inherited from the manager base class come in through
 * getAdditionalBeanInfo.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

public class EmployeeManagerBeanInfo extends java.beans.SimpleBeanInfo {
  private static java.beans.BeanDescriptor _descriptor;
  /**
   * Sized for the single element property; it stays null until addProperties runs in the first
   * constructor.
   */
  private static java.beans.PropertyDescriptor[] _pDesc = new java.beans.PropertyDescriptor[1];
  /**
   * One slot each for openEmpInDept, selectEmpInDept and element, in that order; slots stay null
   * until addMethods fills them.
   */
  private static java.beans.MethodDescriptor[] _mDesc = new java.beans.MethodDescriptor[3];
  /**
   * Set only after all three fill steps, so later instances skip rebuilding the shared static
   * arrays.
   */
  private static boolean _initialized = false;
  static {
    try {
      _descriptor = new java.beans.BeanDescriptor(Class
          .forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager"));
    } catch (ClassNotFoundException e) {
      // A missing EmployeeManager class makes loading this BeanInfo fail outright rather than
      // leave a null descriptor.
      throw new ExceptionInInitializerError(e);
    }
  }
  /**
   * Gets the propertyDescriptors attribute of the EmployeeManagerBeanInfo bean.
   */
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    return _pDesc;
  }
  /*************************************************************************
   * Create a new instance of EmployeeManagerBeanInfo.
   *************************************************************************/
  public EmployeeManagerBeanInfo() {
    if (!EmployeeManagerBeanInfo._initialized) {
      addProperties();
      addMethods();
      // Runs after the static block, which has already created _descriptor.
      initBeanDescriptor();
      EmployeeManagerBeanInfo._initialized = true;
    }
  }
  /**
   * Fills in the method descriptors.
   */
  private static void addMethods() {
    java.beans.BeanDescriptor beanDescriptor = null;
    try {
      if (_mDesc.length == 0) {
        return;
      }
      // Builders show the display names department and sqlSuffix; the parameter names are fixed as
      // arg1 and arg2.
      java.beans.ParameterDescriptor[] openEmpInDeptParameters = new java.beans.ParameterDescriptor[2];
      openEmpInDeptParameters[0] = new java.beans.ParameterDescriptor();
      openEmpInDeptParameters[0].setDisplayName("department");
      openEmpInDeptParameters[0].setName("arg1");
      openEmpInDeptParameters[1] = new java.beans.ParameterDescriptor();
      openEmpInDeptParameters[1].setDisplayName("sqlSuffix");
      openEmpInDeptParameters[1].setName("arg2");
      // getMethod needs a public method with exactly two String parameters. If that lookup throws,
      // the catch block below swallows the exception, and this slot and every later slot stay
      // null.
      _mDesc[0] = new java.beans.MethodDescriptor(Class
          .forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager").getMethod(
              "openEmpInDept", new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String")}),
          openEmpInDeptParameters);
      _mDesc[0].setShortDescription("This method is user defined.");
      _mDesc[0].setDisplayName("openempInDept");
      java.beans.ParameterDescriptor[] selectEmpInDeptParameters = new java.beans.ParameterDescriptor[2];
      selectEmpInDeptParameters[0] = new java.beans.ParameterDescriptor();
      selectEmpInDeptParameters[0].setDisplayName("department");
      selectEmpInDeptParameters[0].setName("arg1");
      selectEmpInDeptParameters[1] = new java.beans.ParameterDescriptor();
      selectEmpInDeptParameters[1].setDisplayName("sqlSuffix");
      selectEmpInDeptParameters[1].setName("arg2");
      _mDesc[1] = new java.beans.MethodDescriptor(Class
          .forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager").getMethod(
              "selectEmpInDept", new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String")}),
          selectEmpInDeptParameters);
      _mDesc[1].setShortDescription("This method is user defined.");
      _mDesc[1].setDisplayName("selectempInDept");
      // element takes no arguments, so no parameter descriptors are passed.
      _mDesc[2] = new java.beans.MethodDescriptor(Class
          .forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager")
          .getMethod("element", new Class[] {}), null);
      // Both texts come from DAResource bean text keys and are shared with the element property
      // descriptor.
      _mDesc[2].setShortDescription(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_DESC"));
      _mDesc[2].setDisplayName(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_NAME"));
    } catch (Exception e) {
    }
  }
  /**
   * Sets the short description of the bean descriptor.
   */
  private static void initBeanDescriptor() {
    _descriptor.setShortDescription("Manager class for Employee objects.");
  }
  /**
   * Gets the gifFile attribute of the EmployeeManagerBeanInfo bean.
   */
  public static String getGifFile() {
    return "DAManager.gif";
  }
  /**
   * Gets the icon attribute of the EmployeeManagerBeanInfo bean.
   */
  public java.awt.Image getIcon(int iconFormat) {

    // Each of the four standard BeanInfo icon formats maps to its own gif; any other format value
    // returns null.
    if (iconFormat == java.beans.BeanInfo.ICON_COLOR_16x16)
      return loadImage("DAManagerColor16.gif");

    if (iconFormat == java.beans.BeanInfo.ICON_COLOR_32x32)
      return loadImage("DAManagerColor32.gif");

    if (iconFormat == java.beans.BeanInfo.ICON_MONO_16x16)
      return loadImage("DAManagerMono16.gif");

    if (iconFormat == java.beans.BeanInfo.ICON_MONO_32x32)
      return loadImage("DAManagerMono32.gif");

    return null;
  }
  /**
   * Fills in the property descriptor of the element property.
   */
  private static void addProperties() {
    try {
      // Passing null as the write method makes element read-only; the getter is looked up by the
      // name element.
      _pDesc[0] = new java.beans.PropertyDescriptor("element", Class
          .forName("COM.ibm.ivj.examples.database.visual.DB2gen.EmployeeManager"), "element", null);
      _pDesc[0].setShortDescription(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_DESC"));
      _pDesc[0].setDisplayName(COM.ibm.ivj.eab.data.DAResource.getBeanText("ELEMENT_NAME"));
    } catch (Exception e) {
    }
  }
  /**
   * Gets the methodDescriptors attribute of the EmployeeManagerBeanInfo bean.
   */
  public java.beans.MethodDescriptor[] getMethodDescriptors() {
    return _mDesc;
  }
  /**
   * Gets the beanDescriptor attribute of the EmployeeManagerBeanInfo bean.
   */
  public java.beans.BeanDescriptor getBeanDescriptor() {
    return _descriptor;
  }
  /**
   * Gets the additionalBeanInfo attribute of the EmployeeManagerBeanInfo bean.
   */
  public java.beans.BeanInfo[] getAdditionalBeanInfo() {
    // A new array and a new DAManagerBeanInfo are built on each call; the latter supplies the base
    // manager's descriptors.
    java.beans.BeanInfo[] _bi = new java.beans.BeanInfo[1];
    _bi[0] = new COM.ibm.ivj.eab.data.DAManagerBeanInfo();
    return _bi;
  }
}
