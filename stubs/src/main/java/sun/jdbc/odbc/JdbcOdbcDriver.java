package sun.jdbc.odbc;

import COM.ibm.db2.jdbc.SampleHost;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the JDBC-ODBC bridge (URL jdbc:odbc:DSN): the data source names are looked up in
 * sun/jdbc/odbc/odbc.properties (DSN=database, like an odbc.ini), and the database is opened
 * through SampleHost, on embedded Derby. A DSN not listed names the database itself.
 */
public class JdbcOdbcDriver implements java.sql.Driver {
	private static Properties dataSources = new Properties();
	static {
		try {
			java.io.InputStream in = JdbcOdbcDriver.class.getResourceAsStream("odbc.properties");
			if (in != null) {
				dataSources.load(in);
				in.close();
			}
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}
public boolean acceptsURL(String url) {
	return url != null && url.startsWith("jdbc:odbc:");
}
public Connection connect(String url, Properties info) throws SQLException {
	if (!acceptsURL(url))
		return null;
	String dsn = url.substring("jdbc:odbc:".length());
	if (dsn.indexOf(';') >= 0)
		dsn = dsn.substring(0, dsn.indexOf(';'));
	return SampleHost.connect(dataSources.getProperty(dsn, dsn), info);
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
	return java.util.logging.Logger.getLogger("sun.jdbc.odbc");
}
}
