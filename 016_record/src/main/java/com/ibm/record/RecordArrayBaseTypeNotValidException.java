package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordArrayBaseTypeNotValidException extends RecordException {
  public RecordArrayBaseTypeNotValidException () {
    super ();
  }
  public RecordArrayBaseTypeNotValidException (String message) {
    super (message);
  }
}
