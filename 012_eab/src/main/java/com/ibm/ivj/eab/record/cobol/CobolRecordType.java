package com.ibm.ivj.eab.record.cobol;

import com.ibm.record.IFixedLengthComposedType;

/**
 * Package-private; record types in this package that can be packed into their data area implement
 * it.
 */
interface CobolRecordType extends IFixedLengthComposedType {

	String copyrights = "(c) Copyright Acme Ltd 1998.";

	/**
	 * This method packs the data in the record type's data
	 *   area.
	 * @param headerLength int. length of the header in the
	 *   data area.
	 * @param decimal boolean. indicates whether this packed
	 *   data contains decimal values.
	 */
	void pack(int headerLength, boolean decimal);
}
