package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C signed char entities
 */
public class RSCHAR extends __J2CPP_ {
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
 * Create null instance of class, bypassing the normal constructors
 * with their side effects.  Called from Java method calls in 
 * application code that result in a C++ call return a pointer
 * to a C++ object.
 */
protected RSCHAR( com.ibm.ivj.eab.j2cppaccess.__NullConstructor_ nc ) 
{
	// No native signed char is allocated on this path.
	super(nc);
}
/**
 * Converts the C entity's value to a Java String.
 *
 * @return	The string representation of the value.
 */
public String toString()
{
	return String.valueOf(scharValue());
}
/**
 * Returns the C entity's value.
 * @return			The java byte value held by the C entity.
 */
public native byte scharValue();
/**
 * set the C entity's value to the given Java byte.
 *<br><code><pre>
 *	RSCHAR testEntity = new RSCHAR();
 *
 *	testEntity.setScharValue((byte) 2);
 *	//// testEntity == 2
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setScharValue(byte val);
/**
 * Initialize a C signed char entity to zero.
 */
private native void InitRSCHAR_p();
/** default constructor.
 * Initialize a C signed char entity to zero.
 *<br><code><pre>
 *	RSCHAR testEntity = new RSCHAR();
 *
 *	// testEntity == 0
 *</pre></code>
 */
public RSCHAR()
{
	super(__J2CPP_._null_constructor_);
	// The native value is set up by the native method.
	InitRSCHAR_p();
}
/**
 * Initialize a C signed char entity to the given Java byte.
 */
private native void InitRSCHAR_pB(byte val);
/** constructor.
 * Initialize a C signed char entity to the given Java byte.
 *<br><code><pre>
 *	RSCHAR testEntity = new RSCHAR((byte) 2);
 *
 *	// testEntity == 2
 *</pre></code>
 * @param val the value to be held by the C entity.
 */
public RSCHAR(byte val)
{
	super(__J2CPP_._null_constructor_);
	// Any byte value from -128 to 127 is passed through without a check.
	InitRSCHAR_pB(val);
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();

}
