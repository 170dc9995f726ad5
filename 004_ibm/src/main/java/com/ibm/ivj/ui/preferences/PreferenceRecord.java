package com.ibm.ivj.ui.preferences;

/**
 * This stores the values of a preference.
 *
 * By default isDefault is true, then when something is stored
 *  in value isDefault changes to false.
 */
class PreferenceRecord {

    Object     fValue;
    Object     fDefaultValue;
        /**
         * A new record starts in default state until a value is stored.
         */
        boolean    fIsDefault = true;

PreferenceRecord() 
{
  super();
  
}
public Object getDefaultValue() {

    return fDefaultValue;
}

public Object getValue() {

    return fValue;
}

public boolean isDefault() {

    return fIsDefault;
}

public void setDefaultValue(Object defaultValue) {

    fDefaultValue = defaultValue;
}



/**
 *  Sets whether the default value is in effect.
 */
public void setIsDefault(boolean isDefault) {

    fIsDefault = isDefault;
}

public void setValue(Object value) {

    fValue = value;
    // Storing any value, even null, takes the record out of default state.
    fIsDefault = false;
}

public String toString()
{
  // Shows value, default and default flag, in that order.
  return getClass().getName() + "(" + fValue + "," + fDefaultValue + "," + fIsDefault + ")";
  
}    }
