package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C short entities
 */
public class RSHORT extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native short.
 */
protected RSHORT(__NullConstructor_ n)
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
	return Short.toString(shortValue());
}
/**
 * Returns the C entity's value.
 * @return			The java short value held by the C entity.
 */
public native short shortValue();
/**
 * set the C entity's value to the given Java short.
 *<br><code><pre>
 *	RSHORT testEntity = new RSHORT();
 *
 *	testEntity.setShortValue((short) 2);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setShortValue(short val);
/**
 * Initialize a C short entity to zero.
 */
private native void InitRSHORT_p();
/** default constructor.
 * Initialize a C short entity to zero.
 *<br><code><pre>
 *	RSHORT testEntity = new RSHORT();
 *
 *	// testEntity =  0
 *</pre></code>
 */
public RSHORT()
{
	super(__J2CPP_._null_constructor_);
	InitRSHORT_p();
}
/**
 * Initialize a C short entity to the given Java short.
 */
private native void InitRSHORT_pS(short val);
/** constructor.
 * Initialize a C short  entity to the given Java short.
 *<br><code><pre>
 *	RSHORT testEntity = new RSHORT((short) 3);
 *
 *	// testEntity == 3
 *</pre></code>
 * @param shortArg the value to be held by the C entity.
 */
public RSHORT(short shortArg)
{
	super(__J2CPP_._null_constructor_);
	InitRSHORT_pS(shortArg);
}
/**
 * Initialize a C short entity to the a given string.
 * The string will be converted to a Java short using
 * Short.parseShort(String) and the value of the Java
 * short will be used to initialize the C entity.
 * @param stringArg Object Java.lang.String representation of the Java short to be held by the
 *                    C entity.
 */
public RSHORT(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	short parsedShortArg = 0;
	try {
		// parseShort rejects values outside -32768 to 32767, so "40000" fails here.
		parsedShortArg = Short.parseShort(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Range and syntax errors both map to IVJJ5481E.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// Native initialization happens only after a successful parse.
	InitRSHORT_pS(parsedShortArg);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();

}
