/*
 * Supplies JavaBeans introspection metadata for Emp_photoDataId: a bean descriptor, four property
 * descriptors for empno and photo_format and their read-only nullable flags, and six method
 * descriptors for their accessors. The static initializer creates the descriptor and empty arrays.
 * The first constructor call fills them once for all instances, guarded by a static flag. Icons
 * and extra metadata from PODataIdBeanInfo complete the set.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDataIdBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	private static PropertyDescriptor[] _pDesc;
	private static MethodDescriptor[] _mDesc;	

	static {
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId")); // MLP_COM
				// These lengths must match the entries filled below: four properties and six
				// methods.
				_pDesc = new PropertyDescriptor[4];
				_mDesc = new MethodDescriptor[6];
		flag = false;
		} catch (Throwable t) {
			// Passes a failed class lookup on unchanged, so class initialization fails instead of
			// leaving the fields null.
			throw rethrow(t);
		}
	}

public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}

private static boolean flag;

public Emp_photoDataIdBeanInfo() {
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}

/**
 * Looks up each accessor on Emp_photoDataId by reflection. mdx runs from -1 to 5, giving setEmpno
 * 0, getEmpno 1, isEmpnoNullable 2 and the photo_format trio 3 to 5. No display names or
 * descriptions are set on these method descriptors.
 */
private static void addMethods() {	
	Object _line = null;
	try {
		// Shadows the static property array; writes here go only to parameter descriptors.
		ParameterDescriptor _pDesc[];
		int mdx = -1;
		
		// A fresh array per setter keeps each method's parameter descriptor separate.
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aEmpno"); //$NON-NLS-1$
		_pDesc[0].setName("aEmpno"); //$NON-NLS-1$
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), _pDesc); // MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
		// A null parameter-type array selects the no-argument getter.
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("getEmpno", null), null); // MLP_COM
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("isEmpnoNullable", null), null); // MLP_COM
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aPhoto_format"); //$NON-NLS-1$
		_pDesc[0].setName("aPhoto_format"); //$NON-NLS-1$
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("setPhoto_format", new Class[] {Class.forName("java.lang.String")}), _pDesc); // MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("getPhoto_format", null), null); // MLP_COM
		_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId").getMethod("isPhoto_formatNullable", null), null); // MLP_COM
	} catch (Exception e) {
	}
}

private static void initBeanDescriptor() {
	_descriptor.setShortDescription("Data Identifier for the Emp_photo class");
}

public static String getGifFile() {
	return "PODataId.gif";
}

/**
 * Uses the same icon mapping with the PODataId images; any other kind gives null.
 */
public java.awt.Image getIcon(int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16) return loadImage("PODataIdColor16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32) return loadImage("PODataIdColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16) return loadImage("PODataIdMono16.gif");
	if (iconKind == BeanInfo.ICON_MONO_32x32) return loadImage("PODataIdMono32.gif");
	return null;
}

/**
 * Two-argument descriptors find get and set accessors by naming rules. The nullable ones name only
 * an is-reader, so they are read-only and not marked bound.
 */
private static void addProperties() {
	try {
		_pDesc[0] = new PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId")); // MLP_COM //$NON-NLS-1$
		_pDesc[0].setShortDescription("This attribute is mapped to EMPNO.");
		_pDesc[0].setDisplayName("empno");
		_pDesc[0].setBound(true);
			_pDesc[1] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId"), "isEmpnoNullable", null); // MLP_COM
			_pDesc[2] = new PropertyDescriptor("photo_format", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId")); // MLP_COM //$NON-NLS-1$
			_pDesc[2].setShortDescription("This attribute is mapped to PHOTO_FORMAT");
			_pDesc[2].setDisplayName("photo_format");
			_pDesc[2].setBound(true);
			_pDesc[3] = new PropertyDescriptor("photo_formatNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId"), "isPhoto_formatNullable", null); // MLP_COM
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
 * Adds PODataIdBeanInfo, whose descriptors the Introspector merges in beneath this class's own.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo[] abi = new BeanInfo[1];
	abi[0] = new PODataIdBeanInfo();
	return abi;
}
// rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

}
