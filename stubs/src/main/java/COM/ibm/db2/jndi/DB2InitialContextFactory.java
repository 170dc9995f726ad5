package COM.ibm.db2.jndi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the DB2 client's JNDI provider: one flat naming context kept in memory for the
 * life of the JVM (names such as "jdbc/Sample" are plain keys). listBindings("") lists all;
 * listBindings(prefix) the names below "prefix/", relative to it.
 */
public class DB2InitialContextFactory implements InitialContextFactory {
	static final Map<String, Object> BINDINGS = Collections.synchronizedMap(new TreeMap<String, Object>());

	public Context getInitialContext(Hashtable<?, ?> env) {
		return new MemoryContext(env);
	}

	static class MemoryContext implements Context {
		private final Hashtable<Object, Object> env;

		MemoryContext(Hashtable<?, ?> env) {
			this.env = env == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(env);
		}
		public Object lookup(String name) throws NamingException {
			if (name.length() == 0)
				return new MemoryContext(env);
			Object value = BINDINGS.get(name);
			// A name bound to null is reported as not found in this stub, whereas the javax.naming
			// Context contract allows binding null and has lookup return null for it.
			if (value == null)
				throw new NameNotFoundException(name);
			return value;
		}
		public void bind(String name, Object obj) throws NamingException {
			synchronized (BINDINGS) {
				if (BINDINGS.containsKey(name))
					throw new NameAlreadyBoundException(name);
				BINDINGS.put(name, obj);
			}
		}
		public void rebind(String name, Object obj) {
			BINDINGS.put(name, obj);
		}
		public void unbind(String name) {
			BINDINGS.remove(name);
		}
		public void rename(String oldName, String newName) throws NamingException {
			synchronized (BINDINGS) {
				Object value = lookup(oldName);
				bind(newName, value);
				BINDINGS.remove(oldName);
			}
		}
		private List<Binding> bindings(String name) {
			String prefix = name.length() == 0 ? "" : name + "/";
			List<Binding> list = new ArrayList<Binding>();
			synchronized (BINDINGS) {
				for (Map.Entry<String, Object> e : BINDINGS.entrySet())
					if (e.getKey().startsWith(prefix))
						list.add(new Binding(e.getKey().substring(prefix.length()), e.getValue()));
			}
			return list;
		}
		public NamingEnumeration<Binding> listBindings(String name) {
			return new Enumeration<Binding>(bindings(name));
		}
		public NamingEnumeration<NameClassPair> list(String name) {
			List<NameClassPair> pairs = new ArrayList<NameClassPair>();
			for (Binding b : bindings(name))
				pairs.add(new NameClassPair(b.getName(), b.getClassName()));
			return new Enumeration<NameClassPair>(pairs);
		}
		public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
		public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
		public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
		public void unbind(Name name) { unbind(name.toString()); }
		public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
		public NamingEnumeration<NameClassPair> list(Name name) { return list(name.toString()); }
		public NamingEnumeration<Binding> listBindings(Name name) { return listBindings(name.toString()); }
		public void destroySubcontext(Name name) throws NamingException { throw new OperationNotSupportedException(); }
		public void destroySubcontext(String name) throws NamingException { throw new OperationNotSupportedException(); }
		public Context createSubcontext(Name name) throws NamingException { throw new OperationNotSupportedException(); }
		public Context createSubcontext(String name) throws NamingException { throw new OperationNotSupportedException(); }
		public Object lookupLink(Name name) throws NamingException { return lookup(name); }
		public Object lookupLink(String name) throws NamingException { return lookup(name); }
		public NameParser getNameParser(Name name) { return n -> new CompositeName(n); }
		public NameParser getNameParser(String name) { return n -> new CompositeName(n); }
		public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
		public String composeName(String name, String prefix) { return prefix.length() == 0 ? name : prefix + "/" + name; }
		public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
		public Object removeFromEnvironment(String propName) { return env.remove(propName); }
		public Hashtable<?, ?> getEnvironment() { return (Hashtable<?, ?>) env.clone(); }
		public void close() {
		}
		public String getNameInNamespace() { return ""; }
	}

	static class Enumeration<T> implements NamingEnumeration<T> {
		private final java.util.Iterator<T> items;

		Enumeration(List<T> list) {
			items = list.iterator();
		}
		public T next() { return items.next(); }
		public boolean hasMore() { return items.hasNext(); }
		public void close() {
		}
		public boolean hasMoreElements() { return items.hasNext(); }
		public T nextElement() { return items.next(); }
	}
}
