/*
 * Carries the Spanish texts for the package's keys as a ListResourceBundle, which getBundle finds
 * for locales with language es. IVJCppResource backs it as the parent for any key it lacks. The
 * handler reads rows by key. When an argument is given, it passes the text of IVJJ5484E, which
 * keeps its {0} placeholder, through MessageFormat.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

//----------------------------------------------------------------------------
//              
//  Class:   IVJCppResource_es
//                
//  Description:
//                
//    Spanish messages for j2cppaccess package.
//                
//----------------------------------------------------------------------------
public class IVJCppResource_es extends ListResourceBundle {
    static private String copyrights = "Licensed Material - Property of Northwind "
                                        + " Northwind(R) VisualAge(TM) for Java(TM) Version 2.0 "
                                        + " (C) Copyright Northwind Inc. 1997, 1998 - All Rights Reserved. "
                                        + " US Government Users Restricted Rights - Use, duplication or disclosure "
                                        + " restricted by GSA ADP Schedule Contract with Northwind Inc. ";

    /**
     * public constructor for this class.  
     */
    public IVJCppResource_es () {
    }

    /**
     * Returns the shared static table. Each row's key must match a root key string for the Spanish
     * text to take the root text's place.
     */
    public Object[][] getContents () {
        return contents;
    }

    /**
     * Values repeat the root keys exactly; lookups match strings, so these constants need not be
     * the root's own constants.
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
     * The texts hold accented characters such as á, é, í and ó directly. The compiler must read
     * this file in the encoding it was saved in, or those letters come out altered.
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
     * Several texts end with a space, which getString returns as stored and which MessageFormat
     * keeps as well. No text contains an apostrophe, so formatting changes only the {0} in
     * IVJJ5484E.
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
    {IVJJ5475E, "IVJJ5475E: Error interno de biblioteca de clase. Póngase en contacto con el soporte técnico de Northwind."},
    {IVJJ5476E, "IVJJ5476E: El índice de serie srcBegin o srcEnd está fuera de rango."},
    {IVJJ5477E, "IVJJ5477E: El tamaño de la serie de caracteres no es válido."},
    {IVJJ5478E, "IVJJ5478E: El tamaño de la serie de caracteres es demasiado largo. "},
    {IVJJ5479E, "IVJJ5479E: La matriz destino es demasiado pequeña para la subserie. "},
    
    {IVJJ5480E, "IVJJ5480E: La matriz destino es demasiado pequeña para la serie. "},
    {IVJJ5481E, "IVJJ5481E: La serie para el constructor debe contener sólo dígitos decimales. "},
    {IVJJ5482E, "IVJJ5482E: Los números sin signo no pueden ser negativos."},
    {IVJJ5483E, "IVJJ5483E: No se puede construir un objeto con una serie vacía. "},
    {IVJJ5484E, "IVJJ5484E: La siguiente codificación de caracteres no está soportada: {0}"},
    
    {IVJJ5485E, "IVJJ5485E: Los elementos de una matriz de caracteres deben ser de un solo byte"},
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
