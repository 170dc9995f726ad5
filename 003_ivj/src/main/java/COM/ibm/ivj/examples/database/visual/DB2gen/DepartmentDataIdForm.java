package COM.ibm.ivj.examples.database.visual.DB2gen;

import COM.ibm.ivj.eab.data.DAException;
import COM.ibm.ivj.eab.data.DataAccessObject;
import COM.ibm.ivj.eab.data.DataAccessObjectForm;

import java.beans.PropertyEditor;

public class DepartmentDataIdForm extends DataAccessObjectForm {
    //--- Attribute Information for DepartmentDataId.   ---
    public static Class[] attributeClasses;
    private static String[] attributeLabels;
    private static String[] attributeNames;
    private static boolean[] attributeNullables;
    private static int[] attributeWidths;
    static {
        try {
            attributeClasses = new Class[]{
                   Class.forName("java.lang.String")
            };

            attributeNames =  new String[]{
                    "deptno"
            };

            attributeLabels = new String[]{
                    "deptno"
            };
            attributeNullables = new boolean[]{
                    false
            };

            attributeWidths =  new int[]{
                     3
            };

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    //--- Get and set methods for primary target object. ---
    protected DataAccessObject validateTarget(DataAccessObject target) {
        return(DepartmentDataId)target;
    }

    public DepartmentDataId getTargetAsDepartmentDataId() {
        return(DepartmentDataId)getTarget();
    }

    public void setTargetAsDepartmentDataId(DepartmentDataId value) {
        super.setTarget(value);
    }

    /**
     * Default constructor.
     */
    public DepartmentDataIdForm() {
        this(new DepartmentDataId());
    }

    /**
     * This associates a primary target object 
     **/
    public DepartmentDataIdForm(DepartmentDataId target) {
        super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
        setTarget(target);
    }

    /**
     * Get the attribute value of deptno from the target primary object and put it into the
     * attribute editor.
     */
    public void attributeIntoEditor(String attribute, PropertyEditor editor) {
        if (editor == null)
                return;

        if (attribute.equals("deptno")) {
            editor.setValue(getTargetAsDepartmentDataId().getDeptno());
        }
    }

    /**
     * Obtain the attribute value from the attribute editor and put the value into
     * the target primary object.
     */
    public void attributeFromEditor(String attribute, PropertyEditor editor) throws DAException {
        if (editor == null)
                return;

        if (attribute.equals("deptno")) {
            getTargetAsDepartmentDataId().setDeptno((String)editor.getValue());
        }
    }

    /**
     * Rethrows the given throwable unchanged, whether checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
