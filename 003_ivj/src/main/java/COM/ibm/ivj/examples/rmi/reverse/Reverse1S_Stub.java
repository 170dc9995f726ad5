/*
 * Client-side proxy for Reverse1S that implements Reverse1If by sending each method over an RMI
 * remote reference. Each method opens a call with its operation number and the shared interface
 * hash, writes its arguments and invokes. Methods returning String then read the reply before
 * calling done. RemoteException passes through unchanged, other failures become MarshalException,
 * UnmarshalException or UnexpectedException, and reverseMethod also lets StringTooLongException
 * through. The numbering and hash must match Reverse1S_Skel for the server to accept a call.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class Reverse1S_Stub extends RemoteStub implements Reverse1If, Remote
{
  /**
   * Array position is the operation number passed to newCall; entries 0 to 4 here must line up
   * with the cases in Reverse1S_Skel.dispatch.
   */
  private static Operation[] operations = {
       new Operation("void addPropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)"),
       new Operation("java.lang.String getUsageCount()"),
       new Operation("void removePropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf)"),
       new Operation("java.lang.String reverseMethod(java.lang.String)"),
       new Operation("void setUsageCount(java.lang.String)")

  };

  private static final long interfaceHash = 8264987050670269499L;

  public void addPropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException
  {
        // The inherited reference is read once, so the whole call uses the same value.
        RemoteRef _ref = ref;
         RemoteCall call = _ref.newCall(this,operations, 0, interfaceHash);

           //Write the parameter values to stream
           try
           {
             java.io.ObjectOutput _out = call.getOutputStream();
	    // The listener is serialized as the argument; for an exported remote object RMI sends its
	    // stub, and for a plain serializable object it sends a copy.
	    _out.writeObject(listener);

           }
           catch (IOException e)
           {
             throw new MarshalException("Error marshaling arguments", e);
	   }
        // Invoke
        try
        {
          // invoke sends the arguments and waits for the reply; an exception thrown by the server
          // method comes back from here.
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

  public String getUsageCount() throws java.rmi.RemoteException
  {
        RemoteRef _ref = ref;
         RemoteCall call = _ref.newCall(this,operations, 1, interfaceHash);

        // Invoke
        try
        {
          // No arguments, so nothing is written before the call is invoked.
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

           try
	{
	  java.io.ObjectInput _in = call.getInputStream();
	  // The reply is cast to String; a null return from the server arrives as null.
	  return (java.lang.String)_in.readObject();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("Error unmarshaling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new UnmarshalException("Return value class not found", e);
        }
        catch (Exception e)
        {
          throw new UnexpectedException( "Unexpected exception" , e);
        }
        finally
        {
          // In finally so the call is finished whether reading the reply succeeds or fails.
          _ref.done(call);
        }
  }

  public void removePropertyChangeListener(COM.ibm.ivj.examples.rmi.reverse.Reverse1PropertyChangeListenerRmiIf listener) throws java.rmi.RemoteException
  {
        RemoteRef _ref = ref;
         RemoteCall call = _ref.newCall(this,operations, 2, interfaceHash);

           //Write the parameter values to stream
           try
           {
             java.io.ObjectOutput _out = call.getOutputStream();
	    _out.writeObject(listener);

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

  public String reverseMethod(String input) throws COM.ibm.ivj.examples.rmi.reverse.StringTooLongException, java.rmi.RemoteException
  {
        RemoteRef _ref = ref;
         // Operation 3 is reverseMethod in both tables; a call with input "abc" writes the String
         // "abc" and reads back the server's String reply.
         RemoteCall call = _ref.newCall(this,operations, 3, interfaceHash);

           //Write the parameter values to stream
           try
           {
             java.io.ObjectOutput _out = call.getOutputStream();
	    _out.writeObject(input);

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
        catch (COM.ibm.ivj.examples.rmi.reverse.StringTooLongException ex)
        {
          // Declared by reverseMethod, so it is rethrown as is; catching it before Exception keeps
          // it out of UnexpectedException.
          throw ex;
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (Exception e)
        {
          throw new UnexpectedException( "Unexpected exception" , e);
        }

           try
	{
	  java.io.ObjectInput _in = call.getInputStream();
	  return (java.lang.String)_in.readObject();
        }
        catch (IOException e)
        {
          throw new UnmarshalException("Error unmarshaling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new UnmarshalException("Return value class not found", e);
        }
        catch (Exception e)
        {
          throw new UnexpectedException( "Unexpected exception" , e);
        }
        finally
        {
          _ref.done(call);
        }
  }

  public void setUsageCount(String usageCount) throws java.rmi.RemoteException
  {
        RemoteRef _ref = ref;
         RemoteCall call = _ref.newCall(this,operations, 4, interfaceHash);

           //Write the parameter values to stream
           try
           {
             java.io.ObjectOutput _out = call.getOutputStream();
	    _out.writeObject(usageCount);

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

  // Constructors
   public Reverse1S_Stub()
   {
       super();
   }
   /**
    * Wraps the given remote reference; every method above reads it through the inherited ref
    * field.
    */
   public Reverse1S_Stub(RemoteRef ref)
   {
       super(ref);
   }
}
