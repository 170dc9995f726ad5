package com.ibm.ivj.testpilot.view.swing.list;

/**
 * Event fired when objects are added to a list of objects or the list is emptied.
 */
public class ObjectListEvent extends java.util.EventObject {
public ObjectListEvent(Object source) {
	super(source);
}
}
