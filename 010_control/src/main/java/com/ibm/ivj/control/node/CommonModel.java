package com.ibm.ivj.control.node;

import com.ibm.ivj.control.util.Tracer;
import com.ibm.ivj.control.util.WebControlResource;

import java.io.IOException;
import java.util.PropertyResourceBundle;
import java.util.Vector;

/*
 * This class is the abstract model class for creating/managing
 * the common variable values. Also it handles comminucation link
 * between Controller and Model.
 */

public abstract class CommonModel {
	
	/**
	 * the copyright string
	 */
	private static final String copyright = "(c) Copyright IBM Corporation 2000.";

	private String settingsFileName;
	/**
	 * Vector for getting all the ModelActionEventListeners
	 */
	private Vector modelActionEventListenerList = new Vector();
	static Class commonModelClass;

	/**
	 * CommonModel constructor
	 */
	public CommonModel() {
		super();
		// The abstract generateSettingsFileName runs inside the superclass constructor, before any
		// subclass field is initialised. An override that reads its own fields sees only their
		// default values.
		settingsFileName = generateSettingsFileName();
	}
	/**
	 * Event handler
	 */
	public abstract boolean actionPerformed(int index, String args[]) throws ModelException;
	/**
	 * Adding ModelActionEventListener to modelActionEventListenerList
	 * @param listener
	 */
	public void addEventListener(ModelActionEventListener listener) {
		// No duplicate check is made. A listener added twice receives each event twice.
		modelActionEventListenerList.addElement(listener);
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
	 */
	static Class classForName(String key) {
		try {
			return Class.forName(key);
		} catch (ClassNotFoundException iex) {
			throw new NoClassDefFoundError(iex.getMessage());
		}
	}
	/**
	 * Method for converting String value to boolean value
	 * this method retuns defaultValue if the value is null
	 * @param newVal
	 * @param defaultVal
	 * @param flagName
	 * @return boolean
	 */
	public static boolean convertStringToBoolean(String newVal, boolean defaultVal, String flagName) {
		boolean curValue = defaultVal;
		if (newVal != null) {
			// Only the exact text "true" gives true. "TRUE", " true" or "yes" give false, not the
			// default. The default is kept only for null.
			curValue = newVal.equals("true");
		} else {
			// The Class object is looked up by name on first use and cached in commonModelClass. A
			// lookup failure surfaces as NoClassDefFoundError.
			Tracer.trace(commonModelClass != null ? commonModelClass : (commonModelClass = classForName("com.ibm.ivj.control.node.CommonModel")), "Cannot convert " + flagName + " to boolean value. " + "The value is set to " + curValue);
		}
		return curValue;
	}
	/**
	 * Convert the String (available in the webcontrol.properties) to an integer
	 * using defaultVal as the default if the string can't be converted
	 * @param val
	 * @param defaultVal
	 * @param flagName
	 * @return int - the (possibly) converted String value 
	 */
	public static int convertStringToInt(String val, int defaultVal, String flagName) {
		int curValue = defaultVal;
		if (val != null) {
			// Translate the string into an integer
			try {
				// parseInt rejects surrounding spaces and anything outside the int range. For
				// example, "2147483648" keeps defaultVal.
				curValue = Integer.parseInt(val);
			} catch (Exception e) {
				Tracer.trace(commonModelClass != null ? commonModelClass : (commonModelClass = classForName("com.ibm.ivj.control.node.CommonModel")), "Cannot convert " + flagName + " to integer value. " + "The value is set to " + curValue);
			}
		} else {
			Tracer.trace(commonModelClass != null ? commonModelClass : (commonModelClass = classForName("com.ibm.ivj.control.node.CommonModel")), "Cannot convert " + flagName + " to integer value. " + "The value is set to " + curValue);
		}
		return curValue;
	}
	/**
	 * Method for passing ModelActionEvent object to all registered listeners
	 * @param mae
	 */
	protected void fireModelActionEvent(ModelActionEvent mae) {
		ModelActionEventListener l = null;
		// Listeners are called in registration order on the caller's thread. The size is re-read
		// on each pass.
		for (int i = 0; i < modelActionEventListenerList.size(); i++) {
			l = (ModelActionEventListener) modelActionEventListenerList.elementAt(i);
			l.handleModelActionEvent(mae);
		}
	}
	/**
	 * Method for setting settingsFileName field
	 * @return the appropriate settingsFileName for a particular CommonModel object
	 */
	public abstract String generateSettingsFileName();
	/**
	 * Default method for getting the DetailsObject
	 * @param String flag
	 * @return DetailsObject - null by default
	 */
	public DetailsObject getDetails(String flag) throws ModelException {
		return null;
	}
	/**
	 * Method for getting setting file name
	 * @return name of the settings file
	 */
	public String getSettingsFileName() {
		return settingsFileName;
	}
	/**
	 * Method for loading default settings from a setting file
	 * the setting file is created and the model object is initiated by the inherited class
	 * @return String array
	 */
	public abstract String[] loadDefaultSettings() throws IOException, ModelException;
	/**
	 * Method for loading settings from a setting file
	 * the setting file is created and the model object is initiated by the inherited class
	 * @return String array
	 */
	public abstract String[] loadSettings() throws IOException, ModelException;
	/**
	 * Reads and parses a boolean variable value from a .properties file (same keyword was used to save the nodes values on a previous session)
	 * @param PropertyResourceBundle table
	 * @param String flag
	 * @param boolean defaultVal
	 * @return boolean
	 */
	public boolean parseBooleanProperty(PropertyResourceBundle table, String flag, boolean defaultVal) {
		boolean curValue = defaultVal;
		try {
			// getString throws MissingResourceException for an absent key. It is caught below, and
			// defaultVal is returned.
			curValue = convertStringToBoolean(table.getString(flag), curValue, flag);
		} catch (Exception e) {
			Tracer.trace(this, "The variable " + flag + " is not set, " + "the " + flag + " flag is set to " + curValue);
		}
		return curValue;
	}
	/**
	 * Reads and parses an integer array variable value from a .properties file after converting them: (same keyword was used to save the nodes values on a previous session)
	 * @param PropertyResourceBundle table
	 * @param String flag - value to retrieve
	 * @param int[] defaultVal - the defualt integer 
	 * @return integer array object
	 */
	public int[] parseIntArrayProperty(PropertyResourceBundle table, String flag, int[] defaultVal) {
		// When the key is missing, the caller's own defaultVal array is returned, not a new array.
		int curValue[] = defaultVal;
		try {
			String inBuf = table.getString(flag);
			if (inBuf != null) {
				// delimiter is ;
				String splitData[] = WebControlResource.parseDelimitedList(";", inBuf);
				// The result length follows the stored list, not defaultVal. A list of three items
				// gives a three-element array whatever the default's size.
				curValue = new int[splitData.length];
				for (int curIndex = 0; curIndex < splitData.length; curIndex++) {
					// An element that is not a valid int keeps 9876 from this call. A valid
					// element is then set again by the parseInt below, to the same value.
					curValue[curIndex] = convertStringToInt(splitData[curIndex], 9876, "curValue[" + curIndex + "]");
					try {
						curValue[curIndex] = Integer.parseInt(splitData[curIndex]);
					} catch (Throwable e) {
						System.out.println("Can't convert " + splitData[curIndex] + " to an int.");
					}
				}
			}
		} catch (Exception e) {
			Tracer.trace(this, "The variable " + flag + " is not set, " + "the " + flag + " is set to default value " + curValue);
		}
		return curValue;
	}
	/**
	 * Reads and parses an integer variable value from a .properties file: (same keyword was used to save the nodes values on a previous session)
	 * @param PropertyResourceBundle table
	 * @param String flag - value to retrieve
	 * @param int defaultVal
	 * @return integer
	 */
	public int parseIntProperty(PropertyResourceBundle table, String flag, int defaultVal) {
		int curValue = defaultVal;
		String val = null;
		try {
			val = table.getString(flag);
			// A malformed number is already handled inside convertStringToInt. This catch covers
			// only a missing key.
			curValue = convertStringToInt(val, curValue, flag);
		} catch (Exception e) {
			Tracer.trace(this, "The variable " + flag + " is not set, " + "the " + flag + " is set to default value " + curValue);
		}
		return curValue;
	}
	/**
	 * Reads a text variable value from a .properties file (same keyword was used to save the nodes values on a previous session)
	 * @param PropertyResourceBundle table
	 * @param String flag
	 * @param String defaultVal
	 */
	public String parseTextProperty(PropertyResourceBundle table, String flag, String defaultVal) {
		String curValue = defaultVal;
		try {
			// A missing key throws from getString, so defaultVal is returned unchanged.
			curValue = table.getString(flag);
		} catch (Exception e) {
			Tracer.trace(this, "The variable " + flag + " is not set, " + "the " + flag + " flag is set to " + curValue);
		}
		return curValue;
	}
	/**
	 * Removed the ModelActionEventListener from modelActionEventListenerList
	 * @param listener
	 */
	public void removeEventListener(ModelActionEventListener listener) {
		int index = -1;
		ModelActionEventListener mael = null;
		// Matching is by identity (==), not equals. The loop stops at the first match, so only one
		// registration is removed per call.
		for (int i = 0; index == -1 && i < modelActionEventListenerList.size(); i++) {
			mael = (ModelActionEventListener) modelActionEventListenerList.elementAt(i);
			if (mael == listener) {
				index = i;
			}
		}
		// Removing a listener that was never added does nothing.
		if (index != -1) {
			modelActionEventListenerList.removeElementAt(index);
		}
	}
	/**
	 * Method for saving settings to a setting file
     * this method has to be overriden by the customizers of CommonModel
	 * @param vals
	 * @return boolean
	 */
	public abstract boolean saveSettings(String[] vals) throws ModelException;
}
