/*
 * Handles both launch entry points, from a selection and from an editor, the same way: each
 * ignores its arguments and mode and only brings the view with id
 * com.ibm.iseries.javatools.views.run forward on the active workbench page.
 */
package com.ibm.etools.iseries.javatools.actions;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.util.Debug;

import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Launch shortcut that opens the run console view
 */
public class LaunchShortcut implements ILaunchShortcut 
{
    /**
	 * @see com.ibm.etools.iseries.javatools.actions.LaunchShortcut#launch(final ISelection, String)
	 */
    public void launch(ISelection selection, String mode)
	{
        //a console view is needed
        try 
        {
            IWorkbenchWindow window = ISeriesPlugin.getActiveWorkbenchWindow();
            window.getActivePage().showView("com.ibm.iseries.javatools.views.run");
        }
        catch (Exception exc) 
        {
            // Any failure, such as a missing active window or page, is written to the debug output
            // and swallowed, so the user sees no error from the launch.
            Debug.out("LaunchShortcut: launch():" + exc);
        }
	}
	
    /**
	 * @see com.ibm.etools.iseries.javatools.actions.LaunchShortcut#launch(final IEditorPart, String)
	 */
	public void launch(IEditorPart editor, String mode)
	{
        //a console view is needed
        try 
        {
            IWorkbenchWindow window = ISeriesPlugin.getActiveWorkbenchWindow();
            window.getActivePage().showView("com.ibm.iseries.javatools.views.run");
        }
        catch (Exception exc) 
        {
            Debug.out("LaunchShortcut: launch():" + exc);
        }
	}
}
