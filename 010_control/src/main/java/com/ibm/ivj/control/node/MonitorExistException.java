/*
 * A ModelException subtype, so catch blocks written for ModelException also receive it.
 */
package com.ibm.ivj.control.node;

public class MonitorExistException extends ModelException {
	private static final String copyright="(c) Copyright IBM Corporation 2000.";
	
	public MonitorExistException(){ super(); }
	public MonitorExistException(String s){ super(s); }

}
