/*
 * Keeps an unsigned short as a Java int without native storage. Unlike UINT and ULONG, loc has no
 * initializer and is assigned at the top of each constructor, before any validation, so every path
 * that throws can build its localized message. Negatives from the setter or the int constructor,
 * and bad text from the String constructor, each raise an IVJJException with a resource key.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.Locale;

public class USHORT {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
private int value;
/**
 * Stays null until a constructor assigns it, and setUshortValue relies on that assignment having
 * happened.
 */
protected Locale loc;

// Methods
public String toString() {
    return Integer.toString(value);
}

public int ushortValue() {
    return value;
}

public void setUshortValue(int newValue) throws IVJJException {
    if (newValue < 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    value = newValue;
}

//-- Local Constructors --
public USHORT() {
    value = 0;
    loc = new Locale(System.getProperty("user.language",
                                        "en"),
                     System.getProperty("user.region",
                                        "US"));
}

public USHORT(String text) throws IVJJException {
    // Assigned first so the exceptions thrown below can look up messages in the user's locale,
    // which defaults to en and US.
    loc = new Locale(System.getProperty("user.language",
                                        "en"),
                     System.getProperty("user.region",
                                        "US"));

    if (text.length() == 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5483E"));
    }

    // A leading "-" is rejected before parsing, so "-5" reports the negative-value key rather than
    // a parse failure. "+5" passes through to parseInt as 5.
    if (text.charAt(0) == '-') {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    int parsed;
    try {
        parsed = Integer.parseInt(text);
    }
    catch (NumberFormatException e) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5481E"));
    }

    value = parsed;
}

public USHORT(int newValue) throws IVJJException {
    loc = new Locale(System.getProperty("user.language",
                                        "en"),
                     System.getProperty("user.region",
                                        "US"));

    if (newValue < 0) {
        IVJCppResourceHandler rh =
            new IVJCppResourceHandler(loc);

        throw new IVJJException(rh.getMessage("IVJJ5482E"));
    }

    value = newValue;
}
}
