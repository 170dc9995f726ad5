package com.ibm.as400.access;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Stand-in for the AS/400 host itself: the server that the client classes of this package talk to,
 * run inside this process. Settings (system properties):
 * <ul>
 * <li>as400.systems: comma-separated system names served by this machine, besides "localhost" and
 * this machine's own names (a system name fixed in a program is pointed here by listing it).</li>
 * <li>as400.database: embedded Derby database name (default: the folder as400-db in the temp
 * directory, kept between runs; "memory:as400" gives a fresh database for each run).</li>
 * <li>as400.ifs: directory that is the root "/" of the integrated file system (default
 * ${java.io.tmpdir}/as400-ifs).</li>
 * <li>as400.user, as400.password: sign-on used when a program gives none (otherwise a sign-on
 * prompt is shown, once per system name).</li>
 * </ul>
 * Libraries are schemas of the database. When the database is opened and a library's schema does
 * not exist yet, every class-path resource as400/seed/LIB/*.sql is run (by name order): statements
 * end with ";", lines starting with "--" are comments, and a statement whose object or key already
 * exists is skipped, so several parts may ship the same library.
 */
public class LocalSystem
{
	static final String SEED = "as400/seed/";
	/** Sign-ons given at the prompt, by system name, used again for that system (a password cache). */
	private static java.util.Map<String, String[]> prompted = new java.util.HashMap<>();
	private static Connection db;

	/** Checks that the system name is served by this machine. */
	public static void checkSystem(String name) throws IOException
	{
		String n = name == null ? "" : name.trim();
		if (n.equalsIgnoreCase("localhost") || n.equals("127.0.0.1"))
			return;
		try {
			java.net.InetAddress h = java.net.InetAddress.getLocalHost();
			if (n.equalsIgnoreCase(h.getHostName()) || n.equals(h.getHostAddress()))
				return;
		} catch (IOException e) {
		}
		for (String s : System.getProperty("as400.systems", "").split(","))
			if (s.trim().length() > 0 && s.trim().equalsIgnoreCase(n))
				return;
		throw new java.net.UnknownHostException(n + " (system not served here; list it in as400.systems)");
	}

