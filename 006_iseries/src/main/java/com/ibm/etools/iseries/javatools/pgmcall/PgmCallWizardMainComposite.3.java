package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.core.api.ISeriesObject;
import com.ibm.etools.iseries.core.api.ISeriesProcedure;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectObjectAction;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectProcedureAction;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import com.ibm.etools.systems.model.SystemConnection;

import java.beans.PropertyChangeListener;
import java.util.Iterator;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
	public final static Integer PB_PGMOBJ_BROWSE = new Integer(9);
	public final static Integer PB_PGM_OK = new Integer(15);
	public final static Integer PB_PGM_CANCEL = new Integer(16);
	public final static Integer PB_CURR_PGM = new Integer(24);
	public final static Integer PB_PARSE_MOVEUP = new Integer(26);
	public final static Integer PB_PARSE_MOVEDOWN = new Integer(27);
	public final static Integer PB_ENTRYPOINT_BROWSE = new Integer(28);
	public final static Integer CB_PGMTYPE = new Integer(31);
	public final static Integer LS_PARSE_ORDER = new Integer(83);

	/**
	 * The order of this array gives the indices of the cbPgmType entries, with "*PGM" at 0 and
	 * "*SRVPGM" at 1.
	 */
	public final static String[] pcmlProgramType = { "*PGM", "*SRVPGM" };

	/* 
	 * PCML root model object which this class manipulates 
	 */
	private PcmlModel currentModel = null;

	/**
	 * Listen for and handle program selection-related events.
	 */
	protected class PgmCallPgmSelectionListener extends SelectionAdapter
	{
		public final static String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		/**
		 * A button, combo box or list on the program or pre-parse page has been selected.
		 */
		public void widgetSelected(SelectionEvent evt)
		{
			// This returns early while the fields are being filled programmatically, so selection
			// events raised by those updates are ignored.
			if (isPgmSelectionListenerActive == false)
				return;

			// Messages and the error flag are cleared before each action, so any error reported
			// afterwards comes only from the current action.
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			Object targ = evt.widget.getData();

			//  browse for pgm on sys/lib
			if (targ == PB_PGMOBJ_BROWSE)
			{
				PgmCallSWTWidgets.showWaitCursor(getShell());

				if (selectObjAction == null)
					selectObjAction = new ISeriesSelectObjectAction(getShell());
				else
				{
					selectObjAction.reset();
					selectObjAction.setShowNewConnectionPrompt(true);
				}

				selectObjAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl8000");
				selectObjAction.setObjectTypes(pcmlProgramType);
				selectObjAction.setMessage(PgmCallMessages.MainComp_BrowseObjMsg);

				// The library filter is added only when the library field is non-empty. The
				// trimmed text is what gets passed.
				if (cbLibrary.getText().equals("") == false)
					selectObjAction.addLibraryFilter(cbLibrary.getText().trim());

				if (conn != null)
					selectObjAction.setSystemConnection(conn);

				selectObjAction.run();
				PgmCallSWTWidgets.showArrowCursor(getShell());

				if (selectObjAction.wasCancelled() == false)
				{
					// Both listener flags are cleared while the fields are filled from the dialog,
					// so the setText calls do not re-enter these handlers. They are restored
					// before checkPgmPageData so that validation runs once on the final values.
					isPgmModifyListenerActive = false;
					isPgmSelectionListenerActive = false;

					cbLibrary.setText(selectObjAction.getSelectedLibraryName());
					tPgmObj.setText(selectObjAction.getSelectedName());
					if (tPgmBeanName.getText().trim().length() == 0)
						tPgmBeanName.setText(selectObjAction.getSelectedName());
					ISeriesObject selectedObj = selectObjAction.getSelectedObject();
					// The selected object's type is matched against pcmlProgramType, so the combo
					// index follows that array's order. If no entry matches, the combo keeps its
					// earlier selection.
					for (int x = 0; x < pcmlProgramType.length; x++)
					{
						if (pcmlProgramType[x].equals(selectedObj.getType()))
						{
							cbPgmType.select(x);
							break;
						}
					}

					conn = selectObjAction.getSelectedConnection();

					isPgmModifyListenerActive = true;
					isPgmSelectionListenerActive = true;

					checkPgmPageData();
				}
			}

			//  browse for entry points of a service program
			if (targ == PB_ENTRYPOINT_BROWSE)
			{
				PgmCallSWTWidgets.showWaitCursor(getShell());

				if (selectProcedureAction == null)
					selectProcedureAction = new ISeriesSelectProcedureAction(getShell());
				else
					selectProcedureAction.reset();

				selectProcedureAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl1006");
				selectProcedureAction.setObjectTypes(pcmlSrvpgmType);
				selectProcedureAction.setMessage(PgmCallMessages.MainComp_BrowseEntryPointMsg);

				if (cbLibrary.getText().equals("") == false)
					selectProcedureAction.addLibraryFilter(cbLibrary.getText().trim());

				// The procedure dialog is preselected only when a connection, a library and a
				// program name are all present, since setPreSelection needs all three.
				if (conn != null
					&& cbLibrary.getText().equals("") == false
					&& tPgmObj.getText().equals("") == false)
				{
					selectProcedureAction.setPreSelection(
						conn,
						cbLibrary.getText().trim(),
						tPgmObj.getText().trim());
				}

				selectProcedureAction.run();
				PgmCallSWTWidgets.showArrowCursor(getShell());

				if (selectProcedureAction.wasCancelled() == false)
				{
					isPgmModifyListenerActive = false;
					isPgmSelectionListenerActive = false;

					cbLibrary.setText(selectProcedureAction.getSelectedLibraryName());
					ISeriesProcedure selectedProcedure = selectProcedureAction.getSelectedProcedure();
					tPgmObj.setText(selectProcedureAction.getSelectedObjectName());
					if (tPgmBeanName.getText().trim().length() == 0)
						tPgmBeanName.setText(selectProcedureAction.getSelectedObjectName());
					// An entry point always belongs to a service program, so the type combo is
					// forced to the index of "*SRVPGM" in pcmlProgramType.
					for (int x = 0; x < pcmlProgramType.length; x++)
					{
						if (pcmlProgramType[x].equals(pcmlSrvpgmType[0]))
						{
							cbPgmType.select(x);
							break;
						}
					}

					tEntryPt.setText(selectedProcedure.getProcedureName());
					conn = selectProcedureAction.getSelectedConnection();

					isPgmModifyListenerActive = true;
					isPgmSelectionListenerActive = true;

					checkPgmPageData();
				}
			}

			//  selected OK button on program page
			else if (targ == PB_PGM_OK)
			{
				if (isPgmDataChanged())
				{
					if (missingPgmLibWarning)
					{
						ISeriesPlugin.displayMessage(getShell(), "IJTP0022", true);
					}
				}

				// Page 1 adds a new program and then moves to the parameter page. On any other
				// page, OK modifies the existing program instead.
				if (currentPageNo == 1)
				{
					performAddProgram();

					// Only when checkParameterLimit allows another parameter is the parameter page
					// opened and reset. Otherwise the page stays put and IJTP0012 is shown.
					if (pcmlValidator.checkParameterLimit(currentModel, 1))
					{
						//  clear param page elements and go to param page
						showPage(2, cPageContainer);
						clearParamPage();
						enableParamFields();
						disableStructDataType(currentModel, true);
						checkParamPageData();
						tParamName.setFocus();
					}
					else
					{
						String msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
						wizardPage.setErrorMessage(msgStr);
					}
				}
				else
					performModProgram();
			}

			//  selected Cancel button on program page
			else if (targ == PB_PGM_CANCEL)
			{
				resetPgmPage();
				lPgmStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);

				// Once the page has been reset, page completion is recomputed so the wizard
				// buttons reflect the discarded state.
				wizardPage.setPageComplete(isPageComplete());
			}

			//  selected Move Parameter Up button on preparse page
			else if (targ == PB_PARSE_MOVEUP)
			{
				String[] sel = lsParseOrder.getSelection();
				int index = lsParseOrder.getSelectionIndex();

				// Move up: inserting the selected item at index-1 shifts the original down one, so
				// it now sits at index+1 and is removed there. For example, moving index 3 inserts
				// at 2 and removes 4. The up button must be enabled only when index is above 0.
				lsParseOrder.add(sel[0], index - 1);
				lsParseOrder.remove(index + 1);
				lsParseOrder.select(index - 1);

				enableParseMoveButtons();
			}

			//  selected Move Parameter Down button on preparse page
			else if (targ == PB_PARSE_MOVEDOWN)
			{
				String[] sel = lsParseOrder.getSelection();
				int index = lsParseOrder.getSelectionIndex();

				// Move down: inserting at index+2 places the copy just after the next item, then
				// removing the original at index shifts the copy to index+1. For example, moving
				// index 3 inserts at 5, removes 3, and selects 4.
				lsParseOrder.add(sel[0], index + 2);
				lsParseOrder.remove(index);
				lsParseOrder.select(index + 1);

				enableParseMoveButtons();
			}

			//  if different Prog type selected, set Entry Point and Return type fields provided at top of page
			else if (targ == CB_PGMTYPE)
			{
				wizardPage.setErrorMessage(null);
				wizardPage.setMessage(null);
				pageError = false;

				// Index 1 is "*SRVPGM" in pcmlProgramType. Every other type has no entry point or
				// return type, so those fields are disabled.
				if (cbPgmType.getSelectionIndex() != 1) //if not *SRVPGM type...
				{
					tEntryPt.setEnabled(false);
					tEntryPtCcsid.setEnabled(false);
					cbReturnType.setEnabled(false);
					pbEntryPointBrowse.setEnabled(false);

					// When leaving the service program type, any passby attribute is removed from
					// the top-level parameters, since only service program parameters carry it.
					// Nested children are not visited.
					for (Iterator i = currentModel.getChildren(); i.hasNext();)
					{
						PcmlModel node = (PcmlModel) i.next();
						PcmlElement data = node.getData();

						if (data instanceof PcmlParam)
						{
							if (((PcmlParam) data).getPassby() != null)
								((PcmlParam) data).setElementAttribute("passby", null);
						}
					}
				}
				else
				{
					tEntryPt.setEnabled(true);
					tEntryPtCcsid.setEnabled(true);
					cbReturnType.setEnabled(true);
					pbEntryPointBrowse.setEnabled(true);
				}
			}

			//  Program page text elements have changed...make OK button default pushbutton
			else if (targ == PB_CURR_PGM)
			{
				getShell().setDefaultButton(pbPgmOK);
			}

			//  pre-parse; parm selected in order list
			else if (targ == LS_PARSE_ORDER)
			{
				enableParseMoveButtons();
			}

			//  a combo box changed: recheck the program page and enable the OK button
			if (evt.widget instanceof Combo)
			{
				checkPgmPageData();
				pbPgmOK.setEnabled(true);
				if (checkUnsavedChangesNoPrompt() == true)
				{
					wizardPage.setMessage(PgmCallMessages.MainComp_eSaveChange, IMessageProvider.WARNING);
				}
			}
		}
	}

	private SystemConnection conn = null;
	private ISeriesSelectObjectAction selectObjAction = null;
	private ISeriesSelectProcedureAction selectProcedureAction = null;

	//  Composite SWT obj and those that contain PCML tree data
	private Text tPgmObj = null;
	private Combo cbLibrary = null;
	private Text tPgmBeanName = null;
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;
	private Text tParamName = null;
	private org.eclipse.swt.widgets.List lsParseOrder = null;
	private Combo cbPgmType = null;
	private Combo cbReturnType = null;
	private Button pbPgmOK = null;
	private Button pbEntryPointBrowse = null;
	private Label lPgmStatus = null;

	private Composite cPageContainer = null;
	private WizardPage wizardPage;

	//  flags for maintenance to composite
	private boolean isPgmModifyListenerActive = false;
	private boolean isPgmSelectionListenerActive = false;
	private int currentPageNo = 0;
	private boolean pageError = false;

	private static final String[] pcmlSrvpgmType = { "*SRVPGM" };
	private boolean missingPgmLibWarning = false;

	private PcmlValidator pcmlValidator = new PcmlValidator();
}
