package com.ibm.db.base;

/**
 * The user ID and password used to log on to a database.
 */
public class DatabaseLogonSpec implements java.io.Serializable {
	private String id;
	private String password;

public DatabaseLogonSpec(String id, String password) {
	this.id = id;
	this.password = password;
}
public String getId() {
	return id;
}
public String getPassword() {
	return password;
}
public void setId(String id) {
	this.id = id;
}
public void setPassword(String password) {
	this.password = password;
}
}
