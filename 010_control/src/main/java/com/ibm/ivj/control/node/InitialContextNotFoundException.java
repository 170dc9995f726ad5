package com.ibm.ivj.control.node;

/******************************************************************************* 
 * This class is thrown when objects cannot be retrieved from the JNDI 
 * namespace due to failure in retrieving the InitialContext.
 *
 ******************************************************************************/

public class InitialContextNotFoundException extends ModelException
{
	/**
	 * Catching ModelException also catches this type, because it is a subclass.
	 */
	private static final String copyright = "(c) Copyright Example Vendor 2000.";	 		

	/******************************************************************************
	 * Constructs a <code>InitialContextNotFoundException</code> object with 
	 * no detail message.
	 ******************************************************************************/	
	public InitialContextNotFoundException()
	{
		// Use this form when there is no further detail about the failed InitialContext lookup.
		super();
	}

	/******************************************************************************
	 * Constructs a <code>InitialContextNotFoundException</code> object with
	 * the specified error message.
	 * 
	 * @param message the error message 
	 ******************************************************************************/	
	public InitialContextNotFoundException(String message)
	{
		// The message is passed on to the ModelException constructor.
		super(message);
	}
}
