/*
 * Attaches possible-value sets to record fields and queries them. Each set is stored under a key:
 * an explicit list of Integers for the int field, and a single range object for each of the char,
 * long and wide-char fields. A record type is built, which adds more scalar fields, two 8-element
 * arrays, and an array of 5 nested records each holding a 3-int array. It then allocates a
 * byte-backed record and sets its values. Next it prints the record and, for each keyed set, tests
 * candidate values with isPossibleValue, then prints getPossibleValue and the full
 * getPossibleValues list. Any exception ends the run with a printed message.
 */
package com.ibm.record.examples;

import com.ibm.record.ArrayField;
import com.ibm.record.CharacterRange;
import com.ibm.record.DynamicRecord;
import com.ibm.record.Field;
import com.ibm.record.IntegerRange;
import com.ibm.record.StringRange;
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

public class PossibleValueTest {

	public static void main(String[] args) {

		try {
			CLanguageRecordType recType = new CLanguageRecordType();

			String intFieldName = new String("Integer");
			String charFieldName = new String("Char");
			String longFieldName = new String("Long");
			String stringFieldName = new String("WideChar");
			String key = new String("const");
			String charKey = new String("constChar");
			String longKey = new String("constLongs");
			String stringKey = new String("constString");

			// Creating fields with possible values
			Field intField = new Field(new CInt(), intFieldName);
			// Fields are created first so possible values can be attached before the fields join
			// the record type.
			Field charField = new Field(new CChar(), charFieldName);
			Field longField = new Field(new CLong(), longFieldName);
			Field stringField = new Field(new CWChar(), stringFieldName);

			// Here's where we put the possible values, notice that each field has key and value
			// pairs of different types.
			Integer[] possVal = new Integer[5];
			for (int i = 0; i < 5; i++) {
				// The int field's list under "const" holds exactly 0 through 4.
				possVal[i] = new Integer(i);
			}
			intField.putPossibleValue(key, possVal);
			
			// A range is stored as the only element of an Object array, because putPossibleValue
			// takes an array of values.
			CharacterRange charRange = new CharacterRange('A', 'z');
			Object []charPossVal = new Object[1];
			charPossVal[0] = charRange;
			charField.putPossibleValue(charKey, charPossVal);
			
			// The long field gets the range -3 to 7.
			IntegerRange longRange = new IntegerRange(-3, 7);
			Object []longPossVal = new Object[1];
			longPossVal[0] = longRange;
			longField.putPossibleValue(longKey, longPossVal);
			
			// The wide-char field gets the string range "ab" to "xy".
			StringRange stringRange = new StringRange("ab", "xy");
			Object []stringPossVal = new Object[1];
			stringPossVal[0] = stringRange;
			stringField.putPossibleValue(stringKey, stringPossVal);

			// Adding fields to record.
			recType.addField(intField);
			// Fields are added in this order, which is the order the record type lays them out.
			recType.addField(charField);
			recType.addField(longField);
			recType.addField(new Field(new CShort(), "Short"));
			recType.addField(new Field(new CDouble(), "Double"));
			recType.addField(new Field(new CFloat(), "Float"));
			recType.addField(stringField);
			recType.addField(new Field(new CLongLong(), "LongLong"));

			CInt baseType1 = new CInt();
			int[] allocationSize1 = { 8 };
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

			// Each CompArray element is a nested record holding one 3-int ArrayInner, and
			// CompArray has 5 such elements.
			CLanguageRecordType baseType3 = new CLanguageRecordType();
			CLanguageArrayType arrType4 = new CLanguageArrayType(allocationSize4, baseType4);
			ArrayField arrField4 = new ArrayField(arrType4, "ArrayInner");
			baseType3.addField(arrField4);

			CLanguageArrayType arrType3 = new CLanguageArrayType(allocationSize3, baseType3);
			ArrayField arrField3 = new ArrayField(arrType3, "CompArray");
			recType.addField(arrField3);

			// Creating new Dynamically typed records.
			DynamicRecord record = (DynamicRecord) recType.newRecordWithBytes();

			// Setting the fields with values.
			// To test POSSIBLE VALUE, set fields with in range, and out of range 
			// POSSIBLE VALUES.
			record.setInt(intFieldName, 6);
			// The int value 6 is not among the listed 0 through 4; the char value 'H' lies between
			// 'A' and 'z'.
			record.setChar(charFieldName, 'H');
			// The CLong field is written with setInt, and 69 lies outside the range -3 to 7.
			record.setInt(longFieldName, 69);
			record.setShort("Short", (short) 3);
			record.setDouble("Double", 32.4);
			record.setFloat("Float", 67.4f);
			record.setChar(stringFieldName, 'A');
			record.setLong("LongLong", 234464);

			char[] fillBytes = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h' };
			String[] arrayNameList = { "CharArray" };
			// The path has one element, and the 8 chars fill the 8-element CharArray;
			// Character.TYPE declares primitive char elements.
			record.setArray(arrayNameList, fillBytes, Character.TYPE);

			// Printing record
			record.printTo(System.out);
			System.out.println();

			// Begin test of isPossibleValue(String, String, Object)
			for (int j = 0; j < 11; j++) {
				// j runs from 0 to 10, so 0 through 4 hit the list and 5 through 10 miss it.
				Integer testVal = new Integer(j);
				if (record.isPossibleValue(intFieldName, key, testVal))
					System.out.println(testVal + " : is a possible value");
				else
					System.out.println(testVal + " : is NOT a possible value");
			}

			// Begin test of getPossibleValue(String, String)
			Integer x = (Integer) record.getPossibleValue(intFieldName, key);
			// The cast to Integer assumes the int field's set yields Integer objects; a
			// ClassCastException would end the run in the catch below.
			System.out.println(key + " is: " + x);

			Object[] values = record.getPossibleValues(intFieldName, key);
			System.out.println("Values are:");
			for (int k = 0; k < values.length; k++)
				System.out.println(values[k]);
			
			System.out.println();
			
			// 'f' (102) lies between 'A' (65) and 'z' (122) in char code order.
			Character testCharVal = new Character('f');
			if (record.isPossibleValue(charFieldName, charKey, testCharVal))
				System.out.println(testCharVal + " : is a possible value");
			else
				System.out.println(testCharVal + " : is NOT a possible value");
			
			Character c = (Character) record.getPossibleValue(charFieldName, charKey);
			System.out.println(charKey + " is: " + c);
			
			values = record.getPossibleValues(charFieldName, charKey);
			System.out.println("Values are:");
			for (int k = 0; k < values.length; k++)
				System.out.println(values[k]);
			
			System.out.println();
			
			// j runs from -1 to 10; -1 through 7 fall within -3 to 7, and 8 through 10 fall
			// outside.
			for (int j = -1; j < 11; j++) {
				Integer testVal = new Integer(j);
				if (record.isPossibleValue(longFieldName, longKey, testVal))
					System.out.println(testVal + " : is a possible value");
				else
					System.out.println(testVal + " : is NOT a possible value");
			}
			
			Integer q = (Integer) record.getPossibleValue(longFieldName, longKey);
			System.out.println(longKey + " is: " + q);
			
			values = record.getPossibleValues(longFieldName, longKey);
			System.out.println("Values are:");
			for (int k = 0; k < values.length; k++)
				System.out.println(values[k]);
			
			System.out.println();
			
			// "hg" sorts after "ab" and before "xy", because 'h' falls between 'a' and 'x'.
			String testStringVal = new String("hg");
			if (record.isPossibleValue(stringFieldName, stringKey, testStringVal))
				System.out.println(testStringVal + " : is a possible value");
			else
				System.out.println(testStringVal + " : is NOT a possible value");
			
			String s = (String) record.getPossibleValue(stringFieldName, stringKey);
			System.out.println(stringKey + " is: " + s);
			
			values = record.getPossibleValues(stringFieldName, stringKey);
			System.out.println("Values are:");
			for (int k = 0; k < values.length; k++)
				System.out.println(values[k]);
		}

		catch (Exception exc) {
			// One handler covers every step, so the first failure skips all later output.
			System.out.println(exc);
		}

	}

	static Class classCache; 
}
