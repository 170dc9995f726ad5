package COM.ibm.db2.jdbc.net;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Stand-in for the DB2 network driver (URL jdbc:db2://host:port/DATABASE; host and port are not used):
 * opens the database through SampleHost, on embedded Derby, as the application driver does.
 */
public class DB2Driver extends COM.ibm.db2.jdbc.app.DB2Driver {
	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
public boolean acceptsURL(String url) {
	return url != null && url.startsWith("jdbc:db2://");
}
}
