package com.ibm.ivf.ui.browser.util;

import java.io.IOException;
import java.io.Reader;

/**
 * An instance of this class reads an entity specified in a readable ascii format.  This object 
 * converts data from a useful representation into a basic in-memory representation.
 * 
 */
public class AnythingReader implements IAnythingReader {
	/**
	 * Reader to read from.
	 */
	private Reader fIn;
	/**
	 * Character that was put back into the buffer.
	 */
	private int fPutBack;
	/**
	 * Check to see whether or not we have put a character back into the buffer.
	 */
	private boolean fHasPutBack = false;
	
	private static final int EOF = -1;
/**
 * Creates a reader with no pending character.
 */
public AnythingReader() {
	super();
}
/**
 * Creates a reader whose first character has already been read.
 * @param magic the first character of the input
 */
public AnythingReader(int magic) {
	super();
	fPutBack = magic;
	fHasPutBack = true;
}
	/** 
	 * Creates a writer corresponding to this reader.
	 */
	public IAnythingWriter createWriter() {
		return new AnythingWriter();
	}
	/**
	 * A single put-back slot is enough because the parser never looks more than one character
	 * ahead.
	 */
	private int get() throws IOException {
		int c;
		if (fHasPutBack) {
			fHasPutBack = false;
			c = fPutBack;
		} else {
			c = fIn.read();
		}
		return c;
	}
	/** Reads and returns a basic value from fIn.
	 *  Returns a NULL Anything if no value could be read.
	 * 
	 * @exception java.lang.Exception
	 */
	Anything intRead() throws Exception {
		StringBuffer s = new StringBuffer();
		// The first character may be the one taken by Anything.read, which the constructor stored
		// as the pending put-back character.
		int c = skipSpace();
		
		switch (c) {
		case '*':
			return new Anything();
			
		case '"':
			readString(s);
			return new Anything(s.toString());
	
		case '<':
			readBytes(s);
			return new Anything(s.toString().getBytes("ISO-8859-1"));
	
		case '{':
			return intReadArray();
	
		// case: decimal digit
		case '0':
		case '1':
		case '2':
		case '3':
		case '4':
		case '5':
		case '6':
		case '7':
		case '8':
		case '9':	
		// case: '+'
		case '+':
		// case '-'
		case '-':
		// case: '.' (digits before decimal point)
		case '.':
			Double d;
			boolean isNumber = (c == '.');
	
			// A '.' only marks the number as fractional; a second '.' is also accepted here and
			// then fails in the Double parser, giving a NULL entity.
			while (true) {
				s.append((char) c);
				c = get();
				if (c == '.') {
					// current number is fractional
					isNumber = true;
				} else {
					if (!Character.isDigit((char) c)) {
						break;
					}
				}
			}
			// The character that ended the number goes back so the caller sees it, for example the
			// '}' that closes an array.
			putBack(c);
			String num = s.toString();
			if (isNumber) {
				// parse double
				d = null;
				try {
					d = new Double(num);
				} catch (NumberFormatException e) {
					d = null;
				}
				if (d == null) {
					return new Anything();
				} 
				return new Anything(d);
			} 
	
			// otherwise parse long
			return new Anything(Long.parseLong(num));
		}
	
		if (isWord((char) c)) {
			// c is the first character of a symbol
			readSymbol(s, c);
			String sym = s.toString();
			// The writer always quotes the strings "t" and "f", so an unquoted t or f can be read
			// back as a boolean.
			if (sym.equals("t")) {
				return new Anything(true);
			} 
			if (sym.equals("f")) {
				return new Anything(false);
			}
			return new Anything(sym);
		} else {
			// A character that starts no value gives a NULL entity, but that character is consumed
			// and is not put back.
			return new Anything();			// NULL
		}
	}
	/** Reads the slots of an array up to the closing '}'.
	 */
	private Anything intReadArray() throws Exception {
		Anything result = new Anything();
		int c;
		int size = 0;
		String key = null;
		for (;;) {
			c = skipSpace();
			// At end of input reading stops with an error; the closing '}' is
			// required.
			if (c == EOF) {
				throw new Exception("parsing error: unexpected end of input in array");
			}
			if (c == '}') {
				break;
			}
			key = null;
			if (c == '/') {
				boolean legal;
				legal = false;
				c = get();
					
					StringBuffer symBuf = new StringBuffer();
					if (c == '"') {
						readString(symBuf);
					} else {
						readSymbol(symBuf, c);
						legal = true;
					}
				if (symBuf.length() > 0) {
					String symbol = symBuf.toString();
					// a bare numeric key denotes an index
					if (legal &&
						Character.isDigit(symBuf.charAt(0))) {
						long index = Long.parseLong(symbol);
						// The index must lie from 0 to the current size, so a slot can be replaced
						// or added at the end but no gaps can be opened.
						if (index < 0 || index > result.size()) {
							throw new Exception("parsing error: index out of range: " + symbol);
						}
						size = (int) index;
						// Indexed slots do not advance the size counter in a way that matters;
						// this counter is never read.
						result.put(size, intRead());
						size++;
						continue;
					} 
								
					key = symbol;
				} 
								
				// This also catches a quoted empty key such as /"" because an empty buffer leaves
				// key null.
				if (key == null) {
					throw new Exception("parsing error: expecting key after '/'");
				}
			} else {
				putBack(c);
			}
			if (key == null) {
				result.append(intRead());
			} else {
				result.put(key, intRead());
			}
			size++;
		}
	
		return result;
	}
	/**
	 * true if the character is a letter, a digit or '_'.
	 */
	static boolean isWord(char ch) {
		if (Character.isLetterOrDigit(ch)) {
			return true;
		} 
		if (ch == '_') {
			return true;
		} 
		
		return false;
	}
	private void putBack(int c) {
		fPutBack = c;
		fHasPutBack = true;
	}
	/** 
	 * Read an entity from a stream.
	 */
	public Anything read(Reader r) {
		Anything a;
		fIn = r;
		
		try {
			a = intRead();
		} catch (Exception e) {
			System.out.println("AnythingReader.read: " + e);
			a = null;
		}
		
		return a;
	}
	/** 
	 * Read hex digit pairs up to the closing '>'.
	 */
	private void readBytes(StringBuffer s) throws IOException {
		int sum = 0;
		boolean doHigh = true;
		int ch;
	readLoop: 
		for (;;) {
			ch = get();
			switch (ch) {
			case EOF:
				break readLoop;
			case '>':
				break readLoop;
	
			// case: space is allowed
			case ' ':
			case '\r':
			case '\n':
				break;
	
			// case: anything else is taken as a hex digit, non-digits are ignored
			default:
				// Any non-hex character other than space, CR and LF is ignored, and an unpaired
				// last digit is dropped.
				ch = Character.digit((char) ch, 16);
				if (ch < 0) {
					break;
				}
				if (doHigh) {
					sum = ch * 16;
					doHigh = false;
				} else {
					sum = sum + ch;
					// The writer offsets each byte by 128; the character holds the byte itself.
					s.append((char) ((sum - 128) & 0xFF));
					doHigh = true;
				}
				break;
			}
		}
	}
	/** 
	 * Read a string from a stream, placing the string in `s'.
	 * A string starts with a '"' and ends with a '"'.
	 */
	private void readString(StringBuffer s) throws IOException {
		int c;
		for (;;) {
			c = get();
			switch (c) {
			case EOF:
			case '\"':
				return;
			case '\\':
				// case: character escape
				int e = get();
				switch (e) {
				case 'n':
					// After mapping the escape, control falls through to the default case so that
					// the mapped character gets appended.
					c = '\n';
					break;
				case 't':
					c = '\t';
					break;
				case 'b':
					c = '\b';
					break;
				case '"':
					c = '\"';
					break;
				case '\\':
					c = '\\';
					break;
				default:
					// unknown escapes are dropped
					continue;
				}
	
			// case: everything else is assumed to be a character
			default:
				s.append((char) c);
				break;
			}
		}
	}
	/** Reads a symbol starting with the given character.
	 */
	private void readSymbol(StringBuffer s, int c) throws IOException {
		while (true) {
			if (!isWord((char) c)) {
				putBack(c);
				return;
			}
			s.append((char) c);
			c = get();
			if (c == EOF) {
				return;
			}
		}
	}
	/**
	 * Skip white space characters and '#' comments.
	 */
	private int skipSpace() throws IOException {
		int ch;
		while (true) {
			ch = get();
			switch (ch) {
			case EOF:
				return ch;
			case ' ':
			case '\r':
			case '\n':
			case '\t':
			case '\f':
				continue;
			
			case '#': // comment
				// A '#' comment runs to the end of the line; the line break itself is treated as
				// white space.
				while ((ch = get()) != '\n' &&
					   ch != '\r' &&
					   ch != EOF) {
				}
				continue;
			
			default:
				return ch;
			}
		}
	}
}
