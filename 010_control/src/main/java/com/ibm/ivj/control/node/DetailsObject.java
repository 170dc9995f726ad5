package com.ibm.ivj.control.node;

/******************************************************************************
 * The interface of the detail settings objects.
 *
 ******************************************************************************/


public interface DetailsObject
{
	/**
	 * The interface declares no methods, so a class can implement it without adding code.
	 */
	public static final String copyright = "(c) Copyright Example Vendor 2000.";	 	
}
