/*
 * Supplies elements to the XML parser while a configuration is read. Reserved tag names become
 * ConfigurationElement, other names go to XMLConfiguration.createElement, and XMLDataBlock is the
 * fallback if that returns null. Each new element is tied to this factory.
 */
package com.ibm.ivb.jface.jfacex;

import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ElementFactory extends TXDocument {

	private XMLConfiguration xconfig;
	/**
	 * Static, so shared across all factories; holds the element most recently created here.
	 */
	public static Node currentNode = null;

	private static String[] reservedNames =
		{
			"configuration",
			"tool",
			"model",
			"page",
			"section",
			"workbook",
			"nested_workbook",
			"pane",
			"vsplit",
			"hsplit",
			"param",
			"controller",
			"link",
			"plist",
			"pages",
			"item" };

	public ElementFactory(XMLConfiguration xconfig) {

		this.xconfig = xconfig;
	}

	public Element createElement(String elemName) throws DOMException {

		TXElement el = null;

		boolean identified = false;
		for (int i = 0; i < reservedNames.length; i++) {
			if (elemName.equals(reservedNames[i])) {
				identified = true;
				break;
			}
		}
		if (identified)
			el = new ConfigurationElement(elemName);
		if (el == null)
			el = xconfig.createElement(elemName);
		if (el == null)
			el = new XMLDataBlock(elemName, "");
		if (el != null) {
			el.setFactory(this);
			currentNode = el;
		}
		return el;
	}
}
