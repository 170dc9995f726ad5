/*
 * Base class for objects backed by native memory. Class initialization loads the ivjtjs20 library
 * and runs fixFloat, and because a superclass initializes before its subclasses, this happens
 * before any subclass native method runs. Each instance records the platform charset and user
 * locale that subclasses use for byte conversion and error messages.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.Locale;

public class __J2CPP_ {

// Class/Instance Variables
private static String copyrights = 
"Licensed Material - Property of Example " + 
" Example(R) VisualAge(TM) for Java(TM) Version 2.0 " + 
" (C) Copyright Example Corp. 1997, 1998 " + 
"- All Rights Reserved. " + 
" US Government Users Restricted Rights - Use, duplication or disclosure " + 
" restricted by GSA ADP Schedule Contract with Example Corp. ";
public static int UNDT_LENGTH = -1;
private Boolean deleted = Boolean.FALSE;
protected int handle;
protected __J2CPP_(__NullConstructor_ constructor) {}

// Load the native support library before any native call
static {
    System.loadLibrary("ivjtjs20");
    __J2CPP_.fixFloat();
}

// Methods
protected static native void fixFloat();

public void EnableCDestructor() {
    delete_c_object = true;
}

public void DisableCDestructor() {
    delete_c_object = false;
}

public native boolean isNULL();

private native void deletep();

/**
 * The deleted flag makes delete call deletep at most once per object. Later calls only set the
 * flag again.
 */
public void delete() {
    if (!deleted.booleanValue())
        deletep();

    deleted = Boolean.TRUE;
}

protected boolean delete_c_object = true;
protected static __NullConstructor_ _null_constructor_;
protected String enc = System.getProperty("file.encoding","Not Found");
protected Locale loc = new Locale(System.getProperty("user.language",
                         "en"),
                         System.getProperty("user.region",
                         "US"));
}
