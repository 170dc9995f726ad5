/*
 * Checked exception from reverseMethod; the string constructor puts the rejected input into its
 * message.
 */
package COM.ibm.ivj.examples.rmi.reverse;

public class StringTooLongException extends java.lang.Exception
{
	
	
public StringTooLongException()
{
	super();
}
public StringTooLongException(String inputString)
{
	super("The input string " + inputString + " to the reverseMethod is too long.");
}
}
