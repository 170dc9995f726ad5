package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;

//===========================================================================
//COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeManagerBeanInfo
//===========================================================================

public class EmployeeManagerBeanInfo extends java.beans.SimpleBeanInfo
{
    /*---------------------------------- Class attributes  ------------------------------*/
    private static java.beans.BeanDescriptor _descriptor;
    private static java.beans.PropertyDescriptor[] _pDesc;
    private static java.beans.MethodDescriptor[] _mDesc;
    private static boolean initialized;
    /**
     * Return an array of PropertyDescriptors for the properties of the Manager instance.
     * @return <code>java.beans.PropertyDescriptor[]</code> of the properties of this bean.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
	return _pDesc;
    }
    /**
     * EmployeeManagerBeanInfo constructor comment.
     */
    public EmployeeManagerBeanInfo()
    {
	super();
	if (!initialized)
	{
		addProperties();
		addMethods();
		initBeanDescriptor();
		initialized = true;
	}
    }
    /**
     * Add methods to the methodDescriptor object
     * @return none
     */
    private static void addMethods()
    {
		java.lang.Class methodClass = null;
		 
				final int methodLen=0;
        	if (_mDesc.length == methodLen) return;
        try {
        methodClass = java.lang.Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeManager");
        java.beans.ParameterDescriptor[] openempInDept0 = new java.beans.ParameterDescriptor[2];
        openempInDept0[0] = new java.beans.ParameterDescriptor();
        ((java.beans.FeatureDescriptor)openempInDept0[0]).setDisplayName("department");
        ((java.beans.FeatureDescriptor)openempInDept0[0]).setName("arg1");
        openempInDept0[1] = new java.beans.ParameterDescriptor();
        ((java.beans.FeatureDescriptor)openempInDept0[1]).setDisplayName("sqlSuffix");
        ((java.beans.FeatureDescriptor)openempInDept0[1]).setName("arg2");
        _mDesc[0] = new java.beans.MethodDescriptor(methodClass.getMethod("openEmpInDept",new Class[] { Class.forName("java.lang.String") , Class.forName("java.lang.String")}), openempInDept0);
        _mDesc[0].setShortDescription( "This method is user defined.");
        ((java.beans.FeatureDescriptor)_mDesc[0]).setDisplayName("openempInDept");
	java.beans.ParameterDescriptor[] openempInDept1 = new java.beans.ParameterDescriptor[2];
        openempInDept1[0] = new java.beans.ParameterDescriptor();
        ((java.beans.FeatureDescriptor)openempInDept1[0]).setDisplayName("department");
        ((java.beans.FeatureDescriptor)openempInDept1[0]).setName("arg1");
        openempInDept1[1] = new java.beans.ParameterDescriptor();
        ((java.beans.FeatureDescriptor)openempInDept1[1]).setDisplayName("sqlSuffix");
        ((java.beans.FeatureDescriptor)openempInDept1[1]).setName("arg2");
        _mDesc[1] = new java.beans.MethodDescriptor(methodClass.getMethod("selectEmpInDept",new Class[] { Class.forName("java.lang.String") , Class.forName("java.lang.String")}), openempInDept1);
        _mDesc[1].setShortDescription( "This method is user defined.");
        ((java.beans.FeatureDescriptor)_mDesc[1]).setDisplayName("selectempInDept");
        java.lang.reflect.Method method = methodClass.getMethod("element", null);
        _mDesc[2] = new java.beans.MethodDescriptor(method,null);
        _mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
        ((java.beans.FeatureDescriptor)_mDesc[2]).setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
        } catch (Exception e) {}
    }
    /********************************************************
     *
     * Set the Bean Descriptor
     * @return none
     */
    private static void initBeanDescriptor()
    {
        _descriptor.setShortDescription( "Manager class for Employee objects.");
    }
    /**
     * Return the .gif file of the manager bean
     * @return java.lang.String of the gif file
     */
    public static String getGifFile()
    {
        return "DAManager.gif";
    }
    /**
     * Set the images of the AWT icons
     * @return java.awt.Image of the icon
     * @Param int = type of image
     */
    public java.awt.Image getIcon(int type)
    {
		if (type == java.beans.BeanInfo.ICON_COLOR_16x16)
			return loadImage("DAManagerColor16.gif");
		else if (type == java.beans.BeanInfo.ICON_COLOR_32x32)
			return loadImage("DAManagerColor32.gif");
		else if (type == java.beans.BeanInfo.ICON_MONO_16x16)
			return loadImage("DAManagerMono16.gif");
		else if (type == java.beans.BeanInfo.ICON_MONO_32x32)
			return loadImage("DAManagerMono32.gif");
		else 
			return null;
    }
    /**
     *  Add Properties to the property descriptor object
     * @return none
     */
    private static void addProperties()
    {
    try {
    _pDesc[0] = new java.beans.PropertyDescriptor("element",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeManager"),"element",null);
    _pDesc[0].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
    _pDesc[0].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
    } catch (Exception e) {}
    }
    /**
     * Return an array of MethodDescriptors for the methods of the Manager instance.
     * @return <code>java.beans.MethodDescriptor[]</code> of the methods of this bean.
     */
    public java.beans.MethodDescriptor[] getMethodDescriptors()
    {
	return _mDesc;
    }
    /**
     * Return a BeanDescriptor describing this bean.
     * @return <code>java.beans.BeanDescriptor</code> of this bean.
     */
    public java.beans.BeanDescriptor getBeanDescriptor()
    {
	return _descriptor;
    }
    /**
     * Return an array of BeanInfo for the super class of this this bean.
     * @return <code>java.beans.BeanInfo[]</code> of the super class of this bean.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo()
    {
	java.beans.BeanInfo[] info = new java.beans.BeanInfo[1];
	info[0] = new COM.ibm.ivj.eab.data.DAManagerBeanInfo();
	return info;
    }
    static
    {
		try {
		_descriptor = new java.beans.BeanDescriptor((java.lang.Class) java.lang.Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.EmployeeManager"));
		} catch (java.lang.Throwable ivjExc) {
			if (ivjExc instanceof java.lang.Error)
				throw (java.lang.Error) ivjExc;
			throw new java.lang.ExceptionInInitializerError(ivjExc);
		}
		_pDesc = new java.beans.PropertyDescriptor[1];
		_mDesc = new java.beans.MethodDescriptor[3];
		initialized = false;
	
    }
}
