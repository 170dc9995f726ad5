package com.ibm.ivj.ui.preferences;

import java.io.BufferedWriter;

/**
 * This interface must be implemented by classes that will
 *  be reading and writing fonts and colors, for example.
 */


public interface IPreferenceExternalizer
{

/**
 * Returns the class this externalizer handles; Preferences files it under that class as its key.
 */
public Class getClassOfReaderWriter();

public Object readObject(String text, Class clazz);



public boolean writeObject(BufferedWriter writer, Object object);

}
