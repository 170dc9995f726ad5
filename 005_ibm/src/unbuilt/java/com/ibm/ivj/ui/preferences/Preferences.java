package com.ibm.ivj.ui.preferences;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Preferences implements IPreferences {

	protected Hashtable fPreferencesTable;
	protected Hashtable fExternalizers;

	public static final boolean BOOLEAN_DEFAULT_DEFAULT = false;
	public static final double DOUBLE_DEFAULT_DEFAULT = 0.0;
	public static final float FLOAT_DEFAULT_DEFAULT = 0.0f;
	public static final int INT_DEFAULT_DEFAULT = 0;
	public static final long LONG_DEFAULT_DEFAULT = 0L;
	public static final String STRING_DEFAULT_DEFAULT = new String(); // Don't use == 

	public static Object OBJECT_DEFAULT_DEFAULT = null;

	/**
	 * initialize() is called from here, so an override runs before any subclass constructor body
	 * and must not rely on subclass instance fields.
	 */
	public Preferences() {
		initialize();
	}

	/** 
	 * Adds a new Preference externalizer to the list kept
	 * for its reader/writer class.
	 */
	public synchronized void addPreferenceExternalizer(IPreferenceExternalizer externalizerToAdd) {

		// Externalizers are grouped by the class they report, so one reader/writer class can have
		// several registered.
		Class <?> readerWriterClass = externalizerToAdd.getClassOfReaderWriter();

		// Get list associated with ReaderWriter Class

		Vector <Object> externalizers = ( Vector <Object>) fExternalizers.get(readerWriterClass);

		// If list does not exist create a list

		if (externalizers == null) {
			// The list is stored in the table right away, so later additions for the same class go
			// into the same list.
			externalizers = new Vector<>();
			fExternalizers.put(readerWriterClass, externalizers);
		}
		// Insure that the list contains one of the associated externalizer	

		externalizers.addElement(externalizerToAdd);
	}
	/**
	 * Unlike get(), this returns the stored value even when the record is flagged as default, and
	 * null when the key has no record.
	 */
	public synchronized Object basicGet(String key) {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return null;

		return result.getValue();
	}
	/** 
	 * Get a list of all the keys
	 */
	public synchronized Enumeration <?> enumerate() {
		// Sort the results before returning
		return sort(fPreferencesTable.keys());
	}
	/**** To Do, we need a better searching facility than this ****/

	/** 
	 * Get a list of keys
	 * based on the minimum match of a key. The keys are sorted before returning
	 * minMatch the prefix the keys must start with
	 * returns Enumeration of all the minMatch matching keys
	 */
	public synchronized Enumeration <?> enumerate(String minMatch) {

		// Keys are cast to String below; only the String-keyed set methods put entries into this
		// table.
		Enumeration <?> e = fPreferencesTable.keys();

		Vector <String> v = new Vector<>();

		while (e.hasMoreElements()) {

			String key = (String) e.nextElement();

			// The prefix match is case-sensitive, and an empty prefix matches every key.
			if (key.startsWith(minMatch)) {
				v.addElement(key);
			}
		}
		// The matches are copied first, so callers can remove keys while walking the result.
		return (sort(v.elements()));
	}
	public synchronized Object get(String key) {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return null;

		// The stored value is returned only while the default flag is clear. A null stored value
		// is returned as null here, whereas the typed getters fall back to the default in that
		// case.
		if (result.isDefault()) {
			return result.getDefaultValue();
		} else {
			return result.getValue();
		}
	}
	/**
	 * Return the associated value if the key exists and it is of the 
	 * correct type, otherwise it will return a boolean default.
	 * Throw ClassCastException if the associated value exists
	 * but it is not of the right type
	 */

	public synchronized boolean getBoolean(String key) throws ClassCastException {

		// Lookup has three tiers. A missing key gives the class constant. A default flag or a null
		// value gives the record default, or the constant if there is none. Otherwise the stored
		// value is used. A value of another type throws ClassCastException; for example, a key set
		// with setInteger and read with getLong fails on the cast to Long.
		PreferenceRecord result = getRecord(key);

		if (result == null)
			return BOOLEAN_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			return defaultValue == null ? BOOLEAN_DEFAULT_DEFAULT : ((Boolean) defaultValue).booleanValue();
		} else if (value == null) {
			return defaultValue == null ? BOOLEAN_DEFAULT_DEFAULT : ((Boolean) defaultValue).booleanValue();
		} else {
			return ((Boolean) value).booleanValue();
		}
	}

	public synchronized Object getDefault(String key) {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return null;

		Object defaultValue = result.getDefaultValue();

		return defaultValue;

	}
	/**
	 * Return the associated value if the key exists and it is of the 
	 * correct type, otherwise it will return a double default.
	 * Throw ClassCastException if the associated value exists
	 * but it is not of the right type
	 */
	public synchronized double getDouble(String key) throws ClassCastException {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return DOUBLE_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			return defaultValue == null ? DOUBLE_DEFAULT_DEFAULT : ((Double) defaultValue).doubleValue();
		} else if (value == null) {
			return defaultValue == null ? DOUBLE_DEFAULT_DEFAULT : ((Double) defaultValue).doubleValue();
		} else {
			return ((Double) value).doubleValue();
		}
	}
	/** 
	 * Get the Externalizer(s) for this type of Preference Object
	 * returns - An enumeration of the Externalizers, must of cast it
	 * to the associated type.
	 */
	public synchronized Enumeration <?> getExternalizersFor(Class readerWriterClass) {

		// When no list exists, a fresh empty one is returned and not stored, so the table never
		// gains an entry from a lookup.
		Vector <Object> externalizers = (Vector <Object>) fExternalizers.get(readerWriterClass);

		// If no list exists, return an empty one

		if (externalizers == null) {
			externalizers = new Vector<>();
		}

		return externalizers.elements();
	}
	/**
	 * Return the associated value if the key exists and it is of the 
	 * correct type, otherwise it will return a float default.
	 * Throw ClassCastException if the associated value exists
	 * but it is not of the right type
	 */
	public synchronized float getFloat(String key) throws ClassCastException {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return FLOAT_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			return defaultValue == null ? FLOAT_DEFAULT_DEFAULT : ((Float) defaultValue).floatValue();
		} else if (value == null) {
			return defaultValue == null ? FLOAT_DEFAULT_DEFAULT : ((Float) defaultValue).floatValue();
		} else {
			return ((Float) value).floatValue();
		}
	}
	/**
	 * Return the associated value if the key exists and it is of the
	 * correct type, otherwise it will return a int default.
	 * Throw ClassCastException if the associated value exists
	 * but it is not of the right type
	 */
	public synchronized int getInteger(String key) throws ClassCastException {
		PreferenceRecord result = getRecord(key);

		if (result == null)
			return INT_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			return defaultValue == null ? INT_DEFAULT_DEFAULT : ((Integer) defaultValue).intValue();
		} else if (value == null) {
			return defaultValue == null ? INT_DEFAULT_DEFAULT : ((Integer) defaultValue).intValue();
		} else {
			return ((Integer) value).intValue();
		}
	}

	/**
	 * Return the associated value if the key exists and it is of the
	 * correct type, otherwise it will return a long default.
	 * Throw ClassCastException if the associated value exists
	 * but it is not of the right type
	 */
	public synchronized long getLong(String key) throws ClassCastException {
		PreferenceRecord result = getRecord(key);

		if (result == null)
			return LONG_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			return defaultValue == null ? LONG_DEFAULT_DEFAULT : ((Long) defaultValue).longValue();
		} else if (value == null) {
			return defaultValue == null ? LONG_DEFAULT_DEFAULT : ((Long) defaultValue).longValue();
		} else {
			return ((Long) value).longValue();
		}
	}

	/**
	 * Return the record object for the key
	 */

	protected PreferenceRecord getRecord(String key) {

		// Called only from synchronized methods, so callers already hold the lock.
		return (PreferenceRecord) fPreferencesTable.get(key);
	}

	/*
	 * Return the associated value if the key exists and it is of
	 * the correct type, otherwise return a string default.
	 * 
	 * Throw the ClassCastException if the associated value exist
	 * but is not the correct type
	 */

	public synchronized String getString(String key) throws ClassCastException {

		PreferenceRecord result = getRecord(key);

		if (result == null)
			return STRING_DEFAULT_DEFAULT;

		Object value = result.getValue();
		Object defaultValue = result.getDefaultValue();

		if (result.isDefault()) {
			// When the key is missing, the shared STRING_DEFAULT_DEFAULT instance is returned, so
			// callers should test it with equals.
			return defaultValue == null ? STRING_DEFAULT_DEFAULT : (String) defaultValue;
		} else if (value == null) {
			return defaultValue == null ? STRING_DEFAULT_DEFAULT : (String) defaultValue;
		} else {
			return (String) value;
		}
	}

	protected void initialize() {

		fPreferencesTable = new Hashtable<>();
		fExternalizers = new Hashtable<>();

	}

	/** 
	 * Determine if the value is set to the default value.
	 * If this value does not exist, no value, then it returns false
	 */
	public synchronized boolean isDefault(String key) {

		PreferenceRecord record = getRecord(key);

		if (record == null)
			return false;

		return record.isDefault();
	}
	/*
	 * Sort contents of a vector using the quicksort algorithm
	 * 
	 */

	private Vector quickSort(Vector a, int lo0, int hi0) {

		int lo = lo0;
		int hi = hi0;
		String mid;

		// Ranges of zero or one element stop here. sort() passes hi0 = -1 for an empty vector, so
		// nothing is touched.
		if (hi0 > lo0) {

			/* Arbitrarily establishing partition element as the midpoint of
			 * the array.
			 */
			mid = (String) a.elementAt((lo0 + hi0) / 2);

			// loop through the array until indices cross
			while (lo <= hi) {
				/* find the first element that is greater than or equal to 
				 * the partition element starting from the left Index.
				 */
				while ((lo < hi0) && ((String) a.elementAt(lo)).compareTo(mid) < 0)
					++lo;

				/* find an element that is smaller than or equal to 
				 * the partition element starting from the right Index.
				 */
				while ((hi > lo0) && mid.compareTo((String) a.elementAt(hi)) < 0)
					--hi;

				/* if the indexes have not crossed, swap */
				if (lo <= hi) {
					// Swapping in place means the returned vector is the same object that was
					// passed in.
					String T = (String) a.elementAt(lo);
					a.setElementAt(a.elementAt(hi), lo);
					a.setElementAt(T, hi);
					++lo;
					--hi;
				}
			}

			/* If the right index has not reached the left side of array
			 * must now sort the left partition.
			 */
			if (lo0 < hi)
				a = quickSort(a, lo0, hi);

			/* If the left index has not reached the right side of array
			 * must now sort the right partition.
			 */
			if (lo < hi0)
				a = quickSort(a, lo, hi0);
		}
		return a;
	}

	/**
	 * Remove the specified section
	 */
	public synchronized void removeMajorSection(String major) {
		// The trailing dot keeps major "Sys" from removing "System.x" keys. A key equal to major
		// itself is not removed.
		Enumeration <?> e = enumerate(major + ".");
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			// This is safe while iterating, because enumerate() walks a copied vector rather than
			// the table.
			fPreferencesTable.remove(key);
		}

	}
	/** 
	 * Removes a PreferencesExternalizer
	 */

	public synchronized void removePreferenceExternalizer(IPreferenceExternalizer externalizerToRemove) {

		Class <?> readerWriterClass = externalizerToRemove.getClassOfReaderWriter();

		// removeElement drops only the first equal entry, so an externalizer added twice stays
		// listed once.
		Vector <?> externalizers = (Vector <?>) fExternalizers.get(readerWriterClass);

		if (externalizers != null) {

			// To do ensure the external externalizerToRemove is in the list of them.

			externalizers.removeElement(externalizerToRemove);

			// Empty lists are dropped, so the table holds only classes that have at least one
			// externalizer.
			if (externalizers.isEmpty()) {
				fExternalizers.remove(readerWriterClass);
			}
		}
	}

	/*
	 * Associate a value with a key
	 */
	public synchronized void set(String key, Object value) {

		PreferenceRecord result = getRecord(key);

		if (result == null) {
			result = new PreferenceRecord();
			// A new record is created on first use; its default stays whatever PreferenceRecord
			// starts with until setDefault is called.
			fPreferencesTable.put(key, result);
		}

		result.setValue(value);

	}
	/**
	 * Set a boolean value for the associated key.
	 */

	public synchronized void setBoolean(String key, boolean value) {
		set(key, new Boolean(value));
	}
	/**
	 * Set the default double value for the associated key.
	 */

	public synchronized void setDefault(String key, double value) {
		setDefault(key, new Double(value));
	}
	/**
	 * Set the default float value for the associated key.
	 */

	public synchronized void setDefault(String key, float value) {
		setDefault(key, new Float(value));
	}
	/**
	 * Set the default int value for the associated key.
	 */

	public synchronized void setDefault(String key, int value) {
		setDefault(key, new Integer(value));
	}
	/**
	 * Set the default long value for the associated key.
	 */

	public synchronized void setDefault(String key, long value) {
		setDefault(key, new Long(value));
	}
	/**
	 * Set the default object value for the associated key.
	 */

	public synchronized void setDefault(String key, Object value) {

		// This only sets the default value; the stored value and the default flag are left as they
		// are.
		PreferenceRecord result = getRecord(key);

		if (result == null) {
			result = new PreferenceRecord();
			fPreferencesTable.put(key, result);
		}

		result.setDefaultValue(value);

	}
	/*
	 * Set the default string for the associated key.
	 */
	public synchronized void setDefault(String key, String value) {

		PreferenceRecord result = getRecord(key);

		if (result == null) {
			result = new PreferenceRecord();
			fPreferencesTable.put(key, result);
		}

		result.setDefaultValue(value);
	}

	/*
	 * Set the default boolean value for the associated key.
	 */

	public synchronized void setDefault(String key, boolean value) {
		setDefault(key, new Boolean(value));
	}

	/**
	 * Set a double value for the associated key.
	 */

	public synchronized void setDouble(String key, double value) {
		set(key, new Double(value));
	}
	/**
	 * Set a float value for the associated key.
	 */

	public synchronized void setFloat(String key, float value) {
		set(key, new Float(value));
	}
	/*
	 * Set an int value for the associated key.
	 */

	public synchronized void setInteger(String key, int value) {
		set(key, new Integer(value));
	}
	/**
	 * Set a long value for the associated key.
	 */

	public synchronized void setLong(String key, long value) {
		set(key, new Long(value));
	}
	/*
	 * Set a string value for the associated key.
	 */
	public synchronized void setString(String key, String value) {

		PreferenceRecord result = getRecord(key);

		if (result == null) {
			result = new PreferenceRecord();
			fPreferencesTable.put(key, result);
		}

		result.setValue(value);

	}
	/**
	 * Set key to its default value
	 */

	public synchronized void setToDefault(String key) {

		// A missing key is left absent, so isDefault() still reports false for it afterwards.
		PreferenceRecord record = getRecord(key);

		if (record != null) { // Record exists
			// The value is cleared as well, so the typed getters and get() both resolve to the
			// record default from now on.
			record.setValue(null); // Set removed value	
			record.setIsDefault(true); // Set its default to true	
		}
	}

	/*
	 * Sort the set of enumeration
	 */

	private Enumeration <? extends String> sort(Enumeration <? extends String> e) {

		Vector <String> v = new Vector<>();

		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			v.addElement(key);
		}

		// For example, with keys ["c","a","b"], lo0 = 0 and hi0 = 2, the result is ["a","b","c"].
		v = quickSort(v, 0, v.size() - 1);

		return (v.elements());
	}
}
