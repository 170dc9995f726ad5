package com.ibm.eou.toolkit.bean;

/**
 * BeanInfoSupport is a collection of static utility methods
 * used to perform some of the more interesting retrospecting
 * required as part of the bean specification.
 */ 
public class BeanInfoSupport {

    // Two strings used for building accessor method names
    static final String getStr = "get";
    static final String setStr = "set";
  
    /**
     * When passing the isGet flag to methods in this class,
     * this value indicates we want a get method
     */
    public static final boolean GET = true;
    
    /**
     * When passing the isGet flag to methods in this class,
     * this value indicates we want a set method
     */
    public static final boolean SET = false;

    /**
     * accessorName returns the bean accessor method name
     * for the given property.
     *
     * @param propertyName The property name to generate the accessor method name for.
     * @param isGet Flag to indicate whether we want the get or set method.
     */
    public static String accessorName(String propertyName, boolean isGet) {
        // An empty property name throws StringIndexOutOfBoundsException here, and a null one
        // throws NullPointerException. Only the first character is upper-cased, so "fooBar" gives
        // "getFooBar" or "setFooBar".
        String firstChar = propertyName.substring(0, 1).toUpperCase();
        String rest = propertyName.substring(1);
        String baseName = new StringBuffer(String.valueOf(firstChar))
                .append(rest)
                .toString();
        // Boolean properties get "get" too, never "is"; pass GET or SET rather than a bare
        // literal.
        if (isGet)                    
            return new StringBuffer(getStr).append(baseName).toString();
        else
            return new StringBuffer(setStr).append(baseName).toString();
    }

    /**
     * Return the copyright notice for generated code.
     */
    private static String copyright() {
        return "\n\n(c) Copyright Acme Widgets Ltd. 1999 (1997).\n\n";
    }
    
    /**
     * Return a consistent string name for the use in an iconName() method,
     * taking a constant representing a 16x16 or 32x32 icon, and a base name
     * for the gif file.
     *
     * @param sizeFlag One of the BeanInfo icon kind constants.
     * @param gifName The base name of the gif for loading (the stem).
     */
    public static String getIconName( int sizeFlag, String gifName ){
        String fileName = null;
        
        // Any unknown flag falls to the 32x32 name, so a caller never gets null back.
        switch(sizeFlag)
        {
            case java.beans.BeanInfo.ICON_COLOR_16x16:
            case java.beans.BeanInfo.ICON_MONO_16x16: 
                // String.valueOf turns a null stem into "null", giving "null16.gif" rather than an
                // exception.
                fileName = new StringBuffer(String.valueOf(gifName))
                    .append("16.gif").toString();
                break;
                
            case java.beans.BeanInfo.ICON_COLOR_32x32:
            case java.beans.BeanInfo.ICON_MONO_32x32:
            // Sharing the 32x32 branch with default means a new icon kind silently maps to the
            // "32.gif" suffix.
            default: 
                fileName = new StringBuffer(String.valueOf(gifName))
                    .append("32.gif").toString();
                break;
        }
        
        return fileName;
    }
}
