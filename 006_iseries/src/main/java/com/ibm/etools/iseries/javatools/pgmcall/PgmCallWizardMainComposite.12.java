package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;

import java.awt.List;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class PgmCallWizardMainComposite implements PropertyChangeListener {

    private PcmlTreeView pcmlView = null;
    private PcmlTreeViewer pcmlViewer = null;
    private PcmlModel pcmlModel = null;
    private PcmlModel currentModel = null;
    private TreeItem currentItem = null;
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
    private Button pbAddParam = null;
    private Button pbSetCurrPgm = null;
    private Button pbPgmOK = null;
    private Button pbParamOK = null;
    private Button pbStructOK = null;
    private Button pbParseMoveUp = null;
    private Button pbParseMoveDown = null;
    private Button pbEntryPointBrowse = null;
    private Label lPgmStatus = null;
    private Label lParamStatus = null;
    private Label lStructStatus = null;
    private WizardPage wizardPage;

    private boolean isPgmModifyListenerActive = false;
    private boolean isPgmSelectionListenerActive = false;
    private boolean isParamModifyListenerActive = false;
    private boolean isParamSelectionListenerActive = false;
    private boolean isStructModifyListenerActive = false;
    private boolean isStructSelectionListenerActive = false;

    private int currentPageNo = 0;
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

    private PcmlValidator pcmlValidator = new PcmlValidator();

	private void performModProgram() {
		// Modify Program
		setPgmData(currentModel);
		lPgmStatus.setText("  " + PgmCallMessages.MainComp_changesUpdated); //$NON-NLS-1$
		if (currentPgmRequired)  {
			// Once the checked current-program box has been applied, it is disabled so it cannot
			// be applied twice.
			if (pbSetCurrPgm.getSelection()) pbSetCurrPgm.setEnabled(false);
		}
		wizardPage.setPageComplete(isPageComplete());
		pcmlViewer.refresh();
	}

	private void performAddStruct() {
		// Add Structure
		PcmlModel newModel = null;

        // A structure added while the root is selected goes under pcmlModel itself, not under the
        // root's model wrapper.
        if (currentModel.getData() instanceof PcmlRoot) {
			newModel = createPcmlModel(1, pcmlModel);
        	pcmlModel.addElement(newModel);
        } else {
			newModel = createPcmlModel(1, currentModel);
			currentModel.addElement(newModel);
        }
        // A program's parse order lists its children, so it is rebuilt after every add.
        if (currentModel.getData() instanceof PcmlProgram)
  			setParseOrderAttribute(currentModel);
		// After the add, the new structure becomes the current node, so later edits apply to it
		// and not to the parent.
		currentModel = newModel;
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		
		// Parameters can now be added, because a target structure exists.
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
		clearStructPage();
		wizardPage.setPageComplete(isPageComplete());
	}

	private void performAddStruct(String dbStructName) {
		// Add Database Structure
        PcmlModel newModel = null;
        
        if (currentModel.getData() instanceof PcmlRoot) {
			newModel = createDBPcmlModel(1, pcmlModel, dbStructName);
        	pcmlModel.addElement(newModel);
        } else {
			newModel = createDBPcmlModel(1, currentModel, dbStructName);
			currentModel.addElement(newModel);
        }
        if (currentModel.getData() instanceof PcmlProgram)
  			setParseOrderAttribute(currentModel);
		// The parent is refreshed and expanded first so the new child's tree item exists before
		// findItemFromModel looks it up below.
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.refresh(currentItem);
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		// currentModel moves to the new structure only after the parent has been refreshed. Unlike
		// the plain add, the structure page is not cleared here.
		currentModel = newModel;
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
	}

	public static void performModStruct(PcmlModel pcmlModel, PcmlModel currentModel, String newStructName, Combo cbStructUsage) {
		// check if struct name has changed

		if (currentModel.getName() != newStructName) {
			// Every parameter that refers to this structure is renamed before the structure
			// itself, so no parameter is left pointing at the old name.
			ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
			// usedItems holds the PcmlModel items that refer to this structure, if any
			PcmlModel used = null;
			Object data = null;

			Iterator i = usedItems.iterator();
			while (i.hasNext()) {
				used = (PcmlModel)i.next();
				data = used.getData();
				if (data instanceof PcmlParam)
				{
					// Only parameters whose type is 7, the structure type, carry a structure name.
					// Their tree node name is then reset from the parameter's own name.
					if (((PcmlParam)data).getTypeAsInt() == 7) {
						((PcmlParam)data).setStructName(newStructName);
						used.setName(((PcmlParam)data).getName());
					}
				}
			}
			currentModel.setName(newStructName);
		}
		PcmlStruct data = (PcmlStruct)currentModel.getData();

		// The usage combo's index is compared directly with the stored usage value, so the combo's
		// items must stay in the same order as PcmlStruct.straUsage. The same index picks the
		// string to store.
		if (data.getUsageAsInt() != cbStructUsage.getSelectionIndex())
			data.setUsage(PcmlStruct.straUsage[cbStructUsage.getSelectionIndex()]);

		// refresh the parse order of the owning program
        if (currentModel.getParent() != null && currentModel.getParent().getData() instanceof PcmlProgram)
            setParseOrderAttribute(currentModel.getParent());
	}

	private void performModStruct(PcmlModel pcmlModel, PcmlModel currentModel) {
		// Modify Structure
		performModStruct(pcmlModel, currentModel, tStructName.getText(), cbStructUsage);
		setStructData(currentModel);
		lStructStatus.setText("  " + PgmCallMessages.MainComp_changesUpdated); //$NON-NLS-1$
		wizardPage.setPageComplete(isPageComplete());
	}

	public void refreshModel () {
		pcmlView.refreshModel();
		pcmlModel = pcmlView.getRootViewModel();
	}
	
	private void performAddParam() {
		// Add Parameter
		if (!pcmlValidator.checkParameterLimit(currentModel, 0)) {
			pbParamOK.setEnabled(false);
			String msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
			wizardPage.setErrorMessage(msgStr);
			return;
		}
	
		PcmlModel newModel = createPcmlModel(0, currentModel);
		
		// Data type index 7 is the structure type. The new parameter gets a copy of the chosen
		// structure's children, so it shows the structure's fields in the tree.
		if (cbDataType.getSelectionIndex() == 7) {
			String[] structures = cbStruct.getItems();
			// This assumes cbStruct has a selection. An index of -1 would throw here.
			String structName = structures[cbStruct.getSelectionIndex()];
			PcmlModel structModel = this.pcmlModel.findStructure(structName);
			pcmlModel.copyChildren(structModel, newModel);
		}	


		currentModel.addElement(newModel);
		if (currentModel.getData() instanceof PcmlProgram)
			setParseOrderAttribute(currentModel);

		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
			pcmlViewer.refresh();
		}
		// The move buttons depend on the parse-order contents that were just rebuilt.
		enableMoveUpDownButtons();

		clearParamPage();
		enableParamFields();
		checkParamPageData();
		wizardPage.setPageComplete(isPageComplete());
	}

	private void performModParam() {
		// Modify Parameter
		PcmlParam data = (PcmlParam)currentModel.getData();
		String newStructName = "";

  		// get the new structName from the cbStruct
  		if (cbStruct.getItemCount() > 0)
	    	newStructName = cbStruct.getItem(cbStruct.getSelectionIndex());
	  		
		// Four cases follow: structure to structure (children are rebuilt only when the name
		// changes), plain to structure (children are copied), structure to plain (children are
		// cleared), and plain to plain (children are left as they are).
		if (data.getTypeAsInt() == 7 &&
				cbDataType.getSelectionIndex() == 7) {
			// changing struct dependency?
			if (!data.getStructName().equals(newStructName)) {
				// The children list is replaced before copying, so the fields of the old structure
				// are not merged with the new ones.
				currentModel.setChildrenList(new ArrayList());
				pcmlModel.copyChildren(pcmlModel.findStructure(newStructName), currentModel);
			}

	  	} else if ((data.getTypeAsInt() != 7) &&
	  			   (cbDataType.getSelectionIndex() == 7)) {
	  		// changing to a structure type
	  		pcmlModel.copyChildren(pcmlModel.findStructure(newStructName), currentModel);
	  		
	  	} else if ((data.getTypeAsInt() == 7) &&
	  			   (cbDataType.getSelectionIndex() != 7)) {
	  		// changing from a structure type
			currentModel.setChildrenList(new ArrayList());
		}
		// The data is written after the children are adjusted, because the branches above read the
		// old type and structure name from the unmodified data.
		setParamData(currentModel);
		// This assumes the modified parameter always has a parent. Only a program parent has its
		// parse order refreshed.
		if (currentModel.getParent().getData() instanceof PcmlProgram)
			setParseOrderAttribute(currentModel.getParent());
		lParamStatus.setText(PgmCallMessages.MainComp_changesUpdated);
		showParamData((PcmlParam)currentModel.getData());
	}

	private void clearPgmPage() {
		// The listeners are muted while the fields are reset, so the programmatic setText/select
		// calls are not treated as user edits. They are re-armed only at the end.
		isPgmModifyListenerActive = false;
		isPgmSelectionListenerActive = false;
		tPgmObj.setText(""); //$NON-NLS-1$
		// Each orig_ value is reset along with its widget. Change detection compares against
		// these, so a cleared page counts as unchanged.
		orig_tPgmObj = "";
		cbLibrary.setText("");
		orig_tLibrary = ""; //$NON-NLS-1$
		tPgmBeanName.setText(""); //$NON-NLS-1$
		orig_tPgmBeanName = "";
		cbPgmType.select(0);
		orig_cbPgmType = 0;
		tEntryPt.setText(""); //$NON-NLS-1$
		orig_tEntryPt = "";
		tEntryPtCcsid.setText(""); //$NON-NLS-1$
		orig_tEntryPtCcsid = "";
		cbReturnType.select(0);
		orig_cbReturnType = 0;
		tEntryPt.setEnabled(false);
		tEntryPtCcsid.setEnabled(false);
		cbReturnType.setEnabled(false);
		pbEntryPointBrowse.setEnabled(false);
		lsParseOrder.removeAll();
		orig_lsParseOrder.removeAll();
		pbParseMoveUp.setEnabled(false);
		pbParseMoveDown.setEnabled(false);
		
		// Thread-safe defaults to item 1, not 0, and the orig_ value matches so the default is not
		// seen as a change.
		cbThreadSafe.select(1);
		orig_cbThreadSafe = 1;
		
		if (currentPgmRequired) {
			pbSetCurrPgm.setSelection(true);
			orig_pbSetCurrPgm = true;
	    	// When there is no current program yet, the box stays checked and disabled, which
	    	// forces the new program to become the current one.
	    	if (PcmlProjectModel.getInstance().getCurrentProgram()==null)
	    	{
	    		pbSetCurrPgm.setEnabled(false);
	    	}
	    	else 
	    	{
	    		pbSetCurrPgm.setEnabled(true);
	    	}
		}

		lPgmStatus.setText(""); //$NON-NLS-1$
		
		isPgmModifyListenerActive = true;
		isPgmSelectionListenerActive = true;
		checkPgmPageData();
		tPgmBeanName.setFocus();
	}	

	private boolean checkUnsavedChangesNoPrompt() {
		// Check for unsaved changes
		if ((currentPageNo == 1) || (currentPageNo == 4)) {
			if (isPgmDataChanged()) return (true);
		} else if ((currentPageNo == 2) || (currentPageNo == 5)) {
			if (isParamDataChanged())  return (true);
		} else if ((currentPageNo == 3) || (currentPageNo == 6)) {
			if (isStructDataChanged())  return (true);
		}
		return (false);
	}	


	/**
	 * This returns true only when the user declines to leave a page whose invalid changes could
	 * not be saved. The caller should then stay on the page.
	 */
	private boolean checkUnsavedChanges() {
		// Check for unsaved changes
		if ((currentPageNo == 1) || (currentPageNo == 4)) {
			if (isPgmDataChanged()) { 
				// An enabled OK button means the data is valid, so the user is offered a save.
				// Otherwise the user can only discard the changes or stay.
				if (pbPgmOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 1)	// Add
							performAddProgram();
						else					// Modify
							performModProgram();
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tPgmBeanName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		} else if ((currentPageNo == 2) || (currentPageNo == 5)) {
			if (isParamDataChanged()) { 
				if (pbParamOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 2)	//Add
							performAddParam();
						else					// Modify
							performModParam();
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tParamName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		} else if ((currentPageNo == 3) || (currentPageNo == 6)) {
			if (isStructDataChanged()) {
				if (pbStructOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 3)	//Add
							performAddStruct();
						else					// Modify
							performModStruct(pcmlModel, currentModel);
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tStructName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		}
		return(false);
	}	

	private void clearParamPage() {
		// Clear the parm input fields
		isParamModifyListenerActive = false;
		isParamSelectionListenerActive = false;
		tParamName.setText(""); //$NON-NLS-1$
		orig_tParamName = "";
		cbDataType.select(0);
		orig_cbDataType = 0;

		// The structure list is rebuilt first so its items and selection can be captured as the
		// baseline for change detection.
		showStructInCombo(); //update cbStruct's list
		orig_cbStructList = cbStruct.getItems();
		orig_cbStruct = cbStruct.getSelectionIndex();
		
		cbLength.setText(""); //$NON-NLS-1$
		// setText clears the edit text and removeAll clears the items. The empty results become
		// the baseline.
		cbLength.removeAll();
		orig_cbLengthList = cbLength.getItems();
		orig_cbLength = cbLength.getSelectionIndex();
		orig_cbLengthTxt = cbLength.getText();
		cbPrecision.setText(""); //$NON-NLS-1$
		cbPrecision.removeAll();
		orig_cbPrecisionList = cbPrecision.getItems();
		orig_cbPrecision = cbPrecision.getSelectionIndex();
		orig_cbPrecisionTxt = cbPrecision.getText();
		tCount.setText(""); //$NON-NLS-1$
		orig_tCount = "";
		cbUsage.select(0);
		orig_cbUsage = 0;
		tInit.setText(""); //$NON-NLS-1$
		orig_tInit = "";
		// The advanced widgets are touched only when they are shown. Their save_ and orig_ copies
		// are reset either way, so hidden values do not survive into the next parameter.
		if (bAdvanced) {
			tOutputSize.setText("");
			cbBidi.select(0);
			cbTrim.select(0);
			tMinvrm.setText(""); //$NON-NLS-1$
			tMaxvrm.setText(""); //$NON-NLS-1$
			tOffset.setText(""); //$NON-NLS-1$
			tOffsetFrom.setText(""); //$NON-NLS-1$
			tCcsid.setText(""); //$NON-NLS-1$
			cbPassby.select(0);
		}
		save_tOutputSize = ""; //$NON-NLS-1$
		orig_tOutputSize = "";
		save_cbBidi = 0;
		orig_cbBidi = 0;
		save_cbTrim = 0;
		orig_cbTrim = 0;
		save_tMinvrm = ""; //$NON-NLS-1$
		orig_tMinvrm = "";
		save_tMaxvrm = ""; //$NON-NLS-1$
		orig_tMaxvrm = "";
		save_tOffset = ""; //$NON-NLS-1$
		orig_tOffset = "";
		save_tOffsetFrom = ""; //$NON-NLS-1$
		orig_tOffsetFrom = "";
		save_tCcsid = ""; //$NON-NLS-1$
		orig_tCcsid = "";
		save_cbPassby = 0;
		orig_cbPassby = 0;
		lParamStatus.setText(""); //$NON-NLS-1$
		
		isParamModifyListenerActive = true;
		isParamSelectionListenerActive = true;
		tParamName.setFocus();

	}

	/**
	 * The same listener-muting order as clearPgmPage applies here. The page check runs after
	 * re-arming so the OK button state matches the empty fields.
	 */
	private void clearStructPage() {
		isStructModifyListenerActive = false;
		isStructSelectionListenerActive = false;
		tStructName.setText(""); //$NON-NLS-1$
		orig_tStructName = "";
		tStructCount.setText(""); //$NON-NLS-1$
		orig_tStructCount = "";
		cbStructUsage.select(0);
		orig_cbStructUsage = 0;
		tStructOutputSize.setText(""); //$NON-NLS-1$
		orig_tStructOutputSize = "";
		tStructMinvrm.setText(""); //$NON-NLS-1$
		orig_tStructMinvrm = "";
		tStructMaxvrm.setText(""); //$NON-NLS-1$
		orig_tStructMaxvrm = "";
		tStructOffset.setText(""); //$NON-NLS-1$
		orig_tStructOffset = "";
		tStructOffsetFrom.setText(""); //$NON-NLS-1$
		orig_tStructOffsetFrom = "";
		
		lStructStatus.setText(""); //$NON-NLS-1$
		
		isStructModifyListenerActive = true;
		isStructSelectionListenerActive = true;
		checkStructPageData();
		tStructName.setFocus();
	}	
}
