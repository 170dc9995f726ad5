package com.ibm.ivj.et400.util;

/**
 * Property editor for the dataType property of DataAttributes.
 */
public class DataAttributesDataTypeEditor 
	extends ConstantTagEditor 
{
/**
 * Creates a DataAttributesDataTypeEditor.
 */
public DataAttributesDataTypeEditor() 
{
	super(new String[] {"Character", "Numeric"},
		new int[] {DataAttributes.CHARACTER, DataAttributes.NUMERIC},
		new String[] {"com.ibm.ivj.et400.util.DataAttributes.CHARACTER",
			"com.ibm.ivj.et400.util.DataAttributes.NUMERIC"});
}
}
