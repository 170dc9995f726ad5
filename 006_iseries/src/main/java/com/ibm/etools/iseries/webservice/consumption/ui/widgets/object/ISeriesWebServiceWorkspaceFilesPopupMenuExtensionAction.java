/*
 * Launches the web service wizard for one workspace file picked from a popup menu. The workbench
 * passes the part to setActivePart, which records its shell, and the selection to
 * selectionChanged, which records it. run uses both stored values.
 */
package com.ibm.etools.iseries.webservice.consumption.ui.widgets.object;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Workspace popup menu IObjectActionDelegate, allows user to select a file
 * in their workspace and launch the web service wizard for that file.
 *
 */
public class ISeriesWebServiceWorkspaceFilesPopupMenuExtensionAction implements IObjectActionDelegate 
{
  public static final String Copyright = "(C) Copyright IBM Corp. 2006  All Rights Reserved.";
  
  private IStructuredSelection _sel = null;
  private Shell _shell = null;

  /**
   * The action is enabled only for a structured selection of exactly one element. A selection that
   * is not structured clears _sel but leaves the enablement as it was.
   */
  public void selectionChanged(IAction action, ISelection selection)
  {  	  	
    if (selection instanceof IStructuredSelection) {
      _sel = (IStructuredSelection) selection;
      if (_sel.size() == 1)
        action.setEnabled(true);
      else
        action.setEnabled(false);
    }
    else
      _sel = null;
  }

  /**
   * Does nothing unless a structured selection was recorded and its first element is an IFile.
   */
  public void run(IAction action)
  {  	 
    if (_sel != null)
    {
      Object element = _sel.getFirstElement();
      
      if (element instanceof IFile)
      {
        IFile file = (IFile)element;
        WebServiceWizardLauncher.launchWebServiceWizard(file, _shell);
      }    
    }     	
  }

  public void setActivePart(IAction action, IWorkbenchPart targetPart)
  {   
  	_shell = targetPart.getSite().getShell();
  }
}
