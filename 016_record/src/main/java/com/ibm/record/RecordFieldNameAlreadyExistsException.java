package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordFieldNameAlreadyExistsException extends RecordException {
  public RecordFieldNameAlreadyExistsException () {
    super ();
  }
  public RecordFieldNameAlreadyExistsException (String message) {
    super (message);
  }
}
