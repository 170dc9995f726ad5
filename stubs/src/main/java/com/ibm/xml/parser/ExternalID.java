package com.ibm.xml.parser;

/**
 * Stand-in for the old com.ibm.xml.parser API: the public and system id of a DTD.
 */
public class ExternalID {
	private String publicId;
	private String systemId;

	public ExternalID(String systemId) {
		this(null, systemId);
	}

	public ExternalID(String publicId, String systemId) {
		this.publicId = publicId;
		this.systemId = systemId;
	}

	public String getPubidLiteral() {
		return publicId;
	}

	public String getSystemLiteral() {
		return systemId;
	}
}
