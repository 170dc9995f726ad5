/*
 * Presents a dialog that imports program and structure definitions from a separate PCML model into
 * the model behind an existing tree view. The embedded composite supplies the import root, the
 * checked entries and an optional program object name. On OK, every top-level entry gets program
 * defaults filled in. Each checked entry is then copied in together with the structures its
 * parameters refer to, dependencies first. Names already imported in this session are skipped, a
 * clash with an existing entry is confirmed with the user before the old entry is disposed, and
 * listed temporary PCML files are deleted on OK or close.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.systems.model.SystemConnection;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;

public class PgmCallImportDialog extends Dialog
{
    public static final String Copyright = "(C) Copyright Example Ltd. 2002, 2004  All Rights Reserved."; //$NON-NLS-1$
    private PgmCallImportComposite importComposite;
    /**
     * Root of the tree view's model; imported entries are added to, and replace entries among, its
     * children.
     */
    private PcmlModel pcmlModel;
    private PcmlTreeView pcmlView;
	private PcmlTreeViewer pcmlViewer;
	private PcmlModel importRootModel;
	private Shell shell;
	private SystemConnection conn;
	/**
	 * Names of entries imported while this dialog is open, so a structure shared by several
	 * checked programs is imported only once.
	 */
	private ArrayList importedModelList = new ArrayList();
	private boolean nameChanged = false;
	private boolean currentPgmRequired;
	/**
	 * Set by importModel to the name under which an entry was added; importDependantStructure
	 * copies it into a struct reference only when nameChanged is true after recursing.
	 */
	private String newName = null;
	/**
	 * Paths of temporary PCML files; the same list object is handed to the composite, and every
	 * path it holds is deleted when the dialog ends.
	 */
	private ArrayList tempPcmlFiles = new ArrayList();
    private Button okButton;
	/**
	 * Program object name read from the composite at OK; an empty string means none was given.
	 */
	private String strPgmObj = ""; //$NON-NLS-1$

    protected PgmCallImportDialog(Shell parentShell)
    {
        super(parentShell);
        shell=parentShell;
    }

    protected PgmCallImportDialog(Shell parentShell, SystemConnection conn, PcmlTreeView pcmlView, boolean currentPgmRequired)
    {
        this(parentShell);
		this.pcmlView = pcmlView;
		this.conn = conn;
		this.currentPgmRequired = currentPgmRequired;
        pcmlModel=pcmlView.getRootViewModel();
    }

    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
		newShell.setText(PgmCallMessages.ImportPCML_Title);
		SystemWidgetHelpers.setHelp(newShell, "com.ibm.etools.iseries.javatools.pgcl1007"); //$NON-NLS-1$		
    }

    protected Control createDialogArea(Composite parent)
    {
		Composite composite = (Composite)super.createDialogArea(parent);					
		// The composite receives this dialog and the shared temporary file list, so both sides
		// work on the same list.
		importComposite = new PgmCallImportComposite(composite, 1, 550, 200, true, getShell(), conn, this.tempPcmlFiles, currentPgmRequired, this);
        return composite;
    }

    protected void createButtonsForButtonBar(Composite parent)
    {
        // create OK and Cancel buttons by default		
        okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
        // OK starts disabled; getOkButton is the handle other code has for enabling it.
        okButton.setEnabled(false);
    }
    
    /**
     * Fills in only blank attributes of a program element and leaves non-empty ones alone; other
     * element types pass through untouched. Example: a program named PGMA with blank library and
     * object and an empty strPgmObj ends with library *LIBL and object PGMA, while with strPgmObj
     * MYOBJ the object becomes MYOBJ.
     */
    public static void preFillProgramDefaults(PcmlElement currentModelData, String strPgmObj) 		
	{
		if (currentModelData instanceof PcmlProgram) 
		{
			if (((PcmlProgram)currentModelData).getElementAttribute("library").equals("")) ((PcmlProgram)currentModelData).setElementAttribute("library", "*LIBL"); //$NON-NLS-1$ //$NON-NLS-2$
			if (((PcmlProgram)currentModelData).getElementAttribute("object").equals(""))  //$NON-NLS-1$ //$NON-NLS-2$
			{
				if (strPgmObj.equals("")) ((PcmlProgram)currentModelData).setElementAttribute("object", ((PcmlProgram)currentModelData).getElementAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
				else ((PcmlProgram)currentModelData).setElementAttribute("object", strPgmObj); //$NON-NLS-1$ //$NON-NLS-2$
            }
			// Any non-empty entrypoint marks the program as *SRVPGM, overwriting whatever
			// programType held.
			if (!((PcmlProgram)currentModelData).getElementAttribute("entrypoint").equals("")) ((PcmlProgram)currentModelData).setElementAttribute("programType", "*SRVPGM"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}		
	}
	
	protected void okPressed() 
	{
		// Without an import root there is nothing to copy, so OK just closes.
		if (importComposite.getImportRootModel()==null) 
		{
			super.okPressed();
			return;
		}
		PcmlModel rootModel=importComposite.getImportRootModel();
		PcmlModel selectedModel=null;
		PcmlModel childModel = null;		
		strPgmObj = importComposite.getPgmObjName();
		Iterator modelIterator = rootModel.getChildren();
		while (modelIterator.hasNext()) 
		{
			childModel = (PcmlModel)modelIterator.next();
			// Defaults are filled on every top-level entry, checked or not, before the checked
			// ones are copied.
			preFillProgramDefaults(childModel.getData(), strPgmObj);		
			if (importComposite.getListViewer().getChecked(childModel))
			{
				importDependantStructure(rootModel, childModel);
			}
		}
		if (selectedModel != null) 
		{
			pcmlViewer.expandAll();
		}
		// Temporary files are deleted here on OK and in close otherwise; a failed delete is ignored so the remaining
		// files are still tried.
		Iterator fileIterator = tempPcmlFiles.iterator();
		while (fileIterator.hasNext()) 
		{
			try 
			{
				String filename=(String) fileIterator.next();
				File file=new File(filename);
				file.delete();
			} 
			catch (Exception e) 
			{}
		}
		// Clearing before super.okPressed matters because that call closes the dialog through
		// close(), which would otherwise try the same deletes again.
		tempPcmlFiles.clear();
		super.okPressed();
	}
	
	/**
	 * Depth-first: for each struct-typed parameter it finds the root entry whose name matches the
	 * parameter's structure name and imports that entry, and in turn its own structures, before
	 * importing importModel itself. A structure name with no matching root entry is left as it is.
	 */
	protected void importDependantStructure(PcmlModel rootModel, PcmlModel importModel) 
	{
		PcmlModel param = null;
		PcmlParam paramData = null;
		PcmlParam paramStruct = null;
		
		Iterator childIterator = importModel.getChildren();
		while (childIterator.hasNext()) 
		{
			paramStruct = null;
			param = (PcmlModel)childIterator.next();
			if (param.getData() instanceof PcmlParam) 
			{
				paramData=(PcmlParam)param.getData();
				if (paramData.getTypeAsInt()==PcmlParam.DATATYPE_STRUCT) 
				{ //import all substructs of imported data struct
					paramStruct = paramData; // save for when newname is determined
					String structName= paramData.getStructName();
					PcmlModel item = null;
					boolean found =false;
					Iterator itemIterator = rootModel.getChildren();
					while (itemIterator.hasNext()) 
					{
						item = (PcmlModel)itemIterator.next();
						if (item.getAttribute("name").equals(structName)) //$NON-NLS-1$
						{
							found=true;
							break;
						}
					}
					if (found) 
					{
						// Reset before each recursion so that only a rename made while importing
						// this structure is copied into the parameter's reference.
						nameChanged=false;
						importDependantStructure(rootModel, item);
						if (nameChanged) paramStruct.setStructName(newName);
					}
				}
			}
		}
		importModel(importModel);
	}
	
	/**
	 * Builds oldname plus an underscore plus the seconds and fraction of the current timestamp
	 * with the dot removed; a timestamp ending in :07.25 and oldname S1 give S1_0725.
	 */
	private String getNewName(String oldname) 
	{
	 	Timestamp timestamp=new Timestamp(System.currentTimeMillis());
	 	String tempstr=timestamp.toString();
	 	
	 	String nanos=tempstr.substring(tempstr.lastIndexOf(":")+1); //$NON-NLS-1$
	 	int indx=nanos.indexOf("."); //$NON-NLS-1$
	 	String newname=oldname+"_"+nanos.substring(0,indx)+nanos.substring(indx+1); //$NON-NLS-1$
	 	return newname;
	}
	
	/**
	 * Adds one entry to the tree view's model unless it was already imported in this session. If
	 * the model already holds an entry of that name, the user is asked through message IJTP0009,
	 * and on refusal nothing is imported or recorded.
	 */
	private void importModel(PcmlModel importModel) 
	{
		String sname=importModel.getAttribute("name"); //$NON-NLS-1$
		PcmlModel child;
		newName=sname;
		boolean found=false;
		boolean answer=true;
		PcmlModel childFound=null;
		
		Iterator importedIterator=importedModelList.iterator();
		while (importedIterator.hasNext()) 
		{
			String importedModelName=(String)importedIterator.next();
			if (importedModelName.equals(sname)) 
			{
				found=true;
				break;
			}
		}
		if (found) return;
		found=false;
		
		Iterator childIterator = pcmlModel.getChildren();
		while (childIterator.hasNext()) 
		{
			child = (PcmlModel)childIterator.next();
			if ((child.getData()).getElementAttribute("name").equals(sname)) 
			{
				found=true;
				childFound=child;
				break;
			}
		}
		if (found) 
		{
			answer=ISeriesPlugin.displayMessage(getShell(), "IJTP0009", new Object[] { sname }, true);
			if (!answer) 
			{
				return;
			}
			// The old entry is disposed before the import so the model does not end up with two
			// entries of the same name.
			childFound.dispose();
		}
		pcmlModel.importModel(importModel);
		// Recorded only after a successful import, so a refused entry is asked about again if
		// another checked item depends on it.
		importedModelList.add(newName);
	}

	/**
	 * Deletes the temporary files on every way out, including Cancel; a failed delete is ignored
	 * so each remaining file is still tried.
	 */
	public boolean close()
	{
		Iterator fileIterator = tempPcmlFiles.iterator();
		while (fileIterator.hasNext()) 
		{
			try 
			{
				new File((String) fileIterator.next()).delete();
			} 
			catch (Exception e) 
			{}
		}
		tempPcmlFiles.clear();
		return super.close();
	}

    protected Button getOkButton()
    {
        return okButton;
    }
}
