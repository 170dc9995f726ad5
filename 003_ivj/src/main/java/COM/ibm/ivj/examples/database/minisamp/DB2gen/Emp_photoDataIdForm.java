package COM.ibm.ivj.examples.database.minisamp.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

public class Emp_photoDataIdForm extends DataAccessObjectForm {
      
/**
 *	This field is used with the attributeNames, attributeLabels, attributeNullables, and attributeWidths information.
 *	It describes the attribute Classes (java.lang.String when accessing a character column).
 */
public static Class attributeClasses[]    = null;
/**
 *	This field is used with the attributeNames, attributeLabels, attributeNullables, and attributeWidths information.
 *	It describes the attribute labels that will be used when displaying editors.
 */
private static String   attributeLabels[]     = null;
/**
 *	This field is used with the attributeNames, attributeClasses, attributeNullables, and attributeWidths information.
 *	It describes the names of form attributes
 */
private static String 	attributeNames[]      = null;
/**
 *	This field is used with the attributeNames, attributeClasses, attributeLabels, and attributeWidths information.
 *	It describes whether the value is nullable.
 */
private static boolean 	attributeNullables[]  = null;
/**
 *	This field is used with the attributeNames, attributeClasses, attributeLabels, and attributeNullables information.
 *	It describes the lengths to be used in displaying the attribute values.
 */
private static int 		attributeWidths[]     = null;

static {
	try {
		attributeClasses = new Class[] {Class.forName("java.lang.String"), Class.forName("java.lang.String")};

		attributeLabels = new String[] {"empno", "photo_format"};

		attributeNames = new String[] {"empno", "photo_format"};

		attributeNullables = new boolean[] {false, false};

		attributeWidths = new int[] {6, 10};

	} catch (Throwable e) {

        throw rethrowUnchecked(e);
    }
}

public Emp_photoDataId getTargetAsEmp_photoDataId() {
	
	return (Emp_photoDataId)getTarget();

}

protected DataAccessObject validateTarget( DataAccessObject dao ) {
	
	return (Emp_photoDataId)dao; 

}public Emp_photoDataIdForm() {
	this(new Emp_photoDataId( ) );
}

public void setTargetAsEmp_photoDataId(Emp_photoDataId newTarget) {
	
	super.setTarget( (DataAccessObject)newTarget );

}

public void attributeFromEditor(String name, java.beans.PropertyEditor editor) throws DAException {
		
		String value = null;

		if (editor == null) return;

		if (name.equals("empno")) {

			value = (String)editor.getValue();

			getTargetAsEmp_photoDataId().setEmpno(value);

		}

		else if (name.equals("photo_format")) {

			value = (String)editor.getValue();

			getTargetAsEmp_photoDataId().setPhoto_format(value);

		}

	}

public void attributeIntoEditor(String name, java.beans.PropertyEditor editor) {
		
		if (editor == null) return;

		if (name.equals("empno")) {

			editor.setValue(getTargetAsEmp_photoDataId().getEmpno());

		}

		else if (name.equals("photo_format")) {

			editor.setValue(getTargetAsEmp_photoDataId().getPhoto_format());

		}

	}

public Emp_photoDataIdForm(Emp_photoDataId aTarget) {
	
	super( attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths );

	setTarget( aTarget );
	
	}

/**
 * Rethrows any throwable, checked or not, without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	throw (T) thrown;
}
}
