package com.ibm.ivj.et400.util;

/**
 * A text UI that draws the text through an edit mask.
 */
public interface EditmaskViewInterface
{
	public EditmaskAttributes getEditmaskAttributes();

	public void setEditmaskAttributes(EditmaskAttributes attributes);

	public String getFormattedText();
}
