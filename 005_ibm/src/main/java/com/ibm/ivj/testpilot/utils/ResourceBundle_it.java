/*
 * Italian message table, chosen by ResourceBundle.getBundle through the _it suffix.
 * ListResourceBundle builds its lookup from the array getContents returns.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_it extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ; 
    
/**
 * The doubled apostrophe in L''eccezione matters because MessageFormat treats a single quote as
 * the start of quoted text. When formatted, the pair prints as one apostrophe and {0} is still
 * replaced.
 */
final static Object[][] contents = {	
     {"WAIT_FAILED_IN_RUNNER",   "Eccezione durante wait() nel thread di esecuzione del metodo."},
     {"INVOKE_FAILED",           "Eccezione attivata dal metodo {0}."},
     {"EXCEPTION_DETAILS",       "L''eccezione \u00e8: {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself; keys missing here come from the base class.
    return contents;
 }
}
