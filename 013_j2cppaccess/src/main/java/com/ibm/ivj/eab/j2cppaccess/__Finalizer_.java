/*
 * Loads the ivjtjs20 native library and calls the native fixFloat once, during class
 * initialization, so both happen before any native finalizer call on an instance.
 */
package com.ibm.ivj.eab.j2cppaccess;

public class __Finalizer_ {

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
    System.loadLibrary("ivjtjs20");
    __Finalizer_.fixFloat();
}

// Methods
public native void finalizer();

protected static native void fixFloat();
}
