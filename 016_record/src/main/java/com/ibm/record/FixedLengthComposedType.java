/*
 * Abstract base for fixed-size composed types; both constructors only pass their argument, if any,
 * to AnyComposedType.
 */
package com.ibm.record;

/**
 * A composed type of fixed size.
 */
public abstract class FixedLengthComposedType extends AnyComposedType implements IFixedLengthComposedType {
  static final long serialVersionUID = 1L;

  public FixedLengthComposedType () {
    super ();
  }
  public FixedLengthComposedType (int packingHint) {
    super (packingHint);
  }
}
