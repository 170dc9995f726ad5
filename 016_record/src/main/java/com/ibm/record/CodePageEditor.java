package com.ibm.record;

import java.beans.PropertyEditorSupport;
import java.nio.charset.Charset;
import java.util.TreeSet;

/**
 * Property editor for the codePage property of BasicRecordAttributes: the names of the character
 * sets that the record's characters can be encoded in.
 */
public class CodePageEditor extends PropertyEditorSupport {

  public String getJavaInitializationString() {
    return "\"" + getValue() + "\"";
  }

  /**
   * The names of the available character sets, and the current code page when it is named by
   * another of its aliases.
   */
  public String[] getTags() {
    TreeSet names = new TreeSet(Charset.availableCharsets().keySet());
    if (getValue() != null) {
      names.add(getValue());
    }
    return (String[])names.toArray(new String[names.size()]);
  }
}
