package com.ibm.ivj.eab.record.terminal;

/**
 * Marks a terminal record type.
 */
public interface ITerminalRecordType {
}
