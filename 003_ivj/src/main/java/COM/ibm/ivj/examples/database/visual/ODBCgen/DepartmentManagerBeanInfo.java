package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

public class DepartmentManagerBeanInfo extends java.beans.SimpleBeanInfo {
	private static java.beans.BeanDescriptor _descriptor;
	private static java.beans.PropertyDescriptor[] _pDesc;
	private static java.beans.MethodDescriptor[] _mDesc;
	private static boolean flag;
	
	static {
		try {
			_descriptor = new java.beans.BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentManager")); 
			_pDesc = new java.beans.PropertyDescriptor[1];
			_mDesc = new java.beans.MethodDescriptor[1];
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
	
	public DepartmentManagerBeanInfo() {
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
			//return if there are no instance methods
			if (_mDesc.length == 0)
				return;
			
			
			mDesc = new java.beans.MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentManager").getMethod("element", methodArgs), null);
			_mDesc[0] = mDesc;
			mDesc.setShortDescription(DAResource.getBeanText("ELEMENT_DESC")); //$NON-NLS-1$
			mDesc.setDisplayName(DAResource.getBeanText("ELEMENT_NAME")); //$NON-NLS-1$
		} catch (Exception ex) {}
	}
	
	/**
	 * Initializes the bean descriptor
	 */
	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Manager class for Department objects."); //$NON-NLS-1$
	}
	
	/**
	 * Returns the default icon for this bean
	 */
	public static String getGifFile() {
		return "DAManager.gif"; //$NON-NLS-1$
		
	}
	
	public java.awt.Image getIcon(int kind) {
		if (kind == java.beans.BeanInfo.ICON_COLOR_16x16) {
			return loadImage("DAManagerColor16.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_COLOR_32x32) {
			return loadImage("DAManagerColor32.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_MONO_16x16) {
			return loadImage("DAManagerMono16.gif"); //$NON-NLS-1$
		} else if (kind == java.beans.BeanInfo.ICON_MONO_32x32) {
			return loadImage("DAManagerMono32.gif"); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Adds all properties
	 * You can change this set by changing _pDesc
	 */
	private static void addProperties() {
		java.beans.PropertyDescriptor pDesc;
		
		//to add more property descriptors to this list, increase
		//the _pDesc array bounds
		try {
			pDesc = new java.beans.PropertyDescriptor("element", Class.forName("COM.ibm.ivj.examples.database.visual.ODBCgen.DepartmentManager"), "element", null); 
			_pDesc[0] = pDesc;
			pDesc.setShortDescription(DAResource.getBeanText("ELEMENT_DESC")); //$NON-NLS-1$
			pDesc.setDisplayName(DAResource.getBeanText("ELEMENT_NAME")); //$NON-NLS-1$
			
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
		info[0] = new DAManagerBeanInfo();
		return info;
	}
}
