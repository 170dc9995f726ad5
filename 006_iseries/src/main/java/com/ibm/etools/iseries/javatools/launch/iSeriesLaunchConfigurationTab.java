/*
 * Base for the iSeries launch tabs, giving them the Java element selected in the workbench so they
 * can fill in defaults from it.
 */
package com.ibm.etools.iseries.javatools.launch;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Common base of the iSeries launch configuration tabs.
 */
public abstract class iSeriesLaunchConfigurationTab extends AbstractLaunchConfigurationTab {

	/**
	 * The Java element selected in the active part, or null.
	 */
	protected IJavaElement getContext() {
		if (!PlatformUI.isWorkbenchRunning())
			return null;
		IWorkbenchWindow win = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = win == null ? null : win.getActivePage();
		ISelection sel = page == null ? null : page.getSelection();
		// Each step in the chain (workbench running, active window, active page, selection) can be
		// missing, and any gap yields null. Only the first element of a non-empty structured
		// selection is used, and only when it can adapt to a Java element.
		if (sel instanceof IStructuredSelection && !sel.isEmpty()) {
			Object o = ((IStructuredSelection) sel).getFirstElement();
			if (o instanceof IAdaptable)
				return ((IAdaptable) o).getAdapter(IJavaElement.class);
		}
		return null;
	}
}
