package COM.ibm.ivj.eab.cics;

/**
 * Tells an IVJCTransactionListener of a step of a unit of work.
 */
public class IVJCTransactionEvent extends java.util.EventObject {
public IVJCTransactionEvent(Object source) {
	super(source);
}
}
