package com.ibm.ivb.jface.config;

/**
 * Makes the Configuration objects of an application.
 */
public interface ConfigurationFactory {
	/**
	 * Creates a new, empty configuration.
	 */
	Configuration createConfiguration();

	/**
	 * Returns whether files written with this configuration type end with the magic number.
	 */
	boolean isAddingMagicNumber();
}
