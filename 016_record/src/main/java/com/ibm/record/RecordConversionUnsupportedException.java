package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordConversionUnsupportedException extends RecordException {
  public RecordConversionUnsupportedException () {
    super ();
  }
  public RecordConversionUnsupportedException (String message) {
    super (message);
  }
}
