package com.ibm.db.base;

import java.util.Properties;

/**
 * What a connection is made with: the alias it is known by, the JDBC driver class, the data
 * source (a JDBC URL, or a JNDI name with a connection pool), the logon, whether the user is
 * asked for the logon, and extra driver properties.
 */
public class DatabaseConnectionSpec implements java.io.Serializable {
	private String alias;
	private String driverName;
	private String dataSourceName;
	private DatabaseLogonSpec logonSpec;
	private boolean promptUID;
	private Properties props;

public String getAlias() {
	return alias;
}
public String getDataSourceName() {
	return dataSourceName;
}
public String getDriverName() {
	return driverName;
}
/**
 * Null while neither a user ID nor a password is set.
 */
public DatabaseLogonSpec getLogonSpec() {
	return logonSpec;
}
public boolean getPromptUID() {
	return promptUID;
}
public Properties getProps() {
	return props;
}
public void setAlias(String alias) {
	this.alias = alias;
}
public void setDataSourceName(String dataSourceName) {
	this.dataSourceName = dataSourceName;
}
public void setDriverName(String driverName) {
	this.driverName = driverName;
}
public void setLogonSpec(DatabaseLogonSpec logonSpec) {
	this.logonSpec = logonSpec;
}
public void setPromptUID(boolean promptUID) {
	this.promptUID = promptUID;
}
public void setProps(Properties props) {
	this.props = props;
}
}
