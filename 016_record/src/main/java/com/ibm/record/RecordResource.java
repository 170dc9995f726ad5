/*
 * Loads the record framework's resource bundle once and hands out its texts by key; an unknown key
 * makes ResourceBundle.getString throw MissingResourceException.
 */
package com.ibm.record;

import java.util.ResourceBundle;

/**
 * Gives access to the texts of the record framework (RecordResources.properties).
 */
public class RecordResource {
  private static RecordResource global_ = null;
  private ResourceBundle bundle_;

  private RecordResource () {
    bundle_ = ResourceBundle.getBundle ("com.ibm.record.RecordResources");
  }
  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized RecordResource instance () {
    if (global_ == null) {
      global_ = new RecordResource ();
    }
    return global_;
  }
  public String getString (String key) {
    return bundle_.getString (key);
  }
}
