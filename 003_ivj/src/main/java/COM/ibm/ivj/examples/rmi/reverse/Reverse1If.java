/*
 * Remote calls that the Reverse1 proxy casts its server object to. Each can fail with
 * RemoteException, and listeners cross the wire as remote callbacks rather than local
 * PropertyChangeListeners.
 */
package COM.ibm.ivj.examples.rmi.reverse;

public interface Reverse1If extends java.rmi.Remote
{
  public String getUsageCount() throws java.rmi.RemoteException;
  public String reverseMethod(String string) throws COM.ibm.ivj.examples.rmi.reverse.StringTooLongException,java.rmi.RemoteException;
  public void setUsageCount(String string) throws java.rmi.RemoteException;
  public void removePropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException;
  public void addPropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException;
}
