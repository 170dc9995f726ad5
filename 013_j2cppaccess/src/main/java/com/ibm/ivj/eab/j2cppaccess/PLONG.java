package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents a long integer value.
 * It is not compatible with the standard Java Long class.
 * However, there is a convenience method longValue() which
 * returns the primitive integer value as a Java primitive long.
 * To obtain a Java Long value from a PLONG, simply
 * use something like new Long( pLong.longValue() ).
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Long
 */
public class PLONG extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PLONG(__NullConstructor_ nc)          
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the long value as a String.
	 * @return String
	 */
	public String toString()
	{
		return Long.toString(this.longValue());
	}
	
	

	/**
	 * This method returns the long value.
	 */
	public native long longValue();

	
	/**
	 * This method sets the long value.
	 */
	public native void setLongValue(long l);

	

	private native void InitPLONG_p();
	/**
	 * The PLONG constructor. 
	 */
	public PLONG()
	{
		// The superclass gets the null-constructor marker; the native long is created by
		// InitPLONG_p afterwards.
		super(__J2CPP_._null_constructor_);
		InitPLONG_p();
	}

	private native void InitPLONG_pJ(long l);
	/**
	 * The PLONG constructor. 
	 * @param star the initial value
	 */
	public PLONG(long star)
	{	
		super(__J2CPP_._null_constructor_);
		InitPLONG_pJ(star);
	}
	
	/**
	 * The PLONG constructor. 
	 * @param s the initial value as a String
	 */
	public PLONG(String s) throws IVJJException
	{	
		// A null s throws NullPointerException. An empty string is reported as IVJJ5483E,
		// separately from malformed input.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		long longval  = 0;
		
		// verify that s.length() > 0 first
		if( s.length() == 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5483E"));
		}

		try
		{
			// parseLong rejects whitespace and values outside the long range. For example,
			// "9223372036854775808" ends as IVJJ5481E.
			longval = Long.parseLong(s);
		}
		catch( java.lang.NumberFormatException e )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		// This is reached only with a parsed value, so the native object is never created from bad
		// input.
		InitPLONG_pJ(longval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
