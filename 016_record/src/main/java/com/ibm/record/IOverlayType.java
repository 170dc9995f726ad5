package com.ibm.record;

/**
 * A fixed length record type whose fields all start at offset 0 (a union).
 */
public interface IOverlayType extends IAnyFixedLengthRecordType {
}
