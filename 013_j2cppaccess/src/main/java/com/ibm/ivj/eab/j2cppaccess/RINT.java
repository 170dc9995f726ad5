package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C integer entities
 */
public class RINT extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native int.
 */
protected RINT(__NullConstructor_ n)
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
	return Integer.toString(intValue());
}
/**
 * Returns the C entity's value.
 * @return			The java int value held by the C entity.
 */
public native int intValue();
/**
 * set the C entity's value to the given Java int.
 *<br><code><pre>
 *	RINT testEntity = new RINT();
 *
 *	testEntity.setIntValue(2);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setIntValue(int val);
/**
 * Initialize a C integer entity to zero.
 */
private native void InitRINT_p();
/** default constructor.
 * Initialize a C integer entity to zero.
 *<br><code><pre>
 *	RINT testEntity = new RINT();
 *
 *	// testEntity =  0
 *</pre></code>
 */
public RINT()
{
	super(__J2CPP_._null_constructor_);
	InitRINT_p();
}
/**
 * Initialize a C integer entity to the given Java int.
 */
private native void InitRINT_pI(int val);
/** constructor.
 * Initialize a C integer entity to the given Java integer.
 *<br><code><pre>
 *	RINT testEntity = new RINT(3);
 *
 *	// testEntity == 3
 *</pre></code>
 * @param val the value to be held by the C entity.
 */
public RINT(int val)
{
	super(__J2CPP_._null_constructor_);
	InitRINT_pI(val);
}
/**
 * Initialize a C integer entity to the a given string.
 * The string will be converted to a Java int using
 * Integer.parseInt(String) and the value of the Java
 * int will be used to initialize the C entity.
 * @param stringArg Object Java.lang.String representation of the Java int to be held by the
 *                    C entity.
 */
public RINT(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	int parsedIntArg = 0;
	try {
		// parseInt accepts a leading sign and rejects whitespace and values outside the int range,
		// such as "2147483648".
		parsedIntArg = Integer.parseInt(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Overflow and bad syntax both map to IVJJ5481E.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// Native initialization happens only after a successful parse.
	InitRINT_pI(parsedIntArg);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();
}
