/*
 * Converts between Double objects and their text for the ini reader/writer, returning null or
 * false on a mismatch so the caller tries the next externalizer.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class DoubleExternalizer implements IPreferenceExternalizer {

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

		// With a non-null class, only a Double target is parsed; other classes yield null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.Double");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("DoubleExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// Text that Double.valueOf rejects, such as "abc", yields null, while "2.3" yields 2.3.
		// The reader's untyped pass tries Integer and Long first, so "55" is taken as an Integer
		// before reaching here.
		try {
			return Double.valueOf(newValueString);
		} catch (NumberFormatException exc) {
			return null;
		}
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-Double objects and write errors both return false.
		if (theObject instanceof Double) {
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
