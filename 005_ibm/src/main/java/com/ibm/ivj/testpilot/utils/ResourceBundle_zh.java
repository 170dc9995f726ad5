/*
 * Chinese message table, chosen by ResourceBundle.getBundle through the _zh suffix. It also serves
 * as the parent of the _zh_TW table, so it answers keys that class lacks.
 */
package com.ibm.ivj.testpilot.utils;

import java.util.ListResourceBundle;

public class ResourceBundle_zh extends ListResourceBundle {

private static String copyright = "Licensed Material - Property of Example "  +
                                  "Example(R) Workbench(R) for Java(TM), Version 3.5 " + 
                                  "(C) Copyright Example Corp. 1997, 2000-"            + 
                                  " All Rights Reserved. "                         +     
                                  "US Government Users Restricted Rights - "       + 
                                  "Use, duplication or disclosure restricted by "  +   
                                  "GSA ADP Schedule Contract with Example Corp."       ;
    
final static Object[][] contents = {	
       
        {"WAIT_FAILED_IN_RUNNER",   "\u5728\u65b9\u6cd5\u6267\u884c\u5668\u7ebf\u7a0b\u4e2d\u7684 wait() \u671f\u95f4\u53d1\u751f\u5f02\u5e38\u3002"},
        {"INVOKE_FAILED",           "\u65b9\u6cd5 {0} \u629b\u51fa\u4e86\u5f02\u5e38\u3002"},
        {"EXCEPTION_DETAILS",       "\u5f02\u5e38\u4e3a\uff1a{0}"}
};

protected Object[][] getContents() {

    // Returns the static array itself, from which ListResourceBundle builds its key lookup.
    return contents;
 }
}
