package com.ibm.ejs.ns.jndi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

/**
 * Stand-in for a context of the app server's name service: names below a prefix of the
 * name server's NameStore; "/" separates the parts of a name.
 */
class NameContext implements Context {
	/** The value a subcontext is bound with. */
	static final String SUBCONTEXT = "javax.naming.Context";

	private final NameStore store;
	private final String prefix;
	private final Hashtable env;

	NameContext(NameStore store, String prefix, Hashtable env) {
		this.store = store;
		this.prefix = prefix;
		this.env = env;
	}
	private String full(String name) {
		return prefix + name;
	}
	private static NamingException failed(RemoteException e) {
		NamingException ne = new javax.naming.CommunicationException(e.toString());
		ne.setRootCause(e);
		return ne;
	}
	public Object lookup(String name) throws NamingException {
		if (name.length() == 0)
			return new NameContext(store, prefix, env);
		try {
			Object value = store.lookup(full(name));
			if (value == null)
				throw new NameNotFoundException(name);
			return SUBCONTEXT.equals(value) ? new NameContext(store, full(name) + "/", env) : value;
		} catch (RemoteException e) {
			throw failed(e);
		}
	}
	public void bind(String name, Object obj) throws NamingException {
		try {
			if (!store.bind(full(name), obj, false))
				throw new NameAlreadyBoundException(name);
		} catch (RemoteException e) {
			throw failed(e);
		}
	}
	public void rebind(String name, Object obj) throws NamingException {
		try {
			store.bind(full(name), obj, true);
		} catch (RemoteException e) {
			throw failed(e);
		}
	}
	public void unbind(String name) throws NamingException {
		try {
			store.unbind(full(name));
		} catch (RemoteException e) {
			throw failed(e);
		}
	}
	public Context createSubcontext(String name) throws NamingException {
		bind(name, SUBCONTEXT);
		return new NameContext(store, full(name) + "/", env);
	}
	public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
		Object context = lookup(name);
		if (!(context instanceof NameContext))
			throw new NotContextException(name);
		String at = ((NameContext) context).prefix;
		List<NameClassPair> list = new ArrayList<NameClassPair>();
		try {
			for (String n : store.names(at)) {
				String child = n.substring(at.length());
				if (child.indexOf('/') < 0) {
					Object value = store.lookup(n);
					list.add(new NameClassPair(child, SUBCONTEXT.equals(value) ? Context.class.getName() : value.getClass().getName()));
				}
			}
		} catch (RemoteException e) {
			throw failed(e);
		}
		final java.util.Iterator<NameClassPair> it = list.iterator();
		return new NamingEnumeration<NameClassPair>() {
			public NameClassPair next() { return it.next(); }
			public boolean hasMore() { return it.hasNext(); }
			public void close() { }
			public boolean hasMoreElements() { return it.hasNext(); }
			public NameClassPair nextElement() { return it.next(); }
		};
	}
	public void close() {
	}
	public Hashtable<?, ?> getEnvironment() {
		return (Hashtable<?, ?>) env.clone();
	}
	public String getNameInNamespace() {
		return prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
	}

	// forms that the callers do not use
	public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
	public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
	public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
	public void unbind(Name name) throws NamingException { unbind(name.toString()); }
	public Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
	public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return list(name.toString()); }
	public void rename(Name oldName, Name newName) throws NamingException { throw new OperationNotSupportedException(); }
	public void rename(String oldName, String newName) throws NamingException { throw new OperationNotSupportedException(); }
	public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw new OperationNotSupportedException(); }
	public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw new OperationNotSupportedException(); }
	public void destroySubcontext(Name name) throws NamingException { unbind(name); }
	public void destroySubcontext(String name) throws NamingException { unbind(name); }
	public Object lookupLink(Name name) throws NamingException { return lookup(name); }
	public Object lookupLink(String name) throws NamingException { return lookup(name); }
	public NameParser getNameParser(Name name) { return n -> new CompositeName(n); }
	public NameParser getNameParser(String name) { return n -> new CompositeName(n); }
	public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
	public String composeName(String name, String prefix) { return prefix.length() == 0 ? name : prefix + "/" + name; }
	public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
	public Object removeFromEnvironment(String propName) { return env.remove(propName); }
}
