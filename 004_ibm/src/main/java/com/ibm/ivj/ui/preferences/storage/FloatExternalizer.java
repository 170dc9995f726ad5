/*
 * Converts between Float objects and their text for the ini reader/writer, returning null or false
 * on a mismatch so the caller tries the next externalizer.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class FloatExternalizer implements IPreferenceExternalizer {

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

		// With a non-null class, only a Float target is parsed; other classes yield null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.Float");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("FloatExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// The reader's untyped pass tries Double first, which accepts the same text, so a Float
		// results only when the existing value is already a Float; "abc" yields null.
		try {
			return Float.valueOf(newValueString);
		} catch (NumberFormatException exc) {
			return null;
		}
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-Float objects and write errors both return false.
		if (theObject instanceof Float) {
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
