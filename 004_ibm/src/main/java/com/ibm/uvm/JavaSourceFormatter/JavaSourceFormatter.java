package com.ibm.uvm.JavaSourceFormatter;

import java.util.Vector;

/**
 * Java source formatter.
 */
public class JavaSourceFormatter
{
	// Members.

int braceIndentationLevel = -1;
/**
 * Rebuilt on every formatSourceString call.
 */
StringBuffer formattedSource;
int indentationLength = 0;
/**
 * Each entry is one indentation level with a value: -2 for a base level, -1 for a case label, 0
 * for a pending keyword level without a brace, and n>0 once n braces sit on it.
 */
Vector indentationLevel = new Vector(INDENTATION_LEVEL_INCREMENT,
	INDENTATION_LEVEL_INCREMENT);
/**
 * Runs parallel to indentationLevel; holds the token that opened each level, or 0.
 */
Vector indentationLevelToken = new Vector(INDENTATION_LEVEL_INCREMENT,
	INDENTATION_LEVEL_INCREMENT);
boolean newlineInCompoundStatement = true;
JavaScanner scanner = new JavaScanner();

	// Constants:

public static final int INDENTATION_LEVEL_INCREMENT = 256;

/*'*
 * Adjusts the indentation level to accommodate a source code element.
 * <p>
 * If the change is zero or more, that many elements are added to the
 * indentation level vector. A negative change removes up to that many
 * elements from the end of the vector.
 *
 * @param pChange The number of elements to change the indentation vector by.
 * @param pValue The value each element added should contain.
 * @param pToken The token each element added should contain.
 */

	private void
changeIndentationLevel(int pChange, int pValue, int pToken)
{
	if (pChange >= 0) {
		// Decrements first, so exactly pChange elements are added; zero adds none.
		for (--pChange; pChange >= 0; --pChange) {
			indentationLevel.addElement(new Integer(pValue));
			indentationLevelToken.addElement(new Integer(pToken));
		}
	} else {
		// Stops early on an empty vector, so removing more levels than exist is harmless.
		while (indentationLevel.size() > 0 && ++pChange <= 0) {
			int lSize = indentationLevel.size() - 1;
			indentationLevel.removeElementAt(lSize);
			indentationLevelToken.removeElementAt(lSize);
		}
	}
}

/*'*
 * Removes trailing zero entries from the level of indentation vector.
 */

	private void
clearIndentationLevel()
{
	// Zero entries are keyword levels still waiting for a brace; once their statement ends, they
	// are dropped.
	while (indentationLevel.size() > 0 &&
		((Integer) indentationLevel.lastElement()).intValue() == 0) {
		int lSize = indentationLevel.size() - 1;
		indentationLevel.removeElementAt(lSize);
		indentationLevelToken.removeElementAt(lSize);
	}
}

/*'*
 * Gets the token value from the scanner as a string.
 *
 * @return the value as a string.
 */

	private final String
copyCurrentSource()
{
	char[] lSource = scanner.getSource();
	int lStart = scanner.getStartPosition();
	// The scanner's end position is inclusive, hence the +1.
	int lLength = scanner.getEndPosition() - lStart + 1;
	StringBuffer lBuffer = new StringBuffer(lLength);
	// A start position past the source gives an empty string.
	if (lStart < lSource.length) {
		lBuffer.append(scanner.getSource(), lStart, lLength);
	}
	return lBuffer.toString();
}

/*'*
 * Gets the remaining source as a string.
 *
 * @return the remaining source as a string.
 */

	private final String
copyRemainingSource()
{
	char[] lSource = scanner.getSource();
	int lStart = scanner.getStartPosition();
	int lLength = lSource.length - lStart;
	StringBuffer lBuffer = new StringBuffer(lLength);
	if (lStart < lSource.length) {
		lBuffer.append(scanner.getSource(), lStart, lLength);
	}
	return lBuffer.toString();
}

/*'*
 * Calculates the current level of indentation. Each element counts as one
 * level, and a positive element adds its value less one.
 *
 * @return The current level of indentation.
 */

