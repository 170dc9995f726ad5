/*
 * Client-side proxy for the remote listener interface: propertyChange serializes the event,
 * invokes operation 0 under the hash shared with Reverse1_Skel, and finishes the call with done.
 * Reverse1S holds listeners of this interface and calls propertyChange on each of them for every
 * event.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side stub forwarding property change events to a remote listener.
 */
public final class Reverse1_Stub extends RemoteStub implements Reverse1PropertyChangeListenerRmiIf, Remote
{
  private static Operation[] operations = {
      new Operation("void propertyChange(java.beans.PropertyChangeEvent)")
      };

  private static final long interfaceHash = 3133461050727952113L;

  public void propertyChange(PropertyChangeEvent evt) throws RemoteException
  {
     RemoteRef _ref = ref;
    RemoteCall call = _ref.newCall(this,operations, 0, interfaceHash);

    // Marshal
    try
    {
      java.io.ObjectOutput _out = call.getOutputStream();
      // The event's old and new values are serialized with it; a value that cannot be serialized
      // makes writeObject fail, reported as MarshalException.
      _out.writeObject(evt);
   }
    catch (IOException e)
    {
     throw new MarshalException("Error marshaling arguments", e);
    }

    // Invoke
    try
    {
     _ref.invoke(call);
    }
    catch (RemoteException e)
    {
     throw e;
    }
    catch (Exception e)
    {
     throw new UnexpectedException( "Unexpected exception" , e);
    }

    // done
    _ref.done(call);
}

public Reverse1_Stub()
{
 super();
}

public Reverse1_Stub(RemoteRef ref)
{
super(ref);
}
}
