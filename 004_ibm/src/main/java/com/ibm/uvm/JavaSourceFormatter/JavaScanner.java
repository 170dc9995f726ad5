package com.ibm.uvm.JavaSourceFormatter;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.compiler.IScanner;
import org.eclipse.jdt.core.compiler.ITerminalSymbols;

/**
 * Java token scanner for the JavaSourceFormatter. The scanning is done by the
 * Eclipse JDT scanner; its tokens are given the numbers the formatter uses:
 * a kind bit (KEYWORD ... WHITESPACE) plus the token's index in its table.
 */
public class JavaScanner
{
	// Token kinds.

public static final int KEYWORD = 0x10000;
public static final int SEPARATOR = 0x20000;
public static final int OPERATOR = 0x40000;
public static final int LITERAL = 0x80000;
public static final int IDENTIFIER = 0x100000;
public static final int COMMENT = 0x200000;
public static final int WHITESPACE = 0x400000;

/**
 * Keywords in alphabetical order, then the ones later versions added.
 */
static final String[] KEYWORDS = { "abstract", "boolean", "break", "byte",
	"case", "catch", "char", "class", "const", "continue", "default", "do",
	"double", "else", "extends", "final", "finally", "float", "for", "goto",
	"if", "implements", "import", "instanceof", "int", "interface", "long",
	"native", "new", "package", "private", "protected", "public", "return",
	"short", "static", "super", "switch", "synchronized", "this", "throw",
	"throws", "transient", "try", "void", "volatile", "while",
	"assert", "enum", "strictfp" };
static final String[] SEPARATORS = { "(", ")", "{", "}", "[", "]", ";", ",",
	".", "...", "@", "::" };
/**
 * Operators in order of precedence (unary + and - come before the binary ones,
 * which the scanner cannot tell apart), then assignments.
 */
static final String[] OPERATORS = { "++", "--", "+", "-", "~", "!", "*", "/",
	"%", "+", "-", "<<", ">>", ">>>", "<", ">", "<=", ">=", "==", "!=", "&",
	"^", "|", "&&", "||", "?", ":", "=", "*=", "/=", "%=", "+=", "-=", "<<=",
	">>=", ">>>=", "&=", "^=", "|=", "->" };
static final int[] LITERALS = { ITerminalSymbols.TokenNameIntegerLiteral,
	ITerminalSymbols.TokenNameLongLiteral,
	ITerminalSymbols.TokenNameFloatingPointLiteral,
	ITerminalSymbols.TokenNameDoubleLiteral,
	ITerminalSymbols.TokenNameCharacterLiteral,
	ITerminalSymbols.TokenNameStringLiteral, ITerminalSymbols.TokenNametrue,
	ITerminalSymbols.TokenNamefalse, ITerminalSymbols.TokenNamenull,
	ITerminalSymbols.TokenNameTextBlock };

IScanner scanner = ToolFactory.createScanner(true, true, false,
	JavaCore.VERSION_17);
char[] source = new char[0];
int startPosition = 0;
int endPosition = -1;
boolean filterComments = true;
boolean filterWhitespace = true;

/*'*
 * Returns the source being scanned.
 */

	public char[]
getSource()
{
	return source;
}

/*'*
 * Returns the position of the current token's first character.
 */

	public int
getStartPosition()
{
	return startPosition;
}

/*'*
 * Returns the position of the current token's last character.
 */

	public int
getEndPosition()
{
	return endPosition;
}

/*'*
 * Reads the next token, skipping comments and whitespace if they are filtered.
 *
 * @return The token's number.
 */

	public int
getNextToken() throws InvalidInputException, EndOfInputException
{
	while (true) {
		int lToken;
		try {
			lToken = scanner.getNextToken();
		} catch (org.eclipse.jdt.core.compiler.InvalidInputException e) {
			startPosition = scanner.getCurrentTokenStartPosition();
			endPosition = scanner.getCurrentTokenEndPosition();
			throw new InvalidInputException(e.getMessage());
		}
		if (lToken == ITerminalSymbols.TokenNameEOF) {
			startPosition = source.length;
			endPosition = source.length - 1;
			throw new EndOfInputException();
		}
		startPosition = scanner.getCurrentTokenStartPosition();
		endPosition = scanner.getCurrentTokenEndPosition();
		if (lToken == ITerminalSymbols.TokenNameCOMMENT_LINE) {
			// The line break after an end-of-line comment is scanned again, as whitespace.
			while (endPosition > startPosition && (source[endPosition] == '\r'
					|| source[endPosition] == '\n')) {
				--endPosition;
			}
			scanner.resetTo(endPosition + 1, source.length - 1);
		}
		int lResult = tokenNumber(lToken);
		if (!(filterComments && isCommentToken(lResult))
				&& !(filterWhitespace && lResult == WHITESPACE)) {
			return lResult;
		}
	}
}

/*'*
 * Gives the JDT token its number here.
 */

	private int
tokenNumber(int pToken)
{
	switch (pToken) {
	case ITerminalSymbols.TokenNameWHITESPACE:
		return WHITESPACE;
	case ITerminalSymbols.TokenNameCOMMENT_BLOCK:
		return COMMENT;
	case ITerminalSymbols.TokenNameCOMMENT_JAVADOC:
		return COMMENT + 1;
	case ITerminalSymbols.TokenNameCOMMENT_LINE:
		return COMMENT + 2;
	case ITerminalSymbols.TokenNameIdentifier:
		return IDENTIFIER;
	}
	for (int lIndex = 0; lIndex < LITERALS.length; ++lIndex) {
		if (LITERALS[lIndex] == pToken) {
			return LITERAL + lIndex;
		}
	}
	String lText = new String(scanner.getCurrentTokenSource());
	int lIndex;
	if ((lIndex = indexOf(KEYWORDS, lText)) >= 0) {
		return KEYWORD + lIndex;
	}
	if ((lIndex = indexOf(SEPARATORS, lText)) >= 0) {
		return SEPARATOR + lIndex;
	}
	if ((lIndex = indexOf(OPERATORS, lText)) >= 0) {
		return OPERATOR + lIndex;
	}
	// Contextual words such as record or yield.
	return IDENTIFIER;
}

	private static int
indexOf(String[] pTable, String pText)
{
	for (int lIndex = 0; lIndex < pTable.length; ++lIndex) {
		if (pTable[lIndex].equals(pText)) {
			return lIndex;
		}
	}
	return -1;
}

/*'*
 * Sets whether comments are skipped.
 */

	public void
setFilterComments(boolean pValue)
{
	filterComments = pValue;
}

/*'*
 * Sets whether whitespace is skipped.
 */

	public void
setFilterWhitespace(boolean pValue)
{
	filterWhitespace = pValue;
}

/*'*
 * Sets the source to scan and starts at its beginning.
 */

	public void
setSource(char[] pSource) throws InvalidInputException
{
	// Lone line feeds become CR LF, the line break the formatter counts and writes.
	source = new String(pSource).replaceAll("\r?\n", "\r\n").toCharArray();
	scanner.setSource(source);
	startPosition = 0;
	endPosition = -1;
}

	public static boolean
isCommentToken(int pToken)
{
	return (pToken & COMMENT) != 0;
}

	public static boolean
isIdentifierToken(int pToken)
{
	return pToken == IDENTIFIER;
}

	public static boolean
isLiteralToken(int pToken)
{
	return (pToken & LITERAL) != 0;
}
}
