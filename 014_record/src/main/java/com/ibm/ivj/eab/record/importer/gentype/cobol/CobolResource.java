package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the COBOL importer its messages (CobolResourceBundle.properties) and shows them.
 */
public class CobolResource{

	private static ResourceBundle res_ = null;

	private final static String BUNDLEBASENAME =
		"com.ibm.ivj.eab.record.importer.gentype.cobol.CobolResourceBundle";

	// returns the message of the key
	public static synchronized String getString(String key){
		if (res_ == null)
			res_ = ResourceBundle.getBundle(BUNDLEBASENAME);
		return res_.getString(key);
	}

	// returns the message of the key with its parameters filled in
	public static String getString(String key, Object[] arg){
		return MessageFormat.format(getString(key), arg);
	}

	// shows a message to the user
	public static void display(String message){
		System.out.println(message);
	}
}
