/*
 * Delivers TestpilotInternalFrameEvents to listeners held in a chain of multicasters, one listener
 * per node, with the next node created only when another listener is added. Firing runs this
 * node's listener first, then passes the same event down the chain unless it has been consumed.
 * Listeners are therefore called in the order they were added, and any of them can stop delivery
 * to the rest.
 */
package com.ibm.ivj.testpilot.view.desktop.swing;

public class TestpilotInternalFrameEventMulticaster {

    private static String copyright = "Licensed Material - Property of Examplesoft Examplesoft(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright Examplesoft 1997, 2000- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; 
    private TestpilotInternalFrameEventListener listener = null;
    private TestpilotInternalFrameEventMulticaster multi = null;
/**
 * Registers the listener here, or in the chained multicaster if one is already set.
 */
public void addTestpilotInternalFrameEventListener(TestpilotInternalFrameEventListener listener) {
	// Nothing checks for duplicates, so a listener added twice sits in two nodes and is notified
	// twice.
	if (this.listener == null) {
		this.listener = listener;
	} else {
		getMulti().addTestpilotInternalFrameEventListener(listener);
	}
}
public void fireInvokeRequested(TestpilotInternalFrameEvent invokeEvent) {
	if (listener != null) listener.invokeRequested(invokeEvent);
   	if (invokeEvent.isConsumed() == false && multi != null) multi.fireInvokeRequested(invokeEvent);
}
public void fireSelectionChanged(TestpilotInternalFrameEvent invokeEvent) {
	if (listener != null) listener.selectionChanged(invokeEvent);
    if (invokeEvent.isConsumed() == false && multi != null) multi.fireSelectionChanged(invokeEvent);
}
private TestpilotInternalFrameEventMulticaster getMulti() {
	if (multi == null) {
		multi = new TestpilotInternalFrameEventMulticaster();
	}
	return multi;
}
}
