package com.ibm.ivb.jface.jfacex;

import com.ibm.ivb.jface.config.Configuration;
import com.ibm.ivb.jface.config.ConfigurationFactory;

/**
 * Creates instances of XMLConfiguration. Also indicates whether the
 * magic number should be added to files created with this configuration. 
 * 
 */
public class XMLConfigurationFactory implements ConfigurationFactory {

	/**
	 * Creates a new configuration representing the contents of a configuration file.
	 */
	public Configuration createConfiguration() {
	    // Every call returns a new, empty configuration.
	    return new XMLConfiguration();
	}

	/**
	 * Returns whether the magic number should be added to files created with this
	 * configuration type.
	 */
	public boolean isAddingMagicNumber() {
		// XML files identify themselves by their content, so no magic number is written.
		return false;
	}
}
