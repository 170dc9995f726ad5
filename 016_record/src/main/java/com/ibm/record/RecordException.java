package com.ibm.record;

/**
 * Base of the record framework exceptions. Unchecked, because records are read and written
 * from methods that declare nothing.
 */
public class RecordException extends RuntimeException {
  public RecordException () {
    super ();
  }
  public RecordException (String message) {
    super (message);
  }
}
