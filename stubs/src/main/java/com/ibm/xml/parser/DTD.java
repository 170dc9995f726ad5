package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentTypeImpl;

/**
 * Stand-in for the old com.ibm.xml.parser API: the DOCTYPE of a TXDocument, a xerces
 * DocumentType.
 */
public class DTD extends DocumentTypeImpl {
	public DTD(TXDocument owner, String name, ExternalID id) {
		super(owner, name, id == null ? null : id.getPubidLiteral(), id == null ? null : id.getSystemLiteral());
	}

	/** Moves this DTD to another document. */
	void moveTo(CoreDocumentImpl doc) {
		if (getParentNode() != null)
			getParentNode().removeChild(this);
		setOwnerDocument(doc);
	}
}
