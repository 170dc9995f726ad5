package com.ibm.as400.vaccess;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** Stand-in for the AS/400 host's SQL connection of the SQL panes: a URL, connected on first use. */
public class SQLConnection
{
	private String url;
	private Connection connection;

	public SQLConnection(String url)
	{
		this.url = url;
	}

	public Connection getConnection() throws SQLException
	{
		if (connection == null || connection.isClosed()) {
			try {
				Class.forName("com.ibm.as400.access.AS400JDBCDriver");
			} catch (ClassNotFoundException e) {
				throw new SQLException(e);
			}
			connection = DriverManager.getConnection(url);
		}
		return connection;
	}

	public void close() throws SQLException
	{
		if (connection != null)
			connection.close();
	}
}
