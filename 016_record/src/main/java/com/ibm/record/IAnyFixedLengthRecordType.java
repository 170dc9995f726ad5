package com.ibm.record;

/**
 * A record type of fixed size.
 */
public interface IAnyFixedLengthRecordType extends IAnyDynamicRecordType, IFixedLengthComposedType {
}
