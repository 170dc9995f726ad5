package COM.ibm.ivj.examples.database.minisamp.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

/**
 * Result form for EmployeeDataId objects.
 */
public class EmployeeDataIdResultForm extends DataAccessResultForm {
//STRINGS MUST MATCH DATAIDFORM PANEL GENERATOR
private static java.lang.String[] attributeLabels = {"empno"};

public EmployeeDataIdResultForm() {
   this(new EmployeeDataIdManager());
}
public void setColumns (String[] attrnames) {
    if (attrnames.length != attributeLabels.length)
 	throw new IllegalArgumentException();
    super.setColumns(attrnames);
};

//note application of "this" for this managed property
public EmployeeDataIdResultForm(EmployeeDataIdManager manager) {
    super(attributeLabels);
    this.setManager(manager);
}
}
