package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.awt.Font;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

public class SystemFontExternalizer implements IPreferenceExternalizer
{
/**
 * This implementation is specific to this child class
 *
 * @return the Class object for the the reader/writer class that this externalizer
 *   works on. This method will return null if it's class library isn't present.  
 */
public Class getClassOfReaderWriter()
{
    try{ return Class.forName( "com.ibm.ivj.ui.preferences.storage.IniPreferencesReaderWriter" ); }
    catch ( ClassNotFoundException e ){ return null; }
}

/**
 * Reads a font from the string produced by <code>Font.toString()</code>.  If this method
 * doesn't know what to do with the input, it returns null.
 */
public Object readObject( String newValueString, Class theClass )
{
    if (theClass != null)
    {
        Class myClass;
        try
        {
            myClass = Class.forName( "java.awt.Font" );
        } catch (ClassNotFoundException e)
        {
            ResourceBundle bundle = ResourceBundle.getBundle( "SystemFontExternalizer" );
            throw new Error( bundle.getString( "ClassNotFound.text" ) );
        }
        if (theClass != myClass) return null;
    }

    int firstBracket = newValueString.indexOf( "[" );
    if (firstBracket <= 0) return null;
    int secondBracket = newValueString.indexOf( "]" );
    if (secondBracket <= 0) return null;

    String firstPart = newValueString.substring( 0, firstBracket );
    if ( ! firstPart.equals( "java.awt.Font" ) ) return null;
    
    int firstComma = newValueString.indexOf( ',' );
    if (firstComma <= 0) return null;
    int secondComma = newValueString.indexOf( ',', firstComma + 1 );
    if (secondComma <= 0) return null;
    int thirdComma = newValueString.indexOf( ',', secondComma + 1 ); 
    if (thirdComma <= 0) return null;

    int firstEquals = newValueString.indexOf( '=' );
    if (firstEquals <= 0) return null;
    int secondEquals = newValueString.indexOf( '=', firstEquals + 1 );
    if (secondEquals <= 0) return null;
    int thirdEquals = newValueString.indexOf( '=', secondEquals + 1 );
    if (thirdEquals <= 0) return null;
    int fourthEquals = newValueString.indexOf( '=', thirdEquals + 1 );
    if (fourthEquals <= 0) return null;

    String name = newValueString.substring( firstEquals + 1, firstComma );
    String family = newValueString.substring( secondEquals + 1, secondComma );
    String style = newValueString.substring( thirdEquals + 1, thirdComma );
    String size = newValueString.substring( fourthEquals + 1, secondBracket );

    return Font.decode( family + "-" + style.toLowerCase() + "-" + size );
}

/**
 * Write out a single object to the supplied stream.  If this method doesn't know
 * what to do with the object, or the write fails, it returns false.
 */
public boolean writeObject( BufferedWriter stream, Object theObject )
{
    if (theObject instanceof Font)
    {
        try { stream.write( theObject.toString() ); }
        catch( IOException e ) { return false; }
        return true;
    }

    return false;
}
}
