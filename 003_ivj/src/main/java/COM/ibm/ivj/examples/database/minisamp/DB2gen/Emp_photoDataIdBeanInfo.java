/*
 * Describes Emp_photoDataId to JavaBeans introspection. It supplies four property descriptors for
 * the empno and photo_format columns and their nullability, six method descriptors, a bean
 * descriptor, four icons, and PODataIdBeanInfo as additional bean info. The static initializer
 * creates the bean descriptor and allocates both arrays when the class loads. The first
 * constructor then fills the arrays and sets the description, and a static flag keeps later
 * instances from repeating that work. All instances return the same static arrays.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.PODataIdBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoDataIdBeanInfo extends SimpleBeanInfo {
	private static BeanDescriptor _descriptor;
	/**
	 * Four slots: each column's value property followed by its read-only nullability property.
	 */
	private static PropertyDescriptor[] _pDesc;
	/**
	 * Six slots, three per column, in the order setter, getter, nullability query.
	 */
	private static MethodDescriptor[] _mDesc;
/**
 * Returns the PropertyDescriptors.
 * @return the array of PropertyDescriptors.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
/**
 * Builds the shared descriptors on first instantiation.
 */
public Emp_photoDataIdBeanInfo() { 
	// Only the first instance populates the arrays. The flag is set after addProperties,
	// addMethods and initBeanDescriptor have all run.
	if (!flag) {	// call only once;
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}
/**
 * Populate the methods array with MethodDescriptors.
 */
private static void addMethods() 
{		
	MethodDescriptor methodDesc = null;
	try {		
		ParameterDescriptor pdescs[];

		ParameterDescriptor pdesc;

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aEmpno");
		pdesc.setName("aEmpno");
		pdescs[0] = pdesc;
		// Any failing lookup is caught by the empty catch at the end and dropped, leaving this
		// slot and all later slots null. The array already exists because the static initializer
		// allocated it.
		_mDesc[0]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), pdescs);
		// A null parameter-type array selects the no-argument getEmpno. The null
		// ParameterDescriptors mean no argument is described.
		_mDesc[1]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("getEmpno", null), null);
		_mDesc[2]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("isEmpnoNullable", null), null);


		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aPhoto_format");
		pdesc.setName("aPhoto_format");
		pdescs[0] = pdesc;
		_mDesc[3]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("setPhoto_format", new Class[] {Class.forName("java.lang.String")}), pdescs);
		_mDesc[4]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("getPhoto_format", null), null);
		_mDesc[5]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId").getMethod("isPhoto_formatNullable", null), null);

	
	} catch (Exception e) {	
	}
}
/**
 * Initialize the Bean Description
 */
private static void initBeanDescriptor() {
	// _descriptor is non-null here because the static initializer ran before any constructor could
	// call this.
	_descriptor.setShortDescription("Data Identifier for the Emp_photo class");
}
	private static boolean flag = false;
/**
 * Returns the name of gif file that belongs to the data bean.
 * @return The desired gif file's name.
 */
public static String getGifFile() {
	return "PODataId.gif";
}
/**
 * Return the default icon for this Bean defined by 'iconKind'.
 */
public Image getIcon(int iconKind) {
	// Each match loads a gif relative to this class through SimpleBeanInfo.loadImage. Any other
	// iconKind returns null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		return loadImage("PODataIdColor16.gif");
    if (iconKind == BeanInfo.ICON_COLOR_32x32)
		return loadImage("PODataIdColor32.gif");
    if (iconKind == BeanInfo.ICON_MONO_16x16)
		return loadImage("PODataIdMono16.gif");
    if (iconKind == BeanInfo.ICON_MONO_32x32)
		return loadImage("PODataIdMono32.gif");

	// Must return null if no icon defined.
	return null;
}
/**
 * Populate the properties array with PropertyDescriptors.
 */
private static void addProperties() {
try {

	// The two-argument PropertyDescriptor locates getEmpno and setEmpno by naming convention. If
	// either is missing, the exception is swallowed and slots 0-3 stay null.
	_pDesc[0] =  new   PropertyDescriptor("empno",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId"));
	_pDesc[0].setShortDescription("This attribute is mapped to EMPNO.");
	_pDesc[0].setDisplayName("empno");
	_pDesc[0].setBound(true);

	// Naming the reader "isEmpnoNullable" with a null writer makes this a read-only property with
	// no description or bound flag.
	_pDesc[1] = new   PropertyDescriptor("empnoNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId"),"isEmpnoNullable", null);
	_pDesc[2] =  new   PropertyDescriptor("photo_format",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId"));
	_pDesc[2].setShortDescription("This attribute is mapped to PHOTO_FORMAT");
	_pDesc[2].setDisplayName("photo_format");
	_pDesc[2].setBound(true);

	_pDesc[3] = new   PropertyDescriptor("photo_formatNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId"),"isPhoto_formatNullable", null);

				
	}catch(Exception ex){}
	}
/**
 * Returns the method descriptors.
 * @return the array of MethodDescriptors.
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}
/**
 * Returns the bean descriptor.
 * @return BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo[] beans = new BeanInfo[1];
	// A fresh PODataIdBeanInfo per call lets introspection merge the features it describes with
	// this class's own.
	beans[0] = new PODataIdBeanInfo();
	return beans;
}
static {
	try {
		_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId"));
		// The sizes match the slots that are filled: indices 0-3 in addProperties and 0-5 in
		// addMethods. Changing the number of descriptors means changing these sizes too.
		_pDesc= new PropertyDescriptor[ 4];
		_mDesc = new MethodDescriptor[ 6];
	}catch(ClassNotFoundException ex){
		throw new ExceptionInInitializerError(ex);
	}
}
}
