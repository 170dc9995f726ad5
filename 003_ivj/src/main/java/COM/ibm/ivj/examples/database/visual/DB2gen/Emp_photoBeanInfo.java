/*
 * Supplies JavaBeans introspection metadata for the Emp_photo bean: a bean descriptor, seven
 * property descriptors, twenty-one method descriptors, icons, and extra metadata from
 * PersistentObjectBeanInfo. The static initializer only creates the descriptor and empty arrays.
 * The first constructor call fills them through addProperties, addMethods and initBeanDescriptor.
 * A static flag keeps later instances from refilling them, so every instance returns the same
 * shared arrays.
 */
package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAResource;
import COM.ibm.ivj.eab.data.PersistentObjectBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Emp_photoBeanInfo extends SimpleBeanInfo {
	/**
	 * Property slots 0 to 6, filled by addProperties; the getter returns this array itself, so
	 * changing an entry changes it for every instance.
	 */
	private static PropertyDescriptor[] _pDesc;
	/**
	 * Method slots 0 to 20, filled in a fixed order by addMethods; the literal indexes used there
	 * must match that order.
	 */
	private static MethodDescriptor[] _mDesc;	
	private static BeanDescriptor _descriptor;

	static {
		// Class.forName fails if Emp_photo cannot be loaded; rethrow passes the Throwable on
		// unchanged, so class initialization fails rather than leaving the fields null.
		try {
			_descriptor = new BeanDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo")); // MLP_COM
				// These lengths cap what the fill methods may write; adding a property or method
				// to the metadata needs the matching length raised here.
				_pDesc = new PropertyDescriptor[7];
				_mDesc = new MethodDescriptor[21];
			flag = false;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

public PropertyDescriptor[] getPropertyDescriptors() {
	return _pDesc;
	}

/**
 * Set true by the first constructor after filling; being static, it makes the fill happen once per
 * loaded class, not once per instance.
 */
private static boolean flag;

public Emp_photoBeanInfo() {
	if (!flag) {
		addProperties();
		addMethods();
		initBeanDescriptor();
		flag = true;
	}
}

/**
 * Builds one MethodDescriptor per bean method found by reflection on Emp_photo, with a parameter
 * descriptor for each one-argument method. The pre-incremented mdx fills slots in call order:
 * update(Emp_photoDataId) 0, update() 1, retrieve 2, add 3, delete 4, updateAll 5, the empno trio
 * 6 to 8, photo_format 9 to 11, picture 12 to 14, qualifier 15 and 16, default datastore 17 and
 * 18, data ID 19 and 20.
 */
private static void addMethods() {	
	Object _line = null;
	try {
		if (_mDesc.length == 0)
			return;
		
		// This local parameter array shadows the static property array of the same name, so
		// assignments below never touch the property descriptors.
		ParameterDescriptor _pDesc[];
		// Starts at -1 so the first ++mdx writes slot 0.
		int mdx = -1;

		// A fresh one-element array is made before each setter, so each MethodDescriptor keeps its
		// own parameter descriptor instead of sharing one that is later renamed.
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aDataId"); //$NON-NLS-1$
		_pDesc[0].setName("arg1"); //$NON-NLS-1$
				_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("update",new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId")}), _pDesc);	// MLP_COM //$NON-NLS-1$
				// Literal 0 equals mdx after the first increment; inserting a method above would
				// require shifting these literal indexes.
				_mDesc[0].setShortDescription(DAResource.getBeanText("UPDATEID_DESC"));
				_mDesc[0].setDisplayName(DAResource.getBeanText("UPDATEID_NAME"));
				// A null parameter-type array is treated like an empty one, so this selects
				// update() rather than update(Emp_photoDataId).
				_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("update",null), null);	// MLP_COM //$NON-NLS-1$
				_mDesc[1].setShortDescription(DAResource.getBeanText("UPDATE_DESC"));
				_mDesc[1].setDisplayName(DAResource.getBeanText("UPDATE_NAME"));
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("retrieve",null), null); // MLP_COM
				_mDesc[2].setShortDescription("Retrieve a row from the database.");
				_mDesc[2].setDisplayName("retrieve");
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("add",null), null); // MLP_COM
				_mDesc[3].setShortDescription("Add a row to the database.");
				_mDesc[3].setDisplayName("add");
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("delete",null), null); // MLP_COM
				_mDesc[4].setShortDescription("Delete a row from the database.");
				_mDesc[4].setDisplayName("delete");
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("updateAll",null), null); // MLP_COM
				_mDesc[5].setShortDescription("Update a row in the database.");
				_mDesc[5].setDisplayName("updateAll");
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aEmpno"); //$NON-NLS-1$
		_pDesc[0].setName("aEmpno"); //$NON-NLS-1$
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setEmpno", new Class[] {Class.forName("java.lang.String")}), _pDesc); // MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getEmpno", null), null); // MLP_COM
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("isEmpnoNullable", null), null); // MLP_COM
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aPhoto_format"); //$NON-NLS-1$
		_pDesc[0].setName("aPhoto_format"); //$NON-NLS-1$
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setPhoto_format", new Class[] {Class.forName("java.lang.String")}), _pDesc); // MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getPhoto_format", null), null); // MLP_COM
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("isPhoto_formatNullable", null), null); // MLP_COM
		_pDesc = new ParameterDescriptor[1];
		_pDesc[0] = new ParameterDescriptor();
		_pDesc[0].setDisplayName("aPicture"); //$NON-NLS-1$
		_pDesc[0].setName("aPicture"); //$NON-NLS-1$
			// "[B" is the JVM class name for byte[], so this finds setPicture(byte[]).
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setPicture", new Class[] {Class.forName("[B")}), _pDesc); // MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getPicture", null), null); // MLP_COM
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("isPictureNullable", null), null); // MLP_COM
						_pDesc = new ParameterDescriptor[1];
			_pDesc[0] = new ParameterDescriptor();
			_pDesc[0].setDisplayName(DAResource.getBeanText("QUAL_NAME"));
			_pDesc[0].setName("qualifier");
			// After the picture trio, mdx has reached 15 here, then 16 after getQualifier, and so
			// on up to 20, matching the literal indexes that follow.
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setQualifier", new Class[] {Class.forName("java.lang.String")}), _pDesc);	// MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[15].setShortDescription(DAResource.getBeanText("SETQUAL_DESC"));
			_mDesc[15].setDisplayName(DAResource.getBeanText("SETQUAL_NAME"));
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getQualifier",null), null);	// MLP_COM
			_mDesc[16].setShortDescription(DAResource.getBeanText("GETQUAL_DESC"));
			_mDesc[16].setDisplayName(DAResource.getBeanText("GETQUAL_NAME"));
			
			// set&get default datastore
			_pDesc = new ParameterDescriptor[1];
			_pDesc[0] = new ParameterDescriptor();
			_pDesc[0].setDisplayName(DAResource.getBeanText("ADSM_NAME"));
			_pDesc[0].setName("aDSM");
			// getMethod matches declared parameter types exactly, so this finds only a
			// setDefaultDatastore declared with DatastoreJDBC.
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setDefaultDatastore", new Class[] {Class.forName("COM.ibm.ivj.eab.data.DatastoreJDBC")}), _pDesc);	// MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[17].setShortDescription(DAResource.getBeanText("SETDEFDSM_DESC"));
			_mDesc[17].setDisplayName(DAResource.getBeanText("SETDEFDSM_NAME"));
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getDefaultDatastore",null), null);	// MLP_COM
			_mDesc[18].setShortDescription(DAResource.getBeanText("GETDEFDSM_DESC"));
			_mDesc[18].setDisplayName(DAResource.getBeanText("GETDEFDSM_NAME"));
						
			// set&get data ID
			_pDesc = new ParameterDescriptor[1];
			_pDesc[0] = new ParameterDescriptor();
			_pDesc[0].setDisplayName(DAResource.getBeanText("ADATAID_NAME"));
			_pDesc[0].setName("aDataId");
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("setDataId", new Class[] {Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photoDataId")}), _pDesc);	// MLP_COM //$NON-NLS-1$ //$NON-NLS-2$
			_mDesc[19].setShortDescription(DAResource.getBeanText("SETDATAID_DESC"));
			_mDesc[19].setDisplayName(DAResource.getBeanText("SETDATAID_NAME"));
			_mDesc[++mdx] = new MethodDescriptor(Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo").getMethod("getDataId",null), null);	// MLP_COM
			_mDesc[20].setShortDescription(DAResource.getBeanText("GETDATAID_DESC"));
			_mDesc[20].setDisplayName(DAResource.getBeanText("GETDATAID_NAME"));
																			
	} catch (Exception e) {
	}
}

/**
 * Relies on the static initializer having created _descriptor; it leaves the short description
 * empty.
 */
private static void initBeanDescriptor() {
	_descriptor.setShortDescription(""); //$NON-NLS-1$
}

public static String getGifFile() {
	return "PersistentObject.gif";
}

/**
 * Maps the four standard icon kinds to GIFs that loadImage reads as resources relative to this
 * class; any other kind, or an image that cannot be found, gives null.
 */
public java.awt.Image getIcon(int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16) return loadImage("PersistentObjectColor16.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32) return loadImage("PersistentObjectColor32.gif");
	if (iconKind == BeanInfo.ICON_MONO_16x16) return loadImage("PersistentObjectMono16.gif");
	if (iconKind == BeanInfo.ICON_MONO_32x32) return loadImage("PersistentObjectMono32.gif");
	return null;
}

/**
 * The two-argument constructor derives accessors by bean naming rules, so "empno" uses getEmpno
 * and setEmpno. The four-argument form names an is-reader and a null writer, which makes the three
 * nullable properties read-only. Only the four writable properties are marked bound.
 */
private static void addProperties() {
	try {
		_pDesc[0] = new PropertyDescriptor("dataId", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo")); // MLP_COM //$NON-NLS-1$
			_pDesc[0].setShortDescription(DAResource.getBeanText("DATAID_DESC"));
			_pDesc[0].setDisplayName(DAResource.getBeanText("DATAID_NAME"));
			_pDesc[0].setBound(true);
				_pDesc[1] = new PropertyDescriptor("empno", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo")); // MLP_COM //$NON-NLS-1$
				_pDesc[1].setShortDescription("This attribute is mapped to EMPNO.");
				_pDesc[1].setDisplayName("empno");
				_pDesc[1].setBound(true);
				_pDesc[2] = new PropertyDescriptor("empnoNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo"), "isEmpnoNullable", null); // MLP_COM
				_pDesc[3] = new PropertyDescriptor("photo_format", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo")); // MLP_COM //$NON-NLS-1$
				_pDesc[3].setShortDescription("This attribute is mapped to PHOTO_FORMAT");
				_pDesc[3].setDisplayName("photo_format");
				_pDesc[3].setBound(true);
				_pDesc[4] = new PropertyDescriptor("photo_formatNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo"), "isPhoto_formatNullable", null); // MLP_COM
				_pDesc[5] = new PropertyDescriptor("picture", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo")); // MLP_COM //$NON-NLS-1$
				_pDesc[5].setShortDescription("This attribute is mapped to PICTURE.");
				_pDesc[5].setDisplayName("picture");
				_pDesc[5].setBound(true);
				_pDesc[6] = new PropertyDescriptor("pictureNullable", Class.forName("COM.ibm.ivj.examples.database.visual.DB2gen.Emp_photo"), "isPictureNullable", null); // MLP_COM
	} catch (Exception e) {
	}
}

/**
 * Returns the shared static array, whose entries were filled by the first constructor call.
 */
public MethodDescriptor[] getMethodDescriptors() {
	return _mDesc;
}

public BeanDescriptor getBeanDescriptor() {
	return _descriptor;
}

/**
 * A new PersistentObjectBeanInfo is made on each call. The Introspector merges its descriptors in,
 * and this class's own descriptors take precedence over them.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo[] abi = new BeanInfo[1];
	abi[0] = new PersistentObjectBeanInfo();
	return abi;
}
// rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

}