	private int
currentIndentationLevel()
{
	int lIndentationLevel = indentationLevel.size();
	// Example: values [-2, 0, 3] give 3 + (3 - 1) = 5.
	for (int lIndex = 0; lIndex < indentationLevel.size(); ++lIndex) {
		int lValue = ((Integer) indentationLevel.elementAt(lIndex)).intValue();
		if (lValue > 0) {
			// The element's value forms part of the level of indentation.
			lIndentationLevel += lValue - 1;
		}
	}
	return lIndentationLevel;
}

/*'*
 * Formats the source.
 */

	private void
format()
{
	int lCurrentToken = 0;
	int lFormerToken = 0;
	int lFormerCompilableToken = 0;
	int lIndentationAdjustment = 0;
	int lNewlines = 0;
	int lNewlinesInWhitespace = 0;
	boolean lOpenBraceExpected = false;
	boolean lResetIndentationLevel = false;
	boolean lSpaceExpected = true;
	boolean lNewlineAfterParen = false;
	boolean lFirstCaseElement = false;
	boolean lInCase = false;
	boolean lInAssignment = false;
	boolean lInArrayAssignment = false;
	int lSignModifier = 0;
	Vector lUnmatchedParensForKeyword = new Vector(10, 10);
	int lMostRecentKeyword = 0;
	int lElementCount;

	// Add the current indentation level.
	indent(indentationLevel.size());
	// Format the source.
	while (true) {

		// REMEMBER THE FORMER TOKEN, IGNORING WHITESPACE (4194304).

		if (lCurrentToken != JavaScanner.WHITESPACE) {
			// Whitespace never becomes the former token, so spacing and newline rules look past
			// it.
			lFormerToken = lCurrentToken;
			if (!JavaScanner.isCommentToken(lCurrentToken)) {
				lFormerCompilableToken = lCurrentToken;
			}
		}

		// GET THE NEXT TOKEN.

		try {
			lCurrentToken = scanner.getNextToken();
		} catch (InvalidInputException e) {
			// Character set error. Output character and continue processing.
			space();
			// Unrecognised characters pass through unchanged, after a space, and formatting
			// carries on.
			output(copyCurrentSource(), indentationLevel.size());
			continue;
		} catch (EndOfInputException e) {
			// The end of the source: copy whatever is left.
			output(copyRemainingSource(), indentationLevel.size());
			return;
		}

		// CLEAR THE CURRENT LEVEL OF INDENTATION IF REQUIRED.

		if (lResetIndentationLevel && lCurrentToken != JavaScanner.WHITESPACE &&
				!JavaScanner.isCommentToken(lCurrentToken)) {
			// An else after a closing brace or semicolon keeps the if's level so that it lines up
			// with the if.
			if (lCurrentToken != 65549) {	// else
				clearIndentationLevel();
			}
			lResetIndentationLevel = false;
		}

		// CHECK FOR WHITESPACE IF NECESSARY, THEN PROCESS AS REQUIRED.

		if (lNewlinesInWhitespace > 0) {
			if (JavaScanner.isCommentToken(lCurrentToken)) {
				// The next token is a comment. Use the number of newlines in
				// the whitespace to decide where the comment should be placed.
				newLine(lNewlinesInWhitespace);
				indent(indentationLevel.size());
				lNewlines = 0;		// Reset newlines count.
				lSpaceExpected = false;
			} else if (JavaScanner.isCommentToken(lFormerToken)) {
				// The former token was a comment. Keep the line breaks
				// that followed it.
				newLine(lNewlinesInWhitespace);
				// The adjustment removes one level now and is added back just before the token is
				// output, so the token lands at the right depth.
				lIndentationAdjustment = indentationLevel.size() > 0 ? 1 : 0;
				indent(indentationLevel.size() - lIndentationAdjustment);
				lNewlines = 0;		// Reset newlines count.
				lSpaceExpected = false;
			}
			lNewlinesInWhitespace = 0;
		}

		// HANDLE NEWLINE AFTER A CLOSING PARENTHESIS IF REQUIRED.

		if (lNewlineAfterParen && lCurrentToken != JavaScanner.WHITESPACE) {
			lNewlineAfterParen = false;
			// No break before an opening brace, or before the semicolon that ends an empty-bodied
			// loop such as "while (x);".
			if (lCurrentToken != 131074 &&
					!(lFormerToken == 131073
					&& lCurrentToken == 131078)) {
				newLine(1);
				indent(indentationLevel.size());
				lNewlines = 0;		// Reset newlines count.
				lSpaceExpected = false;
			}
		}

		// DEAL WITH ANY PREVIOUSLY UNHANDLED NEWLINES.

		if (lNewlines > 0 && lCurrentToken != 2097154
				&& lCurrentToken != JavaScanner.WHITESPACE) {
			// These cases keep a token on the closing brace's line: "})", "} else", "} while" of a
			// do, and similar when newlineInCompoundStatement is false.
			boolean lCloseBraceAndCloseParen = (lFormerToken
				== 131075 && lCurrentToken == 131073);
			boolean lCloseBraceAndCloseParenOption = (lFormerToken
				== 131075 && !newlineInCompoundStatement &&
				(lCurrentToken == 65549 || (lCurrentToken
				== 65582 && lMostRecentKeyword == 65547) ||
				lCurrentToken == 65541 || lCurrentToken
				== 65552));
			boolean lSemicolonAndCloseBrace = (lFormerToken == 131075 &&
					lCurrentToken == 131078);
			if (!lCloseBraceAndCloseParen && !lCloseBraceAndCloseParenOption &&
					!lSemicolonAndCloseBrace) {
				newLine(lNewlines);
				lIndentationAdjustment = indentationLevel.size() > 0 ? 1 : 0;
				indent(indentationLevel.size() - lIndentationAdjustment);
				lNewlines = 0;		// Reset newlines count.
				lSpaceExpected = false;
			}
			lNewlines = 0;		// Reset newlines count.
		}

		// CHANGE THE LEVEL OF INDENTATION IF REQUIRED.

		switch (lCurrentToken) {

		case 65540:	// case
		case 65546:	// default
			changeIndentationLevel(1, -1, lCurrentToken);
			// Each new case label replaces the level of the one before it; only the first label in
			// a switch has no earlier level to drop.
			if (lFirstCaseElement) {
				lFirstCaseElement = false;
			} else {
				--lIndentationAdjustment;
				// Remove the previous case's indentation level.
				changeIndentationLevel(-1, 0, 0);
			}
			lInCase = true;
			break;

		case 65554:	// for
		case 65556:	// if
		case 65582:	// while
			// Starts a parenthesis count for this keyword; the matching ")" triggers the line
			// break after the header.
			lUnmatchedParensForKeyword.addElement(new Integer(0));
			// *** WARNING: no break statement - this is intentional. ***
		case 65547:	// do
			lOpenBraceExpected = true;
			changeIndentationLevel(1, 0, lCurrentToken);
			break;

		case 65549:	// else
			lOpenBraceExpected = true;
			changeIndentationLevel(1, 0, lCurrentToken);
			lNewlineAfterParen = true;
			break;

		case 65564:
			if (!lInArrayAssignment) {
				lInAssignment = false;
			}
			break;

		case 65573:	// switch
			lFirstCaseElement = true;
			break;

		case 131072:	// (
			if (!JavaScanner.isIdentifierToken(lFormerToken)
					&& lFormerToken != 0
					&& lFormerToken != 131072
					&& lFormerToken != 262149
					&& lFormerToken != 131078
					&& lFormerToken != 131074
					&& lFormerToken != 131075
					&& lFormerToken != 65572
					&& lFormerToken != 65575) {
				space();
			}
			// Count the parenthesis against the innermost keyword.
			lElementCount = lUnmatchedParensForKeyword.size();
			if (lElementCount > 0) {
				lUnmatchedParensForKeyword.setElementAt(new Integer(
					((Integer) lUnmatchedParensForKeyword.lastElement())
					.intValue() + 1), lElementCount - 1);
			}
			lSpaceExpected = false;
			break;

		case 131073:	// )
			lElementCount = lUnmatchedParensForKeyword.size();
			if (lElementCount > 0) {
				int lUnmatchedParens = ((Integer)lUnmatchedParensForKeyword
					.lastElement()).intValue() - 1;
				if (lUnmatchedParens > 0) {
					lUnmatchedParensForKeyword.setElementAt(new Integer
						(lUnmatchedParens), lElementCount - 1);
				} else {
					lUnmatchedParensForKeyword.removeElementAt(lElementCount
						- 1);
					lNewlineAfterParen = true;
					lInAssignment = false;
				}
			}
			lSpaceExpected = false;
			break;

		case 131074:	// {
			if (lFormerCompilableToken == 131077) {
				lInAssignment = true;
			}
			if (lInAssignment) {
				lInArrayAssignment = true;
			} else {
				lNewlines = 1;
				if (lOpenBraceExpected) {
					lOpenBraceExpected = false;
					// The brace takes over the keyword's pending level instead of nesting one
					// deeper.
					indentationLevel.setElementAt(new Integer(
						((Integer) indentationLevel.lastElement())
						.intValue() + 1), indentationLevel.size() - 1);
				} else {
					// Add one indentation level.
					changeIndentationLevel(1, 1, 0);
				}
				// With a non-negative braceIndentationLevel, the brace goes on its own line that
				// many levels in.
				if (braceIndentationLevel > -1) {
					newLine(1);
					changeIndentationLevel(braceIndentationLevel, -2, 0);
					indent(indentationLevel.size() - 1);
					lSpaceExpected = false;
				}
			}
			break;

		case 131075:	// }
			if (lInAssignment) {
				lInArrayAssignment = false;
			} else {
				lMostRecentKeyword = indentationLevelToken.isEmpty() ? 0
					: ((Integer) indentationLevelToken.lastElement())
					.intValue();
				lNewlines = 1;
				lIndentationAdjustment = 0;
				// A -1 on top means the block closes a switch whose last case level is still open;
				// the indent already output for it is one unit too deep.
				if (indentationLevel.size() > 0 && ((Integer)
					indentationLevel.lastElement()).intValue() == -1) {
					// Remove the last indent unit of the output.
					formattedSource.setLength(formattedSource.length()
						- (indentationLength >= 1 ? indentationLength : 1));
					// Remove two indentation levels: the case level and the
					// level it encloses.
					changeIndentationLevel(-2, 0, 0);
				} else {
					// Remove one indentation level.
					changeIndentationLevel(-1, 0, 0);
				}
				lResetIndentationLevel = true;
				if (braceIndentationLevel > -1) {
					// Remove the extra brace indentation levels.
					changeIndentationLevel(-braceIndentationLevel, 0, 0);
					lSpaceExpected = false;
				}
			}
			break;

		case 131076:
		case 131077:
		case 131079:
		case 131080:
			lSpaceExpected = false;
			break;

		case 131078:	// ;
			// Only a semicolon outside a keyword's parentheses ends a statement; those inside a
			// for header do not.
			if (lUnmatchedParensForKeyword.size() == 0) {
				lNewlines = 1;
				if (lOpenBraceExpected) {
					// A braceless body ends here: the levels of its pending keywords are closed,
					// including a chained else if.
					if (indentationLevelToken.size() > 0
							&& ((Integer) indentationLevelToken.lastElement()).intValue() == 65549) {
						// Close every pending "else" level.
						while (indentationLevelToken.size() > 0
								&& ((Integer) indentationLevelToken.lastElement()).intValue() == 65549) {
							changeIndentationLevel(-1, 0, 0);
						}
						if (indentationLevelToken.size() > 0
								&& ((Integer) indentationLevelToken.lastElement()).intValue() == 65556
								&& ((Integer) indentationLevel.lastElement()).intValue() == 0) {
							changeIndentationLevel(-1, 0, 0);
						}
					} else {
						changeIndentationLevel(-1, 0, 0);
					}
					lResetIndentationLevel = true;
					lOpenBraceExpected = false;
				}
			}
			lInAssignment = false;
			lSpaceExpected = false;
			break;

		case 262144:
		case 262145:
			if (lFormerToken == 1048576) {
				lSpaceExpected = false;
			}
			break;

		case 262146:
		case 262147:
		case 262153:
		case 262154:
			if (!JavaScanner.isLiteralToken(lFormerToken) &&
					!JavaScanner.isIdentifierToken(lFormerToken) &&
					lFormerToken != 131073 &&
					lFormerToken != 131077) {
				// After an operator or at the start of an expression, + or - is a sign, so no
				// space is put before the operand that follows.
				lSignModifier = 2; // Two tokens' space
			}
			break;

		case 262170:	// :
			if (lInCase) {
				lNewlines = 1;
				lInCase = false;
			}
			break;

		case 262171:
			lInAssignment = true;
			break;

		case 2097154:
			// Omit a pending newline after a brace, semicolon or case label.
			if (lFormerToken == 131074
			|| lFormerToken == 131075
			|| lFormerToken == 131078
			|| lFormerToken == 262170
			) {
				if (lNewlines > 0) {
					lNewlines = 0;
				}
			}
			break;

		case JavaScanner.WHITESPACE:	// whitespace
			// Count CR/LF pairs; lone CR or LF characters are not counted.
			lNewlinesInWhitespace = 0;
			String lWhitespace = copyCurrentSource();
			// Only CR LF pairs count as newlines, because output also writes CR LF.
			for (int lIndex = 0; lIndex < lWhitespace.length(); ++lIndex) {
				if (lIndex + 1 < lWhitespace.length() &&
						lWhitespace.charAt(lIndex) == '\r' &&
						lWhitespace.charAt(lIndex + 1) == '\n') {
					++lIndex;
					++lNewlinesInWhitespace;
				}
			}
			break;

		default:
			if (JavaScanner.isIdentifierToken(lCurrentToken) ||
					JavaScanner.isLiteralToken(lCurrentToken) ||
					lCurrentToken == 65572 ||
					lCurrentToken == 65575) {
				// The counter reaches 1 at the operand right after a sign, which then gets no
				// space.
				if ((lSignModifier > 0)) { lSignModifier --; }
				if (lFormerToken == 262144 ||
					lFormerToken == 262145 || lSignModifier > 0) {
					lSpaceExpected = false;
				}
			}
			break;
		}

		// OUTPUT FORMATTED SOURCE.

		if (lCurrentToken != JavaScanner.WHITESPACE) {

			if (lIndentationAdjustment > 0) {
				// Apply any indentation pending for the current code element.
				indent(lIndentationAdjustment);
				// Reset the indentation adjustment.
				lIndentationAdjustment = 0;
			}
			// Output a space before the token if one is pending, unless the
			// former token forbids it or the token is at the inner edge of
			// an array initializer's braces.
			if (lSpaceExpected && lFormerToken != 0
				&& lFormerToken != 131072
				&& lFormerToken != 131080
				&& lFormerToken != 262149
				&& lFormerToken != 262148
				&& lFormerToken != 131076
				&& ((!lInAssignment) || lFormerToken != 131074 && lCurrentToken
				!= 131075) // No space inside array initializer braces
				&& lFormerToken != 2097154
				) {
				space();
			}
			// Now output the element.
			output(copyCurrentSource(), indentationLevel.size());
			// Reset the space expected flag.
			lSpaceExpected = true;
		}
	}
}

/*'*
 * Formats the source code held in the parser.
 *
 * @param pSource The source code to format.
 * @return A string containing the formatted source code, or
 *	<code>null</code> if the scanner rejects the source.
 */

