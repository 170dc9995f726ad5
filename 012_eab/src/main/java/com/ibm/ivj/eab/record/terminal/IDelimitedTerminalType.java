package com.ibm.ivj.eab.record.terminal;

/**
 * Marks a terminal type whose values are delimited rather than of fixed length.
 */
public interface IDelimitedTerminalType {
}
