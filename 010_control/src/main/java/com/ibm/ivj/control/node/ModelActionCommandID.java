/*
 * Integer codes that a ModelActionEvent carries to tell listeners what a model is doing or has
 * done. The codes are grouped by tens: the 10s are servlet engine progress and failures, the 20s
 * are name server progress, and the 30s are generic server outcomes.
 */
package com.ibm.ivj.control.node;

public interface ModelActionCommandID {
	public static final String copyright="(c) Copyright IBM Corporation 2000.";
	
	//default is no action to be done
	public static final int NO_ACTION = 0;
	
	//for servlet engines
	public static final int STARTING_SERVLET_ENGINE = 10;
	public static final int UNLOADING_SERVLET_ENGINE = 11;
	public static final int RESTARTING_SERVLET_ENGINE = 12;
	public static final int STARTED_SERVLET_ENGINE = 13;
	public static final int UNLOADED_SERVLET_ENGINE = 14;
	public static final int RESTARTED_SERVLET_ENGINE = 15;
	public static final int CANNOT_START_SERVLET_ENGINE = 16;
	public static final int CANNOT_STOP_SERVLET_ENGINE = 17;
	
	//for name Server
	public static final int STARTING_NAME_SERVER = 20;
	public static final int STOPPING_NAME_SERVER = 21;
	public static final int STARTED_NAME_SERVER = 22;
	public static final int STOPPED_NAME_SERVER = 23;

	//for server
	public static final int SERVER_STARTED = 30; 
	public static final int SERVER_STOPPED = 31;
	public static final int CANNOT_START_SERVER = 32;
	public static final int CANNOT_STOP_SERVER = 33;
	public static final int SERVER_IS_KILLED = 34;
}
