/*
 * Shows a member tree as a two-column table. The tree is flattened into rows and depths, two
 * parallel vectors listing every visible node in depth-first order; a node's children are listed
 * only while the node is a key of expanded. Every change, whether toggle, showMembersFor,
 * hideMembersFor or memberChangeNotify, goes through rebuildRows. rebuildRows relists the rows,
 * notifies the table and restores the selected controller if it is still visible. Selection
 * changes and double-click invoke requests reach the registered MembersViewEventListeners as
 * MembersViewEvents.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.control.MemberController;
import com.ibm.ivj.testpilot.model.MemberModel;
import com.ibm.ivj.testpilot.view.MembersView;
import com.ibm.ivj.testpilot.view.MembersViewEvent;
import com.ibm.ivj.testpilot.view.MembersViewEventListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Shows a member hierarchy as a tree table: the first column holds the
 * indented member names (a click on "+" or "-" opens or closes a node), the
 * second the values, which can be typed in where the member's property editor
 * takes text. A double click on a method's row (or below it) requests its
 * invocation.
 */
public class TreeTablePanel extends javax.swing.JPanel implements MembersView {
	/**
	 * One of these per depth level.
	 */
	private static final String INDENT = "    ";
	private MemberController rootController;
	/**
	 * Parallel to depths: depths.elementAt(i) is the depth of rows.elementAt(i).
	 */
	private Vector rows = new Vector();
	private Vector depths = new Vector();
	/**
	 * Used as a set; only the keys matter, and every value is TRUE.
	 */
	private Hashtable expanded = new Hashtable();
	private Vector listeners = new Vector();
	private JTable table;
	private AbstractTableModel tableModel;
/**
 * @param root the controller of the top node
 */
public TreeTablePanel(MemberController root) {
	super(new BorderLayout());
	rootController = root;
	root.addMemberControlEventListener(new MemberControlEventHandler(this));
	// The root and its groups are opened before the first listing, so the view starts with the top
	// level visible.
	expand(root);
	tableModel = new AbstractTableModel() {
		public int getRowCount() {
			return rows.size();
		}
		public int getColumnCount() {
			return 2;
		}
		public String getColumnName(int column) {
			return com.ibm.ivj.testpilot.view.swing.treetable.ResourceHandler.getHandler().getMessage((column == 0) ? "NAME" : "VALUE");
		}
		public Object getValueAt(int row, int column) {
			// Column 0 builds the indented name with its marker; column 1 asks the controller for
			// its value text.
			return (column == 0) ? getNameText(row) : getController(row).getValueText();
		}
		public boolean isCellEditable(int row, int column) {
			// Only the value column can be edited, and only where the controller allows text
			// input.
			return column == 1 && getController(row).getAllowsTextEdit();
		}
		public void setValueAt(Object value, int row, int column) {
			// The typed text goes to the controller; this method does not relist the rows itself.
			getController(row).setValueFromText((String)value);
		}
	};
	table = new JTable(tableModel);
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent e) {
			// Fires once, on the final selection event.
			if (!e.getValueIsAdjusting())
				fireSelectionChanged();
		}
	});
	table.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			int row = table.rowAtPoint(e.getPoint());
			// Clicks outside any row, or in the value column, are ignored.
			if (row < 0 || table.columnAtPoint(e.getPoint()) != 0)
				return;
			// A double click fires for the nearest method at or above the selection, and only if
			// it is currently invokable. A single click toggles the node when x falls within the
			// width of its indent plus "+ " plus 4 pixels; at depth 1 that is the width of "    +
			// " plus 4. The first click of a double click counts as a single click.
			if (e.getClickCount() == 2) {
				MemberController target = getInvokeTarget();
				if (target != null && target.getModel().isCurrentlyInvokable())
					fireInvokeRequested(target);
			}
			else if (e.getX() < table.getFontMetrics(table.getFont()).stringWidth(getIndent(row) + "+ ") + 4)
				toggle(getController(row));
		}
	});
	add(new JScrollPane(table), BorderLayout.CENTER);
	// Runs with the table and model in place, so the table learns of the first rows.
	rebuildRows();
}
public void addMembersViewEventListener(MembersViewEventListener listener) {
	listeners.addElement(listener);
}
/**
 * Depth-first: a child whose key is missing from expanded still gets a row, but its own children
 * do not.
 */
