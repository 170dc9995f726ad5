/*
 * Holds a single char entirely in Java, with no native backing or validation. The no-argument
 * constructor sets it to character zero, and toString returns it as a one-character string.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class UCHAR {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
private char value;

// Methods
public String toString() {
    return new Character(value).toString();
}

public char ucharValue() {
    return value;
}

public void setUcharValue(char newValue) {
    value = newValue;
}

//-- Local Constructors --
public UCHAR() {
    value = (char) 0;
}

public UCHAR(char newValue) {
    value = newValue;
}
}
