package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents an integer value.
 * It is not compatible with the standard Java Integer class.
 * However, there is a convenience method intValue() which
 * returns the primitive integer value as a Java primitive int.
 * To obtain a Java Integer value from a PINT, simply
 * use something like new Integer( pInt.intValue() ).
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Integer
 */


public class PINT extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PINT(__NullConstructor_ nc)          
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the integer value as a String.
	 * @return String
	 */
	public String toString()
	{
		return Integer.toString(this.intValue());
	}
	
	

	/**
	 * This method returns the integer value.
	 */
	public native int intValue();

	
	/**
	 * This method sets the integer value.
	 */
	public native void setIntValue(int n);

	

	private native void InitPINT_p();
	/**
	 * The PINT constructor. 
	 */
	public PINT()
	{
		// The superclass gets the null-constructor marker; the native int is created by InitPINT_p
		// afterwards.
		super(__J2CPP_._null_constructor_);
		InitPINT_p();
	}

	private native void InitPINT_pI(int i);
	/**
	 * The PINT constructor. 
	 * @param star the initial value
	 */
	public PINT(int star)
	{	
		super(__J2CPP_._null_constructor_);
		InitPINT_pI(star);
	}
	
	/**
	 * The PINT constructor. 
	 * @param s the initial value as a String
	 */
	public PINT(String s) throws IVJJException
	{	
		// A null s throws NullPointerException. An empty string is reported as IVJJ5483E,
		// separately from malformed input.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		int intval  = 0;
		
		// verify that s.length() > 0 first
		if( s.length() == 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5483E"));
		}

		try
		{
			// parseInt rejects whitespace and anything outside the int range. For example,
			// "2147483648" ends as IVJJ5481E.
			intval = Integer.parseInt(s);
		}
		catch( java.lang.NumberFormatException e )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		// This is reached only with a parsed value, so the native object is never created from bad
		// input.
		InitPINT_pI(intval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
