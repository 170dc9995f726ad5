/*
 * Converts between Long objects and their text for the ini reader/writer, returning null or false
 * on a mismatch so the caller tries the next externalizer.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class LongExternalizer implements IPreferenceExternalizer {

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

		// With a non-null class, only a Long target is parsed; other classes yield null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.Long");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("LongExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// "3000000000" yields a Long here; values past the long range or with a fraction yield
		// null, which leaves them to Double in the untyped pass.
		try {
			return Long.valueOf(newValueString);
		} catch (NumberFormatException exc) {
			return null;
		}
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-Long objects and write errors both return false.
		if (theObject instanceof Long) {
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
