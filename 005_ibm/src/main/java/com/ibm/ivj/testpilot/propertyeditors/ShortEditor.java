package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Short</code>. Sets the editor's value by
 * parsing the text value as a base 10 number.
 */
public class ShortEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a ShortEditor.
 */
public ShortEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a base 10 short.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    // Short.valueOf in base 10 accepts only -32768 to 32767, so "40000" fails here rather than
    // wrapping around; the NumberFormatException is replaced by a bare IllegalArgumentException.
    setValue(Short.valueOf(text,10));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
