/*
 * Describes EmployeeDataIdManager to JavaBeans introspection. It exposes a read-only element
 * property, method descriptors for openEmpInDept, selectEmpInDept and element, a bean descriptor,
 * and icons. Everything else comes from DAManagerBeanInfo through getAdditionalBeanInfo. The
 * static descriptor arrays are shared by all instances and are filled only by the first
 * constructor call, which the initialized flag guards. The getters return those arrays as they
 * are.
 */
package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DAManagerBeanInfo;
import COM.ibm.ivj.eab.data.DAResource;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class EmployeeDataIdManagerBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor _pDesc[] = new PropertyDescriptor[1];
	/**
	 * Slot order is fixed: 0 openEmpInDept, 1 selectEmpInDept, 2 element.
	 */
	private static MethodDescriptor _mDesc[] = new MethodDescriptor[3];
	/**
	 * Set after the first construction so later instances reuse the filled static arrays instead
	 * of rebuilding them.
	 */
	private static boolean initialized = false;

	static {
		try {
			// A lookup failure becomes ExceptionInInitializerError, so the class cannot be used at
			// all.
			_descriptor = new BeanDescriptor(Class.forName(EmployeeDataIdManager.class.getName()));
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		return _pDesc;
	}

	public EmployeeDataIdManagerBeanInfo() {
		if (!initialized) {
			addProperties();
			addMethods();
			initBeanDescriptor();
			initialized = true;
		}
	}

	/**
	 * Any exception ends the fill silently and leaves the remaining slots null. For example, if
	 * getMethod fails for selectEmpInDept, slot 0 is filled, but slots 1 and 2 stay null.
	 */
	private static void addMethods() {

		// Suppress any exceptions--they should never happen
		try {

			// The array is created with length 3, so this early return is not taken here.
			if (_mDesc.length == 0) {
				return; // No methods defined
			}

			// @openEmpInDept
			ParameterDescriptor openEmpInDeptArgs[] = new ParameterDescriptor[2];
			openEmpInDeptArgs[0] = new ParameterDescriptor();
			openEmpInDeptArgs[0].setDisplayName("department");
			// The names arg1 and arg2 only mark position; the display names are what a builder
			// shows.
			openEmpInDeptArgs[0].setName("arg1");
			openEmpInDeptArgs[1] = new ParameterDescriptor();
			openEmpInDeptArgs[1].setDisplayName("sqlSuffix");
			openEmpInDeptArgs[1].setName("arg2");
			// One parameter-type array serves both methods, because each takes (String, String).
			Class params[] =
				{ Class.forName("java.lang.String"), Class.forName("java.lang.String") };

			_mDesc[0] =
				new MethodDescriptor(
					Class.forName(EmployeeDataIdManager.class.getName()).getMethod(
						"openEmpInDept",
						params),
					openEmpInDeptArgs);
			_mDesc[0].setShortDescription("This method is user defined.");
			_mDesc[0].setDisplayName("openempInDept");

			// @selectEmpInDept
			ParameterDescriptor selectEmpInDeptArgs[] = new ParameterDescriptor[2];
			selectEmpInDeptArgs[0] = new ParameterDescriptor();
			selectEmpInDeptArgs[0].setDisplayName("department");
			selectEmpInDeptArgs[0].setName("arg1");
			selectEmpInDeptArgs[1] = new ParameterDescriptor();
			selectEmpInDeptArgs[1].setDisplayName("sqlSuffix");
			selectEmpInDeptArgs[1].setName("arg2");

			_mDesc[1] =
				new MethodDescriptor(
					Class.forName(EmployeeDataIdManager.class.getName()).getMethod(
						"selectEmpInDept",
						params),
					selectEmpInDeptArgs);
			_mDesc[1].setShortDescription("This method is user defined.");
			_mDesc[1].setDisplayName("selectempInDept");

			// @element *READ*
			// Special accessor, not associated with a normal property
			Class elemArgs[] = {};
			// element takes no arguments, so the parameter descriptors are null.
			_mDesc[2] =
				new MethodDescriptor(
					Class.forName(EmployeeDataIdManager.class.getName()).getMethod(
						"element",
						elemArgs),
					null);
			_mDesc[2].setShortDescription(DAResource.getBeanText("ELEMENT_DESC"));
			_mDesc[2].setDisplayName(DAResource.getBeanText("ELEMENT_NAME"));
		} catch (Exception e) {
		}
	}

	private static void initBeanDescriptor() {
		_descriptor.setShortDescription("Manager class for EmployeeDataId objects.");
	}

	public static java.lang.String getGifFile() {
		return "DataIdManager.gif";
	}

	/**
	 * Any icon type other than the four standard constants yields null.
	 */
	public java.awt.Image getIcon(int iconType) {
		if (iconType == java.beans.BeanInfo.ICON_COLOR_16x16)
			return loadImage("DataIdManagerColor16.gif");
		else if (iconType == java.beans.BeanInfo.ICON_COLOR_32x32)
			return loadImage("DataIdManagerColor32.gif");
		else if (iconType == java.beans.BeanInfo.ICON_MONO_16x16)
			return loadImage("DataIdManagerMono16.gif");
		else if (iconType == java.beans.BeanInfo.ICON_MONO_32x32)
			return loadImage("DataIdManagerMono32.gif");
		else
			return null;
	}

	/**
	 * The read method is "element" and the write method is null, which makes the property
	 * read-only. Any failure leaves _pDesc[0] null.
	 */
	private static void addProperties() {
		try {

			// element *READ*
			_pDesc[0] =
				new PropertyDescriptor(
					"element",
					Class.forName(EmployeeDataIdManager.class.getName()),
					"element",
					null);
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

	public BeanInfo[] getAdditionalBeanInfo() {
		BeanInfo[] additionalBeanInfo = new BeanInfo[1];
		// A new DAManagerBeanInfo is created on each call and supplies the features inherited from
		// the base manager.
		additionalBeanInfo[0] = new DAManagerBeanInfo();

		return additionalBeanInfo;
	}

}
