package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.api.ISeriesField;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.systems.model.SystemConnection;

import java.beans.PropertyChangeListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class is the main body of a larger composite shown in a wizard dialog.
 * It builds the program, parameter and structure pages and holds the listeners
 * which monitor changes to the data inside them.
 */
public class PgmCallWizardMainComposite implements PropertyChangeListener {

	/**
	 * Widget identifiers handed to the widget factory so that the shared listeners can tell which
	 * control fired. Values must stay distinct within each page.
	 */
	public static final Integer PB_ADVANCED = new Integer(4);
	public static final Integer PB_PARAM_OK = new Integer(17);
	public static final Integer PB_PARAM_CANCEL = new Integer(18);
	public static final Integer PB_STRUCT_OK = new Integer(19);
	public static final Integer PB_STRUCT_CANCEL = new Integer(20);

	/**
	 * Combo box identifiers on the parameter and structure pages.
	 */
	public static final Integer CB_PARAM_TYPE = new Integer(34);
	public static final Integer CB_PARAM_LENGTH = new Integer(35);
	public static final Integer CB_PARAM_PRECISION = new Integer(36);
	public static final Integer CB_PARAM_USAGE = new Integer(37);
	public static final Integer CB_PARAM_STRUCT = new Integer(40);
	public static final Integer CB_STRUCT_USAGE = new Integer(41);

	/**
	 * Text field identifiers on the parameter and structure pages.
	 */
	public static final Integer T_PARAM_NAME = new Integer(65);
	public static final Integer T_PARAM_COUNT = new Integer(66);
	public static final Integer T_PARAM_INIT = new Integer(67);
	public static final Integer T_STRUCT_NAME = new Integer(70);
	public static final Integer T_STRUCT_MINVRM = new Integer(71);
	public static final Integer T_STRUCT_MAXVRM = new Integer(72);
	public static final Integer T_STRUCT_COUNT = new Integer(78);
	public static final Integer T_STRUCT_OUTPUTSIZE = new Integer(79);
	public static final Integer T_STRUCT_OFFSET = new Integer(80);
	public static final Integer T_STRUCT_OFFSETFROM = new Integer(81);

	/**
	 * This names the same array as usageTypesNoInherit rather than a copy, so a change made
	 * through either name shows in both usage combos.
	 */
	public static String[] usageTypes = PgmCallWizardMainComposite.usageTypesNoInherit;

	private PcmlTreeView pcmlView = null;
	private PcmlModel currentModel = null;
	private boolean currentPgmRequired = false;

	// Text boxes
	private Text tPgmObj = null;
	private Combo cbLibrary = null;
	private Text tPgmBeanName = null;
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;

	private Text tParamName = null;
	private Text tCount = null;
	private Text tOutputSize = null;
	private Text tInit = null;
	/* for advanced mode */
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

	// Buttons
	private Button pbSetCurrPgm = null;
	private Button pbPgmObjBrowse = null;
	private Button pbPgmOK = null;
	private Button pbPgmCancel = null;
	private Button pbParamOK = null;
	private Button pbParamCancel = null;
	private Button pbStructOK = null;
	private Button pbStructCancel = null;
	private Button pbAdvanced = null;
	private Button pbParseMoveUp = null;
	private Button pbParseMoveDown = null;

	private Button pbEntryPointBrowse = null;

	private Label lParamStatus = null;
	private Label lStructStatus = null;
	private Label lParamTitle = null;
	private Label lStructTitle = null;

	private Composite cColumn1 = null;
	private Composite cColumn2 = null;

	private Composite cStructPageArea = null;
	private PgmCallPgmModifyListener pgmModifyListener = null;
	private PgmCallParamModifyListener paramModifyListener = null;
	private PgmCallStructModifyListener structModifyListener = null;

	private PgmCallPgmSelectionListener pgmSelectionListener = null;
	private PgmCallParamSelectionListener paramSelectionListener = null;
	private PgmCallStructSelectionListener structSelectionListener = null;

	private boolean isPgmModifyListenerActive = false;
	private boolean isPgmSelectionListenerActive = false;
	private boolean isParamModifyListenerActive = false;
	private boolean isParamSelectionListenerActive = false;
	private boolean isStructModifyListenerActive = false;
	private boolean isStructSelectionListenerActive = false;

	private int currentPageNo = 0;
	private boolean bAdvanced = false;

	private SystemConnection conn = null;

