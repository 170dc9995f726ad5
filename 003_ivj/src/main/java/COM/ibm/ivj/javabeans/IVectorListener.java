package COM.ibm.ivj.javabeans;

/**
 * Listens to the changes of an IVector.
 */
public interface IVectorListener extends java.util.EventListener {
	void vectorElementAdded(IVectorEvent event);
	void vectorElementChanged(IVectorEvent event);
	void vectorElementRemoved(IVectorEvent event);
	void vectorModified(IVectorEvent event);
}
