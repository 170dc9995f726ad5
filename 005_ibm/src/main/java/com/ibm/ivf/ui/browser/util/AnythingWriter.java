package com.ibm.ivf.ui.browser.util;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * An instance of this class writes an entity in a readable ascii format. 
 * This object converts data from an in-memory representation into
 * a flat, but portable character stream.
 */
public class AnythingWriter implements IAnythingWriter {
	private Writer fOut;
	private int fCol;
	/** If set, writer writes <...> instead of the bytes itself */
	private boolean fSkipBytes = false;
	/** If set, new lines and indentation are added automatically. */
	private boolean fPretty = true;
	private static char[] HEX = {'0', '1', '2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
/** 
 * Initializes the writer to pretty print the output, writing bytes in full.
 */
public AnythingWriter() {
}
/** 
 * Builds a writer with the given output options.
 *
 * @param singleLine If <code>true</code>, no line breaks or indentation
 * are written; otherwise the output is pretty printed.
 * @param skipBytes If <code>true</code>, bytes are written as <code>&lt;...&gt;</code>
 */
public AnythingWriter(boolean singleLine, boolean skipBytes) {
	fSkipBytes = skipBytes;
	fPretty = !singleLine;
}
	/** Creates a reader that corresponds to this writer.
	 */
	public IAnythingReader createReader() {
		return new AnythingReader();
	}
/**
 * Quick routine to avoid try/catches.
 */
private void intPrint(int c) {
	// An interrupted write restores the thread's interrupt flag; write errors are rethrown
	// unchecked.
	try { fOut.write(c); }
	catch (InterruptedIOException e) { Thread.currentThread().interrupt(); throw new UncheckedIOException(e); }
	catch (IOException e) { throw new UncheckedIOException(e); }
}
/**
 * Quick routine to avoid try/catches.
 */
private void intPrint(String s) {
	int l = s.length();
	try { 
		for(int i = 0; i < l; i++) {
			fOut.write(s.charAt(i)); 
		}
	}
	catch (InterruptedIOException e) { Thread.currentThread().interrupt(); throw new UncheckedIOException(e); }
	catch (IOException e) { throw new UncheckedIOException(e); }
}
/**
 * Writes a line break when pretty printing.
 */
private void newline() {
	if (fPretty) {
		intPrint('\n');
	}
}
/** Writes the bytes as hex pairs enclosed in '<' and '>',
 * each byte offset by 128.
 */
private void print(byte[] value) {
	if (fSkipBytes) {
		intPrint("<...>");
		return;
	}
	
	intPrint('<');
	
	int j, ch, ch1, ch2;
	for (j = 0; j < value.length; j += 1) {
		// Each byte is shifted from -128..127 into 0..255 before it is written, so byte 0 is
		// written as "80" and byte -1 as "7F".
		ch = value[j] + 128;
		if (ch >= 0 && ch <= 255) {
			ch1 = ch / 16;
			ch2 = ch % 16;
			intPrint(HEX[ch1]);
			intPrint(HEX[ch2]);
		} else {
			System.out.println("AnythingWriter.print: value out range");
		}
	}
	
	intPrint('>');
}
/** 
 * Prints the entity to a writer.
 */
public void print(Writer out, Anything a) {
	fOut = out;
	
	switch (a.getType()) {
		case Anything.NULL:
			intPrint('*');
			newline();
			break;
		case Anything.BOOLEAN:
			intPrint(a.asBoolean(false) ? 't' : 'f');
			newline();
			break;
		case Anything.LONG:
		case Anything.DOUBLE:
			intPrint(a.toString());
			newline();
			break;
		case Anything.STRING:
			print(a.toString());
			newline();
			break;
		case Anything.BYTES:
			print(a.asBytes());
			newline();
			break;
	
		case Anything.VECTOR:
			intPrint('{');
			newline();
			// in a vector we may or may not have a slot
			int size = a.size();
			for (int i = 0; i < size; i++) {
				// The nesting depth goes up around each child, so a child vector's closing '}'
				// lines up with its own slots.
				fCol++;
				tab();
				String slot = a.slotName(i);
				if (slot != null) {
					intPrint('/');
					// Slot names go through the same quoting as strings, so names that are digits,
					// t or f come out quoted.
					print(slot);
				} 
				// Empty slots come back from get(i) as new NULL entities, so they are written as
				// '*' and keep their positions.
				intPrint(' ');
				this.print(out, a.get(i));
				fCol--;
			}
			tab();
			intPrint('}');
			newline();
			break;
	}
}
/**
 * Writes a string to the output, quoting it unless it is a
 * legal symbol.
 */
private void print(String s) {
	int l = s.length();
	boolean isString = false;
	
	// always make 't' and 'f' strings into strings
	if (s.equals("t") || s.equals("f")) {
		isString = true;
	} else if (l <= 0 ||
				Character.isDigit(s.charAt(0))) {
		// Empty strings and strings that start with a digit are quoted so they read back as
		// strings and not as numbers.
		isString = true;
	} else {
		for (int i = 0; i < l; i++) {
			if (!AnythingReader.isWord(s.charAt(i))) {
				isString = true;
				break;
			}
		}
	}
	
	if (isString) {
		intPrint('\"');
		// Backslashes and quotes inside the string are escaped, as the reader expects.
		intPrint(s.replace("\\", "\\\\").replace("\"", "\\\""));
		intPrint('\"');
	} else {
		intPrint(s);
	}
}
/**
 * Write the indentation for the current nesting level.
 */
private void tab() {
	if (fPretty) {
		for(int i = 0; i < fCol; i++) {
			intPrint("  ");
		}
	} 
}
}
