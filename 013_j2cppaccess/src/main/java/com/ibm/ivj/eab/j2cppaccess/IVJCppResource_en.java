/*
 * Gives the English texts for the package's keys as a ListResourceBundle; its rows match
 * IVJCppResource word for word. getBundle picks it for any locale whose language is en. When the
 * handler's main runs with its default properties, the locale en_US therefore resolves here rather
 * than to the root class. Its parent is still IVJCppResource, which answers any key missing from
 * this table.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

//----------------------------------------------------------------------------
//              
//  Class:   IVJCppResource_en
//                
//  Description:
//                
//    English messages for j2cppaccess package.
//                
//----------------------------------------------------------------------------
public class IVJCppResource_en extends ListResourceBundle {
    static private String copyrights = "Licensed Material - Property of Northwind "
                                        + " Northwind(R) VisualAge(TM) for Java(TM) Version 2.0 "
                                        + " (C) Copyright Northwind Inc. 1997, 1998 - All Rights Reserved. "
                                        + " US Government Users Restricted Rights - Use, duplication or disclosure "
                                        + " restricted by GSA ADP Schedule Contract with Northwind Inc. ";

    /**
     * public constructor for this class.  
     */
    public IVJCppResource_en () {
    }

    /**
     * Returns the static table, which is read into a key-to-text lookup. A getString call with a
     * key absent both here and in the root throws MissingResourceException.
     */
    public Object[][] getContents () {
        return contents;
    }

    /**
     * Key values equal their names and the root class's keys, which is what lets this table shadow
     * the root entries.
     */
    static final String IVJJ5475E = "IVJJ5475E";
    static final String IVJJ5476E = "IVJJ5476E";
    static final String IVJJ5477E = "IVJJ5477E";
    static final String IVJJ5478E = "IVJJ5478E";
    static final String IVJJ5479E = "IVJJ5479E";
    
    static final String IVJJ5480E = "IVJJ5480E";
    static final String IVJJ5481E = "IVJJ5481E";
    static final String IVJJ5482E = "IVJJ5482E";
    static final String IVJJ5483E = "IVJJ5483E";
    static final String IVJJ5484E = "IVJJ5484E";
    
    /**
     * Changing English wording means changing this class and IVJCppResource together. Locales
     * served by the root read the root text, for example when no language class matches and the
     * default locale has no class either.
     */
    static final String IVJJ5485E = "IVJJ5485E";
    static final String IVJJ5486E = "IVJJ5486E";
    static final String IVJJ5487E = "IVJJ5487E";
    static final String IVJJ5488E = "IVJJ5488E";
    static final String IVJJ5489E = "IVJJ5489E";
    
    static final String IVJJ5490E = "IVJJ5490E";
    static final String IVJJ5491E = "IVJJ5491E";
    static final String IVJJ5492E = "IVJJ5492E";
    static final String IVJJ5493E = "IVJJ5493E";
    static final String IVJJ5494E = "IVJJ5494E";
    
    /**
     * IVJJ5484E is the only text here with a placeholder. No text contains an apostrophe, so
     * MessageFormat leaves everything else as stored.
     */
    static final String IVJJ5495E = "IVJJ5495E";
    static final String IVJJ5496E = "IVJJ5496E";
    static final String IVJJ5497E = "IVJJ5497E";
    static final String IVJJ5498E = "IVJJ5498E";
    static final String IVJJ5499E = "IVJJ5499E";



    /**
     * Contents perform key to message map.
     */
    static final Object[][] contents = {
    {IVJJ5475E, "IVJJ5475E: Internal class library error. Contact Northwind technical support."},
    {IVJJ5476E, "IVJJ5476E: The srcBegin or srcEnd string index is out of range."},
    {IVJJ5477E, "IVJJ5477E: Size of the character string is not valid."},
    {IVJJ5478E, "IVJJ5478E: Size of the character string is too large."},
    {IVJJ5479E, "IVJJ5479E: Destination array is too small for substring."},
    
    {IVJJ5480E, "IVJJ5480E: Destination array is too small for string."},
    {IVJJ5481E, "IVJJ5481E: String for constructor should contain only decimal digits."},
    {IVJJ5482E, "IVJJ5482E: Unsigned numbers cannot be negative."},
    {IVJJ5483E, "IVJJ5483E: Cannot construct object with an empty string."},
    {IVJJ5484E, "IVJJ5484E: The following character encoding is not supported: {0}"},
    
    {IVJJ5485E, "IVJJ5485E: Elements in a character array must be single byte"},
    {IVJJ5486E, "IVJJ5486E: "},
    {IVJJ5487E, "IVJJ5487E: "},
    {IVJJ5488E, "IVJJ5488E: "},
    {IVJJ5489E, "IVJJ5489E: "},
    
    {IVJJ5490E, "IVJJ5490E: "},
    {IVJJ5491E, "IVJJ5491E: "},
    {IVJJ5492E, "IVJJ5492E: "},
    {IVJJ5493E, "IVJJ5493E: "},
    {IVJJ5494E, "IVJJ5494E: "},
    
    {IVJJ5495E, "IVJJ5495E: "},
    {IVJJ5496E, "IVJJ5496E: "},
    {IVJJ5497E, "IVJJ5497E: "},
    {IVJJ5498E, "IVJJ5498E: "},
    {IVJJ5499E, "IVJJ5499E: "}
    };
}
