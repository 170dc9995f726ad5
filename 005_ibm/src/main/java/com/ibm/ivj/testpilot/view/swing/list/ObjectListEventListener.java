package com.ibm.ivj.testpilot.view.swing.list;

/**
 * Listens to changes of a list of objects.
 */
public interface ObjectListEventListener extends java.util.EventListener {
void listEmptied(ObjectListEvent e);
void objectAdded(ObjectListEvent e);
void objectsAdded(ObjectListEvent e);
}