	/**
	 * Create and return the parameter page on the passed parent.
	 */
	private Composite createParamComposite(Composite parent, String groupTitle) {
		int textWidth = 50;
		int textHeight = 13;
		int comboHeight = 7;

		Group cPage = PgmCallSWTWidgets.createGroup(parent, 1, 600, 300, 4, 0, 0, "", 1808, false, 0); //$NON-NLS-1$
		// Title of the page
		lParamTitle = PgmCallSWTWidgets.createLabel(cPage, 4, -1, groupTitle, 768, 0);
		PgmCallSWTWidgets.changeFontAttributes(lParamTitle, 0, true, 1);
		Composite c1 = PgmCallSWTWidgets.createComposite(cPage, 2, 200, 140, 2, 2, -1, 0, false, 1792, 0);
		// Begin with left side
		cColumn1 = PgmCallSWTWidgets.createComposite(c1, 2, 200, 140, 2, 2, -1, 0, false, 1792, 0);
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.makeColumnsEqualWidth = true;
		cColumn1.setLayout(gridLayout1);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lParmName, 768, 0);
		tParamName = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_NAME, 768);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lDataType, 768, 0);
		cbDataType = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, false, CB_PARAM_TYPE, 256);
		cbDataType.setItems(dataTypes);
		cbDataType.select(0);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lStructName, 768, 0);
		cbStruct = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, false, false, CB_PARAM_STRUCT, 256);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lLen, 768, 0);
		cbLength = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, true, CB_PARAM_LENGTH, 256);
		// The length combo starts with no items.
		cbLength.removeAll();

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lPrec, 768, 0);
		cbPrecision = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, false, true, CB_PARAM_PRECISION, 256);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lCount, 768, 0);
		tCount = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_COUNT, 768);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lUsage, 768, 0);
		cbUsage = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, false, CB_PARAM_USAGE, 256);
		// Both the parameter and structure usage combos are filled from usageTypes and default to
		// its first entry.
		cbUsage.setItems(usageTypes);
		cbUsage.select(0);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lInitVal, 768, 0);
		tInit = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_INIT, 768);

		cColumn2 = PgmCallSWTWidgets.createComposite(cPage, 2, 200, 140, 1, -1, -1, 0, false, 1792, 0);
		GridLayout gridLayout2 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.makeColumnsEqualWidth = true;
		cColumn2.setLayout(gridLayout2);

		pbAdvanced = PgmCallSWTWidgets.createCheckBox(cPage, 4, true, PB_ADVANCED, PgmCallMessages.MainComp_Advanced, 32, bAdvanced);
		PgmCallSWTWidgets.createLabel(cPage, 1, -1, "", 768, 0); //$NON-NLS-1$
		PgmCallSWTWidgets.createSeparator(cPage, 4);
		lParamStatus = PgmCallSWTWidgets.createLabel(cPage, 2, -1, "", 768, 0); //$NON-NLS-1$

		Composite cButtonBar = PgmCallSWTWidgets.createButtonBarComposite(cPage, 2, 2);
		pbParamOK = PgmCallSWTWidgets.createButton(cButtonBar, 1, false, PB_PARAM_OK, PgmCallMessages.OK, 256);
		pbParamCancel = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_PARAM_CANCEL, PgmCallMessages.Cancel, 256);

		// Listeners are attached first and only then marked active, so nothing handled during
		// construction is treated as a user change.
		addParamListeners();
		isParamModifyListenerActive = true;
		isParamSelectionListenerActive = true;

		// Called with 8, then 7, and then with 8 again only in advanced mode, on the second
		// column.
		showAdvancedPage(8, cColumn2);
		showAdvancedPage(7, cColumn2);
		if (bAdvanced) {
			showAdvancedPage(8, cColumn2);
		}

		// Context help is attached only when a current program is not required.
		if (!currentPgmRequired) {
			WorkbenchHelp.setHelp(cPage, "com.ibm.etools.iseries.javatools.pgcl1002"); //$NON-NLS-1$
		}
		return cPage;
	}

	/**
	 * Create and return the structure page on the passed parent.
	 */
	private Composite createStructComposite(Composite parent, String groupTitle) {
		int textWidth = -1;
		int textHeight = 12;
		int comboHeight = 7;

		Group cPage = PgmCallSWTWidgets.createGroup(parent, 1, 600, 300, 3, 0, 0, "", 1808, false, 0); //$NON-NLS-1$
		// The leading spaces indent the title under the group border.
		lStructTitle = PgmCallSWTWidgets.createLabel(cPage, 3, -1, "   " + groupTitle, 768, 0); //$NON-NLS-1$
		PgmCallSWTWidgets.changeFontAttributes(lStructTitle, 0, true, 1);
		cStructPageArea = PgmCallSWTWidgets.createComposite(cPage, 3, -1, -1, 5, 2, -1, 12, false, 1792, 0);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lStructName, 768, 0);
		tStructName = PgmCallSWTWidgets.createText(cStructPageArea, 3, 150, -1, true, "", T_STRUCT_NAME, 768); //$NON-NLS-1$

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lCount, 768, 0);
		tStructCount = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_COUNT, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lUsage, 768, 0);
		cbStructUsage = PgmCallSWTWidgets.createCombo(cStructPageArea, 3, comboHeight, true, false, CB_STRUCT_USAGE, 256);
		cbStructUsage.setItems(usageTypes);
		cbStructUsage.select(0);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOutputSize, 768, 0);
		tStructOutputSize = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OUTPUTSIZE, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lMinVer, 768, 0);
		tStructMinvrm = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_MINVRM, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lMaxVer, 768, 0);
		tStructMaxvrm = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_MAXVRM, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOffset, 768, 0);
		tStructOffset = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OFFSET, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOffsetFrom, 768, 0);
		tStructOffsetFrom = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OFFSETFROM, 768);

		PgmCallSWTWidgets.createSeparator(cPage, 3);
		lStructStatus = PgmCallSWTWidgets.createLabel(cPage, 1, -1, "", 768, 0); //$NON-NLS-1$

		Composite cButtonBar = PgmCallSWTWidgets.createButtonBarComposite(cPage, 2, 2);
		pbStructOK = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_STRUCT_OK, PgmCallMessages.OK, 256);
		pbStructCancel = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_STRUCT_CANCEL, PgmCallMessages.Cancel, 256);

		// Same order as the parameter page: attach the listeners, then switch on their active
		// flags.
		addStructListeners();
		isStructModifyListenerActive = true;
		isStructSelectionListenerActive = true;

		if (!currentPgmRequired) {
			WorkbenchHelp.setHelp(cPage, "com.ibm.etools.iseries.javatools.pgcl1003"); //$NON-NLS-1$
		}
		return cPage;
	}

	// Create listeners -------------------------------------------
	/**
	 * Create a set of listeners for the program panel
	 */
	private void addPgmListeners() {
		tPgmObj.addModifyListener(pgmModifyListener);
		pbPgmObjBrowse.addSelectionListener(pgmSelectionListener);
		cbLibrary.addModifyListener(pgmModifyListener);
		tPgmBeanName.addModifyListener(pgmModifyListener);
		cbPgmType.addSelectionListener(pgmSelectionListener);
		tEntryPt.addModifyListener(pgmModifyListener);
		pbEntryPointBrowse.addSelectionListener(pgmSelectionListener);
		tEntryPtCcsid.addModifyListener(pgmModifyListener);
		cbReturnType.addSelectionListener(pgmSelectionListener);
		// The parse order list and its move buttons all report to the same program selection
		// listener.
		lsParseOrder.addSelectionListener(pgmSelectionListener);
		pbParseMoveUp.addSelectionListener(pgmSelectionListener);
		pbParseMoveDown.addSelectionListener(pgmSelectionListener);
		cbThreadSafe.addSelectionListener(pgmSelectionListener);
		// The set-current-program button is listened to only when a current program is required.
		if (currentPgmRequired) {
			pbSetCurrPgm.addSelectionListener(pgmSelectionListener);
		}
		pbPgmOK.addSelectionListener(pgmSelectionListener);
		pbPgmCancel.addSelectionListener(pgmSelectionListener);
	}

	/**
	 * Add a parameter built from a database field to the currentModel 
	 * @param selectedField
	 * @param selectedConnection
	 */
	private void addDBRefField(ISeriesField selectedField, SystemConnection selectedConnection) {
		// The second call below is the one whose result is used.
		selectedField.getDataType();
		int dataType = convertAS400FieldDataType(selectedField.getDataType());
		// A negative result from the conversion means no matching type; it falls back to index 0,
		// the same default the data type combo selects.
		if (dataType < 0)
			dataType = 0;
		PcmlProjectModel projModel = PcmlProjectModel.getInstance();
		PcmlModel newModel = projModel.createParamModel(currentModel);

		PcmlParam paramData = (PcmlParam) newModel.getAdapter(PcmlParam.class);
		// The connection is recorded before the parameter data is filled from the field.
		this.conn = selectedConnection;

		setDBRefParamData(paramData, newModel, selectedField, dataType);
		// Registered before the name is set and the model is added, so the tree content provider
		// hears those changes too.
		newModel.addPropertyChangeListener(pcmlView.getContentProvider());
		String newName = newModel.getName();

		int i, num = 0;
		// Each pass starts again from the model's own name, so suffixes never pile up (never
		// "X12"); the counter alone grows until the name is free among currentModel's children.
		while (currentModel.isChildExist(newName)) {

			newName = newModel.getName();

			num++;
			//check how big num, make sure to not go over max length
			for (i = 10; i < 100000000; i *= 10) {

				if (num >= i)
					continue;

				int newNameLength = new String(newName + num).length();
				if (newNameLength > 10)
					newName = newName.substring(0, newName.length() - (newNameLength - 10));
				break;
			}
			// The suffix is appended after trimming, so the digits themselves are never cut.
			newName += num;
		}
		// The final unique name is applied before the model joins currentModel, so no two children
		// ever share a name here.
		newModel.setName(newName);
		currentModel.addElement(newModel);

		PcmlTreeViewer pcmlViewer = pcmlView.getViewer();
		// The parent item may not be in the tree yet; selection and expansion are then skipped,
		// but the refresh still runs.
		TreeItem currentItem = (TreeItem) pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		pcmlViewer.refresh();
	}

	/**
	 * Create a set of listeners for the parameter panel  
	 */
	private void addParamListeners() {

		tParamName.addModifyListener(paramModifyListener);
		cbDataType.addSelectionListener(paramSelectionListener);
		cbStruct.addSelectionListener(paramSelectionListener);
		cbLength.addModifyListener(paramModifyListener);
		cbLength.addSelectionListener(paramSelectionListener);
		cbPrecision.addModifyListener(paramModifyListener);
		cbPrecision.addSelectionListener(paramSelectionListener);
		// tCount gets both a selection and a modify listener, so either kind of event reaches the
		// parameter handlers.
		tCount.addSelectionListener(paramSelectionListener);
		cbUsage.addSelectionListener(paramSelectionListener);
		tInit.addModifyListener(paramModifyListener);
		tCount.addModifyListener(paramModifyListener);

		pbAdvanced.addSelectionListener(paramSelectionListener);
		pbParamOK.addSelectionListener(paramSelectionListener);
		pbParamCancel.addSelectionListener(paramSelectionListener);
	}

	/**
	 * Create a set of listeners for the advanced parameter panel  
	 */
	private void addAdvancedParamListeners() {
		tOutputSize.addModifyListener(paramModifyListener);
		cbBidi.addSelectionListener(paramSelectionListener);
		cbTrim.addSelectionListener(paramSelectionListener);
		tMinvrm.addModifyListener(paramModifyListener);
		tMaxvrm.addModifyListener(paramModifyListener);
		tOffset.addModifyListener(paramModifyListener);
		tOffsetFrom.addModifyListener(paramModifyListener);
		tCcsid.addModifyListener(paramModifyListener);
		cbPassby.addSelectionListener(paramSelectionListener);
	}

	/**
	 * Create a set of listeners for the structure panel  
	 */
	private void addStructListeners() {
		tStructName.addModifyListener(structModifyListener);
		tStructCount.addSelectionListener(structSelectionListener);
		cbStructUsage.addSelectionListener(structSelectionListener);
		tStructOutputSize.addModifyListener(structModifyListener);
		tStructMinvrm.addModifyListener(structModifyListener);
		tStructMaxvrm.addModifyListener(structModifyListener);
		tStructOffset.addModifyListener(structModifyListener);
		tStructOffsetFrom.addModifyListener(structModifyListener);

		pbStructOK.addSelectionListener(structSelectionListener);
		pbStructCancel.addSelectionListener(structSelectionListener);

		// Added last, after the buttons. Like tCount on the parameter page, the count field has
		// both listener kinds.
		tStructCount.addModifyListener(structModifyListener);
	}

	/**
	 *    Deactivate listeners (modify&selection) for the current (previous) page
	 */
	private void removePreviousPageListeners() {
		// Page numbers pair up: 1 and 4 are program pages, 2 and 5 parameter pages, 3 and 6
		// structure pages. Any other number changes nothing. Only the active flags are cleared;
		// the listeners stay attached to the widgets and are gated by these flags.
		switch (currentPageNo) {
		case 1:
		case 4:
			isPgmModifyListenerActive = false;
			isPgmSelectionListenerActive = false;
			break;
		case 2:
		case 5:
			isParamModifyListenerActive = false;
			isParamSelectionListenerActive = false;
			break;
		case 3:
		case 6:
			isStructModifyListenerActive = false;
			isStructSelectionListenerActive = false;
			break;
		}
	}
}
