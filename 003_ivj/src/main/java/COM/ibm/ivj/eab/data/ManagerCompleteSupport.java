package COM.ibm.ivj.eab.data;

/**
 * <code>ManagerCompleteSupport</code> fires events to listeners when managers
 * finish their processing.
 */
//TIP ManagerCompleteSupport will fire events when manager action methods
//TIP complete their processing.  This can be used to know when a cancel
//TIP operation has finished.
//TIP <P>NOTE: This class is NOT multithread safe
public class ManagerCompleteSupport extends ParameterSupport {
   static private String copywrite="Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Example\n(C) Copyright Example Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
public ManagerCompleteSupport(Object source) {
   super(source);
}
//TIP Add a <code>ManagerCompleteListener</code> to this class.
public void addManagerCompleteListener(ManagerCompleteListener listener) {
   addParameterListener(listener);
}
public void fireCancelComplete() {
   // The array is read into a local once, so the loop uses one consistent snapshot even if
   // listeners change during the firing.
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   // The event names the originating call, for example "cancel()".
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, "cancel()");
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).cancelComplete(e);
}
public void fireCloseComplete() {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, "close()");
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).closeComplete(e);
}
public void fireDeleteFetchedComplete() {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, "deleteFetched()");
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).deleteFetchedComplete(e);
}
public void fireFetchComplete(String origin, Boolean moreData) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   // moreData tells listeners whether the fetch left rows still to fetch.
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, origin, moreData);
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).fetchComplete(e);
}
public void fireFillComplete(String origin, Integer rowsFilled) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   // rowsFilled carries the count of rows filled, passed unchanged in the event.
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, origin, rowsFilled);
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).fillComplete(e);
}
public void fireItemsModified() {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, "items Modifed");
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).itemsModified(e);
}
public void fireOpenComplete(String origin) {
   // Returning early here skips the forwarding call when there are no listeners.
   if (_listeners == null) return;
   fireOpenComplete(origin, null);
}
//TIP returnedObject is an optional data object passed with the event; usually null.
public void fireOpenComplete(String origin, java.lang.Object returnedObject) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, origin, returnedObject);
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).openComplete(e);
}
public void fireSelectComplete(String origin) {
   // Same early return as fireOpenComplete when there are no listeners.
   if (_listeners == null) return;
   fireSelectComplete(origin, null);
}
//TIP returnedObject is an optional data object passed with the event; usually null.
public void fireSelectComplete(String origin, java.lang.Object returnedObject) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, origin, returnedObject);
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).selectComplete(e);
}
public void fireUpdateFetchedComplete() {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   ManagerCompleteEvent e = new ManagerCompleteEvent(_source, "updateFetched()");
   for (int i = 0; i < listeners.length; i++)
     ((ManagerCompleteListener)listeners[i]).updateFetchedComplete(e);
}
//TIP Remove a <code>ManagerCompleteListener</code> from this class.
public void removeManagerCompleteListener(ManagerCompleteListener listener) {
   removeParameterListener(listener);
}
}
