package com.ibm.record;

/**
 * A fixed length record type whose fields follow each other.
 */
public interface IFixedLengthRecordType extends IAnyFixedLengthRecordType {
}
