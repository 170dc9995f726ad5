package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Double</code>. Sets the editor's value by
 * parsing the text value with <code>Double.valueOf</code>.
 */
public class DoubleEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a DoubleEditor.
 */
public DoubleEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a double.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    // Double.valueOf trims surrounding whitespace and accepts forms like "1e3", "NaN" and
    // "Infinity"; any other malformed text becomes an IllegalArgumentException without the
    // original cause. Null text throws NullPointerException, which is not caught here.
    setValue(Double.valueOf(text));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
