package com.ibm.record;

import java.util.Vector;

/**
 * A field whose int value is the dimension of the arrays it names (paths as String[]); setting
 * it through a DynamicRecord resizes those arrays.
 */
public class VariableSizeArrayDimensionField extends Field implements IVariableSizeArrayDimensionField {
  static final long serialVersionUID = 1L;

  protected Vector arrayFieldNames_ = new Vector ();
  protected int maximumArraySize_;

  public VariableSizeArrayDimensionField (IFixedLengthType type, String name) {
    super (type, name);
  }
  public Object clone () {
    VariableSizeArrayDimensionField newField = (VariableSizeArrayDimensionField) super.clone ();
    newField.arrayFieldNames_ = (Vector) arrayFieldNames_.clone ();
    return newField;
  }
  public Vector getArrayFieldNames () {
    return arrayFieldNames_;
  }
  public int getMaximumArraySize () {
    return maximumArraySize_;
  }
  public void setArrayFieldNames (Vector arrayFieldNames) {
    arrayFieldNames_ = arrayFieldNames;
  }
  public void setMaximumArraySize (int maximumArraySize) {
    maximumArraySize_ = maximumArraySize;
  }
}
