package com.ibm.ivj.eab.record.terminal;

/**
 * Marks a field type of a terminal record.
 */
public interface ITerminalFieldType {
}
