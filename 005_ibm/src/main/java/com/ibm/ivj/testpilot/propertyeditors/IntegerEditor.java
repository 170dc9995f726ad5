package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Integer</code>. Sets the editor's value by
 * parsing the text value as a base 10 number.
 */
public class IntegerEditor extends BasePropertyEditor {
/** 
 * Creates an IntegerEditor.
 */
public IntegerEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a base 10 int.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    setValue(Integer.valueOf(text,10));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
