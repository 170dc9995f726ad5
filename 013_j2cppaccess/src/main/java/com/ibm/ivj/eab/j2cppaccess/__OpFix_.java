package com.ibm.ivj.eab.j2cppaccess;

/**
 * Exists only to load the native library and call fixFloat when the class is initialised.
 */
public class __OpFix_ {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";

// Load the native support library before any native call
static {
    // Loading this class runs the same library load and fixFloat step as the other classes.
    System.loadLibrary("ivjtjs20");
    __OpFix_.fixFloat();
}

// Methods
protected static native void fixFloat();
}
