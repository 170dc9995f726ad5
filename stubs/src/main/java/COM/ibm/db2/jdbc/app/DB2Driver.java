package COM.ibm.db2.jdbc.app;

import COM.ibm.db2.jdbc.SampleHost;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the DB2 application driver (URL jdbc:db2:DATABASE):
 * opens the database through SampleHost, on embedded Derby.
 */
public class DB2Driver implements java.sql.Driver {
	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
public boolean acceptsURL(String url) {
	return url != null && url.startsWith("jdbc:db2:") && !url.startsWith("jdbc:db2://");
}
public Connection connect(String url, Properties info) throws SQLException {
	if (!acceptsURL(url))
		return null;
	// the database name ends the URL: jdbc:db2:DATABASE or jdbc:db2://host:port/DATABASE
	String database = url.substring(Math.max(url.lastIndexOf(':'), url.lastIndexOf('/')) + 1);
	return SampleHost.connect(database, info);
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
	return java.util.logging.Logger.getLogger("COM.ibm.db2.jdbc");
}
}
