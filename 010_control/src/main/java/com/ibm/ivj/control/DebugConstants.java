/*
 * Reports whether the dump and trace debug switches are on. Each switch is on when its marker file
 * can be opened at a path relative to the working directory. Each getter tests its file on the
 * first call only, caches the result in static fields, and closes the file at once.
 */
package com.ibm.ivj.control;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DebugConstants {
	private static final String copyright = "(c) Copyright Acme Corporation 2000.";	

	private static boolean traceOn = false;
	private static boolean traceRead = false;
	private static boolean dumpOn = false;
	private static boolean dumpRead = false;

public static boolean getDump() {

	if (dumpRead) {
		return dumpOn;
	}

	FileInputStream f = null;
	
	try {
		f = new FileInputStream("com/ibm/ivj/control/debug.dump");
		dumpOn = true;	
	}
	catch (FileNotFoundException fne) {
		dumpOn = false;
	}
	finally {
		// The flag is set in finally, so later calls never test again, even if the marker file
		// appears later.
		dumpRead = true;
		try {
			if (f != null) {
				f.close();
			}
		} catch (IOException ioe) { }
	}
	
	return dumpOn;
}


public static boolean getTrace() {

	if (traceRead) {
		return traceOn;
	}
	
	FileInputStream f = null;
	
	try {
		f = new FileInputStream("com/ibm/ivj/control/debug.trace");
		traceOn = true;	
	}
	catch (FileNotFoundException fne) {
		traceOn = false;
	}
	finally {
		traceRead = true;
		try {
			if (f != null) {
				f.close();
			}
		} catch (IOException ioe) { }
	}
	
	return traceOn;
}
}
