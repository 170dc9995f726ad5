/*
 * Converts between Integer objects and their text for the ini reader/writer, returning null or
 * false on a mismatch so the caller tries the next externalizer.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class IntegerExternalizer implements IPreferenceExternalizer {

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

		// With a non-null class, only an Integer target is parsed; other classes yield null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("IntegerExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// Text outside the int range, such as "3000000000", or with a fraction, such as "2.3",
		// yields null, so the untyped pass falls through to Long or Double.
		try {
			return Integer.valueOf(newValueString);
		} catch (NumberFormatException exc) {
			return null;
		}
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-Integer objects and write errors both return false.
		if (theObject instanceof Integer) {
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
