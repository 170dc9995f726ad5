package com.ibm.ivj.et400.util;

/**
 * Checks the unformatted value of a field.
 */
public interface Validator extends java.io.Serializable
{
	public void setDataAttributes(Attributes dataAttributes);

	public boolean isValid(String unformatted);
}
