/*
 * Loads the CTypesResources bundle once, on the first instance() call, and hands out its texts by
 * key.
 */
package com.ibm.record.ctypes;

import java.util.ResourceBundle;

/**
 * Gives access to the texts of the C types (CTypesResources.properties).
 */
public class CTypesResource {
  private static CTypesResource global_ = null;
  private ResourceBundle bundle_;

  private CTypesResource () {
    bundle_ = ResourceBundle.getBundle ("com.ibm.record.ctypes.CTypesResources");
  }
  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized CTypesResource instance () {
    if (global_ == null) {
      global_ = new CTypesResource ();
    }
    return global_;
  }
  /**
   * An unknown key throws MissingResourceException.
   */
  public String getString (String key) {
    return bundle_.getString (key);
  }
}
