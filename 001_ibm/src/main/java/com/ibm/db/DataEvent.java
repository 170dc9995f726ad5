package com.ibm.db;

/**
 * Tells the listeners of a data access bean what it is about to do or has done.
 */
public class DataEvent extends java.util.EventObject {
public DataEvent(Object source) {
	super(source);
}
}
