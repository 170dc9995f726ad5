/*
 * Server-side RMI object that forwards each remote call to the object in __myObject, cast to
 * Reverse at each use, after the constructor passes a class name to __instantiate. Each forwarding
 * method wraps the call in __traceBegin and __traceEnd. It passes false only when it wraps an
 * unexpected exception in a RemoteException. Property changes fan out to remote listeners: this
 * object registers itself with the wrapped object for the first listener, relays each event to a
 * copy of the list, and unregisters when the list empties.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import COM.ibm.ivj.eab.rmi.server.IVJRInterfaceManagerRmi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.Vector;

public class Reverse1S extends IVJRInterfaceManagerRmi implements PropertyChangeListener,Reverse1If
{
   /**
    * Registered remote listeners in arrival order; duplicates are kept, so a listener added twice
    * gets each event twice.
    */
   private Vector PropertyChangeListenerRmi = new Vector();

public String getUsageCount() throws java.rmi.RemoteException
{
   try
   {
      __traceBegin();
      String returnValue = ((Reverse) __myObject).getUsageCount();
      __traceEnd(true);
      return returnValue;
   }
   catch (Exception e)
   {
      __traceEnd(false);
      throw new RemoteException(__ApplicationException,e);
   }
}

public String reverseMethod(String input) throws COM.ibm.ivj.examples.rmi.reverse.StringTooLongException, java.rmi.RemoteException
{
   try
   {
      __traceBegin();
      String returnValue = ((Reverse) __myObject).reverseMethod(input);
      __traceEnd(true);
      return returnValue;
   }
   catch (COM.ibm.ivj.examples.rmi.reverse.StringTooLongException e)
   {
      // Traced as a success and rethrown unwrapped, so the client can catch StringTooLongException
      // by its own type.
      __traceEnd(true);
      throw e;
   }
   catch (Exception e)
   {
      __traceEnd(false);
      throw new RemoteException(__ApplicationException,e);
   }
}

public synchronized void removePropertyChangeListener(Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException
{
   try
   {
      __traceBegin();
      // Removes only the first equal entry; if the list is already empty, the wrapped object is
      // again asked to remove this listener.
      PropertyChangeListenerRmi.removeElement(listener);
      // stop listening on the server object once the last remote listener is gone
      if(PropertyChangeListenerRmi.size() == 0)
         ((Reverse) __myObject).removePropertyChangeListener(this);
      __traceEnd(true);
   }
   catch (Exception e)
   {
      __traceEnd(false);
      throw new RemoteException(__ApplicationException,e);
   }
}

public Reverse1S() throws java.lang.Exception
{
   super("COM.ibm.ivj.examples.rmi.reverse.Reverse1");

   try
   {
      // Any failure from __instantiate propagates out of the constructor.
      __instantiate("COM.ibm.ivj.examples.rmi.reverse.Reverse");
   }
   catch(Exception e)
   {
      throw e;
   }
}

public synchronized void addPropertyChangeListener(Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException
{
   try
   {
      __traceBegin();
      // With two listeners, for example, the second add makes the size 2 and does not register
      // again with the wrapped object.
      PropertyChangeListenerRmi.addElement(listener);
      // register with the server object when the first remote listener arrives
      if(PropertyChangeListenerRmi.size() == 1 )
         ((Reverse) __myObject).addPropertyChangeListener(this);
      __traceEnd(true);
   }
   catch (Exception e)
   {
      __traceEnd(false);
      throw new RemoteException(__ApplicationException,e);
   }
}

public void setUsageCount(String usageCount) throws java.rmi.RemoteException
{
   try
   {
      __traceBegin();
      ((Reverse) __myObject).setUsageCount(usageCount);
      __traceEnd(true);
   }
   catch (Exception e)
   {
      __traceEnd(false);
      throw new RemoteException(__ApplicationException,e);
   }
}

public void propertyChange(PropertyChangeEvent event)
{
   Vector clients;
   synchronized(PropertyChangeListenerRmi)
   {
      // Delivery loops over this copy, so listeners removed below or by other threads do not shift
      // its indices.
      clients = (Vector)PropertyChangeListenerRmi.clone();
   }
   for(int i=0;i<clients.size();i++)
      try
      {
         ((Reverse1PropertyChangeListenerRmiIf)clients.elementAt(i)).propertyChange(event);
      }
      catch (RemoteException e)
      {
         // drop listeners that can no longer be reached
         synchronized(this)
         {
            PropertyChangeListenerRmi.removeElement(clients.elementAt(i));
            // stop listening on the server object once the last remote listener is gone
            if(PropertyChangeListenerRmi.size() == 0)
               ((Reverse) __myObject).removePropertyChangeListener(this);
         }
      }
}
}
