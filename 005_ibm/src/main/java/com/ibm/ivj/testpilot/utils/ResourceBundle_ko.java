/*
 * Korean message table, chosen by ResourceBundle.getBundle through the _ko suffix.
 * ListResourceBundle builds its lookup from the array getContents returns. A key missing here
 * falls back to the base class.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_ko extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ;
    
final static Object[][] contents = {
        
        {"WAIT_FAILED_IN_RUNNER",   "\uba54\uc18c\ub4dc \uc2e4\ud589\uc790 \uc2a4\ub808\ub4dc\uc5d0\uc11c wait() \uc911\uc5d0 \uc608\uc678 \ubc1c\uc0dd."},
        {"INVOKE_FAILED",           "{0} \uba54\uc18c\ub4dc\uc5d0 \uc758\ud574 \ubc1c\uc0dd\ub41c \uc608\uc678."},
        {"EXCEPTION_DETAILS",       "\uc608\uc678:{0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself; ListResourceBundle reads these rows for every lookup.
    return contents;
 }
}
