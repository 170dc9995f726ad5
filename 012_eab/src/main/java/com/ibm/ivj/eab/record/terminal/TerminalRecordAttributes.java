package com.ibm.ivj.eab.record.terminal;

/**
 * The attributes of a terminal record; the terminal types convert characters themselves, so the
 * basic attributes are all it holds.
 */
public class TerminalRecordAttributes extends com.ibm.record.BasicRecordAttributes {
public TerminalRecordAttributes() {
	super();
}
}
