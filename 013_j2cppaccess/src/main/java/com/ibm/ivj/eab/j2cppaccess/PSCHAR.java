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
 */
public class PSCHAR extends __J2CPP_  
{
	static private String copyrights = "Licensed Material - Property of IBM"
		+ "  IBM(R) VisualAge(TM) for Java(TM) Version 2.0 "
		+ " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. "
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ " restricted by GSA ADP Schedule Contract with IBM Corp. ";
	/**
	 * This is the capacity that setBytes and setString enforce. Only the int, String, char and
	 * byte[] constructors assign it. An object wrapped through the null constructor keeps 0, so it
	 * refuses any non-empty input.
	 */
	private int stringSize;
	
	/**
	 * Internal constructor used by System.
	 */
	protected PSCHAR(__NullConstructor_ nc)          
	{
		super(nc);
	}

	
	
	/**
	 * This method returns the number of bytes in the
	 * internal array.  Even if this PSCHAR was constructed
	 * from a Java String, the length is still the length
	 * of the array, not the length of the Java String so
	 * from Java the length may be different if non-standard
	 * Java character encoding is used.
	 * @return int
	 */
	public int length()
	{
		// This is the byte count of the native array, fetched again on every call, not a count of
		// decoded characters.
		return this.toBytes_p().length;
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

	private String toString_p() throws IllegalArgumentException
	{				
		String s="";
		byte[] bytes = this.toBytes_p();
		
		try
		{
			// Decoding uses enc. An unknown encoding name is rethrown as IllegalArgumentException,
			// which the getChars methods turn into IVJJException.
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
	 * Copies the contents of this PSCHAR from the 
	 * source begin index up to but not including the
	 * source end index into the specified destination
	 * byte array, starting from the destination begin index.
	 * @param srcBegin The beginning index of the to be copied from.
	 * @param srcEnd The end index of the to be copied from.
	 * @param destination The array to be copied into. Must be large enough.
	 * @param destBegin The index within destination to start copying into.
	 */	
	public void getBytes( int srcBegin, int srcEnd, byte[] destination, int destBegin ) 
		throws IVJJException
	{
		// The size check comes before the index check, so a short destination is reported as
		// IVJJ5479E even when the indices are also bad.
		byte[] stringBytes = this.toBytes_p();
		int destIndex = destBegin;
	
		
		// destination array too small
		if( destination.length - destBegin < srcEnd - srcBegin )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5479E"));
		}							
		// source indices out of bounds
		if( srcBegin < 0 || srcBegin >= srcEnd || srcEnd > stringBytes.length )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5476E"));
		}							
						

		for( int i = srcBegin; i < srcEnd; i++ )
		{
			destination[destIndex++] = stringBytes[i];
		}
	}
	
	/**
	 * Copies all the contents of this PSCHAR into the
	 * destination byte array, starting at destination byte array 0.
	 * @param destination The array to be copied into. Must be large enough.
	 */	
	public void getBytes( byte[] destination ) 
			throws IVJJException
	{
		byte[] stringBytes = this.toBytes_p();
		
		// destination array too small
		if( stringBytes.length > destination.length )
		{
			// Every native byte is copied, so the destination must hold at least length() bytes.
			// Bytes past that count are left untouched.
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5480E"));
		}							
		
		for( int i = 0; i < stringBytes.length; i++ )
		{
			destination[i] = stringBytes[i];
		}
	}
	
	/**
	 * Gets the chars from the specified start index up to the specified end index
	 * and copies them to the destination byte array at the destination start index.
	 * NOTE: If this PSCHAR cannot be converted to a String, this method 
	 * will throw an IVJJException.
	 */
	public void getChars( int srcBegin, int srcEnd, byte[] destination, int dstBegin ) 
		throws IVJJException
	{										
		try
		{
			// Converting to a string first means an unusable encoding fails before any copying.
			// The check at 500 is made against the native byte count, and the bytes copied are
			// the native bytes themselves.
			String str = this.toString();
			int destIndex = dstBegin;
			
			if( destination.length - dstBegin < srcEnd - srcBegin )
			{
				IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
				throw new IVJJException(h.getMessage("IVJJ5479E"));
			}							
			byte[] stringBytes = this.toBytes_p();
			
			if( srcBegin < 0 || srcBegin >= srcEnd || srcEnd > this.length() )
			{
				IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
				throw new IVJJException(h.getMessage("IVJJ5476E"));
			}							

			for( int i = srcBegin; i < srcEnd; i++ )
			{
				destination[destIndex++] = stringBytes[i];
			}
		}
		catch( IllegalArgumentException iae )
		{
			throw new IVJJException(iae.getMessage());
		}

	}
	

	/**
	 * Gets the all the chars of this PSCHAR
	 * and copies them into the destination byte array, starting at destination byte array 0.
	 * NOTE: If this PSCHAR cannot be converted to a String, this method 
	 * will throw an IVJJException.
	 */
	public void getChars( byte[] destination )
		throws IVJJException								
	{										
		try										
		{									
			String str = this.toString();		
			// The capacity is compared with the native byte count. The copy loop reads stringBytes
			// up to that same count.
			if( destination.length < this.length() )
			{
				IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
				throw new IVJJException(h.getMessage("IVJJ5480E"));
			}							

			byte[] stringBytes = this.toBytes_p();
			
			for( int i = 0; i < this.length(); i++ )
			{
				destination[i] = stringBytes[i];
			}
		}
		catch( IllegalArgumentException iae )
		{
			throw new IVJJException(iae.getMessage());
		}

	}
	
	
	private native void setByte_pBa(byte[] bs);

	private void setString_pS(String s) throws IVJJException
	{
		try
		{
			// The limit applies to the encoded byte length, not the character count. Under a
			// two-byte encoding, 3 characters against a stringSize of 4 give 6 bytes and are
			// rejected with IVJJ5478E.
			byte[] b = s.getBytes(enc);
			// verify that src string isn't too large
			if( b.length > stringSize )
			{
				IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
				throw new IVJJException(h.getMessage("IVJJ5478E"));
			}
			this.setByte_pBa(b);
		}
		catch( UnsupportedEncodingException uee )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5484E", enc));
		}	
	}		
	