	public String
formatSourceString(String pSource)
{
	// Throws NullPointerException on null input.
	return formatSourceString(pSource.toCharArray());
}

/*'*
 * Formats the source code held in the parser.
 *
 * @param pSource The source code to format.
 * @return A string containing the formatted source code, or
 *	<code>null</code> if the scanner rejects the source.
 */

	public String
formatSourceString(char[] pSource)
{
	// Reset the formatted source's contents.
	formattedSource = new StringBuffer(pSource.length);
	// Set the scanner's source.
	try {
		// On rejected input, null is returned and formattedSource holds an empty buffer.
		scanner.setSource(pSource);
	} catch (InvalidInputException e) {
		return null;
	}
	// Tell the scanner to maintain embedded comments and whitespace.
	scanner.setFilterComments(false);
	scanner.setFilterWhitespace(false);
	// Format the source with the current options settings.
	format();
	return formattedSource.toString();
}

/*'*
 * Returns the brace indentation level value of this formatter.
 *
 * @return The value of the brace indentation level.
 */

	public int
getBraceIndentationLevel()
{
	return braceIndentationLevel;
}

/*'*
 * Returns the indentation length of this formatter.
 *
 * @return The value of the indentation length; less than 1 if
 *	tabs are used.
 */

	public int
getIndentationLength()
{
	return indentationLength;
}

/*'*
 * Returns the indentation level of this formatter.
 *
 * @return The value of the indentation level.
 */

