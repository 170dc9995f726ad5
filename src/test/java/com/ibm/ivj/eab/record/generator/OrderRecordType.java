package com.ibm.ivj.eab.record.generator;

import com.ibm.ivj.eab.record.cobol.CobolDynamicRecordType;
import com.ibm.ivj.eab.record.cobol.CobolType;
import com.ibm.record.Field;

/** A record type of the workspace that the record bean generator is started on. */
public class OrderRecordType extends CobolDynamicRecordType {
	public OrderRecordType() {
		addField(new Field(new CobolType("X(5):DISPLAY"), "NAME"));
		addField(new Field(new CobolType("S9(5):COMP3"), "QTY"));
	}
}
