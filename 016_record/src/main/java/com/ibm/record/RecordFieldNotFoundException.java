package com.ibm.record;

/**
 * Thrown by the record framework; unchecked, like every record exception.
 */
public class RecordFieldNotFoundException extends RecordException {
  public RecordFieldNotFoundException () {
    super ();
  }
  public RecordFieldNotFoundException (String message) {
    super (message);
  }
}
