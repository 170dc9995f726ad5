/*
 * Broadcasts connection lifecycle events (connected, committed, rolled back, cancelled,
 * disconnected and executed SQL) to listeners held by the ParameterSupport superclass. Connection
 * listeners are added and removed through the superclass's parameter listener methods, so they
 * share one listener list, _listeners, and one event source, _source, with it. Each fire method
 * builds a single ConnectionEvent tagged with the event's name and hands that same event to every
 * listener in turn.
 */
package COM.ibm.ivj.eab.data;

public class ConnectionSupport
   extends ParameterSupport {
      
   private static String copywrite =
      "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
      " - Licensed Material - Program-Property of Examplesoft\n"+
      "(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\n"+
      "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

    public ConnectionSupport(Object source) {
        super(source);
    }
/**
 * Connection listeners go into the same list as parameter listeners, which is why the fire methods
 * below must cast each entry.
 */
public void addConnectionListener(ConnectionListener listener) {
   addParameterListener(listener);
}
public void fireCancelled() {
   ParameterListener[] listeners;
   // Reading _listeners once into a local lets the null check and the loop use the same array;
   // with no listeners, no event is built or sent.
   if ((listeners = _listeners) == null)return;
   ConnectionEvent event = new ConnectionEvent(_source,"cancelled");
   // Each entry is cast to ConnectionListener, so every listener in the shared list must implement
   // that interface when a connection event fires.
   for(int i = 0; i < listeners.length; i++)((ConnectionListener)listeners[i]).cancelled(event);
}
public void fireCommitted() {
   ParameterListener[] listeners;
   if ((listeners = _listeners) == null)return;
   ConnectionEvent event = new ConnectionEvent(_source,"committed");
   for(int i = 0; i < listeners.length; i++)((ConnectionListener)listeners[i]).committed(event);
}
public void fireConnected(String s) {
   ParameterListener[] listeners;
   if ((listeners = _listeners) == null)return;
   // Only the connected event carries an extra string, passed from the caller to ConnectionEvent
   // as its third argument.
   ConnectionEvent event = new ConnectionEvent(_source,"connected",s);
   for(int i = 0; i < listeners.length; i++)((ConnectionListener)listeners[i]).connected(event);
}
public void fireDisconnected() {
   ParameterListener[] listeners;
   if ((listeners = _listeners) == null)return;
   ConnectionEvent event = new ConnectionEvent(_source,"disconnected");
   for(int i = 0; i < listeners.length; i++)((ConnectionListener)listeners[i]).disconnected(event);
}
public void fireExecutedSQL() {
   ParameterListener[] listeners;
   if ((listeners = _listeners) == null)return;
   ConnectionEvent event = new ConnectionEvent(_source,"executedSQL");
   for(int i = 0; i < listeners.length; i++)((ConnectionListener)listeners[i]).executedSQL(event);
}
/**
 * Removing connectionListener
 */
public void removeConnectionListener(ConnectionListener listener) {
   removeParameterListener(listener);
}
    /**
     * Follows the same pattern as the other fire methods, with the event named "rolledback".
     */
    public void fireRolledback() {
        ParameterListener[] listeners;
        if ((listeners = _listeners) == null)return;
        ConnectionEvent event = new ConnectionEvent(_source, "rolledback");
        for (int i = 0; i < listeners.length; i++)((ConnectionListener) listeners[i]).rolledback(event);
    }
}
