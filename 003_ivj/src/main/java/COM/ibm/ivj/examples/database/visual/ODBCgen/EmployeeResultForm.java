/*
 * A result form whose fourteen column labels are the Employee attribute names. By default it is
 * backed by a new EmployeeManager.
 */
package COM.ibm.ivj.examples.database.visual.ODBCgen;

import COM.ibm.ivj.eab.data.DataAccessResultForm;

public class EmployeeResultForm extends DataAccessResultForm {
	static private String [] attributeLabels = {"empno", "firstnme", "midinit", "lastname", "workdept", "phoneno", "hiredate", "job", "edlevel", "sex", "birthdate", "salary", "bonus", "comm"} ;
/**
 * The no-argument constructor.
 */
public EmployeeResultForm() {
	this(new EmployeeManager());
}
public void setColumns(String[] values) {
	// Only arrays of exactly fourteen entries reach the superclass. Thirteen or fifteen throw
	// IllegalArgumentException, and a null array fails on length.
	if(values.length != attributeLabels.length) {
	throw new IllegalArgumentException();
	} else {
	super.setColumns(values);
	}
}
/**
 * A constructor which lets you set a particular manager.
 */
public EmployeeResultForm(EmployeeManager manager) {
	super(attributeLabels);
	setManager(manager);
}
}
