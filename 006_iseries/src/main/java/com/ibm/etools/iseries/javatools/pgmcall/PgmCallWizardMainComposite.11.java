package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;

import java.awt.List;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class PgmCallWizardMainComposite implements PropertyChangeListener 
{

	/** validation messages ignored for programs */
	private static final String[] ignorePgmValidationMsgIds = {PgmCallMessages.WSWizardPage_error_noProgramObject,
			PgmCallMessages.WSWizardPage_error_noProgramLibrary};

	/** pcml tree view */
	private PcmlTreeView pcmlView = null;
	/** pcml tree viewer */
	private PcmlTreeViewer pcmlViewer = null;
	/** pcml model */
	private PcmlModel pcmlModel = null;
	/** current pcml model item */
	private PcmlModel currentModel = null;
	/** current tree item */
	private TreeItem currentItem = null;
	/** flag of current program required */
	private boolean currentPgmRequired = false;
	
	private Text tPgmObj = null;
	private Combo cbLibrary = null;
	private Text tPgmBeanName = null;
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;
	
	private Text tParamName = null;
	private Text tCount = null;
	
	private Text tOutputSize = null;
	private Text tInit = null;
	private Text tMinvrm = null;
	private Text tMaxvrm = null;
	private Text tOffset = null;
	private Text tOffsetFrom = null;
	
	private Text tStructName = null;
	private Text tStructMinvrm = null;
	private Text tStructMaxvrm = null;
	private Text tCcsid = null;
	private Text tStructCount = null;
	private Text tStructOutputSize = null;
	private Text tStructOffset = null;
	private Text tStructOffsetFrom = null;

	private org.eclipse.swt.widgets.List lsParseOrder = null;

	private Combo cbPgmType = null;
	private Combo cbReturnType = null;
	private Combo cbThreadSafe = null;
	private Combo cbDataType = null;
	private Combo cbStruct = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	private Combo cbUsage = null;
	
	private Combo cbBidi = null;
	private Combo cbTrim = null;
	private Combo cbPassby = null;
	private Combo cbStructUsage = null;
	
	private Button pbAddPgm = null;
	private Button pbAddParam = null;
	private Button pbAddStruct = null;
	private Button pbSetCurrPgm = null;
	/** wizard page */
	private WizardPage wizardPage;
	/** flag of page error */
	private boolean pageError = false;
	
	private boolean bAdvanced = false;
	
	private String save_tOutputSize = "";
	private int save_cbBidi = 0;
	private int save_cbTrim = 0;
	private String save_tMinvrm = "";
	private String save_tMaxvrm = "";
	private String save_tOffset = "";
	private String save_tOffsetFrom = "";
	private String save_tCcsid = "";
	private int save_cbPassby = 0;
	
	// current page data for all program, params, or struct of selected node
	private String orig_tPgmObj = "";
	private String orig_tLibrary = "";
	private String orig_tPgmBeanName = "";
	private String orig_tEntryPt = "";
	private String orig_tEntryPtCcsid = "";
	private int orig_cbPgmType = 0;
	private int orig_cbReturnType = 0;
	private int orig_cbThreadSafe = 0;
	private List orig_lsParseOrder = new List(); 
	private boolean orig_pbSetCurrPgm = false;
	
	private String orig_tParamName = "";
	private String orig_tCount = "";
	
	private String orig_tOutputSize = "";
	private String orig_tInit = "";
	private String orig_tMinvrm = "";
	private String orig_tMaxvrm = "";
	private String orig_tOffset = "";
	private String orig_tOffsetFrom = "";
	private String orig_tCcsid = "";
	
	private int orig_cbDataType = 0;
	private String[] orig_cbStructList = null;
	private String[] orig_cbLengthList = null;
	private String[] orig_cbPrecisionList = null;
	private String orig_cbLengthTxt = "";
	private String orig_cbPrecisionTxt = "";
	private int orig_cbStruct = 0;
	private int orig_cbLength = 0;
	private int orig_cbPrecision = 0;
	private int orig_cbUsage = 0;
	
	private int orig_cbBidi = 0;
	private int orig_cbTrim = 0;
	private int orig_cbPassby = 0;
	
	private String orig_tStructName = "";
	
	private String orig_tStructCount = "";
	private String orig_tStructOutputSize = "";
	private String orig_tStructMinvrm = "";
	private String orig_tStructMaxvrm = "";
	private String orig_tStructOffset = "";
	private String orig_tStructOffsetFrom = "";

	private int orig_cbStructUsage = 0;
	
	// for temp source file clean up
	private ArrayList tempSourceFiles = new ArrayList();
	
	private boolean treeError = false;
	private PcmlValidator pcmlValidator = new PcmlValidator();
	
	/**
	 * Whether current program data changes.
	 */
	private boolean isPgmDataChanged()	
	{
		// Compare GUI data with original saved data for current program
		if (!tPgmBeanName.getText().trim().equals(orig_tPgmBeanName.trim()))	
			return true;
		if (!tPgmObj.getText().trim().equals(orig_tPgmObj.trim()))	
			return true;
		if (!cbLibrary.getText().trim().equals(orig_tLibrary.trim()))	
			return true;
		if (cbPgmType.getSelectionIndex() != orig_cbPgmType)
			return true;
		if (!tEntryPt.getText().trim().equals(orig_tEntryPt.trim()))	
			return true;
		if (!tEntryPtCcsid.getText().trim().equals(orig_tEntryPtCcsid.trim()))	
			return true;
		if (cbReturnType.isEnabled() && cbReturnType.getSelectionIndex() != orig_cbReturnType)	
			return true;
		if (cbThreadSafe.getSelectionIndex() != orig_cbThreadSafe)	
			return true;
		if (currentPgmRequired && pbSetCurrPgm.getSelection() != orig_pbSetCurrPgm)
			return true;
		String[] polist = new String[0];
		String[] orig_polist = new String[0];
		if (lsParseOrder.getItemCount() > 0)
			polist = lsParseOrder.getItems();
		if (orig_lsParseOrder.getItemCount() > 0)
			orig_polist = orig_lsParseOrder.getItems();
		if (polist.length == orig_polist.length)
		{
			for (int i = 0; i < polist.length; i++)
			{
				if (!polist[i].equals(orig_polist[i]))
					return true;
			}
		}
		return false;
	}
	private boolean isParamDataChanged()	
	{
		// Compare GUI data with original saved data for current parameter
		if (!tParamName.getText().trim().equals(orig_tParamName.trim()))	
			return true;
		
		if (cbDataType.getSelectionIndex() != orig_cbDataType)
			return true;
		if (cbStruct == null)
			return false;
		if (cbStruct.isEnabled())
		{
			if (cbStruct.getSelectionIndex() != orig_cbStruct)
				return true;
			String[] list = cbStruct.getItems();
			if (list.length != orig_cbStructList.length)		
				return true;
			for (int i = 0; i < list.length; i++)
			{
				if (!list[i].equals(orig_cbStructList[i]))
					return true;
			}
		}
		if (cbLength.isEnabled())
		{
			if (cbLength.getSelectionIndex() != -1)
			{
				if (cbLength.getSelectionIndex() != orig_cbLength)
					return true;
				String[] list = cbLength.getItems();
				if (list.length != orig_cbLengthList.length)		
					return true;
				for (int i = 0; i < list.length; i++)
				{
					if (!list[i].equals(orig_cbLengthList[i]))
						return true;
				}
			}
			else
			{
				if (!cbLength.getText().trim().equals(orig_cbLengthTxt.trim()))
					return true;
			}
		}
		if (cbPrecision.isEnabled())
		{
			if (cbPrecision.getSelectionIndex() != orig_cbPrecision)
				return true;				
			String[] list = cbPrecision.getItems();
			if (list.length != orig_cbPrecisionList.length)		
				return true;
			for (int i = 0; i < list.length; i++)
			{
				if (!list[i].equals(orig_cbPrecisionList[i]))
					return true;
			}	
			if (cbPrecision.getSelectionIndex() == -1 && !cbPrecision.getText().equals(orig_cbPrecisionTxt))
				return true;
		}
		if (!tCount.getText().trim().equals(orig_tCount.trim()))	
			return true;
		if (cbUsage.getSelectionIndex() != orig_cbUsage)
			return true;
		if (!tInit.getText().trim().equals(orig_tInit.trim()))	
			return true;
		if (bAdvanced)
		{
			if (!tOutputSize.getText().trim().equals(orig_tOutputSize.trim()))	
				return true;
			if (cbBidi.getSelectionIndex() != orig_cbBidi)
				return true;
			if (cbTrim.getSelectionIndex() != orig_cbTrim)
				return true;
			if (!tMinvrm.getText().trim().equals(orig_tMinvrm.trim()))	
				return true;
			if (!tMaxvrm.getText().trim().equals(orig_tMaxvrm.trim()))	
				return true;
			if (!tOffset.getText().trim().equals(orig_tOffset.trim()))	
				return true;
			if (!tOffsetFrom.getText().trim().equals(orig_tOffsetFrom.trim()))	
				return true;
			if (!tCcsid.getText().trim().equals(orig_tCcsid.trim()))	
				return true;
			if (cbPassby.getSelectionIndex() != orig_cbPassby)
				return true;
		}
		else
		{
			if (!save_tOutputSize.trim().equals(orig_tOutputSize.trim()))	
				return true;
			if (save_cbBidi != orig_cbBidi)
				return true;
			if (save_cbTrim != orig_cbTrim)
				return true;
			if (!save_tMinvrm.trim().equals(orig_tMinvrm.trim()))	
				return true;
			if (!save_tMaxvrm.trim().equals(orig_tMaxvrm.trim()))	
				return true;
			if (!save_tOffset.trim().equals(orig_tOffset.trim()))	
				return true;
			if (!save_tOffsetFrom.trim().equals(orig_tOffsetFrom.trim()))	
				return true;
			if (!save_tCcsid.trim().equals(orig_tCcsid.trim()))	
				return true;
			if (save_cbPassby != orig_cbPassby)
				return true;
		}
		return false;
	}
	private boolean isStructDataChanged()	
	{
		// Compare GUI data with original saved data for current struct
		if (!tStructName.getText().trim().equals(orig_tStructName.trim()))	
			return true;
		if (!tStructCount.getText().trim().equals(orig_tStructCount.trim()))	
			return true;
		if (cbStructUsage.getSelectionIndex() != orig_cbStructUsage)
			return true;
		if (!tStructOutputSize.getText().trim().equals(orig_tStructOutputSize.trim()))	
			return true;

		if (!tStructMinvrm.getText().trim().equals(orig_tStructMinvrm.trim()))	
			return true;
		if (!tStructMaxvrm.getText().trim().equals(orig_tStructMaxvrm.trim()))	
			return true;
		if (!tStructOffset.getText().trim().equals(orig_tStructOffset.trim()))	
			return true;
		if (!tStructOffsetFrom.getText().trim().equals(orig_tStructOffsetFrom.trim()))	
			return true;

		return false;
	}
	
	/**
	 * Check whether newly added item name is within current scope
	 * @param name
	 * @param type program, param, struct and project
	 */
	private boolean isItemExist(String name, int type)
	{
		boolean exist = false;
		PcmlModel el = null;
		Object elData = null;
		PcmlModel parent = null;
		
		// pick the scope whose children are searched for the name
		if (type == 10)
			parent = null;
		else if (type == 2 || 
			(type == 3 && (currentModel.getData() instanceof PcmlStruct || currentModel.getData() instanceof PcmlProgram)))
			parent = currentModel;
		else if (type == 5 || type == 9)
			parent = currentModel.getParent();
		else if (type == 3 || type == 6)
			parent = currentModel.getParent();
		else
			parent = pcmlModel;
		
		Iterator i = parent.getChildren();
		while (i.hasNext()) {
			el = (PcmlModel) i.next();
			elData = el.getData();
			if (elData instanceof PcmlProgram)
			{
				String strBeanName = ((PcmlProgram)elData).getElementAttribute("name");
				if (strBeanName.equals(name))
				{
					if (type != 1 && 
						(type != 4 || el == currentModel))
						continue;
					exist = true;
					break;
				}
			}
			else if (elData instanceof PcmlParam)
			{
				if (((PcmlParam)elData).getName().equals(name))
				{
					if (type != 2 && 
						(type != 5 || el == currentModel) && 
						type != 3 && type != 6)
						continue;
					exist = true;
					break;
				}
			}
			else if (elData instanceof PcmlStruct)
			{
				if (((PcmlStruct)elData).getName().equals(name))
				{
					if (type != 3 && 
						(type != 6 || el == currentModel) && 
						type != 2 && type != 5)
						continue;
					exist = true;
					break;
				}
			}
		}
		return exist;
	}
	
	public boolean isPageComplete()
	{
		// control returns from wizard page when next page is pressed.
		// ensure current data is saved and correct.
		boolean finish = false;
		treeError = false;
		
		PcmlModel el = null;
		PcmlElement elData = null;
		String firstPgmBeanName = null;
		String beanName = null;
		ArrayList genFiles = new ArrayList(); // list of files to be generated
		PgmCallWizardLocationPage locPage = null;
		PgmCallWizardSummaryPage summaryPage = null;
		boolean isPgmCallWizard = false;
		boolean isLocPageCreated = false;
		// Loop through the children of the tree root
		Iterator i = pcmlModel.getChildren();
		while (i.hasNext()) {
			el = (PcmlModel) i.next();
			elData = el.getData();
			if (elData instanceof PcmlProgram) {
				if (currentPgmRequired && elData == PcmlProjectModel.getInstance().getCurrentProgram())
					finish = true;
			
				// Next page is the location page
				if (wizardPage.getNextPage() instanceof PgmCallWizardLocationPage) {
				PcmlProjectModel.getInstance().setWebIntProject(false);
					if (firstPgmBeanName == null) {
						isPgmCallWizard = true;
						firstPgmBeanName = elData.getElementAttribute("name");
						
						locPage = (PgmCallWizardLocationPage) wizardPage.getNextPage();
						summaryPage = (PgmCallWizardSummaryPage) wizardPage.getWizard().getPage("SummaryPage");
						genFiles = summaryPage.getGenFiles();
						genFiles.clear();
						if (locPage.getOriginalPcml().equals("")) {
							locPage.setPcmlName(firstPgmBeanName);
						}
						String pcmlFileName = locPage.getPcmlName();
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}
						// Add pcml to preview list
						if (!firstPgmBeanName.equals("")) {
							genFiles.add(packagePath + pcmlFileName + ".pcml");
							if (locPage.getSelectedMPcmlPrjPath().length() > 0)
							{
								genFiles.add(locPage.getSelectedMPcmlPrjPath());
							}
							else
							{
								genFiles.add(javaSourcePath + pcmlFileName + ".mpcml");
							}
						}
						// Add web service beans to preview list
						beanName = el.getName();
						setServiceBeanName(beanName);
						if (locPage.getGenWebServiceBeanCheckbox() == null) 
						{
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Services" + ".java");
							//Add bean files for parameters of type struct		
							ArrayList genStructFiles = constructStructFiles((PcmlProgram) elData, packagePath);
							for(int k = 0; k < genStructFiles.size(); k++)
							{
								String fileName = (String) genStructFiles.get(k);
								if(!(genFiles.contains(fileName))) {
									genFiles.add(fileName);
								}
							}
						}
						else
						{
							isLocPageCreated = true;
							if(locPage.getGenWebServiceBeanCheckbox().getSelection())
								{
								genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Services" + ".java");
								//Add bean files for parameters of type struct		
								ArrayList genStructFiles = constructStructFiles((PcmlProgram) elData, packagePath);
								for(int k = 0; k < genStructFiles.size(); k++)
								{
									String fileName = (String) genStructFiles.get(k);
									if(!(genFiles.contains(fileName))) {
										genFiles.add(fileName);
									}
								}
 								}
							
						}
					}
					// Add supporting beans to preview list
					if (firstPgmBeanName != null) {
						beanName = el.getName();
					}
					if (locPage.getGenAppBeanCheckbox() == null) {
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}

						genFiles.add(packagePath + beanName + ".java");
						genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Result" + ".java");
						genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Input" + ".java");
					}
					else
					{
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}
							if(locPage.getGenAppBeanCheckbox().getSelection())
							{
							genFiles.add(packagePath + beanName + ".java");
							}
							if(locPage.getGenWebServiceBeanCheckbox().getSelection())
							{
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Result" + ".java");
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Input" + ".java");
							}
					}
					finish = true;

				}
			}
		}
		if (isPgmCallWizard && isLocPageCreated)
		{
			summaryPage.getGenFileTable().removeAll();
			TableItem ti;
			Iterator i1 = genFiles.iterator();
			while (i1.hasNext()) {
				ti = new TableItem(summaryPage.getGenFileTable(), SWT.NONE);
				ti.setText((String) i1.next());
			}
			
		}
		if (pageError)
			finish = false;
		else
		{
			if (checkUnsavedChangesNoPrompt())
			{
				wizardPage.setMessage(PgmCallMessages.MainComp_eSaveChange, IMessageProvider.WARNING);
				finish = false;
			}
			else
			{
			    PcmlModel err = pcmlValidator.validatePcmlModel(pcmlModel, currentPgmRequired, ignorePgmValidationMsgIds);	    
			    if (err != null)
			    {
			    	PcmlModel parent = err.getParent();
			    	String id = err.getName();
			    	while (parent != null)
			    	{
			    		if (parent.getData() instanceof PcmlRoot)
			    		{
			    			parent = null;
			    			break;
			    		}
			    		id = parent.getName()+"."+id;
			    		parent = parent.getParent();
			    	}
					wizardPage.setErrorMessage(NLS.bind(PgmCallMessages.MainComp_eNodeError, id));
					finish = false;
			    }
			}
		}			
		return finish;

	}
	
	private void performAddProgram()
	{	
		PcmlModel newModel = createPcmlModel(2, pcmlModel);
		// Add new program to model tree
		pcmlModel.addElement(newModel);
		currentModel = newModel;
		pbAddPgm.setEnabled(true);
		pcmlView.addProgramAction.setEnabled(true);
		pbAddStruct.setEnabled(true);
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
		wizardPage.setPageComplete(true);			
		currentItem = (TreeItem) pcmlViewer.findItemFromModel(currentModel);
		pcmlViewer.select(currentItem);	
		pcmlViewer.setExpandedItem(currentItem, true);	
		
		pcmlViewer.refresh();							
		if (PcmlProjectModel.getInstance().getCurrentProgram() == null)
			setCurrentPgm(newModel);				
		else if (PcmlProjectModel.getInstance().getCurrentProgram() == (PcmlProgram)newModel.getData())				
			wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
	
		clearPgmPage();
		
		Iterator i = tempSourceFiles.iterator();
		while (i.hasNext())
		{
			try{
				String filename = (String) i.next();
				File file = new File(filename);
				file.delete();
			}catch(Exception e){}
		}
		tempSourceFiles.clear();
	}
}
