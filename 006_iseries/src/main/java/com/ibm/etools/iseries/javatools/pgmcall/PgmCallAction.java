/*
 * Enables a workbench action only when the structured selection resolves to exactly one Java or
 * web project, then opens the program-call wizard in its own dialog. selectionChanged stores the
 * selection and asks validateSelection, which maps each selected element to a project through
 * getSelectedProjects and remembers the project when there is just one. run later hands that
 * stored project, the stored selection and the first element's type code from getObjectType to
 * PgmCallLauncherHelper.canLaunch before building the wizard. run reads the stored selection
 * directly, so selectionChanged must have received a structured selection first.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.iwt.ui.actions.AbstractOpenWizardAction;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.IWorkbenchWizard;

public class PgmCallAction extends AbstractOpenWizardAction implements IWorkbenchWindowActionDelegate
{
	public static final String Copyright =  "(C) Copyright Example Corp. 2005  All Rights Reserved.";
	
	/**
	 * Type codes returned by getObjectType; 0 stands for a null or unrecognised element.
	 */
	public static short SELTYPE_PROJECT = 1;
	public static short SELTYPE_PACKAGE = 2;
	public static short SELTYPE_SRCFOLDER = 3;
	public static short SELTYPE_JAVAELEMENT = 4;
	public static short SELTYPE_RESOURCE = 5;
	public static short SELTYPE_ADAPTER = 6;
	
	/**
	 * Set by validateSelection whenever exactly one project was resolved; otherwise it keeps its
	 * earlier value.
	 */
	private IAdaptable xSelectedProject = null;
	private IStructuredSelection sel = null;
	private short selectionType = 0;
	
	public void run(IAction action) {
		run(); 
	}
	
    public void run() {
    	if (!PgmCallLauncherHelper.canLaunch(this.xSelectedProject, this.sel, 
				getObjectType(this.sel.getFirstElement()))) return;
    	if (createWizard() == null) return;
        Wizard wizard = createWizard();
        // The wizard is initialised with the action's current selection, or with an empty
        // selection when that is not structured.
        if (wizard instanceof IWorkbenchWizard) {
            IStructuredSelection sel = null;
             if (getCurrentSelection() instanceof IStructuredSelection)
            	sel = getCurrentSelection();
            else
            	sel = new StructuredSelection();
            ((IWorkbenchWizard)wizard).init(ISeriesPlugin.getDefault().getWorkbench(), sel);
        }
                    
        PgmCallWizardDialog dialog = 
        	new PgmCallWizardDialog(ISeriesPlugin.getActiveWorkbenchShell(), wizard);
        // create builds the dialog's controls, so it has to come before open.
        dialog.create();
        dialog.open();
    }

	public void dispose() {
		setWorkbench(null);		
	}

	public void init(IWorkbenchWindow window) {
		setWorkbench(window.getWorkbench());		
	}

	protected Wizard createWizard() {
        return new PgmCallWizard(); 
	}

	/**
	 * Every element is accepted, so no selected object is filtered out here.
	 */
	protected boolean shouldAcceptElement(Object obj) {
		return true;
	}

	public void selectionChanged(IAction action, ISelection selection) {
		boolean bValid = false;
		
		// For a non-structured selection the stored selection is left unchanged and the action is
		// disabled.
		if (selection instanceof IStructuredSelection) {
	    	sel = (IStructuredSelection)selection;
	    	bValid = validateSelection(sel);
		}
		((Action)action).setEnabled(bValid);
		
	}
	
    public boolean validateSelection(ISelection selection) {
    	IAdaptable[] projects;
    	boolean bRC = false;

    	projects = getSelectedProjects(selection);

    	// Duplicates are not removed, so two files from the same project give two entries, a
    	// length of 2, and the action stays disabled.
    	if (projects.length == 1) {
			if (projects[0] instanceof IJavaProject) {
				bRC = true;	
				xSelectedProject = projects[0];
			}
			else {
				// The project is stored even when PluginUtil rejects it.
				bRC = PluginUtil.isJavaOrWebProject(projects[0]);
				xSelectedProject = projects[0];
			}
    	}
    	return bRC;
	}

	protected static IAdaptable[] getSelectedProjects(ISelection selection) {
		ArrayList projects = null;
	 
		// An empty selection yields an empty array without iterating.
		if (!selection.isEmpty()) {
			projects = new ArrayList();
	        Iterator elements = ((IStructuredSelection) selection).iterator();
	        while (elements.hasNext()) {
	            Object next = elements.next();
	            // Order matters: package fragments and roots are also IJavaElements, and all of
	            // these are IAdaptable, so the more specific checks must come first.
	            if (next instanceof IProject)
	            	projects.add(next);
	            else if (next instanceof IPackageFragment) {
	            	IPackageFragment pf = (IPackageFragment)next;
	            	projects.add(pf.getJavaProject());
	            }
	            else if (next instanceof IPackageFragmentRoot) {
	            	IPackageFragmentRoot pfr = (IPackageFragmentRoot)next;
	            	projects.add(pfr.getJavaProject());
	            }
	            else if (next instanceof IJavaElement) {
	            	IJavaElement ij = (IJavaElement)next;
	            	projects.add(ij.getJavaProject());
	            }
	            else if (next instanceof IResource) {
	            	IResource res = (IResource) next;
	            	IProject containerProj = res.getProject();
	            	
	        		// Resources whose project is not a Java or web project are dropped.
	        		if (containerProj != null)
	        			if (PluginUtil.isJavaOrWebProject(containerProj))
	        				projects.add(containerProj);
	            }
	            else if (next instanceof IAdaptable) {
	            	IAdaptable adapt = (IAdaptable)next;
					// IResource class is resolved once and cached for use as the adapter key
					Class client = iResourceClass;
					if (client == null) {
						try {
							client = Class.forName("org.eclipse.core.resources.IResource");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						iResourceClass = client;
					}

					Object adapt2 = adapt.getAdapter(client);
	            	// Only an adapter that yields a project counts; adapting to a file or folder
	            	// adds nothing.
	            	if (adapt2 instanceof IProject)
	            		projects.add(adapt2);
	            }
	        }
		}
        if (projects == null || projects.isEmpty()) 
            return new IAdaptable[0];
        else {
            IAdaptable[] result = new IAdaptable[projects.size()];
            projects.toArray(result);
            return result;
        }
	}
	
	/**
	 * The checks run in the same order as in getSelectedProjects, so a package fragment yields 2
	 * even though it is also an IJavaElement.
	 */
	protected static short getObjectType(Object curObject) {
		short type = 0;
		
		if (curObject == null)
			return type;
		
		if (curObject instanceof IProject)
			type = SELTYPE_PROJECT;
		
		else if (curObject instanceof IPackageFragment)
			type = SELTYPE_PACKAGE;

		else if (curObject instanceof IPackageFragmentRoot)
			type = SELTYPE_SRCFOLDER;

		else if (curObject instanceof IJavaElement)				
			type = SELTYPE_JAVAELEMENT;

		else if (curObject instanceof IResource)
			type = SELTYPE_RESOURCE;

		else if (curObject instanceof IAdaptable)
			type = SELTYPE_ADAPTER;
		
		return type;		
	}

	/**
	 * Cache filled lazily by getSelectedProjects.
	 */
	static Class iResourceClass;
}
