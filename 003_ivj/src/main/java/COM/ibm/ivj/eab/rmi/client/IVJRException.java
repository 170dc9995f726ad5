package COM.ibm.ivj.eab.rmi.client;

/**
 * A failure of a call through an RMI client proxy.
 */
public class IVJRException extends Exception {
public IVJRException(String message, Throwable cause) {
	super(message, cause);
}
}
