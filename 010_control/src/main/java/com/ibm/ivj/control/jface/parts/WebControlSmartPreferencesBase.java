/*
 * Swing frame of the control center that shows PreferenceNode objects as a tree with a hidden
 * root, with one card per node's page. Nodes are added through addPreferenceNode. showCentered or
 * showToTopLeftCorner then selects the first row. Each selection runs valueChanged, which asks the
 * old node whether it may be left, builds the new node's page once, calls displaySettings on that
 * first build and calls switchToNode on every visit. OK calls saveSettings only on nodes whose
 * pages were built, Cancel records the cancel, and both dispose the frame.
 */
package com.ibm.ivj.control.jface.parts;

import com.ibm.ivb.jface.parts.PreferenceNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The control center's frame: a tree of preference nodes on the left and the page of
 * the selected node, under its description, on the right; OK, Cancel and Help below.
 * A page is built when its node is first selected and shown through displaySettings,
 * then switchToNode.
 */
public class WebControlSmartPreferencesBase extends JFrame implements TreeSelectionListener, ActionListener {
	protected JButton okButton = new JButton("OK");
	protected JButton cancelButton = new JButton("Cancel");
	protected JButton helpButton = new JButton("Help");
	protected JLabel descLabel = new JLabel(" ");
	private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
	private DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
	private JTree tree = new JTree(treeModel);
	private CardLayout pageLayout = new CardLayout();
	private JPanel pagePanel = new JPanel(pageLayout);
	/**
	 * Nodes whose page has been added to pagePanel; it decides both whether valueChanged builds a
	 * page and which nodes OK saves.
	 */
	private Set builtNodes = new HashSet();
	private PreferenceNode currentNode = null;
	/**
	 * Set only by the Cancel button; closing the window disposes the frame without saving and
	 * leaves this false.
	 */
	private boolean canceled = false;

public WebControlSmartPreferencesBase(String title) {
	super(title);
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	tree.setRootVisible(false);
	tree.setShowsRootHandles(true);
	// Text comes from the default renderer, which shows the user object's toString; a node's own
	// icon replaces the default only when it is not null.
	tree.setCellRenderer(new DefaultTreeCellRenderer() {
		public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {
			super.getTreeCellRendererComponent(t, value, sel, expanded, leaf, row, focus);
			Object node = ((DefaultMutableTreeNode) value).getUserObject();
			if (node instanceof PreferenceNode && ((PreferenceNode) node).getIcon() != null)
				setIcon(((PreferenceNode) node).getIcon());
			return this;
		}
	});
	tree.addTreeSelectionListener(this);

	JPanel rightPanel = new JPanel(new BorderLayout());
	rightPanel.add(descLabel, BorderLayout.NORTH);
	rightPanel.add(pagePanel, BorderLayout.CENTER);
	JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), rightPanel);
	split.setDividerLocation(180);

	JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	okButton.setActionCommand("OK");
	cancelButton.setActionCommand("Cancel");
	helpButton.setActionCommand("Help");
	okButton.addActionListener(this);
	cancelButton.addActionListener(this);
	helpButton.addActionListener(this);
	buttonPanel.add(okButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(helpButton);

	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(split, BorderLayout.CENTER);
	getContentPane().add(buttonPanel, BorderLayout.SOUTH);
}
public void actionPerformed(ActionEvent e) {
	String action = e.getActionCommand();
	if (action.equals("OK")) {
		// The breadth-first walk includes the hidden root, whose null user object is never in
		// builtNodes, so the root is skipped. A node the user never selected has no page and is
		// not saved.
		for (Enumeration nodes = rootNode.breadthFirstEnumeration(); nodes.hasMoreElements();) {
			Object node = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
			if (builtNodes.contains(node))
				((PreferenceNode) node).saveSettings(new Object());
		}
		dispose();
	} else if (action.equals("Cancel")) {
		canceled = true;
		dispose();
	} else if (action.equals("Help") && currentNode != null) {
		currentNode.displayHelp();
	}
}
/**
 * Adds a node at the top level of the tree.
 */
public void addPreferenceNode(PreferenceNode node) {
	addTreeNode(rootNode, node);
}
/**
 * Adds a node below the tree node of parent.
 */
public void addPreferenceNode(PreferenceNode parent, PreferenceNode node) {
	// Matches by identity on the first tree node found breadth-first; when parent is not in the
	// tree, the node goes to the top level instead.
	for (Enumeration nodes = rootNode.breadthFirstEnumeration(); nodes.hasMoreElements();) {
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) nodes.nextElement();
		if (treeNode.getUserObject() == parent) {
			addTreeNode(treeNode, node);
			return;
		}
	}
	addTreeNode(rootNode, node);
}
private void addTreeNode(DefaultMutableTreeNode parent, PreferenceNode node) {
	DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(node);
	// Inserting through the model at the end of the parent's children lets the tree hear of the
	// new node; expanding the parent keeps the new child visible.
	treeModel.insertNodeInto(treeNode, parent, parent.getChildCount());
	tree.expandPath(new TreePath(parent.getPath()));
}
public DefaultMutableTreeNode getRootNode() {
	return rootNode;
}
/**
 * True once the Cancel button was pressed.
 */
public boolean isCanceled() {
	return canceled;
}
private void selectFirstNode() {
	// The root is hidden, so row 0 is the first top-level node. Selecting it fires valueChanged,
	// which builds and shows its page before the frame appears. An existing selection is kept.
	if (tree.getSelectionPath() == null && tree.getRowCount() > 0)
		tree.setSelectionRow(0);
}
public void showCentered() {
	selectFirstNode();
	setLocationRelativeTo(null);
	setVisible(true);
}
public void showToTopLeftCorner() {
	selectFirstNode();
	setLocation(0, 0);
	setVisible(true);
}
public void valueChanged(TreeSelectionEvent e) {
	TreePath path = e.getNewLeadSelectionPath();
	// A null new lead path comes from clearing the selection; the page shown stays as it was.
	if (path == null)
		return;
	PreferenceNode node = (PreferenceNode) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
	if (node == currentNode)
		return;
	// When the current node refuses to be left, the old selection is restored. That restore fires
	// valueChanged again with the current node, which returns at the identity check above.
	if (currentNode != null && !currentNode.beforeSwitchToOtherNode()) {
		tree.setSelectionPath(e.getOldLeadSelectionPath());
		return;
	}
	currentNode = node;
	// The card name is the node's identity hash code, so the same node maps to the same card on
	// every visit.
	String key = String.valueOf(System.identityHashCode(node));
	if (!builtNodes.contains(node)) {
		pagePanel.add(node.buildClient(), key);
		builtNodes.add(node);
		// Settings are loaded only once, right after the page is built; later visits keep whatever
		// the page holds.
		node.displaySettings(new Object());
	}
	pageLayout.show(pagePanel, key);
	descLabel.setText(node.getDescription());
	// Runs on every visit, after the card is shown and the description updated.
	node.switchToNode();
	pagePanel.revalidate();
	repaint();
}
}
