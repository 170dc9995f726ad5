/*
 * Converts between Java chars or strings and byte arrays in the encoding named by the inherited
 * field enc. Encoding uses getBytes(enc) and decoding uses new String(bytes, enc). An unsupported
 * encoding becomes an IVJJException carrying message IVJJ5484E formatted with enc, taken from an
 * IVJCppResourceHandler built from the inherited loc. The class has no instance state of its own.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class IVJJConvert extends __J2CPP_ {

private static String copyrights=
"Licensed Material - Property of IBM " +
" IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
" (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
" US Government Users Restricted Rights - Use, duplication or disclosure " +
" restricted by GSA ADP Schedule Contract with IBM Corp. ";


/**
 * Requires the char to encode to exactly one byte: 'A' in ISO-8859-1 gives one byte, which is
 * returned, while a char that takes three bytes in UTF-8 raises IVJJ5485E.
 */
public byte getCharEnc(char ch) throws IVJJException {
      Character charObj = new Character(ch);
      byte[] tempBytes;
      try {
            tempBytes = new String(charObj.toString()).getBytes(enc);
            if (tempBytes.length > 1) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            // This exception is thrown inside the try, but it is not an
            // UnsupportedEncodingException, so it passes through the catch below unchanged.
            throw new IVJJException(res.getMessage("IVJJ5485E", enc));  /*"The element in the character array must be a single byte."*/
            }
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
      return tempBytes[0];
}

/**
 * Encodes the whole array with no terminator added, so the result can be longer than the input
 * when chars need several bytes.
 */
public byte[] getStringEnc(char[] strArray) throws IVJJException {
      String str = new String(strArray);
      try {
            return str.getBytes(enc);
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

public byte[] getUStringEnc(UCHAR[] ucharStringArray) throws IVJJException {
      char[] tempCharArray = new char[ucharStringArray.length];
      for (int i = 0; i < ucharStringArray.length; i++) {
            tempCharArray[i] = ucharStringArray[i].ucharValue();
      }
      String str = new String(tempCharArray);
      try {
            return str.getBytes(enc);
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

/**
 * Unlike getCharEnc, returns every byte the char encodes to, so multi-byte results are allowed.
 */
public byte[] getWideCharEnc(char ch) throws IVJJException {
      Character charObj = new Character(ch);
      try {
            return (new String(charObj.toString())).getBytes(enc);
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

/**
 * Decodes the whole array but keeps only the first char. An empty array decodes to an empty
 * string, so charAt(0) throws StringIndexOutOfBoundsException rather than IVJJException.
 */
public char returnWChar(byte[] byteArray) throws IVJJException {
      try {
            return new String(byteArray, enc).charAt(0);
      } catch (java.io.UnsupportedEncodingException e) {
            IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
            throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

public char[] returnChar(byte[] bytePtrPtrRetVal) throws IVJJException {
      try {
            String tempString = new String(bytePtrPtrRetVal, enc);
            char[] retVal = new char[tempString.length()];
            tempString.getChars(0, tempString.length(), retVal, 0);
            return retVal;
      } catch (java.io.UnsupportedEncodingException e) {
      IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
      throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

/**
 * Writes into the caller's existing UCHAR objects instead of allocating. retArray must hold at
 * least as many non-null elements as there are decoded chars, and elements past that count are
 * left untouched.
 */
public void returnChar(byte[] bytePtrPtrRetVal, UCHAR[] retArray) throws IVJJException {
      try {
            String str = new String(bytePtrPtrRetVal,enc);
            int strLen = str.length();
            for (int i = 0; i < strLen; i++)  {
                  retArray[i].setUcharValue(str.charAt(i));
            }
      } catch (java.io.UnsupportedEncodingException e) {
      IVJCppResourceHandler res = new IVJCppResourceHandler(loc);
      throw new IVJJException(res.getMessage("IVJJ5484E", enc));
      }
}

public IVJJConvert(){
super(_null_constructor_);

}
}
