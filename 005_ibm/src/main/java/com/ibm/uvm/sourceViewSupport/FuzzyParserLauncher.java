package com.ibm.uvm.sourceViewSupport;

import com.ibm.jdt.compiler.api.SourceElementParser;
import com.ibm.jdt.compiler.env.api.ICompilationUnit;
import com.ibm.jdt.compiler.problem.DefaultProblemFactory;

import java.util.Locale;

/**
* This class provides a method to parse Java source with a
* SourceElementParser, reporting to a FuzzyParserRequestor.
*/
public class FuzzyParserLauncher {
	/**
	* Parses the source supplied by the requestor built around the given node builder.
	*/
	public static void parse(final Object nodeBuilderAdapter) {
		SourceElementParser sep;					
		// The requestor both receives the parse callbacks and supplies the source text, so one
		// object serves the parser in both roles.
		FuzzyParserRequestor fpr = new FuzzyParserRequestor(nodeBuilderAdapter);		
		sep = new SourceElementParser(
			fpr , new DefaultProblemFactory(Locale.getDefault()));
		sep.parseCompilationUnit(new ICompilationUnit() {
				// Contents are fetched from the requestor only when the parser asks; no file or
				// main type name is supplied, so both return null.
				public char[] getContents() {return fpr.source();}
				public char[] getMainTypeName(){return null;}
				public char[] getFileName(){return null;}		
			},
			false);
	}

}
