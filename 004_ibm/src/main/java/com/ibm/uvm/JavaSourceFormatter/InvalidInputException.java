package com.ibm.uvm.JavaSourceFormatter;

/**
 * Thrown by the JavaScanner when the source holds characters that form no token.
 */
public class InvalidInputException extends Exception
{

	public
InvalidInputException()
{
	super();
}

	public
InvalidInputException(String pMessage)
{
	super(pMessage);
}
}
