package com.ibm.ivj.eab.j2cppaccess;

/**
 * Gives access to a native character string of limited length.
 */

public class PWCHAR extends __J2CPP_ {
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
	 * Maximum string length in Java characters, not in encoded bytes. setString checks against it,
	 * and each constructor sets it after the native data is initialized.
	 */
	private int stringSize = 0;
/**
 * Builds a Java object without making any native data. It is used where the native side already
 * owns the string.
 */
protected PWCHAR(__NullConstructor_ n)
{
	super(n);
}
/**
 * Get the length of the string.
 *
 * <p>For example:<pre>
 *	try {
 *		C.pwcharField.setString("abcxyz");
 *
 *		// ...
 *
 *        int	l = C.pwcharField.length(); // value of l returned: 6
 *
 *		// ...
 *	} catch (IVJJException e) {
 *		// print message to System.out
 *		System.out.println(e.getMessage());
 *	}
 * </pre>
 *
 * @return	the integer length of the string.
 * @exception	IVJJException	wraps the IllegalArgumentException
 *    thrown by toString() when the native bytes can't be decoded
 *    because of an unsupported character encoding
 * @see com.ibm.ivj.eab.j2cppaccess.IVJJException
 * @see  com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see java.lang.String#length()
 */
public int length() throws IVJJException
{
	try
	{
		// The native bytes are decoded again on every call, so the length counts Java characters,
		// not stored bytes.
		return toString().length();
	}
	catch (IllegalArgumentException e)
	{
		// Only decoding failures are converted to IVJJException here. Any other runtime exception
		// passes straight through.
		throw new IVJJException(e.getMessage());
	}
}
/**
 * Get a string representation of the PWCHAR.
 *
 * <p>For example:<pre>
 *	try {
 *		C.pwcharField.setString("abcxyz");
 *
 *		// ...
 *
 *		String s = C.pwcharField.toString(); // value of s returned: "abcxyz"
 *
 *		// ...
 *	} catch (IVJJException e) {
 *		// print message to System.out
 *		System.out.println(e.getMessage());
 *	}
 *
 * </pre>
 * @return		the string (instance of java.lang.String) returned.
 * @exception	java.lang.IllegalArgumentException is thrown if the
 *    raw bytes of the field referenced by the PWCHAR object can't
 *    be converted into a String because of an unsupported character
 *    encoding
 * @see  com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see java.lang.String
 */
public String toString() throws IllegalArgumentException
{
	return toString_p();
}
/**
 * Returns the native bytes for the internal data referenced by this PWCHAR
 * @return byte[]	Native bytes for the referent of the PWCHAR
 */
private native byte[] toBytes_p();
/**
 * Decodes the native bytes referenced by this PWCHAR into a String
 * using the encoding in <code>enc</code>.
 *
 * @return		the string (instance of java.lang.String) returned.
 * @exception	java.lang.IllegalArgumentException is thrown if the
 *    raw bytes of the field referenced by the PWCHAR object can't
 *    be converted into a String because of an unsupported character
 *    encoding
 * @see  com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see java.lang.String
 */
private String toString_p() throws IllegalArgumentException
{
	// The empty string assigned here is never returned, because each path either returns the
	// decoded value or throws.
	String s = new String();
	byte b[] = toBytes_p();
	try {
		// Decodes with the shared encoding name enc. With a multi-byte encoding, the character
		// count can be smaller than the byte count.
		s = new String(b, enc);
		return s;
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// The unsupported encoding becomes an unchecked IllegalArgumentException, so toString()
		// can keep the Object signature.
		throw new IllegalArgumentException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Get the string as an array of characters.
 *
 * <p>Standard usage is:<pre>
 *	try {
 *		C.pwcharField.setString("abcxyz");
 *
 *		// ...
 *
 *		char[] c = new char[3];
 *		C.pwcharField.getChars(1, 4, c, 0);  // value of c is 'b', 'c' and 'x'
 *
 *		// ...
 *	} catch (IVJJException e) {
 *		// print message to System.out
 *		System.out.println(e.getMessage());
 *	}
 *
 * </pre>
 * For more information, see java.lang.String.getChars().
 * @param			srcBegin	the beginning src index to copy
 * @param			srcEnd		the ending src index to copy
 * @param			dst			the destination array to copy into
 * @param			dstBegin	the beginning dst index to copy into
 * @exception	com.ibm.ivj.eab.j2cppaccess.IVJJException	if the destination
 *    array has too little room for the requested characters, if the
 *    source indices are out of range (StringIndexOutOfBoundsException),
 *    or wrapping the IllegalArgumentException thrown by toString().
 *
 *    <p><code>IllegalArgumentException</code> thrown by toString()
 *    represents a problem decoding bytes
 *    into characters because of an unsupported character
 *    encoding
 *
 *@see com.ibm.ivj.eab.j2cppaccess.IVJJException
 * @see  com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see java.lang.String#getChars(int, int, char[], int)
 */
public void getChars(int srcBegin, int srcEnd, char[] dst, int dstBegin) throws IVJJException
{
	// Checks the destination room before decoding. For example, srcBegin 1 and srcEnd 4 need 3
	// free slots from dstBegin onward.
	if (((dst.length - dstBegin)) < (srcEnd - srcBegin))
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5479E"));
	}
	try
	{
		// Decodes once, then takes a substring, so the indices refer to Java characters and not
		// native bytes.
		String s = toString();
		s = s.substring(srcBegin, srcEnd);
		s.getChars(0, s.length(), dst, dstBegin);
	}
	catch (StringIndexOutOfBoundsException e)
	{   
		// re-throw with more appropriate message for our purposes
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		// Indices that are negative, reversed or past the end end up here and become
		// IVJJException.
		throw new IVJJException(m.getMessage("IVJJ5476E"));		
	}
	catch (IllegalArgumentException e)
	{
		throw new IVJJException(e.getMessage());
	}
}
/**
 * Get the string as an array of characters.
 *
 * <p>Standard usage is:<pre>
 *	try {
 *		C.pwcharField.setString("abcxyz");
 *
 *		// ...
 *
 *		char[] c = new char[6];
 *		C.pwcharField.getChars(c); // value of c is 'a', 'b', 'c', 'x', 'y' and 'z'
 *
 *		// ...
 *	} catch (IVJJException e) {
 *		// print message to System.out
 *		System.out.println(e.getMessage());
 *	}
 *
 * </pre>
 * For more information, see java.lang.String.getChars().
 * @param			arrayDest the destination array of characters
 * @exception	com.ibm.ivj.eab.j2cppaccess.IVJJException if the destination
 *    array is shorter than the string, or wrapping the IllegalArgumentException
 *    thrown by toString().
 *    Typically, this represents a problem decoding bytes
 *    into characters because of an unsupported character
 *    encoding
 * @see com.ibm.ivj.eab.j2cppaccess.IVJJException
 * @see	com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see java.lang.String#getChars(int, int, char[], int)
 */
public void getChars(char[] arrayDest) throws IVJJException
{
	try
	{
		String s = toString();
		// this.length() decodes the native bytes a second time; s already holds the same text.
		if (arrayDest.length < this.length())
		{
			// this throws a StringIndexOutOfBoundsException, which would be confusing so
			// change it to a more descriptive message
			IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
			throw new IVJJException(m.getMessage("IVJJ5480E"));
		}
		// Copies the whole decoded string into the start of arrayDest. Slots past the string
		// length keep their earlier contents.
		s.getChars(0, this.length(), arrayDest, 0);
	}
	catch (IllegalArgumentException e)
	{
		throw new IVJJException(e.getMessage());
	}
}
/**
 * Copy the encoded bytes of a string to the
 * native data referenced by this PWCHAR.
 */
private native void setByte_pBa(byte[] bytes);
/**
 * Copy the contents of a string (encoded to bytes
 * with the encoding in <code>enc</code>) to the
 * native data referenced by this PWCHAR.
 */
private void setString_pS(String s) throws IVJJException
{
	try {
		// Encodes with enc before handing the bytes to the native code, so the stored form depends
		// on that encoding.
		setByte_pBa(s.getBytes(enc));
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Sets the native data for this PWCHAR with the new value, the provided String.
 *
 * <p>For example:<pre>
 *	try {
 *		C.pwcharField.setString("abcxyz" + C.pwcharField.toString());
 *
 *		// ...
 *	} catch (IVJJException e) {
 *		// print message to System.out
 *		System.out.println(e.getMessage());
 *	}
 * </pre>
 * @param	str		new data
 * @exception	com.ibm.ivj.eab.j2cppaccess.IVJJException if the new string
 *		is longer than the maximum string length defined at construct time,
 *		or if the character encoding is unsupported.
 *
 * @see java.lang.String#length()
 * @see com.ibm.ivj.eab.j2cppaccess.PWCHAR
 * @see IVJJException
 *
 */
public void setString(java.lang.String str) throws IVJJException
{
	// Compares the Java character count with stringSize. The encoded byte count can still be
	// larger for multi-byte encodings.
	if (str.length() > stringSize)
	{
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5478E"));
	}
	// The length check must come first, so an oversized string never reaches the native copy.
	setString_pS(str);
}
/**
 * Initialize the native data of the PWCHAR for a string of the given length.
 *
 * @param			i The length for the PWCHAR
 *
 */
private native void InitPWCHAR_pI(int i);
/**
 * Initialize the PWCHAR with the provided single character.
 *
 * <p>Standard usage is: <code><pre>
 *	try {
 *		PWCHAR pwcharInstance = new PWCHAR('x');
 *	}
 *	catch (Exception e) {
 *		// Handle the exception
 *	}
 * </pre></code>
 */
public PWCHAR(char c) throws IVJJException
{
	// Every public constructor passes the shared null-constructor token first, then initializes
	// the native data itself.
	super(__J2CPP_._null_constructor_);
	// need to use string here because some character encodings
	// can use multiple bytes to represent a single character
	// There must be an easier way to do this!
	char[] cA = new char[2];
	cA[0] = c;
	// Adds a trailing NUL, so the native data is built from two characters, while stringSize stays
	// 1.
	cA[1] = (char)0;
	String s = new String(cA);
	InitPWCHAR_pLjava_lang_String(s);
	// Limits later setString calls to a single character.
	stringSize = 1;
}
/**
 * Initialize a PWCHAR of size strSize
 *
 * <p>Standard usage is: <code><pre>
 *	try {
 *		PWCHAR pwcharInstance = new PWCHAR(10);
 *	}
 *	catch (Exception e) {
 *		// Handle any problem
 *	}
 * </pre></code>
 * @param			strSize the maximum string length of the PWCHAR, at least 1
 *
 */
public PWCHAR(int strSize) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// A size below 1 is rejected before any native storage is allocated.
	if (strSize < 1)
		throw new IVJJException(new IVJCppResourceHandler(loc).getMessage("IVJJ5477E"));
	InitPWCHAR_pI(strSize);
	// Set only after the native initialization succeeds; an exception above leaves it at 0.
	stringSize = strSize;
}
/**
 * Initialize the PWCHAR with the provided string corresponding
 * to the byte array.
 * @param bytes the new String value for this PWCHAR
 *
 */
private native void InitPWCHAR_pBa(byte[] bytes);
/**
 * Initialize the PWCHAR with the provided string corresponding
 * to the byte array.  Converts string to byte array using the
 * encoding in <code>enc</code>.
 * @param str java.lang.String The new String value for this PWCHAR;
 */
private void InitPWCHAR_pLjava_lang_String(String str) throws IVJJException
{
	try {
		// Encoding failures are reported as IVJJException, the same as in setString_pS.
		InitPWCHAR_pBa(str.getBytes(enc));
	}catch (java.io.UnsupportedEncodingException e) {
		IVJCppResourceHandler m = new IVJCppResourceHandler(loc);
		throw new IVJJException(m.getMessage("IVJJ5484E", enc));
	}
}
/**
 * Initialize the PWCHAR with the provided string.
 *
 * <p>Standard usage is:
 * <code>PWCHAR pwcharInstance = new PWCHAR("1234567890");
 * </code>
 * @param str Java.lang.String the String value for this PWCHAR
 *
 */
public PWCHAR(String str) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	InitPWCHAR_pLjava_lang_String(str);
	// The maximum length becomes the initial string's character count, so later values may be no
	// longer than it. For example, "1234567890" gives 10.
	stringSize = str.length();
}
/**
 * Initialize the PWCHAR with the provided char array.
 *
 * <p>Standard usage is:
 * <code><pre>
 *    char[] cNew = new char[10];
 *    // ...
 *    PWCHAR pwcharInstance = new PWCHAR(cNew);
 * </pre></code>
 * @param cArray a char array to be used to create a PWCHAR
 *
 */
public PWCHAR(char[] cArray) throws IVJJException
{
	super(__J2CPP_._null_constructor_);
	// Every array element becomes part of the string, including any NUL characters; stringSize is
	// then the array length.
	String s = new String(cArray);
	InitPWCHAR_pLjava_lang_String(s);
	stringSize = s.length();
}
/**
 * This method free the resources related to this PWCHAR.
 */
protected native void finalizer();
}
