package com.ibm.ivf.ui.browser.util;

import java.io.Reader;

/**
 * An <code>IAnythingReader</code> is a protocol for reading an instance of
 * <code>Anything</code> from an incoming data stream. By convention, the
 * first character in this data stream should denote the action of this
 * reader.
 */
public interface IAnythingReader {
	/** 
	 * Creates a writer corresponding to this reader.
	 */
	public IAnythingWriter createWriter();
	/**
	 * Reads an <code>Anything</code> from the parameter stream.
	 */
	public Anything read(Reader in);
}
