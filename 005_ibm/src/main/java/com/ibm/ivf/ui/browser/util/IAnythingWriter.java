package com.ibm.ivf.ui.browser.util;

import java.io.Writer;

/**
 * An <code>IAnythingWriter</code> is a protocol for converting in-memory
 * values into self-describing, but flat, external forms.
 */
public interface IAnythingWriter {
	/** 
	 * Creates a reader corresponding to this writer.
	 */
	public IAnythingReader createReader();
	/** 
	 * Writes the anything to a stream.
	 * <p>
	 * NOTE: By convention, the first character of any external form should
	 * identify the type of reader that corresponds to this writer.
	 * </p>
	 */
	public void print(Writer out, Anything a);
}
