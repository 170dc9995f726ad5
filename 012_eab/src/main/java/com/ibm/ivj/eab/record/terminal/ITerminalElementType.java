package com.ibm.ivj.eab.record.terminal;

/**
 * Marks an element (attribute byte) of a terminal screen.
 */
public interface ITerminalElementType {
}
