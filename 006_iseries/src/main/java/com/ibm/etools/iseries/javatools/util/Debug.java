package com.ibm.etools.iseries.javatools.util;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

/**
 * Debug output of the Java tools, printed while ISeriesPlugin.debug is on.
 */
public class Debug {

	public static void out(String s) {
		if (ISeriesPlugin.debug)
			System.out.println(s);
	}
}
