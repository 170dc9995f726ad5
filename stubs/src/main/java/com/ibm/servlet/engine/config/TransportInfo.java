package com.ibm.servlet.engine.config;

import java.util.Properties;

/**
 * Stand-in for the app server's transport settings: the arguments of one transport
 * (its "port").
 */
public class TransportInfo {
	private final Properties args = new Properties();

	public Properties getArgs() {
		return args;
	}
}
