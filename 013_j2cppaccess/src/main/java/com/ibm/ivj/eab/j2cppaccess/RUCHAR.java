package com.ibm.ivj.eab.j2cppaccess;

/**
 * A class that give access to C unsigned char data
 */
public class RUCHAR extends __J2CPP_ {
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
 * Builds the wrapper without allocating a native unsigned char.
 */
protected RUCHAR(__NullConstructor_ n)
{
	super(n);
}
/**
 * Get a java char corresponding to a stored native unsigned char
 * <p><code>To obtain the string representation of this RUCHAR, do:<pre>
 * String str = new RUCHAR('a').toString();
 * // str holds "a"
 * </pre></code>
 * @return	A java.lang.String representation for the C unsigned char
 *
 */
public String toString() throws IllegalArgumentException
{
	try {
		// Decoding failures from ucharValue are turned into IllegalArgumentException.
		return new Character(ucharValue()).toString();
	}
	catch(IVJJException e) {
		throw new IllegalArgumentException(e.getMessage());
	}
}
/**
 * Get the raw native byte stored in the C unsigned char.
 * @return	The encoded byte of the C unsigned char
 *
 */
private native byte byteValue();
/**
 * Get a java char representation (now decoded, if necessary) corresponding to
 * a stored native unsigned char, similar to the toString()
 * method, except that this method does not create a String.
 * <p><code>To obtain a character representation of this RUCHAR, do:<pre>
 * char str = new RUCHAR('a').ucharValue();
 * // str == 'a'
 * </pre></code>
 * @return	A java char representation for the C unsigned char
 *
 */
public char ucharValue() throws IVJJException
{
	// The stored byte is decoded with enc, as in RCHAR, rather than read as a number.
	byte[] b = new byte[1];
	b[0] = byteValue();
	try {
		// An encoding that gives an empty result for the byte would make charAt throw
		// StringIndexOutOfBoundsException.
		return new String(b, enc).charAt(0);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Set the native value of this RUCHAR to the given encoded byte.
 * @param character	new value of the RUCHAR.  Note
 * that this needs to get an <i>encoded</i> byte for representing the native
 * character in C.
 */
private native void setUcharValue_pB(byte character);
/**
 * Set the native value of this RUCHAR using the native encoding of the
 * passed char value
 * <p><code>To set the state of and existing RUCHAR instance, do:<pre>
 * RUCHAR charInstance = // obtained somehow
 * // ...
 * charInstance.setUcharValue('b');
 * </pre></code>
 * This method is intended to be used after the state for the RUCHAR instance
 * has been retrieved from a C structure in the J2CPP-Wrapped C application,
 * modified, and then this method is called to alter the state of the C object
 * so that it can be passed back to the C application.
 * @param character	new value of the RUCHAR, must be an ASCII character
 * @exception	IVJJException if the character encoding is unsupported
 */
public void setUcharValue(char character) throws IVJJException
{
	String s = String.valueOf(character);
	try {
		// Only the first encoded byte is stored; a character that encodes to several bytes is cut
		// to its first byte.
		setUcharValue_pB(s.getBytes(enc)[0]);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Initializes an empty C unsigned char
 * <p><code>To initialize the C RUCHAR to '\0', do:<pre>
 * RUCHAR aNullCharInstance = new RUCHAR();
 * // str == '\0'
 * </pre></code>
 *
 */
private native void InitRUCHAR_p();
/** default constructor.
 * Initializes an empty C unsigned char
 * <p><code>To initialize the C RUCHAR to '\0', do:<pre>
 * RUCHAR aNullCharInstance = new RUCHAR();
 * // str == '\0'
 * </pre></code>
 *
 */
public RUCHAR()
{
	super(__J2CPP_._null_constructor_);
	// The native value is set up by the native method.
	InitRUCHAR_p();
}
/**
 * Inits a C RUCHAR entity to the value of a passed JAVA char.
 * Note that this obtains a single byte representation of the char value for
 * storage.
 * @param	b a JAVA ascii char value parameter to assign to the native entity.  
 * Note that this byte represents a C char.
 */
private native void InitRUCHAR_pB(byte b);
/**
 * Initializes a C RUCHAR entity to the value of a passed Java char
 * <code><pre>
 * 	new RUCHAR('a');
 * </pre></code>
 *
 */
public RUCHAR(char character) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	String s = String.valueOf(character);
	try {
		// Keeps only the first encoded byte, as setUcharValue does.
		InitRUCHAR_pB(s.getBytes(enc)[0]);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Releases the resources held by this RUCHAR.
 */
protected native void finalizer();

}
