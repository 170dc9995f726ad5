package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordFieldTypeNotValidException extends RecordException {
  public RecordFieldTypeNotValidException () {
    super ();
  }
  public RecordFieldTypeNotValidException (String message) {
    super (message);
  }
}
