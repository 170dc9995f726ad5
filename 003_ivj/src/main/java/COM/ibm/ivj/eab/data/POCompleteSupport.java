/*
 * Tells listeners that a PO method invocation has finished, through the listener array kept by
 * ParameterSupport. Each fire method reads _listeners, returns when it is null, builds one
 * POCompleteEvent from _source and an origin (plus any returned data), and calls the matching
 * callback on every listener cast to POCompleteListener.
 */
package COM.ibm.ivj.eab.data;

/**
 * POCompleteSupport will fire events to a listener to indicate that
 * an invocation of a PO Method has finished doing its work.
 * NOTE: This class is NOT multithread safe.
 */
public class POCompleteSupport extends ParameterSupport {
   static private String copywrite="Example(R) VisualAge(TM) for Java(TM), Version 1 and others\n - Licensed Material - Program-Property of Example\n(C) Copyright Example Corp. 1997 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
public POCompleteSupport(Object source) {
   super(source);
}
//TIP Add a POCompleteListener to this class.
public void addPOCompleteListener(POCompleteListener listener) {
   addParameterListener(listener);
}
public void fireCancelComplete() {
   // Reading _listeners once means the null check and the loop use the same array reference.
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   // A cancel event always carries the fixed origin "cancel()" and no data.
   POCompleteEvent e = new POCompleteEvent(_source, "cancel()");
   for (int i = 0; i < listeners.length; i++)
     ((POCompleteListener)listeners[i]).cancelComplete(e);
}
public void fireRetrieveComplete(String origin, Object returnedData) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   POCompleteEvent e = new POCompleteEvent(_source, origin, returnedData);
   for (int i = 0; i < listeners.length; i++)
     ((POCompleteListener)listeners[i]).retrieveComplete(e);
}
public void fireSPCComplete(String origin, Object returnedData) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   POCompleteEvent e = new POCompleteEvent(_source, origin, returnedData);
   for (int i = 0; i < listeners.length; i++)
     ((POCompleteListener)listeners[i]).SPCComplete(e);
}
public void fireUpdateComplete(String origin) {
   // This form passes null as the returned object to the two-argument overload.
   if (_listeners == null) return;
   fireUpdateComplete(origin, null);
}
public void fireUpdateComplete(String origin, java.lang.Object returnedObject) {
   ParameterListener listeners[] = _listeners;
   if (listeners == null) return;
   POCompleteEvent e = new POCompleteEvent(_source, origin, returnedObject);
   for (int i = 0; i < listeners.length; i++)
     ((POCompleteListener)listeners[i]).updateComplete(e);
}
//TIP Remove a POCompleteListener from this class.
public void removePOCompleteListener(POCompleteListener listener) {
   removeParameterListener(listener);
}
}
