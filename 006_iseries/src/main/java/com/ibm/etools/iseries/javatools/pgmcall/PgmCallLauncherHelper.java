/*
 * Decides whether the program call wizard may start for a selection in a given project, showing a
 * message, or logging it when no shell is available, when it refuses for a known reason.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.PluginUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class PgmCallLauncherHelper  {
	public static final String			Copyright = "(C) Copyright Example Ltd. 2004, 2005  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Returns true at once for Java or web projects that are not J2EE web projects, and for
	 * adaptables that pass the project test without being an IProject. Any other project is
	 * refused with IJTP0025. Only J2EE web projects go on to the file check, and any exception
	 * along the way yields false.
	 */
	public static boolean canLaunch(IAdaptable project, IStructuredSelection selection, short objectType) {
		boolean canLaunch = true;
		try 
		{
			if (PluginUtil.isJavaOrWebProject(project)) 
			{
				if (project instanceof IProject)
				{
					IProject wbProject = (IProject)project;
					if (!(PluginUtil.isJ2EEWebProject(wbProject))) return canLaunch;
				}
				else return canLaunch;
			}
			else 
			{
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				if (shell!=null) ISeriesPlugin.displayMessage(shell, "IJTP0025", false); //$NON-NLS-1$
				else ISeriesPlugin.logError("PgmCallLauncher: IJTP0025: "+ISeriesPlugin.getPluginMessage("IJTP0025").getLevelOneText()); //$NON-NLS-1$ //$NON-NLS-2$
				return false;
			}
			if (selection.size()==1) 
			{
			    // For a single selected PCML or MPCML file of object type 5, the base name is
			    // compared with the project name and with its context root, and a match refuses
			    // the launch with IJTP0027 when witExists holds.
			    if ((objectType == 5) && (PluginUtil.isPcmlMpcmlFile(selection, objectType)))
			    {
			    	String filename = ((IResource)selection.getFirstElement()).getName(); 
					int extIndx = filename.indexOf("."); //$NON-NLS-1$
					// Cut at the first dot, so orders.v2.pcml becomes orders, while a name
					// starting with a dot keeps its full text.
					if (extIndx>0) filename = filename.substring(0,extIndx);
					IProject wbProject = (IProject)project;
					if (PluginUtil.witExists(wbProject) && 
						(wbProject.getName().equals(filename) || 
						(PluginUtil.getWebProjectContextRootName(wbProject).equals(filename)))) 
					{
				    	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();				    	
						if (shell!=null) ISeriesPlugin.displayMessage(shell, "IJTP0027", false); //$NON-NLS-1$
						else ISeriesPlugin.logError("IJTP0027: "+ISeriesPlugin.getPluginMessage("IJTP0027").getLevelOneText()); //$NON-NLS-1$ //$NON-NLS-2$						
						return false;
					}												
			    }
			}
		}
		catch (Exception e)
		{
			// Any failure during the checks counts as a refusal, with no message shown.
			return false;
		}

		return canLaunch;
	}
}
