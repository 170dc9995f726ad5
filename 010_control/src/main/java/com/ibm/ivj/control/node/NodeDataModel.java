package com.ibm.ivj.control.node;

import java.util.Vector;

/**
 * This class represent a list of data models of a particular non-leaf node
 */
public class NodeDataModel {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";
	// fields
	private Vector nodeDataList = null;

/**
 * The list is created at construction, so getNodeDataList never returns null.
 */
public NodeDataModel() {
	super();
	getNodeDataList();
}
//////////////////////////////////////////////////////
/**
 * This method adds another node to the model.
 * @param newNodeData com.ibm.ivj.control.node.NodeData
 */
public void addNodeData(NodeData newNodeData) {
	// Appends at the end; duplicates and null entries are accepted.
	getNodeDataList().addElement(newNodeData);
}
//////////////////////////////////////////////////////
/**
 * This method adds another node, built from the given values, to the model.
 */
public void addNodeData(String title, String desc, String image, String nodeClassName, String helpURL, NodeDataModel children) {
	getNodeDataList().addElement(new NodeData(title, desc, image, nodeClassName, helpURL, children));
}
//////////////////////////////////////////////////////
/**
 * This method returns the list (a java.util.Vector) of nodes
 * @return java.util.Vector
 */
public Vector getNodeDataList() {
	// Returns the live Vector, so changes made through it change this model.
	if (nodeDataList == null)
		nodeDataList = new Vector();
	return nodeDataList;
}
//////////////////////////////////////////////////////
/**
 * This method returns the size of the list
 * @return int   - number of nodes in this model.
 */
public int length() {
	int length = getNodeDataList().size();

	return length;
}
//////////////////////////////////////////////////////
/**
 * This method removes a node from the list by index
 * @param index int
 */
public void removeNodeDataAt(int index) {
	// An out-of-range index throws ArrayIndexOutOfBoundsException; later entries move down by one.
	getNodeDataList().removeElementAt(index);
}
};