	/**
	 * Signs on: a missing user or password is taken from as400.user/as400.password or prompted for;
	 * the pair is checked against QSYS.USERS. Returns {user, password}.
	 */
	public static String[] signOn(String system, String user, String password) throws AS400SecurityException, IOException
	{
		checkSystem(system);
		user = user == null || user.length() == 0 ? null : user;
		password = password == null || password.length() == 0 ? null : password;
		if (user == null) {
			user = System.getProperty("as400.user");
			if (password == null)
				password = System.getProperty("as400.password");
		}
		String[] known = prompted.get(system.toUpperCase());
		if ((user == null || password == null) && known != null && (user == null || user.equalsIgnoreCase(known[0]))) {
			user = known[0];
			password = known[1];
		}
		boolean prompt = user == null || password == null;
		if (prompt) {
			if (java.awt.GraphicsEnvironment.isHeadless())
				throw new AS400SecurityException("No user or password given for " + system);
			JTextField u = new JTextField(user == null ? "" : user, 10);
			JPasswordField p = new JPasswordField(10);
			JPanel panel = new JPanel(new java.awt.GridLayout(2, 2));
			panel.add(new JLabel("User ID:"));
			panel.add(u);
			panel.add(new JLabel("Password:"));
			panel.add(p);
			if (JOptionPane.showConfirmDialog(null, panel, "Signon to " + system, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
				throw new AS400SecurityException("Signon was canceled");
			user = u.getText().trim();
			password = new String(p.getPassword());
		}
		try (PreparedStatement ps = database().prepareStatement("SELECT PASSWORD FROM QSYS.USERS WHERE USERNAME = ?")) {
			ps.setString(1, user.toUpperCase());
			ResultSet rs = ps.executeQuery();
			if (!rs.next())
				throw new AS400SecurityException("User ID is not known: " + user);
			if (rs.getString(1) == null || !rs.getString(1).equals(password))
				throw new AS400SecurityException("Password is not correct for user " + user);
		} catch (SQLException e) {
			throw new IOException(e.getMessage(), e);
		}
		String[] up = { user.toUpperCase(), password };
		if (prompt)
			prompted.put(system.toUpperCase(), up);
		return up;
	}

	/** The embedded database, opened (and its libraries seeded) on first use. */
	public static synchronized Connection database() throws SQLException
	{
		if (db == null || db.isClosed()) {
			db = DriverManager.getConnection("jdbc:derby:" + databaseName() + ";create=true");
			seed(db);
		}
		return db;
	}

	/** The Derby name of the host's database: as400.database, else a folder in the temp directory. */
	private static String databaseName()
	{
		return System.getProperty("as400.database", new File(System.getProperty("java.io.tmpdir"), "as400-db").getPath());
	}

	/**
	 * A new connection to the database with the library as current schema; the catalog is the
	 * system's name.
	 */
	public static Connection connect(String system, String library) throws SQLException
	{
		database();
		Connection c = DriverManager.getConnection("jdbc:derby:" + databaseName());
		if (library != null && library.length() > 0)
			try (Statement s = c.createStatement()) {
				s.execute("SET SCHEMA \"" + library.toUpperCase() + "\"");
			}
		return wrap(c, system.toUpperCase());
	}

	/**
	 * Hands out the connection with the host's catalog separator "." in its metadata, and the
	 * system's name as catalog where the database has none.
	 */
	private static Connection wrap(Connection c, String catalog)
	{
		InvocationHandler h = (proxy, m, args) -> {
			if (m.getName().equals("getCatalog"))
				return catalog;
			Object r = invoke(c, m, args);
			if (r instanceof DatabaseMetaData) {
				DatabaseMetaData md = (DatabaseMetaData) r;
				return Proxy.newProxyInstance(LocalSystem.class.getClassLoader(), new Class[] { DatabaseMetaData.class }, (p2, m2, a2) -> {
					if (m2.getName().equals("getCatalogSeparator"))
						return ".";
					if (m2.getName().equals("getConnection"))
						return proxy;
					Object r2 = invoke(md, m2, a2);
					if (!(r2 instanceof ResultSet))
						return r2;
					ResultSet rs = (ResultSet) r2;
					return Proxy.newProxyInstance(LocalSystem.class.getClassLoader(), new Class[] { ResultSet.class }, (p3, m3, a3) -> {
						Object v = invoke(rs, m3, a3);
						boolean cat = a3 != null && a3.length == 1 && (Integer.valueOf(1).equals(a3[0])
								&& rs.getMetaData().getColumnName(1).endsWith("_CAT") || String.valueOf(a3[0]).endsWith("_CAT"));
						return cat && (m3.getName().equals("getString") || m3.getName().equals("getObject")) && (v == null || "".equals(v)) ? catalog : v;
					});
				});
			}
			return r;
		};
		return (Connection) Proxy.newProxyInstance(LocalSystem.class.getClassLoader(), new Class[] { Connection.class }, h);
	}

	private static Object invoke(Object target, java.lang.reflect.Method m, Object[] args) throws Throwable
	{
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static void seed(Connection c) throws SQLException
	{
		TreeMap<String, TreeMap<String, URL>> libs = new TreeMap<>();
		try {
			Enumeration<URL> dirs = LocalSystem.class.getClassLoader().getResources(SEED);
			while (dirs.hasMoreElements()) {
				URL u = dirs.nextElement();
				if (u.getProtocol().equals("file")) {
					File[] ls = new File(URLDecoder.decode(u.getPath(), "UTF-8")).listFiles(File::isDirectory);
					for (File lib : ls == null ? new File[0] : ls)
						for (File f : lib.listFiles((d, n) -> n.endsWith(".sql")))
							libs.computeIfAbsent(lib.getName(), k -> new TreeMap<>()).put(f.getName(), f.toURI().toURL());
				} else if (u.getProtocol().equals("jar")) {
					JarURLConnection j = (JarURLConnection) u.openConnection();
					for (JarEntry e : Collections.list(j.getJarFile().entries())) {
						String[] p = e.getName().split("/");
						if (e.getName().startsWith(SEED) && p.length == 4 && p[3].endsWith(".sql"))
							libs.computeIfAbsent(p[2], k -> new TreeMap<>()).put(p[3], new URL("jar:" + j.getJarFileURL() + "!/" + e.getName()));
					}
				}
			}
		} catch (IOException e) {
			throw new SQLException(e);
		}
		TreeSet<String> have = new TreeSet<>();
		try (ResultSet rs = c.getMetaData().getSchemas()) {
			while (rs.next())
				have.add(rs.getString(1));
		}
		// QSYS holds the users table that the other libraries' seeds add to.
		List<String> order = new ArrayList<>(libs.keySet());
		if (order.remove("QSYS"))
			order.add(0, "QSYS");
		for (String lib : order) {
			if (have.contains(lib))
				continue;
			try (Statement s = c.createStatement()) {
				s.execute("CREATE SCHEMA \"" + lib + "\"");
			}
			for (URL u : libs.get(lib).values())
				runScript(c, lib, u);
		}
	}

	private static void runScript(Connection c, String lib, URL u) throws SQLException
	{
		StringBuilder sb = new StringBuilder();
		try (InputStream in = u.openStream(); BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;)
				if (!line.trim().startsWith("--"))
					sb.append(line).append('\n');
		} catch (IOException e) {
			throw new SQLException(e);
		}
		try (Statement s = c.createStatement()) {
			s.execute("SET SCHEMA \"" + lib + "\"");
			for (String sql : sb.toString().split(";\\s*\n")) {
				if (sql.trim().length() == 0)
					continue;
				try {
					s.execute(sql.trim());
				} catch (SQLException e) {
					// already there: shipped by another part too
					if (!"X0Y32".equals(e.getSQLState()) && !"23505".equals(e.getSQLState()))
						System.err.println(u + ": " + e.getMessage());
				}
			}
		}
	}

	private static int jobs;

	/** Records a process started for the system's server job. */
	static synchronized void started(AS400 system, Process p)
	{
		system.processes.add(p);
	}

	/** The number of the system's server job, given on first use. */
	public static synchronized String jobNumber(AS400 system)
	{
		if (system.jobNumber == 0)
			system.jobNumber = ++jobs;
		return String.format("%06d", system.jobNumber);
	}

	/** Ends the processes of the system's server job; false if none was running. */
	public static synchronized boolean endJob(AS400 system)
	{
		boolean any = false;
		for (Process p : system.processes)
			if (p.isAlive()) {
				p.destroy();
				any = true;
			}
		system.processes.clear();
		return any;
	}

	/** Root directory of the integrated file system. */
	public static File ifsRoot()
	{
		File f = new File(System.getProperty("as400.ifs", new File(System.getProperty("java.io.tmpdir"), "as400-ifs").getPath()));
		f.mkdirs();
		return f;
	}

	/** The local file for an IFS path such as "/home/a.txt". */
	public static File ifsFile(String path)
	{
		return new File(ifsRoot(), path == null ? "" : path.replace('\\', '/'));
	}

	/** The IFS path of a local file under the root. */
	public static String ifsPath(File f)
	{
		String root = ifsRoot().getAbsoluteFile().toPath().normalize().toString();
		String p = f.getAbsoluteFile().toPath().normalize().toString();
		p = p.startsWith(root) ? p.substring(root.length()) : p;
		p = p.replace(File.separatorChar, '/');
		return p.startsWith("/") ? p : "/" + p;
	}

	/** "/QSYS.LIB/LIB.LIB/FILE.FILE" (or "LIB/FILE") to {LIB, FILE}. */
	public static String[] libraryFile(String name)
	{
		String n = name.toUpperCase();
		if (n.startsWith("/QSYS.LIB/")) {
			String[] p = n.substring(10).split("/");
			return new String[] { p[0].replace(".LIB", ""), p[1].replace(".FILE", "") };
		}
		String[] p = n.split("/");
		return p.length > 1 ? new String[] { p[0], p[1] } : new String[] { null, p[0] };
	}
}
