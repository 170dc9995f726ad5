/*
 * Describes the Emp_photo bean to JavaBeans introspection. It supplies seven property descriptors,
 * twenty-one method descriptors, a bean descriptor, four icons, and PersistentObjectBeanInfo as
 * additional bean info. The descriptor arrays and the bean descriptor are static, so every
 * instance hands out the same objects. The static initializer creates the bean descriptor when the
 * class loads. The first constructor call then fills the property array, the method array and the
 * bean description, in that order, and sets a flag so later instances skip the work.
 */
package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoBeanInfo extends SimpleBeanInfo {
	/**
	 * Seven slots: dataId first, then for each of the three columns its value property followed by
	 * that column's read-only nullability property.
	 */
	private static PropertyDescriptor[] _pDesc = new PropertyDescriptor[7];

	private static BeanDescriptor _descriptor;
/**
 * Returns the PropertyDescriptors.
 * @return the array of PropertyDescriptors.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
}
	/**
	 * Slots 0-5 hold the persistence operations. Slots 6-14 hold three accessors per column
	 * (setter, getter, nullability query). Slots 15-20 hold the qualifier, default datastore and
	 * data id setter/getter pairs.
	 */
	private static MethodDescriptor[] _mDesc = new MethodDescriptor[21];
/**
 * Builds the shared descriptors on first instantiation.
 */
public Emp_photoBeanInfo() { 
	// Only the first instance built populates the static arrays. The flag is set last, after all
	// three steps have run.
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
		if (_mDesc.length == 0) return;
		ParameterDescriptor pdescs[];

		ParameterDescriptor pdesc;
		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aDataId");
		pdesc.setName("arg1");
		pdescs[0] = pdesc;
		// Every Class.forName and getMethod lookup here can throw. The empty catch at the end
		// drops the exception, so the failing slot and every later slot stay null. This slot's
		// display text comes from DAResource keys rather than literals.
		_mDesc[0]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("update", new Class[] {Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId")}), pdescs);
		_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
		_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
		// A null parameter-type array makes getMethod look up the no-argument update, which is
		// distinct from the Emp_photoDataId overload in slot 0. The null ParameterDescriptors mean
		// no argument descriptions are supplied.
		_mDesc[1]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("update", null), null);
		_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
		_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));

		// Slots 2 to 5 carry literal English text instead of DAResource keys.
		_mDesc[2]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("retrieve", null), null);
		_mDesc[2].setShortDescription("Retrieve a row from the database.");
		_mDesc[2].setDisplayName("retrieve");
		_mDesc[3]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("add", null), null);
		_mDesc[3].setShortDescription("Add a row to the database.");
		_mDesc[3].setDisplayName("add");
		_mDesc[4]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("delete", null), null);
		_mDesc[4].setShortDescription("Delete a row from the database.");
		_mDesc[4].setDisplayName("delete");
		_mDesc[5]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("updateAll", null), null);
		_mDesc[5].setShortDescription("Update a row in the database.");
		_mDesc[5].setDisplayName("updateAll");

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aEmpno");
		pdesc.setName("aEmpno");
		pdescs[0] = pdesc;
		// The parameter descriptor built just above names the single String argument of setEmpno.
		// The getter and nullability query that follow take no arguments.
		_mDesc[6]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), pdescs);
		_mDesc[7]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getEmpno", null), null);
		_mDesc[8]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("isEmpnoNullable", null), null);

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aPhoto_format");
		pdesc.setName("aPhoto_format");
		pdescs[0] = pdesc;
		_mDesc[9]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setPhoto_format", new Class[] {Class.forName("java.lang.String")}), pdescs);
		_mDesc[10]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getPhoto_format", null), null);
		_mDesc[11]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("isPhoto_formatNullable", null), null);

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName("aPicture");
		pdesc.setName("aPicture");
		pdescs[0] = pdesc;
		// The picture column's setter takes a DAIOStream rather than a String, matching the custom
		// editor given to the picture property.
		_mDesc[12]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setPicture", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DAIOStream")}), pdescs);
		_mDesc[13]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getPicture", null), null);
		_mDesc[14]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("isPictureNullable", null), null);

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		// Unlike the column setters, the qualifier parameter's display name is read from a
		// DAResource key, while its programmatic name stays "qualifier".
		pdesc.setDisplayName(DAResource.getBeanText("QUAL_NAME"));
		pdesc.setName("qualifier");
		pdescs[0] = pdesc;
		_mDesc[15]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setQualifier", new Class[] {Class.forName("java.lang.String")}), pdescs);
		_mDesc[15].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
		_mDesc[15].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
		_mDesc[16]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getQualifier", null), null);
		_mDesc[16].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
		_mDesc[16].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName(DAResource.getBeanText("ADSM_NAME"));
		pdesc.setName("aDSM");
		pdescs[0] = pdesc;
		// setDefaultDatastore is matched by its single DatastoreJDBC parameter. If that class
		// cannot be loaded, the lookup throws and slots 17-20 stay null.
		_mDesc[17]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setDefaultDatastore", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), pdescs);
		_mDesc[17].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
		_mDesc[17].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
		_mDesc[18]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getDefaultDatastore", null), null);
		_mDesc[18].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
		_mDesc[18].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));

		pdescs = new ParameterDescriptor[1];
		pdesc = new ParameterDescriptor();
		pdesc.setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
		pdesc.setName("aDataId");
		pdescs[0] = pdesc;
		_mDesc[19]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("setDataId", new Class[] {Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photoDataId")}), pdescs);
		_mDesc[19].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
		_mDesc[19].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
		_mDesc[20]= new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo").getMethod("getDataId", null), null);
		_mDesc[20].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
		_mDesc[20].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
	
	} catch (Exception e) {	
	}
}
/**
 * Initialize the Bean Description
 */
