package com.ibm.ivj.et400.util;

/**
 * Thrown by UtilitiesBase when data cannot be zipped or unzipped.
 */
public class SerializedDataException extends Exception
{
	public SerializedDataException()
	{
		super();
	}
}
