/*
 * Stores a single signed byte at its offset, unconverted, and shows it as a decimal number.
 */
package com.ibm.record.examples;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;

/**
 * An example type: a one-byte number.
 */
public class StringByte extends FixedLengthType {
	static final long serialVersionUID = 1L;

	public StringByte() {
		super();
	}

	public byte getByte(IRecord record, int offset) {
		return record.getBytes()[offset];
	}

	public Object getObject(IRecord record, int offset) {
		return Byte.valueOf(getByte(record, offset));
	}

	public int getSize() {
		return 1;
	}

	public String getString(IRecord record, int offset) {
		return Byte.toString(getByte(record, offset));
	}

	public void setByte(IRecord record, int offset, byte value) {
		record.getBytes()[offset] = value;
	}

	public void setObject(IRecord record, int offset, Object value) {
		// A Number is narrowed with byteValue. Anything else is parsed as decimal text, where
		// Byte.parseByte throws NumberFormatException for "abc" or for a value outside -128..127.
		setByte(record, offset, value instanceof Number ? ((Number) value).byteValue() : Byte.parseByte(String.valueOf(value)));
	}
}
