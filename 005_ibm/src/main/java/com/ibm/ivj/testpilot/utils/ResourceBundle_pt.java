/*
 * Portuguese message table, chosen by ResourceBundle.getBundle through the _pt suffix.
 * ListResourceBundle builds its lookup from the array getContents returns.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_pt extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 "  +
    		                          "(C) Copyright Example Corp. 1997, 2000- "            +
    		                          "All Rights Reserved. "                          +
    		                          "US Government Users Restricted Rights - "        +  
    		                          "Use, duplication or disclosure restricted by "   +
    		                          "GSA ADP Schedule Contract with Example Corp."        ;
    
final static Object[][] contents = {

    {"WAIT_FAILED_IN_RUNNER",   "Exce\u00e7\u00e3o durante wait() no thread do executor de m\u00e9todo. "},
    {"INVOKE_FAILED",           "Exce\u00e7\u00e3o lan\u00e7ada pelo m\u00e9todo {0}."},
    {"EXCEPTION_DETAILS",       "Exce\u00e7\u00e3o: {0}"}
};

/**
 * Returns the static array itself; keys missing here fall back to the base class.
 */
protected Object[][] getContents() {

    return contents;
 }
}
