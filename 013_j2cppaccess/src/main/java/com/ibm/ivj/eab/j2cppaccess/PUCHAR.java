package com.ibm.ivj.eab.j2cppaccess;

import java.io.UnsupportedEncodingException;

/**
 * This class represents a fixed length array of bytes, used to store
 * a C++ string.
 * It is not compatible with the standard Java String class.
 * However, toString() returns the value as a Java String.
 * A C++ string can contain byte values which are not valid elements
 * of a Java String, and can generate an IllegalArgumentException.
 * @see com.ibm.ivj.eab.j2cppaccess.__J2CPP_
 * @see java.lang.String
 */
public class PUCHAR extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private int stringSize;
	
	/**
	 * Internal constructor used by System.
	 */
	protected PUCHAR(__NullConstructor_ nc)          
	{
		// Used by the system to wrap an existing native object. stringSize stays 0, so setString
		// accepts only an empty string.
		super(nc);
	}

	
	
	/**
	 * This method returns the number of chars in the
	 * internal string.  If the String is not valid, an
	 * IVJJException is thrown.
	 * @return int
	 */
	public int length() throws IVJJException
	{
		try {
			// Unlike PSCHAR.length, this counts decoded characters, which may differ from the
			// native byte count.
			return this.toString().length();
		}
		catch (IllegalArgumentException iae) {
			throw new IVJJException(iae.getMessage());
		}
	}

	/**
	 * Returns the contents decoded with the default encoding.
	 * @return String
	 */
	public String toString() throws IllegalArgumentException
	{
		return this.toString_p();
	}
	
	
	private native byte[] toBytes_p();

	private String toString_p()
	{				
		String s="";
		byte[] bytes = this.toBytes_p();
		
		try
		{
			s = new String( bytes, enc );
		}
		catch( UnsupportedEncodingException uee )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IllegalArgumentException(h.getMessage("IVJJ5484E", enc));
		}	
				
		return s;
	}
	
	

	/**
	 * Copies the chars from srcBegin up to srcEnd into dst at dstBegin.
	 * NOTE: If this PUCHAR cannot be converted to a String, this method 
	 * will throw an IVJJException.
	 * @param srcBegin - int
	 * @param srcEnd - int
	 * @param dst - char array
	 * @param dstBegin - int
	 */
	public void getChars(int srcBegin, int srcEnd, char[] dst, int dstBegin) throws IVJJException
	{
		// The destination space is checked first. Bad indices are detected afterwards, through
		// substring's exception.
		if (dst.length-dstBegin < srcEnd-srcBegin)
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5479E"));
		}
		try {
			// substring throws if the indices are out of range; reported as an out of bounds error below
			String str = this.toString().substring(srcBegin,srcEnd);
			// This copies srcEnd minus srcBegin chars into dst starting at dstBegin. For example,
			// 1..4 into dst at 2 fills slots 2 to 4.
			str.getChars(0,
						str.length(), 
						dst,
						dstBegin);
		}
		catch (java.lang.StringIndexOutOfBoundsException e)
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5476E"));
		}
		catch (IllegalArgumentException iae) {
			throw new IVJJException(iae.getMessage());
		}

	}
	
	/**
	 * Copies all chars of this PUCHAR into dst at index 0.
	 * NOTE: If this PUCHAR cannot be converted to a String, this method 
	 * will throw an IVJJException.
	 * @param dst - char array
	 */
	public void getChars( char[] dst )  throws IVJJException
	{
		try {
			String str = this.toString();
			// this.length() decodes the native bytes again; the comparison is with the character
			// count.
			if( dst.length < this.length() )
			{
				IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
				throw new IVJJException(h.getMessage("IVJJ5480E"));
			}
			str.getChars(0,
						this.length(),
						dst,
						0);
		}
		catch (IllegalArgumentException iae) {
			throw new IVJJException(iae.getMessage());
		}
	}
	
	
	private native void setByte_pBa(byte[] bs);
	
	private void setString_pS( String s ) throws IVJJException
	{
		try
		{
			// No size check is made here; the caller setString limits the input.
			setByte_pBa( s.getBytes(enc) );
		}
		catch( UnsupportedEncodingException uee )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5484E", enc));
		}	
	}
	
	/**
	* Converts the String into an array of bytes, using the default
	* encoding, and sets the internal char array with it.
	* @param string the String to copy from
	* @exception IVJJException if the String is longer than the internal array
	* <BR>"IVJJ5478E"
	*/	
	public void setString( String string ) throws IVJJException
	{
		// verify the string is not too large
		if (string.length() > stringSize) {
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc); 
			throw new IVJJException(h.getMessage("IVJJ5478E")); 
		}
		setString_pS( string );
	}
			
	private native void InitPUCHAR_pI(int i);

	/**
	 * The PUCHAR constructor using a
	 * single-byte char.
	 * @param car The single-byte char.
	 */
	public PUCHAR(char car)  throws IVJJException
	{
		// The char is encoded followed by a 0 char, but stringSize is then set to 1, so later
		// setString calls accept at most one character.
		super(__J2CPP_._null_constructor_);
		// the char followed by a terminating 0
		char[] chararr = new char[2];
		chararr[0] = car;
		chararr[1] = (char)0;
		InitPUCHAR_pLjava_lang_String( new String(chararr) );
		stringSize =1;
	}
	
	/**
	 * The PUCHAR constructor with
	 * an int that determines how large this
	 * C++ string is to be.
	 * An exception will be thrown if an attempt is made to 
	 * set values beyond this length.
	 * @param n The size of the C++ string.
	 * @exception IVJJException if n is less than one.
	 * <BR>"IVJJ5477E"
	 */
	public PUCHAR(int n) throws IVJJException
	{
		// The size must be at least 1; zero or a negative n is rejected before native allocation.
		super(__J2CPP_._null_constructor_);
		if( n < 1 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5477E"));
		}							

		InitPUCHAR_pI(n);
		stringSize = n;
	}
			
	private native void InitPUCHAR_pBa(byte[] bs);
	private void InitPUCHAR_pLjava_lang_String(String s) throws IVJJException
	{
		try
		{
			this.InitPUCHAR_pBa( s.getBytes(enc) );
		}
		catch( UnsupportedEncodingException uee )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5484E", enc));
		}	
	}
	/**
	 * The PUCHAR constructor with
	 * a java string.
	 * The encoded length of the String will be the size
	 * of the internal array.
	 * @param s A String.
	 */
	public PUCHAR(String s) throws IVJJException
	{	
		super(__J2CPP_._null_constructor_);
		try {
			// The capacity is the encoded byte length, computed separately from the Init call
			// below.
			stringSize = s.getBytes(enc).length;
		}
		catch( UnsupportedEncodingException uee ) {
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5484E", enc));
		}	
		InitPUCHAR_pLjava_lang_String(s);
	}
	
	/**
	 * The PUCHAR constructor with
	 * a char array.
	 * The length of the array will be the size
	 * of the internal array.
	 * @param cs The char array.
	 */
	public PUCHAR(char[] cs) throws IVJJException
	{
		super(__J2CPP_._null_constructor_);
		// Here the capacity is the char count of the array, not its encoded byte length.
		String s = new String( cs );
		InitPUCHAR_pLjava_lang_String(s);
		stringSize= s.length();
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
