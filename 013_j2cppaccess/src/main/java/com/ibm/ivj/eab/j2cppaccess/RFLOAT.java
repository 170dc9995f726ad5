package com.ibm.ivj.eab.j2cppaccess;

/**
 * Class for interfacing with  C float entities
 */
public class RFLOAT extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native float.
 */
protected RFLOAT(__NullConstructor_ n)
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
	// Reads the native value on every call.
	return Float.toString(floatValue());
}
/**
 * Returns the C entity's value.
 * @return			The java float value held by the C entity.
 */
public native float floatValue();
/**
 * set the C entity's value to the given Java float.
 *<br><code><pre>
 *	RFLOAT testEntity = new RFLOAT();
 *
 *	testEntity.setFloatValue((float) 2.5);
 *	//// testEntity == 2.5
 *</pre></code>
 * @param		val	the value to be held by the C entity.
 */
public native void setFloatValue(float val);
/**
 * Initialize a C float entity to zero.
 */
private native void InitRFLOAT_p();
/** default constructor.
 * Initialize a C float entity to zero.
 *<br><code><pre>
 *	RFLOAT testEntity = new RFLOAT();
 *
 *	// testEntity ==(float)  0.0
 *</pre></code>
 */
public RFLOAT()
{
	super(__J2CPP_._null_constructor_);
	InitRFLOAT_p();
}
/**
 * Initialize a C float entity to the given Java float.
 */
private native void InitRFLOAT_pF(float val);
/** constructor.
 * Initialize a C float entity to the given Java float.
 *<br><code><pre>
 *	RFLOAT testEntity = new RFLOAT(3.14159f);
 *
 *	// testEntity == 3.14159
 *</pre></code>
 * @param val the value to be held by the C entity.
 */
public RFLOAT(float val)
{
	super(__J2CPP_._null_constructor_);
	InitRFLOAT_pF(val);
}
/**
 * Initialize a C float entity to the a given string.
 * The string will be converted to a Java float entity using the
 * Float.Float(String) constructor and the value of the Java
 * float will be used to initialize the C entity.
 * @param stringArg String representation of the Java float to be held by the
 *                    C entity.
 */
public RFLOAT(String stringArg) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Rejects an empty string first, with message IVJJ5483E.
	if(stringArg.length() == 0)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5483E"));
	}
	Float floatRef = null;
	try {
		// Float(String) rounds to float precision; for example, "3.14159" becomes the nearest
		// float value.
		floatRef = new Float(stringArg);
	} catch (NumberFormatException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Parse failures map to IVJJ5481E; the original message is discarded.
		throw new IVJJException(m.getMessage("IVJJ5481E"));
	}
	// Native initialization happens only after a successful parse.
	InitRFLOAT_pF(floatRef.floatValue());
}
/**
 * Releases the resources held by this C entity.
 */
protected native void finalizer();
}
