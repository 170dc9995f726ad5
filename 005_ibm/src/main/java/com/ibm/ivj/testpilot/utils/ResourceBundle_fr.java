/*
 * French message table, chosen by ResourceBundle.getBundle through the _fr suffix.
 * ListResourceBundle builds its lookup from the array getContents returns. A key missing here is
 * served by the base class.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_fr extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
                                      "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
                                      "(C) Copyright Example Corp. 1997, 2000-"            + 
                                      " All Rights Reserved. "                         +      
                                      "US Government Users Restricted Rights - "       + 
                                      "Use, duplication or disclosure restricted by "  +
                                      "GSA ADP Schedule Contract with Example Corp."       ;

    
final static Object[][] contents = {	
    {"WAIT_FAILED_IN_RUNNER",   "Exception lors de l'ex\u00e9cution de la commande wait() dans l'unit\u00e9 d'ex\u00e9cution de la m\u00e9thode."},
    {"INVOKE_FAILED",           "Exception g\u00e9n\u00e9r\u00e9e par la m\u00e9thode {0}."},
    {"EXCEPTION_DETAILS",       "Exception : {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself, not a new one, so every lookup reads these same rows.
    return contents;
 }
}
