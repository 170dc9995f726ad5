package com.ibm.ivj.eab.record.importer.gentype.cobol;

/**
 * Signals an error of the COBOL importer; its message is the text shown to the user.
 */
public class CobolException extends Exception{

	public CobolException(String message){
		super(message);
	}
}
