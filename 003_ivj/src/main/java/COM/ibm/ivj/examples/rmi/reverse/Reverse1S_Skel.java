/*
 * Server-side dispatcher that turns an incoming RMI call into a call on Reverse1S. The runtime
 * passes an operation number that indexes the operations table and an interface hash that must
 * equal the stub's. Each case reads its arguments, releases the input stream, calls the server
 * method, then opens the result stream and writes any return value. Exceptions thrown by the
 * server method leave dispatch before a result stream is opened.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class Reverse1S_Skel implements Skeleton
{
  /**
   * Position in this array is the operation number used both here and by Reverse1S_Stub, so
   * entries cannot be reordered in one class alone.
   */
  private static Operation[] operations = {
      new Operation("void addPropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)"),
      new Operation("java.lang.String getUsageCount()"),
      new Operation("void removePropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)"),
      new Operation("java.lang.String reverseMethod(java.lang.String)"),
      new Operation("void setUsageCount(java.lang.String)")
      };

  /**
   * Must equal the value in Reverse1S_Stub, or every call is rejected below.
   */
  private static final long interfaceHash = 8264987050670269499L;

  public Operation[] getOperations()
  {
    return operations;
  }

  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
      throws RemoteException,  Exception 
  {
    // A caller whose hash differs is rejected before any argument is read.
    if (hash != interfaceHash)
      throw new SkeletonMismatchException("Hash mismatch");

    Reverse1S server = (Reverse1S) obj;    
    switch (opnum)
    {
      case 0: // addPropertyChangeListener
      {
	// (Reverse1PropertyChangeListenerRmiIf)
	COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf $param_Reverse1PropertyChangeListenerRmiIf_1;
	try
	{
          java.io.ObjectInput in = call.getInputStream();
	  $param_Reverse1PropertyChangeListenerRmiIf_1 = (COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)in.readObject(); 
	}
	catch (IOException e)
	{
	  throw new UnmarshalException("Error unmarshaling arguments", e);
	}
	finally 
	{
	  // Released in finally so the stream is freed even if unmarshaling fails; only IOException is
	  // converted, while a ClassNotFoundException from readObject leaves dispatch unchanged.
	  call.releaseInputStream();
	}
	server.addPropertyChangeListener($param_Reverse1PropertyChangeListenerRmiIf_1);
	try
	{
	  // For a void method, opening the result stream with true signals a normal return with
	  // nothing written to it.
	  call.getResultStream(true);
	}
	catch (IOException e)
	{
	  throw new MarshalException("Error marshaling return", e);
	}
	break;
      }

      case 1: // getUsageCount
      {
	// No arguments to read, so the input stream is released at once, before the server method
	// runs.
	call.releaseInputStream();
	String $result = server.getUsageCount();
	try
	{
	  java.io.ObjectOutput out = call.getResultStream(true);
	  out.writeObject($result);
	}
	catch (IOException e)
	{
	  throw new MarshalException("Error marshaling return", e);
	}
	break;
      }

      case 2: // removePropertyChangeListener
      {
	// (Reverse1PropertyChangeListenerRmiIf)
	COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf $param_Reverse1PropertyChangeListenerRmiIf_1;
	try
	{
          java.io.ObjectInput in = call.getInputStream();
	  $param_Reverse1PropertyChangeListenerRmiIf_1 = (COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)in.readObject(); 
	}
	catch (IOException e)
	{
	  throw new UnmarshalException("Error unmarshaling arguments", e);
	}
	finally 
	{
	  call.releaseInputStream();
	}
	server.removePropertyChangeListener($param_Reverse1PropertyChangeListenerRmiIf_1);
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

      case 3: // reverseMethod
      {
	// (String)
	java.lang.String $param_String_1;
	try
	{
          java.io.ObjectInput in = call.getInputStream();
	  $param_String_1 = (java.lang.String)in.readObject(); 
	}
	catch (IOException e)
	{
	  throw new UnmarshalException("Error unmarshaling arguments", e);
	}
	finally 
	{
	  call.releaseInputStream();
	}
	// The returned String is marshaled only after this call returns normally; a
	// StringTooLongException skips the marshaling below.
	String $result = server.reverseMethod($param_String_1);
	try
	{
	  java.io.ObjectOutput out = call.getResultStream(true);
	  out.writeObject($result);
	}
	catch (IOException e)
	{
	  throw new MarshalException("Error marshaling return", e);
	}
	break;
      }

      case 4: // setUsageCount
      {
	// (String)
	java.lang.String $param_String_1;
	try
	{
          java.io.ObjectInput in = call.getInputStream();
	  $param_String_1 = (java.lang.String)in.readObject(); 
	}
	catch (IOException e)
	{
	  throw new UnmarshalException("Error unmarshaling arguments", e);
	}
	finally 
	{
	  call.releaseInputStream();
	}
	server.setUsageCount($param_String_1);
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
	// Reached for any number outside 0 to 4, such as one from a caller whose operations table has
	// more entries.
	throw new RemoteException("Method number out of range");
    }
  }
}
