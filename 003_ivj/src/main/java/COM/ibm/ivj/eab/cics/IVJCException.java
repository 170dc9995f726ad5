package COM.ibm.ivj.eab.cics;

/**
 * An error of a CICS ECI call or of the marshalling of its COMMAREA.
 */
public class IVJCException extends Exception {
public IVJCException(String message) {
	super(message);
}
}
