/*
 * Parses the stream with the xerces SAX parser while the inner Builder builds the tree into the
 * set element factory (reused on each read) or a new TXDocument; errors reach the ErrorListener,
 * external entities the StreamProducer.
 */
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stand-in for the old com.ibm.xml.parser API: reads an XML stream into a TXDocument whose
 * createElement makes the elements (the element factory). The reading is handed on to the
 * xerces SAX parser (not validating); errors go to the ErrorListener, external entities
 * such as the DTD are opened by the StreamProducer.
 */
public class Parser {
	private String name;
	private ErrorListener errorListener;
	private StreamProducer streamProducer;
	private TXDocument factory;

	public Parser(String name, ErrorListener errorListener, StreamProducer streamProducer) {
		this.name = name;
		this.errorListener = errorListener;
		this.streamProducer = streamProducer;
	}

	public void setElementFactory(TXDocument factory) {
		this.factory = factory;
	}

	/**
	 * Reads a document. After a fatal error the document has no document element.
	 */
	public TXDocument readStream(InputStream is) {
		TXDocument doc = factory != null ? factory : new TXDocument();
		Builder builder = new Builder(doc);
		org.apache.xerces.parsers.SAXParser parser = new org.apache.xerces.parsers.SAXParser();
		parser.setContentHandler(builder);
		parser.setErrorHandler(builder);
		parser.setEntityResolver(builder);
		try {
			parser.setProperty("http://xml.org/sax/properties/lexical-handler", builder);
			parser.parse(new InputSource(is));
		}
		catch (SAXException e) {
			dropRoot(doc);
		}
		catch (IOException e) {
			if (errorListener != null)
				errorListener.error(name, 0, 0, null, e.toString());
			dropRoot(doc);
		}
		return doc;
	}

	private static void dropRoot(TXDocument doc) {
		if (doc.getDocumentElement() != null)
			doc.removeChild(doc.getDocumentElement());
	}

	/** Builds the tree from the SAX events. */
	private class Builder extends DefaultHandler implements LexicalHandler {
		private TXDocument doc;
		private Element current;
		private StringBuffer text = new StringBuffer();

		Builder(TXDocument doc) {
			this.doc = doc;
		}

		/**
		 * Whitespace-only text is dropped, so indentation between elements never reaches the tree.
		 */
		private void flushText() {
			if (current != null && text.toString().trim().length() > 0)
				current.appendChild(doc.createTextNode(text.toString()));
			text.setLength(0);
		}

		public void startElement(String uri, String localName, String qName, Attributes atts) {
			flushText();
			Element e = doc.createElement(qName);
			for (int i = 0; i < atts.getLength(); i++)
				e.setAttribute(atts.getQName(i), atts.getValue(i));
			if (current == null)
				doc.appendChild(e);
			else
				current.appendChild(e);
			current = e;
		}

		public void endElement(String uri, String localName, String qName) {
			flushText();
			Node parent = current.getParentNode();
			current = parent instanceof Element ? (Element) parent : null;
		}

		public void characters(char[] ch, int start, int length) {
			text.append(ch, start, length);
		}

		public void startDTD(String dtdName, String publicId, String systemId) {
			doc.appendChild(doc.createDTD(dtdName, new ExternalID(publicId, systemId)));
		}

		public void endDTD() {
		}

		public void startEntity(String entity) {
		}

		public void endEntity(String entity) {
		}

		public void startCDATA() {
		}

		public void endCDATA() {
		}

		public void comment(char[] ch, int start, int length) {
		}

		public InputSource resolveEntity(String publicId, String systemId) throws IOException {
			if (streamProducer == null)
				return null;
			InputStream in = streamProducer.getInputStream(publicId, systemId);
			if (in == null)
				return null;
			InputSource src = new InputSource(in);
			src.setSystemId(systemId);
			return src;
		}

		private void report(SAXParseException e) {
			if (errorListener != null)
				errorListener.error(e.getSystemId() != null ? e.getSystemId() : name, e.getLineNumber(), e.getColumnNumber(), current, e.getMessage());
		}

		public void warning(SAXParseException e) {
			report(e);
		}

		public void error(SAXParseException e) {
			report(e);
		}

		/**
		 * Rethrowing stops the parse; readStream catches it and removes the partly built root.
		 */
		public void fatalError(SAXParseException e) throws SAXException {
			report(e);
			throw e;
		}
	}
}
