package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents a short integer value.
 * It is not compatible with the standard Java Short class.
 * However, there is a convenience method shortValue() which
 * returns the primitive short value as a Java primitive short.
 * To obtain a Java Short value from a PSHORT, simply
 * use something like new Short( pShort.shortValue() ).
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Short
 */


public class PSHORT extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PSHORT(__NullConstructor_ nc)          
	{
		super(nc);
	}

	
	
	/**
	 * Returns the short value as a String.
	 * @return String
	 */
	public String toString()
	{
		return Short.toString(this.shortValue());
	}
	
	

	/**
	 * This method returns the short value.
	 */
	public native short shortValue();

	
	/**
	 * This method sets the short value.
	 */
	public native void setShortValue(short s);

	

	private native void InitPSHORT_p();
	/**
	 * The PSHORT constructor. 
	 */
	public PSHORT()
	{
		super(__J2CPP_._null_constructor_);
		InitPSHORT_p();
	}

	private native void InitPSHORT_pS(short s);
	/**
	 * The PSHORT constructor. 
	 * @param star the initial value
	 */
	public PSHORT(short star)
	{	
		super(__J2CPP_._null_constructor_);
		InitPSHORT_pS(star);
	}
	
	/**
	 * The PSHORT constructor. 
	 * @param s the initial value as a String
	 */
	public PSHORT(String s) throws IVJJException
	{	
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		short shortval  = 0;
		
		// verify that s.length() > 0 first
		if( s.length() == 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5483E"));
		}

		try
		{
			shortval = Short.parseShort(s);
		}
		catch( java.lang.NumberFormatException nfe )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		InitPSHORT_pS(shortval);
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
