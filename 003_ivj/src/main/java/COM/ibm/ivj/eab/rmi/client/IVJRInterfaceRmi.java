package COM.ibm.ivj.eab.rmi.client;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Base of the generated RMI client proxies. On the first call the proxy looks its server object
 * up in the RMI registry of host __serverName (default: this machine) at port __registryPort
 * (default: system property rmi.registry.port, else 1099), under the binding name given to the
 * constructor. A proxy that is itself a remote listener is exported first, listening on the
 * loopback address.
 */
public class IVJRInterfaceRmi {
	protected Object __remoteO;
	private String bindingName;
	private java.awt.Component __parent;
	private String __serverName;
	private int __registryPort = Integer.getInteger("rmi.registry.port", Registry.REGISTRY_PORT).intValue();
	private boolean __debugTrace = false;
	private boolean exported = false;
	static {
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
	}
public IVJRInterfaceRmi(java.awt.Component parent, String bindingName) {
	this.__parent = parent;
	this.bindingName = bindingName;
}
protected void __importBindings() throws RemoteException {
	if (__remoteO != null)
		return;
	if (this instanceof Remote && !exported) {
		UnicastRemoteObject.exportObject((Remote) this, 0, null, port -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		exported = true;
	}
	Registry registry = LocateRegistry.getRegistry(__serverName != null ? __serverName : InetAddress.getLoopbackAddress().getHostAddress(), __registryPort);
	try {
		__remoteO = registry.lookup(bindingName);
	} catch (NotBoundException e) {
		throw new RemoteException(bindingName + " is not bound", e);
	}
}
protected void __traceCallBegin(String method) {
	if (__debugTrace)
		System.out.println("RMI call " + method);
}
protected void __traceCallError(String method, Exception e) {
	if (__debugTrace)
		System.out.println("RMI call " + method + " failed: " + e);
}
protected IVJRException __createIVJRException(RemoteException e) {
	// the server object may be gone: look it up again on the next call
	__remoteO = null;
	return new IVJRException(e.getMessage(), e);
}
public java.awt.Component get__parent() {
	return __parent;
}
public void set__parent(java.awt.Component parent) {
	__parent = parent;
}
public String get__serverName() {
	return __serverName;
}
public void set__serverName(String serverName) {
	__serverName = serverName;
	__remoteO = null;
}
public int get__registryPort() {
	return __registryPort;
}
public void set__registryPort(int registryPort) {
	__registryPort = registryPort;
	__remoteO = null;
}
public boolean get__debugTrace() {
	return __debugTrace;
}
public void set__debugTrace(boolean debugTrace) {
	__debugTrace = debugTrace;
}
}
