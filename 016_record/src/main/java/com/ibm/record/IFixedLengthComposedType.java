package com.ibm.record;

/**
 * A fixed length type made of other types; pack lays out their offsets.
 */
public interface IFixedLengthComposedType extends IFixedLengthType {
  public void pack (int alignmentOffset);
}