private static void initBeanDescriptor() {
	// Relies on _descriptor having been created by the static initializer, which runs before any
	// constructor. The short description is set to an empty string.
	_descriptor.setShortDescription("");
}
	private static boolean flag = false;
/**
 * Returns the name of gif file that belongs to the data bean.
 * @return The desired gif file's name.
 */
public static String getGifFile() {
	return "PersistentObject.gif";
}
/**
 * Return the default icon for this Bean defined by 'iconKind'.
 */
public Image getIcon(int iconKind) {
	// Each match loads a gif through SimpleBeanInfo.loadImage, which resolves the name relative to
	// this class. Any other iconKind falls through to null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		return loadImage("PersistentObjectColor16.gif");
    if (iconKind == BeanInfo.ICON_COLOR_32x32)
		return loadImage("PersistentObjectColor32.gif");
    if (iconKind == BeanInfo.ICON_MONO_16x16)
		return loadImage("PersistentObjectMono16.gif");
    if (iconKind == BeanInfo.ICON_MONO_32x32)
		return loadImage("PersistentObjectMono32.gif");

	// Must return null if no icon defined.
	return null;
}
/**
 * Populate the properties array with PropertyDescriptors.
 */
private static void addProperties() {
try {
	// The two-argument PropertyDescriptor finds getDataId and setDataId by naming convention and
	// throws IntrospectionException if either is missing. The empty catch below drops that
	// exception, leaving this slot and all later ones null.
	_pDesc[0] = new   PropertyDescriptor("dataId",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"));
	_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
	_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
	_pDesc[0].setBound(true);
	_pDesc[1] =  new   PropertyDescriptor("empno",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"));
	_pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
	_pDesc[1].setDisplayName("empno");
	_pDesc[1].setBound(true);

	// Passing "isEmpnoNullable" as reader and null as writer makes empnoNullable a read-only
	// property. It gets no description and is not marked bound.
	_pDesc[2] = new   PropertyDescriptor("empnoNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"),"isEmpnoNullable", null);
	_pDesc[3] =  new   PropertyDescriptor("photo_format",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"));
	_pDesc[3].setShortDescription("This attribute is mapped to PHOTO_FORMAT");
	_pDesc[3].setDisplayName("photo_format");
	_pDesc[3].setBound(true);

	_pDesc[4] = new   PropertyDescriptor("photo_formatNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"),"isPhoto_formatNullable", null);
	_pDesc[5] =  new   PropertyDescriptor("picture",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"));
	_pDesc[5].setShortDescription("This attribute is mapped to PICTURE.");
	_pDesc[5].setDisplayName("picture");
	_pDesc[5].setBound(true);
	// picture is given DAIOStreamEditor as its property editor, so builders edit the stream value
	// through that class.
	_pDesc[5].setPropertyEditorClass(Class.forName("COM.ibm.ivj.eab.data.DAIOStreamEditor"));

	_pDesc[6] = new   PropertyDescriptor("pictureNullable",Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"),"isPictureNullable", null);
				
	}catch(Exception ex){}
	}
/**
 * Returns the method descriptors.
 * @return the array of MethodDescriptors.
 */
public MethodDescriptor[] getMethodDescriptors() {
	// Returns the shared static array itself. Any slot left null by a failed lookup reaches the
	// caller as null.
	return _mDesc;
}
/**
 * Returns the bean descriptor.
 * @return BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}
/**
 * Creates a new PersistentObjectBeanInfo on each call, so introspection merges the features
 * described there with the ones built here.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo[] beans = new BeanInfo[1];
	beans[0] = new PersistentObjectBeanInfo();
	return beans;
}
static {
	try {
		// Runs when the class loads. If Emp_photo cannot be found, the ClassNotFoundException is
		// rethrown as ExceptionInInitializerError, and this class fails to initialize instead of
		// leaving _descriptor null.
		_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.minisamp.DB2gen.Emp_photo"));
	}catch(ClassNotFoundException ex){
		throw new ExceptionInInitializerError(ex);
	}
}
}
