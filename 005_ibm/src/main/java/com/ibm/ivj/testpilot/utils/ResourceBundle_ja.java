/*
 * Japanese message table, chosen by ResourceBundle.getBundle through the _ja suffix.
 * ListResourceBundle builds its lookup from the array getContents returns, and keys absent here
 * come from the base class.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_ja extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ; 

final static Object[][] contents = {
        
        {"WAIT_FAILED_IN_RUNNER",   "\u30e1\u30bd\u30c3\u30c9\u5b9f\u884c\u30d7\u30ed\u30b0\u30e9\u30e0\u30fb\u30b9\u30ec\u30c3\u30c9\u306e wait() \u4e2d\u306e\u4f8b\u5916\u3067\u3059\u3002"},
        {"INVOKE_FAILED",           "\u4f8b\u5916\u304c\u30e1\u30bd\u30c3\u30c9 {0} \u306b\u3088\u308a throw \u3055\u308c\u307e\u3057\u305f\u3002"},
        {"EXCEPTION_DETAILS",       "\u6b21\u306e\u4f8b\u5916\u3067\u3059 : {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself, so every lookup reads these same rows.
    return contents;
 }
}
