package com.ibm.ivb.jface.config;

/**
 * Thrown when a configuration file cannot be read.
 */
public class ConfigFileException extends Exception {
	public ConfigFileException(String message) {
		super(message);
	}
}
