package com.ibm.uvm.JavaSourceFormatter;

/**
 * Thrown by the JavaScanner when the whole source has been read.
 */
public class EndOfInputException extends Exception
{

	public
EndOfInputException()
{
	super();
}
}
