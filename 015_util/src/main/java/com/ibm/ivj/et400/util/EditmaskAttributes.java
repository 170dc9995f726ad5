package com.ibm.ivj.et400.util;

/**
 * An edit mask over an edit word. The positions marked '&' in the mask show the edit word's
 * character; every other position takes the next character of the field's data.
 * For example edit word "(   )   -    " with mask "&   &   &    " shows 8882223333 as (888)222-3333.
 */
public class EditmaskAttributes implements Attributes
{
	private String editWord = "";
	private String editMask = "";

	/**
	 * @exception IllegalArgumentException if edit word and mask differ in length
	 */
	public EditmaskAttributes(String editWord, String editMask)
	{
		this.editWord = (editWord == null) ? "" : editWord;
		this.editMask = (editMask == null) ? "" : editMask;
		if (this.editWord.length() != this.editMask.length())
			throw new IllegalArgumentException("The edit word and the edit mask must have the same length.");
	}

	public String getEditWord()
	{
		return editWord;
	}

	public String getEditMask()
	{
		return editMask;
	}

	/**
	 * The data as EditmaskPlainView shows it: data characters fill the unmasked positions in order.
	 */
	public String format(String data)
	{
		if (editMask.length() == 0 || data == null)
			return data;
		StringBuffer sb = new StringBuffer();
		int next = 0;
		for (int i = 0; i < editWord.length(); i++)
		{
			if (editMask.charAt(i) != '&' && next < data.length())
				sb.append(data.charAt(next++));
			else
				sb.append(editWord.charAt(i));
		}
		return sb.toString();
	}
}
