package com.ibm.xml.parser;

import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * Stand-in for the old com.ibm.xml.parser API: an element, a xerces DOM Element that can be
 * made before it has a document and is taken over by the document it is added to.
 */
public class TXElement extends ElementImpl implements Parent {
	/** Owns the elements made outside any document. */
	private static TXDocument orphans;

	public TXElement(String name) {
		super(orphans(), name);
	}

	private static synchronized TXDocument orphans() {
		if (orphans == null)
			orphans = new TXDocument();
		return orphans;
	}

	/** The element's tag name. */
	public String getName() {
		return getTagName();
	}

	/** Makes this element belong to the document that made it. */
	public void setFactory(TXDocument factory) {
		setOwnerDocument(factory);
	}

	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		TXDocument.adopt((TXDocument) getOwnerDocument(), newChild);
		return super.insertBefore(newChild, refChild);
	}
}
