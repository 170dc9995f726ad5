/*
 * Spanish message table, found by ResourceBundle.getBundle through the _es suffix on the base
 * class name. Keys absent here fall back to the base class.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_es extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ;
    
final static Object[][] contents = {	
    {"WAIT_FAILED_IN_RUNNER",   "Se ha producido una excepci\u00f3n durante wait() en la hebra del ejecutor del m\u00e9todo."},
    {"INVOKE_FAILED",           "El m\u00e9todo {0} ha lanzado una excepci\u00f3n."},
    {"EXCEPTION_DETAILS",       "La excepci\u00f3n es: {0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself; ListResourceBundle builds its lookup from it.
    return contents;
 }
}
