package com.ibm.ivj.testpilot.propertyeditors;

/**
 * Base of the TestPilot property editors. The value handling and the
 * change notification come from <code>java.beans.PropertyEditorSupport</code>;
 * each subclass parses its text in <code>setAsText</code>.
 */
public class BasePropertyEditor extends java.beans.PropertyEditorSupport {
/** 
 * Creates a BasePropertyEditor.
 */
public BasePropertyEditor() { 
  super(); 
}
}
