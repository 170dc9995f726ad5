package COM.ibm.ivj.eab.rmi.server;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Base of the generated RMI server objects: exported on the loopback address, it binds itself in
 * the RMI registry of this machine (port: system property rmi.registry.port, else 1099) under its
 * binding name, and forwards the calls to the object made by __instantiate.
 * main starts the registry when none runs and creates the server objects named as arguments.
 */
public class IVJRInterfaceManagerRmi extends UnicastRemoteObject {
	protected static final String __ApplicationException = "Application exception on the server";
	private static final RMIServerSocketFactory loopback = port -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	protected Object __myObject;
	static {
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
	}
protected IVJRInterfaceManagerRmi(String bindingName) throws Exception {
	super(0, null, loopback);
	registry().rebind(bindingName, this);
}
private static Registry registry() throws RemoteException {
	return LocateRegistry.getRegistry(InetAddress.getLoopbackAddress().getHostAddress(), Integer.getInteger("rmi.registry.port", Registry.REGISTRY_PORT).intValue());
}
protected void __instantiate(String className) throws Exception {
	__myObject = Class.forName(className).getDeclaredConstructor().newInstance();
}
protected void __traceBegin() {
}
protected void __traceEnd(boolean success) {
}
/**
 * Starts the RMI registry if none answers, then creates one server object of each class named.
 */
public static void main(String[] args) throws Exception {
	try {
		registry().list();
	} catch (RemoteException none) {
		LocateRegistry.createRegistry(Integer.getInteger("rmi.registry.port", Registry.REGISTRY_PORT).intValue(), null, loopback);
	}
	for (int i = 0; i < args.length; i++) {
		Class.forName(args[i]).getDeclaredConstructor().newInstance();
		System.out.println(args[i] + " is ready");
	}
}
}
