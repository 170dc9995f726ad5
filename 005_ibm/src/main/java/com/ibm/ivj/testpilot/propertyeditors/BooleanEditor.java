package com.ibm.ivj.testpilot.propertyeditors;

/**
 * A property editor for <code>java.lang.Boolean</code>. Accepts the text
 * "true" or "false" in any case.
 */
public class BooleanEditor extends BasePropertyEditor {
/** 
 * Creates a BooleanEditor.
 */
public BooleanEditor() { 
  super(); 
}
/** 
 * Sets the value from "true" or "false"; any other text is refused.
 * @param text java.lang.String
 */
public void setAsText(String text) throws java.lang.IllegalArgumentException { 
  if ("true".equalsIgnoreCase(text))
    setValue(Boolean.TRUE);
  else if ("false".equalsIgnoreCase(text))
    setValue(Boolean.FALSE);
  else
    throw new IllegalArgumentException();
}
}
