package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C double entities
 */
public class RDOUBLE extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native double.
 */
protected RDOUBLE(__NullConstructor_ n)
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
	// Reads the native value on every call, so the text follows the current C value.
	return Double.toString(doubleValue());
}
/**
 * Returns the C entity's value.
 * @return			The java double value held by the C entity.
 */
public native double doubleValue();
/**
 * set the C entity's value to the given Java double.
 *<br><code><pre>
 *	RDOUBLE testEntity = new RDOUBLE();
 *
 *	testEntity.setDoubleValue(12.3456);
 *	//// testEntity == 12.3456
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setDoubleValue(double val);
/**
 * Initialize a C double entity to zero.
 */
private native void InitRDOUBLE_p();
/**
 * Initialize a C double entity to zero.
 *<br><code><pre>
 *	RDOUBLE testEntity = new RDOUBLE();
 *
 *	// testEntity == 0.0
 *</pre></code>
 */
public RDOUBLE()
{
	super(__J2CPP_._null_constructor_);
	InitRDOUBLE_p();
}
/**
 * Initialize a C double entity to the given Java double.
 */
private native void InitRDOUBLE_pD(double val);
/**
 * Initialize a C double entity to the given Java double.
 *<br><code><pre>
 *	RDOUBLE testEntity = new RDOUBLE(3.14159);
 *
 *	// testEntity == 3.14159
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public RDOUBLE(double val)
{
	super(__J2CPP_._null_constructor_);
	InitRDOUBLE_pD(val);
}
/**
 * Initialize a C double entity to the a given string.
 * The string will be converted to a Java double entity using the
 * Double.Double(String) constructor and the value of the Java
 * double will be used to initialize the C entity.
 * @param		str	String representation of the Java double to be held by the
 *                    C entity.
 */
public RDOUBLE(String str) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// An empty string gets its own message (IVJJ5483E) before parsing, separate from the parse
	// failure message.
	if(str.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	Double dRef = null;
	try {
		// Double(String) trims whitespace and accepts forms such as "NaN", "Infinity" and "1e3".
		dRef = new Double(str);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// All parse failures map to one message and drop the original exception text.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// The native double is only initialized after the string has parsed cleanly.
	InitRDOUBLE_pD(dRef.doubleValue());
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();

}
