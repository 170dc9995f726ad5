package com.ibm.ivj.ui.preferences;

/**
 * Records a current value, a default value, and whether
 * the default value is in use.
 */

class PreferenceRecord {
  Object fValue;
  Object fDefaultValue;
  boolean fIsDefault=true;
  public Object getDefaultValue() {
    return fDefaultValue;
  }
  public Object getValue() {
    return fValue;
  }
  public boolean isDefault() {
      return fIsDefault;
  }
  public void setDefaultValue(Object aValue) {
    fDefaultValue = aValue;
  }
  public void setIsDefault(boolean aValue) {
    fIsDefault = aValue;
  }
  /**
   * Setting a value clears the default flag. setDefaultValue leaves it unchanged, and a new record
   * starts with the flag true.
   */
  public void setValue(Object aValue) {
    fValue = aValue;
    fIsDefault = false;
  }
  public String toString() {
    return getClass().getName() + "(" +
      fValue + "," + fDefaultValue + "," + fIsDefault+")";
  }
}
