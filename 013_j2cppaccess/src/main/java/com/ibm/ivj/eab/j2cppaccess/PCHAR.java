/*
 * Wraps a native character buffer. Text goes in by encoding a String to bytes with the inherited
 * enc and passing them to native init or setter methods. Text comes out by fetching the native
 * bytes and decoding them with enc. stringSize records a capacity at construction, and setString
 * checks against it. Decode failures leave toString as IllegalArgumentException, which length and
 * getChars rewrap as IVJJException with the same message.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class PCHAR extends __J2CPP_ {


private static String copyrights=
    "Licensed Material - Property of IBM " +
    " IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
    " (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
    " US Government Users Restricted Rights - Use, duplication or disclosure " +
    " restricted by GSA ADP Schedule Contract with IBM Corp. ";

/**
 * Capacity set by the constructor that ran: maxLen for PCHAR(int), the encoded byte count for
 * PCHAR(String), the char count for PCHAR(char[]), and 1 for PCHAR(char).
 */
private int stringSize;

protected PCHAR(__NullConstructor_ nullConstructor) {
      super(nullConstructor);
}

/**
 * Decodes the native bytes again on each call, so the result counts chars, not bytes.
 */
public int length() throws IVJJException {
      try {
            return toString().length();
      } catch (IllegalArgumentException iae) {
            throw new IVJJException(iae.getMessage());
      }
}

public String toString() throws IllegalArgumentException {
      return toString_p();
}


private native byte[] toBytes_p();
private String toString_p() throws IllegalArgumentException {
      byte[] bytes = toBytes_p();
      try {
            return new String(bytes, enc);
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IllegalArgumentException(res.getMessage("IVJJ5484E", enc));
      }
}

public void getChars(int srcBegin,int srcEnd,char[] dst,int dstBegin) throws IVJJException {
      // Checks for room before reading the string. A dst of length 4 with dstBegin 1 leaves 3
      // slots, so the range 0..5 fails with IVJJ5479E even when the indices are valid.
      if ((dst.length-dstBegin) < (srcEnd-srcBegin)) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5479E")); /* Destination array is too small for substring */
      }
      try {
            String s = toString().substring(srcBegin, srcEnd);
            s.getChars(0, s.length(), dst, dstBegin);
      } catch (StringIndexOutOfBoundsException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5476E"));
      } catch (IllegalArgumentException e) {
            throw new IVJJException(e.getMessage());
      }
}

public void getChars(char[] p) throws IVJJException {
      try {
            String s = toString();
            // length() decodes the native bytes again, so a single call reads and decodes them
            // three times in total.
            if (p.length < length()) {
                  IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
                  throw new IVJJException(res.getMessage("IVJJ5480E")); /* Destination array is too small for string */
            }
            s.getChars(0, length(), p, 0);
      } catch (IllegalArgumentException e) {
      throw new IVJJException(e.getMessage());
      }
}
private native void setByte_pBa(byte[] p);
private void setString_pS(String str) throws IVJJException {
      try {
            setByte_pBa(str.getBytes(enc));
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}
public void setString(String str) throws IVJJException {
      // Compares the char count with stringSize. PCHAR(2).setString("abc") fails with IVJJ5478E
      // because 2 < 3. The encoded byte count is not checked here.
      if (stringSize < str.length()) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5478E")); /* Length of this string is too large */
      }
      setString_pS(str);
}
private native void InitPCHAR_pI(int i);
public PCHAR(char ch) throws IVJJException {
      super(_null_constructor_);
      // A char 0 is appended after ch before encoding, so native init receives both chars' bytes
      // while stringSize becomes 1.
      char[] tempC = new char [2];
      tempC[0] = ch;
      tempC[1] = (char)0;
      String str = new String(tempC);
      InitPCHAR_pLjava_lang_String(str);
      stringSize = 1;
}

public PCHAR(int maxLen) throws IVJJException {
super(_null_constructor_);
// Rejects zero and negative sizes with IVJJ5477E before any native call.
if (maxLen < 1) {
      IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
      throw new IVJJException(res.getMessage("IVJJ5477E")); /* Invalid string size */
}
InitPCHAR_pI(maxLen);
stringSize = maxLen;
}

private native void InitPCHAR_pBa(byte[] b);
private void InitPCHAR_pLjava_lang_String(String s) throws IVJJException {

try {
      InitPCHAR_pBa(s.getBytes(enc));
} catch (java.io.UnsupportedEncodingException e) {
   IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
   throw new IVJJException(res.getMessage("IVJJ5484E", enc));
}
}

public PCHAR(String str) throws IVJJException {
super(_null_constructor_);
try {
      // Encodes str here only to measure it, and InitPCHAR_pLjava_lang_String then encodes it
      // again. An unsupported encoding fails at this first step, before any native call.
      stringSize = str.getBytes(enc).length;
} catch (java.io.UnsupportedEncodingException e) {
      IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
      throw new IVJJException(res.getMessage("IVJJ5484E", enc));
}
InitPCHAR_pLjava_lang_String(str);
}

public PCHAR(char[] str_ptr) throws IVJJException {
      super(_null_constructor_);
      String tempS = new String(str_ptr);
      InitPCHAR_pLjava_lang_String(tempS);
      stringSize = tempS.length();
}

protected native void finalizer();
}
