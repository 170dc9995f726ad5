/*
 * Query editor that differs from its parent only in setting queryType to "sp".
 */
package com.ibm.ivj.db.ibeans;

public class ProcedureEditor extends QueryEditor
{
	private static final String copyright = "Licensed Materials -- Property of Sample Vendor\n"+
	"(c) Copyright Sample Vendor Ltd., 1999";

public ProcedureEditor()
{
    super();

    queryType = "sp";
}
}
