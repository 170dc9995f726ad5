package COM.ibm.ivj.eab.cics;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A bean for the COMMAREA of a CICS program: subclasses write their fields into the call
 * (setCommArea) and read them back from the reply (getCommResult).
 */
public abstract class IVJCicsEciCommArea implements java.io.Serializable {
	private String cicsProgramName;
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
public IVJCicsEciCommArea(String cicsProgramName) {
	this.cicsProgramName = cicsProgramName;
}
public String getCicsProgramName() {
	return cicsProgramName;
}
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	propertyChange = new PropertyChangeSupport(this);
}
public void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
protected void firePropertyChange(String name, int oldValue, int newValue) {
	propertyChange.firePropertyChange(name, oldValue, newValue);
}
protected abstract void setCommArea(IVJCallHandleCics call) throws IVJCException;
protected abstract void getCommResult(IVJCallHandleCics call) throws IVJCException;
}
