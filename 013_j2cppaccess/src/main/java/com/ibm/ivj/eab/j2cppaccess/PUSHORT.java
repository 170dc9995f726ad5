package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents an unsigned short integer value.
 * It is not compatible with the standard Java Short class.
 * However, there is a convenience method ushortValue() which
 * returns the primitive integer value as a Java primitive integer.
 * To obtain a Java Integer value from a PUSHORT, simply
 * use something like new Integer( pShort.ushortValue() ).
 * A value must be positive or zero.
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Integer
 */
public class PUSHORT extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PUSHORT(__NullConstructor_ nc)         
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the unsigned short value as a String.
	 * @return String
	 */
	public String toString()
	{
		// The unsigned short is carried as an int, so it always prints as a non-negative number.
		return Integer.toString(this.ushortValue());
	}
	
	

	/**
	 * This method returns the unsigned short value as an integer.
	 */
	public native int ushortValue();

	
	/**
	 * This method sets the unsigned short value as an integer.
	 */
	public native void setUshortValue(int s);

	

	private native void InitPUSHORT_p();
	/**
	 * The PUSHORT constructor. 
	 */
	public PUSHORT()
	{
		super(__J2CPP_._null_constructor_);
		InitPUSHORT_p();
	}

	private native void InitPUSHORT_puS(int s);
	/**
	 * The PUSHORT constructor. 
	 * @param star the initial value
	 */
	public PUSHORT(int star) throws IVJJException
	{	
		// Negative values are refused with IVJJ5482E. Values above the unsigned short range are
		// not checked in Java.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.

		if( star < 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5482E"));
		}
		
		InitPUSHORT_puS(star);
	}
	
	/**
	 * The PUSHORT constructor. 
	 * @param s the initial value as a String
	 */
	public PUSHORT(String s) throws IVJJException
	{	
		// A null s throws NullPointerException. An empty string is reported as IVJJ5483E.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		int longval = 0;
		
		// verify that s.length() > 0 first
		if( s.length() == 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5483E"));
		}
		

		// A leading minus is rejected before parsing, so "-0" is refused with IVJJ5482E.
		if( s.charAt(0) == '-' )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5482E"));
		}
		try
		{
			// parseInt accepts anything in the int range, so for example "70000" passes these
			// checks and reaches the native call.
			longval = Integer.parseInt(s);
		}
		catch( java.lang.NumberFormatException nfe )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		InitPUSHORT_puS(longval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
