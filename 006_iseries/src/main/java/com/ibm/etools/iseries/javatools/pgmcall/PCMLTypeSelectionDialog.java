/*
 * Shows a modal dialog with a heading label and two radio buttons that let the user choose module
 * PCML or program PCML. The shell gets its title and a help context in configureShell, and
 * createDialogArea builds the label and then the radio pair. okPressed copies the program button's
 * state into a field before the dialog closes, and callers read that field through
 * isPCMLPGMSelected once open returns. getResourceProvider builds a workbench tree content
 * provider that filters container members by resource type and by file extension.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import org.eclipse.ui.model.WorkbenchContentProvider;

public class PCMLTypeSelectionDialog extends Dialog {

	public final static String Copyright = "(C) Copyright Example Vendor 2005  All Rights Reserved."; //$NON-NLS-1$


	private static final int SIZING_SELECTION_WIDGET_WIDTH = 450;
	private static final int SIZING_SELECTION_WIDGET_HEIGHT = 250;

	private ResourceSingleSelectionTreeAndListGroup resourceGroup;
	private Shell shell;
	private String filter;
	private java.util.ArrayList filterArrayList = new java.util.ArrayList();
	private IResource selectedFile = null;
	private Button _radioModule= null;
	private Button _radioPGM= null;
	/**
	 * Set only in okPressed, from the program radio, so it stays false when the dialog is
	 * cancelled.
	 */
	private boolean _radioPGMSelected = false;

	protected PCMLTypeSelectionDialog(Shell parentShell)
	{
		super(parentShell);
		shell = parentShell;
		filter = "";
	}

	/**
	 * A null filter is stored as an empty string, the same value the one-argument constructor
	 * uses.
	 */
	protected PCMLTypeSelectionDialog(Shell parentShell, String filter) {
		super(parentShell);
		shell = parentShell;
		this.filter = filter;
		if (filter == null) {
			this.filter = "";
		}
	}
	
	/* (non-javadoc)
	 * Method declared in Window.
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(PgmCallMessages.ImportPCML_pcmlTitle);
		SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.pgcl1004");
	}


	/* (non-javadoc)
	 * Method declared on Dialog.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);

		PgmCallSWTWidgets.createLabel(composite,1,SWT.DEFAULT,PgmCallMessages.ImportPCML_SelectLabel, GridData.FILL_HORIZONTAL, 0);

		createResourcesGroup(composite);
		

		return composite;
	}	
	
	/**
	 * Create the radio buttons for choosing between module and program PCML.
	 */
	protected final void createResourcesGroup(Composite parent) {
		// The two radio buttons share one parent, so SWT keeps them mutually exclusive; selecting
		// the module button first makes module PCML the default answer.
		_radioModule = new Button(parent, SWT.RADIO);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalIndent = 16;
		_radioModule.setLayoutData(gridData);
		_radioModule.setText(PgmCallMessages.ImportPCML_pcmlMod);
		_radioModule.setSelection(true);

		_radioPGM = new Button(parent, SWT.RADIO);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalIndent = 16;
		_radioPGM.setLayoutData(gridData);
		_radioPGM.setText(PgmCallMessages.ImportPCML_pcmlPgm); 
		
	}
	
	
	/**
	 * The returned provider lists a container's members that match the resource type bits and, for
	 * files, the extension list; an ArrayList input yields its own items and any other input
	 * yields no children.
	 */
	private ITreeContentProvider getResourceProvider(final int resourceType) {
		return new WorkbenchContentProvider() {
			public Object[] getChildren(Object o) {
				if (o instanceof IContainer) {
					IResource[] members = null;
					try {
						// If members() throws CoreException, the container shows no children
						// instead of raising the error.
						members = ((IContainer) o).members();
					} catch (CoreException e) {
						//just return an empty set of children
						return new Object[0];
					}

					//filter out the desired resource types
					ArrayList results = new ArrayList();
					for (int i = 0; i < members.length; i++) {
						//And the test bits with the resource types to see if they are what we want
						if ((members[i].getType() & resourceType) > 0) {
							// The extension test runs only for files and only when the list has
							// entries; folders and all files pass when the list is empty, but a
							// file with no extension is dropped once the list has entries.
							if (filterArrayList.size() > 0 && members[i].getType() == IResource.FILE) {
								//Filter the file results down by extension
								String fileExtension = members[i].getFileExtension();
								if (fileExtension != null && !(fileExtension.equals(""))) {
									String filterType = "";
									Iterator it = filterArrayList.iterator();
									while (it.hasNext()) {
										filterType = (String) it.next();
										if (fileExtension.equals(filterType)) {
											//Then it matches
											results.add(members[i]);
											break;
										}
									}
								}
							} else {
								results.add(members[i]);
							}
						}
					}
					return results.toArray();
				};
				if (o instanceof ArrayList) {
					return ((ArrayList) o).toArray();
				}
				return new Object[0];
			}
		};
	}



	protected void okPressed() {
		// The button must be read before super.okPressed closes the dialog and disposes its
		// widgets.
		_radioPGMSelected =  _radioPGM.getSelection();
		super.okPressed();
	}

	public IResource getSelectedElement() {
		return selectedFile;
	}
	
	/**
	 * Returns true only if the dialog was closed with OK while the program button was selected.
	 */
	public boolean isPCMLPGMSelected() {
		return _radioPGMSelected;
	}

}
