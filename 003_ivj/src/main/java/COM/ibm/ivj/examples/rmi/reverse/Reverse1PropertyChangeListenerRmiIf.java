/*
 * Remote callback through which the server delivers property change events to client proxies.
 */
package COM.ibm.ivj.examples.rmi.reverse;

public interface Reverse1PropertyChangeListenerRmiIf extends java.rmi.Remote
{
  public void propertyChange(java.beans.PropertyChangeEvent event) throws java.rmi.RemoteException;
}
