/*
 * Keeps one PreferenceRecord per key in a Hashtable; each record holds an explicit value, a
 * default and a flag saying which is in effect. Setters create the record on first use: set stores
 * a value and clears the flag, setDefault changes only the default, and setToDefault nulls the
 * value and raises the flag again. Typed getters fall back on per-type constants when the record,
 * the value or the default is missing, and they cast exactly, so a mismatched stored type throws
 * ClassCastException. A second Hashtable maps a class to a Vector of externalizers, and every
 * public method synchronizes on the instance.
 */
package com.ibm.ivj.ui.preferences;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <code>Preferences</code> class which implements the
 * IPreferences interface.
 */

public class Preferences implements IPreferences
{
  /**
   * Maps each preference key String to its PreferenceRecord; it stays null until initialize has
   * run.
   */
  protected java.util.Hashtable fPreferencesTable;
  /**
   * Maps the Class returned by getClassOfReaderWriter to a Vector of externalizers; removal drops
   * empty vectors, so a class with none has no entry.
   */
  protected java.util.Hashtable fExternalizers;

  /**
   * These constants are what the typed getters return when there is no record, or when neither the
   * value nor the default applies.
   */
  public static final boolean   BOOLEAN_DEFAULT_DEFAULT = false;
  public static final double    DOUBLE_DEFAULT_DEFAULT  = 0.0d;
  public static final float     FLOAT_DEFAULT_DEFAULT   = 0.0f;
  public static final int       INT_DEFAULT_DEFAULT     = 0;
  public static final long      LONG_DEFAULT_DEFAULT    = 0l;
  public static final String    STRING_DEFAULT_DEFAULT  = new String();
  public static final Object    OBJECT_DEFAULT_DEFAULT  = null;

  /**
   * Create a Preferences
   */
  public Preferences()
  {
    super();
    // initialize can be overridden, and an override runs while this constructor is still
    // executing. It must call super.initialize first so that both tables exist before any set.
    initialize();
  }

  public synchronized void addPreferenceExternalizer(IPreferenceExternalizer preferenceExternalizer)
  {
    Vector v = null;

    // Read key for externalizer
    Class clazz = preferenceExternalizer.getClassOfReaderWriter();

    // Get externalizer Vector
    v = (Vector) fExternalizers.get(clazz);

    // If doesn't exist, create and put
    if (v == null) {
      // Vectors allow duplicates, so adding the same externalizer twice lists it twice.
      v = new Vector();
      fExternalizers.put(clazz, v);
    }

    // Add the new externalizer
    v.addElement(preferenceExternalizer);
  }


  /**
   * Returns only the explicit value and ignores the default and the flag. The result is null for
   * an unknown key, for a value never set, or after setToDefault.
   */
  public synchronized Object basicGet(String key)
  {
    PreferenceRecord record = getRecord(key);

    if (record == null) {
      return null;
    }
    return record.getValue();
  }
  public synchronized Enumeration enumerate()
  {
    // Keys come back sorted ascending by String.compareTo.
    return sort(fPreferencesTable.keys());
  }

  /**
   * Return a sorted enumeration of all the preference keys that
   *  start with the majorSection passed, e.g. "System" gives keys
   *  like "System.default_background".
   */
  public synchronized Enumeration enumerate(String majorSection)
  {
    // Get all keys in the preferences table
    Enumeration ek = fPreferencesTable.keys();
    Vector v = new Vector();

    while (ek.hasMoreElements()) {
      String s = (String) ek.nextElement();
      // This is a plain prefix test, so "Sys" also matches "System.x"; removeMajorSection appends
      // '.' to stay within one section.
      if (s.startsWith(majorSection)) {
        v.addElement(s);
      }
    }
    return sort(v.elements());
  }

