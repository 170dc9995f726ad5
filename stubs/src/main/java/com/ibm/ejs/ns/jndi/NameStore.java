package com.ibm.ejs.ns.jndi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Stand-in for the app server's name service, as the name server exports it over RMI:
 * objects kept under full names ("jdbc/SampleDS"). A subcontext is an entry too.
 */
public interface NameStore extends Remote {
	/** Binds; false when the name is bound already and overwrite is false. */
	boolean bind(String name, Object value, boolean overwrite) throws RemoteException;
	Object lookup(String name) throws RemoteException;
	/** The full names that start with the prefix. */
	String[] names(String prefix) throws RemoteException;
	boolean unbind(String name) throws RemoteException;
}
