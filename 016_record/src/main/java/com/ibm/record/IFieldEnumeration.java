package com.ibm.record;

/**
 * Enumerates the fields of a record type in their order.
 */
public interface IFieldEnumeration {
  public boolean hasMoreFields ();
  public IAnyField nextField ();
}
