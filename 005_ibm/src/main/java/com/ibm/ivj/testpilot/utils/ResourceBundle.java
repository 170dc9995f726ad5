/*
 * Base English message table for this package. ResourceBundle.getBundle falls back to it when no
 * locale-suffixed class matches, or when that class lacks a key. Each row pairs a key with its
 * text, and {0} marks the argument slot filled when the message is formatted.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

/**
 * Rename this file to <bundlename>_<locale>.java to create a
 * locale-based subclass for each locale that is supported
 */
public class ResourceBundle extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of Example "    + 
                                  "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
                                  "(C) Copyright Example Corp. 1997, 2000-"            + 
                                  " All Rights Reserved. "                         +      
                                  "US Government Users Restricted Rights - "       + 
                                  "Use, duplication or disclosure restricted by "  +
                                  "GSA ADP Schedule Contract with Example Corp."       ; 

final static Object[][] contents = {	
     {"WAIT_FAILED_IN_RUNNER",   "Exception during wait() in method excecutor thread."},
     {"INVOKE_FAILED",           "Exception thrown by method {0}."},
     {"EXCEPTION_DETAILS",       "Exception is: {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself; ListResourceBundle builds its key lookup from these rows.
    return contents;
 }
}
