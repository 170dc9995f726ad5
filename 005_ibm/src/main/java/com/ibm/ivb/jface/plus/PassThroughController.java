package com.ibm.ivb.jface.plus;

import com.ibm.ivb.jface.LinkEvent;
import com.ibm.ivb.jface.Tool;
import com.ibm.ivf.ui.browser.interfaces.IElement;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Forwards link events unchanged, and learns each new event class it sees so later links can name
 * it.
 */
public class PassThroughController extends Tool {
    private static final String fgIBMCopyright = "(c) Copyright IBM Corporation 1998";
    private Hashtable eventTypes;
    private static String[] builtInEvents = { "com.ibm.ivb.jface.plus.ElementEvent" };

    public PassThroughController() {
        eventTypes = new Hashtable();
        // Dispatch is synchronous, so forwarded events reach listeners in the order they arrive.
        setSynchronousDispatch(true); // Handle these events directly.
    }

    public void domainChanged(IElement pElement, String pPropertyName, IElement pChildElement) {
        // ignore
    }

    /**
     * Before any event has been seen only ElementEvent is advertised; after that only the learned
     * class names, in Hashtable order.
     */
    public final String[] getLinkEventNames() {
        if (eventTypes.size() == 0) {
            return builtInEvents;
        }
        String[] result = new String[eventTypes.size()];
        int i = 0;
        Enumeration keys = eventTypes.keys();
        while (keys.hasMoreElements()) {
            result[i++] = (String) keys.nextElement();
        }

        return result;
    }

    public void handleLinkEvent(LinkEvent pEvent) {
        String lClassName = pEvent.getClass().getName();
        Object o = eventTypes.get(lClassName);
        // The first event of a class records it and rebuilds the links so the new name is
        // advertised; later events of that class skip the rebuild.
        if (o == null) {
            eventTypes.put(lClassName, lClassName);
            // only rebuild the links if this event type was not
            // known before....
            rebuildLinks();

        }

        resendEvent(pEvent);
    }

    public void handleLinkEvent(DomainEvent pEvent) {
        domainChanged(pEvent.getParent(), pEvent.getPropertyName(), pEvent.getChild());
    }

    public void handleLinkEvent(ElementEvent pEvent) {
        resendEvent(pEvent);
    }

    /**
     * Subclasses may override this method if they
     * wish to provide some post processing of the
     * link events as they are passed around.
     */
    protected void resendEvent(LinkEvent pEvent) {
        fireLinkEvent(pEvent);
    }
}
