package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the AS/400 host's JDBC driver: takes "jdbc:as400://system[/library][;props]",
 * signs on and hands the connection on to the host stand-in's embedded database, with the library
 * as default schema.
 */
public class AS400JDBCDriver implements Driver
{
	static {
		try {
			DriverManager.registerDriver(new AS400JDBCDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith("jdbc:as400:");
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
			return null;
		String rest = url.substring("jdbc:as400:".length());
		if (rest.startsWith("//"))
			rest = rest.substring(2);
		int semi = rest.indexOf(';');
		if (semi >= 0)
			rest = rest.substring(0, semi);
		int slash = rest.indexOf('/');
		String system = slash < 0 ? rest : rest.substring(0, slash);
		String library = slash < 0 ? null : rest.substring(slash + 1);
		try {
			LocalSystem.signOn(system, info == null ? null : info.getProperty("user"), info == null ? null : info.getProperty("password"));
		} catch (Exception e) {
			throw new SQLException(e.getMessage(), "08004", e);
		}
		return LocalSystem.connect(system, library);
	}

	/** A connection for a system object that is signed on already (or signs on now). */
	public Connection connect(AS400 system, Properties info, String schema) throws SQLException
	{
		try {
			system.connectService(AS400.DATABASE);
		} catch (Exception e) {
			throw new SQLException(e.getMessage(), "08004", e);
		}
		return LocalSystem.connect(system.getSystemName(), schema);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger()
	{
		return Logger.getGlobal();
	}
}