private void addRows(MemberController controller, int depth) {
	rows.addElement(controller);
	depths.addElement(new Integer(depth));
	if (expanded.containsKey(controller)) {
		Vector children = controller.getChildren();
		for (int i = 0; i < children.size(); i++)
			addRows((MemberController)children.elementAt(i), depth + 1);
	}
}
/**
 * Opens the node and its groups.
 */
private void expand(MemberController controller) {
	// Group children are opened too, so opening a node shows the members inside its groups at
	// once.
	expanded.put(controller, Boolean.TRUE);
	Vector children = controller.getChildren();
	for (int i = 0; i < children.size(); i++) {
		MemberController child = (MemberController)children.elementAt(i);
		if (child.getModel().getKind() == MemberModel.GROUP)
			expanded.put(child, Boolean.TRUE);
	}
}
/**
 * Listeners are called in registration order with one shared event.
 */
private void fireInvokeRequested(MemberController target) {
	MembersViewEvent event = new MembersViewEvent(this, target);
	for (int i = 0; i < listeners.size(); i++)
		((MembersViewEventListener)listeners.elementAt(i)).invokeRequested(event);
}
private void fireSelectionChanged() {
	MembersViewEvent event = new MembersViewEvent(this, getSelectedController());
	for (int i = 0; i < listeners.size(); i++)
		((MembersViewEventListener)listeners.elementAt(i)).selectionChanged(event);
}
public Component getComponent() {
	return this;
}
private MemberController getController(int row) {
	return (MemberController)rows.elementAt(row);
}
private String getIndent(int row) {
	StringBuffer indent = new StringBuffer();
	// Depth times INDENT; depth 2 gives eight spaces.
	for (int i = ((Integer)depths.elementAt(row)).intValue(); i > 0; i--)
		indent.append(INDENT);
	return indent.toString();
}
/**
 * The method the selected row belongs to, or null.
 */
public MemberController getInvokeTarget() {
	// Walks up through the parents: a row under a method yields that method, and a member with no
	// method above it yields null.
	for (MemberController c = getSelectedController(); c != null; c = c.getParent()) {
		if (c.getModel().getKind() == MemberModel.METHOD)
			return c;
	}
	return null;
}
private String getNameText(int row) {
	MemberController controller = getController(row);
	// Leaves get two spaces so their names line up with the "+ " and "- " markers.
	String marker = "  ";
	if (!controller.getChildren().isEmpty())
		marker = expanded.containsKey(controller) ? "- " : "+ ";
	return getIndent(row) + marker + controller.getModel().getName();
}
/**
 * The controller of the selected row, or null.
 */
public MemberController getSelectedController() {
	int row = table.getSelectedRow();
	// Also covers a selected index outside the current rows.
	return (row >= 0 && row < rows.size()) ? getController(row) : null;
}
public void hideMembersFor(MemberController controller) {
	// Only this key is removed; descendants keep their entries, so reopening shows them as they
	// were.
	expanded.remove(controller);
	rebuildRows();
}
public void memberChangeNotify(MemberController controller) {
	rebuildRows();
}
/**
 * Lists the open nodes again and keeps the selection.
 */
private void rebuildRows() {
	// Read before the rows are cleared, because fireTableDataChanged drops the table's selection.
	MemberController selected = (table == null) ? null : getSelectedController();
	rows.removeAllElements();
	depths.removeAllElements();
	addRows(rootController, 0);
	if (tableModel != null)
		tableModel.fireTableDataChanged();
	// setSelectedController ignores a controller that is no longer listed, so a hidden selection
	// stays cleared.
	if (selected != null)
		setSelectedController(selected);
}
public void setSelectedController(MemberController controller) {
	int row = rows.indexOf(controller);
	if (row >= 0) {
		// Also scrolls so the restored row is on screen.
		table.setRowSelectionInterval(row, row);
		table.scrollRectToVisible(table.getCellRect(row, 0, true));
	}
}
public void showMembersFor(MemberController controller) {
	expand(controller);
	// Every ancestor is opened so the node becomes visible; a node three levels down opens its
	// parent, grandparent and root. Only the node's own groups are opened by expand.
	for (MemberController c = controller.getParent(); c != null; c = c.getParent())
		expanded.put(c, Boolean.TRUE);
	rebuildRows();
}
private void toggle(MemberController controller) {
	// Closing removes just this key; opening goes through expand and so opens the node's groups
	// too.
	if (expanded.containsKey(controller))
		expanded.remove(controller);
	else
		expand(controller);
	rebuildRows();
}
}
