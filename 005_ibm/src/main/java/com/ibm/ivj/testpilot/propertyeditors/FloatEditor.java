package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Float</code>. Sets the editor's value by
 * parsing the text value with <code>Float.valueOf</code>.
 */
public class FloatEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a FloatEditor.
 */
public FloatEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a float.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    // Float.valueOf accepts the same forms as Double.valueOf, and a value too large for a float
    // such as "1e40" becomes Infinity rather than failing; malformed text becomes an
    // IllegalArgumentException without the original cause.
    setValue(Float.valueOf(text));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
