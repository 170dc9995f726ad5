package com.ibm.ivb.jface.config;

import java.util.Enumeration;

/**
 * A block of named parameters in a configuration, found by its type and name.
 */
public interface DataBlock {
	/**
	 * Returns the name of this data block.
	 */
	String getName();

	/**
	 * Returns what this data block represents.
	 */
	String getType();

	/**
	 * Returns a parameter: a String, a Vector of Strings or a nested data block.
	 */
	Object getParameter(String key);

	/**
	 * Returns the keys of all parameters.
	 */
	Enumeration getParameterNames();
}
