package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents an unsigned integer value.
 * It is not compatible with the standard Java Integer class.
 * However, there is a convenience method uintValue() which
 * returns the primitive integer value as a Java primitive long.
 * To obtain a Java Long value from a PUINT, simply
 * use something like new Long( pInt.uintValue() ).
 * A value must be positive or zero.
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Long
 */
public class PUINT extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PUINT(__NullConstructor_ nc)         
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the unsigned int value as a String.
	 * @return String
	 */
	public String toString()
	{
		// The value is held as a Java long, so unsigned values above the int range print as
		// positive numbers.
		return Long.toString(this.uintValue());
	}
	
	

	/**
	 * This method returns the unsigned int value.
	 */
	public native long uintValue();

	
	/**
	 * This method sets the unsigned int value.
	 */
	public native void setUintValue(long i);

	

	private native void InitPUINT_p();
	/**
	 * The PUINT constructor. 
	 */
	public PUINT()
	{
		super(__J2CPP_._null_constructor_);
		InitPUINT_p();
	}

	private native void InitPUINT_puI(long i);
	/**
	 * The PUINT constructor. 
	 * @param star the initial value
	 */
	public PUINT(long star) throws IVJJException
	{	
		// Negative values are refused with IVJJ5482E before the native value is created. No upper
		// bound is checked in Java.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.

		if( star < 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5482E"));
		}
		
		InitPUINT_puI(star);
	}
	
	/**
	 * The PUINT constructor. 
	 * @param s the initial value as a String
	 */
	public PUINT(String s) throws IVJJException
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

		// A leading minus is rejected before parsing, so even "-0" is refused with IVJJ5482E
		// rather than IVJJ5481E.
		if( s.charAt(0) == '-' )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5482E"));
		}
		try
		{
			// parseLong accepts anything up to the long maximum, so values beyond the unsigned int
			// range pass this check.
			longval = Long.parseLong(s);
		}
		catch( java.lang.NumberFormatException nfe )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		InitPUINT_puI(longval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
