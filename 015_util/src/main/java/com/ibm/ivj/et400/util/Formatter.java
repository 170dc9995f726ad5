package com.ibm.ivj.et400.util;

/**
 * Formats the unformatted value of a field for display.
 */
public interface Formatter extends java.io.Serializable
{
	public void setDataAttributes(Attributes dataAttributes);

	public String formatString(String unformatted);
}
