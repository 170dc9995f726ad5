/*
 * Stores text as one byte per character in a fixed-width record field, padding with blanks on
 * write and dropping trailing blanks and zero bytes on read.
 */
package com.ibm.record.examples;

import com.ibm.record.FixedLengthType;
import com.ibm.record.IRecord;
import com.ibm.record.RecordConversionFailureException;

/**
 * An example type: a string of a fixed number of one-byte characters, filled up with blanks.
 */
public class FixedString extends FixedLengthType {
	static final long serialVersionUID = 1L;

	protected int stringLength_;

	public FixedString() {
		this(1);
	}

	public FixedString(int length) {
		super();
		stringLength_ = length;
	}

	public int getAlignmentHint() {
		return 1;
	}

	public Object getObject(IRecord record, int offset) {
		return getString(record, offset);
	}

	public int getSize() {
		return stringLength_;
	}

	public String getString(IRecord record, int offset) {
		byte[] bytes = record.getBytes();
		// Trailing blanks and zero bytes are both trimmed, so zero-filled and blank-filled fields
		// read back without padding.
		int end = stringLength_;
		while (end > 0 && (bytes[offset + end - 1] == ' ' || bytes[offset + end - 1] == 0))
			end--;
		char[] chars = new char[end];
		for (int i = 0; i < end; i++)
			chars[i] = (char) (bytes[offset + i] & 0xFF);
		return new String(chars);
	}

	public int getStringLength() {
		return stringLength_;
	}

	public void setObject(IRecord record, int offset, Object value) {
		setString(record, offset, String.valueOf(value));
	}

	public void setString(IRecord record, int offset, String value) {
		// Longer text is refused rather than cut. Shorter text is padded, so "ab" in 5 bytes is
		// stored as "ab" and three blanks.
		if (value.length() > stringLength_)
			throw new RecordConversionFailureException(value);
		byte[] bytes = record.getBytes();
		for (int i = 0; i < stringLength_; i++)
			bytes[offset + i] = (byte) (i < value.length() ? value.charAt(i) : ' ');
	}

	public void setStringLength(int length) {
		stringLength_ = length;
	}
}
