package com.ibm.ivj.et400.util.awt;

/**
 * The SubfileColumn class holds a Subfile column's heading
 * definition and its field data information.
 */

//*********************** Begin of class ******************************

public class SubfileColumn
{
	/**
	* This field stores the heading information about an individual column.
	*/
	protected SubfileColumnDefinition column_Definition = null;
	
	/**
	* A reference to an AS400Field object that is used to store
	* the field data information for the column, i.e. data type, decimal
	* places, field length.
	*/
	protected AS400Field as400_Field = null;
	
	
	
	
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
