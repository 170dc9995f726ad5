/*
 * Holds one Java char in memory with no native side and no charset conversion, unlike RWCHAR,
 * which encodes with the platform charset. The no-argument constructor starts at character zero.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class WCHAR {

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

public char wcharValue() {
    return value;
}

public void setWcharValue(char newValue) {
    value = newValue;
}

//-- Local Constructors --
public WCHAR() {
    value = (char) 0;
}

public WCHAR(char newValue) {
    value = newValue;
}
}
