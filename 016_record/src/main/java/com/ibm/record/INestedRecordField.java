package com.ibm.record;

/**
 * A field whose type is a record type.
 */
public interface INestedRecordField extends IAnyField {
}