	public int
getIndentationLevel()
{
	// Returns the number of levels, not the weighted depth from currentIndentationLevel.
	return indentationLevel.size();
}

/*'*
 * Returns true if newlines in compound statements option is set.
 */

	public boolean
getNewlineInCompoundStatement()
{
	return newlineInCompoundStatement;
}

/*'*
 * Indents the next line of output to be appended to the formatted
 * source code.
 *
 * @param pLevel The level to indent to.
 */

	private void
indent(int pLevel)
{
	for (int lIndex = 0; lIndex < pLevel; ++lIndex) {
		// A length below 1 indents with one tab per level.
		if (indentationLength >= 1) {
			for (int i = 0; i < indentationLength; ++i) {
				formattedSource.append(' ');
			}
		} else {
			formattedSource.append('\t');
		}
	}
}

/*'*
 * Appends the specified number of newline character pairs to the
 * formatted source code string buffer.
 *
 * @param pCount The number of times to append the newline character pair.
 */

	private void
newLine(int pCount)
{
	for (int lIndex = 0; lIndex < pCount; ++lIndex) {
		formattedSource.append("\r\n");
	}
}

/*'*
 * Appends the specified source string to the formatted source code.
 * Any carriage return and line feed pair encountered is automatically
 * followed by the specified indentation level.
 *
 * @param pValue The string to append to the formatted source code.
 * @param pIndentation The indentation level to apply after any line
 *	break.
 */

