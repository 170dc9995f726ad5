package com.ibm.ejs.server;

import com.ibm.ejs.ns.jndi.CNInitialContextFactory;
import com.ibm.ejs.ns.jndi.NameStore;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the app server's embedded EJS server, as the control center runs it for
 * its name service: an RMI registry on the loopback bootstrap port of the config
 * ("bootstrapPort") holding a NameStore, which CNInitialContextFactory reaches. The
 * bindings live as long as the server runs. No containers are started.
 */
public class EJServer implements NameStore {
	private final Properties props;
	private Registry registry;
	private final Map<String, Object> names = new TreeMap<String, Object>();

	public EJServer(String[] args, Properties props) {
		this.props = props;
	}
	public void start() throws Exception {
		int port = Integer.parseInt(props.getProperty("bootstrapPort", "900").trim());
		RMIServerSocketFactory loopback = p -> new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
		registry = LocateRegistry.createRegistry(port, null, loopback);
		registry.rebind(CNInitialContextFactory.STORE_NAME, UnicastRemoteObject.exportObject(this, 0, null, loopback));
		System.out.println("Name service started on port " + port);
	}
	public void shutdown(int timeoutMillis) throws Exception {
		if (registry != null) {
			UnicastRemoteObject.unexportObject(this, true);
			UnicastRemoteObject.unexportObject(registry, true);
			registry = null;
		}
	}
	/** Runs the server of the config file named after "-file" until the JVM ends. */
	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("-file"))
				try (FileInputStream in = new FileInputStream(args[i + 1])) {
					props.load(in);
				}
		new EJServer(args, props).start();
	}
	public synchronized boolean bind(String name, Object value, boolean overwrite) throws RemoteException {
		if (!overwrite && names.containsKey(name))
			return false;
		names.put(name, value);
		return true;
	}
	public synchronized Object lookup(String name) throws RemoteException {
		return names.get(name);
	}
	public synchronized String[] names(String prefix) throws RemoteException {
		ArrayList<String> list = new ArrayList<String>();
		for (String n : names.keySet())
			if (n.startsWith(prefix) && n.length() > prefix.length())
				list.add(n);
		return list.toArray(new String[0]);
	}
	public synchronized boolean unbind(String name) throws RemoteException {
		return names.remove(name) != null;
	}
}
