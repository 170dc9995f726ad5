package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;

import java.awt.List;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
    private PcmlTreeView pcmlView = null;

    private PcmlModel pcmlModel = null;

    private PcmlModel currentModel = null;

    private TreeItem currentItem = null;

    private Cursor waitCursor = null;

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

    private Button pbAddStruct = null;

    private Button pbSetCurrPgm = null;

    private Button pbParseMoveUp = null;

    private Button pbParseMoveDown = null;

    private Label lPgmStatus = null;

    private Label lParamStatus = null;

    private Label lStructStatus = null;

    private Composite cPageContainer = null;

    private WizardPage wizardPage;

    private boolean isPgmModifyListenerActive = false;

    private boolean isPgmSelectionListenerActive = false;

    private boolean isParamModifyListenerActive = false;

    private boolean isParamSelectionListenerActive = false;

    private boolean isStructModifyListenerActive = false;

    private boolean isStructSelectionListenerActive = false;

    private int currentPageNo = 0;

    private boolean bAdvanced = false;

    private String save_tOutputSize = ""; //$NON-NLS-1$

    private int save_cbBidi = 0;

    private int save_cbTrim = 0;

    private String save_tMinvrm = ""; //$NON-NLS-1$

    private String save_tMaxvrm = ""; //$NON-NLS-1$

    private String save_tOffset = ""; //$NON-NLS-1$

    private String save_tOffsetFrom = ""; //$NON-NLS-1$

    private String save_tCcsid = ""; //$NON-NLS-1$
    
    private int save_cbPassby = 0;


    private String orig_tPgmObj = ""; //$NON-NLS-1$

    private String orig_tLibrary = ""; //$NON-NLS-1$

    private String orig_tPgmBeanName = ""; //$NON-NLS-1$

    private String orig_tEntryPt = ""; //$NON-NLS-1$

    private String orig_tEntryPtCcsid = ""; //$NON-NLS-1$

    private int orig_cbPgmType = 0;

    private int orig_cbReturnType = 0;

    private int orig_cbThreadSafe = 0;

    private List orig_lsParseOrder = new List();

    private boolean orig_pbSetCurrPgm = false;

    private String orig_tParamName = ""; //$NON-NLS-1$

    private String orig_tCount = ""; //$NON-NLS-1$

    private String orig_tOutputSize = ""; //$NON-NLS-1$

    private String orig_tInit = ""; //$NON-NLS-1$

    private String orig_tMinvrm = ""; //$NON-NLS-1$

    private String orig_tMaxvrm = ""; //$NON-NLS-1$

    private String orig_tOffset = ""; //$NON-NLS-1$

    private String orig_tOffsetFrom = ""; //$NON-NLS-1$

    private String orig_tCcsid = ""; //$NON-NLS-1$

    private int orig_cbDataType = 0;

    private String[] orig_cbStructList = null;

    private String[] orig_cbLengthList = null;

    private String[] orig_cbPrecisionList = null;

    private String orig_cbLengthTxt = ""; //$NON-NLS-1$

    private String orig_cbPrecisionTxt = ""; //$NON-NLS-1$

    private int orig_cbStruct = 0;

    private int orig_cbLength = 0;

    private int orig_cbPrecision = 0;

    private int orig_cbUsage = 0;

    private int orig_cbBidi = 0;

    private int orig_cbTrim = 0;
    
    private int orig_cbPassby = 0;


    private String orig_tStructName = ""; //$NON-NLS-1$
    
    private String orig_tStructCount = ""; //$NON-NLS-1$

    private String orig_tStructOutputSize = ""; //$NON-NLS-1$

    private String orig_tStructMinvrm = ""; //$NON-NLS-1$

    private String orig_tStructMaxvrm = ""; //$NON-NLS-1$

    private String orig_tStructOffset = ""; //$NON-NLS-1$

    private String orig_tStructOffsetFrom = ""; //$NON-NLS-1$

    private int orig_cbStructUsage = 0;

    private void showSelectedItemPage()
    {
        Object currentModelData = currentModel.getData();

        if (currentModelData instanceof PcmlRoot)
        {
            // A root with no siblings in its parent's children list gets the cleared page 1.
            // Otherwise the root goes to page 10.
            if (currentModel.getParent().getChildrenList().size() <= 1)
            {
                showPage(1, cPageContainer);

                clearPgmPage();

            }
            else
            {
                showPage(10, cPageContainer);
            }

            // At root level a param cannot be added, but a struct always can.
            pbAddParam.setEnabled(false);
            pcmlView.addParmAction.setEnabled(false);
            pbAddStruct.setEnabled(true);        // Always enabled
            pcmlView.addNonDBStructAction.setEnabled(true);
            pcmlView.deleteItemAction.setEnabled(false);
        }

        else if (currentModelData instanceof PcmlProgram)
        {
            // Show the program page here and enable the Add New Parm or Struct buttons
            showPage(4, cPageContainer);

            // Clear the status message
            lPgmStatus.setText(""); //$NON-NLS-1$
            showPgmData((PcmlProgram) currentModelData);
            pbAddParam.setEnabled(true);
            pcmlView.addParmAction.setEnabled(true);
            pbAddStruct.setEnabled(true);          // always enabled;  allow adding of structure to structure
        }

        else if (currentModelData instanceof PcmlParam)
        {
            // Items that do not belong to the same top-level element as their tree
            // position are shown on the read-only param page.
            PcmlModel parent = null;
            // The parent stays null for a top-level item, and disableStructDataType receives that
            // null.
            TreeItem parentItem = currentItem.getParentItem();
            if (parentItem != null)
            {
                parent = (PcmlModel) currentItem.getParentItem().getData();
            }

            // If param item selected is editable
            if (isSelectedItemEditable(currentItem) == true)
            {
                // Show the Param page here.
                showPage(5, cPageContainer);
                // Clear status message
                lParamStatus.setText(""); //$NON-NLS-1$
                // Now enable the Move Up/Move Down buttons
                enableMoveUpDownButtons();

                disableStructDataType(parent, false);

                showParamData((PcmlParam) currentModelData);
                enableParamFields();
                checkParamPageData();
            }
            else
            {
                // Show read-only param info
                showPage(9, cPageContainer);
                // Clear status message
                lParamStatus.setText(""); //$NON-NLS-1$
        
                enableMoveUpDownButtons();
                showParamData((PcmlParam) currentModelData);
                disableParamFields();
            }

            // Disable the Add New Parm or Struct buttons
            pbAddStruct.setEnabled(false);
            pcmlView.addNonDBStructAction.setEnabled(false);
            pbAddParam.setEnabled(false);
            pcmlView.addParmAction.setEnabled(false);
        }

        else if (currentModelData instanceof PcmlStruct)
        {
            // A borrowed struct is shown on page 11. Its fields and Add Struct are disabled.
            if (isSelectedItemEditable(currentItem) == true)
            {
                showPage(6, cPageContainer);
                // Clear status message
                lStructStatus.setText(""); //$NON-NLS-1$
                showStructData((PcmlStruct) currentModelData);
                pbAddStruct.setEnabled(true);
                pbAddParam.setEnabled(true);
                pcmlView.addParmAction.setEnabled(true);
            }
            else
            {
                // Show read-only struct info
                showPage(11, cPageContainer);
                // Clear status message
                lStructStatus.setText(""); //$NON-NLS-1$
                showStructData((PcmlStruct) currentModelData);
                disableAllStructFields();
                pbAddStruct.setEnabled(false);
                pbAddParam.setEnabled(true);
                pcmlView.addParmAction.setEnabled(false);
            }
        }
        else
        {
            // Should never get here
            currentPageNo = 0;
        }
        // Need to check the validity of fields on page after
        // switching pages.
        if (currentPageNo == 5)
        {
            enableParamFields();
            checkParamPageData();
        }
        else if (currentPageNo == 6)
        {
            checkStructPageData();
        }

    }

    /*
     * Returns true if the topmost non-root element reached by walking up the tree
     * items from the given item is the same as the topmost non-root element reached
     * by walking up the PCML element parents of the item's data.
     */
    public static boolean isSelectedItemEditable(TreeItem item)
    {
        // A param or struct is editable only where it is actually defined. The first walk follows
        // the tree items upward and keeps the last element that is not the root. The second walk
        // does the same through the PCML element parents. For example, a field defined inside
        // struct S but shown under program P through a struct reference gives P from the tree walk
        // and S from the element walk, so it is read-only there.
        PcmlModel model = (PcmlModel) item.getData();
        PcmlElement ancestor1 = model.getData();

        // The loop runs up to and including the top tree item. Root items are skipped, so
        // ancestor1 ends as the highest non-root element on the tree path.
        for (TreeItem curItem = item; curItem != null; curItem = curItem.getParentItem())
        {
            model = (PcmlModel) curItem.getData();
            if (!(model.getData() instanceof PcmlRoot))
            {
                ancestor1 = model.getData();
            }
        }

        model = (PcmlModel) item.getData();
        PcmlElement elem = model.getData();
        PcmlElement ancestor2 = elem;
        // This assumes the parent chain always reaches a PcmlRoot. If it does not, the loop never
        // ends.
        while (!(elem instanceof PcmlRoot))
        {
            elem = elem.getParentPcmlElement();
            if (!(elem instanceof PcmlRoot))
            {
                ancestor2 = elem;
            }
        }

        // The check compares identity, not equality, so two separately defined elements that look
        // alike still count as different.
        if (ancestor1 != ancestor2)
        {
            return false;
        }
        return true;
    }

    private void showPgmData(PcmlProgram data)
    {
        // Don't let modifiers get called while we load the data
        isPgmModifyListenerActive = false;
        isPgmSelectionListenerActive = false;

        tPgmObj.setText(data.getElementAttribute("object")); //$NON-NLS-1$
        // Each orig_ field is a snapshot of the loaded value that resetPgmPage restores.
        orig_tPgmObj = data.getElementAttribute("object"); //$NON-NLS-1$

        // Special library values in the model are mapped to their displayed names. For example,
        // "%LIBL%" becomes "*LIBL" and "%CURLIB%" becomes "*CURLIB". Any other value is shown
        // unchanged.
        if (data.getElementAttribute("library").compareTo( //$NON-NLS-1$
            "%LIBL%") == 0) //$NON-NLS-1$
        {
            cbLibrary.setText("*LIBL"); //$NON-NLS-1$
            orig_tLibrary = "*LIBL"; //$NON-NLS-1$
        }
        else if (data.getElementAttribute("library").compareTo( //$NON-NLS-1$
            "%CURLIB%") == 0) //$NON-NLS-1$
        {
            cbLibrary.setText("*CURLIB"); //$NON-NLS-1$
            orig_tLibrary = "*CURLIB"; //$NON-NLS-1$
        }
        else
        {
            cbLibrary.setText(data.getElementAttribute("library")); //$NON-NLS-1$
            orig_tLibrary = data.getElementAttribute("library"); //$NON-NLS-1$
        }

        tPgmBeanName.setText(data.getElementAttribute("name")); //$NON-NLS-1$
        orig_tPgmBeanName = data.getElementAttribute("name"); //$NON-NLS-1$

        cbPgmType.select(data.getProgramType());
        orig_cbPgmType = data.getProgramType();
        tEntryPt.setText(data.getElementAttribute("entrypoint")); //$NON-NLS-1$
        orig_tEntryPt = data.getElementAttribute("entrypoint"); //$NON-NLS-1$
        tEntryPtCcsid.setText(data.getElementAttribute("epccsid")); //$NON-NLS-1$
        orig_tEntryPtCcsid = data.getElementAttribute("epccsid"); //$NON-NLS-1$
        
        // For program type 1, the entry point, its CCSID and the return type are disabled.
        if (data.getProgramType() == 1)
        {
            tEntryPt.setEnabled(false);
            tEntryPtCcsid.setEnabled(false);
            cbReturnType.setEnabled(false);
        }
        
        cbReturnType.select(data.getReturnType());
        orig_cbReturnType = data.getReturnType();
        
        // In the thread-safe combo, index 0 means thread-safe and index 1 means not thread-safe.
        if (data.isThreadSafe())
        {
            cbThreadSafe.select(0);
        }
        else
        {
            cbThreadSafe.select(1);
        }
        orig_cbThreadSafe = cbThreadSafe.getSelectionIndex();

        // Disable the Move Up and Down arrow buttons
        pbParseMoveUp.setEnabled(false);
        pbParseMoveDown.setEnabled(false);

        // Clear list
        lsParseOrder.removeAll();
        // orig_lsParseOrder is used only as a plain string store for the saved parse order. It is
        // cleared together with the visible list so that the two stay in step.
        orig_lsParseOrder.removeAll();

        if (data.getParseOrderArray().size() > 0)
        {
            Iterator i = data.getParseOrderArray().iterator();
            while (i.hasNext())
            {
                String order = (String) i.next();
                lsParseOrder.add(order);
                orig_lsParseOrder.add(order);
            }
        }

        // The current-program button and its message are used only when currentPgmRequired is set.
        // Otherwise the button is left as it was.
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as checked.
            if (data == PcmlProjectModel.getInstance().getCurrentProgram())
            {
                wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
                pbSetCurrPgm.setSelection(true);
                orig_pbSetCurrPgm = true;
            }
            else
            {
                pbSetCurrPgm.setSelection(false);
                orig_pbSetCurrPgm = false;
            }
        }

        // The listeners are turned back on before validation, so checkPgmPageData sees a live
        // page.
        isPgmModifyListenerActive = true;
        isPgmSelectionListenerActive = true;
        checkPgmPageData();
        // The button's enabled state is set after validation. A checked button is disabled, so the
        // current program can only be replaced by choosing another one, not unchecked.
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as disabled.
            if (pbSetCurrPgm.getSelection() == true)
            {
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, enabled.
            else
            {
                pbSetCurrPgm.setEnabled(true);
            }
        }
    }

    private void resetPgmPage()
    {
        // Don't let modifiers get called while we load the data
        isPgmModifyListenerActive = false;
        isPgmSelectionListenerActive = false;

        tPgmObj.setText(orig_tPgmObj);

        cbLibrary.setText(orig_tLibrary);

        tPgmBeanName.setText(orig_tPgmBeanName);

        // Select the original item in combo
        cbPgmType.select(orig_cbPgmType);

        tEntryPt.setText(orig_tEntryPt);

        tEntryPtCcsid.setText(orig_tEntryPtCcsid);

        lsParseOrder.removeAll();
        // The parse order is rebuilt from the snapshot taken in showPgmData, in the same order.
        for (int i = 0; i < orig_lsParseOrder.getItemCount(); i++)
        {
            lsParseOrder.add(orig_lsParseOrder.getItem(i));
        }

        cbReturnType.select(orig_cbReturnType);
        
        cbThreadSafe.select(orig_cbThreadSafe);
 

        // The button state is set here and again after checkPgmPageData below, so the final state
        // follows the checkbox selection.
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as checked and disabled.
            if (orig_pbSetCurrPgm)
            {
                wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
                pbSetCurrPgm.setSelection(true);
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, unchecked and enabled.
            else
            {
                pbSetCurrPgm.setSelection(false);
                pbSetCurrPgm.setEnabled(true);
            }
        }

        isPgmModifyListenerActive = true;
        isPgmSelectionListenerActive = true;
        checkPgmPageData();
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as disabled.
            if (pbSetCurrPgm.getSelection() == true)
            {
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, enabled.
            else
            {
                pbSetCurrPgm.setEnabled(true);
            }
        }
        tPgmBeanName.setFocus();

    }

    private void resetStructPage()
    {
        // Don't let modifiers get called while we load the data
        isStructModifyListenerActive = false;
        isStructSelectionListenerActive = false;

        tStructName.setText(orig_tStructName);
        tStructCount.setText(orig_tStructCount);
        cbStructUsage.select(orig_cbStructUsage);
        tStructOutputSize.setText(orig_tStructOutputSize);
        tStructMinvrm.setText(orig_tStructMinvrm);
        tStructMaxvrm.setText(orig_tStructMaxvrm);
        tStructOffset.setText(orig_tStructOffset);
        tStructOffsetFrom.setText(orig_tStructOffsetFrom);


        isStructModifyListenerActive = true;
        isStructSelectionListenerActive = true;
        checkStructPageData();
        tStructName.setFocus();

    }

    private void resetParamPage()
    {
        // Don't let modifiers get called while we load the data
        isParamModifyListenerActive = false;
        isParamSelectionListenerActive = false;


        tParamName.setText(orig_tParamName);
        tCount.setText(orig_tCount);
        tInit.setText(orig_tInit);

        // Select the original item in combo
        cbDataType.select(orig_cbDataType);

        // Restore the combo items before restoring the length and precision selection.
        cbStruct.setItems(orig_cbStructList);
        cbStruct.select(orig_cbStruct);
        cbLength.setItems(orig_cbLengthList);
        cbLength.select(orig_cbLength);
        cbLength.setText(orig_cbLengthTxt);
        cbPrecision.setItems(orig_cbPrecisionList);
        cbPrecision.select(orig_cbPrecision);
        cbPrecision.setText(orig_cbPrecisionTxt);

        cbUsage.select(orig_cbUsage);

        // The advanced widgets are written back only when they are in use.
        if (bAdvanced)
        {
            tOutputSize.setText(orig_tOutputSize);
            cbBidi.select(orig_cbBidi);
            cbTrim.select(orig_cbTrim);
            tMinvrm.setText(orig_tMinvrm);
            tMaxvrm.setText(orig_tMaxvrm);
            tOffset.setText(orig_tOffset);
            tOffsetFrom.setText(orig_tOffsetFrom);
            tCcsid.setText(orig_tCcsid);
            cbPassby.select(orig_cbPassby);
        }
        // The save_ fields are reset even when the advanced fields are hidden. This way a later
        // switch to advanced shows the original values and not stale edits.
        save_tOutputSize = orig_tOutputSize;
        save_cbBidi = orig_cbBidi;
        save_cbTrim = orig_cbTrim;
        save_tMinvrm = orig_tMinvrm;
        save_tMaxvrm = orig_tMaxvrm;
        save_tOffset = orig_tOffset;
        save_tOffsetFrom = orig_tOffsetFrom;
        save_tCcsid = orig_tCcsid;
        save_cbPassby = orig_cbPassby;


        // Unlike the program and struct resets, this reset turns the listeners back on without
        // running page validation.
        isParamModifyListenerActive = true;
        isParamSelectionListenerActive = true;
        tParamName.setFocus();

    }

    private void showStructData(PcmlStruct data)
    {
        // Don't let modifiers get called while we load the data
        isStructModifyListenerActive = false;
        isStructSelectionListenerActive = false;


        orig_tStructName = data.getName();
        tStructName.setText(orig_tStructName);

        orig_tStructCount = data.getCount();
        tStructCount.setText(orig_tStructCount);
        
        // Fall back to the first usage item if the value is beyond the combo's items.
        int usageIndex = data.getUsageAsInt();
        // A usage value past the end of the combo falls back to item 0. For example, with 3 items
        // and a value of 5, item 0 is selected. orig_cbStructUsage records the index actually
        // selected, not the raw value.
        if (usageIndex > cbStructUsage.getItems().length - 1)
        {
        	usageIndex = 0;
        }
		
		cbStructUsage.select(usageIndex);
        orig_cbStructUsage = cbStructUsage.getSelectionIndex();

        orig_tStructOutputSize = data.getOutputsize();
        tStructOutputSize.setText(orig_tStructOutputSize);

        tStructMinvrm.setText(data.getMinvrm());
        orig_tStructMinvrm = data.getMinvrm();

        tStructMaxvrm.setText(data.getMaxvrm());
        orig_tStructMaxvrm = data.getMaxvrm();

        orig_tStructOffset = data.getOffset();
        tStructOffset.setText(orig_tStructOffset);

        orig_tStructOffsetFrom = data.getOffsetfrom();
        tStructOffsetFrom.setText(orig_tStructOffsetFrom);

        isStructModifyListenerActive = true;
        isStructSelectionListenerActive = true;
        checkStructPageData();

    }

    private void showStructInCombo()
    {
        // The combo is rebuilt from scratch on each call, so earlier contents never linger.
        cbStruct.removeAll();           // Clear any data that might be in it.
        ArrayList structList = pcmlModel.findStructures();
        PcmlModel topmostParent = pcmlModel.getTopmostVisibleParent(currentModel);
        Object data = topmostParent.getData();
        // When the edited item sits inside a struct, that topmost struct and every struct
        // enclosing it are removed from the choices. This means a struct can never be offered as a
        // reference inside itself.
        if (data instanceof PcmlStruct)
        {
            structList.remove(topmostParent);           // Remove the top most struct
            // Also remove the ancestor structs of the topmost parent struct.
            ArrayList ancestorStructs = pcmlModel.findAncestorStructuresOf(topmostParent);
            Iterator i = ancestorStructs.iterator();
            while (i.hasNext())
            {
                structList.remove(i.next());
            }
        }
        // Fill out the combo.
        Iterator i = structList.iterator();
        while (i.hasNext())
        {
            cbStruct.add(((PcmlModel) i.next()).getName());
        }
        // If no struct is left, the list is empty and select(0) has no effect.
        cbStruct.select(0);
    }

    private void showWaitCursor()
    {
        // The wait cursor is created once and then reused on every call.
        if (waitCursor == null)
        {
            waitCursor = new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT);
        }
        getShell().setCursor(waitCursor);
    }

    private void signonFailedMessage(Exception e, int msgNo)
    {
        ISeriesPlugin.displayMessage(getShell(), "IJTP0008", //$NON-NLS-1$
            new Object[] { e.toString() }, true);
    }

    public boolean syncAllFromDBRef()
    {
        boolean syncOK = true;

        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);

        PcmlModel model = null;

        // Sync every parm from its DB reference if it has one
        Iterator i = pcmlModel.getChildren();
        // Top-level children are synchronized in order, and the walk stops at the first failure.
        // The "ALL" answer means no overwrite question is asked for any struct reference.
        while (i.hasNext())
        {
            model = (PcmlModel) i.next();
            syncOK = syncChildrenFromDBRef(model, "ALL"); //$NON-NLS-1$
            if (syncOK == false)
            {
                break;
            }
        }    // while i.hasNext()

        wizardPage.setMessage(null);
        showArrowCursor();

        return syncOK;
    }

    /**
     * This walks direct children only. Struct references are followed by recursion into the
     * referenced struct definition. The yesToAllAnswer value is passed down, so a recursive call
     * clears the message and restores the cursor before the outer loop finishes.
     */
    public boolean syncChildrenFromDBRef(PcmlModel currentModel, String yesToAllAnswer)
    {
        boolean syncOK = true;

        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);

        PcmlModel paramModel = null;

        // Sync every parm from its DB reference if it has one
        Iterator i = currentModel.getChildren();
        while (i.hasNext())
        {
            paramModel = (PcmlModel) i.next();
            if ((paramModel.getData() instanceof PcmlParam) == false)
                continue;

            PcmlParam paramData = (PcmlParam) paramModel.getData();

            // If param is a struct reference
            if (paramData.getTypeAsInt() == 7)
            {
                // The question is asked only when the user has not already chosen "ALL". The
                // answer replaces yesToAllAnswer for the rest of this loop.
                if (!yesToAllAnswer.equals("ALL")) //$NON-NLS-1$
                {
                    // Show overwrite message for specific struct
                    PgmCallYesToAllMessage query = new PgmCallYesToAllMessage(getShell());
                    yesToAllAnswer = query.queryOverwrite(NLS.bind(
                        PgmCallMessages.MainComp_SyncStruct, new Object[] {paramData.getName(),
                        paramData.getStructName() }));
                    // "CANCEL" skips only this struct reference. The remaining children are still
                    // processed.
                    if (yesToAllAnswer.equals("CANCEL")) //$NON-NLS-1$
                        continue;
                }
                if (yesToAllAnswer.equals("YES") || yesToAllAnswer.equals("ALL")) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    // Get the struct model from the struct define list and sync all of its
                    // children.
                    PcmlModel structModel = pcmlModel.findStructure(paramData.getStructName());
                    // An unknown struct name produces a message but is not treated as a failure.
                    // syncOK is left unchanged, so synchronization goes on with the next child.
                    if (structModel == null)
                    {
                        ISeriesPlugin.displayMessage(getShell(), "IJTP0005", //$NON-NLS-1$
                            new Object[] { paramData.getStructName() }, false);
                    }
                    else
                    {
                        // Sync all children of struct that model represents
                        syncChildrenFromDBRef(structModel, yesToAllAnswer);
                    }
                }
            }

            else
            {
                // A plain param failure stops this level's loop. The cursor and message are still
                // restored below.
                syncOK = syncOneParamFromDbRef(paramModel);
                if (syncOK == false)
                {
                    break;
                }
            }
        }    // while i.hasNext()

        showArrowCursor();
        wizardPage.setMessage(null);
        return syncOK;
    }

    public boolean syncOneParamFromDbRef(PcmlModel paramModel)
    {
        String strPath;
        String strField;
        boolean syncOK = true;

        // A null model, a non-param element, or a param without both a field and a path all count
        // as success. They have nothing to synchronize.
        if (paramModel == null)
            return true;

        // Get parameter data
        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);
        Object data = paramModel.getData();
        // Every early return restores the arrow cursor and clears the message, just like the
        // normal exit at the end.
        if ((data instanceof PcmlParam) == false)
        {
            showArrowCursor();
            wizardPage.setMessage(null);
            return true;
        }
        PcmlParam paramData = (PcmlParam) data;

        // Get the fq field name and path.
        // If either are not populated, return.
        strField = paramData.getDBRefField();
        strPath = paramData.getDBRefPath();
        if (strField == null || strField.compareTo("") == 0 || //$NON-NLS-1$
            strPath == null || strPath.compareTo("") == 0) //$NON-NLS-1$
        {
            showArrowCursor();
            wizardPage.setMessage(null);
            return true;
        }

        DBRefSynchronize dbrefSync = new DBRefSynchronize(getShell());

        // Call a method to sync the parameter with the dbfield if one exists
        syncOK = dbrefSync.getFieldData(strPath);
        if (syncOK)
        {
            // Set the data for this parameter
            setDBRefParamData(paramData, paramModel, strPath, dbrefSync.getLibrary(),
                dbrefSync.getFileName(), dbrefSync.getRecord(), dbrefSync.getField(),
                dbrefSync.getDataType(), dbrefSync.getLength(), dbrefSync.getDecimal(),
                dbrefSync.getDigits(), dbrefSync.getUsage(), dbrefSync.getIsDoublePrecision());
        }

        showArrowCursor();
        wizardPage.setMessage(null);
        return syncOK;
    }




}
