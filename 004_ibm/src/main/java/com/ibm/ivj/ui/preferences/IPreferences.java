/*
 * Declares a store of named preferences in which each name can hold an explicit value and a
 * separate default, with typed getters and setters, sorted enumeration of names (optionally by
 * prefix), and a registry of externalizers grouped by the class each one reads and writes. The
 * interface itself fixes no order of calls and no fallback rules.
 */
package com.ibm.ivj.ui.preferences;

import java.util.Enumeration;

/**
 * This interface defines the basic Preferences class specification
 */
public interface IPreferences {
void addPreferenceExternalizer(IPreferenceExternalizer externalizer);
Object basicGet(String propertyName);
Enumeration enumerate();
Enumeration enumerate(String majorSection);
Object get(String propertyName);
boolean getBoolean(String propertyName);
Object getDefault(String propertyName);
double getDouble(String propertyName);
/**
 * Gives the externalizers registered for the class that their getClassOfReaderWriter reports.
 */
Enumeration getExternalizersFor(Class clazz);
float getFloat(String propertyName);
int getInteger(String propertyName);
String getString(String propertyName);
/**
 * Reports whether the default, rather than an explicit value, is in effect for the name.
 */
boolean isDefault(String propertyName);
void removeMajorSection(String sectionName);
void removePreferenceExternalizer(IPreferenceExternalizer externalizer);
void set(String propertyName, Object object);
void setBoolean(String propertyName, boolean value);
void setDefault(String propertyName, double defaultObject);
void setDefault(String propertyName, float defaultObject);
void setDefault(String propertyName, int defaultObject);
void setDefault(String propertyName, long defaultObject);
void setDefault(String propertyName, Object defaultObject);
void setDefault(String propertyName, String defaultObject);
void setDefault(String propertyName, boolean defaultObject);
void setDouble(String propertyName, double value);
void setFloat(String propertyName, float value);
void setInteger(String propertyName, int value);
void setLong(String propertyName, long value);
void setString(String propertyName, String value);
/**
 * Makes the default take effect again for the name.
 */
void setToDefault(String propertyName);
}
