/*
 * Holds the values for one node in a preference tree: title, description, image name, node class
 * name, help URL and an optional NodeDataModel of children. All of them are set once in the
 * constructor and exposed only through getters, so an instance stays fixed after it is built.
 */
package com.ibm.ivj.control.node;

/**
 * This class represent the data models for a particular preference node
 */
public class NodeData {
	private final static String copyright =
		"(c) Copyright Example Vendor 2000.";
	// fields
	private String title = null;
	private String description = null;
	private String imageName = null;
	private String nodeClassName = null;
	private String helpURL = null;
	private NodeDataModel childNodeModel = null;

public NodeData(
	String title,
	String desc,
	String image,
	String nodeClassName,
	String helpURL,
	NodeDataModel children) {
	this.title = title;
	this.description = desc;
	this.imageName = image;
	this.nodeClassName = nodeClassName;
	this.helpURL = helpURL;
	this.childNodeModel = children;
}
public NodeDataModel getChildNodeModel() {
	return childNodeModel;
}
public java.lang.String getDescription() {
	return description;
}
public String getHelpURL() {
	return helpURL;
}
public java.lang.String getImageName() {
	return imageName;
}
public java.lang.String getNodeClassName() {
	return nodeClassName;
}
public java.lang.String getTitle() {
	return title;
}
}
