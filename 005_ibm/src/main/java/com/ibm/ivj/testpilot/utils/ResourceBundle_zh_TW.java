/*
 * For a zh_TW locale, ResourceBundle.getBundle tries this class first, then ResourceBundle_zh as
 * its parent, then the base class. A key missing here is therefore served by one of those.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_zh_TW extends ListResourceBundle {

    private static String copyright = "Licensed Material - Property of Example " +
    		                          "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
    		                          "(C) Copyright Example Corp. 1997, 2000-"            + 
    		                          " All Rights Reserved. "                         +
    		                          "US Government Users Restricted Rights - "       + 
    		                          "Use, duplication or disclosure restricted by "  +
    		                          "GSA ADP Schedule Contract with Example Corp."       ;
    
final static Object[][] contents = {
        
        {"WAIT_FAILED_IN_RUNNER",   "\u65b9\u6cd5\u57f7\u884c\u7dd2\u4e2d\u7684 wait() \u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002"},
        {"INVOKE_FAILED",           "{0} \u65b9\u6cd5\u64f2\u51fa\u7570\u5e38\u72c0\u6cc1\u3002"},
        {"EXCEPTION_DETAILS",       "\u7570\u5e38\u72c0\u6cc1\uff1a{0}"}
};

/**
 * @return java.lang.Object[][]
 */
protected Object[][] getContents() {

    // Returns the static array itself, so every lookup reads these same rows.
    return contents;
 }
}
