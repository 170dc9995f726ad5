package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

public class SystemColorExternalizer implements IPreferenceExternalizer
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
 * Reads a color from a string of the form "red,green,blue".  If this method doesn't know
 * what to do with the input, it returns null.
 */
public Object readObject( String newValueString, Class theClass )
{
    if (theClass != null)
    {
        Class myClass;
        try
        {
            myClass = Class.forName( "java.awt.Color" );
        } catch (ClassNotFoundException e)
        {
            ResourceBundle bundle = ResourceBundle.getBundle( "SystemColorExternalizer" );
            throw new Error( bundle.getString( "ClassNotFound.text" ) );
        }
        
        if (theClass != myClass) return null;
    }

    int firstComma = newValueString.indexOf( ',' );
    if (firstComma <= 0) return null;
    int secondComma = newValueString.indexOf( ',', firstComma + 1 );
    if (secondComma <= 0) return null;
    int thirdComma = newValueString.indexOf( ',', secondComma + 1 ); 
    if (thirdComma >= 0) return null;

    String redString =  newValueString.substring( 0, firstComma );
    String greenString = newValueString.substring( firstComma + 1, secondComma );
    String blueString = newValueString.substring( secondComma + 1, newValueString.length() );

    try // try to read as integers
    {
        int red = (new Integer( redString )).intValue();
        int green = (new Integer( greenString )).intValue();
        int blue = (new Integer( blueString )).intValue();
        return new Color( red, green, blue );
    }
    catch ( IllegalArgumentException e ) {} // ignore and try floats

    try                             // try to read as floats
    {
        float red = ((new Float( redString )).floatValue());
        float green = ((new Float( greenString )).floatValue());
        float blue = ((new Float( blueString )).floatValue());
        return new Color( red, green, blue );
    }
    catch ( IllegalArgumentException e ) {} // ignore and bail

    return null;
}

/**
 * Write out a single object to the supplied stream.  If this method doesn't know
 * what to do with the object, or the write fails, it returns false.
 */
public boolean writeObject( BufferedWriter stream, Object theObject )
{
    if (theObject instanceof Color)
    {
        try
        {
            int red = ((Color)theObject).getRed();
            int green = ((Color)theObject).getGreen();
            int blue = ((Color)theObject).getBlue();
            stream.write( red + "," + green + "," + blue );
        }
        catch( IOException e ) { return false; }
        return true;
    }

    return false;
}

}
