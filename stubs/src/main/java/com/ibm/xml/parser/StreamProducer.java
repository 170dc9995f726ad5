package com.ibm.xml.parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the old com.ibm.xml.parser API: opens the external entities of a document
 * (such as the DTD named in its DOCTYPE) for the Parser.
 */
public interface StreamProducer {
	InputStream getInputStream(String publicId, String systemId) throws IOException;
}
