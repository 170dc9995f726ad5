/*
 * Builds a C struct record type of three fields in this order: a 30-byte blank-padded Street, a
 * 20-byte City and a 4-byte int ZipCode.
 */
package com.ibm.record.examples;

import com.ibm.record.Field;
import com.ibm.record.ctypes.CInt;
import com.ibm.record.ctypes.CLanguageRecordType;

/**
 * An example record type: a postal address.
 */
public class AddressRecordType extends CLanguageRecordType {
	static final long serialVersionUID = 1L;

	public AddressRecordType() {
		super();
		addField(new Field(new FixedString(30), "Street"));
		addField(new Field(new FixedString(20), "City"));
		addField(new Field(new CInt(), "ZipCode"));
	}
}
