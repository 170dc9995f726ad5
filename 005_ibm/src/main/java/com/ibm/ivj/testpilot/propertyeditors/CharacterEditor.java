package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Character</code>. The text must be
 * exactly one character long.
 */
public class CharacterEditor extends BasePropertyEditor {
/** 
 * Creates a CharacterEditor.
 */
public CharacterEditor() { 
  super(); 
}
/** 
 * Sets the value to the single character of the text.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  if (text == null || text.length() != 1)
    throw new IllegalArgumentException();
  setValue(new Character(text.charAt(0)));
}
}
