/*
 * Provides the French texts for the package's keys as a ListResourceBundle, which getBundle
 * selects for locales with language fr. IVJCppResource backs it for any key it lacks. Unlike the
 * other language tables, several texts here contain apostrophes. How each apostrophe is written
 * decides whether the text reads correctly through getMessage(key) alone or through the
 * MessageFormat overloads.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

//----------------------------------------------------------------------------
//              
//  Class:   IVJCppResource_fr
//                
//  Description:
//                
//    French messages for j2cppaccess package.
//                
//----------------------------------------------------------------------------
public class IVJCppResource_fr extends ListResourceBundle {
    static private String copyrights = "Licensed Material - Property of Northwind "
                                        + " Northwind(R) VisualAge(TM) for Java(TM) Version 2.0 "
                                        + " (C) Copyright Northwind Inc. 1997, 1998 - All Rights Reserved. "
                                        + " US Government Users Restricted Rights - Use, duplication or disclosure "
                                        + " restricted by GSA ADP Schedule Contract with Northwind Inc. ";

    /**
     * public constructor for this class.  
     */
    public IVJCppResource_fr () {
    }

    /**
     * Returns the static table itself. Rows are matched to the root by key string, so a misspelled
     * key leaves the root text in effect for that locale.
     */
    public Object[][] getContents () {
        return contents;
    }

    /**
     * Key values copy the root class's values; the handler passes the root constants, which equal
     * these strings.
     */
    static final String IVJJ5475E = "IVJJ5475E";
    static final String IVJJ5476E = "IVJJ5476E";
    static final String IVJJ5477E = "IVJJ5477E";
    static final String IVJJ5478E = "IVJJ5478E";
    static final String IVJJ5479E = "IVJJ5479E";
    
    /**
     * The texts given an argument (5484, 5485) pass through MessageFormat, so their apostrophes
     * are doubled there.
     */
    static final String IVJJ5480E = "IVJJ5480E";
    /**
     * For example, getMessage(IVJJ5484E, "UTF-8") formats the text to "... n'est pas supporté :
     * UTF-8", while getMessage(IVJJ5484E) alone returns it with n''est and {0} as stored.
     */
    static final String IVJJ5481E = "IVJJ5481E";
    static final String IVJJ5482E = "IVJJ5482E";
    static final String IVJJ5483E = "IVJJ5483E";
    static final String IVJJ5484E = "IVJJ5484E";
    
    /**
     * The single apostrophes in IVJJ5476E and IVJJ5483E print as written through getMessage(key).
     * In a MessageFormat pattern a lone apostrophe opens a quoted span instead, so the apostrophe
     * itself would be dropped.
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
     * Accented letters such as é, è and î sit directly in the literals, so this file must be
     * compiled with the encoding it was saved in.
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
    {IVJJ5475E, "IVJJ5475E: Erreur dans la bibliothèque de classe interne. Contactez votre partenaire commercial Northwind."},
    {IVJJ5476E, "IVJJ5476E: L'indice de la chaîne srcBegin ou srcEnd est hors limites."},
    {IVJJ5477E, "IVJJ5477E: La taille de la chaîne de caractères est incorrecte."},
    {IVJJ5478E, "IVJJ5478E: La chaîne de caractères est trop longue."},
    {IVJJ5479E, "IVJJ5479E: Le tableau de destination est trop petit pour la sous-chaîne."},
    
    {IVJJ5480E, "IVJJ5480E: Le tableau de destination est trop petit pour la chaîne."},
    {IVJJ5481E, "IVJJ5481E: La chaîne du constructeur doit contenir uniquement des chiffres décimaux."},
    {IVJJ5482E, "IVJJ5482E: Les valeurs non signées ne peuvent pas être négatives."},
    {IVJJ5483E, "IVJJ5483E: Impossible de construire l'objet avec une chaîne vide."},
    {IVJJ5484E, "IVJJ5484E: Le codage du caractère suivant n''est pas supporté : {0}"},
    
    {IVJJ5485E, "IVJJ5485E: Les éléments d''un tableau de caractères doivent représenter un octet"},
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
