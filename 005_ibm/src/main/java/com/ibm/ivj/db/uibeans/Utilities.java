package com.ibm.ivj.db.uibeans;

/**
 * Helpers of the data access beans.
 */
public class Utilities {

/**
 * The text of the message, written to the error log (System.err) as well.
 */
public static String logMessage(String messageId) {
	String text = IBMIVJDBMessages.getText(messageId);
	System.err.println(text);
	return text;
}
}