  public synchronized Object get(String key)
  {
    PreferenceRecord record = getRecord(key);
    if (record == null) {
      return OBJECT_DEFAULT_DEFAULT;
    }
    // Unlike the typed getters, this returns the stored value even when it is null. After set(key,
    // null) the flag is false, so the result is null although a default may exist.
    if (record.isDefault()) {
      return record.getDefaultValue();
    }
    return record.getValue();
  }

  /**
   * Precedence: for a default record, the default or false; otherwise the value, or the default if
   * the value is null, or false. Example: setDefault("a", true) gives true, setBoolean("a", false)
   * gives false, and setToDefault("a") gives true again.
   */
  public synchronized boolean getBoolean(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);
    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();
      if (record.isDefault()) {
        if (defaultValue == null) {
          return BOOLEAN_DEFAULT_DEFAULT;
        }
        return ((Boolean) defaultValue).booleanValue();
      }

      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return BOOLEAN_DEFAULT_DEFAULT;
        }
        return ((Boolean) defaultValue).booleanValue();
      }
      return ((Boolean) value).booleanValue();
    }
    return BOOLEAN_DEFAULT_DEFAULT;
  }

  /**
   * Returns the default whether or not it is in effect.
   */
  public synchronized Object getDefault(String key)
  {
    PreferenceRecord record = getRecord(key);
    if (record == null) {
      return OBJECT_DEFAULT_DEFAULT;
    }

    Object defaultValue = record.getDefaultValue();
    if (defaultValue == null) {
      return OBJECT_DEFAULT_DEFAULT;
    }

    return defaultValue;
  }

  /**
   * This uses the same precedence as getBoolean. The cast is exact, so a default stored by
   * setDefault(key, 1.5f) is a Float and throws ClassCastException here.
   */
  public synchronized double getDouble(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);
    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();
      if (record.isDefault()) {
        if (defaultValue == null) {
          return DOUBLE_DEFAULT_DEFAULT;
        }
        return ((Double) defaultValue).doubleValue();
      }
      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return DOUBLE_DEFAULT_DEFAULT;
        }
        return ((Double) defaultValue).doubleValue();
      }
      return ((Double) value).doubleValue();
    }
    return DOUBLE_DEFAULT_DEFAULT;
  }



  /**
   * An unregistered class yields an empty enumeration rather than null.
   */
  public synchronized Enumeration getExternalizersFor(Class clazz)
  {
    Vector v = (Vector) fExternalizers.get(clazz);

    if (v == null) {
      v = new Vector();
    }
    return v.elements();
  }



  public synchronized float getFloat(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);
    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();
      if (record.isDefault()) {
        if (defaultValue == null) {
          return FLOAT_DEFAULT_DEFAULT;
        }
        return ((Float) defaultValue).floatValue();
      }
      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return FLOAT_DEFAULT_DEFAULT;
        }
        return ((Float) defaultValue).floatValue();
      }
      return ((Float) value).floatValue();
    }
    return FLOAT_DEFAULT_DEFAULT;
  }

  /**
   * This uses the same precedence as getBoolean. setDefault(key, 5) stores an Integer, which this
   * method reads, while getLong on the same key throws ClassCastException.
   */
  public synchronized int getInteger(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);
    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();
      if (record.isDefault()) {
        if (defaultValue == null) {
          return INT_DEFAULT_DEFAULT;
        }
        return ((Integer) defaultValue).intValue();
      }
      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return INT_DEFAULT_DEFAULT;
        }
        return ((Integer) defaultValue).intValue();
      }

      return ((Integer) value).intValue();
    }
    return INT_DEFAULT_DEFAULT;
  }

  public synchronized long getLong(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);
    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();
      if (record.isDefault()) {
        if (defaultValue == null) {
          return LONG_DEFAULT_DEFAULT;
        }
        return ((Long) defaultValue).longValue();
      }
      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return LONG_DEFAULT_DEFAULT;
        }
        return ((Long) defaultValue).longValue();
      }
      return ((Long) value).longValue();
    }
    return LONG_DEFAULT_DEFAULT;
  }

  /**
   * This method takes no lock of its own; here it is called only from synchronized methods.
   */
  protected PreferenceRecord getRecord(String key)
  {
    return (PreferenceRecord) fPreferencesTable.get(key);
  }

  /**
   * This uses the same precedence as getBoolean, with the empty-string constant as the fallback.
   */
  public synchronized String getString(String key) throws ClassCastException
  {
    PreferenceRecord record = getRecord(key);

    if (record != null) {
      Object value = record.getValue();
      Object defaultValue = record.getDefaultValue();

      if (record.isDefault()) {
        if (defaultValue == null) {
          return STRING_DEFAULT_DEFAULT;
        }
        return (String) defaultValue;
      }
      // A null value falls back to the default
      if (value == null) {
        if (defaultValue == null) {
          return STRING_DEFAULT_DEFAULT;
        }
        return (String) defaultValue;
      }
      return (String) value;
    }

    return STRING_DEFAULT_DEFAULT;
  }

  protected void initialize()
  {
    fPreferencesTable = new Hashtable();
    fExternalizers    = new Hashtable();
  }

  /**
   * Tells whether the preference uses its default value;
   *  unknown preferences give false.
   */
  public synchronized boolean isDefault(String propertyName)
  {
    // An unknown name gives false, even though get returns null for it, as it would for a default.
    PreferenceRecord record = getRecord(propertyName);
    if (record == null) {
      return false;
    }
    return record.isDefault();
  }

  /**
   * An in-place quicksort over the inclusive range [low, high] with the middle element as pivot;
   * every element must be a String. Trace for [c,a,b]: the pivot is "a", i stops at 0, j stops at
   * 1, and the swap gives [a,c,b]. Recursing on [1,2] with pivot "c" gives [a,b,c].
   */
  private Vector quickSort(Vector v, int low, int high)
  {
    int i = low;
    int j = high;
    String pivot = (String) v.elementAt((low + high)/2);
    do {
      // Both scans stop at an element equal to the pivot, which keeps i and j inside the range.
      while (((String) v.elementAt(i)).compareTo(pivot) < 0) {
        i++;
      }
      while (pivot.compareTo((String) v.elementAt(j)) < 0) {
        j--;
      }
      // When i equals j the element swaps with itself, but both indices still advance so the loop
      // ends.
      if (i <= j) {
        String temp = (String) v.elementAt(i);
        v.setElementAt(v.elementAt(j), i);
        v.setElementAt(temp, j);
        i++;
        j--;
      }
    } while (i <= j);
    // At this point everything at or before j is no greater than the pivot, and everything at or
    // after i is no smaller.
    if (low < j) {
      v = quickSort(v, low, j);
    }
    if (i < high) {
      v = quickSort(v, i, high);
    }

    return v;
  }


  /**
   * Removes a major section and all of its preference/values.
   *
   * @param majorSection This is part of preference keys until the first '.'
   */
  public synchronized void removeMajorSection(String majorSection)
  {
    // Get all the keys that start with majorSection
    Enumeration e = enumerate(majorSection + ".");

    // While the enumeration isn't empty:
    while (e.hasMoreElements()) {
      // Get the name of the preference
      String preferenceName = (String) e.nextElement();

      // Remove the preference
      fPreferencesTable.remove(preferenceName);
    }

  }

  /**
   * Vector.removeElement removes only the first equal occurrence, so an externalizer added twice
   * needs two removals.
   */
  public synchronized void removePreferenceExternalizer(IPreferenceExternalizer preferenceExternalizer)
  {
    Vector v = null;

    // Read key for externalizers
    Class clazz = preferenceExternalizer.getClassOfReaderWriter();

    // Retrieve existing Vector of externalizers
    v = (Vector) fExternalizers.get(clazz);

    // If doesn't exist, skip removal
    if (v != null) {
      // Remove the IPreferenceExternalizer object
      v.removeElement(preferenceExternalizer);

      // If the vector of externalizers is empty, remove
      if (v.isEmpty()) {
        // The empty vector is dropped so the table holds only classes that still have
        // externalizers.
        fExternalizers.remove(clazz);
      }
    }
  }

  /**
   * Any value, null included, marks the record as explicit.
   */
  public synchronized void set(String propertyName, Object object)
  {
    PreferenceRecord record = getRecord(propertyName);
    if (record == null) {
      // A new record starts with its flag raised and a null default; setValue then clears the
      // flag.
      record = new PreferenceRecord();
      fPreferencesTable.put(propertyName, record);
    }
    record.setValue(object);
  }
  public synchronized void setBoolean(String propertyName, boolean value)
  {
    set(propertyName, new Boolean(value));
  }
  public synchronized void setDefault(String propertyName, double defaultObject)
  {
    // Boxing into Double means only getDouble reads this default; getFloat on the same key throws
    // ClassCastException.
    setDefault(propertyName, new Double(defaultObject));
  }
  public synchronized void setDefault(String propertyName, float defaultObject)
  {
    setDefault(propertyName, new Float(defaultObject));
  }
  public synchronized void setDefault(String propertyName, int defaultObject)
  {
    setDefault(propertyName, new Integer(defaultObject));
  }
  public synchronized void setDefault(String propertyName, long defaultObject)
  {
    setDefault(propertyName, new Long(defaultObject));
  }
  /**
   * Only the default changes. If an explicit value is already set, the flag stays false and the
   * getters keep returning that value.
   */
  public synchronized void setDefault(String propertyName, Object defaultObject)
  {
    PreferenceRecord record = getRecord(propertyName);
    if (record == null) {
      record = new PreferenceRecord();
      fPreferencesTable.put(propertyName, record);
    }
    record.setDefaultValue(defaultObject);
  }
  /**
   * A String argument resolves to this overload, which behaves like the Object one.
   */
  public synchronized void setDefault(String propertyName, String defaultObject)
  {
    PreferenceRecord record = getRecord(propertyName);
    if (record == null) {
      record = new PreferenceRecord();
      fPreferencesTable.put(propertyName, record);
    }
    record.setDefaultValue(defaultObject);
  }
  public synchronized void setDefault(String propertyName, boolean defaultObject)
  {
    setDefault(propertyName, new Boolean(defaultObject));
  }
  public synchronized void setDouble(String propertyName, double value)
  {
    set(propertyName, new Double(value));
  }
  public synchronized void setFloat(String propertyName, float value)
  {
    set(propertyName, new Float(value));
  }
  public synchronized void setInteger(String propertyName, int value)
  {
    set(propertyName, new Integer(value));
  }
  public synchronized void setLong(String propertyName, long value)
  {
    set(propertyName, new Long(value));
  }
  public synchronized void setString(String propertyName, String value)
  {
    PreferenceRecord record = getRecord(propertyName);
    if (record == null) {
      record = new PreferenceRecord();
      fPreferencesTable.put(propertyName, record);
    }
    record.setValue(value);
  }

  /**
   * An unknown name is a no-op, and no record is created.
   */
  public synchronized void setToDefault(String propertyName)
  {
    PreferenceRecord record = getRecord(propertyName);
    if (record != null) {
      record.setValue(null);
      // setValue(null) clears the flag, so raising the flag has to come second. The reverse order
      // would leave the record non-default with a null value.
      record.setIsDefault(true);
    }
  }
  private Enumeration sort(Enumeration e)
  {
    Vector v = new Vector();
    while (e.hasMoreElements()) {
      v.addElement(e.nextElement());
    }
    // quickSort reads the middle element, which does not exist in an empty Vector, so an empty key
    // set skips the sort.
    if (!v.isEmpty()) {
      v = quickSort(v, 0, v.size() - 1);
    }
    return v.elements();
  }



}
