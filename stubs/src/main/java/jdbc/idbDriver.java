/*
 * Registers itself on class load and opens embedded Derby at the URL's path with .prp removed,
 * creating the database when missing.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the InstantDB JDBC driver, the name server's default database driver
 * (URL jdbc:idb=<path>.prp): hands the database <path> on to embedded Derby.
 */
public class idbDriver implements java.sql.Driver {
	static {
		try {
			DriverManager.registerDriver(new idbDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
public boolean acceptsURL(String url) {
	return url != null && url.startsWith("jdbc:idb=");
}
public Connection connect(String url, Properties info) throws SQLException {
	if (!acceptsURL(url))
		return null;
	String path = url.substring("jdbc:idb=".length());
	if (path.endsWith(".prp"))
		path = path.substring(0, path.length() - 4);
	return DriverManager.getConnection("jdbc:derby:" + path + ";create=true", info);
}
public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
	return new DriverPropertyInfo[0];
}
public int getMajorVersion() {
	return 1;
}
public int getMinorVersion() {
	return 0;
}
public boolean jdbcCompliant() {
	return false;
}
public java.util.logging.Logger getParentLogger() {
	return java.util.logging.Logger.getLogger("jdbc");
}
}
