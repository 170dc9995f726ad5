package com.ibm.ivj.eab.j2cppaccess;

/**
 * A class that give access to C char data
 */
public class RCHAR extends __J2CPP_ {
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
 * Builds the Java wrapper without initializing any native char.
 */
protected RCHAR(__NullConstructor_ n)
{
	super(n);
}
/**
 * Get a java char corresponding to a stored native char
 * <p><code>To obtain the string representation of this RCHAR, do:<pre>
 * String str = new RCHAR('a').toString();
 * // str holds "a"
 * </pre></code>
 * @return	A java.lang.String representation for the C char
 *
 */
public String toString() throws IllegalArgumentException
{
	try {
		// Decoding failures from charValue surface here as IllegalArgumentException, so the
		// toString signature stays unchanged.
		return new Character(this.charValue()).toString();
	}
	catch(IVJJException e) {
		throw new IllegalArgumentException(e.getMessage());
	}
}
/**
 * Get the raw native byte stored in the C char.
 * @return	The encoded byte of the C char
 *
 */
private native byte byteValue();
/**
 * Get a java char representation (now decoded, if necessary) corresponding to
 * a stored native char, similar to the toString()
 * method, except that this method does not create a String.
 * <p><code>To obtain a character representation of this RCHAR, do:<pre>
 * char str = new RCHAR('a').charValue();
 * // str == 'a'
 * </pre></code>
 * @return	A java char representation for the C char
 *
 */
public char charValue() throws IVJJException
{
	// One stored byte is decoded with enc. If the encoding gives no character for that byte,
	// charAt(0) still returns whatever character the decoder produced.
	byte[] b = new byte[1];
	b[0] = byteValue();
	try {
		// An encoding that turns a single byte into an empty string would make charAt throw
		// StringIndexOutOfBoundsException.
		return new String(b, enc).charAt(0);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Set the native value of this RCHAR to the given encoded byte.
 * @param character	new value of the RCHAR.  Note
 * that this needs to get an <i>encoded</i> byte for representing the native
 * character in C.
 */
private native void setCharValue_pB(byte character);
/**
 * Set the native value of this RCHAR using the native encoding of the
 * passed char value
 * <p><code>To set the state of and existing RCHAR instance, do:<pre>
 * RCHAR charInstance = // obtained somehow
 * // ...
 * charInstance.setCharValue('b');
 * </pre></code>
 * This method is intended to be used after the state for the RCHAR instance
 * has been retrieved from a C structure in the J2CPP-Wrapped C application,
 * modified, and then this method is called to alter the state of the C object
 * so that it can be passed back to the C application.
 * @param character	new value of the RCHAR, must be an ASCII character
 * @exception	IVJJException if the character encoding is unsupported
 */
public void setCharValue(char character) throws IVJJException
{
	String s = String.valueOf(character);
	try {
		// Only the first encoded byte is stored. A character that encodes to several bytes is cut
		// to its first byte.
		setCharValue_pB(s.getBytes(enc)[0]);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Initializes an empty C char
 * <p><code>To initialize the C RCHAR to '\0', do:<pre>
 * RCHAR aNullCharInstance = new RCHAR();
 * // str == '\0'
 * </pre></code>
 *
 */
private native void InitRCHAR_p();
/** default constructor.
 * Initializes an empty C char
 * <p><code>To initialize the C RCHAR to '\0', do:<pre>
 * RCHAR aNullCharInstance = new RCHAR();
 * // str == '\0'
 * </pre></code>
 *
 */
public RCHAR()
{
	super(__J2CPP_._null_constructor_);
	// The native char is set up by the native method, not by Java code.
	InitRCHAR_p();
}
/**
 * Inits a C RCHAR entity to the value of a passed JAVA char.
 * Note that this obtains a single byte representation of the char value for
 * storage.
 * @param	b a JAVA ascii char value parameter to assign to the native entity.  
 * Note that this byte represents a C char.
 */
private native void InitRCHAR_pB(byte b);
/**
 * Initializes a C RCHAR entity to the value of a passed Java char
 * <code><pre>
 * 	new RCHAR('a');
 * </pre></code>
 *
 */
public RCHAR(char character) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	String s = String.valueOf(character);
	try {
		// Only the first encoded byte is kept, as in setCharValue.
		InitRCHAR_pB(s.getBytes(enc)[0]);
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Releases the resources held by this RCHAR.
 */
protected native void finalizer();

}
