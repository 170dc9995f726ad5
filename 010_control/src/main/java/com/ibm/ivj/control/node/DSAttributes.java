/*
 * Wraps a mutable Attributes object from com.ibm.websphere.advanced.cm.factory and exposes its
 * public fields through getters and setters, plus a data source type string kept outside it. Every
 * accessor reads or writes whichever Attributes is held at that moment, so after setAttributes the
 * wrapper works on the supplied object itself rather than on a copy.
 */
package com.ibm.ivj.control.node;

import com.ibm.websphere.advanced.cm.factory.Attributes;

/** 
 * copy the com.ibm.websphere.advanced.cm.factory.Attributes attributes
 */

public class DSAttributes 
{
	private static final String copyright = "(c) Copyright Example Vendor 2000.";
	protected Attributes attributes = null;
	protected String dsType = null;
	private static final String DEFAULT_DS_NAME = " ";
	private static final int DEFAULT_DB_CLASS = 0;
	private static final String DEFAULT_DB_URL = " ";
	private static final int DEFAULT_DB_TYPE = 0;
	private static final String DEFAULT_DS_DESCRIPTION = " ";
	private static final int DEFAULT_MIN_CONNECT = 0;
	private static final int DEFAULT_MAX_CONNECT = 0;
	private static final int DEFAULT_CONNECT_TIMEOUT = 0;
	private static final int DEFAULT_IDLE_TIMEOUT = 0;
	private static final int DEFAULT_ORPHAN_TIMEOUT = 0;
		
	/**
	 * Starts with a fresh Attributes, so the accessors work before setAttributes is ever called.
	 */
	public DSAttributes () {
		attributes = new Attributes();
	}
	public Attributes getAttributes() {
		return attributes;
	}
	
	public int getConnTimeout() {
		// The timeout getters narrow the field with an int cast, so they return it unchanged only
		// while it fits in an int.
		return (int)attributes.connTimeout;
	}
	public String getDescription() {
		return attributes.description;
	}
	public String getDriver() {
		return attributes.driver;
	}
	public String getDsType() {
		return dsType;
	}

	public int getIdleTimeout() {
		return (int)attributes.idleTimeout;
	}

	public int getMax() {
		return attributes.max;
	}
	public int getMin() {
		return attributes.min;
	}
	public String getName() {
		return attributes.name;
	}

	public int getOrphanTimeout() {
		return (int)attributes.orphanTimeout;
	}

	public String getUrl() {
		return attributes.url;
	}
	
	/**
	 * Replaces the held object; after a null here every attribute accessor throws
	 * NullPointerException.
	 */
	public void setAttributes(Attributes att) {
		attributes = att;
	}	
	
	public void setConnTimeout(int timeout) {
		attributes.connTimeout = timeout;
	}
	public void setDescription(String desc) {
		attributes.description = desc;
	}
	public void setDriver(String drv) {
		attributes.driver = drv;	
	}
	/**
	 * The type lives on the wrapper, not in Attributes, so setAttributes leaves it unchanged.
	 */
	public void setDsType(String t) {
		dsType = t;	
	}
	public void setIdleTimeout(int timeout) {

		attributes.idleTimeout = timeout;
	}
	public void setMax(int m) {
		attributes.max = m;
	}
	public void setMin(int m) {
		attributes.min = m;
	}

	public void setName(String n) {
		attributes.name = n;
	}

	public void setOrphanTimeout(int timeout) {

		attributes.orphanTimeout = timeout;
	}

	public void setUrl(String u) {
		attributes.url = u;
	}



}