	private void
output(String pValue, int pIndentation)
{
	char lCurrentChar = 0, lFormerChar;
	boolean lCarriageReturn = false;
	for (int lIndex = 0; lIndex < pValue.length(); ++lIndex) {
		lFormerChar = lCurrentChar;
		lCurrentChar = pValue.charAt(lIndex);
		if (lFormerChar == '\r' && lCurrentChar == '\n') {
			formattedSource.append(pValue.charAt(lIndex));
			// Line breaks inside tokens such as comments are re-indented, and the original tabs
			// that follow are skipped.
			indent(pIndentation);
			lCarriageReturn = true;
		} else if (lCarriageReturn && lCurrentChar == '\t') {
			// Skip any tab character immediately after a line break.
		} else {
			lCarriageReturn = false;
			formattedSource.append(pValue.charAt(lIndex));
		}
	}
}

/*'*
 * Sets the brace indentation level value of this formatter.
 *
 * @param pValue The new brace indentation level value.
 */

	public void
setBraceIndentationLevel(int pValue)
{
	braceIndentationLevel = pValue;
}

/*'*
 * Sets the indentation length value of this formatter.
 * If the indentation length is less than 1 tabs will be used.
 *
 * @param pValue The new indentation length value.
 */

	public void
setIndentationLength(int pValue)
{
		indentationLength = pValue;
}

/*'*
 * Sets the indentation level value of this formatter.
 *
 * @param pValue The new indentation level value.
 */

	public void
setIndentationLevel(int pValue)
{
	indentationLevel = new Vector(INDENTATION_LEVEL_INCREMENT,
		INDENTATION_LEVEL_INCREMENT);
	indentationLevelToken = new Vector(INDENTATION_LEVEL_INCREMENT,
		INDENTATION_LEVEL_INCREMENT);
	// Replaces all levels with pValue base entries whose value is -2 and which count one level
	// each.
	changeIndentationLevel(pValue, -2, 0);
}

/*'*
 * Sets newline in compound statement option.
 */

	public void
setNewlineInCompoundStatement(boolean pValue)
{
	newlineInCompoundStatement = pValue;
}

/*'*
 * Append a space to the current formatted source code.
 */

	private void
space()
{
	formattedSource.append(' ');
}
}