	/**
	* Sets the internal char array with the given bytes.
	* If the array is too large for the C++ array, an exception is thrown.
	* @param b the bytes to copy from
	* @exception IVJJException if the array is too large for the C++ array
	* <BR>"IVJJ5478E"
	*/	
	public void setBytes(byte[] b) throws IVJJException
	{
		// Raw bytes are not decoded, so values that are invalid in enc are accepted here and fail
		// only later, in toString.
		if( b.length > stringSize )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5478E"));
		}
		
		setByte_pBa(b);
	}	

	/**
	* Converts the String into an array of bytes, using the PSCHAR default
	* encoding, and sets the internal char array with it.
	* If the String is too large for the C++ array, an exception is thrown.
	* @param string the String to copy from
	* @exception IVJJException if the String is too large for the C++ array
	* <BR>"IVJJ5478E"
	*/	
	public void setString( String string ) throws IVJJException
	{
		setString_pS( string );
	}


	private native void InitPSCHAR_pI(int i);
	/**
	 * The PSCHAR constructor using a
	 * single-byte char.
	 * @param car The single-byte char.
	 */
	public PSCHAR(char car) throws IVJJException
	{
		// The char is stored together with a trailing 0 char. stringSize therefore becomes the
		// encoded length of both, for example 2 in a single-byte encoding.
		super(__J2CPP_._null_constructor_);
		// the char followed by a terminating 0
		char[] chararr = new char[2];
		chararr[0] = car;
		chararr[1] = (char)0;
		
		InitPSCHAR_pLjava_lang_String( new String(chararr) );
	}
	
	/**
	 * The PSCHAR constructor with
	 * an int that determines how large this
	 * C++ string is to be.
	 * An exception will be thrown if an attempt is made to 
	 * set values beyond this length.
	 * @param n The size of the C++ string.
	 * @exception IVJJException if n is less than one.
	 * <BR>"IVJJ5477E"
	 */
	public PSCHAR(int n) throws IVJJException
	{
		super(__J2CPP_._null_constructor_);
		// The size must be at least 1; zero or a negative n is rejected before any native
		// allocation.
		if( n < 1 )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5477E"));
		}							

		InitPSCHAR_pI(n);
		// This is assigned only after the native allocation returns, so a failed Init leaves the
		// size unchanged.
		stringSize = n;
	}	
	
	private native void InitPSCHAR_pBa( byte[] bytes );
	private void InitPSCHAR_pLjava_lang_String(String s) throws IVJJException
	{
		try
		{
			byte[] bytes = s.getBytes(enc);
			// The size is taken from the encoded bytes before the native call, so the capacity
			// equals the initial content length.
			stringSize = bytes.length;
			this.InitPSCHAR_pBa( bytes );
		}
		catch( UnsupportedEncodingException uee )
		{
			IVJCppResourceHandler h = new IVJCppResourceHandler(loc);
			throw new IVJJException(h.getMessage("IVJJ5484E", enc));
		}	
	}
	
	/**
	 * The PSCHAR constructor with
	 * a java string.
	 * @param s A String.
	 */
	public PSCHAR(String s) throws IVJJException
	{	
		super(__J2CPP_._null_constructor_);
		InitPSCHAR_pLjava_lang_String(s);
	}
	
	/**
	 * The PSCHAR constructor with
	 * an array of bytes.
	 * The length of the array will be the length
	 * of the internal array.
	 * Values which are not legal for the encoding used by PSCHAR
	 * will cause an exception to be thrown by a subsequent call to toString()
	 * @param bs A single-byte char array.
	 */
	public PSCHAR(byte[] bs)
	{
		super(__J2CPP_._null_constructor_);
		// The array length becomes the capacity. A null bs throws NullPointerException here,
		// before the native call.
		stringSize = bs.length;
		this.InitPSCHAR_pBa( bs );
	}
	
	/**
	 * This method flags the internal machine object for garbage collection.
	 */
	protected native void finalizer();
	
}
