package com.ibm.ivj.et400.util.awt;

/**
 * The SubfileColumnDefinition class contains the headings for 
 * the column header text of a Subfile column.
 */

//*********************** Begin of class ******************************

public class SubfileColumnDefinition
{
	/**
	* Contains the text used to 'label' column for the first line.
	*/
	protected String str_Heading1 = null;
	
	/**
	* Contains the text used to 'label' column for the second line.
	*/
	protected String str_Heading2 = null;
	
	/**
	* Contains the text used to 'label' column for the third line.
	*/
	protected String str_Heading3 = null;
	
	/**
	* Contains the boolean value which indicates whether this column is
	* 'hidden' from display.
	*/
	protected boolean b_Hidden = false;

	/**
	* Indicates whether the client set the column width using the
	* Subfile column methods.
	*/
	protected boolean b_DefaultColumnWidth = true;
	
	/**
	* Used when hiding columns to store the current column width. When the
	* column with is set to 0 width, i_ColWidthBeforeHidden is the original
	* width to be used when the column is again shown.
   	*/
	protected int i_ColWidthBeforeHidden = 0;
	
	//*********************** Begin of constructor ******************************
	public SubfileColumnDefinition(String heading1, String heading2, String heading3, boolean hidden)
	{
		// Null headings are stored as empty strings, so the three headings are never null.
		if (heading1 != null)
			str_Heading1 = new String(heading1);
		else 
			str_Heading1 = new String();
		if (heading2 != null)
			str_Heading2 = new String(heading2);
		else 
			str_Heading2 = new String();
		if (heading3 != null)
			str_Heading3 = new String(heading3);
		else 
			str_Heading3 = new String();
		
		// Only the hidden flag is set here. b_DefaultColumnWidth stays true and
		// i_ColWidthBeforeHidden stays 0 until other code changes them.
		b_Hidden = hidden;
	}
	//*********************** End of constructor ******************************
	
	
	
	//*********************** Begin of Copyright method ******************************
	/**
	* Returns copyright information.
	*/
    
	public static String Copyright()
	{
		return("(C) Copyright IBM Corporation 1998.");
	}
	//*********************** End of Copyright method ******************************
}
//*********************** End of class ******************************
