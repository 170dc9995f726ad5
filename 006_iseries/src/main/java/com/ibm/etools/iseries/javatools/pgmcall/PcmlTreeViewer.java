/*
 * Extends the JFace TreeViewer with sizing, widget-level helpers and keyboard-style navigation
 * over SWT tree items. The constructor sizes the tree through GridData. Selection and listener
 * methods forward to the Tree, and getNextItem and getPreviousItem walk the tree using parent and
 * sibling lookups. select and setSelections turn items into the list form that setSelection
 * expects.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This class is the tree viewer for PCML program variable tree.
 * 
 */
public class PcmlTreeViewer extends TreeViewer {
	public static final String Copyright = "(C) Copyright Example Vendor 2002  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Kept after super(atree) so that the listener and colour methods can reach the widget
	 * directly.
	 */
	private Tree tree;
	

	public PcmlTreeViewer(Composite parent, int style,  int width, int height, boolean useMGridLayout)
	{
		this(new Tree(parent,style),width, height);
	}
	
	public PcmlTreeViewer(Tree atree, int width, int height) {
		super(atree);
		tree = atree;
		
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		// Take up one column by default.
		gd.horizontalSpan = 1;
		// width of the control, in points, if it wants as much :
		gd.widthHint = width;
		// height of the control, in points, if it wants as much, here per item:
		gd.heightHint = tree.getItemHeight() * height;
		// The height hint is rows times item height; with an item height of 16 pixels, 18 rows
		// gives 288.
		tree.setLayoutData(gd);	
	}		
	
	/**
	 * Returns the widget items the Tree has selected, not model elements.
	 */
	protected Item[] getSelection(Control widget) {
		return ((Tree)widget).getSelection();	
	}
	
	public Tree getTree() {
		// TreeViewer's constructor already asks for the tree, before the field is set.
		return super.getTree();
	}
	
	public Color getBackground() {
		return tree.getBackground();
	}

	
	public void setBackground(Color color) {
		tree.setBackground(color);
	}

	public void addKeyListener(KeyListener listener) {
		tree.addKeyListener(listener);
	}

	public void removeKeyListener(KeyListener listener) {
		tree.removeKeyListener(listener);
	}

	public void addSelectionListener(SelectionListener listener) {
		tree.addSelectionListener(listener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		tree.removeSelectionListener(listener);
	}
	
	// expands or collapses the given item
	public void setExpandedItem(Item item, boolean expand) {
		super.setExpanded(item,expand);
	}
	
	//pass the selection
	public void setSelection(List items) {
		super.setSelection(items);
	}
	public Item[] getSelections() {
		return getSelection(tree);
	}
	/**
	 * Copies the items into a list for setSelection; a null array throws.
	 */
	public void setSelections(TreeItem[] items) {
		ArrayList list = new ArrayList();
		for(int ii = 0; ii < items.length; ii++)
			list.add(items[ii]);
		setSelection(list);
	}
	
	public boolean isExpanded(Item item) {
		return super.getExpanded(item);
	}

	/**
	 * findItem returns the widget showing the given model element, cast to Item.
	 */
	public Item findItemFromModel(Object model) {
		return (Item) findItem(model);
	}
	
	/**
	 * Takes the first child when childHasPriority is set and the item is expanded; otherwise it
	 * takes the next sibling, or else climbs to the parent and retries with childHasPriority false
	 * so it does not go back down into the same subtree.
	 */
	public Item getNextItem(Item item, boolean childHasPriority){ // true; child has priority
		if (item == null)
			return null;
		if (childHasPriority && getExpanded(item)){
			Item[] children = getItems(item);
			if (children != null && children.length >0)
				return children[0];
		}
   		Item parent = getParentItem(item);
		Item[] siblings = null;
		if (parent == null)
		{
			siblings = getTree().getItems();
		}else{
			siblings = getItems(parent);
		}
		if (siblings == null || siblings.length <= 0)
			return null;
		// An only child has no next sibling, so the search moves to the parent's next item.
		if (siblings == null || siblings.length <= 1)
			return getNextItem(parent, false);
		for (int i=0; i< siblings.length; i++){
			if (siblings[i] == item &&
					i<siblings.length - 1)
				return siblings[i+1];
		}
		// With siblings A, B and C, B yields C and C yields the parent's next item; at top level
		// the parent is null, so the result is null.
		return getNextItem(parent, false);
	}
	
	public Item getParentItem(Item item) {
		return super.getParentItem(item);
	}

	/**
	 * Returns the previous sibling, or the parent when the item is first among its siblings; it
	 * does not step into the previous sibling's expanded children.
	 */
	public Item getPreviousItem(Item item){
		if (item == null)
			return null;
   		Item parent = getParentItem(item);
		Item[] siblings = null;
		if (parent == null)
		{
			siblings = getTree().getItems();
		}else{
			siblings = getItems(parent);
		}
		// For a first top-level item the parent is null, so null is returned.
		if (siblings.length == 0 || siblings[0] == item)
			return parent;
		Item item1 = siblings[0];
		for (int i=1; i< siblings.length; i++){
			if (siblings[i] == item)
				return siblings[i-1];	
		}
		return null;
	}
	/**
	 * A null item leaves the current selection unchanged.
	 */
	public void select(Item item) {
		if (item != null){
			ArrayList selectList = new ArrayList();
			selectList.add(item);
			setSelection(selectList);
		}
	}
}
