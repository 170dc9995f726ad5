/*
 * Builds a C-style record type from three parts: an array of five 20-length fixed strings holding
 * initial names, an array of five byte ages, and a union whose members share storage. It then
 * allocates a record backed by bytes and fills the ages. Next it prints a name and age table and
 * reads one union member through a path of field names.
 */
package com.ibm.record.examples;

import com.ibm.record.ArrayField;
import com.ibm.record.DynamicRecord;
import com.ibm.record.Field;
import com.ibm.record.NestedRecordField;
import com.ibm.record.OverlayField;
import com.ibm.record.OverlayType;
import com.ibm.record.RecordException;
import com.ibm.record.RowMajorArrayType;
import com.ibm.record.ctypes.CLanguageRecordType;
import com.ibm.record.ctypes.CLanguageUnionType;

/*  A reasonably simple Test class for testing.
 */
public class InitTest {
	public static void main(String[] args) {
		try {
			String names = "names";
			String ages = "ages";

			CLanguageRecordType dynRecType = new CLanguageRecordType();

			FixedString baseType1 = new FixedString(20);
			int[] allocationSize1 = new int[1];
			allocationSize1[0] = 5;
			String[] nameList = { "Harry", "John", "Peter", "Mike", "Chris" };
			RowMajorArrayType arrType1 = new RowMajorArrayType(allocationSize1, baseType1);
			// The third argument supplies initial element values; nameList has five entries,
			// matching the allocation size of 5.
			ArrayField arrField1 = new ArrayField(arrType1, names, nameList);

			StringByte baseType2 = new StringByte();
			int[] allocationSize2 = new int[1];
			allocationSize2[0] = 5;
			RowMajorArrayType arrType2 = new RowMajorArrayType(allocationSize2, baseType2);
			ArrayField arrField2 = new ArrayField(arrType2, ages);

			dynRecType.addField(arrField1);
			dynRecType.addField(arrField2);

			OverlayType overType = new CLanguageUnionType();
			overType.addField(new Field(new StringByte(), "EmployeeAge"));
			overType.addField(new Field(new StringByte(), "SpouseAge"));
			overType.addField(new NestedRecordField(new AddressRecordType(), "Address"));
			// The Byte of 43 is handed to the overlay field as its third argument.
			OverlayField overField = new OverlayField(overType, "Overlay", new Byte((byte) 43));

			dynRecType.addField(overField);

			// The record is created only after all addField calls, so its layout includes all
			// three fields.
			DynamicRecord dynRecord = (DynamicRecord) dynRecType.newRecordWithBytes();
			dynRecord.getSize();

			byte[] ageList = { 8, 3, 29, 32, 69 };
			// Byte.TYPE declares primitive byte elements, matching the byte[] passed in.
			dynRecord.setArray(ages, ageList, java.lang.Byte.TYPE);

			System.out.println("Name\t\t\tAge");
			System.out.println("----\t\t\t---");

			// The bound of 5 matches both array allocations.
			for (int i = 0; i < 5; i++) {
				System.out.println(dynRecord.getObject(names, i) + "\t\t\t" + dynRecord.getByte(ages, i));
			}
			System.out.println();

			// A path names the union field first and then the member inside it.
			String[] empAge = { "Overlay", "EmployeeAge" };
			System.out.println("EmployeeAge: " + dynRecord.getByte(empAge));

		} catch (RecordException exc) {
			// Only RecordException is caught; other exceptions still propagate out of main.
			System.out.println(exc);
		}
	}

	static Class classCache;
}
