package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectFieldAction;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.systems.model.SystemConnection;
import java.beans.PropertyChangeListener;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PgmCallWizardMainComposite
		implements
		PropertyChangeListener {

	// widget data ids
	public static final Integer PB_ADVANCED = new Integer(4);
	public static final Integer PB_SYNC_FLD = new Integer(7);
	public static final Integer PB_PARAM_OK = new Integer(17);
	public static final Integer PB_PARAM_CANCEL = new Integer(18);
	public static final Integer PB_STRUCT_OK = new Integer(19);
	public static final Integer PB_STRUCT_CANCEL = new Integer(20);
	public static final Integer PB_ADD_DB_FLDS = new Integer(21);
	public static final Integer PB_SHOWDB = new Integer(25);
	public static final Integer CB_PARAM_TYPE = new Integer(34);
	public static final Integer CB_PARAM_LENGTH = new Integer(35);

	// data type list
	public static final String[] intLength = {"2", "4", "8"};
	public static final String[] int2Precision = {"15", "16"};
	public static final String[] int4Precision = {"31", "32"};
	public static final String[] int8Precision = {"63"};
	public static final String[] floatLength = {"4", "8"};

	private String[] dbrefData = new String[6];
	private PcmlModel pcmlModel = null;
	// current parameter model
	private PcmlModel currentModel = null;

	// main composite components, for cross-module access or for data sharing
	// among methods
	private Text tParamName = null;
	private Text tOutputSize = null;
	private Text tMinvrm = null;
	private Text tMaxvrm = null;
	private Text tOffset = null;
	private Text tOffsetFrom = null;
	private Text tCcsid = null;
	private Combo cbDataType = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	private Combo cbBidi = null;
	private Combo cbTrim = null;
	private Combo cbPassby = null;
	private Button pbAdvanced = null;
	private Label lParamStatus = null;
	private Label lStructStatus = null;
	private Composite cPageContainer = null;
	private Composite cColumn2 = null;
	private WizardPage wizardPage;

	// to simplify listener processing
	private boolean isParamModifyListenerActive = false;
	private boolean isParamSelectionListenerActive = false;
	private boolean isStructSelectionListenerActive = false;
	private int currentPageNo = 0;
	private boolean pageError = false;
	private boolean bAdvanced = false;
	private SystemConnection conn = null;
	private ISeriesSelectFieldAction selectFldAction = null;

	// advanced field data
	private String save_tOutputSize = "";
	private int save_cbBidi = 0;
	private int save_cbTrim = 0;
	private String save_tMinvrm = "";
	private String save_tMaxvrm = "";
	private String save_tOffset = "";
	private String save_tOffsetFrom = "";
	private String save_tCcsid = "";
	private int save_cbPassby = 0;
	private boolean save_cbPassbyEnabled = false;

	private boolean treeError = false;


	// main composite listeners
	protected class PgmCallParamSelectionListener
			extends
			SelectionAdapter {

		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Event handler for widgets in parameter page
		 */
		public void widgetSelected(SelectionEvent e) {

			if (!isParamSelectionListenerActive) {
				return;
			}

			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			Object obj = e.widget.getData();
			// Data ids are compared by reference, which works because each widget carries the same
			// shared Integer constant, not an equal copy.
			if (obj == PB_PARAM_OK) {
				// Page 2 reached for a new parameter adds it; any other page number means an
				// existing parameter is being modified.
				if (currentPageNo == 2) {
					performAddParam();
				} else {
					performModParam();
				}
			} else if (obj == PB_PARAM_CANCEL) {
				// Reset param page
				resetParamPage();
				enableParamFields();
				checkParamPageData();
				lParamStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);
				wizardPage.setPageComplete(isPageComplete());
			} else if (obj == PB_ADVANCED) {
				// Show advanced panel
				if (pbAdvanced.getSelection()) {
					bAdvanced = true;
					// 8 picks the advanced panel layout and 7 the basic one inside cColumn2.
					showAdvancedPage(8, cColumn2);
				} else {
					// save advanced field data
					save_tOutputSize = tOutputSize.getText();
					save_cbBidi = cbBidi.getSelectionIndex();
					save_cbTrim = cbTrim.getSelectionIndex();
					save_tMinvrm = tMinvrm.getText();
					save_tMaxvrm = tMaxvrm.getText();
					save_tOffset = tOffset.getText();
					save_tOffsetFrom = tOffsetFrom.getText();
					save_tCcsid = tCcsid.getText();
					save_cbPassby = cbPassby.getSelectionIndex();
					save_cbPassbyEnabled = cbPassby.isEnabled();
					bAdvanced = false;
					// Show basic panel
					showAdvancedPage(7, cColumn2);
				}
			} else if (obj == PB_ADD_DB_FLDS) {
				// select database fields
				PgmCallSWTWidgets.showWaitCursor(getShell());

				// The field selection action is built once and reset on later uses, so settings
				// from an earlier run are not left over.
				if (selectFldAction == null) {
					selectFldAction = new ISeriesSelectFieldAction(getShell());
				} else {
					selectFldAction.reset();
				}
				selectFldAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl7000");
				selectFldAction.setFileTypes(new String[] { "*FILE:PF-DTA", "*FILE:LF", "*FILE:PF38-DTA", "*FILE:LF38" });
				selectFldAction.enableAddMode(new DBRefAddFieldListener());
				selectFldAction.setMultipleSelectionMode(true);
				selectFldAction.setShowPropertySheet(true);
				selectFldAction.setDialogTitle(PgmCallMessages.MainComp_SpecifyDBParmTitle);
				selectFldAction.setMessage(PgmCallMessages.MainComp_SpecifyDBParmMsg);
				if (conn != null) {
					selectFldAction.setSystemConnection(conn);
				}
				selectFldAction.run();
				// run() returns after the dialog closes, so the arrow cursor comes back only then.
				PgmCallSWTWidgets.showArrowCursor(getShell());
				wizardPage.setPageComplete(isPageComplete());
			} else if (obj == PB_SHOWDB) {
				// show database references dialog
				DBRefShowDialog dbRefShowDialog = new DBRefShowDialog(getShell(), dbrefData);
				dbRefShowDialog.open();
			} else if (obj == CB_PARAM_TYPE) {

				// Suspend both param listeners while the length and precision combos are rebuilt,
				// so the setItems/select/setText calls below are not handled as user edits; both
				// flags are restored after the switch.
				isParamModifyListenerActive = false;
				isParamSelectionListenerActive = false;

				// Read before the combos are cleared, so types 3, 4 and 6 can carry the user's
				// typed length and precision over to the new type.
				String len = cbLength.getText(); // current length
				String precision = cbPrecision.getText(); // current precision
				// enable fields
				cbLength.setEnabled(true);
				cbPrecision.setEnabled(false);

				// check current type
				switch (cbDataType.getSelectionIndex()) {
				case 0:
				case 1:
					cbLength.removeAll();
					cbLength.setText("");
					cbPrecision.setText("");
					cbPrecision.removeAll();
					break;
				case 2: // integer
					cbLength.removeAll();
					cbLength.setItems(intLength);
					// Length "2" is selected first, so the precision list that goes with it is
					// int2Precision.
					cbLength.select(0);
					cbPrecision.setEnabled(true);
					cbPrecision.removeAll();
					cbPrecision.setItems(int2Precision);
					cbPrecision.select(0);
					break;
				case 3:
				case 4:
					cbLength.removeAll();
					cbLength.setText(len);
					cbPrecision.removeAll();
					cbPrecision.setEnabled(true);
					cbPrecision.setText(precision);
					break;
				case 5: // float
					cbLength.removeAll();
					cbLength.setItems(floatLength);
					cbLength.select(0);
					cbPrecision.removeAll();
					break;
				case 6:
					cbLength.removeAll();
					cbLength.setText(len);
					cbPrecision.removeAll();
					break;
				case 7:	// structure
					showStructInCombo();
					cbPrecision.removeAll();
					cbLength.removeAll();
					cbLength.setEnabled(false);
					break;
				}

				isParamModifyListenerActive = true;
				isParamSelectionListenerActive = true;
			} else if (obj == CB_PARAM_LENGTH) {
				// check current type
				if (cbDataType.getSelectionIndex() == 2) {
					isParamModifyListenerActive = false;
					isParamSelectionListenerActive = false;
					// getItem throws when nothing is selected (index -1), so this expects a
					// selection event to come only from a chosen item.
					String sel = cbLength.getItem(cbLength.getSelectionIndex());
					if (sel.equals("2")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int2Precision);
						cbPrecision.select(0);
					} else if (sel.equals("4")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int4Precision);
						cbPrecision.select(0);
					} else if (sel.equals("8")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int8Precision);
						cbPrecision.select(0);
					}
					isParamModifyListenerActive = true;
					isParamSelectionListenerActive = true;
				}
			} else if (obj == PB_SYNC_FLD) {
				Object data = currentModel.getData();
				// Programs and structures sync every child recursively; a single parameter is
				// synced, then its fields are shown again from the updated model.
				if (data instanceof PcmlProgram ||
					data instanceof PcmlStruct) {
					syncChildrenFromDBRef(currentModel, "");  // recursively sync
				} else {
					syncOneParamFromDbRef(currentModel);
					// refresh field data
					data = currentModel.getData();
					showParamData((PcmlParam) data);
					enableParamFields();
					checkParamPageData();
				}
			}

			// A combo change can alter which fields apply, so enablement is checked again before
			// validation.
			if (e.widget instanceof Combo) {
				enableParamFields();
			}

			checkParamPageData();

		} // widgetSelected

	} // paramSelectionListener

	protected class PgmCallStructSelectionListener
			extends
			SelectionAdapter {

		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Event handler for widgets in structure page
		 */
		public void widgetSelected(SelectionEvent e) {

			// Same guard as the parameter page, so programmatic changes to structure widgets are
			// ignored.
			if (!isStructSelectionListenerActive) {
				return;
			}

			// A tree error must stay visible, so messages are cleared only without one.
			if (!treeError) {
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;
			}

			Object obj = e.widget.getData();
			if (obj == PB_STRUCT_OK) {
				// Page 3 means a new structure; after adding it, the wizard returns to the
				// parameter page, empty, so the structure's first member can be entered.
				if (currentPageNo == 3) {
					// add structure
					performAddStruct();

					wizardPage.setErrorMessage(null);

					// prepare page for next input
					showPage(2, cPageContainer);
					clearParamPage();
					enableParamFields();
					// The new structure is passed so that it is not offered as its own member
					// type.
					disableStructDataType(currentModel, true);
					checkParamPageData();
					tParamName.setFocus();
				} else {
					// modify structure
					performModStruct(pcmlModel, currentModel);
				}
			} else if (obj == PB_STRUCT_CANCEL) {
				// Reset structure page
				resetStructPage();
				lStructStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);
				wizardPage.setPageComplete(isPageComplete());
			}

			if (e.widget instanceof Combo) {
				checkStructPageData();
			}
		} // widgetSelected

	} // structSelectionListener

} // PgmCallWizardMainComposite
