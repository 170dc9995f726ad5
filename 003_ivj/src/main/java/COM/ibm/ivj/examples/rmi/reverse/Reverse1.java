package COM.ibm.ivj.examples.rmi.reverse;

/**
 * Client proxy for the remote reverse object; it also acts as the single remote listener that
 * relays server property changes to local listeners.
 */
public class Reverse1 extends COM.ibm.ivj.eab.rmi.client.IVJRInterfaceRmi implements COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf,java.io.Serializable {

private java.util.Vector PropertyChangeListenerRmi = new java.util.Vector();
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener)  {

   PropertyChangeListenerRmi.removeElement(listener);
   // Only when the last local listener leaves is this proxy deregistered from the server;
   // otherwise the server keeps notifying it.
   if(!(PropertyChangeListenerRmi.size() == 0))
   return;

		try {
			// Import (if required) server bindings and bind proxy to the server
			__importBindings();
			// With no bound remote object the call silently does nothing.
			if (__remoteO == null)return ;
			__traceCallBegin("public void COM.ibm.ivj.examples.rmi.reverse.Reverse.removePropertyChangeListener(java.beans.PropertyChangeListener)");

			((COM.ibm.ivj.examples.rmi.reverse.Reverse1If) __remoteO).removePropertyChangeListener((COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)this );
		} catch (java.lang.Exception __exc) {
				// Failures are traced and swallowed, so the local listener is already removed even
				// if the server call fails.
				__traceCallError("public void COM.ibm.ivj.examples.rmi.reverse.Reverse.removePropertyChangeListener(java.beans.PropertyChangeListener)",__exc);
		}


	
}
public String reverseMethod(String string) throws COM.ibm.ivj.examples.rmi.reverse.StringTooLongException,COM.ibm.ivj.eab.rmi.client.IVJRException {

		try {
			// Import (if required) server bindings and bind proxy to the server
			__importBindings();
			// Returns null, not an exception, when no remote object could be bound.
			if (__remoteO == null)return null;
			__traceCallBegin("public java.lang.String COM.ibm.ivj.examples.rmi.reverse.Reverse.reverseMethod(java.lang.String) throws COM.ibm.ivj.examples.rmi.reverse.StringTooLongException");

			return ((COM.ibm.ivj.examples.rmi.reverse.Reverse1If) __remoteO).reverseMethod(string);
		} catch (java.rmi.RemoteException __exc) {
				// RemoteException is wrapped; StringTooLongException passes through unchanged.
				throw __createIVJRException(__exc);
		}

	
}
/**
 * Constructor for RMI Client class 
 */
public Reverse1() {
	// Default server name is this class's own fully qualified name.
	this(null,"COM.ibm.ivj.examples.rmi.reverse.Reverse1");
}
public String getUsageCount() throws COM.ibm.ivj.eab.rmi.client.IVJRException {

		try {
			// Import (if required) server bindings and bind proxy to the server
			__importBindings();
			// Null here means no remote object was bound, not an empty count.
			if (__remoteO == null)return null;
			__traceCallBegin("public java.lang.String COM.ibm.ivj.examples.rmi.reverse.Reverse.getUsageCount()");

			return ((COM.ibm.ivj.examples.rmi.reverse.Reverse1If) __remoteO).getUsageCount();
		} catch (java.rmi.RemoteException __exc) {
				throw __createIVJRException(__exc);
		}

	
}
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener)  {

   PropertyChangeListenerRmi.addElement(listener);
   // Only the first local listener registers this proxy with the server
   if(!(PropertyChangeListenerRmi.size() == 1))
   return;

		try {
			// Import (if required) server bindings and bind proxy to the server
			__importBindings();
			// If binding fails, the listener is taken out of the local list, so a later add retries
			// registration.
			if (__remoteO == null) { PropertyChangeListenerRmi.removeElement(listener); return ; }
			__traceCallBegin("public void COM.ibm.ivj.examples.rmi.reverse.Reverse.addPropertyChangeListener(java.beans.PropertyChangeListener)");

			((COM.ibm.ivj.examples.rmi.reverse.Reverse1If) __remoteO).addPropertyChangeListener((COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)this );
		} catch (java.lang.Exception __exc) {
				// Errors are only traced; the caller cannot tell registration failed.
				__traceCallError("public void COM.ibm.ivj.examples.rmi.reverse.Reverse.addPropertyChangeListener(java.beans.PropertyChangeListener)",__exc);
				PropertyChangeListenerRmi.removeElement(listener);
		}


	
}
/**
 * Constructor for RMI Client class 
 * 
 * @param serverName java.lang.String
 * @param parentObj java.awt.Component
 */
public Reverse1(java.awt.Component parentObj,String serverName) {
	super(parentObj,serverName);
}
/**
 * Constructor for RMI Client class 
 * 
 * @param parentObj java.awt.Component
 */
public Reverse1(java.awt.Component parentObj) {
	this(parentObj,"COM.ibm.ivj.examples.rmi.reverse.Reverse1");
}
public void setUsageCount(String string) throws COM.ibm.ivj.eab.rmi.client.IVJRException {

		try {
			// Import (if required) server bindings and bind proxy to the server
			__importBindings();
			// Silently skipped when no remote object is bound.
			if (__remoteO == null)return;
			__traceCallBegin("public void COM.ibm.ivj.examples.rmi.reverse.Reverse.setUsageCount(java.lang.String)");

			((COM.ibm.ivj.examples.rmi.reverse.Reverse1If) __remoteO).setUsageCount(string);
		} catch (java.rmi.RemoteException __exc) {
				throw __createIVJRException(__exc);
		}

	
}
/**
 * Called by the server; forwards each event to every local listener.
 */
public void propertyChange(java.beans.PropertyChangeEvent event) throws java.rmi.RemoteException {
  
  java.util.Vector tempPropertyChangeListenerRmi = null;
  synchronized (PropertyChangeListenerRmi) {
    // Listeners are fired from a copy so they can add or remove listeners during dispatch without
    // disturbing the loop.
    tempPropertyChangeListenerRmi = (java.util.Vector) PropertyChangeListenerRmi.clone();
  }
  for (int i = 0; i < tempPropertyChangeListenerRmi.size(); i ++)
  {
    // A fresh event is made per listener, wrapping the incoming one with this proxy as source.
    COM.ibm.ivj.examples.rmi.reverse.Reverse1java_beans_PropertyChangeEvent tempEvent = new COM.ibm.ivj.examples.rmi.reverse.Reverse1java_beans_PropertyChangeEvent(this, event);
    ((java.beans.PropertyChangeListener)tempPropertyChangeListenerRmi.elementAt(i)).propertyChange((java.beans.PropertyChangeEvent) tempEvent);
  }
}
}
