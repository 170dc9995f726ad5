package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents an unsigned long integer value.
 * It is not compatible with the standard Java Long class.
 * However, there is a convenience method ulongValue() which
 * returns the primitive integer value as a Java primitive long.
 * To obtain a Java Long value from a PULONG, simply
 * use something like new Long( pLong.ulongValue() ).
 * A value must be positive or zero.
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Long
 */
public class PULONG extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PULONG(__NullConstructor_ nc)         
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the unsigned long value as a String.
	 * @return String
	 */
	public String toString()
	{
		// The unsigned value is printed through signed Long.toString.
		return Long.toString(this.ulongValue());
	}
	
	

	/**
	 * This method returns the unsigned long value.
	 */
	public native long ulongValue();

	
	/**
	 * This method sets the unsigned long value.
	 */
	public native void setUlongValue(long l);

	

	private native void InitPULONG_p();
	/**
	 * The PULONG constructor. 
	 */
	public PULONG()			
	{
		super(__J2CPP_._null_constructor_);
		InitPULONG_p();
	}

	private native void InitPULONG_puJ(long i);
	/**
	 * The PULONG constructor. 
	 * @param star the initial value
	 */
	public PULONG(long star) throws IVJJException
	{	
		// Negative values are refused with IVJJ5482E before the native value is created.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.

		if( star < 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5482E"));
		}
		
		InitPULONG_puJ(star);
	}
	
	/**
	 * The PULONG constructor. 
	 * @param s the initial value as a String
	 */
	public PULONG(String s) throws IVJJException	
	{	
		// A null s throws NullPointerException. An empty string is reported as IVJJ5483E.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		long longval = 0;
		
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
			// Parsing is signed, so the accepted range stops at the long maximum.
			// "9223372036854775808" ends as IVJJ5481E.
			longval = Long.parseLong(s);
		}
		catch( java.lang.NumberFormatException nfe )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		InitPULONG_puJ(longval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
