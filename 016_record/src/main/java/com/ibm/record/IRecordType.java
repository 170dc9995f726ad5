package com.ibm.record;

/**
 * Marks a type that describes a whole record.
 */
public interface IRecordType {
}
