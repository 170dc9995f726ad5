/*
 * Holds one data block's type, name and parameter table; DefaultParser.readDataBlock fills the
 * table directly and the getters read it back.
 */
package com.ibm.ivb.jface.config;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A data block read from an old-format configuration file.
 */
public class DefaultDataBlock implements DataBlock {
	private String type;
	private String name;
	/**
	 * Package-visible so readParameters can put Strings, Vectors or nested blocks in it.
	 */
	Hashtable parameters = new Hashtable();

	public DefaultDataBlock(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public Object getParameter(String key) {
		return parameters.get(key);
	}

	public Enumeration getParameterNames() {
		return parameters.keys();
	}
}
