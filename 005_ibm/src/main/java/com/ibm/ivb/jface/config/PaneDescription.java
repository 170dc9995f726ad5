package com.ibm.ivb.jface.config;

import java.util.Vector;

/**
 * A node of a page's pane tree: a split (mode 1 vertical, 2 horizontal) whose children share
 * its space by their ratios, or a leaf pane (mode 0, see LeafPaneDescription).
 */
public class PaneDescription {
	private int mode;
	private int ratio;
	private PaneDescription parent;
	private Vector children = new Vector();

	public PaneDescription(int mode, int ratio) {
		this.mode = mode;
		this.ratio = ratio;
	}

	public void addChildPane(PaneDescription child) {
		children.addElement(child);
	}

	/**
	 * Returns the leaf pane of the given id below this node, or null.
	 */
	public LeafPaneDescription findLeafPane(String id) {
		for (int i = 0; i < children.size(); i++) {
			PaneDescription child = (PaneDescription) children.elementAt(i);
			LeafPaneDescription found = child == null ? null : child.findLeafPane(id);
			if (found != null)
				return found;
		}
		return null;
	}

	public Vector getChildren() {
		return children;
	}

	public int getMode() {
		return mode;
	}

	public PaneDescription getParent() {
		return parent;
	}

	public int getRatio() {
		return ratio;
	}

	/**
	 * Puts newChild in the place of oldChild.
	 */
	public void replaceChildPane(PaneDescription oldChild, PaneDescription newChild) {
		int i = children.indexOf(oldChild);
		if (i >= 0)
			children.setElementAt(newChild, i);
	}

	public void setParent(PaneDescription parent) {
		this.parent = parent;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}
}
