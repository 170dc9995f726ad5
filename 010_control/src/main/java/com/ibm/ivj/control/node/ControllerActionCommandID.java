/*
 * Integer action codes in bands of ten: 0 and 1 for no action and exit, the 10s for the servlet
 * engine, the 20s for the name server and the 30s for data sources.
 */
package com.ibm.ivj.control.node;

/**
 * Action command ID constants
 */
public interface ControllerActionCommandID {
		 
	final static String copyright = "(c) Copyright Example Vendor 2000.";
	final static int NO_ACTION		 					= 0;
	final static int APPLICATION_EXIT		= 1;

	final static int START_SERVLET_ENGINE		 		= 10;
	final static int UNLOAD_SERVLET_ENGINE	 			= 11;
	final static int RESTART_SERVLET_ENGINE		 		= 12;

	final static int START_NAME_SERVER		 			= 20;
	final static int STOP_NAME_SERVER		 			= 21;

	final static int ADD_DATA_SOURCE		 			= 30;
	final static int REMOVE_DATA_SOURCE		 			= 31;
	final static int UPDATE_DATA_SOURCE		 			= 32;
	final static int UPDATE_DATASOURCELIST		 		= 33;
	final static int GET_DETAILS_DATA_SOURCE		 	= 34;
}
