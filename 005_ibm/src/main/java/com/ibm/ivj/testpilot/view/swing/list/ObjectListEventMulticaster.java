/*
 * Sends object-list events to any number of listeners through a chain of multicasters, each
 * holding at most one listener and a link to the next. Adding fills the first empty slot down the
 * chain and creates the next node only when needed. Each fire method notifies this node's listener
 * and then recurses, so listeners hear events in slot order.
 */
package com.ibm.ivj.testpilot.view.swing.list;

/**
 * Chains listeners: each multicaster holds one listener and hands any
 * further listeners to the next multicaster in the chain.
 */

public class ObjectListEventMulticaster {

  private static String copyright =
    "Licensed Material - Property of Acme " +
    "Acme(R) VisualAge(R) for Java(TM), Version 3.5 " +
    "(C) Copyright Acme Inc. 1997, 2000- " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Acme Inc.";

  private ObjectListEventListener listener = null;
  private ObjectListEventMulticaster multi = null;

  public void addObjectListEventListener(ObjectListEventListener l) {
    if (listener == null)
      listener = l;
    else
      getMulti().addObjectListEventListener(l);
  }

  public void fireListEmptiedEvent(ObjectListEvent e) {
    if (listener != null)
      listener.listEmptied(e);
    if (multi != null)
      multi.fireListEmptiedEvent(e);
  }

  public void fireObjectAddedEvent(ObjectListEvent e) {
    if (listener != null)
      listener.objectAdded(e);
    if (multi != null)
      multi.fireObjectAddedEvent(e);
  }

  public void fireObjectsAddedEvent(ObjectListEvent e) {
    if (listener != null)
      listener.objectsAdded(e);
    if (multi != null)
      multi.fireObjectsAddedEvent(e);
  }

  private ObjectListEventMulticaster getMulti() {
    if (multi == null)
      multi = new ObjectListEventMulticaster();
    return multi;
  }

  public void removeObjectListEventListener(ObjectListEventListener l) {
    // Matching uses l.equals, so a null l throws here. Only the first equal slot is cleared, and
    // the emptied node stays in the chain for a later add to reuse.
    if (l.equals(listener))
      listener = null;
    else if (multi != null)
      multi.removeObjectListEventListener(l);
  }

}
