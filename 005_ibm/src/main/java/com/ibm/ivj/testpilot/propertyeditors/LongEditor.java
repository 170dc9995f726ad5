package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Long</code>. Sets the editor's value by
 * parsing the text value as a base 10 number.
 */
public class LongEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a LongEditor.
 */
public LongEditor() { 
  super(); 
}
/** 
 * Sets the value by parsing the text as a base 10 long.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  try {
    // Long.valueOf in base 10 rejects text outside the range of a long, a leading "+" on older
    // runtimes, and embedded spaces; each rejection becomes an IllegalArgumentException with no
    // message, as property editors require.
    setValue(Long.valueOf(text,10));
  } catch (java.lang.NumberFormatException e) {throw new IllegalArgumentException();}
}
}
