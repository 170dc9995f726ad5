package COM.ibm.ivj.eab.data;

import java.beans.PropertyChangeListener;

/**
 * An object whose attributes map to the columns of a database row.
 */
public interface DataAccessObject {
	boolean isModified();
	void setModified(boolean modified);
	void addPropertyChangeListener(PropertyChangeListener listener);
	void removePropertyChangeListener(PropertyChangeListener listener);
	Object[] getAttributes();
	String[] getAttributeStrings();
	String toString(String padding);
	Object clone();
}
