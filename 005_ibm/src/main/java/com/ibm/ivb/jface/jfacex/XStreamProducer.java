package com.ibm.ivb.jface.jfacex;

import com.ibm.xml.parser.StreamProducer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the external entities of a configuration file: the DTD named in its DOCTYPE
 * (config.dtd) comes from this package, anything else from its URL.
 */
public class XStreamProducer implements StreamProducer {

	public InputStream getInputStream(String publicId, String systemId) throws IOException {
		InputStream is = XStreamProducer.class.getResourceAsStream(systemId.substring(systemId.lastIndexOf('/') + 1));
		if (is != null)
			return is;
		return new URL(systemId).openStream();
	}
}
