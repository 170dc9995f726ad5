package com.ibm.db;

/**
 * Meta data of a stored procedure call; each parameter has a mode (in, out or in/out).
 */
public class CallableStatementMetaData extends StatementMetaData {
	private java.util.Vector modes = new java.util.Vector();

public void addParameter(String name, int sqlType, int javaType, int mode) {
	addParameter(name, sqlType, javaType);
	modes.setElementAt(Integer.valueOf(mode), getParameterCount() - 1);
}
public void addParameter(String name, int sqlType, int javaType) {
	super.addParameter(name, sqlType, javaType);
	modes.addElement(Integer.valueOf(java.sql.DatabaseMetaData.procedureColumnIn));
}
/**
 * The mode of a parameter (1-based), as java.sql.DatabaseMetaData.procedureColumn... gives it.
 */
public int getParameterMode(int index) {
	return ((Integer) modes.elementAt(index - 1)).intValue();
}
}
