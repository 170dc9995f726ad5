package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

/**
 * Form to manage Emp_photoDataId instances.
 */
@SuppressWarnings("unchecked")
public class Emp_photoDataIdForm extends DataAccessObjectForm {

    /**
     * A Class[] of class of each attribute in the form.
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    public static Class[] attributeClasses;

    /**
     * A String[] of user-viewable column labels used for presentation when attribute values are displayed.
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    private static String[] attributeLabels = {
        "empno",
        "photo_format",
    };

    /**
     * A String[] of names for each attribute in the form. (Also known as column names.)
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    private static String[] attributeNames = {
        "empno",
        "photo_format",
    };

    /**
     * A boolean[] of whether each attribute is nullable.
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    private static boolean[] attributeNullables = {
        false,
        false,
    };

    /**
     * A int[] of widths for each attribute in the form.
     * Array index corresponds to index of attribute when passing to and from a column in a Map.
     */
    private static int[] attributeWidths = {
        6,
        10,
    };

    static {
        try {
            attributeClasses = new Class[] {
                Class.forName("java.lang.String"),
                Class.forName("java.lang.String"),
            };
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected DataAccessObject validateTarget(DataAccessObject o) {
        return (Emp_photoDataId)o;
    }


    /**
     * Creates a new form for a new Emp_photoDataId instance.
     */
    public Emp_photoDataIdForm() {
        this(new Emp_photoDataId());
    }


    /**
     * Creates a new form for the given target instance.
     */
    public Emp_photoDataIdForm(Emp_photoDataId target) {
        super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
        setTarget(target);
    }


    /**
     * Sets the target of the form.
     * Typically, users call <code>setTarget(DataAccessObject target)</code>, but since this target is strongly typed,
     * this method was added for those developers who create vendor specific editors.
     * @param target Emp_photoDataId - must be a Emp_photoDataId
     */
    public void setTargetAsEmp_photoDataId(Emp_photoDataId target) {
        super.setTarget(target);
    }


    /**
     * Copies the editor's value into the named attribute of the target.
     */
    public void attributeFromEditor(String columnName, PropertyEditor editor) throws DAException {
        if (editor == null)
            return;
        if (columnName.equals("empno")) {
            getTargetAsEmp_photoDataId().setEmpno((String)editor.getValue());
        }
        else if (columnName.equals("photo_format")) {
            getTargetAsEmp_photoDataId().setPhoto_format((String)editor.getValue());
        }
    }


    /**
     * Puts the named attribute of the target into the editor.
     */
    public void attributeIntoEditor(String columnName, PropertyEditor editor) {
        if (editor == null)
            return;
        if (columnName.equals("empno")) {
            editor.setValue(getTargetAsEmp_photoDataId().getEmpno());
        }
        else if (columnName.equals("photo_format")) {
            editor.setValue(getTargetAsEmp_photoDataId().getPhoto_format());
        }
    }


    /**
     * Gets the target of the form.
     * Developers may use this convenience method to get the target of the form, and help eliminate casting the target every time.
     * @return Emp_photoDataId target for form as an Emp_photoDataId
     */
    public Emp_photoDataId getTargetAsEmp_photoDataId() {
        return (Emp_photoDataId)getTarget();
    }


    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
