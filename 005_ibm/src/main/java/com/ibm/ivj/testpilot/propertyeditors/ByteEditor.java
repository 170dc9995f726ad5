package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Byte</code>. Sets the editor's value by
 * parsing the text value as a base 10 number.
 */
public class ByteEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a ByteEditor.
 */
public ByteEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a base 10 byte.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    // Byte.valueOf accepts only -128 to 127 in base 10, so "128" or "0x10" throws
    // NumberFormatException, which is rethrown as the IllegalArgumentException the property editor
    // contract expects; the message and cause are not kept.
    setValue(Byte.valueOf(text,10));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
