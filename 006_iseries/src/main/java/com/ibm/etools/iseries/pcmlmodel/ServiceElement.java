package com.ibm.etools.iseries.pcmlmodel;

/**
 * Service Element is a base class for multiple program model data or data structure elements defined in a program model.
 * It captures common behaviors and supported operations.
 * @see ServiceParameter
 * @see ServiceOutputElement
 */
public abstract class ServiceElement {
	/**
	 * This is the copyright message that will be retrieved at runtime from
	 * the class file.
	 */
	public static final String 
		Copyright =
		"(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
    
    /** hierarchy level of this element.
     */
    private int level = 0;

	public  abstract boolean isStruct();

	public  abstract String getFullFieldName();
	public  abstract String getBaseFieldName();
	

	public abstract String getDataType();

	// Initialize _ArrayLength to empty string. 
	// Later on we will check if _ArrayLength is null or empty to determine whether a field is array field.
	private String _ArrayLength = "";
 	public String getArrayLength()
 	{
 		return _ArrayLength;
	}

	public void setArrayLength(String Length)
	{
		// Look up the given length; the result is not used.
		if (Length != null && Length.length() != 0)
		{
			Integer.getInteger(Length);
		}
		
        // The length is stored as given, including null or "". No numeric check decides the
        // outcome; isArray only tests for emptiness.
        _ArrayLength = Length;
	}
	

	/**
	 * Indicates if this element is associated with an array.
	 */
	public boolean isArray()
	{
		// An element counts as an array whenever its array length is neither null nor empty. The
		// default "" and a null set through setArrayLength both mean "not an array".
		if( _ArrayLength!= null && _ArrayLength.compareTo("")!=0)
			return true;
		else return false;
	}

	/**
	 * Sets the hierarchy level of this element.
	 */
	protected void setLevel(int i)
	{
		// The level is only stored here. This class does not check its range.
		level = i;
	}

	/**
	 * Gets the hierarchy level of this element.
	 */
	protected int getLevel()
	{
		return level;
	}

	/**
	 * Returns the name of the loop counter variable for this element, built from its full field name.
	 */
	protected String getCounterName()
	{
		// Dots in the qualified field name become underscores so the result can be used as one
		// Java identifier in generated code. For example, "cust.addr" becomes "icust_addr".
		return (new StringBuffer("i")).append(getFullFieldName().replace('.', '_')).toString();
	}
    
    /**
     * A flag that indicates whether this element can be an array.
     */
    private boolean allowedArrays = true;

    /**
     * Sets array-allowed flag on this element.
     */
    protected void setAllowArrays(boolean toSet) {
        // Callers set this before generating code. ServiceEntry turns it on only for service type
        // 1.
        allowedArrays = toSet;
    }

    /**
     * Checks if this element can be array.
     */
    protected boolean areArraysAllowed() {
        return allowedArrays;
    }

    
    /**
     * PcmlProgram that defines this element.
     */
	private PcmlProgram _pcmlPgm = null;
	
	/**
	 * Set the external Program Model. This is the external program model that defines this element.
	 */
	protected void setPcmlProgram(PcmlProgram pcmlPgm){
		_pcmlPgm = pcmlPgm;
	}
    
	/**
	 * Get the external Program Model. This is the external program model that defines this element.
	 */
	protected PcmlProgram getPcmlProgram(){
		return _pcmlPgm;
	}	
		    

}
