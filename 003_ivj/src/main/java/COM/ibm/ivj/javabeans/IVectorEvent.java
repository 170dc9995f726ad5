package COM.ibm.ivj.javabeans;

/**
 * Tells an IVectorListener which element of an IVector changed. A negative index means a bulk change.
 */
public class IVectorEvent extends java.util.EventObject {
	private int index;
public IVectorEvent(Object source, int index) {
	super(source);
	this.index = index;
}
public int getIndex() {
	return index;
}
}
