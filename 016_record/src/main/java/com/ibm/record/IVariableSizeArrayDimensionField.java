package com.ibm.record;

import java.util.Vector;

/**
 * A field whose value is the dimension of the arrays named by its array field names.
 */
public interface IVariableSizeArrayDimensionField extends IAnyField {
  /**
   * @return a Vector of String[] paths of the arrays this field sizes
   */
  public Vector getArrayFieldNames ();
  public int getMaximumArraySize ();
}
