package com.ibm.record;

import java.beans.PropertyEditor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo base of the simple field types: the editors of a field's constant and initial value,
 * and the type sets the type belongs to.
 */
public class SimpleTypeInfo extends SimpleBeanInfo {
  /**
   *  true when a field of this type may only be used within its type set
   */
  protected boolean typeSetConstrained_ = false;

  public SimpleTypeInfo () {
  }
  public PropertyEditor getConstantValueEditor (IAnyType type) {
    return null;
  }
  public PropertyEditor getInitialValueEditor (IAnyType type) {
    return null;
  }
  /**
   *  @return the parameters a generated static accessor passes to the type's constructor
   */
  public String getStaticAccessorParmString (IAnyType type) {
    return "";
  }
  public ITypeSetInfo[] getTypeSet () {
    return new ITypeSetInfo[0];
  }
  public boolean isBidiTransformable () {
    return false;
  }
  public boolean isTypeSetConstrained () {
    return typeSetConstrained_;
  }
  public void setTypeSetConstrained (boolean typeSetConstrained) {
    typeSetConstrained_ = typeSetConstrained;
  }
}
