package com.ibm.xml.parser;

import org.w3c.dom.Node;

/**
 * Stand-in for the old com.ibm.xml.parser API: a node that holds children (documents and
 * elements).
 */
public interface Parent extends Node {
}
