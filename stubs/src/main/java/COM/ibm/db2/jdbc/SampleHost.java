package COM.ibm.db2.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Stand-in for the DB2 database server behind the old DB2 JDBC drivers (and the ODBC data
 * sources that pointed at it): each database is an embedded Derby database in the directory
 * named by the system property db2.standin.home (default: db2-standin in the temp directory).
 * A database that does not exist yet is created and loaded from the script
 * COM/ibm/ivj/examples/database/NAME.sql on the class path when it is first opened; without a
 * script there is no such database.
 * As on DB2, a query's cursor can be used by positioned UPDATE/DELETE ... WHERE CURRENT OF
 * without FOR UPDATE, also in auto-commit mode (see db2Connection).
 * Also holds the Java body of the sample procedure COLSTATS.
 */
public class SampleHost {
	private static final String SCRIPTS = "COM/ibm/ivj/examples/database/";
	private static final String SCHEMA = "APP";
/**
 * Opens the named database for a driver stand-in.
 */
public static synchronized Connection connect(String database, Properties info) throws SQLException {
	File home = new File(System.getProperty("db2.standin.home", new File(System.getProperty("java.io.tmpdir"), "db2-standin").getPath()));
	home.mkdirs();
	String url = "jdbc:derby:" + new File(home, database.toUpperCase()).getPath();
	Connection connection;
	try {
		connection = DriverManager.getConnection(url, new Properties());
		connection.close();
	} catch (SQLException notThere) {
		create(url, database.toUpperCase());
	}
	Properties props = new Properties();
	if (info != null)
		props.putAll(info);
	connection = DriverManager.getConnection(url, props);
	connection.setSchema(SCHEMA);
	return db2Connection(connection);
}
/* Creates the database and runs its script. */
private static void create(String url, String database) throws SQLException {
	InputStream script = SampleHost.class.getClassLoader().getResourceAsStream(SCRIPTS + database + ".sql");
	if (script == null)
		throw new SQLException("Database " + database + " not found", "08004");
	Connection connection = DriverManager.getConnection(url + ";create=true");
	try {
		BufferedReader in = new BufferedReader(new InputStreamReader(script, "UTF-8"));
		StringBuffer sql = new StringBuffer();
		Statement statement = connection.createStatement();
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().startsWith("--"))
				continue;
			sql.append(line).append('\n');
			if (line.trim().endsWith(";")) {
				String text = sql.toString().trim();
				statement.execute(text.substring(0, text.length() - 1));
				sql.setLength(0);
			}
		}
		in.close();
	} catch (java.io.IOException e) {
		throw new SQLException(e.toString());
	} finally {
		connection.close();
	}
}
/*
 * The connection as DB2 gave it: a query's cursor is updatable where Derby allows it, and in
 * auto-commit mode a statement is committed when it has run but an open cursor is not disturbed
 * before (Derby's own auto-commit would commit when the positioned statement is prepared).
 */
private static Connection db2Connection(final Connection connection) throws SQLException {
	final boolean[] autoCommit = { connection.getAutoCommit() };
	connection.setAutoCommit(false);
	return (Connection) Proxy.newProxyInstance(SampleHost.class.getClassLoader(), new Class[] { Connection.class }, new InvocationHandler() {
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (name.equals("getAutoCommit"))
				return Boolean.valueOf(autoCommit[0]);
			if (name.equals("setAutoCommit")) {
				if (((Boolean) args[0]).booleanValue() && !autoCommit[0])
					connection.commit();
				autoCommit[0] = ((Boolean) args[0]).booleanValue();
				return null;
			}
			if (name.equals("close") && autoCommit[0] && !connection.isClosed())
				connection.commit();
			Object result;
			if (name.equals("prepareStatement") && args.length == 1 && ((String) args[0]).trim().toUpperCase().startsWith("SELECT"))
				result = connection.prepareStatement((String) args[0], ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			else
				result = call(connection, method, args);
			if (result instanceof Statement)
				result = committing((Statement) result, connection, autoCommit);
			return result;
		}
	});
}
/* Commits after each statement run in auto-commit mode; queries stay open. */
private static Statement committing(final Statement statement, final Connection connection, final boolean[] autoCommit) {
	Class type = statement instanceof CallableStatement ? CallableStatement.class : statement instanceof PreparedStatement ? PreparedStatement.class : Statement.class;
	return (Statement) Proxy.newProxyInstance(SampleHost.class.getClassLoader(), new Class[] { type }, new InvocationHandler() {
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			Object result = call(statement, method, args);
			if (autoCommit[0] && method.getName().startsWith("execute") && !method.getName().equals("executeQuery"))
				connection.commit();
			return result;
		}
	});
}
private static Object call(Object target, Method method, Object[] args) throws Throwable {
	try {
		return method.invoke(target, args);
	} catch (InvocationTargetException e) {
		throw e.getTargetException();
	}
}
/**
 * COLSTATS: the number, average and standard deviation of the non-null values of a column.
 * The table and column are checked against the catalog before they are named in the query.
 */
public static void colstats(String table, String column, int[] count, double[] average, double[] stddev) throws SQLException {
	Connection connection = DriverManager.getConnection("jdbc:default:connection");
	table = table.trim().toUpperCase();
	column = column.trim().toUpperCase();
	ResultSet columns = connection.getMetaData().getColumns(null, null, table, column);
	boolean known = columns.next();
	columns.close();
	if (!known)
		throw new SQLException("Unknown column " + table + "." + column, "42703");
	PreparedStatement query = connection.prepareStatement("SELECT \"" + column + "\" FROM \"" + table + "\" WHERE \"" + column + "\" IS NOT NULL");
	ResultSet values = query.executeQuery();
	int n = 0;
	double sum = 0, squares = 0;
	while (values.next()) {
		double v = values.getDouble(1);
		n++;
		sum += v;
		squares += v * v;
	}
	query.close();
	count[0] = n;
	average[0] = n == 0 ? 0 : sum / n;
	stddev[0] = n == 0 ? 0 : Math.sqrt(Math.max(0, squares / n - average[0] * average[0]));
}
}
