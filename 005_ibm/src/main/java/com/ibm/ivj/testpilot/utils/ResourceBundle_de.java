/*
 * German message table, picked by ResourceBundle.getBundle through the _de suffix on the base
 * class name. ListResourceBundle builds its lookup from the array getContents returns. Any key
 * missing here is answered by the base class.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_de extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ; 
    
final static Object[][] contents = {
        
        {"WAIT_FAILED_IN_RUNNER",   "Ausnahme w\u00e4hrend wait() durch den die Methode ausf\u00fchrenden Thread."},
        {"INVOKE_FAILED",           "Ausnahme {0} von Methode erzeugt."},
        {"EXCEPTION_DETAILS",       "Ausnahme: {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself, so every lookup reads these same rows.
    return contents;
 }
}
