/*
 * A xerces document whose createElement makes TXElements it owns, which adopts nodes made
 * elsewhere when they are inserted, and which prints itself with a fixed two-space indent.
 */
package com.ibm.xml.parser;

import java.io.PrintWriter;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stand-in for the old com.ibm.xml.parser API: a document, a xerces DOM Document that makes
 * TXElements (subclasses override createElement to be the Parser's element factory) and
 * prints itself as indented XML.
 */
public class TXDocument extends CoreDocumentImpl implements Parent {
	private String version = "1.0";
	private String standalone;

	public TXDocument() {
		super();
	}

	public Element createElement(String name) throws DOMException {
		TXElement e = new TXElement(name);
		e.setFactory(this);
		return e;
	}

	public DTD createDTD(String name, ExternalID id) {
		return new DTD(this, name, id);
	}

	public DTD getDTD() {
		return (DTD) getDoctype();
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setStandalone(String standalone) {
		this.standalone = standalone;
	}

	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		adopt(this, newChild);
		return super.insertBefore(newChild, refChild);
	}

	/** Moves a node made by another document (with its children) to doc. */
	static void adopt(TXDocument doc, Node node) {
		if (node.getOwnerDocument() == doc)
			return;
		if (node instanceof DTD)
			((DTD) node).moveTo(doc);
		else
			doc.adoptNode(node);
	}

	/** Prints the document as XML, one element per line, children indented. */
	public void printWithFormat(PrintWriter pw) {
		pw.print("<?xml version=\"" + version + "\"");
		if (standalone != null)
			pw.print(" standalone=\"" + standalone + "\"");
		pw.println("?>");
		for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
			print(pw, n, "");
		pw.flush();
	}

	private static void print(PrintWriter pw, Node n, String indent) {
		switch (n.getNodeType()) {
		case DOCUMENT_TYPE_NODE:
			DocumentType dt = (DocumentType) n;
			pw.print("<!DOCTYPE " + dt.getName());
			if (dt.getPublicId() != null)
				pw.print(" PUBLIC \"" + dt.getPublicId() + "\" \"" + dt.getSystemId() + "\"");
			else if (dt.getSystemId() != null)
				pw.print(" SYSTEM \"" + dt.getSystemId() + "\"");
			pw.println(">");
			break;
		case COMMENT_NODE:
			pw.println(indent + "<!--" + n.getNodeValue() + "-->");
			break;
		// Each text node is printed on its own indented line, so text read back gains that
		// whitespace.
		case TEXT_NODE:
		case CDATA_SECTION_NODE:
			pw.println(indent + escape(n.getNodeValue()));
			break;
		case ELEMENT_NODE:
			pw.print(indent + "<" + n.getNodeName());
			NamedNodeMap atts = n.getAttributes();
			for (int i = 0; i < atts.getLength(); i++)
				pw.print(" " + atts.item(i).getNodeName() + "=\"" + escape(atts.item(i).getNodeValue()) + "\"");
			if (!n.hasChildNodes()) {
				pw.println("/>");
				break;
			}
			pw.println(">");
			for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
				print(pw, c, indent + "  ");
			pw.println(indent + "</" + n.getNodeName() + ">");
			break;
		}
	}

	/** Markup characters, and all but printable ASCII, as references. */
	private static String escape(String s) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&')
				b.append("&amp;");
			else if (c == '<')
				b.append("&lt;");
			else if (c == '>')
				b.append("&gt;");
			else if (c == '"')
				b.append("&quot;");
			else if (c < ' ' || c > '~')
				b.append("&#" + (int) c + ";");
			else
				b.append(c);
		}
		return b.toString();
	}
}
