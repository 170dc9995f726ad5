package COM.ibm.ivj.examples.database.visual.ODBCgen;

import java.beans.PropertyEditor;

/** Form that edits the attributes of an EmployeeDataId. */
public class EmployeeDataIdForm extends COM.ibm.ivj.eab.data.DataAccessObjectForm {

    public static Class[] attributeClasses;

    static {
        try {
            attributeClasses = new Class[] { Class.forName("java.lang.String") };
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static String[] attributeLabels = { "empno" };

    private static String[] attributeNames = { "empno" };

    private static boolean[] attributeNullables = { true };

    private static int[] attributeWidths = { 6 };

    public EmployeeDataId getTargetAsEmployeeDataId() {
        return (EmployeeDataId) getTarget();
    }

    public void setTargetAsEmployeeDataId(EmployeeDataId anEmployeeDataId) {
        super.setTarget(anEmployeeDataId);
        return;
    }

    public EmployeeDataIdForm() {
        this(new EmployeeDataId());
    }

    public EmployeeDataIdForm(EmployeeDataId anEmployeeDataId) {
        super(attributeNames, attributeLabels, attributeNullables, attributeClasses, attributeWidths);
        setTarget(anEmployeeDataId);
    }

    protected COM.ibm.ivj.eab.data.DataAccessObject validateTarget(COM.ibm.ivj.eab.data.DataAccessObject aTarget) {
        return (EmployeeDataId) aTarget;
    }

    /**
     * This method calls getXXX on the target and puts the value into the editor. This attribute corresponds to the
     * attribute empno in the table EMPLOYEE.
     */
    public void attributeIntoEditor(String attributeName, PropertyEditor attributeEditor) {
        if (attributeEditor == null)
            return;
        if (attributeName.equals("empno")) {
            attributeEditor.setValue(getTargetAsEmployeeDataId().getEmpno());
        }
    }

    /**
     * This method calls setXXX on the target with the editor's value. This attribute corresponds to the
     * attribute empno in the table EMPLOYEE.
     */
    public void attributeFromEditor(String attributeName, PropertyEditor attributeEditor) throws COM.ibm.ivj.eab.data.DAException {
        if (attributeEditor == null)
            return;
        if (attributeName.equals("empno")) {
            getTargetAsEmployeeDataId().setEmpno((String) attributeEditor.getValue());
        }
    }
}
