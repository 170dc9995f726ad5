package com.ibm.xml.parser;

/**
 * Stand-in for the old com.ibm.xml.parser API (with Parser, TXDocument, TXElement ...):
 * told by the Parser of each error in a document.
 */
public interface ErrorListener {
	/**
	 * @param uri     the document's system id
	 * @param line    the line of the error
	 * @param offset  the column of the error
	 * @param whose   the element being read, or null
	 * @param message what is wrong
	 * @return ignored by this parser
	 */
	int error(String uri, int line, int offset, Object whose, String message);
}
