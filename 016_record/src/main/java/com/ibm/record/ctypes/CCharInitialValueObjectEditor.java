package com.ibm.record.ctypes;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for a char value of a C type, such as the padding character of CPadString:
 * the text is the one character.
 */
public class CCharInitialValueObjectEditor extends PropertyEditorSupport {

  public String getAsText() {
    return String.valueOf(getValue());
  }

  /**
   * A printable ASCII character gives a char literal, any other one a cast of its code.
   */
  public String getJavaInitializationString() {
    char c = ((Character)getValue()).charValue();
    if (c == '\'' || c == '\\') {
      return "'\\" + c + "'";
    }
    if (c >= ' ' && c <= '~') {
      return "'" + c + "'";
    }
    return "(char)" + (int)c;
  }

  public void setAsText(String text) {
    if (text == null || text.length() != 1) {
      throw new IllegalArgumentException(text);
    }
    setValue(Character.valueOf(text.charAt(0)));
  }
}
