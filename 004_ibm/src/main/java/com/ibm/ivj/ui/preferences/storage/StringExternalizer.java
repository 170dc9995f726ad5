/*
 * Passes preference text through unchanged as a String for the ini reader/writer; the reader skips
 * it in its untyped primitive pass and calls it directly as the last fallback.
 */
package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

class StringExternalizer implements IPreferenceExternalizer {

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

		// Only a String target, or no class at all, is accepted; any other class yields null.
		if (theClass != null){
			Class myClass = null;
			try {
				myClass = Class.forName("java.lang.String");
			} catch (ClassNotFoundException exc) {
				ResourceBundle bundle = ResourceBundle.getBundle("StringExternalizer");
				throw new Error(bundle.getString("ClassNotFound.text"));
			}

			if (theClass != myClass)
				return null;
		}
		// Any text, even text that would parse as a number, is returned as it is.
		return newValueString;
	}

	/**
	 * @see IPreferenceExternalizer#writeObject(BufferedWriter, Object)
	 */
	public boolean writeObject(BufferedWriter stream, Object theObject) {

		// Non-String objects and write errors both return false.
		if (theObject instanceof String) {
			try {
				stream.write((String)theObject);
			} catch (IOException exc) {
				return false;
			}
			return true;
		} else
			return false;
	}
}
