package com.ibm.ivj.db.ibeans;

/**
 * Query editor for SQL specifications that update or
 * modify the database.
 */

public class ModifyQueryEditor extends QueryEditor {
    private static final String copyright="Licensed Materials -- Property of Sample Vendor\n(c) Copyright Sample Vendor Ltd, 1999";
public ModifyQueryEditor() {
    super();
    // generateSpecMethod maps "Modify" to the SQLStatementMetaData class.
    queryType = "Modify";
}
}
