package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C long entities
 */
public class RLONG extends __J2CPP_ {
	static private String copyrights =
		"Licensed Material - Property of IBM" +
		"  " +
		"IBM(R) VisualAge(TM) for Java(TM) Version 2.0" +
		"  " +
		"(C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved." +
		"  " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"  restricted by GSA ADP Schedule Contract with IBM Corp. ";
/**
 * Builds the wrapper without allocating a native long.
 */
protected RLONG(__NullConstructor_ n)
{
	super(n);
}
/**
 * Converts the C entity's value to a Java String.
 *
 * @return	The string representation of the value.
 */
public String toString()
{
	// Formats the current native value in decimal.
	return Long.toString(longValue());
}
/**
 * Returns the C entity's value.
 * @return			The java long value held by the C entity.
 */
public native long longValue();
/**
 * set the C entity's value to the given Java long.
 *<br><code><pre>
 *	RLONG testEntity = new RLONG();
 *
 *	testEntity.setLongValue(2L);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setLongValue(long val);
/**
 * Initialize a C long entity to zero.
 */
private native void InitRLONG_p();
/** default constructor.
 * Initialize a C long entity to zero.
 *<br><code><pre>
 *	RLONG testEntity = new RLONG();
 *
 *	// testEntity == 0
 *</pre></code>
 */
public RLONG()
{
	super(__J2CPP_._null_constructor_);
	InitRLONG_p();
}
/**
 * Initialize a C long entity to the given Java long.
 */
private native void InitRLONG_pJ(long val);
/** constructor.
 * Initialize a C long entity to the given Java long.
 *<br><code><pre>
 *	RLONG testEntity = new RLONG(2);
 *
 *	// testEntity == 2
 *</pre></code>
 * @param val the value to be held by the C entity.
 */
public RLONG(long val)
{
	super(__J2CPP_._null_constructor_);
	InitRLONG_pJ(val);
}
/**
 * Initialize a C long entity to the a given string.
 * The string will be converted to a Java long using
 * Long.parseLong(String) and the value of the Java
 * long will be used to initialize the C entity.
 * @param stringArg String representation of the Java long to be held by the
 *                    C entity.
 */
public RLONG(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	long parsedLongArg = 0;
	try {
		// parseLong accepts a leading sign and rejects a trailing "L" and values outside the long
		// range.
		parsedLongArg = Long.parseLong(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Overflow and bad syntax both map to IVJJ5481E.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// Native initialization happens only after a successful parse.
	InitRLONG_pJ(parsedLongArg);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();

}
