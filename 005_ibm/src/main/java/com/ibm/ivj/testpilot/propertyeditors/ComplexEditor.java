package com.ibm.ivj.testpilot.propertyeditors;

/**
 * The editor for every type that has no editor of its own. It shows the
 * value's <code>toString()</code> and takes no text: such values are set
 * by construction or by paste.
 */
public class ComplexEditor extends BasePropertyEditor {
/** 
 * Creates a ComplexEditor.
 */
public ComplexEditor() { 
  super(); 
}
/** 
 * Text cannot be turned into an object of an arbitrary type.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  throw new IllegalArgumentException(text);
}
}
