package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C unsigned integer entities
 */
public class RUINT extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native unsigned int.
 */
protected RUINT(__NullConstructor_ n)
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
	// The unsigned value is read into a Java long, so it prints without a sign flip.
	return Long.toString(uintValue());
}
/**
 * Returns the C entity's value.
 * @return			The java unsigned value held by the C entity.
 */
public native long uintValue();
/**
 * set the C entity's value to the given Java unsigned.
 *<br><code><pre>
 *	RUINT testEntity = new RUINT();
 *
 *	testEntity.setUintValue(2);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setUintValue(long val);
/**
 * Initialize a C unsigned entity to zero.
 */
private native void InitRUINT_p();
/** default constructor.
 * Initialize a C unsigned entity to zero.
 *<br><code><pre>
 *	RUINT testEntity = new RUINT();
 *
 *	// testEntity = 0
 *</pre></code>
 */
public RUINT()
{
	super(__J2CPP_._null_constructor_);
	InitRUINT_p();
}
/**
 * Initialize a C unsigned entity to the given Java long.
 * Java int does not support unsigned ints.
 */
private native void InitRUINT_puI(long val);
/** constructor.
 * Initialize a C unsigned entity to the given Java long.
 * Java int does not support unsigned ints.
 *<br><code><pre>
 *	RUINT testEntity = new RUINT(3);
 *
 *	// testEntity == 3
 *</pre></code>
 * @exception	IVJJException if given an invalid unsigned int argument
 * @param val the value to be held by the C entity.
 */
public RUINT(long val) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Negative values are rejected. No upper bound is checked here, so values above the C unsigned
	// int range reach the native code.
	if(val < 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5482E"));
	}
	// Native initialization happens only after the sign check.
	InitRUINT_puI(val);
}
/**
 * Initialize a C unsigned entity to the a given string.  
 * The string will be converted to a Java long using
 * Long.parseLong(String) and the value of the Java 
 * long will be used to initialize the C entity.
 * @param stringArg Object Java.lang.String representation of the Java long to be held by the
 *                    C entity.
 */
public RUINT(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	// A leading minus gets the unsigned-range message (IVJJ5482E) instead of a parse message. A
	// leading '+' is left for parseLong.
	if (stringArg.charAt(0) == '-')
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5482E"));
	}
	long parsedLongArg = 0;
	try {
		// The parsed value is within the long range, but it is not checked against the C unsigned
		// int range.
		parsedLongArg = Long.parseLong(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Bad syntax and long overflow both map to IVJJ5481E.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	InitRUINT_puI(parsedLongArg);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();
}
