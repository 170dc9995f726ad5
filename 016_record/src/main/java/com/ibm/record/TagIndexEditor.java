/*
 * Maps an Integer value to the tag at that index and back; a subclass supplies the tags.
 */
package com.ibm.record;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for an int property of BasicRecordAttributes whose values 0, 1, ... are shown by tags.
 */
abstract class TagIndexEditor extends PropertyEditorSupport {
  private final String[] tags_;

  TagIndexEditor(String[] tags) {
    tags_ = tags;
  }

  public String getAsText() {
    int i = ((Integer)getValue()).intValue();
    // An index outside the tags shows as its number, so with three tags the value 5 reads "5".
    return i >= 0 && i < tags_.length ? tags_[i] : String.valueOf(i);
  }

  public String getJavaInitializationString() {
    return String.valueOf(getValue());
  }

  public String[] getTags() {
    return tags_.clone();
  }

  public void setAsText(String text) {
    for (int i = 0; i < tags_.length; i++) {
      if (tags_[i].equals(text)) {
        setValue(Integer.valueOf(i));
        return;
      }
    }
    // Only an exact, case-sensitive tag match is accepted.
    throw new IllegalArgumentException(text);
  }
}
