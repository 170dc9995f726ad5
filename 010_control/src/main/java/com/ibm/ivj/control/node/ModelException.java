/*
 * Checked exception a model raises when it cannot carry out a requested action.
 */
package com.ibm.ivj.control.node;

public class ModelException extends Exception {
	private static final String copyright="(c) Copyright IBM Corporation 2000.";
	
	public ModelException(){ super(); }
	public ModelException(String s) { super(s); }

}
