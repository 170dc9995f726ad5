package COM.ibm.ivj.eab.cics;

/**
 * Is told of the steps of the units of work of an IVJCicsUOWInterface.
 */
public interface IVJCTransactionListener extends java.util.EventListener {
	void startedUOW(IVJCTransactionEvent event);
	void invokedTxn(IVJCTransactionEvent event);
	void committedUOW(IVJCTransactionEvent event);
	void backedoutUOW(IVJCTransactionEvent event);
	void endedUOW(IVJCTransactionEvent event);
	void exceptionOccurred(IVJCParameterEvent event);
}
