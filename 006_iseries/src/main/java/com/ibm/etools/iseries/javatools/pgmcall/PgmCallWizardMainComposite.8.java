package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class PgmCallWizardMainComposite implements PropertyChangeListener {

	// Validation messages to ignore for a missing program object or library
	private static final String[] ignorePgmValidationMsgIds = {
			PgmCallMessages.WSWizardPage_error_noProgramObject,
			PgmCallMessages.WSWizardPage_error_noProgramLibrary
	};
	private PcmlTreeViewer pcmlViewer = null;
	private PcmlModel pcmlModel = null;
	// The current PcmlModel
	private PcmlModel currentModel = null;
	// The selected item on the PCML tree viewer
	private TreeItem currentItem = null;
	// True if current program is required
	private boolean currentPgmRequired = false;
	// UI Widgets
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
	private Combo cbPgmType = null;
	private Combo cbReturnType = null;
	private Combo cbDataType = null;
	private Combo cbStruct = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	private Combo cbUsage = null;
	private Combo cbBidi = null;
	private Combo cbTrim = null;
	private Combo cbPassby = null;
	private Button pbPgmOK = null;
	private Button pbParamOK = null;
	private Button pbStructOK = null;
	private Button pbEntryPointBrowse = null;
	// The wizard page
	private WizardPage wizardPage;
	// Current active GUI page
	private int currentPageNo = 0;
	// TRUE if the current page has any error
	private boolean pageError = false;
	// TRUE if warning message for missing program object or library
	private boolean missingPgmLibWarning = false;
	// Holds the shell for setting the default button
	private Shell shell = null;
	// The PcmlValidator to centralize all the PCML attribute validations
	private PcmlValidator pcmlValidator = new PcmlValidator();
	// Support for property change notifications
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

	/*
	 * Checks the data for the param page with the pageNo as specified
	 */
	private void checkParamPageData(){
		// Reset the page error flag
		pageError = false;

		// For the Return page, no need to check the name field.
		if(currentPageNo == 9) {
			// The Return page is skipped entirely, so its OK button, default button and
			// page-complete state stay as the last check left them.
			return;
		}

		// Nothing to check when nothing changed and no name was entered
		if(!checkUnsavedChangesNoPrompt() && tParamName.getText().length() < 1) {
			// With no unsaved edits and an empty name there is nothing to report, and the
			// page-complete and OK button state are left as they were.
			return;
		}

		String msgStr = null;
		String subVar = null;
		// check for already exist
		if(isItemExist(tParamName.getText().trim(), currentPageNo)) {
			// Data key name already exists
			msgStr = PgmCallMessages.MainComp_eAlreadyExist;
		}
		// The rest of the UI fields
		if(msgStr == null) {
			// The validator is shared by the param, program and struct checks, so it is reset
			// before any fields are set; otherwise values from another page's check would still be
			// in it.
			pcmlValidator.resetFields();
			pcmlValidator.paramNameStr = tParamName.getText().trim();
			pcmlValidator.paramLengthStr = cbLength.getText().trim();
			pcmlValidator.paramTypeStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbDataType.getSelectionIndex()>=0){
				// The combo's selection index is used directly into PcmlParam.straDataType, so the
				// combo items must be in the same order as that array.
				pcmlValidator.paramTypeStr = PcmlParam.straDataType[cbDataType.getSelectionIndex()];
			}
			pcmlValidator.paramPrecisionStr = cbPrecision.getText().trim();
			pcmlValidator.paramCountStr = tCount.getText().trim();
			pcmlValidator.paramStructNameStr = cbStruct.getText().trim();
			pcmlValidator.paramUsageStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbUsage.getSelectionIndex()>=0){
				// Same rule here: the cbUsage items must be in PcmlParam.straUsage order.
				pcmlValidator.paramUsageStr = PcmlParam.straUsage[cbUsage.getSelectionIndex()];
			}
			pcmlValidator.paramInitStr = tInit.getText().trim();
			pcmlValidator.paramOutputSizeStr = tOutputSize.getText().trim();
			pcmlValidator.paramBidiStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbBidi.getSelectionIndex()>=0){
				// Same rule here: the cbBidi items must be in PcmlParam.straBidiType order.
				pcmlValidator.paramBidiStr = PcmlParam.straBidiType[cbBidi.getSelectionIndex()];
			}
			pcmlValidator.paramTrimStr = cbTrim.getText().trim();
			pcmlValidator.paramMinVrmStr = tMinvrm.getText().trim();
			pcmlValidator.paramMaxVrmStr = tMaxvrm.getText().trim();
			pcmlValidator.paramOffsetStr = tOffset.getText().trim();
			pcmlValidator.paramOffsetFromStr = tOffsetFrom.getText().trim();
			pcmlValidator.paramCcsidStr = tCcsid.getText().trim();
			pcmlValidator.paramPassbyStr = cbPassby.getText().trim();
			// A null result means every param field passed.
			msgStr = pcmlValidator.validatePcmlParamFields(currentPgmRequired, null);
		}
		// Report when the specified structure is not found in the PCML model yet

		if(msgStr == null && currentPageNo == 5) {
			// On page 5 the current model's data must be a PcmlParam, or this cast throws.
			PcmlParam parm = (PcmlParam)currentModel.getData();
			String actualStructName = parm.getStructName();
			if(actualStructName!= null && actualStructName.length() > 0) {
				// The struct name comes from the saved param, not from the combo text, so an
				// unsaved struct name is not looked up here.
				if(pcmlModel.findStructure(actualStructName) == null) {
					msgStr = PgmCallMessages.MainComp_eStructNotFound;
					subVar = actualStructName;
				}
			}
		}

		// Set error string
		if(msgStr != null) {
			// prepare the general message
			String msg = ""; //$NON-NLS-1$
			if(subVar != null) {
				// NLS.bind puts the struct name into the message's {0} placeholder.
				msg = NLS.bind(msgStr, subVar); // Compose msg using variable
			}
			else {
				msg = msgStr;
			}

			// These three prompts ask the user to fill in a field, so they go through setMessage
			// rather than setErrorMessage.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyLen) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mDefineStruct) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyPrec) == 0))
			{
				// If prompt for user to fill out data fields, display it as message
				// and not error message.
				wizardPage.setMessage(msg, IMessageProvider.ERROR);
			}
			else { // Otherwise, display it as error message
				wizardPage.setErrorMessage(msg);
			}

			// Any message, prompt or error, marks the page as in error and disables the OK button.
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are  disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			// isPageComplete() is asked only when this check found nothing, so an error always
			// forces the page incomplete.
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbParamOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbParamOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbParamOK) {
				// The default is cleared first and then set to the OK button, and this is done
				// only when the OK button is not already the default.
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbParamOK);
			}
		}
	}
	/*
	 * Checks the data for the program page with the pageNo as specified
	 */
	private void checkPgmPageData(){
		// Reset the page error flag
		pageError = false;
		// Reset warning message flag
		missingPgmLibWarning = false;

		// Enable appropriate fields on the page depending on the program type selection
		enablePgmFields();
		// If the first program type is selected, disable the following fields
		if (cbPgmType.getSelectionIndex() == 0)
		{
			// Program type index 0 has no entry point, CCSID, return type or browse, so these are
			// turned off after enablePgmFields() has set the general state.
			tEntryPt.setEnabled(false);
			tEntryPtCcsid.setEnabled(false);
			cbReturnType.setEnabled(false);
			pbEntryPointBrowse.setEnabled(false);
		}
		// Nothing to check when nothing changed and no bean name was entered
		if(!checkUnsavedChangesNoPrompt() && tPgmBeanName.getText().length() < 1) {
			// With no unsaved edits and an empty bean name the page is left as it is, but the
			// field enabling above still runs.
			return;
		}

		String msgStr = null;
		if(msgStr == null && isItemExist(tPgmBeanName.getText(), currentPageNo)) {
			// The duplicate bean-name wording depends on whether the current program is required.
			if(currentPgmRequired) {
				// Data key name already exists
				msgStr = PgmCallMessages.MainComp_eBeanNameExist2;
			}
			else {
				// Data key name already exists
				msgStr = PgmCallMessages.MainComp_eBeanNameExist;
			}
		}
		// Check for max items of program
		if(msgStr == null && ! pcmlValidator.checkParameterLimit(currentModel, 1)) {
			// Too many items
			msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
		}
		// The rest of the UI fields
		if(msgStr == null) {
			pcmlValidator.resetFields();
			pcmlValidator.pgmIdStr = tPgmBeanName.getText().trim();
			pcmlValidator.pgmEntryPointCcsidStr = tEntryPtCcsid.getText().trim();
			pcmlValidator.pgmEntryPointNameStr = tEntryPt.getText().trim();
			pcmlValidator.pgmLibNameStr = cbLibrary.getText().trim();
			pcmlValidator.pgmObjNameStr = tPgmObj.getText().trim();
			// A program type must be selected; a selection index of -1 would make getItem throw.
			pcmlValidator.pgmTypeStr = cbPgmType.getItem(cbPgmType.getSelectionIndex()).trim();
			// The missing object and missing library messages listed in ignorePgmValidationMsgIds
			// are passed to the validator here.
			msgStr = pcmlValidator.validatePcmlProgramFields(currentPgmRequired, ignorePgmValidationMsgIds);
		}
		// Set error string
		if(msgStr != null) {
			// Missing object and missing bean name are shown as warnings, not errors, but they
			// still block the page below.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyPgmObj) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyBeanName) == 0))
			{
				// If prompt for user to fill out program object or bean name fields, display it as message
				// and not error message.
				wizardPage.setMessage(msgStr, IMessageProvider.WARNING);
			}
			else {
				// Otherwise, display it as error message
				wizardPage.setErrorMessage(msgStr);
			}
			// If missing program object or missing lib warning,
			// need to enable the entry point field, return type field, and the browse button.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyProgObj) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyLib) == 0))
			{
				// A missing object or library must not leave the entry point controls locked, so
				// they are turned back on even for program type 0.
				missingPgmLibWarning = true;
				tEntryPt.setEnabled(true);
				tEntryPtCcsid.setEnabled(true);
				cbReturnType.setEnabled(true);
				pbEntryPointBrowse.setEnabled(true);
			}
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbPgmOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbPgmOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbPgmOK) {
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbPgmOK);
			}
		}
	}
	/*
	 * Checks the data for the struct page with the pageNo as specified
	 */
	private void checkStructPageData(){
		// Enable/disable fields depending on whether input field is defined as structure or not
		enableStructFields();
		// Nothing to check when nothing changed and no name was entered
		if(!checkUnsavedChangesNoPrompt() && tStructName.getText().length() < 1) {
			return;
		}

		// An empty structure is reported as a warning, but it still sets pageError and disables
		// the OK button.
		boolean isWarningMsg = false;
		String msgStr = null;
		// check for already exist
		if(msgStr == null && isItemExist(tStructName.getText().trim(), currentPageNo)) {
			// Data key name already exists
			msgStr = PgmCallMessages.MainComp_mStructNameExist;
		}
		// The rest of the UI fields
		if(msgStr == null) {
			pcmlValidator.resetFields();
			pcmlValidator.stNameStr = tStructName.getText().trim();
			pcmlValidator.stCountStr = tStructCount.getText().trim();
			pcmlValidator.stMinVrmStr = tStructMinvrm.getText().trim();
			pcmlValidator.stMaxVrmStr = tStructMaxvrm.getText().trim();
			msgStr = pcmlValidator.validatePcmlStructFields(currentPgmRequired, null);
		}
		// Display the warning message about empty structure
		if(msgStr == null && (currentModel.getData() instanceof PcmlStruct)
		&& currentModel.getChildrenList().size() < 1) {
			msgStr = PgmCallMessages.MainComp_eStructEmpty;
			isWarningMsg = true;
		}
		// Set error string
		if(msgStr != null) {
			if(isWarningMsg) {
				wizardPage.setMessage(msgStr, IMessageProvider.WARNING);
			}
			else {
				wizardPage.setErrorMessage(msgStr);
			}
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are  disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbStructOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbStructOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbStructOK) {
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbStructOK);
			}
		}
	}
	/*
	 * Implements the PropertyChangeListener interface. When the current program
	 * changes, selects, expands and shows it in the PCML tree viewer.
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent e) {
		// Only the "currentProgram" property is handled; other property changes are ignored.
		if (e.getPropertyName().equals("currentProgram")) { //$NON-NLS-1$
			PcmlModel currPgmModel = getCurrentProgramModel(pcmlModel);
			if (currPgmModel != null) {
				Item item = pcmlViewer.findItemFromModel(currPgmModel);
				// setSelections takes an array, so the single found item is wrapped in a
				// one-element array.
				TreeItem[] treeItem = new TreeItem[1];
				treeItem[0] = (TreeItem)item;
				pcmlViewer.setSelections(treeItem);
				// currentItem and currentModel are updated together so the page shown next matches
				// the tree selection.
				currentItem = (TreeItem)item;
				currentModel = currPgmModel;
				// fully expand the current program item programmatically
				pcmlViewer.setExpandedItem(currentItem, true);
				// The tree is refreshed after expanding and before the page for the selected item
				// is shown.
				pcmlViewer.refresh();
				showSelectedItemPage();
			}
		}
	}
}
