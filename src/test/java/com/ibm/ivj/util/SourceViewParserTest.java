/*
 * Parses Java source for a source view. A SourceView is built over the text,
 * FuzzyParserLauncher.parse is run on it, and the callbacks the parser made are read back by name
 * through told, each as its argument array. A well-formed class must yield type, field and method
 * callbacks with exact positions and no problems. Incomplete source must still yield the class
 * plus an error problem.
 */
package com.ibm.ivj.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ibm.jdt.compiler.api.IProblem;
import com.ibm.uvm.sourceViewSupport.FuzzyParserLauncher;

import idehost.SourceView;

/** The source view has its source parsed; it is told the type, fields and methods with their positions. */
class SourceViewParserTest {
	@Test
	void parsesTypeFieldsAndMethods() {
		String source = "package geo;\n"
			+ "public class Point extends Object implements Cloneable {\n"
			+ "\tint x;\n"
			+ "\tpublic int getX(int scale) throws Exception { return x * scale; }\n"
			+ "}\n";
		SourceView view = new SourceView(source);
		FuzzyParserLauncher.parse(view);

		// For enterClass, index 2 is the name, 3 and 4 bound the name's text, 5 is the superclass,
		// and 1 is the end position. The end is the closing brace, and exitClass reports the same
		// position.
		Object[] type = view.told("enterClass").get(0);
		assertEquals("Point", type[2]);
		assertEquals("Point", view.text((Integer) type[3], (Integer) type[4]));
		assertEquals("Object", type[5]);
		assertEquals(source.lastIndexOf('}'), type[1]);
		assertEquals(type[1], view.told("exitClass").get(0)[0]);

		// For enterField, index 2 is the name, 3 the type, and 5 the position of the name, here
		// the offset of "x;".
		Object[] field = view.told("enterField").get(0);
		assertEquals("x", field[2]);
		assertEquals("int", field[3]);
		assertEquals(source.indexOf("x;"), field[5]);

		// For enterMethod, indexes 0 and 1 span the whole declaration, 2 is the name, 3 the return
		// type, 5 the name's offset, 7 the parameter names and 8 the thrown types.
		Object[] method = view.told("enterMethod").get(0);
		assertEquals("getX", method[2]);
		assertEquals("int", method[3]);
		assertEquals(source.indexOf("getX"), method[5]);
		assertArrayEquals(new String[] { "scale" }, (String[]) method[7]);
		assertArrayEquals(new String[] { "Exception" }, (String[]) method[8]);
		assertEquals("public int getX(int scale) throws Exception { return x * scale; }",
			view.text((Integer) method[0], (Integer) method[1]));
		// The source is complete, so the parser reports no problems.
		assertEquals(List.of(), view.told("acceptProblem"));
	}

	/** Source being typed is incomplete: the view still gets the type, and is told the problem. */
	@Test
	void reportsProblemsOfIncompleteSource() {
		// The initializer after "int x =" is missing, yet the class is still entered and the
		// problem is reported as an error.
		SourceView view = new SourceView("class Draft {\n\tint x = ;\n}\n");
		FuzzyParserLauncher.parse(view);
		assertEquals("Draft", view.told("enterClass").get(0)[2]);
		assertTrue(((IProblem) view.told("acceptProblem").get(0)[0]).isError());
	}
}
