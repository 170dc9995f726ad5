package COM.ibm.ivj.eab.data;

/**
 * Property change support of the data access beans.
 */
public class DAPropertySupport extends java.beans.PropertyChangeSupport {
public DAPropertySupport(Object source) {
	super(source);
}
}
