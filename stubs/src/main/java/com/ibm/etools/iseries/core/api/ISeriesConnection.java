package com.ibm.etools.iseries.core.api;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

import com.ibm.as400.access.AS400;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageException;
import com.ibm.etools.systems.model.SystemConnection;

/**
 * Stand-in for the iSeries host tools of the workbench (not served by any registry): a connection to an AS/400 (here the AS/400 stand-in on this machine).
 */
public class ISeriesConnection
{
	private static List<ISeriesConnection> connections;
	private SystemConnection conn;

	private ISeriesConnection(SystemConnection conn)
	{
		this.conn = conn;
	}

	/**
	 * The connections: "localhost" and one for each name in the setting as400.systems (host names
	 * that the AS/400 stand-in serves on this machine).
	 */
	public static synchronized ISeriesConnection[] getConnections()
	{
		if (connections == null)
		{
			connections = new ArrayList<>();
			connections.add(new ISeriesConnection(new SystemConnection("localhost", "localhost", "iSeries")));
			for (String s : System.getProperty("as400.systems", "").split("[,\\s]+"))
				if (s.length() > 0 && !s.equalsIgnoreCase("localhost"))
					connections.add(new ISeriesConnection(new SystemConnection(s, s, "iSeries")));
		}
		return connections.toArray(new ISeriesConnection[0]);
	}

	/** A name may carry its profile in front, as "profile.connection". */
	public static ISeriesConnection getConnection(String name)
	{
		for (ISeriesConnection c : getConnections())
			if (c.getConnectionName().equalsIgnoreCase(name) || name.toLowerCase().endsWith("." + c.getConnectionName().toLowerCase()))
				return c;
		return null;
	}

	public static ISeriesConnection getConnection(SystemConnection sc)
	{
		return sc == null ? null : getConnection(sc.getAliasName());
	}

	public AS400 getAS400ToolboxObject(Shell shell)
	{
		return new AS400(conn.getHostName(), getUserID(), System.getProperty("as400.password", ""));
	}

	public AS400 getAS400ToolboxObject(Shell shell, boolean clone)
	{
		return getAS400ToolboxObject(shell);
	}

	public String getConnectionName()
	{
		return conn.getAliasName();
	}

	public String getHostName()
	{
		return conn.getHostName();
	}

	public String getProfileName()
	{
		return "Local";
	}

	public String getUserID()
	{
		return System.getProperty("as400.user", "DEMO");
	}

	/** This workstation's address as the host reaches it: the host is served on this machine. */
	public InetAddress getLocalAddress()
	{
		return InetAddress.getLoopbackAddress();
	}

	public SystemConnection getSystemConnection()
	{
		return conn;
	}

	/** The source member LIB/FILE(MBR): a member file of the AS/400 stand-in's IFS, QSYS.LIB/LIB.LIB/FILE.FILE/MBR.MBR. */
	public ISeriesMember getISeriesMember(Shell shell, String lib, String file, String mbr) throws SystemMessageException
	{
		ISeriesMember m = new ISeriesMember(this, lib, file, mbr);
		if (!m.getLocalFile().exists())
			throw new SystemMessageException(SystemMessage.of("IBM", "I", "0001", 'E', "Member " + m.getFullName() + " not found", ""));
		return m;
	}

	/** The libraries (schemas) of the host's database. */
	public ISeriesLibrary[] listLibraries(Shell shell)
	{
		List<ISeriesLibrary> l = new ArrayList<>();
		try (java.sql.Connection c = com.ibm.as400.access.LocalSystem.database();
			java.sql.ResultSet rs = c.getMetaData().getSchemas())
		{
			while (rs.next())
				l.add(new ISeriesLibrary(rs.getString(1), "PROD"));
		}
		catch (java.sql.SQLException e)
		{
		}
		return l.toArray(new ISeriesLibrary[0]);
	}
}
