/*
 * Event telling listeners which ModelActionCommandID code a model action reached, optionally with
 * the Throwable behind a failure.
 */
package com.ibm.ivj.control.node;

import java.util.EventObject;

public class ModelActionEvent extends EventObject {
	private static final String copyright="(c) Copyright IBM Corporation 2000.";
	
	protected int actionCommandID = 0;
	/**
	 * Stays null when the two-argument constructor is used, so readers must check before using it.
	 */
	protected Throwable exception = null;

	public ModelActionEvent(Object source, int actionCommandID) {
		super(source);
		this.actionCommandID = actionCommandID;
	}


	public ModelActionEvent(Object source, int actionCommandID, Throwable exception){
		super(source);
		this.actionCommandID = actionCommandID;
		this.exception = exception;
	}


	public int getActionCommandID() {
		return this.actionCommandID;
	}


	public Throwable getException(){
		return this.exception;
	}
	
	
}
