package com.ibm.as400.vaccess;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/** Stand-in for the AS/400 host's tree pane: the root and its node children in a tree. */
public class AS400TreePane extends PaneSupport
{
	JTree tree = new JTree(new DefaultMutableTreeNode());

	public AS400TreePane()
	{
		add(new JScrollPane(tree));
	}

	void refresh()
	{
		tree.setModel(new DefaultTreeModel(new Node(root), true));
	}


	/** A tree node whose children are loaded from the host when first asked for. */
	class Node extends DefaultMutableTreeNode
	{
		private boolean loaded;

		Node(VNode v)
		{
			super(v);
		}

		public boolean getAllowsChildren()
		{
			return true;
		}

		public int getChildCount()
		{
			if (!loaded) {
				loaded = true;
				VNode v = (VNode) getUserObject();
				try {
					if (v != root)
						v.load();
				} catch (Exception e) {
					fireError(e);
				}
				for (VNode c : v.getNodeChildren())
					add(new Node(c));
			}
			return super.getChildCount();
		}

		public boolean isLeaf()
		{
			return getChildCount() == 0;
		}

		public String toString()
		{
			return ((VNode) getUserObject()).getText();
		}
	}
}
