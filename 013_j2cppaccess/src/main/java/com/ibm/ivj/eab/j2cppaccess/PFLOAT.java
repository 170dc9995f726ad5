package com.ibm.ivj.eab.j2cppaccess;

/**
 * This class represents a float value.
 * It is not compatible with the standard Java Float class.
 * However, there is a convenience method floatValue() which
 * returns the primitive float value as a Java primitive float.
 * To obtain a Java Float value from a PFLOAT, simply
 * use something like new Float( pFloat.floatValue() ).
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.Float
 */
public class PFLOAT extends __J2CPP_  
{
	/**
	 * Held as a static string in the class and never read by any method.
	 */
	static private String copyrights = "Licensed Material - Property of IBM"
	+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
	+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
	+ " US Government Users Restricted Rights - Use, duplication or disclosure "
	+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Internal constructor used by System.
	 */
	protected PFLOAT(__NullConstructor_ nc)          
	{
		// Used by the system to wrap an existing native object, so no native initialiser runs
		// here.
		super(nc);
	}

	
	
	/**
	 * Returns the float value as a String.
	 * @return String
	 */
	public String toString()		
	{
		return Float.toString(this.floatValue());
	}
	
	

	/**
	 * This method returns the float value.
	 * @return float
	 */
	public native float floatValue();
	
	/**
	 * This method sets the float value.
	 * @param f the new value
	 */
	public native void setFloatValue(float f);

	

	private native void InitPFLOAT_p();
	/**
	 * The PFLOAT constructor. 
	 */
	public PFLOAT()			
	{
		// The superclass gets the null-constructor marker, so the native value is set up only by
		// the Init call after it returns.
		super(__J2CPP_._null_constructor_);
		InitPFLOAT_p();
	}

	
	private native void InitPFLOAT_pF(float f);
	/**
	 * The PFLOAT constructor. 
	 * @param star the initial value
	 */
	public PFLOAT(float star)
	{	
		super(__J2CPP_._null_constructor_);
		InitPFLOAT_pF(star);
	}
	
	/**
	 * The PFLOAT constructor. 
	 * @param s the initial value as a String
	 */
	public PFLOAT(String s) throws IVJJException
	{	
		// A null s throws NullPointerException at the length check. An empty string gets its own
		// message, IVJJ5483E, instead of the parse-failure message.
		super(__J2CPP_._null_constructor_);
		// Verify that input value is valid.
		Float f = null;
		
		// verify that s.length() > 0 first
		if( s.length() == 0 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5483E"));
		}

		try
		{
			// Float parsing trims surrounding whitespace and accepts forms such as "NaN",
			// "Infinity" and "1.5f". Values beyond float range become infinity instead of failing.
			f = new Float(s);
		}
		catch( NumberFormatException nfe )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5481E"));
		}
		
		// Native initialisation runs only after validation has passed, so a rejected string never
		// creates a native value.
		InitPFLOAT_pF(f.floatValue()); 
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
