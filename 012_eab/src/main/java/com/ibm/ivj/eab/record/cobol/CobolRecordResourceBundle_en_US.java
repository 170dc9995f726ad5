/*
 * Gives en_US lookups a class that adds nothing to its superclass's messages.
 */
package com.ibm.ivj.eab.record.cobol;

public class CobolRecordResourceBundle_en_US extends CobolRecordResourceBundle {
	private static String 		copyrights = "(c) Copyright Sample Vendor 1997, 1998.";
}
