/*
 * Loads one bundle of the IVJCppResource family for a locale when constructed and turns keys into
 * message text. getMessage(key) returns the stored text unformatted. The one-, two- and
 * three-string overloads pack their arguments into an array for the MessageFormat overload.
 * getDftMessage picks among these depending on whether an argument and an exception are present.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

//----------------------------------------------------------------------------
//              
//  Class:   IVJCppResourceHandler
//                
//  Description:
//                
//    Looks up and formats messages of the IVJCppResource bundle.
//                
//----------------------------------------------------------------------------
public class IVJCppResourceHandler {
    static private String copyrights = "Licensed Material - Property of Northwind "
      + " Northwind(R) VisualAge(TM) for Java(TM) Version 2.0 "
      + " (C) Copyright Northwind Inc. 1997, 1998 - All Rights Reserved. "
      + " US Government Users Restricted Rights - Use, duplication or disclosure "
      + " restricted by GSA ADP Schedule Contract with Northwind Inc. ";

    private ResourceBundle rb;

    public IVJCppResourceHandler(Locale locale) {

        try {
            // getBundle tries the class for the full locale, then for its language, then the same
            // for the JVM default locale, and finally IVJCppResource. With en_US this resolves to
            // IVJCppResource_en.
            rb = ResourceBundle.getBundle("com.ibm.ivj.eab.j2cppaccess.IVJCppResource", locale);
        }
        catch( Exception e) {
            e.printStackTrace();
        }

    }

    public String getMessage(String key) {

        return rb.getString(key);
    }

    public String getMessage(String key, Object[] contentArgs) {
        String  text = rb.getString(key);
        // MessageFormat(String) uses the JVM default locale, not the bundle's locale. Array
        // elements beyond the placeholders in the text are ignored.
        MessageFormat mf = new MessageFormat(text);
        return mf.format(contentArgs);
    }

    public String getMessage(String key, String arg0) {
        // A null argument drops all of them: getMessage(IVJJ5484E, null) returns the stored text
        // with {0} still in it.
        if (arg0 == null)
            return getMessage(key);
        Object[] contentArgs = new Object[1];
        contentArgs[0] = arg0;
        return getMessage(key, contentArgs);
    }
    public String getMessage(String key, String arg0, String arg1) {
        if (arg0 == null || arg1 == null)
            return getMessage(key);
        Object[] contentArgs = new Object[2];
        contentArgs[0] = arg0;
        contentArgs[1] = arg1;
        return getMessage(key, contentArgs);
    }
    public String getMessage(String key, String arg0, String arg1, String arg2) {
        if (arg0 == null || arg1 == null || arg2 == null)
            return getMessage(key);
        Object[] contentArgs = new Object[3];
        contentArgs[0] = arg0;
        contentArgs[1] = arg1;
        contentArgs[2] = arg2;
        return getMessage(key, contentArgs);
    }

    public String getDftMessage(String key, String arg0, Exception ee) {
        String msg = null;
        String tmpl = null;
        // The exception's localized message becomes the last argument. A null message is replaced
        // by "" so the overloads below still format the text instead of falling back to the raw
        // text.
        if (ee != null) {
            tmpl = ee.getLocalizedMessage();
            if (tmpl == null) {
                tmpl = "";
            }
        }

        // With arg0 "x" and an exception present, getMessage(key, "x", tmpl) fills {0} with x, and
        // fills {1} with tmpl if the text has a {1}.
        if (arg0 != null) {
            if (ee == null)
                msg = getMessage(key, arg0);
            else
                msg = getMessage(key, arg0, tmpl);
        }
        else {
            if (ee == null)
                msg = getMessage(key);
            else
                msg = getMessage(key, tmpl);
        }

        return msg;
    }

    public static void main(String[] args) {
        // The defaults en and US apply only when these properties are unset.
        Locale locale = new Locale(System.getProperty("user.language", "en"), System.getProperty("user.region", "US"));
        IVJCppResourceHandler handler = new IVJCppResourceHandler(locale);
        System.out.println(handler.getMessage(IVJCppResource.IVJJ5475E));
        System.out.println(handler.getMessage(IVJCppResource.IVJJ5484E, System.getProperty("file.encoding", "Not Found")));
    }
}
