package com.ibm.uvm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.uvm.JavaSourceFormatter.JavaSourceFormatter;
import org.junit.jupiter.api.Test;

/** Format Java source (JavaSourceFormatter over the JDT-backed JavaScanner). */
class JavaSourceFormatterTest {

	private static String lines(String... lines) {
		return String.join("\r\n", lines);
	}

	@Test
	void badlyIndentedSourceIsReindented() {
		String source = lines("class A {", "        int x;", "// note", "  void m(int a) {",
			"if (a > 0) {", "   x = -a;", "} else x = a++;", "switch (a) {", "case 1:", "x = 2;",
			"break;", "default:", "x = 3;", "}", "}", "}");
		JavaSourceFormatter formatter = new JavaSourceFormatter();
		formatter.setIndentationLength(2);
		assertEquals(lines("class A {", "  int x;", "  // note", "  void m(int a) {",
			"    if (a > 0) {", "      x = -a;", "    }", "    else", "      x = a++;",
			"    switch (a) {", "      case 1 :", "        x = 2;", "        break;",
			"      default :", "        x = 3;", "    }", "  }", "}"),
			formatter.formatSourceString(source));
	}

	@Test
	void braceLevelAndCompoundOptionsAndTabs() {
		JavaSourceFormatter formatter = new JavaSourceFormatter();
		formatter.setBraceIndentationLevel(0);
		formatter.setNewlineInCompoundStatement(false);
		assertEquals(lines("class B", "{", "\tvoid m()", "\t{", "\t\tdo", "\t\t{", "\t\t\tf(); // call",
			"\t\t} while (g());", "\t}", "}"),
			formatter.formatSourceString("class B{void m(){do{f(); // call\r\n}while(g());}}"));
	}

	@Test
	void lineFeedSourceFormatsAsCrLfSource() {
		JavaSourceFormatter formatter = new JavaSourceFormatter();
		assertEquals(lines("class C {", "\tint count = 0; // the count", "\tString name;", "} // end"),
			formatter.formatSourceString("class C {\nint count = 0; // the count\nString name;\n} // end\n"));
	}

	@Test
	void braceLevelOneKeepsTheIndentAfterNestedBlocksClose() {
		JavaSourceFormatter formatter = new JavaSourceFormatter();
		formatter.setBraceIndentationLevel(1);
		formatter.setIndentationLength(2);
		assertEquals(lines("class B", "  {", "    void m()", "      {", "        if (a)", "          {", "            f();",
			"          }", "      }", "    int x;", "  }"),
			formatter.formatSourceString(lines("class B {", "void m() {", "if (a) {", "f();", "}", "}", "int x;", "}")));
	}
}
