package com.ibm.etools.iseries.javatools.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ide.dialogs.ResourceTreeAndListGroup;

/**
 * Tree and list group used by the ifs directory chooser that can report
 * its fully checked branches.
 */
public class ComboFileChooser extends ResourceTreeAndListGroup 
{
	/**
	 * Create an instance of TreeAndListGroup.
	 * @param parent
	 * @param root
	 * @param treeContentProvider
	 * @param treeLabelProvider
	 * @param listContentProvider
	 * @param listLabelProvider
	 * @param style
	 * @param useHeightHint
	 */
	public ComboFileChooser(
		Composite parent,
		Object root,
		ITreeContentProvider treeContentProvider,
		ILabelProvider treeLabelProvider,
		IStructuredContentProvider listContentProvider,
		ILabelProvider listLabelProvider,
		int style,
		boolean useHeightHint) 
	{
		// The superclass builds the tree and list widgets; the local fields below are kept because
		// this class reads them when finding checked branches.
		super(
			parent, 
			root, 
			treeContentProvider,
			treeLabelProvider,
			listContentProvider,
			listLabelProvider,
			style,
			useHeightHint);

		// Keep local copies of the content provider, root and parent
		this.treeContentProvider = treeContentProvider;
		this.listContentProvider = listContentProvider;
		// The root is also updated in setRoot so that this copy and the superclass stay in step.
		this.root = root;
		this.parent = parent;
	}
	private IStructuredContentProvider listContentProvider;

	/** The number of list items of the tree element. */
	private int getListItemsSize(Object treeElement) {
		return listContentProvider.getElements(treeElement).length;
	}

	/** Whether every list item of the tree element is checked. */
	private boolean areAllElementsChecked(Object treeElement) {
		return getAllCheckedListItems().containsAll(java.util.Arrays.asList(listContentProvider.getElements(treeElement)));
	}

	/**
	 * Locates all the containers that are fully selected.
	 * @param treeElement
	 * @param result
	 */
	private void findAllFullyCheckedItems(Object treeElement,
			Collection result) {		
		// Get the children	of the tree element
		Object[] children = treeContentProvider.getElements(treeElement);

		// The walk stops at the first fully checked container on each path, so only the highest
		// such container is reported and its descendants are skipped.
		for (int i = 0; i < children.length; i++) {
			Object child = children[i];
			// A container with no list items never counts as fully checked, so empty folders are
			// searched further down instead of being added.
			if (getListItemsSize(child) > 0  && areAllElementsChecked(child)) 
			{
				result.add(child);
			} else {
				findAllFullyCheckedItems(child, result);
			}
		}	
	}
	
	/**
	 * Returns all fully checked containers below the root. Answers
	 * an empty list if there are no fully checked containers.
	 * @return
	 */
	public List getAllFullyCheckedBranches() {

		// Callers get an empty list when nothing below the root is fully checked.
		List result = new ArrayList();
		// The walk starts from the root, so every top-level element is checked itself and
		// the descendants of a fully checked one are skipped.
		findAllFullyCheckedItems(root, result);
		return result;
	}
	/**
	 * This method needs to be overridden to keep a local copy of the root.
	 */
	public void setRoot(Object newRoot) {
		// The local copy is set before the superclass call so that any reaction to the new root
		// already sees it.
		root = newRoot;
		super.setRoot(newRoot);
	}
	
	private ITreeContentProvider treeContentProvider;
	private Object root;
	private Composite parent;

}
