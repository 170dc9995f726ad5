/*
 * Runs the main method of each of three record example programs with no arguments and checks the
 * captured standard output for expected lines. Output is captured by swapping System.out for an
 * in-memory stream and restoring it afterwards.
 */
package com.ibm.record;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.ibm.record.examples.InitTest;
import com.ibm.record.examples.PossibleValueTest;
import com.ibm.record.examples.VariableSizeArrayTest;

/** The three record example programs build their C-layout records and print what the framework computes. */
class ExampleProgramsTest {

	/**
	 * Lets method references to the examples' static main methods be handed to run.
	 */
	private interface Main {
		void run(String[] args);
	}

	private static String run(Main main) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// With System.out pointing here, everything the example prints while it runs ends up in
		// out.
		System.setOut(new PrintStream(out, true));
		try {
			main.run(new String[0]);
		} finally {
			// Restoring in finally puts the real console back even if the example throws, so later
			// tests print normally.
			System.setOut(old);
		}
		// Removing carriage returns lets the assertions, written with "\n", match on platforms
		// that end lines with "\r\n".
		return out.toString().replace("\r", "");
	}

	@Test
	void initTestPrintsNamesAgesAndTheUnionMember() {
		String out = run(InitTest::main);
		assertTrue(out.contains("Harry\t\t\t8\n"), out);
		assertTrue(out.contains("Chris\t\t\t69\n"), out);
		assertTrue(out.contains("EmployeeAge: 43\n"), out);
	}

	@Test
	void possibleValueTestPrintsTheChecks() {
		String out = run(PossibleValueTest::main);
		assertTrue(out.contains("Integer: 6\n") && out.contains("CharArray: {a, b, c, d, e, f, g, h}\n"), out);
		assertTrue(out.contains("4 : is a possible value\n5 : is NOT a possible value\n"), out);
		assertTrue(out.contains("7 : is a possible value\n8 : is NOT a possible value\n"), out);
		assertTrue(out.contains("f : is a possible value\nconstChar is: A\n"), out);
		assertTrue(out.contains("hg : is a possible value\nconstString is: ab\n"), out);
	}

	@Test
	void variableSizeArrayTestResizesTheArrays() {
		String out = run(VariableSizeArrayTest::main);
		assertTrue(out.contains("Integer array length is: 3\n"), out);
		assertTrue(out.contains("VarField: 1\n") && out.contains("Array: {0}\n"), out);
		// Trimming drops the final newline, so this checks that the length after the last resize
		// is the very last thing printed.
		assertTrue(out.trim().endsWith("Integer array length is: 1"), out);
	}
}
