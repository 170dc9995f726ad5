package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.String</code>. No format checks are
 * performed, i.e. the string is simply copied.
 */
public class StringEditor extends BasePropertyEditor {
  private static String copyright =
    "Licensed Material - Property of IBM " + 
    "IBM(R) VisualAge(R) for Java(TM), Version 3.5 " + 
    "(C) Copyright IBM Corp. 1997, 2000- " + 
    "All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
      "Use, duplication or disclosure restricted by " + 
      "GSA ADP Schedule Contract with IBM Corp.";
/** 
 * Creates a StringEditor.
 */
public StringEditor() { 
  super(); 
}
/** 
 * Sets the text as the value.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  // There is no validation, so null and the empty string are stored as the value unchanged, and
  // this method never throws IllegalArgumentException.
  setValue(text); 
}
}
