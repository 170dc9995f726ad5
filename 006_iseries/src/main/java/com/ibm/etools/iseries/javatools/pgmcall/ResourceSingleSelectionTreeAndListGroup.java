/*
 * Builds a two-column panel with a single-selection tree on the left and a single-selection table
 * on the right, each with a width hint of half the given width and the full given height. Choosing
 * a tree node makes that node the table's input and clears the remembered file. Choosing a table
 * row remembers it when it is an IResource. getSelectedElement returns the remembered resource;
 * setSelectedElement selects in both viewers and then sets it directly.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * A folder tree beside a list of the files of the selected folder; one file can be selected.
 */
public class ResourceSingleSelectionTreeAndListGroup {

	private TreeViewer treeViewer;
	private TableViewer listViewer;
	/**
	 * Last file chosen in the table; null after the folder changes, or when the chosen row is not
	 * an IResource.
	 */
	private IResource selectedElement;

	public ResourceSingleSelectionTreeAndListGroup(Composite parent, Object rootObject, ITreeContentProvider treeContentProvider,
			WorkbenchLabelProvider treeLabelProvider, ITreeContentProvider listContentProvider, WorkbenchLabelProvider listLabelProvider,
			int style, int width, int height) {
		Composite composite = new Composite(parent, style);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.makeColumnsEqualWidth = true;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		treeViewer = new TreeViewer(composite, SWT.BORDER | SWT.SINGLE);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = width / 2;
		data.heightHint = height;
		treeViewer.getTree().setLayoutData(data);
		treeViewer.setContentProvider(treeContentProvider);
		treeViewer.setLabelProvider(treeLabelProvider);

		listViewer = new TableViewer(composite, SWT.BORDER | SWT.SINGLE);
		data = new GridData(GridData.FILL_BOTH);
		data.widthHint = width / 2;
		data.heightHint = height;
		listViewer.getTable().setLayoutData(data);
		listViewer.setContentProvider(listContentProvider);
		listViewer.setLabelProvider(listLabelProvider);

		// The folder change resets selectedElement, so a file of the previous folder is not
		// reported once the table has been refilled.
		treeViewer.addSelectionChangedListener(event -> {
			Object folder = ((IStructuredSelection) event.getSelection()).getFirstElement();
			listViewer.setInput(folder);
			selectedElement = null;
		});
		listViewer.addSelectionChangedListener(event -> {
			Object o = ((IStructuredSelection) event.getSelection()).getFirstElement();
			selectedElement = o instanceof IResource ? (IResource) o : null;
		});
		// Set last, after both viewers have their providers and listeners, so that the tree fills
		// through its content provider.
		treeViewer.setInput(rootObject);
	}

	/** Selects the file (and shows its folder). */
	public void setSelectedElement(IResource resource) {
		// The folder is selected first because its listener replaces the table input and clears
		// selectedElement; only after that can the file row be found and selected. The field is
		// assigned at the end so the reset from the folder listener does not stick.
		treeViewer.setSelection(new StructuredSelection(resource.getParent()), true);
		listViewer.setSelection(new StructuredSelection(resource), true);
		selectedElement = resource;
	}

	public IResource getSelectedElement() {
		return selectedElement;
	}
}
