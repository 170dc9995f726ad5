package com.ibm.db;

/**
 * Meta data of an SQL statement that changes data (insert, update, delete).
 */
public class SQLStatementMetaData extends StatementMetaData {
}
