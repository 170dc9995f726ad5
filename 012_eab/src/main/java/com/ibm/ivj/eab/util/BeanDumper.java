/*
 * Builds a text dump of any object by reading its JavaBean properties through reflection: first a
 * bracketed line with the object's own toString, then one indented "name: [value]" line for each
 * readable property. The static indentation is shared by all calls and sets the left margin of
 * every later dump. Failures are written into the text as markers instead of being thrown.
 */
package com.ibm.ivj.eab.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

public class BeanDumper
{

    /**
     * Margin for the header line; property lines get four more spaces, so with the default the
     * header starts at column 4 and the properties at column 8.
     */
    private static String fieldIndentation = "    ";

    public BeanDumper()
    {
    }

    public static void setIndentation(String aIndentation)
    {
        // A null argument is ignored and the previous prefix stays in use.
        if(aIndentation != null)
            fieldIndentation = aIndentation;
    }

    // Lists the bean and the values of its readable properties, one per line.
    public static String toString(Object bean)
    {
        String dumpString = "";
        String indentString = fieldIndentation;
        if(bean == null)
            return "null";
        try
        {
            StringWriter strwrtr = new StringWriter();
            if(strwrtr == null)
                return dumpString;
            PrintWriter pwrtr = new PrintWriter(strwrtr, true);
            if(pwrtr == null)
                return dumpString;
            // Introspection also reports inherited getters, so the "class" property from getClass
            // appears in every dump.
            PropertyDescriptor propDescr[] = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
            if(propDescr == null)
                return dumpString;
            pwrtr.println((new StringBuffer(String.valueOf(indentString))).append("[").append(bean.toString()).append("]").toString());
            indentString = (new StringBuffer(String.valueOf(indentString))).append("    ").toString();
            for(int i = 0; i < propDescr.length; i++)
                try
                {
                    Method method = propDescr[i].getReadMethod();
                    if(method != null)
                    {
                        // A getter that needs arguments prints only a blank line.
                        if(method.getParameterTypes().length == 0)
                        {
                            pwrtr.print((new StringBuffer(String.valueOf(indentString))).append(propDescr[i].getName()).append(": [").toString());
                            // If this getter throws, the catch below ends the half-printed line,
                            // giving for example "size: [ | ".
                            Object field = method.invoke(bean, null);
                            if(field != null)
                            {
                                pwrtr.print(field.toString());
                                pwrtr.println("]");
                            } else
                            {
                                pwrtr.println("null]");
                            }
                        } else
                        {
                            pwrtr.println("");
                        }
                    } else
                    {
                        pwrtr.println("");
                    }
                }
                catch(Exception e)
                {
                    pwrtr.println(" | ");
                }

            dumpString = strwrtr.toString();
        }
        catch(Exception e)
        {
            // The result is only " || " here, because dumpString is assigned only after the loop
            // finishes.
            return (new StringBuffer(String.valueOf(dumpString))).append(" || ").toString();
        }
        return dumpString;
    }
}
