package com.ibm.db;

import com.ibm.db.base.DatabaseConnectionSpec;
import com.ibm.db.base.DatabaseLogonSpec;
import com.ibm.db.base.UtilitiesBase;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * A connection alias: the connection spec that data access beans connect with, and the JDBC
 * connection once it is open. With a connection pool the data source name is a JNDI name of a
 * javax.sql.DataSource; otherwise it is the JDBC URL given to the driver.
 */
public class DatabaseConnection implements java.io.Serializable {
	public static final int POOL_TYPE_NONE = 0;
	public static final int POOL_TYPE_WEBSPHERE = 1;

	private DatabaseConnectionSpec connectionSpec = new DatabaseConnectionSpec();
	private boolean autoCommit = true;
	private int connectionPoolType = POOL_TYPE_NONE;
	private transient Connection connection;

/**
 * Opens the JDBC connection, asking for the logon first when the spec says so. An open
 * connection is kept and handed out again.
 */
public synchronized Connection connect() throws DataException {
	if (connection != null)
		return connection;
	DatabaseConnectionSpec spec = getConnectionSpec();
	try {
		if (spec.getPromptUID() && !new LogonDialog(null).promptAndSetUID(spec))
			throw new DataException("Logon cancelled: " + spec.getAlias());
		DatabaseLogonSpec logon = spec.getLogonSpec();
		String user = logon == null ? null : logon.getId();
		String password = logon == null ? null : logon.getPassword();
		if (connectionPoolType != POOL_TYPE_NONE) {
			javax.sql.DataSource source = (javax.sql.DataSource) new javax.naming.InitialContext().lookup(spec.getDataSourceName());
			connection = user == null ? source.getConnection() : source.getConnection(user, password);
		} else {
			if (spec.getDriverName() != null && spec.getDriverName().length() > 0)
				Class.forName(spec.getDriverName());
			Properties props = new Properties();
			if (spec.getProps() != null)
				props.putAll(spec.getProps());
			if (user != null)
				props.put("user", user);
			if (password != null)
				props.put("password", password);
			connection = DriverManager.getConnection(spec.getDataSourceName(), props);
		}
		connection.setAutoCommit(autoCommit);
		return connection;
	} catch (DataException e) {
		throw e;
	} catch (Exception e) {
		throw new DataException(e.toString());
	}
}
public synchronized void disconnect() throws DataException {
	try {
		if (connection != null)
			connection.close();
	} catch (java.sql.SQLException e) {
		throw new DataException(e.toString());
	} finally {
		connection = null;
	}
}
public boolean getAutoCommit() {
	return autoCommit;
}
public String getConnectionAlias() {
	return connectionSpec.getAlias();
}
public int getConnectionPoolType() {
	return connectionPoolType;
}
public DatabaseConnectionSpec getConnectionSpec() {
	return connectionSpec;
}
public String getDataSourceName() {
	return connectionSpec.getDataSourceName();
}
public String getDriverName() {
	return connectionSpec.getDriverName();
}
public boolean isConnected() {
	return connection != null;
}
public void setAutoCommit(boolean autoCommit) {
	this.autoCommit = autoCommit;
}
public void setConnectionAlias(String alias) {
	connectionSpec.setAlias(alias);
}
public void setConnectionPoolType(int type) {
	connectionPoolType = type;
}
public void setDataSourceName(String name) {
	connectionSpec.setDataSourceName(name);
}
public void setDriverName(String name) {
	connectionSpec.setDriverName(name);
}
/**
 * An encoded password is the text form (UtilitiesBase.encodeData) of the serialized String, as
 * generated connection methods hold it; an empty one means no password.
 */
public void setPassword(String password, boolean encoded) throws DataException {
	if (encoded && password != null && password.length() > 0) {
		try {
			password = (String) new ObjectInputStream(new ByteArrayInputStream(UtilitiesBase.decodeData(password))).readObject();
		} catch (Exception e) {
			throw new DataException(e.toString());
		}
	}
	logonSpec().setPassword(password);
}
public void setPromptUID(boolean prompt) {
	connectionSpec.setPromptUID(prompt);
}
public void setProperties(Properties props) {
	connectionSpec.setProps(props);
}
public void setUserID(String id) {
	logonSpec().setId(id);
}
private DatabaseLogonSpec logonSpec() {
	if (connectionSpec.getLogonSpec() == null)
		connectionSpec.setLogonSpec(new DatabaseLogonSpec("", ""));
	return connectionSpec.getLogonSpec();
}
}
