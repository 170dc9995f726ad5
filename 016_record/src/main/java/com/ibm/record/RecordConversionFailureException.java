package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordConversionFailureException extends RecordException {
  public RecordConversionFailureException () {
    super ();
  }
  public RecordConversionFailureException (String message) {
    super (message);
  }
}
