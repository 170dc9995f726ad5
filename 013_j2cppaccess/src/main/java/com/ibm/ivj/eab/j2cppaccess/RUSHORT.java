/*
 * Wraps an unsigned short held in native memory. Each public constructor first runs the do-nothing
 * base constructor of __J2CPP_, then validates its argument in Java, then hands the value to a
 * native initializer. Reads and writes go through native accessors, so this class keeps no field
 * for the value.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class RUSHORT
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
protected RUSHORT(__NullConstructor_ constructor) {
    super(constructor);
}

// Methods
@Override
public String toString() {
    int i = ushortValue();
    return Integer.toString(i);
}

public native int ushortValue();

public native void setUshortValue(int value);

//-- Local Constructors --
private native void InitRUSHORT_p();

public RUSHORT() {
    super(__J2CPP_._null_constructor_);
    InitRUSHORT_p();
}

private native void InitRUSHORT_puS(int value);

public RUSHORT(int x) throws IVJJException {
    super(__J2CPP_._null_constructor_);

    // Negative values are rejected before any native call. The message lookup uses the inherited
    // loc, which the base field initializers have already set by the time this body runs.
    if (x < 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    InitRUSHORT_puS(x);
}

public RUSHORT(String text) throws IVJJException {
    super(__J2CPP_._null_constructor_);

    if (text.length() == 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5483E"));
    }

    // A leading minus sign is refused even for "-0", which would parse to 0. A leading "+" passes
    // this check, so "+7" yields 7.
    if (text.charAt(0) == '-') {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    int x;
    try {
        x = Integer.parseInt(text);
    }
    catch (NumberFormatException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5481E"));
    }

    InitRUSHORT_puS(x);
}

//-- Finalizer --
protected native void finalizer();
}
