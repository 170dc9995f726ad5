/*
 * Server-side dispatcher for the remote listener interface, with one operation, propertyChange,
 * applied to a Reverse1 instance. It checks the interface hash, reads the PropertyChangeEvent
 * argument, releases the input stream, calls propertyChange and opens an empty result stream.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Skeleton class (server-side stub) dispatching remote calls to a Reverse1.
 */
public final class Reverse1_Skel implements Skeleton
{
  private static Operation[] operations = {
      new Operation("void propertyChange(java.beans.PropertyChangeEvent)")
      };

  /**
   * Differs from the Reverse1S pair's hash, so a call made with the other interface's hash is
   * rejected; it must equal Reverse1_Stub's value.
   */
  private static final long interfaceHash = 3133461050727952113L;

  public Operation[] getOperations()
  {
    return operations;
  }

  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
      throws RemoteException,  Exception {
    if (hash != interfaceHash)
      throw new SkeletonMismatchException("Hash mismatch");

    Reverse1 server = (Reverse1) obj;
    switch (opnum)
    {
      case 0: // propertyChange
      {
	// (PropertyChangeEvent)
	PropertyChangeEvent $param_PropertyChangeEvent_1;
	try
	{
          java.io.ObjectInput in = call.getInputStream();
	  $param_PropertyChangeEvent_1 = (PropertyChangeEvent)in.readObject(); 
	}
	catch (IOException e)
	{
	  throw new UnmarshalException("Error unmarshaling arguments", e);
	}
	finally 
	{
	  call.releaseInputStream();
	}
	server.propertyChange($param_PropertyChangeEvent_1);
	try
	{
	  call.getResultStream(true);
	}
	catch (IOException e)
	{
	  throw new MarshalException("Error marshaling return", e);
	}
	break;
      }

      default:
	// Only operation 0 exists, so any other number ends here.
	throw new RemoteException("Method number out of range");
    }
  }
}
