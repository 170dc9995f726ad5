package com.ibm.ivj.db.uibeans;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;

/**
 * The query property of the data access beans: a connection alias and the specification of the
 * statement run on it.
 */
public class Query implements java.io.Serializable {
	private DatabaseConnection connectionAlias;
	private StatementMetaData sqlSpec;

public Query() {
}
public Query(DatabaseConnection connectionAlias, StatementMetaData sqlSpec) {
	this.connectionAlias = connectionAlias;
	this.sqlSpec = sqlSpec;
}
public DatabaseConnection getConnectionAlias() {
	return connectionAlias;
}
public StatementMetaData getSQLSpec() {
	return sqlSpec;
}
public void setConnectionAlias(DatabaseConnection connectionAlias) {
	this.connectionAlias = connectionAlias;
}
public void setSQLSpec(StatementMetaData sqlSpec) {
	this.sqlSpec = sqlSpec;
}
}
