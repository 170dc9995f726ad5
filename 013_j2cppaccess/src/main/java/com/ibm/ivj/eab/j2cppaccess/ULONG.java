/*
 * Stores an unsigned long as a Java long, with no native side. Negative numbers from the setter or
 * a constructor raise an IVJJException, with its text looked up through IVJCppResourceHandler in
 * the locale of loc. String input adds separate message keys for empty text and for text that
 * Long.parseLong cannot read.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.Locale;

public class ULONG {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
private long value;

// Methods
public String toString() {
    return Long.toString(value);
}

public long ulongValue() {
    return value;
}

public void setUlongValue(long newValue) throws IVJJException {
    if (newValue < 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    value = newValue;
}

//-- Local Constructors --
public ULONG() {
    value = 0l;
}

/**
 * Field initializers run before any constructor body, whatever their position in the class, so loc
 * is set before the validation in either argument-taking constructor.
 */
protected Locale loc = new Locale(System.getProperty("user.language",
                                                     "en"),
                                  System.getProperty("user.region",
                                                     "US"));

public ULONG(String text) throws IVJJException {

    // Checks run in a fixed order: empty text first, then a leading minus, then parsing. A null
    // text fails at length() with NullPointerException.
    if (text.length() == 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5483E"));
    }

    if (text.charAt(0) == '-') {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    long parsed;
    try {
        parsed = Long.parseLong(text);
    }
    catch (NumberFormatException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5481E"));
    }

    value = parsed;
}

public ULONG(long newValue) throws IVJJException {

    if (newValue < 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    value = newValue;
}
}
