package com.ibm.ejs.ns.jndi;

import java.net.URI;
import java.rmi.registry.LocateRegistry;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the app server's naming client: the provider URL (iiop://host:port/) names
 * the name server's bootstrap port, where the name server stand-in (com.ibm.ejs.server.EJServer)
 * keeps its NameStore in an RMI registry.
 */
public class CNInitialContextFactory implements InitialContextFactory {
	public static final String STORE_NAME = "NameService";

	public Context getInitialContext(Hashtable env) throws NamingException {
		String url = (String) env.get(Context.PROVIDER_URL);
		URI uri = URI.create(url == null ? "iiop://localhost:900/" : url);
		String host = uri.getHost() == null ? "localhost" : uri.getHost();
		int port = uri.getPort() < 0 ? 900 : uri.getPort();
		try {
			NameStore store = (NameStore) LocateRegistry.getRegistry(host, port).lookup(STORE_NAME);
			return new NameContext(store, "", env);
		} catch (Exception e) {
			ServiceUnavailableException ne = new ServiceUnavailableException("No name server at " + url);
			ne.setRootCause(e);
			throw ne;
		}
	}
}
