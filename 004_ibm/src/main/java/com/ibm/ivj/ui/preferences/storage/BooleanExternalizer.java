/*
 * Converts between Boolean objects and their text for the ini reader/writer; readObject and
 * writeObject return null or false on a mismatch so the caller moves on to the next externalizer.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class BooleanExternalizer implements IPreferenceExternalizer {

	/* 
	 * @see IPreferenceExternalizer#getClassOfReaderWriter()
	 */
	public Class getClassOfReaderWriter() {

		try {
			return Class.forName("com.ibm.ivj.ui.preferences.storage.IniPreferencesReaderWriter");
		} catch (ClassNotFoundException exc) {
			return null;
		}
	}

	/* 
	 * @see IPreferenceExternalizer#readObject(String, Class)
	 */
	public Object readObject(String newValueString, Class theClass) {
		// A null class means the value is untyped; any class other than Boolean yields null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.Boolean");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("BooleanExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// Case is ignored, so "TRUE" yields true, while "yes" yields null rather than false.
		if (!newValueString.toLowerCase().equals("true") && !newValueString.toLowerCase().equals("false"))
			return null;

		return Boolean.valueOf(newValueString);
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-Boolean objects and write errors both return false.
		if (theObject instanceof Boolean) {
			try {
				stream.write(theObject.toString());
			} catch (IOException exc) {
				return false;
			}
			return true;
		} else
			return false;
	}
}
