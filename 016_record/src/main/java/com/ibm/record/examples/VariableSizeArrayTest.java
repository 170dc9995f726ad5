/*
 * Builds a C-style record type that includes a VariableSizeArrayDimensionField, together with the
 * paths of four arrays registered as depending on it. These are the top-level Array, CharArray and
 * CompArray, and the ArrayInner of CompArray element 0. After filling scalar fields and CharArray,
 * it reads the inner int array and the first nested record and prints them. It then sets VarField
 * to 1, prints the record, and reads and prints both again.
 */
package com.ibm.record.examples;

import com.ibm.record.ArrayField;
import com.ibm.record.DynamicRecord;
import com.ibm.record.Field;
import com.ibm.record.VariableSizeArrayDimensionField;
import com.ibm.record.ctypes.CChar;
import com.ibm.record.ctypes.CDouble;
import com.ibm.record.ctypes.CFloat;
import com.ibm.record.ctypes.CInt;
import com.ibm.record.ctypes.CLanguageArrayType;
import com.ibm.record.ctypes.CLanguageRecordType;
import com.ibm.record.ctypes.CLong;
import com.ibm.record.ctypes.CLongLong;
import com.ibm.record.ctypes.CShort;
import com.ibm.record.ctypes.CWChar;

import java.util.Vector;

public class VariableSizeArrayTest {
	static Class classCache;

	static Class secondClassCache;

	public static void main(String args[]) {

		try {
			/*
			 * Creating the top level record type object.
			 */
			CLanguageRecordType recType = new CLanguageRecordType();
			/*
			 * Creating fields and adding them to the record type.
			 */
			recType.addField(new Field(new CInt(), "Integer"));

			/*
			 * Creating the Variable Size Array Dimension field.
			 */
			VariableSizeArrayDimensionField varField = new VariableSizeArrayDimensionField(new CInt(), "VarField");
			String[] fieldName = { "Array" };
			String[] fieldName2 = { "CharArray" };
			String[] fieldName3 = { "CompArray" };
			// The "0" element selects CompArray element 0, and the path continues into that
			// element's ArrayInner.
			String[] fieldName4 = { "CompArray", "0", "ArrayInner" };

			// Each Vector element is a String[] path naming one dependent array.
			Vector names = new Vector();
			names.addElement(fieldName);
			names.addElement(fieldName2);
			names.addElement(fieldName3);
			names.addElement(fieldName4);

			/*
			 * Adding array names of arrays that depend on this field.
			 */
			varField.setArrayFieldNames(names);
			/*
			 * Continuing to construct the record.
			 */
			recType.addField(varField);

			// These fields follow VarField, so they sit after the dimension field in the record
			// layout.
			recType.addField(new Field(new CChar(), "Char"));
			recType.addField(new Field(new CLong(), "Long"));
			recType.addField(new Field(new CShort(), "Short"));
			recType.addField(new Field(new CDouble(), "Double"));
			recType.addField(new Field(new CFloat(), "Float"));
			recType.addField(new Field(new CWChar(), "WideChar"));
			recType.addField(new Field(new CLongLong(), "LongLong"));

			CInt baseType1 = new CInt();
			int[] allocationSize1 = { 8 };
			// Array is declared with 8 int elements.
			CLanguageArrayType arrType1 = new CLanguageArrayType(allocationSize1, baseType1);
			ArrayField arrField1 = new ArrayField(arrType1, "Array");
			recType.addField(arrField1);

			CChar baseType2 = new CChar();
			int[] allocationSize2 = { 8 };
			CLanguageArrayType arrType2 = new CLanguageArrayType(allocationSize2, baseType2);
			ArrayField arrField2 = new ArrayField(arrType2, "CharArray");

			recType.addField(arrField2);

			CInt baseType4 = new CInt();
			int[] allocationSize4 = { 3 };
			int[] allocationSize3 = { 5 };

			CLanguageRecordType baseType3 = new CLanguageRecordType();
			CLanguageArrayType arrType4 = new CLanguageArrayType(allocationSize4, baseType4);
			ArrayField arrField4 = new ArrayField(arrType4, "ArrayInner");
			baseType3.addField(arrField4);

			// CompArray holds 5 nested records, each with a 3-int ArrayInner.
			CLanguageArrayType arrType3 = new CLanguageArrayType(allocationSize3, baseType3);
			ArrayField arrField3 = new ArrayField(arrType3, "CompArray");
			recType.addField(arrField3);

			/*
			 * Creating new Dynamically typed records.
			 * 
			 */
			DynamicRecord record = (DynamicRecord) recType.newRecordWithBytes();

			// The CLong field "Long" is written with setInt.
			record.setInt("Integer", 6);
			record.setChar("Char", 'H');
			record.setInt("Long", 69);
			record.setShort("Short", (short) 3);
			record.setDouble("Double", 32.4);
			record.setFloat("Float", 67.4f);
			record.setChar("WideChar", 'A');
			record.setLong("LongLong", 234464);

			char[] fillBytes = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h' };
			String[] arrayNameList = { "CharArray" };
			// The 8 chars match CharArray's declared size of 8; Character.TYPE declares primitive
			// char elements.
			record.setArray(arrayNameList, fillBytes, Character.TYPE);

			record.printTo(System.out);

			System.out.println();

			/*
			 * Reading the inner array and the first nested record, then
			 * changing the dimension field and reading them again.
			 */
			int[] intArray = (int[]) record.getArray(new String[] { "CompArray", "0", "ArrayInner" }, Integer.TYPE);
			// This read comes before VarField is set, so it shows the record's state before the
			// change.
			DynamicRecord rec = (DynamicRecord) record.getObject(new String[] { "CompArray" }, 0);
			rec.printTo(System.out);
			System.out.println();

			System.out.println("Integer array length is: " + intArray.length);

			(record).setInt("VarField", 1);
			record.printTo(System.out);

			System.out.println();

			// The read is repeated after VarField is set to 1, so the printed length and nested
			// record show the record's state after the change.
			intArray = (int[]) record.getArray(new String[] { "CompArray", "0", "ArrayInner" }, Integer.TYPE);
			rec = (DynamicRecord) record.getObject(new String[] { "CompArray" }, 0);
			rec.printTo(System.out);
			System.out.println();

			System.out.println("Integer array length is: " + intArray.length);

		} catch (Exception exc) {
			// Any exception from building, setting or reading ends the run with its message
			// printed.
			System.out.println(exc);
		}
	}
}
