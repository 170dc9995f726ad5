package com.ibm.websphere.advanced.cm.factory;

import java.io.Serializable;

/**
 * Stand-in for the app server's data source attributes (connection manager factory):
 * the settings a data source is created from.
 */
public class Attributes implements Serializable {
	public String name;
	public String driver;
	public String url;
	public String description;
	public int min;
	public int max;
	public long connTimeout;
	public long idleTimeout;
	public long orphanTimeout;
}
