/*
 * Wraps a wide character stored natively as bytes. Values cross the native boundary in the
 * platform charset held in the inherited enc field: String.getBytes encodes them on the way in,
 * and new String decodes them on the way out. An unsupported charset becomes an IVJJException with
 * key IVJJ5484E that names enc.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class RWCHAR
extends __J2CPP_ {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";

// Constructors
protected RWCHAR(__NullConstructor_ constructor) {
    super(constructor);
}

// Methods
@Override
public String toString()
throws IllegalArgumentException {


    Character ch;
    try {
        // toString cannot throw a checked exception, so a decoding failure is rethrown as an
        // unchecked exception carrying the same message.
        ch = new Character(wcharValue());
    }
    catch (IVJJException e) {
        throw new IllegalArgumentException(e.getMessage());
    }
    return ch.toString();
}

private native byte[] byteValue();

public char wcharValue() throws IVJJException {
    byte[] bytes = byteValue();

    try {
        // Only the first decoded char is kept. An empty byte array makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        return (new String(bytes, enc)).charAt(0);
    }
    catch (java.io.UnsupportedEncodingException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5484E", enc));
    }
}

private native void setWcharValue_pBa(byte[] value);

public void setWcharValue(char ch) throws IVJJException {
    String text = String.valueOf(ch);

    try {
        // One char can encode to several bytes, for example two under UTF-8 for 'é', so the native
        // side receives an array whose length depends on the charset.
        setWcharValue_pBa(text.getBytes(enc));
    }
    catch (java.io.UnsupportedEncodingException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5484E", enc));
    }
}

//-- Local Constructors --
private native void InitRWCHAR_p();

public RWCHAR() {
    super(__J2CPP_._null_constructor_);
    InitRWCHAR_p();
}

private native void InitRWCHAR_pBa(byte[] value);

public RWCHAR(char ch) throws IVJJException {
    super(__J2CPP_._null_constructor_);

    String text = String.valueOf(ch);

    try {
        InitRWCHAR_pBa(text.getBytes(enc));
    }
    catch (java.io.UnsupportedEncodingException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5484E", enc));
    }
}

//-- Finalizer --
protected native void finalizer();
}
