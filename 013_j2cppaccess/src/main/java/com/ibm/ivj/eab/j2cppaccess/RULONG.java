package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C unsigned long entities
 */
public class RULONG extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native unsigned long.
 */
protected RULONG(__NullConstructor_ n)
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
	// Formats the long returned by the native code as a signed decimal number.
	return Long.toString(ulongValue());
}
/**
 * Returns the C entity's value.
 * @return			The java ulong value held by the C entity.
 */
public native long ulongValue();
/**
 * set the C entity's value to the given Java ulong.
 *<br><code><pre>
 *	RULONG testEntity = new RULONG();
 *
 *	testEntity.setUlongValue(2L);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setUlongValue(long val);
/**
 * Initialize a C ulong entity to zero.
 */
private native void InitRULONG_p();
/** default constructor.
 * Initialize a C ulong entity to zero.
 *<br><code><pre>
 *	RULONG testEntity = new RULONG();
 *
 *	// testEntity == 0
 *</pre></code>
 */
public RULONG()
{
	super(__J2CPP_._null_constructor_);
	InitRULONG_p();
}
/**
 * Initialize a C ulong entity to the given Java long.
 */
private native void InitRULONG_puJ(long val);
/** constructor.
 * Initialize a C ulong entity to the given Java long.
 *<br><code><pre>
 *	RULONG testEntity = new RULONG(2);
 *
 *	// testEntity == 2
 *</pre></code>
 * @exception IVJJException if given an invalid (i.e. negative) unsigned long
 * @param val the value to be held by the C entity.
 */
public RULONG(long val) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Negative values are rejected, which caps the accepted range at Long.MAX_VALUE.
	if(val < 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5482E"));
	}
	// Native initialization happens only after the sign check.
	InitRULONG_puJ(val);
}
/**
 * Initialize a C ulong entity to the a given string.
 * The string will be converted to a Java long using
 * Long.parseLong(String) and the value of the Java
 * long will be used to initialize the C entity.  Java does not
 * have a UnsignedLong type so we use the Java long.
 * @param stringArg Object Java.lang.String representation of the Java long to be held by the
 *                    C entity.
 */
public RULONG(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	// A leading minus gets the unsigned-range message (IVJJ5482E) before parsing.
	if (stringArg.charAt(0) == '-')
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5482E"));
	}
	long parsedLongArg = 0;
	try {
		// Values above Long.MAX_VALUE fail to parse and are reported as IVJJ5481E.
		parsedLongArg = Long.parseLong(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// Native initialization happens only after a successful parse.
	InitRULONG_puJ(parsedLongArg);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();
}
