package com.ibm.ivj.eab.record.terminal;

/**
 * Marks a terminal type whose values are padded to their length.
 */
public interface IPaddedTerminalType {
}
