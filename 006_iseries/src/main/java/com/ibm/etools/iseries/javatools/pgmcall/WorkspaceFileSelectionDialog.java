package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 *
 * Class WorkspaceFileSelectionDialog is used to select a file located in the Workspace,
 * optionally filtered by a comma-separated list of extensions.
 */
public class WorkspaceFileSelectionDialog  extends Dialog{
	
	 public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved."; //$NON-NLS-1$

    private static final int SIZING_SELECTION_WIDGET_WIDTH = 450;
    private static final int SIZING_SELECTION_WIDGET_HEIGHT = 250;

    private ResourceSingleSelectionTreeAndListGroup resourceGroup;

    private Shell shell;
    private String filter;
    private ArrayList filterArrayList = new ArrayList();
    private IResource selectedFile = null;

	/**
	 * Constructor WorkspaceFileSelectionDialog.
	 * @param parentShell passing the Shell parent defining this shell being created
	 */
	protected WorkspaceFileSelectionDialog(Shell parentShell) {
  		   super(parentShell);
  		   this.shell = parentShell;
  		   this.filter = "";
	}
	
	/**
	 * Constructor WorkspaceFileSelectionDialog.
	 * @param parentShell passing the Shell parent defining this shell being created
	 * @param filter passing the filter to be applied to the files displayed.
	 */
	protected WorkspaceFileSelectionDialog(Shell parentShell,String filter) {
		   super(parentShell);
		   this.shell = parentShell;
		   this.filter = filter;
		   if(filter==null) this.filter = "";
	}

	/** Configures the shell for the receiver
	 * @param newShell the new shell that is created
	 */
	protected void configureShell(Shell newShell) {
		 super.configureShell(newShell);
		 newShell.setText(PgmCallMessages.WorkspaceFileSelection_Title);
		 SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.pgcl4000"); //$NON-NLS-1$
	}

 	/**
 	 * Create and return the contents of the dialog area
 	 * @param parent the parent composite
 	 */
 	protected Control createDialogArea(Composite parent) {
	    Composite composite = (Composite) super.createDialogArea(parent);
	    PgmCallSWTWidgets.createLabel(composite,1,-1, PgmCallMessages.WorkspaceFileSelection_SelectLabel, GridData.FILL_HORIZONTAL, 0);
	    createResourcesGroup(composite);
	    return composite;
	}

	/**
	 * create the resources list group
	 */
	protected final void createResourcesGroup( Composite parent ) {
		List input = new ArrayList();
		// Only open projects are offered as roots; closed projects cannot list members.
		IProject proj[] = ISeriesPlugin.getWorkspace().getRoot().getProjects();
		for (int i = 0; i < proj.length; i++) {
			if (proj[i].isOpen())
				input.add(proj[i]);
		}

		
		// split the comma-separated extension list into filterArrayList
		if(this.filter != null && !this.filter.equals("")){
			String s = this.filter;
			int indx = -1;
			int len = s.length();
			// Extensions are separated by commas; text after the last comma is kept as the final
			// extension, so "java,xml" and "java,xml," both keep both. A leading comma stops the
			// split at once.
			while((indx = s.indexOf(',')) > 0){
				this.filterArrayList.add(s.substring(0,indx));
				if((indx + 1) < len){
					s = s.substring(indx + 1);
				}
				else{
					s = "";
				}
			}
			if(indx < 0 && s.length() > 0){
				this.filterArrayList.add(s);
			}
		}

		resourceGroup =
			new ResourceSingleSelectionTreeAndListGroup(
				parent,
				input,
				getResourceProvider(IResource.PROJECT | IResource.FOLDER),
				new WorkbenchLabelProvider(),
				getResourceProvider(IResource.FILE),
				new WorkbenchLabelProvider(),
				SWT.NONE,
				SIZING_SELECTION_WIDGET_WIDTH,
				SIZING_SELECTION_WIDGET_HEIGHT);
	}

	/**
	 * get the container child delegation default resource tree provider
	 */
	private ITreeContentProvider getResourceProvider(final int resourceType) {
		return new WorkbenchContentProvider() {
			public Object[] getChildren(Object o) {
				if (o instanceof IContainer) {
					IResource[] members = (IResource[]) null;
					try {
						members = ((IContainer) o).members();
					} catch (CoreException e) {
						//just return an empty set of children
						return new Object[0];
					}

					//filter out the desired resource types
					ArrayList results = new ArrayList();
					l1: for (int i = 0; i < members.length; i++) {
						//And the resource type bits with
						//the members resource type
						if ((members[i].getType() & resourceType) > 0) {
							// With a filter set, files need a non-empty extension that exactly
							// matches one entry, case-sensitively; files with no extension are
							// always hidden.
							if(filterArrayList.size() > 0 && 
									members[i].getType() == IResource.FILE){
								  String fileExtension = members[i].getFileExtension();
								if(fileExtension != null && !fileExtension.equals("")){
									String filterType = "";
									for(Iterator it = filterArrayList.iterator();it.hasNext();){
										filterType = (String)it.next();
										if(fileExtension.equals(filterType)){
											  results.add(members[i]);
											  // Jumping to the outer loop stops checking further
											  // extensions so a file is added at most once.
											  continue l1;                                 
										}
									}
								}
							}
							else{ 
							  results.add(members[i]);
							}
							
						}
					}
					return results.toArray();
				}
				//return the children as an array
				else if (o instanceof ArrayList) {
					// The top-level input is an ArrayList of projects, returned as the tree roots.
					return ((ArrayList)o).toArray();
				}
				else
					return new Object[0];
			}
		};
	}


	/**
	 * The user pressed the OK button
	 */
    protected void okPressed() {

        // collect the selected resource
		this.selectedFile = resourceGroup.getSelectedElement();
        // The selection is read before the dialog closes, since the widgets are disposed once
        // okPressed completes.
        super.okPressed();
    }

	/**
	 * Return the selected file
	 * @return the selected IResource instance
	 */
    public IResource getSelectedElement() {
        // Null until OK is pressed, and also null if nothing was selected.
        return this.selectedFile;
    }

    
}
