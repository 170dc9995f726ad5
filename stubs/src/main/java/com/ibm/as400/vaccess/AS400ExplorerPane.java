package com.ibm.as400.vaccess;

import java.beans.PropertyVetoException;

import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in for the AS/400 host's explorer pane: a tree of the root's nodes beside a details table of
 * the node chosen in the tree.
 */
public class AS400ExplorerPane extends PaneSupport
{
	private AS400TreePane treePane = new AS400TreePane();
	private AS400DetailsPane detailsPane = new AS400DetailsPane();

	public AS400ExplorerPane()
	{
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, detailsPane));
		treePane.tree.addTreeSelectionListener(e -> {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) treePane.tree.getLastSelectedPathComponent();
			if (n != null && n.getUserObject() instanceof VNode) {
				n.getChildCount(); // loads a node not yet expanded
				detailsPane.root = (VNode) n.getUserObject();
				detailsPane.refresh();
			}
		});
	}

	public void addErrorListener(ErrorListener listener)
	{
		super.addErrorListener(listener);
		treePane.addErrorListener(listener);
		detailsPane.addErrorListener(listener);
	}

	public void setRoot(VNode root) throws PropertyVetoException
	{
		super.setRoot(root);
		treePane.setRoot(root);
		detailsPane.setRoot(root);
	}

	void refresh()
	{
		treePane.refresh();
		detailsPane.refresh();
	}

	/** The object chosen in the details table, else the node chosen in the tree. */
	public VObject getSelectedObject()
	{
		VObject o = detailsPane.getSelectedObject();
		if (o == null) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) treePane.tree.getLastSelectedPathComponent();
			if (n != null && n.getUserObject() instanceof VObject)
				o = (VObject) n.getUserObject();
		}
		return o;
	}
}
