/*
 * Holds a signed byte entirely in Java, with no native backing and a default of zero.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class SCHAR {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
private byte value;

// Methods
public String toString() {
    return new Character((char) value).toString();
}

public byte scharValue() {
    return value;
}

public void setScharValue(byte newValue) {
    value = newValue;
}

//-- Local Constructors --
public SCHAR() {
    value = (byte) 0;
}

public SCHAR(byte newValue) {
    value = newValue;
}
}
