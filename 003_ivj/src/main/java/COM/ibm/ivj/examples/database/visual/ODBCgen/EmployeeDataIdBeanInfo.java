package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

public class EmployeeDataIdBeanInfo extends java.beans.SimpleBeanInfo {
	private static java.beans.BeanDescriptor _descriptor;
	private static java.beans.PropertyDescriptor[] _pDesc;
	private static java.beans.MethodDescriptor[] _mDesc;
	private static boolean flag;
	
	static {
		try {
			_descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId")); 
			_pDesc = new java.beans.PropertyDescriptor[2];
			_mDesc = new java.beans.MethodDescriptor[3];
			flag = false;
			
		} catch (ClassNotFoundException t) {
			throw new ExceptionInInitializerError(t);
		}
	}
	
	/**
	 * Gets the property descriptors
	 * You can change this set by changing _pDesc
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}
	
	public EmployeeDataIdBeanInfo() {
		super();
		if (flag == false) {
			addProperties();
			addMethods();
			initBeanDescriptor();
			flag = true;
		}
	}
	
	/**
	 * Adds all methods
	 * You can change this set by changing _mDesc
	 */
	private static void addMethods() {
		Class methodArgs[] = null;
		java.beans.MethodDescriptor mDesc;
		
		//======= INSTANCE METHODS ============
		
		//to add more method descriptors to this list, increase
		//the _mDesc array bounds
		try {
			//set all of the method descriptors
			methodArgs = new Class[] { Class.forName("java.lang.String") };
			java.beans.ParameterDescriptor[] paramDesc = new java.beans.ParameterDescriptor[1];
			paramDesc[0] = new java.beans.ParameterDescriptor();
			paramDesc[0].setDisplayName("aEmpno");
			paramDesc[0].setName("aEmpno");
			mDesc = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId").getMethod("setEmpno", methodArgs), paramDesc);
			_mDesc[0] = mDesc;
			methodArgs = null;
			mDesc = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId").getMethod("getEmpno", methodArgs), null);
			_mDesc[1] = mDesc;
			methodArgs = null;
			mDesc = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId").getMethod("isEmpnoNullable", methodArgs), null);
			_mDesc[2] = mDesc;
		} catch (Exception ex) {}
	}
	
	/**
	 * Initializes the bean descriptor
	 */
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Data Identifier for the Employee class"); //$NON-NLS-1$
	}
	
	/**
	 * Returns the default icon for this bean
	 */
	public static String getGifFile() {
		return "PODataId.gif"; //$NON-NLS-1$
		
	}
	
	public java.awt.Image getIcon(int kind) {
		if (kind == java.beans.BeanInfo.ICON_COLOR_16x16) {
			return loadImage("PODataIdColor16.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_COLOR_32x32) {
			return loadImage("PODataIdColor32.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_MONO_16x16) {
			return loadImage("PODataIdMono16.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_MONO_32x32) {
			return loadImage("PODataIdMono32.gif"); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Adds all properties
	 * You can change this set by changing _pDesc
	 */
	private static void addProperties() {
		//to add more property descriptors to this list, increase
		//the _pDesc array bounds
		try {
			_pDesc[0] = new java.beans.PropertyDescriptor("empno",Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId")); //$NON-NLS-1$
			_pDesc[0].setShortDescription("This attribute is mapped to EMPNO."); //$NON-NLS-1$
			_pDesc[0].setDisplayName("empno"); //$NON-NLS-1$
			_pDesc[0].setBound(true);
			_pDesc[1] = new java.beans.PropertyDescriptor("empnoNullable",Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.EmployeeDataId"),"isEmpnoNullable",null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} catch (Exception ex) {}
		
	}
	
	/**
	 * Gets the method descriptors
	 */
	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		return _mDesc;
	}
	
	/**
	 * Gets the bean descriptor
	 */
	public java.beans.BeanDescriptor getBeanDescriptor() {
		return _descriptor;
	}
	
	/**
	 * Gets the additional bean info for a bean
	 */
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		java.beans.BeanInfo[] info = new java.beans.BeanInfo[1];
		info[0] = new PODataIdBeanInfo();
		return info;
	}
}
