package com.ibm.record;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for the endian property of BasicRecordAttributes: 0 big-endian, 1 little-endian.
 */
public class EndianEditor extends PropertyEditorSupport {
  private static final String[] tags_ = {"Big endian", "Little endian"};

  public String getAsText() {
    int i = ((Integer)getValue()).intValue();
    return i >= 0 && i < tags_.length ? tags_[i] : String.valueOf(i);
  }

  public String getJavaInitializationString() {
    return String.valueOf(getValue());
  }

  public String[] getTags() {
    return (String[])tags_.clone();
  }

  public void setAsText(String text) {
    for (int i = 0; i < tags_.length; i++) {
      if (tags_[i].equals(text)) {
        setValue(Integer.valueOf(i));
        return;
      }
    }
    throw new IllegalArgumentException(text);
  }
}
